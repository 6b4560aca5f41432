/*
 * A text view that sets its typeface from a font file in the app's assets in each of its three
 * constructors, so the font applies whether the view is built in code or inflated from a layout.
 * The superclass handles its drawing.
 */
package com.jalnodex.dpdownload.CustomUI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MainTextView extends AppCompatTextView {
    public MainTextView(Context context) {
        super(context);
        // Each new instance loads its own Typeface from this assets path.
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Caviar_Dreams_Bold.ttf"));
    }

    public MainTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Caviar_Dreams_Bold.ttf"));
    }

    public MainTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Caviar_Dreams_Bold.ttf"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}

/*
 * A text view that loads a bold-weight font file from the app's assets and sets it as its typeface
 * in all three constructors. The face therefore also holds when the view is inflated from XML.
 */
package com.jalnodex.dpdownload.CustomUI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class NAATextViewBold extends AppCompatTextView {
    public NAATextViewBold(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Gotham-Bold.otf"));
    }

    public NAATextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Gotham-Bold.otf"));
    }

    public NAATextViewBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Gotham-Bold.otf"));
    }

    /**
     * Rendering comes unchanged from AppCompatTextView, since the override adds nothing.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}

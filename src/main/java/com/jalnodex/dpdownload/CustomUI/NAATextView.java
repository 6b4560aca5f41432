/*
 * A text view that sets its typeface from the same assets font file that NAAButton uses, in each
 * constructor. Labels built from it therefore share the face of those buttons.
 */
package com.jalnodex.dpdownload.CustomUI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class NAATextView extends AppCompatTextView {
    public NAATextView(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Gotham-Book.otf"));
    }

    public NAATextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Gotham-Book.otf"));
    }

    /**
     * The style attribute is applied first by the superclass, and then the font replaces any
     * typeface it set.
     */
    public NAATextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Gotham-Book.otf"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}

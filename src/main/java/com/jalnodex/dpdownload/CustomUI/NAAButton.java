/*
 * A button that sets its typeface from a font file in the app's assets in each of its three
 * constructors. These cover creation from code, inflation from layout XML attributes, and a
 * default style attribute.
 */
package com.jalnodex.dpdownload.CustomUI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

public class NAAButton extends AppCompatButton {
    public NAAButton(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Gotham-Book.otf"));
    }

    public NAAButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Gotham-Book.otf"));
    }

    public NAAButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Gotham-Book.otf"));
    }

    /**
     * Draws exactly as the superclass does, with no custom painting added.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}

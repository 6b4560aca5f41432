/*
 * An editable text field that loads a font from the app's assets in every constructor. Because
 * setTypeface runs after the superclass has applied any XML attributes, a typeface given in a
 * layout is replaced.
 */
package com.jalnodex.dpdownload.CustomUI;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

public class NAAEditText extends AppCompatEditText {
    public NAAEditText(Context context) {
        super(context);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Gotham-Medium.otf"));

    }

    public NAAEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Gotham-Medium.otf"));
    }

    public NAAEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(Typeface.createFromAsset(getResources().getAssets(), "fonts/Gotham-Medium.otf"));
    }

    /**
     * Overrides onDraw only to call the superclass, so rendering is unchanged.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}

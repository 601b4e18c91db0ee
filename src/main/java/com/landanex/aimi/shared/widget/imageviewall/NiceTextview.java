/*
 * Keeps one GradientDrawable as its background for the view's whole life. Colour changes only
 * recolour that drawable, and the 4dp corner radius stays.
 */
package com.landanex.aimi.shared.widget.imageviewall;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small tag label: text on a rounded-corner background whose colour is set with setBackgroungColor.
 */
public class NiceTextview extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public NiceTextview(Context context) {
        this(context, null);
    }

    public NiceTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Scaled by screen density, so 4dp is 12 pixels at density 3.
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        // Starts transparent, so a tag without a colour shows only its text.
        background.setColor(0x00000000);
        setBackground(background);
        // TOP|START, the default, is treated as unset and replaced by CENTER, so an explicit
        // top|start in XML is centred as well. Any other gravity is kept.
        setGravity(getGravity() == (Gravity.TOP | Gravity.START) ? Gravity.CENTER : getGravity());
    }

    public void setBackgroungColor(int color) {
        background.setColor(color);
        invalidate();
    }
}

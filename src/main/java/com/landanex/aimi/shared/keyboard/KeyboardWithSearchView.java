/*
 * A LinearLayout with the two usual constructors, one for code and one for XML inflation with
 * attributes. It also declares the listener for the "more" key, whose callback takes no arguments.
 */
package com.landanex.aimi.shared.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The number keyboard with a search line used on the open-order screens.
 */
public class KeyboardWithSearchView extends LinearLayout {

    /**
     * Told when the keyboard's "more" key is pressed.
     */
    public interface KeyboardOnShowMoreListener {
        void keyboardShowMore();
    }

    public KeyboardWithSearchView(Context context) {
        super(context);
    }

    public KeyboardWithSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

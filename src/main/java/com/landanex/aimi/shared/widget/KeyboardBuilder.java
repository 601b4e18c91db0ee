/*
 * The activity is used only to reach the input method service. The keyboard view's visibility is
 * the whole state: show and hide set visibility and enabled together, and isCustomKeyboardVisible
 * reads visibility back.
 */
package com.landanex.aimi.shared.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides an in-page custom keyboard (any view, e.g. a number pad) in place of the system
 * soft keyboard, and tells whether it is showing (so Back can close it first).
 */
public class KeyboardBuilder {

    private final Activity activity;
    private final View keyboardView;

    public KeyboardBuilder(Activity activity, View keyboardView) {
        this.activity = activity;
        this.keyboardView = keyboardView;
    }

    /** Hides the system keyboard for the focused field and shows the custom one. */
    public void showCustomKeyboard(View focused) {
        // With a null view the system keyboard is left alone and only the custom one appears.
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
            }
        }
        keyboardView.setVisibility(View.VISIBLE);
        // Enabled follows visibility, so the hidden keyboard is also disabled.
        keyboardView.setEnabled(true);
    }

    public void hideCustomKeyboard() {
        keyboardView.setVisibility(View.GONE);
        keyboardView.setEnabled(false);
    }

    public boolean isCustomKeyboardVisible() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }
}

/*
 * Holds only the done-key listener interface. Implementers receive a callback without arguments.
 */
package com.landanex.aimi.shared.keyboard;

/**
 * The app's own number keyboard of the open-order screens.
 */
public class DiyKeyboardUtils {

    /**
     * Told when the keyboard's done key is pressed.
     */
    public interface OnNumberKeyActionDoneListener {
        void onNumberKeyActionDone();
    }
}

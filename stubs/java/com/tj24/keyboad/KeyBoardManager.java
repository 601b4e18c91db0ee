// Stand-in for KeyBoardManager (tj24 number keyboard library), not served by any registry: only the members this app calls.
package com.tj24.keyboad;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds EditTexts to a NumKeyBoardView in place of the system keyboard: digits go into the field
 * that has focus (the first bound one otherwise), delete removes before the cursor, and the
 * complete key calls the listener.
 */
public class KeyBoardManager {
    /** Called when the complete key is pressed. */
    public interface KeyboardManagerCompleteListener {
        void keyboardComplete();
    }

    private final Activity mActivity;
    private final NumKeyBoardView mKeyboard;
    private final List<EditText> mEdits = new ArrayList<>();
    private KeyboardManagerCompleteListener mListener;

    public KeyBoardManager(Activity activity, NumKeyBoardView keyboard) {
        mActivity = activity;
        mKeyboard = keyboard;
        if (keyboard != null) {
            keyboard.setOnKeyPressListener(this::onKey);
        }
    }

    public void bindEdits(EditText... edits) {
        for (EditText et : edits) {
            if (et == null) {
                continue;
            }
            et.setShowSoftInputOnFocus(false);
            et.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    hideSystemKeyboard(v);
                    if (mKeyboard != null) {
                        mKeyboard.setVisibility(View.VISIBLE);
                    }
                }
            });
            mEdits.add(et);
        }
    }

    public void setKeyboardManagerCompleteListener(KeyboardManagerCompleteListener listener) {
        mListener = listener;
    }

    private void hideSystemKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private EditText target() {
        for (EditText et : mEdits) {
            if (et.hasFocus()) {
                return et;
            }
        }
        return mEdits.isEmpty() ? null : mEdits.get(0);
    }

    private void onKey(String key) {
        if (NumKeyBoardView.KEY_COMPLETE.equals(key)) {
            if (mListener != null) {
                mListener.keyboardComplete();
            }
            return;
        }
        EditText et = target();
        if (et == null) {
            return;
        }
        Editable text = et.getText();
        int start = Math.max(0, Math.min(et.getSelectionStart(), et.getSelectionEnd()));
        int end = Math.max(0, Math.max(et.getSelectionStart(), et.getSelectionEnd()));
        if (NumKeyBoardView.KEY_DELETE.equals(key)) {
            if (end > start) {
                text.delete(start, end);
            } else if (start > 0) {
                text.delete(start - 1, start);
            }
        } else {
            text.replace(start, end, key);
        }
    }
}

// Stand-in for InputDialog (library Kongzue DialogV3), not served by any registry: only the
// members this app calls.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;

/** A MessageDialog with a text field; the OK listener receives the typed text. */
public class InputDialog extends MessageDialog {
    private String mHintText;
    private OnInputDialogButtonClickListener mInputOkListener;
    private EditText mEditText;

    protected InputDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static InputDialog build(AppCompatActivity activity) {
        return new InputDialog(activity);
    }

    @Override
    public InputDialog show() {
        showDialog();
        return this;
    }

    @Override
    public InputDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public InputDialog setMessage(String message) {
        super.setMessage(message);
        return this;
    }

    public InputDialog setOkButton(String text, OnInputDialogButtonClickListener listener) {
        mOkText = text;
        mInputOkListener = listener;
        return this;
    }

    @Override
    public InputDialog setCancelButton(String text) {
        super.setCancelButton(text);
        return this;
    }

    public InputDialog setHintText(String hintText) {
        mHintText = hintText;
        if (mEditText != null) {
            mEditText.setHint(hintText);
        }
        return this;
    }

    @Override
    public InputDialog setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    @Override
    protected View onCreateExtraView(Context context) {
        mEditText = new EditText(context);
        mEditText.setHint(mHintText);
        return mEditText;
    }

    @Override
    protected void onOkClicked(View v) {
        String input = mEditText == null ? "" : mEditText.getText().toString();
        boolean keepOpen = mInputOkListener != null && mInputOkListener.onClick(this, v, input);
        if (mInputOkListener == null && mOkListener != null) {
            keepOpen = mOkListener.onClick(this, v);
        }
        if (!keepOpen) {
            doDismiss();
        }
    }
}

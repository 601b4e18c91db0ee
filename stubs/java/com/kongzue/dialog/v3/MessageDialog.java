// Stand-in for MessageDialog (library Kongzue DialogV3), not served by any registry: only the
// members this app calls.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

/**
 * Title, message and an OK button (plus a cancel button when given). A tapped button's listener
 * runs first; unless it returns true the dialog then closes.
 */
public class MessageDialog extends BaseDialog {
    protected String mTitle;
    protected String mMessage;
    protected String mOkText;
    protected String mCancelText;
    protected int mButtonOrientation = LinearLayout.HORIZONTAL;
    protected OnDialogButtonClickListener mOkListener;
    protected OnDialogButtonClickListener mCancelListener;
    private LinearLayout mButtonBar;

    protected MessageDialog(AppCompatActivity activity) {
        super(activity);
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message) {
        return show(activity, title, message, null, null);
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton) {
        return show(activity, title, message, okButton, null);
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String okButton,
                                     String cancelButton) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.mTitle = title;
        dialog.mMessage = message;
        dialog.mOkText = okButton;
        dialog.mCancelText = cancelButton;
        dialog.showDialog();
        return dialog;
    }

    public MessageDialog show() {
        showDialog();
        return this;
    }

    public MessageDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public MessageDialog setMessage(String message) {
        mMessage = message;
        return this;
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener listener) {
        mOkListener = listener;
        return this;
    }

    public MessageDialog setCancelButton(String text) {
        mCancelText = text;
        return this;
    }

    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        mOkListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        mCancelListener = listener;
        return this;
    }

    public MessageDialog setButtonOrientation(int orientation) {
        mButtonOrientation = orientation;
        if (mButtonBar != null) {
            mButtonBar.setOrientation(orientation);
            for (int i = 0; i < mButtonBar.getChildCount(); i++) {
                mButtonBar.getChildAt(i).setLayoutParams(buttonParams());
            }
        }
        return this;
    }

    public MessageDialog setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    private LinearLayout.LayoutParams buttonParams() {
        return mButtonOrientation == LinearLayout.HORIZONTAL
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void onButton(OnDialogButtonClickListener listener, View v) {
        boolean keepOpen = listener != null && listener.onClick(this, v);
        if (!keepOpen) {
            doDismiss();
        }
    }

    /** Content between the message and the buttons; InputDialog puts its field here. */
    protected View onCreateExtraView(Context context) {
        return null;
    }

    protected void onOkClicked(View v) {
        onButton(mOkListener, v);
    }

    @Override
    protected View onCreateView(Context context) {
        // This stub builds the view in code, with no dialog style applied, while the library
        // inflates a layout chosen by its global style setting (Material, Kongzue, iOS and
        // others).
        LinearLayout root = card(context);
        if (!TextUtils.isEmpty(mTitle)) {
            root.addView(text(context, mTitle, 17, true));
        }
        if (!TextUtils.isEmpty(mMessage)) {
            TextView message = text(context, mMessage, 15, false);
            message.setPadding(message.getPaddingLeft(), 0, message.getPaddingRight(), message.getPaddingBottom());
            root.addView(message);
        }
        View extra = onCreateExtraView(context);
        if (extra != null) {
            root.addView(extra);
        }
        mButtonBar = new LinearLayout(context);
        mButtonBar.setOrientation(mButtonOrientation);
        if (!TextUtils.isEmpty(mCancelText)) {
            TextView cancel = button(context, mCancelText, false);
            cancel.setOnClickListener(v -> onButton(mCancelListener, v));
            mButtonBar.addView(cancel, buttonParams());
        }
        TextView ok = button(context, TextUtils.isEmpty(mOkText) ? "确定" : mOkText, true);
        ok.setOnClickListener(this::onOkClicked);
        mButtonBar.addView(ok, buttonParams());
        root.addView(mButtonBar);
        return root;
    }
}

// Stand-in for BaseDialog (library Kongzue DialogV3), not served by any registry: only the members
// this app calls.
package com.kongzue.dialog.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shared part of the dialogs: builds its view on show() and shows it in an android.app.Dialog. */
public abstract class BaseDialog {
    public enum ALIGN {
        DEFAULT,
        TOP,
        BOTTOM
    }

    protected final Activity mActivity;
    protected Dialog mDialog;
    protected boolean mCancelable = true;
    protected ALIGN mAlign = ALIGN.DEFAULT;
    protected boolean mFullScreen = false;
    protected ViewGroup.LayoutParams mCustomLayoutParams;

    protected BaseDialog(Activity activity) {
        mActivity = activity;
    }

    /** The dialog's content, built when it is shown. */
    protected abstract View onCreateView(Context context);

    protected void showDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = onCreateView(mActivity);
        ViewGroup.LayoutParams lp = mCustomLayoutParams != null ? new ViewGroup.LayoutParams(mCustomLayoutParams)
                : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view, lp);
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = mFullScreen || mAlign == ALIGN.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                    : (int) (mActivity.getResources().getDisplayMetrics().widthPixels * 0.8f);
            int height = mFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
            window.setGravity(mAlign == ALIGN.BOTTOM ? Gravity.BOTTOM
                    : mAlign == ALIGN.TOP ? Gravity.TOP : Gravity.CENTER);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mDialog = dialog;
        dialog.show();
    }

    public void doDismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    protected void applyCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
            mDialog.setCanceledOnTouchOutside(cancelable);
        }
    }

    // ---- small view helpers for the built-in dialogs ----

    protected static int dp(Context context, float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    protected static LinearLayout card(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // In this stub, DialogSettings.style changes only the corner radius, unlike the library,
        // where each style gives the dialogs their own layout and look.
        background.setCornerRadius(DialogSettings.style == DialogSettings.STYLE.STYLE_MATERIAL ? dp(context, 2) : dp(context, 12));
        layout.setBackground(background);
        return layout;
    }

    protected static TextView text(Context context, CharSequence value, float sizeSp, boolean bold) {
        TextView view = new TextView(context);
        view.setText(value);
        view.setTextSize(sizeSp);
        view.setTextColor(Color.BLACK);
        if (bold) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        view.setGravity(Gravity.CENTER);
        int pad = dp(context, 12);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    protected static TextView button(Context context, CharSequence value, boolean primary) {
        TextView view = text(context, value, 16, primary);
        view.setTextColor(primary ? 0xFF007AFF : 0xFF666666);
        view.setClickable(true);
        return view;
    }
}

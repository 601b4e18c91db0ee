// Stand-in for CustomDialog (library Kongzue DialogV3), not served by any registry: only the
// members this app calls.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

/** A dialog showing the app's own layout; onBind gets the inflated view when it shows. */
public class CustomDialog extends BaseDialog {
    private final int mLayoutResId;
    private final OnBindView mOnBindView;

    private CustomDialog(AppCompatActivity activity, int layoutResId, OnBindView onBindView) {
        super(activity);
        mLayoutResId = layoutResId;
        mOnBindView = onBindView;
    }

    public static CustomDialog build(AppCompatActivity activity, int layoutResId, OnBindView onBindView) {
        return new CustomDialog(activity, layoutResId, onBindView);
    }

    public static CustomDialog show(AppCompatActivity activity, int layoutResId, OnBindView onBindView) {
        CustomDialog dialog = new CustomDialog(activity, layoutResId, onBindView);
        dialog.showDialog();
        return dialog;
    }

    public CustomDialog show() {
        showDialog();
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        applyCancelable(cancelable);
        return this;
    }

    public CustomDialog setFullScreen(boolean fullScreen) {
        mFullScreen = fullScreen;
        return this;
    }

    public CustomDialog setAlign(ALIGN align) {
        mAlign = align;
        return this;
    }

    public CustomDialog setCustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        mCustomLayoutParams = layoutParams;
        return this;
    }

    @Override
    protected View onCreateView(Context context) {
        View view = LayoutInflater.from(context).inflate(mLayoutResId, new FrameLayout(context), false);
        if (mOnBindView != null) {
            mOnBindView.onBind(this, view);
        }
        return view;
    }

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }
}

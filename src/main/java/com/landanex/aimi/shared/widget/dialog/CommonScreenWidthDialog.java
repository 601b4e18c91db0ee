/*
 * Base for dialogs that span the screen width and sit at the bottom of the window. The constructor
 * calls init, which inflates the layout named by the subclass's initLayoutId, sets it as content
 * and sets bottom gravity. show sets the window width to the screen width times widthScale on each
 * call. Helpers toggle child visibility by id and start an activity before closing, and dismiss
 * clears the content's animation.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.landanex.aimi.R;

/**
 * description：屏幕等宽dialog，显示在底部
 */

public abstract class CommonScreenWidthDialog extends Dialog {
    protected View view;
    protected Context context;
    protected float widthScale;

    public CommonScreenWidthDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // With 1f, show uses the whole screen width: a 1080 px display gives (int)(1080 × 1.0) =
        // 1080 px. A subclass can lower it before calling show.
        this.widthScale = 1f;
        // init calls the abstract initLayoutId before the subclass's field initializers run, so
        // initLayoutId must not depend on subclass fields.
        this.init();
    }

    protected void init() {
        this.view = LayoutInflater.from(this.context).inflate(this.initLayoutId(), (ViewGroup)null);
        this.setContentView(this.view);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 80 is Gravity.BOTTOM, which places the dialog at the bottom edge.
        lp.gravity = 80;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Width is reapplied on every call, even when the dialog is already showing.
     */
    public void show() {
        if(!this.isShowing()) {
            super.show();
        }

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = (int)((float)this.getScreenWidth(this.context) * this.widthScale);
        this.getWindow().setAttributes(lp);
    }

    public abstract int initLayoutId();

    public View getView() {
        return this.view;
    }

    public void goneView(int id) {
        if(this.view != null) {
            View v = this.view.findViewById(id);
            if(v != null) {
                v.setVisibility(View.INVISIBLE);
            }
        }

    }

    /**
     * Does nothing when no view with that id exists in the inflated layout.
     */
    public void visibilityView(int id) {
        if(this.view != null) {
            View v = this.view.findViewById(id);
            if(v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }

    }

    public void switchToActivity(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        // startActivity needs FLAG_ACTIVITY_NEW_TASK when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        // The dialog closes right after the activity is started.
        this.dismiss();
    }

    /**
     * On a dialog that is not showing, this only clears the animation.
     */
    public void dismiss() {
        if(this.view != null) {
            this.view.clearAnimation();
        }

        if(this.isShowing()) {
            super.dismiss();
        }

    }

    /**
     * Returns the default display's width in pixels through the deprecated Display.getWidth.
     */
    @SuppressWarnings("deprecation")
    protected int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int width = wm.getDefaultDisplay().getWidth();
        return width;
    }
}

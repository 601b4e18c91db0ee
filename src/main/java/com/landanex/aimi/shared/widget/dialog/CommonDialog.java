/*
 * Base for dialogs that inflate a layout supplied by the subclass, center it, and size it to a
 * fraction of the screen width each time show is called. The constructor calls init, which asks
 * initLayoutId for the layout, sets it as content and sets the window gravity. show then applies
 * widthScale to getScreenWidth. Helpers toggle child visibility by id and start an activity before
 * closing, and dismiss clears the content's animation.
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
 * description：公有dialog 每个子view的宽高相关需要单独在自己的xml中设置
 */

public abstract class CommonDialog extends Dialog {
    protected View view;
    protected Context context;
    protected float widthScale;

    public CommonDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // Width is this fraction of the screen: on a 1080 px wide display, show sets (int)(1080 ×
        // 0.84375) = 911 px. Subclasses can change it before calling show.
        this.widthScale = 0.84375f;
        // init calls the abstract initLayoutId inside this constructor, before the subclass's own
        // field initializers run, so initLayoutId must not depend on subclass fields.
        this.init();
    }

    protected void init() {
        this.view = LayoutInflater.from(this.context).inflate(this.initLayoutId(), (ViewGroup)null);
        this.setContentView(this.view);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 17 is Gravity.CENTER.
        lp.gravity = 17;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Width is applied on every call, even when the dialog is already showing, so a later call
     * picks up a changed widthScale or screen width.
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

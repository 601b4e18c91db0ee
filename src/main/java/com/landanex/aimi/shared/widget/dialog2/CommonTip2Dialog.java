/*
 * Shows a modal dialog with a title, a message and two buttons, and reports which button was
 * pressed to a DialogListenter. The constructors only store texts. onCreate inflates the layout,
 * and InitViews copies the texts into the TextViews and registers this dialog as the click
 * listener of both buttons. A click enters onClick, which packs the dialog, the view and a join
 * point into a CommonTip2DialogClosure and passes it to the AspectDoubleClick aspect. When that
 * closure runs, onClickBody dismisses the dialog and notifies the listener.
 */
package com.landanex.aimi.shared.widget.dialog2;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommonTip2Dialog extends AlertDialog implements View.OnClickListener {

    /**
     * Built once by preClinit in the static initializer; every click reuses it to create that
     * click's join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    DialogListenter cdListener;
    private Context mContext;
    private String mTitle;
    private String mContent;
    private TextView tv_cancel;
    private String mCancel;
    private TextView tv_sure;
    private String mSure;
    private TextView tv_title;
    private TextView tv_content;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("CommonTip2Dialog.java", CommonTip2Dialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog2.CommonTip2Dialog",
                "android.view.View", "view", "", "void"), 63);
    }

    public CommonTip2Dialog(Context context, String content, String cancel, String sure, DialogListenter cListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = cListener;
        this.mCancel = cancel;
        // This constructor sets a fixed default title, while the other two take the title from the
        // caller.
        this.mTitle = "提示";
        this.mSure = sure;
        this.mContent = content;
    }

    public CommonTip2Dialog(Context context, String title, String content, DialogListenter cListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.mTitle = title;
        // Fixed default button labels, used when the caller passes only a title and content.
        this.mCancel = "取消";
        this.mSure = "确定";
        this.cdListener = cListener;
        this.mContent = content;
    }

    public CommonTip2Dialog(Context context, String title, String content, String cancel, String sure, DialogListenter cListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = cListener;
        this.mCancel = cancel;
        this.mSure = sure;
        this.mTitle = title;
        this.mContent = content;
    }

    /**
     * Dismisses before notifying, then passes 0 for the cancel button and 1 for the confirm
     * button; clicks from any other view do nothing. cdListener must be non-null, or the click
     * throws NullPointerException.
     */
    static final void onClickBody(CommonTip2Dialog dialog, View v, JoinPoint point) {
        if (v.getId() == R.id.tv_cancel) {
            dialog.dismiss();
            dialog.cdListener.OnClick(v, 0);
        } else if (v.getId() == R.id.tv_sure) {
            dialog.dismiss();
            dialog.cdListener.OnClick(v, 1);
        }
    }

    // The click body runs through the AspectDoubleClick aspect, which filters repeated clicks.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            // The order must match the casts in CommonTip2DialogClosure.run: dialog at 0, view at
            // 1, join point at 2.
            Object[] state = {this, v, point};
            click.onClickListener(new CommonTip2DialogClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notice_one_two_btn_layout);
        // With both the back key and outside touches disabled, the user can close the dialog only
        // with a button, so the listener always hears how it was closed.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        InitViews();
    }

    /**
     * Must run after setContentView, because findViewById looks up views in the inflated layout.
     */
    private void InitViews() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_content.setText(mContent);
        tv_cancel.setText(mCancel);
        tv_sure.setText(mSure);
        tv_title.setText(mTitle);
        tv_sure.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    /**
     * The unchecked cast to the generic T lets a checked Throwable leave onClick without a throws
     * clause; the exception is rethrown as it is, not wrapped.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface DialogListenter {
        void OnClick(View view, int which);
    }
}

/*
 * Shows a share dialog anchored to the bottom of the screen, with four options and a cancel item,
 * and reports the choice to a caller-supplied listener as an index. Every click on the five views
 * reaches onClick. onClick packs the dialog, the view and a join point into a
 * ShareDialogClickClosure and hands it to the AspectDoubleClick aspect. When that closure runs,
 * handleClick dismisses the dialog and maps the view id to 0 for cancel or 1 to 4 for the options.
 * The static initializer builds the join-point description before any instance exists.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 分享弹出列表
 *
 */

public class ShareDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Set once by initStaticParts from the static block and read by onClick on every click.
     */
    private static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * handleClick calls this listener without a null check, so it must be non-null before any of
     * the five views is clicked.
     */
    DialogListenter cdListener;

    static {
        initStaticParts();
    }

    public interface DialogListenter {
        void OnClick(int i);
    }

    private Context mContext;
    private TextView tv_cancel;
    private TextView tv_1, tv_2, tv_3, tv_4;

    /**
     * The title argument is neither stored nor shown; only the context and the listener are kept.
     */
    public ShareDialog(Context context, java.lang.String title, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = cdListener;
    }

    // join point describing onClick, passed to the double-click aspect
    private static void initStaticParts() {
        Factory factory = new Factory("ShareDialog.java", ShareDialog.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.ShareDialog",
                        "android.view.View", "view", "", "void"), 36);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before InitViews, because findViewById searches this content
        // view.
        setContentView(R.layout.dialog_share_layout);
        CommonUtils.initDialogWindow(this.getWindow(), Gravity.BOTTOM);
        // Touching outside leaves the dialog open, so one of the five items must be tapped to
        // close it.
        setCanceledOnTouchOutside(false);
        InitViews();
    }

    /**
     * All five views share this dialog as their listener, so onClick is the single entry point for
     * clicks.
     */
    private void InitViews() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_1 = (TextView) findViewById(R.id.tv_1);
        tv_2 = (TextView) findViewById(R.id.tv_2);
        tv_3 = (TextView) findViewById(R.id.tv_3);
        tv_4 = (TextView) findViewById(R.id.tv_4);
        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    // click handling routed through the double-click aspect
    @Override
    public void onClick(View v) {
        try {
            // The join point records this dialog as both this and target, with the clicked view as
            // its only argument.
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, point};
            // The closure carries the three values handleClick needs; whether and when that body
            // runs is left to the aspect.
            click.onClickListener(new ShareDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable from the aspect, checked or not, leave onClick unchanged,
            // even though onClick declares none.
            throw rethrow(throwable);
        }
    }

    /**
     * Dismisses before notifying, so the listener always runs with the dialog already closing. An
     * id outside the five known views only dismisses. Example: tapping tv_3 dismisses and then
     * calls OnClick(3).
     */
    static final void handleClick(ShareDialog dialog, View v, JoinPoint point) {

        dialog.dismiss();
        if (v.getId() == R.id.tv_cancel) {//取消
            dialog.cdListener.OnClick(0);
        } else if (v.getId() == R.id.tv_1) {
            dialog.cdListener.OnClick(1);
        } else if (v.getId() == R.id.tv_2) {
            dialog.cdListener.OnClick(2);
        } else if (v.getId() == R.id.tv_3) {
            dialog.cdListener.OnClick(3);
        } else if (v.getId() == R.id.tv_4) {
            dialog.cdListener.OnClick(4);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause at the
     * caller. The method never returns normally; its return type only lets callers write throw
     * rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

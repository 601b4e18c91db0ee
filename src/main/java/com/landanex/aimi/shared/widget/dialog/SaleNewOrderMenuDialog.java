/*
 * Shows a dialog in the custom_dialog style with its own layout, where only tv_cancel is wired,
 * and that button closes it. onClick builds a SaleNewOrderMenuDialogClickClosure through
 * onClickBuilder and hands the join point to AspectDoubleClick, and onClickBody runs only if that
 * aspect proceeds. tjp0 is created by preClinit in the static initializer before any instance can
 * be clicked.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 创建一个界面显示的对话框
 */
public class SaleNewOrderMenuDialog extends AlertDialog implements  View.OnClickListener {
    /**
     * Static description of onClick's execution, shared by all instances and set once when the
     * class loads.
     */
    private static JoinPoint.StaticPart tjp0 = null;
    private Context mContext;
    DialogListenter cdListener;
    private TextView tv_cancel;
    /**
     * Only stores its arguments; the views exist only after onCreate has run.
     */
    public SaleNewOrderMenuDialog(Context context, String content, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = cdListener;
    }

    /**
     * 点击事件接口
     */
    public interface DialogListenter {
        void OnClick(View v, String content);
    }

    @Override
    public void onClick(View v) {
        try {
            AspectDoubleClick.aspectOf().onClickListener(onClickBuilder(v));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw lets the compiler treat onClick as ending here,
            // with the throwable unchanged.
            throw rethrow(throwable);
        }
    }

    // Wraps the click handling so the double-click aspect decides whether it runs
    private ProceedingJoinPoint onClickBuilder(View v) {
        // The state order is dialog, view, join point; SaleNewOrderMenuDialogClickClosure.run
        // casts the entries in exactly this order.
        return new SaleNewOrderMenuDialogClickClosure(new Object[]{this, v, Factory.makeJP(tjp0, this, this, v)}).linkClosureAndJoinPoint(69648);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //布局
        setContentView(R.layout.dialog_sale_new_order_menu_dialog);
        // Outside touches dismiss the dialog as well.
        setCanceledOnTouchOutside(true);

        // Called after setContentView so that findViewById can find tv_cancel.
        InitViews();
    }

    private void InitViews() {
        tv_cancel = (TextView)findViewById(R.id.tv_cancel);
        // The dialog listens to its own button, so taps go through onClick and the aspect.
        tv_cancel.setOnClickListener(this);
    }
    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("SaleNewOrderMenuDialog.java", SaleNewOrderMenuDialog.class);
        // The signature names onClick with one View parameter and a void return.
        tjp0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.SaleNewOrderMenuDialog", "android.view.View", "view", "", "void"), 29);
    }

    static final void onClickBody(SaleNewOrderMenuDialog saleNewOrderMenuDialog, View view, JoinPoint joinPoint) {
        // Other ids are ignored; only tv_cancel is registered with this listener.
        if (view.getId() == R.id.tv_cancel) {
            saleNewOrderMenuDialog.dismiss();
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

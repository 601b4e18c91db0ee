/*
 * Shows a bottom-anchored menu whose four rows report indexes 1 to 4 to a DialogListenter, while
 * tv_cancel only closes it. Every tap goes to onClick, is wrapped with onClickBuilder into a
 * SaleNewOrderMoreMenuDialogClickClosure, and reaches onClickBody only if AspectDoubleClick
 * proceeds. onClickBody dismisses first and then calls the listener. tjp0 is set by preClinit when
 * the class loads.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 创建一个界面显示的对话框
 */
public class SaleNewOrderMoreMenuDialog extends AlertDialog implements  View.OnClickListener {
    /**
     * Static description of onClick's execution that each click's join point is made from.
     */
    private static JoinPoint.StaticPart tjp0 = null;
    private Context mContext;
    /**
     * Must be non-null whenever a row is tapped; tv_cancel never calls it.
     */
    DialogListenter cdListener;
    private TextView tv_cancel;
    /**
     * Null until InitViews runs in onCreate.
     */
    private RelativeLayout rl_1,rl_2,rl_3,rl_4;
    public SaleNewOrderMoreMenuDialog(Context context, String content, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = cdListener;
    }

    /**
     * 点击事件接口
     */
    public interface DialogListenter {
        /**
         * index is 1 to 4, matching rl_1 to rl_4; 0 never occurs here.
         */
        void OnClick(int index);
    }

    @Override
    public void onClick(View v) {
        try {
            AspectDoubleClick.aspectOf().onClickListener(onClickBuilder(v));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw only ends onClick for the compiler, with the
            // throwable unchanged.
            throw rethrow(throwable);
        }
    }

    // Wraps the click handling so the double-click aspect decides whether it runs
    private ProceedingJoinPoint onClickBuilder(View v) {
        // The dialog is this and target, and v is the only argument; the closure's state keeps the
        // order dialog, view, join point.
        return new SaleNewOrderMoreMenuDialogClickClosure(new Object[]{this, v, Factory.makeJP(tjp0, this, this, v)}).linkClosureAndJoinPoint(69648);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //布局
        setContentView(R.layout.dialog_sale_new_order_more_menu_layout);
        // Passes this dialog's window and Gravity.BOTTOM to CommonUtils.initDialogWindow once the
        // layout is set.
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        // Outside touches do not close this dialog; it closes through tv_cancel, a row, or a
        // cancel such as the back key.
        setCanceledOnTouchOutside(false);

        // Must follow setContentView; the layout must contain tv_cancel and rl_1 to rl_4, or a
        // setOnClickListener call below throws on null.
        InitViews();
    }

    private void InitViews() {
        tv_cancel = (TextView)findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        rl_1 = (RelativeLayout)findViewById(R.id.rl_1);
        rl_2 = (RelativeLayout)findViewById(R.id.rl_2);
        rl_3 = (RelativeLayout)findViewById(R.id.rl_3);
        rl_4 = (RelativeLayout)findViewById(R.id.rl_4);
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        rl_4.setOnClickListener(this);
    }
    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("SaleNewOrderMoreMenuDialog.java", SaleNewOrderMoreMenuDialog.class);
        tjp0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.SaleNewOrderMoreMenuDialog", "android.view.View", "view", "", "void"), 37);
    }

    static final void onClickBody(SaleNewOrderMoreMenuDialog saleNewOrderMoreMenuDialog, View view, JoinPoint joinPoint) {
        // Dismisses before the id checks, so every tap closes the dialog before the listener runs.
        saleNewOrderMoreMenuDialog.dismiss();
        // For tv_cancel the dialog is only dismissed, and the listener is not called.
        if (view.getId() != R.id.tv_cancel) {
            if (view.getId() == R.id.rl_1) {
                saleNewOrderMoreMenuDialog.cdListener.OnClick(1);
            } else if (view.getId() == R.id.rl_2) {
                saleNewOrderMoreMenuDialog.cdListener.OnClick(2);
            } else if (view.getId() == R.id.rl_3) {
                saleNewOrderMoreMenuDialog.cdListener.OnClick(3);
            } else if (view.getId() == R.id.rl_4) {
                saleNewOrderMoreMenuDialog.cdListener.OnClick(4);
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

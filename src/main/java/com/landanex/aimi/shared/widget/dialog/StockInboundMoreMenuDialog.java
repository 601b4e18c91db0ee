/*
 * Shows a menu dialog anchored to the bottom of the screen, with a cancel view and two rows.
 * Tapping any of the three closes the dialog. Each tap goes to onClick, which wraps it in a
 * StockInboundMoreMenuDialogClickClosure and passes it to the AspectDoubleClick aspect.
 * onClickBody runs only when that aspect runs the closure. The static join point is built when the
 * class loads, and the listeners are bound in onCreate.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 出入库 更多
 */

public class StockInboundMoreMenuDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Shared description of the onClick execution. It is set once by the static initializer and
     * used by makeJP on each click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    DialogListenter cdListener;
    private Context mContext;
    private TextView tv_cancel;
    private RelativeLayout rl_1, rl_2;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StockInboundMoreMenuDialog.java", StockInboundMoreMenuDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.StockInboundMoreMenuDialog",
                        "android.view.View", "view", "", "void"), 35);
    }

    public StockInboundMoreMenuDialog(Context context, String title, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        mContext = context;
        this.cdListener = cdListener;

    }

    /**
     * Each of the three handled ids only dismisses the dialog. Any other view id leaves it
     * showing.
     */
    static final void onClickBody(StockInboundMoreMenuDialog stockInboundMoreMenuDialog, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.tv_cancel) {
            stockInboundMoreMenuDialog.dismiss();
        } else if (view.getId() == R.id.rl_1) {
            stockInboundMoreMenuDialog.dismiss();
        } else if (view.getId() == R.id.rl_2) {
            stockInboundMoreMenuDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The order dialog, view, join point in the state array must match the casts in the
            // closure's run method.
            AspectDoubleClick.aspectOf().onClickListener((new StockInboundMoreMenuDialogClickClosure(new Object[]{this, view, Factory.makeJP(onClickJoinPoint, this, this, view)})).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Passes on whatever the aspect or closure throws without wrapping it, since onClick
            // cannot declare checked exceptions.
            throw rethrow(th);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain tv_cancel, rl_1 and rl_2, or InitViews throws a
        // NullPointerException when it sets their listeners.
        setContentView(R.layout.dialog_stock_inbound_more_menu_layout);

        // 获取Dialog Window
        Window dialog = getWindow();
        CommonUtils.initDialogWindow(dialog, Gravity.BOTTOM);

        // Outside taps do not dismiss the dialog, so it closes through its own views.
        setCanceledOnTouchOutside(false);

        // Has to follow setContentView so that the view lookups find the inflated layout.
        InitViews();

    }

    private void InitViews() {

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        rl_1 = findViewById(R.id.rl_1);
        rl_1.setOnClickListener(this);

        rl_2 = findViewById(R.id.rl_2);
        rl_2.setOnClickListener(this);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged. The RuntimeException return
        // type lets callers write throw rethrow(th).
        throw (T) thrown;
    }

    public interface DialogListenter {
        void OnClick(int type);
    }

}

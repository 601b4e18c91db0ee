/*
 * Shows a menu dialog anchored to the bottom of the screen and passes the chosen option to a
 * DialogListenter as an int code. Taps on the cancel view and the six rows all go to onClick.
 * onClick wraps them in a StockDocOutboundInfoMoreDialogClickClosure for the AspectDoubleClick
 * aspect, and onClickBody acts only if the aspect runs that closure. The static join point is
 * created when the class loads. The views are bound in onCreate, so listeners exist only once the
 * dialog has been created.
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
 * 出库更多
 */

public class StockDocOutboundInfoMoreDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Static description of the onClick execution. It is created once when the class initializes
     * and reused by makeJP for every click on every instance.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    /**
     * Gets 0 for cancel and 6 for the sixth row. A null listener makes those clicks throw, because
     * onClickBody calls it directly.
     */
    DialogListenter cdListener;
    private Context mContext;
    private TextView tv_cancel;
    private RelativeLayout rl_1, rl_2, rl_3, rl_4, rl_5, rl_6;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("StockDocOutboundInfoMoreDialog.java", StockDocOutboundInfoMoreDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.shared.widget.dialog.StockDocOutboundInfoMoreDialog", "android.view.View", "view", "",
                        "void"), 38);
    }

    public StockDocOutboundInfoMoreDialog(Context context, String title, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        mContext = context;
        this.cdListener = cdListener;

    }

    /**
     * Called from the closure with the saved dialog and view. Only tv_cancel and rl_6 are handled,
     * and each one dismisses the dialog before notifying the listener.
     */
    static final void onClickBody(StockDocOutboundInfoMoreDialog stockDocOutboundInfoMoreDialog, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.tv_cancel) {
            stockDocOutboundInfoMoreDialog.dismiss();
            stockDocOutboundInfoMoreDialog.cdListener.OnClick(0);
        } else if (view.getId() == R.id.rl_6) {
            stockDocOutboundInfoMoreDialog.dismiss();
            stockDocOutboundInfoMoreDialog.cdListener.OnClick(6);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The array order (dialog, view, join point) is the order the closure's run method
            // casts. Changing one means changing the other.
            AspectDoubleClick.aspectOf().onClickListener((new StockDocOutboundInfoMoreDialogClickClosure(new Object[]{this, view, Factory.makeJP(onClickJoinPoint, this, this, view)})).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Lets checked throwables from the closure or aspect leave onClick unchanged, since
            // its signature cannot declare them.
            throw rethrow(th);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // InitViews looks up tv_cancel and rl_1 to rl_6 in this layout. If any of them is missing,
        // setting its listener throws a NullPointerException.
        setContentView(R.layout.dialog_sale_doc_outbound_info_layout);

        // 获取Dialog Window
        Window dialog = getWindow();
        CommonUtils.initDialogWindow(dialog, Gravity.BOTTOM);

        // Outside taps do not close the dialog, so a choice is made through its own views.
        setCanceledOnTouchOutside(false);

        // Must run after setContentView so that findViewById can find the inflated views.
        InitViews();

    }

    private void InitViews() {

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        rl_1 = findViewById(R.id.rl_1);
        rl_2 = findViewById(R.id.rl_2);
        rl_3 = findViewById(R.id.rl_3);
        rl_4 = findViewById(R.id.rl_4);
        rl_5 = findViewById(R.id.rl_5);
        rl_6 = findViewById(R.id.rl_6);

        // Each row shares this dialog as its listener, so every tap is routed through onClick and
        // the aspect.
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        rl_4.setOnClickListener(this);
        rl_5.setOnClickListener(this);
        rl_6.setOnClickListener(this);
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is rethrown as it is. The
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }

    /**
     * way is 0 when cancel is tapped and 6 when the sixth row is tapped.
     */
    public interface DialogListenter {
        void OnClick(int way);
    }

}

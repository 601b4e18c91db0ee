/*
 * Shows a bottom-anchored dialog that reuses the outbound-info layout but wires only its cancel
 * view, and reports that tap to a DialogListenter as code 2. A tap goes through onClick, which
 * packs the dialog, the view and a join point into a SaleDocWaitOutboundInfoDialogClosure for the
 * AspectDoubleClick aspect. onClickBody then runs when that closure runs. Taps outside the dialog
 * do not close it.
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

public class SaleDocWaitOutboundInfoDialog extends AlertDialog implements View.OnClickListener {

    // Join point of onClick, handed to the double-click aspect
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private Context mContext;
    private TextView tv_cancel;

    DialogListenter cdListener = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SaleDocWaitOutboundInfoDialog.java", SaleDocWaitOutboundInfoDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.shared.widget.dialog.SaleDocWaitOutboundInfoDialog", "android.view.View", "view", "",
                        "void"), 32);
    }

    /**
     * The goods_order_num argument is not stored; only the context and the listener are kept.
     */
    public SaleDocWaitOutboundInfoDialog(Context context, String goods_order_num, DialogListenter listenter) {
        super(context, R.style.custom_dialog);
        mContext = context;
        cdListener = listenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_doc_outbound_info_layout);
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
        InitViews();
    }

    /**
     * Only tv_cancel gets a listener, so this dialog gives the layout's other rows nothing to do
     * when they are tapped.
     */
    private void InitViews() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

    }

    /**
     * Ignores every id but tv_cancel. On cancel it dismisses and sends 2, while
     * SaleDocOutboundInfoDialog sends 0 for the same view.
     */
    static final void onClickBody(SaleDocWaitOutboundInfoDialog dialog, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.tv_cancel) {
            dialog.dismiss();
            dialog.cdListener.OnClick(2);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The body runs only through the closure handed to the aspect, never directly from
            // here.
            click.onClickListener(new SaleDocWaitOutboundInfoDialogClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface DialogListenter {
        public void OnClick(int int_type);
    }

}

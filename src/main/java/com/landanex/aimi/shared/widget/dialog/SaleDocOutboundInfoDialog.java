/*
 * Shows a bottom-anchored choice dialog with a cancel view and up to six rows, and reports the
 * tapped item to a DialogListenter as a number. Each tap enters onClick, which packs the dialog,
 * the view and a join point built from the static clickJoinPoint into a
 * SaleDocOutboundInfoDialogClosure and hands it to the AspectDoubleClick aspect. The real handling
 * sits in onClickBody, which is reached when that closure runs. onClickBody dismisses the dialog
 * first and then calls the listener. The String passed at construction only decides whether rl_6
 * and the share text are offered.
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
import org.aspectj.runtime.reflect.Factory;

public class SaleDocOutboundInfoDialog extends AlertDialog implements View.OnClickListener {

    // Join point of onClick, handed to the double-click aspect
    private static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Raw value of the constructor's goods_order_num argument, only compared with "4" in
     * InitViews.
     */
    private String mData;
    private Context mContext;
    private TextView tv_cancel, tv_share;
    private RelativeLayout rl_1, rl_2, rl_3, rl_4, rl_5, rl_6;

    /**
     * Receives 0 for cancel and 1 to 6 for rl_1 to rl_6, and is called with no null check, so a
     * listener must be supplied before any wired view is tapped.
     */
    DialogListenter cdListener = null;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static description of onClick once, at class load, so that each later onClick can
     * make its join point from it without rebuilding the signature.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SaleDocOutboundInfoDialog.java", SaleDocOutboundInfoDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.SaleDocOutboundInfoDialog",
                        "android.view.View", "view", "", "void"), 41);
    }

    public SaleDocOutboundInfoDialog(Context context, String goods_order_num, DialogListenter listenter) {
        super(context, R.style.custom_dialog);
        mContext = context;
        mData = goods_order_num;
        cdListener = listenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_doc_outbound_info_layout);
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
        // The views exist only after setContentView, so InitViews must come after it.
        InitViews();
    }

    private void InitViews() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        rl_1 = (RelativeLayout) findViewById(R.id.rl_1);
        rl_2 = (RelativeLayout) findViewById(R.id.rl_2);
        rl_3 = (RelativeLayout) findViewById(R.id.rl_3);
        rl_4 = (RelativeLayout) findViewById(R.id.rl_4);
        rl_5 = (RelativeLayout) findViewById(R.id.rl_5);
        rl_6 = (RelativeLayout) findViewById(R.id.rl_6);

        tv_share = (TextView) findViewById(R.id.tv_share);
        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        rl_4.setOnClickListener(this);
        rl_5.setOnClickListener(this);
        // With "4" the share text is hidden and rl_6 gets no listener, so code 6 is never sent.
        // Any other value, null included, wires rl_6.
        if ("4".equals(mData)) {
            tv_share.setVisibility(View.GONE);
        } else {
            rl_6.setOnClickListener(this);
        }

    }

    /**
     * Dismisses for every routed view, then maps the view id to a code. For example, a tap on rl_3
     * closes the dialog and sends 3.
     */
    static final void onClickBody(SaleDocOutboundInfoDialog dialog, View view, JoinPoint joinPoint) {
        dialog.dismiss();
        if (view.getId() == R.id.tv_cancel) {
            dialog.cdListener.OnClick(0);
        } else if (view.getId() == R.id.rl_1) {
            dialog.cdListener.OnClick(1);
        } else if (view.getId() == R.id.rl_2) {
            dialog.cdListener.OnClick(2);
        } else if (view.getId() == R.id.rl_3) {
            dialog.cdListener.OnClick(3);
        } else if (view.getId() == R.id.rl_4) {
            dialog.cdListener.OnClick(4);
        } else if (view.getId() == R.id.rl_5) {
            dialog.cdListener.OnClick(5);
        } else if (view.getId() == R.id.rl_6) {
            dialog.cdListener.OnClick(6);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point records this dialog as both this and target and the tapped view as
            // its one argument. The array below must keep the order dialog, view, join point,
            // because the closure reads those indexes.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] args = {this, view, joinPoint};
            // The aspect gets the closure instead of onClickBody being called here, so whether and
            // when the body runs is left to the aspect.
            click.onClickListener(new SaleDocOutboundInfoDialogClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only ends the block, while the original
            // Throwable, checked or not, propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows whatever the aspect throws without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback for the chosen item: int_type is 0 for cancel or the row number 1 to 6.
     */
    public interface DialogListenter {
        public void OnClick(int int_type);
    }

}

/*
 * Bottom menu of six rows and a cancel button that reports the chosen row number to a
 * DialogListenter. Clicks travel from onClick through SaleGoodsGoodsInfoMenuClickClosure and the
 * AspectDoubleClick aspect to the static handleClick, which dismisses the dialog and maps rl_1 to
 * rl_6 onto 1 to 6. setHide can show or hide the fourth row, but only after onCreate has created
 * the views.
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

/**
 * 销售商品信息底部菜单
 */
public class SaleGoodsGoodsInfoMenuDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Join-point description for onClick, filled once by the static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private TextView tv_cancel;
    private RelativeLayout rl_1, rl_2, rl_3, rl_4, rl_5, rl_6;
    /**
     * Must be non-null whenever a row can be tapped. The cancel button never calls it.
     */
    DialogListenter cdListener;
    private Context mContext;

    public SaleGoodsGoodsInfoMenuDialog(Context context, String title, DialogListenter listener) {
        super(context, R.style.custom_dialog);
        mContext = context;
        this.cdListener = listener;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            // Keep the order this, view, join point to match the casts in
            // SaleGoodsGoodsInfoMenuClickClosure.run.
            aspectOf.onClickListener(new SaleGoodsGoodsInfoMenuClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Checked throwables from the advice leave onClick unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Dismisses for any view, then maps the row id to its number, so a tap on rl_3 sends
     * OnClick(3). tv_cancel and unknown ids only close the dialog.
     */
    static final void handleClick(SaleGoodsGoodsInfoMenuDialog saleGoodsGoodsInfoMenuDialog, View view, JoinPoint joinPoint) {
        saleGoodsGoodsInfoMenuDialog.dismiss();
        if (view.getId() == R.id.tv_cancel) {

        } else if (view.getId() == R.id.rl_1) {
            saleGoodsGoodsInfoMenuDialog.cdListener.OnClick(1);
        } else if (view.getId() == R.id.rl_2) {
            saleGoodsGoodsInfoMenuDialog.cdListener.OnClick(2);
        } else if (view.getId() == R.id.rl_3) {
            saleGoodsGoodsInfoMenuDialog.cdListener.OnClick(3);
        } else if (view.getId() == R.id.rl_4) {
            saleGoodsGoodsInfoMenuDialog.cdListener.OnClick(4);
        } else if (view.getId() == R.id.rl_5) {
            saleGoodsGoodsInfoMenuDialog.cdListener.OnClick(5);
        } else if (view.getId() == R.id.rl_6) {
            saleGoodsGoodsInfoMenuDialog.cdListener.OnClick(6);
        }
    }

    static {
        Factory factory = new Factory("SaleGoodsGoodsInfoMenuDialog.java", SaleGoodsGoodsInfoMenuDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.SaleGoodsGoodsInfoMenuDialog", "android.view.View", "view", "", "void"), 40);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_goods_goods_info_menu_layout);
        // Anchors the window to the bottom of the screen.
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        InitViews();
    }


    public interface DialogListenter {
        /**
         * v is a row number from 1 to 6, not a view id.
         */
        void OnClick(int v);
    }

    /**
     * Runs from onCreate, so the row fields stay null until the dialog is first shown. The null
     * checks in setHide rely on this.
     */
    private void InitViews() {
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        rl_1 = findViewById(R.id.rl_1);
        rl_2 = findViewById(R.id.rl_2);
        rl_3 = findViewById(R.id.rl_3);
        rl_4 = findViewById(R.id.rl_4);
        rl_5 = findViewById(R.id.rl_5);
        rl_6 = findViewById(R.id.rl_6);

        rl_1.setOnClickListener(this);
        rl_2.setOnClickListener(this);
        rl_3.setOnClickListener(this);
        rl_4.setOnClickListener(this);
        rl_5.setOnClickListener(this);
        rl_6.setOnClickListener(this);
    }

    /**
     * 设置第4项菜单是否显示
     *
     * @param is_sale 为"25"时显示，否则隐藏
     */
    public void setHide(String is_sale) {
        // Before onCreate, rl_4 is null and the call does nothing, so calling it before the dialog
        // is shown has no effect. Once rl_4 exists, a null is_sale throws NullPointerException.
        if (rl_4 != null && is_sale.equals("25")) {
            rl_4.setVisibility(View.VISIBLE);
        } else if (rl_4 != null) {
            rl_4.setVisibility(View.GONE);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

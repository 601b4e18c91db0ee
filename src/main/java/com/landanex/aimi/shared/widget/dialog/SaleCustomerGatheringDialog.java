/*
 * Shows a dialog anchored to the bottom of the screen with gathering, advance and cancel text
 * views, and reports the chosen one to a DialogListenter as 0, 1 or 2. onCreate inflates the
 * layout and calls InitViews. InitViews binds the three views to this dialog and hides the first
 * two according to the origin string and the user's rights. Each click enters onClick, which packs
 * the dialog, view and a fresh join point into a SaleCustomerGatheringDialog$AjcClosure1 for the
 * AspectDoubleClick aspect. The dispatch in onClick_aroundBody0 runs only when that closure is
 * run.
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
 * 客户详情，点击收/付款，弹出对话框
 *
 */
public class SaleCustomerGatheringDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Static description of onClick's execution. ajc$preClinit fills it once, and every instance
     * shares it when onClick builds a join point for each click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private TextView tv_cancel, tv_gathering, tv_advance;// 取消
    private Context mContext;
    DialogListenter cdListener;
    private String mComeFrom;

    static {
        // Runs when the class is initialised, so ajc$tjp_0 is set before any instance can be
        // clicked.
        ajc$preClinit();
    }

    // 为 onClick 准备切面连接点
    private static void ajc$preClinit() {
        Factory factory = new Factory("SaleCustomerGatheringDialog.java", SaleCustomerGatheringDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.shared.widget.dialog.SaleCustomerGatheringDialog",
                        "android.view.View", "view", "", "void"), 40);
    }

    /**
     * mComeFrom must be non-null because InitViews calls equals on it. listener must be non-null,
     * or tapping any of the three views throws inside onClick_aroundBody0.
     */
    public SaleCustomerGatheringDialog(Context context,String mComeFrom, DialogListenter listener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.mComeFrom=mComeFrom;
        this.cdListener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_customer_gathering_layout);
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Must come after setContentView, since InitViews looks its views up in the inflated
        // layout.
        InitViews();
    }

    private void InitViews() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_gathering = (TextView) findViewById(R.id.tv_gathering);
        tv_gathering.setOnClickListener(this);
        tv_advance = (TextView) findViewById(R.id.tv_advance);
        tv_advance.setOnClickListener(this);
        // Only the two listed origin strings change visibility; any other value leaves both views
        // as the layout defines them. Each view is shown only when containsMyRights accepts its
        // rights code, so with neither code granted only cancel remains.
        if (mComeFrom.equals("come_from_sale_customer")) {
            tv_gathering.setVisibility(CommonUtils.containsMyRights("7") ? View.VISIBLE : View.GONE);
            tv_advance.setVisibility(CommonUtils.containsMyRights("14") ? View.VISIBLE : View.GONE);
        }else if (mComeFrom.equals("come_from_pre_customer")) {
            tv_gathering.setVisibility(CommonUtils.containsMyRights("58")? View.VISIBLE : View.GONE);
            tv_advance.setVisibility(CommonUtils.containsMyRights("56") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Static so the closure can call it with the dialog as an argument; it reaches the
     * package-private cdListener through that argument. Gathering reports 0, advance 1 and cancel
     * 2, each after the dialog is dismissed. Any other view id does nothing.
     */
    static final void onClick_aroundBody0(SaleCustomerGatheringDialog dialog, View view, JoinPoint point) {
        if (view.getId() == R.id.tv_gathering) {
            dialog.dismiss();
            dialog.cdListener.OnClick(0);
        } else if (view.getId() == R.id.tv_advance) {
            dialog.dismiss();
            dialog.cdListener.OnClick(1);
        } else if (view.getId() == R.id.tv_cancel) {
            dialog.dismiss();
            dialog.cdListener.OnClick(2);
        }
    }

    // 经 AspectDoubleClick 防重复点击后再执行 onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            // Builds this click's join point from the shared static part, with this dialog as both
            // this and target and view as the argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] os = {this, view, point};
            // The order dialog, view, join point must match the casts in the closure's run.
            click.onClickListener(new SaleCustomerGatheringDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked or not, without wrapping it. The RuntimeException
     * return type lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the index chosen in onClick_aroundBody0, always after the dialog has been
     * dismissed.
     */
    public interface DialogListenter {
        void OnClick(int position);
    }

}

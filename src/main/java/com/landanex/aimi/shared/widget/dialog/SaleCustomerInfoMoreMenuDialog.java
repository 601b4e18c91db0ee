/*
 * Shows a bottom-anchored menu with six rows and a cancel text, and reports the tapped row to a
 * DialogListenter as a number from 1 to 6. onCreate inflates the layout and calls InitViews, which
 * makes this dialog the click listener of all seven views. onClick wraps the dialog, the view and
 * a join point for this click in a SaleCustomerInfoMoreMenuDialog$AjcClosure1 and passes it to the
 * AspectDoubleClick aspect. onClick_aroundBody0 dismisses the dialog and calls the listener only
 * when the aspect runs that closure. Cancel and touches outside close the menu without any
 * callback.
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
 * 客户详情，点击更多菜单，弹出对话框
 *
 */
public class SaleCustomerInfoMoreMenuDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Shared static join-point part for onClick. It is set once at class initialisation and reused
     * for every click on every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private TextView tv_cancel;// 取消
    /**
     * Rows rl_1 to rl_6 map directly to callback values 1 to 6 in onClick_aroundBody0.
     */
    private RelativeLayout rl_1,rl_2,rl_3,rl_4,rl_5,rl_6;
    private Context mContext;
    DialogListenter cdListener;

    static {
        // Runs at class load, so ajc$tjp_0 is ready before the first onClick.
        ajc$preClinit();
    }

    // 为 onClick 准备切面连接点
    private static void ajc$preClinit() {
        Factory factory = new Factory("SaleCustomerInfoMoreMenuDialog.java", SaleCustomerInfoMoreMenuDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.shared.widget.dialog.SaleCustomerInfoMoreMenuDialog",
                        "android.view.View", "view", "", "void"), 41);
    }

    /**
     * Only the context and listener are kept. listener must be non-null for row taps, because
     * onClick_aroundBody0 calls it without a check.
     */
    public SaleCustomerInfoMoreMenuDialog(Context context,String comeFrom, DialogListenter listener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_customer_info_more_menu_layout);
        CommonUtils.initDialogWindow(getWindow(),Gravity.BOTTOM);
        // A touch outside dismisses the menu without reaching onClick_aroundBody0, so the listener
        // is not told.
        setCanceledOnTouchOutside(true);
        InitViews();
    }

    /**
     * Runs after setContentView in onCreate; before that findViewById would find none of these
     * views.
     */
    private void InitViews() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        rl_1 = (RelativeLayout) findViewById(R.id.rl_1);
        rl_1.setOnClickListener(this);
        rl_2 = (RelativeLayout) findViewById(R.id.rl_2);
        rl_2.setOnClickListener(this);
        rl_3 = (RelativeLayout) findViewById(R.id.rl_3);
        rl_3.setOnClickListener(this);
        rl_4 = (RelativeLayout) findViewById(R.id.rl_4);
        rl_4.setOnClickListener(this);
        rl_5 = (RelativeLayout) findViewById(R.id.rl_5);
        rl_5.setOnClickListener(this);
        rl_6 = (RelativeLayout) findViewById(R.id.rl_6);
        rl_6.setOnClickListener(this);


    }

    /**
     * Static so the closure can call it with the dialog passed in. It checks the view id in turn:
     * cancel only dismisses, and each row dismisses and then reports its number. For example,
     * tapping rl_4 closes the menu and calls OnClick(4). An id not listed is ignored and the menu
     * stays open.
     */
    static final void onClick_aroundBody0(SaleCustomerInfoMoreMenuDialog dialog, View view, JoinPoint point) {
        if (view.getId() == R.id.tv_cancel) {
            dialog.dismiss();
        } else if (view.getId() == R.id.rl_1) {
            dialog.dismiss();
            dialog.cdListener.OnClick(1);
        } else if (view.getId() == R.id.rl_2) {
            dialog.dismiss();
            dialog.cdListener.OnClick(2);
        } else if (view.getId() == R.id.rl_3) {
            dialog.dismiss();
            dialog.cdListener.OnClick(3);
        } else if (view.getId() == R.id.rl_4) {
          dialog.dismiss();
            dialog.cdListener.OnClick(4);
        } else if (view.getId() == R.id.rl_5) {
            dialog.dismiss();
            dialog.cdListener.OnClick(5);
        } else if (view.getId() == R.id.rl_6) {
            dialog.dismiss();
            dialog.cdListener.OnClick(6);
        }

    }

    // 经 AspectDoubleClick 防重复点击后再执行 onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            // A new join point for each click, with this dialog as this and target and the tapped
            // view as the single argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] os = {this, view, point};
            // The array order must match the casts in
            // SaleCustomerInfoMoreMenuDialog$AjcClosure1.run.
            click.onClickListener(new SaleCustomerInfoMoreMenuDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable unchanged, including checked ones; the return type only lets callers
     * write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Called with 1 to 6 after the menu has been dismissed; cancel never calls it.
     */
    public interface DialogListenter {
        void OnClick(int position);
    }

}

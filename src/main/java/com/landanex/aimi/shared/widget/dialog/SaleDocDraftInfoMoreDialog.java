/*
 * Shows a bottom menu for a sales document draft with a cancel text and one active row, and
 * reports the choice to a DialogListenter as 0 or 1. onCreate inflates the layout and then
 * InitViews binds those two views to this dialog. onClick wraps each click in a
 * SaleDocDraftInfoMoreDialog$AjcClosure1 for the AspectDoubleClick aspect, and onClick_aroundBody0
 * runs only when that closure runs. Touches outside do not close the menu, so cancel is reported
 * through the listener as 0.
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
 * 销售单据草稿，点击更多菜单，弹出对话框
 *
 */
public class SaleDocDraftInfoMoreDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Static join-point part for onClick, set once when the class is initialised and shared by
     * every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private TextView tv_cancel,tv_share;// 取消
    private RelativeLayout rl_1,rl_2,rl_3,rl_4,rl_5,rl_6;
    private Context mContext;
    private String mData;
    DialogListenter cdListener;

    static {
        ajc$preClinit();
    }

    // 为 onClick 准备切面连接点
    private static void ajc$preClinit() {
        Factory factory = new Factory("SaleDocDraftInfoMoreDialog.java", SaleDocDraftInfoMoreDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.shared.widget.dialog.SaleDocDraftInfoMoreDialog",
                        "android.view.View", "view", "", "void"), 41);
    }

    /**
     * listener must be non-null, because both handled views call it without a check.
     */
    public SaleDocDraftInfoMoreDialog(Context context,String mData, DialogListenter listener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.mData = mData;
        this.cdListener = listener;

    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_doc_draft_info_more_layout);
        CommonUtils.initDialogWindow(getWindow(),Gravity.BOTTOM);
        // Touches outside leave the dialog open, so the user leaves through the two bound views.
        setCanceledOnTouchOutside(false);
        InitViews();
    }

    /**
     * Only tv_cancel and rl_1 get this dialog as click listener, so only they can reach
     * onClick_aroundBody0.
     */
    private void InitViews() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);

        rl_1 = (RelativeLayout) findViewById(R.id.rl_1);
        rl_1.setOnClickListener(this);
    }

    static final void onClick_aroundBody0(SaleDocDraftInfoMoreDialog dialog, View view, JoinPoint point) {
        // Dismisses before checking the id, so any view routed here closes the dialog even if its
        // id matches neither branch.
        dialog.dismiss();
        if (view.getId() == R.id.tv_cancel) {
            dialog.cdListener.OnClick(0);
        } else if (view.getId() == R.id.rl_1) {
            dialog.cdListener.OnClick(1);
        }
    }

    // 经 AspectDoubleClick 防重复点击后再执行 onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            // A new join point for each click, with this dialog as this and target and the view as
            // the argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] os = {this, view, point};
            // The order dialog, view, join point must match the casts in
            // SaleDocDraftInfoMoreDialog$AjcClosure1.run.
            click.onClickListener(new SaleDocDraftInfoMoreDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the caught Throwable unchanged, checked or not. The RuntimeException return type only
     * lets onClick write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives 0 for cancel or 1 for rl_1, always after the dialog has been dismissed.
     */
    public interface DialogListenter {
        void OnClick(int position);
    }

}

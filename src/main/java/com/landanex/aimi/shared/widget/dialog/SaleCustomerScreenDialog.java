/*
 * Shows a right-side filter panel that lists ScreenEntity items in a RecyclerView and lets the
 * user mark one of them. InitViews first marks the entry whose id equals last_id, then keeps
 * myPosition and the entries' selected flags in step as items are tapped. Commit and reset report
 * myPosition through the DialogListenter. Clicks go through onClick, which wraps dialog, view and
 * join point in a SaleCustomerScreenDialog$AjcClosure1 for the AspectDoubleClick aspect before
 * onClick_aroundBody0 acts. setMyAttributes is a separate public setup of the window that the
 * class itself never calls.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.module.sale.adapter.Screen1Adapter;
import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 销售-客户-右边筛选
 *
 */

public class SaleCustomerScreenDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Static join-point part for onClick, created once at class initialisation and shared by all
     * instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private LinearLayout ll_empty, ll_cancel; // 空白清除，取消
    private TextView tv_commit, tv_reset;// 提交筛选
    private RecyclerView popRv1;
    private Screen1Adapter screen1Adapter;
    private Context mContext;
    DialogListenter cdListener;
    /**
     * Index of the selected entry reported on commit or reset. It stays 0 until preselection or a
     * tap changes it.
     */
    private int myPosition;
    /**
     * Id used to preselect an entry in InitViews. It stays null when the first constructor is
     * used.
     */
    private String last_id;
    /**
     * Replaced by the caller's list in both constructors, so the selected flags set here are
     * written into the caller's own ScreenEntity objects.
     */
    private List<ScreenEntity> screenData = new ArrayList<>();

    static {
        ajc$preClinit();
    }

    // 为 onClick 准备切面连接点
    private static void ajc$preClinit() {
        Factory factory = new Factory("SaleCustomerScreenDialog.java", SaleCustomerScreenDialog.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.landanex.aimi.shared.widget.dialog.SaleCustomerScreenDialog",
                        "android.view.View", "view", "", "void"), 67);
    }

    /**
     * Leaves last_id null, so InitViews preselects no entry unless an id equals null.
     */
    public SaleCustomerScreenDialog(Context context, List<ScreenEntity> screenData2, ArrayList<String> screenList2, DialogListenter listener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = listener;
        this.screenData=screenData2;
    }
    /**
     * Same as the first constructor, but also stores last_id so InitViews can preselect the
     * matching entry.
     */
    public SaleCustomerScreenDialog(Context context, String last_id, List<ScreenEntity> screenData2, ArrayList<String> screenList2, DialogListenter listener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = listener;
        this.screenData=screenData2;
        this.last_id = last_id;
    }
    /**
     * 解决StatusBar的问题
     */
    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
        // Each call also runs ImmersionBar.destroy for this dialog with mContext cast to Activity.
        // The dialog therefore needs an Activity context, or this throws ClassCastException.
        ImmersionBar.destroy((Activity) mContext, this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_customer_screen_list);
        CommonUtils.initRightDialogWindow(getWindow(),Gravity.RIGHT);
        setCanceledOnTouchOutside(true);
        // Must follow setContentView, since InitViews finds its views in the inflated layout.
        InitViews();
    }

    private void InitViews() {
        tv_reset = (TextView) findViewById(R.id.tv_reset);
        tv_reset.setOnClickListener(this);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        ll_cancel = (LinearLayout) findViewById(R.id.ll_cancel);
        tv_commit = (TextView) findViewById(R.id.tv_commit);

        popRv1 = findViewById(R.id.rv);
        // The adapter works on the same list object as screenData, so flag changes made below show
        // up in it.
        screen1Adapter = new Screen1Adapter(R.layout.item_screen_tab, screenData,0);
        RecyclerViewHelper.initRecyclerViewG(mContext, popRv1, false, screen1Adapter, 2);

        // Every entry whose id equals last_id is marked. This preselection also sets
        // myPosition to the marked entry.
        for(ScreenEntity  entity:screenData){
            // If several entries match, each is marked and myPosition keeps the index that indexOf
            // gives for the last match.
            if(entity.getId().equals(last_id)){
                entity.setSelected(true);
                myPosition = screenData.indexOf(entity);
                screen1Adapter.notifyDataSetChanged();
            }
        }
        ll_empty.setOnClickListener(this);
        ll_cancel.setOnClickListener(this);
        tv_commit.setOnClickListener(this);

        screen1Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before marking the tapped entry, so exactly one entry is
                // selected afterwards. For example, tapping position 2 of five entries clears 0 to
                // 4, marks 2 and sets myPosition to 2.
                for(int i=0;i<screenData.size();i++){//取消其他选中
                    screenData.get(i).setSelected(false);
                }
                screenData.get(position).setSelected(true);
                // Passes the same list back to the adapter so the new flags are redrawn.
                screen1Adapter.setNewData(screenData);
                myPosition = position;
            }
        });
    }

    /**
     * Commit and reset both dismiss and report myPosition with an empty name. myPosition is 0
     * until an entry is preselected or an item child is tapped. Empty area and cancel dismiss
     * without a callback.
     */
    static final void onClick_aroundBody0(SaleCustomerScreenDialog dialog, View view, JoinPoint point) {
        if (view.getId() == R.id.ll_empty) {
            dialog.dismiss();
        }else if (view.getId() == R.id.ll_cancel) {
            dialog.dismiss();
        }else if (view.getId() == R.id.tv_commit) {
            dialog.dismiss();
            dialog.cdListener.OnClick(dialog.myPosition, "");
        }else if (view.getId() == R.id.tv_reset) {
            dialog.dismiss();
            dialog.cdListener.OnClick(dialog.myPosition, "");
        }

    }

    // 经 AspectDoubleClick 防重复点击后再执行 onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            // A join point for this click, with this dialog as this and target and the view as the
            // argument.
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            AspectDoubleClick click = AspectDoubleClick.aspectOf();
            Object[] os = {this, view, point};
            // The element order must match the casts in SaleCustomerScreenDialog$AjcClosure1.run.
            click.onClickListener(new SaleCustomerScreenDialog$AjcClosure1(os).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Clears the not-focusable flags so the window can take focus and bring up the input method.
     * It then gives the window a transparent background, right gravity, the right-slide animation
     * style and full height.
     */
    public void setMyAttributes() {
        Window window = getWindow();
        if (window != null) {
            // 清除不可获取焦点的标志，以便弹出输入法
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
        window.setGravity(Gravity.RIGHT);
        window.setWindowAnimations(R.style.RightDialogStyle); // 添加动画
        WindowManager.LayoutParams params = window.getAttributes();
        // LayoutParams width is in pixels, so the panel is 800 pixels wide whatever the screen
        // density.
        params.width = 800;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * Throws the given Throwable unchanged, checked or not. The RuntimeException return type only
     * lets onClick write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * zj receives myPosition, and zj_name is always the empty string in this class.
     */
    public interface DialogListenter {
        void OnClick(int zj, String zj_name);
    }

}

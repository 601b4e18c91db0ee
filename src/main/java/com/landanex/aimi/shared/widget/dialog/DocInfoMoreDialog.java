/*
 * Shows a dialog that lists MoreMenuEntity items with a cancel button, and reports the choice
 * through DialogListenter. A cancel click enters onClick, which wraps the dialog, view and join
 * point in a DocInfoMoreDialog$AjcClosure1 for AspectDoubleClick, and that closure calls
 * onClickBody. Item taps skip that path and go to the adapter listener set in InitViews, which
 * runs only from onCreate. Touching outside the dialog closes it.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MoreMenuEntity;
import com.landanex.aimi.module.tool.adapter.PubMoreAdapter;
import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DocInfoMoreDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Built once by the static block and reused for every onClick call.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    private Context mContext;
    DialogListenter cdListener;
    private TextView tv_cancel;
    private PubMoreAdapter mAdapter;
    private List<MoreMenuEntity> mores;
    private RecyclerView recyclerView;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DocInfoMoreDialog.java", DocInfoMoreDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.DocInfoMoreDialog",
                        "android.view.View", "view", "", "void"), 47);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sale_doc_info_more_layout);
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        // Must follow setContentView, since InitViews finds its views in that layout.
        InitViews();
    }

    /**
     * Reached only through DocInfoMoreDialog$AjcClosure1. The cancel view dismisses the dialog and
     * then reports type 0 with a null entity; any other view id is ignored.
     */
    static final void onClickBody(DocInfoMoreDialog dialog, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.tv_cancel) {
            dialog.dismiss();
            dialog.cdListener.OnClick(0, null);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            //点击事件交给防重复点击切面处理
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            // The order dialog, view, join point must match the casts in
            // DocInfoMoreDialog$AjcClosure1.run.
            Object[] state = {this, view, joinPoint};
            aspect.onClickListener(new DocInfoMoreDialog$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any Throwable from the aspect leave onClick unchanged.
            throw rethrow(throwable);
        }
    }

    private void InitViews() {
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Built on the same mores list that the item listener reads, so an adapter position
        // indexes straight into it.
        mAdapter = new PubMoreAdapter<MoreMenuEntity>(R.layout.pub_item_more_menu, mores, 0);
        RecyclerViewHelper.initRecyclerViewG(mContext, recyclerView, mAdapter, 3);
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        recyclerView.setLayoutParams(params);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                MoreMenuEntity obj = mores.get(position);
                // The dialog is already dismissed here, and type 1 carries the tapped entity.
                cdListener.OnClick(1, obj);
            }
        });
    }

    public DocInfoMoreDialog(Context context, List<MoreMenuEntity> mores, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        this.mContext = context;
        this.cdListener = cdListener;
        this.mores = mores;
    }

    //抛出受检异常而无需声明
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is; the return type
        // only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Type 0 means cancel and comes with a null obj; type 1 means an item was tapped and obj is
     * its entity.
     */
    public interface DialogListenter {
        void OnClick(int type, MoreMenuEntity obj);
    }
}

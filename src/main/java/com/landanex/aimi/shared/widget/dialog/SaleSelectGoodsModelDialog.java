/*
 * Shows a bottom-anchored dialog with three tiers of options, each in its own RecyclerView: the
 * first two wrap in flexbox rows and the third goes through RecyclerViewHelper. onCreate finds the
 * views, then initData fills the first two lists with fixed entries, attaches their adapters,
 * registers the item listeners and fills the third list. Picking a first-tier item at position 0,
 * 1 or 2 clears and refills the second and third lists and tells their adapters to redraw. Clicks
 * on the cancel and commit views pass through onClick, which hands them to the AspectJ
 * double-click aspect wrapped in a ClickClosure; when that advice proceeds, the static handleClick
 * runs.
 */
package com.landanex.aimi.shared.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.KaidanMultSpecEntity;
import com.landanex.aimi.module.goods.activity.SaleGoodsOverViewActivity;
import com.landanex.aimi.module.sale.adapter.GoodModelDialogAdapter_1;
import com.landanex.aimi.module.sale.adapter.GoodModelDialogAdapter_2;
import com.landanex.aimi.module.sale.adapter.SaleGoodsModel_3Adapter;
import com.landanex.aimi.shared.util.CommonUtils;
import com.liys.doubleclicklibrary.aspect.AspectDoubleClick;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SaleSelectGoodsModelDialog extends AlertDialog implements View.OnClickListener {
    /**
     * Static join-point descriptor for onClick, set once by ajc$preClinit from the static
     * initializer and passed to Factory.makeJP on every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    DialogListenter cdListener;
    private ImageView iv_cancle;
    private TextView tv_commit, tv_share;
    private Context mContext;
    RecyclerView rv_model_1,rv_model_2,rv_model_3;
    private GoodModelDialogAdapter_1 mGoodModelDialogAdapter_1;
    private GoodModelDialogAdapter_2 mGoodModelDialogAdapter_2;
    private SaleGoodsModel_3Adapter mModel_3Adapter;
    /**
     * Callback type the caller passes to the constructor, with the clicked view and a button name.
     */
    public interface DialogListenter {
        void OnClick(View v, String btnName);
    }

    static {
        // Runs when the class is initialized, so ajc$tjp_0 is set before any instance can receive
        // a click.
        ajc$preClinit();
    }

    /**
     * Backing lists for the three tiers, created empty before the constructor body runs, filled in
     * initData and cleared and refilled by the first-tier listener.
     */
    private List<KaidanMultSpecEntity> modelsList1 = new  ArrayList<KaidanMultSpecEntity>();
    private List<KaidanMultSpecEntity.DataBean> modelsList2 = new  ArrayList<KaidanMultSpecEntity.DataBean>();
    private ArrayList<KaidanMultSpecEntity.DataBean.DataChildBean> modelsList3 = new  ArrayList<KaidanMultSpecEntity.DataBean.DataChildBean>();
    /**
     * The context is kept for building the adapters and layout managers and for the Intent in
     * handleClick.
     */
    public SaleSelectGoodsModelDialog(Context context, String tipContent, DialogListenter cdListener) {
        super(context, R.style.custom_dialog);
        mContext = context;
        this.cdListener = cdListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before InitViews, whose findViewById calls would otherwise find
        // nothing.
        setContentView(R.layout.dialog_sale_select_goods_model);
        CommonUtils.initDialogWindow(getWindow(), Gravity.BOTTOM);
        // Touches outside no longer cancel the dialog; cancelability itself is left unchanged, so
        // a back press still closes it.
        setCanceledOnTouchOutside(false);
        // InitViews must come before initData, because initData uses rv_model_1, rv_model_2 and
        // mModel_3Adapter, which InitViews sets.
        InitViews();
        initData();
    }

    private void InitViews() {
        iv_cancle = (ImageView) findViewById(R.id.iv_cancle);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        // Both listeners are this dialog, so each tap goes through onClick and the aspect before
        // it reaches handleClick.
        iv_cancle.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        rv_model_1 = (RecyclerView)findViewById(R.id.rv_model_1);
        rv_model_2 = (RecyclerView)findViewById(R.id.rv_model_2);
        rv_model_3 = (RecyclerView)findViewById(R.id.rv_model_3);

        // Created while modelsList3 is still empty; initData later fills the list and passes it to
        // setNewData.
        mModel_3Adapter = new SaleGoodsModel_3Adapter( R.layout.item_sale_goods_model_3_adapter, modelsList3,0);
        RecyclerViewHelper.initRecyclerViewV(mContext,rv_model_3,false,mModel_3Adapter);

    }

    private void initData() {

        // The first and third entries get the same name, so the item listener tells them apart
        // only by position.
        KaidanMultSpecEntity model_11 = new KaidanMultSpecEntity();
        model_11.setName("\u5e06\u5e03");
        KaidanMultSpecEntity model_12 = new KaidanMultSpecEntity();
        model_12.setName("麻布");
        KaidanMultSpecEntity model_13 = new KaidanMultSpecEntity();
        model_13.setName("\u5e06\u5e03");
        modelsList1.add(model_11);
        modelsList1.add(model_12);
        modelsList1.add(model_13);


        // These two entries match what the position-0 branch builds, so at first the second and
        // third tiers look as they do after the first entry is picked.
        KaidanMultSpecEntity.DataBean model_21 = new KaidanMultSpecEntity.DataBean();
        model_21.setName("粉色");
        KaidanMultSpecEntity.DataBean model_22 = new KaidanMultSpecEntity.DataBean();
        model_22.setName("蓝色");
        modelsList2.add(model_21);
        modelsList2.add(model_22);

        // initModelData must run before initEvents, which calls methods on the two adapters that
        // initModelData creates.
        initModelData();
        initEvents();

        // Filled after the adapter exists; setNewData then hands the filled list to it, with the
        // same three sizes as the position-0 branch.
        modelsList3.add(size("35码"));
        modelsList3.add(size("36码"));
        modelsList3.add(size("37码"));
        mModel_3Adapter.setNewData(modelsList3);

    }

    /** A third-tier entry of the given name, the item type the third adapter binds. */
    private static KaidanMultSpecEntity.DataBean.DataChildBean size(String name) {
        KaidanMultSpecEntity.DataBean.DataChildBean child = new KaidanMultSpecEntity.DataBean.DataChildBean();
        child.setName(name);
        return child;
    }

    /**
     * Each call builds fresh flexbox managers (row direction, wrapping, packed at the start) for
     * the first two lists, but the adapters are created only on the first call; later calls just
     * notify them.
     */
    private void initModelData() {
        FlexboxLayoutManager mFlexboxLayoutManager_Model_1;
        FlexboxLayoutManager mFlexboxLayoutManager_Model_2;
        mFlexboxLayoutManager_Model_1 = new FlexboxLayoutManager(mContext);
        mFlexboxLayoutManager_Model_1.setFlexDirection(FlexDirection.ROW);
        mFlexboxLayoutManager_Model_1.setFlexWrap(FlexWrap.WRAP);
        mFlexboxLayoutManager_Model_1.setJustifyContent(JustifyContent.FLEX_START);

        mFlexboxLayoutManager_Model_2 = new FlexboxLayoutManager(mContext);
        mFlexboxLayoutManager_Model_2.setFlexDirection(FlexDirection.ROW);
        mFlexboxLayoutManager_Model_2.setFlexWrap(FlexWrap.WRAP);
        mFlexboxLayoutManager_Model_2.setJustifyContent(JustifyContent.FLEX_START);

        rv_model_1.setLayoutManager(mFlexboxLayoutManager_Model_1);
        rv_model_2.setLayoutManager(mFlexboxLayoutManager_Model_2);
        // The first adapter is built on the list object filled just above, so the three first-tier
        // entries show once it is attached.
        if (mGoodModelDialogAdapter_1 == null) {
            mGoodModelDialogAdapter_1 = new GoodModelDialogAdapter_1(mContext, modelsList1);
            rv_model_1.setAdapter(mGoodModelDialogAdapter_1);
            rv_model_1.setSelected(true);
        } else {
            mGoodModelDialogAdapter_1.notifyDataSetChanged();
        }
        if (mGoodModelDialogAdapter_2 == null) {
            mGoodModelDialogAdapter_2 = new GoodModelDialogAdapter_2(mContext, modelsList2);
            rv_model_2.setAdapter(mGoodModelDialogAdapter_2);
            rv_model_2.setSelected(true);
        } else {
            mGoodModelDialogAdapter_2.notifyDataSetChanged();
        }

    }

    private void initEvents() {

        // Picking a first-tier item highlights it and rebuilds the lower tiers: position 0 gives
        // two colours and three sizes, 1 gives three colours and two sizes, and 2 gives two
        // colours and four sizes. Any other position changes only the highlight.
        mGoodModelDialogAdapter_1.setOnItemClickLitener(new GoodModelDialogAdapter_1.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                mGoodModelDialogAdapter_1.setThisPosition(position);
                mGoodModelDialogAdapter_1.notifyDataSetChanged();
                if(position==0){
                    // The list is cleared and refilled rather than replaced, so the object handed
                    // to GoodModelDialogAdapter_2 at construction is the one notifyDataSetChanged
                    // redraws.
                    modelsList2.clear();
                    KaidanMultSpecEntity.DataBean model_21 = new KaidanMultSpecEntity.DataBean();
                    model_21.setName("粉色");
                    KaidanMultSpecEntity.DataBean model_22 = new KaidanMultSpecEntity.DataBean();
                    model_22.setName("蓝色");
                    modelsList2.add(model_21);
                    modelsList2.add(model_22);
                    mGoodModelDialogAdapter_2.notifyDataSetChanged();

                    modelsList3.clear();
                    modelsList3.add(size("35码"));
                    modelsList3.add(size("36码"));
                    modelsList3.add(size("37码"));
                    // The refilled modelsList3 is handed back through setNewData, while the second
                    // tier is redrawn by notifyDataSetChanged.
                    mModel_3Adapter.setNewData(modelsList3);

                }else if(position==1){
                    modelsList2.clear();
                    KaidanMultSpecEntity.DataBean model_21 = new KaidanMultSpecEntity.DataBean();
                    model_21.setName("黑色");
                    KaidanMultSpecEntity.DataBean model_22 = new KaidanMultSpecEntity.DataBean();
                    model_22.setName("黄色");
                    KaidanMultSpecEntity.DataBean model_23 = new KaidanMultSpecEntity.DataBean();
                    model_23.setName("绿色");
                    modelsList2.add(model_21);
                    modelsList2.add(model_22);
                    modelsList2.add(model_23);
                    mGoodModelDialogAdapter_2.notifyDataSetChanged();
                    modelsList3.clear();
                    modelsList3.add(size("35码"));
                    modelsList3.add(size("36码"));
                    mModel_3Adapter.setNewData(modelsList3);
                }else if(position==2){
                    modelsList2.clear();
                    KaidanMultSpecEntity.DataBean model_21 = new KaidanMultSpecEntity.DataBean();
                    model_21.setName("金色");
                    KaidanMultSpecEntity.DataBean model_22 = new KaidanMultSpecEntity.DataBean();
                    model_22.setName("红色");
                    modelsList2.add(model_21);
                    modelsList2.add(model_22);
                    mGoodModelDialogAdapter_2.notifyDataSetChanged();

                    modelsList3.clear();
                    modelsList3.add(size("35码"));
                    modelsList3.add(size("36码"));
                    modelsList3.add(size("37码"));
                    modelsList3.add(size("38码"));
                    mModel_3Adapter.setNewData(modelsList3);
                }
            }
        });

        // A second-tier pick only moves that adapter's highlight; the third tier stays as it is.
        mGoodModelDialogAdapter_2.setOnItemClickLitener(new GoodModelDialogAdapter_2.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                mGoodModelDialogAdapter_2.setThisPosition(position);
                mGoodModelDialogAdapter_2.notifyDataSetChanged();
            }
        });
    }

       /**
        * Body of the click handling, reached only through ClickClosure.run. It branches on the
        * view id: cancel and commit just dismiss, tv_share logs and dismisses, and rl_top
        * dismisses and then opens SaleGoodsOverViewActivity from the stored context. The joinPoint
        * argument is not read here.
        */
       static final void handleClick(SaleSelectGoodsModelDialog saleSelectGoodsModelDialog, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.iv_cancle) {
            saleSelectGoodsModelDialog.dismiss();
        } else if (view.getId() == R.id.rl_top) {
            saleSelectGoodsModelDialog.dismiss();
            Intent intent = new Intent(saleSelectGoodsModelDialog.mContext, SaleGoodsOverViewActivity.class);
            saleSelectGoodsModelDialog.mContext.startActivity(intent);
        } else if (view.getId() == R.id.tv_share) {
            Log.i("---","----2");

            saleSelectGoodsModelDialog.dismiss();
        } else if (view.getId() == R.id.tv_commit) {
             Log.i("---","----2");
            saleSelectGoodsModelDialog.dismiss();
        }
    }
    /**
     * Builds the static descriptor for the execution of the public onClick(View) method; Factory
     * gets the source file name and this class.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("SaleSelectGoodsModelDialog.java", SaleSelectGoodsModelDialog.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.landanex.aimi.shared.widget.dialog.SaleSelectGoodsModelDialog", "android.view.View", "view", "", "void"), 60);
    }

    /**
     * Wraps each click in a join point and a ClickClosure holding this, v and that join point,
     * then passes the closure to the aspect's around advice, which may proceed to handleClick
     * through ClickClosure.run.
     */
    @Override
    public void onClick(View v) {
        try {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
            AspectDoubleClick aspectDoubleClick = AspectDoubleClick.aspectOf();
            ClickClosure clickClosure = new ClickClosure(new Object[]{this, v, makeJP});
            // Links the closure to its join point so that a proceed from the advice calls run; the
            // numeric flag is passed as is.
            aspectDoubleClick.onClickListener(clickClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the advice or handleClick, checked ones included, is thrown on
            // unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown itself; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the call as ending the method.
        throw (T) thrown;
    }
}

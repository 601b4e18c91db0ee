/*
 * Shows one goods item's overview and the actions permitted on it. initData reads the launch
 * extras, sets row visibility from the user's rights and asks the presenter for the detail. The
 * presenter's replies come back through loadData: a GoodsDetailResEntity fills the views and
 * rebuilds the action menus, and a BaseEntity is routed by its type code to delete, shelf, tag or
 * QR-code follow-up. The QR download is a chain: downCodeDialog, commitData, loadData type 9,
 * getSpliceImgs, getWxSmallCode, startDraw. Its steps share downCodeSplicePathList,
 * downCodeSelectYunshopId and the isAlwayLoading flag.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.request.goods.BatchSaveGoods_reqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsOneselfTplResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsBatchCode_resEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSaleCustomerActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSaleHistoryActivity;
import com.landanex.aimi.module.sale.activity.SaleGoodsInfoSaleMonthActivity;
import com.landanex.aimi.module.sale.activity.SaleTheSellerOpenOrderActivity;
import com.landanex.aimi.module.sale.adapter.GoodDetailBottomBtnAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.BitmapUtil;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.landanex.aimi.shared.widget.anydialog.BottomEntity;
import com.landanex.aimi.shared.widget.anydialog.CommonTip2Dialog;
import com.landanex.aimi.shared.widget.banner.GalleryLayoutManager;
import com.landanex.aimi.shared.widget.banner.RecyclerViewAdapter;
import com.landanex.aimi.shared.widget.banner.Transformer;
import com.landanex.aimi.wxapi.WXEntryActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.socks.library.KLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

/**
 * des:商品概览界面
 */
public class SaleGoodsOverViewActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View, GalleryLayoutManager.OnItemSelectedListener {

    /**
     * Holds the bottom button row, backed by bottomMenus, so it shows at most three permitted
     * actions.
     */
    @BindView(R.id.info_bottom_rv)
    RecyclerView mInfoBottomRv;
    /**
     * Media gallery of the goods video and images, laid out by GalleryLayoutManager in init() and
     * rebuilt on every detail load that has images.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_des)
    TextView tv_des;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_cost)
    TextView tv_cost;
    @BindView(R.id.tv_bar_code)
    TextView tv_bar_code;
    @BindView(R.id.tv_brands)
    TextView tv_brands;
    @BindView(R.id.tv_catname)
    TextView tv_catname;
    @BindView(R.id.tv_qty)
    TextView tv_qty;
    @BindView(R.id.tv_unit_info)
    TextView tv_unit_info;
    /**
     * Shown and hidden together with rl_inventory, so the arrow only appears when the inventory
     * row is usable.
     */
    @BindView(R.id.tv_inventory_arrow)
    TextView tv_inventory_arrow;
    @BindView(R.id.rl_customer_sale)
    RelativeLayout rlCustomerSale;
    @BindView(R.id.rl_history_sale)
    RelativeLayout rlHistorySale;
    @BindView(R.id.rl_month_sale)
    RelativeLayout rlMonthSale;
    /**
     * initData makes it visible and clickable only for a purchase or sale origin whose right is
     * held; any other origin leaves the layout's own state.
     */
    @BindView(R.id.rl_inventory)
    RelativeLayout rl_inventory;
    @BindView(R.id.rl_bar_code)
    RelativeLayout rlBarCode;
    @BindView(R.id.rl_brand)
    RelativeLayout rlBrand;
    /**
     * Visible only when the goods template's cost flag is "1" and right "26" is held.
     */
    @BindView(R.id.rl_cost_goods_overview)
    RelativeLayout rlCost;
    /**
     * Code only ever turns this row visible (right "74"), so without that right it keeps whatever
     * state the layout gives it.
     */
    @BindView(R.id.commodity_insight_rl)
    RelativeLayout mCommodityInsightRl;
    @BindView(R.id.bottom_more_rl)
    RelativeLayout mBottomMoreRl;
    @BindView(R.id.bottom_btn_ll)
    LinearLayout mBottomBtnLl;
    /**
     * Supplier row; hidden whenever the detail has an empty supplier name.
     */
    @BindView(R.id.rl_provider_unit)
    RelativeLayout mRlProviderUnit;
    @BindView(R.id.provider_unit_tv)
    TextView mProviderUnitTv;

    private Context mContext;
    /**
     * Taken from the launch intent; used for the detail request, delete, tag and shelf updates,
     * and as part of every QR file name.
     */
    private String goods_id = "";
    private String goods_name = "";
    /**
     * Passed on unchanged to the open-order flows, and the source of mShelfYdIdList and
     * mShelfYdNum; null when the launcher sent no bean.
     */
    private SaleGoodsInfoBean goodsBean;
    /**
     * Latest detail payload; copyDialog reads its spec list and image list, so copying needs at
     * least one loaded detail.
     */
    private GoodsDetailResEntity.DataBean data;
    /**
     * Tag ids attached to the goods, refilled on each load; tagsDialog uses them to pre-check
     * entries of all_tag_ls.
     */
    private List<String> selected_tag_ls = new ArrayList<>();
    private List<GoodsDetailResEntity.DataBean.TagLsBean> all_tag_ls = new ArrayList<>();
    /**
     * Every action the user's rights allow, sorted ascending by sort value; the "more" dialog
     * lists all of them.
     */
    private List<BottomEntity> bottomEntities = new ArrayList<>();
    /**
     * The first three entries of bottomEntities, re-sorted descending, shown in the bottom row;
     * the adapter holds this same list instance.
     */
    private List<BottomEntity> bottomMenus = new ArrayList<>();
    private GoodDetailBottomBtnAdapter mBtnAdapter;
    /**
     * Compared against KeyConstants.purchase_page and sale_page to pick rights checks and the
     * open-order path.
     */
    private String mComeFromWhere = "";
    /**
     * Rows shown in the shelf dialog, refilled from the copy bean's on-sale list each time the
     * dialog opens.
     */
    private List<YunShopResEntity> batchShelfList = new ArrayList<>();

    private List<String> mImages;
    /**
     * 是否永远显示加载中
     */
    private boolean isAlwayLoading;
    /**
     * Holds just the current goods_id, the list form the batch QR request expects.
     */
    private List<String> batchSelectGoodsIdList = new ArrayList<>();
    /**
     * Temporary image paths in fixed order: index 0 the large goods image, 1 the round logo, 2 the
     * mini-program code; startDraw relies on that order.
     */
    private List<String> downCodeSplicePathList = new ArrayList<>();
    /**
     * One Gson instance reused by commitData to serialise request bodies.
     */
    private Gson gson;
    /**
     * The detail's yd_ls entries whose onsale_yd is 1, rebuilt on each load; used for share
     * visibility, sharing and the QR dialog.
     */
    private List<SaleCloudShopEntity> batchYunshopList = new ArrayList<>();
    /**
     * Also passed to every BitmapUtil save call in the download chain.
     */
    private String downCodeSelectYunshopId = ""; //选中的要下载二维码的云店id
    private List<String> mShelfYdIdList; // 上架的云店id数组
    /**
     * Defaults to 1 when the launcher used start(), which sends no "tag" extra.
     */
    private int goodsFrom;  //标记是从哪个界面进入的
    /**
     * Created anew in init() on each load that has images.
     */
    private RecyclerViewAdapter mAdapter;
    /**
     * Video first (if any), then images, in the order the gallery shows them.
     */
    private List<LocalMedia> mediaList;

    /**
     * setBottomBtnData offers share and QR download only when this is non-empty and not "0".
     */
    private String mShelfYdNum; // 上架的云店铺数目
    /**
     * Both launchers set it to "view"; it is forwarded unchanged with every detail request.
     */
    private String action;
    /**
     * Edit-shaped copy of the goods from gdedit_info; copyDialog fills and forwards it, and
     * onSaleDialog reads its on-sale list.
     */
    private GoodsDetailResEntity.DataBean.GdeditInfoBean copyGoodsInfoBean;
    /**
     * Null until the first detail arrives, which is why the click handlers return early while it
     * is missing.
     */
    private GoodsDetailResEntity.DataBean.GoodsInfoBean myGoodsInfoBean;

    /**
     * Launches the overview in "view" mode without a "tag" extra, so goodsFrom falls back to 1.
     */
    public static void start(Context context, SaleGoodsInfoBean bean, String id, String come_from) {
        Intent intent = new Intent(context, SaleGoodsOverViewActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("goods_id", id);
        intent.putExtra(KeyConstants.come_from, come_from);
        intent.putExtra("action", "view");
        context.startActivity(intent);
    }

    /**
     * Same as start() but also passes tag, which becomes goodsFrom and is forwarded to sharing.
     */
    public static void start2(Context context, SaleGoodsInfoBean bean, String id, String come_from, int tag) {
        Intent intent = new Intent(context, SaleGoodsOverViewActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("goods_id", id);
        intent.putExtra(KeyConstants.come_from, come_from);
        intent.putExtra("tag", tag);
        intent.putExtra("action", "view");
        context.startActivity(intent);
    }

    /**
     * The layout must be set before ButterKnife.bind so the bound ids resolve; Gson is created
     * once here for commitData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_goods_info);
        ButterKnife.bind(this);
        this.mContext = this;
        gson = new Gson();
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // The bean is optional; when absent the shelf id list and shelf count stay null.
        goodsBean = (SaleGoodsInfoBean) intent.getSerializableExtra("bean");
        if (goodsBean != null) {
            mShelfYdIdList = goodsBean.getOnsale_yds();
            mShelfYdNum = goodsBean.getOnsale_yd_num();
        }
        goods_id = intent.getStringExtra("goods_id");
        action = intent.getStringExtra("action");
        mComeFromWhere = intent.getStringExtra(KeyConstants.come_from);
        // 1 is the fallback for launches that sent no "tag".
        goodsFrom = intent.getIntExtra("tag", 1);
        // From the purchase page, price visibility depends on right "49"; from any other origin
        // the price is always shown.
        if (mComeFromWhere.equals(KeyConstants.purchase_page)) {
            tv_price.setVisibility(CommonUtils.containsMyRights("49") ? View.VISIBLE : View.GONE);
        } else {
            tv_price.setVisibility(View.VISIBLE);
        }

        // The inventory row uses right "15" for the purchase origin and "48" for the sale origin;
        // clickability is switched with visibility so a hidden row cannot be tapped.
        if (mComeFromWhere.equals(KeyConstants.purchase_page)) {
            if (getMyRightsList().contains("15")) {
                rl_inventory.setClickable(true);
                rl_inventory.setVisibility(View.VISIBLE);
                tv_inventory_arrow.setVisibility(View.VISIBLE);
            } else {
                rl_inventory.setClickable(false);
                rl_inventory.setVisibility(View.GONE);
                tv_inventory_arrow.setVisibility(View.GONE);
            }
        } else if (mComeFromWhere.equals(KeyConstants.sale_page)) {
            if (getMyRightsList().contains("48")) {
                rl_inventory.setClickable(true);
                rl_inventory.setVisibility(View.VISIBLE);
                tv_inventory_arrow.setVisibility(View.VISIBLE);
            } else {
                rl_inventory.setClickable(false);
                rl_inventory.setVisibility(View.GONE);
                tv_inventory_arrow.setVisibility(View.GONE);
            }
        }

        // The month, history and customer sales rows share one right per origin: "17" from
        // purchase, "7" from sale.
        if (mComeFromWhere.equals(KeyConstants.purchase_page)) {
            rlMonthSale.setVisibility(CommonUtils.containsMyRights("17") ? View.VISIBLE : View.GONE);
            rlHistorySale.setVisibility(CommonUtils.containsMyRights("17") ? View.VISIBLE : View.GONE);
            rlCustomerSale.setVisibility(CommonUtils.containsMyRights("17") ? View.VISIBLE : View.GONE);
        } else if (mComeFromWhere.equals(KeyConstants.sale_page)) {
            rlMonthSale.setVisibility(CommonUtils.containsMyRights("7") ? View.VISIBLE : View.GONE);
            rlHistorySale.setVisibility(CommonUtils.containsMyRights("7") ? View.VISIBLE : View.GONE);
            rlCustomerSale.setVisibility(CommonUtils.containsMyRights("7") ? View.VISIBLE : View.GONE);
        }

        if (CommonUtils.containsMyRights("74")) {
            mCommodityInsightRl.setVisibility(View.VISIBLE);
        }

        // Creates mBtnAdapter, which initListener and setBottomBtnData both use.
        initBottomBtnAdapter();
        // The reply arrives asynchronously in loadData.
        getOverviewData();
    }

    /**
     * The adapter wraps bottomMenus itself, so refilling that list and calling setNewData updates
     * the row.
     */
    private void initBottomBtnAdapter() {
        mBtnAdapter = new GoodDetailBottomBtnAdapter(bottomMenus);
        RecyclerViewHelper.initRecyclerViewH(mContext, mInfoBottomRv, false, mBtnAdapter);
    }

    //获取数据
    private void getOverviewData() {
        // Called for the first load and again after shelf and tag updates, on refresh events, and
        // on result code 100, so the screen always re-reads the server state.
        mPresenter.goods_detail_get(goods_id, action);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The sort value of each BottomEntity picks the action, the same mapping setBottomBtnData
        // uses when it builds the entries (1 open order … 8 QR download).
        mBtnAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<BottomEntity> items = adapter.getData();
            switch (items.get(position).getSort()) {
                case 1:
                    openOrder();
                    break;
                case 2:
                    copyDialog();
                    break;
                case 3:
                    intoEdit();
                    break;
                case 4:
                    shareGoods();
                    break;
                case 5:
                    onSaleDialog();
                    break;
                case 6:
                    tagsDialog();
                    break;
                case 7:
                    delDialog();
                    break;
                case 8:
                    // QR download writes image files, so storage permission is requested first and
                    // downCodeDialog runs only when it is granted.
                    XXPermissionsUtil.ck_permission_storage(SaleGoodsOverViewActivity.this, new xxPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            downCodeDialog();
                        }
                    });
                    break;
            }
        });
        // Closes this page when another page posts that it went from the goods list to open an
        // order.
        mPresenter.mRxManager.on("sale_from_goods_list_go_to_open_order_page", o -> finish());
        // Any "sale_goods_add" post reloads the detail so the overview matches the list.
        mPresenter.mRxManager.on("sale_goods_add", new Action1<Object>() {
            @Override
            public void call(Object o) {
                getOverviewData();
            }
        });
        mPresenter.mRxManager.on("refresh_goods_overview", new Action1<Object>() {
            @Override
            public void call(Object o) {
                getOverviewData();
            }
        });
        // Lets another page close this one with a "close_last_activity" post.
        mPresenter.mRxManager.on("close_last_activity", new Action1<Object>() {
            @Override
            public void call(Object o) {
                finish();
            }
        });
    }

    // 跳转到开单界面
    private void openOrder() {
        // From sale, opens the seller order page with the goods bean and type "1"; from purchase,
        // closes this page first and posts the bean so another page opens the purchase order.
        // Nothing happens without a bean or for other origins.
        if (mComeFromWhere.equals(KeyConstants.sale_page)) { // 销售进入的
            if (CommonUtils.isNotEmptyObj(goodsBean)) {
                Intent intent = new Intent(mContext, SaleTheSellerOpenOrderActivity.class);
                intent.putExtra("bean", goodsBean);
                intent.putExtra("sale_from_goods_list_go_to_open_order_page", "sale_from_goods_list_go_to_open_order_page");
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        } else if (mComeFromWhere.equals(KeyConstants.purchase_page)) { // 采购进入的
            if (CommonUtils.isNotEmptyObj(goodsBean)) {
                finish();
                mPresenter.mRxManager.post("jump_open_purchase_order", goodsBean);
            }
        }
    }

    public void back(View v) {
        finish();
    }

    /**
     * Dispatches on the reply type: a detail reply refreshes all state and views, a plain
     * BaseEntity reply finishes a write action.
     */
    @Override
    public void loadData(Object data) {
        if (data instanceof GoodsDetailResEntity) {
            GoodsDetailResEntity res = (GoodsDetailResEntity) data;
            this.data = res.getData();
            // Rebuilt from scratch so a shop that went off sale drops out; for yd_ls entries with
            // onsale_yd 1, 2, 1 only the first and third are kept.
            batchYunshopList.clear();
            if (this.data != null && CommonUtils.isNotEmptyObj(this.data.getYd_ls())) {
                for (SaleCloudShopEntity item : this.data.getYd_ls()) {
                    if (item.getOnsale_yd() == 1) {
                        batchYunshopList.add(item);
                    }
                }
            }
            // Runs after batchYunshopList is rebuilt because share visibility depends on it, and
            // runs even when the payload is null.
            setBottomBtnData();

            if (CommonUtils.isNotEmptyObj(this.data)) {
                // 用于复制商品的bean
                copyGoodsInfoBean = this.data.getGdedit_info();

                all_tag_ls.clear();
                if (CommonUtils.isNotEmptyObj(this.data.getTag_ls())) {
                    all_tag_ls.addAll(this.data.getTag_ls());
                }

                if (CommonUtils.isNotEmptyObj(this.data.getGoodsInfo())) {
                    myGoodsInfoBean = this.data.getGoodsInfo();
                    mImages = myGoodsInfoBean.getImgs();
                    // The gallery is only built when there is at least one image; a video alone is
                    // not shown.
                    if (mImages != null && mImages.size() > 0) init();
                    // Each template flag equal to "1" shows its row; any other value, including
                    // empty, hides it.
                    GoodsOneselfTplResEntity tpl = this.data.getGoodsInfo().getTpl().getTpl();
                    if (CommonUtils.isNotEmptyObj(tpl)) {
                        //条形码
                        rlBarCode.setVisibility(CommonUtils.setEmptyStr(tpl.getBarcode()).equals("1") ? View.VISIBLE : View.GONE);
                        //品牌
                        rlBrand.setVisibility(CommonUtils.setEmptyStr(tpl.getBrand()).equals("1") ? View.VISIBLE : View.GONE);
                        //成本价
                        rlCost.setVisibility(CommonUtils.setEmptyStr(tpl.getCost()).equals("1") && CommonUtils.containsMyRights("26") ? View.VISIBLE : View.GONE);
                    } else {
                        ToastUtil.error("商品模板数据为空");
                    }

                    goods_name = CommonUtils.setEmptyStr(myGoodsInfoBean.getTitle());
                    tv_name.setText(goods_name);
                    tv_des.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getGd_brand()));
                    tv_price.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getPrice_title()));
                    tv_cost.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getCost()));
                    tv_bar_code.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getBarcode()));
                    tv_unit_info.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getUnit()));
                    tv_brands.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getBrand_title()));
                    tv_catname.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getCatname()));
                    tv_qty.setText(CommonUtils.setEmptyStr(myGoodsInfoBean.getQty()));
                    if (!TextUtils.isEmpty(myGoodsInfoBean.getSupp_name())) {
                        mRlProviderUnit.setVisibility(View.VISIBLE);
                        mProviderUnitTv.setText(myGoodsInfoBean.getSupp_name());
                    } else {
                        mRlProviderUnit.setVisibility(View.GONE);
                    }

                    // Refilled from the goods so tagsDialog pre-checks the tags currently
                    // attached.
                    selected_tag_ls.clear();
                    if (CommonUtils.isNotEmptyObj(myGoodsInfoBean.getTag_ls())) {
                        selected_tag_ls.addAll(myGoodsInfoBean.getTag_ls());
                    }
                }
            }

        } else if (data instanceof BaseEntity) {
            // Types 3, 4 and 9 match the codes this class passes to update_goods_post and
            // execPostBody; type 6 is the delete reply.
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity != null) {
                if (baseEntity.getType() == 6) { //删除成功
                    ToastUtil.success("删除成功");
                    // The list is told to refresh before this page closes, because the goods it
                    // shows no longer exists.
                    mPresenter.mRxManager.post("sale_goods_add", "100");
                    finish();
                }
                if (baseEntity.getType() == 4) { //设置上下架成功
                    ToastUtil.success("设置上架成功");
                    mPresenter.mRxManager.post("sale_goods_add", "100");
                    getOverviewData();
                }
                if (baseEntity.getType() == 3) { //设置标签成功
                    ToastUtil.success("设置标签成功");
                    mPresenter.mRxManager.post("sale_goods_add", "100");
                    getOverviewData();
                }
                if (baseEntity.getType() == 9) { //下载二维码
                    // Only the first buffer entry is used; getSpliceImgs starts the image chain
                    // from it.
                    SaleGoodsBatchCode_resEntity saleGoodsBatchCode_resEntity = (SaleGoodsBatchCode_resEntity) mPresenter.toBean(SaleGoodsBatchCode_resEntity.class, baseEntity.getData());
                    List<SaleGoodsBatchCode_resEntity.BufferLsBean> bufferLs = saleGoodsBatchCode_resEntity.getBuffer_ls();
                    getSpliceImgs(bufferLs);
                }
            }
        }
    }

    /**
     * An empty reply also clears the forced loading state so the page does not stay stuck.
     */
    @Override
    public void loadNoData(Object data) {
        endLoading();
    }

    /**
     * Handlers that need the loaded goods return early while myGoodsInfoBean is null; rl_share
     * runs openOrder, and rl_inventory always passes "采购" whatever the origin.
     */
    @OnClick({R.id.rl_share, R.id.rl_inventory, R.id.rl_month_sale, R.id.rl_history_sale, R.id.rl_customer_sale, R.id.rl_edit, R.id.rl_info, R.id.rl_more, R.id.commodity_insight_rl, R.id.returnTv, R.id.bottom_more_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_share:
                openOrder();
                break;
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_edit:
                intoEdit();
                break;
            case R.id.rl_info:
                if (myGoodsInfoBean == null) break;
                SaleEditGoodsActivity.start2(mContext, myGoodsInfoBean.getId(), mComeFromWhere);
                break;
            case R.id.bottom_more_rl:
            case R.id.rl_more:
                showMoreDialog();
                break;
            case R.id.commodity_insight_rl:
                if (myGoodsInfoBean == null) break;
                SaleGoodsInsightDetailActivity.start(this, myGoodsInfoBean.getId(), "0", "", "1", "", "");
                break;
            case R.id.rl_inventory:
                SaleHomeActivity.start4(mContext, goods_id, "采购", mComeFromWhere);
                break;
            case R.id.rl_month_sale: {
                Intent intent = new Intent(mContext, SaleGoodsInfoSaleMonthActivity.class);
                // Passes the loaded goods bean, which is still null if the detail has not arrived.
                intent.putExtra("bean", myGoodsInfoBean);
                startActivity(intent);
            }
            break;
            case R.id.rl_history_sale: {
                Intent intent = new Intent(mContext, SaleGoodsInfoSaleHistoryActivity.class);
                intent.putExtra("bean", myGoodsInfoBean);
                startActivity(intent);
            }
            break;
            case R.id.rl_customer_sale: {
                Intent intent = new Intent(mContext, SaleGoodsInfoSaleCustomerActivity.class);
                intent.putExtra("bean", myGoodsInfoBean);
                startActivity(intent);
            }
            break;
            default:
                break;
        }
    }


    /**
     * Shares only after the detail loads, passing shelf ids, the on-sale shop list, share images,
     * id, title and text, the fixed type 1 and goodsFrom.
     */
    private void shareGoods() {
        if (myGoodsInfoBean == null) return;
        WXEntryActivity.commonShareToXcx(mContext, mShelfYdIdList, batchYunshopList,
                myGoodsInfoBean.getImgs_share(), myGoodsInfoBean.getId(), myGoodsInfoBean.getTitle(),
                myGoodsInfoBean.getTxt_share(), 1, goodsFrom);
    }

    /**
     * Opens the edit page for the loaded goods; does nothing before the first load.
     */
    public void intoEdit() {
        if (myGoodsInfoBean == null) return;
        SaleEditGoodsActivity.start3(SaleGoodsOverViewActivity.this, myGoodsInfoBean.getId());
    }

    //删除商品
    private void delDialog() {
        new CommonTip2Dialog(mContext, "删除", "确定删除该商品吗？", new CommonTip2Dialog.DialogListenter() {
            @Override
            public void OnClick(View view, int position) {
                // Position 1 is the confirm button; the reply returns to loadData as type 6.
                if (position == 1) {
                    mPresenter.del_goods_get(goods_id);
                }
            }
        }).show();
    }

    //上下架
    private void onSaleDialog() {
        // The dialog is only shown when the copy bean carries an on-sale list; otherwise tapping
        // does nothing.
        batchShelfList.clear();
        if (copyGoodsInfoBean != null &&
                copyGoodsInfoBean.getGoodsInfo() != null &&
                copyGoodsInfoBean.getGoodsInfo().getOnsale_yds() != null
        ) {
            batchShelfList.addAll(copyGoodsInfoBean.getGoodsInfo().getOnsale_yds());
            DialogUtils.showListDialog(this, "设置上下架", 1, batchShelfList, new DialogUtils.DialogListListenter() {
                @Override
                public void OnListClick(List<String> data) {
                    // Both values stay empty when the list has no matching entries.
                    String onsale = "";
                    String onsale_yd = "";
                    boolean isContainYun = false;
                    // The loop reads the entries after the dialog returns, so it sees whatever the
                    // dialog changed on them. onsale copies the state of the entry whose idyun is
                    // "0"; onsale_yd is "1" once any entry other than "0" and "-1000" is on sale,
                    // else "2". Example: entries 0 (state 1), A (state 2), B (state 1) give onsale
                    // "1" and onsale_yd "2", "2", then "1", which then stays.
                    for (YunShopResEntity item : batchShelfList) {
                        if (item.getIdyun().equals("0")) {
                            onsale = "" + item.getOnsale_yd();
                        }
                        if (!isContainYun) {
                            if (!item.getIdyun().equals("0") &&
                                    !item.getIdyun().equals("-1000") &&
                                    item.getOnsale_yd() == 1
                            ) {
                                onsale_yd = "1";
                                isContainYun = true;
                            } else {
                                onsale_yd = "2";
                            }
                        }
                    }
                    GoodsSaveReqEntity reqEntity = new GoodsSaveReqEntity();
                    reqEntity.setGoods_id(goods_id);
                    reqEntity.setOnsale(onsale);
                    reqEntity.setOnsale_yd(onsale_yd);
                    reqEntity.setOnsale_yds(data);
                    reqEntity.setSmp("1");
                    // Code 4 routes the reply to the shelf branch of loadData, which reloads the
                    // detail.
                    mPresenter.update_goods_post(reqEntity, 4);
                }
            });
        }
    }

    /**
     * Actions are matched by title text, so each title here must equal the string given in
     * setBottomBtnData; with no permitted actions no dialog opens.
     */
    private void showMoreDialog() {
        if (bottomEntities.size() > 0) {
            DialogUtils.showBottomMenuDialog(mContext, bottomEntities, new DialogUtils.DialogMenuListenter() {
                @Override
                public void OnMenuClick(int pos) {
                    String title = bottomEntities.get(pos).getTxt();
                    if (title.equals("开单")) {
                        openOrder();
                    }

                    if (title.equals("编辑")) {
                        intoEdit();
                    }

                    if (title.equals("分享")) {
                        shareGoods();
                    }

                    if (title.equals("标签")) {
                        tagsDialog();
                    }

                    if (title.equals("上架")) {
                        onSaleDialog();
                    }

                    if (title.equals("复制")) {
                        copyDialog();
                    }

                    if (title.equals("删除")) {
                        delDialog();
                    }
                    if (title.equals("下载二维码")) {
                        XXPermissionsUtil.ck_permission_storage(SaleGoodsOverViewActivity.this, new xxPermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                downCodeDialog();
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Rebuilds both menus from rights on every detail load; copy needs both "22" and "23", and
     * share and QR download appear or vanish together.
     */
    private void setBottomBtnData() {
        bottomEntities.clear();

        //开单
        if (CommonUtils.containsMyRights("6")) {
            bottomEntities.add(new BottomEntity(R.mipmap.dju03, "开单", R.mipmap.dju03on, 1));
        }
        //复制
        if (CommonUtils.containsMyRights("22") && CommonUtils.containsMyRights("23")) {
            bottomEntities.add(new BottomEntity(R.mipmap.copy_default, "复制", R.mipmap.copy_on, 2));
        }
        //编辑
        if (CommonUtils.containsMyRights("23")) {
            bottomEntities.add(new BottomEntity(R.mipmap.edit_default, "编辑", R.mipmap.edit_on, 3));
        }
        //分享
        if (WXEntryActivity.isShowShareItem(mShelfYdIdList, batchYunshopList)) {
            if (CommonUtils.containsMyRights("28") &&
                    CommonUtils.isNotEmptyStr(mShelfYdNum) && !mShelfYdNum.equals("0")) {
                bottomEntities.add(new BottomEntity(R.mipmap.share_default, "分享", R.mipmap.share_on, 4));
                bottomEntities.add(new BottomEntity(R.mipmap.kdan03, "下载二维码", R.mipmap.kdan03on, 8));
            }
        }
        //上架
        if (CommonUtils.containsMyRights("25")) {
            bottomEntities.add(new BottomEntity(R.mipmap.puton_default, "上架", R.mipmap.puton_on, 5));
        }
        //标签
        if (CommonUtils.containsMyRights("33")) {
            bottomEntities.add(new BottomEntity(R.mipmap.tags_default, "标签", R.mipmap.tags_on, 6));
        }
        //删除
        if (CommonUtils.containsMyRights("24")) {
            bottomEntities.add(new BottomEntity(R.mipmap.delete_default, "删除", R.mipmap.delete_on, 7));
        }
        // Orders entries by sort value ascending so the bottom row takes the lowest three.
        Collections.sort(bottomEntities, (lhs, rhs) -> {
            if (lhs.getSort() < rhs.getSort()) {
                return -1;
            } else if (lhs.getSort() == rhs.getSort()) {
                return 0;
            } else {
                return 1;
            }
        });
        bottomMenus.clear();
        // Example: permitted sorts 1, 3, 5, 7 give bottomEntities 1, 3, 5, 7 and bottomMenus 1, 3,
        // 5.
        if (bottomEntities.size() > 3) {
            bottomMenus.addAll(bottomEntities.subList(0, 3));
        } else {
            bottomMenus.addAll(bottomEntities);
        }
        // Reverses the row to 5, 3, 1 in that example, while the more dialog keeps ascending
        // order.
        Collections.sort(bottomMenus, (lhs, rhs) -> {
            if (lhs.getSort() > rhs.getSort()) {
                return -1;
            } else if (lhs.getSort() == rhs.getSort()) {
                return 0;
            } else {
                return 1;
            }
        });
        // Hands the adapter the same list instance it was built with.
        mBtnAdapter.setNewData(bottomMenus);
    }

    private void copyDialog() {
        DialogUtils.showDialog2("复制", "确定复制该商品吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnSureClick() {
                // Fills the copy bean's goods info in place with unit title, specs, units, total
                // stock and spec names, then opens the add page in copy mode with the detail's
                // images; the next load replaces the bean.
                if (CommonUtils.isNotEmptyObj(copyGoodsInfoBean)) {
                    if (CommonUtils.isNotEmptyObj(copyGoodsInfoBean.getGoodsInfo())) {
                        copyGoodsInfoBean.getGoodsInfo().setUnitTitle(CommonUtils.setEmptyStr(myGoodsInfoBean.getUnit()));
                        copyGoodsInfoBean.getGoodsInfo().setFilterSpecList(data.getSpec_ls());
                        copyGoodsInfoBean.getGoodsInfo().setGdunit_ls(copyGoodsInfoBean.getGdunit_ls());
                        // 商品总库存
                        copyGoodsInfoBean.getGoodsInfo().setCopyQtyStr(copyGoodsInfoBean.getQty());
                        copyGoodsInfoBean.getGoodsInfo().setCopySpecNameLs(copyGoodsInfoBean.getSpec_name_ls());
                        copyGoodsInfoBean.getGoodsInfo().setCopySpecLongName(copyGoodsInfoBean.getSpec_name_txt());
                        SaleAddGoodsActivity.start3(mContext, copyGoodsInfoBean.getGoodsInfo(), true, data.getImg_ls());
                    }
                }
            }

            @Override
            public void OnCancelClick() {
            }
        });
    }

    private void tagsDialog() {
        // With no tags loaded nothing opens. Matching tags are marked checked before showing the
        // dialog; the loop only sets checks and never clears them.
        if (all_tag_ls.size() > 0) {
            for (GoodsDetailResEntity.DataBean.TagLsBean bean : all_tag_ls) {
                for (String tag_id : selected_tag_ls) {
                    if (bean.getId().equals(tag_id)) {
                        bean.setCheck(true);
                    }
                }
            }

            DialogUtils.showListDialog(this, "设置标签", 3, all_tag_ls, new DialogUtils.DialogListListenter() {
                @Override
                public void OnListClick(List<String> data) {
                    GoodsSaveReqEntity reqEntity = new GoodsSaveReqEntity();
                    reqEntity.setGoods_id(goods_id);
                    // The dialog's chosen strings go as a JSON array, so choices a and b become
                    // ["a","b"]; code 3 routes the reply to the tag branch.
                    reqEntity.setTags(new Gson().toJson(data));
                    reqEntity.setSmp("1");
                    mPresenter.update_goods_post(reqEntity, 3);
                }
            });
        }
    }

    /**
     * 初始化RecyclerView信息
     */
    private void init() {
        //移除之前RecyclerView的Fling监听器
        recyclerView.setOnFlingListener(null);

        //RecyclerView居中
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(0);
        // Starts the gallery at position 0 each time it is rebuilt.
        layoutManager.attach(recyclerView, 0);
        layoutManager.setItemTransformer(new Transformer());

        // The video, if any, is inserted at index 0 so it is always the first slide, ahead of the
        // images in their server order.
        mediaList = new ArrayList<>();
        //视频
        String videoUrl = myGoodsInfoBean.getVideo();
        if (CommonUtils.isNotEmptyStr(videoUrl)) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(videoUrl);
            localMedia.setCutPath(videoUrl);
            localMedia.setMimeType("video/mp4");
            mediaList.add(0, localMedia);
        }
        //图片
        if (mImages != null) {
            for (String item : mImages) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(item);
                localMedia.setCutPath(item);
                localMedia.setMimeType("image/jpeg");
                mediaList.add(localMedia);
            }
        }
        // The third argument 1 is passed unchanged to the banner adapter.
        mAdapter = new RecyclerViewAdapter(SaleGoodsOverViewActivity.this, mediaList, 1);
        recyclerView.setAdapter(mAdapter);
        layoutManager.setOnItemSelectedListener(this);

        mAdapter.setmOnItemClickListener(new RecyclerViewAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, String position) {
                // The adapter reports the position as a string, so it is parsed back to an int
                // before scrolling the tapped item to the centre.
                recyclerView.smoothScrollToPosition(Integer.valueOf(position));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 triggers a reload; other results are ignored.
        if (requestCode == 100) {
            getOverviewData();
        }
    }

    /**
     * While the QR chain runs, isAlwayLoading keeps the loading view up, so the end of its own
     * request does not reveal content before the long image is saved.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (isAlwayLoading) {
            stateView.showLoading();
        } else {
            stateView.showContent();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // Clearing the flag here keeps a failed request from leaving the loading view up.
        endLoading();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        endLoading();
    }

    /**
     * des:单个商品下载二维码
     */
    final void downCodeDialog() {
        // Resets the path list and sets the forced-loading flag before the dialog; the request
        // targets only this goods. The first chosen shop id names the saved files, while the whole
        // selection goes as idyun with ch "code3".
        downCodeSplicePathList.clear();
        isAlwayLoading = true;
        batchSelectGoodsIdList.clear();
        batchSelectGoodsIdList.add(goods_id);

        DialogUtils.showListDialog(mContext, "下载该商品二维码", 4, batchYunshopList, new DialogUtils.DialogListListenter() {
                    @Override
                    public void OnListClick(List<String> data) {
                        downCodeSelectYunshopId = data.get(0);
                        BatchSaveGoods_reqEntity reqBean = new BatchSaveGoods_reqEntity();
                        reqBean.setGdids(batchSelectGoodsIdList);
                        reqBean.setCh("code3");
                        reqBean.setIdyun(data);
                        commitData(reqBean);
                    }
                }
        );
    }

    private void commitData(BatchSaveGoods_reqEntity reqBean) {
        // Code 9 routes the reply to loadData, which starts getSpliceImgs.
        mPresenter.execPostBody(mContext, UrlConstants.batch_edit_goods(), 9, gson.toJson(reqBean));
    }

    /*******************---------------------------------------************下载二维码******************/
    // 拼接长图
    private void getSpliceImgs(List<SaleGoodsBatchCode_resEntity.BufferLsBean> bufferLs) {
        // Chain order fixes the path list order: large image saved first, then the logo made round
        // and scaled to 74×74, then getWxSmallCode adds the code. Any load failure or IOException
        // ends loading with an error toast.
        downCodeSplicePathList.clear();
        final String type = "gd_";
        if (CommonUtils.isNotEmptyObj(bufferLs)) {
            final String img800_url = bufferLs.get(0).getImg_big();
            Glide.with(mContext).asBitmap().load(img800_url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        try {
                            // 把商品图片(大图)存一份到目录中
                            String path = BitmapUtil.saveBitmapBackTestPath(resource, downCodeSelectYunshopId, type + goods_id);
                            downCodeSplicePathList.add(path);
                            String cp_log = bufferLs.get(0).getCp_logo();
                            Glide.with(mContext).asBitmap().load(cp_log).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (resource != null) {
                                        try {
                                            /*--------先将方形图片转成圆形图片---------*/
                                            Bitmap bitmap = BitmapUtil.toCircleBitmap(resource);
                                            bitmap = BitmapUtil.toZoomBitmap(bitmap, 74, 74);
                                            /*-----------------------------------------------------------*/
                                            String logopath = BitmapUtil.saveBitmapBackTestPath(bitmap, downCodeSelectYunshopId, "cp_" + goods_id);
                                            downCodeSplicePathList.add(logopath);
                                            // 生成小程序码
                                            SaleGoodsBatchCode_resEntity.BufferLsBean.WxAcodeBean bufferLsBean = bufferLs.get(0).getWx_acode();
                                            // Without mini-program code data the chain stops here
                                            // and loading ends.
                                            if (CommonUtils.isEmptyObj(bufferLsBean)) {
                                                endLoading();
                                                ToastUtil.error("微信小程序码返回的数据为空");
                                                return;
                                            }
                                            getWxSmallCode(bufferLsBean);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            errorEndLoading(e.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    errorEndLoading("加载失败");
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                            errorEndLoading(e.getMessage());
                        }
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    errorEndLoading("加载失败");
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            errorEndLoading("下载失败，数据为空");
        }
    }

    // 小程序码反馈
    private void getWxSmallCode(SaleGoodsBatchCode_resEntity.BufferLsBean.WxAcodeBean bufferLsBean) {
        // Decodes the hex string to bytes, then to a bitmap scaled to 164×164 and saved as the
        // third path. The finally block calls startDraw even when saving fails, so the long image
        // is drawn from the paths saved so far; an empty code string skips both.
        final String type = "wx_";
        if (CommonUtils.isNotEmptyStr(bufferLsBean.getRsr_wx())) {
            try {
                Bitmap bitmap = BitmapUtil.bytes2Bimap(CommonUtils.hexString2Bytes(bufferLsBean.getRsr_wx()));
                bitmap = BitmapUtil.toZoomBitmap(bitmap, 164, 164);
                String path = BitmapUtil.saveBitmapBackTestPath(bitmap, downCodeSelectYunshopId, type + goods_id);
                downCodeSplicePathList.add(path);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.error("响应异常= " + e.getMessage());
            } finally {
                startDraw();
            }
        }
    }

    private void startDraw() {
        // Draws an 800×1200 image: white background, a 200-pixel caption band, the large image
        // from y 200, and the code at the bottom.
        Bitmap longBitmap = Bitmap.createBitmap(800, 1200, Bitmap.Config.ARGB_8888);
        // 创建关联画布
        Canvas canvas = new Canvas(longBitmap);
        // 背景色
        canvas.drawColor(Color.WHITE);
        /*-----加第一个画笔，-----*/
        // 矩形
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        RectF f = new RectF(0, 0, 800, 200);
        canvas.drawRect(f, paint);
        /*-----加第二个画笔，-----*/
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        paint2.setAntiAlias(true); // 消除 锯齿
        paint2.setTextSize(40); // 字号
        paint2.setColor(Color.BLACK);
        paint2.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = paint2.getFontMetrics();
        float fm = fontMetrics.bottom - fontMetrics.top;

        // Centres the text on the band's middle: with top -38 and bottom 10, fm is 48 and baseY is
        // 24 − 10 = 14, so the baseline is at 114 and the glyph box spans 76 to 124, centred on
        // 100.
        float baseY = (fm / 2 - fontMetrics.bottom);
        float startY = f.centerY() + baseY;
        canvas.drawText("长按进入小程序了解详情", f.centerX(), startY, paint2);

        if (downCodeSplicePathList != null && downCodeSplicePathList.size() > 0) {
            Bitmap bitmap1 = null;
            Bitmap bitmap2 = null;
            Bitmap bitmap3 = null;
            final int len = downCodeSplicePathList.size();
            // Index 1 (logo) goes to bitmap3 and index 2 (code) to bitmap2. The 164-pixel code at
            // 318 and the 74-pixel logo at 363 both centre on x 400 and y 1100, so the logo sits
            // in the middle of the code and is drawn after it.
            for (int i = 0; i < len; i++) {
                String path = downCodeSplicePathList.get(i);
                if (i == 0 && CommonUtils.isNotEmptyStr(path)) {
                    bitmap1 = BitmapFactory.decodeFile(path);
                }
                if (i == 1 && CommonUtils.isNotEmptyStr(path)) {
                    bitmap3 = BitmapFactory.decodeFile(path);
                }
                if (i == 2 && CommonUtils.isNotEmptyStr(path)) {
                    bitmap2 = BitmapFactory.decodeFile(path);
                }
                if (bitmap1 != null) {
                    canvas.drawBitmap(bitmap1, 0, 200, null);
                }
                if (bitmap2 != null) {
                    canvas.drawBitmap(bitmap2, 318, 1018, null);
                }
                if (bitmap3 != null) {
                    canvas.drawBitmap(bitmap3, 318 + 45, 1018 + 45, null);
                }
            }

            try {
                // Saves the composed image and refreshes the media store with the saved file;
                // whether or not saving succeeds, loading ends on the UI thread and the temporary
                // files are deleted.
                final File saveFile = BitmapUtil.saveBitmapBackSpliceFile(longBitmap, downCodeSelectYunshopId, goods_id);
                CommonUtils.refreshMediaStore(mContext, saveFile);
                ToastUtil.error("下载该商品二维码完成");
                KLog.e("最终生成的长图路径为：" + saveFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        endLoading();
                    }
                });
                BitmapUtil.deleteTestPathFile();
            }
        }
    }

    /**
     * Clears the forced-loading flag first so onRequestEnd shows the content view.
     */
    public void endLoading() {
        isAlwayLoading = false;
        onRequestEnd();
    }

    /**
     * Ends loading and shows the message prefixed with "下载错误: ".
     */
    public void errorEndLoading(String msg) {
        endLoading();
        ToastUtil.error("下载错误: " + msg);
    }

    /**
     * Gallery selection needs no action; the method exists only for the listener interface.
     */
    @Override
    public void onItemSelected(RecyclerView recyclerView, View item, int position) {

    }
}

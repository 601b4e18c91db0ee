/*
 * Lists goods to pick from when opening a sale, return or transfer order, selected by the
 * "open_order_type" extra ("1", "2" or "3"). The list can be filtered by category, store and stock
 * state, and it pages through swipe-refresh and load-more. After each page loads, the goods saved
 * locally under SALE_KEY_OF_LOCAL_SAVE_GOODS are merged in, so each row shows its pending quantity
 * and the footer shows the total count and money. Tapping a row opens
 * SaleTheSellerOpenOrderActivity, and the commit button merges every saved good's spec lines into
 * one /order/cart_save request. Replies come back to loadData by request type: 7 for the cart
 * save, then 102 for the optional discount recount, after which the screen broadcasts success and
 * closes.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseCartSaveResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.PullDownInStockResEntity;
import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.goods.GoodsBrandsEntity;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsInfoBean;
import com.landanex.aimi.business.bean.response.sale.SaleGoodsStoreLsResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_createResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleGoods_listEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.sale.activity.addOrEditGoods.SaleAddGoodsActivity;
import com.landanex.aimi.module.sale.adapter.SaleSelectGoodsOpenOrderAdapter;
import com.landanex.aimi.module.search.activity.SearchGoodsActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.Sell;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开销售单,挑选商品
 */

public class SaleSelectGoodsOpenOrderActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel>
        implements SaleContract.View {

    @BindView(R.id.select_open_swipe)
    SwipeRefreshLayout mSelectOpenSwipe;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;
    @BindView(R.id.tv_popup_1)
    TextView tv_popup_1;
    @BindView(R.id.tv_popup_2)
    TextView tv_popup_2;
    @BindView(R.id.tv_popup_3)
    TextView tv_popup_3;
    @BindView(R.id.iv_popup_1)
    ImageView iv_popup_1;
    @BindView(R.id.iv_popup_2)
    ImageView iv_popup_2;
    @BindView(R.id.iv_popup_3)
    ImageView iv_popup_3;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    /**
     * Created in code by aboutInitAutoLineLayout rather than bound by ButterKnife;
     * traverseTheGoods writes the summed quantity here, so it must exist before any list data
     * arrives.
     */
    private TextView countsValue;
    private TextView totalPayTv;
    @BindView(R.id.iv_search_goods)
    ImageView mIvSearchGoods;
    //参数
    private String attention = "";
    private String brandId = "";//品牌信息
    private String yunShopId = "";
    private String tagId = "";
    private String customerid = "";
    /**
     * Replaced in onCreate by the "open_order_type" extra; it is also sent as the order type on
     * commit and passed on to the seller and search screens.
     */
    private String openOrderType = "1";
    private SaleSelectGoodsOpenOrderAdapter mAdapter;
    private Context mContext;
    //商品分类弹窗
    private List<ClassifyDataBean> mClassifyList = new ArrayList<>();
    private String mClassifyName1 = "";
    private String mClassifyName2 = "";
    private String mClassifyName3 = "";
    private String mClassifyId1 = "";
    private String mClassifyId2 = "";
    private String mClassifyId3 = "";
    /**
     * Category id sent as the filter to goods_list_get; categoryDialog and showClassifyDialog both
     * write it, so the last dialog used decides the filter.
     */
    private String mClassifyFilterId = "";
    private List<FirstCategoryBean> firstCategoryList = new ArrayList<>();
    /**
     * These category fields are handed back to the category dialog so that it reopens with the
     * previous selection marked.
     */
    private String leftCateId = "";
    private String cateId1 = "";
    private String cateId2 = "";
    private String cateId3 = "";
    private String cateTitle = "";
    //下拉门店弹窗
    private List<ScreenEntity> mPullDownStoreList = new ArrayList<>();
    /**
     * Store filter sent to goods_list_get; "0" until the store picker returns a menu id.
     */
    private String mStoreId = "0";
    //下拉在售弹窗
    private String mInStockId = "0";
    private ArrayList<ScreenEntity> mPullDownInStockList = new ArrayList<>();
    private String supplyId = "";
    /**
     * Both totals are rebuilt from zero on each traverseTheGoods call, so they always reflect the
     * whole saved list, not just the visible page.
     */
    private double mAllCounts;
    private double mTotalMoney;
    //待提交的商品
    private List<OrderCartSaveReqEntity> mWillCommitGoods = new ArrayList<>();

    @BindView(R.id.ll_popup_2)
    LinearLayout mLlPopup2;
    private String mComeFrom;//如果是storehouse_cart就是来自于出库购物车 选购商品界面

    /**
     * @param context
     * @param openOrderType 1,销售 2,退货 3,调拨
     * @param comeFrom      如果是storehouse_cart就是来自于出库购物车 选购商品界面
     */
    public static void start(Context context, String openOrderType, String comeFrom) {
        // CLEAR_TOP together with SINGLE_TOP makes Android reuse an existing instance of this
        // screen in the task and drop the activities above it, rather than stacking a second copy.
        Intent starter = new Intent(context, SaleSelectGoodsOpenOrderActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        starter.putExtra("open_order_type", openOrderType);
        starter.putExtra("come_from", comeFrom);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_select_goods_open_order_layout);
        ButterKnife.bind(this);
        mContext = this;
        // The launching intent must carry "open_order_type", because equals is called on it next;
        // a value other than "1", "2" or "3" leaves the title unchanged.
        openOrderType = getIntent().getStringExtra("open_order_type");
        customerid = getIntent().getStringExtra("customerid");
        mComeFrom = getIntent().getStringExtra("come_from");
        if (openOrderType.equals("1")) {
            tv_title.setText("选商品开销售单");
        } else if (openOrderType.equals("2")) {
            tv_title.setText("选商品开退货单");
        } else if (openOrderType.equals("3")) {
            tv_title.setText("选商品开调拨单");
        }

        // The add-goods button is shown only when the user holds right "22" according to
        // CommonUtils.containsMyRights.
        if (CommonUtils.containsMyRights("22")) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }

        // aboutInitAutoLineLayout creates countsValue and totalPayTv, which traverseTheGoods later
        // writes.
        initRefreshLayout();
        initAdapter();
        aboutInitAutoLineLayout();
    }

    private void initAdapter() {
        mAdapter = new SaleSelectGoodsOpenOrderAdapter(R.layout.item_sale_select_goods_kaidan_adapter, null, 0);
        RecyclerViewHelper.initRecyclerViewV(mContext, mRv, mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the first page with the current (initially empty) filters.
        refresh();
    }

    @Override
    public void initListener() {
        super.initListener();
        setAppBarLayout(app_bar);
        // Row click passes the tapped goods bean, customer, order type and a "come_from" marker to
        // the seller screen, which answers under request code 100.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SaleGoodsInfoBean goodsInfoBean = (SaleGoodsInfoBean) adapter.getData().get(position);

            //跳转到选择卖家显示选择的商品
            Intent intent = new Intent(mContext, SaleTheSellerOpenOrderActivity.class);
            intent.putExtra("bean", goodsInfoBean);
            intent.putExtra("customerid", customerid);
            intent.putExtra("type", openOrderType);//1,销售 2,退货 3,调拨
            intent.putExtra("come_from", "sale_good_open_order");//从开单选商品界面过来
            startActivityForResult(intent, 100);
        });
        // Another screen posts this event after an order is committed, so the picker closes as
        // well.
        mPresenter.mRxManager.on("commit_order_success_close_select", s -> {
            finish();
        });

        // Fired when the locally saved goods change elsewhere; re-reads them and updates the row
        // quantities and totals without reloading from the server.
        mPresenter.mRxManager.on("sale_notify_pre_page_find_local_will_commit_goods", o -> traverseTheGoods());
        // A newly created good may belong in the list, so the first page is fetched again.
        mPresenter.mRxManager.on("sale_goods_add", s -> {
            //商品添加成功,刷新界面
            refresh();
        });

        //刷新监听
        mSelectOpenSwipe.setOnRefreshListener(() -> refresh());
        //加载更多监听
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mRv);
    }

    /**
     * 遍历商品 查看本地有没有开单选商品的数据
     */
    private void traverseTheGoods() {
        // Counters and the pending list are cleared before reading, so each call recomputes from
        // the stored JSON alone.
        mAllCounts = 0.0;
        mTotalMoney = 0.0;
        mWillCommitGoods.clear();
        String goodJson = (String) SPUtils.get(this, KeyConstants.SALE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(goodJson)) {
            Gson gson = new Gson();
            // Gson needs the TypeToken to rebuild a typed List<OrderCartSaveReqEntity> from the
            // stored JSON array.
            mWillCommitGoods = gson.fromJson(goodJson, new TypeToken<List<OrderCartSaveReqEntity>>() {
            }.getType());
            if (mWillCommitGoods.size() > 0) {
                LogUtil.e("xiao----", new Gson().toJson(mWillCommitGoods));
                // For each row on screen, sums getAllCount over every saved entry whose gdid
                // equals the row id; for example, two saved entries for the same good with counts
                // 2 and 3 give that row 5.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    SaleGoodsInfoBean selectedBean = (SaleGoodsInfoBean) mAdapter.getData().get(i);
                    double counts = 0.0;
                    for (int j = 0; j < mWillCommitGoods.size(); j++) {
                        OrderCartSaveReqEntity orderCartSaveReqEntity = mWillCommitGoods.get(j);
                        if (selectedBean.getId().equals(orderCartSaveReqEntity.getGdid())) {
                            counts = ArithUtils.add(counts, orderCartSaveReqEntity.getAllCount());
                            selectedBean.setWillCommitNumber(counts);
                        }
                    }

                }

                // Totals cover every saved entry, including goods that are not on the pages loaded
                // so far.
                for (int i = 0; i < mWillCommitGoods.size(); i++) {
                    OrderCartSaveReqEntity orderCartSaveReqEntity = mWillCommitGoods.get(i);
                    mAllCounts = ArithUtils.add(mAllCounts, orderCartSaveReqEntity.getAllCount());
                    mTotalMoney = ArithUtils.add(mTotalMoney, orderCartSaveReqEntity.getTotalMoney());
                }
                // Decimal places come from Sell.getNum_p for quantity and Sell.getMoney_p for
                // money, converted to int by Global.str2IntSubZeroAndDot.
                countsValue.setText(ArithUtils.roundDoubleToStr(mAllCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                totalPayTv.setText(ArithUtils.roundDoubleToStr(mTotalMoney, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
                // The row beans were changed in place, so the adapter must be told to redraw them.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadData(Object result) {
        // Any reply ends the pull-to-refresh spinner, whatever request it answers.
        if (mSelectOpenSwipe != null) {
            if (mSelectOpenSwipe.isRefreshing()) {
                mSelectOpenSwipe.setRefreshing(false);
            }
        }
        if (result instanceof SaleGoods_listEntity) {
            SaleGoods_listEntity mGoodsListEntity = (SaleGoods_listEntity) result;
            SaleGoods_listEntity.DataBean data = mGoodsListEntity.getData();

            // The category list is replaced only when the reply carries one; an extra "未分类" entry
            // with id "0" and fid "0" is then appended at the end.
            if (CommonUtils.isNotEmptyObj(data.getCatlist())) {
                mClassifyList.clear();
                mClassifyList.addAll(data.getCatlist());
                ClassifyDataBean classifyDataBean = new ClassifyDataBean();
                classifyDataBean.setId("0");
                classifyDataBean.setFid("0");
                classifyDataBean.setTitle("未分类");
                mClassifyList.add(classifyDataBean);

            }
            // cat_ls feeds categoryDialog; an empty reply keeps the previous categories.
            if (CommonUtils.isNotEmptyObj(data.getCat_ls())) {
                firstCategoryList.clear();
                firstCategoryList.addAll(data.getCat_ls());
            }
            // Each store reply entry is copied into a ScreenEntity (id, name, num) for the store
            // picker.
            if (CommonUtils.isNotEmptyObj(data.getStore_ls())) {
                mPullDownStoreList.clear();
                for (SaleGoodsStoreLsResEntity saleGoodsStoreLsResEntity : data.getStore_ls()) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(saleGoodsStoreLsResEntity.getId());
                    screenEntity.setName(saleGoodsStoreLsResEntity.getName());
                    screenEntity.setNum(saleGoodsStoreLsResEntity.getNum());
                    mPullDownStoreList.add(screenEntity);
                }
            }
            // The store picker is shown only for two or more stores; with one store or none it is
            // hidden, since there is nothing to choose.
            if (mPullDownStoreList.size() > 1) {
                mLlPopup2.setVisibility(View.VISIBLE);
            } else {
                mLlPopup2.setVisibility(View.GONE);
            }

            // Stock states map the server's val to the entity id, which then becomes mInStockId
            // when picked.
            if (CommonUtils.isNotEmptyObj(data.getGdck_ls())) {
                mPullDownInStockList.clear();
                for (PullDownInStockResEntity pullDownInStockResEntity : data.getGdck_ls()) {

                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(pullDownInStockResEntity.getVal());
                    screenEntity.setName(pullDownInStockResEntity.getName());
                    mPullDownInStockList.add(screenEntity);
                }


                // A "已选商品" entry with id "101" is appended last, letting the user view only the
                // locally saved goods.
                ScreenEntity screenEntityCar = new ScreenEntity();
                screenEntityCar.setId("101");
                screenEntityCar.setName("已选商品");
                mPullDownInStockList.add(screenEntityCar);
            }

            if (CommonUtils.isNotEmptyObj(data.getGoodsInfo())) {
                // pfrom of 0 means this reply is the first page, so it replaces the list instead
                // of appending to it.
                setData(pfrom == 0, data.getGoodsInfo());
            } else {
                loadNoData(mGoodsListEntity);
            }
        } else if (result instanceof SaleGoods_createResEntity) {
            // Reply to goods creation: shows success and requests data again through
            // goods_chiose_post_2.
            ToastUtil.success("添加成功");
            //重新获取分类列表,商品列表
            mPresenter.goods_chiose_post_2("1", "", "", "");
        } else if (result instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) result;
            // Type 7 is the request code the commit button uses for /order/cart_save.
            if (baseEntity.getType() == 7) {//提交销售单
                BaseCartSaveResEntity baseCartSaveResEntity = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, baseEntity);
                ToastUtil.success("提交成功");
                if (baseCartSaveResEntity.getData() != null) {
                    // A non-empty discount_r that is not "100" after Global.subZeroAndDot leads to
                    // the reset-discount dialog; otherwise success is broadcast and the screen
                    // closes.
                    if (!TextUtils.isEmpty(baseCartSaveResEntity.getData().getDiscount_r()) && !Global.subZeroAndDot(baseCartSaveResEntity.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(baseCartSaveResEntity);
                    } else {
                        mPresenter.mRxManager.post("commit_order_success", "");
                        finish();
                    }
                }
            } else if (baseEntity.getType() == 102) {
                mPresenter.mRxManager.post("commit_order_success", "");
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object result) {
        if (mSelectOpenSwipe != null) {
            if (mSelectOpenSwipe.isRefreshing()) {
                mSelectOpenSwipe.setRefreshing(false);
            }
        }
        if (result instanceof SaleGoods_listEntity) {
            // An empty first page clears the rows and shows the empty view; an empty later page
            // only stops load-more.
            if (pfrom == 0) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else if (result instanceof GoodsBrandsEntity) {
            // For a brands reply, the server message is shown as a toast.
            GoodsBrandsEntity goodsBrandsEntity = (GoodsBrandsEntity) result;
            ToastUtil.success(goodsBrandsEntity.getMsg());
        }
    }

    @OnClick({R.id.tv_title, R.id.iv_search_goods, R.id.iv_add, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                finish();
                break;
            case R.id.iv_search_goods:
                // From the storehouse cart, search opens with mode 7; otherwise it receives the
                // customer, order type and "sale_good_open_order" so that results return into this
                // order flow.
                if (!TextUtils.isEmpty(mComeFrom) && "storehouse_cart".equals(mComeFrom)) {
                    SearchGoodsActivity.start2(mContext, 7);
                } else {//来自开单选商品界面
                    SearchGoodsActivity.start(mContext, customerid, openOrderType, "sale_good_open_order");
                }

                break;
            case R.id.iv_add:
                SaleAddGoodsActivity.start(this);
                break;
            case R.id.ll_popup_1://1级弹窗
                categoryDialog();
                break;
            case R.id.ll_popup_2://2级弹窗
                showStoreDialog();
                break;
            case R.id.ll_popup_3://3级弹窗
                showInStockDialog();
                break;
            case R.id.tv_commit:

                // mWillCommitGoods is filled only by traverseTheGoods, so the commit reflects the
                // last time the local goods were read.
                if (mWillCommitGoods.size() <= 0) {
                    ToastUtil.success("请选择商品");
                } else {
                    OrderCartSaveReqEntity orderCartSaveReqEntity = new OrderCartSaveReqEntity();
                    List<OrderCartSaveReqEntity.SpecUnitLsBean> spec_unit_lsTotal = new ArrayList<>();
                    // Flattens every saved good's spec lines into one list; for example, goods
                    // with 2 and 1 spec lines produce 3 entries in spec_unit_ls_m.
                    for (int i = 0; i < mWillCommitGoods.size(); i++) {
                        OrderCartSaveReqEntity orderCartSaveReqEntityMy = mWillCommitGoods.get(i);
                        for (int j = 0; j < orderCartSaveReqEntityMy.getSpec_unit_ls().size(); j++) {
                            OrderCartSaveReqEntity.SpecUnitLsBean specUnitLsBean = orderCartSaveReqEntityMy.getSpec_unit_ls().get(j);
                            // Each spec id is blanked before sending; this changes the objects in
                            // mWillCommitGoods as well, not only the request.
                            specUnitLsBean.setId("");//清除各商品规格的id赋值
                        }
                        spec_unit_lsTotal.addAll(orderCartSaveReqEntityMy.getSpec_unit_ls());
                    }
                    orderCartSaveReqEntity.setType(openOrderType);
                    orderCartSaveReqEntity.setCustomerid(customerid);
                    orderCartSaveReqEntity.setSpec_unit_ls_m(spec_unit_lsTotal);

                    Gson gson = new Gson();
                    // Request code 7 routes the reply to the type-7 branch of loadData.
                    mPresenter.execPostBody(this, "/order/cart_save", 7, gson.toJson(orderCartSaveReqEntity));
                }
                break;
        }
    }

    /**
     * 分类下拉
     */
    private void showClassifyDialog() {
        // Passes the current selection so the dialog can show it; OK stores all seven values and
        // reloads, and reset clears them all and reloads without a category filter.
        DialogUtils.showPullDownClassifyDialog(mContext, tv_popup_1, iv_popup_1, mFilterAll, mClassifyList, mClassifyId1, mClassifyId2, mClassifyId3, mClassifyFilterId, mClassifyName1, mClassifyName2, mClassifyName3, new DialogUtils.DialogClassifyClickListenter() {
            @Override
            public void OnSelectOkClick(String mClassifyId1, String mClassifyId2, String mClassifyId3, String mClassifyFilterId, String mClassifyName1, String mClassifyName2, String mClassifyName3) {
                SaleSelectGoodsOpenOrderActivity.this.mClassifyId1 = mClassifyId1;
                SaleSelectGoodsOpenOrderActivity.this.mClassifyId2 = mClassifyId2;
                SaleSelectGoodsOpenOrderActivity.this.mClassifyId3 = mClassifyId3;
                SaleSelectGoodsOpenOrderActivity.this.mClassifyFilterId = mClassifyFilterId;
                SaleSelectGoodsOpenOrderActivity.this.mClassifyName1 = mClassifyName1;
                SaleSelectGoodsOpenOrderActivity.this.mClassifyName2 = mClassifyName2;
                SaleSelectGoodsOpenOrderActivity.this.mClassifyName3 = mClassifyName3;
                refresh();
            }

            @Override
            public void OnResetClick() {
                SaleSelectGoodsOpenOrderActivity.this.mClassifyName1 = "";
                SaleSelectGoodsOpenOrderActivity.this.mClassifyName2 = "";
                SaleSelectGoodsOpenOrderActivity.this.mClassifyName3 = "";
                SaleSelectGoodsOpenOrderActivity.this.mClassifyId1 = "";
                SaleSelectGoodsOpenOrderActivity.this.mClassifyId2 = "";
                SaleSelectGoodsOpenOrderActivity.this.mClassifyId3 = "";
                mClassifyFilterId = "";

                refresh();
            }
        });
    }
    private void categoryDialog() {
        // Opens the category picker over the filter bar, preloaded with the last left category,
        // the three levels and the title.
        DialogUtils.showPullDownCategoryDialog(mContext, tv_popup_1, iv_popup_1, mFilterAll,
                firstCategoryList,leftCateId, cateId1, cateId2, cateId3, mClassifyFilterId, cateTitle,
                new DialogUtils.DialogCategoryClickListenter() {
                    @Override
                    public void OnClick(String leftCateId, String cateId1, String cateId2, String cateId3, String filterId, String title) {
                        // The callback parameters shadow the fields, so the explicit outer this is
                        // required here.
                        SaleSelectGoodsOpenOrderActivity.this.leftCateId = leftCateId;
                        SaleSelectGoodsOpenOrderActivity.this.cateId1 = cateId1;
                        SaleSelectGoodsOpenOrderActivity.this.cateId2 = cateId2;
                        SaleSelectGoodsOpenOrderActivity.this.cateId3 = cateId3;
                        SaleSelectGoodsOpenOrderActivity.this.cateTitle = title;
                        // The picked filterId replaces mClassifyFilterId, the category filter sent
                        // with the next request.
                        SaleSelectGoodsOpenOrderActivity.this.mClassifyFilterId = filterId;
                        refresh();
                    }

                });
    }

    /**
     * 仓库下拉
     */
    private void showStoreDialog() {
        DialogUtils.showPullDownMenuDialog3(mContext, tv_popup_2, iv_popup_2, mFilterAll, mPullDownStoreList, mStoreId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String menu_id) {
                // The chosen menu id becomes the store filter, and the list restarts at the first
                // page.
                SaleSelectGoodsOpenOrderActivity.this.mStoreId = menu_id;
                refresh();
            }

        });
    }

    /**
     * 在售、待售下拉
     */
    private void showInStockDialog() {
        DialogUtils.showPullDownMenuDialog2(mContext, tv_popup_3, iv_popup_3, mFilterAll, mPullDownInStockList, mInStockId,
                new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String menu_id) {
                        SaleSelectGoodsOpenOrderActivity.this.mInStockId = menu_id;
                        // For "101", rows come from the local JSON rather than the server, and
                        // swipe-refresh is disabled so that a pull cannot replace them with server
                        // data.
                        if (menu_id.equals("101")) {
                            //已选商品
                            mSelectOpenSwipe.setEnabled(false);
                            String goodJson = (String) SPUtils.get(SaleSelectGoodsOpenOrderActivity.this, KeyConstants.SALE_KEY_OF_LOCAL_SAVE_GOODS, "");
                            if (!TextUtils.isEmpty(goodJson)) {
                                Gson gson = new Gson();
                                List<OrderCartSaveReqEntity> shopCarSaveGoodsEntities = gson.fromJson(goodJson, new TypeToken<List<OrderCartSaveReqEntity>>() {
                                }.getType());
                                if (shopCarSaveGoodsEntities.size() > 0) {
                                    List<SaleGoodsInfoBean> dataList = new ArrayList<>();
                                    for (int i = 0; i < shopCarSaveGoodsEntities.size(); i++) {
                                        OrderCartSaveReqEntity shopCarSaveGoodsEntity = shopCarSaveGoodsEntities.get(i);
                                        // Saved entries without goodInfo are skipped; each row
                                        // takes only the first image.
                                        if (shopCarSaveGoodsEntity.getGoodInfo() != null) {
                                            GoodsDetailResEntity.DataBean.GoodsInfoBean shopCarSaveGoodsInfoBean = shopCarSaveGoodsEntity.getGoodInfo();

                                            SaleGoodsInfoBean SaleGoodsInfoBean = new SaleGoodsInfoBean();
                                            SaleGoodsInfoBean.setId(shopCarSaveGoodsInfoBean.getId());
                                            if (shopCarSaveGoodsInfoBean.getImgs_s() != null
                                                    && shopCarSaveGoodsInfoBean.getImgs_s().size() > 0) {
                                                SaleGoodsInfoBean.setImgs(shopCarSaveGoodsInfoBean.getImgs_s().get(0));
                                            }
                                            SaleGoodsInfoBean.setTitle(shopCarSaveGoodsInfoBean.getTitle());
                                            SaleGoodsInfoBean.setQty(shopCarSaveGoodsInfoBean.getQty());
                                            SaleGoodsInfoBean.setPrice(shopCarSaveGoodsInfoBean.getPrice());
                                            SaleGoodsInfoBean.setOnsale(shopCarSaveGoodsInfoBean.getOnsale());
                                            SaleGoodsInfoBean.setOnsale_yd(shopCarSaveGoodsInfoBean.getOnsale_yd());
                                            SaleGoodsInfoBean.setTagsInfo(shopCarSaveGoodsInfoBean.getTagsInfo());
                                            dataList.add(SaleGoodsInfoBean);
                                        }
                                    }
                                    // Replaces the list; setData then calls traverseTheGoods,
                                    // which fills in each row's pending quantity.
                                    setData(true, dataList);
                                }
                            } else {
                                // With nothing stored locally, the list is emptied and the empty
                                // view is shown.
                                mAdapter.setNewData(null);
                                mAdapter.setEmptyView(mEmptyView);
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Any other stock state turns swipe-refresh back on and reloads from
                            // the server with that state as the filter.
                            mSelectOpenSwipe.setEnabled(true);
                            refresh();
                        }
                    }
                });
    }

    private void initRefreshLayout() {
        mSelectOpenSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSelectOpenSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
    }

    private void refresh() {
        // Restarts at offset 0 and turns load-more off while the first page is pending; setData
        // turns it back on through loadMoreComplete or loadMoreEnd.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getGoodsList();
    }

    private void getGoodsList() {
        // Sends every current filter together with the paging values pfrom, pnum and page; the
        // same call serves both refresh and load-more.
        mPresenter.goods_list_get(
                mInStockId,
                mClassifyFilterId,
                pfrom, pnum, page, attention, brandId, yunShopId, tagId, mStoreId, supplyId, 1020);
    }

    private void loadMore() {
        // Moves the offset one page ahead; with pnum of 20, successive calls request 0, 20, 40 and
        // so on.
        pfrom += pnum;
        getGoodsList();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so a missing page ends load-more instead of throwing.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A page shorter than page_size means there is no more data; on a first page isRefresh is
        // passed on, so the adapter hides the "no more" footer.
        if (size < page_size) {//第一次加载boolean参数传true
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
        // Runs after every page so that newly shown rows also get their saved quantities.
        traverseTheGoods();//遍历商品
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A failed later page moves the offset back one page, so a retry requests the same page
        // again; a failed first page changes nothing here.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A server error on a later page stops further load-more; the offset is left as it is.
        if (pfrom != 0) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells subscribers of "open_order_select_product_add" that this picker has closed.
        mPresenter.mRxManager.post("open_order_select_product_add", "");
    }

    private void aboutInitAutoLineLayout() {
        // Builds two label/value pairs for quantity and total in the flow layout; both values
        // start at "0" until traverseTheGoods fills them.
        LinearLayout linearLayout1 = new LinearLayout(this);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        TextView countsTv = new TextView(this);
        countsValue = new TextView(this);
        countsTv.setText("数量：");
        countsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        countsTv.setTextColor(getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        countsValue.setTextColor(getResources().getColor(R.color.red_fa4848));
        linearLayout1.addView(countsTv);
        linearLayout1.addView(countsValue);

        LinearLayout linearLayout2 = new LinearLayout(this);
        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
        TextView totalPayTitleTv = new TextView(this);
        totalPayTv = new TextView(this);
        totalPayTitleTv.setText("总额：");
        totalPayTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        totalPayTitleTv.setTextColor(getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        totalPayTv.setTextColor(getResources().getColor(R.color.red_fa4848));
        linearLayout2.addView(totalPayTitleTv);
        linearLayout2.addView(totalPayTv);

        mAutoLineLayout.addView(linearLayout1);
        mAutoLineLayout.addView(linearLayout2);

    }

    private void showDiscountChangeDialog(BaseCartSaveResEntity baseCartSaveResEntity) {
        // This map is shared by both buttons and always starts with the order's total amount.
        Map<String, Object> ent = new HashMap<>();
        ent.put("amount", baseCartSaveResEntity.getData().getAmount_totle());
        // DialogSettings.style is a static setting, so the iOS style also applies to later dialogs
        // in the app.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        MessageDialog.show(this, "提示", "当前商品已变动，是否重置折扣与抹零？", "确定", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    // Countype 1 resets to discount "100" and zero "0"; countype 2 sends discount
                    // "0" and the full total as zero; for any other value no request is sent.
                    if (baseCartSaveResEntity.getData().getCountype() == 1) {
                        ent.put("discount_r", "100");//折扣
                        ent.put("zero", "0");
                        mPresenter.execMap(this, "/order/order_count", ent, 102);
                    } else if (baseCartSaveResEntity.getData().getCountype() == 2) {
                        ent.put("discount_r", "0");//折扣

                        ent.put("zero", baseCartSaveResEntity.getData().getAmount_totle());

                        mPresenter.execMap(this, "/order/order_count", ent, 102);
                    }
                    // Returning false lets the dialog close after the click.
                    return false;
                }).setOnCancelButtonClickListener((baseDialog, v) -> {
            //保留原有折扣与抹零
            ent.put("discount_r", baseCartSaveResEntity.getData().getDiscount_r());//折扣
            ent.put("zero", baseCartSaveResEntity.getData().getAmount_zero());
            mPresenter.execMap(this, "/order/order_count", ent, 102);


            return false;//是否拦截关闭事件，false则关闭对话框
        });
    }
}

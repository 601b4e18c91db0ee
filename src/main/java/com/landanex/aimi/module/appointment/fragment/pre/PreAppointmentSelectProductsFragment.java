/*
 * Shows a paged list of items for opening a pre-appointment order or a return order, and commits
 * the locally saved selection as one cart request. Server pages come in through loadData, tagged
 * 3000. The category dialog or the scope picker changes the filter and restarts paging at offset
 * zero. The chosen quantities are not held in this screen: traverseTheGoods reads them back from
 * preferences as JSON, puts a per-row quantity on the adapter rows and fills the count and total
 * labels. It runs after every setData and whenever the matching event arrives. The commit sends
 * the flattened spec units with tag 7, and a later discount recalculation uses tag 102.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.base.BaseCartSaveResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.category.FirstCategoryBean;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyDataBean;
import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.pre.PreAppointmentGoodsListEntity;
import com.landanex.aimi.business.bean.response.pre.PreGoodInfoEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseOrderCartSaveReqEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreSelectGoodsOpenOrderAdapter;
import com.landanex.aimi.module.appointment.fragment.project.PreProjectAddFragment;
import com.landanex.aimi.module.search.fragment.SearchProjectFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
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
import java.util.List;

/**
 * The presenter hands each response to loadData, loadNoData or the error hooks. The integer tag
 * that the request was sent with tells the responses apart.
 */
public class PreAppointmentSelectProductsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.select_open_rv)
    RecyclerView mSelectOpenRv;

    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_filter)
    ImageView mIvFilter;
    @BindView(R.id.select_open_swipe)
    SwipeRefreshLayout mSelectOpenSwipe;
    @BindView(R.id.tv_popup_1)
    TextView mTvPopup1;
    @BindView(R.id.iv_popup_1)
    ImageView mIvPopup1;
    @BindView(R.id.ll_popup_1)
    LinearLayout mLlPopup1;
    @BindView(R.id.tv_popup_2)
    TextView mTvPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView mIvPopup2;
    @BindView(R.id.ll_popup_2)
    LinearLayout mLlPopup2;
    @BindView(R.id.tv_popup_3)
    TextView mTvPopup3;
    @BindView(R.id.iv_popup_3)
    ImageView mIvPopup3;
    @BindView(R.id.ll_popup_3)
    LinearLayout mLlPopup3;
    @BindView(R.id.iv_search_goods)
    ImageView mIvSearchGoods;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.ll_filter)
    LinearLayout mLlFilter;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    /**
     * Holds the quantity row and the total row that aboutInitAutoLineLayout builds in code.
     */
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;
    @BindView(R.id.returnTv)
    ImageView mReturnTv;

    /**
     * Nothing in this class reassigns attention or brandId, so both always go to the list request
     * as empty strings.
     */
    private String attention = "";
    private String brandId = "";
    private PreSelectGoodsOpenOrderAdapter mAdapter;
    /**
     * Filled from the "str_customer_id" argument. It is sent as the customer id on commit and
     * passed on to the order and search pages.
     */
    private String mProviderId;
    private String mOrderType;
    /**
     * Both totals are rebuilt from zero on every traverseTheGoods call, so they never build up
     * across calls.
     */
    private double mTotalMoney;
    private double mAllCounts;
    /**
     * Created in aboutInitAutoLineLayout. It stays null until that runs, and traverseTheGoods
     * writes to it.
     */
    private TextView totalPayTv;
    private TextView countsValue;
    /**
     * Only ever reset to empty, when the search page is opened.
     */
    private String mScanProductValue = "";

    /**
     * The id goes in under "str_customer_id" and the order type under "str_order_type". onBindView
     * reads both back with the same keys.
     */
    public static PreAppointmentSelectProductsFragment newInstance(String id, String type) {
        Bundle args = new Bundle();

        PreAppointmentSelectProductsFragment fragment = new PreAppointmentSelectProductsFragment();
        args.putString("str_customer_id", id);
        args.putString("str_order_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_select_goods_open_order_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound before initLeftTopMenuBtn and the visibility calls below touch them.
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);

        // getArguments is expected to be set, which holds when the fragment is built through
        // newInstance.
        mProviderId = getArguments().getString("str_customer_id");
        mOrderType = getArguments().getString("str_order_type");
        // The add button shows only when CommonUtils.containsMyRights accepts "22".
        if (CommonUtils.containsMyRights("22")) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }

        // Only types "1" and "2" set a title. Any other value leaves the layout's default text.
        if (mOrderType.equals("1")) {
            mTvTitle.setText("选项目开单");
        } else if (mOrderType.equals("2")) {
            mTvTitle.setText("选项目开退货单");
        }
        // The second popup is hidden, and the third becomes the scope picker. Its entry "0" lists
        // every item and its entry "101" makes showInStockDialog show the locally saved selection.
        mLlPopup2.setVisibility(View.GONE);
        mTvPopup3.setText("项目");
        ScreenEntity bean = new ScreenEntity();
        bean.setId("0");
        bean.setName("全部项目");
        mPullDownInStockList.add(bean);
        bean = new ScreenEntity();
        bean.setId("101");
        bean.setName("已选项目");
        mPullDownInStockList.add(bean);

        // The adapter must be built here, before initListener or refresh run, because both use
        // mAdapter.
        initRefreshLayout();
        initAdapter();

        // This builds countsValue and totalPayTv. traverseTheGoods needs them before any list data
        // arrives.
        aboutInitAutoLineLayout();

    }

    private void initAdapter() {
        // The adapter starts with no rows. Rows arrive only through setData.
        mAdapter = new PreSelectGoodsOpenOrderAdapter(R.layout.item_purchase_select_goods_open_order_layout, null, 0);
        // Scrolling to the end calls loadMore, which moves the offset on by one page.
        mAdapter.setOnLoadMoreListener(this::loadMore, mSelectOpenRv);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSelectOpenRv, false, mAdapter);
        // 不需要动画
        mSelectOpenRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        // The first load is an ordinary refresh, so pfrom starts at zero.
        refresh();
    }

    @Override
    public void initListener() {
        setAppBarLayout(mAppBar);
        // Opening a row passes that row's item, the customer id, the order type, a zero float and
        // the tag string "pre_good_open_order" to the order page.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            start(PreAppointmentOpenOrderFragment.newInstance2((PreGoodInfoEntity) adapter.getData().get(position), mProviderId, mOrderType, 0.0F, "pre_good_open_order"));
        });
        // When this event is posted, the selection screen closes.
        mPresenter.mRxManager.on("pre_commit_order_success_close_select", o -> {
            pop();
        });
        // When this event is posted, the per-row quantities and totals are read again from
        // preferences.
        mPresenter.mRxManager.on("pre_notify_pre_page_find_local_will_commit_goods", o -> {
            traverseTheGoods();
        });
        // When this event is posted, the list reloads from the first page.
        mPresenter.mRxManager.on("sale_goods_add", o -> {
            refresh();
        });
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // A failed page is rolled back so that the next load-more asks for it again. For example,
        // with pnum 20, a failure at pfrom 40 resets it to 20, and the retry requests 40. A failed
        // first page (pfrom 0) is left as it is.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        // A request error while paging stops further load-more. The offset is left where it is.
        if (pfrom != 0) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void loadData(Object data) {
        // The spinner is stopped for every response, whatever its tag.
        if (mSelectOpenSwipe != null && mSelectOpenSwipe.isRefreshing()) {
            mSelectOpenSwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity base = (BaseEntity) data;
            // 3000 is the tag that getGoodsListData sends, so this branch handles a page of the
            // item list.
            if (base.getType() == 3000) {
                PreAppointmentGoodsListEntity bean = (PreAppointmentGoodsListEntity) mPresenter.toBean(PreAppointmentGoodsListEntity.class, base);
                PreAppointmentGoodsListEntity.DataBean dataBean = bean.getData();
                // A zero offset means the page came from refresh, so it replaces the rows instead
                // of adding to them.
                boolean isRefresh = pfrom == 0;
                if (dataBean.getGoods_ls() != null && dataBean.getGoods_ls().size() > 0) {
                    setData(isRefresh, dataBean.getGoods_ls());
                } else if (isRefresh) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    mAdapter.loadMoreEnd();
                }

                // An empty cat_ls keeps the categories loaded before, instead of clearing the
                // dialog's options.
                if (CommonUtils.isNotEmptyObj(dataBean.getCat_ls())) {
                    firstCategoryList.clear();
                    firstCategoryList.addAll(dataBean.getCat_ls());
                }
//                    主分类
                if (CommonUtils.isNotEmptyObj(dataBean.getCatlist())) {
                    mClassifyList.clear();
                    mClassifyList.addAll(dataBean.getCatlist());
                    // A synthetic entry with id "0" and parent "0", titled as unclassified, is
                    // added after the server's categories so that it can be chosen too.
                    ClassifyDataBean bean1 = new ClassifyDataBean();
                    bean1.setId("0");
                    bean1.setFid("0");
                    bean1.setTitle("未分类");
                    mClassifyList.add(bean1);
                }

            } else if (base.getType() == 7) {
                // Tag 7 answers the cart save sent from the commit button.
                ToastUtil.success("提交成功");
                BaseCartSaveResEntity bean1 = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, base);
                if (bean1.getData() != null) {
                    // A discount that is present and, after Global.subZeroAndDot, differs from
                    // "100" asks the user how to recalculate. Otherwise the order counts as
                    // opened, and the screen closes.
                    if (!TextUtils.isEmpty(bean1.getData().getDiscount_r()) && !Global.subZeroAndDot(bean1.getData().getDiscount_r()).equals("100")) {
                        showDiscountChangeDialog(bean1);
                    } else {
                        mPresenter.mRxManager.post("open_order_success", "");
                        pop();
                    }
                }


            } else if (base.getType() == 102) {
                // Tag 102 answers a recalculation from showDiscountChangeDialog. Success then
                // takes the same path as a save with no discount.
                mPresenter.mRxManager.post("open_order_success", "");
                pop();
            }

        }
    }


    /**
     * Each button sends preOrderCountCalc with tag 102. Its reply reaches the tag-102 branch of
     * loadData, which posts "open_order_success" and closes the screen.
     */
    private void showDiscountChangeDialog(BaseCartSaveResEntity bean1) {
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;//可选Material主题、IOS主题
        MessageDialog.show((AppCompatActivity) mActivity, "提示", "当前商品已变动，是否重置折扣与抹零？", "确定", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    // Confirming resets the figures. Countype 1 sends discount "100" with zero
                    // rounding. Countype 2 sends discount "0" with the full total as the rounding
                    // amount. Any other countype sends nothing, so the screen stays open.
                    if (bean1.getData().getCountype() == 1) {
                        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(bean1.getData().getAmount_totle(), "100", "0"), 102);

                    } else if (bean1.getData().getCountype() == 2) {
                        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(bean1.getData().getAmount_totle(), "0", bean1.getData().getAmount_totle()), 102);
                    }

                    return false;
                }).setOnCancelButtonClickListener((baseDialog, v) -> {
            // Cancelling keeps the discount and rounding amount that the save returned, and sends
            // them back unchanged.
            mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(bean1.getData().getAmount_totle(), bean1.getData().getDiscount_r(), bean1.getData().getAmount_zero()), 102);
            return false;
        });
    }

    @Override
    public void loadNoData(Object data) {
        if (mSelectOpenSwipe != null && mSelectOpenSwipe.isRefreshing()) {
            mSelectOpenSwipe.setRefreshing(false);
        }
        // This mirrors the empty-list handling in loadData: the empty view for a first page, the
        // end of load-more for later pages.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.iv_add, R.id.iv_search_goods, R.id.ll_popup_3, R.id.ll_popup_1, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
//                            提交订单
                if (mWillCommitGoods.size() <= 0) {
                    ToastUtil.success("请选择商品");
                    return;
                }
                // mWillCommitGoods was last filled by traverseTheGoods, so the commit sends
                // whatever preferences held at that time.
                PurchaseOrderCartSaveReqEntity bean1 = new PurchaseOrderCartSaveReqEntity();
                List<PurchaseOrderCartSaveReqEntity.SpecUnitLsBean> specunitlist = new ArrayList<>();
                for (int i = 0; i < mWillCommitGoods.size(); i++) {
                    PurchaseOrderCartSaveReqEntity bean = mWillCommitGoods.get(i);
                    for (int j = 0; j < bean.getSpec_unit_ls().size(); j++) {
                        PurchaseOrderCartSaveReqEntity.SpecUnitLsBean bean2 = bean.getSpec_unit_ls().get(j);
                        // Every spec unit's id is cleared before sending. This changes the objects
                        // in mWillCommitGoods itself, not copies, and the stored JSON is not
                        // touched.
                        bean2.setId("");
                    }
                    specunitlist.addAll(bean.getSpec_unit_ls());
                }
                bean1.setType(mOrderType);
                bean1.setCustomerid(mProviderId);
                bean1.setSpec_unit_ls_m(specunitlist);
                // The entries' spec units are merged into one list, in stored order, under this
                // screen's order type and customer id. The reply comes back as tag 7.
                mPresenter.preCartSave(mActivity, bean1, 7);
                break;
            case R.id.ll_popup_3:
                showInStockDialog();
                break;
            case R.id.ll_popup_1:
                // The category button opens the category dialog, not showClassifyDialog.
                categoryDialog();
                break;
            case R.id.iv_search_goods:
//                        搜索商品
                mScanProductValue = "";
                // The search page gets the same customer id, order type and tag string as a row
                // click, plus the value 4.
                start(SearchProjectFragment.newInstance3(mProviderId, mOrderType, 4, "pre_good_open_order"));
                break;
            case R.id.iv_add:
//                    添加商品
                start(PreProjectAddFragment.newInstance("1"));
                break;
        }
    }

    //    列出主分类
    private void showClassifyDialog() {
        // The current ids and names are passed in so that the dialog opens on the current choice.
        // Confirm and reset both store the result and reload from the first page.
        DialogUtils.showPullDownClassifyDialog(mActivity, mTvPopup1, mIvPopup1, mFilterAll, mClassifyList,
                mClassifyId1, mClassifyId2, mClassifyId3, mClassifyFilterId, mClassifyName1, mClassifyName2, mClassifyName3, new DialogUtils.DialogClassifyClickListenter() {
                    @Override
                    public void OnSelectOkClick(String id1, String id2, String id3, String filterId, String name1, String name2, String name3) {
                        mClassifyId1 = id1;
                        mClassifyId2 = id2;
                        mClassifyId3 = id3;
                        mClassifyFilterId = filterId;
                        mClassifyName1 = name1;
                        mClassifyName2 = name2;
                        mClassifyName3 = name3;
                        refresh();
                    }

                    @Override
                    public void OnResetClick() {
                        mClassifyName1 = "";
                        mClassifyName2 = "";
                        mClassifyName3 = "";
                        mClassifyId1 = "";
                        mClassifyId2 = "";
                        mClassifyId3 = "";
                        mClassifyFilterId = "";
                        refresh();
                    }
                });
    }

    /**
     * These hold the last choice from showClassifyDialog, so that the dialog can show it again.
     */
    private String mClassifyName1 = "";
    private String mClassifyName2 = "";
    private String mClassifyName3 = "";
    private String mClassifyId1 = "";
    private String mClassifyId2 = "";
    private String mClassifyId3 = "";
    //    筛选ID
    private String mClassifyFilterId = "";
    /**
     * Filled from the catlist of each list response, with the unclassified entry added last.
     */
    private List<ClassifyDataBean> mClassifyList = new ArrayList<>();
    /**
     * Filled from cat_ls, and feeds categoryDialog.
     */
    private List<FirstCategoryBean> firstCategoryList = new ArrayList<>();
    private String leftCateId = "";
    private String cateId1 = "";
    private String cateId2 = "";
    private String cateId3 = "";
    private String cateTitle = "";

    //    分类
    private void categoryDialog() {
        // Both dialogs write mClassifyFilterId. It is the only part of the choice that
        // getGoodsListData sends, so the most recent dialog decides the filter.
        DialogUtils.showPullDownCategoryDialog(mActivity, mTvPopup1, mIvPopup1, mFilterAll, firstCategoryList,
                leftCateId, cateId1, cateId2, cateId3, mClassifyFilterId, cateTitle, new DialogUtils.DialogCategoryClickListenter() {
                    @Override
                    public void OnClick(String leftId, String two, String three, String four, String filterId, String cateTitle) {
                        leftCateId = leftId;
                        cateId1 = two;
                        cateId2 = three;
                        cateId3 = four;
                        PreAppointmentSelectProductsFragment.this.cateTitle = cateTitle;
                        // The chosen ids and title are kept so that the dialog opens on them next
                        // time.
                        mClassifyFilterId = filterId;
                        refresh();
                    }
                });
    }

    /**
     * "0" matches the first picker entry, so the screen starts in server mode.
     */
    private String inStockId = "0";
    private ArrayList<ScreenEntity> mPullDownInStockList = new ArrayList<>();

    //    选择在库范围
    private void showInStockDialog() {
        // Choosing an entry either switches to the local list or goes back to server paging.
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopup3, mIvPopup3, mFilterAll, mPullDownInStockList,
                inStockId, id -> {
                    inStockId = id;
                    // The local selection is not paged, so pull-to-refresh is turned off while it
                    // is shown.
                    if (id.equals("101")) {
//                    关闭刷新
                        mSelectOpenSwipe.setEnabled(false);
//                        从本地读取商品
                        String goodsPurchaseJson = (String) SPUtils.get(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, "");
                        if (!TextUtils.isEmpty(goodsPurchaseJson)) {
                            // The JSON is read as a list of PurchaseOrderCartSaveReqEntity, the
                            // same form that traverseTheGoods reads.
                            List<PurchaseOrderCartSaveReqEntity> localListGoods = new Gson().fromJson(goodsPurchaseJson, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
                            }.getType());
                            if (localListGoods.size() > 0) {
                                List<PreGoodInfoEntity> list = new ArrayList<>();
                                for (int i = 0; i < localListGoods.size(); i++) {
                                    PurchaseOrderCartSaveReqEntity bean = localListGoods.get(i);
                                    // Entries without goodInfo are skipped. When an item has
                                    // images, only the first one is kept.
                                    if (bean.getGoodInfo() != null) {
                                        GoodsDetailResEntity.DataBean.GoodsInfoBean goodInfo = bean.getGoodInfo();
                                        PreGoodInfoEntity bean1 = new PreGoodInfoEntity();
                                        bean1.setId(goodInfo.getId());
                                        if (goodInfo.getImgs_s() != null && goodInfo.getImgs_s().size() > 0) {
                                            bean1.setImgs(goodInfo.getImgs_s().get(0));
                                        }
                                        bean1.setTitle(goodInfo.getTitle());
                                        bean1.setQty(goodInfo.getQty());
                                        bean1.setPrice(goodInfo.getPrice());
                                        bean1.setOnsale(goodInfo.getOnsale());
                                        bean1.setOnsale_yd(goodInfo.getOnsale_yd());
                                        bean1.setTagsInfo(goodInfo.getTagsInfo());
                                        list.add(bean1);
                                    }

                                }
                                // Passing true replaces the rows. Because setData also runs
                                // traverseTheGoods, the quantities are filled in at once.
                                setData(true, list);
                            }
                        } else {
                            // With nothing saved, the list is cleared and the empty view shown.
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(mEmptyView);
                            mAdapter.notifyDataSetChanged();
                        }

                    } else {
//                    开启刷新
                        mSelectOpenSwipe.setEnabled(true);
                        // Going back to "0" turns refresh on again and reloads page one from the
                        // server.
                        refresh();
                    }
                });
    }

    private void getGoodsListData() {
        // The offset pfrom, page size pnum and page are sent with the filter. The response is
        // handled under tag 3000.
        mPresenter.executePostUrl(mActivity, UrlConstants.getPreAppointmentGoodsList("", mClassifyFilterId, pfrom, pnum, page, attention, brandId, ""), 3000);
    }

    //    初始化自动换行布局
    private void aboutInitAutoLineLayout() {
        // Two label/value pairs are built in code at 15sp, with the values in red starting at "0".
        // Only the value views are kept, as fields.
        LinearLayout layout_all = new LinearLayout(mActivity);
        layout_all.setOrientation(LinearLayout.HORIZONTAL);
        TextView leftCountsTitle = new TextView(mActivity);
        countsValue = new TextView(mActivity);
        leftCountsTitle.setText("数量：");
        leftCountsTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftCountsTitle.setTextColor(mActivity.getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        layout_all.addView(leftCountsTitle);
        layout_all.addView(countsValue);

        LinearLayout pay_layout_all = new LinearLayout(mActivity);
        pay_layout_all.setOrientation(LinearLayout.HORIZONTAL);
        TextView leftPayTitle = new TextView(mActivity);
        totalPayTv = new TextView(mActivity);
        leftPayTitle.setText("总额：");
        leftPayTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftPayTitle.setTextColor(mActivity.getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        pay_layout_all.addView(leftPayTitle);
        pay_layout_all.addView(totalPayTv);

        // The quantity row is added before the total row, so AutoLinefeedLayout lays them out in
        // that order.
        mAutoLineLayout.addView(layout_all);
        mAutoLineLayout.addView(pay_layout_all);
    }

/**
 * Replaced, not cleared, whenever stored JSON exists. Its spec units are what the commit button
 * sends.
 */
private List<PurchaseOrderCartSaveReqEntity> mWillCommitGoods = new ArrayList<>();
    //    查询本地的已提交的商品
    private void traverseTheGoods() {
        // Everything is reset first, so a removed entry cannot leave its old count behind.
        mAllCounts = 0;
        mTotalMoney = 0.0;
        mWillCommitGoods.clear();
        String goodsPurchaseJson = (String) SPUtils.get(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(goodsPurchaseJson)) {
            // The stored list replaces the field, and the next commit reads it.
            mWillCommitGoods = new Gson().fromJson(goodsPurchaseJson, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
            }.getType());
            if (mWillCommitGoods.size() > 0) {
                LogUtil.e("debug----", new Gson().toJson(mWillCommitGoods));
                // A row's quantity is the sum of getAllCount over every stored entry whose gdid
                // equals the row id. For example, two entries for id "5" with counts 2 and 3 give
                // 5.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    PreGoodInfoEntity bean = (PreGoodInfoEntity) mAdapter.getData().get(i);
                    double gdNumber = 0.0;
                    for (int j = 0; j < mWillCommitGoods.size(); j++) {
                        PurchaseOrderCartSaveReqEntity bean1 = mWillCommitGoods.get(j);
                        // Rows with no matching entry get 0.0, which clears any quantity they
                        // showed before.
                        if (bean.getId().equals(bean1.getGdid())) {
                            gdNumber = ArithUtils.add(gdNumber, bean1.getAllCount());
                        }
                    }
                    bean.setWillCommitNumber(gdNumber);

                }
                // The totals cover every stored entry, including items not loaded into the list.
                for (int i = 0; i < mWillCommitGoods.size(); i++) {
                    PurchaseOrderCartSaveReqEntity bean1 = mWillCommitGoods.get(i);
                    mAllCounts = ArithUtils.add(mAllCounts, bean1.getAllCount());
                    mTotalMoney = ArithUtils.add(mTotalMoney, bean1.getTotalMoney());
                }
                // The quantity is rounded to the places given by Sell.getNum_p, and the money to
                // those given by Sell.getMoney_p.
                countsValue.setText(ArithUtils.roundDoubleToStr(mAllCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
                totalPayTv.setText(ArithUtils.roundDoubleToStr(mTotalMoney, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
//               通知刷新表格
                mAdapter.notifyDataSetChanged();
            }
        } else {
            // Removing the last stored entry writes "", so every row goes back to no quantity.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ((PreGoodInfoEntity) mAdapter.getData().get(i)).setWillCommitNumber(0.0);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initRefreshLayout() {
        mSelectOpenSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSelectOpenSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pulling down runs the same refresh as the filters do.
        mSelectOpenSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // The offset goes back to zero, and load-more is turned off during the reload. setData
        // turns paging back on through loadMoreComplete or loadMoreEnd.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getGoodsListData();
    }

    private void loadMore() {
        // The offset moves on by one page size before the request. onInternetError reverses this
        // step when the request fails.
        pfrom += pnum;
        getGoodsListData();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so it ends paging like any short page.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mSelectOpenRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }

        // A page shorter than page_size means no more data follows. For example, with a page_size
        // of 20, a first page of 7 ends load-more.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
        // The quantities are matched again on every data change, so rows that were just loaded
        // show the stored selection.
        traverseTheGoods();
    }

}

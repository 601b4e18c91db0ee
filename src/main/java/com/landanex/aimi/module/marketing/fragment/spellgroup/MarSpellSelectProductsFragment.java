/*
 * Lets the user pick projects for a group-buy activity from a paged server list, filtered by
 * category or by "selected only", and hands the chosen entries back over the Rx event bus. Server
 * pages come through the presenter into loadData under request code 3000, and setData appends or
 * replaces them in the adapter. The choices live in SharedPreferences as a JSON list of
 * PurchaseOrderCartSaveReqEntity under KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, and
 * traverseTheGoods recomputes per-row counts and totals from it after every page and on a bus
 * notice. Paging state is the inherited offset pfrom, which refresh resets and loadMore advances
 * by pnum.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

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

public class MarSpellSelectProductsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.returnTv)
    ImageView mReturnTv;
    @BindView(R.id.select_open_rv)
    RecyclerView mSelectOpenRv;
    @BindView(R.id.select_open_swipe)
    SwipeRefreshLayout mSelectOpenSwipe;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.rl_top)
    RelativeLayout mRlTop;
    @BindView(R.id.iv_search_goods)
    ImageView mIvSearchGoods;
    @BindView(R.id.ll_filter)
    LinearLayout mLlFilter;
    @BindView(R.id.auto_line_layout)
    AutoLinefeedLayout mAutoLineLayout;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.iv_filter)
    ImageView mIvFilter;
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
    @BindView(R.id.filter_all)
    LinearLayout mFilterAll;



    /**
     * Created in code by aboutInitAutoLineLayout rather than bound from the layout, so it is null
     * until onBindView has run.
     */
    private TextView countsValue;//数量
    private TextView totalPayTv;//总额



    private String attention = "";
    private String brandId = "";
    private PreSelectGoodsOpenOrderAdapter mAdapter;


    private List<ClassifyDataBean> mClassifyList = new ArrayList<>();
    private String mClassifyName1 = "";//一级分类
    private String mClassifyName2 = "";//二级分类
    private String mClassifyName3 = "";//三级分类

    private String mClassifyId1 = "";//一级分类
    private String mClassifyId2 = "";//二级分类
    private String mClassifyId3 = "";//三级分类
    private String mClassifyFilterId = "";//筛选的分类id

    private List<FirstCategoryBean> firstCategoryList = new ArrayList<>();
    private String leftCateId = "";
    private String cateId1 = "";
    private String cateId2 = "";
    private String cateId3 = "";
    private String cateTitle = "";


    /**
     * Refilled by traverseTheGoods from the stored JSON; the commit button posts exactly this
     * list, so it reflects the last recount rather than a fresh read.
     */
    private List<PurchaseOrderCartSaveReqEntity> mWillCommitGoods = new ArrayList<>();// 将要去提交的商品
    /**
     * Matches a ScreenEntity id in mPullDownInStockList: "0" shows the server list and "101" shows
     * only the locally stored choices.
     */
    private String inStockId = "0";
    private ArrayList<ScreenEntity> mPullDownInStockList = new ArrayList<>();



    private String mCloudShopId = "0";
    private String mComeFrom = "";
    /**
     * Sums over every stored entry, including items not on the loaded pages; both totals are reset
     * at the start of each traverseTheGoods call.
     */
    private double mAllCounts;
    private double mTotalMoney;





    /**
     * Arguments are stored under "come_from" and "cloud_store_id" and read back in onBindView, so
     * the keys must stay in step.
     */
    public static MarSpellSelectProductsFragment newInstance(String comeFrom, String cloudShopId) {
        Bundle bundle = new Bundle();
        MarSpellSelectProductsFragment fragment = new MarSpellSelectProductsFragment();
        bundle.putString("come_from", comeFrom);
        bundle.putString("cloud_store_id", cloudShopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_select_goods_open_order_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnTv);
        mTvTitle.setText("选择项目参与活动");
        mComeFrom = getArguments().getString("come_from");
        mCloudShopId = getArguments().getString("cloud_store_id");
        // Shows the add button only when the user holds right "22"; without it the iv_add click
        // handler cannot be reached.
        if (CommonUtils.containsMyRights("22")) {
            mIvAdd.setVisibility(View.VISIBLE);
        } else {
            mIvAdd.setVisibility(View.GONE);
        }
        // The same layout is used with its second filter hidden; only the category popup and the
        // all/selected popup remain.
        mLlPopup2.setVisibility(View.GONE);
        mTvPopup3.setText("项目");
        // The option order here is the order shown in the popup, and the first id matches the
        // initial value of inStockId.
        ScreenEntity inStock = new ScreenEntity();
        inStock.setId("0");
        inStock.setName("全部项目");
        mPullDownInStockList.add(inStock);

        ScreenEntity inStock1 = new ScreenEntity();
        inStock1.setId("101");
        inStock1.setName("已选项目");
        mPullDownInStockList.add(inStock1);

        // The adapter must exist before the first refresh and before initListener attaches its
        // click listener.
        initRefreshLayout();
        initAdapter();
        aboutInitAutoLineLayout();
    }

    private void initAdapter() {
        mAdapter = new PreSelectGoodsOpenOrderAdapter(R.layout.item_purchase_select_goods_open_order_layout, null, 0);
        // Each load-more callback advances pfrom by one page and requests again.
        mAdapter.setOnLoadMoreListener(() -> MarSpellSelectProductsFragment.this.loadMore(), mSelectOpenRv);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSelectOpenRv, false, mAdapter);
        // Turns off item animations, so the whole-list notifyDataSetChanged calls made by
        // traverseTheGoods redraw rows without animating them.
        mSelectOpenRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        refresh();
    }

    @Override
    public void initListener() {
        setAppBarLayout(mAppBar);
        // The clicked row goes to the SKU page, where quantities are chosen; that page is expected
        // to update the stored list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PreGoodInfoEntity info = (PreGoodInfoEntity) adapter.getData().get(position);
            start(MarSpellSelectProductSkuFragment.newInstance(info, "0", mComeFrom));
        });

        // Pops this page once an order is committed from further down the stack.
        mPresenter.mRxManager.on("pre_commit_order_success_close_select", o -> MarSpellSelectProductsFragment.this.pop());

        // Re-reads the stored choices and recounts the rows whenever another page asks for it, so
        // badges and totals stay current after quantities are edited.
        mPresenter.mRxManager.on("pre_notify_pre_page_find_local_will_commit_goods", o -> traverseTheGoods());
        // 新增商品后刷新列表
        mPresenter.mRxManager.on("sale_goods_add", o -> refresh());

    }


    @Override
    public void loadData(Object date) {
        // Stops the spinner first, so it never stays on whatever the response holds.
        if (mSelectOpenSwipe != null && mSelectOpenSwipe.isRefreshing()) {
            mSelectOpenSwipe.setRefreshing(false);
        }
        if (date instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) date;
            if (entity.getType() == 3000) {
                PreAppointmentGoodsListEntity response = (PreAppointmentGoodsListEntity) mPresenter.toBean(PreAppointmentGoodsListEntity.class, entity);
                PreAppointmentGoodsListEntity.DataBean data = response.getData();

                // An offset of zero means this response answers a refresh rather than a load-more.
                boolean isRefresh = (pfrom == 0);
                if (data.getGoods_ls() != null && data.getGoods_ls().size() > 0) {
                    setData(isRefresh, data.getGoods_ls());
                } else if (isRefresh) {
                    mAdapter.setNewData(null);
                    mAdapter.setEmptyView(mEmptyView);
                } else {
                    mAdapter.loadMoreEnd();
                }

                // Category lists are replaced only when the response carries them, so pages
                // without categories keep the earlier lists.
                if (CommonUtils.isNotEmptyObj(data.getCat_ls())) {
                    firstCategoryList.clear();
                    firstCategoryList.addAll(data.getCat_ls());
                }

                if (CommonUtils.isNotEmptyObj(data.getCatlist())) {
                    mClassifyList.clear();
                    mClassifyList.addAll(data.getCatlist());
                    // Adds an "uncategorised" entry with id and parent id "0" to the end of the
                    // refreshed classification list.
                    ClassifyDataBean info = new ClassifyDataBean();
                    info.setId("0");
                    info.setFid("0");
                    info.setTitle("未分类");
                    mClassifyList.add(info);
                }

            } else if (entity.getType() == 7) {
                ToastUtil.success("提交成功");
                BaseCartSaveResEntity response = (BaseCartSaveResEntity) mPresenter.toBean(BaseCartSaveResEntity.class, entity);
                if (response.getData() != null) {
                    // A missing discount rate, or one that normalises to "100", means no discount
                    // change, so the order is treated as done; any other rate asks the user first.
                    if (TextUtils.isEmpty(response.getData().getDiscount_r()) ||
                            Global.subZeroAndDot(response
                                    .getData().getDiscount_r()).equals("100")) {
                        mPresenter.mRxManager.post("open_order_success", "");
                        pop();
                    } else {
                        showDiscountChangeDialog(response);
                    }
                }
            } else if (entity.getType() == 102) {
                // 重新计算价格，提交
                mPresenter.mRxManager.post("open_order_success", "");
                pop();
            }
        }
    }

    @Override
    public void loadNoData(Object date) {
        if (mSelectOpenSwipe != null && mSelectOpenSwipe.isRefreshing()) {
            mSelectOpenSwipe.setRefreshing(false);
        }

        boolean isRefresh = (pfrom == 0);
        if (isRefresh) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.ll_popup_1, R.id.ll_popup_3, R.id.tv_commit, R.id.iv_search_goods, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_add:
                start(PreProjectAddFragment.newInstance("1"));
                break;
            case R.id.iv_search_goods:
                // Opens project search with mComeFrom passed along.
                start(SearchProjectFragment.newInstance3("0", "", 4,mComeFrom));
                break;
            case R.id.ll_popup_1:
                categoryDialog();
                break;
            case R.id.ll_popup_3:
                showInStockDialog();
                break;
            case R.id.tv_commit:
                // Posts the list built by the last traverseTheGoods run and closes the page; with
                // nothing chosen it only shows a toast and stays.
                if (mWillCommitGoods.size() > 0) {
                    mPresenter.mRxManager.post("intent_products_info_bean", mWillCommitGoods);
                    LogUtil.e("xiao--g--", new Gson().toJson(mWillCommitGoods));
                    pop();
                } else
                    ToastUtil.success("请选择项目");
                break;
        }
    }


    private void categoryDialog() {
        // Passes the current selection into the dialog so it opens with it already marked; the
        // callback's parameters shadow the fields, hence the explicit this.
        DialogUtils.showPullDownCategoryDialog(mActivity, mTvPopup1, mIvPopup1, mFilterAll, firstCategoryList,
                leftCateId, cateId1, cateId2, cateId3, mClassifyFilterId, cateTitle,
                (leftCateId, cateId1, cateId2, cateId3, mClassifyFilterId, cateTitle) -> {
                    this.leftCateId = leftCateId;
                    this.cateId1 = cateId1;
                    this.cateId2 = cateId2;
                    this.cateId3 = cateId3;
                    this.cateTitle = cateTitle;
                    this.mClassifyFilterId = mClassifyFilterId;
                    // A new category filter always reloads from offset 0; mClassifyFilterId is the
                    // value sent with the request.
                    refresh();
                });
    }


    private void showInStockDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopup3, mIvPopup3, mFilterAll, mPullDownInStockList, inStockId,
                (selectId) -> {
                    inStockId = selectId;

                    if (inStockId.equals("101")) {
                        // Pull-to-refresh is turned off in selected-only mode, since a refresh
                        // would swap the local list for a server page.
                        mSelectOpenSwipe.setEnabled(false);
                        String localWillGoods = (String) SPUtils.get(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, "");
                        if (!TextUtils.isEmpty(localWillGoods)) {
                            // Builds adapter rows from the stored entries. Entries without goods
                            // info are skipped, and only the first small image is used; for
                            // example three stored entries, one with no goods info, give two rows.
                            List<PurchaseOrderCartSaveReqEntity> raw = new Gson().fromJson(localWillGoods, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
                            }.getType());
                            // When the stored JSON parses to an empty list, the adapter keeps
                            // whatever it showed before.
                            if (raw.size() > 0) {
                                List<PreGoodInfoEntity> goodsList = new ArrayList<>();
                                for (int i = 0; i < raw.size(); i++) {
                                    PurchaseOrderCartSaveReqEntity entity = raw.get(i);
                                    if (entity.getGoodInfo() != null) {
                                        GoodsDetailResEntity.DataBean.GoodsInfoBean localGood = entity.getGoodInfo();
                                        PreGoodInfoEntity info = new PreGoodInfoEntity();
                                        info.setId(localGood.getId());
                                        if (localGood.getImgs_s() != null && localGood.getImgs_s().size() > 0)
                                            info.setImgs(localGood.getImgs_s().get(0));
                                        info.setTitle(localGood.getTitle());
                                        info.setQty(localGood.getQty());
                                        info.setPrice(localGood.getPrice());
                                        info.setOnsale(localGood.getOnsale());
                                        info.setOnsale_yd(localGood.getOnsale_yd());
                                        info.setTagsInfo(localGood.getTagsInfo());

                                        goodsList.add(info);
                                    }
                                }
                                // Treated as one refresh of a single page; setData then calls
                                // traverseTheGoods, so the local rows get their counts too.
                                setData(true, goodsList);
                            }
                        } else {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(mEmptyView);
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // Choosing "all" turns pull-to-refresh back on and reloads from offset 0.
                        mSelectOpenSwipe.setEnabled(true);
                        refresh();
                    }
                });
    }


    private void getGoodsListData() {
        // The request code 3000 here must match the branch in loadData that parses
        // PreAppointmentGoodsListEntity.
        mPresenter.executePostUrl(mActivity,
                UrlConstants.getPreAppointmentGoodsList("", mClassifyFilterId, pfrom, pnum,page, attention, brandId,"",mCloudShopId), 3000);
    }

    /**
     * 初始化autoline layout
     */
    private void aboutInitAutoLineLayout() {
        // Builds two label and value pairs in code and adds them to the auto-wrapping layout;
        // traverseTheGoods writes into countsValue and totalPayTv.
        LinearLayout countsLayout = new LinearLayout(mActivity);
        countsLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView countsTv = new TextView(mActivity);
        countsValue = new TextView(mActivity);
        countsTv.setText("数量：");
        countsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsTv.setTextColor(mActivity.getResources().getColor(R.color.black));
        countsValue.setText(String.valueOf(0));
        countsValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        countsValue.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        countsLayout.addView(countsTv);
        countsLayout.addView(countsValue);

        LinearLayout totalPriceLayout = new LinearLayout(mActivity);
        totalPriceLayout.setOrientation(LinearLayout.HORIZONTAL);
        TextView totalCashTv = new TextView(mActivity);
        totalPayTv = new TextView(mActivity);
        totalCashTv.setText("总额：");
        totalCashTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalCashTv.setTextColor(mActivity.getResources().getColor(R.color.black));
        totalPayTv.setText(String.valueOf(0));
        totalPayTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        totalPayTv.setTextColor(mActivity.getResources().getColor(R.color.red_fa4848));
        totalPriceLayout.addView(totalCashTv);
        totalPriceLayout.addView(totalPayTv);

        mAutoLineLayout.addView(countsLayout);
        mAutoLineLayout.addView(totalPriceLayout);
    }


    /**
     * 根据本地保存的已选商品，统计列表中各商品的已选数量及总数量、总额
     */
    private void traverseTheGoods() {
        mAllCounts = 0;
        mTotalMoney = 0;

        // The cleared list is then replaced by a new parsed list when JSON is stored. With nothing
        // stored it stays empty and the else branch zeroes everything.
        mWillCommitGoods.clear();
        // 取出SP 本地保存的商品list
        String savedGoodsList = (String) SPUtils.get(mActivity, KeyConstants.PRE_KEY_OF_LOCAL_SAVE_GOODS, "");
        if (!TextUtils.isEmpty(savedGoodsList)) {
            mWillCommitGoods = new Gson().fromJson(savedGoodsList, new TypeToken<List<PurchaseOrderCartSaveReqEntity>>() {
            }.getType());
        }

        if (mWillCommitGoods.size() > 0) {
            LogUtil.e("xiao----", new Gson().toJson(mWillCommitGoods));
            // Each loaded row gets the sum of allCount over stored entries whose gdid equals its
            // id. For example, entries with gdid "5" and counts 2 and 3 give row "5" a count of 5,
            // and rows with no match get 0.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                PreGoodInfoEntity goods = (PreGoodInfoEntity) mAdapter.getData().get(i);
                double counts = 0;

                // 如果选购过了商品，则需要遍历list
                for (int j = 0; j < mWillCommitGoods.size(); j++) {
                    PurchaseOrderCartSaveReqEntity tempGood = mWillCommitGoods.get(j);
                    if (goods.getId().equals(tempGood.getGdid())) {
                        counts = ArithUtils.add(counts, tempGood.getAllCount());
                    }
                }
                goods.setWillCommitNumber(counts);
            }
            // Totals are summed over all stored entries, not just loaded rows, so items from pages
            // not yet loaded still count.
            for (int k = 0; k < mWillCommitGoods.size(); k++) {
                PurchaseOrderCartSaveReqEntity tempGood = mWillCommitGoods.get(k);
                mAllCounts = ArithUtils.add(mAllCounts, tempGood.getAllCount());
                mTotalMoney = ArithUtils.add(mTotalMoney, tempGood.getTotalMoney());
            }

            // Decimal places come from the quantity and money precision settings in Sell. If no
            // entries are saved, the branch below puts both labels back to 0.
            countsValue.setText(ArithUtils.roundDoubleToStr(mAllCounts, Global.str2IntSubZeroAndDot(Sell.getNum_p())));
            totalPayTv.setText(ArithUtils.roundDoubleToStr(mTotalMoney, Global.str2IntSubZeroAndDot(Sell.getMoney_p())));
            // Rows were changed in place, so the adapter must be told for the badges to update.
            mAdapter.notifyDataSetChanged();
        } else {
            // Removing the last stored entry writes "", so every row and both labels go back to no
            // quantity.
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                ((PreGoodInfoEntity) mAdapter.getData().get(i)).setWillCommitNumber(0.0);
            }
            countsValue.setText(String.valueOf(0));
            totalPayTv.setText(String.valueOf(0));
            mAdapter.notifyDataSetChanged();
        }
    }


    private void initRefreshLayout() {
        //设置 SwipeRefreshLayout 的背景
        mSelectOpenSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //设置进度动画的颜色
        mSelectOpenSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSelectOpenSwipe.setOnRefreshListener(() -> MarSpellSelectProductsFragment.this.refresh());
    }

    private void refresh() {
        // Sets the offset back to the first page and turns off load-more during the refresh, so a
        // scroll cannot start a second request with a stale offset.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        // 请求数据
        getGoodsListData();
    }

    private void loadMore() {
        // Advances the offset before the request; onInternetError undoes this on failure.
        pfrom += pnum;
        // 请求数据
        getGoodsListData();
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, which ends paging.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Jumps to the top so a replaced list does not keep the old scroll position.
            mSelectOpenRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);

        }
        // A page shorter than page_size means the server has no more rows. The flag passes
        // isRefresh so a short first page shows no end footer.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

        // 计算当前页已选数量
        traverseTheGoods();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (pfrom != 0) {
            mAdapter.loadMoreEnd();
        }
    }


    /**
     * 抹零与折扣变动提示
     * @param entity
     */
    private void showDiscountChangeDialog(BaseCartSaveResEntity entity) {
        // Sets a static field of the dialog library, so it also affects the style of any later
        // library dialog.
        DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
        // Confirm resets the discount and rounding before recalculating; cancel keeps the returned
        // values. Both send request 102, which loadData treats as done.
        MessageDialog.show((AppCompatActivity) mActivity, "提示", "当前商品已变动，是否重置折扣与抹零？", "确定", "取消")
                .setOnOkButtonClickListener((dialog, v) -> {
                    // 点击确定，重置折扣与抹零
                    if (entity.getData().getCountype() == 1) {
                        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(entity.getData().getAmount_totle(), "100", "0"), 102);
                    } else if (entity.getData().getCountype() == 2) {
                        mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(entity.getData().getAmount_totle(), "0", entity.getData().getAmount_totle()), 102);
                    }
                    return false;
                }).setOnCancelButtonClickListener((dialog, v) -> {
            // 点击取消，沿用返回的折扣与抹零
            mPresenter.executePostUrl(mActivity, UrlConstants.preOrderCountCalc(entity.getData().getAmount_totle(), entity.getData().getDiscount_r(), entity.getData().getAmount_zero()), 102);
            return false;
        });
    }

}

/*
 * Shows a paged list of goods for the shop id passed in, lets the user check and uncheck them, and
 * on commit posts the checked beans on the presenter's RxManager under "check_ok_goods_list"
 * before closing. onBindView seeds ids and checkBeans from the "data" argument, then initData
 * calls refresh, which resets the offset pfrom and asks the presenter for goods. The presenter
 * answers through loadData, loadNoData and the request callbacks. loadData fills the category,
 * store and stock filter lists, re-marks goods whose ids are in ids, and hands the page to
 * setData. The filter dialogs store their choice in fields that getGoodsList reads, then call
 * refresh, so a filter change always restarts from offset 0.
 */
package com.landanex.aimi.module.marketing.fragment.aggroup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.landanex.aimi.business.bean.request.OrderCartSaveReqEntity;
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
import com.landanex.aimi.module.marketing.adapter.aggroup.MarketingAgGroupSelectGoodsAdapter;
import com.landanex.aimi.module.search.fragment.SearchGoodsFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as SaleContract.View for SalePresenter, which reports goods_list_get results back through
 * loadData, loadNoData and the start, end and error callbacks below.
 */
public class MarketingAgGroupSelectGoodsFragment extends BaseBackFrameFragment<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_add)
    ImageView mIvAdd;
    @BindView(R.id.bottom_ll)
    LinearLayout mBottomLl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.select_open_swipe)
    SwipeRefreshLayout mSelectOpenSwipe;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    @BindView(R.id.filter_all)
    LinearLayout llFilter;
    @BindView(R.id.iv_popup_1)
    ImageView iv_popup_1;
    @BindView(R.id.tv_popup_1)
    TextView tv_popup_1;
    @BindView(R.id.ll_popup_2)
    LinearLayout mLlPopup2;
    @BindView(R.id.iv_popup_2)
    ImageView iv_popup_2;
    @BindView(R.id.tv_popup_2)
    TextView tv_popup_2;
    @BindView(R.id.iv_popup_3)
    ImageView iv_popup_3;
    @BindView(R.id.tv_popup_3)
    TextView tv_popup_3;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.app_bar)
    AppBarLayout app_bar;
    private TextView countsValue, totalPayTv;
    private String mComeFrom;
    private double mAllCounts, mTotalMoney;
    private MarketingAgGroupSelectGoodsAdapter mAdapter;
    /**
     * yunShopId is filled from the "id" argument and sent with every list request; is_stock,
     * attention, brandId and tagId are never reassigned in this class, so they go out as empty
     * strings; openOrderType is passed only to the search screen.
     */
    private String is_stock = "", attention = "", brandId = "", yunShopId = "", tagId = "", openOrderType = "1";

    //分类
    private List<ClassifyDataBean> mClassifyList = new ArrayList<>();
    /**
     * Of these, only mClassifyFilterId is read elsewhere: the category dialog sets it and
     * getGoodsList sends it.
     */
    private String mClassifyName1 = "", mClassifyName2 = "", mClassifyName3 = "", mClassifyId1 = "", mClassifyId2 = "", mClassifyId3 = "", mClassifyFilterId = "";
    //新分类
    private List<FirstCategoryBean> firstCategoryList = new ArrayList<>();
    /**
     * Current category choice, handed to the category dialog as its preselection and replaced by
     * whatever the dialog returns.
     */
    private String leftCateId = "", cateId1 = "", cateId2 = "", cateId3 = "", cateTitle = "";
    //仓库
    private List<ScreenEntity> mPullDownStoreList = new ArrayList<>();
    /**
     * mStoreId is sent with list requests; mInStockId is only given back to the stock dialog as
     * its preselection.
     */
    private String mStoreId = "0", mInStockId = "0";
    //库存
    private ArrayList<ScreenEntity> mPullDownInStockList = new ArrayList<>();
    /**
     * Never reassigned here, so list requests carry an empty supplyId.
     */
    private String supplyId = "";
    private List<OrderCartSaveReqEntity> mWillCommitGoods = new ArrayList<>();
    //已选商品
    private List<String> ids = new ArrayList<>();
    /**
     * The checked beans, kept in step with ids across pages and filter changes; commit hands these
     * back. A goods checked before this page opened starts as a bean holding only its id.
     */
    private List<SaleGoodsInfoBean> checkBeans = new ArrayList<>();


    /**
     * @param come_from 来源页面标识
     */
    public static MarketingAgGroupSelectGoodsFragment newInstance(String come_from, String id) {
        // Stores come_from, but onBindView reads only "data" and "id", so a page opened this way
        // starts with nothing checked.
        MarketingAgGroupSelectGoodsFragment fragment = new MarketingAgGroupSelectGoodsFragment();
        Bundle args = new Bundle();
        args.putString("come_from", come_from);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    public static MarketingAgGroupSelectGoodsFragment newInstance2(List<String> ids, String id) {
        MarketingAgGroupSelectGoodsFragment fragment = new MarketingAgGroupSelectGoodsFragment();
        Bundle args = new Bundle();
        // The cast throws if the list is not Serializable; onBindView later copies the entries
        // into ids.
        args.putSerializable("data", (Serializable) ids);
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.activity_sale_select_goods_open_order_ag_group_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // Null when the page came from newInstance, which leaves ids and checkBeans empty.
        List<String> data = (List<String>) getArguments().getSerializable("data");
        ids.clear();
        checkBeans.clear();
        if (data != null && data.size() > 0)
            ids.addAll(data);
        // Each preselected id gets a placeholder bean holding only its id and check 1, so commit
        // returns it even if its page is never loaded. Unchecking that goods in the list removes
        // the placeholder through the id match in the click handler.
        for (String id : ids) {
            SaleGoodsInfoBean kept = new SaleGoodsInfoBean();
            kept.setId(id);
            kept.setCheck(1);
            checkBeans.add(kept);
        }
        // Shows the preselected count before the first page arrives.
        setBottomGoodsCount();
        yunShopId = getArguments().getString("id");
        tv_title.setText("选商品参与活动");
        initRefreshLayout();
        // mAdapter must exist before initData and initListener run, since refresh calls
        // setEnableLoadMore on it and the click handler is attached to it.
        initAdapter();
    }


    private void initAdapter() {
        mAdapter = new MarketingAgGroupSelectGoodsAdapter(null);
        // The adapter calls loadMore when the list reaches its end while load more is enabled.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRv, false, mAdapter);
        // Without an item animator, notifyItemChanged on a toggle redraws the row in place with no
        // change fade.
        mRv.setItemAnimator(null);
    }

    private void setBottomGoodsCount() {
        tvCount.setText("已选择商品 " + ids.size());
    }

    @Override
    public void initData() {
        refresh();
    }

    @Override
    public void initListener() {
        setAppBarLayout(app_bar);
        // Toggles the tapped bean and keeps ids and checkBeans in step. Unchecking removes every
        // checkBeans entry with that id, including an onBindView placeholder. Checking adds the
        // list's own bean. ids.remove drops only the first matching string.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SaleGoodsInfoBean infoBean = (SaleGoodsInfoBean) adapter.getData().get(position);
            if (infoBean.getCheck() == 1) {
                infoBean.setCheck(0);
                ids.remove(infoBean.getId());
                checkBeans.removeIf(bean -> TextUtils.equals(bean.getId(), infoBean.getId()));
            } else {
                infoBean.setCheck(1);
                ids.add(infoBean.getId());
                checkBeans.add(infoBean);
            }
            mAdapter.notifyItemChanged(position);
            setBottomGoodsCount();
        });
    }


    @Override
    public void loadData(Object data) {
        if (mSelectOpenSwipe != null && mSelectOpenSwipe.isRefreshing()) {
            mSelectOpenSwipe.setRefreshing(false);
        }

        // pfrom is the row offset: 0 means this response replaces the list, and any other value
        // means it is appended.
        boolean isRefresh = pfrom == 0;
        if (data instanceof SaleGoods_listEntity) {
            SaleGoods_listEntity entity = (SaleGoods_listEntity) data;
            SaleGoods_listEntity.DataBean dataBean = entity.getData();
            List<SaleGoodsInfoBean> beans = null;

            //分类
            if (CommonUtils.isNotEmptyObj(dataBean.getCatlist())) {
                mClassifyList.clear();
                mClassifyList.addAll(dataBean.getCatlist());
                //需要增加一个未分类
                ClassifyDataBean data0 = new ClassifyDataBean();
                data0.setId("0");
                data0.setFid("0");
                data0.setTitle("未分类");
                mClassifyList.add(data0);
            }
            //新分类分类
            if (CommonUtils.isNotEmptyObj(dataBean.getCat_ls())) {
                firstCategoryList.clear();
                firstCategoryList.addAll(dataBean.getCat_ls());
            }
            //仓库下拉
            if (CommonUtils.isNotEmptyObj(dataBean.getStore_ls())) {
                mPullDownStoreList.clear();
                for (SaleGoodsStoreLsResEntity inEntity : dataBean.getStore_ls()) {
                    ScreenEntity sto = new ScreenEntity();
                    sto.setId(inEntity.getId());
                    sto.setName(inEntity.getName());
                    sto.setNum(inEntity.getNum());
                    mPullDownStoreList.add(sto);
                }
            }
            // The store filter is shown only when there are at least two stores to pick from.
            if (mPullDownStoreList.size() > 1) {
                mLlPopup2.setVisibility(View.VISIBLE);
            } else {
                mLlPopup2.setVisibility(View.GONE);
            }
            if (CommonUtils.isNotEmptyObj(dataBean.getGdck_ls())) {
                mPullDownInStockList.clear();
                for (PullDownInStockResEntity inEntity : dataBean.getGdck_ls()) {
                    ScreenEntity sto = new ScreenEntity();
                    sto.setId(inEntity.getVal());
                    sto.setName(inEntity.getName());
                    mPullDownInStockList.add(sto);
                }
                // Appended last with id "101"; picking it in the stock dialog shows goods read
                // from local storage instead of asking the server.
                ScreenEntity yixuan = new ScreenEntity();
                yixuan.setId("101");
                yixuan.setName("已选商品");
                mPullDownInStockList.add(yixuan);
            }


            //商品列表
            beans = dataBean.getGoodsInfo();
            // Marks each bean whose id is in ids as checked, so a selection survives paging and
            // filter changes. Beans not in ids keep the check value from the response.
            if (CommonUtils.isNotEmptyObj(beans) && beans.size() > 0 && ids.size() > 0) {
                for (String strId : ids) {
                    for (SaleGoodsInfoBean bean : beans) {
                        if (TextUtils.equals(strId, bean.getId())) {
                            bean.setCheck(1);
                        }
                    }
                }
            }

            // An empty first page shows the empty view through loadNoData. An empty later page
            // goes to setData, where a size of 0 is below page_size and ends load more.
            boolean check = pfrom == 0;
            if (check && CommonUtils.isEmptyObj(beans)) {
                loadNoData(data);
            } else {
                setData(isRefresh, beans);
            }
        } else if (data instanceof SaleGoods_createResEntity) {
            ToastUtil.success("添加成功");
            mPresenter.goods_chiose_post_2("1", "", "", "");
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (mSelectOpenSwipe != null && mSelectOpenSwipe.isRefreshing()) {
            mSelectOpenSwipe.setRefreshing(false);
        }
        if (data instanceof SaleGoods_listEntity) {
            // At offset 0 the list is cleared and the empty view shown; for a later page, only
            // load more is ended.
            if (pfrom == 0) {
                mAdapter.setNewData(null);
                mAdapter.setEmptyView(mEmptyView);
            } else {
                mAdapter.loadMoreEnd();
            }

        } else if (data instanceof GoodsBrandsEntity) {
            // Shows the message carried by the brands response.
            GoodsBrandsEntity entity = (GoodsBrandsEntity) data;
            ToastUtil.success(entity.getMsg());
        }
    }


    @OnClick({R.id.tv_commit, R.id.tv_title, R.id.ll_popup_1, R.id.ll_popup_2, R.id.ll_popup_3, R.id.iv_add, R.id.iv_search_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                pop();
                break;
            case R.id.iv_search_goods:
                // Opens goods search with openOrderType, 301 and a source tag; the current
                // selection is not passed to it.
                start(SearchGoodsFragment.newInstance4("", openOrderType, 301, "marketing_ag_group_good_open_order"));
                break;
            case R.id.iv_add:
                break;
            case R.id.ll_popup_1:
                categoryDialog();
                break;
            case R.id.ll_popup_2:
                showStoreDialog();
                break;
            case R.id.ll_popup_3:
                showInStockDialog();
                break;
            case R.id.tv_commit:
                //提交
                List<SaleGoodsInfoBean> data = checkBeans;
                List<SaleGoodsInfoBean> checkList = new ArrayList<>();
                for (SaleGoodsInfoBean bean : data) {
                    if (bean.getCheck() == 1) {
                        checkList.add(bean);
                    }
                }
                // With nothing checked, a toast is shown and the page stays open.
                if (checkList.size() <= 0) {
                    ToastUtil.success("请选择参与活动商品");
                    return;
                }

                // Posted before pop, for whichever subscriber listens on "check_ok_goods_list".
                mPresenter.mRxManager.post("check_ok_goods_list", checkList);
                pop();
                break;
        }
    }

    /**
     * 分类
     */
    private void categoryDialog() {
        // The dialog receives the current category ids to preselect; on confirm all six values are
        // stored and the list reloads from offset 0.
        DialogUtils.showPullDownCategoryDialog(mActivity,
                tv_popup_1, iv_popup_1, llFilter,
                firstCategoryList,
                leftCateId,
                cateId1,
                cateId2,
                cateId3,
                mClassifyFilterId,
                cateTitle,
                new DialogUtils.DialogCategoryClickListenter() {
                    @Override
                    public void OnClick(String leftCateId1, String categoryId1, String categoryId2, String categoryId3, String categoryFilterId, String title) {
                        leftCateId = leftCateId1;
                        cateId1 = categoryId1;
                        cateId2 = categoryId2;
                        cateId3 = categoryId3;
                        cateTitle = title;
                        mClassifyFilterId = categoryFilterId;
                        refresh();
                    }
                });
    }


    /**
     * 仓库筛选
     */
    private void showStoreDialog() {
        // The picked store id replaces mStoreId, which getGoodsList sends, and the list reloads
        // from offset 0.
        DialogUtils.showPullDownMenuDialog3(mActivity, tv_popup_2, iv_popup_2, llFilter, mPullDownStoreList, mStoreId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String check_value) {
                mStoreId = check_value;
                refresh();
            }
        });
    }

    /**
     * 库存筛选，选"已选商品"时读取本地存储
     */
    private void showInStockDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, tv_popup_3, iv_popup_3, llFilter, mPullDownInStockList, mInStockId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String check_value) {
                mInStockId = check_value;
                // The "101" choice turns off pull-to-refresh and builds the list from the JSON
                // saved under MAR_KEY_OF_LOCAL_SAVE_GOODS, with no server call.
                if (check_value.equals("101")) {
                    mSelectOpenSwipe.setEnabled(false);
                    String data = (String) SPUtils.get(mActivity, KeyConstants.MAR_KEY_OF_LOCAL_SAVE_GOODS, "");
                    // With no saved string, the empty view is shown; a saved but empty list leaves
                    // the screen unchanged.
                    if (!TextUtils.isEmpty(data)) {
                        Gson gson = new Gson();
                        List<OrderCartSaveReqEntity> orderCartList = gson.fromJson(data, new TypeToken<List<OrderCartSaveReqEntity>>() {
                        }.getType());
                        if (orderCartList.size() > 0) {
                            //转换为简单bean
                            List<SaleGoodsInfoBean> beans = new ArrayList<>();
                            for (int k = 0; k < orderCartList.size(); k++) {
                                OrderCartSaveReqEntity entity = orderCartList.get(k);
                                // Entries without goodInfo are skipped; each kept one is copied
                                // into a SaleGoodsInfoBean using only the first image.
                                if (entity.getGoodInfo() != null) {
                                    GoodsDetailResEntity.DataBean.GoodsInfoBean goodsInfoBean = entity.getGoodInfo();
                                    SaleGoodsInfoBean saleGoodsInfoBean = new SaleGoodsInfoBean();
                                    saleGoodsInfoBean.setId(goodsInfoBean.getId());
                                    if (goodsInfoBean.getImgs_s() != null && goodsInfoBean.getImgs_s().size() > 0)
                                        saleGoodsInfoBean.setImgs(goodsInfoBean.getImgs_s().get(0));
                                    saleGoodsInfoBean.setTitle(goodsInfoBean.getTitle());
                                    saleGoodsInfoBean.setQty(goodsInfoBean.getQty());
                                    saleGoodsInfoBean.setPrice(goodsInfoBean.getPrice());
                                    saleGoodsInfoBean.setOnsale(goodsInfoBean.getOnsale());
                                    saleGoodsInfoBean.setOnsale_yd(goodsInfoBean.getOnsale_yd());
                                    saleGoodsInfoBean.setTagsInfo(goodsInfoBean.getTagsInfo());
                                    beans.add(saleGoodsInfoBean);
                                }
                            }
                            setData(true, beans);
                        }
                    } else {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.notifyDataSetChanged();
                    }

                } else {
                    // Any other choice turns pull-to-refresh back on and reloads from the server.
                    mSelectOpenSwipe.setEnabled(true);
                    refresh();
                }
            }
        });
    }

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        mSelectOpenSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSelectOpenSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSelectOpenSwipe.setOnRefreshListener(() ->
                refresh()
        );
    }

    /**
     * Sets the offset to 0 and disables load more while the first page is fetched, so the adapter
     * does not request a further page during the reload.
     */
    private void refresh() {
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getGoodsList();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // Steps the offset forward by pnum. onRequestError and onInternetError step it back when a
        // later page fails, so a retry asks for the same offset. If pnum were 20, offsets go 0,
        // 20, 40, and a failure at 40 returns pfrom to 20.
        pfrom += pnum;
        getGoodsList();
    }

    /**
     * Reads every filter field at call time, so dialogs only need to set fields before calling
     * refresh.
     */
    private void getGoodsList() {

        //商品
        mPresenter.goods_list_get(is_stock, mClassifyFilterId, pfrom, pnum, page, attention, brandId, yunShopId, tagId, mStoreId, supplyId, 1020);

    }


    /**
     * A null list counts as size 0. A refresh replaces the data and scrolls to the top; a later
     * page is appended only when it is non-empty.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRv.scrollToPosition(0);
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A page shorter than page_size ends load more, with isRefresh passed as loadMoreEnd's
        // flag; a full page lets the adapter ask for the next one. If page_size were 20, a 12-row
        // page stops further requests.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onRequestStart(String code) {
        // The full loading state is shown only when pull-to-refresh did not start the request,
        // since that gesture has its own spinner.
        if (mSelectOpenSwipe == null || !mSelectOpenSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        // The base handling runs first, then any refresh spinner is stopped.
        super.onRequestEnd();
        if (mSelectOpenSwipe != null && mSelectOpenSwipe.isRefreshing()) {
            mSelectOpenSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mSelectOpenSwipe != null && mSelectOpenSwipe.isRefreshing()) {
            mSelectOpenSwipe.setRefreshing(false);
        }
        // Only a failed later page rolls back the offset and marks load more as failed, which lets
        // the adapter retry. A failed first page keeps pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        // Applies the same rollback as onRequestError when the network fails; the base class
        // handles the rest.
        super.onInternetError();
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }


}

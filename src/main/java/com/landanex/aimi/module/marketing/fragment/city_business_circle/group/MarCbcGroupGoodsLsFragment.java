/*
 * Shows a paged list of goods for one group, with member and status filters, pull-to-refresh,
 * load-more and a batch mode for removing goods or changing who they belong to. requestData reads
 * the group id, and every fetch goes through getGroupGoodLsData, which sends the current filters,
 * keyword, grade and paging offset with request tag 3000. loadData routes the 3000 response into
 * the adapter and filter menus, and turns action responses into a toast and a refresh. Paging
 * state (pfrom, pnum, operation) comes from the base fragment: refresh resets it and loadMore
 * advances it. Batch mode is entered from the long-press menu and left through the finish button;
 * in both cases the parent fragment's floating button is hidden or shown.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.MyMenuEntity;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.common_req.ComReqEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupActLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupEventGdLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupGoodsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtAdapter2;
import com.landanex.aimi.module.marketing.adapter.city_business_circle.MarCbcGroupGoodAdapter;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxClubBoxDetailFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * Acts as the presenter's view. It also listens for the reload button that the shared empty view
 * shows after a network error.
 */
public class MarCbcGroupGoodsLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;
    @BindView(R.id.member_sort_iv)
    ImageView mMemberSortIv;
    @BindView(R.id.member_sort_tv)
    TextView mMemberSortTv;
    @BindView(R.id.iv_pop_price)
    ImageView mIvPopPrice;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.member_date_iv)
    ImageView mMemberDateIv;
    @BindView(R.id.member_date_tv)
    TextView mMemberDateTv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_batch)
    RecyclerView rvBatch;
    @BindView(R.id.header)
    ClassicsHeader classicsHeader;
    @BindView(R.id.tv_batch_finish)
    TextView tvBatchFinish;
    @BindView(R.id.ck_all)
    CheckBox ckBatchAll;//全选
    @BindView(R.id.rl_batch_head)
    RelativeLayout rlBatchHead;
    @BindView(R.id.ll_batch_action)
    LinearLayout llBatchAction;
    @BindView(R.id.tv_goods_level)
    TextView tvGoodsLevel;

    private MarCbcGroupGoodAdapter mAdapter;

    /**
     * Status filter options, filled from the response's onsale_ls on each first page.
     */
    private List<ScreenEntity> mPopSortList = new ArrayList<>();//状态
    /**
     * Member filter options, rebuilt from the response's cu_ls on each first page.
     */
    private List<ScreenEntity> mPopStaffList = new ArrayList<>();//会员
    /**
     * Entries for the long-press menu, rebuilt on every long press outside batch mode.
     */
    private List<MyMenuEntity> mDialogMenuLs = new ArrayList<>();

    /**
     * Both filters start at "0" and are sent as they are until the user picks another menu entry.
     */
    private String mStatusId = "0";
    private String mMemberId = "0";
    private boolean isBatch;//是否多选

    /**
     * Group id taken from the "id" argument in requestData and sent with every list, delete and
     * batch request.
     */
    private String mGroupId;
    private String yunshopId;
    /**
     * Total count from emh_num, shown in the refresh header. It is updated only when a first page
     * arrives.
     */
    private int boxNum;//商品总数
    private CommonTxtAdapter2 batchActionAdapter;
    private List<ScreenEntity> batchActionList = new ArrayList<>();
    /**
     * Ids picked in the last batch action. batchTodo reads this field, so it must be filled before
     * that call.
     */
    private List<String> ids;
    private SecKillGroupGoodsEntity.DataBean mDataBean;
    /**
     * Grade echoed from the last response into the next request. It is null until the first
     * response arrives.
     */
    private String goodsLevelId;
    /**
     * Free-text keyword from the member menu's custom search. It is cleared when a normal member
     * entry is picked.
     */
    private String searchKey = "";

    /**
     * Stores the group id under "id". requestData reads it back, so the argument must be set
     * before the fragment requests data.
     */
    public static MarCbcGroupGoodsLsFragment newInstance(String ids) {
        Bundle args = new Bundle();
        MarCbcGroupGoodsLsFragment fragment = new MarCbcGroupGoodsLsFragment();
        args.putString("id", ids);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_group_member_ls_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        //设置筛选项初始化的名称
        mPreCusTv.setText("会员");
        mMemberSortTv.setText("状态");
        mTvPopPrice.setText("价格段");
        mMemberDateTv.setText("转卖天数");
        initRefreshLayout();
        initAdapter();
    }

    private void initRefreshLayout() {
        // The swipe layout is disabled, so pull-to-refresh comes from the smart refresh layout.
        // Both still route to refresh.
        swipe.setEnabled(false);
        swipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        swipe.setOnRefreshListener(MarCbcGroupGoodsLsFragment.this::refresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    private void initAdapter() {
        // Starts with no data. Rows arrive through setData.
        mAdapter = new MarCbcGroupGoodAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
        // With no item animator, notifyItemChanged on a selection toggle redraws the row without
        // the default change animation.
        mStatisticalRv.setItemAnimator(null);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The group id must be read before the first fetch because getGroupGoodLsData puts it in
        // the request.
        mGroupId = getArguments().getString("id");
        getGroupGoodLsData();
    }


    @Override
    public void loadData(Object data) {
        // The spinner is stopped for every response, whatever its type.
        stopRefreshing();
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            // 3000 is the tag that getGroupGoodLsData sends, so this branch handles only list
            // responses.
            if (entity.getType() == 3000) {
                SecKillGroupGoodsEntity goodsEntity = mPresenter.toBean(SecKillGroupGoodsEntity.class, entity);
                if (goodsEntity.getData() != null) {
                    mDataBean = goodsEntity.getData();
                    goodsLevelId = mDataBean.getGrade();
                    tvGoodsLevel.setText(mDataBean.getGrade_txt());
                    // Header count and filter menus change only on page zero. Later pages just
                    // append rows.
                    if (pfrom == 0) {
                        if (CommonUtils.isNotEmptyStr(mDataBean.getEmh_num())) {
                            // emh_num is parsed as a plain integer. When it is empty, the previous
                            // count stays.
                            boxNum = Integer.parseInt(mDataBean.getEmh_num());
                        }
                        classicsHeader.setTextSizeTime(16);
                        classicsHeader.setLastUpdateText("共 " + boxNum + " 个商品");
                        initOneAllMenuData();
                    }
                    boolean isFirstPage = pfrom == 0;
                    // A null or empty goods list counts as "no data". loadNoData then decides
                    // between an empty page and the end of paging.
                    if (mDataBean.getEvent_gd_ls() != null && mDataBean.getEvent_gd_ls().size() > 0) {
                        setData(isFirstPage, mDataBean.getEvent_gd_ls());
                    } else {
                        loadNoData(entity);
                    }
                }
            }
            // Tags 1 and 3 match the single delete and the batch request. Their response message
            // is shown as an error toast, and the list is reloaded from page zero.
            if (entity.getType() == 1 || entity.getType() == 2 || entity.getType() == 3) {
                ToastUtil.error(entity.getMsg());
                refresh();
            }
        }
    }

    private void initOneAllMenuData() {
        // Each list is replaced only when the response carries entries, so a missing list keeps
        // the previous options.
        if (mDataBean.getOnsale_ls() != null && mDataBean.getOnsale_ls().size() > 0) {
            mPopSortList.clear();
            mPopSortList.addAll(mDataBean.getOnsale_ls());
        }
        if (mDataBean.getCu_ls() != null && mDataBean.getCu_ls().size() > 0) {
            mPopStaffList.clear();
            for (int i = 0; i < mDataBean.getCu_ls().size(); i++) {
                // Member entries are copied into new ScreenEntity objects holding only the id and
                // name, which is the shape the pull-down dialog takes.
                ScreenEntity entityAll1 = new ScreenEntity();
                entityAll1.setId(mDataBean.getCu_ls().get(i).getId());
                entityAll1.setName(mDataBean.getCu_ls().get(i).getName());
                mPopStaffList.add(entityAll1);
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        stopRefreshing();
        // On page zero the list is cleared and the empty view shown. On a later page an empty
        // answer just ends load-more.
        if (pfrom == 0) {
            boxNum = 0;
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(MarCbcGroupGoodsLsFragment.this::loadMore, mStatisticalRv);
        // Long press opens an action menu only outside batch mode. In batch mode it does nothing
        // but record yunshopId.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            SecKillGroupEventGdLsBean bean = (SecKillGroupEventGdLsBean) adapter.getData().get(position);
            yunshopId = bean.getShopid_yd();
            if (!isBatch) {
                mDialogMenuLs.clear();
                // Give-to and remove entries appear only when the row's act_ls offers them, and
                // keep the server's act and title.
                if (bean.getAct_ls() != null) {
                    if (bean.getAct_ls().getActs() != null) {
                        SecKillGroupActLsBean.ActsBean actsBean = bean.getAct_ls().getActs();
                        if (actsBean.getGiveto() != null) {
                            MyMenuEntity menuEntity = new MyMenuEntity();
                            menuEntity.setAct(actsBean.getGiveto().getAct());
                            menuEntity.setTitle(actsBean.getGiveto().getTitle());
                            mDialogMenuLs.add(menuEntity);
                        }
                        if (actsBean.getDelgd() != null) {
                            MyMenuEntity menuEntity = new MyMenuEntity();
                            menuEntity.setAct(actsBean.getDelgd().getAct());
                            menuEntity.setTitle(actsBean.getDelgd().getTitle());
                            mDialogMenuLs.add(menuEntity);
                        }
                    }
                }
                // The batch entry is added on every long press, so the menu always has at least
                // this item.
                MyMenuEntity entity = new MyMenuEntity();
                entity.setAct("batch");
                entity.setTitle("批量操作");
                mDialogMenuLs.add(entity);
                if (mDialogMenuLs.size() > 0) {
                    new CommonSelectMenuForStringTypeDialog(mActivity, mDialogMenuLs, index -> {
                        String act = mDialogMenuLs.get(index).getAct();
                        switch (act) {
                            case "giveto":
                                // A single-item list reuses the same change-owner screen as batch
                                // mode, with isBatch false and the row's bean attached.
                                List<String> ids = new ArrayList<>();
                                ids.add(bean.getId());
                                toChangeBelonger(false, ids, bean);
                                break;
                            case "delgd":
                                // Removal is offered only when is_del, after Global.subZeroAndDot,
                                // equals "1". Otherwise a notice says the goods already have an
                                // owner.
                                if (TextUtils.equals(Global.subZeroAndDot(bean.getIs_del()), "1")) {
                                    DialogUtils.showDialog2("移除", "确定移除该商品吗?", new DialogUtils.DialogClickListenter() {
                                        @Override
                                        public void OnSureClick() {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put("id", bean.getId());
                                            map.put("groupid", bean.getGroupid());
                                            // Tag 1 makes loadData show the reply and refresh the
                                            // list.
                                            mPresenter.executePostMap(mActivity, UrlConstants.delete_cbc_group_goods(), map, 1);
                                        }

                                        @Override
                                        public void OnCancelClick() {

                                        }
                                    });
                                } else {
                                    DialogUtils.showDialog1("提示", "该商品已有归属人,不能移除", new DialogUtils.DialogClickListenter() {
                                        @Override
                                        public void OnCancelClick() {

                                        }

                                        @Override
                                        public void OnSureClick() {

                                        }
                                    });
                                }
                                break;
                            case "batch":
                                intoBatching();
                                break;
                        }
                    }).show();
                }
            }
            // Returning true reports the long press as handled.
            return true;
        });
        // Select-all marks every loaded row, not only the visible ones. setChecked(false) in the
        // reset helpers fires this too, clearing all rows.
        ckBatchAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                for (SecKillGroupEventGdLsBean resultBean : mAdapter.getData()) {
                    resultBean.setBatchSelect(true);
                }
            } else {
                for (SecKillGroupEventGdLsBean resultBean : mAdapter.getData()) {
                    resultBean.setBatchSelect(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SecKillGroupEventGdLsBean bean = mAdapter.getData().get(position);
            // In batch mode a tap flips the row's selection and redraws only that position.
            if (isBatch) {//批量处理
                if (bean.isBatchSelect()) {
                    bean.setBatchSelect(false);
                } else {
                    bean.setBatchSelect(true);
                }
                mAdapter.notifyItemChanged(position);
            } else {
                // Outside batch mode only rows with status "5" open a detail page. Taps on other
                // rows do nothing.
                if (TextUtils.equals(bean.getStatus(), "5")) {
                    getParentDelegate().start(MarBoxClubBoxDetailFragment.newInstance(bean.getId()));
                }
            }
        });
        // An app-wide event reloads the list, but only when isCanRefreshByVp allows it for this
        // page.
        mPresenter.mRxManager.on("notify_group_member_ls_page_refresh", o -> {
            if (isCanRefreshByVp()) {
                refresh();
            }
        });
    }

    private void toChangeBelonger(boolean isBatch, List<String> ids, SecKillGroupEventGdLsBean bean) {
        // Passes the group id, the chosen ids and the mode. The bean is null for batch changes.
        getParentDelegate().start(MarCbcGroupChangeBelongerFragment.newInstance(mGroupId, ids, isBatch, bean));
    }

    @OnClick({R.id.pre_cus_ll, R.id.member_sort_ll, R.id.tv_batch_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pre_cus_ll://会员
                DialogUtils.showPullDownMenuSearchDialog(mActivity, mPreCusTv, mPreCusIv, mFilterLl, mPopStaffList, mMemberId, new DialogUtils.DialogMenuListenter3() {
                    @Override
                    public void OnMenuClick(String menuId, String newTitle) {
                        // "-200" marks the custom search entry. Its text becomes the keyword and
                        // the member id keeps its old value. For example, typing "tea" sends kw
                        // "tea" with the previous customerid.
                        if (TextUtils.equals(menuId, "-200")) {//自定义搜索
                            searchKey = newTitle;
                        } else {
                            searchKey = "";
                            mMemberId = menuId;
                        }
                        refresh();
                    }
                });
                break;
            case R.id.member_sort_ll://状态
                DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl, mPopSortList, mStatusId, statusId -> {
                    mStatusId = statusId;
                    refresh();
                });
                break;
            case R.id.tv_batch_finish:
                resetBatch();
                break;
        }
    }

    private void refresh() {
        operation = 1;
        // Load-more is disabled while page zero reloads, so a scroll cannot request the next
        // offset at the same time. setData turns it back on through loadMoreEnd or
        // loadMoreComplete.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGroupGoodLsData();
    }

    private void loadMore() {
        operation = 2;
        // The offset grows by one page size. With pnum 20 the offsets run 0, 20, 40. refresh
        // resets it to 0.
        pfrom += pnum;
        getGroupGoodLsData();
    }

    private void getGroupGoodLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setGroupid(mGroupId);
        req.setOnsale(mStatusId);
        req.setCustomerid(mMemberId);
        // goodsLevelId comes from the previous response, so the first request sends no grade.
        req.setGrade(goodsLevelId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        req.setKw(searchKey);
        mPresenter.executePostBody(mActivity, UrlConstants.get_cbc_group_goods_ls(), req, 3000);
    }

    @Override
    public void loadRootFragment(int containerId, ISupportFragment fragment) {
        super.loadRootFragment(containerId, fragment);
    }

    /**
     * isRefresh is true only for page zero. It replaces the rows and clears any selection, while
     * later pages append.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            refreshResetBatching();
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // A page shorter than page_size means no more data. For example, with page_size 20, 7 rows
        // on page zero call loadMoreEnd(true), and 20 rows call loadMoreComplete so the next
        // scroll asks again.
        if (size < page_size) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        stopRefreshing();
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        stopRefreshing();
        // A network error clears the list and shows the shared empty view with a reload button.
        // That button calls onLoadAgainClick, which refreshes.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // Operation 2 means the failure happened while appending, so the load-more footer is
        // switched to its failed state.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        stopRefreshing();
        // An error while appending stops further load-more attempts. An error during refresh only
        // stops the spinner.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    @Override
    public void initData() {

    }

    /**
     * The parent must be a MarCbcGroupInnerVpHomeFragment because of the cast used to hide its
     * floating button. resetBatch relies on the same parent type.
     */
    private void intoBatching() {
        isBatch = true;
        ((MarCbcGroupInnerVpHomeFragment) getParentFragment()).setFabIsHide(true);
        // Selection always starts empty on entering batch mode, even if flags remain from an
        // earlier session.
        for (SecKillGroupEventGdLsBean resultBean : mAdapter.getData()) {
            resultBean.setBatchSelect(false);
        }
        ckBatchAll.setChecked(false);
        tvBatchFinish.setText("取消");
        mFilterLl.setVisibility(View.GONE);
        rlBatchHead.setVisibility(View.VISIBLE);
        llBatchAction.setVisibility(View.VISIBLE);
        mAdapter.setIntoBatch(isBatch);
        batchActionList.clear();
        // Action ids "1" and "2" are matched in the click handler below, so the ids and the switch
        // must change together.
        batchActionList.add(new ScreenEntity("1", "移除商品"));
        batchActionList.add(new ScreenEntity("2", "变更归属人"));
        // The adapter is built once. The click listener is set again on each entry, replacing the
        // previous one.
        if (batchActionAdapter == null) {
            batchActionAdapter = new CommonTxtAdapter2(batchActionList);
            RecyclerViewHelper.initRecyclerViewH(getContext(), rvBatch, batchActionAdapter);
        }
        batchActionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Selected ids are collected into the field before either action runs. An empty
            // selection shows a toast asking the user to select goods first, and stops there.
            ids = new ArrayList<>();
            List<SecKillGroupEventGdLsBean> selBeans = new ArrayList<>();
            for (SecKillGroupEventGdLsBean resultBean : mAdapter.getData()) {
                if (resultBean.isBatchSelect()) {
                    ids.add(resultBean.getId());
                    selBeans.add(resultBean);
                }
            }
            if (ids.size() == 0) {
                ToastUtil.error("请先勾选商品");
                return;
            }
            String id = ((ScreenEntity) batchActionAdapter.getData().get(position)).getId();
            switch (id) {
                case "1":
                    batchTodo("del");
                    break;
                case "2":
                    toChangeBelonger(true, ids, null);
                    break;
            }
        });
    }

    private void batchTodo(String str) {
        ComReqEntity entity = new ComReqEntity();
        entity.setGroupid(mGroupId);
        entity.setIds(ids);
        entity.setCh(str);
        // Tag 3 makes loadData show the reply and refresh. ch "del" is the remove action.
        mPresenter.executePostBody(mActivity, UrlConstants.batch_cbc_group_goods(), entity, 3);
    }

    /**
     * 刷新的时候
     */
    private void refreshResetBatching() {
        // Clears selection on the rows held before the new page replaces them, and unchecks
        // select-all.
        for (SecKillGroupEventGdLsBean resultBean : mAdapter.getData()) {
            resultBean.setBatchSelect(false);
        }
        ckBatchAll.setChecked(false);
    }

    /**
     * Leaves batch mode and restores the filter bar. Row selection flags stay on the beans until
     * batch mode is entered again.
     */
    public void resetBatch() {
        isBatch = false;
        ((MarCbcGroupInnerVpHomeFragment) getParentFragment()).setFabIsHide(false);
        mFilterLl.setVisibility(View.VISIBLE);
        rlBatchHead.setVisibility(View.GONE);
        llBatchAction.setVisibility(View.GONE);
        mAdapter.setIntoBatch(isBatch);
    }

    private void stopRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        // Swipe is checked for null in case views are unbound when a late callback arrives. Each
        // indicator is stopped only if it is running.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }


}

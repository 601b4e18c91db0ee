/*
 * Shows a paged, filterable list of a group's goods and fetches each page through the presenter
 * with request code 3000. Each filter (status, member or keyword search, date range, price level)
 * saves its choice in a field and then calls refresh, which goes back to the first page. loadMore
 * moves pfrom forward by pnum. loadData turns a 3000 response into rows, rebuilds the filter menus
 * on the first page, and then replaces or appends adapter data. A batch mode lets the user tick
 * rows and post their ids with an action code under request code 3; responses of type 1, 2 or 3
 * show their message and reload the list.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.club;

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
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupEventGdLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupGoodsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtAdapter2;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupGoodAdapter;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxGroupInnerVpHomeFragment;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.MarSecKillGroupVpHomeFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 社区商品列表
 */
public class MarBoxCommunityGoodsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Compared with the number of rows a response returns: fewer than this means there are no more
     * pages. The request itself sends pnum, not this value.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;
    @BindView(R.id.member_date_tv)
    TextView mMemberDateTv;
    @BindView(R.id.member_date_iv)
    ImageView mMemberDateIv;
    @BindView(R.id.member_date_ll)
    LinearLayout mMemberDateLl;
    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
    @BindView(R.id.pre_cus_ll)
    LinearLayout mPreCusLl;
    @BindView(R.id.member_sort_tv)
    TextView mMemberSortTv;
    @BindView(R.id.member_sort_iv)
    ImageView mMemberSortIv;
    @BindView(R.id.member_sort_ll)
    LinearLayout mMemberSortLl;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.iv_pop_price)
    ImageView mIvPopPrice;
    @BindView(R.id.ll_pop_price)
    LinearLayout mLlPopPrice;

    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_goods_level)
    TextView tvGoodsLevel;
    @BindView(R.id.ck_all)
    CheckBox ckBatchAll;
    @BindView(R.id.tv_batch_finish)
    TextView tvBatchFinish;
    @BindView(R.id.ll_batch_action)
    LinearLayout llBatchAction;
    @BindView(R.id.rv_batch)
    RecyclerView rvBatch;
    @BindView(R.id.rl_batch_head)
    RelativeLayout rlBatchHead;

    private MarSecKillGroupGoodAdapter mAdapter;

    /**
     * Date filter values, set together by the date dialog callback and sent as time, stime and
     * dtime. They stay empty strings until a date is chosen.
     */
    private String mTime = "";
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Read from the fragment arguments in requestData and sent with every list request and batch
     * request.
     */
    private String mGroupId;
    // pop sort
    private List<ScreenEntity> mPopSortList = new ArrayList<>();
    /**
     * Member options built from cu_ls for the member search dialog.
     */
    private List<ScreenEntity> mPopStaffList = new ArrayList<>();
    /**
     * Passed to the date dialog as its menu; nothing in this class fills it.
     */
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private List<MyMenuEntity> mDialogMenuLs = new ArrayList<>();
    private String mStatusId = "0";//默认状态
    private String mMemberId = "0";//默认展示全部的商品
    /**
     * Batch action entries, cleared and refilled each time batch mode is entered.
     */
    private List<ScreenEntity> batchActionList = new ArrayList<>();
    /**
     * Price level options copied from price_ms. The chosen id is kept in mLevelId and sent as
     * price.
     */
    private List<ScreenEntity> mLevelList = new ArrayList<>();
    private String mLevelId = "0";
    private SecKillGroupGoodsEntity.DataBean mDataBean;
    /**
     * Taken from each response and sent back in the next request, so the grade follows what the
     * server last returned.
     */
    private String goodsLevelId;//等级id
    private int mOperationIndex = -1;
    private CommonTxtAdapter2 batchActionAdapter;
    /**
     * Keyword set when the search dialog returns id "-200", and cleared when a member is picked
     * instead.
     */
    private String searchKey = "";

    /**
     * Stores eventId under the key "id"; requestData reads it back as the group id.
     */
    public static MarBoxCommunityGoodsFragment newInstance(String eventId) {
        final Bundle args = new Bundle();
        final MarBoxCommunityGoodsFragment fragment = new MarBoxCommunityGoodsFragment();
        args.putString("id", eventId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_group_member_ls_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // Hides the member filter entry, so its search dialog cannot be opened from the filter
        // bar.
        mPreCusLl.setVisibility(View.GONE);
        mPreCusTv.setText("团员");//搜索框文字
        mMemberSortTv.setText("状态");//条件文字
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; rows arrive only through setData.
        mAdapter = new MarSecKillGroupGoodAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
        // Removing the item animator lets notifyItemChanged redraw a toggled batch row without a
        // change animation.
        mStatisticalRv.setItemAnimator(null);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The group id is read here, so the arguments must already hold "id" (as newInstance sets
        // it) before the first request.
        mGroupId = getArguments().getString("id");
        getGroupGoodLsData();
    }

    @Override
    public void loadData(final Object o) {
        // Stops the refresh spinners whatever the response turns out to be.
        stopRefreshing();
        if (o instanceof BaseEntity) {
            final BaseEntity eventEntity = (BaseEntity) o;
            // 3000 is the request code getGroupGoodLsData uses, so only list responses fill the
            // adapter.
            if (eventEntity.getType() == 3000) {
                final SecKillGroupGoodsEntity bean = mPresenter.toBean(SecKillGroupGoodsEntity.class, eventEntity);
                if (null != bean.getData()) {
                    mDataBean = bean.getData();
                    goodsLevelId = mDataBean.getGrade();//更新等级id
                    tvGoodsLevel.setText(mDataBean.getGrade_txt());
                    // Filter menus are rebuilt only from a first-page response (pfrom 0), not
                    // while paging.
                    if (pfrom == 0) {
                        initOneAllMenuData();
                    }
                    final List<SecKillGroupEventGdLsBean> event_mh_ls = mDataBean.getEvent_mh_ls();
                    // An empty page goes to loadNoData. On the first page that clears the list and
                    // shows the empty view; otherwise it ends load-more.
                    if (CommonUtils.isEmptyObj(event_mh_ls)) {
                        loadNoData(eventEntity);
                    } else{
                        setData(pfrom == 0, event_mh_ls);
                    }
                }

            }
            // The batch request is sent with code 3, so its response lands here: the message is
            // shown and the list reloads from the first page.
            if (eventEntity.getType() == 1 || eventEntity.getType() == 2 || eventEntity.getType() == 3) {
                ToastUtil.error(eventEntity.getMsg());
                refresh();
            }
        }
    }

    /**
     * Each menu is replaced only when its source list is non-empty, so a null or empty list from
     * the server keeps the previous options. Status entries start unselected.
     */
    private void initOneAllMenuData() {
        if (mDataBean.getStatus_ls() != null && mDataBean.getStatus_ls().size() > 0) {
            mPopSortList.clear();
            for (int i = 0; i < mDataBean.getStatus_ls().size(); i++) {
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId(mDataBean.getStatus_ls().get(i).getId());
                screenEntity.setName(mDataBean.getStatus_ls().get(i).getTitle());
                screenEntity.setSelected(false);
                mPopSortList.add(screenEntity);
            }
        }

        if (mDataBean.getCu_ls() != null && mDataBean.getCu_ls().size() > 0) {
            mPopStaffList.clear();
            for (int i = 0; i < mDataBean.getCu_ls().size(); i++) {
                ScreenEntity screenEntity = new ScreenEntity();
                screenEntity.setId(mDataBean.getCu_ls().get(i).getId());
                screenEntity.setName(mDataBean.getCu_ls().get(i).getName());
                mPopStaffList.add(screenEntity);
            }
        }

        List<ScreenEntity> price_ms = mDataBean.getPrice_ms();
        if (CommonUtils.isNotEmptyObj(price_ms)&&price_ms.size()>0){
            mLevelList.clear();
            mLevelList.addAll(price_ms);
        }
    }


    @Override
    public void loadNoData(Object o) {
        stopRefreshing();
        // pfrom 0 means a first-page request, so the list is emptied; a later page only ends
        // load-more and keeps the loaded rows.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }


    @Override
    public void initListener() {
        // The adapter calls loadMore when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(MarBoxCommunityGoodsFragment.this::loadMore, mStatisticalRv);
        // Sets every loaded row's tick to match the checkbox and redraws all rows. This also runs
        // when setChecked changes the state in intoBatching or refreshResetBatching.
        ckBatchAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                for (SecKillGroupEventGdLsBean item : mAdapter.getData()) {
                    item.setBatchSelect(true);
                }
            } else {
                for (SecKillGroupEventGdLsBean item : mAdapter.getData()) {
                    item.setBatchSelect(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps only act in batch mode, where they flip that row's tick and redraw just that
            // row.
            if (isBatch) {
                SecKillGroupEventGdLsBean item = mAdapter.getData().get(position);
                if (item.isBatchSelect()) {
                    item.setBatchSelect(false);
                } else {
                    item.setBatchSelect(true);
                }
                mAdapter.notifyItemChanged(position);
            }
        });

    }

    @OnClick({R.id.member_date_ll, R.id.member_sort_ll, R.id.pre_cus_ll, R.id.ll_pop_price, R.id.tv_batch_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_price:
                levelDialog();
                break;
            case R.id.member_date_ll:
                // The callback parameters share names with the fields, so this. is needed to store
                // the range. A reload then applies it.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mMemberDateTv, mMemberDateIv, mFilterLl, mPopDateList, mTime, (day, mStartTime, mEndTime) -> {
                    mTime = day;
                    this.mStartTime = mStartTime;
                    this.mEndTime = mEndTime;
                    refresh();
                });
                break;
            case R.id.member_sort_ll:
                DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl, mPopSortList, mStatusId, statusId -> {

                    mStatusId = statusId;
                    refresh();
                });
                break;
            case R.id.pre_cus_ll:
                DialogUtils.showPullDownMenuSearchDialog(mActivity, mPreCusTv, mPreCusIv, mFilterLl, mPopStaffList, mMemberId, (id, text) -> {
                    // "-200" means the user entered search text rather than picking a member; in
                    // that case mMemberId keeps its previous value.
                    if (TextUtils.equals(id,"-200")){//搜索
                        searchKey = text;
                    }else {//选中
                        searchKey = "";
                        mMemberId = id;
                    }
                    refresh();
                });
                break;
            case R.id.tv_batch_finish:
                resetBatch();
                break;
        }

    }

    private void initRefreshLayout() {
        // The swipe layout is disabled, so pull-to-refresh comes from SmartRefreshLayout; both
        // layouts call refresh.
        mSwipe.setEnabled(false);
        //设置进度圈背景色
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        //设置进度圈颜色
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        //设置下拉刷新
        mSwipe.setOnRefreshListener(() -> refresh());
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });

    }

    private void refresh() {
        // operation 1 marks a first-page request. The error handlers touch load-more only when
        // operation is 2.
        this.operation = 1;
        // Turns off load-more while the first page reloads, so reaching the end of the list cannot
        // send a page request at the same time.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGroupGoodLsData();
    }

    private void loadMore() {
        this.operation = 2;
        // With a pnum of 20, pfrom goes 0, then 20, then 40 as the user keeps scrolling.
        pfrom += pnum;
        getGroupGoodLsData();
    }



    private void getGroupGoodLsData() {
            // Every filter field goes into each request, so later pages keep the current filters.
            final FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
            req.setGroupid(mGroupId);
            req.setStatus(mStatusId);
            req.setGrade(goodsLevelId);
            req.setCustomerid(mMemberId);
            req.setPrice(mLevelId);//等级req
            req.setPfrom(this.pfrom);
            req.setPnum(this.pnum);
            req.setKw(searchKey);
            req.setTime(mTime);
            req.setStime(mStartTime);
            req.setDtime(mEndTime);
            mPresenter.executePostBody(mActivity, UrlConstants.boxGetCommunityGoodLs(), req, 3000);
    }

    @Override
    public void loadRootFragment(final int containerId, final ISupportFragment toFragment) {
        super.loadRootFragment(containerId, toFragment);
    }

    private void setData(final boolean pfromRefresh, final List list) {
        // A null list counts as 0 rows, so it is treated as the last page.
        int size = list == null ? 0 : list.size();
        //如果是刷新的pfrom
        if (pfromRefresh) {
            // A first page clears the batch ticks on the old rows and scrolls to the top before
            // the new data replaces them.
            refreshResetBatching();
            mStatisticalRv.scrollToPosition(0);

            if (CommonUtils.isNotEmptyObj(list)) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {//如果是加载更多
            if (size > 0 && CommonUtils.isNotEmptyObj(list)) {
                mAdapter.addData(list);
            }

        }
        // Example: a first page of 12 rows gives 12 < 20, so loadMoreEnd(true) is called. A later
        // page of 12 calls loadMoreEnd(false). A page of 20 calls loadMoreComplete, which keeps
        // paging on.
        if (size < PAGE_SIZE) {
            // 第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(pfromRefresh);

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
        // A network error empties the list and turns the empty view into a retry prompt; its
        // button calls onLoadAgainClick, which refreshes.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // Only a failed page request marks load-more as failed, so the user can retry that page.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(final String msg) {
        super.onRequestError(msg);
        stopRefreshing();
        // A server error on a page request ends load-more instead of offering a retry.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }


    @Override
    //点击重新加载的回调
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Batch mode flag, read by the row click listener to decide whether taps toggle ticks.
     */
    private boolean isBatch;

    /**
     * Entering batch mode clears all ticks, hides the filter bar, shows the batch header and
     * action bar, and switches the adapter into batch display.
     */
    private void intoBatching() {
        isBatch = true;
        //关闭fab
        MarSecKillGroupVpHomeFragment fragment = (MarSecKillGroupVpHomeFragment) getParentFragment();
        fragment.setFabIsHide(true);

        for (SecKillGroupEventGdLsBean item : mAdapter.getData()) {
            item.setBatchSelect(false);
        }
        ckBatchAll.setChecked(false);
        tvBatchFinish.setText("取消");
        mFilterLl.setVisibility(View.GONE);
        rlBatchHead.setVisibility(View.VISIBLE);
        llBatchAction.setVisibility(View.VISIBLE);
        mAdapter.setIntoBatch(isBatch);

        //显示底部
        batchActionList.clear();
        batchActionList.add(new ScreenEntity("0", "变更为系统"));
        batchActionList.add(new ScreenEntity("1", "变更为社长"));
        batchActionList.add(new ScreenEntity("2", "移除蜜盒"));
        // The action adapter is created only once and keeps the same batchActionList instance,
        // which was refilled above. Its click listener is set again each time.
        if (null == batchActionAdapter) {
            batchActionAdapter = new CommonTxtAdapter2(batchActionList);
            RecyclerViewHelper.initRecyclerViewH(getContext(), rvBatch, batchActionAdapter);
        }
        batchActionAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            //获取id
            List<String> ids = new ArrayList<>();
            // Collects the ids of ticked rows. If none are ticked, a toast is shown and no request
            // is sent.
            for (SecKillGroupEventGdLsBean item : mAdapter.getData()) {
                if (item.isBatchSelect()) {
                    ids.add(item.getId());
                }
            }
            if (ids.size() == 0) {
                ToastUtil.error("请先勾选商品");
                return;
            }

            String ch = "";
            // Maps the action id to the ch code: "0" to tosys, "1" to tosz, "2" to del.
            switch (((ScreenEntity) batchActionAdapter.getData().get(position)).getId()) {
                case "0":
                    ch = "tosys";
                    break;
                case "1":
                    ch = "tosz";
                    break;
                case "2":
                    ch = "del";
                    break;
            }

            //批量操作
            ComReqEntity entity = new ComReqEntity();
            entity.setGroupid(mGroupId);
            entity.setIds(ids);
            entity.setCh(ch);
            // Uses request code 3, so the response is handled by the type 1–3 branch of loadData,
            // which shows the message and reloads.
            mPresenter.executePostBody(mActivity, UrlConstants.boxBlindBoxBatchOperation(), entity, 3);
        });

    }

    /**
     * Clears the ticks without leaving batch mode; setData uses it before replacing the first
     * page.
     */
    private void refreshResetBatching() {
        for (SecKillGroupEventGdLsBean item : mAdapter.getData()) {
            item.setBatchSelect(false);
        }
        ckBatchAll.setChecked(false);
    }


    /**
     * Leaves batch mode: the filter bar comes back and the batch header and action bar are hidden.
     * Row ticks are not cleared here.
     */
    public void resetBatch() {
        isBatch = false;

        //打开fab
        MarBoxGroupInnerVpHomeFragment fragment = (MarBoxGroupInnerVpHomeFragment) getParentFragment();
        fragment.setFabIsHide(false);

        mFilterLl.setVisibility(View.VISIBLE);
        rlBatchHead.setVisibility(View.GONE);
        llBatchAction.setVisibility(View.GONE);
        mAdapter.setIntoBatch(isBatch);
    }

    private void levelDialog() {
        // Stores the chosen price level id and reloads from the first page.
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopPrice, mIvPopPrice, mFilterLl, mLevelList, mLevelId, price -> {
            mLevelId = price;
            refresh();
        });
    }

    private void stopRefreshing() {
        // Checks both refresh widgets because either one can start a refresh; mSwipe is
        // null-checked before use.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

}

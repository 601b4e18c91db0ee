/*
 * Shows a paged list of the members of one community group, with a sort menu, pull-to-refresh,
 * load-more, a tap that opens a member's detail page and a long press that removes a member after
 * confirmation. Every fetch goes through getCountMembersData, which posts the group id, sort
 * order, offset pfrom, page size pnum and search keyword. The response returns in loadData, which
 * fills or appends the list, or for an action result shows a toast and reloads from the start.
 * refresh and loadMore share pfrom and operation, and the error callbacks read operation to decide
 * how to close the load-more footer.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.club;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.community.MarBoxCommunityMembersAdapter;
import com.landanex.aimi.module.marketing.fragment.box.group.member.MarBoxGroupMemberInfoFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarBoxCommunityMembersFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {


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
    @BindView(R.id.member_date_tv)
    TextView mMemberDateTv;
    @BindView(R.id.member_date_iv)
    ImageView mMemberDateIv;
    @BindView(R.id.member_date_ll)
    LinearLayout mMemberDateLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;

    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Only compared with the size of each returned page to decide whether more pages remain;
     * requests send pnum as the page size.
     */
    private static final int PAGE_SIZE = 20;
    private String mGroupId;
    private MarBoxCommunityMembersAdapter mAdapter;
    private SecKillGroupInfoEntity mInfoEntity;
    /**
     * Sort options for the pull-down menu, rebuilt from the server's order_ls whenever a first
     * page arrives.
     */
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();
    private List<String> mDialogMenuLs = new ArrayList<>();

    /**
     * Sent as "order" on every fetch; starts as "add_time" and is replaced by the menu choice.
     */
    private String mOrder = "add_time";
    /**
     * Set from the "mar_notify_order_ls_search" event and sent as "kw" on later fetches.
     */
    private String mSearchKey = "";//搜索关键词

    /**
     * The group id is stored under "id" and read back in requestData.
     */
    public static MarBoxCommunityMembersFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarBoxCommunityMembersFragment fragment = new MarBoxCommunityMembersFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_group_member_ls_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();
        // INVISIBLE keeps the date filter's space in the row, while GONE removes the customer
        // filter entirely.
        mPreCusLl.setVisibility(View.GONE);
        mMemberDateLl.setVisibility(View.INVISIBLE);
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; data only arrives through setData or loadNoData.
        mAdapter = new MarBoxCommunityMembersAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // mGroupId is only assigned here, so a refresh that runs before requestData sends a null
        // id.
        mGroupId = getArguments().getString("id");
        getCountMembersData();
    }

    @Override
    public void loadData(Object tData) {
        stopRefreshing();
        if (tData instanceof BaseEntity) {
            BaseEntity o2 = (BaseEntity) tData;
            if (o2.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mInfoEntity = (SecKillGroupInfoEntity) mPresenter.toBean(SecKillGroupInfoEntity.class, o2);
                if (mInfoEntity.getData() != null) {
                    // The sort menu is rebuilt only for a first page (pfrom 0), that is, on the
                    // initial load and each refresh, not when appending.
                    if (pfrom == 0) {
                        initOneAllMenuData();
                    }
                    if (mInfoEntity.getData().getC_ls() != null && mInfoEntity.getData().getC_ls().size() > 0) {
                        // pfrom 0 replaces the list; any other offset, such as 20, appends.
                        setData(pfrom == 0 ? true : false, mInfoEntity.getData().getC_ls());
                    } else {
                        // A null or empty c_ls shows the empty view on a first page, or ends
                        // load-more on a later one.
                        loadNoData(mInfoEntity.getData().getC_ls());
                    }
                }
            } else if (o2.getType() == 1 || o2.getType() == 2 || o2.getType() == 3 || o2.getType() == 4
                    || o2.getType() == 5 || o2.getType() == 6) {
                // Types 1 to 6 are action results, such as the removal posted with type 3;
                // reloading from pfrom 0 drops the removed member from the list.
                ToastUtil.success(o2.getMsg());
                refresh();
            }
        }
    }

    private void initOneAllMenuData() {
        // If order_ls is null or empty, the previous menu entries stay; otherwise each val becomes
        // an id and each title a name, and only the first entry starts selected.
        if (mInfoEntity.getData() != null && mInfoEntity.getData().getOrder_ls() != null && mInfoEntity.getData().getOrder_ls().size() > 0) {
            mPopSalesList.clear();
            for (int i = 0; i < mInfoEntity.getData().getOrder_ls().size(); i++) {
                ScreenEntity entity = new ScreenEntity();
                entity.setId(mInfoEntity.getData().getOrder_ls().get(i).getVal());
                entity.setName(mInfoEntity.getData().getOrder_ls().get(i).getTitle());
                if (i == 0) {
                    entity.setSelected(true);
                } else {
                    entity.setSelected(false);
                }
                mPopSalesList.add(entity);
            }
        }
    }

    @Override
    public void loadNoData(Object object) {
        stopRefreshing();
        // pfrom tells whether the empty result was for a first page or for a further page.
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
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mStatisticalRv);
        //点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's data directly, so it matches the loaded rows in
            // order.
            GroupCLsBean lsBean = mAdapter.getData().get(position);
            // Passes the member's id, the group id and 1 to the detail page.
            getParentDelegate().start(MarBoxGroupMemberInfoFragment.newInstance2(lsBean.getId(), mGroupId, 1));
        });
        //长按移除群人员
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            GroupCLsBean lsBean = mAdapter.getData().get(position);
            removeMember(lsBean);
            return true;
        });
        // Lets other screens reload this list, for example after changing a member.
        mPresenter.mRxManager.on("notify_group_member_ls_page_refresh", o -> {
            refresh();
        });
        mPresenter.mRxManager.on("mar_notify_order_ls_search", o -> {
            PreIntentEntity entity = (PreIntentEntity) o;
            if (entity != null) {
                mSearchKey = entity.getSearch_kw();
                // If isCanRefreshByVp is false, the keyword is only stored and is used by the next
                // fetch.
                if (isCanRefreshByVp()) {
                    refresh();
                }
            }
        });
    }

    private void removeMember(GroupCLsBean lsBean) {
        DialogUtils.showDialog2("移除", "确定移除该成员吗?", new DialogUtils.DialogClickListenter() {
            @Override
            public void OnCancelClick() {

            }

            @Override
            public void OnSureClick() {
                // Removal sends customerid, whereas the detail page is opened with getId.
                delGroupMember(lsBean.getCustomerid());
            }
        });
    }

    private void delGroupMember(String s) {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setId(mGroupId);
        req.setCu_id(s);
        // Type 3 routes the response into loadData's action-result branch, which toasts and
        // refreshes.
        mPresenter.executePostBody(mActivity, UrlConstants.boxCommunityDelMember(),req , 3);
    }


    @OnClick(R.id.member_sort_ll)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.member_sort_ll:
                // The menu shows mPopSalesList against the current mOrder; picking an entry stores
                // its id and reloads from the first page.
                DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl, mPopSalesList, mOrder, order -> {
                    mOrder = order;
                    refresh();
                });
                break;
        }
    }

    private void initRefreshLayout() {
        // The swipe gesture is off, so pull-to-refresh comes from refreshLayout, which also calls
        // refresh.
        mSwipe.setEnabled(false);
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color,
                R.color.system_color);
        mSwipe.setOnRefreshListener(
                () -> refresh()
        );
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refresh();
        });
    }

    private void refresh() {
        operation = 1;
        // Load-more is switched off so that scrolling cannot advance pfrom while the first page
        // reloads.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCountMembersData();
    }

    private void loadMore() {
        operation = 2;
        // For example, pfrom 0 with pnum 20 makes the next request ask from offset 20.
        pfrom += pnum;
        getCountMembersData();
    }

    private void getCountMembersData() {
        Map<String, Object> body = new HashMap<>();
        body.put("id", mGroupId);
        body.put("order", mOrder);
        body.put("pfrom", pfrom);
        body.put("pnum", pnum);
        body.put("kw", mSearchKey);
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetCommunityInfo(),body, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * Worked case: 20 rows reach loadMoreComplete, so paging continues; 7 rows reach loadMoreEnd,
     * which is passed true on a refresh.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mStatisticalRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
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
        // Clears the rows and turns the empty view into a retry prompt, which calls
        // onLoadAgainClick and refreshes.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // operation 2 means the failed request was a load-more, so the footer shows a failure and
        // the user can retry.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        stopRefreshing();
        // A failed load-more ends paging instead of leaving the footer spinning.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    private void stopRefreshing() {
        // Called on every response path, so both refresh indicators stop whichever one started.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }
}

/*
 * Shows one city-circle group's members as a paged list, with category and sort drop-downs, a
 * search keyword, and a long-press menu that changes a member's role or removes them. Each list
 * load builds a request map from the group id, the current filters and the paging offsets
 * pfrom/pnum, then posts it with a flag. The presenter answers through loadData, where the
 * BaseEntity type equals that flag and decides how the response is handled. The list response
 * rebuilds the filter options on the first page and then fills or appends rows; role and delete
 * responses show a toast and reload. refresh() resets pfrom to 0, loadMore() moves it forward by
 * pnum, and operation records which of the two is in flight so the error handlers can respond.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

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
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupMemberAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 同城圈群成员
 */
public class MarCbcGroupMemberLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Request flags that come back as the response type in loadData; they must differ from each
     * other for the dispatch there to work.
     */
    private static final int FLAG_SET_GROUP_MEMBER_ROLE = 1;
    private static final int FLAG_DEL_GROUP_MEMBER = 2;
    private static final int FLAG_GET_GROUP_INFO_WITH_MEMBER_LS = 3000;

    /**
     * Values for operation; the error handlers only check for NEXT_PAGE.
     */
    private static final int OLDREFRESH = 1;
    private static final int NEXT_PAGE = 2;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.pre_cus_ll)
    LinearLayout mPreCusLl;
    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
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

    private MarSecKillGroupMemberAdapter mAdapter;
    /**
     * Sort options built from the response's order_ls; ids are the server values that are sent as
     * order.
     */
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();
    private String mGroupId; // 组id

    private List<String> mDialogMenuLs = new ArrayList<>();
    /**
     * Sent as the order parameter until the user picks a sort option in the drop-down.
     */
    private String mOrder = "add_time";
    private SecKillGroupInfoEntity mInfoEntity;
    /**
     * Category options copied from typec_ls; typeId starts empty and is sent as typec.
     */
    private List<ScreenEntity> typeLs = new ArrayList<>();
    private String typeId = "";
    /**
     * Updated by the search event and sent as kw on every later request.
     */
    private String mSearchKey = "";

    /**
     * The group id is stored under "id", and requestData reads it back from there.
     */
    public static MarCbcGroupMemberLsFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        MarCbcGroupMemberLsFragment fragment = new MarCbcGroupMemberLsFragment();
        args.putString("id", groupId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_group_member_ls;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Views must be bound before the label and refresh widgets below are touched.
        bindView(view);
        mPreCusTv.setText("分类");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no rows; data arrives through setData or loadNoData.
        mAdapter = new MarSecKillGroupMemberAdapter(null, 2);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        // Requires the fragment to come from newInstance so that arguments exist; the first load
        // uses the default filters.
        mGroupId = getArguments().getString("id");
        getCountMembersData();
    }

    @Override
    public void loadData(Object data) {
        // Spinners stop on every response, whatever its type.
        stopRefreshing();
        if (data instanceof BaseEntity) {
            if (((BaseEntity) data).getType() == FLAG_GET_GROUP_INFO_WITH_MEMBER_LS) {
                mInfoEntity = (SecKillGroupInfoEntity) mPresenter.toBean(SecKillGroupInfoEntity.class, data);
                if (mInfoEntity.getData() != null) {
                    // Filter options are rebuilt only for first-page responses (pfrom 0), not for
                    // load-more pages.
                    if (pfrom == 0) {
                        initOneAllMenuData();
                    }
                    // A non-empty c_ls replaces the rows on the first page and appends them
                    // otherwise; a null or empty c_ls goes to loadNoData.
                    if (mInfoEntity.getData().getC_ls() != null && mInfoEntity.getData().getC_ls().size() > 0) {
                        setData(pfrom == 0, mInfoEntity.getData().getC_ls());
                    } else {
                        loadNoData(mInfoEntity.getData().getC_ls());
                    }
                }
            } else if (((BaseEntity) data).getType() == FLAG_SET_GROUP_MEMBER_ROLE) {
                // After a role change or a removal the list reloads from the first page so it
                // shows the server's current state.
                ToastUtil.success(((BaseEntity) data).getMsg());
                refresh();
            } else if (((BaseEntity) data).getType() == FLAG_DEL_GROUP_MEMBER) {
                ToastUtil.success(((BaseEntity) data).getMsg());
                refresh();
            }
        }
    }


    /**
     * If order_ls or typec_ls is null or empty, the previous options stay. Example: an order_ls
     * with 3 entries gives 3 ScreenEntity items, and only index 0 is selected.
     */
    private void initOneAllMenuData() {
        if (mInfoEntity.getData() != null) {
            if (mInfoEntity.getData().getOrder_ls() != null && mInfoEntity.getData().getOrder_ls().size() > 0) {
                mPopSalesList.clear();
                for (int i = 0; i < mInfoEntity.getData().getOrder_ls().size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(mInfoEntity.getData().getOrder_ls().get(i).getVal());
                    screenEntity.setName(mInfoEntity.getData().getOrder_ls().get(i).getTitle());
                    if (i == 0) { // 排序默认选中第一个
                        screenEntity.setSelected(true);
                    } else {
                        screenEntity.setSelected(false);
                    }
                    mPopSalesList.add(screenEntity);
                }
            }
            if (mInfoEntity.getData().getTypec_ls() != null && mInfoEntity.getData().getTypec_ls().size() > 0) {
                typeLs.clear();
                typeLs.addAll(mInfoEntity.getData().getTypec_ls());
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        stopRefreshing();
        // On the first page an empty result clears the rows and shows the empty view; on later
        // pages it only ends load-more.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }


    @Override
    public void initListener() {
        // initListener dereferences mAdapter, so initAdapter must have run before it.
        mAdapter.setOnLoadMoreListener(this::loadMore, mStatisticalRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupCLsBean item = (GroupCLsBean) adapter.getData().get(position);
            // Opens the detail page with the member's id and the group id through the parent
            // delegate.
            getParentDelegate().start(MarCbcGroupMemberInfoFragment.newInstance(item.getId(), mGroupId)); // id=会员id  group_id=组id
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            GroupCLsBean item = (GroupCLsBean) adapter.getData().get(position);
            // The menu text is rebuilt on each long press, and its order fixes the index mapping
            // below.
            setDialogMenuDataLs();
            DialogUtils.showBottomStringMenuDialog(mActivity, mDialogMenuLs, index -> {
                // Index to typec: 0 gives "1", 1 gives "2", 2 gives "3", 3 gives "-1"; index 4
                // asks for confirmation and then deletes.
                switch (index) {
                    case 0:// 设为合伙企业 1
                        setRole("1", item.getCustomerid());
                        break;
                    case 1:// 设为一级代理 2
                        setRole("2", item.getCustomerid());
                        break;
                    case 2: // 设为推广大使 3
                        setRole("3", item.getCustomerid());
                        break;
                    case 3: // 普通会员 -1
                        setRole("-1", item.getCustomerid());
                        break;
                    case 4: // 移除
                        DialogUtils.showDialog2("移除", "确定移除该会员吗?", new DialogUtils.DialogClickListenter() {
                            @Override
                            public void OnSureClick() {
                                delGroupMember(item.getCustomerid());
                            }

                            @Override
                            public void OnCancelClick() {
                            }
                        });
                        break;
                }
            });
            // Returning true consumes the long press.
            return true;
        });
        mPresenter.mRxManager.on("notify_group_member_ls_page_refresh", o -> {
            // Refreshes only when isCanRefreshByVp() allows it.
            if (isCanRefreshByVp()) { // 在成员页面
                refresh();
            }
        });
        mPresenter.mRxManager.on("mar_notify_order_ls_search", o -> {
            PreIntentEntity searchEntity = (PreIntentEntity) o;
            if (searchEntity != null) {
                // The keyword is stored even when no refresh happens now, so the next load uses
                // it.
                mSearchKey = searchEntity.getSearch_kw();
                if (isCanRefreshByVp()) {
                    refresh();
                }
            }
        });
    }

    /**
     * Entry positions must stay in step with the switch indexes in the long-press handler.
     */
    private void setDialogMenuDataLs() {
        mDialogMenuLs.clear();
        mDialogMenuLs.add("设为合伙企业");
        mDialogMenuLs.add("设为一级代理");
        mDialogMenuLs.add("设为推广大使");
        mDialogMenuLs.add("设为普通会员");
        mDialogMenuLs.add("移除");
    }

    // 设置组成员角色
    private void setRole(String typec, String customerId) {
        // The same request type carries the group id, the member's customer id and the target role
        // code.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setId(mGroupId);
        req.setCu_id(customerId);
        req.setTypec(typec);
        mPresenter.executePostBody(mActivity, UrlConstants.set_cbc_group_member_role(), req, FLAG_SET_GROUP_MEMBER_ROLE);
    }

    // 删除组成员
    final void delGroupMember(String customerId) {
        // Same request shape as setRole but without typec.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setId(mGroupId);
        req.setCu_id(customerId);
        mPresenter.executePostBody(mActivity, UrlConstants.del_cbc_group_member(), req, FLAG_DEL_GROUP_MEMBER);
    }


    @OnClick({R.id.pre_cus_ll, R.id.member_sort_ll})
    public void onViewClicked(View view) {
        // Each drop-down stores the chosen option's id and reloads from the first page with the
        // new filter.
        switch (view.getId()) {
            case R.id.pre_cus_ll: // 分类
                DialogUtils.showPullDownMenuDialog2(mActivity, mPreCusTv, mPreCusIv, mFilterLl, typeLs, typeId, typeItemId -> {
                    typeId = typeItemId;
                    refresh();
                });
                break;
            case R.id.member_sort_ll://排序方式
                DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl, mPopSalesList, mOrder, order -> {
                    mOrder = order;
                    refresh();
                });
                break;
        }
    }

    private void initRefreshLayout() {
        // The swipe widget is disabled, so pull-to-refresh gestures come from refreshLayout.
        mSwipe.setEnabled(false);
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    /**
     * Load-more is turned off while the first page reloads, so a next-page request cannot start on
     * top of it.
     */
    private void refresh() {
        operation = OLDREFRESH;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCountMembersData();
    }

    /**
     * Moves the offset forward by one page; for example, with pnum 20, pfrom goes 0, 20, 40.
     */
    private void loadMore() {
        operation = NEXT_PAGE;
        pfrom += pnum;
        getCountMembersData();
    }

    // 获取组信息 info 带成员
    private void getCountMembersData() {
        // All filters are sent on every request, including an empty typec and an empty kw.
        Map<String, Object> argsMap = new HashMap<>();
        argsMap.put("id", mGroupId); // 组id
        argsMap.put("order", mOrder);
        argsMap.put("typec", typeId);
        argsMap.put("pfrom", pfrom); // 开始条数
        argsMap.put("pnum", pnum); // 请求条数
        argsMap.put("kw", mSearchKey); // 搜索关键字
        mPresenter.executePostMap(mActivity, UrlConstants.get_cbc_group_info(), argsMap, FLAG_GET_GROUP_INFO_WITH_MEMBER_LS);
    }

    /**
     * A page smaller than page ends load-more. For example, with page 20, 12 rows call loadMoreEnd
     * and 20 rows call loadMoreComplete so the next page can load; isOldRefresh is passed on to
     * loadMoreEnd.
     */
    private void setData(boolean isOldRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isOldRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (size < page) {
            mAdapter.loadMoreEnd(isOldRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        stopRefreshing();
    }

    /**
     * Clears the rows and shows the empty view with a retry button wired to onLoadAgainClick; a
     * failed next page also marks load-more as failed.
     */
    @Override
    public void onInternetError() {
        super.onInternetError();
        stopRefreshing();
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (operation == NEXT_PAGE) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Unlike a network error, this keeps the current rows; only a next-page failure ends
     * load-more.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        stopRefreshing();
        if (operation == NEXT_PAGE) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() { // 没有数据重新刷新按钮点击时
        refresh();
    }

    /**
     * Both refresh indicators are checked separately, and mSwipe is null-checked before use.
     */
    private void stopRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

}

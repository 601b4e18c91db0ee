/*
 * Shows one group's members as a paged list and lets the operator change each member's roles,
 * flash-sale permission or membership from a long-press menu. requestData reads the group id and
 * posts the list request, whose response comes back through loadData with type
 * REQUEST_NO_DATA_TYPE; results of the role, permission and removal posts also arrive there, with
 * types 1 to 5, and each reloads the first page. The paging fields pfrom, pnum and operation come
 * from the base class and are shared by refresh, loadMore, getCountMembersData and the error
 * callbacks. The sort key in mOrder goes with every list request, and the sort options are rebuilt
 * from each first-page response.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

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
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupMemberAdapter;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.vip.MarSecKillGroupVipMemberInfoFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 社群管理-成员列表
 */

public class MarSecKillGroupMemberLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * A page with fewer rows than this ends load-more in setData; the request itself asks for pnum
     * rows.
     */
    private static final int PAGE_SIZE = 20;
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

    /**
     * Read from the arguments in requestData and sent as "id" with every list, role and removal
     * request.
     */
    private String mGroupId;
    private MarSecKillGroupMemberAdapter mAdapter;
    private SecKillGroupInfoEntity mInfoEntity;
    /**
     * Sort options for the pull-down dialog, built from the order list of each first-page
     * response.
     */
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();
    /**
     * Rebuilt on every long press; the menu callback reads the chosen label back by position, so
     * this list and the dialog must stay in the same order.
     */
    private List<String> mDialogMenuLs = new ArrayList<>();

    /**
     * Sort key sent as "order"; it starts as "add_time" and is replaced by the value chosen in the
     * sort dialog.
     */
    private String mOrder = "add_time";

    /**
     * The id is stored under "id", the key requestData reads back.
     */
    public static MarSecKillGroupMemberLsFragment newInstance(String groupId) {
        Bundle args = new Bundle();
        MarSecKillGroupMemberLsFragment fragment = new MarSecKillGroupMemberLsFragment();
        args.putString("id", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_group_member_ls_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBindView(Bundle savedInstanceState, View mView) {
        bindView(mView);
        initRefreshLayout();
        mPreCusLl.setVisibility(View.GONE);//默认是隐藏的
        mMemberDateLl.setVisibility(View.INVISIBLE);//时间筛选 默认隐藏
        initAdapter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Starts with no rows; setData and loadNoData fill or clear it later.
        mAdapter = new MarSecKillGroupMemberAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance or this line throws.
        mGroupId = getArguments().getString("id");
        getCountMembersData();
    }

    @Override
    public void loadData(Object entity) {
        // One callback handles both the list response and the results of the member actions, told
        // apart by the request type set when posting.
        if (entity instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) entity;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mInfoEntity = (SecKillGroupInfoEntity) mPresenter.toBean(SecKillGroupInfoEntity.class, baseEntity);
                if (mInfoEntity.getData() != null) {
                    //首次请求数据 处理排序
                    if (pfrom == 0) {
                        initOneAllMenuData();
                    }
                    // A non-empty page goes to setData, treated as a refresh when pfrom is 0; a
                    // null or empty list goes to loadNoData.
                    if (mInfoEntity.getData().getC_ls() != null && mInfoEntity.getData().getC_ls().size() > 0) {
                        setData(pfrom == 0, mInfoEntity.getData().getC_ls());
                    } else {
                        loadNoData(mInfoEntity.getData().getC_ls());
                    }
                }
            } else if (baseEntity.getType() == 1 || baseEntity.getType() == 2 || baseEntity.getType() == 3 || baseEntity.getType() == 4 || baseEntity.getType() == 5) {
                ToastUtil.success(baseEntity.getMsg());
                //刷新成员列表
                refresh();
            }
        }
    }

    /**
     * 初始化排序
     */
    private void initOneAllMenuData() {
        // Runs on each first-page response, so the options are rebuilt and the first one is marked
        // selected each time. If the order list is null or empty, the previous options are kept.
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
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // An empty first page clears the list and shows the empty view; an empty later page only
        // stops further load-more.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(() -> {
            loadMore();
        }, mStatisticalRv);
        //详情
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap opens the member detail page for this row's id.
            GroupCLsBean itemBean = (GroupCLsBean) adapter.getData().get(position);
            //社群VIP成员详情
            getParentDelegate().start(MarSecKillGroupVipMemberInfoFragment.newInstance(itemBean.getId()));
        });
        //长按
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            GroupCLsBean itemBean = (GroupCLsBean) adapter.getData().get(position);
            String headMenu = "";
            String admMenu = "";
            String staffMenu = "";
            String secKillMenu = "";
            // For each role or permission, "1" means the member currently has it, so the revoke
            // label is offered, and "2" means they don't, so the grant label is offered. Any other
            // value leaves the label empty, and the empty entry is still added to the menu.
            if (TextUtils.equals(itemBean.getIs_head(), "1")) {
                headMenu = "撤销社长";
            } else if (TextUtils.equals(itemBean.getIs_head(), "2")) {
                headMenu = "设为社长";
            }
            if (TextUtils.equals(itemBean.getIs_adm(), "1")) {
                admMenu = "撤销管理员";
            } else if (TextUtils.equals(itemBean.getIs_adm(), "2")) {
                admMenu = "设为管理员";
            }
            if (TextUtils.equals(itemBean.getIs_yg(), "1")) {
                staffMenu = "撤销员工";
            } else if (TextUtils.equals(itemBean.getIs_yg(), "2")) {
                staffMenu = "设为员工";
            }
            if (TextUtils.equals(itemBean.getIsms(), "1")) {
                secKillMenu = "限制抢购";
            } else if (TextUtils.equals(itemBean.getIsms(), "2")) {
                secKillMenu = "允许抢购";
            }
            setDialogMenuDataLs(headMenu, admMenu, secKillMenu, staffMenu);
            //底部菜单弹出框
            DialogUtils.showBottomStringMenuDialog(mActivity, mDialogMenuLs, pos -> {
                // The switch works on label text, so these cases must match the labels built above
                // exactly; an empty label falls through to default and does nothing.
                switch (mDialogMenuLs.get(pos)) {
                    case "允许抢购":
                        // A member whose isms is "1" is offered "限制抢购", and choosing it posts isms
                        // "2"; a member with "2" is offered "允许抢购", which posts "1".
                        setMemberIsCanSecKill(itemBean.getCustomerid(), "1");
                        break;
                    case "限制抢购":
                        setMemberIsCanSecKill(itemBean.getCustomerid(), "2");
                        break;
                    case "查看抢购次数":
                        getParentDelegate().start(MarSecKillToViewCountsFragment.newInstance(itemBean.getCustomerid()));
                        break;
                    case "设为社长":
                        setGroupHeader(itemBean.getUid());
                        break;
                    case "撤销社长":
                        // Revoking head or admin sends only the role key with the group id, not
                        // the member's uid; revoking staff below also sends the uid.
                        setUndoHeader("uid_head");
                        break;
                    case "设为管理员":
                        setGroupAdm(itemBean.getUid());
                        break;
                    case "撤销管理员":
                        setUndoHeader("uid_adm");
                        break;
                    case "设为员工":
                        setGroupStaff(itemBean.getUid());
                        break;
                    case "撤销员工":
                        setUndoStaff("uid_yg", itemBean.getUid());
                        break;
                    case "移除":
                        // Removal asks for confirmation first, and cancelling does nothing.
                        DialogUtils.showDialog2("移除", "确定移除该团员吗?", new DialogUtils.DialogClickListenter() {
                            @Override
                            public void OnSureClick() {
                                delGroupMember(itemBean.getCustomerid());
                            }

                            @Override
                            public void OnCancelClick() {

                            }
                        });
                        break;
                    default:
                        break;
                }
            });
            // Returning true marks the long press as handled.
            return true;
        });
        //收到通知后刷新成员列表
        mPresenter.mRxManager.on("notify_group_member_ls_page_refresh", o -> {
            refresh();
        });
    }

    /**
     * 允许抢购 限制抢购
     *
     * @param customerId 客户id
     * @param isMs       1：允许抢购，2：不允许
     */
    private void setMemberIsCanSecKill(String customerId, String isMs) {
        Map<String, Object> map = new HashMap<>();
        map.put("cu_id", customerId);
        map.put("isms", isMs);
        // Request code 4 makes loadData show the message and refresh.
        mPresenter.executePostMap(mActivity, UrlConstants.secKillSetMemberIsCan(), map, 4);
    }

    /**
     * 底部菜单列表
     */
    private void setDialogMenuDataLs(String headMenu, String admMenu, String secKillMenu, String staffMenu) {
        // Always six entries in a fixed order: sale permission, view counts, head, admin, staff,
        // remove.
        mDialogMenuLs.clear();
        mDialogMenuLs.add(secKillMenu);
        mDialogMenuLs.add("查看抢购次数");
        mDialogMenuLs.add(headMenu);
        mDialogMenuLs.add(admMenu);
        mDialogMenuLs.add(staffMenu);
        mDialogMenuLs.add("移除");
    }

    /**
     * 社长
     */
    private void setGroupHeader(String uid) {
        // All three role setters post to the same save endpoint with the group id, one uid field
        // and smp "1". They differ only in which uid field is set and in the request code.
        FlashSaleEvenLsReq params = new FlashSaleEvenLsReq();
        params.setId(mGroupId);
        params.setUid_head(uid);
        params.setSmp("1");
        mPresenter.executePostBody(mActivity, UrlConstants.secKillSetGroupSave(), params, 1);
    }

    /**
     * 管理员
     */
    private void setGroupAdm(String uid) {
        FlashSaleEvenLsReq params = new FlashSaleEvenLsReq();
        params.setId(mGroupId);
        params.setUid_adm(uid);
        params.setSmp("1");
        mPresenter.executePostBody(mActivity, UrlConstants.secKillSetGroupSave(), params, 2);
    }

    /**
     * 员工
     */
    private void setGroupStaff(String uid) {
        FlashSaleEvenLsReq params = new FlashSaleEvenLsReq();
        params.setId(mGroupId);
        params.setUid_yg(uid);
        params.setSmp("1");
        // Staff shares request code 2 with admin, so loadData handles both results the same way.
        mPresenter.executePostBody(mActivity, UrlConstants.secKillSetGroupSave(), params, 2);
    }

    /**
     * 撤销社长、管理员
     */
    private void setUndoHeader(String obj) {
        FlashSaleEvenLsReq params = new FlashSaleEvenLsReq();
        params.setId(mGroupId);
        params.setObj(obj);
        // Code 5 marks a revoke result, which loadData also answers with a refresh.
        mPresenter.executePostBody(mActivity, UrlConstants.secKillUndoHeader(), params, 5);
    }

    /**
     * 撤销员工
     */
    private void setUndoStaff(String obj, String objId) {
        FlashSaleEvenLsReq params = new FlashSaleEvenLsReq();
        params.setId(mGroupId);
        params.setObj(obj);
        params.setObjid(objId);
        mPresenter.executePostBody(mActivity, UrlConstants.secKillUndoHeader(), params, 5);
    }

    /**
     * 移除成员
     */
    final void delGroupMember(String customerId) {
        FlashSaleEvenLsReq params = new FlashSaleEvenLsReq();
        params.setId(mGroupId);
        params.setCu_id(customerId);
        // Code 3 marks a removal result. The method is called only from the confirm dialog.
        mPresenter.executePostBody(mActivity, UrlConstants.secKillDelMember(), params, 3);
    }


    @OnClick(R.id.member_sort_ll)
    public void onViewClicked(View view) {
        // Only the sort layout is bound here; choosing an option stores its key and reloads from
        // the first page.
        if (view.getId() == R.id.member_sort_ll) {
            //排序
            DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl, mPopSalesList, mOrder,
                    mOrder -> {
                        this.mOrder = mOrder;
                        refresh();
                    });
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pulling down reloads from the first page.
        mSwipe.setOnRefreshListener(() -> {
            refresh();
        });
    }

    /**
     * 列表刷新
     */
    private void refresh() {
        // operation 1 marks a refresh for the error callbacks. Load-more is switched off while the
        // first page reloads so a page append can't start during it.
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCountMembersData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // operation 2 marks a page append. pfrom moves by pnum: with pnum 20, offsets go 0, 20,
        // 40.
        operation = 2;
        pfrom += pnum;
        getCountMembersData();
    }


    /**
     * 获取社群信息
     */
    private void getCountMembersData() {
        Map<String, Object> map = new HashMap<>();
        //社群ID
        map.put("id", mGroupId);
        //排序 默认 add_time
        map.put("order", mOrder);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        // The REQUEST_NO_DATA_TYPE code routes the response to the list branch of loadData.
        mPresenter.executePostMap(mActivity, UrlConstants.secKillGetGroupInfo(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * On a refresh the rows are replaced and the list scrolls to the top; otherwise the page is
     * appended.
     */
    private void setData(boolean isRefresh, List data) {
        int size = (data == null ? 0 : data.size());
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
            if (size > 0) {
                if (CommonUtils.isNotEmptyObj(data)) {
                    mAdapter.addData(data);
                }
            }
        }
        // A full page keeps load-more open and a short one ends it: 20 rows calls
        // loadMoreComplete, 13 rows calls loadMoreEnd.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // The spinner is stopped here whatever the outcome, so it never stays on after a request.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A network failure clears the rows, even during load-more, and shows the empty view with
        // a reload button. The button leads to onLoadAgainClick. A failed append is also marked so
        // the adapter can offer a retry.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // A server error during an append ends paging; after a refresh the current rows are kept.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // The reload button shown on network error starts over from the first page.
        refresh();
    }

}

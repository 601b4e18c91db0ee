/*
 * Shows a paged, sortable and searchable list of one club group's members and lets an operator
 * change each member's roles and purchase permission. The group id travels from newInstance
 * through the fragment arguments into mGroupId, and every list fetch goes through
 * getCountMembersData. The paging fields pfrom, pnum and operation are inherited. Each response
 * arrives in loadData, keyed by the request code passed to the presenter. The list response fills
 * the adapter and, on the first page, the sort options. Each member action posts with a code from
 * 1 to 6, and on success the list reloads from offset zero.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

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
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.bean.response.seckill.GroupCLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupInfoEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupMemberAdapter;
import com.landanex.aimi.module.marketing.fragment.box.group.member.MarBoxGroupMemberInfoFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.CustomDatePicker;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.TimeUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;

public class MarBoxClubMemberLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.member_date_ll)
    LinearLayout mMemberDateLl;
    @BindView(R.id.pre_cus_ll)
    LinearLayout mPreCusLl;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;
    @BindView(R.id.member_date_iv)
    ImageView mMemberDateIv;
    @BindView(R.id.member_date_tv)
    TextView mMemberDateTv;
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.member_sort_ll)
    LinearLayout mMemberSortLl;
    @BindView(R.id.member_sort_tv)
    TextView mMemberSortTv;
    @BindView(R.id.member_sort_iv)
    ImageView mMemberSortIv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in onBindView through initAdapter before initListener attaches its listeners, so the
     * listener setup relies on that order.
     */
    private MarSecKillGroupMemberAdapter mAdapter;
    /**
     * Last list response; initOneAllMenuData reads its order_ls, and loadData reads its c_ls.
     */
    private SecKillGroupInfoEntity mInfoEntity;
    /**
     * Sort options for the pull-down menu, rebuilt only when a first page arrives with a non-empty
     * order_ls.
     */
    private List<ScreenEntity> mPopSalesList = new ArrayList<>();
    /**
     * Labels of the long-press menu; the switch in initListener matches the chosen label text, so
     * each label must equal a case string exactly.
     */
    private List<String> mDialogMenuLs = new ArrayList<>();
    /**
     * Sort key sent as "order"; it starts as "add_time" and is replaced by the value picked in the
     * sort menu.
     */
    private String mOrder = "add_time";
    private String mGroupId;
    /**
     * setData compares a returned page's size with this value to decide whether more pages exist.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Search keyword sent as "kw"; the search event updates it even when no refresh follows, so
     * the next fetch still uses it.
     */
    private String mSearchKey = "";
    /**
     * Scratch state of the level-time date picker; each tap on the time field overwrites it.
     */
    String dateTxt;
    CustomDatePicker mDatePicker;
    long myDate;

    /**
     * Stores the group id under "id"; requestData reads that key, so both must use the same name.
     */
    public static MarBoxClubMemberLsFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarBoxClubMemberLsFragment fragment = new MarBoxClubMemberLsFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_group_member_ls_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Views are bound first, because initRefreshLayout and initAdapter use the bound widgets.
        bindView(rootView);
        initRefreshLayout();
        mPreCusLl.setVisibility(View.GONE);
        // INVISIBLE hides the date filter but keeps its space in the layout, while GONE removes
        // the customer row entirely.
        mMemberDateLl.setVisibility(View.INVISIBLE);
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarSecKillGroupMemberAdapter(null, 1);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void requestData() {
        super.requestData();
        // The group id must be set before the first fetch, because getCountMembersData sends it as
        // "id".
        mGroupId = getArguments().getString("id");
        getCountMembersData();
    }

    @Override
    public void loadData(Object data) {
        stopRefreshing();
        if (data instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) data;
            // REQUEST_NO_DATA_TYPE is the code used by getCountMembersData, so this branch handles
            // list pages. If getData() is null, nothing changes apart from the refresh indicators
            // stopping.
            if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                mInfoEntity = mPresenter.toBean(SecKillGroupInfoEntity.class, entity);
                if (mInfoEntity.getData() != null) {
                    // Sort options come only with the first page (pfrom 0), so later pages leave
                    // the current selection alone.
                    if (pfrom == 0) {
                        initOneAllMenuData();
                    }
                    if (mInfoEntity.getData().getC_ls() != null && mInfoEntity.getData().getC_ls().size() > 0) {
                        setData(pfrom == 0, mInfoEntity.getData().getC_ls());
                    } else {
                        loadNoData(mInfoEntity.getData().getC_ls());
                    }
                }

            } else if (entity.getType() == 1 || entity.getType() == 2 || entity.getType() == 3 || entity.getType() == 4 || entity.getType() == 5 || entity.getType() == 6) {
                ToastUtil.success(entity.getMsg());
                refresh();
            }
        }
    }

    private void initOneAllMenuData() {
        if (mInfoEntity.getData() != null) {
            // An empty or missing order_ls leaves the previous options in place, because the clear
            // happens only inside this check.
            if (mInfoEntity.getData().getOrder_ls() != null && mInfoEntity.getData().getOrder_ls().size() > 0) {
                mPopSalesList.clear();
                for (int i = 0; i < mInfoEntity.getData().getOrder_ls().size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setId(mInfoEntity.getData().getOrder_ls().get(i).getVal());
                    screenEntity.setName(mInfoEntity.getData().getOrder_ls().get(i).getTitle());
                    // The first option is marked selected, so the menu highlights the server's
                    // first entry by default.
                    if (i == 0) {
                        screenEntity.setSelected(true);
                    } else {
                        screenEntity.setSelected(false);
                    }
                    mPopSalesList.add(screenEntity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        stopRefreshing();
        // On the first page an empty result clears the list and shows the empty view; on later
        // pages it only marks the end of loading.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initListener() {
        // Reaching the list end calls loadMore, which moves pfrom forward by pnum.
        mAdapter.setOnLoadMoreListener(this::loadMore, mStatisticalRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            GroupCLsBean item = ((GroupCLsBean) adapter.getData().get(position));
            // A tap opens the member detail page with the member id, the group id and the flag 1.
            getParentDelegate().start(MarBoxGroupMemberInfoFragment.newInstance2(item.getId(), mGroupId, 1));
        });
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            GroupCLsBean item = ((GroupCLsBean) adapter.getData().get(position));
            String headStr = "";
            // Each status field follows one rule: "1" offers the revoke label and "2" offers the
            // grant label. Any other value leaves an empty label, which matches no case, so
            // picking it does nothing.
            if (TextUtils.equals(item.getIs_head(), "1")) {
                headStr = "撤销合伙企业";
            } else if (TextUtils.equals(item.getIs_head(), "2")) {
                headStr = "设为合伙企业";
            }

            String agentStr = "";
            if (TextUtils.equals(item.getIs_jxs(), "1")) {
                agentStr = "撤销经销商";
            } else if (TextUtils.equals(item.getIs_jxs(), "2")) {
                agentStr = "设为经销商";
            }

            String admStr = "";
            if (TextUtils.equals(item.getIs_adm(), "1")) {
                admStr = "撤销管理员";
            } else if (TextUtils.equals(item.getIs_adm(), "2")) {
                admStr = "设为管理员";
            }

            String cantGoStr = "";
            // When isms is "1" the restrict label is offered, which posts isms "2"; when isms is
            // "2" the allow label posts "1". So the choice toggles the current value.
            if (TextUtils.equals(item.getIsms(), "1")) {
                cantGoStr = "限制抢购";
            } else if (TextUtils.equals(item.getIsms(), "2")) {
                cantGoStr = "允许抢购";
            }

            // The level-time entry appears only for members whose distributor or partner flag is
            // "1".
            boolean isDelLevelMenu = (TextUtils.equals(item.getIs_jxs(), "1") || TextUtils.equals(item.getIs_head(), "1"));
            setDialogMenuDataLs(headStr, agentStr, cantGoStr, "", isDelLevelMenu, admStr);
            DialogUtils.showBottomStringMenuDialog(mActivity, mDialogMenuLs, position1 -> {
                switch (mDialogMenuLs.get(position1)) {
                    // Removal needs a second confirmation before delGroupMember posts.
                    case "移除":
                        DialogUtils.showDialog2("移除", "确定移除该团员吗?", new DialogUtils.DialogClickListenter() {
                            @Override
                            public void OnSureClick() {
                                delGroupMember(item.getCustomerid());
                            }

                            @Override
                            public void OnCancelClick() {
                            }
                        });
                        break;
                    case "查看抢购次数":
                        getParentDelegate().start(MarBoxClubMemberHelpCountsFragment.newInstance(item.getCustomerid()));
                        break;
                    case "设置等级时间":
                        setLevelTime(item);
                        break;
                    case "限制抢购":
                        setMemberIsCanSecKill(item.getCustomerid(), "2");
                        break;
                    case "允许抢购":
                        setMemberIsCanSecKill(item.getCustomerid(), "1");
                        break;
                    case "设为合伙企业":
                        setGroupHeader(item.getUid());
                        break;
                    // Undoing the partner role or the admin role sends only the group id and a
                    // field name, not the pressed member's id.
                    case "撤销合伙企业": {
                        setUndoHeader("uid_head");
                        break;
                    }
                    // The distributor entries post isjxs "1" to grant and "2" to revoke, which
                    // mirrors the values read from getIs_jxs.
                    case "设为经销商":
                        setGroupAdm(item.getCustomerid(), "1");
                        break;
                    case "撤销经销商":
                        setGroupAdm(item.getCustomerid(), "2");
                        break;

                    case "设为管理员":
                        setAdmin(item.getUid());
                        break;
                    case "撤销管理员": {
                        setUndoHeader("uid_adm");
                        break;
                    }
                }
            });
            // Returning true consumes the long press, so no tap click is also delivered.
            return true;
        });

        // Other screens post this event to make the list reload from the first page.
        mPresenter.mRxManager.on("notify_group_member_ls_page_refresh", o -> {
            refresh();
        });

        mPresenter.mRxManager.on("mar_notify_order_ls_search", o -> {
            PreIntentEntity data = (PreIntentEntity) o;
            if (data != null) {
                mSearchKey = data.getSearch_kw();
                // isCanRefreshByVp decides whether this page reloads now; if it does not, the new
                // keyword waits for the next fetch.
                if (isCanRefreshByVp()) {
                    refresh();
                }
            }
        });
    }

    private void setLevelTime(GroupCLsBean item) {
        AnyLayer.dialog().contentView(R.layout.dialog_box_set_level_time).backgroundDimDefault().bindData(new Layer.DataBinder() {
            @Override
            public void bindData(Layer layer) {
                ((TextView) layer.getView(R.id.tv_phone)).setText(item.getName() + " " + item.getCellphone());
                TextView tv_tag = layer.getView(R.id.tv_tag);
                // The partner check runs second, so a member flagged as both distributor and
                // partner shows the partner tag.
                if (TextUtils.equals(item.getIs_jxs(), "1")) {
                    tv_tag.setText("经销商");
                }
                if(TextUtils.equals(item.getIs_head(), "1")){
                    tv_tag.setText("合伙企业");
                }

                TextView tv_tip = layer.getView(R.id.tv_tip);
                TextView tv_time = layer.getView(R.id.tv_time);
                // With no current expiry only the prompt is shown, and the time field keeps its
                // layout text until a date is picked.
                if (CommonUtils.isEmpty(item.getDqtime_txt())) {
                    tv_tip.setText("请设置到期时间");
                } else {
                    tv_tip.setText("当前到期时间");
                    tv_time.setText(item.getDqtime_txt());
                }

                tv_time.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Date date = new Date();
                        myDate = date.getTime();
                        dateTxt = TimeUtils.millis2String(myDate, "yyyy-MM-dd");
                        // The picker opens at today and is bounded by the two literal limits. The
                        // chosen value is reformatted to year-month-day before it is shown in
                        // tv_time.
                        mDatePicker = new CustomDatePicker(mActivity, time -> {
                            dateTxt = TimeUtils.stringToDate("yyyy-MM-dd", "yyyy-MM-dd", time);
                            tv_time.setText(dateTxt);
                        }, "2022-01-01 00:00:00", "2050-01-01 00:00:00");
                        mDatePicker.showSpecificTime(true);
                        mDatePicker.setIsLoop(false);
                        mDatePicker.show(TimeUtils.millis2String(myDate, "yyyy-MM-dd"));
                    }
                });

                TextView tv_dialog_cancel = layer.getView(R.id.tv_dialog_cancel);
                TextView tv_dialog_sure = layer.getView(R.id.tv_dialog_sure);
                tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layer.dismiss();
                    }
                });
                tv_dialog_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The posted stime is whatever tv_time shows at that moment, trimmed: a
                        // picked date or the existing expiry text. Code 6 makes loadData toast and
                        // refresh.
                        layer.dismiss();
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", item.getCustomerid());
                        map.put("ch", "endtime");
                        map.put("stime", tv_time.getText().toString().trim());
                        mPresenter.executePostMap(mActivity, UrlConstants.box_u_set(), map, 6);
                    }
                });
            }
        }).show();
    }

    /**
     * Sends the member's customer id with the new isms value; request code 4 triggers the
     * toast-and-refresh path.
     */
    private void setMemberIsCanSecKill(String customerid, String s) {
        Map<String, Object> map = new HashMap<>();
        map.put("cu_id", customerid);
        map.put("isms", s);
        mPresenter.executePostMap(mActivity, UrlConstants.boxSetMemberIsCan(), map, 4);
    }

    /**
     * Menu order is fixed: purchase toggle, purchase count, partner, distributor, admin, level
     * time if allowed, then removal.
     */
    private void setDialogMenuDataLs(String headStr, String adomStr, String cantGoStr, String helpHisStr, boolean isDelLevelMenu, String admStr) {
        mDialogMenuLs.clear();
        mDialogMenuLs.add(cantGoStr);
        mDialogMenuLs.add("查看抢购次数");
        mDialogMenuLs.add(headStr);
        mDialogMenuLs.add(adomStr);
        mDialogMenuLs.add(admStr);
        if (isDelLevelMenu) {
            mDialogMenuLs.add("设置等级时间");
        }
        mDialogMenuLs.add("移除");
    }

    /**
     * Sets the partner role by posting the member's uid, not the customer id, into the group save
     * request; smp is "1" and the code is 1.
     */
    private void setGroupHeader(final String uid) {
        FlashSaleEvenLsReq reqBean = new FlashSaleEvenLsReq();
        reqBean.setId(mGroupId);
        reqBean.setUid_head(uid);
        reqBean.setSmp("1");
        mPresenter.executePostBody(mActivity, UrlConstants.boxGroupSave(), reqBean, 1);
    }

    /**
     * Changes the distributor flag through the member-settings endpoint keyed by customer id, with
     * ch "jxs" selecting the field.
     */
    private void setGroupAdm(final String cId, final String isJxs) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", cId);
        map.put("isjxs", isJxs);
        map.put("ch", "jxs");
        mPresenter.executePostMap(mActivity, UrlConstants.box_u_set(), map, 2);
    }

    /**
     * Same group save request as setGroupHeader, but fills the admin field with the member's uid.
     */
    private void setAdmin(final String uid) {
        FlashSaleEvenLsReq reqBean = new FlashSaleEvenLsReq();
        reqBean.setId(mGroupId);
        reqBean.setUid_adm(uid);
        reqBean.setSmp("1");
        mPresenter.executePostBody(mActivity, UrlConstants.boxGroupSave(), reqBean, 1);
    }

    /**
     * Group save request that fills the staff field; its code 2 shares the toast-and-refresh path.
     */
    private void setGroupStaff(final String uid) {
        FlashSaleEvenLsReq reqBean = new FlashSaleEvenLsReq();
        reqBean.setId(mGroupId);
        reqBean.setUid_yg(uid);
        reqBean.setSmp("1");
        mPresenter.executePostBody(mActivity, UrlConstants.boxGroupSave(), reqBean, 2);
    }

    /**
     * obj names the group field to clear, for example "uid_head" or "uid_adm"; the request uses
     * code 5.
     */
    private void setUndoHeader(String obj) {
        FlashSaleEvenLsReq reqBean = new FlashSaleEvenLsReq();
        reqBean.setId(mGroupId);
        reqBean.setObj(obj);
        mPresenter.executePostBody(mActivity, UrlConstants.boxDelHeader(), reqBean, 5);
    }

    /**
     * Like setUndoHeader, but also sends objid, which identifies one entry within the named field.
     */
    private void setUndoStaff(String obj, String objId) {
        FlashSaleEvenLsReq reqBean = new FlashSaleEvenLsReq();
        reqBean.setId(mGroupId);
        reqBean.setObj(obj);
        reqBean.setObjid(objId);
        mPresenter.executePostBody(mActivity, UrlConstants.boxDelHeader(), reqBean, 5);
    }

    /**
     * Removes a member by customer id from the current group; code 3 leads to a toast and a
     * reload.
     */
    final void delGroupMember(final String cid) {
        FlashSaleEvenLsReq reqBean = new FlashSaleEvenLsReq();
        reqBean.setId(mGroupId);
        reqBean.setCu_id(cid);
        mPresenter.executePostBody(mActivity, UrlConstants.boxDelMember(), reqBean, 3);
    }

    @OnClick({R.id.member_sort_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.member_sort_ll:
                // The menu receives the options and the current mOrder; a pick replaces mOrder and
                // reloads from offset zero.
                DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl, mPopSalesList, mOrder, order -> {
                    mOrder = order;
                    refresh();
                });
                break;
        }
    }

    private void initRefreshLayout() {
        // The swipe layout is disabled, so pull-to-refresh comes from refreshLayout. Both layouts
        // still route to refresh.
        mSwipe.setEnabled(false);
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    private void refresh() {
        // operation 1 marks a first-page fetch, and the error handlers check it. Load-more is
        // turned off so it cannot fire while the list is replaced.
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCountMembersData();
    }

    private void loadMore() {
        // Example: with pnum at 20 and pfrom at 0, the next call requests offset 20, and the one
        // after that requests offset 40.
        operation = 2;
        pfrom = pfrom + pnum;
        getCountMembersData();
    }

    /**
     * Every fetch sends the same five parameters. Sort, search and paging changes take effect by
     * changing the fields before this call.
     */
    private void getCountMembersData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mGroupId);
        map.put("order", mOrder);
        map.put("pfrom", pfrom);
        map.put("pnum", pnum);
        map.put("kw", mSearchKey);
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetGroupInfo(), map, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so it ends paging below.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh scrolls back to the top, because the new first page replaces every row.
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
        // A page shorter than PAGE_SIZE is the last one. Example: 12 rows gives loadMoreEnd and 20
        // rows gives loadMoreComplete, which allows another loadMore. The refresh flag is passed
        // through to loadMoreEnd.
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
        // A network error clears the list and shows a retry prompt. The retry button leads through
        // onLoadAgainClick to refresh.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // On a failed page fetch the adapter also shows its load-more failure state.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(final String msg) {
        super.onRequestError(msg);
        stopRefreshing();
        // Any other error during paging ends load-more, so no further page is requested until the
        // next refresh.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    private void stopRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        // Only mSwipe is null-checked; refreshLayout is used directly and must already be bound.
        if (mSwipe != null) {
            if (mSwipe.isRefreshing()) {
                mSwipe.setRefreshing(false);
            }
        }
    }
}

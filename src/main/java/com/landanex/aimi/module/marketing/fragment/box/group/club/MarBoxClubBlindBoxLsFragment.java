/*
 * Shows one group's blind-box list page by page, with filters, a long-press action menu and a
 * batch mode. The group id from the fragment arguments and every current filter value are sent in
 * each list request. The list request uses type 3000, and loadData fills the adapter and, on the
 * first page, the filter menus from that response. Single-item actions post with types 1 and 2 and
 * batch actions with type 3; a response of any of these types shows its message and reloads from
 * the first page. Recycle and list-in-community actions open other fragments through the parent
 * delegate instead of posting here.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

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
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupGoodAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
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
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 社群盲盒
 */
public class MarBoxClubBlindBoxLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    /**
     * Stores the group id under the "id" key; requestData reads it back from the same key, so both
     * must keep that key.
     */
    public static MarBoxClubBlindBoxLsFragment newInstance(String id) {
        Bundle args = new Bundle();
        MarBoxClubBlindBoxLsFragment fragment = new MarBoxClubBlindBoxLsFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.header)
    ClassicsHeader classicsHeader;

    @BindView(R.id.tv_goods_level)
    TextView tvGoodsLevel;

    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.pre_cus_ll)
    LinearLayout mPreCusLl;
    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
    @BindView(R.id.member_sort_ll)
    LinearLayout mMemberSortLl;
    @BindView(R.id.member_sort_tv)
    TextView mMemberSortTv;
    @BindView(R.id.member_sort_iv)
    ImageView mMemberSortIv;
    @BindView(R.id.ll_pop_price)
    LinearLayout mLlPopPrice;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.iv_pop_price)
    ImageView mIvPopPrice;
    @BindView(R.id.member_date_ll)
    LinearLayout mMemberDateLl;
    @BindView(R.id.member_date_tv)
    TextView mMemberDateTv;
    @BindView(R.id.member_date_iv)
    ImageView mMemberDateIv;

    private String mTime = "";
    private String mStartTime = "";
    private String mEndTime = "";
    private List<ScreenEntity> mPopSortList = new ArrayList<>();//状态
    private List<ScreenEntity> mPopStaffList = new ArrayList<>();//归属人
    private List<MyMenuEntity> mDialogMenuLs = new ArrayList<>();
    /**
     * Status filter id; "0" is the starting value sent as status until a status menu item is
     * picked.
     */
    private String mStatusId = "0";
    /**
     * Member filter id, sent as customerid. Picking a search term leaves this value as it was.
     */
    private String mMemberId = "0";
    /**
     * Data block of the latest list response; initOneAllMenuData reads its menu lists.
     */
    private SecKillGroupGoodsEntity.DataBean mDataBean;
    private List<ScreenEntity> batchActionList = new ArrayList<>();
    private boolean isBatch;//是否处于批量管理模式
    private CommonTxtAdapter2 batchActionAdapter;
    /**
     * Grade is copied from each list response and sent back as the grade in the next request, so
     * it is null on the very first request.
     */
    private String goodsLevelId;
    /**
     * Price-band filter id, filled from the price band menu and sent as price.
     */
    private String mLevelId = "0";
    private List<ScreenEntity> mLevelList = new ArrayList<>();
    /**
     * Resale-day filter id, sent as zh_day. It is forced back to "0" whenever a status other than
     * "1" is picked.
     */
    private String dayNumId = "0";
    private List<ScreenEntity> dayNumList = new ArrayList<>();
    /**
     * Set in requestData from the arguments; every request and every opened sub-page uses it.
     */
    private String mGroupId;
    /**
     * Taken from emh_num on each first-page response, and set to 0 when the first page comes back
     * empty.
     */
    private int boxNum;//盲盒数量
    private int mOperationIndex = -1;
    /**
     * Shop id of the item last long-pressed, passed on by shelfToCommunity for both single and
     * batch listing.
     */
    private String yunshopId;
    /**
     * Search keyword sent as kw; it is cleared whenever a member is picked from the menu instead
     * of searched.
     */
    private String searchKey = "";

    /**
     * 批量操作
     */
    @BindView(R.id.rl_batch_head)
    RelativeLayout rlBatchHead;
    @BindView(R.id.tv_batch_finish)
    TextView tvBatchFinish;

    @BindView(R.id.ck_all)
    CheckBox ckBatchAll;
    @BindView(R.id.ll_batch_action)
    LinearLayout llBatchAction;
    @BindView(R.id.rv_batch)
    RecyclerView rvBatch;
    /**
     * Ids of the items ticked when a batch action is clicked; batchTodo sends this list, so it
     * must be filled first.
     */
    private List<String> ids;
    /**
     * Flags set when any ticked item is not in status "1", which blocks batch recycle or batch
     * listing; both are reset at each batch click.
     */
    private boolean notBack;
    private boolean notShelf;

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_group_member_ls_layout;
    }

    @Override
    public void initData() {

    }

    /**
     * The layout is reused with new labels. The price band filter is shown, while the resale-day
     * filter stays hidden until status "1" is picked. The grade text is hidden even though
     * loadData still sets it.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        bindView(parentView);
        mPreCusTv.setText("团员");
        mMemberSortTv.setText("状态");
        mLlPopPrice.setVisibility(View.VISIBLE);
        mMemberDateLl.setVisibility(View.GONE);
        mTvPopPrice.setText("价格段");
        mMemberDateTv.setText("转卖天数");
        tvGoodsLevel.setVisibility(View.GONE);

        initRefreshLayout();
        initAdapter();
    }

    /**
     * Routes filter bar taps to their drop-down menus, and the batch header's cancel button to
     * resetBatch. Every menu pick stores the new id and reloads from the first page.
     */
    @OnClick({R.id.ll_pop_price, R.id.member_sort_ll, R.id.pre_cus_ll, R.id.member_date_ll, R.id.tv_batch_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_price:
                levelDialog();
                break;
            case R.id.member_date_ll:
                dayNumDialog();
                break;
            case R.id.member_sort_ll:
                DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl, mPopSortList, mStatusId, new DialogUtils.DialogMenuListenter2() {
                    @Override
                    public void OnMenuClick(String mStatusId) {
                        //状态为1时显示转卖天数筛选
                        if (TextUtils.equals(mStatusId, "1")) {
                            mMemberDateLl.setVisibility(View.VISIBLE);
                        } else {
                            // Leaving status "1" hides the resale-day filter and puts its id,
                            // label, colour and arrow back to defaults. Without this, a stale day
                            // filter would still be sent with the other statuses.
                            mMemberDateLl.setVisibility(View.GONE);
                            dayNumId = "0";
                            mMemberDateTv.setText("转卖天数");
                            mMemberDateTv.setTextColor(mActivity.getResources().getColor(R.color.black_333333));
                            mMemberDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                        }
                        // The listener parameter shadows the field, so the qualified name is
                        // needed to store the pick.
                        MarBoxClubBlindBoxLsFragment.this.mStatusId = mStatusId;
                        refresh();
                    }
                });
                break;
            case R.id.pre_cus_ll:
                DialogUtils.showPullDownMenuSearchDialog(mActivity, mPreCusTv, mPreCusIv, mFilterLl, mPopStaffList, mMemberId, new DialogUtils.DialogMenuListenter3() {
                    @Override
                    public void OnMenuClick(String mMemberId, String searchKey) {
                        // An id of "-200" from the search menu marks a typed search: only the
                        // keyword changes and the selected member id is kept.
                        if (TextUtils.equals(mMemberId, "-200")) {
                            //search
                            MarBoxClubBlindBoxLsFragment.this.searchKey = searchKey;
                        } else {
                            //select menu
                            MarBoxClubBlindBoxLsFragment.this.searchKey = "";
                            MarBoxClubBlindBoxLsFragment.this.mMemberId = mMemberId;
                        }
                        refresh();
                    }
                });
                break;
            case R.id.tv_batch_finish:
                resetBatch();
                break;
        }
    }

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;
    private MarSecKillGroupGoodAdapter mAdapter;
    /**
     * Page size used to decide whether more data may follow. It is compared with the count
     * returned, not with the requested count.
     */
    private static final int PAGE_SIZE = 20;

    private void initRefreshLayout() {
        // The swipe layout is turned off, so pull-to-refresh comes from the SmartRefreshLayout;
        // both listeners still call refresh.
        swipe.setEnabled(false);
        swipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        swipe.setOnRefreshListener(this::refresh);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    /**
     * Starts the adapter with no data. Removing the item animator lets the notifyItemChanged calls
     * from batch ticking redraw rows without the default change animation.
     */
    private void initAdapter() {
        mAdapter = new MarSecKillGroupGoodAdapter(null, 1);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);

        mStatisticalRv.setItemAnimator(null);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The group id must be read before the first request, because getGroupGoodLsData sends it.
        mGroupId = getArguments().getString("id");
        getGroupGoodLsData();

    }

    /**
     * Price band drop-down built from mLevelList; the picked id goes into the price field of the
     * next request.
     */
    private void levelDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopPrice, mIvPopPrice, mFilterLl, mLevelList, mLevelId, new DialogUtils.DialogMenuListenter2() {
            @Override

            public void OnMenuClick(String titleId) {
                mLevelId = titleId;
                refresh();
            }
        });
    }

    /**
     * Resale-day drop-down, reachable only while its row is visible, which happens when status "1"
     * is picked.
     */
    private void dayNumDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mMemberDateTv, mMemberDateIv, mFilterLl, dayNumList, dayNumId, new DialogUtils.DialogMenuListenter2() {
            @Override
            public void OnMenuClick(String titleId) {
                dayNumId = titleId;
                refresh();
            }
        });
    }

    /**
     * Wires paging, the long-press menu, the select-all box and item taps. It also subscribes to
     * the "refresh_second_kill_club_goods_list" event so other pages can force a reload from the
     * first page.
     */
    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mStatisticalRv);
        // Long press records the position and shop id before anything else. Items in status "5"
        // and presses made during batch mode do nothing, but the event is still consumed.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            mOperationIndex = position;
            SecKillGroupEventGdLsBean goodsEntity = (SecKillGroupEventGdLsBean) adapter.getData().get(position);
            yunshopId = goodsEntity.getShopid_yd();
            if (!TextUtils.equals(goodsEntity.getStatus(), "5")) {
                if (!isBatch) {
                    //长按弹出操作菜单
                    mDialogMenuLs.clear();
                    // Menu entries follow the order delete, change owner, recycle, list to
                    // community, and only those the server sent in act_ls are added. Missing
                    // act_ls or acts leaves just the batch entry.
                    if (goodsEntity.getAct_ls() != null) {
                        if (goodsEntity.getAct_ls().getActs() != null) {
                            SecKillGroupActLsBean.ActsBean acts = goodsEntity.getAct_ls().getActs();

                            if (acts.getDel() != null) {
                                MyMenuEntity entity = new MyMenuEntity();
                                entity.setAct(acts.getDel().getAct());
                                entity.setTitle(acts.getDel().getTitle());
                                mDialogMenuLs.add(entity);
                            }
                            if (acts.getChwho() != null) {
                                MyMenuEntity entity = new MyMenuEntity();
                                entity.setAct(acts.getChwho().getAct());
                                entity.setTitle(acts.getChwho().getTitle());
                                mDialogMenuLs.add(entity);
                            }
                            if (acts.getMh_back() != null) {
                                MyMenuEntity entity = new MyMenuEntity();
                                entity.setAct(acts.getMh_back().getAct());
                                entity.setTitle(acts.getMh_back().getTitle());
                                mDialogMenuLs.add(entity);
                            }
                            if (acts.getTo_sale() != null) {
                                MyMenuEntity entity = new MyMenuEntity();
                                entity.setAct(acts.getTo_sale().getAct());
                                entity.setTitle(acts.getTo_sale().getTitle());
                                mDialogMenuLs.add(entity);
                            }
                        }
                    }
                    // The batch entry is always added, so the size check below always passes and
                    // the dialog always opens.
                    MyMenuEntity entity = new MyMenuEntity();
                    entity.setAct("batch");
                    entity.setTitle("批量操作");
                    mDialogMenuLs.add(entity);

                    if (mDialogMenuLs.size() > 0) {
                        new CommonSelectMenuForStringTypeDialog(mActivity, mDialogMenuLs, which -> {
                            // Maps the server act string to a case; an unknown act stays -1 and
                            // the pick does nothing.
                            int visitType = -1;
                            String act = mDialogMenuLs.get(which).getAct();
                            switch (act) {
                                case "del":
                                    visitType = 0;
                                    break;
                                case "chwho":
                                    visitType = 1;
                                    break;
                                case "batch":
                                    visitType = 2;
                                    break;
                                case "mh_back":
                                    visitType = 3;
                                    break;
                                case "to_sale":
                                    visitType = 4;
                                    break;
                            }
                            switch (visitType) {
                                case 2:
                                    // 2 批量
                                    intoBatching();
                                    break;
                                case 1:
                                    //1 归属人变更
                                    DialogUtils.showDialog2("变更归属人", "确定要变更该盲盒归属人吗?", new DialogUtils.DialogClickListenter() {
                                        @Override
                                        public void OnCancelClick() {

                                        }

                                        @Override
                                        public void OnSureClick() {
                                            Map<String, Object> map = new HashMap<>();
                                            map.put("evpid", goodsEntity.getId());
                                            // Type 2 marks an owner change; loadData shows its
                                            // message and reloads.
                                            mPresenter.executePostMap(mActivity, UrlConstants.boxBlindBoxUpdateBelonger(), map, 2);
                                        }
                                    });
                                    break;
                                case 0:
                                    // 0 移除
                                    if (TextUtils.equals(goodsEntity.getIs_del(), "1")) {
                                        // Removal is only offered when is_del is "1"; otherwise a
                                        // notice explains that a box with an owner cannot be
                                        // removed.
                                        DialogUtils.showDialog2("移除", "确定移除该盲盒吗?", new DialogUtils.DialogClickListenter() {
                                            @Override
                                            public void OnCancelClick() {

                                            }

                                            @Override
                                            public void OnSureClick() {
                                                Map<String, Object> map = new HashMap<>();
                                                map.put("evpid", goodsEntity.getId());
                                                map.put("groupid", goodsEntity.getGroupid());
                                                // Type 1 marks a single removal, handled in loadData
                                                // like type 2.
                                                mPresenter.executePostMap(mActivity, UrlConstants.boxDelBlindBox(), map, 1);
                                            }
                                        });
                                    } else {
                                        //existent belonger can't mv
                                        DialogUtils.showDialog1("提示", "该盲盒已有归属人,不能移除", new DialogUtils.DialogClickListenter() {
                                            @Override
                                            public void OnSureClick() {

                                            }

                                            @Override
                                            public void OnCancelClick() {

                                            }
                                        });
                                    }
                                    break;
                                case 3:
                                    //回收
                                    List<SecKillGroupEventGdLsBean> list = new ArrayList<>();
                                    list.add(goodsEntity);
                                    // Recycling one box reuses the batch recycle page with a
                                    // one-item list.
                                    backBox(list);
                                    break;
                                case 4:
                                    //上架到社群
                                    List<String> ids = new ArrayList<>();
                                    ids.add(goodsEntity.getId());
                                    // A single listing passes the item's own current listing list,
                                    // while the batch path passes null.
                                    shelfToCommunity(ids, goodsEntity.getMe_onsale_ls());
                                    break;
                            }
                        }).show();
                    }
                }
            }
            // Returning true keeps a long press from also firing the item click.
            return true;
        });
        // Ticking or unticking the box sets every loaded item to the same state and redraws the
        // whole list. refreshResetBatching unticks it, which clears all items through this
        // listener.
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
        // In batch mode a tap toggles that row's tick. Outside batch mode only status "5" items
        // open the detail page, which are the same items the long-press menu skips.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SecKillGroupEventGdLsBean bean = mAdapter.getData().get(position);
            if (isBatch) {
                //批量模式
                if (bean.isBatchSelect()) {
                    bean.setBatchSelect(false);
                } else {
                    bean.setBatchSelect(true);
                }
                mAdapter.notifyItemChanged(position);
            } else {
                if (TextUtils.equals(bean.getStatus(), "5")) {
                    // Opens the detail page through the parent delegate, using the item's id.
                    getParentDelegate().start(MarBoxClubBoxDetailFragment.newInstance(bean.getId()));
                }
            }
        });
        //刷新数据
        mPresenter.mRxManager.on("refresh_second_kill_club_goods_list", msg -> refresh());
    }

    /**
     * Opens the recycle page with the chosen items and the group id; the list is not reloaded
     * here.
     */
    private void backBox(List<SecKillGroupEventGdLsBean> list) {
        getParentDelegate().start(MarBoxBackBoxFragment.newInstance(list, mGroupId));
    }

    /**
     * A first-page reload: operation 1 tells the error handlers this is not a load-more. Load-more
     * is switched off so it cannot fire while page one is loading.
     */
    private void refresh() {
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGroupGoodLsData();
    }

    /**
     * Moves the offset forward by one page. For example, with pnum 20 the second call sends pfrom
     * 20 and the third sends pfrom 40.
     */
    private void loadMore() {
        operation = 2;
        pfrom = pfrom + pnum;
        getGroupGoodLsData();
    }

    /**
     * Builds the list request from the current filter fields and paging offset, and posts it with
     * type 3000 so loadData can recognise the reply.
     */
    private void getGroupGoodLsData() {
        FlashSaleEvenLsReq reqEntity = new FlashSaleEvenLsReq();
        reqEntity.setGroupid(mGroupId);
        reqEntity.setStatus(mStatusId);
        reqEntity.setCustomerid(mMemberId);
        reqEntity.setGrade(goodsLevelId);
        reqEntity.setPrice(mLevelId);
        reqEntity.setZh_day(dayNumId);
        reqEntity.setPfrom(pfrom);
        reqEntity.setPnum(pnum);
        reqEntity.setKw(searchKey);
        mPresenter.executePostBody(mActivity, UrlConstants.boxGetClubBlindBoxLs(), reqEntity, 3000);
    }

    /**
     * Type 3000 updates the list. On the first page, pfrom == 0, it also sets the box count in the
     * refresh header and rebuilds the filter menus. Types 1, 2 and 3 are action results: their
     * message is shown and the list reloads from the first page.
     */
    @Override
    public void loadData(Object o) {
        stopRefreshing();
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 3000) {
                SecKillGroupGoodsEntity mGoodsEntity = mPresenter.toBean(SecKillGroupGoodsEntity.class, baseEntity);
                if (mGoodsEntity.getData() != null) {
                    mDataBean = mGoodsEntity.getData();
                    // The grade is stored for the next request, so the server's value is echoed
                    // back on later pages and reloads.
                    goodsLevelId = mDataBean.getGrade();
                    tvGoodsLevel.setText(mDataBean.getGrade_txt());
                    // Header text and menus change only on the first page, so loading more pages
                    // keeps the count shown for page one.
                    if (pfrom == 0) {
                        boxNum = Integer.parseInt(mDataBean.getEmh_num());
                        classicsHeader.setTextSizeTime(16f);
                        classicsHeader.setLastUpdateText("共 " + boxNum + " 个蜜盒");

                        initOneAllMenuData();
                    }
                    List<SecKillGroupEventGdLsBean> resultLs = mDataBean.getEvent_mh_ls();
                    boolean isfirst = pfrom == 0;
                    // An empty list goes to loadNoData, which clears the list on page one and ends
                    // load-more on later pages.
                    if (CommonUtils.isEmptyObj(resultLs)) {
                        loadNoData(baseEntity);
                    } else {
                        setData(isfirst, resultLs);
                    }
                }
            }
            if (baseEntity.getType() == 1 || baseEntity.getType() == 2 || baseEntity.getType() == 3) {
                ToastUtil.error(baseEntity.getMsg());

                refresh();
            }
        }
    }

    /**
     * Rebuilds the status, member, price band and resale-day menus from the response. Each menu is
     * replaced only when the server sends a non-empty list, so an empty or missing list keeps the
     * previous entries.
     */
    private void initOneAllMenuData() {

        if (mDataBean.getStatus_ls() != null) {
            if (mDataBean.getStatus_ls().size() > 0) {
                mPopSortList.clear();
                for (int i = 0; i < mDataBean.getStatus_ls().size(); i++) {
                    ScreenEntity subEntity = new ScreenEntity();
                    subEntity.setId(mDataBean.getStatus_ls().get(i).getId());
                    subEntity.setName(mDataBean.getStatus_ls().get(i).getTitle());
                    subEntity.setSelected(false);
                    mPopSortList.add(subEntity);
                }
            }
        }
        if (mDataBean.getCu_ls() != null) {
            if (mDataBean.getCu_ls().size() > 0) {
                mPopStaffList.clear();
                for (int i = 0; i < mDataBean.getCu_ls().size(); i++) {
                    ScreenEntity subEntity = new ScreenEntity();
                    subEntity.setId(mDataBean.getCu_ls().get(i).getId());
                    subEntity.setName(mDataBean.getCu_ls().get(i).getName());
                    mPopStaffList.add(subEntity);
                }
            }
        }
        List<ScreenEntity> priceMs = mDataBean.getPrice_ms();
        if (CommonUtils.isNotEmptyObj(priceMs)) {
            if (priceMs.size() > 0) {
                mLevelList.clear();
                mLevelList.addAll(priceMs);
            }
        }
        List<ScreenEntity> dayLs = mDataBean.getZh_day_ls();
        if (CommonUtils.isNotEmptyObj(dayLs)) {
            if (dayLs.size() > 0) {
                dayNumList.clear();
                dayNumList.addAll(dayLs);
            }
        }
    }

    /**
     * On the first page it clears the list, shows the empty view and zeroes the count, but leaves
     * the header text as it was. On later pages it only marks that no more data follows.
     */
    @Override
    public void loadNoData(Object o) {
        stopRefreshing();
        if (pfrom == 0) {
            boxNum = 0;
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Passes straight through to the base class.
     */
    @Override
    public void loadRootFragment(int containerId, ISupportFragment rootFragment) {
        super.loadRootFragment(containerId, rootFragment);
    }

    /**
     * A first page clears batch ticks, scrolls to the top and replaces the data; later pages
     * append. A short page ends load-more: for example, 12 items on page one calls
     * loadMoreEnd(true), hiding the end footer, while 20 items calls loadMoreComplete so another
     * page can be asked for.
     */
    private void setData(boolean ifpage, List lsData) {
        int size = lsData == null ? 0 : lsData.size();
        if (ifpage) {
            refreshResetBatching();
            mStatisticalRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(lsData)) {
                mAdapter.setNewData(lsData);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(lsData)) {
                mAdapter.addData(lsData);
            }
        }

        // The end footer is hidden only when the first page is already short.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(ifpage);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Stops any refresh spinner once a request ends, whatever the result.
     */
    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        stopRefreshing();
    }

    /**
     * Clears the list and shows the empty view with a retry button that calls onLoadAgainClick.
     * During a load-more it also marks the load as failed so the adapter can offer a retry.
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
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * After a server error during load-more, paging stops instead of retrying.
     */
    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        stopRefreshing();
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * Retry from the network error view reloads from the first page.
     */
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    //批量--------------
    private void intoBatching() {

        // Enters batch mode: hides the parent's floating button, unticks everything, swaps the
        // filter bar for the batch header and action bar, and tells the adapter to show ticks. The
        // parent must be a MarBoxGroupInnerVpHomeFragment, or the cast fails.
        isBatch = true;
        //fab hide
        MarBoxGroupInnerVpHomeFragment parentFragment = (MarBoxGroupInnerVpHomeFragment) getParentFragment();
        parentFragment.setFabIsHide(true);
        for (SecKillGroupEventGdLsBean item : mAdapter.getData()) {
            item.setBatchSelect(false);
        }
        ckBatchAll.setChecked(false);
        tvBatchFinish.setText("取消");
        mFilterLl.setVisibility(View.GONE);
        rlBatchHead.setVisibility(View.VISIBLE);
        llBatchAction.setVisibility(View.VISIBLE);
        mAdapter.setIntoBatch(isBatch);
        // The action list is rebuilt on each entry. Ids, not positions, choose the action, so "3"
        // recycle can be listed before "2" remove.
        batchActionList.clear();
        batchActionList.add(new ScreenEntity("0", "变更为系统"));
        batchActionList.add(new ScreenEntity("1", "变更为合伙企业"));
        batchActionList.add(new ScreenEntity("3", "回收蜜盒"));
        batchActionList.add(new ScreenEntity("2", "移除蜜盒"));
        batchActionList.add(new ScreenEntity("4", "上架到社群"));

        // The action adapter and its horizontal list are created only once, with batchActionList.
        // The click listener below is set again on each entry.
        if (null == batchActionAdapter) {
            batchActionAdapter = new CommonTxtAdapter2(batchActionList);
            RecyclerViewHelper.initRecyclerViewH(getContext(), rvBatch, batchActionAdapter);
        }
        // Each click collects the ticked ids into the field read by batchTodo, plus the ticked
        // items. Nothing is sent when none are ticked.
        batchActionAdapter.setOnItemClickListener((adapter, view, position) -> {
            notBack = false;
            notShelf = false;
            ids = new ArrayList<>();
            List<SecKillGroupEventGdLsBean> array = new ArrayList<>();
            for (SecKillGroupEventGdLsBean item : mAdapter.getData()) {
                if (item.isBatchSelect()) {
                    ids.add(item.getId());
                    array.add(item);
                }
            }
            if (ids.size() == 0) {
                ToastUtil.error("请先勾选蜜盒");
                return;
            }
            int visit = -1;
            // The id of the clicked entry picks the case; ids other than "0" to "4" leave visit at
            // -1 and do nothing.
            String id = ((ScreenEntity) batchActionAdapter.getData().get(position)).getId();
            switch (id) {
                case "0":
                    visit = 0;
                    break;
                case "1":
                    visit = 1;
                    break;
                case "2":
                    visit = 2;
                    break;
                case "3":
                    visit = 3;
                    break;
                case "4":
                    visit = 4;
                    break;
            }
            switch (visit) {
                case 0:
                    //0 批量变系统
                    batchTodo("tosys");
                    break;
                case 1:
                    //1 批量变更为合伙企业
                    batchTodo("tosz");
                    break;
                case 2:
                    //2 批量移除
                    batchTodo("del");
                    break;
                case 3:
                    //3 回收
                    for (SecKillGroupEventGdLsBean bean : array) {
                        // Recycling stops at the first ticked item whose status is not "1", shows
                        // a notice and opens nothing. The same check guards batch listing below.
                        if (!TextUtils.equals(bean.getStatus(), "1")) {
                            notBack = true;
                            break;
                        }
                    }
                    if (notBack) {
                        DialogUtils.showDialog1("提示", "只能 待抢购 蜜盒才可以回收，请返回修改选择。", "知道了", new DialogUtils.DialogClickListenter() {
                            @Override
                            public void OnCancelClick() {

                            }

                            @Override
                            public void OnSureClick() {

                            }
                        });
                        return;
                    }

                    backBox(array);
                    break;
                case 4:
                    //4 上架到社群
                    for (SecKillGroupEventGdLsBean bean : array) {
                        if (!TextUtils.equals(bean.getStatus(), "1")) {
                            notShelf = true;
                            break;
                        }
                    }
                    if (notShelf) {
                        DialogUtils.showDialog1("提示", "只能 待抢购 蜜盒才可以上架到社群，请返回修改选择。", "知道了", new DialogUtils.DialogClickListenter() {
                            @Override
                            public void OnCancelClick() {

                            }

                            @Override
                            public void OnSureClick() {

                            }
                        });
                        return;
                    }
                    // Batch listing passes null as the current listing list and uses yunshopId
                    // from the long press that opened the menu.
                    shelfToCommunity(ids, null);
                    break;
            }
        });
    }

    /**
     * Opens the community listing page with the ids, current listing list, shop id and group id.
     */
    private void shelfToCommunity(List<String> ids, List<String> onsaleLs) {
        getParentDelegate().start(MarBoxShelfToCommunityFragment.newInstance(ids, onsaleLs, yunshopId, mGroupId));
    }

    /**
     * Sends one batch change ("tosys", "tosz" or "del") for the ids collected on the last batch
     * click. Type 3 makes loadData show the result and reload.
     */
    private void batchTodo(String type) {
        ComReqEntity reqEntity = new ComReqEntity();
        reqEntity.setGroupid(mGroupId);
        reqEntity.setIds(ids);
        reqEntity.setCh(type);
        mPresenter.executePostBody(mActivity, UrlConstants.boxBlindBoxBatchOperation(), reqEntity, 3);
    }

    /**
     * Called when page one is set: unticks every loaded item and the select-all box, so ticks
     * never carry over to new data.
     */
    private void refreshResetBatching() {
        //重置单选
        for (SecKillGroupEventGdLsBean item : mAdapter.getData()) {
            item.setBatchSelect(false);
        }
        ckBatchAll.setChecked(false);
    }

    /**
     * Leaves batch mode and restores the filter bar and the parent's floating button. Item ticks
     * are not cleared here; the next intoBatching or first-page load clears them.
     */
    public void resetBatch() {
        isBatch = false;
        //fab show
        MarBoxGroupInnerVpHomeFragment parentFragment = (MarBoxGroupInnerVpHomeFragment) getParentFragment();
        parentFragment.setFabIsHide(false);
        mFilterLl.setVisibility(View.VISIBLE);
        rlBatchHead.setVisibility(View.GONE);
        llBatchAction.setVisibility(View.GONE);
        mAdapter.setIntoBatch(isBatch);
    }

    /**
     * Stops both refresh spinners. The swipe check allows for the view being null.
     */
    private void stopRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (null != swipe && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }
}

/*
 * Shows one group's boxes as a paged list with filter menus, single-item actions on long press,
 * and a batch mode for acting on several boxes at once. requestData reads the group id and sends
 * the list request with code 3000, and loadData parses that reply into the adapter and, on the
 * first page, rebuilds the filter menus. Every filter choice, pull-to-refresh, retry and the
 * "refresh_second_kill_club_goods_list" event go through refresh(), which resets the offset and
 * sends the same request again. Actions are posted with codes 1 or 3, and their replies show a
 * toast and trigger a refresh.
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
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupActLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupEventGdLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupGoodsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtAdapter2;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupGoodAdapter;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxBackBoxFragment;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxClubBoxDetailFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

public class MarBoxCommunityBoxsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Page-size threshold in setData: a page with fewer rows than this ends load-more, and a full
     * page keeps it open.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.member_date_iv)
    ImageView mMemberDateIv;
    @BindView(R.id.member_date_ll)
    LinearLayout mMemberDateLl;
    @BindView(R.id.member_date_tv)
    TextView mMemberDateTv;
    @BindView(R.id.member_sort_iv)
    ImageView mMemberSortIv;
    @BindView(R.id.member_sort_ll)
    LinearLayout mMemberSortLl;
    @BindView(R.id.member_sort_tv)
    TextView mMemberSortTv;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
    @BindView(R.id.pre_cus_ll)
    LinearLayout mPreCusLl;
    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.header)
    ClassicsHeader classicsHeader;
    /**
     * Status filter options, rebuilt from the first page of each reply.
     */
    private List<ScreenEntity> mPopSortList = new ArrayList<>();
    /**
     * Member filter options, taken from the reply's cu_ls list.
     */
    private List<ScreenEntity> mPopStaffList = new ArrayList<>();
    private List<MyMenuEntity> mDialogMenuLs = new ArrayList<>();
    /**
     * Selected status filter id. It is sent as-is in each list request, so "0" is the value used
     * before the user picks anything.
     */
    private String mStatusId = "0";
    /**
     * Selected member id, replaced only when the member menu returns something other than "-200".
     */
    private String mMemberId = "0";
    /**
     * Group id from the "id" argument, assigned in requestData. It must be set before any list or
     * batch request, or groupid goes out null.
     */
    private String mGroupId;
    private MarSecKillGroupGoodAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.ck_all)
    CheckBox ckBatchAll;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.iv_pop_price)
    ImageView mIvPopPrice;
    @BindView(R.id.ll_pop_price)
    LinearLayout mLlPopPrice;
    @BindView(R.id.rv_batch)
    RecyclerView rvBatch;
    @BindView(R.id.ll_batch_action)
    LinearLayout llBatchAction;
    @BindView(R.id.tv_batch_finish)
    TextView tvBatchFinish;
    private List<ScreenEntity> batchActionList = new ArrayList<>();
    private CommonTxtAdapter2 batchActionAdapter;
    /**
     * True while batch mode is active. It switches item clicks from opening details to toggling
     * selection, and suppresses the long-press menu.
     */
    private boolean isBatch;
    /**
     * Ids of the boxes checked when a batch action was tapped, kept in a field so batchTodo can
     * send them.
     */
    private List<String> ids;
    /**
     * Price-band filter options, copied from price_ms.
     */
    private List<ScreenEntity> mLevelList = new ArrayList<>();
    private String mLevelId = "0";
    @BindView(R.id.rl_batch_head)
    RelativeLayout rlBatchHead;
    @BindView(R.id.tv_goods_level)
    TextView tvGoodsLevel;
    /**
     * Grade taken from the latest reply and echoed back in the next request. It stays null until
     * the first reply arrives.
     */
    private String goodsLevelId;
    /**
     * Resale-day filter options, copied from zh_day_ls.
     */
    private List<ScreenEntity> dayNumList = new ArrayList<>();
    private String dayNumId = "0";
    /**
     * Keyword from the member search menu. It is cleared whenever a concrete member is chosen
     * instead.
     */
    private String searchKey = "";
    /**
     * Set when any selected box fails the status "1" check for the recycle action.
     */
    private boolean notBack;
    /**
     * Total box count parsed from emh_num on the first page and shown in the refresh header.
     */
    private int boxNum;
    /**
     * Data part of the most recent list reply. initOneAllMenuData reads the filter lists from it.
     */
    private SecKillGroupGoodsEntity.DataBean mDataBean;

    /**
     * Stores the group id under the "id" key, which requestData reads back.
     */
    public static MarBoxCommunityBoxsFragment newInstance(String gruopId) {
        Bundle args = new Bundle();
        MarBoxCommunityBoxsFragment fragment = new MarBoxCommunityBoxsFragment();
        args.putString("id", gruopId);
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

    /**
     * Sets the filter bar labels and hides the member and resale-day filters and the grade label.
     * Views must be bound before the refresh layout and adapter are set up.
     */
    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        mPreCusLl.setVisibility(View.GONE);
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

    // 初始化swipeRefeshLayout
    private void initRefreshLayout() {
        // The swipe layout is disabled, so pull-to-refresh comes from refreshLayout. Both
        // listeners still lead to refresh().
        swipe.setEnabled(false);
        swipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        swipe.setColorSchemeResources(R.color.system_color, R.color.system_color
                , R.color.system_color);
        swipe.setOnRefreshListener(() -> refresh());
        refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
    }

    private void initAdapter() {
        // Starts with no data. Rows arrive through setData once the first reply is parsed.
        mAdapter = new MarSecKillGroupGoodAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
        mStatisticalRv.setItemAnimator(null);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The group id must be read here, before the first fetch, because getGroupGoodLsData puts
        // it in the request.
        mGroupId = getArguments().getString("id");
        getGroupGoodLsData();
    }

    /**
     * Handles replies by type: 3000 is the list page, and 1, 2 or 3 are action results. The
     * refresh spinner is stopped first, whatever the type.
     */
    @Override
    public void loadData(Object o) {
        stopRefreshing();
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == 3000) {
                SecKillGroupGoodsEntity goodsEntity = mPresenter.toBean(SecKillGroupGoodsEntity.class, o);
                if (goodsEntity.getData() != null) {
                    mDataBean = goodsEntity.getData();
                    //等级标签
                    goodsLevelId = mDataBean.getGrade();
                    tvGoodsLevel.setText(mDataBean.getGrade_txt());
                    // pfrom of 0 means this reply is the first page. Only then is the total count
                    // refreshed and the filter menus rebuilt, so loading more pages leaves the
                    // filter menus as they are.
                    if (pfrom == 0) {
                        // emh_num arrives as a string and is parsed to an int. For example "12"
                        // gives the header text "共 12 个蜜盒".
                        boxNum = Integer.parseInt(mDataBean.getEmh_num());
                        classicsHeader.setTextSizeTime(16);
                        classicsHeader.setLastUpdateText(("共 " + boxNum + " 个蜜盒"));
                        initOneAllMenuData();
                    }
                    List<SecKillGroupEventGdLsBean> list = mDataBean.getEvent_mh_ls();
                    boolean isRefresh = pfrom == 0;
                    // An empty page goes to loadNoData, which clears the list on the first page or
                    // ends load-more on later pages.
                    if (CommonUtils.isEmptyObj(list)) {
                        loadNoData(entity);
                    } else {
                        setData(isRefresh, list);
                    }
                }
            }
            //操作结果提示后刷新
            if (entity.getType() == 1 || entity.getType()
                    == 2 || entity.getType() == 3) {
                // The server message is shown, then the list is reloaded from the first page so it
                // reflects the change made by remove or batch actions.
                ToastUtil.error(entity.getMsg());
                refresh();
            }
        }
    }

    /**
     * Rebuilds the four filter option lists from mDataBean. A list is cleared and refilled only
     * when the reply carries a non-empty one, so a missing or empty list keeps the previous
     * options.
     */
    private void initOneAllMenuData() {
        if (mDataBean.getStatus_ls() != null && mDataBean.getStatus_ls().size() > 0) {
            mPopSortList.clear();
            for (int i = 0; i < mDataBean.getStatus_ls().size(); i++) {
                ScreenEntity entity = new ScreenEntity();
                entity.setId((mDataBean.getStatus_ls().get(i).getId()));
                entity.setName((mDataBean.getStatus_ls().get(i).getTitle()));
                // Status entries start unselected. The menu shows the current choice through
                // mStatusId.
                entity.setSelected(false);
                mPopSortList.add(entity);
            }
        }
        if (mDataBean.getCu_ls() != null && mDataBean.getCu_ls().size() > 0) {
            mPopStaffList.clear();
            for (int i = 0; i < mDataBean.getCu_ls().size(); i++) {
                ScreenEntity entity = new ScreenEntity();
                entity.setId((mDataBean.getCu_ls().get(i).getId()));
                entity.setName((mDataBean.getCu_ls().get(i).getName()));
                mPopStaffList.add(entity);
            }
        }
        //价格段
        List<ScreenEntity> priceLevel = mDataBean.getPrice_ms();
        if (CommonUtils.isNotEmptyObj(priceLevel) && priceLevel.size() > 0) {
            mLevelList.clear();
            mLevelList.addAll(priceLevel);
        }
        //转卖天数 zh_day_ls
        List<ScreenEntity> zhDayList = mDataBean.getZh_day_ls();
        if (CommonUtils.isNotEmptyObj(zhDayList) && zhDayList.size() > 0) {
            dayNumList.clear();
            dayNumList.addAll(zhDayList);
        }
    }

    /**
     * On the first page it sets boxNum to 0, clears the rows and shows the empty view. On later
     * pages it only marks load-more as finished, so rows already shown stay.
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

    @Override
    public void initListener() {
        // Scrolling to the end calls loadMore, which advances pfrom by one page.
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mStatisticalRv);
        //非批量状态
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            SecKillGroupEventGdLsBean bean = (SecKillGroupEventGdLsBean) adapter.getData().get(position);
            if (!TextUtils.equals(bean.getStatus(), "5") && !isBatch) {
                mDialogMenuLs.clear();
                if (bean.getAct_ls() != null) {
                    if (bean.getAct_ls().getActs() != null) {
                        SecKillGroupActLsBean.ActsBean actsBean = bean.getAct_ls().getActs();
                        if (actsBean.getDel() != null) {//移除
                            MyMenuEntity entity = new MyMenuEntity();
                            entity.setAct(actsBean.getDel().getAct());
                            entity.setTitle(actsBean.getDel().getTitle());
                            mDialogMenuLs.add(entity);
                        }
                        if (actsBean.getChwho() != null) {//切换团员
                            MyMenuEntity entity = new MyMenuEntity();
                            entity.setAct(actsBean.getChwho().getAct());
                            entity.setTitle(actsBean.getChwho().getTitle());
                            mDialogMenuLs.add(entity);
                        }
                        if (actsBean.getMh_back() != null) {//退回
                            MyMenuEntity entity = new MyMenuEntity();
                            entity.setAct(actsBean.getMh_back().getAct());
                            entity.setTitle(actsBean.getMh_back().getTitle());
                            mDialogMenuLs.add(entity);
                        }
                    }
                }
                //添加一个批量操作的选择
                MyMenuEntity batchEntity = new MyMenuEntity();
                batchEntity.setAct("batch");
                batchEntity.setTitle("批量操作");
                mDialogMenuLs.add(batchEntity);

                if (mDialogMenuLs.size() > 0) {
                    new CommonSelectMenuForStringTypeDialog(mActivity, mDialogMenuLs, mPosition -> {
                        String mAct = mDialogMenuLs.get(mPosition).getAct();
                        // The selection is matched by the action key, not by its position, so the
                        // order of the entries in the menu doesn't matter.
                        switch (mAct) {
                            case "del": {//移除
                                // Only boxes whose is_del is "1" can be removed. Others get a
                                // notice saying the box already has an owner.
                                if (TextUtils.equals(bean.getIs_del(), "1")) {
                                    DialogUtils.showDialog2("移除", "确定移除该蜜盒吗?", new DialogUtils.DialogClickListenter() {
                                        @Override
                                        public void OnCancelClick() {

                                        }

                                        @Override
                                        public void OnSureClick() {
                                            HashMap<String, Object> mHashMap = new HashMap<>();
                                            mHashMap.put("evpid", bean.getId());
                                            mHashMap.put("groupid", bean.getGroupid());
                                            // Request code 1 makes loadData show the reply message
                                            // and refresh the list.
                                            mPresenter.executePostMap(mActivity, UrlConstants.boxCommunityDelBlindBox(), mHashMap
                                                    , 1);
                                        }
                                    });
                                } else {
                                    DialogUtils.showDialog1("提示", "该蜜盒已有归属人,不能移除", new DialogUtils.DialogClickListenter() {
                                        @Override
                                        public void OnCancelClick() {
                                        }

                                        @Override
                                        public void OnSureClick() {
                                        }
                                    });
                                }
                            }
                            break;
                            case "batch": {//批量操作
                                intoBatching();
                            }
                            break;
                        }
                    }).show();
                }
            }
            return true;
        });

        // The select-all box sets or clears the flag on every loaded row. Rows loaded later by
        // paging come in unselected.
        ckBatchAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                for (SecKillGroupEventGdLsBean bean : mAdapter.getData()) {
                    bean.setBatchSelect(true);
                }
            } else {
                for (SecKillGroupEventGdLsBean bean : mAdapter.getData()) {
                    bean.setBatchSelect(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        });
        //item点击事件
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SecKillGroupEventGdLsBean bean = mAdapter.getData().get(position);
            //批量状态
            if (isBatch) {
                //批量状态处理
                if (bean.isBatchSelect()) {
                    bean.setBatchSelect(false);
                } else {
                    bean.setBatchSelect(true);
                }
                mAdapter.notifyItemChanged(position);
            } else {
                // Outside batch mode, only status "5" items open the detail screen, through the
                // parent's navigation.
                if (TextUtils.equals(bean.getStatus(), "5")) {
                    getParentDelegate().start(MarBoxClubBoxDetailFragment.newInstance(bean.getId()));
                }
            }
        });
        //刷新盲盒列表
        mPresenter.mRxManager.on("refresh_second_kill_club_goods_list", o -> {
            refresh();
        });
    }

    //回收选中的蜜盒
    private void backBox(List<SecKillGroupEventGdLsBean> beanList) {
        getParentDelegate().start(MarBoxBackBoxFragment.newInstance(beanList, mGroupId));
    }

    /**
     * Each filter menu stores the chosen id and reloads from the first page.
     */
    @OnClick({R.id.ll_pop_price, R.id.member_date_ll, R.id.member_sort_ll, R.id.pre_cus_ll, R.id.tv_batch_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pop_price://价格档
                levelDialog();
                break;
            case R.id.member_date_ll:
                dayNumDialog();
                break;
            case R.id.member_sort_ll: {
                DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl,
                        mPopSortList, mStatusId, mStatusId -> {
                            this.mStatusId = mStatusId;
                            refresh();
                        });
            }
            break;
            case R.id.pre_cus_ll: {
                DialogUtils.showPullDownMenuSearchDialog(mActivity, mPreCusTv, mPreCusIv, mFilterLl, mPopStaffList,
                        mMemberId, (mGrouptimetype, searchKey) -> {
                            // "-200" from the search menu means a typed keyword, which is kept
                            // while the member id stays unchanged. Any other value is a member id
                            // and clears the keyword.
                            if (TextUtils.equals(mGrouptimetype, "-200")) {
                                this.searchKey = searchKey;
                            } else {
                                this.searchKey = "";
                                this.mMemberId = mGrouptimetype;
                            }
                            refresh();
                        });
            }
            break;
            case R.id.tv_batch_finish: {//批量完成
                resetBatch();
            }
            break;
        }
    }

    /**
     * Resets to the first page. Load-more is turned off first so the old list's footer can't start
     * a next-page request while this one is pending. operation 1 marks the call as a refresh for
     * the error handlers.
     */
    private void refresh() {
        operation = 1;
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGroupGoodLsData();
    }

    /**
     * pfrom is an offset advanced by pnum. For example, with pnum 20 the second page asks from 20.
     * operation 2 lets the error handlers fail or end load-more instead of touching the whole
     * list.
     */
    private void loadMore() {
        operation = 2;
        pfrom += pnum;
        getGroupGoodLsData();
    }

    /**
     * Sends every current filter together with the paging values. Filters are not reset between
     * pages, so all pages of one list share the same criteria.
     */
    private void getGroupGoodLsData() {
        FlashSaleEvenLsReq flashSaleEvenLsReq = new FlashSaleEvenLsReq();
        flashSaleEvenLsReq.setGroupid(mGroupId);
        flashSaleEvenLsReq.setStatus(mStatusId);
        flashSaleEvenLsReq.setCustomerid(mMemberId);
        flashSaleEvenLsReq.setGrade(goodsLevelId);
        flashSaleEvenLsReq.setPrice(mLevelId);
        //转卖天数
        flashSaleEvenLsReq.setZh_day(dayNumId);
        flashSaleEvenLsReq.setPfrom(pfrom);
        flashSaleEvenLsReq.setPnum(pnum);
        flashSaleEvenLsReq.setKw(searchKey);
        mPresenter.executePostBody(mActivity, UrlConstants.boxGetCommunityBlindBoxLs(), flashSaleEvenLsReq, 3000);
    }

    @Override
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        super.loadRootFragment(containerId, toFragment);
    }

    /**
     * On refresh it clears batch selections, scrolls to the top and replaces the rows. Otherwise
     * it appends. The page size then decides whether more pages are expected: 20 rows call
     * loadMoreComplete, and 7 rows call loadMoreEnd.
     */
    private void setData(final boolean isRefresh, final List data) {
        final int size;
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }
        if (isRefresh) {
            //重置批量选择数据
            refreshResetBatching();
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
        if (size < PAGE_SIZE) {
            // On a refresh, isRefresh is passed to loadMoreEnd. A short append uses the same call
            // with false.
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

    /**
     * Network failure empties the list and turns the empty view into a retry button that calls
     * onLoadAgainClick. Only a failed next page also marks load-more as failed.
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

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        stopRefreshing();
        // After a server error during paging, load-more is ended rather than retried.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    //进入批量状态
    private void intoBatching() {
        isBatch = true;
        //隐藏fab
        ((MarBoxCommunityInnerVpFragment) getParentFragment()).setFabIsHide(true);
        //取消全选
        for (SecKillGroupEventGdLsBean bean : mAdapter.getData()) {
            bean.setBatchSelect(false);
        }
        ckBatchAll.setChecked(false);
        //完成重置
        tvBatchFinish.setText("取消");
        mFilterLl.setVisibility(View.GONE);
        rlBatchHead.setVisibility(View.VISIBLE);
        llBatchAction.setVisibility(View.VISIBLE);
        mAdapter.setIntoBatch(isBatch);

        batchActionList.clear();
        batchActionList.add(new ScreenEntity("2", "移除蜜盒"));
        // The action adapter is created only once, but its click listener is set again each time
        // batch mode is entered.
        if (batchActionAdapter == null) {
            batchActionAdapter = new CommonTxtAdapter2(batchActionList);
            RecyclerViewHelper.initRecyclerViewH(getContext(), rvBatch, batchActionAdapter);
        }

        //rv监听
        batchActionAdapter.setOnItemClickListener((adapter, view, position) -> {
            notBack = false;
            // A fresh id list is built on every tap, so the request only carries rows selected at
            // that moment.
            ids = new ArrayList<>();
            List<SecKillGroupEventGdLsBean> beanList = new ArrayList<>();
            for (SecKillGroupEventGdLsBean bean : mAdapter.getData()) {
                if (bean.isBatchSelect()) {
                    ids.add(bean.getId());
                    beanList.add(bean);
                }
            }
            if (ids.size() == 0) {
                ToastUtil.error("请先勾选蜜盒");
                return;
            }
            // The action id picks the request: "0" sends tosys, "1" tosz, "2" del, and "3"
            // recycles. Recycle first requires every selected box to have status "1".
            switch (((ScreenEntity) batchActionAdapter.getData().get(position)).getId()) {
                case "0":
                    batchTodo("tosys");
                    break;
                case "1":
                    batchTodo("tosz");
                    break;
                case "2"://移除
                    batchTodo("del");
                    break;
                case "3"://回收
                    for (SecKillGroupEventGdLsBean bean : beanList) {
                        if (!TextUtils.equals(bean.getStatus(), "1")) {
                            notBack = true;
                            break;
                        }
                    }
                    if (notBack) {
                        DialogUtils.showDialog1("提示", "只能 待抢购 蜜盒可以回收，请返回修改选择。", "知道了", new DialogUtils.DialogClickListenter() {
                            @Override
                            public void OnCancelClick() {
                            }

                            @Override
                            public void OnSureClick() {
                            }
                        });
                        return;
                    }
                    backBox(beanList);
                    break;
            }
        });
    }

    /**
     * Posts the group id, the selected ids and the action key. Code 3 makes loadData show the
     * reply message and refresh the list.
     */
    private void batchTodo(String action) {
        ComReqEntity comReqEntity = new ComReqEntity();
        comReqEntity.setGroupid(mGroupId);
        comReqEntity.setIds(ids);
        comReqEntity.setCh(action);

        mPresenter.executePostBody(mActivity, UrlConstants.boxCommunityBoxBatchOperation(), comReqEntity, 3);
    }

    //重置批量选择
    private void refreshResetBatching() {
        for (SecKillGroupEventGdLsBean bean : mAdapter.getData()) {
            bean.setBatchSelect(false);
        }
        ckBatchAll.setChecked(false);
    }

    //重置批量状态
    public void resetBatch() {
        isBatch = false;
        ((MarBoxCommunityInnerVpFragment) getParentFragment()).setFabIsHide(false);
        mFilterLl.setVisibility(View.VISIBLE);
        rlBatchHead.setVisibility(View.GONE);
        llBatchAction.setVisibility(View.GONE);
        mAdapter.setIntoBatch(isBatch);
    }

    /**
     * 价格档弹出框
     */
    private void levelDialog() {
        // Passes the current band id so the menu can mark it, and stores the new choice before
        // reloading.
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopPrice, mIvPopPrice, mFilterLl, mLevelList, mLevelId, mLevelId -> {
            this.mLevelId = mLevelId;
            refresh();
        });
    }

    /**
     * 转卖天数弹出框
     */
    private void dayNumDialog() {
        DialogUtils.showPullDownMenuDialog2(mActivity, mMemberDateTv, mMemberDateIv, mFilterLl, dayNumList, dayNumId, dayNumId -> {
            this.dayNumId = dayNumId;
            refresh();
        });
    }

    // 停止刷新状态
    private void stopRefreshing() {
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }

        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
    }

}

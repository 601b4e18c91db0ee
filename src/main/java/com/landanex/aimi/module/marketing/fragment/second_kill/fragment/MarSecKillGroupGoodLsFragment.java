/*
 * Shows the goods of one flash-sale group as a paged, filterable list and lets the user remove
 * goods or change their owner, one at a time or in batches. Every list load goes through
 * getGroupGoodLsData with request tag 3000. The response comes back in loadData, which fills the
 * filter menus on the first page and then hands the rows to setData. Filter choices,
 * pull-to-refresh, a list-refresh bus event and the results of remove, owner-change or batch posts
 * (tags 1, 2 and 3) all call refresh, which reloads from offset 0. Batch mode is entered from the
 * long-press menu and left through resetBatch; it swaps the filter bar for a select-all header and
 * an action strip.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.CommonListView;
import com.landanex.aimi.shared.widget.dialog.CommonSelectMenuForStringTypeDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

public class MarSecKillGroupGoodLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Row count of a full page: setData compares each returned page size against it to decide
     * whether more pages may follow.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.member_sort_tv)
    TextView mMemberSortTv;
    @BindView(R.id.member_sort_iv)
    ImageView mMemberSortIv;
    @BindView(R.id.member_sort_ll)
    LinearLayout mMemberSortLl;
    @BindView(R.id.pre_cus_tv)
    TextView mPreCusTv;
    @BindView(R.id.pre_cus_iv)
    ImageView mPreCusIv;
    @BindView(R.id.pre_cus_ll)
    LinearLayout mPreCusLl;
    @BindView(R.id.member_date_tv)
    TextView mMemberDateTv;
    @BindView(R.id.member_date_iv)
    ImageView mMemberDateIv;
    @BindView(R.id.member_date_ll)
    LinearLayout mMemberDateLl;
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.ck_all)
    CheckBox ckBatchAll;
    @BindView(R.id.tv_goods_level)
    TextView tvGoodsLevel;
    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.iv_pop_price)
    ImageView mIvPopPrice;
    @BindView(R.id.ll_pop_price)
    LinearLayout mLlPopPrice;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.ll_batch_action)
    LinearLayout llBatchAction;
    @BindView(R.id.tv_batch_finish)
    TextView tvBatchFinish;
    @BindView(R.id.rl_batch_head)
    RelativeLayout rlBatchHead;
    @BindView(R.id.rv_batch)
    RecyclerView rvBatch;
    /**
     * Time filter values from the date menu; they are sent as time, stime and dtime on every list
     * request.
     */
    private String mTime = "";
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Menu entries for the status, member and date filters; loadData rebuilds the first two from
     * the first-page response.
     */
    private List<ScreenEntity> mPopSortList = new ArrayList<>();
    private List<ScreenEntity> mPopStaffList = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private MarSecKillGroupGoodAdapter mAdapter;
    private List<MyMenuEntity> mDialogMenuLs = new ArrayList<>();
    /**
     * Group id taken from the fragment arguments in requestData and sent with list, delete and
     * batch requests.
     */
    private String mGroupId;
    /**
     * Selected status and member filter ids; "0" is what is sent until the user picks another
     * entry.
     */
    private String mStatusId = "0";
    private String mMemberId = "0";
    private CommonTxtAdapter2 batchActionAdapter;
    private List<ScreenEntity> batchActionList = new ArrayList<>();//批量操作的数据
    /**
     * True while batch selection is active; it switches item clicks from nothing to toggling
     * selection and suppresses the long-press menu.
     */
    private boolean isBatch;
    /**
     * Price filter entries taken from the response's price_ms list, and the chosen id, which is
     * sent as the price field of the request.
     */
    private List<ScreenEntity> mLevelList = new ArrayList<>();
    private String mLevelId = "0";
    /**
     * Data part of the latest list response that had data; the filter menus are built from it.
     */
    private SecKillGroupGoodsEntity.DataBean mDataBean;
    private String goodsLevelId;
    /**
     * Adapter position of the last long-pressed row; -1 until the first long press.
     */
    private int mOperationIndex = -1;

    /**
     * Stores the group id under the "id" argument; requestData reads it back before the first
     * load.
     */
    public static MarSecKillGroupGoodLsFragment newInstance(String id) {

        Bundle args = new Bundle();
        MarSecKillGroupGoodLsFragment fragment = new MarSecKillGroupGoodLsFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_sec_kill_group_member_ls_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        // Relabels the two reused filter headers and shows the price filter, which the shared
        // layout does not use by default.
        bindView(view);
        mPreCusTv.setText("团员");
        mMemberSortTv.setText("状态");
        mLlPopPrice.setVisibility(View.VISIBLE);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; the first page arrives through setData.
        mAdapter = new MarSecKillGroupGoodAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
        // With no item animator, the notifyItemChanged calls made when selection toggles redraw
        // the row in place instead of animating it.
        mStatisticalRv.setItemAnimator(null);
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        // Read here rather than in onBindView so the id is set before the first request.
        mGroupId = getArguments().getString("id");
        getGroupGoodLsData();
    }

    @Override
    public void loadData(Object msg) {
        // The spinner is stopped on every response, whether or not it carries list data.
        if (mSwipe != null) {
            if (mSwipe.isRefreshing()) {
                mSwipe.setRefreshing(false);
            }
        }
        if (msg instanceof BaseEntity) {
            // 3000 is the tag passed by getGroupGoodLsData, so only list responses reach this
            // branch.
            if (((BaseEntity) msg).getType() == 3000) {
                SecKillGroupGoodsEntity secKillGroupGoodsEntity = mPresenter.toBean(SecKillGroupGoodsEntity.class, msg);
                if (secKillGroupGoodsEntity.getData() != null) {
                    mDataBean = secKillGroupGoodsEntity.getData();
                    goodsLevelId = mDataBean.getGrade();
                    tvGoodsLevel.setText(mDataBean.getGrade_txt());
                    // Filter menus are rebuilt only when the response is for offset 0, so
                    // load-more pages leave the open menus unchanged.
                    if (pfrom == 0) {
                        initOneAllMenuData();
                    }
                    List<SecKillGroupEventGdLsBean> dataList = mDataBean.getEvent_gd_ls();
                    boolean isRefresh = pfrom == 0;
                    // An empty first page shows the empty view; an empty later page goes to
                    // setData, which ends paging because its size is below PAGE_SIZE.
                    if (isRefresh && CommonUtils.isEmptyObj(dataList)) {
                        loadNoData(msg);
                    } else {
                        setData(isRefresh, dataList);
                    }
                }
            }
            // Tags 1, 2 and 3 are the delete, owner-change and batch posts; their server message
            // is shown and the list reloads from the first page.
            if (((BaseEntity) msg).getType() == 3
                    || ((BaseEntity) msg).getType() == 2
                    || ((BaseEntity) msg).getType() == 1) {
                ToastUtil.error(((BaseEntity) msg).getMsg());
                refresh();
            }
        }
    }

    private void initOneAllMenuData() {
        // Each list is replaced only when the server sends a non-empty one, so an empty or missing
        // list keeps the previous entries.
        if (mDataBean.getStatus_ls() != null && mDataBean.getStatus_ls().size() > 0) {
            mPopSortList.clear();
            for (int i = 0; i < mDataBean.getStatus_ls().size(); i++) {
                ScreenEntity data = new ScreenEntity();
                // Status ids pass through Global.subZeroAndDot before being stored, whereas member
                // ids below are stored as received.
                data.setId(Global.subZeroAndDot(mDataBean.getStatus_ls().get(i).getId()));
                data.setName(mDataBean.getStatus_ls().get(i).getTitle());
                mPopSortList.add(data);
            }
        }
        if (mDataBean.getCu_ls() != null && mDataBean.getCu_ls().size() > 0) {
            mPopStaffList.clear();
            for (int i = 0; i < mDataBean.getCu_ls().size(); i++) {
                ScreenEntity data = new ScreenEntity();
                data.setId(mDataBean.getCu_ls().get(i).getId());
                data.setName(mDataBean.getCu_ls().get(i).getName());
                mPopStaffList.add(data);
            }
        }
        List<ScreenEntity> dataList = mDataBean.getPrice_ms();
        if (CommonUtils.isNotEmptyObj(dataList) && dataList.size() > 0) {
            mLevelList.clear();
            mLevelList.addAll(dataList);
        }
    }

    @Override
    public void loadNoData(Object msg) {
        if (mSwipe != null) {
            if (mSwipe.isRefreshing()) {
                mSwipe.setRefreshing(false);
            }
        }
        // On the first page the rows are cleared and the empty view is shown; on later pages only
        // the load-more footer is marked as finished.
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
        // The load-more callback advances the offset and fetches the next page with the current
        // filters.
        mAdapter.setOnLoadMoreListener(this::loadMore, mStatisticalRv);
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            mOperationIndex = position;
            // In batch mode the long press is still consumed (returns true) but opens no menu.
            if (!isBatch) {
                SecKillGroupEventGdLsBean item = (SecKillGroupEventGdLsBean) adapter.getData().get(position);
                mDialogMenuLs.clear();
                // Remove and change-owner entries appear only when the row's act list supplies
                // them; the batch entry is always added last.
                if (item.getAct_ls() != null) {
                    if (item.getAct_ls().getActs() != null) {
                        SecKillGroupActLsBean.ActsBean acts = item.getAct_ls().getActs();
                        if (acts.getDel() != null) {
                            MyMenuEntity del = new MyMenuEntity();
                            del.setAct(acts.getDel().getAct());
                            del.setTitle(acts.getDel().getTitle());
                            mDialogMenuLs.add(del);
                        }
                        if (acts.getChwho() != null) {
                            MyMenuEntity chwho = new MyMenuEntity();
                            chwho.setAct(acts.getChwho().getAct());
                            chwho.setTitle(acts.getChwho().getTitle());
                            mDialogMenuLs.add(chwho);
                        }
                    }
                }
                MyMenuEntity batch = new MyMenuEntity();
                batch.setAct("batch");
                batch.setTitle("批量操作");
                mDialogMenuLs.add(batch);
                if (mDialogMenuLs.size() > 0) {
                    CommonSelectMenuForStringTypeDialog menuDialog = new CommonSelectMenuForStringTypeDialog(mActivity, mDialogMenuLs, select -> {
                        String act = mDialogMenuLs.get(select).getAct();
                        switch (act) {
                            case "del":
                                // Removal is offered only when the row's is_del is "1"; otherwise
                                // an information dialog is shown and nothing is posted.
                                if (TextUtils.equals(item.getIs_del(), "1")) {
                                    DialogUtils.showDialog2("移除", "确定移除该商品吗?", new DialogUtils.DialogClickListenter() {
                                        @Override
                                        public void OnCancelClick() {
                                        }

                                        @Override
                                        public void OnSureClick() {
                                            HashMap<String, Object> map = new HashMap<>();
                                            map.put("evpid", item.getId());
                                            map.put("groupid", item.getGroupid());
                                            // Tag 1 makes loadData show the server message and
                                            // reload the list.
                                            mPresenter.executePostMap(mActivity, UrlConstants.delete_second_kill_club_goods(), map, 1);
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
                            case "chwho":
                                DialogUtils.showDialog2("变更归属人", "确定要变更该商品归属人吗?", new DialogUtils.DialogClickListenter() {
                                    @Override
                                    public void OnCancelClick() {
                                    }

                                    @Override
                                    public void OnSureClick() {
                                        HashMap<String, Object> map = new HashMap<>();
                                        map.put("evpid", item.getId());
                                        // Only the row id is posted; tag 2 makes loadData show the
                                        // result and reload.
                                        mPresenter.executePostMap(mActivity, UrlConstants.secKillGoodUpdateBelonger(), map, 2);
                                    }
                                });
                                break;
                            case "batch":
                                intoBatching();
                                break;
                        }

                    });
                    menuDialog.show();
                }
            }
            return true;
        });
        ckBatchAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Sets every loaded row to the box's state. refreshResetBatching and intoBatching
                // call setChecked(false), which triggers this only when the box was checked.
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
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Outside batch mode item clicks do nothing; inside it they flip the row's
                // selection and redraw just that row.
                if (isBatch) {
                    SecKillGroupEventGdLsBean item = mAdapter.getData().get(position);
                    if (item.isBatchSelect()) {
                        item.setBatchSelect(false);
                    } else {
                        item.setBatchSelect(true);
                    }
                    mAdapter.notifyItemChanged(position);
                }
            }
        });
        // Other screens can post this bus event to make this list reload from the first page.
        mPresenter.mRxManager.on("refresh_second_kill_club_goods_list", s -> {
            refresh();
        });
    }

    @OnClick({R.id.ll_pop_price, R.id.member_date_ll, R.id.member_sort_ll, R.id.pre_cus_ll, R.id.tv_batch_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.member_sort_ll:
                // Each filter menu stores the chosen id and reloads from offset 0, so paging
                // restarts under the new filter.
                DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl, mPopSortList, mStatusId, new DialogUtils.PullDownMenuDialogClickListenter2() {
                    @Override
                    public void ItemClick(String id) {
                        mStatusId = id;
                        refresh();
                    }
                });
                break;
            case R.id.pre_cus_ll:
                DialogUtils.showPullDownMenuDialog2(mActivity, mPreCusTv, mPreCusIv, mFilterLl, mPopStaffList, mMemberId, new DialogUtils.PullDownMenuDialogClickListenter2() {
                    @Override
                    public void ItemClick(String id) {
                        mMemberId = id;
                        refresh();
                    }
                });
                break;
            case R.id.member_date_ll:
                // The date menu returns a time value plus start and end bounds; all three are sent
                // with the next request.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mMemberDateTv, mMemberDateIv, mFilterLl, mPopDateList, mTime, new DialogUtils.PullDownMenuDialogClickListenter5() {
                    @Override
                    public void ItemClick(String time, String stime, String etime) {
                        mTime = time;
                        mStartTime = stime;
                        mEndTime = etime;
                        refresh();
                    }
                });
                break;
            case R.id.ll_pop_price:
                levelDialog();
                break;
            // The finish button, labelled "取消" by intoBatching, leaves batch mode without posting
            // anything.
            case R.id.tv_batch_finish:
                resetBatch();
                break;
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color,
                R.color.system_color,
                R.color.system_color);
        // A pull gesture goes through the same refresh path as a filter change.
        mSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * 重新加载数据，进行初始化
     */
    private void refresh() {
        // operation 1 marks a first-page load, so the error handlers leave the load-more footer
        // alone.
        operation = 1;
        // Load-more is switched off so a scroll during the reload cannot request a later page with
        // the old offset.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGroupGoodLsData();
    }

    @Override
    public void loadRootFragment(int containerId, ISupportFragment to) {
        super.loadRootFragment(containerId, to);
    }

    private void loadMore() {
        // operation 2 marks a page append, which onInternetError and onRequestError use to settle
        // the footer; the offset grows by pnum, for example from 0 to 20 when pnum is 20.
        operation = 2;
        pfrom = pfrom + pnum;
        getGroupGoodLsData();
    }

    private void getGroupGoodLsData() {
        // Every request carries all current filters plus the paging offset and count, so any path
        // that changes a filter must call this again to apply it.
        FlashSaleEvenLsReq flashSaleEvenLsReq = new FlashSaleEvenLsReq();
        flashSaleEvenLsReq.setGroupid(mGroupId);
        flashSaleEvenLsReq.setStatus(mStatusId);
        flashSaleEvenLsReq.setCustomerid(mMemberId);
        flashSaleEvenLsReq.setPrice(mLevelId);
        flashSaleEvenLsReq.setTime(mTime);
        flashSaleEvenLsReq.setStime(mStartTime);
        flashSaleEvenLsReq.setDtime(mEndTime);
        flashSaleEvenLsReq.setPfrom(pfrom);
        flashSaleEvenLsReq.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.secKillGetGroupGdLs(), flashSaleEvenLsReq, 3000);
    }

    /**
     * 设置数据
     *
     * @param isRefresh 是否是下拉刷新
     * @param dataList  返回的集合
     */
    private void setData(boolean isRefresh, List dataList) {

        //dataList的个数，以此来判断是否全部加载完毕
        int size = dataList == null ? 0 : dataList.size();
        // A first page clears batch selections and scrolls to the top before replacing the rows.
        if (isRefresh) {
            refreshResetBatching();
            mStatisticalRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(dataList)) {
                mAdapter.setNewData(dataList);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            // Later pages are appended only when non-empty.
            if (size > 0 && CommonUtils.isNotEmptyObj(dataList)) {
                mAdapter.addData(dataList);
            }
        }
        //小于指定的个数，显示全部数据已加载完毕
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据的布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            // A full page, for example 20 of 20 rows, keeps load-more active for the next offset.
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mSwipe != null) {
            if (mSwipe.isRefreshing()) {
                mSwipe.setRefreshing(false);
            }
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (mSwipe != null) {
            if (mSwipe.isRefreshing()) {
                mSwipe.setRefreshing(false);
            }
        }
        // The list is cleared and the empty view shows a retry button that calls onLoadAgainClick,
        // which reloads from the first page.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // A failed append marks the footer as failed so the user can tap it to retry that page.
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mSwipe != null) {
            if (mSwipe.isRefreshing()) {
                mSwipe.setRefreshing(false);
            }
        }
        // After a failed append the footer is set to the no-more-data state.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    private void intoBatching() {
        isBatch = true;
        ((MarSecKillGroupVpHomeFragment) getParentFragment()).setFabIsHide(true);
        // Selections are cleared on entry so rows chosen in an earlier batch session are not
        // submitted again.
        for (SecKillGroupEventGdLsBean item : mAdapter.getData()) {
            item.setBatchSelect(false);
        }
        ckBatchAll.setChecked(false);
        tvBatchFinish.setText("取消");
        mFilterLl.setVisibility(View.GONE);
        rlBatchHead.setVisibility(View.VISIBLE);
        llBatchAction.setVisibility(View.VISIBLE);
        mAdapter.setIntoBatch(isBatch);
        batchActionList.clear();
        // Action ids "0", "1" and "2" are mapped below to the request values tosys, tosz and del.
        batchActionList.add(new ScreenEntity("0", "变更为系统"));
        batchActionList.add(new ScreenEntity("1", "变更为社长"));
        batchActionList.add(new ScreenEntity("2", "移除商品"));
        // The strip adapter and its layout are set up only on the first entry; the click listener
        // is set again on each entry.
        if (batchActionAdapter == null) {
            batchActionAdapter = new CommonTxtAdapter2(batchActionList);
            RecyclerViewHelper.initRecyclerViewH(getContext(), rvBatch, batchActionAdapter);
        }

        batchActionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows already loaded into the adapter can be selected, so only their ids are
                // collected.
                List<String> batchIds = new ArrayList<>();
                for (SecKillGroupEventGdLsBean item : mAdapter.getData()) {
                    if (item.isBatchSelect()) {
                        batchIds.add(item.getId());
                    }
                }
                if (batchIds.size() == 0) {
                    ToastUtil.error("请先勾选商品");
                    return;
                }
                String op = "";
                switch (((ScreenEntity) batchActionAdapter.getData().get(position)).getId()) {
                    case "0"://变更为系统
                        op = "tosys";
                        break;
                    case "1":
                        op = "tosz";
                        break;
                    case "2":
                        op = "del";
                        break;
                }
                ComReqEntity comReqEntity = new ComReqEntity();
                comReqEntity.setGroupid(mGroupId);
                comReqEntity.setIds(batchIds);
                comReqEntity.setCh(op);
                // Tag 3 makes loadData show the server message and reload; batch mode stays on,
                // and the reload clears the selections.
                mPresenter.executePostBody(mActivity, UrlConstants.batch_second_kill_goods(), comReqEntity, 3);
            }
        });
    }

    private void refreshResetBatching() {
        // Called on every first-page load so selection flags never outlive the rows they were set
        // on.
        for (SecKillGroupEventGdLsBean item : mAdapter.getData()) {
            item.setBatchSelect(false);
        }
        ckBatchAll.setChecked(false);
    }

    /**
     * Public, so the parent can also leave batch mode; selection flags remain until the next
     * intoBatching or reload clears them.
     */
    public void resetBatch() {
        isBatch = false;
        ((MarSecKillGroupVpHomeFragment) getParentFragment()).setFabIsHide(false);
        mFilterLl.setVisibility(View.VISIBLE);
        rlBatchHead.setVisibility(View.GONE);
        llBatchAction.setVisibility(View.GONE);
        mAdapter.setIntoBatch(isBatch);
    }


    private void levelDialog() {
        // The price menu works like the other filters: it stores the id and reloads from offset 0.
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopPrice, mIvPopPrice, mFilterLl, mLevelList, mLevelId, new DialogUtils.PullDownMenuDialogClickListenter2() {
            @Override
            public void ItemClick(String id) {
                mLevelId = id;
                refresh();
            }
        });
    }
}

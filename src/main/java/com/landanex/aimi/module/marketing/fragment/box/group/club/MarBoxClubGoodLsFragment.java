/*
 * Shows a paged, filterable list of goods for one group, fetched from the box club goods endpoint
 * into a RecyclerView. getGroupGoodLsData builds each request from the filter fields (status,
 * member, keyword, price level, grade, date range) and the inherited pfrom/pnum paging offset.
 * refresh resets the offset to zero and loadMore advances it. Responses reach loadData, which on
 * the first page also rebuilds the filter menus from the payload before setData replaces or
 * appends rows. A batch mode lets the user tick rows and post one bulk action for their ids, and
 * the inherited operation flag (1 refresh, 2 load more) tells the error callbacks which paging
 * state to undo.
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
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupEventGdLsBean;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupGoodsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.common.adapter.CommonTxtAdapter2;
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupGoodAdapter;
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
 * Implements OnLoadDataAgainListener so the reload button on the network-error empty view calls
 * back into onLoadAgainClick.
 */
public class MarBoxClubGoodLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View,
        CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.statistical_rv)
    RecyclerView mStatisticalRv;

    /**
     * A returned page with fewer rows than this is treated as the last one in setData; the request
     * itself asks for pnum rows.
     */
    private static final int PAGE_SIZE = 20;
    private String mGroupId;
    /**
     * Payload of the latest successful response; initOneAllMenuData reads its option lists.
     */
    private SecKillGroupGoodsEntity.DataBean mDataBean;
    /**
     * Date filter values start empty and are replaced together from the date dialog callback, then
     * sent as time, stime and dtime.
     */
    private String mTime = "";
    private String mStartTime = "";
    private String mEndTime = "";

    private List<ScreenEntity> mPopSortList = new ArrayList<>();
    private List<ScreenEntity> mPopStaffList = new ArrayList<>();
    private List<ScreenEntity> mPopDateList = new ArrayList<>();
    private List<MyMenuEntity> mDialogMenuLs = new ArrayList<>();
    /**
     * Status and member filters start at "0" and are sent unchanged until a menu choice replaces
     * them.
     */
    private String mStatusId = "0";
    private String mMemberId = "0";
    @BindView(R.id.tv_goods_level)
    TextView tvGoodsLevel;
    /**
     * Null until the first response arrives; after that it holds the grade the server returned and
     * is sent back as the grade filter on every later request.
     */
    private String goodsLevelId;

    /**
     * While true, tapping a row toggles its selection instead of doing nothing.
     */
    private boolean isBatch;

    @BindView(R.id.ll_batch_action)
    LinearLayout llBatchAction;
    @BindView(R.id.rv_batch)
    RecyclerView rvBatch;
    @BindView(R.id.rl_batch_head)
    RelativeLayout rlBatchHead;
    @BindView(R.id.tv_batch_finish)
    TextView tvBatchFinish;
    @BindView(R.id.ck_all)
    CheckBox ckBatchAll;
    private CommonTxtAdapter2 batchActionAdapter;
    private List<ScreenEntity> batchActionList = new ArrayList<>();

    @BindView(R.id.tv_pop_price)
    TextView mTvPopPrice;
    @BindView(R.id.iv_pop_price)
    ImageView mIvPopPrice;
    @BindView(R.id.ll_pop_price)
    LinearLayout mLlPopPrice;

    private List<ScreenEntity> mLevelList = new ArrayList<>();//会员等级
    private String mLevelId = "0";

    private int mOperationIndex = -1;//操作索引

    private MarSecKillGroupGoodAdapter mAdapter;
    /**
     * Holds free text typed in the member menu; cleared whenever a concrete member is picked
     * instead.
     */
    private String searchKey = ""; //关键词搜索key


    /**
     * The group id is stored under "id" and read back in requestData before the first request.
     */
    public static MarBoxClubGoodLsFragment newInstance(String id) {
        Bundle args = new Bundle();
        final MarBoxClubGoodLsFragment fragment = new MarBoxClubGoodLsFragment();
        args.putString("id", id);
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
        mPreCusTv.setText("团员");
        mMemberSortTv.setText("状态");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new MarSecKillGroupGoodAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mStatisticalRv, false, mAdapter);
        // Without an item animator, notifyItemChanged on a toggled row redraws it without the
        // default change animation.
        mStatisticalRv.setItemAnimator(null);
    }

    @Override
    public void initData() {

    }

    @Override
    public void requestData() {
        super.requestData();
        // The group id must be set before the first request, since getGroupGoodLsData sends it as
        // groupid.
        mGroupId = getArguments().getString("id");
        getGroupGoodLsData();
    }


    @Override
    public void loadData(Object obj) {
        stopRefreshing();
        if (obj instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) obj;
            // 3000 is the tag getGroupGoodLsData posts with, so only goods-list responses take
            // this branch.
            if (baseEntity.getType() == 3000) {
                final SecKillGroupGoodsEntity goodsEntity = (SecKillGroupGoodsEntity) mPresenter.toBean(SecKillGroupGoodsEntity.class, baseEntity);
                if (goodsEntity.getData() != null) {
                    mDataBean = goodsEntity.getData();
                    goodsLevelId = mDataBean.getGrade();
                    tvGoodsLevel.setText(mDataBean.getGrade_txt());
                    // Filter menus are rebuilt only from a first-page response, so loading more
                    // pages never resets the menu options.
                    if (pfrom == 0) {
                        initOneAllMenuData();
                    }
                    List<SecKillGroupEventGdLsBean> event_mh_ls = mDataBean.getEvent_mh_ls();

                    // An empty or missing row list goes to loadNoData, which clears the list on a
                    // first page or ends load-more on a later one.
                    if (CommonUtils.isEmptyObj(event_mh_ls)) {
                        loadNoData(baseEntity);
                    } else {
                        setData(pfrom == 0, event_mh_ls);
                    }
                }
            }
            // These types show the server message as an error toast and reload from page one; the
            // batch request below is posted with tag 3, one of the values handled here.
            if (baseEntity.getType() == 1 || baseEntity.getType() == 2 || baseEntity.getType() == 3) {
                ToastUtil.error(baseEntity.getMsg());
                refresh();
            }
        }
    }

    /**
     * 初始化筛选数据
     */
    private void initOneAllMenuData() {

        // Each menu list is replaced only when the server sends a non-empty list, so an empty or
        // missing list keeps the previous options.
        if (mDataBean.getStatus_ls() != null && mDataBean.getStatus_ls().size() > 0) {
            mPopSortList.clear();
            for (int i = 0; i < mDataBean.getStatus_ls().size(); i++) {
                final ScreenEntity entity = new ScreenEntity();
                entity.setId(mDataBean.getStatus_ls().get(i).getId());
                entity.setName(mDataBean.getStatus_ls().get(i).getTitle());
                entity.setSelected(false);
                mPopSortList.add(entity);
            }
        }
        if (mDataBean.getCu_ls() != null && mDataBean.getCu_ls().size() > 0) {
            mPopStaffList.clear();
            for (int i = 0; i < mDataBean.getCu_ls().size(); i++) {
                final ScreenEntity entity = new ScreenEntity();
                entity.setId(mDataBean.getCu_ls().get(i).getId());
                entity.setName(mDataBean.getCu_ls().get(i).getName());
                mPopStaffList.add(entity);
            }
        }

        final List<ScreenEntity> price_ms = mDataBean.getPrice_ms();
        // Price levels are copied as-is, since the server already sends them as ScreenEntity
        // objects.
        if (CommonUtils.isNotEmptyObj(price_ms) && price_ms.size() > 0) {
            mLevelList.clear();
            mLevelList.addAll(price_ms);
        }
    }


    @Override
    public void loadNoData(Object obj) {
        stopRefreshing();
        // On a first page nothing is shown, so the empty view replaces the rows; on later pages
        // the existing rows stay and the footer shows the end.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mStatisticalRv);
        // Select-all sets every loaded row's flag to the box's state and redraws the whole list;
        // rows loaded later keep whatever flag they arrive with.
        ckBatchAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                for (SecKillGroupEventGdLsBean entity :
                        mAdapter.getData()) {
                    entity.setBatchSelect(true);
                }
            } else {
                for (SecKillGroupEventGdLsBean entity :
                        mAdapter.getData()) {
                    entity.setBatchSelect(false);
                }
            }
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Outside batch mode row taps are ignored; inside it only the tapped row is toggled
            // and redrawn.
            if (isBatch) {
                final SecKillGroupEventGdLsBean dataBean = mAdapter.getData().get(position);
                if (dataBean.isBatchSelect()) {
                    dataBean.setBatchSelect(false);
                } else {
                    dataBean.setBatchSelect(true);
                }
                mAdapter.notifyItemChanged(position);
            }
        });

    }


    @OnClick({R.id.member_sort_ll, R.id.pre_cus_ll, R.id.member_date_ll, R.id.tv_batch_finish, R.id.ll_pop_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.member_sort_ll:
                DialogUtils.showPullDownMenuDialog2(mActivity, mMemberSortTv, mMemberSortIv, mFilterLl, mPopSortList, mStatusId, mStatusId -> {
                    this.mStatusId = mStatusId;
                    refresh();
                });
                break;
            case R.id.pre_cus_ll:
                DialogUtils.showPullDownMenuSearchDialog(mActivity, mPreCusTv, mPreCusIv, mFilterLl, mPopStaffList, mMemberId, new DialogUtils.DialogMenuListenter3() {
                    @Override
                    public void OnMenuClick(String menuId, String menuName) {
                        // The search menu reports typed text with the id "-200"; that text becomes
                        // the keyword while mMemberId keeps its previous value, whereas any other
                        // id clears the keyword and becomes the member filter.
                        if (TextUtils.equals(menuId, "-200")) {
                            searchKey = menuName;
                        } else {
                            searchKey = "";
                            mMemberId = menuId;
                        }
                        refresh();
                    }
                });
                break;
            case R.id.member_date_ll:
                // The lambda parameters shadow the fields of the same names, so this. is needed to
                // store the chosen range.
                DialogUtils.showPullDownMenuDateDialog(mActivity, mMemberDateTv, mMemberDateIv, mFilterLl, mPopDateList, mTime, (mTime, mStartTime, mEndTime) -> {
                    this.mTime = mTime;
                    this.mStartTime = mStartTime;
                    this.mEndTime = mEndTime;
                    refresh();
                });
                break;
            case R.id.tv_batch_finish:
                resetBatch();
                break;
            case R.id.ll_pop_price:
                levelDialog();
                break;
        }
    }

    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = () -> refresh();

    private void initRefreshLayout() {
        // Pull-to-refresh comes from refreshLayout; mSwipe is disabled for gestures, and
        // stopRefreshing still clears its spinner.
        mSwipe.setEnabled(false);
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(mOnRefreshListener);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
    }

    private void refresh() {
        operation = 1;
        // Load-more is switched off during a refresh so reaching the list bottom cannot trigger
        // loadMore before the offset is back at zero; setData turns it back on with
        // loadMoreComplete or ends it.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGroupGoodLsData();
    }

    private void loadMore() {
        operation = 2;
        // Advances the offset by one page, e.g. pfrom 20 with pnum 20 requests rows from 40.
        pfrom = pfrom + pnum;
        getGroupGoodLsData();
    }

    private void getGroupGoodLsData() {
        final FlashSaleEvenLsReq flashSaleEvenLsReq = new FlashSaleEvenLsReq();

        flashSaleEvenLsReq.setGroupid(mGroupId);
        flashSaleEvenLsReq.setStatus(mStatusId);
        // The grade comes from the previous response, not from a user choice in this class.
        flashSaleEvenLsReq.setGrade(this.goodsLevelId);
        flashSaleEvenLsReq.setCustomerid(mMemberId);
        flashSaleEvenLsReq.setPrice(mLevelId);
        flashSaleEvenLsReq.setPfrom(pfrom);
        flashSaleEvenLsReq.setPnum(pnum);
        flashSaleEvenLsReq.setKw(searchKey);
        flashSaleEvenLsReq.setTime(mTime);
        flashSaleEvenLsReq.setStime(mStartTime);
        flashSaleEvenLsReq.setDtime(mEndTime);
        // Tag 3000 routes the reply to the goods-list branch of loadData.
        mPresenter.executePostBody(mActivity, UrlConstants.boxGetClubGoodLs(), flashSaleEvenLsReq, 3000);
    }

    @Override
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        super.loadRootFragment(containerId, toFragment);
    }

    private void setData(boolean refresh, List data) {
        // A null list counts as zero rows, so the paging check below treats it as the last page.
        int size = data == null ? 0 : data.size();
        if (refresh) {
            // A first page drops all batch selections, because the rows they referred to are being
            // replaced.
            refreshResetBatching();
            // Scrolls to the top so the new first page starts in view.
            mStatisticalRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else if (size > 0 && CommonUtils.isNotEmptyObj(data)) {
            mAdapter.addData(data);
        }
        // For example, a 7-row page ends paging, while a full 20-row page marks load-more complete
        // so the next scroll to the bottom calls loadMore.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(refresh);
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
        // A failed load-more keeps the rows and marks the footer as failed so the user can trigger
        // that page again.
        if (operation == 2) {
            // Undoes the advance made by loadMore, e.g. 40 back to 20, so a retry asks for the
            // same page again.
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        } else {
            // A failed refresh empties the list and turns the empty view into a reload prompt
            // wired to onLoadAgainClick.
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            commonListView.setLoadAgainBtnShowOrNot(true);
            commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
            commonListView.setOnLoadDataAgainListener(this);
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        stopRefreshing();
        // A server error during load-more shows the end footer rather than a retry, and pfrom
        // stays advanced.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * 批量 进入
     */
    private void intoBatching() {
        // Batch mode clears every row's selection first, so ticks from an earlier session never
        // carry over.
        isBatch = true;
        ((MarSecKillGroupVpHomeFragment) getParentFragment()).setFabIsHide(true);
        for (SecKillGroupEventGdLsBean entity :
                mAdapter.getData()) {
            entity.setBatchSelect(false);
        }
        ckBatchAll.setChecked(false);
        tvBatchFinish.setText("取消");
        mFilterLl.setVisibility(View.GONE);
        rlBatchHead.setVisibility(View.VISIBLE);
        llBatchAction.setVisibility(View.VISIBLE);
        mAdapter.setIntoBatch(isBatch);
        // The action list is rebuilt on each entry, so its three entries never duplicate.
        batchActionList.clear();
        batchActionList.add(new ScreenEntity("0", "变更为系统"));
        batchActionList.add(new ScreenEntity("1", "变更为社长"));
        batchActionList.add(new ScreenEntity("2", "移除蜜盒"));
        // The adapter and its horizontal RecyclerView are set up once and reused by later entries
        // into batch mode.
        if (batchActionAdapter == null) {
            batchActionAdapter = new CommonTxtAdapter2(batchActionList);
            RecyclerViewHelper.initRecyclerViewH(getContext(), rvBatch, batchActionAdapter);
        }
        // The click listener is set again on each entry and replaces the previous one.
        batchActionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Collects the ids of all loaded rows that are ticked; rows not yet loaded cannot be
            // included.
            final List<String> ids = new ArrayList<>();
            for (SecKillGroupEventGdLsBean dataBean :
                    mAdapter.getData()) {
                if (dataBean.isBatchSelect()) {
                    ids.add(dataBean.getId());
                }
            }
            // With nothing ticked the action stops at a toast and no request is sent.
            if (ids.size() == 0) {
                ToastUtil.error("请先勾选商品");
                return;
            }
            String ch = "";
            // Maps the action entry's id to the ch code the server expects: "0" to tosys, "1" to
            // tosz, "2" to del; any other id leaves ch empty.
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
            final ComReqEntity comReqEntity = new ComReqEntity();
            comReqEntity.setGroupid(mGroupId);
            comReqEntity.setIds(ids);
            comReqEntity.setCh(ch);
            // Tag 3 makes the reply show its message as an error toast in loadData and trigger a
            // refresh.
            mPresenter.executePostBody(mActivity, UrlConstants.boxBlindBoxBatchOperation(), comReqEntity, 3);
        });
    }

    /**
     * 刷新后 恢复操作
     */
    private void refreshResetBatching() {
        // Clearing the flags on the current rows matters for load-more pages that are appended to
        // these same objects later.
        for (SecKillGroupEventGdLsBean entity :
                mAdapter.getData()) {
            entity.setBatchSelect(false);
        }
        // If the box was checked, unchecking it fires the select-all listener, which clears all
        // flags again and redraws the list.
        ckBatchAll.setChecked(false);
    }

    /**
     * 复位
     */
    public void resetBatch() {
        // Leaving batch mode restores the filter bar, hides the batch header and action row, and
        // switches the adapter back to its normal look; row selection flags are left as they are.
        isBatch = false;
        ((MarBoxGroupInnerVpHomeFragment) getParentFragment()).setFabIsHide(false);
        mFilterLl.setVisibility(View.VISIBLE);
        rlBatchHead.setVisibility(View.GONE);
        llBatchAction.setVisibility(View.GONE);
        mAdapter.setIntoBatch(isBatch);
    }

    private void levelDialog() {
        // Same pattern as the status menu: the chosen price level is sent as the price filter and
        // the list reloads from page one.
        DialogUtils.showPullDownMenuDialog2(mActivity, mTvPopPrice, mIvPopPrice, mFilterLl, mLevelList, mLevelId, mLevelId -> {
            this.mLevelId = mLevelId;
            refresh();
        });
    }

    private void stopRefreshing() {
        // Called from every response and error path, so both refresh indicators must be cleared
        // whichever one started the load.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        // mSwipe is null-checked because stopRefreshing can run from request callbacks.
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
    }
}

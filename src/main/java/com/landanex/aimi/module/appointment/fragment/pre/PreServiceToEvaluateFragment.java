/*
 * Shows a paged list of appointment records that can be pulled to refresh, loaded further on
 * scroll, searched and filtered by time range, shop and staff. Each fetch goes through getBookLs,
 * which builds a request from the current filter fields and the offset pfrom with page size pnum,
 * and posts it through the presenter. The result comes back in loadData, loadNoData,
 * onRequestError or onInternetError. A response that carries config rebuilds the shop and staff
 * option lists. The three filter headers share one popup and one option list, and menuIndex
 * records which header opened it. initListener uses mAdapter, so initAdapter must have run in
 * onBindView before it.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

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
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.pre.PreRemindAndRecordReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.PreAppointmentRemindEntity;
import com.landanex.aimi.business.bean.response.pre.PreConfigEntity;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreRemindAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.widget.CommonListView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

public class PreServiceToEvaluateFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * A returned batch shorter than this is treated as the last page and stops further load-more
     * calls.
     */
    private static final int PAGE_SIZE = 20;

    private DialogLayer mDatePopupLayer;
    private PopwinOneAllAdapter mPopAdapter;
    private PreRemindAdapter mAdapter;

    @BindView(R.id.remind_rv)
    RecyclerView mRemindRv;
    @BindView(R.id.remind_swipe)
    SwipeRefreshLayout mRemindSwipe;

    /**
     * Rebuilt from scratch on every fetch, so it always reflects the filter fields as they stand
     * at that moment.
     */
    private PreRemindAndRecordReq mReq;
    private PreAppointmentRemindEntity.DataBean mRemindData;

    @BindView(R.id.tv_item1_1_tv)
    TextView mTvItem11Tv;
    @BindView(R.id.iv_item1_1_tv)
    ImageView mIvItem11Tv;
    @BindView(R.id.ll_item1_1)
    LinearLayout mLlItem11;
    @BindView(R.id.shop_tv)
    TextView mShopTv;
    @BindView(R.id.shop_iv)
    ImageView mShopIv;
    @BindView(R.id.shop_ll)
    LinearLayout mShopLl;
    @BindView(R.id.tv_item1_3_tv)
    TextView mTvItem13Tv;
    @BindView(R.id.iv_item1_3_tv)
    ImageView mIvItem13Tv;
    @BindView(R.id.ll_item1_3)
    LinearLayout mLlItem13;
    @BindView(R.id.tv_under_line_item1)
    TextView mTvUnderLineItem1;
    @BindView(R.id.filter_all_item1)
    LinearLayout mFilterAllItem1;

    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String defaultChooseDate;
    private String allowedSmallestTime;     //允许选择的最小日期
    private String allowedBiggestTime;     //允许选择的最大日期

    /**
     * The filter fields from here to mIsRemark are sent with every request. An empty shop or staff
     * id matches the "all" entry that initAllMenuData puts first, so it means no filter.
     */
    private String mSearchKw = "";
    private String mSearchType = "";
    private String mGroup = "0";
    private String mStartTime;
    private String mEndTime;
    private String mShopId = "";
    private String mStaffId = "";
    private String mIsRemark = "2";



    private PreConfigEntity mConfigEntity;
    /**
     * Backs the single popup list and is refilled each time a header is tapped, from the time
     * options, mPopShopList or mPopUcpList.
     */
    private List<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopShopList = new ArrayList<>();
    private List<ScreenEntity> mPopUcpList = new ArrayList<>();

    /**
     * Set to 1 for time, 2 for shop and 3 for staff. It decides which header the popup restyles
     * and which filter field a pick writes.
     */
    private int menuIndex = 0;
    /**
     * The id of the current selection, passed to the popup adapter when it opens.
     */
    private String checkId = "0";
    /**
     * Holds the picked time option id until it is committed to mGroup. The id "5" opens the custom
     * date range dialog instead.
     */
    private String mTmpTime = "";
    /**
     * The offset before the last load-more step, restored when that page fails.
     */
    private int mLoadMoreFrom = 0;

    public static PreServiceToEvaluateFragment newInstance() {
        PreServiceToEvaluateFragment fragment = new PreServiceToEvaluateFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_record_and_evaluate_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; loadData fills it.
        mAdapter = new PreRemindAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRemindRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        getBookLs();
    }


    private void getBookLs() {
        mReq = new PreRemindAndRecordReq();
        mReq.setCh("2");
        mReq.setPfrom(pfrom + "");
        mReq.setPnum(pnum + "");
        mReq.setSearch_kw(mSearchKw);
        mReq.setSearch_type(mSearchType);
        mReq.setGroup(mGroup);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setShopid(mShopId);
        mReq.setStaffid(mStaffId);
        mReq.setIsremark(mIsRemark);

        // The answer arrives in loadData or loadNoData, or in one of the error callbacks.
        mPresenter.executePostBody(mActivity, UrlConstants.preBookLsByAll(), mReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }


    @Override
    public void initData() {
        // The custom range dialog allows dates from 1900-01-01 up to today and opens on today.
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
    }

    @Override
    public void initListener() {
        mAdapter.setOnLoadMoreListener(this::loadMore, mRemindRv);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            // The cast relies on the adapter holding only LsBean rows, as setData puts them there.
            PreAppointmentRemindEntity.DataBean.LsBean item = (PreAppointmentRemindEntity.DataBean.LsBean) adapter.getData().get(i);

            // The detail page is started two delegates up, not in this fragment's own container.
            getParentDelegate().getParentDelegate().start(PreDetailsFragment.newInstance(item.getBookid()));
        });


        // A search event replaces the keyword and type and reloads from offset 0. Load-more is
        // paused meanwhile so that an old page cannot be appended. A null entity is ignored.
        mPresenter.mRxManager.on("pre_search_service", o -> {
                    PreIntentEntity entity = (PreIntentEntity) o;
                    if (entity != null) {
                        mSearchKw = entity.getSearch_kw();
                        mSearchType = entity.getSearch_type();
                        operation = 1;
                        pfrom = 0;
                        mAdapter.setEnableLoadMore(false);
                        getBookLs();
                    }
                }
        );
    }


    @OnClick({R.id.ll_item1_1, R.id.ll_item1_3, R.id.shop_ll})
    public void onViewClicked(View view) {
        // Each case marks its header active with the accent colour and an up arrow, loads that
        // menu's options into the shared list, records the current value as checkId and opens the
        // popup.
        switch (view.getId()) {
            case R.id.ll_item1_1:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropOrderTime2());
                mTvItem11Tv.setTextColor(getResources().getColor(R.color.colorAccent));
                mIvItem11Tv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));

                checkId = mGroup;
                popDateMenu();
                break;

            case R.id.shop_ll:  //选择门店
                menuIndex = 2;
                mPopOneAllData.clear();
                // The shop options exist only after a response has carried config; before that
                // this menu opens empty.
                mPopOneAllData.addAll(mPopShopList);
                mShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));

                checkId = mShopId;
                popDateMenu();
                break;

            case R.id.ll_item1_3:   //选择服务人
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopUcpList);
                mTvItem13Tv.setTextColor(getResources().getColor(R.color.colorAccent));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));

                checkId = mStaffId;
                popDateMenu();
                break;

        }
    }

    @Override
    public void loadData(Object str) {

        // The spinner is stopped first, whatever the response turns out to hold.
        if (mRemindSwipe != null && mRemindSwipe.isRefreshing()) {
            mRemindSwipe.setRefreshing(false);
        }

        boolean isRefresh = false;

        if (str instanceof BaseEntity) {
            PreAppointmentRemindEntity entity = Global.toBean(PreAppointmentRemindEntity.class, (BaseEntity) str);

            if (entity != null) {
                mRemindData = entity.getData();

                // Config rebuilds the menu options only when present, so pages without config keep
                // the lists built earlier.
                if (mRemindData.getConfig() != null) {
                    mConfigEntity = mRemindData.getConfig();
                    initAllMenuData();
                }

                //下拉刷新 或者加载更多
                if (pfrom == 0) {
                    isRefresh = true;
                }

                if (mRemindData.getLs() != null && mRemindData.getLs().size() > 0) {
                    setData(isRefresh, mRemindData.getLs());
                } else {
                    // An empty first page shows the empty view; an empty later page only ends
                    // load-more and keeps the rows already shown.
                    if (pfrom == 0) {
                        mAdapter.setNewData(null);
                        mAdapter.setEmptyView(mEmptyView);
                    } else {
                        mAdapter.loadMoreEnd();
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    @Override
    public void loadNoData(Object str) {
        if (mRemindSwipe != null && mRemindSwipe.isRefreshing()) {
            mRemindSwipe.setRefreshing(false);
        }
        // Any no-data answer clears the list, even when it came from a load-more request.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        mAdapter.notifyDataSetChanged();
    }

    private void initAllMenuData() {

        // Each list is rebuilt only when the config list is non-empty, so an empty list keeps the
        // previous options. For example, two shops give three entries, with the "all shops" entry
        // and id "" at index 0.
        if (mConfigEntity.getShop_ls() != null && mConfigEntity.getShop_ls().size() > 0) {
            mPopShopList.clear();

            ScreenEntity entity0 = new ScreenEntity();
            entity0.setName("全部门店");
            entity0.setId("");
            entity0.setSelected(true);
            mPopShopList.add(entity0);

            for (int i = 0; i < mConfigEntity.getShop_ls().size(); i++) {
                ScreenEntity entity = new ScreenEntity();
                entity.setName(mConfigEntity.getShop_ls().get(i).getName());
                entity.setId(mConfigEntity.getShop_ls().get(i).getShopid());
                entity.setSelected(false);
                mPopShopList.add(entity);
            }
        }

        if (mConfigEntity.getWorker_ls() != null && mConfigEntity.getWorker_ls().size() > 0) {
            mPopUcpList.clear();

            ScreenEntity entity0 = new ScreenEntity();
            entity0.setName("全部服务人");
            entity0.setId("");
            entity0.setSelected(true);
            mPopUcpList.add(entity0);

            for (int i = 0; i < mConfigEntity.getWorker_ls().size(); i++) {
                ScreenEntity entity = new ScreenEntity();
                entity.setName(mConfigEntity.getWorker_ls().get(i).getName());
                entity.setId(mConfigEntity.getWorker_ls().get(i).getStaffid());
                entity.setSelected(false);
                mPopUcpList.add(entity);
            }
        }


    }

    /**
     * On a refresh the list is replaced and scrolled to the top; otherwise non-empty data is
     * appended. Either way the batch size then decides whether more pages exist: 20 rows call
     * loadMoreComplete, 7 rows call loadMoreEnd.
     */
    private void setData(boolean isRefresh, List data) {
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mRemindRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else if (size > 0) {
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.addData(data);
            }
        }

        //根据返回的数据条数，判断是否有更多页数据
        if (size < PAGE_SIZE) {
            // isRefresh is passed as the gone flag, so a short first page hides the end-of-list
            // footer while a short later page shows it.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * 设置下拉刷新 LOGO
     */
    private void initRefreshLayout() {
        mRemindSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);    //设置下拉刷新圆圈的背景颜色
        mRemindSwipe.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff); //设置下拉刷新圆圈的颜色
        mRemindSwipe.setOnRefreshListener(this::refresh);
    }

    /**
     * A refresh clears the search keyword and posts an event to hide and clear the search bar. It
     * keeps the time, shop and staff filters and reloads from offset 0.
     */
    private void refresh() {
        operation = 1;
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        mSearchKw = "";
        mSearchType = "";
        mPresenter.mRxManager.post("pre_hide_and_clear_search_bar", "");
        getBookLs();
    }

    /**
     * Worked example: with pfrom 0 and pnum 20, mLoadMoreFrom becomes 0 and pfrom becomes 20. If
     * that request fails, pfrom goes back to 0.
     */
    private void loadMore() {
        mLoadMoreFrom = pfrom;
        pfrom += pnum;
        getBookLs();
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (mRemindSwipe != null && mRemindSwipe.isRefreshing()) {
            mRemindSwipe.setRefreshing(false);
        }
        // Only a failed load-more has a non-zero offset to roll back; a failed first page already
        // sits at 0.
        if (pfrom != 0) {
            pfrom = mLoadMoreFrom;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();

        if (mRemindSwipe != null && mRemindSwipe.isRefreshing()) {
            mRemindSwipe.setRefreshing(false);
        }

        // The empty view gets a retry button whose click reaches onLoadAgainClick, which runs a
        // full refresh.
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);

        if (pfrom != 0) {
            pfrom = mLoadMoreFrom;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }


    /**
     * 筛选菜单 popupwindow（时间、门店、服务人）
     */
    private void popDateMenu() {
        // The popup is anchored to the filter bar. Touching outside it only restores the active
        // header's idle colour and down arrow and leaves the filter unchanged.
        mDatePopupLayer = AnyLayer.popup(mFilterAllItem1).contentView(R.layout.popwin_one_all_list).backgroundDimDefault().outsideTouched(() -> {
            if (menuIndex == 1) {
                mTvItem11Tv.setTextColor(getResources().getColor(R.color.black_333333));
                mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
            } else if (menuIndex == 2) {
                mShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
            } else if (menuIndex == 3) {
                mTvItem13Tv.setTextColor(getResources().getColor(R.color.black_333333));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
            }
        }).animStyle(DialogLayer.AnimStyle.TOP).show();

        RecyclerView rv_popwin_one_all = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        // A new adapter is made on each opening over the shared list, with checkId marking the
        // current choice.
        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv_popwin_one_all, mPopAdapter);

        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // A pick dismisses the popup and leaves exactly one entry in the shared list marked as
            // selected.
            mDatePopupLayer.dismiss();

            ScreenEntity item = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            item.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);

            if (menuIndex == 1) {
                mTvItem11Tv.setText(item.getName());
                mTvItem11Tv.setTextColor(getResources().getColor(R.color.black_333333));
                mIvItem11Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));

                // A time pick other than "5" commits at once and clears any custom dates. With
                // "5", mGroup changes only after the dialog confirms a range.
                mTmpTime = item.getId();
                if (mTmpTime.equals("5")) {
                    showCustomTimePicker();
                } else {
                    mGroup = mTmpTime;
                    mTvItem11Tv.setText(item.getName());
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getBookLs();
                }
            } else if (menuIndex == 2) {
                mShopTv.setText(item.getName());
                mShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                // An id of "" here or for staff sends no shop or staff filter.
                mShopId = item.getId();
            } else if (menuIndex == 3) {
                mTvItem13Tv.setText(item.getName());
                mTvItem13Tv.setTextColor(getResources().getColor(R.color.black_333333));
                mIvItem13Tv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mStaffId = item.getId();
            }

            // Every pick resets to the first page and fetches with the filters as they stand now.
            pfrom = 0;
            getBookLs();
        });
    }


    public void showCustomTimePicker() {
        // The dialog and its two listeners are created once and reused on later openings.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            //两个都选择
            mDoubleTimeSelectDialog.setOnDateSelectFinished((start, end) -> {
                mGroup = mTmpTime;
                mTvItem11Tv.setText(start + " 至 " + end);
                mTvItem11Tv.setTextColor(getResources().getColor(R.color.black_333333));
                mIvItem11Tv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));

                pfrom = 0;
                mStartTime = start;
                mEndTime = end;

                getBookLs();
            });
            //取消
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                if (!TextUtils.isEmpty(mGroup)) {
                    if (mGroup.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mGroup)).setSelected(true);
                    }

                } else {
                    mPopOneAllData.get(0).setSelected(true);
                }

                mPopAdapter.setNewData(mPopOneAllData);
            });
        }

        // This check keeps a second show call from stacking onto a dialog that is already open.
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }
}

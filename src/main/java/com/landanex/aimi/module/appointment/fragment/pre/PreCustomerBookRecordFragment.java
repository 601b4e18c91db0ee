/*
 * Shows one customer's booking records as a paged list, with the customer's name and phone above
 * it and filters for shop, staff and date. Every fetch goes through getMyBookRecord, which builds
 * a request from the current filter fields and the inherited pfrom/pnum paging values and posts it
 * through the presenter. The reply comes back in loadData or loadNoData. loadData fills the
 * customer header, rebuilds the three filter lists from the reply's config, and hands the rows to
 * setData, which advances pfrom. Picking a filter, pulling to refresh or confirming a custom date
 * range resets pfrom to 0 and fetches again, while scrolling to the end fetches the next page with
 * the same filters.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.pre.PreBookRecordCustomerReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.GroupEntity;
import com.landanex.aimi.business.bean.response.base.ShopLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreBookRecordCustomerEntity;
import com.landanex.aimi.business.bean.response.pre.PreWorkerEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.pre.PreRecordOfCustomerBookProAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.PublicData;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

/**
 * Describe:顾客预约记录
 */
public class PreCustomerBookRecordFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * A page shorter than this is treated as the last one in setData; e.g. a reply of 12 rows ends
     * loading, while one of 20 leaves load-more open.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Filters start unset: mGroup is "", which matches the 全部时间 entry, and the ids and range stay
     * null until a menu choice or a confirmed custom range sets them; getMyBookRecord sends
     * whatever they hold.
     */
    private String mCustomerId, mStaffId, mShopId, mGroup = "", mStartTime, mEndTime;//时间分组：5为自定义
    //时间选择
    private String allowedSmallestTime;//允许选择的最小时间
    /**
     * Both bounds and the default date are filled in onBindView and are only read when
     * showCustomTimePicker first builds its dialog.
     */
    private String allowedBiggestTime;//允许选择的最大时间
    private String defaultChooseDate;//默认选择的时间

    @BindView(R.id.customer_insight_rv)
    RecyclerView mCustomerInsightRv;
    @BindView(R.id.book_record_bar)
    AppBarLayout mBookRecordBar;
    //返回
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;

    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;

    @BindView(R.id.record_head_iv)
    ImageView mRecordHeadIv;//顾客信息
    @BindView(R.id.record_cus_name)
    TextView mRecordCusName;
    @BindView(R.id.record_cus_tel)
    TextView mRecordCusTel;
    @BindView(R.id.record_call_cus_btn)
    ImageView mRecordCallCusBtn;

    @BindView(R.id.record_shop_ll)
    LinearLayout mRecordShopLl;//Menu
    @BindView(R.id.record_shop_tv)
    TextView mRecordShopTv;
    @BindView(R.id.record_shop_iv)
    ImageView mRecordShopIv;
    @BindView(R.id.record_handler_ll)
    LinearLayout mRecordHandlerLl;
    @BindView(R.id.record_handler_tv)
    TextView mRecordHandlerTv;
    @BindView(R.id.record_handler_iv)
    ImageView mRecordHandlerIv;
    @BindView(R.id.record_date_ll)
    LinearLayout mRecordDateLl;
    @BindView(R.id.record_date_tv)
    TextView mRecordDateTv;
    @BindView(R.id.record_date_iv)
    ImageView mRecordDateIv;

    /**
     * Rebuilt on every popDateMenu call, so it refers to the popup currently shown for whichever
     * of the three menus was tapped.
     */
    private DialogLayer mDatePopupLayer;//popwindow
    /**
     * Created on the first custom-range choice and reused afterwards.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private PreRecordOfCustomerBookProAdapter mAdapter;
    private PopwinOneAllAdapter mPopAdapter;

    private List<PreBookRecordCustomerEntity.DataBean.LsBean> mBookList = new ArrayList<>();
    /**
     * Backing list of the popup; onViewClicked refills it with the entries of the tapped menu. It
     * holds the same ScreenEntity objects as that menu's own list, so selection flags set here
     * persist in mPopShopList, mPopHandlerList or mPopDateList.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopShopList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopHandlerList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopDateList = new ArrayList<>();
    /**
     * 1 is the date menu, 2 the shop menu, 3 the handler menu; popDateMenu's callbacks use it to
     * pick which label and filter field to update.
     */
    private int menuIndex = 0;//标记点击的哪个menu
    /**
     * checkId is the id currently chosen in the menu being opened and is passed to the popup
     * adapter; mTmpTime holds the date entry just picked, which becomes mGroup at once for fixed
     * groups but only after confirmation for the custom range.
     */
    private String checkId = "0", mTmpTime = "";

    private PreBookRecordCustomerReq mReq;
    private PreBookRecordCustomerEntity.DataBean mBookProData;

    /**
     * The customer id is stored under str_customer_id, the same key onBindView reads back, so the
     * two must stay in step.
     */
    public static PreCustomerBookRecordFragment newInstance(String customerId) {

        Bundle args = new Bundle();
        PreCustomerBookRecordFragment fragment = new PreCustomerBookRecordFragment();
        args.putString("str_customer_id", customerId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_book_record_of_customer_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("预约记录");
        //时间选择
        allowedSmallestTime = "1900-01-01";
        // Custom ranges are limited to 1900-01-01 through the date at bind time, and that same
        // date is preselected.
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();//默认数据  到今天

        mCustomerId = getArguments().getString("str_customer_id");
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {

        mAdapter = new PreRecordOfCustomerBookProAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mCustomerInsightRv, false, mAdapter);
        mCustomerInsightRv.setItemAnimator(null);
    }

    /**
     * 刷新
     */
    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // Pull-to-refresh goes through refresh, which restarts at the first page.
        mSwipe.setOnRefreshListener(this::refresh);
    }

    @Override
    public void initData() {
        getMyBookRecord();
    }

    private void getMyBookRecord() {
        // A new request is built on each call from the current filter fields, so a filter only
        // takes effect if its field is set before this runs; pfrom says where the page starts and
        // is advanced only in setData.
        mReq = new PreBookRecordCustomerReq();
        mReq.setCustomerid(mCustomerId);
        mReq.setGroup(mGroup);
        mReq.setStime(mStartTime);
        mReq.setDtime(mEndTime);
        mReq.setShopid(mShopId);
        mReq.setStaffid(mStaffId);
        mReq.setPfrom(pfrom);
        mReq.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.getPreBookRecordCustomer(), mReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @Override
    public void initListener() {
        // Reaching the end of the list requests the next page with the current filters; tapping a
        // row opens the detail screen for that row's booking id.
        mAdapter.setOnLoadMoreListener(PreCustomerBookRecordFragment.this::loadMore);
        mAdapter.setOnItemClickListener(((adapter, view, position) -> start(PreDetailsFragment.newInstance(((PreBookRecordCustomerEntity.DataBean.LsBean) adapter.getData().get(position)).getBookid()))));
    }

    @OnClick({R.id.record_call_cus_btn, R.id.record_date_ll, R.id.record_handler_ll, R.id.record_shop_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_call_cus_btn://点击 打电话
                String phoneNum = mRecordCusTel.getText().toString().trim();
                // The dial prompt appears only for a non-empty number that passes
                // PublicData.isMobileNO; otherwise the tap does nothing.
                if (CommonUtils.isNotEmptyStr(phoneNum) && PublicData.isMobileNO(phoneNum)) {
                    DialogSettings.style = DialogSettings.STYLE.STYLE_IOS;
                    MessageDialog.show((AppCompatActivity) mActivity, "提示", "是否需要跳到拨号页面？", "是", "否")
                            .setButtonOrientation(0)
                            .setOnOkButtonClickListener((baseDialog, v) -> {
                                // ACTION_DIAL opens the dialer with the number filled in rather
                                // than placing the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                                startActivity(intent);
                                return false;
                            });
                }
                break;
            case R.id.record_date_ll:
                // Each menu copies its entries into the shared popup list, highlights its label
                // with an up arrow and records its current choice in checkId before the popup
                // opens; mGroup + "" gives "" for the all-time default.
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopDateList);
                mRecordDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mRecordDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = mGroup + "";
                popDateMenu();
                break;
            case R.id.record_handler_ll:
                menuIndex = 3;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopHandlerList);
                mRecordHandlerTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mRecordHandlerIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_up2));
                // mStaffId and mShopId stay null until an entry of their menu has been picked.
                checkId = mStaffId;
                popDateMenu();
                break;
            case R.id.record_shop_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopShopList);
                mRecordShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mRecordShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_up2));
                checkId = mShopId;
                popDateMenu();
                break;
            default:
                break;
        }

    }

    @Override
    public void loadData(Object json) {
        // The spinner is stopped first, whatever the reply holds.
        if (null != mSwipe && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);

        if (json instanceof BaseEntity) {
            // Only replies tagged with the type that getMyBookRecord sent are handled; any other
            // reply is ignored.
            if (((BaseEntity) (json)).getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // For a first-page fetch the old rows are dropped before parsing.
                if (pfrom == 0)
                    mBookList.clear();
                PreBookRecordCustomerEntity entity = (PreBookRecordCustomerEntity) mPresenter.toBean(PreBookRecordCustomerEntity.class, ((BaseEntity) json));
                if (entity.getData() != null) {
                    mBookProData = entity.getData();
                    // Menus are rebuilt from every reply that carries config, including later
                    // pages.
                    if (mBookProData.getConfig() != null) {
                        //menu数据
                        initAllMenuData();
                    }

                    if (mBookProData.getInfo() != null) {
                        mRecordCusName.setText(mBookProData.getInfo().getName());
                        mRecordCusTel.setText(mBookProData.getInfo().getCellphone());
                    }

                    // A first page with rows replaces the list, and a later page with rows is
                    // appended. An empty first page shows the empty view, and an empty later page
                    // ends load-more. E.g. with pfrom 0 and 8 rows, setData(true, ...) replaces
                    // the list; with pfrom 20 and no rows, loadMoreEnd is called.
                    boolean isRefresh = pfrom == 0;
                    if (mBookProData.getLs() != null && mBookProData.getLs().size() > 0) {
                        if (pfrom <= 0) {
                            setData(isRefresh, mBookProData.getLs());
                        } else {
                            setData(false, mBookProData.getLs());
                        }
                    } else if (pfrom == 0) {
                        // Once setData has handed mBookList to the adapter through setNewData,
                        // clearing it empties the adapter's rows too, and notifyDataSetChanged
                        // redraws them.
                        mBookList.clear();
                        mAdapter.setEmptyView(mEmptyView);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.loadMoreEnd();
                    }

                }
            }
        }
    }

    @Override
    public void loadNoData(Object json) {
        if (null != mSwipe && mSwipe.isRefreshing())
            mSwipe.setRefreshing(false);

        // Same first-page versus later-page split as in loadData, applied to replies that bring no
        // usable data.
        if (pfrom == 0) {
            mBookList.clear();
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        // Going back to the first page makes the reply replace the list; load-more is switched off
        // so a scroll does not request another page while the refresh is pending.
        pfrom = 0;
        mAdapter.setEnableLoadMore(false);
        getMyBookRecord();
    }

    /**
     * 上拉加载
     */
    private void loadMore() {
        // pfrom already points past the last loaded page because setData advanced it.
        getMyBookRecord();
    }

    private void setData(boolean isRefresh, List data) {
        // pfrom moves forward by pnum for each page received, even a short one; e.g. starting from
        // 0, two pages leave it at 2 * pnum.
        pfrom += pnum;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mBookList.clear();
            mBookList.addAll(data);
            mAdapter.setNewData(mBookList);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }

        // A short page means there is nothing more to load; a full PAGE_SIZE page keeps load-more
        // active for the next request.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void popDateMenu() {
        // Opens a dimmed popup under the filter bar. Touching outside it restores the active
        // menu's label colour and down arrow without changing any filter.
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 1) {
                        mRecordDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mRecordDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 2) {
                        mRecordShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mRecordShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 3) {
                        mRecordHandlerTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mRecordHandlerIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();
        RecyclerView mRvPop = (RecyclerView) mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        // A new adapter is made on each opening over the shared list, with checkId marking the
        // current choice.
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mRvPop, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The popup closes first. Then the chosen entry is the only one flagged selected and
            // the list is redrawn, after which the choice is applied according to menuIndex.
            mDatePopupLayer.dismiss();
            ScreenEntity mEntity = (ScreenEntity) adapter.getData().get(position);
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            mEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);

            if (menuIndex == 1) {
                mRecordDateTv.setText(mEntity.getName());
                mRecordDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mRecordDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));

                mTmpTime = mEntity.getId();
                // Id 5 is the custom range: it opens the date-range dialog and leaves mGroup
                // unchanged until a range is confirmed. Any other id, including "" for 全部时间,
                // becomes the group directly and clears any earlier custom range.
                if (!mTmpTime.equals("5")) {
                    mGroup = mTmpTime;
                    mRecordDateTv.setText(mEntity.getName());
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getMyBookRecord();
                } else {// 自定义
                    showCustomTimePicker();
                }
            } else if (menuIndex == 2) {
                mRecordShopTv.setText(mEntity.getName());
                mRecordShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mRecordShopIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                // The 全部门店 entry has id "", so choosing it sends an empty shop id.
                mShopId = mEntity.getId();
                pfrom = 0;
                getMyBookRecord();
            } else if (menuIndex == 3) {
                mRecordHandlerTv.setText(mEntity.getName());
                mRecordHandlerTv.setTextColor(getResources().getColor(R.color.black_333333));
                mRecordHandlerIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_down2));
                // The 全部服务人 entry has id "", so choosing it sends an empty staff id.
                mStaffId = mEntity.getId();
                pfrom = 0;
                getMyBookRecord();
            }
        });

    }

    public void showCustomTimePicker() {//自定义
        // The dialog and its two listeners are created once; later calls only show it again.
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // mTmpTime holds the custom entry's id here, so mGroup becomes 5 only now. The
                // label shows the range as start 至 end, and the first page is fetched for that
                // range.
                mGroup = mTmpTime;
                mRecordDateTv.setText(startTime + " 至 " + endTime);
                mRecordDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mRecordDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = startTime;
                mEndTime = endTime;
                getMyBookRecord();
            });
            // Cancelling applies no filter; it only restores the popup's selection to the filter
            // still in force.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);
                }
                //重置为原来的选择状态
                if (!TextUtils.isEmpty(mGroup)) {
                    // The custom entry is taken to be last in the list, and any other group id is
                    // parsed as its list index. This relies on the group with id n sitting at
                    // position n after the 全部时间 entry at 0; e.g. mGroup "2" reselects
                    // mPopOneAllData.get(2).
                    if (mGroup.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 1).setSelected(true);
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mGroup)).setSelected(true);
                    }

                } else {
                    // An empty mGroup means 全部时间, which sits at index 0.
                    mPopOneAllData.get(0).setSelected(true);
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }

    /**
     * Each of the three lists is rebuilt only when the reply carries a non-empty source list;
     * otherwise the previous entries stay. A rebuilt list starts with an all entry whose id is ""
     * and is marked selected, followed by the server entries unselected. A rebuild therefore
     * resets that menu's selection flags to the all entry, even if its label still shows an
     * earlier choice.
     */
    private void initAllMenuData() {
        if (mBookProData.getConfig().getShop_ls() != null && mBookProData.getConfig().getShop_ls().size() > 0) {
            //shop
            mPopShopList.clear();
            ScreenEntity mAllShopEntity = new ScreenEntity();
            mAllShopEntity.setId("");
            mAllShopEntity.setName("全部门店");
            mAllShopEntity.setSelected(true);
            mPopShopList.add(mAllShopEntity);
            for (int i = 0; i < mBookProData.getConfig().getShop_ls().size(); i++) {
                ShopLsEntity bean = mBookProData.getConfig().getShop_ls().get(i);
                ScreenEntity mEntity = new ScreenEntity();
                mEntity.setId(bean.getShopid());
                mEntity.setName(bean.getName());
                mEntity.setSelected(false);
                mPopShopList.add(mEntity);
            }
        }


        if (mBookProData.getConfig().getWorker_ls() != null && mBookProData.getConfig().getWorker_ls().size() > 0) {
            //worker
            mPopHandlerList.clear();
            ScreenEntity mAllWorkerEntity = new ScreenEntity();
            mAllWorkerEntity.setId("");
            mAllWorkerEntity.setName("全部服务人");
            mAllWorkerEntity.setSelected(true);
            mPopHandlerList.add(mAllWorkerEntity);
            for (int i = 0; i < mBookProData.getConfig().getWorker_ls().size(); i++) {
                PreWorkerEntity bean = mBookProData.getConfig().getWorker_ls().get(i);
                ScreenEntity mEntity = new ScreenEntity();
                mEntity.setId(bean.getStaffid());
                mEntity.setName(bean.getName());
                mEntity.setSelected(false);
                mPopHandlerList.add(mEntity);
            }
        }


        if (mBookProData.getConfig().getGroup() != null && mBookProData.getConfig().getGroup().size() > 0) {
            //date
            mPopDateList.clear();
            ScreenEntity mAllDateEntity = new ScreenEntity();
            mAllDateEntity.setId("");
            mAllDateEntity.setName("全部时间");
            mAllDateEntity.setSelected(true);
            mPopDateList.add(mAllDateEntity);
            for (int i = 0; i < mBookProData.getConfig().getGroup().size(); i++) {
                GroupEntity bean = mBookProData.getConfig().getGroup().get(i);
                ScreenEntity mEntity = new ScreenEntity();
                // Date entries keep the server's group id, which is what mGroup receives and what
                // the cancel handler uses as a list index.
                mEntity.setId(bean.getId());
                mEntity.setName(bean.getName());
                mEntity.setSelected(false);
                mPopDateList.add(mEntity);
            }
        }

    }
}

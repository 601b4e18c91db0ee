/*
 * Shows where goods activity comes from: a province table, a top-six ranking and a shaded China
 * map, filtered by a time period and a region picked from drop-down popups. Every filter change,
 * pull-to-refresh and the first initData call go through getProvinceOrCityInfo(2), whose reply
 * loadData handles as type 7 by refilling both lists and recoloring the map. Clicking a province
 * row sends getProvinceOrCityInfo(1) for its cities; the type 5 reply fills that row's city grid,
 * which is why the clicked row is kept in mCurrentPosition. Both popups share mPopOneAllData,
 * menuIndex and checkId, so only one can be open at a time.
 */
package com.landanex.aimi.module.report.fragment.insight.good;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ChinaMapProvinceBean;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.report.CustomerInsightDetailReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.report.insight.CityDataLsEntity;
import com.landanex.aimi.business.bean.response.report.insight.CustomerInsightAreaEntity;
import com.landanex.aimi.business.bean.response.report.insight.CustomerInsightAreaOfCityEntity;
import com.landanex.aimi.business.bean.response.report.insight.MyProvinceBean;
import com.landanex.aimi.business.bean.response.report.insight.ProvinceDataLsEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.report.adapter.insight.customer.CustomerInsightAreaDistributionAdapter;
import com.landanex.aimi.module.report.adapter.insight.customer.CustomerInsightAreaTopAdapter;
import com.landanex.aimi.module.sale.adapter.PopwinOneAllAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ArithUtils;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.ChinaMapView;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.DialogLayer;

public class GoodsInsightAreaFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.area_swip)
    SwipeRefreshLayout mAreaSwip;
    @BindView(R.id.map_view)
    ChinaMapView mMapView;
    @BindView(R.id.sort_top_rv)
    RecyclerView mSortTopRv;
    @BindView(R.id.area_distribution_rv)
    RecyclerView mAreaDistributionRv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.select_shop_ll)
    LinearLayout mSelectShopLl;
    @BindView(R.id.select_shop_tv)
    TextView mSelectShopTv;
    @BindView(R.id.select_shop_iv)
    ImageView mSelectShopIv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    private CustomerInsightAreaDistributionAdapter mAdapter;
    private CustomerInsightAreaTopAdapter mTopAdapter;
    /**
     * Province shapes taken from the map view in initData; loadData and loadNoData set their
     * select flags when coloring.
     */
    private List<ChinaMapProvinceBean> mProvinceList = new ArrayList<>();
    /**
     * Full province list from the last type 7 reply, backing mAdapter; cleared and refilled in
     * place on each reply.
     */
    private List<ProvinceDataLsEntity> mProvinceDataList = new ArrayList<>();
    /**
     * At most the first six entries of mProvinceDataList, backing mTopAdapter.
     */
    private List<ProvinceDataLsEntity> mProvinceTopList = new ArrayList<>();
    /**
     * Rows for the open city grid: a header row followed by the cities of the last type 5 reply.
     */
    private List<CityDataLsEntity> mCityList = new ArrayList<>();
    private CustomerInsightAreaEntity.DataBean mAreaData;
    private static final int PAGE_SIZE = 50;
    private CustomerInsightDetailReq mDetailReq;
    /**
     * Time filter id sent with each request: "1" to "4" are the fixed periods shown in initData,
     * and "5" means the custom range in mStartTime and mEndTime.
     */
    private String mTime = "1";
    private String mStartTime;
    private String mEndTime;
    /**
     * Province name shared by two paths: it is set both by a table row click and by the region
     * popup, and only the city request sends it.
     */
    private String mProvince;
    /**
     * Row of the last province table click, or -1 before any click; the type 5 reply uses it to
     * find which row's grid to open.
     */
    private int mCurrentPosition = -1;
    private DialogLayer mDatePopupLayer;//筛选弹窗
    private PopwinOneAllAdapter mPopAdapter;
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();
    private List<ScreenEntity> mPopAreaList = new ArrayList<>();
    /**
     * Tells the shared popup handlers which header to reset and which filter an item sets.
     */
    private int menuIndex = 0;// 1 时间 2 区域
    /**
     * Id passed to the popup adapter as the current choice: mTime for the time menu, mProvinceId
     * for the region menu.
     */
    private String checkId = "0";//选中值
    /**
     * Time id picked in the popup but not yet applied; it waits here while the custom range picker
     * is open and becomes mTime only when a range is confirmed.
     */
    private String mTmpTime = "";
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;
    /**
     * Region popup id of the current region; "0" is the all-regions entry built in
     * initAllMenuData.
     */
    private String mProvinceId = "0";


    /**
     * Creates the fragment with an empty argument bundle; nothing is read from it in this class.
     */
    public static GoodsInsightAreaFragment newInstance() {
        GoodsInsightAreaFragment fragment = new GoodsInsightAreaFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_goods_insight_area_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        // The picker bounds are fixed here, from 1900-01-01 to the day this view is bound, and the
        // dialog in showCustomTimePicker is built with them once.
        bindView(parentView);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("商品地域");
        allowedSmallestTime = "1900-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        initRefreshLayout();
        initAdapter();
    }

    /**
     * A fresh request is built on every call, so fields from an earlier call do not carry over.
     * Type 1 asks for the cities of mProvince; any other type leaves province unset and asks for
     * the province list. The last argument, 5 or 7, matches the getType() values that loadData and
     * loadNoData branch on.
     */
    private void getProvinceOrCityInfo(int type) {
        mDetailReq = new CustomerInsightDetailReq();
        mDetailReq.setTime(mTime);
        mDetailReq.setStime(mStartTime);
        mDetailReq.setDtime(mEndTime);
        if (type == 1) {
            mDetailReq.setProvince(mProvince);
            mPresenter.executePostBody(mActivity, UrlConstants.getInsightGoodsZone(), mDetailReq, 5);
        } else {
            mPresenter.executePostBody(mActivity, UrlConstants.getInsightGoodsZone(), mDetailReq, 7);
        }
    }

    private void initAdapter() {
        //地域分布处理
        mAdapter = new CustomerInsightAreaDistributionAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mAreaDistributionRv, false, mAdapter);
        // With no item animator, notifyItemChanged redraws a row in place, so the selection state
        // and city grid swap without a cross-fade.
        mAreaDistributionRv.setItemAnimator(null);
        mTopAdapter = new CustomerInsightAreaTopAdapter(mProvinceTopList);
        //地域排名
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSortTopRv, false, mTopAdapter);
        mSortTopRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        // Taken before the first request so the type 7 reply has map shapes to color.
        mProvinceList = mMapView.getProvinceList();
        // Builds the region choices before a popup can be opened from the header.
        initAllMenuData();
        //时间赋值
        switch (mTime) {
            case "1":
                mSelectDateTv.setText("今日");
                break;
            case "2":
                mSelectDateTv.setText("本月");
                break;
            case "3":
                mSelectDateTv.setText("本季");
                break;
            case "4":
                mSelectDateTv.setText("本年");
                break;
            case "5":
                mSelectDateTv.setText(mStartTime + "至" + mEndTime);
                break;
        }
        getProvinceOrCityInfo(2);
    }

    @Override
    public void initListener() {
        // A click toggles the row: deselecting collapses its city grid at once with no request,
        // and selecting stores the province name and asks for its cities. The grid itself is only
        // opened when the type 5 reply arrives.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentPosition = position;
            ProvinceDataLsEntity entity = (ProvinceDataLsEntity) adapter.getData().get(position);
            if (entity.isSelect()) {
                entity.setSelect(false);
                mProvince = "";
                mAdapter.getViewByPosition(mAreaDistributionRv, mCurrentPosition, R.id.item_city_data_grv).setVisibility(View.GONE);
            } else {
                entity.setSelect(true);
                mProvince = entity.getTitle();
                getProvinceOrCityInfo(1);
            }
            // Redraws the row so its new select flag shows.
            mAdapter.notifyItemChanged(position);
        });
    }


    @OnClick({R.id.select_date_ll, R.id.select_shop_ll})
    public void onViewClicked(View view) {
        // Both cases load the shared popup list, highlight their own header with the accent color
        // and an up arrow, and set checkId before building the popup.
        switch (view.getId()) {
            case R.id.select_date_ll:
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropInsightTime());
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                checkId = "" + mTime;
                popDateMenu();
                break;
            case R.id.select_shop_ll:
                menuIndex = 2;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopAreaList);
                mSelectShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));
                checkId = mProvinceId;
                popDateMenu();
                break;
        }
    }

    private void popDateMenu() {
        // A new popup and adapter are built on each open over the same mPopOneAllData. An outside
        // touch closes the popup without a choice, so it only puts the active header back to black
        // with a down arrow.
        mDatePopupLayer = AnyLayer.popup(mFilterLl)
                .contentView(R.layout.popwin_one_all_list)
                .backgroundDimDefault()
                .outsideTouched(() -> {
                    if (menuIndex == 1) {
                        mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    } else if (menuIndex == 2) {
                        mSelectShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                        mSelectShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                    }
                })
                .animStyle(DialogLayer.AnimStyle.TOP)
                .show();
        RecyclerView rv = mDatePopupLayer.getView(R.id.rv_popwin_one_all);
        mPopAdapter = new PopwinOneAllAdapter<>(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        // On a choice, the popup closes and the clicked entry becomes the only selected one in the
        // shared list.
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity dropDOWEntity = (ScreenEntity) adapter.getData().get(position);
            for (int j = 0; j < mPopOneAllData.size(); j++) {
                mPopOneAllData.get(j).setSelected(false);
            }
            dropDOWEntity.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 1) {
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                mTmpTime = dropDOWEntity.getId();
                // Fixed periods apply at once and clear any custom range, so a later request does
                // not carry stale dates. Picking "5" only opens the range picker, and mTime stays
                // as it was until a range is confirmed.
                if (!mTmpTime.equals("5")) {
                    mTime = mTmpTime;
                    mSelectDateTv.setText(dropDOWEntity.getName());
                    pfrom = 0;
                    mStartTime = "";
                    mEndTime = "";
                    getProvinceOrCityInfo(2);
                } else {
                    showCustomTimePicker();
                }
            } else if (menuIndex == 2) {
                mSelectShopTv.setText(dropDOWEntity.getName());
                mSelectShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));
                // The all-regions entry clears the province name and sets the id back to "0"; any
                // other entry stores its name and position-based id.
                if (dropDOWEntity.getName().equals("全部区域")) {
                    mProvince = "";
                    mProvinceId = "0";
                } else {
                    mProvince = dropDOWEntity.getName();
                    mProvinceId = dropDOWEntity.getId();
                }
                pfrom = 0;
                getProvinceOrCityInfo(2);
            }
        });
    }

    /**
     * The dialog and its two listeners are created once and reused, so they keep the bounds from
     * onBindView. The isShowing check stops a second show while it is open.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // Only here does a custom range become the active filter: mTime takes the pending
                // "5" and the dates are stored for the request.
                mTime = mTmpTime;
                mSelectDateTv.setText(startTime + " 至 " + endTime);
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                pfrom = 0;
                mStartTime = startTime;
                mEndTime = endTime;
                getProvinceOrCityInfo(2);
            });
            // Cancel undoes the "5" mark made in the popup handler and marks the entry for the
            // filter still in force. For id n it selects index n−1, so mTime "3" marks index 2;
            // this expects getDropInsightTime to list entries in id order. A current "5" marks the
            // second-to-last entry, and an empty mTime marks the first.
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                for (int j = 0; j < mPopOneAllData.size(); j++) {
                    mPopOneAllData.get(j).setSelected(false);
                }
                if (!TextUtils.isEmpty(mTime)) {
                    if (mTime.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 2).setSelected(true);
                    } else {
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime) - 1).setSelected(true);
                    }
                } else {
                    mPopOneAllData.get(0).setSelected(true);
                }
                mPopAdapter.setNewData(mPopOneAllData);
            });
        }
        if (!mDoubleTimeSelectDialog.isShowing()) {
            mDoubleTimeSelectDialog.show();
        }
    }


    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == 5) {
                //城市信息
                mCityList.clear();
                CustomerInsightAreaOfCityEntity cityBean = (CustomerInsightAreaOfCityEntity) mPresenter.toBean(CustomerInsightAreaOfCityEntity.class, baseEntity);
                if (cityBean.getData() != null && cityBean.getData().getLs() != null && cityBean.getData().getLs().size() > 0) {
                    // The city grid is opened on the row stored in mCurrentPosition when the item
                    // was clicked, only if that row is still selected and on screen. An empty
                    // city list leaves the grid as it was.
                    if (mCurrentPosition < 0 || mCurrentPosition >= mAdapter.getData().size()
                            || !mAdapter.getData().get(mCurrentPosition).isSelect()
                            || !TextUtils.equals(mAdapter.getData().get(mCurrentPosition).getTitle(), mProvince)) {
                        return;
                    }
                    View cityGrid = mAdapter.getViewByPosition(mAreaDistributionRv, mCurrentPosition, R.id.item_city_data_grv);
                    if (cityGrid != null) {
                        cityGrid.setVisibility(View.VISIBLE);
                    }
                    // The header row goes first so the grid shows column titles above the cities.
                    CityDataLsEntity cityTitleBean = new CityDataLsEntity();
                    cityTitleBean.setTitle("地市名称");
                    cityTitleBean.setRate("累计启动用户占比");
                    mCityList.add(cityTitleBean);
                    mCityList.addAll(cityBean.getData().getLs());
                    mAdapter.setCityListData(mCurrentPosition, mCityList);
                }
            } else if (baseEntity.getType() == 7) {
                CustomerInsightAreaEntity bean = (CustomerInsightAreaEntity) mPresenter.toBean(CustomerInsightAreaEntity.class, baseEntity);
                // Both lists are cleared in place because the adapters were given these same list
                // objects.
                mProvinceDataList.clear();
                mProvinceTopList.clear();
                if (bean.getData() != null) {
                    mAreaData = bean.getData();
                    if (mAreaData.getLs() != null && mAreaData.getLs().size() > 0) {
                        mProvinceDataList.addAll(mAreaData.getLs());
                        //地域排名只取前六
                        if (mProvinceDataList.size() > 6) {
                            // subList is copied by addAll, so the top list does not depend on
                            // later changes to mProvinceDataList. For example, 10 provinces give
                            // entries 0 to 5.
                            mProvinceTopList.addAll(mProvinceDataList.subList(0, 6));
                        } else {
                            mProvinceTopList.addAll(mProvinceDataList);
                        }
                        mTopAdapter.setNewData(mProvinceTopList);
                        mAdapter.setNewData(mProvinceDataList);
                        // A new province list closes any open city grid, since row positions no
                        // longer match the earlier click.
                        mAdapter.setCityListData(-1, null);
                        //地图染色
                        for (ChinaMapProvinceBean provinceBean : mProvinceList) {
                            for (int i = 0; i < mProvinceDataList.size(); i++) {
                                ProvinceDataLsEntity provinceDataLsEntity = mProvinceDataList.get(i);
                                if (provinceDataLsEntity.getTitle().contains(provinceBean.getName())) {
                                    RectF bounds = new RectF();
                                    Path pathC = provinceBean.getPath();
                                    pathC.computeBounds(bounds, true);
                                    Region region = new Region();
                                    region.setPath(pathC, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
                                    provinceBean.setSelect(true);
                                    //按占比设置颜色透明度
                                    if (provinceDataLsEntity.getRate_qd() > 0) {
                                        double div = ArithUtils.div(provinceDataLsEntity.getRate_qd(), 1, 0);
                                        String hex;
                                        if (div >= 100) {
                                            hex = "#1B5AFB";
                                        } else if (div < 30) {
                                            hex = "#301B5AFB";
                                        } else {
                                            hex = "#" + Global.subZeroAndDot(String.valueOf(div)) + "1B5AFB";
                                        }
                                        mMapView.setSelectColor(Color.parseColor(hex));
                                    } else {
                                        mMapView.setSelectColor(mActivity.getResources().getColor(R.color.color_1B5AFB));
                                    }
                                    break;
                                }
                            }
                        }
                    } else {
                        // A reply with data but an empty list is handled like a no-data reply.
                        loadNoData(data);
                    }
                }

            }
        }
    }

    /**
     * Rebuilds the region choices from a JSON list saved in SharedPreferences. The first entry is
     * always the all-regions choice with id "0", and each saved province gets id equal to its
     * position plus one, so the third saved name becomes "3". An empty saved string or an empty
     * list leaves any earlier mPopAreaList unchanged.
     */
    private void initAllMenuData() {
        String province_save_to_local = (String) SPUtils.get(mActivity, "report_province_save_to_local", "");
        if (!TextUtils.isEmpty(province_save_to_local)) {
            List<MyProvinceBean> list = new Gson().fromJson(province_save_to_local, new TypeToken<List<MyProvinceBean>>() {
            }.getType());
            if (list.size() > 0) {
                mPopAreaList.clear();
                ScreenEntity provinceAll = new ScreenEntity();
                provinceAll.setName("全部区域");// 赋值id=0，
                provinceAll.setId("0");
                mPopAreaList.add(provinceAll);
                for (int i = 0; i < list.size(); i++) {
                    ScreenEntity provinceEntity = new ScreenEntity();
                    provinceEntity.setName(list.get(i).getName());
                    provinceEntity.setId(i + 1 + "");
                    provinceEntity.setSelected(false);
                    mPopAreaList.add(provinceEntity);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        // Only the province request is handled here. It empties the table and the ranking and
        // clears every map province's select flag, setting the map view's select color to the
        // light navy_blue_EBF0FF. A failed city request leaves the view as it is.
        if (data instanceof BaseEntity) {
            BaseEntity baseJson = (BaseEntity) data;
            if (baseJson.getType() == 7) {
                mAdapter.setNewData(null);
                mAdapter.notifyDataSetChanged();
                mTopAdapter.setNewData(null);
                mTopAdapter.notifyDataSetChanged();
                //地图染色
                for (ChinaMapProvinceBean provinceBean : mProvinceList) {
                    RectF bounds = new RectF();
                    Path pathC = provinceBean.getPath();
                    pathC.computeBounds(bounds, true);
                    Region region = new Region();
                    region.setPath(pathC, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
                    provinceBean.setSelect(false);
                    //取消选中，恢复浅色
                    mMapView.setSelectColor(mActivity.getResources().getColor(R.color.navy_blue_EBF0FF));
                }
            }
        }
    }

    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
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
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    // 初始化刷新样式
    private void initRefreshLayout() {
        mAreaSwip.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mAreaSwip.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // Pull-to-refresh repeats the province request with the current time and region filters;
        // it does not reopen a city grid.
        mAreaSwip.setOnRefreshListener(this::refresh);
    }

    // 刷新布局
    private void refresh() {
        getProvinceOrCityInfo(2);
    }

    @Override
    public void onRequestEnd() {
        // The spinner is stopped after every request ends. The null check covers calls that come
        // before the view is bound or after it is unbound.
        super.onRequestEnd();
        // 隐藏刷新
        if (null != mAreaSwip) {
            if (mAreaSwip.isRefreshing()) {
                mAreaSwip.setRefreshing(false);
            }
        }
    }

    @Override
    public void onInternetError() {
        // 隐藏刷新
        if (null != mAreaSwip) {
            if (mAreaSwip.isRefreshing()) {
                mAreaSwip.setRefreshing(false);
            }
        }
    }
}

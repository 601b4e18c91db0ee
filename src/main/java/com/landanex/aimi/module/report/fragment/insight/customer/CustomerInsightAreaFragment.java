/*
 * Shows a customer-by-region report: a China map tinted per province, a top list of at most six
 * provinces and a full province list whose rows expand into city rows. Every fetch goes through
 * getProvinceOrCityInfo, which rebuilds the request from the filter fields mTime, mStartTime,
 * mEndTime and mProvince. It posts with tag 7 for the province level or tag 5 for one province's
 * cities, and loadData and loadNoData pick their branch by the same numbers through getType(). The
 * first load from initData, a preset time or region choice, a confirmed custom date range and
 * pull-to-refresh each trigger a tag-7 request, while tapping a province row triggers tag 5.
 * mCurrentPosition ties a tapped row to the city response that later fills it.
 */
package com.landanex.aimi.module.report.fragment.insight.customer;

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

/**
 * 洞察----顾客-地域分析
 */

public class CustomerInsightAreaFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.map_view)
    ChinaMapView mMapView;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.select_date_tv)
    TextView mSelectDateTv;
    @BindView(R.id.select_date_iv)
    ImageView mSelectDateIv;
    @BindView(R.id.select_date_ll)
    LinearLayout mSelectDateLl;
    @BindView(R.id.select_shop_tv)
    TextView mSelectShopTv;
    @BindView(R.id.select_shop_iv)
    ImageView mSelectShopIv;
    @BindView(R.id.select_shop_ll)
    LinearLayout mSelectShopLl;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.sort_top_rv)
    RecyclerView mSortTopRv;
    @BindView(R.id.area_distribution_rv)
    RecyclerView mAreaDistributionRv;
    @BindView(R.id.area_swip)
    SwipeRefreshLayout mAreaSwip;

    /*传递数据*/
    private List<ChinaMapProvinceBean> mProvinceList = new ArrayList<>();
    /**
     * Rebuilt from scratch on every call to getProvinceOrCityInfo, so the province set for a city
     * request is not carried into the next province-level request.
     */
    private CustomerInsightDetailReq mDetailReq;
    /**
     * Data section of the last province-level (tag 7) response whose data was not null.
     */
    private CustomerInsightAreaEntity.DataBean mAreaData;
    /**
     * Full province list shown by the distribution adapter; cleared and refilled on each tag-7
     * response.
     */
    private List<ProvinceDataLsEntity> mProvinceDataList = new ArrayList<>();
    /**
     * Holds at most the first six entries of mProvinceDataList; the top adapter is built on this
     * same list instance.
     */
    private List<ProvinceDataLsEntity> mProvinceTopList = new ArrayList<>();
    private CustomerInsightAreaDistributionAdapter mAdapter;
    private CustomerInsightAreaTopAdapter mTopAdapter;
    /**
     * City rows for the expanded province, always starting with the header row added in loadData.
     */
    private List<CityDataLsEntity> mCityList = new ArrayList<>();

    /**
     * Created on the first custom-range request and reused afterwards, so its callbacks are
     * attached only once.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime;//允许选择的最小时间
    private String allowedBiggestTime;//允许选择的最大时间
    private String defaultChooseDate;//默认展示的日期

    /**
     * Province name sent with city requests; set to the tapped row's title, cleared when that row
     * collapses, and also set by the region popup ("" for all regions).
     */
    private String mProvince; //地域

    /*日期筛选*/
    private String mTime = "1";
    /**
     * Kept so the item-click handler can dismiss the popup it belongs to.
     */
    private DialogLayer mDatePopupLayer;
    /**
     * Row index of the last tapped province; the tag-5 response expands whichever row this names
     * when it arrives. It stays -1 until the first tap.
     */
    private int mCurrentPosition = -1;//当前选中的position

    /**
     * Holds the id just picked in the time menu; mTime takes it right away for a preset, or only
     * after the custom dialog confirms, so cancelling leaves mTime unchanged.
     */
    private String mTmpTime = "";//本地临时time 用于判断是不是自定义时间
    /**
     * Recreated by every popDateMenu call; the custom-dialog cancel callback reads this field, so
     * it refreshes the most recently built popup adapter.
     */
    private PopwinOneAllAdapter mPopAdapter;
    /**
     * Backing list of whichever popup is open, refilled from the time options or from mPopAreaList
     * each time a header is clicked.
     */
    private ArrayList<ScreenEntity> mPopOneAllData = new ArrayList<>();

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static CustomerInsightAreaFragment newInstance() {
        CustomerInsightAreaFragment fragment = new CustomerInsightAreaFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_customer_insight_area_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        mTitleContentTv.setText("客户地域");

        allowedSmallestTime = "1900-01-01";/*最小时间允许的范围，开发人员确定就行*/
        // The upper bound and the default date are both read once, when the view is bound.
        allowedBiggestTime = TimeUtil.getCurData();//当前的日期
        defaultChooseDate = TimeUtil.getCurData();//默认展示的当前时间

        initRefreshLayout();
        initAdapter();
    }

    /**
     * Only type 1 adds the province name and posts with tag 5; any other value posts with tag 7
     * and sets no province.
     */
    private void getProvinceOrCityInfo(int type) {
        mDetailReq = new CustomerInsightDetailReq();
        mDetailReq.setTime(mTime);
        // The bounds are null before any time choice, empty after a preset choice and hold the
        // dialog's dates after a custom range.
        mDetailReq.setStime(mStartTime);
        mDetailReq.setDtime(mEndTime);
        if (type == 1) {
            //城市
            mDetailReq.setProvince(mProvince);
            mPresenter.executePostBody(mActivity, UrlConstants.getInsightCustomerZone(), mDetailReq, 5);
        } else {
            //  省份
            mPresenter.executePostBody(mActivity, UrlConstants.getInsightCustomerZone(), mDetailReq, 7);
        }

    }


    private void initAdapter() {
        // The distribution adapter starts empty; loadData hands it mProvinceDataList later.
        mAdapter = new CustomerInsightAreaDistributionAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mAreaDistributionRv, false, mAdapter);
        // With no item animator, notifyItemChanged on an expanded or collapsed row redraws it
        // without the default change animation.
        mAreaDistributionRv.setItemAnimator(null);

        // The top adapter wraps mProvinceTopList itself, so clearing and refilling that list
        // changes its rows.
        mTopAdapter = new CustomerInsightAreaTopAdapter(mProvinceTopList);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mSortTopRv, false, mTopAdapter);
        mSortTopRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        // These map entries are walked in loadData and loadNoData to set each province's select
        // flag and color.
        mProvinceList = mMapView.getProvinceList();

        //初始化地域选择菜单数据
        initAllMenuData();

        // The first load is province level with the default time id "1" and no custom bounds.
        getProvinceOrCityInfo(2);
    }


    //初始化地域选择菜单数据
    private List<ScreenEntity> mPopAreaList = new ArrayList<>();

    /**
     * Builds the region popup from a JSON province list saved in shared preferences: an
     * all-regions entry with id "0", then one entry per saved province with ids counting from "1",
     * so three saved provinces give ids "0","1","2","3". If nothing is saved or the list is empty,
     * mPopAreaList keeps what it held, which is empty on first run.
     */
    private void initAllMenuData() {
        String strProvinceList = (String) SPUtils.get(mActivity, "report_province_save_to_local", "");//全部地域
        if (!TextUtils.isEmpty(strProvinceList)) {
            List<MyProvinceBean> provinceList = new Gson().fromJson(strProvinceList, new TypeToken<List<MyProvinceBean>>() {
            }.getType());
            if (provinceList.size() > 0) {
                mPopAreaList.clear();//避免重复添加
                ScreenEntity screenEntity1 = new ScreenEntity();
                screenEntity1.setName("全部区域");
                screenEntity1.setId("0");
                mPopAreaList.add(screenEntity1);
                for (int i = 0; i < provinceList.size(); i++) {
                    ScreenEntity screenEntity = new ScreenEntity();
                    screenEntity.setName(provinceList.get(i).getName());
                    // The id is the list position plus one; mProvinceId stores it after a choice
                    // and hands it back as checkId when the region popup reopens.
                    screenEntity.setId((i + 1) + "");
                    screenEntity.setSelected(false);
                    mPopAreaList.add(screenEntity);
                }

            }
        }


    }

    @Override
    public void initListener() {
        // Tapping a province row toggles its expanded state.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Recorded before the request so the later tag-5 response knows which row to expand
            // and fill.
            mCurrentPosition = position;
            ProvinceDataLsEntity provinceData = (ProvinceDataLsEntity) adapter.getData().get(position);
            if (provinceData.isSelect()) {//当前可见状态为true  ->设置false
                provinceData.setSelect(false);
                mProvince = "";
                // Collapsing hides the row's city grid through the view found at that position and
                // sends no request.
                mAdapter.getViewByPosition(mAreaDistributionRv, mCurrentPosition, R.id.item_city_data_grv).setVisibility(View.GONE);
            } else {
                provinceData.setSelect(true);
                // Expanding uses the row title as the province name and fetches its cities; the
                // grid becomes visible only when the response brings at least one city.
                mProvince = provinceData.getTitle();
                //请求api 填入cityData
                getProvinceOrCityInfo(1);
            }
            // Rebinds the row so its new select state is drawn.
            mAdapter.notifyItemChanged(position);
        });
    }


    /**
     * Both headers share one popup routine: menuIndex tells popDateMenu and its callbacks which
     * header is active, and checkId hands the popup adapter the current choice.
     */
    @OnClick({R.id.select_date_ll, R.id.select_shop_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_date_ll://时间
                menuIndex = 1;
                mPopOneAllData.clear();
                mPopOneAllData.addAll(CommonUtils.getDropInsightTime());
                mSelectDateTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectDateIv.setImageDrawable(getResources().getDrawable(R.mipmap.home_up2));
                // The time id is "1" until another time is chosen.
                checkId = mTime + "";
                popDateMenu();

                break;
            case R.id.select_shop_ll://地域
                menuIndex = 2;

                mPopOneAllData.clear();
                mPopOneAllData.addAll(mPopAreaList);
                mSelectShopTv.setTextColor(getResources().getColor(R.color.colorAccent));
                mSelectShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_up2));
                // mProvinceId is "0" until a region is picked.
                checkId = mProvinceId;
                popDateMenu();

                break;


        }
    }

    /**
     * Custom-range bounds sent with every request; a preset time choice clears both.
     */
    private String mStartTime, mEndTime;


    /**
     * Set just before each popup is built, from mTime or mProvinceId depending on the header.
     */
    private String checkId = "0";
    /**
     * 0 before any header is clicked, 1 for the time menu, 2 for the region menu.
     */
    private int menuIndex = 0;//菜单索引

    /**
     * Shows the list popup anchored to the filter bar, filled from mPopOneAllData. Touching
     * outside only restores the active header's color and down arrow; picking an item dismisses
     * the popup, moves the selected flag to that item and then applies it as a time or region
     * choice.
     */
    private void popDateMenu() {

        // 筛选弹窗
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
        // The list lives in the popup's content layout, so it can only be looked up after show().
        RecyclerView rv = (RecyclerView) mDatePopupLayer.getView(R.id.rv_popwin_one_all);

        mPopAdapter = new PopwinOneAllAdapter(R.layout.popwin_item_one_all, mPopOneAllData, checkId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, mPopAdapter);
        mPopAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mDatePopupLayer.dismiss();
            ScreenEntity data = (ScreenEntity) adapter.getData().get(position);
            // Clearing every flag first leaves exactly one item marked.
            for (int i = 0; i < mPopOneAllData.size(); i++) {
                mPopOneAllData.get(i).setSelected(false);
            }
            data.setSelected(true);
            mPopAdapter.setNewData(mPopOneAllData);
            if (menuIndex == 1) {
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectDateIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));


                mTmpTime = data.getId();
                // Id "5" is the custom-range entry: it opens the date dialog instead of reloading,
                // and mTime stays as it was until the dialog confirms.
                if (!mTmpTime.equals("5")) {
                    mTime = mTmpTime;
                    mSelectDateTv.setText(data.getName());
                    //刷新数据
                    mSelectDateTv.setText(data.getName());
                    pfrom = 0;
                    // Clearing the custom bounds keeps a preset period from being sent with old
                    // dates.
                    mStartTime = "";
                    mEndTime = "";
                    getProvinceOrCityInfo(2);

                } else {
                    //自定义时间
                    this.showCustomTimePicker();
                }
            } else if (menuIndex == 2) {
                mSelectShopTv.setText(data.getName());
                mSelectShopTv.setTextColor(getResources().getColor(R.color.black_333333));
                mSelectShopIv.setImageDrawable(getActivity().getResources().getDrawable(R.mipmap.home_down2));

                // The all-regions entry is recognised by its name and resets the province to ""
                // and the id to "0", matching the entry built in initAllMenuData.
                if (data.getName().equals("全部区域")) {
                    mProvince = "";
                    mProvinceId = "0";
                } else {
                    mProvince = data.getName();
                    mProvinceId = data.getId();
                }

                pfrom = 0;
                // A region choice reloads at province level; getProvinceOrCityInfo attaches
                // mProvince only to city requests.
                getProvinceOrCityInfo(2);
            }
        });
    }

    /**
     * Id of the chosen region entry, "0" for all regions.
     */
    private String mProvinceId = "0";

    /**
     * The dialog and both callbacks are created on first use only; the callbacks read fields such
     * as mTmpTime, mPopOneAllData and mPopAdapter when they run, so they act on the values current
     * at that moment.
     */
    public void showCustomTimePicker() {
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);//初始化dialog
            mDoubleTimeSelectDialog.setCanceledOnTouchOutside(false);
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                // mTmpTime is "5" here, so mTime becomes the custom marker only once a range is
                // confirmed.
                mTime = mTmpTime;
                mSelectDateTv.setText(startTime + " 至 " + endTime);//时间赋值
                mSelectDateTv.setTextColor(getResources().getColor(R.color.black_333333));
                // After a custom range the arrow uses home_an instead of home_down2.
                mSelectDateIv.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.home_an));
                //刷新数据
                pfrom = 0;
                mStartTime = startTime;
                mEndTime = endTime;
                getProvinceOrCityInfo(2);
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(() -> {
                // On cancel the popup selection is moved back to the entry matching the unchanged
                // mTime.
                for (int i = 0; i < mPopOneAllData.size(); i++) {
                    mPopOneAllData.get(i).setSelected(false);

                }
                if (!TextUtils.isEmpty(mTime)) {
                    // A previous custom range marks the entry two from the end; a preset id
                    // becomes an index by subtracting one, so mTime "1" marks index 0 and "3"
                    // marks index 2.
                    if (mTime.equals("5")) {
                        mPopOneAllData.get(mPopOneAllData.size() - 2).setSelected(true);
                    } else
                        mPopOneAllData.get(Global.str2IntSubZeroAndDot(mTime) - 1).setSelected(true);
                } else {
                    // An empty mTime falls back to the first entry.
                    mPopOneAllData.get(0).setSelected(true);
                }
                mPopAdapter.setNewData(mPopOneAllData);

            });
        }

        // Avoids calling show() again on the reused dialog while it is already showing.
        if (!mDoubleTimeSelectDialog.isShowing())
            mDoubleTimeSelectDialog.show();
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 5) {//获取地区下的城市
                // Old city rows are dropped first; the row is updated below only when cities
                // arrive.
                mCityList.clear();
                //城市 直接显示在列表 不需要同地域那样处理
                CustomerInsightAreaOfCityEntity cityEntity = mPresenter.toBean(CustomerInsightAreaOfCityEntity.class, baseEntity);
                // Each nested level is checked, so a missing or empty city list leaves the row's
                // grid as it was.
                if (cityEntity.getData() != null && cityEntity.getData().getLs() != null && cityEntity.getData().getLs().size() > 0) {
                    // Uses mCurrentPosition, the last tapped row, to find the grid to show.
                    mAdapter.getViewByPosition(mAreaDistributionRv, mCurrentPosition, R.id.item_city_data_grv).setVisibility(View.VISIBLE);
                    //添加第一条title
                    CityDataLsEntity cityDataLsEntity1 = new CityDataLsEntity();
                    cityDataLsEntity1.setTitle("地市名称");
                    cityDataLsEntity1.setRate("累计启动用户占比");
                    // The first row carries fixed column labels, so a province with two cities
                    // yields three rows.
                    mCityList.add(cityDataLsEntity1);
                    mCityList.addAll(cityEntity.getData().getLs());
                    mAdapter.setCityListData(mCurrentPosition, mCityList);
                }

            } else if (baseEntity.getType() == 7) {//获取各省数据

                // Province-level response.
                CustomerInsightAreaEntity areaEntity = mPresenter.toBean(CustomerInsightAreaEntity.class, baseEntity);
                //清除数据
                mProvinceDataList.clear();
                // Both lists are emptied before the response's data is inspected.
                mProvinceTopList.clear();
                if (areaEntity.getData() != null) {
                    mAreaData = areaEntity.getData();
                    if (mAreaData.getLs() != null && mAreaData.getLs().size() > 0) {
                        mProvinceDataList.addAll(mAreaData.getLs());
                        // For example, ten provinces put the first six, in response order, into
                        // the top list; four provinces put all four.
                        if (mProvinceDataList.size() > 6) {//最多取6条数据显示top
                            mProvinceTopList.addAll(mProvinceDataList.subList(0, 6));
                        } else mProvinceTopList.addAll(mProvinceDataList);
                        mTopAdapter.setNewData(mProvinceTopList);
                        mAdapter.setNewData(mProvinceDataList);
                        mAdapter.setCityListData(-1, null);//设置各省省份时 ，清空城市列表


                        /*显示地图*/
                        for (ChinaMapProvinceBean chinaMapProvinceBean : mProvinceList) {

                            // For each map province the first data entry whose title contains the
                            // map name is used and the inner loop then breaks; map provinces with
                            // no match keep their current select flag.
                            for (int i = 0; i < mProvinceDataList.size(); i++) {
                                ProvinceDataLsEntity provinceData = mProvinceDataList.get(i);
                                if (provinceData.getTitle().contains(chinaMapProvinceBean.getName())) {//包含省份名称
                                    // 选择效果的矩形
                                    RectF selectRectF = new RectF();
                                    //获得省份的Path
                                    Path path = chinaMapProvinceBean.getPath();
                                    path.computeBounds(selectRectF, true);
                                    Region selectRegion = new Region();
                                    selectRegion.setPath(path, new Region((int) selectRectF.left, (int) selectRectF.top, (int) selectRectF.right, (int) selectRectF.bottom));
                                    //如果包含
                                    chinaMapProvinceBean.setSelect(true);

                                    // The rate passes through ArithUtils.div with divisor 1.0 and
                                    // scale 0. A result of 100 or more gives "#1B5AFB", below 30
                                    // gives "#301B5AFB", and anything between is turned into text
                                    // by Global.subZeroAndDot and placed in front of "1B5AFB" as
                                    // the alpha digits, so a result printed as "45" gives
                                    // "#451B5AFB". A rate of zero or less uses the color_1B5AFB
                                    // resource.
                                    if (provinceData.getRate_qd() > 0) {
                                        double rate_qd = ArithUtils.div(provinceData.getRate_qd(), 1.0, 0);
                                        String provinceColor;
                                        if (rate_qd >= 100) {
                                            provinceColor = "#1B5AFB";
                                        } else if (rate_qd < 30) {
                                            provinceColor = "#301B5AFB";
                                        } else
                                            provinceColor = "#" + Global.subZeroAndDot(String.valueOf(rate_qd)) + "1B5AFB";

                                        // One setSelectColor call follows each province whose
                                        // select flag was just set.
                                        mMapView.setSelectColor(Color.parseColor(provinceColor));
                                    } else {
                                        mMapView.setSelectColor(mActivity.getResources().getColor(R.color.color_1B5AFB));
                                    }
                                    break;
                                }
                            }
                        }
                    } else {
                        // An empty province list is handled as a no-data response, so lists and
                        // map reset the same way.
                        loadNoData(o);
                    }
                }
            }
        }

    }

    @Override
    public void loadNoData(Object o) {
        // Only province-level (tag 7) results reset the screen; an empty city result changes
        // nothing here.
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 7) {//当获取全国地域时 无数据 才需要处理
                // Both adapters are emptied and redrawn.
                mAdapter.setNewData(null);
                mAdapter.notifyDataSetChanged();
                mTopAdapter.setNewData(null);
                mTopAdapter.notifyDataSetChanged();

                /*地图处理 - 取消所有省份的选中*/
                for (ChinaMapProvinceBean chinaMapProvinceBean : mProvinceList) {

                    // 选择效果的矩形
                    RectF selectRectF = new RectF();
                    //获得省份的Path
                    Path path = chinaMapProvinceBean.getPath();
                    path.computeBounds(selectRectF, true);
                    Region selectRegion = new Region();
                    selectRegion.setPath(path, new Region((int) selectRectF.left, (int) selectRectF.top, (int) selectRectF.right, (int) selectRectF.bottom));

                    // Every map province is unselected and given the navy_blue_EBF0FF color one by
                    // one.
                    chinaMapProvinceBean.setSelect(false);
                    mMapView.setSelectColor(mActivity.getResources().getColor(R.color.navy_blue_EBF0FF));


                }
            }


        }
    }


    //===============================进行数据填充==========================================================

    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so it is treated as a short page.
        int size = data == null ? 0 : data.size();

        // A refresh replaces the adapter data, showing the empty view when there is none;
        // otherwise rows are appended.
        if (isRefresh) {
            if (CommonUtils.isNotEmptyObj(data)) {//列表页可能需要匹配状态，进行特殊处理
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }

        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data)) {//列表页可能需要匹配状态，进行特殊处理
                mAdapter.addData(data);
            }
        }
        // A refresh with 30 rows calls loadMoreEnd(true), while exactly 50 rows call
        // loadMoreComplete so another page may follow.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }


    }


    /**
     * Page length that setData compares each page's size against.
     */
    private static final int PAGE_SIZE = 50;

    // 列表下拉刷新
    private void initRefreshLayout() {
        mAreaSwip.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mAreaSwip.setColorSchemeResources(R.color.blue_3388ff, R.color.blue_3388ff, R.color.blue_3388ff);
        // Pull-to-refresh runs refresh.
        mAreaSwip.setOnRefreshListener(this::refresh);

    }

    /**
     * Reloads only the province level with the current filters; the response also resets any
     * expanded row through setCityListData(-1, null).
     */
    private void refresh() {
        getProvinceOrCityInfo(2);
    }


    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Stops the spinner once a request ends; mAreaSwip is a bound view field, hence the null
        // check.
        if (mAreaSwip != null && mAreaSwip.isRefreshing())
            mAreaSwip.setRefreshing(false);

    }

    @Override
    public void onInternetError() {
        // A network error also stops the spinner, without calling the base implementation.
        if (mAreaSwip != null && mAreaSwip.isRefreshing())
            mAreaSwip.setRefreshing(false);

    }
}

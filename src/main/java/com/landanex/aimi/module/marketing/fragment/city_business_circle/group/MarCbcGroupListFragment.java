/*
 * Shows a paged list of teams, filtered by a cloud shop chosen from a pull-down menu and by a
 * province and city chosen from a two-level picker. A filter change, a swipe, a notify event or a
 * retry each resets pfrom to 0 and reposts the same request through the shared presenter, while
 * scrolling to the end advances pfrom by pnum. Replies arrive in loadData, which on the first page
 * also rebuilds the shop menu and saves it, together with the intype list, through SPUtils.
 * initData builds the picker's option lists from district data cached in MMKV and keeps them
 * index-aligned with the province and city entity lists.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.dataBean.JsonBean;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity;
import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.box.events.club.MarBoxGroupLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives presenter callbacks through CommonContract.View and retry clicks from the shared empty
 * view through OnLoadDataAgainListener.
 */
public class MarCbcGroupListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_yunshop)
    TextView tvYunshop;
    @BindView(R.id.iv_yunshop)
    ImageView ivYunshop;
    @BindView(R.id.ll_yunshop)
    LinearLayout llYunshop;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.iv_place)
    ImageView ivPlace;
    @BindView(R.id.ll_place)
    LinearLayout llPlace;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    @BindView(R.id.rv) RecyclerView mFlashSaleRv;
    @BindView(R.id.swipe) SwipeRefreshLayout mFlashSaleSwipe;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    /**
     * Shop menu entries: after a first page has loaded, index 0 is the 全部云店 entry with id "0",
     * followed by one entry per yd_ls shop.
     */
    private ArrayList<ScreenEntity> mPopCloudShopList = new ArrayList<>();//云店列表
    /**
     * Shop filter sent as shopid_yd; it stays empty until a menu choice replaces it, for example
     * with "0" for the all-shops entry.
     */
    private String mCloudShopId = "";//云店ID
    private MarBoxGroupLsAdapter mAdapter;
    /**
     * Province entities, with that province's city entities at the same index in mCityList; the
     * picker's selected indexes are mapped back through these two lists.
     */
    private List<DistrictsResEntity.ProvinceResEntity> mProvinceList = new ArrayList<>();
    private List<List<DistrictsResEntity.CityResEntity>> mCityList = new ArrayList<>();
    /**
     * Province and city codes sent with each request; they stay null until a picker choice is
     * made.
     */
    private String mProvinceId;
    private String mCityId;
    /**
     * Names of the last picked province and city, set by the picker alongside the codes.
     */
    private String mProvinceName;
    private String mCityName;
    /**
     * Picker display data, built in step with mProvinceList and mCityList so that option index i
     * names the same province in all four lists.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Creates the fragment with an empty argument bundle, so no filters are passed in.
     */
    public static MarCbcGroupListFragment newInstance() {
        Bundle args      = new Bundle();
        MarCbcGroupListFragment fragment = new MarCbcGroupListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void requestData() {
        super.requestData();
        // The first list is requested only when isCanRefreshByVp allows it; otherwise this call
        // makes no request.
        if (isCanRefreshByVp()) {
            getGroupLsData();
        }
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_group_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        tvReturn.setText("团队");
        tvSearch.setVisibility(View.GONE);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with null data, so the list stays empty until setData receives the first page.
        mAdapter = new MarBoxGroupLsAdapter(null, 2);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mFlashSaleRv, mAdapter);
        // Removing the item animator stops rows from animating when a page is replaced or
        // appended.
        mFlashSaleRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        // Fills the picker lists from the MMKV cache only; no network request is made here.
        initAddressData();
    }

    @Override
    public void initListener() {
        setAppBarLayout(appBar);
        aboutNotifyListener();
        // Reaching the end of the list calls loadMore, which asks for the next pnum rows.
        mAdapter.setOnLoadMoreListener(this::loadMore, mFlashSaleRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the team's inner page with the clicked row's id and grade_gd, started through
            // the parent delegate.
            SecKillGroupLsBean data = (SecKillGroupLsBean) adapter.getData().get(position);
            getParentDelegate().start(MarCbcGroupInnerVpHomeFragment.newInstance(data.getId(), data.getGrade_gd()));
        });
    }
    /**
     * 关于通知
     */
    private void aboutNotifyListener() {
        // Any post of notify_group_info_page_refresh reloads the list from the first page.
        mPresenter.mRxManager.on("notify_group_info_page_refresh", o -> refresh());
    }
    private void getGroupLsData() {
        // Builds the request from the current filters and paging window; is_all and is_onsale are
        // always "2". The REQUEST_NO_DATA_TYPE tag is what lets loadData recognise the reply.
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(mCloudShopId);
        req.setProvince(mProvinceId);
        req.setCity(mCityId);
        req.setIs_all("2");
        req.setIs_onsale("2");
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_cbc_group_ls(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.tv_return, R.id.ll_yunshop, R.id.ll_place, R.id.tv_add})
    public void onViewClicked(View view) {
        // tv_return pops back, ll_yunshop opens the shop menu, ll_place opens the city picker, and
        // tv_add opens the add-team page.
        switch (view.getId()) {
            case R.id.tv_return:
                getParentDelegate().pop();
                break;
            case R.id.ll_yunshop:
                // The menu shows mPopCloudShopList with the current id marked; the chosen id
                // replaces the filter and the list reloads from page one.
                DialogUtils.showPullDownMenuDialog2(mActivity, tvYunshop, ivYunshop, llPop, mPopCloudShopList, mCloudShopId, cloudShopId -> {
                    mCloudShopId = cloudShopId;
                    refresh();
                });
                break;
            case R.id.ll_place:
                showPickerView();
                break;
            case R.id.tv_add:
                getParentDelegate().start(MarCbcAddGroupFragment.newInstance());
                break;
        }
    }

    @Override
    public void loadData(Object o) {
        // Only BaseEntity replies tagged REQUEST_NO_DATA_TYPE are handled; any other object is
        // ignored.
        if (o instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) o;
            if (bean.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecKillGroupEntity entity = (SecKillGroupEntity) mPresenter.toBean(SecKillGroupEntity.class, bean);
                // The shop menu and the saved lists are rebuilt only with the first page, since
                // pfrom 0 marks a fresh load.
                if (pfrom == 0) {
                    mPopCloudShopList.clear();
                    if (entity.getData().getYd_ls() != null) {
                        for (int i = 0; i < entity.getData().getYd_ls().size(); i++) {
                            CloudShopEntity shopEntity = entity.getData().getYd_ls().get(i);
                            ScreenEntity se = new ScreenEntity();
                            se.setName(shopEntity.getTitle());
                            se.setId(shopEntity.getId());
                            se.setSelected(false);
                            mPopCloudShopList.add(se);
                        }
                        // Saved before the all-shops entry is inserted, so this key holds only the
                        // real shops.
                        SPUtils.put(mActivity, "save_yunshop_ls_notall", new Gson().toJson(mPopCloudShopList));
                    }
                    ScreenEntity se = new ScreenEntity();
                    se.setName("全部云店");
                    se.setId("0");
                    se.setSelected(false);
                    // Inserted at index 0 even when yd_ls is null, so the menu always offers all
                    // shops; this fuller list is saved under a second key.
                    mPopCloudShopList.add(0, se);
                    SPUtils.put(mActivity, "mar_save_group_cloud_shop_data_list", new Gson().toJson(mPopCloudShopList));
                    if (entity.getData().getIntype_ls() != null) {
                        SPUtils.put(mActivity, "save_community_verify_ls", new Gson().toJson(entity.getData().getIntype_ls()));
                    }
                }
                final boolean isClear = pfrom == 0;
                // An empty ls goes to loadNoData: on page one that shows the empty view, and on
                // later pages it only ends load-more.
                if (CommonUtils.isEmptyObj(entity.getData().getLs())) {
                    loadNoData(bean);
                } else {
                    setData(isClear, entity.getData().getLs());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }
    private void initRefreshLayout() {
        mFlashSaleSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFlashSaleSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mFlashSaleSwipe.setOnRefreshListener(this::refresh);
    }
    private void refresh() {
        // Load-more is switched off before pfrom is reset to 0 and page one is requested again.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGroupLsData();
    }
    private void loadMore() {
        // Advances the window; with pnum 10, pfrom goes 0, 10, 20, and the error hooks step it
        // back when a page fails.
        pfrom += pnum;
        getGroupLsData();

    }
    private void setData(boolean isClear, List data) {
        // A null list counts as size 0, which takes the load-more-end path below.
        final int size = data == null ? 0 : data.size();
        if (isClear) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // For example, with page_size 10, a page of 4 rows ends load-more, while a full page of 10
        // keeps it open for the next scroll.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isClear);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
    @Override
    public void onRequestStart(String tag) {
        // Each request shows the loading state on the swipe layout.
        showLoading(mFlashSaleSwipe);
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        hideLoading(mFlashSaleSwipe);
    }

    @Override
    public void onRequestError(String msg) {
        hideLoading(mFlashSaleSwipe);
        // Only a failed later page rolls pfrom back, so the next loadMore asks for the same window
        // again; for example, a failure at 20 returns pfrom to 10, and the retry asks for 20
        // again.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }
    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(mFlashSaleSwipe);
        // Clears the list and turns the empty view into a retry prompt whose button calls
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }
    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * 弹出选择城市对话框
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each value falls back to an empty string when its list is empty, for example
                // when no district data was cached; a province with no cities gives an empty city
                // and cityId.
                String province = mProvinceList.size() > 0 ? mProvinceList.get(options1).getName() : "";
                String provinceId = mProvinceList.size() > 0 ? mProvinceList.get(options1).getCode() : "";
                String city = mCityList.size() > 0 && mCityList.get(options1).size() > 0 ? mCityList.get(options1).get(options2).getName() : "";
                String cityId = mCityList.size() > 0 && mCityList.get(options1).size() > 0 ? mCityList.get(options1).get(options2).getCode() : "";
                // The label shows the province followed by the city, with no separator.
                String tx = province + city;
                mProvinceId = provinceId;
                mCityId = cityId;
                mProvinceName = province;
                mCityName = city;
                LogUtil.e("xiao---", "provinceId-" + provinceId + " --- cityId:" + cityId);
                tvPlace.setText(tx);
                // 筛选条件变化后从第一页重新加载
                refresh();
            }
        }).setTitleText("城市选择")
                .setDividerColor(mActivity.getResources().getColor(R.color.line_ebe4e4))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.blue_3388ff)) //设置选中项文字颜色
                .setContentTextSize(20).build();
        // Only two levels are set, so the third index in onOptionsSelect is never used.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    /**
     * 初始化地址
     */
    private void initAddressData() {
        // District data comes only from the MMKV cache under districts_data; if it is missing, all
        // picker lists stay empty.
        String json = MMKV.defaultMMKV().getString("districts_data", "");//从MMKV中取出数据
        if (CommonUtils.isNotEmptyStr(json)) {
            // Replaces mProvinceList but appends to the other three lists.
            mProvinceList = new Gson().fromJson(json, DistrictsResEntity.class).getData();
            if (mProvinceList != null && mProvinceList.size() > 0) {
                for (int i = 0; i < mProvinceList.size(); i++) {
                    JsonBean provinceBean = new JsonBean();
                    List<JsonBean.CityBean> cbl = new ArrayList<>();
                    ArrayList<String> clist = new ArrayList<>();
                    provinceBean.setName(mProvinceList.get(i).getName());
                    ArrayList<DistrictsResEntity.CityResEntity> tempCityResEntityList = new ArrayList<>();
                    // Each city is copied into mCityList, the picker's JsonBean tree and its
                    // string list, all at the same index j.
                    for (int j = 0; j < mProvinceList.get(i).getCityList().size(); j++) {
                        DistrictsResEntity.CityResEntity cityResEntity = mProvinceList.get(i).getCityList().get(j);
                        tempCityResEntityList.add(cityResEntity);
                        JsonBean.CityBean cityBean = new JsonBean.CityBean();
                        cityBean.setName(cityResEntity.getName());
                        cbl.add(cityBean);
                        clist.add(cityResEntity.getName());
                    }
                    provinceBean.setCityList(cbl);//添加城市数据
                    options1Items.add(provinceBean);//添加省份数据
                    options2Items.add(clist);
                    mCityList.add(tempCityResEntityList);
                }
            }
        }
    }



}

/*
 * Shows a paged, pull-to-refresh list of business-circle members that can be filtered by a status
 * dropdown, a province and city picker, and a search keyword that arrives by event. Every filter
 * change or refresh resets the offset pfrom to 0 and calls getCountMembersData, which posts all
 * current filters to the member list URL; loadMore advances pfrom instead. The presenter answers
 * through loadData, which rebuilds the status menu on a first-page response and then passes the
 * rows to setData or loadNoData. City choices come from district JSON cached in MMKV, which
 * initAddressData turns into picker labels and parallel entity lists. Tapping a row opens the
 * member detail fragment for that row's uid.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.shop;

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
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.dataBean.JsonBean;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cbc.CbcMemberLsBean;
import com.landanex.aimi.business.bean.response.cbc.CbcMembersEntity;
import com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity;
import com.landanex.aimi.business.bean.response.pre.PreIntentEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.cbc.MarCbcMemberAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:商圈成员列表
 */
public class MarCbcMembersFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * A returned page with fewer rows than this is treated as the last one. Only the row count is
     * compared against it; the request itself sends pnum.
     */
    private static final int PAGE_SIZE = 20;
    @BindView(R.id.member_date_iv)
    ImageView mMemberDateIv;
    @BindView(R.id.member_date_tv)
    TextView mMemberDateTv;
    @BindView(R.id.member_sort_iv)
    ImageView mMemberSortIv;
    @BindView(R.id.member_sort_tv)
    TextView mMemberSortTv;
    @BindView(R.id.status_iv)
    ImageView mStatusIv;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.filter_ll)
    LinearLayout mFilterLl;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mSwipe;
    // 下拉菜单 状态筛选
    private List<ScreenEntity> mPopStatusCkLs = new ArrayList<ScreenEntity>();
    private String mOrder = "0";

    // 筛选
    private List<ScreenEntity> mTimeList = new ArrayList<ScreenEntity>();// 选择时间的数据源
    private String mSearchKey = "";//搜索关键字

    private MarCbcMemberAdapter mAdapter;
    /**
     * This is the status filter sent as status_ck. It starts at "0" and is replaced by the id
     * picked in the status dropdown.
     */
    private String mStatusCk="0";
    /**
     * This is the city code sent as the city parameter. It stays empty, so no city is applied,
     * until a city is picked in showPickerView.
     */
    private String mCityId = "";//市id
    private String mProvinceId;//省id
    private String mCityName;//市名称
    private String mProvinceName;//省名称
    /**
     * mProvinceList and mCityList hold the district entities, while options1Items and
     * options2Items hold the picker labels. mCityList and the two option lists are filled in the
     * same loop, so index i names the same province in each.
     */
    private List<DistrictsResEntity.ProvinceResEntity> mProvinceList = new ArrayList<>();
    private List<List<DistrictsResEntity.CityResEntity>> mCityList = new ArrayList<>();
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * This holds the last parsed list response, and initOneAllMenuData reads its status options.
     */
    private CbcMembersEntity mInfoEntity;
    public static MarCbcMembersFragment newInstance() {
        Bundle args = new Bundle();
        MarCbcMembersFragment fragment = new MarCbcMembersFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_shop_member_ls_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no rows; rows arrive only through setData.
        mAdapter = new MarCbcMemberAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(getContext(), mRv, false, mAdapter);
    }

    @Override
    public void requestData() {
        super.requestData();
        // The first fetch uses whatever filters and pfrom are current at that point.
        getCountMembersData();
    }

    @Override
    public void loadData(Object data) {
        // Only a BaseEntity of type REQUEST_NO_DATA_TYPE is handled here. Any other response, or
        // one without a data block, leaves the list as it was.
        if (data instanceof BaseEntity){
            BaseEntity baseEntity = (BaseEntity) data;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE){
                mInfoEntity = mPresenter.toBean(CbcMembersEntity.class, baseEntity);
                if (mInfoEntity.getData() != null){
                    // The status menu is rebuilt only from a first-page response, not from each
                    // page that gets appended.
                    if (pfrom == 0){
                        initOneAllMenuData();
                    }
                    // A missing or empty row list goes to loadNoData, which shows the empty view
                    // on page one and ends paging on later pages.
                    if (mInfoEntity.getData().getTc_ls()!=null&&mInfoEntity.getData().getTc_ls().size()>0){
                        setData(pfrom==0,mInfoEntity.getData().getTc_ls());
                    }else loadNoData(mInfoEntity.getData().getTc_ls());
                }
            }
        }

    }

    /**
     * Each status option's id and title are copied into mPopStatusCkLs, with only the first option
     * marked selected. If the response carries no options, the previous menu is kept.
     */
    private void initOneAllMenuData() {
        if (mInfoEntity.getData()!=null&& mInfoEntity.getData().getStatusck_ls()!=null&& mInfoEntity.getData().getStatusck_ls().size()>0){
            mPopStatusCkLs.clear();
            for (int i = 0; i < mInfoEntity.getData().getStatusck_ls().size(); i++) {
                ScreenEntity onEntity = new ScreenEntity();
                onEntity.setId(mInfoEntity.getData().getStatusck_ls().get(i).getId());
                onEntity.setName(mInfoEntity.getData().getStatusck_ls().get(i).getTitle());
                if (i == 0)
                    onEntity.setSelected(true);
                else
                    onEntity.setSelected(false);
                mPopStatusCkLs.add(onEntity);
            }
        }

    }

    @Override
    public void loadNoData(Object data) {
        if (mSwipe != null && mSwipe.isRefreshing()) {
            mSwipe.setRefreshing(false);
        }
        // pfrom 0 means this was the first page.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void initData() {
        initAddressData();

    }

    @Override
    public void initListener() {
        // Reaching the end of the list calls loadMore, which fetches the next offset.
        mAdapter.setOnLoadMoreListener(this::loadMore, mRv);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CbcMemberLsBean record = (CbcMemberLsBean) adapter.getData().get(position);
            // The detail fragment is started from this fragment's grandparent delegate, passing
            // the tapped row's uid.
            getParentDelegate().getParentDelegate().start(MarCbcMemberInfoFragment.newInstance(record.getUid()));
        });
        //通知刷新
        mPresenter.mRxManager.on("notify_group_member_ls_page_refresh", o -> refresh());

        // A non-null PreIntentEntity replaces the keyword and reloads from page one. The keyword
        // then stays in force for later refreshes and pages.
        mPresenter.mRxManager.on("mar_notify_vip_ls_search", o -> {
            PreIntentEntity preIntentEntity = (PreIntentEntity) o;
            if (preIntentEntity!=null){
                mSearchKey = preIntentEntity.getSearch_kw();
                refresh();
            }
        });
    }

    @OnClick({R.id.status_ll, R.id.member_date_ll, R.id.member_sort_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.member_sort_ll:
                showPickerView();
                break;
            case R.id.status_ll:
                // The lambda parameter shadows the field, which is why the assignment uses
                // this.mStatusCk. The dialog receives the current selection, and the id the user
                // picks triggers a reload from page one.
                DialogUtils.showPullDownMenuDialog2(mActivity, mStatusTv, mStatusIv, mFilterLl, mPopStatusCkLs, mStatusCk, mStatusCk -> {
                    this.mStatusCk = mStatusCk;
                    refresh();
                });
                break;
        }
    }

    private void initRefreshLayout() {
        mSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        mSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Load more is switched off first so the list footer cannot start a page fetch while the
        // first page is being requested.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getCountMembersData();
    }

    private void loadMore() {
        // For example, with pfrom 0 and pnum 20 the next request asks for rows starting at offset
        // 20.
        pfrom = pfrom + pnum;
        getCountMembersData();
    }

    /**
     * 获取数据
     */
    private void getCountMembersData() {
        // Every filter is sent on each request, with empty strings for an unset city or keyword,
        // so the server always applies status, city and keyword together.
        Map<String, Object> params = new HashMap<>();
        params.put("status_ck", mStatusCk);
        params.put("city", mCityId);
        params.put("kw", mSearchKey);
        params.put("pfrom", pfrom);
        params.put("pnum", pnum);
        mPresenter.executePostMap(mActivity, UrlConstants.getCbcMemberLs(), params, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    /**
     * 设置列表数据
     */
    private void setData(boolean isRefresh, List tempList) {
        // A null list counts as zero rows.
        final int size = tempList == null ? 0 : tempList.size();
        if (isRefresh) {
            // On a refresh the list scrolls back to the top and its rows are replaced rather than
            // appended.
            mRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(tempList)) {
                mAdapter.setNewData(tempList);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(tempList)) {
                mAdapter.addData(tempList);
            }
        }
        // Suppose a refresh returns 12 rows: 12 is below 20, so loadMoreEnd(true) ends paging. A
        // page of exactly 20 calls loadMoreComplete so the next page can load; if that next page
        // comes back empty, loadNoData ends paging.
        if (size < PAGE_SIZE)
            mAdapter.loadMoreEnd(isRefresh);
        else mAdapter.loadMoreComplete();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // This runs after a request finishes, so the refresh spinner stops whatever the outcome.
        if (this.mSwipe != null && this.mSwipe.isRefreshing()) {
            this.mSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        if (this.mSwipe != null && this.mSwipe.isRefreshing()) {
            this.mSwipe.setRefreshing(false);
        }
        // A network failure empties the list and shows the empty view with a reload button. That
        // button calls onLoadAgainClick, which reloads from page one.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // 2: 加载更多
        if (operation == 2) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        if (this.mSwipe != null && this.mSwipe.isRefreshing()) {
            this.mSwipe.setRefreshing(false);
        }
        // A server error during a page load ends paging rather than marking the load as failed, so
        // no retry footer appears.
        if (operation == 2) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();

    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Take options1 2 and option2 0: daiLiCity becomes the name of province 2 and
                // diliCity the name of that province's first city, and the label is the two names
                // joined. The size checks turn an empty province list, or a province with no
                // cities, into "".
                String daiLiCity = mProvinceList.size() > 0 ?
                        mProvinceList.get(options1).getName() :
                        "";
                String daiLiProv = mProvinceList.size() > 0 ?
                        mProvinceList.get(options1).getCode() :
                        "";
                String diliCity = mCityList.size() > 0 && mCityList.get(options1).size()>0 ?
                        mCityList.get(options1).get(option2).getName() :
                        "";
                String daiLiProv2 = mCityList.size() > 0 && mCityList.get(options1).size()>0 ?
                        mCityList.get(options1).get(option2).getCode() :
                        "";
                String tx = daiLiCity + diliCity;
                mProvinceId = daiLiProv;
                // mCityId is the only value chosen here that getCountMembersData sends to the
                // server.
                mCityId = daiLiProv2;
                mProvinceName = daiLiCity;
                mCityName=diliCity;
                mMemberSortTv.setText(tx);
                refresh();
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(mActivity.getResources().getColor(R.color.line_ebe4e4))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.blue_3388ff)) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // The picker's indices match mProvinceList and mCityList because initAddressData builds
        // all the lists by the same province and city order.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }
    /**
     * 初始化城市数据
     */
    private void initAddressData() {
        // This reads the district JSON cached under "districts_data". If nothing is cached, no
        // options are built and the picker opens empty.
        String jsonData = MMKV.defaultMMKV().getString("districts_data", "");
        if (CommonUtils.isNotEmptyStr(jsonData)) {
            Gson gson = new Gson();
            DistrictsResEntity districtsResEntity = gson.fromJson(jsonData, DistrictsResEntity.class);
            // mProvinceList is replaced by the parsed list, while the other three lists are
            // appended to in the loop below.
            mProvinceList = districtsResEntity.getData();
            if (mProvinceList != null && mProvinceList.size() > 0) {
                for (int i = 0; i < mProvinceList.size(); i++) {//遍历省份
                    JsonBean jsonBean = new JsonBean();
                    List<JsonBean.CityBean> cityList = new ArrayList<>();
                    ArrayList<String> province_cityName = new ArrayList<>();
                    jsonBean.setName(mProvinceList.get(i).getName());
                    ArrayList<DistrictsResEntity.CityResEntity> cityNameList = new ArrayList<>();
                    // Each city's entity, label bean and name go into three parallel lists at the
                    // same position.
                    for (int c = 0; c < mProvinceList.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                        DistrictsResEntity.CityResEntity cityResEntity = mProvinceList.get(i).getCityList().get(c);
                        cityNameList.add(cityResEntity);
                        JsonBean.CityBean city = new JsonBean.CityBean();
                        city.setName(cityResEntity.getName());
                        cityList.add(city);
                        province_cityName.add(cityResEntity.getName());
                    }
                    jsonBean.setCityList(cityList);
                    // One entry is added per province, so options1Items, options2Items and
                    // mCityList stay in step with one another.
                    options1Items.add(jsonBean);//添加省
                    options2Items.add(province_cityName);
                    mCityList.add(cityNameList);
                }
            }
        }
    }

}

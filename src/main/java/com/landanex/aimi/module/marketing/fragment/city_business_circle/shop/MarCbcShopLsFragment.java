/*
 * Shows a paged, pull-to-refresh list of shops for a chosen city, and opens a shop's detail page
 * when a row is tapped. A two-level province and city picker is built from district JSON cached in
 * MMKV, and it sets mCityId. Every load path goes through getGroupLsData, which posts the city
 * with the offset pfrom and page size pnum: the first request, pull-to-refresh, a picker choice,
 * the broadcast refresh, the retry button and load-more. Results come back in loadData or
 * loadNoData. Failures come back in the error callbacks, which stop the swipe spinner and move
 * pfrom back when a later page failed.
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
import com.landanex.aimi.business.bean.dataBean.JsonBean;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.cbc.CbcShopEntity;
import com.landanex.aimi.business.bean.response.cbc.CbcShopLsBean;
import com.landanex.aimi.business.bean.response.commonEntity.DistrictsResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.cbc.MarCbcShopLsAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class MarCbcShopLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Marks the last page: a response with fewer rows than this ends load-more. It is compared
     * with the returned row count, not with pnum.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.flash_sale_date_tv)
    TextView mFlashSaleDateTv;
    @BindView(R.id.flash_sale_date_iv)
    ImageView mFlashSaleDateIv;
    @BindView(R.id.flash_sale_date_ll)
    LinearLayout mFlashSaleDateLl;
    @BindView(R.id.flash_sale_shop_tv)
    TextView mFlashSaleShopTv;
    @BindView(R.id.flash_sale_shop_iv)
    ImageView mFlashSaleShopIv;
    @BindView(R.id.flash_sale_shop_ll)
    LinearLayout mFlashSaleShopLl;
    @BindView(R.id.filter_all_item1)
    LinearLayout mFilterAllItem1;
    @BindView(R.id.flash_sale_rv)
    RecyclerView mFlashSaleRv;
    @BindView(R.id.flash_sale_swipe)
    SwipeRefreshLayout mFlashSaleSwipe;

    /**
     * Province entities in server order. Index i here lines up with options1Items and mCityList,
     * so the picker's options1 index maps straight back to a province.
     */
    private List<DistrictsResEntity.ProvinceResEntity> mProvinceList = new ArrayList<>();
    /**
     * Cities of each province, with the same outer index as mProvinceList and options2Items. It
     * holds the codes that the picker's name-only lists lack.
     */
    private List<List<DistrictsResEntity.CityResEntity>> mCityList = new ArrayList<>();
    private String mProvinceId;
    private String mProvinceName;
    /**
     * City code sent with every list request. It stays null until the user picks a city.
     */
    private String mCityId;
    private String mCityName;
    private MarCbcShopLsAdapter mAdapter;

    /**
     * Display data for the picker: province beans and, for each province, its city names. Both are
     * appended in step with mCityList.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    /**
     * The arguments bundle is empty, so the fragment takes no parameters.
     */
    public static MarCbcShopLsFragment newInstance() {
        Bundle args = new Bundle();
        MarCbcShopLsFragment fragment = new MarCbcShopLsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        getGroupLsData();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_cbc_shop_ls_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // Runs after bindView because both init steps touch the bound mFlashSaleSwipe and
        // mFlashSaleRv.
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no rows; rows arrive later through setData.
        mAdapter = new MarCbcShopLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mFlashSaleRv, mAdapter);
        // With no item animator, RecyclerView plays no change animations when pages are replaced
        // or appended.
        mFlashSaleRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        // Fills the picker lists from the cache. showPickerView reads these lists, so they are
        // empty if the cache held nothing.
        initAddressData();
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        // The callback advances the offset. It needs mAdapter from initAdapter, so onBindView must
        // have run first.
        mAdapter.setOnLoadMoreListener(this::loadMore, mFlashSaleRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rows are the CbcShopLsBean items handed to the adapter in setData. The shop id
            // selects which detail page is started.
            CbcShopLsBean entity = (CbcShopLsBean) adapter.getData().get(position);
            getParentDelegate().getParentDelegate().start(MarCbcShopInfoFragment.newInstance(entity.getShopid_yd()));
        });
    }

    private void aboutNotifyListener() {
        // Any sender posting this event resets the list to its first page.
        mPresenter.mRxManager.on("notify_group_ls_page_refresh", o -> refresh());
    }

    private void getGroupLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setCity(mCityId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        // REQUEST_NO_DATA_TYPE tags the response, and loadData handles only a BaseEntity carrying
        // this type.
        mPresenter.executePostBody(mActivity, UrlConstants.getCbcShopLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.flash_sale_date_ll})
    public void onViewClicked(View view) {
        // Only the city row is wired to a click; the shop row is bound but reacts to nothing.
        switch (view.getId()) {
            case R.id.flash_sale_date_ll:
                showPickerView();
                break;
        }
    }

    @Override
    public void loadData(Object data) {
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing()) {
            mFlashSaleSwipe.setRefreshing(false);
        }
        if (data instanceof BaseEntity) {
            BaseEntity bean = (BaseEntity) data;
            if (bean.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                CbcShopEntity entity = (CbcShopEntity) mPresenter.toBean(CbcShopEntity.class, bean);
                // pfrom 0 means this response answers a first load or a refresh.
                final boolean isFirstPage = pfrom == 0;
                List<CbcShopLsBean> ds = entity.getData().getShop_ls();
                // An empty first page shows the empty view. An empty later page goes to setData
                // instead, where 0 < PAGE_SIZE ends load-more.
                if (isFirstPage && CommonUtils.isEmptyObj(ds)) {
                    loadNoData(bean);
                } else {
                    setData(isFirstPage, ds);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object data) {
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing()) {
            mFlashSaleSwipe.setRefreshing(false);
        }
        // On the first page the list is cleared; on a later page the adapter is only marked as
        // having no more data.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        // 设置进度条背景颜色
        mFlashSaleSwipe.setProgressBackgroundColorSchemeResource(
                android.R.color.white);
        // 设置刷新指示器的颜色
        mFlashSaleSwipe.setColorSchemeResources(
                R.color.system_color,
                R.color.system_color,
                R.color.system_color);
        // The pull gesture uses the same reset path as the picker and the broadcast.
        mFlashSaleSwipe.setOnRefreshListener(this::refresh);
    }

    private void refresh() {
        // Stops a scroll-triggered load-more from running while the offset is reset and the first
        // page is fetched.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGroupLsData();
    }

    private void loadMore() {
        // For example, with pfrom 0 and pnum 20 the next request asks for offset 20. The error
        // handlers subtract pnum again if it fails.
        pfrom += pnum;
        getGroupLsData();
    }

    private void setData(boolean isFirstPage, List salesEntityRecords) {
        // A null list counts as zero rows.
        int size = salesEntityRecords == null ? 0 : salesEntityRecords.size();
        if (isFirstPage) {
            // Jumps to the top so the new first page is seen from its start.
            mFlashSaleRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(salesEntityRecords)) {
                mAdapter.setNewData(salesEntityRecords);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(salesEntityRecords)) {
                mAdapter.addData(salesEntityRecords);
            }
        }
        // Worked example: 12 rows on the first page give loadMoreEnd(true), which hides the end
        // footer. 12 rows on a later page give loadMoreEnd(false), which shows it. Exactly 20 rows
        // give loadMoreComplete, which allows another load.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String code) {
        // Shows the full loading state only when the swipe spinner is not already visible, so a
        // pull-to-refresh does not show two indicators.
        if (mFlashSaleSwipe == null || !mFlashSaleSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing()) {
            mFlashSaleSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String code) {
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing()) {
            mFlashSaleSwipe.setRefreshing(false);
        }
        // Moves the offset back so a retried load-more asks for the same page again. A failure on
        // page 0 leaves the list untouched.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // Clears the list even when the failure was on a later page. The empty view then carries a
        // retry button that calls onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        // Same offset rollback as in onRequestError, so the page can be retried.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        // A retry always starts again from the first page.
        refresh();
    }

    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {

                // With no cached districts the lists are empty, so the name and code fall back to
                // "". mCityId then becomes "" and the refresh runs with an empty city.
                String provinceName = mProvinceList.size() > 0 ? mProvinceList.get(options1).getName() : "";
                String provinceCode = mProvinceList.size() > 0 ? mProvinceList.get(options1).getCode() : "";

                // A province with no cities gives an empty city name and code.
                String cityName = mCityList.size() > 0 && mCityList.get(options1).size() > 0 ?
                        mCityList.get(options1).get(options2).getName() : "";
                String cityCode = mCityList.size() > 0 && mCityList.get(options1).size() > 0 ?
                        mCityList.get(options1).get(options2).getCode() : "";

                // The label joins the two names with no separator: province name followed by city
                // name.
                String tx = provinceName + cityName;
                mProvinceId = provinceCode;
                mCityId = cityCode;
                mProvinceName = provinceName;
                mCityName = cityName;

                mFlashSaleDateTv.setText(tx);

                // 换城市后从第一页重新加载
                refresh();
            }
        }).setTitleText("城市选择")
                .setDividerColor(mActivity.getResources().getColor(R.color.line_ebe4e4))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.blue_3388ff))//设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        //二级选择器
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    private void initAddressData() {
        // If the key is missing the default "" skips parsing, and all picker lists stay empty.
        String addressStr = MMKV.defaultMMKV().getString("districts_data", "");
        if (CommonUtils.isNotEmptyStr(addressStr)) {
            Gson gson = new Gson();
            DistrictsResEntity res = gson.fromJson(addressStr, DistrictsResEntity.class);
            mProvinceList = res.getData();
            // A null or empty province list builds nothing.
            if (mProvinceList != null && mProvinceList.size() > 0) {
                for (int i = 0; i < mProvinceList.size(); i++) {//遍历省份
                    JsonBean jsonBean = new JsonBean();
                    List<JsonBean.CityBean> cbList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级） 只有name

                    jsonBean.setName(mProvinceList.get(i).getName());
                    ArrayList<DistrictsResEntity.CityResEntity> cityList1 = new ArrayList<>();

                    // Each city goes into three parallel lists, so the options2 index points to
                    // the same city in options2Items and mCityList.
                    for (int c = 0; c < mProvinceList.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                        DistrictsResEntity.CityResEntity city1 = mProvinceList.get(i).getCityList().get(c);
                        cityList1.add(city1);
                        JsonBean.CityBean bean = new JsonBean.CityBean();
                        bean.setName(city1.getName());
                        cbList.add(bean);
                        cityList.add(city1.getName());
                    }

                    jsonBean.setCityList(cbList);
                    options1Items.add(jsonBean);
                    options2Items.add(cityList);

                    // Appended at the same point as options1Items and options2Items, which keeps
                    // the outer indexes aligned.
                    mCityList.add(cityList1);
                }
            }
        }
    }
}

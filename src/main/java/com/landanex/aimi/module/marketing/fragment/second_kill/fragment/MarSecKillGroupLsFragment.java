/*
 * Fragment that shows a paged list of group-buy activities, filtered by a province/city picker and
 * a cloud-shop pull-down menu. Every request is built in getGroupLsData from the current shop id,
 * province id, city id and the paging offset pfrom/pnum, and the reply arrives in loadData. On the
 * first page, loadData also rebuilds the shop and scale filter lists and caches them as JSON
 * before passing the rows to setData. refresh resets pfrom to 0 and is triggered by a swipe, a
 * filter change, the reload button or an RxManager event; loadMore advances pfrom, and the error
 * callbacks roll it back. Picker options come from district JSON read from MMKV in initData.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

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
import com.landanex.aimi.module.marketing.adapter.second_kill.MarSecKillGroupLsAdapter;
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
 * Description： 活动  拼团列表页面
 */
public class MarSecKillGroupLsFragment
        extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {
    /**
     * Threshold for the last page: a reply with fewer than 20 rows ends load-more in setData.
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
     * Entries for the cloud-shop pull-down, rebuilt on every first page; index 0 is always the
     * all-shops entry with id "0".
     */
    private ArrayList<ScreenEntity> mPopCloudShopList = new ArrayList<>();
    /**
     * Filled from num_ls on every first page, using each entry's num as its id, and saved to
     * preferences.
     */
    private ArrayList<ScreenEntity> mPopScaleList = new ArrayList<>();
    /**
     * Starts at "0", the id of the leading all-shops entry, so the first request is not limited to
     * one shop.
     */
    private String mCloudShopId = "0";
    private String mProvinceName;
    private String mCityName;
    /**
     * Province and city ids stay null until a region is picked, so earlier requests carry no
     * region; an empty picker selection sets them to "".
     */
    private String mProvinceId;
    private String mCityId;

    /**
     * mProvinceList/mCityList hold the codes and options1Items/options2Items hold the names shown
     * by the picker; all four are filled at the same index per province, so picker positions map
     * straight back to codes.
     */
    private List<DistrictsResEntity.ProvinceResEntity> mProvinceList = new ArrayList<>();
    private List<List<DistrictsResEntity.CityResEntity>> mCityList = new ArrayList<>();
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private MarSecKillGroupLsAdapter mAdapter;

    /**
     * Runs the base class step first, then fetches the list with whatever offset and filters are
     * current.
     */
    @Override
    public void requestData() {
        super.requestData();
        getGroupLsData();
    }

    public static MarSecKillGroupLsFragment newInstance() {
        MarSecKillGroupLsFragment fragment = new MarSecKillGroupLsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_sec_kill_group_ls_rv_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Created with no data; rows arrive later through setNewData/addData in setData.
        mAdapter = new MarSecKillGroupLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mFlashSaleRv, mAdapter);
        // Without an item animator, list replacements and appends are drawn immediately, with no
        // change animations.
        mFlashSaleRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        initAddressData();

    }

    @Override
    public void initListener() {
        // Uses mAdapter, so it depends on onBindView having already run initAdapter.
        aboutNotifyListener();

        mAdapter.setOnLoadMoreListener(() -> MarSecKillGroupLsFragment.this.loadMore(), mFlashSaleRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SecKillGroupLsBean data = (SecKillGroupLsBean) adapter.getData().get(position);
            // Opens the detail screen through the grandparent delegate, passing the tapped row's
            // id and grade_gd.
            getParentDelegate().getParentDelegate().start(MarSecKillGroupVpHomeFragment.newInstance(data.getId(), data.getGrade_gd()));
        });
    }
    private void aboutNotifyListener() {
        // Any post of this event on the presenter's RxManager reloads the list from page 0.
        mPresenter.mRxManager.on("notify_group_ls_page_refresh", o -> refresh());
    }

    /**
     * Sends the current filters and offset; loadData matches the reply by the REQUEST_NO_DATA_TYPE
     * tag passed here.
     */
    private void getGroupLsData() {
        FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(mCloudShopId);
        req.setProvince(mProvinceId);
        req.setCity(mCityId);
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.secKillGetGroupLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }


    /**
     * The two header rows: the date row opens the region picker and the shop row opens the shop
     * menu.
     */
    @OnClick({R.id.flash_sale_date_ll, R.id.flash_sale_shop_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.flash_sale_date_ll: {
                showPickerView();
            }
            break;
            case R.id.flash_sale_shop_ll:
                // Passes the current id so the menu can mark the selection. The lambda parameter
                // shadows the field, so the field is written through the explicit this qualifier
                // before refreshing.
                DialogUtils.showPullDownMenuDialog2(mActivity, mFlashSaleShopTv, mFlashSaleShopIv, mFilterAllItem1, mPopCloudShopList,
                        mCloudShopId, mCloudShopId -> {
                            MarSecKillGroupLsFragment.this.mCloudShopId = mCloudShopId;
                            MarSecKillGroupLsFragment.this.refresh();
                        });
                break;
        }
    }

    @Override
    public void loadData(Object o) {
        // The swipe spinner is stopped first so it also ends when the reply is ignored.
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing()) {
            mFlashSaleSwipe.setRefreshing(false);
        }
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecKillGroupEntity entity = (SecKillGroupEntity) mPresenter.toBean(SecKillGroupEntity.class, baseEntity);
                // Filter lists are rebuilt only for page 0, so loading more pages never duplicates
                // menu entries.
                if (pfrom == 0) {
                    mPopCloudShopList.clear();
                    ScreenEntity shopEntity = new ScreenEntity();
                    shopEntity.setName("全部云店");
                    shopEntity.setId("0");
                    shopEntity.setSelected(false);
                    mPopCloudShopList.add(shopEntity);
                    // When yd_ls is null, the menu holds only the all-shops entry and the cached
                    // shop list is left as it was.
                    if (entity.getData().getYd_ls() != null) {
                        for (int i = 0; i < entity.getData().getYd_ls().size(); i++) {
                            CloudShopEntity shopEntity1 = entity.getData().getYd_ls().get(i);
                            ScreenEntity shopEntity2 = new ScreenEntity();
                            shopEntity2.setName(shopEntity1.getTitle());
                            shopEntity2.setId(shopEntity1.getId());
                            shopEntity2.setSelected(false);
                            mPopCloudShopList.add(shopEntity2);
                        }
                        SPUtils.put(mActivity, "mar_save_group_cloud_shop_data_list", new Gson().toJson(mPopCloudShopList));
                    }
                    mPopScaleList.clear();
                    if (entity.getData().getNum_ls() != null) {
                        for (int i = 0; i < entity.getData().getNum_ls().size(); i++) {
                            CloudShopEntity shopEntity1 = entity.getData().getNum_ls().get(i);
                            ScreenEntity shopEntity2 = new ScreenEntity();
                            shopEntity2.setName(shopEntity1.getTitle());
                            shopEntity2.setId(shopEntity1.getNum());
                            shopEntity2.setSelected(false);
                            mPopScaleList.add(shopEntity2);
                        }
                        SPUtils.put(mActivity, "mar_save_group_scale_data_list", new Gson().toJson(mPopScaleList));
                    }
                }
                // An empty first page shows the empty view. An empty later page goes to setData,
                // where size 0 is below PAGE_SIZE and ends load-more.
                boolean type = pfrom == 0;
                List<SecKillGroupLsBean> data = entity.getData().getLs();
                if (type && CommonUtils.isEmptyObj(data)) {
                    loadNoData(baseEntity);
                } else {
                    setData(type, data);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing()) {
            mFlashSaleSwipe.setRefreshing(false);
        }
        // On page 0 the list is cleared to the shared empty view; on a later page only the footer
        // is switched to the no-more state.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        mFlashSaleSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFlashSaleSwipe.setColorSchemeResources(R.color.system_color, R.color.system_color, R.color.system_color);
        // A pull-to-refresh goes through the same path as a filter change.
        mFlashSaleSwipe.setOnRefreshListener(() -> MarSecKillGroupLsFragment.this.refresh());
    }

    private void refresh() {
        // Load-more is switched off while page 0 is in flight so a scroll to the end cannot start
        // loadMore against the offset being reset.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGroupLsData();
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        // For example, with pnum 20, offset 0 becomes 20 and then 40; onRequestError and
        // onInternetError undo this step.
        pfrom = pfrom + pnum;
        getGroupLsData();
    }

    /**
     * Example: a refresh returning 20 rows replaces the list and calls loadMoreComplete. A
     * following page of 7 rows is appended and calls loadMoreEnd(false), which shows the no-more
     * footer. A refresh returning 5 rows calls loadMoreEnd(true).
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Jumps to the top so a filtered result is not shown scrolled to where the old list
            // was.
            mFlashSaleRv.scrollToPosition(0);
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
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String msg) {
        // The full-page loading state is skipped during a swipe refresh, so only one progress
        // indicator shows.
        if (mFlashSaleSwipe == null || !mFlashSaleSwipe.isRefreshing()) {
            stateView.showLoading();
        }
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        // Covers requests that end without reaching loadData or loadNoData, so the spinner does
        // not keep turning.
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing()) {
            mFlashSaleSwipe.setRefreshing(false);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing()) {
            mFlashSaleSwipe.setRefreshing(false);
        }
        // Restores the offset of the page that failed, so retrying from the footer asks for the
        // same rows again; for example, 40 becomes 20.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // The list is cleared whatever the page, and the empty view shows a reload button whose
        // click reaches onLoadAgainClick and reloads from page 0.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(MarSecKillGroupLsFragment.this);
        // Same offset rollback as onRequestError.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    /**
     * Builds a new picker on each tap. The two selected positions index mProvinceList and
     * mCityList, and the size checks yield "" instead of indexing an empty list.
     */
    private void showPickerView() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = mProvinceList.size() > 0 ? mProvinceList.get(options1).getName() : "";
                String prov_id = mProvinceList.size() > 0 ? mProvinceList.get(options1).getCode() : "";
                String city = mCityList.size() > 0 && mCityList.get(options1).size() > 0 ? mCityList.get(options1).get(options2).getName() : "";
                String city_id = mCityList.size() > 0 && mCityList.get(options1).size() > 0 ? mCityList.get(options1).get(options2).getCode() : "";
                // The province and city names are joined with no separator and shown in the date
                // row's text view.
                String text = province + city;
                MarSecKillGroupLsFragment.this.mProvinceId = prov_id;
                MarSecKillGroupLsFragment.this.mCityId = city_id;
                MarSecKillGroupLsFragment.this.mProvinceName = province;
                MarSecKillGroupLsFragment.this.mCityName = city;
                LogUtil.e("xiao---", "provinceId-" + prov_id + " --- cityId:" + city_id);
                mFlashSaleDateTv.setText(text);
                MarSecKillGroupLsFragment.this.refresh();
            }
        }).setTitleText("城市选择")//标题
                .setDividerColor(mActivity.getResources().getColor(R.color.line_ebe4e4))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.blue_3388ff)) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Names come from options1Items/options2Items, whose indexes line up with the code lists
        // read in onOptionsSelect.
        pvOptions.setPicker(options1Items, options2Items);
        pvOptions.show();
    }

    private void initAddressData() {
        // Reads district JSON cached under "districts_data"; when it is absent, every list stays
        // empty and the picker has no options.
        String districtsJson = MMKV.defaultMMKV().getString("districts_data", "");
        if (CommonUtils.isNotEmptyStr(districtsJson)) {
            Gson gson = new Gson();
            mProvinceList = gson.fromJson(districtsJson, DistrictsResEntity.class).getData();
            if (mProvinceList != null && mProvinceList.size() > 0) {
                // For each province, one JsonBean, one list of city names and one list of city
                // entities are appended, keeping all four lists aligned by index.
                for (int i = 0; i < mProvinceList.size(); i++) {
                    JsonBean jsonBean = new JsonBean();
                    List<JsonBean.CityBean> cityBeans = new ArrayList<>();
                    ArrayList<String> stringList = new ArrayList<>();
                    jsonBean.setName(mProvinceList.get(i).getName());
                    ArrayList<DistrictsResEntity.CityResEntity> cityResList = new ArrayList<>();
                    for (int j = 0; j < mProvinceList.get(i).getCityList().size(); j++) {
                        DistrictsResEntity.CityResEntity cityResEntity = mProvinceList.get(i).getCityList().get(j);
                        cityResList.add(cityResEntity);

                        JsonBean.CityBean bean = new JsonBean.CityBean();
                        bean.setName(cityResEntity.getName());
                        cityBeans.add(bean);
                        stringList.add(cityResEntity.getName());
                    }
                    jsonBean.setCityList(cityBeans);
                    options1Items.add(jsonBean);
                    options2Items.add(stringList);
                    mCityList.add(cityResList);
                }
            }
        }
    }
}

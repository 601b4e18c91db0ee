/*
 * Shows a paged list of community groups loaded from the get_community_ls endpoint, filtered by
 * cloud shop and by province and city. Swipe-to-refresh, the cloud-shop dropdown, the city picker,
 * the retry button and the "refresh_box_commmunity_list" event all go through refresh(). refresh()
 * resets the inherited offset pfrom to 0 before calling getGroupLsData, while loadMore advances
 * pfrom by pnum. Responses arrive in loadData, which rebuilds and caches the filter lists on the
 * first page only, then hands rows to setData, which replaces or appends them and decides whether
 * more pages exist. The city picker reads from four index-aligned lists that initAddressData fills
 * from the cached district data.
 */
package com.landanex.aimi.module.marketing.fragment.box.community;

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
import com.landanex.aimi.module.marketing.fragment.box.community.club.MarBoxCommunityInnerVpFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.widget.CommonListView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class MarBoxCommunityListFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

    @BindView(R.id.iv_place)
    ImageView ivPlace;
    @BindView(R.id.iv_yunshop)
    ImageView ivYunshop;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_yunshop)
    TextView tvYunshop;
    @BindView(R.id.ll_place)
    LinearLayout llPlace;
    @BindView(R.id.ll_pop)
    LinearLayout llPop;
    @BindView(R.id.ll_yunshop)
    LinearLayout llYunshop;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.swipe)
    SwipeRefreshLayout mFlashSaleSwipe;
    @BindView(R.id.rv)
    RecyclerView mFlashSaleRv;


    private MarBoxGroupLsAdapter mAdapter;
    /**
     * Dropdown entries for the cloud-shop filter; after a first-page response, index 0 is always
     * the entry with id "0" and the rest come from the response.
     */
    private ArrayList<ScreenEntity> mPopCloudShopList = new ArrayList<>();
    /**
     * Starts as "0", the same id as the all-shops entry, so the first request is unfiltered and
     * that entry matches the initial selection.
     */
    private String mCloudShopId = "0";
    /**
     * mProvinceList and mCityList hold the entities with codes, and options1Items and
     * options2Items hold the names the picker shows. Entry i in each belongs to the same province,
     * which is how picker positions are mapped back to codes.
     */
    private List<DistrictsResEntity.ProvinceResEntity> mProvinceList = new ArrayList<>();
    private List<List<DistrictsResEntity.CityResEntity>> mCityList = new ArrayList<>();
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Province and city ids stay null until a city is picked, and are sent in the request as they
     * are.
     */
    private String mProvinceId, mProvinceName, mCityId, mCityName;


    /**
     * Loads the list only when the inherited isCanRefreshByVp() allows it; otherwise this call
     * fetches nothing.
     */
    @Override
    public void requestData() {
        super.requestData();
        if (isCanRefreshByVp()) {
            getGroupLsData();
        }
    }

    public static MarBoxCommunityListFragment newInstance() {
        MarBoxCommunityListFragment fragment = new MarBoxCommunityListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_community_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        tvReturn.setText("社群");
        tvSearch.setVisibility(View.GONE);
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data; rows arrive later through setNewData or addData.
        mAdapter = new MarBoxGroupLsAdapter(null, 1);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mFlashSaleRv, mAdapter);
        // With no item animator, replacing or appending rows shows up without change animations.
        mFlashSaleRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        // Must run before the picker is opened. If no district data is cached, every picker list
        // stays empty and a selection yields empty province and city values.
        initAddressData();

    }

    @Override
    public void initListener() {
        setAppBarLayout(appBar);
        aboutNotifyListener();
        // Load-more fires when the list is scrolled to its end and requests the next page via
        // loadMore().
        mAdapter.setOnLoadMoreListener(() -> loadMore(), mFlashSaleRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Assumes every adapter item is a SecKillGroupLsBean; the clicked group's id opens its
            // detail fragment.
            SecKillGroupLsBean fightLsBean = (SecKillGroupLsBean) adapter.getData().get(position);
            getParentDelegate().start(MarBoxCommunityInnerVpFragment.newInstance(fightLsBean.getId()));
        });
    }

    private void aboutNotifyListener() {
        // Any post of this event, for example after a group is added, reloads the list from the
        // first page.
        mPresenter.mRxManager.on("refresh_box_commmunity_list", o -> refresh());
    }


    //群列表
    private void getGroupLsData() {
        // Each request sends the current filters with pfrom as the offset and pnum as the page
        // size. Tagging it with REQUEST_NO_DATA_TYPE lets loadData recognise the reply.
        final FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
        req.setShopid_yd(mCloudShopId);
        req.setProvince(mProvinceId);
        req.setCity(mCityId);
        req.setIs_all("2");
        req.setIs_onsale("2");
        req.setPfrom(pfrom);
        req.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.get_community_ls(), req, MyConstants.REQUEST_NO_DATA_TYPE);
    }


    @OnClick({R.id.ll_place, R.id.ll_yunshop, R.id.tv_return, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_place:
                showPickerView();
                break;
            case R.id.ll_yunshop:
                // The dropdown marks mCloudShopId as current and returns the chosen entry's id,
                // which becomes the new filter before the list is reloaded.
                DialogUtils.showPullDownMenuDialog2(mActivity, tvYunshop, ivYunshop,
                        llPop, mPopCloudShopList, mCloudShopId, status -> {
                            mCloudShopId = status;
                            refresh();
                        });
                break;
            case R.id.tv_return:
                getParentDelegate().pop();
                break;
            case R.id.tv_add:
                // An empty argument opens the add screen with nothing preselected.
                getParentDelegate().start(MarBoxAddCommunityFragment.newInstance(""));
                break;
        }
    }

    @Override
    public void loadData(Object o) {
        // Only BaseEntity replies carrying this fragment's request type are handled; anything else
        // is ignored.
        if (o instanceof BaseEntity) {
            final BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                final SecKillGroupEntity entity = (SecKillGroupEntity) mPresenter.toBean(SecKillGroupEntity.class, baseEntity);
                boolean isFirstPage = false;
                // pfrom of 0 marks the first page, and only then are the filter lists rebuilt and
                // cached, so later pages do not reset the dropdown.
                if (pfrom == 0) {
                    isFirstPage = true;
                    //云店
                    mPopCloudShopList.clear();
                    // When yd_ls is null, the dropdown ends up with only the all-shops entry and
                    // save_yunshop_ls_notall keeps whatever it held before.
                    if (entity.getData().getYd_ls() != null) {
                        for (int i = 0; i < entity.getData().getYd_ls().size(); i++) {
                            final CloudShopEntity myEntity = entity.getData().getYd_ls().get(i);
                            ScreenEntity cloudShopEntity = new ScreenEntity();
                            cloudShopEntity.setName(myEntity.getTitle());
                            cloudShopEntity.setId(myEntity.getId());
                            cloudShopEntity.setSelected(false);
                            mPopCloudShopList.add(cloudShopEntity);
                        }
                        // Saved before the all-shops entry is inserted, so this key stores only
                        // the shops from the response.
                        SPUtils.put(mActivity, "save_yunshop_ls_notall", new Gson().toJson(mPopCloudShopList));
                    }
                    //全部 默认
                    ScreenEntity cloudShopEntity = new ScreenEntity();
                    cloudShopEntity.setName("全部云店");
                    cloudShopEntity.setId("0");
                    cloudShopEntity.setSelected(false);
                    // Inserted at index 0 after the first save, so
                    // mar_save_group_cloud_shop_data_list also contains the all-shops entry.
                    mPopCloudShopList.add(0, cloudShopEntity);
                    SPUtils.put(mActivity, "mar_save_group_cloud_shop_data_list", new Gson().toJson(mPopCloudShopList));

                    //审核方式
                    if(entity.getData().getIntype_ls()!=null)
                        SPUtils.put(mActivity, "save_community_verify_ls", new Gson().toJson(entity.getData().getIntype_ls()));
                }
                // An empty row list counts as no data, so the same first-page or later-page
                // handling as loadNoData applies.
                if (CommonUtils.isEmptyObj(entity.getData().getLs())) {
                    loadNoData(baseEntity);
                } else {
                    setData(isFirstPage, entity.getData().getLs());
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {
        // On the first page the list is cleared and the empty view shown; on a later page only the
        // load-more footer is ended, so loaded rows stay.
        if (pfrom == 0) {
            mAdapter.setNewData(null);
            mAdapter.setEmptyView(mEmptyView);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void initRefreshLayout() {
        mFlashSaleSwipe.setProgressBackgroundColorSchemeResource(android.R.color.white);
        mFlashSaleSwipe.setColorSchemeResources(R.color.system_color,
                R.color.system_color,
                R.color.system_color);
        mFlashSaleSwipe.setOnRefreshListener(() -> refresh());
    }

    private void refresh() {
        // Load-more is switched off while the first page reloads, so a scroll to the end cannot
        // request an offset that is being reset.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGroupLsData();
    }

    private void loadMore() {
        // For example, with pnum 10 the offsets go 0, 10, 20; onRequestError steps back by the
        // same amount.
        pfrom = pfrom + pnum;
        getGroupLsData();
    }

    private void setData(boolean isFirstPage, List data) {
        // A null page counts as size 0 and therefore also ends paging.
        int size = data == null ? 0 : data.size();
        if (isFirstPage) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // A page shorter than page_size is the last one. With page_size 10 and 7 rows, loadMoreEnd
        // is called, and passing isFirstPage hides the no-more-data footer when everything fits on
        // one page.
        if (size < page_size) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isFirstPage);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String tag) {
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
        // A failed later page rolls pfrom back (20 becomes 10 with pnum 10) so the adapter's retry
        // asks for the same page again. A failed first page leaves the list untouched.
        if (pfrom != 0) {
            pfrom = pfrom - pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        hideLoading(mFlashSaleSwipe);
        // A network error replaces the list with the empty view and shows a retry button whose tap
        // comes back as onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0) {
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }

    //拉出选择城市
    private void showPickerView() {// 弹出选择器
        // options1 indexes the province and options2 the city within it, both as positions in the
        // lists built by initAddressData. The size checks leave empty strings when no districts
        // are loaded or the province has no cities.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String provinceId = "";
                String cityId = "";
                String province = "", city = "";
                if (mProvinceList.size() > 0) {
                    province = mProvinceList.get(options1).getName();
                }
                if (mProvinceList.size() > 0) {
                    provinceId = mProvinceList.get(options1).getCode();
                }
                if (mCityList.size() > 0 && mCityList.get(options1).size() > 0) {
                    city = mCityList.get(options1).get(options2).getName();
                }
                if (mCityList.size() > 0 && mCityList.get(options1).size() > 0) {
                    cityId = mCityList.get(options1).get(options2).getCode();
                }
                // Province and city names are joined with no separator for the label, such as a
                // province name followed directly by its city name.
                final String txtAddress = province + city;
                mProvinceId = provinceId;
                mCityId = cityId;
                mProvinceName = province;
                mCityName = city;


                LogUtil.e("xiao---", "provinceId-" + provinceId + " --- " + "cityId:" + cityId);

                tvPlace.setText(txtAddress);
                refresh();
            }
        }).setTitleText("城市选择")
                .setDividerColor(mActivity.getResources().getColor(R.color.line_ebe4e4))
                .setTextColorCenter(mActivity.getResources().getColor(R.color.blue_3388ff)) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Two-level picker: options2Items.get(i) holds the city names for province i in
        // options1Items.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }


    private void initAddressData() {
        // Reads the district JSON cached under districts_data; an empty string skips all parsing.
        final String districtsString = MMKV.defaultMMKV().getString("districts_data", "");
        if (CommonUtils.isNotEmptyStr(districtsString)) {
            final DistrictsResEntity resEntity = new Gson().fromJson(districtsString, DistrictsResEntity.class);
            // Replaces mProvinceList with the parsed list, while the other three lists are
            // appended to and never cleared here.
            mProvinceList = resEntity.getData();
            if (mProvinceList != null && mProvinceList.size() > 0) {
                for (int i = 0; i < mProvinceList.size(); i++) {
                    JsonBean jsonBean = new JsonBean();
                    List<JsonBean.CityBean> cityBeans = new ArrayList<>();
                    ArrayList<String> stringList = new ArrayList<>();

                    jsonBean.setName(mProvinceList.get(i).getName());
                    ArrayList<DistrictsResEntity.CityResEntity> cityList = new ArrayList<>();
                    // Walks each province's cities once, adding the same city to mCityList,
                    // cityBeans and stringList so all three stay in the same order.
                    for (int j = 0; j < mProvinceList.get(i).getCityList().size(); j++) {
                        DistrictsResEntity.CityResEntity cityEntity = mProvinceList.get(i).getCityList().get(j);
                        cityList.add(cityEntity);
                        JsonBean.CityBean cityBean = new JsonBean.CityBean();
                        cityBean.setName(cityEntity.getName());
                        cityBeans.add(cityBean);
                        stringList.add(cityEntity.getName());
                    }
                    jsonBean.setCityList(cityBeans);
                    options1Items.add(jsonBean);
                    options2Items.add(stringList);
                    mCityList.add(cityList);
                }
            }
        }
    }
}

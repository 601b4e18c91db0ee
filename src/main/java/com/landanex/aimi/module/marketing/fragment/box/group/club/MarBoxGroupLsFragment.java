/*
 * Shows a paged list of group-buy entries that can be filtered by cloud shop and by a province and
 * city. A tap on either filter row goes through onViewClicked to the shop drop-down or the city
 * picker; either choice updates the filter fields and calls refresh(), which resets the offset
 * pfrom and posts the request. The reply reaches loadData, which on the first page rebuilds the
 * shop and scale filter lists and saves them as JSON, then hands the rows to setData or
 * loadNoData. Pull-to-refresh, an event-bus message, the reload button and load-more also go
 * through refresh() or loadMore(). The error callbacks reset the swipe indicator and roll back the
 * offset.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
 * description:拼团列表
 */

public class MarBoxGroupLsFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View, CommonListView.OnLoadDataAgainListener {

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
     * Entries offered by the shop drop-down; rebuilt on every first-page reply, and the first
     * entry is always the "all" choice with id "0".
     */
    private ArrayList<ScreenEntity> mPopCloudShopList = new ArrayList<>();
    private ArrayList<ScreenEntity> mPopScaleList = new ArrayList<>();
    /**
     * Rows per full page; a reply shorter than this is taken to mean there is no further page.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * "0" matches the id of the "all" entry that loadData puts first in mPopCloudShopList, so the
     * first request is not limited to one shop.
     */
    private String mCloudShopId = "0";//选中的云店ID
    /**
     * Province and city ids stay null until a city is picked in showPickerView, and getGroupLsData
     * sends them as they are.
     */
    private String mCityId;
    private String mProvinceId;
    private String mCityName;
    private String mProvinceName;
    /**
     * These four lists are filled side by side in initAddressData, so index i in each refers to
     * the same province. The picker's selected positions can therefore index mProvinceList and
     * mCityList directly.
     */
    private List<DistrictsResEntity.ProvinceResEntity> mProvinceList = new ArrayList<>();
    private List<List<DistrictsResEntity.CityResEntity>> mCityList = new ArrayList<>();
    private List<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();


    private MarBoxGroupLsAdapter mAdapter;

    public static MarBoxGroupLsFragment newInstance() {
        Bundle args = new Bundle();

        MarBoxGroupLsFragment fragment = new MarBoxGroupLsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestData() {
        super.requestData();
        // Each data request from the base class posts the list query with the current filters and
        // offset.
        getGroupLsData();
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_sec_kill_group_ls_rv_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        bindView(view);
        // The refresh layout and the adapter are set up here because initListener later registers
        // listeners on mAdapter and would fail if it were still null.
        initRefreshLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no rows; they arrive later through setData.
        mAdapter = new MarBoxGroupLsAdapter(null);
        RecyclerViewHelper.initRecyclerViewV(mActivity, mFlashSaleRv, mAdapter);
        // Item animations are turned off, so replacing the whole list on refresh does not animate.
        mFlashSaleRv.setItemAnimator(null);
    }

    @Override
    public void initData() {
        initAddressData();
    }

    @Override
    public void initListener() {
        aboutNotifyListener();
        mAdapter.setOnLoadMoreListener(this::loadMore, mFlashSaleRv);
        mAdapter.setOnItemClickListener((adapter, view, pos) -> {
            // Rows are cast to SecKillGroupLsBean, the element type of the list that setData
            // passes to the adapter.
            SecKillGroupLsBean groupLsBean = (SecKillGroupLsBean) adapter.getData().get(pos);
            // The detail page is started through the delegate two levels up, not through this
            // fragment. Its id and grade_gd are passed to
            // MarBoxGroupInnerVpHomeFragment.newInstance.
            getParentDelegate().getParentDelegate()
                    .start(MarBoxGroupInnerVpHomeFragment.newInstance(groupLsBean.getId(), groupLsBean.getGrade_gd()));
        });
    }

    private void aboutNotifyListener() {
        // Any sender of "notify_group_ls_page_refresh" on the presenter's RxManager makes this
        // list reload from the first page.
        mPresenter.mRxManager.on("notify_group_ls_page_refresh", o -> refresh());
    }

    private void getGroupLsData() {
        FlashSaleEvenLsReq flashSaleEvenLsReq = new FlashSaleEvenLsReq();
        flashSaleEvenLsReq.setShopid_yd(mCloudShopId);
        flashSaleEvenLsReq.setProvince(mProvinceId);
        flashSaleEvenLsReq.setCity(mCityId);
        // pfrom is the row offset and pnum the page size; both are kept by the base class.
        // refresh() sets pfrom to 0, and loadMore() moves it forward by pnum.
        flashSaleEvenLsReq.setPfrom(pfrom);
        flashSaleEvenLsReq.setPnum(pnum);
        mPresenter.executePostBody(mActivity, UrlConstants.boxGetGroupLs(),
                flashSaleEvenLsReq, MyConstants.REQUEST_NO_DATA_TYPE);
    }

    @OnClick({R.id.flash_sale_date_ll, R.id.flash_sale_shop_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Despite its id, the "date" row opens the province and city picker.
            case R.id.flash_sale_date_ll:
                showPickerView();
                break;
            case R.id.flash_sale_shop_ll:

                // The drop-down lists mPopCloudShopList and marks mCloudShopId as current. The
                // chosen id becomes the new filter and the list reloads from the first page.
                DialogUtils.showPullDownMenuDialog2(mActivity, mFlashSaleShopTv, mFlashSaleShopIv, mFilterAllItem1, mPopCloudShopList,
                        mCloudShopId, str -> {
                            mCloudShopId = str;
                            refresh();
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void loadData(Object resultObj) {
        // A first page is recognised by pfrom == 0 rather than by which trigger started the
        // request.
        boolean isRefresh = false;
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing())
            mFlashSaleSwipe.setRefreshing(false);

        if (resultObj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) resultObj;
            // Only replies tagged REQUEST_NO_DATA_TYPE are handled, which is the type
            // getGroupLsData sends; anything else is ignored.
            if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                SecKillGroupEntity groupEntity = (SecKillGroupEntity) mPresenter.toBean(SecKillGroupEntity.class,
                        baseEntity);
                // The filter lists are rebuilt only from first-page replies, so paging further
                // does not reset a shop choice the user has opened.
                if (pfrom == 0) {
                    mPopCloudShopList.clear();
                    //增加一个默认全部数据
                    ScreenEntity screenEntitys = new ScreenEntity();
                    screenEntitys.setName("全部云店");
                    screenEntitys.setId("0");
                    screenEntitys.setSelected(false);
                    mPopCloudShopList.add(screenEntitys);

                    if (groupEntity.getData().getYd_ls() != null) {
                        for (int i = 0; i < groupEntity.getData().getYd_ls().size(); i++) {
                            CloudShopEntity list = groupEntity.getData().getYd_ls().get(i);
                            ScreenEntity screenEntity = new ScreenEntity();
                            screenEntity.setName(list.getTitle());
                            screenEntity.setId(list.getId());
                            screenEntity.setSelected(false);
                            mPopCloudShopList.add(screenEntity);
                        }
                        String groupCloudShopData = new Gson().toJson(mPopCloudShopList);
                        // The shop list, including the "all" entry, is stored as JSON under this
                        // key. If the reply has no shop list, nothing is written and only the
                        // "all" entry remains in memory.
                        SPUtils.put(mActivity, "mar_save_group_cloud_shop_data_list", groupCloudShopData);//保存到本地
                    }

                    mPopScaleList.clear();
                    if (groupEntity.getData().getNum_ls() != null) {
                        for (int i = 0; i < groupEntity.getData().getNum_ls().size(); i++) {
                            CloudShopEntity list = groupEntity.getData().getNum_ls().get(i);
                            ScreenEntity screenEntity = new ScreenEntity();
                            screenEntity.setName(list.getTitle());
                            // Scale entries use the num field as their id, while shop entries use
                            // id.
                            screenEntity.setId(list.getNum());
                            screenEntity.setSelected(false);
                            mPopScaleList.add(screenEntity);
                        }
                        String groupScaleData = new Gson().toJson(mPopScaleList);
                        SPUtils.put(mActivity, "mar_save_group_scale_data_list", groupScaleData);//保存到本地
                    }

                }
                if (pfrom == 0) isRefresh = true;
                List<SecKillGroupLsBean> lsBeans = groupEntity.getData().getLs();
                // An empty first page shows the empty view through loadNoData. An empty later page
                // goes to setData, where size 0 is below PAGE_SIZE and ends load-more.
                if (isRefresh && CommonUtils.isEmptyObj(lsBeans)) {
                    loadNoData(baseEntity);

                } else {
                    setData(isRefresh, lsBeans);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object resultObj) {
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing())
            mFlashSaleSwipe.setRefreshing(false);
        // On a first page the list is cleared and the empty view is shown. On a later page the
        // existing rows stay and load-more is only marked as finished.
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
        // Load-more is switched off while the first page reloads, so a scroll near the bottom
        // cannot call loadMore and move pfrom past the page being fetched. A full first page turns
        // it back on through loadMoreComplete in setData.
        mAdapter.setEnableLoadMore(false);
        pfrom = 0;
        getGroupLsData();
    }

    private void loadMore() {
        // For example, with pnum 20 the offsets go 0, 20, 40. onRequestError subtracts pnum again,
        // so a retry asks for the same page.
        pfrom += pnum;
        getGroupLsData();
    }


    @SuppressWarnings("unchecked")
    private void setData(boolean isRefresh, List data) {
        // A null list counts as size 0, so it ends load-more below.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mFlashSaleRv.scrollToPosition(0);
            if (CommonUtils.isNotEmptyObj(data)) {
                mAdapter.setNewData(data);
            } else {
                mAdapter.setNewData(null);
                mAdapter.loadMoreEnd(false);
                mAdapter.setEmptyView(mEmptyView);
            }
        } else {
            if (size > 0 && CommonUtils.isNotEmptyObj(data))
                mAdapter.addData(data);
        }

        // For example, a refresh returning 12 rows calls loadMoreEnd(true), and a later page
        // returning 5 rows calls loadMoreEnd(false), so the end footer is shown only after paging.
        // A page of exactly 20 keeps load-more open, and if the next page is empty it ends it.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRequestStart(String requestName) {
        // During pull-to-refresh the swipe spinner already shows progress, so the full-page
        // loading state is shown only for other requests.
        if (!(mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing()))
            stateView.showLoading();
    }

    @Override
    public void onRequestEnd() {
        super.onRequestEnd();
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing())
            mFlashSaleSwipe.setRefreshing(false);
    }

    @Override
    public void onRequestError(String msg) {
        if (mFlashSaleSwipe != null && mFlashSaleSwipe.isRefreshing())
            mFlashSaleSwipe.setRefreshing(false);
        // Only a failed later page is rolled back and reported to the adapter for retry; a failed
        // first page leaves pfrom at 0.
        if (pfrom != 0) {
            pfrom -= pnum;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onInternetError() {
        super.onInternetError();
        // The list is cleared on every connection failure, even one during paging. The empty view
        // then shows a reload button, and this fragment, as its listener, reloads through
        // onLoadAgainClick.
        mAdapter.setNewData(null);
        mAdapter.setEmptyView(mEmptyView);
        commonListView.setLoadAgainBtnShowOrNot(true);
        commonListView.setEmpting_text("网络出错啦，请点击按钮重新加载");
        commonListView.setOnLoadDataAgainListener(this);
        if (pfrom != 0)
            mAdapter.loadMoreFail();
    }

    @Override
    public void onLoadAgainClick() {
        refresh();
    }


    /**
     * 地址数据选择
     */
    private void showPickerView() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String pNameStr = "", pIdStr = "", cNameStr = "", cIdStr = "";
                String pickerName = "";
                // The guards keep the names and ids as empty strings when no district data was
                // loaded, or when the picked province has no cities, instead of indexing an empty
                // list.
                if (mProvinceList.size() > 0) {
                    pNameStr = mProvinceList.get(options1).getName();
                }
                if (mProvinceList.size() > 0) {
                    pIdStr = mProvinceList.get(options1).getCode();
                }
                if (mCityList.size() > 0 && mCityList.get(options1).size() > 0) {
                    cNameStr = mCityList.get(options1).get(options2).getName();
                }
                if (mCityList.size() > 0 && mCityList.get(options1).size() > 0) {
                    cIdStr = mCityList.get(options1).get(options2).getCode();
                }
                // The label is the province name followed directly by the city name, with no
                // separator.
                pickerName = pNameStr + cNameStr;
                mProvinceId = pIdStr;
                mCityId = cIdStr;
                mProvinceName = pNameStr;
                mCityName = cNameStr;
                LogUtil.e("dbg---", "provinceId-" + pIdStr + " --- cityId:" + cIdStr);
                mFlashSaleDateTv.setText(pickerName);
                refresh();
            }
        })
                .setTitleText("城市选择")//标题
                .setDividerColor(mActivity.getResources().getColor(R.color.line_ebe4e4))//设置分割线的颜色
                .setTextColorCenter(mActivity.getResources().getColor(R.color.blue_3388ff))//设置选中项的颜色
                .setContentTextSize(20)
                .build();


        // The picker shows the province names from options1Items and the cities in options2Items
        // at the same province index; only two levels are passed.
        pvOptions.setPicker(options1Items, options2Items);//地址二级联动
        pvOptions.show();

    }

    private void initAddressData() {
        MMKV kv = MMKV.defaultMMKV();
        // District data is read as JSON from MMKV. If the stored string is empty, mProvinceList
        // stays the empty list from its field initialiser, and the picker opens with no entries.
        String districtsStr = kv.getString("districts_data", "");
        if (CommonUtils.isNotEmptyStr(districtsStr)) {
            DistrictsResEntity bean = new Gson().fromJson(districtsStr, DistrictsResEntity.class);
            mProvinceList = bean.getData();
        }

        // The null check covers a stored object whose data field parses to null, which replaces
        // the initial list with null.
        if (mProvinceList != null && mProvinceList.size() > 0) {
            for (int i = 0; i < mProvinceList.size(); i++) {//遍历省份
                JsonBean provinceBean = new JsonBean();
                List<JsonBean.CityBean> cityBeans = new ArrayList<>();
                ArrayList<String> cityNames = new ArrayList<>();
                provinceBean.setName(mProvinceList.get(i).getName());
                //城市
                List<DistrictsResEntity.CityResEntity> cityResEntities = new ArrayList<>();
                for (int c = 0; c < mProvinceList.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                    DistrictsResEntity.CityResEntity cityResEntity = mProvinceList.get(i).getCityList().get(c);
                    cityResEntities.add(cityResEntity);
                    JsonBean.CityBean cityBean = new JsonBean.CityBean();
                    cityBean.setName(cityResEntity.getName());
                    cityBeans.add(cityBean);
                    cityNames.add(cityResEntity.getName());//城市的名称数组
                }
                provinceBean.setCityList(cityBeans);
                // The three lists are appended in the same order for each province, which keeps
                // their indices in step with mProvinceList for onOptionsSelect.
                options1Items.add(provinceBean);
                options2Items.add(cityNames);
                mCityList.add(cityResEntities);
            }
        }

    }
}

/*
 * Hosts the flash-sale order list as five pager tabs and keeps two filter lists cached in
 * SharedPreferences for its child pages. Each time the fragment becomes visible, and whenever the
 * group-refresh event arrives, checkSpData requests the cloud store list and the group list, but
 * only for a cache key that is still empty. loadData tells the two replies apart by the type code
 * sent with each request. It puts an "all" entry with id "0" at the head of the list and stores
 * the list as JSON. For groups it then tells the child pages to reload. A second bus event lets
 * other pages switch the visible tab.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.flashsale.FlashSaleEvenLsReq;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.cbc.MarCbcSnapOrderVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarCbcOrderOfSnapWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tab)
    SlidingTabLayout mTab;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.vp)
    ViewPager mVp;
    private MarCbcSnapOrderVpAdapter adapter;
    /**
     * Tab labels; both the adapter and the tab strip are built from this one array, so its length
     * sets the page count.
     */
    private String[] titles = new String[]{"全部", "待付款", "待收货", "已售出", "已取消"};
    /**
     * In-memory copy of the store list last written to the cache; cleared before each refill so
     * entries never pile up across replies.
     */
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();
    /**
     * In-memory copy of the group list last written to the cache; cleared before each refill in
     * the same way.
     */
    private List<SecKillGroupLsBean> mGroupLs = new ArrayList<>();

    /**
     * The argument bundle stays empty; the fragment needs no input.
     */
    public static MarCbcOrderOfSnapWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarCbcOrderOfSnapWithVpFragment fragment = new MarCbcOrderOfSnapWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_order_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MarCbcSnapOrderVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        // The adapter is attached before setViewPager because the tab strip reads its pages from
        // the pager's adapter; tab and pager are then both set to index 0 so the first tab starts
        // selected.
        mVp.setAdapter(adapter);
        mTab.setViewPager(mVp, titles);
        mTab.setCurrentTab(0);
        mVp.setCurrentItem(0);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        checkSpData();

    }

    /**
     * Each request is sent only when its cache entry is missing or empty, so after one successful
     * load a list is not fetched again until its key is cleared.
     */
    private void checkSpData() {
        //获取筛选店铺数据
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", ""))) {
            // Type code 7 routes the reply to the store branch of loadData.
            mPresenter.executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2), 7);
        }

        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "mar_box_order_ls_save_group_ls_data_list", ""))) {
            FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
            // Asks for the whole group list rather than a single page, sending the paging fields
            // along.
            req.setIs_all("1");
            req.setPfrom(pfrom);
            req.setPnum(pnum);
            mPresenter.executePostBody(mActivity, UrlConstants.getCbcGroupLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
        }
    }

    @Override
    public void initListener() {

        // A refresh request only leads to network calls for lists whose cache entry is still
        // empty.
        mPresenter.mRxManager.on("notify_group_info_page_refresh", s -> {
            checkSpData();
        });
        //接收切换当前页的通知
        mPresenter.mRxManager.on("mar_notify_vp_change_current_page", s -> {
            // Payload "1" selects the second tab and "2" the first; any other value is ignored,
            // and pager and tab strip are moved together to keep them in step.
            if (((String) s).equals("1")) {
                mVp.setCurrentItem(1);
                mTab.setCurrentTab(1);
            } else if (((String) s).equals("2")) {
                mVp.setCurrentItem(0);
                mTab.setCurrentTab(0);
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == 7) {
                CloudStoreListResEntity cloudStoreEntity = (CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, entity);
                List<CloudStoreListResEntity.DataBean> list = cloudStoreEntity.getData();

                // A null or empty store list writes nothing, so the cache stays empty and the next
                // visibility tries again.
                if (list != null && list.size() > 0) {
                    yunShopList.clear();
                    //加一个全部选项
                    CloudStoreListResEntity.DataBean dataBean = new CloudStoreListResEntity.DataBean();
                    dataBean.setName("全部云店");
                    dataBean.setId("0");
                    // The "all stores" entry gets id "0" and index 0, so a reply with 3 stores is
                    // cached as 4 entries.
                    list.add(0, dataBean);
                    yunShopList.addAll(list);

                    SPUtils.put(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", new Gson().toJson(yunShopList));
                }
            } else if (entity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {

                SecKillGroupEntity obj = (SecKillGroupEntity) mPresenter.toBean(SecKillGroupEntity.class, entity);
                List<SecKillGroupLsBean> ls = obj.getData().getLs();
                // Unlike the store list, the group cache is always rewritten, even when the server
                // returns no groups, leaving just the "all" entry.
                mGroupLs.clear();
                SecKillGroupLsBean bean = new SecKillGroupLsBean();
                bean.setTitle("全部社团");
                bean.setId("0");
                mGroupLs.add(bean);
                if (CommonUtils.isNotEmptyObj(ls)) {
                    mGroupLs.addAll(ls);
                }

                // The cache is written before the reload event is posted, so child pages that
                // reload in response already find the group list stored.
                SPUtils.put(mActivity, "mar_box_order_ls_save_group_ls_data_list", new Gson().toJson(mGroupLs));
                //通知子页面重新获取数据
                mPresenter.mRxManager.post("notify_next_page_reget_data", "");

            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
}

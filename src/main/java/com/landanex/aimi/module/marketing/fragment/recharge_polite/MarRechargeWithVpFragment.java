/*
 * Hosts the recharge-promotion screen: four tabs tied to a ViewPager whose pages come from
 * MarkRechargeVpAdapter, an add button that opens MarAddRechargeMoneyFragment, and an event that
 * jumps to the tab for a given status. Each time the screen becomes visible it checks a cloud-shop
 * list cached through SPUtils and requests the list, with type tag 7, only when nothing is stored.
 * loadData puts an all-shops entry with id "0" at the front of the returned list and stores the
 * result as JSON under the same key, so later visits skip the request.
 */
package com.landanex.aimi.module.marketing.fragment.recharge_polite;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.recharge_polite.MarkRechargeVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 充值有礼VP
 *
 */
public class MarRechargeWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * The order fixes the page indices used by the status event: 0 看板, 1 进行中, 2 未开始, 3 已停用.
     */
    private String[] titles = new String[]{"看板", "进行中", "未开始", "已停用"};
    private MarkRechargeVpAdapter adapter;
    /**
     * Filled from the latest non-empty shop response; here it only serves to build the cached
     * JSON.
     */
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();

    public static MarRechargeWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarRechargeWithVpFragment fragment = new MarRechargeWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_recharge_vp;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("充值有礼");
    }

    @Override
    public void initData() {
        initAdapter();
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    private void initAdapter() {
        // The child fragment manager nests the page fragments inside this fragment's lifecycle.
        adapter = new MarkRechargeVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        vp.setAdapter(adapter);
        // The tabs and the pager share the titles array, so tab i and page i stay paired.
        tab.setViewPager(vp, titles);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every onSupportVisible, so an empty cache is filled again on the next visit.
        checkSpData();
    }

    private void checkSpData() {
        // When nothing is stored under this key, the empty default is returned and the request is
        // made.
        String save_cloud_shop_ls_data_list = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (TextUtils.isEmpty(save_cloud_shop_ls_data_list)) {
            mPresenter.executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2), 7);
        }
    }

    @Override
    public void initListener() {

        tvAdd.setOnClickListener(view -> start(MarAddRechargeMoneyFragment.newInstance()));

        // The payload must be a String status: "1" selects page 2, "2" page 1 and "3" page 3, and
        // any other value leaves the current page. The pager and the tab are set together so that
        // both show the same page.
        mPresenter.mRxManager.on("mar_notify_vp_change_current_page", o -> {
            String statusFromCard = (String) o;
            if (statusFromCard.equals("1")) {
                //未开始
                vp.setCurrentItem(2);
                tab.setCurrentTab(2);
            } else if (statusFromCard.equals("2")) {
                //进行中
                vp.setCurrentItem(1);
                tab.setCurrentTab(1);
            } else if (statusFromCard.equals("3")) {
                //已停用
                vp.setCurrentItem(3);
                tab.setCurrentTab(3);
            }
        });


    }

    @Override
    public void loadData(Object o) {
        if (!(o instanceof BaseEntity)) return;
        BaseEntity baseEntity = (BaseEntity) o;
        // Tag 7 matches the request sent from checkSpData.
        if (baseEntity.getType() == 7) {//所有云店
            CloudStoreListResEntity mCloudStoreListResEntity = (CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, baseEntity);
            List<CloudStoreListResEntity.DataBean> dataEntity = mCloudStoreListResEntity.getData();
            // A null or empty list leaves the cache unset, so the next visit requests again.
            if (dataEntity == null || dataEntity.size() <= 0) return;
            // Cleared first so that repeated responses do not duplicate shops.
            yunShopList.clear();
            CloudStoreListResEntity.DataBean dataBean1 = new CloudStoreListResEntity.DataBean();
            dataBean1.setName("全部云店");
            dataBean1.setId("0");
            // The extra entry is inserted into the response list itself; for example, shops A and
            // B are stored as all-shops (id "0"), A, B.
            dataEntity.add(0, dataBean1);
            yunShopList.addAll(dataEntity);
            SPUtils.put(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", new Gson().toJson(yunShopList));
        }
    }


    @Override
    public void loadNoData(Object o) {

    }
}

/*
 * Shows the customer points screen as four tabbed pages in a ViewPager and keeps a cloud-store
 * list cached in shared preferences. initData builds the pager adapter and links it to the tab
 * bar. Each time the fragment becomes visible, checkSpData requests the store list if the cache is
 * empty. loadData then puts an all-stores entry at the front and saves the list as JSON. A bus
 * event switches to the second or third page, and the add view opens the rule-creation fragment.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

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
import com.landanex.aimi.module.marketing.adapter.integral.MarketingIntegralVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketingIntegralWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    private MarketingIntegralVpAdapter adapter;
    /**
     * The order sets the page indexes; indexes 1 and 2 are the targets of the page-switch event in
     * initListener.
     */
    private String[] titles = {"看板", "进行中", "未开始", "已失效"};
    /**
     * Refilled only when a response carries at least one store.
     */
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();

    public static MarketingIntegralWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarketingIntegralWithVpFragment fragment = new MarketingIntegralWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_integral_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("客户积分");
        initAdapter();
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    private void initAdapter() {
        // The child fragment manager ties the pages to this fragment, and the same titles feed
        // both the adapter and the tab bar so labels and pages line up.
        adapter = new MarketingIntegralVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        vp.setAdapter(adapter);
        tab.setViewPager(vp, titles);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        checkSpData();
    }

    private void checkSpData() {
        // The empty default means an absent entry under this key triggers the request.
        String cloudStoreListData = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        // The request is tagged 7, the type that loadData matches before parsing the store list.
        if (TextUtils.isEmpty(cloudStoreListData))
            mPresenter.executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2), 7);
    }

    @Override
    public void initListener() {
        tvAdd.setOnClickListener(v -> start(MarketingAddIntegralRuleFragment.newInstance()));

        // The tab bar and pager are moved together to stay in step; payload "1" shows page 2, "2"
        // shows page 1, and any other string changes nothing. The cast fails if the payload is not
        // a String.
        mPresenter.mRxManager.on("mar_notify_vp_change_current_page", o -> {
            String type = (String) o;
            if (type.equals("1")) {
                vp.setCurrentItem(2);
                tab.setCurrentTab(2);
            } else if (type.equals("2")) {
                vp.setCurrentItem(1);
                tab.setCurrentTab(1);
            }
        });
    }

    @Override
    public void loadData(Object object) {
        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
            if (baseEntity.getType() == 7) {
                CloudStoreListResEntity entity = (CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, baseEntity);
                List<CloudStoreListResEntity.DataBean> data = entity.getData();
                // A null or empty list leaves both the field and the cache untouched, so the next
                // visibility check asks again.
                if (null != data && data.size() > 0) {
                    yunShopList.clear();
                    // 添加全部云店
                    CloudStoreListResEntity.DataBean dataBean = new CloudStoreListResEntity.DataBean();
                    // The front entry gets id "0" so it can be told apart from real stores in the
                    // cached list.
                    dataBean.setName("全部云店");
                    dataBean.setId("0");
                    data.add(0, dataBean);
                    yunShopList.addAll(data);
                    // Saved as JSON under the key that checkSpData reads, so once the list is
                    // stored no further request is made.
                    SPUtils.put(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", new Gson().toJson(yunShopList));
                }
            }
        }
    }

    @Override
    public void loadNoData(Object object) {

    }
}

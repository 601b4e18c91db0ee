/*
 * Hosts a three-page ViewPager with a matching sliding tab strip, a back button and an add button
 * that opens MarketingAddAgGroupFragment. Each time the fragment becomes visible it reads a cached
 * cloud-shop list from shared preferences and, only if that is empty, asks the presenter for it
 * with request type 7. loadData handles that response by prepending an "all" entry with id "0" and
 * writing the list back as JSON, so later visits skip the request. A bus event named
 * "mar_notify_vp_change_current_page" lets other screens switch the visible page.
 */
package com.landanex.aimi.module.marketing.fragment.aggroup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.aggroup.MarketingAgGroupVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketingAgGroupWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    /**
     * Array order fixes page positions 0 to 2; the bus listener in initListener relies on indices
     * 0 and 1.
     */
    private String[] titles = {"进行中", "未开始", "已失效"};

    private MarketingAgGroupVpAdapter adapter;

    /**
     * Rebuilt from each non-empty type-7 response and used only to produce the JSON that is saved.
     */
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();

    public static MarketingAgGroupWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarketingAgGroupWithVpFragment fragment = new MarketingAgGroupWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_ag_group_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("爱购团购");
        initLeftTopMenuBtn(tvReturn);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new MarketingAgGroupVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        vp.setAdapter(adapter);
        // Passing the same titles array to the tab strip keeps tab labels aligned with adapter
        // pages, and selecting 0 on both starts them in sync.
        tab.setViewPager(vp, titles);
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every visibility change, not only the first, so a cache that is still empty
        // triggers another request.
        checkSpData();
    }

    private void checkSpData() {
        // The "" default makes a missing key count as empty, which triggers the request below.
        String shopDataList = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (TextUtils.isEmpty(shopDataList)) {
            //--请求
            mPresenter.executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2), 7);
        }
    }

    @Override
    public void initListener() {
        // The payload is cast to String; "1" shows page 1, "2" shows page 0, and any other value
        // changes nothing.
        mPresenter.mRxManager.on("mar_notify_vp_change_current_page", o -> {
            String type = (String) o;
            if (type.equals("1")) {
                // Pager and tab strip are set together so the indicator matches the shown page.
                vp.setCurrentItem(1);
                tab.setCurrentTab(1);
            } else if (type.equals("2")) {
                vp.setCurrentItem(0);
                tab.setCurrentTab(0);
            }
        });
    }

    @Override
    public void loadNoData(Object obj) {

    }

    @Override
    public void loadData(Object obj) {
        if (obj instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) obj;
            // 7 is the type passed in checkSpData, which routes this response to the cloud-shop
            // handling.
            if (baseEntity.getType() == 7) {
                List<CloudStoreListResEntity.DataBean> data = mPresenter.<CloudStoreListResEntity>toBean(CloudStoreListResEntity.class, baseEntity).getData();
                // Returning before saving leaves the cache empty, so the next onSupportVisible
                // retries the request.
                if (data == null || data.size() <= 0) {
                    return;
                }
                yunShopList.clear();
                // The entry is inserted at index 0 of the returned list itself, e.g. a response
                // [A, B] is saved as [all (id "0"), A, B].
                CloudStoreListResEntity.DataBean dataBean = new CloudStoreListResEntity.DataBean();
                dataBean.setName("全部云店");
                dataBean.setId("0");
                data.add(0, dataBean);
                yunShopList.addAll(data);
                //--保存云店数据
                SPUtils.put(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", new Gson().toJson(yunShopList));
            }
        }
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // Opens the add screen on top of this one; the pager state stays as it is.
        start(MarketingAddAgGroupFragment.newInstance());
    }
}

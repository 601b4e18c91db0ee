/*
 * Hosts the member sign-in screen: a three-page ViewPager under a scaling tab strip, a titled back
 * button, and a button that opens the add-scheme screen. The base fragment's hooks run the setup.
 * onBindView wires the views, initData attaches the page adapter and selects page 0, and
 * initListener registers the add button and a bus subscription that switches pages. Each time the
 * fragment becomes visible it checks a shared-preferences cache of cloud stores and requests the
 * list if the cache is empty. loadData then prepends an all-stores entry, saves the list as JSON
 * and posts a bus event.
 */
package com.landanex.aimi.module.marketing.fragment.sign_in;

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
import com.landanex.aimi.module.marketing.adapter.sign_in.MarketingVipSignInVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：营销-会员签到
 */
public class MarketingVipSignInWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements
        CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_add)
    TextView tvAdd;//新增签到方案
    /**
     * The adapter and the tab strip both read this array, which keeps the page count and tab
     * labels equal.
     */
    private String[] titles = {"看板", "记录", "界面"};
    private MarketingVipSignInVpAdapter adapter;
    /**
     * Cleared and refilled on each non-empty store response, and its JSON form is what gets
     * cached.
     */
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();

    public static MarketingVipSignInWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarketingVipSignInWithVpFragment fragment = new MarketingVipSignInWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_integral_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
        initLeftTopMenuBtn(tvReturn);
        tvAdd.setVisibility(View.VISIBLE);
        tvReturn.setText("会员签到");
    }

    @Override
    public void initData() {
        initAdapter();
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    private void initAdapter() {
        // The titles list sets how many pages the adapter reports. The same array is passed to the
        // tab layout, so tab labels line up with the pages.
        adapter = new MarketingVipSignInVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        vp.setAdapter(adapter);
        tab.setViewPager(vp, titles);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to visibility, not only on creation, so a cache emptied elsewhere
        // is refilled when the user comes back.
        checkSpData();
    }

    private void checkSpData() {
        // A missing key and a stored empty string both count as empty and trigger the request.
        // Request type 7 is the one loadData matches.
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2), 7);
        }
    }

    @Override
    public void initListener() {
        tvAdd.setOnClickListener(v -> {
            //新增签到方案
            start(MarVipSignInAddFragment.newInstance());
        });
        // The payload is cast to String, so any other type throws ClassCastException. "1" shows
        // the third page and "2" the second. Each match moves both the pager and the tab strip so
        // they stay in step, and unmatched values are ignored.
        mPresenter.mRxManager.on("mar_notify_vp_change_current_page", o -> {
            String pos = (String) o;
            if (pos.equals("1")) {
                vp.setCurrentItem(2);
                tab.setCurrentTab(2);
            } else if (pos.equals("2")) {
                vp.setCurrentItem(1);
                tab.setCurrentTab(1);
            } else if (pos.equals("3")) {
                vp.setCurrentItem(3);
                tab.setCurrentTab(3);
            }
        });
    }


    @Override
    public void loadData(Object o) {
        // Only responses tagged with type 7, the store-list request sent from checkSpData, are
        // handled here.
        if (o instanceof BaseEntity) {
            BaseEntity eventEntity = (BaseEntity) o;
            if (eventEntity.getType() == 7) {
                CloudStoreListResEntity storeEntity = (CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, eventEntity);
                List<CloudStoreListResEntity.DataBean> dataBeans = storeEntity.getData();
                // A null or empty list leaves the cache untouched, so the next return to
                // visibility requests it again.
                if (dataBeans != null && dataBeans.size() > 0) {
                    yunShopList.clear();
                    // A made-up entry with id "0" goes in at index 0, so the cached list offers an
                    // all-stores choice ahead of the real stores. For example, two stores from the
                    // server become a cached list of three.
                    CloudStoreListResEntity.DataBean allShopBean = new CloudStoreListResEntity.DataBean();
                    allShopBean.setName("全部云店");
                    allShopBean.setId("0");
                    dataBeans.add(0, allShopBean);
                    yunShopList.addAll(dataBeans);
                    // Once a non-empty JSON array is saved, checkSpData skips the request on later
                    // returns to visibility.
                    SPUtils.put(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", new Gson().toJson(yunShopList));
                    mPresenter.mRxManager.post("cloud_order_scrap_success", "");
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
}

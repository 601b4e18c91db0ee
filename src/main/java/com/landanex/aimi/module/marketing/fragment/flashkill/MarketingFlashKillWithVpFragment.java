/*
 * Hosts the flash-sale lists as three tabs in a ViewPager, with a SlidingTabLayout tied to the
 * pager. The pages come from MarketingFlashKillVpAdapter, which is built on the child fragment
 * manager. The title-bar add icon opens the add screen, and an RxManager event can switch the
 * visible tab. Each time the screen becomes visible it checks a SharedPreferences entry for the
 * cloud shop list. If that entry is empty it requests the list, puts an "all shops" entry with id
 * "0" at the front and stores the result as JSON.
 */
package com.landanex.aimi.module.marketing.fragment.flashkill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.flashkill.MarketingFlashKillVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * description:营销 -> 限时秒杀
 */

public class MarketingFlashKillWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.record_tb)
    SlidingTabLayout mRecordTb;
    @BindView(R.id.record_vp)
    ViewPager mRecordVp;
    @BindView(R.id.title_right_iv)
    ImageView mTitleRightIv;
    /**
     * The array order sets the tab indexes, and the page-change event in initListener relies on
     * it: "1" selects index 1 and "2" selects index 0.
     */
    private String[] mTitles = {"进行中", "未开始", "已失效"};
    private MarketingFlashKillVpAdapter mAdapter;
    /**
     * Filled only from a non-empty response in loadData, then written to SharedPreferences as
     * JSON.
     */
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();

    public static MarketingFlashKillWithVpFragment newInstance() {

        Bundle args = new Bundle();
        MarketingFlashKillWithVpFragment fragment = new MarketingFlashKillWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_flash_kill_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("限时秒杀");
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageResource(R.mipmap.home_add);
        initAdapter();
        // Sets both the tab strip and the pager to the first tab.
        mRecordTb.setCurrentTab(0);
        mRecordVp.setCurrentItem(0);
    }

    private void initAdapter() {
        mAdapter = new MarketingFlashKillVpAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles));
        mRecordVp.setAdapter(mAdapter);
        mRecordTb.setViewPager(mRecordVp, mTitles);
    }

    /**
     * Runs on every return to this screen, not only the first time, so a cache that is still empty
     * triggers a new request each time.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //页面可见时检查云店缓存，为空则重新请求
        checkSpData();
    }

    private void checkSpData() {
        // The key must be the same one loadData writes to; an empty string stands for "no cached
        // list".
        String shopStr = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (TextUtils.isEmpty(shopStr))
            mPresenter.executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2), 7);
    }

    @Override
    public void initData() {

    }


    @Override
    public void initListener() {
        mTitleRightIv.setOnClickListener(v -> start(MarketingAddFlashKillFragment.newInstance()));
        // The payload is cast to String, so a different type would throw ClassCastException;
        // strings other than "1" and "2" change nothing.
        mPresenter.mRxManager.on("mar_notify_vp_change_current_page", o -> {
            String mInt = (String) o;
            if (mInt.equals("1")) {
                mRecordVp.setCurrentItem(1);
                mRecordTb.setCurrentTab(1);
            } else if (mInt.equals("2")) {
                mRecordVp.setCurrentItem(0);
                mRecordTb.setCurrentTab(0);
            }
        });
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 7) {
                CloudStoreListResEntity mEntity = (CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, baseEntity);
                List<CloudStoreListResEntity.DataBean> mList = mEntity.getData();
                // A null or empty list leaves the cache unwritten, so checkSpData requests again
                // the next time the screen is visible.
                if (mList != null && mList.size() > 0) {
                    yunShopList.clear();
                    CloudStoreListResEntity.DataBean allYunShop = new CloudStoreListResEntity.DataBean();
                    allYunShop.setName("全部云店");
                    allYunShop.setId("0");
                    // Changes the response list itself by putting the "all shops" entry at index
                    // 0, before it is copied into yunShopList.
                    mList.add(0, allYunShop);
                    yunShopList.addAll(mList);
                    // The whole list, including the added entry, is stored; a non-empty value here
                    // stops further requests from checkSpData.
                    SPUtils.put(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", new Gson().toJson(yunShopList));
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
}

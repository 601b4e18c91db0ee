/*
 * Hosts three tabs of group-buy events, "in progress", "not started" and "expired", in a ViewPager
 * with a sliding tab strip, plus a title button that opens the add-event screen. Each time the
 * fragment becomes visible it checks the stored cloud-shop list and requests it only when that
 * list is empty. loadData puts an "all cloud shops" entry at the front of the returned list and
 * saves it as JSON. An event-bus message switches the visible tab.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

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
import com.landanex.aimi.module.marketing.adapter.spellgroup.MarketingSpellGroupVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarketingSpellGroupWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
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
    private MarketingSpellGroupVpAdapter mAdapter;
    /**
     * The order of the titles sets the tab index: 0 is in progress, 1 is not started, 2 is
     * expired.
     */
    private String[] mTitles = {"进行中", "未开始", "已失效"};

    /**
     * Gets the latest shop list, with the "all" entry first, before it is saved.
     */
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();// 云店铺列表

    public static MarketingSpellGroupWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarketingSpellGroupWithVpFragment fragment = new MarketingSpellGroupWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_spell_group_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("拼团优惠");
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageResource(R.mipmap.home_add);
        initAdapter();
        mRecordTb.setCurrentTab(0);
        mRecordVp.setCurrentItem(0);
    }

    private void initAdapter() {
        mAdapter = new MarketingSpellGroupVpAdapter(getChildFragmentManager(), 1, Arrays.asList(mTitles));
        mRecordVp.setAdapter(mAdapter);
        // The tab strip follows the pager and uses the same titles, so a tab index and a page
        // index always match.
        mRecordTb.setViewPager(mRecordVp, mTitles);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        checkSpData();
    }

    private void checkSpData() {
        String stringExtra = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        // A request goes out only when nothing is stored under the key. Once a list is saved it is
        // not fetched again here, and type 7 marks the response that loadData handles.
        if (TextUtils.isEmpty(stringExtra)) {
            mPresenter.executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2), 7);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        mTitleRightIv.setOnClickListener(view -> start(MarketingAddSpellGroupFragment.newInstance()));

        // The message "1" shows tab 1 (not started) and "2" shows tab 0 (in progress); any other
        // string leaves the tab as it is.
        mPresenter.mRxManager.on("mar_notify_vp_change_current_page", o -> {
            String s = (String) o;
            if (s.equals("1")) {
                mRecordVp.setCurrentItem(1);
                mRecordTb.setCurrentTab(1);
            } else if (s.equals("2")) {
                mRecordVp.setCurrentItem(0);
                mRecordTb.setCurrentTab(0);
            }
        });
    }

    @Override
    public void loadData(Object response) {
        if (response instanceof BaseEntity) {
            BaseEntity resEntity = (BaseEntity) response;
            if (resEntity.getType() == 7) {
                CloudStoreListResEntity listResEntity = (CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, resEntity);
                List<CloudStoreListResEntity.DataBean> data = listResEntity.getData();
                // An empty or missing list leaves the store alone, so the next visibility check
                // requests it again.
                if (data != null && data.size() > 0) {
                    // The list is cleared first, so a repeat response replaces the entries instead
                    // of adding them twice.
                    yunShopList.clear();
                    CloudStoreListResEntity.DataBean dataBean = new CloudStoreListResEntity.DataBean();
                    dataBean.setName("全部云店");
                    dataBean.setId("0");
                    // The entry with id "0" is put first, e.g. a reply with shops A and B is saved
                    // as [全部云店, A, B].
                    data.add(0, dataBean);// 添加一个全部云店
                    yunShopList.addAll(data);
                    SPUtils.put(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", new Gson().toJson(yunShopList));
                }
            }
        }
    }

    @Override
    public void loadNoData(Object response) {
    }
}

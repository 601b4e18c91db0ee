/*
 * Shows the flash-sale screen: three status tabs (in progress, not started, expired) in a
 * ViewPager, linked to a SlidingTabLayout. A plus icon at the top right opens the screen for
 * adding a flash sale. Each time the screen becomes visible, it checks a cloud-store list stored
 * in shared preferences and requests the list when none is stored. The response, tagged 7, is
 * stored with an extra all-stores entry at the front. An RxManager event switches the visible tab
 * from elsewhere.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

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
import com.landanex.aimi.module.marketing.adapter.flashsale.MarketingFlashSaleVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description: 限时抢购
 */

public class MarketingFlashSaleWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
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

    private MarketingFlashSaleVpAdapter mAdapter;
    /**
     * The tab titles, in page order. Index 0 is the page selected at start.
     */
    private String[] mTitles = {"进行中","未开始","已失效"};


    public static MarketingFlashSaleWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarketingFlashSaleWithVpFragment fragment = new MarketingFlashSaleWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_flash_sale_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleReturnIv);
        initLeftTopMenuBtn(mTitleContentTv);
        mTitleContentTv.setText("限时抢购");
        mTitleRightIv.setVisibility(View.VISIBLE);
        mTitleRightIv.setImageResource(R.mipmap.home_add);

        initAdapter();
        mRecordTb.setCurrentTab(0);
        mRecordVp.setCurrentItem(0);
    }

    /**
     * The same titles array feeds both the adapter and the tab strip, so tabs and pages stay in
     * the same order.
     */
    private void initAdapter() {
        mAdapter = new MarketingFlashSaleVpAdapter(getChildFragmentManager(),1 ,Arrays.asList(mTitles));
        mRecordVp.setAdapter(mAdapter);//给viewpager设置适配容器
        mRecordTb.setViewPager(mRecordVp, mTitles);//给tab设置tab内容，由于和viewpager关联，所以与其连接起来
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        checkSpData();
    }

    /**
     * Fetches only while nothing is stored. After one successful response is saved, later visits
     * send no request.
     */
    private void checkSpData() {
        String s_data_ls = (String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        // Type 7 tags the request so loadData can recognise its response.
        if (TextUtils.isEmpty(s_data_ls)) (mPresenter).executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2), 7);
    }

    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();
    @Override
    public void loadData(Object str) {
        if (str instanceof  BaseEntity){
            BaseEntity b = (BaseEntity) str;
            if (b.getType()==7){
                CloudStoreListResEntity entity = (CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, b);
                List<CloudStoreListResEntity.DataBean> list = entity.getData();
                // A null or empty list saves nothing, so the next time the screen becomes visible
                // the request is sent again.
                if (list!=null && list.size()>0){
                    // Clearing first stops entries from earlier responses from building up in
                    // yunShopList.
                    yunShopList.clear();
                    CloudStoreListResEntity.DataBean all = new CloudStoreListResEntity.DataBean();
                    all.setName("全部云店");
                    all.setId("0");
                    // Puts the all-stores entry, with id "0", first in the list before it is
                    // copied and saved as JSON.
                    list.add(0,all);
                    yunShopList.addAll(list);
                    SPUtils.put(mActivity,"sale_order_ls_save_cloud_shop_ls_data_list",new Gson().toJson(yunShopList));
                }
            }
        }
    }

    @Override
    public void loadNoData(Object str) {

    }

    @Override
    public void initListener() {
        mTitleRightIv.setOnClickListener(v -> {
            start(MarketingAddFlashSaleFragment.newInstance());
        });

        // Payload "1" selects the second tab and "2" selects the first. Any other string changes
        // nothing. The pager and the tab strip are both set so they stay in step.
        mPresenter.mRxManager.on("mar_notify_vp_change_current_page", str -> {
            String page = (String) str;
            if (page.equals("1")){
                mRecordVp.setCurrentItem(1);
                mRecordTb.setCurrentTab(1);
            }else if (page.equals("2")){
                mRecordVp.setCurrentItem(0);
                mRecordTb.setCurrentTab(0);
            }
        });
    }
}

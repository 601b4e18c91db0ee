/*
 * Builds a four-page tabbed screen whose ViewPager and SlidingScaleTabLayout are driven by the
 * same titles array, and lets other screens switch the visible page through an Rx event. Each time
 * the fragment becomes visible it checks shared preferences for a cached cloud-shop list. It asks
 * the presenter for that list only when nothing is cached, tagging the request with type 7.
 * loadData handles the type-7 reply by putting an "all cloud shops" entry first and saving the
 * list as JSON under the same key that the check reads, so later visits skip the request.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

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
import com.landanex.aimi.module.marketing.adapter.distribution.MarketingDistributionVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Uses CommonPresenter and CommonModel through the base class, and receives results through the
 * CommonContract.View callbacks loadData and loadNoData.
 */
public class MarketingDistributionWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tab)
    SlidingScaleTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    private MarketingDistributionVpAdapter adapter;
    /**
     * The order of these titles fixes the page indices 0 to 3 that the adapter, the tab strip and
     * the page-change listener all rely on.
     */
    private String[] titles = new String[]{"看板","进行中","未开始","已停用"};
    /**
     * Holds the last cloud-shop list that was saved, with the added "all" entry at index 0.
     */
    private List<CloudStoreListResEntity.DataBean> yunShopList=new ArrayList<>();

    public static MarketingDistributionWithVpFragment newInstance() {
        // Passes an empty Bundle, so the fragment takes no arguments.
        Bundle args = new Bundle();
        MarketingDistributionWithVpFragment fragment = new MarketingDistributionWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_marketing_integral_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        // Views must be bound before tvReturn is used on the next two lines.
        bindView(rootView);
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("分销有礼");
    }

    @Override
    public void initData() {
        initAdapter();
        // Starts both the tab strip and the pager on the first page, index 0.
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    private void initAdapter() {
        adapter=new MarketingDistributionVpAdapter(getChildFragmentManager(),1,Arrays.asList(titles));
        vp.setAdapter(adapter);
        // Gives the tab strip the same titles array the adapter got, so the tab labels match the
        // pages one for one.
        tab.setViewPager(vp,titles);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //检测SP内是否有数据，无则重新访问
        checkSpData();
    }

    private void checkSpData() {
        // The default "" means a missing key reads as empty, which sends the code down the fetch
        // path.
        String jsonString =(String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "");
        if (TextUtils.isEmpty(jsonString)){
            //未获取到数据,执行查询
            mPresenter.executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2),7);
        }


    }

    @Override
    public void initListener() {
        tvAdd.setOnClickListener(view -> start(MarketingAddDistributionRuleFragment.newInstance()));

        // The payload is cast to String and mapped to a page: "1" goes to index 2, "2" to index 1
        // and "3" to index 3. Any other value leaves the page unchanged. The pager and the tab
        // strip are set together so they stay in step.
        mPresenter.mRxManager.on("mar_notify_vp_change_current_page", o -> {
            String pos = (String) o;
            if (pos.equals("1")){
                vp.setCurrentItem(2);
                tab.setCurrentTab(2);
            }else if (pos.equals("2")){
                vp.setCurrentItem(1);
                tab.setCurrentTab(1);
            }else if (pos.equals("3")){
                vp.setCurrentItem(3);
                tab.setCurrentTab(3);
            }
        });


    }

    @Override
    public void loadData(Object data) {
        if (data instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) data;
            // Only type 7 is handled, and other reply types are ignored.
            switch (baseEntity.getType()) {
                case 7:

                    CloudStoreListResEntity cloudStoreListResEntity = (CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, baseEntity);
                   List<CloudStoreListResEntity.DataBean> listDataBeans= cloudStoreListResEntity.getData();
                   // On a null or empty list nothing is saved, so the key stays empty and the next
                   // onSupportVisible requests the list again.
                   if (listDataBeans!=null&&listDataBeans.size()>0){
                       //加上“全部云店”
                       yunShopList.clear();
                       CloudStoreListResEntity.DataBean dataBean0=new CloudStoreListResEntity.DataBean();
                       dataBean0.setName("全部云店");
                       dataBean0.setId("0");
                       // The entry is inserted into the reply list itself before copying. For
                       // example, a reply of [A, B] becomes ["全部云店" with id "0", A, B].
                       listDataBeans.add(0,dataBean0);

                       yunShopList.addAll(listDataBeans);

                        Gson mGson=new Gson();
                        String listDataBeanJson = mGson.toJson(yunShopList);
                        // This is the same key that checkSpData reads, so once a non-empty list is
                        // saved, the fetch is skipped on later visits.
                        SPUtils.put(mActivity,"sale_order_ls_save_cloud_shop_ls_data_list",listDataBeanJson);//保存云店列表的json字符串
                    }
                    break;
            }

        }
    }

    @Override
    public void loadNoData(Object data) {

    }
}

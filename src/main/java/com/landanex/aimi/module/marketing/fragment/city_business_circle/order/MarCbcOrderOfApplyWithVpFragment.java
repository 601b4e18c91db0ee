/*
 * Shows the approval side of the order screen as a second-level ViewPager with five status tabs,
 * whose pages come from MarCbcApplyOrderVpAdapter built from the titles. Each time the fragment
 * becomes visible, and whenever "notify_group_info_page_refresh" arrives, it checks the cloud shop
 * and group lists cached in SPUtils. It requests from the server only the lists that are missing.
 * loadData stores each response as JSON under the same keys with an "all" entry of id "0" first,
 * and posts "notify_next_page_reget_data" after saving the group list. A
 * "mar_notify_vp_change_current_page" event moves the pager and the tab strip together.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentPagerAdapter;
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
import com.landanex.aimi.module.marketing.adapter.cbc.MarCbcApplyOrderVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarCbcOrderOfApplyWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tab)
    SlidingTabLayout mTab;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.vp)
    ViewPager mVp;
    /**
     * Tab labels in display order. Their count fixes the number of pages, and their indexes are
     * the ones the page change event below selects.
     */
    private String[] titles = {"全部", "待处理", "待收货", "已完成", "已取消"};
    private MarCbcApplyOrderVpAdapter adapter;


    /**
     * Rebuilt on each non-empty cloud shop reply; only its JSON in SPUtils outlives the call.
     */
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();
    private List<SecKillGroupLsBean> mGroupLs = new ArrayList<>();


    public static MarCbcOrderOfApplyWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarCbcOrderOfApplyWithVpFragment fragment = new MarCbcOrderOfApplyWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_order_with_vp_layout;
    }


    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);

    }

    @Override
    public void initData() {
        initAdapter();

    }

    //    初始化适配器
    private void initAdapter() {
        // The adapter is built from the title list and the tab strip is given the same array, so
        // page and tab positions match one to one.
        adapter = new MarCbcApplyOrderVpAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, Arrays.asList(titles));
        mVp.setAdapter(adapter);
        mTab.setViewPager(mVp, titles);
        mTab.setCurrentTab(0);
        mVp.setCurrentItem(0);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //云店 及 团
        checkSpData();
    }

    //    检测 sp 数据
    private void checkSpData() {
        // A missing or empty cached string triggers a request, and the tag 7 lets loadData
        // recognise the cloud shop reply.
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2), 7);
        }
        // The group list is fetched with is_all "1" and the inherited paging fields, and the
        // request is tagged with REQUEST_NO_DATA_TYPE for loadData.
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "mar_box_order_ls_save_group_ls_data_list", ""))) {
            FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
            req.setIs_all("1");
            req.setPfrom(pfrom);
            req.setPnum(pnum);
            mPresenter.executePostBody(mActivity, UrlConstants.getCbcGroupLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
        }

    }

    @Override
    public void initListener() {
        // The refetch is still guarded by the cache check, so this only requests lists whose
        // cached value is empty.
        mPresenter.mRxManager.on("notify_group_info_page_refresh", o -> {
            checkSpData();
        });
        mPresenter.mRxManager.on("mar_notify_vp_change_current_page", o -> {
            // The payload must be a String. "1" selects tab 1, "2" selects tab 0, and any other
            // value leaves the pager unchanged. Pager and tab strip are both set so they stay on
            // the same position.
            String type = (String) o;
            if (type.equals("1")) {
//                    待处理
                mVp.setCurrentItem(1);
                mTab.setCurrentTab(1);
            } else if (type.equals("2")) {
                mVp.setCurrentItem(0);
                mTab.setCurrentTab(0);
            }
        });
    }

    @Override
    public void loadData(Object object) {

        if (object instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) object;
//            云店
            if (baseEntity.getType() == 7) {
                // For a cloud shop reply, a null or empty list saves nothing, so the cache stays
                // empty and the next visible event asks again. Otherwise two shops, for example,
                // become three entries, with "全部云店" and id "0" first.
                List<CloudStoreListResEntity.DataBean> data = ((CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, baseEntity)).getData();
                if (null != data && data.size() > 0) {
                    yunShopList.clear();
                    CloudStoreListResEntity.DataBean beanAll = new CloudStoreListResEntity.DataBean();
                    beanAll.setName("全部云店");
                    beanAll.setId("0");
                    data.add(0, beanAll);
                    yunShopList.addAll(data);
                    SPUtils.put(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", new Gson().toJson(yunShopList));
                }
// 社团列表
            } else if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                // For a group reply, the "全部社团" entry with id "0" is always written, even when the
                // server returns no groups. After one reply the cache is therefore never empty,
                // and checkSpData stops refetching it.
                List<SecKillGroupLsBean> ls = ((SecKillGroupEntity) mPresenter.toBean(SecKillGroupEntity.class, baseEntity)).getData().getLs();
                mGroupLs.clear();
                SecKillGroupLsBean entity = new SecKillGroupLsBean();
                entity.setTitle("全部社团");
                entity.setId("0");
                mGroupLs.add(entity);
                if (CommonUtils.isNotEmptyObj(ls)) {
                    mGroupLs.addAll(ls);
                }
                SPUtils.put(mActivity, "mar_box_order_ls_save_group_ls_data_list", new Gson().toJson(mGroupLs));
                // Posted only after the group cache is written, so receivers that read that key
                // see the new list.
                mPresenter.mRxManager.post("notify_next_page_reget_data", "");
            }
        }

    }

    @Override
    public void loadNoData(Object object) {

    }
}

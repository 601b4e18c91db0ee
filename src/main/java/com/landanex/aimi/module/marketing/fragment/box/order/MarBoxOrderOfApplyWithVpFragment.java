/*
 * Shows the approval-order page, a ViewPager with five status tabs, and keeps two lookup lists
 * cached in SharedPreferences as JSON: cloud stores and groups. Each time the fragment becomes
 * visible, and on a "notify_group_info_page_refresh" event, checkSpData requests only the lists
 * whose cache is empty. loadData tells the two replies apart by their type tag, puts an "all"
 * entry with id "0" first, and stores the result. It also moves between pages when told to by
 * "mar_notify_vp_change_current_page".
 */
package com.landanex.aimi.module.marketing.fragment.box.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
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
import com.landanex.aimi.module.marketing.adapter.box.events.order.MarBoxApplyOrderVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 盒子订单 审批单主页
 */
public class MarBoxOrderOfApplyWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.tab)
    SlidingTabLayout mTab;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.vp)
    ViewPager mVp;
    private MarBoxApplyOrderVpAdapter adapter;
    /**
     * The adapter gets this same array, so there are exactly five pages, index 0 to 4, in this
     * order.
     */
    private String[] titles = new String[]{"全部", "待处理", "待收货", "已完成", "已取消"};
    /**
     * Cloud-store list last cached, with the "全部云店" entry at index 0.
     */
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();
    private List<SecKillGroupLsBean> mGroupLs = new ArrayList<>();//社团集合

    public static MarBoxOrderOfApplyWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarBoxOrderOfApplyWithVpFragment fragment = new MarBoxOrderOfApplyWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_order_with_vp_layout;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        initAdapter();
    }

    private void initAdapter() {
        // Arrays.asList gives a fixed-size view of titles, so the adapter's list cannot grow or
        // shrink.
        adapter = new MarBoxApplyOrderVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        mVp.setAdapter(adapter);
        mTab.setViewPager(mVp, titles);
        mTab.setCurrentTab(0);
        mVp.setCurrentItem(0);
    }

    /**
     * Runs the cache check every time the fragment becomes visible; a request is sent only while
     * its cache entry is empty.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        checkSpData();
    }

    /**
     * 检查sp中的数据
     */
    private void checkSpData() {
        // An empty string, the default when the key is absent, means not yet cached. The request
        // carries type 7, which loadData matches.
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2), 7);
        }
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "mar_box_order_ls_save_group_ls_data_list", ""))) {//获取社团
            FlashSaleEvenLsReq req = new FlashSaleEvenLsReq();
            req.setIs_all("1");
            // pfrom and pnum are not declared here, so they come from the base class.
            req.setPfrom(pfrom);
            req.setPnum(pnum);
            // REQUEST_NO_DATA_TYPE acts as the tag that loadData uses to recognise the group
            // reply.
            mPresenter.executePostBody(mActivity, UrlConstants.boxGetGroupLs(), req, MyConstants.REQUEST_NO_DATA_TYPE);
        }
    }

    @Override
    public void initListener() {
        // A refresh only fetches lists whose cache is empty, so it sends nothing when both caches
        // are filled.
        mPresenter.mRxManager.on("notify_group_info_page_refresh", o -> {//刷新社团信息
            checkSpData();
        });
        mPresenter.mRxManager.on("mar_notify_vp_change_current_page", o -> {
            // The payload is cast to String: "1" selects page 1, "2" selects page 0, and any other
            // value is ignored. A non-String payload throws ClassCastException, and null throws on
            // equals.
            String whichIndex = (String) o;
            if (whichIndex.equals("1")) {
                mVp.setCurrentItem(1);
                mTab.setCurrentTab(1);
            } else if (whichIndex.equals("2")) {
                mVp.setCurrentItem(0);
                mTab.setCurrentTab(0);
            }
        });

    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            if (baseEntity.getType() == 7) {//获取云店列表
                CloudStoreListResEntity listEntity = mPresenter.toBean(CloudStoreListResEntity.class, baseEntity);
                List<CloudStoreListResEntity.DataBean> ls = listEntity.getData();
                // An empty or null reply leaves the cache empty, so the request is repeated the
                // next time the fragment becomes visible.
                if (ls!=null&&ls.size() > 0) {
                    yunShopList.clear();
                    CloudStoreListResEntity.DataBean bean = new CloudStoreListResEntity.DataBean();
                    bean.setName("全部云店");
                    bean.setId("0");
                    // Inserts into the reply's own list. For example, stores [A, B] are cached as
                    // [全部云店 (id 0), A, B].
                    ls.add(0, bean);
                    yunShopList.addAll(ls);
                    SPUtils.put(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", new Gson().toJson(yunShopList));
                }
            } else if (baseEntity.getType() == MyConstants.REQUEST_NO_DATA_TYPE) {//获取社团列表
                SecKillGroupEntity groupEntity = mPresenter.toBean(SecKillGroupEntity.class, baseEntity);
                List<SecKillGroupLsBean> ls = groupEntity.getData().getLs();
                // Unlike the store branch, this branch always caches, even with no groups. The
                // stored list then holds at least "全部社团" (id 0), so the group request is not
                // repeated.
                mGroupLs.clear();
                SecKillGroupLsBean groupLsBean1 = new SecKillGroupLsBean();
                groupLsBean1.setTitle("全部社团");
                groupLsBean1.setId("0");
                mGroupLs.add(groupLsBean1);
                if (CommonUtils.isNotEmptyObj(ls)) {
                    mGroupLs.addAll(ls);
                }
                SPUtils.put(mActivity, "mar_box_order_ls_save_group_ls_data_list", new Gson().toJson(mGroupLs));
                // Posted after the cache is written, so a page that reloads on this event can read
                // the new group list.
                mPresenter.mRxManager.post("notify_next_page_reget_data", "");//刷新下一页
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }
}

/*
 * Hosts a four-tab ViewPager of box snap orders and keeps two filter lists, cloud shops and
 * groups, cached as JSON in SharedPreferences. Each time the fragment becomes visible, checkSpData
 * requests only the lists whose cached string is empty. loadData tells the two responses apart by
 * their request tag, puts an "all" entry with id "0" at the head of each list, and writes it to
 * SharedPreferences. After the group list is saved, it posts an event so the child pages reload.
 * Event-bus listeners re-run the cache check and switch the visible tab on request.
 */
package com.landanex.aimi.module.marketing.fragment.box.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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
import com.landanex.aimi.module.marketing.adapter.box.events.order.MarBoxSnapOrderVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MarBoxOrderOfSnapWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.tab)
    SlidingTabLayout mTab;
    /**
     * Array order fixes the tab positions: 0 all, 1 pending payment, 2 sold, 3 cancelled. The same
     * array feeds the adapter and the tab strip, so both see the same page count and labels.
     */
    private String[] titles = {"全部", "待付款", "已售出", "已取消"};

    private MarBoxSnapOrderVpAdapter adapter;
    //云店
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();
    /**
     * Group entries with the "all" placeholder first. This is the list serialised under the group
     * preference key.
     */
    private List<SecKillGroupLsBean> mGroupLs = new ArrayList<>();

    public static MarBoxOrderOfSnapWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarBoxOrderOfSnapWithVpFragment fragment = new MarBoxOrderOfSnapWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_order_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View parentView) {
        bindView(parentView);
    }

    @Override
    public void initData() {
        initAdapter();
    }

    private void initAdapter() {
        // The child fragment manager nests the order pages inside this fragment, and the title
        // list sets how many pages the adapter serves.
        adapter = new MarBoxSnapOrderVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        mVp.setAdapter(adapter);
        // Binding the tab strip to the pager keeps swiping and tab taps in step.
        mTab.setViewPager(mVp, titles);
        mTab.setCurrentTab(0);//默认打开第一个tab
        mVp.setCurrentItem(0);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to view, so a cache cleared elsewhere is refetched the next time
        // this screen shows.
        checkSpData();
    }

    /**
     * Each list is requested only while its cached string is empty. The tags 7 and
     * REQUEST_NO_DATA_TYPE must match the branches in loadData, or the responses are ignored.
     */
    private void checkSpData() {
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", ""))) {
            mPresenter.executePostUrl(mActivity, UrlConstants.getCompanyCloudShopLs(2), 7);
        }
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "mar_box_order_ls_save_group_ls_data_list", ""))) {
            FlashSaleEvenLsReq mReq = new FlashSaleEvenLsReq();
            mReq.setIs_all("1");
            mReq.setPfrom(pfrom);
            mReq.setPnum(pnum);
            mPresenter.executePostBody(mActivity, UrlConstants.boxGetGroupLs(), mReq, MyConstants.REQUEST_NO_DATA_TYPE);
        }
    }

    @Override
    public void initListener() {
        //通知刷新
        mPresenter.mRxManager.on("notify_group_info_page_refresh", o -> {
            //刷新相关数据(社团)
            checkSpData();
        });
        //通知切换当前页
        mPresenter.mRxManager.on("mar_notify_vp_change_current_page", o -> {
            // Payload "1" moves pager and tabs to page 1 (pending payment), "2" moves them back to
            // page 0, and any other string leaves the page unchanged.
            String oStr = (String) o;
            if (oStr.equals("1")) {
                mVp.setCurrentItem(1);
                mTab.setCurrentTab(1);
            } else if (oStr.equals("2")) {
                mVp.setCurrentItem(0);
                mTab.setCurrentTab(0);
            }
        });
    }


    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            //云店
            if (((BaseEntity) result).getType() == 7) {
                CloudStoreListResEntity readFromLocJson = mPresenter.toBean(CloudStoreListResEntity.class, (BaseEntity) result);
                List<CloudStoreListResEntity.DataBean> listData = readFromLocJson.getData();
                // A null or empty list writes nothing, so the cache key stays empty and the next
                // visible event asks again.
                if (listData != null && listData.size() > 0) {
                    yunShopList.clear();
                    CloudStoreListResEntity.DataBean bean = new CloudStoreListResEntity.DataBean();
                    bean.setName("全部云店");
                    bean.setId("0");
                    // The placeholder goes in at index 0. For example, 3 shops from the server
                    // become 4 cached entries, and the first has id "0".
                    listData.add(0, bean);
                    yunShopList.addAll(listData);
                    SPUtils.put(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", new Gson().toJson(yunShopList));
                }
            } else if (((BaseEntity) result).getType() == MyConstants.REQUEST_NO_DATA_TYPE) {
                //社团
                SecKillGroupEntity secKillGroupEntity = mPresenter.toBean(SecKillGroupEntity.class, (BaseEntity) result);
                List<SecKillGroupLsBean> ls = secKillGroupEntity.getData().getLs();
                mGroupLs.clear();
                SecKillGroupLsBean secKillGroupLsBean = new SecKillGroupLsBean();
                secKillGroupLsBean.setTitle("全部社团");
                secKillGroupLsBean.setId("0");
                // The placeholder is added even when the server list is empty, so a successful
                // response always caches at least one entry and stops further group requests.
                mGroupLs.add(secKillGroupLsBean);
                if (CommonUtils.isNotEmptyObj(ls)) {
                    mGroupLs.addAll(ls);
                }
                SPUtils.put(mActivity, "mar_box_order_ls_save_group_ls_data_list", new Gson().toJson(mGroupLs));
                //Group列表请求成功,通知下一页重新加载对应Group
                mPresenter.mRxManager.post("notify_next_page_reget_data", "");
            }
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

}

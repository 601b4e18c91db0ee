/*
 * Builds the box-marketing screen as a tab strip above a ViewPager, with one child fragment per
 * tab. initData decides which tabs exist by permission checks and fills the tab list and the
 * fragment list in the same order. The two listeners in initListener keep the tab strip and the
 * pager on the same position in both directions. A "jump_mass_send_fragment" event switches to
 * position 0 and passes its phone list and template on to other subscribers.
 */
package com.landanex.aimi.module.marketing.fragment.box;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.TabEntity;
import com.landanex.aimi.business.bean.eventBean.EventSendSmsBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.module.appointment.adapter.PreAppointmentMainTabWithVpAdapter;
import com.landanex.aimi.module.marketing.fragment.box.boxs.MarBoxAndGoodsWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.box.community.MarBoxCommunityListFragment;
import com.landanex.aimi.module.marketing.fragment.box.group.club.MarBoxGroupMainWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.box.order.MarBoxOrderHomeWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.box.report.MarBoxReportWithVpFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MarBoxMainWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;
    @BindView(R.id.main_tl)
    CommonTabLayout mMainTl;
    @BindView(R.id.main_vp)
    ViewPager mMainVp;

    /**
     * These three arrays are matched by fixed index 0 to 4, but a tab's position in the pager
     * depends on which earlier tabs were skipped. For example, without the club rights the
     * community tab moves to position 0.
     */
    private String[] mTitles = {"社团", "社群", "蜜盒", "订单", "报表"};
    private int[] mIconUnSelectIds = {
            R.mipmap.tab_sale_customer_n, R.mipmap.home_pre_order_n,
            R.mipmap.tab_sale_goods_n, R.mipmap.tab_sale_documents_n, R.mipmap.home_sales_n};
    private int[] mIconSelectIds = {
            R.mipmap.tab_sale_customer_s, R.mipmap.home_pre_order_s,
            R.mipmap.tab_sale_goods_s, R.mipmap.tab_sale_documents_s, R.mipmap.home_sales_s};
    /**
     * Kept the same length and order as mFragmentList, because a tab position is used directly as
     * a pager index.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private PreAppointmentMainTabWithVpAdapter mAdapter;
    private List<MySupportFragment> mFragmentList = new ArrayList<>();

    /**
     * Passes an empty Bundle, so the fragment reads no arguments.
     */
    public static MarBoxMainWithVpFragment newInstance() {
        Bundle args = new Bundle();

        MarBoxMainWithVpFragment fragment = new MarBoxMainWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_finance_main_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        // With at most five pages, a limit of 5 keeps every page alive once it has been created.
        mMainVp.setOffscreenPageLimit(5);
    }

    @Override
    public void initData() {
        //是否有社团权限 有社团权限才能看到社团tab
        boolean hasClubRights = CommonUtils.containsMyRights("126") || CommonUtils.containsMyRights("127") || CommonUtils.containsMyRights("128");
        // Each tab is added together with its fragment, so the tab list and the fragment list stay
        // aligned.
        if (hasClubRights) {
            mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0]));
            mFragmentList.add(MarBoxGroupMainWithVpFragment.newInstance());
        }
        // The community tab is added without any rights check, so there is always at least one
        // tab.
        mTabEntities.add(new TabEntity(mTitles[1], mIconSelectIds[1], mIconUnSelectIds[1]));
        mFragmentList.add(MarBoxCommunityListFragment.newInstance());

        boolean hasBoxGoodsRights = CommonUtils.containsMyRights("129") || CommonUtils.containsMyRights("130");
        if (hasBoxGoodsRights) {
            mTabEntities.add(new TabEntity(mTitles[2], mIconSelectIds[2], mIconUnSelectIds[2]));
            mFragmentList.add(MarBoxAndGoodsWithVpFragment.newInstance());
        }
        boolean hasBoxOrderRights = CommonUtils.containsMyRights("131");
        if (hasBoxOrderRights) {
            mTabEntities.add(new TabEntity(mTitles[3], mIconSelectIds[3], mIconUnSelectIds[3]));
            mFragmentList.add(MarBoxOrderHomeWithVpFragment.newInstance());
        }
        boolean hasBoxCommunityRights = CommonUtils.containsMyRights("132");
        if (hasBoxCommunityRights) {
            mTabEntities.add(new TabEntity(mTitles[4], mIconSelectIds[4], mIconUnSelectIds[4]));
            mFragmentList.add(MarBoxReportWithVpFragment.newInstance());
        }
        // Uses the child fragment manager, so the page fragments are nested under this fragment.
        mAdapter = new PreAppointmentMainTabWithVpAdapter(getChildFragmentManager(), 1, mFragmentList);
        mMainVp.setAdapter(mAdapter);
        //没有tab时不设置tab数据
        if (mTabEntities.size() > 0) {
            mMainTl.setTabData(mTabEntities);
            mMainTl.setCurrentTab(0);
            mMainVp.setCurrentItem(0);
        }
    }

    @Override
    public void initListener() {
        mMainTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab to pager: a tap on a tab moves the pager to the same index.
                mMainVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mMainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager to tab: a swipe updates the highlighted tab, which closes the two-way
                // sync.
                mMainTl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //收到群发事件后切到第一个tab,并转发选中的号码和模板
        mPresenter.mRxManager.on("jump_mass_send_fragment", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Position 0 is the club tab only when the club rights are present; otherwise it
                // is the community tab.
                mMainVp.setCurrentItem(0);
                mMainTl.setCurrentTab(0);
                // The payload is assumed to be an EventSendSmsBean; any other type throws
                // ClassCastException here.
                EventSendSmsBean eventSendSmsBean = (EventSendSmsBean) o;
                // The tab switches first, then the phone list and the template are posted under
                // their own keys for whichever page subscribes to them.
                mPresenter.mRxManager.post(KeyConstants.MAR_SELECT_PHONE_LS, eventSendSmsBean.getSelectedPhoneList());
                mPresenter.mRxManager.post(KeyConstants.MAR_SELECT_TPL, eventSendSmsBean.getSelectedTplEntity());
            }
        });
    }

    /**
     * Lets child pages push a fragment through this fragment's start.
     */
    public void startBrotherFragment(MySupportFragment targetFragment) {
        start(targetFragment);
    }

    /**
     * Left empty because this screen shows no presenter data of its own.
     */
    @Override
    public void loadData(Object datas) {

    }

    @Override
    public void loadNoData(Object status) {

    }
}

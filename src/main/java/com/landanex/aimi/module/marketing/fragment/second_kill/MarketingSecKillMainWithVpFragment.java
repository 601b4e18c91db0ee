/*
 * Hosts the five-tab seckill screen (club, activity, goods, order, report) by keeping a ViewPager
 * and a CommonTabLayout in step. initData builds tab entries and child pages in matching index
 * order and attaches them to the views bound in onBindView, so it needs those views already bound.
 * initListener links the two widgets both ways and subscribes to the presenter's RxManager. On a
 * "jump_mass_send_fragment" event it returns to the first tab and re-posts the selected phones and
 * SMS template under two separate keys.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill;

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
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.MarSecKillGroupAndVipWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity.MarketingSecondKillActivityListFragment;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.goods.MarketingSecondKillGoodsListFragment;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.oder.MarketingSecondKillOrderWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report.MarSecKillReportWithVpFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 营销-秒杀 主模块-嵌套viewpager
 */
public class MarketingSecKillMainWithVpFragment extends BaseBackFrameFragment<CommonPresenter,
        CommonModel> implements CommonContract.View {
    /**
     * Filled by MarketingSecKillMainWithVpFragment_ViewBinding when bindView runs, and reset to
     * null again on unbind.
     */
    @BindView(R.id.main_vp)
    ViewPager mMainVp;
    @BindView(R.id.main_tl)
    CommonTabLayout mMainTl;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;

    /**
     * Created in initData over mFragmentList, so it exists only after initData has run.
     */
    private PreAppointmentMainTabWithVpAdapter mAdapter;
    /**
     * mTitles, mIconUnSelectIds and mIconSelectIds are parallel arrays: index i gives tab i its
     * title, unselected icon and selected icon. Each needs five entries, because initData reads
     * indexes 0 to 4 and pairs each index with a fixed child page.
     */
    private String[] mTitles = {"社团", "活动", "商品", "订单", "报表"};
    private int[] mIconUnSelectIds = {R.mipmap.tab_sale_customer_n, R.mipmap.home_pre_order_n, R.mipmap.tab_sale_goods_n
            , R.mipmap.tab_sale_documents_n, R.mipmap.home_sales_n};
    private int[] mIconSelectIds = {R.mipmap.tab_sale_customer_s, R.mipmap.home_pre_order_s, R.mipmap.tab_sale_goods_s
            , R.mipmap.tab_sale_documents_s, R.mipmap.home_sales_s};
    /**
     * Filled in initData in step with mFragmentList, so tab position i and pager page i stand for
     * the same module.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<MySupportFragment> mFragmentList = new ArrayList<>();

    /**
     * Supplies an empty arguments Bundle; nothing in this class reads any argument.
     */
    public static MarketingSecKillMainWithVpFragment newInstance() {

        Bundle args = new Bundle();

        MarketingSecKillMainWithVpFragment fragment = new MarketingSecKillMainWithVpFragment();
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
        // Keeps up to five pages alive on each side of the current one, which covers all five
        // pages, so switching tabs does not destroy and rebuild child pages.
        mMainVp.setOffscreenPageLimit(5);
    }


    @Override
    public void initData() {
        // Each pair of lines adds one tab entry and its page at the same index. Reordering one
        // list without the other would show one module's title over another module's page.
        mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0]));
        mFragmentList.add(MarSecKillGroupAndVipWithVpFragment.newInstance());

        mTabEntities.add(new TabEntity(mTitles[1], mIconSelectIds[1], mIconUnSelectIds[1]));
        mFragmentList.add(MarketingSecondKillActivityListFragment.newInstance());

        mTabEntities.add(new TabEntity(mTitles[2], mIconSelectIds[2], mIconUnSelectIds[2]));
        mFragmentList.add(MarketingSecondKillGoodsListFragment.newInstance());

        mTabEntities.add(new TabEntity(mTitles[3], mIconSelectIds[3], mIconUnSelectIds[3]));
        mFragmentList.add(MarketingSecondKillOrderWithVpFragment.newInstance());

        mTabEntities.add(new TabEntity(mTitles[4], mIconSelectIds[4], mIconUnSelectIds[4]));
        mFragmentList.add(MarSecKillReportWithVpFragment.newInstance());

        // Uses the child fragment manager because the pages are nested inside this fragment.
        mAdapter = new PreAppointmentMainTabWithVpAdapter(getChildFragmentManager(), 1, mFragmentList);
        mMainVp.setAdapter(mAdapter);
        mMainTl.setTabData(mTabEntities);
        // Selects index 0 on both widgets so the first visible tab and page agree from the start.
        mMainTl.setCurrentTab(0);
        mMainVp.setCurrentItem(0);
    }

    @Override
    public void initListener() {
        // Tapping a tab moves the pager to the same index; tapping the tab that is already
        // selected does nothing.
        mMainTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mMainVp.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Swiping the pager moves the tab highlight to match, the reverse of the tab listener
        // above.
        mMainVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mMainTl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        /**
         * 接收群发短信数据
         */
        mPresenter.mRxManager.on("jump_mass_send_fragment", new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Switches to index 0, the club page, on both widgets before handing on the data.
                mMainVp.setCurrentItem(0);//跳转到社团模块
                mMainTl.setCurrentTab(0);

                // The payload must be an EventSendSmsBean; any other object posted under this key
                // throws ClassCastException here.
                EventSendSmsBean bean = (EventSendSmsBean) o;
                // Splits the bean into two keyed events, the phone list and the template, so each
                // can be received on its own.
                mPresenter.mRxManager.post(KeyConstants.MAR_SELECT_PHONE_LS, bean.getSelectedPhoneList());
                mPresenter.mRxManager.post(KeyConstants.MAR_SELECT_TPL, bean.getSelectedTplEntity());
            }
        });
    }


    /**
     * Makes the protected start call public, so code holding this fragment can push targetFragment
     * through it.
     */
    public void startBrotherFragment(MySupportFragment targetFragment) {
        start(targetFragment);
    }

    /**
     * Left empty; this screen shows no data of its own from CommonContract.View callbacks.
     */
    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}

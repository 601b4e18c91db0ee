/*
 * Hosts five sections (店铺, 团队, 商品, 订单, 报表) as pages of a ViewPager driven by an icon tab bar.
 * initData builds the tab entries and page fragments side by side. Two listeners keep the tab bar
 * and the pager on the same index whichever side changes first. This fragment sends no requests;
 * its loadData and loadNoData callbacks do nothing.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.TabEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.appointment.adapter.PreAppointmentMainTabWithVpAdapter;
import com.landanex.aimi.module.marketing.fragment.city_business_circle.goods.MarCbcGoodsListFragment;
import com.landanex.aimi.module.marketing.fragment.city_business_circle.group.MarCbcGroupListFragment;
import com.landanex.aimi.module.marketing.fragment.city_business_circle.order.MarCbcOrderHomeWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.city_business_circle.report.MarCbcReportWithVpFragment;
import com.landanex.aimi.module.marketing.fragment.city_business_circle.shop.MarCbcShopHomeWithVpFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;

import java.util.ArrayList;
import java.util.List;

public class MarCbcMainWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.main_vp)
    ViewPager mMainVp;
    @BindView(R.id.main_tl)
    CommonTabLayout mMainTl;
    @BindView(R.id.title_return_iv)
    ImageView mTitleReturnIv;
    @BindView(R.id.title_content_tv)
    TextView mTitleContentTv;


    /**
     * Index i in mTitles, mIconSelectIds, mIconUnSelectIds and the fragments added in initData all
     * describe the same tab, so adding a tab means extending all four in step.
     */
    private String[] mTitles = {"店铺", "团队", "商品", "订单", "报表"};
    private int[] mIconUnSelectIds = {
            R.mipmap.tab_sale_customer_n, R.mipmap.home_pre_order_n,
            R.mipmap.tab_sale_goods_n, R.mipmap.tab_sale_documents_n,
            R.mipmap.home_sales_n,
    };
    private int[] mIconSelectIds = {
            R.mipmap.tab_sale_customer_s, R.mipmap.home_pre_order_s,
            R.mipmap.tab_sale_goods_s, R.mipmap.tab_sale_documents_s,
            R.mipmap.home_sales_s,
    };
    /**
     * Tab bar entries, one per page, in page order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();//页签数据

    private PreAppointmentMainTabWithVpAdapter mAdapter;

    /**
     * Pages handed to the adapter; their order must match mTabEntities, since both are addressed
     * by the same position.
     */
    private List<MySupportFragment> mFragmentList = new ArrayList<>();//页签对应的Fragment


    public static MarCbcMainWithVpFragment newInstance() {
        Bundle args = new Bundle();
        MarCbcMainWithVpFragment fragment = new MarCbcMainWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_cbc_main_with_vp;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        // The title text and the back icon both get the same top-left button handling.
        initLeftTopMenuBtn(mTitleContentTv);
        initLeftTopMenuBtn(mTitleReturnIv);
        // A limit of 5 keeps all five pages alive, so switching tabs does not rebuild them.
        mMainVp.setOffscreenPageLimit(5);
    }

    @Override
    public void initData() {

        // Each TabEntity takes the title and the selected and unselected icons at the same index;
        // for example, index 0 pairs 店铺 with tab_sale_customer_s and tab_sale_customer_n.
        mTabEntities.add(new TabEntity(mTitles[0], mIconSelectIds[0], mIconUnSelectIds[0]));
        mFragmentList.add(MarCbcShopHomeWithVpFragment.newInstance());
        mTabEntities.add(new TabEntity(mTitles[1], mIconSelectIds[1], mIconUnSelectIds[1]));
        mFragmentList.add(MarCbcGroupListFragment.newInstance());

        mTabEntities.add(new TabEntity(mTitles[2], mIconSelectIds[2], mIconUnSelectIds[2]));
        mFragmentList.add(MarCbcGoodsListFragment.newInstance());
        mTabEntities.add(new TabEntity(mTitles[3], mIconSelectIds[3], mIconUnSelectIds[3]));
        mFragmentList.add(MarCbcOrderHomeWithVpFragment.newInstance());
        mTabEntities.add(new TabEntity(mTitles[4], mIconSelectIds[4], mIconUnSelectIds[4]));
        mFragmentList.add(MarCbcReportWithVpFragment.newInstance());
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the page on screen; the rest stay
        // started.
        mAdapter = new PreAppointmentMainTabWithVpAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmentList);
        mMainVp.setAdapter(mAdapter);
        // Both the tab bar and the pager are set to index 0, so they start on the same page.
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
                // A tab tap moves the pager, and the page listener below then sets the tab bar to
                // the index it already shows.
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
                // This covers swipes, which never pass through the tab listener.
                mMainTl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Passes the fragment to this container's start, so pages inside the pager can open a new
     * screen from here.
     */
    public void startBrotherFragment(MySupportFragment fragment) {
        start(fragment);
    }

    /**
     * Empty: this fragment sends no requests, so there is no result to handle.
     */
    @Override
    public void loadData(Object strResult) {

    }

    @Override
    public void loadNoData(Object strResult) {

    }
}

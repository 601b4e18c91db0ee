/*
 * Hosts a pager of fragments for picking a banner link target for a cloud shop, with one tab per
 * kind of target. onCreate reads the shop id and mode from the intent. initAdapter then fills two
 * parallel lists, fragments and their tab titles, according to that mode, the user's permission
 * codes and the platform check, and hands them to the pager and the tab strip. The tab and page
 * listeners map the selected position to its title and pass it to setSearchVisible, which stores
 * the title and toggles the search icon. A search click then opens the goods search in a mode
 * chosen by that stored title.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.module.search.activity.SearchGoodsActivity;
import com.landanex.aimi.module.setting.store.adapter.CloudShopSelectVpAdapter;
import com.landanex.aimi.module.setting.store.fragment.CloudShopSelectActivityToBannerFragment;
import com.landanex.aimi.module.setting.store.fragment.CloudShopSelectCommunityToBannerFragment;
import com.landanex.aimi.module.setting.store.fragment.CloudShopSelectGoodsClassifyToBannerFragment;
import com.landanex.aimi.module.setting.store.fragment.CloudShopSelectGoodsToBannerFragment;
import com.landanex.aimi.module.setting.store.fragment.CloudShopSelectMarketingApprovalToBannerFragment;
import com.landanex.aimi.module.setting.store.fragment.CloudShopSelectMarketingTagToBannerFragment;
import com.landanex.aimi.module.setting.store.fragment.CloudShopSelectProjectToBannerFragment;
import com.landanex.aimi.module.setting.store.fragment.CloudShopSelectSpellGroupToBannerFragment;
import com.landanex.aimi.module.setting.store.fragment.CloudShopSelectSpreadToBannerFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

public class CloudShopSelectBannerUrlOfGoodActivity extends BaseOptimizeFrameActivity2<SalePresenter, SaleModel> implements SaleContract.View {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tab)
    SlidingTabLayout mTb;
    @BindView(R.id.ll_tab)
    LinearLayout mLlTb;
    @BindView(R.id.vp)
    ViewPager mVp;

    private CloudShopSelectVpAdapter mAdapter;
    /**
     * mTitles and mFragmentList are filled in lockstep, so index i of mTitles labels fragment i.
     * The listeners index mTitles with pager positions, so adding an entry to one list without the
     * other would mislabel tabs or go out of range.
     */
    private List<String> mTitles = new ArrayList<>();
    private List<MySupportFragment> mFragmentList = new ArrayList<>();

    /**
     * These titles are also case labels in setSearchVisible, which compiles only while they stay
     * final with literal values. Two tabs sharing the same text would be a duplicate case label
     * and would not compile.
     */
    private final String mGoodsClassifyTab = "商品分类";//商品
    private final String mGoodsDetailTab = "商品详情";//商品
    private final String mProjectTab = "项目";
    private final String mFlashSaleTab = "限时抢购";
    private final String mSpellGroupTab = "拼团优惠";
    private final String mMarketingGoodTab = "营销商品标签";
    private final String communityTab = "社群";
    private final String spreadTab = "推广页";
    private final String mApproveTab = "其它";

    /**
     * Title of the tab last passed to setSearchVisible. It stays empty when fewer than two tabs
     * are built, so a search click then matches neither branch in onViewClicked.
     */
    private String mCurrentTitle = "";
    private String mCloudShopId = "";
    /**
     * The value 1 selects the reduced tab set in initAdapter; any other value selects the full
     * set, including the default 0 when the extra is absent.
     */
    private int from;

    /**
     * Sends no from extra, which onCreate reads as 0, so the full tab set is built. CLEAR_TOP with
     * SINGLE_TOP removes activities above an existing instance of this screen instead of stacking
     * a new one.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, CloudShopSelectBannerUrlOfGoodActivity.class);
        intent.putExtra("id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Same as start but also sends from; from = 1 limits the tabs to the mFlashSaleTab and
     * mSpellGroupTab pages.
     */
    public static void start2(Context context, String id, int from) {
        Intent intent = new Intent(context, CloudShopSelectBannerUrlOfGoodActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from", from);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_shop_banner_select_url_of_good_layout);
        ButterKnife.bind(this);

        // Both extras are read before initAdapter because the tab set and every fragment's shop id
        // depend on them. A missing id extra leaves mCloudShopId null, and that null is what the
        // fragments receive.
        from = getIntent().getIntExtra("from", 0);
        mCloudShopId = getIntent().getStringExtra("id");
        initAdapter();
    }

    /**
     * Builds the tab list once per onCreate. Example: from = 1 with codes 84 and 109 yields two
     * tabs and a visible tab bar. In the other mode, with every checked code and isAswPlatform
     * true, it yields nine tabs; with none of them it yields only mApproveTab, so the tab bar is
     * hidden.
     */
    private void initAdapter() {
        if (from == 1) {
            if (CommonUtils.containsMyRights("84")) {
                mFragmentList.add(CloudShopSelectActivityToBannerFragment.newInstance(mCloudShopId));
                mTitles.add(mFlashSaleTab);
            }
            if (CommonUtils.containsMyRights("109")) {
                mFragmentList.add(CloudShopSelectSpellGroupToBannerFragment.newInstance(mCloudShopId));
                mTitles.add(mSpellGroupTab);
            }
        } else {
            if (CommonUtils.containsMyRights("4")) {
                //商品
                mFragmentList.add(CloudShopSelectGoodsClassifyToBannerFragment.newInstance());
                mTitles.add(mGoodsClassifyTab);
                mFragmentList.add(CloudShopSelectGoodsToBannerFragment.newInstance(mCloudShopId));
                mTitles.add(mGoodsDetailTab);
            }
            if (CommonUtils.isAswPlatform()) {
                mFragmentList.add(CloudShopSelectMarketingTagToBannerFragment.newInstance(mCloudShopId));
                mTitles.add(mMarketingGoodTab);
            }

            if (CommonUtils.containsMyRights("61")) {
                mFragmentList.add(CloudShopSelectProjectToBannerFragment.newInstance(mCloudShopId));
                mTitles.add(mProjectTab);
            }
            if (CommonUtils.containsMyRights("84")) {
                mFragmentList.add(CloudShopSelectActivityToBannerFragment.newInstance(mCloudShopId));
                mTitles.add(mFlashSaleTab);
            }
            if (CommonUtils.containsMyRights("109")) {
                mFragmentList.add(CloudShopSelectSpellGroupToBannerFragment.newInstance(mCloudShopId));
                mTitles.add(mSpellGroupTab);
            }
            if (CommonUtils.isAswPlatform()) {
                mFragmentList.add(CloudShopSelectCommunityToBannerFragment.newInstance(mCloudShopId));
                mTitles.add(communityTab);

                mFragmentList.add(CloudShopSelectSpreadToBannerFragment.newInstance(mCloudShopId));
                mTitles.add(spreadTab);
            }
            // The approval tab is added unconditionally in this mode, so this branch always
            // produces at least one page.
            mFragmentList.add(CloudShopSelectMarketingApprovalToBannerFragment.newInstance(mCloudShopId));
            mTitles.add(mApproveTab);
        }

        // With this behavior only the visible fragment is resumed and the others are held at
        // started, so work a fragment does on resume runs only for the tab being shown.
        mAdapter = new CloudShopSelectVpAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, mFragmentList);
        mVp.setAdapter(mAdapter);

        // The tab strip appears only for two or more tabs. With one or zero tabs, setSearchVisible
        // is not called here, so the search icon keeps its layout visibility.
        if (mTitles.size() > 1) {
            mLlTb.setVisibility(View.VISIBLE);
            String[] titleArray = mTitles.toArray(new String[mTitles.size()]);
            mTb.setViewPager(mVp, titleArray);

            // Page 0 is selected and its title applied explicitly, so the search icon matches the
            // first tab before any listener fires.
            mVp.setCurrentItem(0);
            mCurrentTitle = mTitles.get(0);
            setSearchVisible(mTitles.get(0));
        } else {
            mLlTb.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        // Closes this screen when an event under this key arrives through the presenter's
        // RxManager.
        mPresenter.mRxManager.on("select_image_url_success", o -> finish());
        //菜单切换监听
        mTb.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions from both the tab strip and the pager index mTitles. Both listeners
                // can fire for one switch, which does no harm because setSearchVisible only stores
                // the title and sets a visibility.
                setSearchVisible(mTitles.get(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSearchVisible(mTitles.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Stores the title for onViewClicked, then sets the search icon. It is hidden for the
     * classify, flash sale, spell group and approval titles and shown for goods detail and
     * project. The marketing tag, community and spread titles match no case, so the icon stays as
     * it was.
     */
    private void setSearchVisible(String mCurrentTitle) {
        this.mCurrentTitle = mCurrentTitle;
        switch (mCurrentTitle) {
            case mGoodsClassifyTab:
            case mFlashSaleTab:
            case mSpellGroupTab:
            case mApproveTab:
                ivSearch.setVisibility(View.GONE);
                break;

            case mGoodsDetailTab:
            case mProjectTab:
                ivSearch.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.tv_return, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            // Only the project and goods detail titles start a search, with modes 20 and 10
            // respectively; any other title just logs.
            case R.id.iv_search:
                KLog.e("mCurrentTitle= " + mCurrentTitle);
                if (mCurrentTitle.equals(mProjectTab))
                    SearchGoodsActivity.start2(this, 20);
                if (mCurrentTitle.equals(mGoodsDetailTab))
                    SearchGoodsActivity.start2(this, 10);
                break;
        }
    }

    /**
     * Both callbacks are required by SaleContract.View, but this screen takes no data from the
     * presenter, so they are empty.
     */
    @Override
    public void loadData(Object model) {

    }

    @Override
    public void loadNoData(Object noDataNotice) {

    }
}

/*
 * Builds the report home screen: a ViewPager of report pages with a bottom tab bar, where each of
 * five fixed report kinds is added only if the user holds its right code. jumpStockDetail fills
 * four parallel lists (tab entities, fragments, titles, guide tips) in the same order, so one
 * index means the same tab in all of them and in the pager. Jump requests come either from the
 * host activity's comeFrom value or from the "jump_which_fragment" event. Each maps a fixed index
 * in mTitles to its position in the filtered list, switches the page and then posts a delayed
 * event for the child page. Shop lists are fetched into SharedPreferences only when not yet
 * cached, and a step-by-step overlay guide highlights each visible tab.
 */
package com.landanex.aimi.module.report.fragment;

import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.util.ScreenUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.landanex.aimi.MyApplication;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.TabEntity;
import com.landanex.aimi.business.bean.dataBean.guide.CurtainGuidePageBean;
import com.landanex.aimi.business.bean.dataBean.guide.GuideTipBean;
import com.landanex.aimi.business.bean.eventBean.EventCardBean;
import com.landanex.aimi.business.bean.response.CloudStoreListResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.sale.SaleShopEntity;
import com.landanex.aimi.business.bean.response.sale.SaleShopLsEntity;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.constants.MyConstants;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.guide.fragment.NewBieGuideFragment;
import com.landanex.aimi.module.report.adapter.ReportMainTabWithVpAdapter;
import com.landanex.aimi.module.report.fragment.insight.TheReportOfInsightIntoFragment;
import com.landanex.aimi.module.report.fragment.pre.ReportPreHomeFragment;
import com.landanex.aimi.module.report.fragment.purchase.ReportPurchaseHomeFragment;
import com.landanex.aimi.module.report.fragment.sales.TheReportOfSalesFragment2;
import com.landanex.aimi.module.report.fragment.statistical.ReportStatisticalHomeFragment;
import com.landanex.aimi.module.sale.SaleHomeActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.mvpframe.base.MySupportFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportMainWithVpFragment extends BaseFrameFragment2<StockPresenter, StockModel> implements StockContract.View {

    @BindView(R.id.main_vp)
    ViewPager mMainVp;
    @BindView(R.id.main_tl)
    CommonTabLayout mMainTl;
    @BindView(R.id.top_rl)
    RelativeLayout mTopRl;

    @BindView(R.id.iv_navigation)
    ImageView mIvNavigation;
    @BindView(R.id.no_permission_tip)
    TextView mNoPermissionTip;

    private ReportMainTabWithVpAdapter mAdapter;

    /**
     * Fixed order of the five report kinds. mIconUnselectIds and mIconSelectIds use the same
     * index, and event and comeFrom jumps name tabs by this index, not by pager position.
     */
    private String[] mTitles = {"销售", "采购", "预约", "统计" , "洞察"};
    private int[] mIconUnselectIds = {
            R.mipmap.home_sales_n, R.mipmap.home_warehouse_n,
            R.mipmap.home_pre_order_n, R.mipmap.home_ranking_n,R.mipmap.home_dongcha_n};
    private int[] mIconSelectIds = {
            R.mipmap.home_sales_s, R.mipmap.home_warehouse_s,
            R.mipmap.home_pre_order_s, R.mipmap.home_ranking_s,R.mipmap.home_dongcha_s};

    /**
     * These lists and mGuideTipLs hold only the tabs the user has rights for, and each right
     * branch appends to all of them together, so their sizes and orders match. For example,
     * without right 75 mTitleList starts with the purchase title and pager index 0 is the purchase
     * page.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private List<String> mTitleList = new ArrayList<>();
    private List<MySupportFragment> mFragments = new ArrayList<>();

    /**
     * Filled in loadData from the type 7 response with a leading "all" entry and mirrored to
     * SharedPreferences; mAllShopLs does the same for type 2.
     */
    private List<CloudStoreListResEntity.DataBean> yunShopList = new ArrayList<>();

    private List<SaleShopLsEntity> mAllShopLs = new ArrayList<>();

    private List<CurtainGuidePageBean> mGuidePageLs = new ArrayList<>();

    /**
     * Read from the "is_guide" argument in onBindView; only the value "1" has an effect.
     */
    private String mIsGuide;
    private List<GuideTipBean> mGuideTipLs = new ArrayList<>();

    public static ReportMainWithVpFragment newInstance() {
        Bundle args = new Bundle();
        ReportMainWithVpFragment fragment = new ReportMainWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores isGuide under "is_guide" for onBindView. The no-argument factory sets an empty
     * Bundle, so the key is simply absent there.
     */
    public static ReportMainWithVpFragment newInstance(String isGuide) {
        Bundle args = new Bundle();
        ReportMainWithVpFragment fragment = new ReportMainWithVpFragment();
        args.putString("is_guide", isGuide);
        fragment.setArguments(args);
        return fragment;
    }




    @Override
    public Object setLayout() {
        return R.layout.fragment_stock_main_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuNav(mIvNavigation);

        // Both factories set arguments, so getArguments() is non-null for fragments made through
        // them; TextUtils.isEmpty covers the absent key from the no-argument factory.
        mIsGuide = getArguments().getString("is_guide");
        if (!TextUtils.isEmpty(mIsGuide)&& mIsGuide.equals("1")) {
            startBrotherFragment(NewBieGuideFragment.newInstance());
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        // Each list is requested only while its SharedPreferences cache is empty, so once loadData
        // has stored a list it is not fetched again here; the cloud shop list also needs right
        // "28". The second argument (7 or 2) comes back as the entity type that loadData switches
        // on.
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", "")) && CommonUtils.containsMyRights("28")) {
            mPresenter.execUrl(UrlConstants.getCompanyCloudShopLs(2), 7);
        }
        if (TextUtils.isEmpty((String) SPUtils.get(mActivity, "pre_save_shop_ls_data_list", ""))) {
            mPresenter.execUrl(UrlConstants.get_shop_ls_scene("1", "0"), 2);
        }
    }

    @Override
    public void initData() {
        MyApplication.setCh("report");

        jumpStockDetail();
    }

    private void jumpStockDetail() {
        // Precondition: the host activity must be SaleHomeActivity, otherwise this cast throws
        // ClassCastException.
        String comeFrom = ((SaleHomeActivity) mActivity).getComeFrom();

        // Each right code adds one tab in the fixed mTitles order; e.g. with rights 75 and 77
        // only, sales is page 0 and the reservation page is page 1.
        if (CommonUtils.containsMyRights("75")) {
            mTabEntities.add(new TabEntity(mTitles[0],
                    mIconSelectIds[0], mIconUnselectIds[0]));
            mFragments.add(TheReportOfSalesFragment2.newInstance());

            GuideTipBean guideTipBean = new GuideTipBean();
            guideTipBean.setTitle("销售报表");
            guideTipBean.setContent("此功能可查看销售统计，销售对比，销售排行，销售流水。");
            guideTipBean.setGuideType("report_sale");
            mGuideTipLs.add(guideTipBean);


            mTitleList.add(mTitles[0]);
        }
        if (CommonUtils.containsMyRights("76")) {
            mTabEntities.add(new TabEntity(mTitles[1],
                    mIconSelectIds[1], mIconUnselectIds[1]));
            mFragments.add(ReportPurchaseHomeFragment.newInstance());

            GuideTipBean guideTipBean = new GuideTipBean();
            guideTipBean.setTitle("采购报表");
            guideTipBean.setContent("此功能可查看采购统计，仓库统计，出库统计，入库统计。");
            guideTipBean.setGuideType("report_purchase");
            mGuideTipLs.add(guideTipBean);


            mTitleList.add(mTitles[1]);
        }
        if (CommonUtils.containsMyRights("77")) {
            mTabEntities.add(new TabEntity(mTitles[2],
                    mIconSelectIds[2], mIconUnselectIds[2]));
            mFragments.add(ReportPreHomeFragment.newInstance());

            GuideTipBean guideTipBean = new GuideTipBean();
            guideTipBean.setTitle("预约报表");
            guideTipBean.setContent("此功能可查看项目销售统计，项目销售排行，项目预约统计，项目预约排行统计。");
            guideTipBean.setGuideType("report_pre");
            mGuideTipLs.add(guideTipBean);


            mTitleList.add(mTitles[2]);
        }
        if (CommonUtils.containsMyRights("78")) {
            mTabEntities.add(new TabEntity(mTitles[3],
                    mIconSelectIds[3], mIconUnselectIds[3]));
            mFragments.add(ReportStatisticalHomeFragment.newInstance());

            GuideTipBean guideTipBean = new GuideTipBean();
            guideTipBean.setTitle("统计报表");
            guideTipBean.setContent("此功能可查门店统计，商品统计，项目统计，成员统计。");
            guideTipBean.setGuideType("report_statistical");
            mGuideTipLs.add(guideTipBean);


            mTitleList.add(mTitles[3]);
        }

        if (CommonUtils.containsMyRights("74")) {
            mTabEntities.add(new TabEntity(mTitles[4],
                    mIconSelectIds[4], mIconUnselectIds[4]));
            mFragments.add(TheReportOfInsightIntoFragment.newInstance());

            GuideTipBean guideTipBean = new GuideTipBean();
            guideTipBean.setTitle("营销洞察");
            guideTipBean.setContent("此功能可查客户洞察，客户画像，客户地域，商品洞察、商品画像，商品地域，营销洞察等功能。");
            guideTipBean.setGuideType("report_statistical");
            mGuideTipLs.add(guideTipBean);

            mTitleList.add(mTitles[4]);
        }

        // The adapter receives the filtered mFragments, so pager positions follow the same order
        // as the tab entities and titles.
        mAdapter = new ReportMainTabWithVpAdapter(getChildFragmentManager(), 1, mFragments);
        mMainVp.setAdapter(mAdapter);

        // setTabData and the initial selection run only when at least one tab exists, so a user
        // with none of the five rights gets an empty pager.
        if (mTabEntities.size() > 0) {
            mMainTl.setTabData(mTabEntities);
        }
        if (mFragments.size() > 0) {
            mMainTl.setCurrentTab(0);
            mMainVp.setCurrentItem(0);
        }

        // With no permitted tab, the top bar and the no-permission tip are shown instead of being
        // hidden.
        if (mTabEntities.size() > 0 && mFragments.size() > 0) {
            mTopRl.setVisibility(View.GONE);
            mNoPermissionTip.setVisibility(View.GONE);
        } else {
            mNoPermissionTip.setVisibility(View.VISIBLE);
            mTopRl.setVisibility(View.VISIBLE);
        }
        // comeFrom "109" selects the sales tab and "110" the reservation tab, each found by title
        // in mTitleList. If the user lacks that tab the loop finds nothing, and no follow-up event
        // is posted.
        if (CommonUtils.isNotEmptyStr(comeFrom) && TextUtils.equals("109",comeFrom)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals(mTitles[0])) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);

                    // Clears every pending callback on the shared application handler, not only
                    // ones from this fragment, then posts the child-page event after
                    // MyConstants.event_delay_time.
                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> mPresenter.mRxManager.post("card_nav_jump_param", "109"), MyConstants.event_delay_time);
                    break;
                }
            }
        } else if (CommonUtils.isNotEmptyStr(comeFrom) && TextUtils.equals("110",comeFrom)) {
            for (int i = 0; i < mTitleList.size(); i++) {
                if (mTitleList.get(i).equals(mTitles[2])) {
                    mMainTl.setCurrentTab(i);
                    mMainVp.setCurrentItem(i);

                    MyApplication.getHandler().removeCallbacksAndMessages(null);
                    MyApplication.getHandler().postDelayed(() -> mPresenter.mRxManager.post("jump_which_child_fragment", "110"), MyConstants.event_delay_time);

                    break;
                }
            }
        }
    }

    @Override
    public void initListener() {
        // Tab clicks and page swipes update each other, keeping the tab bar and the pager on the
        // same position.
        mMainTl.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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
                mMainTl.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // which is the tab's fixed index in mTitles and is mapped through mTitleList to its page in
        // the rights-filtered list; a tab the user lacks is ignored. Index 3
        // switches the page but posts no follow-up event.
        mPresenter.mRxManager.on("jump_which_fragment", o -> {
            // Example: which 2 with mTitleList holding the sales and reservation titles gives
            // position 1; which 1 gives -1 and returns. An index outside 0 to 4 also yields -1
            // instead of an array index error.
            EventCardBean eventCardBean = (EventCardBean) o;
            int which = eventCardBean.getWhich();
            int position = which >= 0 && which < mTitles.length ? mTitleList.indexOf(mTitles[which]) : -1;
            if (position < 0) {
                return;
            }

            mMainVp.setCurrentItem(position);
            mMainTl.setCurrentTab(position);

            // Earlier pending callbacks are cleared first, so rapid jumps leave only the latest
            // follow-up event pending.
            MyApplication.getHandler().removeCallbacksAndMessages(null);
            MyApplication.getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Sales and insight (0 and 4) get the raw param on "card_nav_jump_param";
                    // purchase and reservation (1 and 2) get it wrapped in a new EventCardBean
                    // with which 0 on "jump_which_child_fragment".
                    if (which == 0 || which == 4) {
                        mPresenter.mRxManager.post("card_nav_jump_param", eventCardBean.getParam());
                    }
                    if (which == 1) {
                        mPresenter.mRxManager.post("jump_which_child_fragment", new EventCardBean(0, eventCardBean.getParam()));
                    }
                    if (which == 2) {
                        mPresenter.mRxManager.post("jump_which_child_fragment", new EventCardBean(0, eventCardBean.getParam()));
                    }

                }
            }, MyConstants.event_delay_time);
        });

        mPresenter.mRxManager.on("notify_report_show_guide_page", o -> {
            showReportGuidePage();
        });
    }

    /**
     * Opens targetFragment through start(); onBindView uses it to show NewBieGuideFragment.
     */
    public void startBrotherFragment(MySupportFragment targetFragment) {
        start(targetFragment);
    }



    /**
     * Handles the responses requested in requestData: type 7 is the cloud shop list and type 2 the
     * shop list. Each non-empty list gets an "all" entry with id "0" inserted at index 0 and is
     * saved as JSON. A null or empty list stores nothing, so requestData will request it again
     * next time.
     */
    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            if (entity.getType() == 7) {
                List<CloudStoreListResEntity.DataBean> lists = ((CloudStoreListResEntity) mPresenter.toBean(CloudStoreListResEntity.class, entity)).getData();
                if (lists != null && lists.size() > 0) {
                    yunShopList.clear();
                    CloudStoreListResEntity.DataBean dataBean = new CloudStoreListResEntity.DataBean();
                    dataBean.setName("全部云店");
                    dataBean.setId("0");
                    lists.add(0, dataBean);
                    yunShopList.addAll(lists);
                    SPUtils.put(mActivity, "sale_order_ls_save_cloud_shop_ls_data_list", new Gson().toJson(yunShopList));
                }
            } else if (entity.getType() == 2) {
                LogUtil.i("/company/shop_ls", "---" + new Gson().toJson(entity));
                List<SaleShopLsEntity> lists = ((SaleShopEntity) mPresenter.toBean(SaleShopEntity.class, entity)).getData();
                if (lists != null && lists.size() > 0) {
                    mAllShopLs.clear();
                    SaleShopLsEntity shopLsEntity = new SaleShopLsEntity();
                    shopLsEntity.setName("全部门店");
                    shopLsEntity.setId("0");
                    lists.add(0, shopLsEntity);
                    mAllShopLs.addAll(lists);
                    SPUtils.put(mActivity, "pre_save_shop_ls_data_list", new Gson().toJson(mAllShopLs));
                }
            }
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long firstTime = 0;
    @Override
    public boolean onBackPressedSupport() {
        // Example: presses at t and t+1500 ms send the user to the home screen; a second press at
        // t+2500 ms only shows the hint again and restarts the 2 s window. Returning true always
        // consumes the back press, so this fragment is never popped here.
        if (System.currentTimeMillis() - firstTime < 2000) {// 两次点击退出APP时间间隔2s
            // 回到桌面
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } else { //时间间隔>2s,温馨提示
            ToastUtil.error("再按一次返回键退出");
            //更新时间
            firstTime = System.currentTimeMillis();
        }
        return true;
    }



    private void showReportGuidePage() {
        // Label "guide2" with setShowCounts(1) has the NewbieGuide library show this guide once
        // for that label; the guide is anchored to the window's decor view.
        Builder builder = NewbieGuide.with(this)
                .setLabel("guide2")
                .setShowCounts(1)
                .anchor(mActivity.getWindow().getDecorView());

        int screenWidth = ScreenUtils.getScreenWidth(mActivity);
        int screenHeight = ScreenUtils.getScreenHeight(mActivity);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(mActivity);

        Animation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);

        Animation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);

        // One guide page per permitted tab, in tab order, so page i describes tab i.
        for (int i = 0; i < mGuideTipLs.size(); i++) {
            GuideTipBean guideTipBean = mGuideTipLs.get(i);

            // finalI and guideTipBean are captured per iteration for use inside the inflation
            // listener.
            int finalI = i;
            GuidePage guidePage = GuidePage.newInstance().setEverywhereCancelable(false);
            // 高亮底部第 i 个标签
            if (i == 0) {
                // Page i highlights the i-th equal slot of the bottom 50 dp, with the status bar
                // height added to both top and bottom. For example, width 1080 with 4 tabs gives
                // 270 px slots, so page 2 spans 540 to 810. The slot for index 4 runs to
                // screenWidth.
                guidePage.addHighLight(new RectF(0,
                        screenHeight - ScreenUtils.dp2px(mActivity,50) + statusBarHeight,
                        screenWidth / mGuideTipLs.size(),
                        screenHeight + statusBarHeight));
            } else if (i == 1) {
                guidePage.addHighLight(new RectF(screenWidth / mGuideTipLs.size(),
                        ScreenUtils.getScreenHeight(mActivity) - ScreenUtils.dp2px(mActivity,50) + statusBarHeight,
                        screenWidth / mGuideTipLs.size() * 2,
                        screenHeight + statusBarHeight));
            } else if (i == 2) {
                guidePage.addHighLight(new RectF(screenWidth / mGuideTipLs.size() * 2,
                        ScreenUtils.getScreenHeight(mActivity) - ScreenUtils.dp2px(mActivity,50) + statusBarHeight,
                        screenWidth / mGuideTipLs.size() * 3,
                        screenHeight + statusBarHeight));
            } else if (i == 3) {
                guidePage.addHighLight(new RectF(screenWidth / mGuideTipLs.size() * 3,
                        ScreenUtils.getScreenHeight(mActivity) - ScreenUtils.dp2px(mActivity,50) + statusBarHeight,
                        screenWidth / mGuideTipLs.size() * 4,
                        screenHeight + statusBarHeight));
            } else if (i == 4) {
                guidePage.addHighLight(new RectF(screenWidth / mGuideTipLs.size() * 4,
                        ScreenUtils.getScreenHeight(mActivity) - ScreenUtils.dp2px(mActivity,50) + statusBarHeight,
                        screenWidth,
                        screenHeight + statusBarHeight));
            }
            // next_btn is registered with setLayoutRes as the page's button, and the listener
            // fills the title and content from this tab's tip.
            guidePage
                    .setLayoutRes(R.layout.pop_newbie_guide_layout_2, R.id.next_btn)
                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller1) {
                            TextView titleTv = view.findViewById(R.id.title_tv);
                            TextView contentTv = view.findViewById(R.id.content_tv);
                            TextView jumpBtn = view.findViewById(R.id.jump_btn);
                            Button nextBtn = view.findViewById(R.id.next_btn);

                            titleTv.setText(guideTipBean.getTitle());
                            contentTv.setText(guideTipBean.getContent());
                            // The skip button reads e.g. "跳过(2/4)" on the second of four pages and
                            // is hidden on the last; clicking it removes the whole guide.
                            if (finalI + 1 < mGuideTipLs.size()) {
                                jumpBtn.setVisibility(View.VISIBLE);
                                jumpBtn.setText("跳过(" + (finalI + 1) + "/" + mGuideTipLs.size() + ")");
                            } else {
                                jumpBtn.setVisibility(View.GONE);
                            }
                            jumpBtn.setOnClickListener(v -> controller1.remove());
                            if (finalI + 1 < mGuideTipLs.size()) {
                                nextBtn.setText("下一步");
                            } else {
                                nextBtn.setText("完成");
                            }
                            // Only the first and the last page set their own click handler: the
                            // first shows page 1 and the last removes the guide. With a single tab
                            // both conditions hold, and removal wins because it is checked first.
                            if (finalI + 1 == 1 || finalI + 1 == mGuideTipLs.size()) {
                                nextBtn.setOnClickListener(v -> {
                                    if (finalI + 1 == mGuideTipLs.size()) {
                                        controller1.remove();
                                    } else if (finalI + 1 == 1) {
                                        controller1.showPage(1);
                                    }
                                });
                            }
                        }
                    })
                    .setEnterAnimation(enterAnimation)
                    .setExitAnimation(exitAnimation);
            builder.addGuidePage(guidePage);
        }

        builder.show();
    }
}

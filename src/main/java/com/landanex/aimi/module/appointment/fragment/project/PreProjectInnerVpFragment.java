/*
 * Hosts two tabs, services and cards, in a ViewPager with a sliding tab bar, and routes the
 * toolbar actions to the screen that fits the selected tab. tabPt holds the current tab; page
 * swipes and tab taps both update it and refresh button visibility, and onViewClicked reads it to
 * pick search and add targets. Scanning asks for camera and storage permission, then starts the
 * HMS scan screen. The scanned text arrives through the RxManager event
 * "yy_send_scan_result_project_list", is kept in scanResult and sent as a project search tagged 5.
 * loadData then opens the overview, the search list or the add screen, depending on the match
 * count.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectList_dataEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectList_resEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.appointment.adapter.project.PreProjectInnerVpAdapter;
import com.landanex.aimi.module.appointment.fragment.card.PreNewOrEditCardFragment;
import com.landanex.aimi.module.appointment.fragment.card.SearchPreCradFragment;
import com.landanex.aimi.module.search.fragment.SearchProjectFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseFrameFragment2;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.util.permission.XXPermissionsUtil;
import com.landanex.aimi.shared.util.permission.xxPermissionListener;
import com.socks.library.KLog;

import java.util.Arrays;

import rx.functions.Action1;

public class PreProjectInnerVpFragment extends BaseFrameFragment2<CommonPresenter, CommonModel>
        implements CommonContract.View {

    @BindView(R.id.iv_navigation)
    ImageView ivNavigation;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    /**
     * Array order fixes the tab positions: 0 is services and 1 is cards. The same array feeds the
     * adapter and the tab bar, so labels and pages line up.
     */
    private String[] titles = {"服务", "卡项"};
    /**
     * Current tab index, reset to 0 in initAdapter; every value other than 0 is treated as the
     * cards tab.
     */
    private int tabPt;

    private PreProjectInnerVpAdapter adapter;

    public static PreProjectInnerVpFragment newInstance() {
        Bundle args = new Bundle();
        PreProjectInnerVpFragment fragment = new PreProjectInnerVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_pre_project_innner_vp;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuNav(ivNavigation);
        setRights();
        initAdapter();
    }

    private void setRights() {
        // Right "62" decides whether the add button is shown on either tab; it is checked again on
        // each tab change.
        tvAdd.setVisibility(CommonUtils.containsMyRights("62") ? View.VISIBLE : View.GONE);
    }

    private void initAdapter() {
        adapter = new PreProjectInnerVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        vp.setAdapter(adapter);
        tab.setViewPager(vp, titles);
        tabPt = 0;
        // The buttons for the starting tab are set directly here rather than waiting for a
        // selection callback.
        setVisibleByPosition();
    }

    @Override
    public void initListener() {
        setAppBarLayout2(appBar);
        // Swiping pages and tapping tabs both update tabPt, so button state and click routing
        // agree whichever way the tab changed.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabPt = position;
                setVisibleByPosition();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
        tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tabPt = position;
                setVisibleByPosition();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The event payload is cast to String, so a non-String payload throws ClassCastException.
        // An empty result shows an error toast and sends no request.
        mPresenter.mRxManager.on("yy_send_scan_result_project_list", new Action1<Object>() {
            @Override
            public void call(Object o) {
                scanResult = (String) o;
                KLog.e("扫码-编码= " + scanResult);
                if (CommonUtils.isEmpty(scanResult)) {
                    ToastUtil.error("扫码结果为空");
                    return;
                }
                // Tag 5 is what loadData checks for, so the response of this search is routed
                // there.
                mPresenter.executePostUrl(mActivity, UrlConstants.search_project(scanResult, pfrom, pnum), 5);
            }
        });
    }

    /**
     * Scanning is offered only on the services tab. Search stays visible on both tabs, and add
     * shows on both tabs only with right 62.
     */
    private void setVisibleByPosition() {
        if (tabPt == 0) {
            tvScan.setVisibility(View.VISIBLE);
            tvSearch.setVisibility(View.VISIBLE);
        } else {
            tvScan.setVisibility(View.GONE);
            tvSearch.setVisibility(View.VISIBLE);
        }
        setRights();
    }

    public AppBarLayout getAppBar() {
        return appBar;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The app bar is expanded on every resume, so the toolbar buttons are fully shown again
        // even if scrolling had collapsed it before.
        appBar.setExpanded(true);
    }

    @Override
    public void loadData(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) o;
            // Routing by match count: exactly 1 match opens that project's overview; 3 matches
            // open the search screen with scanResult; 0 matches or null data go to the add screen.
            if (baseEntity.getType() == 5) {//项目
                PreProjectList_resEntity preProjectListResEntity = (PreProjectList_resEntity) mPresenter.toBean(PreProjectList_resEntity.class, baseEntity);
                if (CommonUtils.isNotEmptyObj(preProjectListResEntity.getData())) {//扫描数据存在
                    if (CommonUtils.isNotEmptyObj(preProjectListResEntity.getData().getGoods_ls())) {//搜索结果不为空
                        if (preProjectListResEntity.getData().getGoods_ls().size() == 1) {//仅仅匹配一条
                            PreProjectList_dataEntity preProjectListDataEntity = preProjectListResEntity.getData().getGoods_ls().get(0);
                            intoProjectOverView(preProjectListDataEntity);
                        } else {//查看全部搜索结果
                            intoSearchProject();
                        }
                    } else {//未找到匹配
                        intoAddProject();
                    }
                } else {//未找到匹配
                    intoAddProject();
                }
            }
        }
    }

    /**
     * Nothing happens when no data arrives, so a failed scan search leaves the screen unchanged.
     */
    @Override
    public void loadNoData(Object o) {

    }

    private void intoProjectOverView(PreProjectList_dataEntity preProjectListDataEntity) {
        // Started through the parent delegate so the overview opens above the host screen; it gets
        // the project id, the on-sale count and the on-sale list.
        getParentDelegate().start(PreProjectOverviewFragment.newInstance2(preProjectListDataEntity.getId(), preProjectListDataEntity.getOnsale_yd_num(),
                preProjectListDataEntity.getOnsale_yds()));
    }

    /**
     * Last scanned code, set by the scan event and later read by intoSearchProject and
     * intoAddProject after the search response arrives.
     */
    private String scanResult = "";

    @OnClick({R.id.tv_scan, R.id.tv_search, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_scan:
                scanCode();
                break;
            case R.id.tv_search:
                // Tab 0 opens project search; any other tab opens card search.
                if (tabPt == 0) {
                    getParentDelegate().start(SearchProjectFragment.newInstance1(1));
                } else {
                    getParentDelegate().start(SearchPreCradFragment.newInstance());
                }
                break;
            case R.id.tv_add:
                // Tab 0 opens the new project screen; any other tab opens the card editor with an
                // empty string argument.
                if (tabPt == 0) {
                    getParentDelegate().start(PreProjectAddFragment.newInstance());
                } else {
                    getParentDelegate().start(PreNewOrEditCardFragment.newInstance(""));
                }
                break;
        }
    }

    private void scanCode() {
        //申请相机权限
        XXPermissionsUtil.ck_permission_storage_camera(mActivity, new xxPermissionListener() {
            @Override
            public void onPermissionGranted() {
                //启动Hms Kit 的拍照扫码界面
                ScanUtil.startScan(mActivity, 3, new HmsScanAnalyzerOptions.Creator().create());
            }
        });

    }

    /**
     * 跳转到SearchProjectFragment
     */
    private void intoSearchProject() {
        getParentDelegate().start(SearchProjectFragment.newInstance2(scanResult, 2));
    }

    /**
     * 跳转到PreProjectAddFragment
     */
    public void intoAddProject() {
        // loadData reaches this method without the add button's visibility check, so right "62" is
        // checked again here; without it the user gets an error toast and nothing opens.
        if (!CommonUtils.containsMyRights("62")) {
            ToastUtil.error("您没有新建项目权限");
            return;
        }
        // scanResult is passed on, so the add screen receives the code that found no match.
        getParentDelegate().start(PreProjectAddFragment.newInstance("1", scanResult));
    }
}

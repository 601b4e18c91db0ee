/*
 * Shows the income report screen: a title, a label with the current year's total, a money figure
 * supplied from outside through setMoney, and a three-tab ViewPager built from the titles array.
 * initData runs after bindView and uses the bound views, so binding must happen first. Choosing a
 * range in the two-date dialog shows the range, returns to the first tab and posts the start and
 * end dates through the presenter's RxManager under the key
 * "refresh_income_report_list_by_custom_time", for whatever subscribes to that key. getTabIndex
 * and resetCustomTimeTxt let other code read the selected tab and restore the custom-time label.
 */
package com.landanex.aimi.module.income.income_report.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fantasy.doubledatepicker.DoubleDateSelectDialog;
import com.fantasy.doubledatepicker.TimeUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventCommonBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.income.income_report.adapter.IncomeReportVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.TimeUtils;

import java.util.Arrays;

/**
 * 收益报表
 */
public class IncomeReportWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_custom_time)
    TextView tvCustomTime;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;

    private IncomeReportVpAdapter adapter;
    /**
     * The same array is passed to the pager adapter as a list and to the tab strip as labels, so
     * both take their titles from one source.
     */
    private String[] titles = {"按日", "按月", "按季"};
    /**
     * Built on the first tap of the custom-time label and reused afterwards, so the date bounds
     * reach it only when it is first constructed.
     */
    private DoubleDateSelectDialog mDoubleTimeSelectDialog;
    private String allowedSmallestTime;
    private String allowedBiggestTime;
    private String defaultChooseDate;

    public static IncomeReportWithVpFragment newInstance() {

        Bundle args = new Bundle();
        IncomeReportWithVpFragment fragment = new IncomeReportWithVpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_report_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("收益报表");
        tvYear.setText(TimeUtils.getYear() + "年收益总额");

        initAdapter();
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

    private void initAdapter() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the other
        // pages stay at STARTED.
        adapter = new IncomeReportVpAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, Arrays.asList(titles));
        vp.setAdapter(adapter);
        // Called after vp.setAdapter, because this links the tab strip to the pager that now has
        // its pages.
        tab.setViewPager(vp, titles);
        // Both the strip and the pager are set to the first tab, so they start in step.
        tab.setCurrentTab(0);//默认哪个
        vp.setCurrentItem(0);
    }

    @Override
    public void requestData() {
        super.requestData();

    }

    @OnClick({R.id.tv_custom_time, R.id.tv_report, R.id.tv_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_custom_time://自定义时间
                timeDialog();
                break;
            case R.id.tv_report:
                // Returns to the first tab; the custom-time label keeps whatever range it shows.
                vp.setCurrentItem(0);
                tab.setCurrentTab(0);
                break;
            case R.id.tv_detail:
                start(IncomeReportDetailFragment.newInstance(1, "", ""));
                break;
        }
    }

    private void timeDialog() {
        // These bounds are recomputed on every open, but they are used only when the dialog is
        // created below.
        allowedSmallestTime = "2010-01-01";
        allowedBiggestTime = TimeUtil.getCurData();
        defaultChooseDate = TimeUtil.getCurData();
        if (mDoubleTimeSelectDialog == null) {
            mDoubleTimeSelectDialog = new DoubleDateSelectDialog(mActivity, allowedSmallestTime, allowedBiggestTime, defaultChooseDate);
            // On confirm the label shows the start and end joined by "至", the view goes back to
            // the first tab, and then the range is posted.
            mDoubleTimeSelectDialog.setOnDateSelectFinished((startTime, endTime) -> {
                mDoubleTimeSelectDialog.dismiss();
                tvCustomTime.setText(startTime + "至" + endTime);
                vp.setCurrentItem(0);
                tab.setCurrentTab(0);
                // 发送localbus给fragment 重新请求
                EventCommonBean eventCommonBean = new EventCommonBean();
                eventCommonBean.setParam1(startTime);
                eventCommonBean.setParam2(endTime);
                // Subscribers must use exactly this key string; param1 carries the start date and
                // param2 the end date.
                mPresenter.mRxManager.post("refresh_income_report_list_by_custom_time", eventCommonBean);
            });
            mDoubleTimeSelectDialog.setOnDateSelectCancel(new DoubleDateSelectDialog.OnDateSelectCancel() {
                @Override
                public void onSelectCancel() {
                    mDoubleTimeSelectDialog.dismiss();
                }
            });
        }
        // Skips show() when the reused dialog is already visible, for example after a quick second
        // tap.
        if (!mDoubleTimeSelectDialog.isShowing())
            mDoubleTimeSelectDialog.show();
    }

    /**
     * The total is shown as given after a yuan sign, with no formatting: "12.5" becomes "¥12.5".
     */
    public void setMoney(String total) {
        tvMoney.setText("¥" + total);
    }

    /**
     * Reads the tab strip's selection, which the code above keeps in step with the pager.
     */
    public int getTabIndex() {
        return tab.getCurrentTab();
    }

    public void resetCustomTimeTxt() {
        tvCustomTime.setText("自定时间");
    }
}

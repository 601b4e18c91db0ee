/*
 * Hosts a two-page pager of recommendation lists under a title bar, with a tab strip whose labels
 * come from the same titles array. initData wires the pager, tab strip and adapter once. After
 * that, other code pushes data in through setShareData and setCount, which only touch fields and
 * views held here. The share button hands the current share fields to the WeChat share helper, and
 * the detail button pushes a separate detail screen; the loadData and loadNoData callbacks are
 * empty.
 */
package com.landanex.aimi.module.income.my_recommend.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.income.my_recommend.IncomeMyRecommendResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.income.my_recommend.adapter.IncomeMyRecommendVpAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.wxapi.WXEntryActivity;

import java.util.Arrays;

public class IncomeMyRecommendWithVpFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    public static IncomeMyRecommendWithVpFragment newInstance() {
        Bundle bundle = new Bundle();
        IncomeMyRecommendWithVpFragment fragment = new IncomeMyRecommendWithVpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.tv_num)
    TextView tvNum;
  

    /**
     * The two tab labels; setCount addresses title views 0 and 1, so it assumes exactly these two
     * entries.
     */
    private String[] titles = {"一级推荐", "二级推荐"};
    private IncomeMyRecommendVpAdapter adapter;
    private String shareUrl;
    private String shareImg;
    private String shareTitle;
    private String shareTxt;

    @Override
    public Object setLayout() {
        return R.layout.fragment_income_my_recommend_with_vp_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initListener() {
    }

    @Override
    public void requestData() {
        super.requestData();
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        tvReturn.setText("我的推荐");
        initAdapter();

    }

    /**
     * The adapter is built from the same titles given to the tab strip, so tab labels and pages
     * line up. An offscreen limit of 1 keeps the neighbouring page alive, which with two pages
     * keeps both created. The strip and the pager are then both put on the first page.
     */
    private void initAdapter() {
        adapter = new IncomeMyRecommendVpAdapter(getChildFragmentManager(), 1, Arrays.asList(titles));
        vp.setAdapter(adapter);
        vp.setOffscreenPageLimit(1);
        tab.setViewPager(vp, titles);
        tab.setCurrentTab(0);
        vp.setCurrentItem(0);
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }


    /**
     * The share fields stay null until setShareData has supplied them, so a share tap before that
     * passes nulls to the WeChat helper.
     */
    @OnClick({R.id.tv_detail, R.id.tv_recommend})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_detail:
                start(IncomeMyRecommendDetailFragment.newInstance());
                break;
            case R.id.tv_recommend:
                WXEntryActivity.shareWebPageToWechat(mActivity, shareUrl, shareImg, shareTitle, shareTxt);
                break;
        }
    }

    /**
     * Each field is replaced only when the new value is non-empty, so an empty value keeps what an
     * earlier call stored instead of clearing it.
     */
    public void setShareData(IncomeMyRecommendResEntity.ShareBean bean) {
        if (CommonUtils.isNotEmptyStr(bean.getShar_url()))
            shareUrl = bean.getShar_url();
        if (CommonUtils.isNotEmptyStr(bean.getShar_img()))
            shareImg = bean.getShar_img();
        if (CommonUtils.isNotEmptyStr(bean.getShar_title()))
            shareTitle = bean.getShar_title();
        if (CommonUtils.isNotEmptyStr(bean.getShar_txt()))
            shareTxt = bean.getShar_txt();
    }

    /**
     * Appends each count to its tab label and shows the sum. For one = 3 and two = 5 the tabs end
     * in (3) and (5) and tvNum reads 8人. The parentheses around one + two matter: without them,
     * string concatenation would give 35人.
     */
    public void setCount(int one, int two) {
        tab.getTitleView(0).setText(titles[0] + "(" + one + ")");
        tab.getTitleView(1).setText(titles[1] + "(" + two + ")");
        tvNum.setText((one + two) + "人");
    }
}

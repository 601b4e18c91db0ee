/*
 * Shows the header of one club activity passed in through the arguments and hosts three titled
 * pages in a tab strip and pager. newInstance stores the activity. initData builds the pager
 * first, then reads the activity back, fills in the title, status and time, and uses the
 * activity's start and end times to decide whether it may still be edited. The public getters
 * isCanEdit and getBean expose that decision and the activity.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.marketing.adapter.box.events.club.MarBoxClubEventDetailVpApapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.TimeUtils;
import com.socks.library.KLog;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;

/**
 * 盲盒俱乐部 活动详情
 */

public class MarBoxClubEventDetailVpFragment extends BaseBackFrameFragment<CommonPresenter,CommonModel> implements CommonContract.View{

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;

    private MarBoxClubEventDetailVpApapter mAdapter;
    /**
     * The same array labels the tabs and is handed to the adapter as its page list, so both see
     * the same number of pages in the same order.
     */
    private String[] titles = new String[]{"会员队列", "蜜盒队列", "活动明细"};
    /**
     * Stays at its default true until initData sees an activity whose time window has started or
     * has passed.
     */
    private boolean isCanEdit = true;//蜜盒队列中 选择跟比时 当前活动是否可编辑
    private SecondKillActivityInfoResEntity.EvpLsBean bean;

    /**
     * Stores the activity as a Serializable argument under "data", and initData reads it back from
     * there; like all arguments, it is kept when the fragment is re-created.
     */
    public static MarBoxClubEventDetailVpFragment newInstance(SecondKillActivityInfoResEntity.EvpLsBean data) {
        MarBoxClubEventDetailVpFragment fragment = new MarBoxClubEventDetailVpFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_mar_box_club_event_detail_vp;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("活动详情");
        initLeftTopMenuBtn(tvReturn);
        initAdapter();
        // Read after initAdapter has run, so while the pager is being built isCanEdit still holds
        // its default true.
        bean = (SecondKillActivityInfoResEntity.EvpLsBean) getArguments().getSerializable("data");
        if (bean != null) {
            tvTitle.setText(bean.getTitle());
            tvStatus.setText(bean.getStatus_tit());
            tvTime.setText("抢购时间 " + bean.getCc_time_txt());

            Long cur = TimeUtils.getCurrentTimeByMin();
            // Editing closes once the end time has passed, or while now lies strictly between
            // start and end. With start 100 and end 200: now 150 or 250 gives false, and now 50,
            // exactly 100 or exactly 200 gives true, since neither test catches them. Each time
            // string must parse as a long, or parseLong throws.
            if(Long.parseLong(bean.getTime_t()) < cur || (Long.parseLong(bean.getTime_f()) < cur && cur < Long.parseLong(bean.getTime_t()))){
                isCanEdit = false;
            }else {
                isCanEdit = true;
            }
            KLog.e("isCanEdit= " + isCanEdit + " ,getCurrentTimeByMin= " + cur + " ,开始时间= " + bean.getTime_f() + " ,结束时间= " + bean.getTime_t());
        }
    }

    private void initAdapter() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state; the other pages stop at started.
        mAdapter = new MarBoxClubEventDetailVpApapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, Arrays.asList(titles));
        vp.setAdapter(mAdapter);
        // The tab strip takes its labels from titles and follows the pager as it changes pages.
        tab.setViewPager(vp,titles);
    }


    @Override
    public void initListener() {
        // Opens the app bar fully each time the listeners are set up.
        appBar.setExpanded(true);
    }


    @Override
    public void loadData(@NotNull Object data) {

    }

    public boolean isCanEdit() {
        return isCanEdit;
    }

    public SecondKillActivityInfoResEntity.EvpLsBean getBean() {
        return bean;
    }

    @Override
    public void loadNoData(Object data) {

    }
}

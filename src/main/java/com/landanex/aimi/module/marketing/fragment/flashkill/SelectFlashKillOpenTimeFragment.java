/*
 * Shows a 4-column grid of flash-sale opening time slots that the user toggles, then returns the
 * chosen ones to the fragment that opened it. newInstance packs the earlier selection and the
 * query parameters into arguments, and initData unpacks them, builds the adapter and posts a
 * request tagged 3000. loadData marks each fetched slot whose start time matches an earlier choice
 * with is_me "1" before showing the list. A tap flips is_me between "1" and "2" unless is_ck is
 * "1", and the confirm button sorts by start time and hands back the slots with is_me "1" as
 * result code 200 before popping.
 */
package com.landanex.aimi.module.marketing.fragment.flashkill;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillOpenTimeResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.adapter.flashkill.MarketingFlashKillOpenTimeListAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择秒杀开场时间
 */
public class SelectFlashKillOpenTimeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;


    /**
     * Holds the displayed list; taps change its beans in place and confirm sorts it in place.
     */
    private MarketingFlashKillOpenTimeListAdapter adapter;
    private String activityId;
    private String yunshopId;
    private String startTime;
    private String endTime;
    /**
     * Slots chosen on an earlier visit; used only to pre-mark matching fetched slots.
     */
    private List<SecondKillOpenTimeResEntity.OpenTimeBean> selectTimeList;

    /**
     * The keys "data", "tag", "id", "list1" and "list2" must match those read in initData; the
     * cast needs a serializable list implementation such as ArrayList.
     */
    public static SelectFlashKillOpenTimeFragment newInstance(List<SecondKillOpenTimeResEntity.OpenTimeBean> selectTimeList, String activityId, String yunshopId, String startTime, String endTime) {
        SelectFlashKillOpenTimeFragment fragment = new SelectFlashKillOpenTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) selectTimeList);
        bundle.putString("tag", activityId);
        bundle.putString("id", yunshopId);
        bundle.putString("list1", startTime);
        bundle.putString("list2", endTime);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list_sure;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("选择秒杀活动时间");
        initLeftTopMenuBtn(tvReturn);

        // May be null when no list was passed; loadData checks for null before using it.
        selectTimeList = (List<SecondKillOpenTimeResEntity.OpenTimeBean>) getArguments().getSerializable("data");
        activityId = getArguments().getString("tag");
        yunshopId = getArguments().getString("id");
        startTime = getArguments().getString("list1");
        endTime = getArguments().getString("list2");
        // The adapter must exist before the response reaches loadData, which calls setNewData on
        // it.
        initAdapter();
        getList();
    }

    private void initAdapter() {
        // Starts with no data; loadData fills it.
        adapter = new MarketingFlashKillOpenTimeListAdapter(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity, rv, adapter, 4);
    }

    private void getList() {
        // 3000 is the type that loadData matches to recognise this response.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_flash_kill_opentime_list(activityId, yunshopId, startTime, endTime), 3000);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's own list, so changing the flag changes the displayed bean
                // itself.
                SecondKillOpenTimeResEntity.OpenTimeBean item = (SecondKillOpenTimeResEntity.OpenTimeBean) adapter.getData().get(position);
                // A slot with is_ck "1" is already taken and can't be toggled.
                if (TextUtils.equals(item.getIs_ck(), "1")) {
                    ToastUtil.error("该时间已被使用");
                    return;
                }
                // 切换选中状态
                if (TextUtils.equals(item.getIs_me(), "1")) {
                    // "2" means deselected here; on confirm, any value other than "1" counts as
                    // not chosen.
                    item.setIs_me("2");
                } else {
                    item.setIs_me("1");
                }
                // Redraws only the tapped cell.
                SelectFlashKillOpenTimeFragment.this.adapter.notifyItemChanged(position);
            }
        });
    }


    @Override
    public void loadData(Object tag) {
        if (tag instanceof BaseEntity) {
            BaseEntity baseEntity = (BaseEntity) tag;
            final int type = baseEntity.getType();
            // Responses with any other type are ignored.
            if (type == 3000) {
                final SecondKillOpenTimeResEntity resEntity = (SecondKillOpenTimeResEntity) mPresenter.toBean(SecondKillOpenTimeResEntity.class, baseEntity);
                List<SecondKillOpenTimeResEntity.OpenTimeBean> t_ls = resEntity.getData().getT_ls();
                // A null or empty list leaves the grid as it was.
                if (t_ls != null && t_ls.size() > 0) {
                    // 给选中的时间做标记
                    if (selectTimeList != null && selectTimeList.size() > 0) {
                        for (SecondKillOpenTimeResEntity.OpenTimeBean openTimeBean : selectTimeList) {
                            for (SecondKillOpenTimeResEntity.OpenTimeBean lsBean : t_ls) {
                                // Matches by start-time string, e.g. an earlier "10:00" marks the
                                // fetched slot whose time_f1 is "10:00"; every fetched slot is
                                // checked against each earlier choice.
                                if (TextUtils.equals(openTimeBean.getTime_f1(), lsBean.getTime_f1())) {
                                    lsBean.setIs_me("1");
                                }
                            }
                        }
                    }
                    // Replaces the adapter's data with the marked list.
                    adapter.setNewData(t_ls);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object tag) {

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        List<SecondKillOpenTimeResEntity.OpenTimeBean> lsInfo = adapter.getData();
        // This tests the loaded list, not how many slots are chosen.
        if (lsInfo.size() > 0) {
            // 按开始时间排序
            Collections.sort(lsInfo, new Comparator<SecondKillOpenTimeResEntity.OpenTimeBean>() {
                @Override
                public int compare(SecondKillOpenTimeResEntity.OpenTimeBean o1, SecondKillOpenTimeResEntity.OpenTimeBean o2) {
                    //return 0 ：不交换位置
                    String[] s1 = o1.getTime_f1().split(":");
                    // Expects time_f1 as "HH:mm"; for "09:30" vs "10:05" hours 9 < 10 give -1, so
                    // 09:30 sorts first.
                    String[] s2 = o2.getTime_f1().split(":");
                    int i = Integer.parseInt(s1[0]);
                    int i1 = Integer.parseInt(s2[0]);
                    int j = Integer.parseInt(s1[1]);
                    int j1 = Integer.parseInt(s2[1]);
                    // Minutes decide only when hours are equal, e.g. "10:05" vs "10:30" gives -1.
                    if (i == i1) {
                        if (j > j1) {
                            return 1;
                        } else if (j == j1) {
                            return 0;
                        } else {
                            return -1;
                        }
                    } else {
                        if (i > i1) {
                            return 1;
                        } else if (i == i1) {
                            return 0;
                        }
                        return -1;
                    }
                }
            });
            // Collects "from-to" ranges each followed by a space, e.g. "09:00-10:00 12:00-13:00 ".
            StringBuffer stringBuffer = new StringBuffer();   //时间
            List<SecondKillOpenTimeResEntity.OpenTimeBean> selectList = new ArrayList<>();
            for (SecondKillOpenTimeResEntity.OpenTimeBean openTimeBean : lsInfo) {
                // Only slots flagged "1" are returned, in sorted order.
                if (TextUtils.equals(openTimeBean.getIs_me(), "1")) {
                    selectList.add(openTimeBean);
                    stringBuffer.append(openTimeBean.getTime_f1() + "-" + openTimeBean.getTime_t1());
                    stringBuffer.append(" ");
                }
            }

            Bundle bundle = new Bundle();
            // The caller reads the list under "id" and the display text under "name".
            bundle.putSerializable("id", (Serializable) selectList);
            bundle.putString("name", stringBuffer.toString());

            // The result is set before pop so the previous fragment receives it with code 200.
            setFragmentResult(200, bundle);
            pop();
        } else {
            ToastUtil.error("请选择活动时间");
        }
    }
}

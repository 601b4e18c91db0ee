/*
 * Lets the user select several sale time slots for one activity, with a minimum spacing between
 * them, and returns the choice. The ids already chosen arrive as arguments. They are re-marked on
 * the rows when loadData receives the slot list, and selectTimeIdList tracks them as taps toggle
 * rows on and off. Slot ids are compared as integers, so each must be a numeric string. Confirming
 * sorts the chosen ids numerically, joins their time ranges and returns both under result code
 * 200.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillOpenTimeResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods.MarketingSecondKillOpenTimeListAdapter2;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.socks.library.KLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectOpenTimeFragment2 extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    //活动id
    private String activityId;
    /**
     * 已选的时间段id
     */
    private List<String> selectTimeIdList;
    /**
     * 已选时间段id之间的最小间隔
     */
    private int intervalNum = 20;
    /**
     * Each row carries its own selected flag, which the click handler and loadData set in step
     * with selectTimeIdList.
     */
    private MarketingSecondKillOpenTimeListAdapter2 adapter;

    /**
     * @param list       已选的时间段id
     * @param activityId 活动id
     */
    public static SelectOpenTimeFragment2 newInstance(List<String> list, String activityId) {
        SelectOpenTimeFragment2 fragment = new SelectOpenTimeFragment2();
        Bundle args = new Bundle();
        args.putSerializable("id", (Serializable) list);
        args.putString("tag", activityId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_select_open_time2;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("选择抢购活动时间");
        initLeftTopMenuBtn(tvReturn);
        // The list comes out of the Bundle as a Serializable, so this cast is unchecked. A missing
        // list becomes an empty one so later size checks and adds work.
        selectTimeIdList = (List<String>) getArguments().getSerializable("id");
        if (selectTimeIdList == null) {
            selectTimeIdList = new ArrayList<>();
        }
        activityId = getArguments().getString("tag");
        initAdapter();
        getList();
    }

    private void initAdapter() {
        adapter = new MarketingSecondKillOpenTimeListAdapter2(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity, rv, adapter, 4);

    }

    private void getList() {
        // The activity id narrows the slot list, and 3000 tags the request so loadData can
        // recognize the reply.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_second_kill_time_list(activityId), 3000);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<SecondKillOpenTimeResEntity.OpenTimeBean> data = adapter.getData();
            SecondKillOpenTimeResEntity.OpenTimeBean entity = data.get(position);

            // Tapping a selected row just unselects it and drops its id, with no spacing check.
            if (entity.isSelect()) {
                entity.setSelect(false);
                selectTimeIdList.remove(entity.getId());
            } else {
                String currentId = entity.getId();
                // Worked example: with intervalNum 20 and a tap on id 30, max is 50 and min is 10.
                // The loop below then collects 11 through 49, the 39 ids lying strictly within 20
                // of 30.
                int angle = Integer.parseInt(currentId);
                int max = angle + intervalNum;//上界
                int min = angle - intervalNum;//下界

                List<Integer> integers = new ArrayList<>();
                for (int i = min+1; i < max; i++) {
                    integers.add(i);
                }

                KLog.e("currentId= " + currentId + " tempList= " + new Gson().toJson(integers) + " size= " + integers.size());

                if (selectTimeIdList.size() > 0) {
                    // If any already chosen id falls in that window, the tap is refused. For
                    // example, with 45 chosen, tapping 30 is rejected, while 10 or 50 would be
                    // allowed.
                    for (String id : selectTimeIdList) {//已选的id
                        for (Integer id1 : integers) {
                            if (Integer.parseInt(id) == id1) {
                                DialogUtils.showDialog1("提示", "活动时间要间隔1小时,请重新选择", new DialogUtils.DialogClickListenter() {
                                    @Override
                                    public void OnCancelClick() {
                                    }

                                    @Override
                                    public void OnSureClick() {
                                    }
                                });
                                // Returning here leaves both the list and the row unchanged, so no
                                // refresh is needed.
                                return;
                            }
                        }
                    }
                }

                selectTimeIdList.add(currentId);
                entity.setSelect(true);
            }

            // Refreshes the whole grid so the toggled row redraws with its new state.
            adapter.notifyDataSetChanged();

        });
    }

    @Override
    public void loadData(Object tData) {
        if (tData instanceof BaseEntity) {
            BaseEntity res = (BaseEntity) tData;
            if (res.getType() == 3000) {
                SecondKillOpenTimeResEntity entity = mPresenter.toBean(SecondKillOpenTimeResEntity.class, res);
                List<SecondKillOpenTimeResEntity.OpenTimeBean> t_ls = entity.getData().getT_ls();
                if (t_ls != null && t_ls.size() > 0) {
                    // Rows whose id is in the incoming selection are marked before they go to the
                    // adapter, so the first draw already shows them as chosen.
                    if (selectTimeIdList.size() > 0) {
                        for (String id : selectTimeIdList) {//已选的id
                            for (SecondKillOpenTimeResEntity.OpenTimeBean entity1 : t_ls) {
                                if (TextUtils.equals(id, entity1.getId())) {
                                    entity1.setSelect(true);
                                }
                            }
                        }
                    }
                    adapter.setNewData(t_ls);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object tData) {

    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        if (selectTimeIdList.size() > 0) {

            // Sorts by numeric value rather than as text, so "9" comes before "10".
            Collections.sort(selectTimeIdList, (oName, oAge) -> {
                int nameCompare = Integer.parseInt(oName) > Integer.parseInt(oAge) ? 1 :
                        Integer.parseInt(oName) == Integer.parseInt(oAge) ? 0 : -1;
                return nameCompare;
            });

            List<SecondKillOpenTimeResEntity.OpenTimeBean> data = adapter.getData();
            StringBuffer buffer = new StringBuffer();
            // Walks the ids in sorted order so the ranges appear in slot order. Each range is
            // followed by a space, which leaves a trailing space.
            for (String id : selectTimeIdList) {//已选的id
                for (SecondKillOpenTimeResEntity.OpenTimeBean entity : data) {
                    if (TextUtils.equals(id, entity.getId())) {
                        buffer.append(entity.getTime_f1() + "~" + entity.getTime_t1());
                        buffer.append(" ");
                    }
                }
            }

            Bundle bundle = new Bundle();
            // Returns the ids in sorted order alongside the joined ranges under name.
            bundle.putSerializable("id", (Serializable) selectTimeIdList);
            bundle.putString("name", buffer.toString());
            setFragmentResult(200, bundle);
            pop();
        } else {
            // Confirming with nothing chosen keeps the page open and shows an error toast.
            ToastUtil.error("请选择活动时间");
        }
    }
}

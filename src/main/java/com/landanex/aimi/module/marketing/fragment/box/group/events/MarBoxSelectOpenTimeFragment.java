/*
 * Lets the user pick several opening time slots for an activity, keeping chosen slots apart by a
 * fixed id distance. initData reads the preselected ids and the activity id from the arguments,
 * builds a 4-column grid and posts a request tagged 3000. loadData marks the preselected slots and
 * fills the adapter. Item clicks toggle a slot and reject any slot too close to one already
 * chosen. The tv_sure click sorts the chosen ids, builds a "from~to" label for each and returns
 * both with result code 200 before popping the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.events;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多选活动时间
 */
public class MarBoxSelectOpenTimeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private MarketingSecondKillOpenTimeListAdapter2 adapter;
    private String activityId;
    private List<String> selectTimeIdList;
    /**
     * Slot ids are compared as integers; with 12, a new slot is refused when any chosen id lies
     * strictly within 12 of it, i.e. from current-11 to current+11.
     */
    private int intervalNum = 12;//相隔1小时;

    /**
     * The list is stored as a Serializable under "id" and the tag under "tag"; initData reads them
     * back as the preselected slot ids and the activity id.
     */
    public static MarBoxSelectOpenTimeFragment newInstance(List<String> list, String tag) {
        MarBoxSelectOpenTimeFragment fragment = new MarBoxSelectOpenTimeFragment();
        Bundle args = new Bundle();
        args.putSerializable("id", (Serializable) list);
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_select_open_time2;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        tvReturn.setText("选择抢购活动时间");
        initLeftTopMenuBtn(tvReturn);
        selectTimeIdList = (List<String>) getArguments().getSerializable("id");
        // A missing list becomes an empty one, so the later size checks, add and remove calls can
        // run without null checks.
        if (selectTimeIdList == null){
            selectTimeIdList = new ArrayList<>();
        }
        activityId = getArguments().getString("tag");
        initAdapter();
        getList();
    }

    private void initAdapter() {
        // The adapter starts with no data and is filled only when loadData receives the type-3000
        // response.
        adapter = new MarketingSecondKillOpenTimeListAdapter2<>(null);
        RecyclerViewHelper.initRecyclerViewG(mActivity, rv, adapter, 4);
    }

    private void getList() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", activityId);
        // The request code 3000 tags the response so that loadData can recognise it.
        mPresenter.executePostMap(mActivity, UrlConstants.boxGetEventOpenTimeLs(), maps, 3000);
    }
    @Override
    public void initListener() {
        // A click on a selected slot deselects it and removes its id by string equality; a click
        // on an unselected slot runs the distance check first.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            SecondKillOpenTimeResEntity.OpenTimeBean openTimeBean = (SecondKillOpenTimeResEntity.OpenTimeBean) adapter1.getData().get(position);
            if (openTimeBean.isSelect()) {
                openTimeBean.setSelect(false);
                selectTimeIdList.remove(openTimeBean.getId());
            } else {
                String openTimeIdCurrent = openTimeBean.getId();
                //计算前后1小时内的时间id加入到集合中,关键计算方法
                int maxId = Integer.parseInt(openTimeIdCurrent) + intervalNum;
                int minId = Integer.parseInt(openTimeIdCurrent) - intervalNum;
                //进行计算的时间集合,作为基数进行处理
                List<Integer> tempList = new ArrayList<>();
                for (int i = minId + 1; i < maxId; i++) {
                    tempList.add(i);
                }
                KLog.e("currentId= " + openTimeIdCurrent + " tempList= " + new Gson().toJson(tempList) + " size= " + tempList.size());

                if (selectTimeIdList.size() > 0) {
                    //循环数组取数据,排除数据
                    for (String ids : selectTimeIdList) {
                        for (Integer id : tempList) {
                            // The first chosen id that falls inside the window shows the dialog
                            // and returns. Nothing is added, no flag changes and the list is not
                            // refreshed.
                            if (Integer.parseInt(ids) == id) {
                                DialogUtils.showDialog1("提示", "活动时间要间隔1小时,请重新选择", new DialogUtils.DialogClickListenter() {
                                    @Override
                                    public void OnCancelClick() {

                                    }

                                    @Override
                                    public void OnSureClick() {

                                    }
                                });
                                return;
                            }
                        }

                    }
                }
                // The id is added to the list and the flag on the bean is set together, so the
                // chosen-id list and the checkmarks stay in step.
                selectTimeIdList.add(openTimeIdCurrent);
                openTimeBean.setSelect(true);
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void loadData(Object obj) {
        // Only type-3000 responses are handled. Preselected ids are matched to slots by string
        // equality. An empty or null slot list leaves the adapter untouched.
        if (obj instanceof BaseEntity) {
            BaseEntity resultBase = (BaseEntity) obj;
            if (resultBase.getType() == 3000) {
                SecondKillOpenTimeResEntity resEntity = mPresenter.toBean(SecondKillOpenTimeResEntity.class, resultBase);
                List<SecondKillOpenTimeResEntity.OpenTimeBean> list = resEntity.getData().getT_ls();
                if (list != null && list.size() > 0) {
                    if (selectTimeIdList.size() > 0) {
                        for (String ids : selectTimeIdList) {
                            for (SecondKillOpenTimeResEntity.OpenTimeBean openTimeBean : list) {
                                if (TextUtils.equals(ids, openTimeBean.getId())) {
                                    openTimeBean.setSelect(true);
                                }
                            }
                        }
                    }
                    adapter.setNewData(list);
                }
            }
        }
    }

    @Override
    public void loadNoData(Object obj) {

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        if (selectTimeIdList.size() > 0) {
            //排好序,由小到大
            Collections.sort(selectTimeIdList, (lhs, rhs) -> {
                int s_lhs=Integer.parseInt(lhs);
                int s_rhs=Integer.parseInt(rhs);
                if (s_lhs>s_rhs){
                    return 1;
                }else if(s_lhs == s_rhs){
                    return 0;
                }else {
                    return -1;
                }
            });

            List<SecondKillOpenTimeResEntity.OpenTimeBean> list = adapter.getData();
            StringBuffer sb = new StringBuffer();
            // Labels follow the sorted id order. An id with no matching slot in the adapter adds
            // nothing, and each label ends with a space, so the string has a trailing space.
            for (String openTimeId : selectTimeIdList) {
                //循环数组取数据,排除数据
                for (SecondKillOpenTimeResEntity.OpenTimeBean openTimeBean : list) {
                    if (TextUtils.equals(openTimeId, openTimeBean.getId())) {
                        sb.append(openTimeBean.getTime_f1() + "~" + openTimeBean.getTime_t1());
                        sb.append(" ");
                    }
                }
            }

            Bundle bundle = new Bundle();
            // The result carries the sorted ids under "id" and the label text under "name", with
            // code 200.
            bundle.putSerializable("id", (Serializable) selectTimeIdList);
            bundle.putString("name", sb.toString());
            setFragmentResult(200, bundle);
            pop();
        } else {
            // With nothing chosen, an error toast is shown and the fragment stays open.
            ToastUtil.error("请选择活动时间");
        }
    }
}

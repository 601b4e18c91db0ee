/*
 * Shows a single-choice list of the passed ScreenEntity items and reports the confirmed choice as
 * an event rather than as a fragment result. newInstance packs the title, the preselected id, the
 * list and a from code into arguments, and initData unpacks them. initData keeps the preselected
 * id only if some item has that id, then builds the adapter. Item taps update selectId and
 * selectTitle and the adapter highlight. The confirm button checks that something is chosen, posts
 * an EventCommonBean when from is 1, and closes the page.
 */
package com.landanex.aimi.module.common.fragment;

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
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.eventBean.EventCommonBean;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * 通用单选列表(传事件)
 */

public class CommonListSingleSelectEventFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Items shown in the list, taken from the "data" argument; may be null when no list was
     * passed.
     */
    private List<ScreenEntity> dataList;
    private String tempId;
    private String selectId;
    private String selectTitle;
    private CommonTxtSelectAdapter adapter;
    /**
     * Caller code from the arguments; only 1 makes the confirm button post an event.
     */
    private int from;
    /**
     * Set to true once an item id matches tempId in initData; decides whether tempId becomes the
     * starting selection.
     */
    private boolean isHas;

    /**
     * The list goes into the Bundle as Serializable, so it must be a Serializable implementation
     * such as ArrayList, or the cast throws.
     */
    public static CommonListSingleSelectEventFragment newInstance(String name, String tempId, List<ScreenEntity> dataList, int from) {
        CommonListSingleSelectEventFragment fragment = new CommonListSingleSelectEventFragment();
        Bundle b = new Bundle();
        b.putString("name", name);
        b.putString("id", tempId);
        b.putSerializable("data", (Serializable) dataList);
        b.putInt("from", from);
        fragment.setArguments(b);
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

    @OnClick({R.id.tv_sure})
    public void onViewClicked() {
        // With nothing chosen (an empty selectId, including when the passed id was not in the
        // list), the user only gets a toast and the page stays open.
        if (CommonUtils.isEmpty((selectId))) {
            ToastUtil.error("请勾选...");
            return;
        }
        EventCommonBean bean;
        bean = new EventCommonBean();
        // Param1 carries the chosen id and param2 its title, as set by the last item tap.
        bean.setParam1(selectId);
        bean.setParam2(selectTitle);

        // For any from other than 1 no event is sent, and the page still closes below.
        if (from == 1) {
            mPresenter.mRxManager.post("set_member_queue_sort_event", bean);
        }
        // 退出
        pop();

    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        String name = getArguments().getString("name");
        tvReturn.setText(name);
        from = getArguments().getInt("from");
        tempId = getArguments().getString("id");
        dataList = (List<ScreenEntity>) getArguments().getSerializable("data");

        // 传入的 id 只有在列表中存在时才作为初始选中项
        if (dataList != null && dataList.size() > 0) {
            for (ScreenEntity screenEntity : dataList) {
                if (TextUtils.equals(screenEntity.getId(), tempId)) {
                    isHas = true;
                    break;
                }
            }
        }

        // Example: tempId "5" with item ids "3" and "5" starts with "5" selected; tempId "9"
        // starts with "" and forces a tap before confirm.
        if (isHas) {
            selectId = tempId;
        } else {
            selectId = "";
        }
        initAdapter();
    }

    private void initAdapter() {
        // The adapter gets the starting selectId so the matching row is highlighted on first
        // display.
        adapter = new CommonTxtSelectAdapter(dataList, selectId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }


    @Override
    public void initListener() {
        // Uses the adapter built in initData, so initData must run before this.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ScreenEntity screenEntity = (ScreenEntity) adapter.getData().get(position);
                // The title is read from the same tapped item so id and title in the posted bean
                // stay paired.
                selectId = screenEntity.getId();
                selectTitle = screenEntity.getTitle();
                CommonListSingleSelectEventFragment.this.adapter.setSelectId(selectId);
            }
        });
    }

    @Override
    public void loadData(Object data) {

    }

    @Override
    public void loadNoData(Object msg) {

    }
}

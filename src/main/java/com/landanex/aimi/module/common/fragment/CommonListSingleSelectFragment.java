/*
 * Shows a passed list of ScreenEntity items with one preselected id and returns the item the user
 * taps. newInstance stores the title, id and list in arguments. initData reads them into the
 * fields and builds the adapter, and initListener hooks item taps on that adapter. A tap sends the
 * chosen id and a display name back with result code 200 and closes the page at once, so there is
 * no confirm step.
 */
package com.landanex.aimi.module.common.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 通用单选列表
 */

public class CommonListSingleSelectFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<ScreenEntity> dataList;
    /**
     * Id passed in and highlighted first; it is used as given, even if no item has it.
     */
    private String selectId;
    private CommonTxtSelectAdapter adapter;

    /**
     * The list is cast to Serializable for the Bundle, so callers must pass a Serializable list or
     * the cast fails.
     */
    public static CommonListSingleSelectFragment newInstance(String name, String id, List<ScreenEntity> dataList) {
        CommonListSingleSelectFragment fragment = new CommonListSingleSelectFragment();
        Bundle b = new Bundle();
        b.putString("name", name);
        b.putString("id", id);
        b.putSerializable("data", (Serializable) dataList);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
    }

    @Override
    public void initData() {
        initLeftTopMenuBtn(tvReturn);
        String name = getArguments().getString("name");
        tvReturn.setText(name);
        selectId = getArguments().getString("id");
        // May be null if no list was put under "data"; the adapter is then created with null.
        dataList = (List<ScreenEntity>) getArguments().getSerializable("data");
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonTxtSelectAdapter(dataList, selectId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }


    @Override
    public void initListener() {
        // Depends on adapter from initData, so initData must have run first.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ScreenEntity screenEntity = (ScreenEntity) adapter.getData().get(position);
                selectId = screenEntity.getId();
                // The highlight is updated before pop, though the page closes right after.
                CommonListSingleSelectFragment.this.adapter.setSelectId(selectId);
                Bundle b = new Bundle();
                b.putString("id", selectId);
                b.putString("name", CommonUtils.isEmpty(screenEntity.getTitle()) ? screenEntity.getName() : screenEntity.getTitle());// title 为空时取 name
                // The caller receives code 200 with "id" and "name"; e.g. an item with empty title
                // and name "A" returns name "A".
                setFragmentResult(200, b);
                // 退出
                pop();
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

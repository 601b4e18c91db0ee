/*
 * Shows a vertical list with two choices, put on shelf (id "2") and take off shelf (id "1"), and
 * marks the id passed to newInstance as selected. When the user taps an item, the fragment hands
 * the chosen id and label back to the fragment that opened it with result code 200, then closes.
 * newInstance stores the id in the arguments. initData reads it, builds the list and creates the
 * adapter. initListener attaches to that adapter, so it has to run after initData.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.goods;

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

import java.util.ArrayList;
import java.util.List;

public class SecondKillSetShelfFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    private List<ScreenEntity> list;
    private CommonTxtSelectAdapter adapter;
    private String mShelfId;

    public static SecondKillSetShelfFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        SecondKillSetShelfFragment fragment = new SecondKillSetShelfFragment();
        // The id is put in after setArguments. This still works because the fragment holds this
        // same Bundle object.
        fragment.setArguments(bundle);
        bundle.putString("id", id);
        return fragment;
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View v) {
        bindView(v);
    }

    @Override
    public void initData() {
        tvReturn.setText("设置上架");
        initLeftTopMenuBtn(tvReturn);
        // The two-argument getString returns "" both when the key is absent and when it maps to
        // null, so mShelfId is never null when it reaches the adapter.
        mShelfId = getArguments().getString("id", "");
        list = new ArrayList<>();
        // These ids are the values the caller receives under "id" in the result bundle.
        list.add(new ScreenEntity("2", "上架"));
        list.add(new ScreenEntity("1", "下架"));
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonTxtSelectAdapter(list, mShelfId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The callback's adapter parameter is the same adapter, so position indexes
                // straight into the list built in initData.
                ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
                mShelfId = entity.getId();
                // The parameter shadows the field, so the class-qualified this is needed to reach
                // the fragment's own adapter.
                SecondKillSetShelfFragment.this.adapter.setSelectId(mShelfId);
                Bundle bundle = new Bundle();
                bundle.putString("id", mShelfId);
                bundle.putString("name", entity.getName());
                // Result code 200 carries both the id and the label. pop then removes this
                // fragment, so the result is delivered as the picker closes.
                setFragmentResult(200, bundle);
                pop();
            }
        });
    }


}

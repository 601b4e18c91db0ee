/*
 * Shows a two-option list, put on shelf with id "1" and take off shelf with id "2", with the
 * passed-in option preselected, and returns the tapped option to the opener. newInstance stores
 * the current id, and initData builds the options and the adapter. initListener then attaches the
 * tap handler to that adapter, so it needs initData to have run first. A tap sends the id and name
 * back with result code 200 and closes the page. No request is made, so the presenter callbacks
 * stay empty.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.goods;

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

/**
 * 设置上架
 */
public class MarCbcSetShelfFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    private CommonTxtSelectAdapter adapter;
    private List<ScreenEntity> list;
    private String shelfId;

    public static MarCbcSetShelfFragment newInstance(String id) {
        MarCbcSetShelfFragment fragment = new MarCbcSetShelfFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        tvReturn.setText("设置上架");
        initLeftTopMenuBtn(tvReturn);
        // Falls back to an empty string when no id was stored, which equals neither option id.
        shelfId = getArguments().getString("id", "");

        list = new ArrayList<>();
        list.add(new ScreenEntity("1", "上架"));
        list.add(new ScreenEntity("2", "下架"));

        initAdapter();
    }

    private void initAdapter() {
        // The adapter gets the current id so it can mark the selected option.
        adapter = new CommonTxtSelectAdapter(list, shelfId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Here adapter is the callback parameter, which shadows the field; its data is the
                // list built in initData, and the field itself is reached below through the outer
                // this.
                ScreenEntity item = (ScreenEntity) adapter.getData().get(position);
                shelfId = item.getId();
                MarCbcSetShelfFragment.this.adapter.setSelectId(shelfId);
                Bundle bundle = new Bundle();
                bundle.putString("id", shelfId);
                bundle.putString("name", item.getName());
                // Openers check result code 200 in onFragmentResult and read "id" and "name" from
                // the bundle.
                setFragmentResult(200, bundle);
                pop();
            }
        });
    }

    @Override
    public void loadData(Object data) {
    }

    @Override
    public void loadNoData(Object data) {
    }
}

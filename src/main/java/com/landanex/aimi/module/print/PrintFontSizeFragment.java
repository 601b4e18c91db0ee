/*
 * Lists three font sizes and returns the one the user taps to the fragment that started this
 * screen for a result, then closes. initData builds the fixed list and marks the id received in
 * the arguments as selected. initListener attaches the tap handler to the adapter, so it depends
 * on initData having created the adapter first. The result bundle carries the keys "id" and
 * "title" under code 200. The back arrow and the system back button both close the screen without
 * setting a result.
 */
package com.landanex.aimi.module.print;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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

public class PrintFontSizeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;

    private CommonTxtSelectAdapter adapter;
    /**
     * The currently selected id, as received from the arguments; it may be empty.
     */
    private String id = "";

    public static PrintFontSizeFragment newInstance(String id) {
        Bundle args = new Bundle();
        PrintFontSizeFragment fragment = new PrintFontSizeFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_font_size;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, View view) {

        bindView(view);
    }

    @Override
    public void initData() {

        id = getArguments().getString("id");

        List<ScreenEntity> list = new ArrayList<>();
        // Ids 1 to 3 are the font_size values that the template editor maps to 小, 中 and 大.
        list.add(new ScreenEntity("1", "小"));
        list.add(new ScreenEntity("2", "中"));
        list.add(new ScreenEntity("3", "大"));
        adapter = new CommonTxtSelectAdapter(list, id);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        // position indexes the adapter's data list, so the entity is the row that was tapped. Code
        // 200 equals the editor's reqFontCode.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", entity.getId());
                bundle.putString("title", entity.getName());
                setFragmentResult(200, bundle);
                back();
            }
        });
    }

    @OnClick(R.id.returnTv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                back();
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    public void back() {
        pop();
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }
}

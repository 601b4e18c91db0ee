/*
 * Lets the user choose who may join a flash sale. The two options are id "1" (all customers) and
 * id "2" (new customers on a first purchase). The current id comes in as the "num" argument and is
 * passed to the adapter so it shows as selected. Tapping a row's child view updates the id.
 * Confirming needs a chosen id and returns it under "num" with request code 200, then closes this
 * screen.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.adapter.CommonTxtSelectAdapter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description:限定人群
 */
public class MarketingQualifiedPeopleFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {


    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    private String peopleNum;
    private CommonTxtSelectAdapter adapter;

    public static MarketingQualifiedPeopleFragment newInstance(String peopleNum) {
        MarketingQualifiedPeopleFragment fragment = new MarketingQualifiedPeopleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("num", peopleNum);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_spell_group_people_num;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        tvReturn.setText("限定人群");
        initLeftTopMenuBtn(tvReturn);
    }

    @Override
    public void initData() {
        // Reads the argument here, not in onBindView. The adapter is also created here, and
        // initListener needs it, so initData must run first.
        peopleNum = getArguments().getString("num");
        List<ScreenEntity> list = new ArrayList<>();
        list.add(new ScreenEntity("1", "所有客户"));
        list.add(new ScreenEntity("2", "新客首次购买"));
        adapter = new CommonTxtSelectAdapter<ScreenEntity>(list, peopleNum);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The id comes from the tapped row's entry, and setSelectId on the fragment's adapter
            // refreshes which row appears chosen.
            peopleNum = ((ScreenEntity) adapter.getData().get(position)).getId();
            this.adapter.setSelectId(peopleNum);
        });
    }

    @Override
    public void loadData(Object o) {

    }

    @Override
    public void loadNoData(Object o) {

    }


    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // Blocks confirming while peopleNum is empty, either because the argument had none and no
        // row was tapped, or because the stored value was empty.
        if (CommonUtils.isEmpty(peopleNum)) {
            ToastUtil.error("请选择限定人群");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("num", peopleNum);
        setFragmentResult(200, bundle);
        pop();

    }
}

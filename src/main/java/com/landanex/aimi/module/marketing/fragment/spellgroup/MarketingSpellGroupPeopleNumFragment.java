/*
 * Lets the user pick a group-buy headcount from two fixed options, 3 or 5, and hands the choice
 * back to the fragment that opened this one. newInstance stores the preselected value under "num";
 * initData copies it into peopleNum and marks the matching row through the adapter. Each row tap
 * toggles peopleNum, and the adapter is told the new selection. The confirm button rejects an
 * empty selection; otherwise it returns the value as a fragment result and pops this fragment.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 选择拼团人数
 */
public class MarketingSpellGroupPeopleNumFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Current selection, an option id such as "3" or "5", or "" when nothing is chosen. It must be
     * non-null because the click handler calls equals on it.
     */
    private String peopleNum;
    private CommonTxtSelectAdapter adapter;

    public static MarketingSpellGroupPeopleNumFragment newInstance(String num) {
        MarketingSpellGroupPeopleNumFragment fragment = new MarketingSpellGroupPeopleNumFragment();
        Bundle args = new Bundle();
        args.putString("num", num);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_spell_group_people_num;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        tvReturn.setText("拼团人数");
        initLeftTopMenuBtn(tvReturn);
    }

    @Override
    public void initData() {
        peopleNum = getArguments().getString("num");
        List<ScreenEntity> list = new ArrayList<>();
        list.add(new ScreenEntity("3", "3人"));
        list.add(new ScreenEntity("5", "5人"));
        // The adapter receives the incoming id so that row starts out selected.
        adapter = new CommonTxtSelectAdapter(list, peopleNum);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ScreenEntity item = (ScreenEntity) adapter.getData().get(position);
                // Tapping the selected row clears it, and tapping another row selects that one.
                // With "3" selected, tapping "3" gives "" and tapping "5" gives "5".
                if (peopleNum.equals(item.getId())) {
                    peopleNum = "";
                } else {
                    peopleNum = item.getId();
                }
                // The outer field is named explicitly because the callback's adapter parameter
                // hides it.
                MarketingSpellGroupPeopleNumFragment.this.adapter.setSelectId(peopleNum);
            }
        });
    }

    @Override
    public void loadData(Object object) {

    }

    @Override
    public void loadNoData(Object object) {

    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        // An empty selection blocks confirmation. This covers both an empty incoming value and a
        // row that was toggled off.
        if (CommonUtils.isEmpty(peopleNum)) {
            ToastUtil.error("请选择拼团人数");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("num", peopleNum);
        // The result uses code 200 and the same "num" key as the arguments, so the caller can read
        // it the same way it passed it in.
        setFragmentResult(200, bundle);
        pop();
    }
}

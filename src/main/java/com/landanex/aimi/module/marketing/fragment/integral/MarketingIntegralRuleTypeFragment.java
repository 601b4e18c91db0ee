/*
 * Shows a two-entry list of points-rule types for single selection and hands the chosen id and
 * name back to the fragment that started it. newInstance stores the current id and name as
 * arguments. initData reads them, builds the list and marks the current id as selected. Tapping a
 * child view in a row toggles the selection. The confirm view returns the pair under result code
 * 200 and closes the fragment. initListener uses the adapter that initData creates, so initData
 * must run first.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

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

public class MarketingIntegralRuleTypeFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rv)
    RecyclerView rv;

    /**
     * Holds the rows and the selected id, and is told the new id after every tap.
     */
    private CommonTxtSelectAdapter adapter;
    /**
     * The selected rule id; an empty string means nothing is chosen, which onViewClicked rejects.
     */
    private String ruleId;
    private String ruleName;

    public static MarketingIntegralRuleTypeFragment newInstance(String ruleId, String ruleName) {
        MarketingIntegralRuleTypeFragment fragment = new MarketingIntegralRuleTypeFragment();
        Bundle args = new Bundle();
        // The keys "id" and "name" match those read by initData and written into the result
        // bundle.
        args.putString("id", ruleId);
        args.putString("name", ruleName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Object setLayout() {
        // This layout must contain tv_return, rv and tv_sure, because the binding requires all
        // three.
        return R.layout.fragment_spell_group_people_num;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        tvReturn.setText("积分规则");
        initLeftTopMenuBtn(tvReturn);
    }

    @Override
    public void initData() {
        // A missing or null argument becomes "", which keeps the equals call in the click listener
        // from failing and leaves no row selected.
        ruleId = getArguments().getString("id", "");
        ruleName = getArguments().getString("name", "");

        // The ids "1" and "2" are the values the caller receives back.
        List<ScreenEntity> ruleList = new ArrayList<>();
        ruleList.add(new ScreenEntity("1", "通用积分规则"));
        ruleList.add(new ScreenEntity("2", "自定义积分规则"));
        // Passing ruleId lets the adapter highlight the incoming selection on first display.
        adapter = new CommonTxtSelectAdapter(ruleList, ruleId);
        RecyclerViewHelper.initRecyclerViewV(mActivity, rv, adapter);
    }

    @Override
    public void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ScreenEntity entity = (ScreenEntity) adapter.getData().get(position);
                // Tapping the selected row clears it, and tapping the other row replaces it; for
                // example, with ruleId "1", a tap on "1" leaves "" and a tap on "2" leaves "2".
                if (ruleId.equals(entity.getId())) {
                    ruleId = "";
                    ruleName = "";
                } else {
                    ruleId = entity.getId();
                    ruleName = entity.getName();
                }
                // The outer field is named explicitly because the callback parameter shadows it.
                MarketingIntegralRuleTypeFragment.this.adapter.setSelectId(ruleId);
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
        // With no selection, a toast is shown and the fragment stays open.
        if (CommonUtils.isEmpty(ruleId)) {
            ToastUtil.error("请选择积分规则");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("id", ruleId);
        bundle.putString("name", ruleName);
        // Result code 200 and the id/name bundle go to the fragment that started this one, and pop
        // then closes it.
        setFragmentResult(200, bundle);
        pop();
    }
}

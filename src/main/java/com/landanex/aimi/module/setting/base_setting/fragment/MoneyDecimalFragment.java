/*
 * Lets the user pick one of four money_p values, "0" through "3", each shown by its own check
 * image. onBindView reads a BaseSettingInfoResEntity.DataBean from the arguments and shows the
 * check that matches its money_p. Each row click moves the check, records the value in type and at
 * once posts save_base_set, copying the other fields unchanged from the bean. When a BaseEntity
 * reply arrives, the fragment reports result 200 and pops itself.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.BaseSettingInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.socks.library.KLog;

/**
 * 金额小数位设置
 */
public class MoneyDecimalFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * The field tv_check1 is bound to R.id.tv_check, not to a tv_check1 id.
     */
    @BindView(R.id.tv_check)
    ImageView tv_check1;
    @BindView(R.id.tv_check_0)
    ImageView tv_check_0;
    @BindView(R.id.tv_check2)
    ImageView tv_check2;
    @BindView(R.id.tv_check3)
    ImageView tv_check3;
    /**
     * The settings bean passed in through newInstance; saveData copies every field except money_p
     * from it.
     */
    private BaseSettingInfoResEntity.DataBean dataBean;
    /**
     * Holds the selected value. It starts as the bean's money_p and is replaced on each row click
     * before saving.
     */
    private String type = "";

    /**
     * The bean is stored as Serializable under "data"; onBindView calls methods on it, so it must
     * not be null.
     */
    public static MoneyDecimalFragment newInstance(BaseSettingInfoResEntity.DataBean dataBean) {
        Bundle args = new Bundle();
        MoneyDecimalFragment fragment = new MoneyDecimalFragment();
        args.putSerializable("data", dataBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData(Object strData) {
        // Only a BaseEntity reply counts as success; loadNoData is empty, so any other outcome
        // leaves the screen open with the new check shown.
        if (strData instanceof BaseEntity) {
            KLog.e("保存成功");
            // Result code 200 is sent with no extras.
            setFragmentResult(200, null);
            back();
        }
    }

    @Override
    public void loadNoData(Object strData) {

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_money_decimal;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        dataBean = (BaseSettingInfoResEntity.DataBean) getArguments().getSerializable("data");
        type = dataBean.getMoney_p();
        // A money_p outside "0" to "3" changes no visibility, so the layout's default check states
        // stay as they are.
        if ("0".equals(type)) {
            tv_check_0.setVisibility(View.VISIBLE);
            tv_check1.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
        } else if ("1".equals(type)) {
            tv_check1.setVisibility(View.VISIBLE);
            tv_check_0.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
        } else if ("2".equals(type)) {
            tv_check2.setVisibility(View.VISIBLE);
            tv_check_0.setVisibility(View.GONE);
            tv_check1.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
        } else if ("3".equals(type)) {
            tv_check3.setVisibility(View.VISIBLE);
            tv_check_0.setVisibility(View.GONE);
            tv_check1.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.returnTv, R.id.rl_check_0, R.id.rl_check1, R.id.rl_check2, R.id.rl_check3})
    public void onViewClicked(View view) {
        // Each row case shows one check and hides the other three, so at most one is visible. A
        // save is sent on every click, even on the row already selected.
        switch (view.getId()) {
            case R.id.returnTv:
                back();
                break;
            case R.id.rl_check_0:
                tv_check_0.setVisibility(View.VISIBLE);
                tv_check1.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                type = "0";
                saveData();
                break;
            case R.id.rl_check1:
                tv_check1.setVisibility(View.VISIBLE);
                tv_check_0.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                type = "1";
                saveData();
                break;
            case R.id.rl_check2:
                tv_check2.setVisibility(View.VISIBLE);
                tv_check_0.setVisibility(View.GONE);
                tv_check1.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                type = "2";
                saveData();
                break;
            case R.id.rl_check3:
                tv_check3.setVisibility(View.VISIBLE);
                tv_check_0.setVisibility(View.GONE);
                tv_check1.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                type = "3";
                saveData();
                break;
            default:
                break;
        }
    }

    private void saveData() {
        // For example, if the bean has num_p "2" and the user taps rl_check3, the request is
        // save_base_set("2", "3", cost_type, ismshop, ismstore) with code 1.
        mPresenter.executePostUrl(mActivity, UrlConstants.save_base_set(dataBean.getNum_p(), type, dataBean.getCost_type()
                , dataBean.getIsmshop(), dataBean.getIsmstore()), 1);
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        return true;
    }

    public void back() {
        pop();
    }
}

/*
 * Lets the user choose a quantity decimal setting from "0" to "3", saves it to the server, and
 * returns when the save succeeds. newInstance passes the whole settings DataBean, and onBindView
 * shows the checkmark for its current num_p. A tap moves the checkmark, stores the choice in type
 * and calls saveData. saveData posts the new value together with the other settings as they were
 * received. When a BaseEntity reaches loadData, the fragment sets result 200 with a null Bundle
 * and pops. The return button shares the row handler, and it and the back key pop without a
 * result.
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

public class QuantityDecimalFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.tv_check_0) ImageView tv_check_0;
    /**
     * The field name differs from its id: tv_check1 is bound to R.id.tv_check, and tv_check_0 is
     * bound to R.id.tv_check_0.
     */
    @BindView(R.id.tv_check) ImageView tv_check1;
    @BindView(R.id.tv_check2) ImageView tv_check2;
    @BindView(R.id.tv_check3) ImageView tv_check3;
    /**
     * Starts as the incoming num_p and is replaced by the tapped option. saveData sends it.
     */
    private String type;
    /**
     * Supplies the four other settings resent with each save. It is never updated, so those values
     * stay as they were passed in.
     */
    private BaseSettingInfoResEntity.DataBean dataBean;
    /**
     * Sent with every save as the request code passed to the presenter.
     */
    private int requestCode = 1;

    public static QuantityDecimalFragment newInstance(BaseSettingInfoResEntity.DataBean data) {
        Bundle args = new Bundle();
        QuantityDecimalFragment fragment = new QuantityDecimalFragment();
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void loadData(Object o) {
        // Reaching here with a BaseEntity ends the screen. The caller learns only that a save
        // succeeded, because the result Bundle is null.
        if (o instanceof BaseEntity) {
            KLog.e("保存成功");
            setFragmentResult(200, null);
            back();
        }
    }

    @Override
    public void loadNoData(Object o) {
    }

    @Override
    public void initListener() {
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_quantity_decimal;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
        // A missing "data" argument makes dataBean null, and the next line throws.
        dataBean = (BaseSettingInfoResEntity.DataBean) getArguments().getSerializable("data");
        type = dataBean.getNum_p();
        // type is a String, so the options match only by text. For example, "2" shows tv_check2
        // and hides the other three, and any other value leaves the layout defaults.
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

    /**
     * The return button is in this switch, unlike in the print-option screens, and the default
     * case ignores any other id.
     */
    @OnClick({R.id.returnTv,R.id.rl_check_0, R.id.rl_check1, R.id.rl_check2, R.id.rl_check3})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.returnTv:
                back();
                break;
            case R.id.rl_check_0:
                tv_check_0.setVisibility(View.VISIBLE);
                tv_check1.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                // The checkmark moves and type changes before the request is sent. The screen
                // closes only when loadData later gets a BaseEntity.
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
        // Only the decimal setting changes. The money_p, cost_type, ismshop and ismstore values
        // come unchanged from dataBean, so a save writes back exactly what the fragment was opened
        // with for those fields.
        mPresenter.executePostUrl(mActivity, UrlConstants.save_base_set(type, dataBean.getMoney_p(), dataBean.getCost_type(), dataBean.getIsmshop(), dataBean.getIsmstore()), requestCode);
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

/*
 * Shows three mutually exclusive options for a cost setting, with a check label (tv_check,
 * tv_check2 or tv_check3) visible beside the chosen one. initView marks the option named by the
 * "type" intent extra. Tapping an option row moves the mark and at once sends the choice as the
 * third argument of the presenter's base_set_get. When the presenter answers with a BaseEntity,
 * the screen shows a saved toast, returns result code 202 and closes.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.ToastUtil;

public class BaseSettingCostSettingActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    private Context mContext;


    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_check2)
    TextView tv_check2;
    @BindView(R.id.tv_check3)
    TextView tv_check3;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_setting_cost_setting);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // Any extra other than "1", "2" or "3", including a missing one, leaves all three marks as
        // the layout declares them.
        String type = getIntent().getStringExtra("type");
        if ("1".equals(type)){
            tv_check.setVisibility(View.VISIBLE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
        }else if ("2".equals(type)){
            tv_check2.setVisibility(View.VISIBLE);
            tv_check.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
        }else if ("3".equals(type)){
            tv_check3.setVisibility(View.VISIBLE);
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
        }
    }

    public void back(View view){
        finish();
    }

    @Override
    public void loadData(Object o) {
        // Any BaseEntity counts as a successful save; other payloads are ignored and the screen
        // stays open.
        if (o instanceof BaseEntity){
            ToastUtil.success("保存成功");
            // 202 is the result code that a caller which started this screen for a result receives
            // after a save.
            setResult(202);
            finish();
        }
    }

    @Override
    public void loadNoData(Object o) {

    }

    @OnClick({R.id.returnTv, R.id.rl_check1, R.id.rl_check2, R.id.rl_check3, R.id.tv_help})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_check1:
                // The mark moves before the request is sent, so it shows the new choice even when
                // no success reply arrives.
                tv_check.setVisibility(View.VISIBLE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                // The first two arguments stay empty and only the third carries the option; for
                // example, tapping rl_check2 sends ("", "", "2").
                mPresenter.base_set_get("","","1");
                break;
            case R.id.rl_check2:
                tv_check2.setVisibility(View.VISIBLE);
                tv_check.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                mPresenter.base_set_get("","","2");
                break;
            case R.id.rl_check3:
                tv_check3.setVisibility(View.VISIBLE);
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                mPresenter.base_set_get("","","3");
                break;
            case R.id.tv_help:

                break;
        }
    }
}

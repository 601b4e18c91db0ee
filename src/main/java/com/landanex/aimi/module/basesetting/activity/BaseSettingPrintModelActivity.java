/*
 * Screen with two options, each marked by its own check view, tv_check and tv_check2. Tapping an
 * option row shows that option's mark and hides the other one, so after any option tap exactly one
 * mark is visible. The choice lives only in view visibility and is never passed to the presenter.
 * loadData and loadNoData do nothing, so presenter results do not change this screen.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;

public class BaseSettingPrintModelActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel>
        implements SettingContract.View{
    private Context mContext;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_check2)
    TextView tv_check2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_setting_print_model);
        mContext = this;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        super.initView();
    }

    /**
     * 返回
     * @param v
     */
    public void back(View v){
        // Does the same as the returnTv case in onViewClicked: it finishes without setting a
        // result.
        finish();
    }


    @OnClick({R.id.returnTv, R.id.rl_check1, R.id.rl_check2})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. Only the ids listed in @OnClick reach this method,
        // so no default case is needed.
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_check1:
                // Choosing option one shows its mark and uses GONE on the other, which also frees
                // the other mark's layout space.
                tv_check.setVisibility(View.VISIBLE);
                tv_check2.setVisibility(View.GONE);
                break;
            case R.id.rl_check2:
                tv_check2.setVisibility(View.VISIBLE);
                tv_check.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 初始化view
     */
    private void initViews() {
    }

    @Override
    public void loadData(Object moudle) {
    }

    @Override
    public void loadNoData(Object msg) {
    }
}

/*
 * Screen with four exclusive options, rl_check1 to rl_check4, each with its own check mark,
 * tv_check to tv_check4. A tap on an option row shows that row's mark and hides the other three,
 * so after any option tap exactly one mark is visible. returnTv and back close the screen without
 * setting a result. The selection is kept only in view visibility: it is not sent to the
 * presenter, and loadData and loadNoData do nothing.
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

public class BaseSettingPrintPaperWidthActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel>
        implements SettingContract.View{
    private  Context mContext;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_check2)
    TextView tv_check2;
    @BindView(R.id.tv_check3)
    TextView tv_check3;
    @BindView(R.id.tv_check4)
    TextView tv_check4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_setting_print_paper_width);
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
        // Same effect as tapping returnTv.
        finish();
    }

    /**
     * 初始化view
     */
    private void initViews() {
    }

    /**
     * This id list must cover every case below; a case whose id is not listed would never be
     * called.
     */
    @OnClick({R.id.returnTv, R.id.rl_check1, R.id.rl_check2, R.id.rl_check3, R.id.rl_check4})
    public void onViewClicked(View view) {
        // Only the ids from @OnClick arrive here, so there is no default branch.
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_check1:
                // Each case sets all four marks, so the result does not depend on the previous
                // state. For example, tapping rl_check3 after rl_check1 leaves only tv_check3
                // visible.
                tv_check.setVisibility(View.VISIBLE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                tv_check4.setVisibility(View.GONE);
                break;
            case R.id.rl_check2:
                tv_check2.setVisibility(View.VISIBLE);
                tv_check.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                tv_check4.setVisibility(View.GONE);
                break;
                case R.id.rl_check3:
                // Option three: tv_check3 becomes visible and the other three use GONE, which also
                // frees their layout space.
                tv_check3.setVisibility(View.VISIBLE);
                tv_check.setVisibility(View.GONE);
                    tv_check2.setVisibility(View.GONE);
                tv_check4.setVisibility(View.GONE);
                break;
                case R.id.rl_check4:
                // Option four mirrors the others: its own mark is shown and the other three are
                // set to GONE.
                tv_check4.setVisibility(View.VISIBLE);
                tv_check.setVisibility(View.GONE);
                    tv_check2.setVisibility(View.GONE);
                    tv_check3.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void loadData(Object moudle) {
    }

    @Override
    public void loadNoData(Object msg) {
    }
}

/*
 * Screen for picking one of four options, "0" to "3", each shown by its own check mark. When the
 * screen starts, initView reads the "type" extra and shows the mark for that option. A tap on an
 * option row switches the marks and sends the option's string to the presenter's base_set_get,
 * with two empty strings. When a BaseEntity later arrives in loadData, the screen shows a success
 * toast, sets result code 200 and finishes, so the caller can tell a saved change from a plain
 * return.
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

public class BaseSettingQuantityDecimalActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel>
        implements SettingContract.View{
    private Context mContext;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_check2)
    TextView tv_check2;
    @BindView(R.id.tv_check3)
    TextView tv_check3;
    @BindView(R.id.tv_check_0)
    TextView tv_check_0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_setting_quantity_decimal);
        mContext = this;
    }
    /**
     * 初始化view
     */
    @Override
    public void initView() {
        super.initView();
        // A null or unknown type matches no branch, and the marks then keep their visibility from
        // the layout. Calling equals on the literal keeps a null type from throwing.
        String type = getIntent().getStringExtra("type");
        if ("0".equals(type)){
            // Example: type "0" shows tv_check_0 and hides tv_check, tv_check2 and tv_check3; type
            // "2" leaves only tv_check2 visible.
            tv_check_0.setVisibility(View.VISIBLE);
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
        }else if ("1".equals(type)){
            tv_check.setVisibility(View.VISIBLE);
            tv_check_0.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
        }else if ("2".equals(type)){
            tv_check2.setVisibility(View.VISIBLE);
            tv_check_0.setVisibility(View.GONE);
            tv_check.setVisibility(View.GONE);
            tv_check3.setVisibility(View.GONE);
        }else if ("3".equals(type)){
            tv_check3.setVisibility(View.VISIBLE);
            tv_check_0.setVisibility(View.GONE);
            tv_check.setVisibility(View.GONE);
            tv_check2.setVisibility(View.GONE);
        }
    }

    /**
     * 返回
     * @param v
     */
    public void back(View v){
        // Finishes like returnTv, without setting a result.
        finish();
    }


    @Override
    public void loadData(Object moudle) {
        // Only a BaseEntity counts as a successful save; any other object is ignored and the
        // screen stays open.
        if (moudle instanceof BaseEntity) {
            ToastUtil.success("保存成功");
            // Result code 200 is what a caller that started this screen for a result receives. A
            // plain back or a returnTv tap sets no result.
            setResult(200);
            finish();
        }
    }

    /**
     * returnTv is the one branch that makes no presenter call: it just finishes, without result
     * 200.
     */
    @OnClick({R.id.returnTv, R.id.rl_check_0, R.id.rl_check1, R.id.rl_check2, R.id.rl_check3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_check_0:
                // The mark switches before the presenter call, so it shows the new choice whether
                // or not the save later succeeds.
                tv_check_0.setVisibility(View.VISIBLE);
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                mPresenter.base_set_get("0", "", "");
                break;
            case R.id.rl_check1:
                tv_check.setVisibility(View.VISIBLE);
                tv_check_0.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                // Option strings match those in initView: rl_check1 sends "1", and a type extra of
                // "1" shows the same tv_check mark.
                mPresenter.base_set_get("1", "", "");
                break;
            case R.id.rl_check2:
                tv_check2.setVisibility(View.VISIBLE);
                tv_check_0.setVisibility(View.GONE);
                tv_check.setVisibility(View.GONE);
                tv_check3.setVisibility(View.GONE);
                // rl_check2 maps to "2" and shows only tv_check2, as in the type "2" branch of
                // initView.
                mPresenter.base_set_get("2", "", "");
                break;
            case R.id.rl_check3:
                tv_check3.setVisibility(View.VISIBLE);
                tv_check_0.setVisibility(View.GONE);
                tv_check.setVisibility(View.GONE);
                tv_check2.setVisibility(View.GONE);
                // rl_check3 maps to "3" and shows only tv_check3, matching the type "3" branch.
                mPresenter.base_set_get("3", "", "");
                break;
        }
    }

    /**
     * Does nothing, so this screen shows no message or mark change for this callback.
     */
    @Override
    public void loadNoData(Object msg) {
    }
}

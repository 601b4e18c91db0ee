/*
 * Shows the general settings screen. On start it requests the stored base settings, and loadData
 * turns the returned cost-method code and the quantity and money decimal codes into labels, then
 * saves the two decimal codes to mmkv. Row clicks open detail screens. Three of them receive the
 * last loaded settings bean and are started for a result under one shared request code. When any
 * of them returns code 200, the settings are fetched again so the labels refresh. Back and the
 * return label finish the hosting activity.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.BaseSettingInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.constants.UrlConstants;
import com.landanex.aimi.module.print.PrintSettingFragment;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;

/**
 * 通用设置
 */
public class BaseSettingFragment extends BaseBackFrameFragment<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.tv_quantity_decimal)
    TextView tvQuantityDecimal;
    @BindView(R.id.tv_money_decimal)
    TextView tvMoneyDecimal;
    @BindView(R.id.tv_return)
    TextView tvReturn;

    /**
     * Settings bean from the most recent load whose data was non-empty; it is null before that. It
     * is handed to the cost and decimal screens so they know the current values.
     */
    private BaseSettingInfoResEntity.DataBean myBean;
    private String costType;
    private String numType;
    private String moneyType;

    /**
     * One request code is shared by all three result screens, so onFragmentResult cannot tell
     * which one returned and simply reloads everything.
     */
    private int reqCode1000 = 1000;

    public static BaseSettingFragment newInstance() {
        Bundle args = new Bundle();
        BaseSettingFragment fragment = new BaseSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.fragment_base_setting;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View rootView) {
        bindView(rootView);
    }

    @Override
    public void initData() {
        getBaseSet();
    }

    @Override
    public void initListener() {

    }

    private void getBaseSet() {
        // The trailing 1 goes to the presenter unchanged; the reply arrives in loadData or
        // loadNoData.
        mPresenter.executePostUrl(mActivity, UrlConstants.get_base_set(), 1);
    }

    @Override
    public void loadData(Object response) {
        BaseEntity pEntity = (BaseEntity) response;

        // Converts the generic reply into the settings entity. Its fields are read only if the
        // data part is reported non-empty; otherwise the screen keeps its previous labels and mmkv
        // is left untouched.
        BaseSettingInfoResEntity entity = (BaseSettingInfoResEntity) mPresenter.toBean(BaseSettingInfoResEntity.class, pEntity);
        if (CommonUtils.isNotEmptyObj(entity.getData())) {
            myBean = entity.getData();
            costType = myBean.getCost_type();
            // Codes 1, 2 and 3 map to fixed per-item cost, moving weighted average and latest
            // stock receipt. Any other code leaves the label as it was.
            if ("1".equals(costType)) {
                tvCost.setText("商品档案固定");
            } else if ("2".equals(costType)) {
                tvCost.setText("移动加权平均法");
            } else if ("3".equals(costType)) {
                tvCost.setText("以最新入库为准");
            }
            numType = myBean.getNum_p();
            // The code is a digit count shown as a sample format; for example "2" becomes "0.00".
            // Codes outside 0 to 3 leave the label unchanged.
            if ("0".equals(numType)) {
                tvQuantityDecimal.setText("0");
            } else if ("1".equals(numType)) {
                tvQuantityDecimal.setText("0.0");
            } else if ("2".equals(numType)) {
                tvQuantityDecimal.setText("0.00");
            } else if ("3".equals(numType)) {
                tvQuantityDecimal.setText("0.000");
            }
            moneyType = myBean.getMoney_p();
            if ("0".equals(moneyType)) {
                tvMoneyDecimal.setText("0");
            } else if ("1".equals(moneyType)) {
                tvMoneyDecimal.setText("0.0");
            } else if ("2".equals(moneyType)) {
                tvMoneyDecimal.setText("0.00");
            } else if ("3".equals(moneyType)) {
                tvMoneyDecimal.setText("0.000");
            }
            // Stores the raw codes, not the labels, so readers of these keys get "2" rather than
            // "0.00".
            mmkv.encode("number_decimal_digits", numType);
            mmkv.encode("money_decimal_digits", moneyType);
        }
    }

    @Override
    public void loadNoData(Object response) {

    }

    @OnClick({R.id.tv_return, R.id.rl_print_setting, R.id.rl_voice, R.id.rl_gathering, R.id.rl_fee_set, R.id.rl_quantity_decimal, R.id.rl_money_decimal, R.id.rl_cost, R.id.rl_delivery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                back();
                break;
            case R.id.rl_print_setting://打印设置
                start(PrintSettingFragment.newInstance());
                break;
            case R.id.rl_voice://语音播报
                start(VoiceAnnounceListFragment.newInstance());
                break;
            case R.id.rl_gathering://收款方式
                start(GatheringWayListFragment.newInstance());
                break;
            case R.id.rl_fee_set://费用设置
                start(FeeSetFragment.newInstance());
                break;
            case R.id.rl_quantity_decimal://数量小数位数
                // Only these three screens get myBean and are started for a result, so a save
                // there triggers a reload here. The other rows use plain start and cause no
                // refresh.
                startForResult(QuantityDecimalFragment.newInstance(myBean), reqCode1000);
                break;
            case R.id.rl_money_decimal://金额小数位数
                startForResult(MoneyDecimalFragment.newInstance(myBean), reqCode1000);
                break;
            case R.id.rl_cost://成本计算方式
                startForResult(CostCalculateWayListFragment.newInstance(myBean), reqCode1000);
                break;
                case R.id.rl_delivery://配送方式
                start(DeliveryWayListFragment.newInstance());
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 200 is the result code the cost screen sets after its save reply. Any other code, such
        // as a plain back, skips the reload.
        if (requestCode == reqCode1000 && resultCode == 200) {
            //更新设置数据
            getBaseSet();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        back();
        // Returning true consumes the back press, so the activity is finished here instead of the
        // fragment stack being popped.
        return true;
    }

    private void back() {
        mActivity.finish();
    }
}

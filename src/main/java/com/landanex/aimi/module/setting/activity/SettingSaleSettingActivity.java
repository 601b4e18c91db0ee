/*
 * Shows and edits the sales settings. initView hooks each checkbox so it writes "1" (checked) or
 * "2" (unchecked) into the loaded settings bean, then asks the presenter for the current settings.
 * loadData fills the screen from that bean when it arrives, and later handles the save response by
 * clearing two cached preferences, posting two events and closing. The commit click copies the
 * bean, plus the two trimmed quantity fields, into a save request. The multi-store row opens
 * SettingSaleStoreListActivity with the bean, and coming back from it with request code 100
 * reloads the settings.
 */
package com.landanex.aimi.module.setting.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.Sell_saveReqEntity;
import com.landanex.aimi.business.bean.response.Sell_infoResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.constants.KeyConstants;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.SPUtils;
import com.landanex.aimi.shared.util.ToastUtil;

/**
 * 销售设置
 */
public class SettingSaleSettingActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {

    /**
     * Bound fields are package-private, not private, because
     * SettingSaleSettingActivity_ViewBinding in the same package assigns them directly.
     */
    @BindView(R.id.tv_ismshop)
    TextView tv_ismshop;
    @BindView(R.id.check_isprice_pre)
    CheckBox check_isprice_pre;
    @BindView(R.id.et_num_min)
    EditText et_num_min;
    @BindView(R.id.et_num_step)
    EditText et_num_step;
    @BindView(R.id.check_isscan_num_step)
    CheckBox check_isscan_num_step;
    @BindView(R.id.check_isscan_act)
    CheckBox check_isscan_act;
    @BindView(R.id.check_is_seller)
    CheckBox check_is_seller;
    @BindView(R.id.check_receivable)
    CheckBox check_receivable;
    @BindView(R.id.check_is_txt)
    CheckBox check_is_txt;
    @BindView(R.id.is_show_discount_cb)
    CheckBox mIsShowDiscountCb;
    @BindView(R.id.is_show_fee_cb)
    CheckBox chIsShowFee;

    private Context mContext;
    /**
     * Settings last returned by the server, null until the first load succeeds; the checkbox
     * listeners, the multi-store row and the commit click all skip their work while it is null.
     */
    private Sell_infoResEntity.DataBean myBean;

    /**
     * With CLEAR_TOP and SINGLE_TOP, if an instance is already in the task, the activities above
     * it are removed and that instance is reused instead of a second copy being stacked.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SettingSaleSettingActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    /**
     * Uses the same flags as start, but the caller gets onActivityResult with REQUEST_CODE when
     * this screen finishes; this class never calls setResult, so the result code is the default
     * cancel.
     */
    public static void startResult(Activity activity, int REQUEST_CODE) {
        Intent starter = new Intent(activity, SettingSaleSettingActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(starter, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_sale_setting);
        // ButterKnife.bind runs SettingSaleSettingActivity_ViewBinding, which fills the @BindView
        // fields and attaches the click handler; it must come after setContentView so the views
        // exist.
        ButterKnife.bind(this);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // Listeners are attached before the settings request so that toggles are recorded in
        // myBean. They also fire when loadData calls setChecked, but CompoundButton only notifies
        // on a real change, so a server value other than "1" is rewritten to "2" only if the box
        // was checked before the load.
        check_isprice_pre.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (myBean != null) {
                if (isChecked) {
                    myBean.setIsprice_pre("1");
                } else {
                    myBean.setIsprice_pre("2");
                }
            }
        });
        check_isscan_num_step.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (myBean != null) {
                if (isChecked) {
                    myBean.setIsscan_num_step("1");
                } else {
                    myBean.setIsscan_num_step("2");
                }
            }
        });
        check_isscan_act.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (myBean != null) {
                if (isChecked) {
                    myBean.setIsscan_act("1");
                } else {
                    myBean.setIsscan_act("2");
                }
            }
        });
        check_is_seller.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (myBean != null) {
                if (isChecked) {
                    myBean.setIs_seller("1");
                } else {
                    myBean.setIs_seller("2");
                }
            }
        });
        check_is_txt.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (myBean != null) {
                if (isChecked) {
                    myBean.setIs_txt("1");
                } else {
                    myBean.setIs_txt("2");
                }
            }
        });

        // Unlike the other flags, the discount flag is an int on the bean, so 1 and 2 are stored
        // as numbers and become a string only at commit.
        mIsShowDiscountCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (myBean != null) {
                if (isChecked) {
                    myBean.setIs_zk_sku(1);
                } else {
                    myBean.setIs_zk_sku(2);
                }
            }
        });

        check_receivable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (myBean != null) {
                if (isChecked) {
                    myBean.setIs2amount("1");
                } else {
                    myBean.setIs2amount("2");
                }
            }
        });

        chIsShowFee.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (myBean != null) {
                    if (isChecked) {
                        myBean.setIs_fee("1");
                    } else {
                        myBean.setIs_fee("2");
                    }
                }
            }
        });

        mPresenter.sell_info_get();
    }

    public void back(View v) {
        finish();
    }

    @Override
    public void loadData(Object result) {
        // The Sell_infoResEntity test comes first, so a settings response is never taken for the
        // save response below, even if it is also a BaseEntity.
        if (result instanceof Sell_infoResEntity) {
            Sell_infoResEntity myBeans = (Sell_infoResEntity) result;
            if (CommonUtils.isNotEmptyObj(myBeans.getData())) {
                // myBean is assigned before any setChecked call, so the listeners those calls
                // trigger have a bean to write into.
                myBean = myBeans.getData();
                if ("1".equals(myBean.getIsmshop())) {
                    tv_ismshop.setText("开启");
                } else {
                    tv_ismshop.setText("关闭");
                }

                if ("1".equals(myBean.getIsprice_pre())) {
                    check_isprice_pre.setChecked(true);
                } else {
                    check_isprice_pre.setChecked(false);
                }

                // The quantity fields are shown but never written back into myBean; the commit
                // click reads them straight from the EditTexts.
                et_num_step.setText(CommonUtils.setEmptyStr(myBean.getNum_step()));
                et_num_min.setText(CommonUtils.setEmptyStr(myBean.getNum_min()));

                // Moves the cursor to the end of the filled text, e.g. "10" puts it at index 2;
                // null or empty values are skipped so length() is never called on null.
                if (!TextUtils.isEmpty(myBean.getNum_step())) {
                    et_num_step.setSelection(myBean.getNum_step().length());
                }
                if (!TextUtils.isEmpty(myBean.getNum_min())) {
                    et_num_min.setSelection(myBean.getNum_min().length());
                }

                if ("1".equals(myBean.getIsscan_num_step())) {
                    check_isscan_num_step.setChecked(true);
                } else {
                    check_isscan_num_step.setChecked(false);
                }

                if ("1".equals(myBean.getIsscan_act())) {
                    check_isscan_act.setChecked(true);
                } else {
                    check_isscan_act.setChecked(false);
                }


                if ("1".equals(myBean.getIs2amount())) {
                    check_receivable.setChecked(true);
                } else {
                    check_receivable.setChecked(false);
                }

                if ("1".equals(myBean.getIs_seller())) {
                    check_is_seller.setChecked(true);
                } else {
                    check_is_seller.setChecked(false);
                }

                if ("1".equals(myBean.getIs_txt())) {
                    check_is_txt.setChecked(true);
                } else {
                    check_is_txt.setChecked(false);
                }

                if (1 == myBean.getIs_zk_sku()) {
                    mIsShowDiscountCb.setChecked(true);
                } else {
                    mIsShowDiscountCb.setChecked(false);
                }

                if ("1".equals(myBean.getIs_fee())) {
                    chIsShowFee.setChecked(true);
                } else {
                    chIsShowFee.setChecked(false);
                }


            }
        } else if (result instanceof BaseEntity) {
            // The two cached sale-order preferences are removed, and both RxManager events are
            // posted to any subscribers before this screen finishes.
            ToastUtil.success("保存成功");
            SPUtils.remove(this, KeyConstants.SALE_ORDER_SETTING);
            SPUtils.remove(this, KeyConstants.SALE_ORDER_SETTING_REMARK);
            mPresenter.mRxManager.post("select_customer_add", "");
            mPresenter.mRxManager.post("sale_setting_save_success", "sale_setting_save_success");
            this.finish();
        }
    }

    @Override
    public void loadNoData(Object result) {

    }

    @OnClick({R.id.returnTv, R.id.rl_shopmanager_many, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            // Nothing happens before the settings load, because the store list screen needs the
            // bean and its ismshop value as extras.
            case R.id.rl_shopmanager_many://多门店连锁
                if (myBean == null) {
                    break;
                }
                Intent intentSubmit = new Intent(mContext, SettingSaleStoreListActivity.class);
                intentSubmit.putExtra("ismshop", myBean.getIsmshop());
                intentSubmit.putExtra("bean", myBean);
                // Request code 100 is matched in onActivityResult to reload the settings after the
                // store list screen closes.
                startActivityForResult(intentSubmit, 100);
                break;
            case R.id.tv_commit:
                String num_step = et_num_step.getText().toString().trim();
                String num_min = et_num_min.getText().toString().trim();
                // Both quantity fields must be non-empty after trimming. The step field is checked
                // first, so with both empty only its error is shown, and if myBean is still null
                // the click does nothing more.
                if (CommonUtils.isEmpty(num_step)) {
                    ToastUtil.error("下单数量不能为空");
                } else if (CommonUtils.isEmpty(num_min)) {
                    ToastUtil.error("商品起订量不能为空");
                } else if (myBean != null) {
                    Sell_saveReqEntity myBeans = new Sell_saveReqEntity();
                    myBeans.setIsmshop(myBean.getIsmshop());
                    myBeans.setIsprice_pre(myBean.getIsprice_pre());
                    // These two values are overwritten just below by the field text, so the
                    // request carries what the user typed, e.g. "5" from et_num_min even if the
                    // bean still holds "1".
                    myBeans.setNum_step(myBean.getNum_step());
                    myBeans.setNum_min(myBean.getNum_min());
                    myBeans.setIsscan_num_step(myBean.getIsscan_num_step());
                    myBeans.setIsscan_act(myBean.getIsscan_act());
                    myBeans.setIs2amount(myBean.getIs2amount());
                    myBeans.setIs_seller(myBean.getIs_seller());
                    myBeans.setIs_txt(myBean.getIs_txt());
                    myBeans.setIs_zk_sku(myBean.getIs_zk_sku() + "");
                    myBeans.setNum_min(num_min);
                    myBeans.setNum_step(num_step);
                    myBeans.setPrice_quote_type(myBean.getPrice_quote_type());
                    myBeans.setIs_fee(myBean.getIs_fee());
                    mPresenter.sell_save_post(myBeans);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so the reload runs however the store list screen
        // closed, back included, and picks up any multi-store change saved there.
        if (100 == requestCode) {
            mPresenter.sell_info_get();
        }
    }
}

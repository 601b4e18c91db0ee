/*
 * Lets the user view and edit the cloud-store settings of one shop-setting record. initView reads
 * the record id from the launching intent's "id" extra and asks the presenter to fetch that
 * record; loadData then fills the checkboxes, the price label and the minimum-amount field from
 * the reply. The checkbox listeners and the price dialog write their changes straight into the
 * shared myInfo object. On commit, myInfo's fields plus the typed minimum amount are copied into a
 * request and posted. A BaseEntity that arrives in loadData is handled as the save reply: it shows
 * a toast and closes the screen.
 */
package com.landanex.aimi.module.setting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudStoreSettingReqEntity;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SettingContract;
import com.landanex.aimi.business.model.SettingModel;
import com.landanex.aimi.business.presenter.SettingPresenter;
import com.landanex.aimi.module.sale.activity.SaleGoodsGoodsInfoSelectPriceNoActivity;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.SettingCloudStorePriceDialog;

/**
 * 云商城设置
 */
public class SettingCloudStoreSettingActivity extends BaseOptimizeFrameActivity<SettingPresenter, SettingModel> implements SettingContract.View {
    /**
     * Activity context, used to build the price dialog and the picker intent.
     */
    private Context mContext;

    @BindView(R.id.check_open_yk)
    CheckBox check_open_yk;
    @BindView(R.id.check_is_number)
    CheckBox check_is_number;
    @BindView(R.id.check_is_qty)
    CheckBox check_is_qty;
    @BindView(R.id.check_must_pay)
    CheckBox check_must_pay;
    @BindView(R.id.check_isprice_pre)
    CheckBox check_isprice_pre;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.et_amount_min)
    EditText et_amount_min;
    @BindView(R.id.returnTv)
    TextView returnTv;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rl_cloud_store_setting)
    RelativeLayout rlCloudStoreSetting;
    @BindView(R.id.rl_price)
    RelativeLayout rlPrice;
    @BindView(R.id.tv_title_1)
    TextView tvTitle1;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    /**
     * A new dialog is built on each tap of the price row; it is kept so onActivityResult can push
     * the picked price system into it.
     */
    private SettingCloudStorePriceDialog mDialog;
    /**
     * Data part of the fetch reply; it stays null until a fetch returns data.
     */
    private CloudStoreSettingResEntity.DataBean myBean;
    /**
     * The single mutable copy of the settings, edited by the listeners and the dialog and read on
     * commit; while it is null, the listeners and commit return early.
     */
    private CloudStoreSettingResEntity.DataBean.ShopsetInfoBean myInfo;
    private String price_type = ""; // 价格体系显示的类型：1不显示，2老客户和游客都显示，3仅老客户显示
    private String price_title = ""; // 价格体系的名称
    private String price_psort = ""; // 价格体系编号
    /**
     * Filled in loadData; commit takes the id from myInfo instead of this field.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_cloud_store_setting);
        // Must come after setContentView, because binding looks up the annotated views in the
        // content just set.
        ButterKnife.bind(this);//绑定初始化
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // A missing extra yields null, which is passed to the fetch unchanged.
        final String shopsetId = getIntent().getStringExtra("id");

        // Each checkbox writes "1" when checked and "2" when unchecked into its myInfo field. A
        // toggle made before data arrives is dropped and not saved. These listeners also fire when
        // loadData calls setChecked and the state actually changes.
        check_open_yk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (myInfo == null) return;
                if (isChecked) {
                    myInfo.setOpen_yk("1");
                } else {
                    myInfo.setOpen_yk("2");
                }
            }
        });

        check_is_qty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (myInfo == null) return;
                if (isChecked) {
                    myInfo.setIs_qty("1");
                } else {
                    myInfo.setIs_qty("2");
                }
            }
        });
        check_is_number.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (myInfo == null) return;
                if (isChecked) {
                    myInfo.setIs_number("1");
                } else {
                    myInfo.setIs_number("2");
                }
            }
        });
        check_must_pay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (myInfo == null) return;
                if (isChecked) {
                    myInfo.setMust_pay("1");
                } else {
                    myInfo.setMust_pay("2");
                }
            }
        });
        check_isprice_pre.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (myInfo == null) return;
                if (isChecked) {
                    myInfo.setIsprice_pre("1");
                } else {
                    myInfo.setIsprice_pre("2");
                }
            }
        });

        // On the first call price_type still holds its initial empty value, so no branch matches;
        // the label is set once loadData runs.
        if ("1".equals(price_type)) {
            tv_price.setText("不显示");
        } else if ("2".equals(price_type)) {
            tv_price.setText("老客户和游客都显示");
        } else if ("3".equals(price_type)) {
            tv_price.setText("仅老客户显示");
        }


        // The fetch is asynchronous, and its result comes back through loadData as a
        // CloudStoreSettingResEntity.
        mPresenter.yunshopset_info_get(shopsetId);


    }


    /**
     * Closes the screen without saving, so any edits held in myInfo are dropped.
     */
    public void back(View view) {
        finish();
    }


    /**
     * Branches on the type of the result. The settings entity is tested first, so a fetch reply is
     * never taken as a save reply, even if it is also a BaseEntity.
     */
    @Override
    public void loadData(Object t) {
        if (t instanceof CloudStoreSettingResEntity) {
            CloudStoreSettingResEntity model = (CloudStoreSettingResEntity) t;
            myBean = model.getData();
            // With no data the views keep their defaults and myInfo stays null, so a later commit
            // does nothing.
            if (myBean == null) return;
            // myInfo is assigned before the setChecked calls below. Because of that, a state
            // change fires a listener that writes "1" or "2" back; for example, a box that was
            // checked and is set to unchecked stores "2".
            myInfo = myBean.getShopset_info();
            this.id = myInfo.getId();
            if (myBean != null) {
                if ("1".equals(myInfo.getOpen_yk())) {
                    check_open_yk.setChecked(true);
                } else check_open_yk.setChecked(false);

                // Copied so the dialog opens on the stored choice. For example, is_price "3" gives
                // the label 仅老客户显示 (shown to old customers only).
                price_type = myInfo.getIs_price();
                price_psort = myInfo.getPrice_i_yk();
                if ("1".equals(myInfo.getIs_price())) {
                    tv_price.setText("不显示");
                } else if ("2".equals(price_type)) {
                    tv_price.setText("老客户和游客都显示");
                } else if ("3".equals(price_type)) {
                    tv_price.setText("仅老客户显示");
                }
                
                if ("1".equals(myInfo.getIs_number())) {
                    check_is_number.setChecked(true);
                } else check_is_number.setChecked(false);
                if ("1".equals(myInfo.getIs_qty())) {
                    check_is_qty.setChecked(true);
                } else check_is_qty.setChecked(false);
                if ("1".equals(myInfo.getMust_pay())) {
                    check_must_pay.setChecked(true);
                } else check_must_pay.setChecked(false);
                if ("1".equals(myInfo.getIsprice_pre())) {
                    check_isprice_pre.setChecked(true);
                } else check_isprice_pre.setChecked(false);
                // Commit reads the minimum amount back from this field, not from myInfo.
                et_amount_min.setText(myInfo.getAmount_min());

                if ("1".equals(price_type)) {
                    tv_price.setText("不显示");
                } else if ("2".equals(price_type)) {
                    tv_price.setText("老客户和游客都显示");
                } else if ("3".equals(price_type)) {
                    tv_price.setText("仅老客户显示");
                }

            }
        } else if (t instanceof BaseEntity) {
            ToastUtil.success("保存成功");
            finish();
        }

    }

    /**
     * Failed or empty replies leave the screen as it is.
     */
    @Override
    public void loadNoData(Object t) {
    }


    /**
     * One handler serves the back button, the commit button and the price row, and branches on the
     * view id.
     */
    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.rl_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.rl_price:
                showDialog();//打开价格体系选择
                break;
            case R.id.tv_commit:
                // An empty minimum amount blocks the save with an error toast; any other text is
                // sent as typed.
                String amount_min = et_amount_min.getText().toString();
                if (CommonUtils.isEmpty(amount_min)) {
                    ToastUtil.error("最低下单金额不能为空");
                    return;
                }
                // Nothing was loaded, so there is nothing to save, and this returns without a
                // message.
                if (myInfo == null) return;
                // Every field except amount_min comes from myInfo, which already holds the
                // checkbox and dialog edits; notice is passed through unchanged.
                CloudStoreSettingReqEntity req = new CloudStoreSettingReqEntity();
                req.setId(myInfo.getId());
                req.setNotice(myInfo.getNotice());
                req.setOpen_yk(myInfo.getOpen_yk());
                req.setIs_price(myInfo.getIs_price());
                req.setPrice_i_yk(myInfo.getPrice_i_yk());
                req.setIs_number(myInfo.getIs_number());
                req.setAmount_min(amount_min);
                req.setMust_pay(myInfo.getMust_pay());
                req.setIs_qty(myInfo.getIs_qty());
                req.setIsprice_pre(myInfo.getIsprice_pre());
                mPresenter.yunshopset_save_post(req);//去保存
                break;
        }
    }

    @OnClick(R.id.rl_cloud_store_setting)
    public void onClick() {

    }

    /**
     * 调取价格体系额弹框，
     */
    private void showDialog() {
        // The dialog gets the current type, title and psort. In its callback, option 4 opens the
        // price-system picker with request code 100, and option 5 reports the chosen display type
        // by index.
        mDialog = new SettingCloudStorePriceDialog(mContext, price_type, price_title, price_psort, new SettingCloudStorePriceDialog.DialogListenter() {
            @Override
            public void OnClick(int option, int index, String str) {
                if (option == 4) {// 价格体系
                    //做跳转,更新价格体系数值
                    Intent i = new Intent(mContext, SaleGoodsGoodsInfoSelectPriceNoActivity.class);
                    i.putExtra("type", 1);
                    startActivityForResult(i, 100);
                } else if (option == 5) {// 显示类型
                    // The index order differs from the type codes: index 1 maps to "3" (old
                    // customers only) and index 2 to "2" (both). For example, index 1 sets
                    // price_type to "3".
                    if (index == 0) {
                        tv_price.setText("不显示");
                        price_type = "1";
                    } else if (index == 1) {
                        tv_price.setText("仅老客户显示");
                        price_type = "3";
                    } else if (index == 2) {
                        price_type = "2";
                        tv_price.setText("老客户和游客都显示");
                    }
                    // These two values reach myInfo, and so the save, only on an option-5 pick. A
                    // psort picked through option 4 is stored in myInfo only once a display type
                    // is chosen after it.
                    myInfo.setIs_price(price_type);
                    myInfo.setPrice_i_yk(price_psort);
                }
            }
        });
        mDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with result code 200 is handled. The picker returns "title" and "psort"
        // extras, which are kept here and passed to the dialog if one was built.
        if (requestCode == 100 && resultCode == 200) {
            price_title = data.getStringExtra("title");
            price_psort = data.getStringExtra("psort");
            if (mDialog != null)
                mDialog.setPrice(price_title, price_psort);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

/*
 * Loads a cloud store's sales settings by id, shows them as check marks, a display-mode label, two
 * minimum-value fields and an optional shop and warehouse pair, and posts the edits back. initData
 * reads the store id from the launching Intent and calls freshen. The presenter's info response
 * arrives in loadData, which fills the string flags and the views. Clicks flip those flags or open
 * picker screens whose answers come back through onActivityResult under request codes 100, 200 and
 * 300. Save builds a request from the flags and the field text, and the save response shows its
 * message and closes the screen.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.CloudStoreSettingReqEntity;
import com.landanex.aimi.business.bean.response.CloudStoreSettingResEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.module.common.NaviBarActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;

/**
 * 销售设置
 */
public class SalesSettingActivity extends NaviBarActivity<CommonPresenter, CommonModel> implements CommonContract.View {

    @BindView(R.id.tvCheck_is_fqty)
    TextView tvCheck_is_fqty;
    @BindView(R.id.tvCheck_is_vprice)
    TextView tvCheck_is_vprice;
    @BindView(R.id.edt_min_num)
    EditText edt_min_num;
    @BindView(R.id.edt_amount_min)
    EditText edt_amount_min;
    @BindView(R.id.tvCheck_is_qty)
    TextView tvCheck_is_qty;
    @BindView(R.id.tv_is_number)
    TextView tv_is_number;
    @BindView(R.id.tv_must_pay)
    TextView tv_must_pay;
    @BindView(R.id.cb_sub_stock)
    CheckBox cbSubStock;
    @BindView(R.id.tv_sub_stock)
    TextView tvSubStock;
    @BindView(R.id.tv_shop)
    TextView tvShop;

    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.ll_sub_stock)
    LinearLayout llSubStock;
    @BindView(R.id.rl_pay_and_print)
    RelativeLayout mRlPayAndPrint;
    @BindView(R.id.tv_pay_and_print)
    TextView mTvPayAndPrint;
    /**
     * Set in onCreate; used as the Intent context for the display-mode picker and as the context
     * for the save request.
     */
    private Context mContext;
    /**
     * Store id taken from the "cloud_store_id" extra; it is sent with the info request, the
     * display-mode picker and the save request.
     */
    private String id;
    /**
     * Each flag reads as on only when it equals "1", and a click that turns one off writes "2".
     * is_number instead selects one of three labels in setNumberText.
     */
    private String is_number, must_pay, isprint;
    private String is_fqty, is_vprice, is_qty;

    /**
     * Stays null until an info response carries shopset_info; until then the shop and stock rows
     * ignore clicks, because their picker lists come from it.
     */
    private CloudStoreSettingResEntity.DataBean.ShopsetInfoBean myInfo;
    /**
     * Starts empty, so with the checkbox ticked, save is refused until a shop id arrives from the
     * response or from the picker.
     */
    private String belongShopId = "";//归属门店id
    private String belongStockId = "";//归属仓库id

    public static void start(Context ctx, String storeId) {
        Intent intent = new Intent(ctx, SalesSettingActivity.class);
        intent.putExtra("cloud_store_id", storeId);
        // With these flags, an instance already at the top is reused, and one lower in the task
        // has the activities above it cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because bind finds the required
        // views in that content.
        setContentView(R.layout.settings_cloud_store_sale_activity_setting);
        ButterKnife.bind(this);
        setTitle("销售设置");
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        id = getIntent().getStringExtra("cloud_store_id");
        freshen();
    }

    @Override
    public void loadData(Object result) {
        if (result instanceof BaseEntity) {
            BaseEntity mBaseEntity = (BaseEntity) result;

            // Dispatches on the request path the presenter attached to the response, ignoring
            // case.
            if (mBaseEntity.getApi().equalsIgnoreCase("/compset/yunshopset_info")) {
                LogUtil.i("/compset/yunshopset_info", "---/compset/yunshopset_info" + new Gson().toJson(mBaseEntity));
                CloudStoreSettingResEntity mEntity = (CloudStoreSettingResEntity) mPresenter.toBean(CloudStoreSettingResEntity.class, mBaseEntity);
                CloudStoreSettingResEntity.DataBean data = mEntity.getData();
                if (data != null) {
                    // If shopset_info is missing, nothing is filled in and the flags stay null, so
                    // the first click on any toggle sets it to "1".
                    if (data.getShopset_info() != null) {
                        myInfo = data.getShopset_info();
                        is_fqty = myInfo.getIs_fqty();
                        is_vprice = myInfo.getIs_vprice();
                        is_qty = myInfo.getIs_qty();
                        must_pay = myInfo.getMust_pay();
                        is_number = myInfo.getIs_number();
                        isprint = myInfo.getIsprint();
                        //销售设置
                        edt_amount_min.setText(myInfo.getAmount_min());
                        edt_min_num.setText(myInfo.getNum_min());
                        // The check drawable shows the state: add_member_check_s for "1", and
                        // add_member_check_n for anything else, null included.
                        tvCheck_is_fqty.setBackground("1".equals(is_fqty) ? getResources().getDrawable(R.drawable.add_member_check_s) : getResources().getDrawable(R.drawable.add_member_check_n));
                        tvCheck_is_vprice.setBackground("1".equals(is_vprice) ? getResources().getDrawable(R.drawable.add_member_check_s) : getResources().getDrawable(R.drawable.add_member_check_n));
                        tvCheck_is_qty.setBackground("1".equals(is_qty) ? getResources().getDrawable(R.drawable.add_member_check_s) : getResources().getDrawable(R.drawable.add_member_check_n));
                        tv_must_pay.setBackground("1".equals(must_pay) ? getResources().getDrawable(R.drawable.add_member_check_s) : getResources().getDrawable(R.drawable.add_member_check_n));
                        setNumberText();
                        // isprint alone passes through Global.subZeroAndDot before the comparison,
                        // both here and in its click toggle.
                        if ("1".equals(Global.subZeroAndDot(isprint))) {
                            mTvPayAndPrint.setBackground(getResources().getDrawable(R.drawable.add_member_check_s));
                        } else {
                            mTvPayAndPrint.setBackground(getResources().getDrawable(R.drawable.add_member_check_n));
                        }

                        // Only now_out "1" ticks the checkbox, reveals both rows and loads the
                        // names and ids. Otherwise the rows are hidden and the held ids keep their
                        // earlier values.
                        if (TextUtils.equals(myInfo.getNow_out(), "1")) {
                            cbSubStock.setChecked(true);
                            llShop.setVisibility(View.VISIBLE);
                            llSubStock.setVisibility(View.VISIBLE);
                            tvShop.setText(CommonUtils.setEmptyStr(myInfo.getOd_in_sp_name()));
                            tvSubStock.setText(CommonUtils.setEmptyStr(myInfo.getOd_in_st_name()));
                            belongShopId = CommonUtils.setEmptyStr(myInfo.getOd_in_sp_id());
                            belongStockId = CommonUtils.setEmptyStr(myInfo.getOd_in_st_id());
                        } else {
                            cbSubStock.setChecked(false);
                            llShop.setVisibility(View.GONE);
                            llSubStock.setVisibility(View.GONE);
                        }
                    }
                }
            } else if (mBaseEntity.getApi().equalsIgnoreCase("/compset/yunshopset_save")) {
                // On a save response the screen closes without fetching the settings again.
                ToastUtil.success(mBaseEntity.getMsg());
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object result) {
    }

    @Override
    public void initListener() {
        super.initListener();

        // This listener only shows or hides the two rows and leaves belongShopId and belongStockId
        // as they were, so unticking and ticking again keeps the earlier picks.
        cbSubStock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    llShop.setVisibility(View.VISIBLE);
                    llSubStock.setVisibility(View.VISIBLE);
                } else {
                    llShop.setVisibility(View.GONE);
                    llSubStock.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * "1" and "2" each get their own label, and any other value, null included, gets the third
     * label. For example, when the picker returns "2", the sales-count label appears.
     */
    private void setNumberText() {
        if ("1".equals(is_number)) {
            tv_is_number.setText("显示销售数量(最小单位)");
        } else if ("2".equals(is_number)) {
            tv_is_number.setText("显示销售次数(销售单)");
        } else {
            tv_is_number.setText("不显示");
        }
    }

    @OnClick({R.id.rl_is_fqty, R.id.rl_is_vprice, R.id.rl_is_number, R.id.rl_is_qty, R.id.rl_must_pay, R.id.tv_save, R.id.ll_shop, R.id.ll_sub_stock, R.id.rl_pay_and_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // All four toggles follow the same rule: "1" becomes "2", and any other value (null,
            // "2", "0") becomes "1". The matching check mark is then redrawn.
            case R.id.rl_is_fqty:
                if ("1".equals(is_fqty)) {
                    is_fqty = "2";
                } else {
                    is_fqty = "1";
                }
                tvCheck_is_fqty.setBackground("1".equals(is_fqty) ? getResources().getDrawable(R.drawable.add_member_check_s) : getResources().getDrawable(R.drawable.add_member_check_n));
                break;
            case R.id.rl_is_vprice:
                if ("1".equals(is_vprice)) {
                    is_vprice = "2";
                } else {
                    is_vprice = "1";
                }
                tvCheck_is_vprice.setBackground("1".equals(is_vprice) ? getResources().getDrawable(R.drawable.add_member_check_s) : getResources().getDrawable(R.drawable.add_member_check_n));
                break;
            case R.id.rl_is_number:
                Intent intent = new Intent(mContext, CloudStoreIsNumberSettingActivity.class);
                intent.putExtra("is_number", is_number);   // 1:显示销售数量,2:显示销售次数,3:不显示
                intent.putExtra("id", id);
                // The picker's answer is read in onActivityResult only when it comes back with
                // request code 100 and result code 200.
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_is_qty:
                if ("1".equals(is_qty)) {
                    is_qty = "2";
                } else {
                    is_qty = "1";
                }
                tvCheck_is_qty.setBackground("1".equals(is_qty) ? getResources().getDrawable(R.drawable.add_member_check_s) : getResources().getDrawable(R.drawable.add_member_check_n));
                break;
            case R.id.rl_pay_and_print:
                if ("1".equals(Global.subZeroAndDot(isprint))) {
                    isprint = "2";
                } else {
                    isprint = "1";
                }
                // After the toggle, isprint is exactly "1" or "2", so the redraw compares it
                // directly without normalizing.
                mTvPayAndPrint.setBackground("1".equals(isprint) ? getResources().getDrawable(R.drawable.add_member_check_s) : getResources().getDrawable(R.drawable.add_member_check_n));
                break;
            case R.id.rl_must_pay:
                if ("1".equals(must_pay)) {
                    must_pay = "2";
                } else {
                    must_pay = "1";
                }
                tv_must_pay.setBackground("1".equals(must_pay) ? getResources().getDrawable(R.drawable.add_member_check_s) : getResources().getDrawable(R.drawable.add_member_check_n));
                break;
            case R.id.tv_save:
                // The shop and warehouse are checked only when the checkbox is ticked; unticked,
                // the held ids are sent as they are, even if empty.
                if (cbSubStock.isChecked()) {
                    if (CommonUtils.isEmpty(belongShopId)) {
                        ToastUtil.error("请选择单据归属门店");
                        return;
                    }
                    if (CommonUtils.isEmpty(belongStockId)) {
                        ToastUtil.error("请选择单据减库存仓库");
                        return;
                    }
                }
                // Both text fields are trimmed, so whitespace-only input counts as empty, and
                // commitData leaves it out of the request.
                commitData(is_fqty, is_vprice, is_number, is_qty,
                        edt_min_num.getText().toString().trim(),
                        edt_amount_min.getText().toString().trim(),
                        must_pay, isprint);
                break;
            case R.id.ll_shop:
                // Does nothing until the info response has supplied the shop list.
                if (myInfo == null) break;
                // Request code 200 marks the shop picker's answer in onActivityResult; the same
                // number is also the result code the pickers are expected to return.
                YunshopSaleSetBelongShopActivity.startResult(SalesSettingActivity.this, belongShopId, myInfo.getShop_ls(), 200);
                break;
            case R.id.ll_sub_stock:
                if (myInfo == null) break;
                YunshopSaleSetBelongStockActivity.startResult(SalesSettingActivity.this, belongStockId, myInfo.getStore_ls(), 300);
                break;
        }
    }

    /**
     * Posts only the store id to the info endpoint; the response is handled in loadData under that
     * path.
     */
    private void freshen() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        mPresenter.execPost(SalesSettingActivity.this, "/compset/yunshopset_info", params);
    }

    /**
     * Sends the same parameters as freshen, but through the presenter's execPost2.
     */
    private void freshen2() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        mPresenter.execPost2(SalesSettingActivity.this, "/compset/yunshopset_info", params);
    }

    /*提交修改*/
    private void commitData(String is_fqty, String is_vprice, String is_number, String is_qty, String num_min, String amount_min, String must_pay, String is_printer) {
        // Each optional value is set only when it is non-empty, while now_out and both ids are
        // always set. The entity is serialized with Gson and posted as a JSON body.
        CloudStoreSettingReqEntity reqEntity = new CloudStoreSettingReqEntity();
        reqEntity.setId(id);
        if (!CommonUtils.isEmpty(is_fqty))
            reqEntity.setIs_fqty(is_fqty);
        if (!CommonUtils.isEmpty(is_vprice))
            reqEntity.setIs_vprice(is_vprice);
        if (!CommonUtils.isEmpty(is_number))
            reqEntity.setIs_number(is_number);
        if (!CommonUtils.isEmpty(is_qty))
            reqEntity.setIs_qty(is_qty);
        if (!CommonUtils.isEmpty(num_min))
            reqEntity.setNum_min(num_min);
        if (!CommonUtils.isEmpty(amount_min))
            reqEntity.setAmount_min(amount_min);
        if (!CommonUtils.isEmpty(must_pay))
            reqEntity.setMust_pay(must_pay);
        if (!CommonUtils.isEmpty(is_printer))
            reqEntity.setIsprint(is_printer);
        // A ticked checkbox sends "1" and an unticked one "2", the same values loadData reads back
        // from now_out.
        reqEntity.setNow_out(cbSubStock.isChecked() ? "1" : "2");
        reqEntity.setOd_in_sp_id(belongShopId);//YunshopSaleSetBelongShopActivity
        reqEntity.setOd_in_st_id(belongStockId);//YunshopSaleSetBelongStockActivity加减库存的仓库_id
        Gson gson = new Gson();
        LogUtil.i("/compset/yunshopset_save", "/compset/yunshopset_save=" + gson.toJson(reqEntity));
        String json = gson.toJson(reqEntity);
        mPresenter.execPostBody(mContext, "/compset/yunshopset_save", json);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs both its request code and result code 200, and then reads extras from
        // data. "num" replaces is_number and redraws its label. "title" and "id" replace the shop
        // or the warehouse name and id.
        if (requestCode == 100 && resultCode == 200) {
            is_number = data.getStringExtra("num");
            setNumberText();
        }
        if (requestCode == 200 && resultCode == 200) {
            String title = data.getStringExtra("title");
            tvShop.setText(title);
            belongShopId = data.getStringExtra("id");
        }
        if (requestCode == 300 && resultCode == 200) {
            String title = data.getStringExtra("title");
            tvSubStock.setText(title);
            belongStockId = data.getStringExtra("id");
        }
    }
}

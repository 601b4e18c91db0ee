/*
 * Shows one shop's details for editing and saves them back. The shop arrives as the serializable
 * "data" extra and fills the form at once. initData then asks "/company/shop_info" for the same
 * id, and loadData refills the form and the province, city and area ids from that reply. Area and
 * status edits stay in fields until tv_commit checks the inputs, locks the text fields and posts
 * everything as JSON to "/company/shop_save". The reply to that api shows a toast, sets result 200
 * and closes the screen.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.SaleStoreReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.StoreInfoResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;
import com.landanex.aimi.shared.widget.dialog.AskOkAndCancelDialog;

import java.util.HashMap;

/**
 * Description : 门店资料
 */
public class SaleStoreInfoActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_abridge)
    EditText et_abridge;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_check)
    TextView tv_check;

    /**
     * Stays null until the shop_info reply arrives; while it is null, the status dialogs use the
     * typed name instead.
     */
    private StoreInfoResEntity.DataBean myBean;
    private String id;
    private int type;
    /**
     * Active state held as a string. "1" shows the checked drawable, and any other value, null
     * included, shows the unchecked one; the dialogs switch it between "1" and "2" locally, and
     * the change reaches the server only with the next save.
     */
    private String status;

    private String mProvince = "广东省";  // 默认城市
    private String mCity = "广州市";
    private String mDistrict = "市辖区";
    private String districtTxt;

    /**
     * Filled only by the shop_info reply or the address dialog; a save sent before either of them
     * carries whatever these hold, null at first.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_store_info);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // Requires the "data" extra; without it, data is null and the next line throws.
        SaleStoreResEntity.DataBean data = (SaleStoreResEntity.DataBean) getIntent().getSerializableExtra("data");
        id = data.getId();

            et_name.setText(data.getName());
            et_abridge.setText(data.getCode_s());
            districtTxt = data.getDistrict();
            tv_area.setText(districtTxt);

            // A blank address is shown as two spaces, which trim turns back into an empty string
            // on save.
            if (!CommonUtils.isEmpty(data.getAddress()))
                et_address.setText(data.getAddress());
            else
                et_address.setText("  ");

            status = data.getStatus();
            // Appending "" turns a null status into the text "null", so a missing status shows as
            // unchecked instead of failing.
            if ("1".equals(status + ""))
                tv_check.setBackground(mContext.getResources().getDrawable(R.drawable.add_member_check_s));
            else
                tv_check.setBackground(mContext.getResources().getDrawable(R.drawable.add_member_check_n));
    }

    public void back(View view) {
        finish();
    }


    @Override
    public void initData() {
        super.initData();
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        // Sends the id set in initView, so that step must already have run.
        mPresenter.execPost(SaleStoreInfoActivity.this, "/company/shop_info", map);

    }

    @Override
    public void loadData(Object model) {
        if (model instanceof BaseEntity) {
            BaseEntity base_entity = ((BaseEntity) (model));
            // Responses are told apart by their api path, not by a type tag.
            if (base_entity.getApi().equalsIgnoreCase("/company/shop_info")) {
                LogUtil.i("/company/shop_info", "---/company/shop_info" + new Gson().toJson(base_entity));
                StoreInfoResEntity mStoreInfoResEntity = mPresenter.toBean(StoreInfoResEntity.class, base_entity);
                myBean = mStoreInfoResEntity.getData();
                et_name.setText(myBean.getName());
                et_abridge.setText(myBean.getCode_s());
                districtTxt = myBean.getDistrict();
                // Keeps the ids the server sent, so an area the user never touches is saved
                // unchanged.
                provinceId=myBean.getProvince();
                cityId=myBean.getCity();
                areaId=myBean.getArea();
                tv_area.setText(districtTxt);

                if (!CommonUtils.isEmpty(myBean.getAddress()))
                    et_address.setText(myBean.getAddress());
                else
                    et_address.setText("  ");

                status=myBean.getStatus();
                if ("1".equals("" + status))
                    tv_check.setBackground(mContext.getResources().getDrawable(R.drawable.add_member_check_s));
                else
                    tv_check.setBackground(mContext.getResources().getDrawable(R.drawable.add_member_check_n));


            } else if (base_entity.getApi().equalsIgnoreCase("/company/shop_save")) {
                ToastUtil.success("修改成功");
                setResult(200);
                finish();
            }
        }
    }

    @Override
    public void loadNoData(Object model) {

    }

    /**
     * tv_edit unlocks the fields that tv_commit locks, so a save that failed can be corrected and
     * sent again.
     */
    @OnClick({R.id.returnTv,R.id.tv_area,R.id.tv_check,R.id.tv_commit,R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_area:
                // Confirming the dialog replaces both the shown district text and the three ids
                // used by the next save.
                DialogUtils.showSelectAddressDialog(new DialogUtils.OnAddressConfirmListenter() {
                    @Override
                    public void onConfirm(String province, String city, String area, String district) {
                        districtTxt = district;
                        tv_area.setText(districtTxt);
                        provinceId=province;
                        cityId=city;
                        areaId=area;
                    }
                });
                break;
            case R.id.tv_check:
                // Example: status "1" opens the stop prompt, and a reply of "2" there sets it to
                // "2"; any other value, null included, opens the start prompt.
                if ("1".equals(status))
                    stopDialog("确定停用" + (myBean != null ? myBean.getName() : et_name.getText().toString()) + "吗？");
                else
                    startDialog("确定启用" + (myBean != null ? myBean.getName() : et_name.getText().toString()) + "吗？");
                break;
            case R.id.tv_commit:
                String name = et_name.getText().toString().trim();
                String abridge = et_abridge.getText().toString().trim();
                String address = et_address.getText().toString().trim();
                // Checks run in order and only the first failure is shown; the abbreviation must
                // also pass CommonUtils.isLetter.
                if (CommonUtils.isEmpty(name)) {
                    ToastUtil.error("店名不能为空");
                } else if (CommonUtils.isEmpty(abridge))
                    ToastUtil.error("缩写不能为空");
                else if (!CommonUtils.isLetter(abridge))
                    ToastUtil.error(R.string.only_letter);
                else {
                    // Locks the three text fields as the request goes out; the area and status
                    // controls stay tappable.
                    tv_edit.setText("编辑");
                    type = 0;
                    et_name.setEnabled(false);
                    et_abridge.setEnabled(false);
                    et_address.setEnabled(false);

                    SaleStoreReqEntity mStoreReqEntity = new SaleStoreReqEntity();
                    mStoreReqEntity.setId(id);
                    // Status and the area values come from instance fields, not the form, so they
                    // carry whatever the dialogs or the shop_info reply last set.
                    mStoreReqEntity.setStatus(status);
                    mStoreReqEntity.setProvince(provinceId);
                    mStoreReqEntity.setCity(cityId);
                    mStoreReqEntity.setArea(areaId);
                    mStoreReqEntity.setDistrict(districtTxt);
                    mStoreReqEntity.setCode_s(abridge);
                    mStoreReqEntity.setAddress(address);
                    mStoreReqEntity.setName(name);
                    Gson gson = new Gson();
                    // The body is the JSON form of the request bean; the reply comes back through
                    // loadData's shop_save branch.
                    mPresenter.execPostBody(SaleStoreInfoActivity.this, "/company/shop_save", gson.toJson(mStoreReqEntity));
                }
                break;
            case R.id.tv_edit:
                et_name.setEnabled(true);
                et_abridge.setEnabled(true);
                et_address.setEnabled(true);
                break;
        }
    }

    private void stopDialog(String text) {
        final AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(mContext,
                "提示", text, new AskOkAndCancelDialog.DialogListenter() {

            @Override
            public void OnClick(View v, String content) {
                // Only a reply of "2" from the dialog changes anything; the change stays local
                // until the next save.
                if ("2".equals(content)) {
                    tv_check.setBackground(mContext.getResources().getDrawable(R.drawable.add_member_check_n));
                    status="2";
                }
            }
        });
        dialog.show();
    }

    private void startDialog(String text) {
        final AskOkAndCancelDialog dialog = new AskOkAndCancelDialog(mContext,
                "提示", text, new AskOkAndCancelDialog.DialogListenter() {

            @Override
            public void OnClick(View v, String content) {
                // Mirror of stopDialog: a reply of "2" marks the shop active as "1" and shows the
                // checked drawable.
                if ("2".equals(content)) {
                    tv_check.setBackground(mContext.getResources().getDrawable(R.drawable.add_member_check_s));
                    status="1";
                }
            }
        });
        dialog.show();
    }
}

/*
 * Lets the user edit the delivery contact, address, region and delivery method of the checkout
 * held in the shared OrderData.myCheckOutData. initData pre-fills the form from the checkout's
 * address_info and shipping list. When the chosen method's name contains the store-pickup text,
 * the address comes from the last pickup company instead, and the labels switch to contact and
 * pickup address. Text watchers and the region dialog mark the form as changed. On commit the
 * validated fields either replace address_info with a new bean or only update the send type on the
 * existing one, and the screen returns result 200. Picking another method goes through
 * OrderSelectSendTypeActivity under request 700 and re-fills the address for the new method.
 */
package com.landanex.aimi.module.sale.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.order.OrderCheckoutResEntity;
import com.landanex.aimi.business.bean.response.user.Company;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.BackstageProperty;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.Global;
import com.landanex.aimi.shared.util.OrderData;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;

/**
 * 功能描述：编辑配送地址及配送方式
 */

public class OrderEditSendAddressActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel>
        implements CommonContract.View {
    @BindView(R.id.address_name_tv)
    TextView mAddressNameTv;
    @BindView(R.id.consignee_name_tv)
    TextView mConsigneeNameTv;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_send_type)
    TextView tv_send_type;
    @BindView(R.id.et_consignee)
    EditText et_consignee;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tvDistrict)
    TextView tvDistrict;
    private Context mContext;
    /**
     * Snapshot of address_info taken in initData. It stays null when the checkout has no address,
     * and it is used to restore the delivery address when the user switches away from pickup.
     */
    private OrderCheckoutResEntity.DataBean.AddressInfoBean mAddressInfoBean;
    /**
     * Region ids kept in step with tvDistrict; they come from the loaded bean, the pickup company
     * or the region dialog, and are written into the new bean on commit.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String mProvince = "广东省";
    private String mCity = "广州市";
    private String mDistrict = "市辖区";
    /**
     * Set by a region pick and by any text change in the consignee, phone or address fields,
     * including setText calls made after initListener has run. It decides whether submit builds a
     * new address bean.
     */
    private boolean isChangeAddress = false;
    /**
     * Id of the chosen shipping entry, or null if initData found none; it is passed to the picker
     * and written on commit.
     */
    private String sendTypeId;
    /**
     * Starts as "" so the contains check in initData works when no default method was found; an
     * empty name takes the delivery branch.
     */
    private String mSendName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_activity_edit_send_address);
        ButterKnife.bind(this);
        mContext = this;

    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void initData() {
        super.initData();
        // OrderData.myCheckOutData must already be set. Without address_info the form stays empty,
        // and sendTypeId and mAddressInfoBean stay null.
        if (OrderData.myCheckOutData.getAddress_info() != null) {
            mAddressInfoBean = OrderData.myCheckOutData.getAddress_info();
            tv_name.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getAddressee()) + "  " + CommonUtils.setEmptyStr(mAddressInfoBean.getCompany()));
            et_phone.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getCellphone()));

            if (!TextUtils.isEmpty(mAddressInfoBean.getCellphone())){
                et_phone.setSelection(mAddressInfoBean.getCellphone().length());
            }
            // A stored send type name wins. Otherwise the first shipping entry whose type reads
            // "2" is chosen, and if there is none the method text keeps its layout value.
            if (TextUtils.isEmpty(mAddressInfoBean.getSendTypeName())) {
                if (OrderData.myCheckOutData.getShipp_ls() != null && OrderData.myCheckOutData.getShipp_ls().size() > 0) {
                    for (OrderCheckoutResEntity.DataBean.ShippLsBean item : OrderData.myCheckOutData.getShipp_ls()) {
                        if (Global.subZeroAndDot(item.getType()).equals("2")) {//默认的是物流类型
                            tv_send_type.setText(item.getTitle());
                            sendTypeId = item.getId();
                            mSendName = item.getTitle();
                            break;
                        }
                    }
                }
            } else {
                tv_send_type.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getSendTypeName()));
                mSendName = mAddressInfoBean.getSendTypeName();
                sendTypeId = mAddressInfoBean.getSendTypeId();

            }
            et_consignee.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getAddressee()));
            if (!TextUtils.isEmpty(mAddressInfoBean.getAddressee())){
                et_consignee.setSelection(mAddressInfoBean.getAddressee().length());
            }

            // Pickup is recognised by a substring of the method's name, not by its id or type.
            if (mSendName.contains("门店自取")) {
                // If no pickup company is stored, the district and address fields keep their
                // layout text while the labels still switch.
                Company com = BackstageProperty.Creat().lastPickCompany(this);
                if (com != null) {
                    provinceId = com.getProvince();
                    cityId = com.getCity();
                    areaId = com.getArea();
                    // With all three ids empty the district is cleared, so commit stops at the
                    // region check until a region is picked.
                    if (TextUtils.isEmpty(provinceId) && TextUtils.isEmpty(cityId) && TextUtils.isEmpty(areaId)) {
                        tvDistrict.setText("");
                    } else {
                        tvDistrict.setText(CommonUtils.setEmptyStr(com.getDistrict()));
                    }
                    et_address.setText(CommonUtils.setEmptyStr(com.getAddress()));
                    if (!TextUtils.isEmpty(com.getAddress())){
                        et_address.setSelection(com.getAddress().length());
                    }
                }

                mConsigneeNameTv.setText("联系人");
                mAddressNameTv.setText("取货地址");
            } else {
                et_address.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getAddress()));
                if (!TextUtils.isEmpty(mAddressInfoBean.getAddress())){
                    et_address.setSelection(mAddressInfoBean.getAddress().length());
                }
                provinceId = mAddressInfoBean.getProvince();
                cityId = mAddressInfoBean.getCity();
                areaId = mAddressInfoBean.getArea();
                if (TextUtils.isEmpty(provinceId) && TextUtils.isEmpty(cityId) && TextUtils.isEmpty(areaId)) {
                    tvDistrict.setText("");
                } else {
                    tvDistrict.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getDistrict()));
                }
                mConsigneeNameTv.setText("收货人");
                mAddressNameTv.setText("收货地址");
            }

        }
    }

    @Override
    public void initListener() {
        super.initListener();
        et_consignee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change sets the flag, and nothing in this screen clears it again.
                isChangeAddress = true;
            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isChangeAddress = true;
            }
        });
        et_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isChangeAddress = true;

            }
        });
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object entity) {

    }

    @Override
    public void loadNoData(Object entity) {
        BaseEntity result = (BaseEntity) entity;
        ToastUtil.error(result.getMsg());
    }


    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.rlDistrict, R.id.send_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit:
                // All three inputs are trimmed, and the trimmed values are the ones stored.
                String address = et_address.getText().toString().trim();//详细地址
                String mPhone = et_phone.getText().toString().trim();
                String mConsignee = et_consignee.getText().toString().trim();


                if (CommonUtils.isEmpty(mConsignee)) {
                    ToastUtil.error("收货人不能为空");
                    return;
                }
                if (CommonUtils.isEmpty(mPhone)) {
                    ToastUtil.error("联系电话不能为空");
                    return;
                }
                // The format check runs only after the empty check has passed.
                if (!PublicData.isMobileNO(mPhone)) {
                    ToastUtil.error("电话格式不正确");
                    return;
                }
                // The region check reads the shown district text, not the ids.
                if (CommonUtils.isEmpty(tvDistrict.getText().toString().trim())) {
                    ToastUtil.error("地区不能为空");
                    return;
                }
                if (CommonUtils.isEmpty(address)) {
                    ToastUtil.error("送货地址不能为空");
                    return;
                }


                // Text edits and region picks set the flag. A send-type change on its own takes
                // the else branch, which updates just the send type on the existing bean.
                if (isChangeAddress) {
                    OrderCheckoutResEntity.DataBean.AddressInfoBean bean = new OrderCheckoutResEntity.DataBean.AddressInfoBean();
                    bean.setAddress(address);
                    bean.setAddressee(mConsignee);
                    // The form has no company field, so the company is carried over from the
                    // loaded bean, or left null when there is none.
                    bean.setCompany(mAddressInfoBean == null ? null
                            : mAddressInfoBean.getCompany());
                    bean.setCellphone(mPhone);
                    bean.setArea(areaId);
                    bean.setCity(cityId);
                    bean.setProvince(provinceId);
                    // Uses the district text currently shown, which matches the ids in the
                    // current fields.
                    bean.setDistrict(tvDistrict.getText().toString());
                    bean.setSendTypeId(sendTypeId);
                    bean.setSendTypeName(mSendName);

                    OrderData.myCheckOutData.setAddress_info(bean);
                } else {
                    // Edits the shared bean in place, leaving its address, contact and region
                    // untouched.
                    OrderData.myCheckOutData.getAddress_info().setSendTypeId(sendTypeId);
                    OrderData.myCheckOutData.getAddress_info().setSendTypeName(mSendName);
                }

                Intent intent = new Intent();
                // The extra holds a fixed string; the edited address travels through OrderData,
                // not through the intent.
                intent.putExtra("name", "name");
                setResult(200, intent);
                finish();
                break;

            case R.id.rlDistrict:
                DialogUtils.showSelectAddressDialog(new DialogUtils.OnAddressConfirmListenter() {

                    @Override
                    public void onConfirm(String province_id, String city_id, String area_id, String addressText) {
                        // Setting the flag here makes commit build a new bean even when no text
                        // was typed.
                        tvDistrict.setText(addressText);
                        isChangeAddress = true;
                        provinceId = province_id;
                        cityId = city_id;
                        areaId = area_id;
                    }
                });
                break;
            case R.id.send_rl:
                Intent intent3 = new Intent(mContext, OrderSelectSendTypeActivity.class);
                // The current id goes along under "id"; the choice comes back to onActivityResult
                // with request 700.
                intent3.putExtra("id", sendTypeId);
                startActivityForResult(intent3, 700);
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 700://重新选择配送方式
                // Only result code 700 is acted on; the name and id arrive in the "send_name" and
                // "send_type_id" extras.
                if (resultCode == 700) {
                    mSendName = data.getStringExtra("send_name");
                    sendTypeId = data.getStringExtra("send_type_id");
                    tv_send_type.setText(mSendName);

                    // There are three cases. Pickup loads the company address. Delivery with no
                    // loaded bean only resets the labels and keeps whatever address is typed.
                    // Delivery with a loaded bean restores its address, ids and district.
                    if (mSendName.contains("门店自取")) {
                        setCompanyAddress();

                        mConsigneeNameTv.setText("联系人");
                        mAddressNameTv.setText("取货地址");
                    } else if (mAddressInfoBean == null) {
                        mConsigneeNameTv.setText("收货人");
                        mAddressNameTv.setText("收货地址");
                    } else {

                        // Overwrites any pickup address now shown with the address from the
                        // snapshot taken in initData.
                        et_address.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getAddress()));
                        if (!TextUtils.isEmpty(mAddressInfoBean.getAddress())){
                            et_address.setSelection(mAddressInfoBean.getAddress().length());
                        }
                        provinceId = mAddressInfoBean.getProvince();
                        cityId = mAddressInfoBean.getCity();
                        areaId = mAddressInfoBean.getArea();
                        if (TextUtils.isEmpty(provinceId) && TextUtils.isEmpty(cityId) && TextUtils.isEmpty(areaId)) {
                            tvDistrict.setText("");
                        } else {
                            tvDistrict.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getDistrict()));
                        }
                        mConsigneeNameTv.setText("收货人");
                        mAddressNameTv.setText("收货地址");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置默认公司地址
     */
    private void setCompanyAddress() {
        // Applies the company address only when the entry matching sendTypeId has type "1" and the
        // name contains the pickup text; otherwise the address fields keep their current values.
        for (int i = 0; i < OrderData.myCheckOutData.getShipp_ls().size(); i++) {
            OrderCheckoutResEntity.DataBean.ShippLsBean item = OrderData.myCheckOutData.getShipp_ls().get(i);
            // Example: if sendTypeId matches an entry of type "2", nothing here runs and the
            // previous address stays, although the caller still switches the labels to pickup.
            if (item.getId().equals(sendTypeId) && Global.subZeroAndDot(item.getType()).equals("1")) {
                if (mSendName.contains("门店自取")) {
                    Company com = BackstageProperty.Creat().lastPickCompany(this);
                    if (com != null) {
                        provinceId = com.getProvince();
                        cityId = com.getCity();
                        areaId = com.getArea();
                        if (TextUtils.isEmpty(provinceId) && TextUtils.isEmpty(cityId) && TextUtils.isEmpty(areaId)) {
                            tvDistrict.setText("");
                        } else {
                            tvDistrict.setText(CommonUtils.setEmptyStr(com.getDistrict()));
                        }
                        et_address.setText(CommonUtils.setEmptyStr(com.getAddress()));
                        if (!TextUtils.isEmpty(com.getAddress())){
                            et_address.setSelection(com.getAddress().length());
                        }
                    }
                    // Stops after the first matching entry.
                    break;
                }
            }
        }
    }
}

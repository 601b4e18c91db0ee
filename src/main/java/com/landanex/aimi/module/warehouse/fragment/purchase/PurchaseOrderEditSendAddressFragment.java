/*
 * Edits the consignee, phone, region, street address and delivery method stored in the shared
 * OrderData.mPurchaseCheckOutData address info. initData copies the current values into the form
 * and, when no delivery method is stored, falls back to the first shipping option. The text
 * watchers and the region dialog raise isChangeAddress. The delivery-method row opens a picker
 * with request code 700, whose result updates mSendName and sendTypeId. On commit the fields are
 * checked in a fixed order. Then either a new address bean replaces the shared one, or only the
 * delivery method is written onto the existing one, before result 200 is set and the fragment
 * pops.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseAddressInfoBean;
import com.landanex.aimi.business.contract.StockContract;
import com.landanex.aimi.business.model.StockModel;
import com.landanex.aimi.business.presenter.StockPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseBackFrameFragment;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.OrderData;
import com.landanex.aimi.shared.util.PublicData;
import com.landanex.aimi.shared.util.ToastUtil;

public class PurchaseOrderEditSendAddressFragment extends BaseBackFrameFragment<StockPresenter, StockModel> implements StockContract.View {

    @BindView(R.id.returnTv)
    ImageView mReturnIv;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_consignee)
    EditText et_consignee;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_send_type)
    TextView tv_send_type;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tvDistrict)
    TextView tvDistrict;


    @BindView(R.id.send_des_tv)
    TextView mSendDesTv;
    @BindView(R.id.address_des_tv)
    TextView mAddressDesTv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.rlDistrict)
    RelativeLayout rlDistrict;

    private String mOrderType;
    /**
     * Region label returned by the region dialog; while it is empty, commit falls back to the
     * stored bean's district.
     */
    private String districtTxt;

    /**
     * Region ids loaded by setTakeInfo or replaced by the region dialog, and copied into the new
     * bean on commit.
     */
    private String provinceId, cityId, areaId;
    private String mProvince = "广东省";
    private String mCity = "广州市";
    private String mDistrict = "市辖区";
    private PurchaseAddressInfoBean mAddressInfoBean;
    /**
     * Set by any edit to consignee, phone, address or region. On commit it decides between
     * replacing the shared address info with a new bean and updating only the delivery method.
     */
    private boolean isChangeAddress = false;
    private String mSendName = "";//送货方式
    private String sendTypeId;//送货方式id
    /**
     * Read from the arguments. For order type "1" it decides whether the form is prefilled; for
     * type "2" it decides whether the addressee is first copied into the take person.
     */
    private boolean mIsChangeTakeInfo = false;


    public PurchaseOrderEditSendAddressFragment() {
    }

    /**
     * orderType "1" and "2" pick the pick-up or delivery labels and prefill rules; any other value
     * keeps the layout's default texts and skips prefilling in initData.
     */
    public static PurchaseOrderEditSendAddressFragment newInstance(String orderType, boolean isChange) {
        Bundle bundle = new Bundle();
        PurchaseOrderEditSendAddressFragment fragment = new PurchaseOrderEditSendAddressFragment();
        bundle.putString("str_order_type", orderType);
        bundle.putBoolean("mIsChangeTakeInfo", isChange);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_purchase_order_edit_send_address_layout;
    }

    @Override
    public void onBindView(Bundle savedInstanceState, View view) {
        bindView(view);
        initLeftTopMenuBtn(mReturnIv);

        // Arguments come from newInstance, so the "str_order_type" key and the "mIsChangeTakeInfo"
        // flag are expected here.
        mOrderType = getArguments().getString("str_order_type");
        mIsChangeTakeInfo = getArguments().getBoolean("mIsChangeTakeInfo", false);
        if (mOrderType.equals("1")) {//取货信息
            mTitleTv.setText("修改取货信息");

            mSendDesTv.setText("取货方式");
            mAddressDesTv.setText("收货地址");
        } else if (mOrderType.equals("2")) {//送货信息
            mTitleTv.setText("修改送货信息");
            mSendDesTv.setText("发货方式");
            mAddressDesTv.setText("送货地址");
        }
    }

    @Override
    public void initData() {
        // With no stored address info nothing is prefilled, and mAddressInfoBean stays unset.
        if (OrderData.mPurchaseCheckOutData.getAddress_info() != null) {
            mAddressInfoBean = OrderData.mPurchaseCheckOutData.getAddress_info();
            tv_name.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getAddressee()) + "  " +
                    CommonUtils.setEmptyStr(mAddressInfoBean.getCompany()));

            // With no stored delivery method, the first shipping option becomes the default. If
            // the shipping list is empty, sendTypeId and mSendName keep their initial values.
            if (TextUtils.isEmpty(mAddressInfoBean.getSendTypeName())) {
                if (OrderData.mPurchaseCheckOutData.getShipp_ls() != null && OrderData.mPurchaseCheckOutData.getShipp_ls().size() > 0) {
                    tv_send_type.setText(OrderData.mPurchaseCheckOutData.getShipp_ls().get(0).getTitle());
                    sendTypeId = OrderData.mPurchaseCheckOutData.getShipp_ls().get(0).getId();
                    mSendName = OrderData.mPurchaseCheckOutData.getShipp_ls().get(0).getTitle();
                }

            } else {
                tv_send_type.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getSendTypeName()));
                mSendName = mAddressInfoBean.getSendTypeName();
                sendTypeId = mAddressInfoBean.getSendTypeId();
            }


            // Pick-up info is prefilled only when mIsChangeTakeInfo is true, otherwise the editors
            // start as laid out. Delivery info is always prefilled.
            if (mOrderType.equals("1")) {//取货信息
                if (mIsChangeTakeInfo) {
                    setTakeInfo();
                }

            } else if (mOrderType.equals("2")) {//送货信息
                if (!mIsChangeTakeInfo) {
                    // mAddressInfoBean is the object held in OrderData, so this copy of the
                    // addressee into the take person also changes the shared checkout data.
                    mAddressInfoBean.setTakePerson(mAddressInfoBean.getAddressee());
                }
                setTakeInfo();
            }
        }

    }

    /**
     * Fills the three editors from mAddressInfoBean, putting the cursor at the end of each
     * non-empty value, and loads the region ids. The district label is shown only when at least
     * one id is non-empty. For example, a bean with a district text but no ids shows an empty
     * region, and commit then rejects it.
     */
    private void setTakeInfo() {
        et_consignee.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getTakePerson()));
        if (!TextUtils.isEmpty(mAddressInfoBean.getTakePerson())) {
            et_consignee.setSelection(mAddressInfoBean.getTakePerson().length());
        }

        et_phone.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getCellphone()));
        if (!TextUtils.isEmpty(mAddressInfoBean.getCellphone())) {
            et_phone.setSelection(mAddressInfoBean.getCellphone().length());
        }

        et_address.setText(CommonUtils.setEmptyStr(mAddressInfoBean.getAddress()));
        if (!TextUtils.isEmpty(mAddressInfoBean.getAddress())) {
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
    }

    /**
     * Each edit to these three editors sets isChangeAddress, including setText calls made after
     * the watchers are attached. Nothing here resets the flag.
     */
    @Override
    public void initListener() {

        et_consignee.addTextChangedListener(new TextWatcher() {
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

    @Override
    public void loadNoData(Object emptyDataBean) {
        // The payload is cast to BaseEntity, and its message is shown as an error toast.
        ToastUtil.error(((BaseEntity) emptyDataBean).getMsg());
    }
    @Override
    public void loadData(Object entity) {

    }

    @OnClick({R.id.send_rl, R.id.rlDistrict, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Only the commit branch passes this bundle on, and it stays empty; the caller gets the
        // edited data through OrderData, not through the bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.send_rl:
                // The current sendTypeId goes to the picker. The request code 700 must match the
                // check in onFragmentResult.
                startForResult(PurchaseOrderSelectSendTypeFragment.newInstance(sendTypeId), 700);
                break;

            case R.id.tv_commit:
                final String address = et_address.getText().toString().trim();
                final String phone = et_phone.getText().toString().trim();
                String consignee = et_consignee.getText().toString().trim();


                // Checks run in order: consignee, phone present, phone format by
                // PublicData.isMobileNO, region, address. The first failure shows a toast and the
                // screen stays open. The region is checked through the displayed label, not
                // through the ids.
                if (CommonUtils.isEmpty(consignee)) {
                    ToastUtil.error("收货人不能为空");
                } else if (CommonUtils.isEmpty(phone)) {
                    ToastUtil.error("联系电话不能为空");
                } else if (!PublicData.isMobileNO(phone)) {
                    ToastUtil.error("电话格式不正确");
                } else if (CommonUtils.isEmpty(tvDistrict.getText().toString().trim())) {
                    ToastUtil.error("地区不能为空");
                } else if (CommonUtils.isEmpty(address)) {
                    ToastUtil.error("送货地址不能为空");
                } else {
                    // When an edit happened, a fresh bean replaces the shared one. Addressee and
                    // company carry over from the previous bean, and every other field comes from
                    // the form and the picker state.
                    if (isChangeAddress) {
                        PurchaseAddressInfoBean addressInfoBean = new PurchaseAddressInfoBean();
                        addressInfoBean.setAddress(address);
                        addressInfoBean.setAddressee(mAddressInfoBean == null ? null : mAddressInfoBean.getAddressee());
                        addressInfoBean.setTakePerson(consignee);
                        addressInfoBean.setCompany(mAddressInfoBean == null ? null : mAddressInfoBean.getCompany());
                        addressInfoBean.setCellphone(phone);
                        addressInfoBean.setArea(areaId);
                        addressInfoBean.setCity(cityId);
                        addressInfoBean.setProvince(provinceId);
                        // Uses the label chosen in the dialog; if none was chosen this session, it
                        // reuses the previous bean's district.
                        addressInfoBean.setDistrict(TextUtils.isEmpty(districtTxt) ? mAddressInfoBean.getDistrict() : districtTxt);
                        addressInfoBean.setSendTypeId(sendTypeId);
                        addressInfoBean.setSendTypeName(mSendName);

                        OrderData.mPurchaseCheckOutData.setAddress_info(addressInfoBean);
                    } else {
                        // Without edits, only the delivery method is written onto the existing
                        // shared address info, and the other fields stay as they were.
                        OrderData.mPurchaseCheckOutData.getAddress_info().setSendTypeId(sendTypeId);
                        OrderData.mPurchaseCheckOutData.getAddress_info().setSendTypeName(mSendName);
                    }

                    setFragmentResult(200, bundle);
                    pop();
                }
                break;
            case R.id.rlDistrict:
                // Confirming replaces all three ids and the label together and marks the address
                // as changed. Leaving the dialog without confirming keeps the previous region.
                DialogUtils.showSelectAddressDialog(new DialogUtils.OnAddressConfirmListenter() {
                    @Override
                    public void onConfirm(String selProvinceId, String selCityId, String selDisId, String txt) {
                        districtTxt = txt;
                        tvDistrict.setText(districtTxt);
                        provinceId = selProvinceId;
                        cityId = selCityId;
                        areaId = selDisId;
                        isChangeAddress = true;
                    }
                });
                break;
            default:
                break;
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Both codes must be 700; any other result is ignored. The picker returns the name under
        // "send_name" and the id under "send_type_id".
        if (requestCode == 700 && resultCode == 700) {
            mSendName = data.getString("send_name");
            sendTypeId=data.getString("send_type_id");
            tv_send_type.setText(mSendName);
        }

    }
}

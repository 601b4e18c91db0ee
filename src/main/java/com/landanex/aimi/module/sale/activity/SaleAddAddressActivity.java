/*
 * Lets the user enter a new store address (name, code, street address and an enabled flag) and
 * submit it through the sale presenter, with the area and street optionally pre-filled from a
 * device location fix. initView asks the permissions dispatcher for location access and checks the
 * checkbox by default. It also wires the location listener callback, which writes province, city
 * and district into tv_area and the street into et_address. Tapping tv_getLoacation starts a fresh
 * location client that feeds that same listener. Tapping tv_commit validates the three text fields
 * and posts the request, and loadData closes the screen once a BaseEntity reply arrives.
 */
package com.landanex.aimi.module.sale.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.SaleStoreReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.SaleContract;
import com.landanex.aimi.business.model.SaleModel;
import com.landanex.aimi.business.presenter.SalePresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.setting.MyLocationListener;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.LogUtil;
import com.landanex.aimi.shared.util.ToastUtil;

import permissions.dispatcher.PermissionRequest;

/**
 * 地址管理-新建
 */
public class SaleAddAddressActivity extends BaseOptimizeFrameActivity<SalePresenter, SaleModel> implements SaleContract.View {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.ck_use)
    CheckBox ck_use;

    /**
     * Enabled flag sent with the request: "1" while ck_use is checked and "2" when it is
     * unchecked. It starts as "1" to match initView checking the box.
     */
    private String status = "1";
    private Context mContext;
    /**
     * Fallback area parts, replaced whenever the location callback fires. They are only shown in
     * tv_area and logged; they are not put into the saved request.
     */
    private String mProvince = "广东省";
    private String mCity = "广州市";
    private String mDistrict = "市辖区";
    /**
     * Replaced on each tap of tv_getLoacation and kept in this field so the previous client can be
     * stopped first.
     */
    public LocationClient mLocationClient = null;
    /**
     * One listener instance is shared by every LocationClient created here, so the callback set in
     * initView keeps working across repeated location requests.
     */
    private MyLocationListener myListener = new MyLocationListener();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_add_address);
        mContext = this;
    }

    @Override
    public void initView() {
        super.initView();
        // Calls needLocation at once if the location and phone-state permissions are already held.
        // Otherwise it starts the system permission request, whose result comes back through
        // onRequestPermissionsResult.
        SaleAddAddressActivityPermissionsDispatcher.needLocationWithCheck(this);
        ck_use.setChecked(true);
        ck_use.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    status = "1";
                } else {
                    status = "2";
                }
            }
        });
        myListener.setCallback(new MyLocationListener.addrCallback() {
            @Override
            public void addrStr(String addrProvinceStr, String addrCityStr, String addrDistrictStr, String addrStreetStr) {
                // Logs the area values from before this fix, because the fields are only
                // overwritten below.
                Log.i("getLoacation", "--getLoacation=" + mProvince + mCity + mDistrict);
                // setEmptyStr is applied to each part before it is concatenated into tv_area or
                // written into et_address.
                mProvince = CommonUtils.setEmptyStr(addrProvinceStr);
                mCity = CommonUtils.setEmptyStr(addrCityStr);
                mDistrict = CommonUtils.setEmptyStr(addrDistrictStr);
                tv_area.setText(mProvince + mCity +  mDistrict);
                et_address.setText(CommonUtils.setEmptyStr(addrStreetStr));


            }
        });
    }

    /**
     * "返回”监听
     *
     * @param view
     */
    public void back(View view) {
        finish();
    }

    @Override
    public void loadData(Object object) {

        // Any BaseEntity reply to store_save_post is treated as a successful save and closes the
        // screen.
        if (object instanceof BaseEntity) {
            ToastUtil.success("保存成功");
            finish();
        }
    }

    @Override
    public void loadNoData(Object object) {
    }

    @OnClick({R.id.returnTv, R.id.tv_commit, R.id.tv_getLoacation,R.id.tv_area})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:

                break;
            case R.id.returnTv:
                finish();
                break;
            case R.id.tv_commit://提交
            {
                SaleStoreReqEntity addressEntity = new SaleStoreReqEntity();
                addressEntity.setStatus(status);

                // Province and city go out as empty strings and the id as "0". The area shown in
                // tv_area is not copied into the request.
                addressEntity.setProvince("");

                addressEntity.setCity("");

                addressEntity.setId("0");

                String name = et_name.getText().toString().trim();
                String phone = et_phone.getText().toString().trim();
                String address = et_address.getText().toString().trim();
                // Checks run in field order and stop at the first empty value, so each tap shows
                // at most one error toast. Because the text is trimmed, input of only whitespace
                // also fails.
                if (CommonUtils.isEmpty(name)) {
                    ToastUtil.error("店名不能为空");
                    return;
                }
                if (CommonUtils.isEmpty(phone)) {
                    ToastUtil.error("缩写不能为空");
                    return;
                }
                if (CommonUtils.isEmpty(address)) {
                    ToastUtil.error("地址不能为空");
                    return;
                }
                addressEntity.setAddress(address);
                addressEntity.setName(name);
                // The et_phone text is sent as code_s, and the second empty-field message refers
                // to this value.
                addressEntity.setCode_s(phone);
                mPresenter.store_save_post(addressEntity);
            }
            break;

            case R.id.tv_getLoacation:

                // Stopping the old client before creating a new one keeps repeated taps from
                // leaving several clients delivering fixes to the same listener.
                if (mLocationClient != null) {
                    mLocationClient.stop();
                }
                mLocationClient = new LocationClient(getApplicationContext());//声明LocationClient类
                mLocationClient.registerLocationListener(myListener);//注册监听函数
                LocationClientOption option = new LocationClientOption();
                // Address results are requested so that the listener receives the province, city,
                // district and street parts it writes into the form.
                option.setIsNeedAddress(true);
                mLocationClient.setLocOption(option);
                mLocationClient.start();//开始定位
                break;
            default:
                break;
        }
    }




    /**
     * 下面的方法需要动态权限 否则不能调用startlocation
     */
    void needLocation() {
        LogUtil.w("TAG", "needLocation  needLocation");

    }

    void needLocationRationale(PermissionRequest request) {
        LogUtil.w("TAG", "needLocation  needLocationRationale");
    }

    public void needLocationDenied() {
        LogUtil.w("TAG", "needLocation  needLocationDenied");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the permission result so that a grant can reach needLocation.
        SaleAddAddressActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}

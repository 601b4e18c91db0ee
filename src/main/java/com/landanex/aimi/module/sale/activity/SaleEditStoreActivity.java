/*
 * Edits one store in two requests. initData reads data_id and asks for the store, loadData copies
 * the reply into the form and into the id and status fields, and tv_commit sends those fields back
 * as a JSON body. The area ids and district text live only in fields, set either by the reply or
 * by the address dialog, and are sent unchanged. The status field is the single source for the
 * in-use check box, and showStatus redraws the box after every change.
 */
package com.landanex.aimi.module.sale.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.SaleStoreReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.bean.response.base.StoreInfoResEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import java.util.HashMap;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * Edits the store "data_id": loads it from /company/shop_info, lets the user change name,
 * abbreviation, area, address and whether it is in use (tv_addshop_check), and saves through
 * /company/shop_save. Result 200 tells the store list to reload.
 */
public class SaleEditStoreActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    /**
     * Views this screen does not use; initView hides them.
     */
    RecyclerView recyclerView;
    FormattedEditText et_name;
    FormattedEditText et_abridge;
    TextView tv_area;
    FormattedEditText et_address;
    TextView tv_check;
    RelativeLayout mIsBaseShop;
    TextView tv_addshop_name;

    private static final String INFO = "/company/shop_info";
    private static final String SAVE = "/company/shop_save";
    private String mId = "";
    /**
     * Store state, either "1" or "2", where "1" draws the checked box. It stays "1" until the
     * reply arrives.
     */
    private String status = "1";
    /**
     * Area ids and district text. They are empty until the reply or the address dialog sets them,
     * and are sent as they stand on save.
     */
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";
    private String districtTxt = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_edit_store);
    }

    @Override
    public void initView() {
        super.initView();
        // Hides the list, the base-shop row and the shop selection row, leaving only the
        // single-store form.
        recyclerView.setVisibility(View.GONE);
        mIsBaseShop.setVisibility(View.GONE);
        findViewById(R.id.rl_addshop_select).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra becomes empty, and the info request is still sent with that empty id.
        mId = CommonUtils.setEmptyStr(getIntent().getStringExtra("data_id"));
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", mId);
        mPresenter.execPost(this, INFO, map);
    }

    private void showStatus() {
        tv_check.setBackgroundResource("1".equals(status) ? R.drawable.add_member_check_s : R.drawable.add_member_check_n);
    }

    @Override
    public void loadData(Object model) {
        if (!(model instanceof BaseEntity)) {
            return;
        }
        BaseEntity entity = (BaseEntity) model;
        String api = CommonUtils.setEmptyStr(entity.getApi());
        if (api.startsWith(INFO)) {
            StoreInfoResEntity.DataBean bean = ((StoreInfoResEntity) mPresenter.toBean(StoreInfoResEntity.class, entity)).getData();
            if (bean == null) {
                return;
            }
            et_name.setText(CommonUtils.setEmptyStr(bean.getName()));
            et_abridge.setText(CommonUtils.setEmptyStr(bean.getCode_s()));
            et_address.setText(CommonUtils.setEmptyStr(bean.getAddress()));
            districtTxt = CommonUtils.setEmptyStr(bean.getDistrict());
            tv_area.setText(districtTxt);
            provinceId = CommonUtils.setEmptyStr(bean.getProvince());
            cityId = CommonUtils.setEmptyStr(bean.getCity());
            areaId = CommonUtils.setEmptyStr(bean.getArea());
            // Only "2" stays "2"; any other value, including null, becomes "1". For example, a
            // status of "0" shows as checked.
            status = "2".equals(bean.getStatus()) ? "2" : "1";
            showStatus();
        } else if (api.startsWith(SAVE)) {
            ToastUtil.success("修改成功");
            setResult(200);
            finish();
        }
    }

    @Override
    public void loadNoData(Object model) {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.returnTv) {
            finish();
        } else if (id == R.id.tv_area) {
            // The dialog returns province, city and area ids plus the district text, and all four
            // replace the loaded values together.
            DialogUtils.showSelectAddressDialog((province, city, area, district) -> {
                provinceId = province;
                cityId = city;
                areaId = area;
                districtTxt = district;
                tv_area.setText(district);
            });
        } else if (id == R.id.tv_addshop_check) {
            // Only the form changes here; the new state is saved with the store.
            status = "1".equals(status) ? "2" : "1";
            showStatus();
        } else if (id == R.id.tv_commit) {
            // Name and abbreviation are trimmed before checkStore, which returns an error text or
            // null. A non-null result stops the save and shows that text in a toast.
            String name = et_name.getText().toString().trim();
            String abridge = et_abridge.getText().toString().trim();
            String error = SaleAddStoreActivity.checkStore(name, abridge);
            if (error != null) {
                ToastUtil.error(error);
                return;
            }
            // The request carries mId so the server updates this store. status is the current
            // toggled value, which may differ from the loaded one.
            SaleStoreReqEntity req = new SaleStoreReqEntity();
            req.setId(mId);
            req.setName(name);
            req.setCode_s(abridge);
            req.setStatus(status);
            req.setProvince(provinceId);
            req.setCity(cityId);
            req.setArea(areaId);
            req.setDistrict(districtTxt);
            req.setAddress(et_address.getText().toString().trim());
            // Unlike the info request, which is sent as a map, the save goes out as a JSON body
            // that Gson builds from the request entity.
            mPresenter.execPostBody(this, SAVE, new Gson().toJson(req));
        }
    }
}

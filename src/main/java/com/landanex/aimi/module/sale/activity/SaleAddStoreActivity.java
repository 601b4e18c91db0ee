/*
 * Collects a new store's name, abbreviation, area and address, checks them with checkStore, and
 * posts them as a JSON body to /company/shop_save through the shared presenter. The area picker is
 * the only writer of the four location fields, which the commit step copies into the request. A
 * BaseEntity answer in loadData ends the screen, and nothing else does.
 */
package com.landanex.aimi.module.sale.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.SaleStoreReqEntity;
import com.landanex.aimi.business.bean.response.base.BaseEntity;
import com.landanex.aimi.business.contract.CommonContract;
import com.landanex.aimi.business.model.CommonModel;
import com.landanex.aimi.business.presenter.CommonPresenter;
import com.landanex.aimi.shared.mvpframe.base.BaseOptimizeFrameActivity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.DialogUtils;
import com.landanex.aimi.shared.util.ToastUtil;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * New store: name, abbreviation (letters), area and address, in use or not; saved through
 * /company/shop_save with id "0". Result 200 tells the store list to reload.
 */
public class SaleAddStoreActivity extends BaseOptimizeFrameActivity<CommonPresenter, CommonModel> implements CommonContract.View {
    RecyclerView recyclerView;
    FormattedEditText et_name;
    FormattedEditText et_abridge;
    TextView tv_area;
    FormattedEditText et_address;
    CheckBox ck_use;
    TextView tv_addshop_name;

    /**
     * These hold whatever the last area pick returned; if the user never opens the picker, empty
     * strings go out for province, city, area and district.
     */
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";
    private String districtTxt = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_add_store);
    }

    @Override
    public void initView() {
        super.initView();
        // The box starts checked, so a form left untouched is sent with status "1".
        ck_use.setChecked(true);
        // The layout's shop-copy row and list are not used by this screen.
        recyclerView.setVisibility(View.GONE);
        findViewById(R.id.rl_addshop_select).setVisibility(View.GONE);
    }

    @Override
    public void loadData(Object model) {
        // Only a BaseEntity answer closes the screen; any other object leaves the form open with
        // its input intact.
        if (model instanceof BaseEntity) {
            ToastUtil.success("保存成功");
            setResult(200);
            finish();
        }
    }

    @Override
    public void loadNoData(Object model) {
    }

    /** The reason the form can't be saved, or null. */
    static String checkStore(String name, String abridge) {
        if (CommonUtils.isEmpty(name)) {
            return "店名不能为空";
        }
        if (CommonUtils.isEmpty(abridge)) {
            return "缩写不能为空";
        }
        if (!CommonUtils.isLetter(abridge)) {
            return "缩写只能是字母";
        }
        return null;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.returnTv) {
            finish();
        } else if (id == R.id.tv_area) {
            DialogUtils.showSelectAddressDialog((province, city, area, district) -> {
                provinceId = province;
                cityId = city;
                areaId = area;
                districtTxt = district;
                tv_area.setText(district);
            });
        } else if (id == R.id.tv_commit) {
            // Both values are trimmed before checking, so a name of only spaces counts as empty.
            String name = et_name.getText().toString().trim();
            String abridge = et_abridge.getText().toString().trim();
            String error = checkStore(name, abridge);
            if (error != null) {
                ToastUtil.error(error);
                return;
            }
            SaleStoreReqEntity req = new SaleStoreReqEntity();
            req.setId("0");
            req.setName(name);
            req.setCode_s(abridge);
            // A checked box sends "1" and an unchecked one sends "2".
            req.setStatus(ck_use.isChecked() ? "1" : "2");
            req.setProvince(provinceId);
            req.setCity(cityId);
            req.setArea(areaId);
            req.setDistrict(districtTxt);
            req.setAddress(et_address.getText().toString().trim());
            // Gson writes every field of the request, including empty location fields when no area
            // was picked.
            mPresenter.execPostBody(this, "/company/shop_save", new Gson().toJson(req));
        }
    }
}

/*
 * One adapter serves several store and shop pickers, chosen by the type passed at construction.
 * Type 2 binds warehouse entries from two purchase bean classes. Type 5 binds shop entries and
 * marks the one whose id matches the shopId given to the second constructor. Any other type binds
 * SaleStoreResEntity.DataBean rows with code, name and district, and type 1 also shows a manager
 * check mark. A shared helper fills the name, blanks the abbreviation and hides an empty address.
 */
package com.landanex.aimi.module.sale.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.pre.PreShopLsEntity;
import com.landanex.aimi.business.bean.response.sale.SaleShopLsEntity;
import com.landanex.aimi.business.bean.response.sale.SaleStoreResEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStockLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseStoreLsBean;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class SaleStoreListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Set at construction; convert switches on it for every row, so every item must suit the
     * branch it picks.
     */
    private int mType;
    /**
     * Compared with each shop's id under type 5. It is null when the first constructor is used,
     * and TextUtils.equals then marks only shops whose id is also null.
     */
    private String shopId;//门店id

    public SaleStoreListAdapter(int layoutResId, @Nullable List<T> data, int type) {
        super(layoutResId, data);
        this.mType = type;
    }

    public SaleStoreListAdapter(int layoutResId, @Nullable List<T> data, int type, String shopId) {
        super(layoutResId, data);
        this.mType = type;
        this.shopId = shopId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        switch (mType) {
            case 2://采购入库 出库调拨调出仓
                // Only PurchaseStoreLsBean carries a check flag; CkDataBean rows do not set
                // tv_check.
                if (item instanceof PurchaseStoreLsBean) {
                    PurchaseStoreLsBean model1 = (PurchaseStoreLsBean) item;
                    setStoreOrShopData(helper, model1.getAddress(), model1.getName());
                    helper.setVisible(R.id.tv_check, model1.isCheck());
                } else if (item instanceof PurchaseStockLsEntity.DataBean.CkDataBean) {
                    PurchaseStockLsEntity.DataBean.CkDataBean model1 = (PurchaseStockLsEntity.DataBean.CkDataBean) item;
                    setStoreOrShopData(helper, model1.getAddress(), model1.getName());
                }
                break;
            case 5:
                // Either shop bean marks its row checked when its id equals shopId. Items of any
                // other type bind nothing here.
                if (item instanceof SaleShopLsEntity) {
                    SaleShopLsEntity shopLsEntity = (SaleShopLsEntity) item;
                    helper.setVisible(R.id.tv_check, TextUtils.equals(shopId, shopLsEntity.getId()));
                    setStoreOrShopData(helper, shopLsEntity.getAddress(), shopLsEntity.getName());
                } else if (item instanceof PreShopLsEntity) {
                    PreShopLsEntity bean = (PreShopLsEntity) item;
                    helper.setVisible(R.id.tv_check, TextUtils.equals(shopId, bean.getId()));
                    setStoreOrShopData(helper, bean.getAddress(), bean.getName());
                }
                break;
            default:// 选门店
                // This branch casts without a type test, so any other item type throws
                // ClassCastException.
                SaleStoreResEntity.DataBean model = (SaleStoreResEntity.DataBean) item;
                helper.addOnClickListener(R.id.root);
                TextView name_tv = helper.getView(R.id.tv_name);
                TextView abridge_tv = helper.getView(R.id.tv_abridge);
                TextView address_tv = helper.getView(R.id.tv_address);
                TextView check = helper.getView(R.id.tv_shopmanager_check);


                abridge_tv.setText(model.getCode_s());
                // The address prefix is always shown here, even when the district is empty,
                // whereas the helper hides an empty address.
                String adress = "地址：" + CommonUtils.setEmptyStr(model.getDistrict());
                name_tv.setText(model.getName());
                address_tv.setText(adress);
                // Only type 1 sets the manager check view; other default-branch types leave its
                // visibility unchanged.
                if (mType == 1) {// 选门店管理员
                    if (model.getCheck() == 1) {
                        check.setVisibility(View.VISIBLE);
                    } else {
                        check.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }


    /**
     * Builds the prefixed address and blanks the abbreviation so reused holders show no code. It
     * hides the address view when the raw address is empty and registers the root click for every
     * caller.
     */
    private void setStoreOrShopData(BaseViewHolder helper, String address, String name) {
        String adr = "地址：" + CommonUtils.setEmptyStr(address);

        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_abridge, "")
                .setVisible(R.id.tv_address, !TextUtils.isEmpty(address))
                .setText(R.id.tv_address, adr)
                .addOnClickListener(R.id.root);//点击holder
    }

}

/*
 * Bundles a GdSettingEntity, a list of GdPriceEntity and a list of PurchasePriceLsEntity in a
 * class declared Serializable. Its accessors store and return each reference unchanged, so unset
 * fields read as null.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import com.landanex.aimi.business.bean.response.goods.GdPriceEntity;
import com.landanex.aimi.business.bean.response.goods.GdSettingEntity;

import java.io.Serializable;
import java.util.List;

public class PurchaseSearchGoodGdPriceEntity implements Serializable {
    private GdSettingEntity setting;
    private List<GdPriceEntity> gd_price;
    /**
     * The items are PurchasePriceLsEntity, whose getters never return null, though the list itself
     * can be null.
     */
    private List<PurchasePriceLsEntity> price_ls;

    public GdSettingEntity getSetting() {
        return setting;
    }

    public void setSetting(GdSettingEntity setting) {
        this.setting = setting;
    }

    public List<GdPriceEntity> getGd_price() {
        return gd_price;
    }

    public void setGd_price(List<GdPriceEntity> gd_price) {
        this.gd_price = gd_price;
    }

    public List<PurchasePriceLsEntity> getPrice_ls() {
        return price_ls;
    }

    public void setPrice_ls(List<PurchasePriceLsEntity> price_ls) {
        this.price_ls = price_ls;
    }
}

/*
 * Groups the price data for one goods item: a list of GdPriceEntity, a list of
 * PurchasePriceLsEntity and one GdSettingEntity. None of the three has a null default, so each
 * getter returns null until its setter runs, and callers must check each one.
 */
package com.landanex.aimi.business.bean.response.pre;

import com.landanex.aimi.business.bean.response.goods.GdPriceEntity;
import com.landanex.aimi.business.bean.response.goods.GdSettingEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePriceLsEntity;

import java.util.List;

public class PreSearchGoodGdPriceEntity {

    private List<GdPriceEntity> gd_price;
    private List<PurchasePriceLsEntity> price_ls;
    private GdSettingEntity setting;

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

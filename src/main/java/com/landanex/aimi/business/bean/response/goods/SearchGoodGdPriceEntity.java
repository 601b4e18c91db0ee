/*
 * Groups a GdSettingEntity with a list of GdPriceEntity entries and a list of PriceLsEntity
 * entries, with plain accessors that do no null replacement.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.io.Serializable;
import java.util.List;

public class SearchGoodGdPriceEntity implements Serializable {

    private GdSettingEntity setting;
    /**
     * setting and both lists are null until their setters are called, and each setter stores the
     * caller's reference as given.
     */
    private List<GdPriceEntity> gd_price;
    private List<PriceLsEntity> price_ls;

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

    public List<PriceLsEntity> getPrice_ls() {
        return price_ls;
    }

    public void setPrice_ls(List<PriceLsEntity> price_ls) {
        this.price_ls = price_ls;
    }
}

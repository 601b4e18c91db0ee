/*
 * Holds a goods template as sixteen flat Strings with no setters, each null when its key is
 * missing. GoodsEditResEntity reaches it through GoodsInfoBean.TplBean, so its JSON sits under a
 * tpl key nested inside another tpl key. Compared with GoodsEditResEntity.DetailTplInfoBean, it
 * adds money_q and pricec and lacks time_tpl and title. Values such as cost and pricec stay as
 * text, so callers must parse them before use.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsOneselfTplResEntity implements Serializable {
    private String barcode;
    private String brand;
    private String brand_m;
    private String cost;
    private String cost_quote_type;
    private String desc;
    private String item_no;
    private String money_q;
    private String onsale;
    private String price_quote_type;
    private String pricec;
    private String share;
    private String spec;
    private String tag;
    private String txt;
    private String unit;

    public String getBarcode() {
        return barcode;
    }

    public String getBrand() {
        return brand;
    }

    public String getBrand_m() {
        return brand_m;
    }

    public String getCost() {
        return cost;
    }

    public String getCost_quote_type() {
        return cost_quote_type;
    }

    public String getDesc() {
        return desc;
    }

    public String getItem_no() {
        return item_no;
    }

    public String getMoney_q() {
        return money_q;
    }

    public String getOnsale() {
        return onsale;
    }

    public String getPrice_quote_type() {
        return price_quote_type;
    }

    public String getPricec() {
        return pricec;
    }

    public String getShare() {
        return share;
    }

    public String getSpec() {
        return spec;
    }

    public String getTag() {
        return tag;
    }

    public String getTxt() {
        return txt;
    }

    public String getUnit() {
        return unit;
    }
}

/*
 * Holds a goods item's settings, such as barcode, brand, cost, title and onsale and share values,
 * as strings with a getter and a setter for each. Because every field can be read back, an
 * instance can be filled, edited field by field and read again before it is serialized, so it
 * serves as editable state as well as a request body.
 */
package com.landanex.aimi.business.bean.request.order.setting;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class GoodsSettingReqEntity implements Serializable {
    private String barcode;
    private String brand;
    private String brand_m;
    private String cost;
    /**
     * cost_quote_type and price_quote_type are free strings; no set of allowed values is enforced
     * here, so an unknown value is sent as it is.
     */
    private String cost_quote_type;
    private String id;
    private String item_no;
    /**
     * onsale and share are strings rather than booleans, so whatever text the caller stores,
     * including null or empty, is what gets sent.
     */
    private String onsale;
    private String price_quote_type;
    private String share;
    private String title;
    private String txt;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand_m() {
        return brand_m;
    }

    public void setBrand_m(String brand_m) {
        this.brand_m = brand_m;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getCost_quote_type() {
        return cost_quote_type;
    }

    public void setCost_quote_type(String cost_quote_type) {
        this.cost_quote_type = cost_quote_type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItem_no() {
        return item_no;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    public String getOnsale() {
        return onsale;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale;
    }

    public String getPrice_quote_type() {
        return price_quote_type;
    }

    public void setPrice_quote_type(String price_quote_type) {
        this.price_quote_type = price_quote_type;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}

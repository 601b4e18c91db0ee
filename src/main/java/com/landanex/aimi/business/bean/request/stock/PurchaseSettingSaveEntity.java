/*
 * Holds a set of purchase settings as a mutable bean: two ints, type and is_zk_sku, and fifteen
 * String values. All String accessors except those for is_fee turn null into an empty string on
 * both write and read. Those getters therefore never return null, even when the setter was never
 * called. is_fee passes null through unchanged, and the two ints default to 0.
 */
package com.landanex.aimi.business.bean.request.stock;

public class PurchaseSettingSaveEntity {

    /**
     * type and is_zk_sku are primitives, so they can never be null and read 0 until set. Their
     * setters accept any int with no range check.
     */
    private int type;
    private String storeid;
    private String num_min;
    private String tlong;
    private String ismstore;
    private String isprice_pre;
    private String num_step;
    private String iscost_add;
    private String isoutday_add;
    private String isscan_num_step;
    private String isscan_act;
    private String is2amount;
    private String is_seller;
    private String is_txt;
    private String price_quote_type;
    private String is_fee;
    private int  is_zk_sku;

    /**
     * is_fee is stored and returned as given. An unset or null value comes back as null, not as ""
     * like the other String fields.
     */
    public String getIs_fee() {
        return is_fee;
    }

    public void setIs_fee(String is_fee) {
        this.is_fee = is_fee;
    }

    /**
     * The null check in the setter keeps the field non-null once it has been set. The matching
     * check in the getter covers a field that was never set and still holds its default null.
     * Example: setIscost_add(null) stores "", and getIscost_add() on a fresh instance also returns
     * "". A non-null value such as "1" passes through unchanged. The same pattern repeats for
     * every String field below.
     */
    public void setIscost_add(String iscost_add) {
        this.iscost_add = iscost_add == null ? "" : iscost_add;
    }

    public String getIscost_add() {
        return iscost_add == null ? "" : iscost_add;
    }

    public void setIsoutday_add(String isoutday_add) {
        this.isoutday_add = isoutday_add == null ? "" : isoutday_add;
    }

    public String getIsoutday_add() {
        return isoutday_add == null ? "" : isoutday_add;
    }

    public void setNum_min(String num_min) {
        this.num_min = num_min == null ? "" : num_min;
    }

    public String getNum_min() {
        return num_min == null ? "" : num_min;
    }

    public void setTlong(String tlong) {
        this.tlong = tlong == null ? "" : tlong;
    }

    public String getTlong() {
        return tlong == null ? "" : tlong;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setIsmstore(String ismstore) {
        this.ismstore = ismstore == null ? "" : ismstore;
    }

    public String getIsmstore() {
        return ismstore == null ? "" : ismstore;
    }

    public void setIsprice_pre(String isprice_pre) {
        this.isprice_pre = isprice_pre == null ? "" : isprice_pre;
    }

    public String getIsprice_pre() {
        return isprice_pre == null ? "" : isprice_pre;
    }

    public void setNum_step(String num_step) {
        this.num_step = num_step == null ? "" : num_step;
    }

    public String getNum_step() {
        return num_step == null ? "" : num_step;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid == null ? "" : storeid;
    }

    public String getStoreid() {
        return storeid == null ? "" : storeid;
    }

    public void setIsscan_num_step(String isscan_num_step) {
        this.isscan_num_step = isscan_num_step == null ? "" : isscan_num_step;
    }

    public String getIsscan_num_step() {
        return isscan_num_step == null ? "" : isscan_num_step;
    }

    public void setIsscan_act(String isscan_act) {
        this.isscan_act = isscan_act == null ? "" : isscan_act;
    }

    public String getIsscan_act() {
        return isscan_act == null ? "" : isscan_act;
    }

    public void setIs2amount(String is2amount) {
        this.is2amount = is2amount == null ? "" : is2amount;
    }

    public String getIs2amount() {
        return is2amount == null ? "" : is2amount;
    }

    public void setIs_seller(String is_seller) {
        this.is_seller = is_seller == null ? "" : is_seller;
    }

    public String getIs_seller() {
        return is_seller == null ? "" : is_seller;
    }

    public void setIs_txt(String is_txt) {
        this.is_txt = is_txt == null ? "" : is_txt;
    }

    public String getIs_txt() {
        return is_txt == null ? "" : is_txt;
    }

    public void setPrice_quote_type(String price_quote_type) {
        this.price_quote_type = price_quote_type == null ? "" : price_quote_type;
    }

    public String getPrice_quote_type() {
        return price_quote_type == null ? "" : price_quote_type;
    }

    public void setIs_zk_sku(int is_zk_sku) {
        this.is_zk_sku = is_zk_sku;
    }

    public int getIs_zk_sku() {
        return is_zk_sku;
    }

}

/*
 * Holds one spec-level row, the element type of the goods entity's spec_ls list. Every field is a
 * String and every setter and getter maps null to "", so no accessor in this class returns null.
 * The row repeats identifiers the goods entry also carries (odid, cpid, storeid, suppid, gdid)
 * beside its own specid and unitid, and nothing here checks that they match the parent.
 * Implementing Serializable lets a goods entry holding these rows be serialized with them.
 */
package com.landanex.aimi.business.bean.response.stock.bills;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-arg one leaves all fields null; the getters still
 * report "" until something is set.
 */
public class PurchaseBillsInnerGoodsOfSpecEntity implements Serializable {
    private String odid;
    private String cpid;
    /**
     * type is free text here; no method compares it against known values.
     */
    private String type;
    private String storeid;
    private String suppid;
    private String gdid;
    private String specid;
    /**
     * unitid with unit_title, and specid with spec_title, are separate fields; setting an id does
     * not fill or clear its title.
     */
    private String unitid;
    private String md;
    /**
     * qty/qty_min and number/number_min are independent strings; no conversion between them
     * happens in this class.
     */
    private String qty;
    private String qty_min;
    private String cost;
    /**
     * Several price forms (price_i, price_0, price, price_f) are kept side by side, and none is
     * computed from another here.
     */
    private String price_i;
    private String price_0;
    private String price;
    private String price_f;
    private String number_min;
    private String number;
    private String number_inout;
    private String number_not;
    private String discount_total;
    private String discount_r;
    private String discount;
    private String amount;
    private String amount_p;
    private String txt;
    private String unit_title;
    private String spec_title;
    private String atime;
    private String etime;
    private String id;
    private String gd_price_bw;

    /**
     * Null in means "" stored; the getter guards again because a field never set, or filled
     * without this setter, is still null.
     */
    public void setTxt(String txt) {
        if (txt == null) {
            txt = "";
        }
        this.txt = txt;
    }

    public String getTxt() {
        if (txt == null) {
            return "";
        } else {
            return txt;
        }
    }

    public void setGd_price_bw(String gd_price_bw) {
        if (gd_price_bw == null) {
            gd_price_bw = "";
        }
        this.gd_price_bw = gd_price_bw;
    }

    public String getGd_price_bw() {
        if (gd_price_bw == null) {
            return "";
        } else {
            return gd_price_bw;
        }
    }

    public void setId(String id) {
        if (id == null) {
            id = "";
        }
        this.id = id;
    }

    public String getId() {
        if (id == null) {
            return "";
        } else {
            return id;
        }
    }

    public void setCpid(String cpid) {
        if (cpid == null) {
            cpid = "";
        }
        this.cpid = cpid;
    }

    public String getCpid() {
        if (cpid == null) {
            return "";
        } else {
            return cpid;
        }
    }

    public void setOdid(String odid) {
        if (odid == null) {
            odid = "";
        }
        this.odid = odid;
    }

    public String getOdid() {
        if (odid == null) {
            return "";
        } else {
            return odid;
        }
    }

    public void setSuppid(String suppid) {
        if (suppid == null) {
            suppid = "";
        }
        this.suppid = suppid;
    }

    public String getSuppid() {
        if (suppid == null) {
            return "";
        } else {
            return suppid;
        }
    }

    public void setGdid(String gdid) {
        if (gdid == null) {
            gdid = "";
        }
        this.gdid = gdid;
    }

    public String getGdid() {
        if (gdid == null) {
            return "";
        } else {
            return gdid;
        }
    }

    public void setUnitid(String unitid) {
        if (unitid == null) {
            unitid = "";
        }
        this.unitid = unitid;
    }

    public String getUnitid() {
        if (unitid == null) {
            return "";
        } else {
            return unitid;
        }
    }

    public void setSpecid(String specid) {
        if (specid == null) {
            specid = "";
        }
        this.specid = specid;
    }

    public String getSpecid() {
        if (specid == null) {
            return "";
        } else {
            return specid;
        }
    }

    public void setNumber_min(String number_min) {
        if (number_min == null) {
            number_min = "";
        }
        this.number_min = number_min;
    }

    public String getNumber_min() {
        if (number_min == null) {
            return "";
        } else {
            return number_min;
        }
    }

    /**
     * getNumber() returns "" for an unset value, so parsing it directly, as with new
     * BigDecimal(""), throws NumberFormatException; callers must check for empty first.
     */
    public void setNumber(String number) {
        if (number == null) {
            number = "";
        }
        this.number = number;
    }

    public String getNumber() {
        if (number == null) {
            return "";
        } else {
            return number;
        }
    }

    public void setPrice_i(String price_i) {
        if (price_i == null) {
            price_i = "";
        }
        this.price_i = price_i;
    }

    public String getPrice_i() {
        if (price_i == null) {
            return "";
        } else {
            return price_i;
        }
    }

    /**
     * Any text is accepted: "12.50" and "n/a" are stored alike, with no format check.
     */
    public void setPrice(String price) {
        if (price == null) {
            price = "";
        }
        this.price = price;
    }

    public String getPrice() {
        if (price == null) {
            return "";
        } else {
            return price;
        }
    }

    public void setPrice_0(String price_0) {
        if (price_0 == null) {
            price_0 = "";
        }
        this.price_0 = price_0;
    }

    public String getPrice_0() {
        if (price_0 == null) {
            return "";
        } else {
            return price_0;
        }
    }

    public void setUnit_title(String unit_title) {
        if (unit_title == null) {
            unit_title = "";
        }
        this.unit_title = unit_title;
    }

    public String getUnit_title() {
        if (unit_title == null) {
            return "";
        } else {
            return unit_title;
        }
    }

    public void setSpec_title(String spec_title) {
        if (spec_title == null) {
            spec_title = "";
        }
        this.spec_title = spec_title;
    }

    public String getSpec_title() {
        if (spec_title == null) {
            return "";
        } else {
            return spec_title;
        }
    }

    /**
     * amount_p and amount are not derived from price and number here; if number is "3" and price
     * "2", amount is whatever was set, not "6".
     */
    public void setAmount_p(String amount_p) {
        if (amount_p == null) {
            amount_p = "";
        }
        this.amount_p = amount_p;
    }

    public String getAmount_p() {
        if (amount_p == null) {
            return "";
        } else {
            return amount_p;
        }
    }

    public void setAmount(String amount) {
        if (amount == null) {
            amount = "";
        }
        this.amount = amount;
    }

    public String getAmount() {
        if (amount == null) {
            return "";
        } else {
            return amount;
        }
    }

    public void setDiscount_r(String discount_r) {
        if (discount_r == null) {
            discount_r = "";
        }
        this.discount_r = discount_r;
    }

    public String getDiscount_r() {
        if (discount_r == null) {
            return "";
        } else {
            return discount_r;
        }
    }

    /**
     * discount_total, discount_r and discount are three separate values; setting one leaves the
     * others unchanged.
     */
    public void setDiscount(String discount) {
        if (discount == null) {
            discount = "";
        }
        this.discount = discount;
    }

    public String getDiscount() {
        if (discount == null) {
            return "";
        } else {
            return discount;
        }
    }

    public void setDiscount_total(String discount_total) {
        if (discount_total == null) {
            discount_total = "";
        }
        this.discount_total = discount_total;
    }

    public String getDiscount_total() {
        if (discount_total == null) {
            return "";
        } else {
            return discount_total;
        }
    }

    /**
     * atime and etime are raw strings; no ordering between them is checked.
     */
    public void setAtime(String atime) {
        if (atime == null) {
            atime = "";
        }
        this.atime = atime;
    }

    public String getAtime() {
        if (atime == null) {
            return "";
        } else {
            return atime;
        }
    }

    public void setEtime(String etime) {
        if (etime == null) {
            etime = "";
        }
        this.etime = etime;
    }

    public String getEtime() {
        if (etime == null) {
            return "";
        } else {
            return etime;
        }
    }

    public void setCost(String cost) {
        if (cost == null) {
            cost = "";
        }
        this.cost = cost;
    }

    public String getCost() {
        if (cost == null) {
            return "";
        } else {
            return cost;
        }
    }

    public void setQty_min(String qty_min) {
        if (qty_min == null) {
            qty_min = "";
        }
        this.qty_min = qty_min;
    }

    public String getQty_min() {
        if (qty_min == null) {
            return "";
        } else {
            return qty_min;
        }
    }

    public void setQty(String qty) {
        if (qty == null) {
            qty = "";
        }
        this.qty = qty;
    }

    public String getQty() {
        if (qty == null) {
            return "";
        } else {
            return qty;
        }
    }

    public void setType(String type) {
        if (type == null) {
            type = "";
        }
        this.type = type;
    }

    public String getType() {
        if (type == null) {
            return "";
        } else {
            return type;
        }
    }

    public void setStoreid(String storeid) {
        if (storeid == null) {
            storeid = "";
        }
        this.storeid = storeid;
    }

    public String getStoreid() {
        if (storeid == null) {
            return "";
        } else {
            return storeid;
        }
    }

    /**
     * number_inout and number_not sit beside number with no arithmetic linking them here.
     */
    public void setNumber_inout(String number_inout) {
        if (number_inout == null) {
            number_inout = "";
        }
        this.number_inout = number_inout;
    }

    public String getNumber_inout() {
        if (number_inout == null) {
            return "";
        } else {
            return number_inout;
        }
    }

    public void setNumber_not(String number_not) {
        if (number_not == null) {
            number_not = "";
        }
        this.number_not = number_not;
    }

    public String getNumber_not() {
        if (number_not == null) {
            return "";
        } else {
            return number_not;
        }
    }

    public void setPrice_f(String price_f) {
        if (price_f == null) {
            price_f = "";
        }
        this.price_f = price_f;
    }

    public String getPrice_f() {
        if (price_f == null) {
            return "";
        } else {
            return price_f;
        }
    }

    /**
     * md is held and returned as given, with only the null-to-empty mapping applied.
     */
    public void setMd(String md) {
        if (md == null) {
            md = "";
        }
        this.md = md;
    }

    public String getMd() {
        if (md == null) {
            return "";
        } else {
            return md;
        }
    }
}

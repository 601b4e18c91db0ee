/*
 * Carries one goods entry with ids, category, quantity, price, discount and amount values all kept
 * as strings, plus a brand table and a list of PurchaseBillsInnerGoodsOfSpecEntity rows. Every
 * String setter turns null into an empty string before storing it, and every String getter turns a
 * null field into an empty string on the way out, so callers never see null from those accessors.
 * The two List fields are the exception: they are stored and returned as given, null included.
 * This class and the row type both implement Serializable, so an entry and its spec rows can go
 * through Java serialization together, provided the list objects are serializable too.
 */
package com.landanex.aimi.business.bean.response.stock.bills;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-arg one leaves every field null until set; the
 * String getters still return "" in that state.
 */
public class PurchaseBillsInnerGoodsEntity implements Serializable {

    private String id;
    private String cpid;            //企业标识
    private String storeid;         //门店Id
    private String suppid;          //供货商id
    private String odid;            //订单表id
    private String gdid;            //商品id
    private String item_no;          //商品编码
    private String catid1;
    private String catid2;
    private String catid3;
    private String cattitle;
    private String gdname;
    private String gdimg;
    private String number_min;
    private String number;          //数量
    private String price;           //成本单价
    private String amount_p;        //总成本金额
    private String amount;          //总售价金额(含优惠折扣)
    private String discount_r;      //折扣--比率
    private String discount;        //折扣--金额
    private String txt;            //备注
    private String timestr;        //报价时间
    private String atime;           //创建时间
    private String etime;           //修改时间
    private String cost;
    private String brand_txt;       //品牌
    private String uid_cp;
    private String buymin;
    private String price_min;
    private String price_max;
    private String number_inout;
    private String number_not;
    /**
     * List of string lists; its shape is whatever the source supplies, and nothing here checks row
     * lengths or null entries.
     */
    private List<List<String>> brand;
    private String gd_price_bw;
    /**
     * The reference is kept as given, so changes a caller makes to the list are seen through
     * getSpec_ls.
     */
    private List<PurchaseBillsInnerGoodsOfSpecEntity> spec_ls;
    private String price_min_f;
    private String price_max_f;
    private String price_bw_f;
    private String price_bw;

    /**
     * Null becomes "" here so the field is non-null once set; the getter repeats the check because
     * a field is still null if this setter was never called or if something fills fields without
     * going through it.
     */
    public void setGd_price_bw(String gd_price_bw) {
        if (gd_price_bw == null) {
            gd_price_bw = "";
        }
        this.gd_price_bw = gd_price_bw;
    }

    /**
     * Returns "" for null, so a missing value and an explicitly empty one look the same to
     * callers; code that must tell them apart cannot do it through this getter.
     */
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

    public void setItem_no(String item_no) {
        if (item_no == null) {
            item_no = "";
        }
        this.item_no = item_no;
    }

    public String getItem_no() {
        if (item_no == null) {
            return "";
        } else {
            return item_no;
        }
    }

    public void setCatid1(String catid1) {
        if (catid1 == null) {
            catid1 = "";
        }
        this.catid1 = catid1;
    }

    public String getCatid1() {
        if (catid1 == null) {
            return "";
        } else {
            return catid1;
        }
    }

    public void setCatid2(String catid2) {
        if (catid2 == null) {
            catid2 = "";
        }
        this.catid2 = catid2;
    }

    public String getCatid2() {
        if (catid2 == null) {
            return "";
        } else {
            return catid2;
        }
    }

    public void setCatid3(String catid3) {
        if (catid3 == null) {
            catid3 = "";
        }
        this.catid3 = catid3;
    }

    public String getCatid3() {
        if (catid3 == null) {
            return "";
        } else {
            return catid3;
        }
    }

    public void setCattitle(String cattitle) {
        if (cattitle == null) {
            cattitle = "";
        }
        this.cattitle = cattitle;
    }

    public String getCattitle() {
        if (cattitle == null) {
            return "";
        } else {
            return cattitle;
        }
    }

    public void setGdname(String gdname) {
        if (gdname == null) {
            gdname = "";
        }
        this.gdname = gdname;
    }

    public String getGdname() {
        if (gdname == null) {
            return "";
        } else {
            return gdname;
        }
    }

    public void setGdimg(String gdimg) {
        if (gdimg == null) {
            gdimg = "";
        }
        this.gdimg = gdimg;
    }

    public String getGdimg() {
        if (gdimg == null) {
            return "";
        } else {
            return gdimg;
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
     * Quantity as text; getNumber() returns "" when unset, and Double.parseDouble("") or new
     * BigDecimal("") throws NumberFormatException, so any numeric use must handle the empty case
     * first.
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

    /**
     * The stored string is not validated, so a value like "abc" is kept and returned unchanged.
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

    /**
     * amount_p and amount are kept independently; no method here derives either from price, number
     * or the discount fields, so they agree only if the source sent matching values.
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

    /**
     * discount_r and discount are separate strings; setting one never updates the other.
     */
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

    /**
     * timestr, atime and etime are stored as raw strings with no date parsing or format check.
     */
    public void setTimestr(String timestr) {
        if (timestr == null) {
            timestr = "";
        }
        this.timestr = timestr;
    }

    public String getTimestr() {
        if (timestr == null) {
            return "";
        } else {
            return timestr;
        }
    }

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

    public void setBrand_txt(String brand_txt) {
        if (brand_txt == null) {
            brand_txt = "";
        }
        this.brand_txt = brand_txt;
    }

    public String getBrand_txt() {
        if (brand_txt == null) {
            return "";
        } else {
            return brand_txt;
        }
    }

    public void setUid_cp(String uid_cp) {
        if (uid_cp == null) {
            uid_cp = "";
        }
        this.uid_cp = uid_cp;
    }

    public String getUid_cp() {
        if (uid_cp == null) {
            return "";
        } else {
            return uid_cp;
        }
    }

    public void setBuymin(String buymin) {
        if (buymin == null) {
            buymin = "";
        }
        this.buymin = buymin;
    }

    public String getBuymin() {
        if (buymin == null) {
            return "";
        } else {
            return buymin;
        }
    }

    /**
     * price_min and price_max are not compared, so nothing here guarantees the first is not above
     * the second.
     */
    public void setPrice_min(String price_min) {
        if (price_min == null) {
            price_min = "";
        }
        this.price_min = price_min;
    }

    public String getPrice_min() {
        if (price_min == null) {
            return "";
        } else {
            return price_min;
        }
    }

    public void setPrice_max(String price_max) {
        if (price_max == null) {
            price_max = "";
        }
        this.price_max = price_max;
    }

    public String getPrice_max() {
        if (price_max == null) {
            return "";
        } else {
            return price_max;
        }
    }

    /**
     * Unlike the String setters there is no null replacement: setBrand(null) stores null and
     * getBrand() then returns null.
     */
    public void setBrand(List<List<String>> brand) {
        this.brand = brand;
    }

    public List<List<String>> getBrand() {
        return brand;
    }

    /**
     * Stores the caller's list reference as is, null included; for Java serialization to succeed
     * the list implementation must itself be serializable.
     */
    public void setSpec_ls(List<PurchaseBillsInnerGoodsOfSpecEntity> spec_ls) {
        this.spec_ls = spec_ls;
    }

    /**
     * Returns the stored reference, possibly null, so callers iterating it must check first.
     */
    public List<PurchaseBillsInnerGoodsOfSpecEntity> getSpec_ls() {
        return spec_ls;
    }

    /**
     * number_inout and number_not sit beside number as separate strings; no sum or difference
     * between them is computed here.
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

    /**
     * price_bw here and gd_price_bw above are distinct fields with their own accessors; setting
     * one leaves the other as it was.
     */
    public void setPrice_bw(String price_bw) {
        if (price_bw == null) {
            price_bw = "";
        }
        this.price_bw = price_bw;
    }

    public String getPrice_bw() {
        if (price_bw == null) {
            return "";
        } else {
            return price_bw;
        }
    }

    /**
     * The _f variants (price_min_f, price_max_f, price_bw_f) are stored apart from their
     * unsuffixed counterparts, and neither is derived from the other.
     */
    public void setPrice_min_f(String price_min_f) {
        if (price_min_f == null) {
            price_min_f = "";
        }
        this.price_min_f = price_min_f;
    }

    public String getPrice_min_f() {
        if (price_min_f == null) {
            return "";
        } else {
            return price_min_f;
        }
    }

    public void setPrice_max_f(String price_max_f) {
        if (price_max_f == null) {
            price_max_f = "";
        }
        this.price_max_f = price_max_f;
    }

    public String getPrice_max_f() {
        if (price_max_f == null) {
            return "";
        } else {
            return price_max_f;
        }
    }

    public void setPrice_bw_f(String price_bw_f) {
        if (price_bw_f == null) {
            price_bw_f = "";
        }
        this.price_bw_f = price_bw_f;
    }

    /**
     * Like every String getter in this class, it never returns null.
     */
    public String getPrice_bw_f() {
        if (price_bw_f == null) {
            return "";
        } else {
            return price_bw_f;
        }
    }
}

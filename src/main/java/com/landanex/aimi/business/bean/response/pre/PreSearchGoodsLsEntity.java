/*
 * Holds one goods entry returned by a search, plus state kept on the device: saveId, the added
 * quantity addNum, and two derived totals. Almost every String field follows the same rule, with
 * the setter storing "" for null and the getter returning "" for a never-set field, so string
 * reads never give null. tagsInfo and gd_price_info are the exceptions and may be null.
 * getAddAllCounts and getAllPrice recompute their result from addNum, and cost for the price, on
 * every call, writing over the field. A value passed to setAddAllCounts or setAllPrice is
 * therefore replaced the next time its getter is read.
 */
package com.landanex.aimi.business.bean.response.pre;

import android.text.TextUtils;

import com.landanex.aimi.shared.util.ArithUtils;

import java.util.List;

public class PreSearchGoodsLsEntity {
    /**
     * 本地保存id（筛选）
     */
    private String saveId;
    private String id;
    private String cpid;
    private String uid_cp;
    private String type;
    private String item_no;
    private String item_no_md516;
    private String title;
    private String catid1;
    private String catid2;
    private String catid;
    private String unit;
    private String tlong;
    private String pack;
    private String ctype;
    private String outday;
    private String price_i;
    /**
     * Kept as text. getAllPrice is the only place here that parses it as a number.
     */
    private String cost;
    private String onsale;
    private String onsale_yd;
    private String onsale_nrb;
    private String istop;
    private String txt_title;
    private String txt_share;
    private String comment;
    private String imgs;
    private String num_sell;
    private String status;
    private String timestr;
    private String timestr_sell;
    private String time_tpl;
    private String atime;
    private String etime;
    private String imgs_share;
    private String price;
    private String pricec;
    private String unit_name;
    private String storeCount;
    private String brand_info;
    private String type_name;
    private String pack_name;
    /**
     * Unlike the String fields, this list has no null default, so it reads as null until
     * setTagsInfo runs and callers must check it before iterating.
     */
    private List<String> tagsInfo;
    /**
     * Starts at 0, so a new entry counts 0 items until setAddNum is called.
     */
    private double addNum = 0d;
    private String randstr;
    /**
     * Serves only as scratch space for getAddAllCounts, which resets it on each call; reading it
     * gives no running total across calls.
     */
    private double mAddAllCounts;

    /**
     * Stored as given, with no null default; getGd_price_info returns null until this is called.
     */
    public void setGd_price_info(PreSearchGoodGdPriceEntity gd_price_info) {
        this.gd_price_info = gd_price_info;
    }

    public PreSearchGoodGdPriceEntity getGd_price_info() {
        return gd_price_info;
    }

    /**
     * Declared after its accessors; field order in the class body has no effect here.
     */
    private PreSearchGoodGdPriceEntity gd_price_info;

    public void setId(String id) {
        this.id = null == id ? "" : id;
    }

    public String getId() {
        return null == id ? "" : id;
    }

    public void setCpid(String cpid) {
        this.cpid = null == cpid ? "" : cpid;
    }

    public String getCpid() {
        return null == cpid ? "" : cpid;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = null == uid_cp ? "" : uid_cp;
    }

    public String getUid_cp() {
        return null == uid_cp ? "" : uid_cp;
    }

    public void setType(String type) {
        this.type = null == type ? "" : type;
    }

    public String getType() {
        return null == type ? "" : type;
    }

    public void setItem_no(String item_no) {
        this.item_no = null == item_no ? "" : item_no;
    }

    public String getItem_no() {
        return null == item_no ? "" : item_no;
    }

    public void setItem_no_md516(String item_no_md516) {
        this.item_no_md516 = null == item_no_md516 ? "" : item_no_md516;
    }

    public String getItem_no_md516() {
        return null == item_no_md516 ? "" : item_no_md516;
    }

    public void setTitle(String title) {
        this.title = null == title ? "" : title;
    }

    public String getTitle() {
        return null == title ? "" : title;
    }

    public void setCatid1(String catid1) {
        this.catid1 = null == catid1 ? "" : catid1;
    }

    public String getCatid1() {
        return null == catid1 ? "" : catid1;
    }

    public void setCatid2(String catid2) {
        this.catid2 = null == catid2 ? "" : catid2;
    }

    public String getCatid2() {
        return null == catid2 ? "" : catid2;
    }

    public void setCatid(String catid) {
        this.catid = null == catid ? "" : catid;
    }

    public String getCatid() {
        return null == catid ? "" : catid;
    }

    public void setUnit(String unit) {
        this.unit = null == unit ? "" : unit;
    }

    public String getUnit() {
        return null == unit ? "" : unit;
    }

    public void setTlong(String tlong) {
        this.tlong = null == tlong ? "" : tlong;
    }

    public String getTlong() {
        return null == tlong ? "" : tlong;
    }

    public void setPack(String pack) {
        this.pack = null == pack ? "" : pack;
    }

    public String getPack() {
        return null == pack ? "" : pack;
    }

    public void setCtype(String ctype) {
        this.ctype = null == ctype ? "" : ctype;
    }

    public String getCtype() {
        return null == ctype ? "" : ctype;
    }

    public void setOutday(String outday) {
        this.outday = null == outday ? "" : outday;
    }

    public String getOutday() {
        return null == outday ? "" : outday;
    }

    public void setPrice_i(String price_i) {
        this.price_i = null == price_i ? "" : price_i;
    }

    public String getPrice_i() {
        return null == price_i ? "" : price_i;
    }

    /**
     * Null becomes "", which getAllPrice treats as 0; a non-empty value that is not a number, such
     * as "abc", makes Double.parseDouble in getAllPrice throw NumberFormatException.
     */
    public void setCost(String cost) {
        this.cost = null == cost ? "" : cost;
    }

    public String getCost() {
        return null == cost ? "" : cost;
    }

    public void setOnsale(String onsale) {
        this.onsale = null == onsale ? "" : onsale;
    }

    public String getOnsale() {
        return null == onsale ? "" : onsale;
    }

    public void setOnsale_yd(String onsale_yd) {
        this.onsale_yd = null == onsale_yd ? "" : onsale_yd;
    }

    public String getOnsale_yd() {
        return null == onsale_yd ? "" : onsale_yd;
    }

    public void setOnsale_nrb(String onsale_nrb) {
        this.onsale_nrb = null == onsale_nrb ? "" : onsale_nrb;
    }

    public String getOnsale_nrb() {
        return null == onsale_nrb ? "" : onsale_nrb;
    }

    public void setIstop(String istop) {
        this.istop = null == istop ? "" : istop;
    }

    public String getIstop() {
        return null == istop ? "" : istop;
    }

    public void setTxt_title(String txt_title) {
        this.txt_title = null == txt_title ? "" : txt_title;
    }

    public String getTxt_title() {
        return null == txt_title ? "" : txt_title;
    }

    public void setTxt_share(String txt_share) {
        this.txt_share = null == txt_share ? "" : txt_share;
    }

    public String getTxt_share() {
        return null == txt_share ? "" : txt_share;
    }

    public void setComment(String comment) {
        this.comment = null == comment ? "" : comment;
    }

    public String getComment() {
        return null == comment ? "" : comment;
    }

    public void setImgs(String imgs) {
        this.imgs = null == imgs ? "" : imgs;
    }

    public String getImgs() {
        return null == imgs ? "" : imgs;
    }

    public void setNum_sell(String num_sell) {
        this.num_sell = null == num_sell ? "" : num_sell;
    }

    public String getNum_sell() {
        return null == num_sell ? "" : num_sell;
    }

    public void setStatus(String status) {
        this.status = null == status ? "" : status;
    }

    public String getStatus() {
        return null == status ? "" : status;
    }

    public void setTimestr(String timestr) {
        this.timestr = null == timestr ? "" : timestr;
    }

    public String getTimestr() {
        return null == timestr ? "" : timestr;
    }

    public void setTimestr_sell(String timestr_sell) {
        this.timestr_sell = null == timestr_sell ? "" : timestr_sell;
    }

    public String getTimestr_sell() {
        return null == timestr_sell ? "" : timestr_sell;
    }

    public void setTime_tpl(String time_tpl) {
        this.time_tpl = null == time_tpl ? "" : time_tpl;
    }

    public String getTime_tpl() {
        return null == time_tpl ? "" : time_tpl;
    }

    public void setAtime(String atime) {
        this.atime = null == atime ? "" : atime;
    }

    public String getAtime() {
        return null == atime ? "" : atime;
    }

    public void setEtime(String etime) {
        this.etime = null == etime ? "" : etime;
    }

    public String getEtime() {
        return null == etime ? "" : etime;
    }

    public void setImgs_share(String imgs_share) {
        this.imgs_share = null == imgs_share ? "" : imgs_share;
    }

    public String getImgs_share() {
        return null == imgs_share ? "" : imgs_share;
    }

    /**
     * price and pricec are stored as text only and play no part in getAllPrice, which reads cost.
     */
    public void setPrice(String price) {
        this.price = null == price ? "" : price;
    }

    public String getPrice() {
        return null == price ? "" : price;
    }

    public void setPricec(String pricec) {
        this.pricec = null == pricec ? "" : pricec;
    }

    public String getPricec() {
        return null == pricec ? "" : pricec;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = null == unit_name ? "" : unit_name;
    }

    public String getUnit_name() {
        return null == unit_name ? "" : unit_name;
    }

    public void setStoreCount(String storeCount) {
        this.storeCount = null == storeCount ? "" : storeCount;
    }

    public String getStoreCount() {
        return null == storeCount ? "" : storeCount;
    }

    public void setBrand_info(String brand_info) {
        this.brand_info = null == brand_info ? "" : brand_info;
    }

    public String getBrand_info() {
        return null == brand_info ? "" : brand_info;
    }

    public void setType_name(String type_name) {
        this.type_name = null == type_name ? "" : type_name;
    }

    public String getType_name() {
        return null == type_name ? "" : type_name;
    }

    public void setPack_name(String pack_name) {
        this.pack_name = null == pack_name ? "" : pack_name;
    }

    public String getPack_name() {
        return null == pack_name ? "" : pack_name;
    }

    public void setTagsInfo(List<String> tagsInfo) {
        this.tagsInfo = tagsInfo;
    }

    public List<String> getTagsInfo() {
        return tagsInfo;
    }

    /**
     * No range check: negative or fractional values are kept and flow unchanged into both
     * getAddAllCounts and getAllPrice.
     */
    public void setAddNum(double addNum) {
        this.addNum = addNum;
    }

    public double getAddNum() {
        return addNum;
    }

    public void setSaveId(String saveId) {
        this.saveId = null == saveId ? "" : saveId;
    }

    public String getSaveId() {
        return null == saveId ? "" : saveId;
    }

    /**
     * Null becomes ""; nothing else in this class reads or sets randstr.
     */
    public void setRandstr(String randstr) {
        this.randstr = null == randstr ? "" : randstr;
    }

    public String getRandstr() {
        return null == randstr ? "" : randstr;
    }

    /**
     * The stored value lasts only until the next getAddAllCounts call, which resets the field to 0
     * and adds addNum.
     */
    public void setAddAllCounts(double addAllCounts) {
        mAddAllCounts = addAllCounts;
    }

    /**
     * The result always equals getAddNum(): for example, addNum 3.0 gives 0 + 3.0 = 3.0, whatever
     * was passed to setAddAllCounts before.
     */
    public double getAddAllCounts() {
        mAddAllCounts = 0d;
        mAddAllCounts += getAddNum();
        return mAddAllCounts;
    }

    /**
     * Written over by each getAllPrice call, so it keeps only the last value computed there.
     */
    private double mAllPrice;

    public void setAllPrice(double allPrice) {
        mAllPrice = allPrice;
    }

    /**
     * Recomputed on every call from cost and addNum, so a value given to setAllPrice is replaced
     * on the next read.
     */
    public double getAllPrice() {
        mAllPrice = 0d;
        // getCost already turns null into "", and TextUtils.isEmpty maps "" to "0", so an unset
        // cost parses as 0. For example, cost "12.5" with addNum 2 passes 12.5 and 2 to
        // ArithUtils.mul, and that product goes to ArithUtils.div with divisor 1 and third
        // argument 2.
        mAllPrice += ArithUtils.div(ArithUtils.mul(Double.parseDouble(TextUtils.isEmpty(getCost()) ? "0" : getCost()), getAddNum()), 1d, 2);
        return mAllPrice;
    }
}

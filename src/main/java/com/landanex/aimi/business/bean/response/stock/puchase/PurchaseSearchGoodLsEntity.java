/*
 * Holds one goods row of a purchase search result together with the quantity the user has added on
 * the client. Every String getter except getOnsale turns a null field into an empty string, and
 * every String setter except setOnsale stores "" for null, so text reads need no null check;
 * onsale, tagsInfo and gd_price_info pass null through. The added quantity lives in addNum, and
 * getAllPrice and getAddAllCounts derive their results from it on each call rather than returning
 * what setAllPrice or setAddAllCounts stored. Implementing Serializable lets instances go through
 * Java object serialization.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import android.text.TextUtils;

import com.landanex.aimi.shared.util.ArithUtils;

import java.io.Serializable;
import java.util.List;

public class PurchaseSearchGoodLsEntity implements Serializable {
    private String cpid;
    private String uid_cp;
    private String item_no;
    private String id;
    private String title;
    private String catid1;
    private String catid2;
    private String catid;
    private String price_quote_type;
    private String cost_quote_type;
    private String price_i;
    private String cost_bw;
    private String unit_ls;
    private String qty;
    private String qty_warn;
    private String buymin;
    private String onsale;
    private String onsale_yd;
    private String onsale_nrb;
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
    private String unitid;
    private String specid;
    private String specUnit;
    private String storeCount;
    private String brand_info;
    private String cost;
    private String saveId;
    /**
     * Nested price info; unlike the String fields it is returned exactly as stored, so it is null
     * when never set.
     */
    private PurchaseSearchGoodGdPriceEntity gd_price_info;
    /**
     * Client-side added quantity that starts at 0, so both derived totals read 0 until setAddNum
     * is called; as a double it can hold fractional amounts such as 1.5.
     */
    private double addNum = 0d;
    private String randstr;
    /** 多规格 */
    private String spec_ls;
    /**
     * Returned as stored, so it may be null; the setter keeps the caller's list reference, so
     * later changes to that list show through getTagsInfo.
     */
    private List<String> tagsInfo;
    // 当前总共添加总件数
    private double mAddAllCounts;
    // 所有的钱
    private double mAllPrice;

    public void setGd_price_info(PurchaseSearchGoodGdPriceEntity gd_price_info){
        this.gd_price_info = gd_price_info;
    }
    public PurchaseSearchGoodGdPriceEntity getGd_price_info() {
        return gd_price_info;
    }
    /**
     * The stored value only lasts until the next getAllPrice call, which overwrites the field with
     * a total recomputed from cost and addNum.
     */
    public void setAllPrice(double mAllPrice){
        this.mAllPrice = mAllPrice;
    }
    /**
     * Recomputes the line total on each call: the field is reset to 0, the parsed cost is
     * multiplied by addNum with ArithUtils.mul, and the product goes to ArithUtils.div with
     * divisor 1.0 and a third argument of 2, so only that helper's handling of the scale can
     * change the value. For cost "12.5" and addNum 3 the product is 37.5. Non-numeric cost text
     * such as "abc" makes Double.parseDouble throw NumberFormatException.
     */
    public double getAllPrice(){
        mAllPrice = 0;
        // getCost already maps null to "", so this isEmpty check covers both a null and an empty
        // cost and treats either as 0.
        double roundDown = ArithUtils.div(ArithUtils.mul(Double
                .parseDouble(TextUtils.isEmpty(getCost()) ? "0" : getCost()), getAddNum()), 1.0, 2);
        mAllPrice += roundDown;
        return mAllPrice;
    }
    /**
     * Like setAllPrice, the stored value is replaced on the next getAddAllCounts call.
     */
    public void setAddAllCounts(double mAddAllCounts){
        this.mAddAllCounts = mAddAllCounts;
    }

    /**
     * Resets the field to 0 and adds addNum once, so for addNum 2.5 the result is 2.5 whatever
     * setAddAllCounts stored before.
     */
    public double getAddAllCounts(){
        mAddAllCounts = 0;
        mAddAllCounts += getAddNum();
        return mAddAllCounts;
    }


    /**
     * Stores "" for null; the getter repeats the check because a field that never goes through its
     * setter stays null.
     */
    public void setSaveId(String saveId) {
        this.saveId = null == saveId ? "" : saveId;
    }
    public String getSaveId() {
        return null == saveId ? "" : saveId;
    }
    public void setRandstr(String randstr) {
        this.randstr = null == randstr ? "" : randstr;
    }
    public String getRandstr() {
        return null == randstr ? "" : randstr;
    }
    /**
     * Drives both getAllPrice and getAddAllCounts; no range check is made, so a negative value
     * yields a negative total.
     */
    public void setAddNum(double addNum){
        this.addNum = addNum;
    }
    public double getAddNum(){
        return addNum;
    }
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
    public void setItem_no(String item_no) {
        this.item_no = null == item_no ? "" : item_no;
    }
    public String getItem_no() {
        return null == item_no ? "" : item_no;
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
    public void setPrice_quote_type(String price_quote_type) {
        this.price_quote_type = null == price_quote_type ? "" : price_quote_type;
    }
    public String getPrice_quote_type() {
        return null == price_quote_type ? "" : price_quote_type;
    }
    public void setCost_quote_type(String cost_quote_type) {
        this.cost_quote_type = null == cost_quote_type ? "" : cost_quote_type;
    }
    public String getCost_quote_type() {
        return null == cost_quote_type ? "" : cost_quote_type;
    }
    /**
     * Kept as text here, while PurchaseSpecUnitLsEntity holds its price_i as an int.
     */
    public void setPrice_i(String price_i) {
        this.price_i = null == price_i ? "" : price_i;
    }
    public String getPrice_i() {
        return null == price_i ? "" : price_i;
    }
    public void setCost_bw(String cost_bw) {
        this.cost_bw = null == cost_bw ? "" : cost_bw;
    }
    public String getCost_bw() {
        return null == cost_bw ? "" : cost_bw;
    }

    public void setSpec_ls(String spec_ls) {
        this.spec_ls = null == spec_ls ? "" : spec_ls;
    }
    public String getSpec_ls() {
        return null == spec_ls ? "" : spec_ls;
    }
    public void setUnit_ls(String unit_ls) {
        this.unit_ls = null == unit_ls ? "" : unit_ls;
    }
    public String getUnit_ls() {
        return null == unit_ls ? "" : unit_ls;
    }
    public void setQty(String qty) {
        this.qty = null == qty ? "" : qty;
    }
    public String getQty() {
        return null == qty ? "" : qty;
    }
    public void setQty_warn(String qty_warn) {
        this.qty_warn = null == qty_warn ? "" : qty_warn;
    }
    public String getQty_warn() {
        return null == qty_warn ? "" : qty_warn;
    }
    public void setBuymin(String buymin) {
        this.buymin = null == buymin ? "" : buymin;
    }
    public String getBuymin() {
        return null == buymin ? "" : buymin;
    }
    /**
     * Unlike the other String accessors, this getter and its setter pass null through, so callers
     * must null-check onsale.
     */
    public String getOnsale() {
        return onsale;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale;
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
    public void setUnitid(String unitid) {
        this.unitid = null == unitid ? "" : unitid;
    }
    public String getUnitid() {
        return null == unitid ? "" : unitid;
    }
    public void setSpecid(String specid) {
        this.specid = null == specid ? "" : specid;
    }
    public String getSpecid() {
        return null == specid ? "" : specid;
    }
    public void setSpecUnit(String specUnit) {
        this.specUnit = null == specUnit ? "" : specUnit;
    }
    public String getSpecUnit() {
        return null == specUnit ? "" : specUnit;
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
    /**
     * cost feeds getAllPrice, which parses it as a double; a null becomes "" here, and an empty
     * value counts as 0 there.
     */
    public void setCost(String cost) {
        this.cost = null == cost ? "" : cost;
    }
    public String getCost() {
        return null == cost ? "" : cost;
    }
    /**
     * Stores the given reference as is, including null.
     */
    public void setTagsInfo(List<String> tagsInfo){
        this.tagsInfo = tagsInfo;
    }
    public List<String> getTagsInfo(){
        return tagsInfo;
    }
}

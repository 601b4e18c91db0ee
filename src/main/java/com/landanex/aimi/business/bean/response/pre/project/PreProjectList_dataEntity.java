/*
 * Holds one row of an item list as a Serializable bean of String fields, two string lists and two
 * int flags, read and written through getter and setter pairs. Only times is normalized from null
 * to an empty string on set and get; every other accessor returns what was stored, null included.
 * The int fields check and isBatchSelect start at 0 and change only through their setters. Several
 * fields share names with PreProjectInfo_dataEntity but have other types here: imgs is one String,
 * and onsale_yds is a List of String.
 */
package com.landanex.aimi.business.bean.response.pre.project;

import java.io.Serializable;
import java.util.List;

/**
 * Values are not parsed or validated here, so callers that need numbers or flags from these
 * strings must convert and check them.
 */
public class PreProjectList_dataEntity implements Serializable {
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
    private String price;
    private String price_i;
    private String pricec;
    private String cost;
    /**
     * Here imgs is a single String, while the detail entity keeps imgs as a List of String, so the
     * two cannot be assigned to each other directly.
     */
    private String imgs;
    private String onsale;
    private String onsale_yd;
    /**
     * The list's size is not tied to onsale_yd_num; each one is set separately and neither is
     * derived from the other.
     */
    private List<String> onsale_yds;
    private String onsale_yd_num;
    private String onsale_nrb;
    private String istop;
    private String txt_title;
    private String txt_share;
    private String comment;
    private String num_sell;
    private String status;
    private String atime;
    private String etime;
    private String qty;
    private String times;

    /**
     * These title strings sit beside unit, type and pack but are not computed from them, so
     * changing unit leaves unit_title as it was.
     */
    private String unit_title;
    private String type_title;
    private String pack_title;

    private String timestr;
    private String timestr_sell;
    private String time_tpl;
    private List<String> tagsInfo;
    private String imgs_share;
    private String gd_brand;
    /**
     * Both ints default to 0 when the object is created; with no setter call they read as 0, not
     * null.
     */
    private int isBatchSelect;
    private int check;

    /**
     * Returns "" instead of null even when the field was filled without setTimes, so callers can
     * use it without a null check.
     */
    public String getTimes() {
        return times == null ? "" : times;
    }

    /**
     * Maps null to "", so setTimes(null) then getTimes() gives "".
     */
    public void setTimes(String times) {
        this.times = times == null ? "" : times;
    }

    /**
     * Holds whatever int was last set, with no range check, so values other than 0 and 1 are kept
     * as given.
     */
    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible through this entity.
     */
    public List<String> getOnsale_yds() {
        return onsale_yds;
    }

    public void setOnsale_yds(List<String> onsale_yds) {
        this.onsale_yds = onsale_yds;
    }

    /**
     * Stored as text and not compared with the onsale_yds list; a value like "3" is not checked
     * against the list's size.
     */
    public String getOnsale_yd_num() {
        return onsale_yd_num;
    }

    public void setOnsale_yd_num(String onsale_yd_num) {
        this.onsale_yd_num = onsale_yd_num;
    }

    /**
     * Starts at 0 and changes only through setIsBatchSelect; this class does not reset it.
     */
    public int getIsBatchSelect() {
        return isBatchSelect;
    }

    public void setIsBatchSelect(int isBatchSelect) {
        this.isBatchSelect = isBatchSelect;
    }

    /**
     * Returns null until setId is called, since id gets no empty-string default here.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCpid() {
        return cpid;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getItem_no() {
        return item_no;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    public String getItem_no_md516() {
        return item_no_md516;
    }

    public void setItem_no_md516(String item_no_md516) {
        this.item_no_md516 = item_no_md516;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCatid1() {
        return catid1;
    }

    public void setCatid1(String catid1) {
        this.catid1 = catid1;
    }

    public String getCatid2() {
        return catid2;
    }

    public void setCatid2(String catid2) {
        this.catid2 = catid2;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTlong() {
        return tlong;
    }

    public void setTlong(String tlong) {
        this.tlong = tlong;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getOutday() {
        return outday;
    }

    public void setOutday(String outday) {
        this.outday = outday;
    }

    public String getPrice_i() {
        return price_i;
    }

    public void setPrice_i(String price_i) {
        this.price_i = price_i;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getOnsale() {
        return onsale;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale;
    }

    public String getOnsale_yd() {
        return onsale_yd;
    }

    public void setOnsale_yd(String onsale_yd) {
        this.onsale_yd = onsale_yd;
    }

    public String getOnsale_nrb() {
        return onsale_nrb;
    }

    public void setOnsale_nrb(String onsale_nrb) {
        this.onsale_nrb = onsale_nrb;
    }

    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public String getTxt_title() {
        return txt_title;
    }

    public void setTxt_title(String txt_title) {
        this.txt_title = txt_title;
    }

    public String getTxt_share() {
        return txt_share;
    }

    public void setTxt_share(String txt_share) {
        this.txt_share = txt_share;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getNum_sell() {
        return num_sell;
    }

    public void setNum_sell(String num_sell) {
        this.num_sell = num_sell;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getTimestr_sell() {
        return timestr_sell;
    }

    public void setTimestr_sell(String timestr_sell) {
        this.timestr_sell = timestr_sell;
    }

    public String getTime_tpl() {
        return time_tpl;
    }

    public void setTime_tpl(String time_tpl) {
        this.time_tpl = time_tpl;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    /**
     * Returns the caller's list reference, or null if it was never set.
     */
    public List<String> getTagsInfo() {
        return tagsInfo;
    }

    public void setTagsInfo(List<String> tagsInfo) {
        this.tagsInfo = tagsInfo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPricec() {
        return pricec;
    }

    public void setPricec(String pricec) {
        this.pricec = pricec;
    }

    /**
     * qty is kept as text and is not converted to a number or checked for range.
     */
    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getImgs_share() {
        return imgs_share;
    }

    public void setImgs_share(String imgs_share) {
        this.imgs_share = imgs_share;
    }

    /**
     * gd_brand is a plain String, stored and returned unchanged, including null.
     */
    public String getGd_brand() {
        return gd_brand;
    }

    public void setGd_brand(String gd_brand) {
        this.gd_brand = gd_brand;
    }

    /**
     * unit_title, type_title and pack_title are returned as stored and may be null when absent.
     */
    public String getUnit_title() {
        return unit_title;
    }

    public void setUnit_title(String unit_title) {
        this.unit_title = unit_title;
    }

    public String getType_title() {
        return type_title;
    }

    public void setType_title(String type_title) {
        this.type_title = type_title;
    }

    public String getPack_title() {
        return pack_title;
    }

    public void setPack_title(String pack_title) {
        this.pack_title = pack_title;
    }
}

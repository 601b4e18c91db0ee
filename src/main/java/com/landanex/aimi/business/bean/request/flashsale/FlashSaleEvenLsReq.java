/*
 * Holds a flat set of String, int and list values for a flash-sale listing request, as a
 * serializable bean made only of getter and setter pairs, none of which calls another. Most String
 * accessors replace null with the empty string on both read and write, so their callers can
 * compare or concatenate without null checks. A smaller set (objid, grade, uid_yg, eventid,
 * evenid, tuanid, od_type, paytype, price, is_st, group, kw_ch, type) passes values through
 * unchanged and can return null. The two int fields and the list keep whatever the caller sets,
 * without validation, and no call order is required.
 */
package com.landanex.aimi.business.bean.request.flashsale;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the raw field values. A null-replacing field that was never passed
 * through its setter is therefore written as null, even though its getter would return "".
 */
public class FlashSaleEvenLsReq implements Serializable {

    private String id;
    private String objid;

    /**
     * st, like most fields below it, reads back as "" both when it was set to null and when it was
     * never set.
     */
    private String st;
    private String group;
    private String status;//活动状态
    private String kw_ch;
    private String province;
    private String city;
    private String uid_yg;
    private String evenid;//活动ID
    /**
     * Kept apart from evenid above: setting one leaves the other untouched, and neither accessor
     * pair replaces null.
     */
    private String eventid;//活动ID
    private String tuanid;//团购活动ID
    private String grade;
    /**
     * pfrom and pnum default to 0 when unset and are stored without any range check, so a negative
     * or zero value reaches whoever reads them unchanged.
     */
    private int pfrom;
    private int pnum;
    private String shopid_yd;

    /**
     * The getter's null check covers the case where setTypec was never called, since the field
     * starts as null.
     */
    public String getTypec() {
        return typec == null ? "" : typec;
    }

    public void setTypec(String typec) {
        // Replacing null here as well as in the getter keeps the stored field itself non-null once
        // set, for code that reads fields directly rather than through getters. Passing null or ""
        // stores the same value.
        this.typec = typec == null ? "" : typec;
    }

    private String typec;
    private String onsale;//本轮销量
    private String is_onsale;// 是否本轮正在销售
    private String img_bk;//背景图
    private String desc_txt;//描述
    private String is_show_txt;//是否显示描述文案
    private String is_show_gd;//是否显示相关商品
    private String is_sz;//是否显示右上角数字
    private String zh_day;//天数

    public String getOnsale() {
        return onsale == null ? "" : onsale;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale == null ? ""  : onsale;
    }

    public String getIs_onsale() {
        return is_onsale == null ? "" : is_onsale;
    }

    public void setIs_onsale(String is_onsale) {
        this.is_onsale = is_onsale == null ? "" : is_onsale;
    }

    public String getImg_bk() {
        return img_bk == null ? "" : img_bk;
    }

    public void setImg_bk(String img_bk) {
        this.img_bk = img_bk == null ? "" : img_bk;
    }

    public String getDesc_txt() {
        return desc_txt == null ? "" : desc_txt;
    }

    public void setDesc_txt(String desc_txt) {
        this.desc_txt = desc_txt == null ? "" : desc_txt;
    }

    public String getIs_show_txt() {
        return is_show_txt == null ? "" : is_show_txt;
    }

    public void setIs_show_txt(String is_show_txt) {
        this.is_show_txt = is_show_txt == null ? "" : is_show_txt;
    }

    public String getIs_show_gd() {
        return is_show_gd == null ? "" : is_show_gd;
    }

    public void setIs_show_gd(String is_show_gd) {
        this.is_show_gd = is_show_gd == null ? "" : is_show_gd;
    }

    public String getIs_sz() {
        return is_sz == null ? "" : is_sz;
    }

    public void setIs_sz(String is_sz) {
        this.is_sz = is_sz == null ? "" : is_sz;
    }

    public String getZh_day() {
        return zh_day == null ? "" : zh_day;
    }

    public void setZh_day(String zh_day) {
        this.zh_day = zh_day == null ? "" : zh_day;
    }

    /**
     * Unlike the accessors above, this returns the field as is, so callers must handle null.
     */
    public String getObjid() {
        return objid;
    }

    public void setObjid(String objid) {
        this.objid = objid;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getUid_yg() {
        return uid_yg;
    }

    public void setUid_yg(String uid_yg) {
        this.uid_yg = uid_yg;
    }

    public String getEventid() {
        return eventid;
    }

    public void setEventid(String eventid) {
        this.eventid = eventid;
    }

    /**
     * shopid_yd is null-replaced even though the neighbouring eventid and uid_yg accessors are
     * not.
     */
    public String getShopid_yd() {
        return shopid_yd == null ? "" : shopid_yd;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd == null ? "" : shopid_yd;
    }

    public String getSt() {
        return st == null ? "" : st;
    }

    public void setSt(String st) {
        this.st = st == null ? "" : st;
    }

    /**
     * time, stime and dtime are kept as raw text with no format check or parsing. An unset one
     * reads back as "" rather than null.
     */
    private String time;
    private String stime;
    private String dtime;


    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time == null ? "" : time;
    }

    public String getStime() {
        return stime == null ? "" : stime;
    }

    public void setStime(String stime) {
        this.stime = stime == null ? "" : stime;
    }

    public String getDtime() {
        return dtime == null ? "" : dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime == null ? "" : dtime;
    }

    /**
     * Returns 0 if setPfrom was never called, because int fields default to zero.
     */
    public int getPfrom() {
        return pfrom;
    }

    public void setPfrom(int pfrom) {
        this.pfrom = pfrom;
    }

    public int getPnum() {
        return pnum;
    }

    public void setPnum(int pnum) {
        this.pnum = pnum;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    /**
     * Returns null when unset, unlike getId just above, which returns "".
     */
    public String getEvenid() {
        return evenid;
    }

    public void setEvenid(String evenid) {
        this.evenid = evenid;
    }

    public String getTuanid() {
        return tuanid;
    }

    public void setTuanid(String tuanid) {
        this.tuanid = tuanid;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }


    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city == null ? "" : city;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province == null ? "" : province;
    }

    /**
     * These accessors sit above the field declarations they use, which Java allows within a class
     * body.
     */
    public String getUid_head() {
        return uid_head == null ? "" : uid_head;
    }

    public void setUid_head(String uid_head) {
        this.uid_head = uid_head == null ? "" : uid_head;
    }

    public String getUid_adm() {
        return uid_adm == null ? "" : uid_adm;
    }

    public void setUid_adm(String uid_adm) {
        this.uid_adm = uid_adm == null ? "" : uid_adm;
    }

    public String getNum_uset() {
        return num_uset == null ? "" : num_uset;
    }

    public void setNum_uset(String num_uset) {
        this.num_uset = num_uset == null ? "" : num_uset;
    }

    private String uid_head;
    private String uid_adm;	//业务员ID
    private String num_uset;
    private String city_txt;
    private String province_txt;
    private String intype;
    private String title;	//标题
    /**
     * setCu_ids stores the caller's list reference itself, so later changes the caller makes to
     * that list show through getCu_ids. A null list is stored and returned as null.
     */
    private List<String> cu_ids;
    /**
     * Independent of cu_ids in code: setting either one does not fill or check the other, and only
     * cu_id is null-replaced.
     */
    private String cu_id;		//同cu_ids

    private String smp;
    private String groupid;//组ID
    private String is_st;
    private String uid_sell;//卖家ID
    private String uid_buy;//买家ID
    private String customerid;//客户ID
    private String is_all;
    private String typeid;
    private String uid_cp;
    private String obj;
    private String kw; //搜索关键词
    /**
     * Held as text and never parsed here, so a non-numeric value is accepted. Unset reads back as
     * null.
     */
    private String price;
    private String paytype;//支付方式
    private String od_type;

    /**
     * od_type, paytype and price pass null through, unlike the kw accessors that follow.
     */
    public String getOd_type() {
        return od_type;
    }

    public void setOd_type(String od_type) {
        this.od_type = od_type;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * An unset keyword reads as "", so a caller testing for no keyword must use isEmpty rather
     * than a null check.
     */
    public String getKw() {
        return kw == null ? "" : kw;
    }

    public void setKw(String kw) {
        this.kw = kw == null ? "" : kw;
    }

    public String getObj() {
        return obj == null ? "" : obj;
    }

    public void setObj(String obj) {
        this.obj = obj == null ? "" : obj;
    }

    public String getUid_cp() {
        return uid_cp == null ? "" : uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp == null ? "" : uid_cp;
    }

    public String getTypeid() {
        return typeid == null ? "" : typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid == null ? "" : typeid;
    }

    public String getIs_all() {
        return is_all == null ? "" : is_all;
    }

    public void setIs_all(String is_all) {
        this.is_all = is_all == null ? "" : is_all;
    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid == null ? "" : customerid;
    }

    public String getUid_buy() {
        return uid_buy == null ? "" : uid_buy;
    }

    public void setUid_buy(String uid_buy) {
        this.uid_buy = uid_buy == null ? "" : uid_buy;
    }

    public String getUid_sell() {
        return uid_sell == null ? "" : uid_sell;
    }

    public void setUid_sell(String uid_sell) {
        this.uid_sell = uid_sell == null ? "" : uid_sell;
    }

    public String getGroupid() {
        return groupid == null ? "" : groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid == null ? "" : groupid;
    }

    public String getSmp() {
        return smp == null ? "" : smp;
    }

    public void setSmp(String smp) {
        this.smp = smp == null ? "" : smp;
    }

    public String getCu_id() {
        return cu_id == null ? "" : cu_id;
    }

    public void setCu_id(String cu_id) {
        this.cu_id = cu_id == null ? "" : cu_id;
    }

    /**
     * Returns the same list instance that was set, or null if none was.
     */
    public List<String> getCu_ids() {
        return cu_ids;
    }

    public void setCu_ids(List<String> cu_ids) {
        this.cu_ids = cu_ids;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getIntype() {
        return intype == null ? "" : intype;
    }

    public void setIntype(String intype) {
        this.intype = intype == null ? "" : intype;
    }

    public String getCity_txt() {
        return city_txt == null ? "" : city_txt;
    }

    public void setCity_txt(String city_txt) {
        this.city_txt = city_txt == null ? "" : city_txt;
    }

    public String getProvince_txt() {
        return province_txt == null ? "" : province_txt;
    }

    public void setProvince_txt(String province_txt) {
        this.province_txt = province_txt == null ? "" : province_txt;
    }

    /**
     * is_st, group and kw_ch return their fields unchanged, so each can be null.
     */
    public String getIs_st() {
        return is_st;
    }

    public void setIs_st(String is_st) {
        this.is_st = is_st;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getKw_ch() {
        return kw_ch;
    }

    public void setKw_ch(String kw_ch) {
        this.kw_ch = kw_ch;
    }

    /**
     * A field of its own, separate from typec and typeid. Like group, it is stored and returned
     * without null replacement.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}

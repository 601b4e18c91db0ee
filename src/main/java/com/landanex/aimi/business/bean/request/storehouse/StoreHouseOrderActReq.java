/*
 * Request holder for an action on a storehouse document. It carries two int paging values, two
 * store ids, suppid, customerid, an act string, document ids, free text and a list of
 * StoreHouseSkuNumReq entries. Every String setter stores an empty string in place of null, and
 * every String getter returns an empty string for a null field. Callers can therefore read any
 * text field without a null check, even on a fresh instance. The two int fields start at 0. The
 * item list is kept as given, so it is the only member that can be null.
 */
package com.landanex.aimi.business.bean.request.storehouse;

import java.util.List;

/**
 * 开始操作红单
 */

public class StoreHouseOrderActReq {

    /**
     * pfrom : 0
     * pnum : 0
     * storeid : 200105465546
     * suppid : asdf
     * customerid : 1924721861088825
     * storeid2 : 200105465546
     * act : add
     * sku_num : [{"gdid":"1","specid":"","unitid":"","num":"1"}]
     * odid : 16499054203420
     * txt :
     */

    private int pfrom;
    /**
     * pfrom and pnum are primitives, so an unset value reads as 0 rather than null. Nothing here
     * rejects negative numbers.
     */
    private int pnum;
    private String storeid;
    private String suppid;
    private String customerid;
    /**
     * storeid2 is independent of storeid: no accessor here copies one to the other or compares
     * them, so a caller must set each one explicitly.
     */
    private String storeid2;
    private String act;
    private String odid;
    private String txt;
    private String st;
    private String atime_txt;
    private String odid_son;
    private String uid_cp;
    /**
     * The print choice of the batch settle screen: "0" no print, "1" print now, "2" not chosen.
     */
    private String isprint;
    /**
     * The list is assigned by reference without a copy, so later changes to the caller's list show
     * up here. It stays null until setSku_num is called.
     */
    private List<StoreHouseSkuNumReq> sku_num;

    public void setPfrom(int pfrom) {
        this.pfrom = pfrom;
    }

    public int getPfrom() {
        return pfrom;
    }

    public void setPnum(int pnum) {
        this.pnum = pnum;
    }

    public int getPnum() {
        return pnum;
    }

    public void setOdid_son(String odid_son) {
        this.odid_son = odid_son == null ? "" : odid_son;
    }

    public String getOdid_son() {
        return odid_son == null ? "" : odid_son;
    }

    public void setSt(String st) {
        this.st = st == null ? "" : st;
    }

    public String getSt() {
        return st == null ? "" : st;
    }

    public void setOdid(String odid) {
        this.odid = odid == null ? "" : odid;
    }

    public String getOdid() {
        return odid == null ? "" : odid;
    }

    public void setAct(String act) {
        this.act = act == null ? "" : act;
    }

    public String getAct() {
        return act == null ? "" : act;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid == null ? "" : storeid;
    }

    public String getStoreid() {
        return storeid == null ? "" : storeid;
    }

    public void setStoreid2(String storeid2) {
        this.storeid2 = storeid2 == null ? "" : storeid2;
    }

    public String getStoreid2() {
        return storeid2 == null ? "" : storeid2;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid == null ? "" : customerid;
    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
    }

    public void setSuppid(String suppid) {
        this.suppid = suppid == null ? "" : suppid;
    }

    public String getSuppid() {
        return suppid == null ? "" : suppid;
    }

    public void setSku_num(List<StoreHouseSkuNumReq> sku_num) {
        this.sku_num = sku_num;
    }

    public List<StoreHouseSkuNumReq> getSku_num() {
        return sku_num;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp == null ? "" : uid_cp;
    }

    public String getUid_cp() {
        return uid_cp == null ? "" : uid_cp;
    }

    /**
     * A null choice is stored as "", which is none of the three values listed on the field, so
     * readers have to treat "" apart from "2".
     */
    public void setIsprint(String isprint) {
        this.isprint = isprint == null ? "" : isprint;
    }

    public String getIsprint() {
        return isprint == null ? "" : isprint;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt == null ? "" : atime_txt;
    }

    public String getAtime_txt() {
        return atime_txt == null ? "" : atime_txt;
    }

    public void setTxt(String txt) {
        this.txt = txt == null ? "" : txt;
    }

    public String getTxt() {
        return txt == null ? "" : txt;
    }
}

/*
 * Describes one printer record in nineteen String fields, each exposed through a plain getter and
 * setter with no null mapping or parsing. It has every field of PrinterLsEntity and adds cpid,
 * paperw, ip, atime and etime. It keeps status as a String where PrinterLsEntity uses an int, so
 * converting between the two requires parsing status. Unlike PrinterLsEntity, it does not
 * implement Serializable.
 */
package com.landanex.aimi.business.bean.response.base.print;

public class PrinterInfoEntity {
    private String id;
    private String cpid;
    private String devno;
    private String type;
    /**
     * ch and ch_name are independent fields, as are type and type_name, and the shop and store ids
     * and names. Setting one never updates the other.
     */
    private String ch;
    private String title;
    /**
     * paperw is a String, so any width arithmetic needs parsing first, and a null or non-numeric
     * value makes that parse throw.
     */
    private String paperw;
    private String ip;
    private String shopid_yds;
    /**
     * shopids and storeids are single strings, not lists. If they hold several ids, splitting them
     * is up to the caller.
     */
    private String shopids;
    private String storeids;
    /**
     * status is a String here, so comparing it against the int status of a PrinterLsEntity needs
     * an explicit conversion.
     */
    private String status;
    private String atime;
    private String etime;
    private String idyun_name;
    private String shop_name;
    private String store_name;
    private String ch_name;
    private String type_name;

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

    public String getDevno() {
        return devno;
    }

    public void setDevno(String devno) {
        this.devno = devno;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPaperw() {
        return paperw;
    }

    public void setPaperw(String paperw) {
        this.paperw = paperw;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getShopid_yds() {
        return shopid_yds;
    }

    public void setShopid_yds(String shopid_yds) {
        this.shopid_yds = shopid_yds;
    }

    public String getShopids() {
        return shopids;
    }

    public void setShopids(String shopids) {
        this.shopids = shopids;
    }

    public String getStoreids() {
        return storeids;
    }

    public void setStoreids(String storeids) {
        this.storeids = storeids;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getIdyun_name() {
        return idyun_name;
    }

    public void setIdyun_name(String idyun_name) {
        this.idyun_name = idyun_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getCh_name() {
        return ch_name;
    }

    public void setCh_name(String ch_name) {
        this.ch_name = ch_name;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}

/*
 * Holds one flat record of mostly String fields and three int flags, stored and returned as is by
 * plain accessors with no null handling or conversion. Its field names match those of
 * CbcMemberInfoEntity.DataBean.TcInfoBean, except that it has a single at_district String where
 * that class has an at_city list, and it lacks id, num_like, the coordinates, the time fields,
 * sh_address, ask_num and both lists.
 */
package com.landanex.aimi.business.bean.response.cbc;

public class CbcMemberLsBean {

    private String uid;
    private String customerid;
    private String name;
    private String cellphone;
    private String avatar;
    /**
     * atime_txt is stored text only; there is no raw time field here to derive it from.
     */
    private String atime_txt;
    private String position;
    private String well_at;
    private String info_m;
    /**
     * A single String, so a caller copying from TcInfoBean's at_city list has to choose or join
     * entries itself; nothing here converts between the two.
     */
    private String at_district;
    /**
     * status, ispush and status_ck read 0 when never set, and setting them leaves statusck_tit,
     * status_tit and ispush_tit unchanged.
     */
    private int status;
    private int ispush;
    private int status_ck;
    private String statusck_tit;
    private String status_tit;
    private String ispush_tit;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getWell_at() {
        return well_at;
    }

    public void setWell_at(String well_at) {
        this.well_at = well_at;
    }

    public String getInfo_m() {
        return info_m;
    }

    public void setInfo_m(String info_m) {
        this.info_m = info_m;
    }

    public String getAt_district() {
        return at_district;
    }

    public void setAt_district(String at_district) {
        this.at_district = at_district;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIspush() {
        return ispush;
    }

    public void setIspush(int ispush) {
        this.ispush = ispush;
    }

    public int getStatus_ck() {
        return status_ck;
    }

    public void setStatus_ck(int status_ck) {
        this.status_ck = status_ck;
    }

    public String getStatusck_tit() {
        return statusck_tit;
    }

    public void setStatusck_tit(String statusck_tit) {
        this.statusck_tit = statusck_tit;
    }

    public String getStatus_tit() {
        return status_tit;
    }

    public void setStatus_tit(String status_tit) {
        this.status_tit = status_tit;
    }

    public String getIspush_tit() {
        return ispush_tit;
    }

    public void setIspush_tit(String ispush_tit) {
        this.ispush_tit = ispush_tit;
    }
}

/*
 * Carries the string fields of one QR code record (identifiers, a title, the qrcode value with its
 * rel and big variants, and two time strings) through plain getters and setters. It implements
 * Serializable, so a whole instance can be written out or handed on wherever Java serialization is
 * used. No accessor here replaces null, so any field that was never set reads back as null.
 */
package com.landanex.aimi.business.bean.dataBean.scanorder;

import java.io.Serializable;

public class QrcodeNumTxtBean implements Serializable {
    private String id;
    private String cpid;
    private String shopid_yd;
    private String evenid;
    private String mecode;
    private String title;
    /**
     * qrcode, qrcode_rel and qrcode_big are stored independently, so setting one leaves the other
     * two unchanged.
     */
    private String qrcode;
    /**
     * atime and etime stay raw strings: nothing here parses them or checks that one comes before
     * the other.
     */
    private String atime;
    private String etime;
    private String qrcode_rel;
    private String qrcode_big;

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

    public String getShopid_yd() {
        return shopid_yd;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd;
    }

    public String getEvenid() {
        return evenid;
    }

    public void setEvenid(String evenid) {
        this.evenid = evenid;
    }

    public String getMecode() {
        return mecode;
    }

    public void setMecode(String mecode) {
        this.mecode = mecode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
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

    public String getQrcode_rel() {
        return qrcode_rel;
    }

    public void setQrcode_rel(String qrcode_rel) {
        this.qrcode_rel = qrcode_rel;
    }

    public String getQrcode_big() {
        return qrcode_big;
    }

    public void setQrcode_big(String qrcode_big) {
        this.qrcode_big = qrcode_big;
    }
}

/*
 * Holds one shop record as String fields plus the two int fields check and yd_ck, filled either
 * through one of two positional constructors or through setters. Each String getter and setter
 * maps null to the empty string, so a String getter never returns null, even when a constructor
 * stored null directly. The int fields are stored as given, with no mapping or range check. The
 * class implements Serializable, and every field is a String or an int.
 */
package com.landanex.aimi.business.bean.response.guide;

import java.io.Serializable;

public class CloudShopEntity implements Serializable {
    //id（店铺id），idyun（易云id），name（店铺名称），district（店铺地址），status（店铺状态），logo（店铺logo）
    private String id;
    private String idyun;
    private String name;
    private String district;
    private String status;
    private String logo;
    /**
     * wxacode, endtime and the fields after them follow the same accessor pattern; endtime is kept
     * as text, and no date parsing happens here.
     */
    private String wxacode;
    private String endtime;
//           yd_ck    是否可单独查库存（0否，1是）
//          wxacode_b   小程序码（B端）
//          wxacode_s   小程序码（C端）
//          title_share 分享标题
//          text_share  分享内容
//          sharewxacode    分享 二维码链接

    private String wxacode_b;
    private String wxacode_s;
    private String title_share;
    private String text_share;
    private String sharewxacode;
    private String title;
    /**
     * Unlike the String fields, check and yd_ck have no null case: they default to 0 and accept
     * any int.
     */
    private int check;
    private String num;
    private int yd_ck;

    /**
     * Short form that sets fourteen fields. title, num and yd_ck keep their defaults, so
     * afterwards getTitle and getNum return "" and getYd_ck returns 0. Arguments are stored
     * without null mapping; a null becomes "" only when it is read back through a getter.
     */
    public CloudShopEntity(String id, String idyun, String name, String district, String status, String logo, String wxacode, String endtime, String wxacode_b, String wxacode_s, String title_share, String text_share, String sharewxacode, int check) {
        this.id = id;
        this.idyun = idyun;
        this.name = name;
        this.district = district;
        this.status = status;
        this.logo = logo;
        this.wxacode = wxacode;
        this.endtime = endtime;
        this.wxacode_b = wxacode_b;
        this.wxacode_s = wxacode_s;
        this.title_share = title_share;
        this.text_share = text_share;
        this.sharewxacode = sharewxacode;
        this.check = check;
    }

    /**
     * Full form that sets all seventeen fields. Its order differs from the short form: num comes
     * third, and title sits between wxacode_s and title_share. Callers must follow this order
     * exactly, because the compiler cannot catch a swap between adjacent String parameters.
     */
    public CloudShopEntity(String id, String idyun, String num, String name, String district, String status, String logo, String wxacode, String endtime, String wxacode_b, String wxacode_s, String title, String title_share, String text_share, String sharewxacode, int check, int yd_ck) {
        this.id = id;
        this.idyun = idyun;
        this.num = num;
        this.name = name;
        this.district = district;
        this.status = status;
        this.logo = logo;
        this.wxacode = wxacode;
        this.endtime = endtime;
        this.wxacode_b = wxacode_b;
        this.wxacode_s = wxacode_s;
        this.title = title;
        this.title_share = title_share;
        this.text_share = text_share;
        this.sharewxacode = sharewxacode;
        this.check = check;
        this.yd_ck = yd_ck;
    }

    public void setIdyun(String idyun) {
        // null becomes ""; any other value, including blank text, is kept as is. The other String
        // setters do the same.
        this.idyun = null == idyun ? "" : idyun;
    }

    public String getIdyun() {
        // The field is checked again on read because the constructors store values without mapping
        // null.
        return null == this.idyun ? "" : this.idyun;
    }

    public void setId(String id) {
        this.id = null == id ? "" : id;
    }

    public String getId() {
        return null == this.id ? "" : this.id;
    }

    public void setName(String name) {
        this.name = null == name ? "" : name;
    }

    public String getName() {
        return null == this.name ? "" : this.name;
    }

    public void setDistrict(String district) {
        this.district = null == district ? "" : district;
    }

    public String getDistrict() {
        return null == this.district ? "" : this.district;
    }

    public void setStatus(String status) {
        this.status = null == status ? "" : status;
    }

    public String getStatus() {
        return null == this.status ? "" : this.status;
    }

    public void setLogo(String logo) {
        this.logo = null == logo ? "" : logo;
    }

    public String getLogo() {
        return null == this.logo ? "" : this.logo;
    }

    public void setWxacode(String wxacode) {
        this.wxacode = null == wxacode ? "" : wxacode;
    }

    public String getWxacode() {
        return null == this.wxacode ? "" : this.wxacode;
    }

    public void setEndtime(String endtime) {
        this.endtime = null == endtime ? "" : endtime;
    }

    public String getEndtime() {
        return null == this.endtime ? "" : this.endtime;
    }

    public void setWxacode_b(String wxacode_b) {
        this.wxacode_b = null == wxacode_b ? "" : wxacode_b;
    }

    public String getWxacode_b() {
        return null == this.wxacode_b ? "" : this.wxacode_b;
    }

    public void setWxacode_s(String wxacode_s) {
        this.wxacode_s = null == wxacode_s ? "" : wxacode_s;
    }

    public String getWxacode_s() {
        return null == this.wxacode_s ? "" : this.wxacode_s;
    }

    public void setTitle_share(String title_share) {
        this.title_share = null == title_share ? "" : title_share;
    }

    public String getTitle_share() {
        return null == this.title_share ? "" : this.title_share;
    }

    public void setText_share(String text_share) {
        this.text_share = null == text_share ? "" : text_share;
    }

    public String getText_share() {
        return null == this.text_share ? "" : this.text_share;
    }

    public void setSharewxacode(String sharewxacode) {
        this.sharewxacode = null == sharewxacode ? "" : sharewxacode;
    }

    public String getSharewxacode() {
        return null == this.sharewxacode ? "" : this.sharewxacode;
    }

    /**
     * No validation is done, so any int is stored, including values outside the 0 and 1 noted for
     * yd_ck.
     */
    public void setCheck(int check) {
        this.check = check;
    }

    public int getCheck() {
        return check;
    }

    public void setTitle(String title) {
        this.title = null == title ? "" : title;
    }

    /**
     * Returns "" after the fourteen-argument constructor, which never sets title.
     */
    public String getTitle() {
        return null == this.title ? "" : this.title;
    }

    public void setNum(String num) {
        this.num = null == num ? "" : num;
    }

    /**
     * num is a String, so any numeric use needs parsing by the caller; it reads "" until it is
     * set.
     */
    public String getNum() {
        return null == this.num ? "" : this.num;
    }

    /**
     * Only the seventeen-argument constructor or this setter sets yd_ck; otherwise it reads 0.
     */
    public void setYd_ck(int yd_ck) {
        this.yd_ck = yd_ck;
    }

    public int getYd_ck() {
        return yd_ck;
    }
}

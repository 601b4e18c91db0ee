/*
 * Describes one goods entry of a flash-sale event as string fields with accessors, and is used as
 * the element type of both goods lists in FlashSaleDetailInfoEntity. Every string getter except
 * getQty, getGd_brand and getVideo_img turns null into an empty string, so callers can concatenate
 * or compare without null checks. Those three can return null. Implementing Serializable lets an
 * instance travel inside the serializable detail bean that holds these lists.
 */
package com.landanex.aimi.business.bean.response.flashsale;

import java.io.Serializable;

public class FlashSaleDetailGoodLsEntity implements Serializable {


    /**
     * id : 41
     * cpid : 41
     * evenid : 6
     * gdid : 1
     * gdname : 女秋装2017新款牛仔横条纹t恤女宽松中长款网红打底衫小心机上衣
     * unitid : 4
     * unit_title : 包
     * specid : 2
     * spec_title : 新款路径测试
     * number : 20
     * number_sell : 0
     * price : 10
     * qty : 10
     * txt : 描述测试内容22222
     * atime : 2019-06-04 10:06
     * etime : 2019-06-11 10:06
     * gd_brand : 2
     */

    private String id;
    private String cpid;
    private String evenid;
    private String gdid;
    private String gdname;
    private String unitid;
    private String unit_title;
    private String specid;
    private String spec_title;
    private String spec_dir;// 秒杀路径文件夹名称
    /**
     * number and number_sell are text, so arithmetic on them needs parsing first. An absent value
     * reads as "", which Integer.parseInt rejects with a NumberFormatException.
     */
    private String number;
    private String number_sell;
    /**
     * All amounts are strings, so the sample's price 10 arrives as "10". Comparing two amounts as
     * strings would order "10" before "9", so parse them before comparing or summing.
     */
    private String pricec;// 加价金额
    private String price;// 金额
    private String price_min;// 金额 加价后 最小
    private String price_max;// 金额加价后  最大
    private String txt;
    private String atime;
    private String etime;
    private String gd_brand;// 品牌id

    private String brand_title;// 品牌名称

    /**
     * qty, like gd_brand above, has plain accessors, so it reads back as null rather than "" when
     * the response leaves it out.
     */
    private String qty;// 积分
    private String img;// 商品主图
    /**
     * getVideo_img is declared before its field and has no null guard, so it returns null when no
     * value was set.
     */
    public String getVideo_img() {
        return video_img;
    }

    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }

    private String video_img;//视频
    /**
     * This is a primitive int, so an omitted flag reads as 0 and cannot be told apart from an
     * explicit 0 sent by the server.
     */
    private int nosale;// 0 销售  10 停售

    /**
     * Both money_q accessors map null to "", so the value reads as empty even when the field was
     * set without going through the setter.
     */
    public String getMoney_q() {
        return money_q == null ? "" : money_q;
    }

    public void setMoney_q(String money_q) {
        this.money_q = money_q == null ? "" : money_q;
    }

    private String money_q;// 起步价(二次加价计算的)
    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }


    public String getGd_brand() {
        return gd_brand;
    }

    public void setGd_brand(String gd_brand) {
        this.gd_brand = gd_brand;
    }

    /**
     * This pattern repeats through the rest of the class: the setter stores "" for null, and the
     * getter checks again on read, which covers fields written by reflection.
     */
    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null ? "" : cpid;
    }

    public String getCpid() {
        return cpid == null ? "" : cpid;
    }

    public void setEvenid(String evenid) {
        this.evenid = evenid == null ? "" : evenid;
    }

    public String getEvenid() {
        return evenid == null ? "" : evenid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid == null ? "" : gdid;
    }

    public String getGdid() {
        return gdid == null ? "" : gdid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid == null ? "" : unitid;
    }

    public String getUnitid() {
        return unitid == null ? "" : unitid;
    }

    public void setSpecid(String specid) {
        this.specid = specid == null ? "" : specid;
    }

    public String getSpecid() {
        return specid == null ? "" : specid;
    }

    public void setNumber(String number) {
        this.number = number == null ? "" : number;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setNumber_sell(String number_sell) {
        this.number_sell = number_sell == null ? "" : number_sell;
    }

    public String getNumber_sell() {
        return number_sell == null ? "" : number_sell;
    }

    public void setPricec(String pricec) {
        this.pricec = pricec == null ? "" : pricec;
    }

    public String getPricec() {
        return pricec == null ? "" : pricec;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setTxt(String txt) {
        this.txt = txt == null ? "" : txt;
    }

    public String getTxt() {
        return txt == null ? "" : txt;
    }

    public void setAtime(String atime) {
        this.atime = atime == null ? "" : atime;
    }

    public String getAtime() {
        return atime == null ? "" : atime;
    }

    public void setEtime(String etime) {
        this.etime = etime == null ? "" : etime;
    }

    public String getEtime() {
        return etime == null ? "" : etime;
    }

    public void setGdname(String gdname) {
        this.gdname = gdname == null ? "" : gdname;
    }

    public String getGdname() {
        return gdname == null ? "" : gdname;
    }

    public void setSpec_title(String spec_title) {
        this.spec_title = spec_title == null ? "" : spec_title;
    }

    public String getSpec_title() {
        return spec_title == null ? "" : spec_title;
    }

    public void setUnit_title(String unit_title) {
        this.unit_title = unit_title == null ? "" : unit_title;
    }

    public String getUnit_title() {
        return unit_title == null ? "" : unit_title;
    }

    public void setNosale(int nosale) {
        this.nosale = nosale;
    }

    public int getNosale() {
        return nosale;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public void setSpec_dir(String spec_dir) {
        this.spec_dir = spec_dir == null ? "" : spec_dir;
    }

    public String getSpec_dir() {
        return spec_dir == null ? "" : spec_dir;
    }

    public void setPrice_min(String price_min) {
        this.price_min = price_min == null ? "" : price_min;
    }

    public String getPrice_min() {
        return price_min == null ? "" : price_min;
    }

    public void setPrice_max(String price_max) {
        this.price_max = price_max == null ? "" : price_max;
    }

    public String getPrice_max() {
        return price_max == null ? "" : price_max;
    }

    public void setBrand_title(String brand_title) {
        this.brand_title = brand_title == null ? "" : brand_title;
    }

    public String getBrand_title() {
        return brand_title == null ? "" : brand_title;
    }
}

/*
 * Holds one goods entry of an activity task as a plain bean with string fields and one list of
 * detail images. Every getter returns its field unchanged and every setter stores its argument as
 * given, so unset or null values read back as null. Detail images exist in two independent forms,
 * the string info_imgs and the typed list info_imgs2, and setting one never fills the other.
 */
package com.landanex.aimi.business.bean.response.seckill;

import com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods.SecondKillGoodsDetailImgBean;

import java.util.List;

/**
 * 类功能描述：活动任务类
 */

public class SecKillGroupGoodLsInnerBean {
    private String id;//删除接口和详情传id
    private String title;
    /**
     * pricec and price are separate strings with no conversion between them in this class.
     */
    private String pricec;
    private String price;
    private String imgs;
    private String txt;
    private String info_txt;
    private String info_imgs;//商品详情用,字符串
    /**
     * Because info_imgs and info_imgs2 are filled independently, code showing detail images has to
     * read whichever one its data source populated; either may be null.
     */
    private List<SecondKillGoodsDetailImgBean> info_imgs2;//商品详情用,json串
    private String uid_cp;
    private String status;
    private String atime;
    private String etime;
    /**
     * status_tit is separate from the status code; this class never derives one from the other.
     */
    private String status_tit;// (添加时)未开始  (进行中)进行中 已铺货7%
    private String atime_txt;
    /**
     * shopid_yd, like id, is a string identifier and is stored without validation.
     */
    private String shopid_yd;//云店id

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopid_yd() {
        return shopid_yd;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPricec() {
        return pricec;
    }

    public void setPricec(String pricec) {
        this.pricec = pricec;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getInfo_txt() {
        return info_txt;
    }

    public void setInfo_txt(String info_txt) {
        this.info_txt = info_txt;
    }

    public String getInfo_imgs() {
        return info_imgs;
    }

    public void setInfo_imgs(String info_imgs) {
        this.info_imgs = info_imgs;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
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

    public String getStatus_tit() {
        return status_tit;
    }

    public void setStatus_tit(String status_tit) {
        this.status_tit = status_tit;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public List<SecondKillGoodsDetailImgBean> getInfo_imgs2() {
        return info_imgs2;
    }

    public void setInfo_imgs2(List<SecondKillGoodsDetailImgBean> info_imgs2) {
        this.info_imgs2 = info_imgs2;
    }
}

/*
 * Holds one goods entry of an order as String fields plus two nested objects, a
 * MarBoxOrderBlindBoxInfoBean and a KuaiDiInfoBean, each with a getter and setter. gdid, title,
 * status, pricec, price and img are null-normalised in both setter and getter, so they read as ""
 * when unset. The remaining Strings and the two objects are returned as stored and can be null. It
 * implements Serializable, and the order-detail DataBean holds it in three separate fields.
 */
package com.landanex.aimi.business.bean.response.seckill;

import com.landanex.aimi.business.bean.response.box.MarBoxOrderBlindBoxInfoBean;
import com.landanex.aimi.business.bean.response.sale.courier.KuaiDiInfoBean;

import java.io.Serializable;

public class SecKillOrderGoodInfoBean implements Serializable {
    /**
     * id, odid, imgs, txt, info_txt and info_imgs have no null handling; a fresh instance returns
     * null from each.
     */
    private String id;
    private String odid;
    private String imgs;
    private String txt;
    private String info_txt;
    private String info_imgs;

    private String gdid;
    private String title;
    private String status;
    /**
     * pricec and price are separate Strings; neither is computed from the other, and both read as
     * "" when unset.
     */
    private String pricec;
    private String price;
    private String img;
    private String mhid;
    private String grade_txt;
    /**
     * Both nested objects are held as plain references; if either runtime object is not
     * serializable, Java serialization of this bean fails with NotSerializableException.
     */
    private MarBoxOrderBlindBoxInfoBean manghe;
    private KuaiDiInfoBean kuaidi_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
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

    /**
     * Replaces null with "" on write; the getter repeats the check to cover a field never written,
     * e.g. new SecKillOrderGoodInfoBean().getGdid() returns "".
     */
    public void setGdid(String gdid) {
        this.gdid = gdid == null ? "" : gdid;
    }

    public String getGdid() {
        return this.gdid == null ? "" : this.gdid;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public void setPricec(String pricec) {
        this.pricec = pricec == null ? "" : pricec;
    }

    public String getPricec() {
        return this.pricec == null ? "" : this.pricec;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getPrice() {
        return this.price == null ? "" : this.price;
    }

    public void setImg(String img) {
        this.img = img == null ? "" : img;
    }

    public String getImg() {
        return this.img == null ? "" : this.img;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public String getStatus() {
        return this.status == null ? "" : this.status;
    }

    public String getMhid() {
        return mhid;
    }

    public void setMhid(String mhid) {
        this.mhid = mhid;
    }

    public String getGrade_txt() {
        return grade_txt;
    }

    public void setGrade_txt(String grade_txt) {
        this.grade_txt = grade_txt;
    }

    public MarBoxOrderBlindBoxInfoBean getManghe() {
        return manghe;
    }

    public void setManghe(MarBoxOrderBlindBoxInfoBean manghe) {
        this.manghe = manghe;
    }

    public KuaiDiInfoBean getKuaidi_info() {
        return kuaidi_info;
    }

    public void setKuaidi_info(KuaiDiInfoBean kuaidi_info) {
        this.kuaidi_info = kuaidi_info;
    }
}

/*
 * Holds one purchasable goods record together with client-side state used while browsing and
 * ordering it. Catalogue fields such as price, cost, qty, spec_ls, unit_ls and the image strings
 * arrive as text. Their setters turn null into "", and their getters do the same, so those getters
 * never return null. buymin and number are doubles, stored without rounding. An attached
 * PurchaseCartItemEntity links the goods to its cart line, while willCommitNumber and isSelected
 * hold a staged submit quantity and a selection flag. Being Serializable, the record can be
 * serialized whole, including the linked cart item.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import java.io.Serializable;
import java.util.List;

/**
 * des:采购商品的Entity
 */

public class PurchaseGoodInfoEntity implements Serializable {
    /**
     * Stored as "" instead of null, so callers can compare it with equals without a null check.
     */
    private String fromGoodListCome;  // 从哪个分类页面过来的
    private String id;
    private String cpid;
    private String item_no;
    private String barcode;
    private String title;
    private String catid;
    private String price_quote_type;
    private String cost_quote_type;
    private String price;
    private String cost;
    private String cost_bw;
    /**
     * spec_ls and unit_ls are single strings, not lists; any structure inside them must be parsed
     * by the caller.
     */
    private String spec_ls;
    private String unit_ls;
    private String qty;
    private String qty_warn;
    /**
     * buymin is a double here but a float in the cart item, so a value such as 0.1 moved between
     * the two loses precision.
     */
    private double buymin;//起订量
    private String onsale;
    private String onsale_yd;
    private String comment;
    private String txt_share;
    private String imgs;
    private String imgs_share;
    private String status;
    private String atime;
    private String etime;
    /**
     * number starts at 0.0 and accepts fractions; nothing in this class compares it with buymin.
     */
    private double number;
    /**
     * tagsInfo, video, video_img and mCartEntity have plain accessors with no null mapping, so
     * their getters can return null.
     */
    private List<String> tagsInfo;
    
    /**
     * The cart item is held by reference, not copied, so edits made through getCartEntity() also
     * show up through this goods record.
     */
    private PurchaseCartItemEntity mCartEntity; // cart Entity
    private String comeFromSearch; //是在搜索框变化列表,根据点击列表判断
    
    private String video;
    private String video_img;
    
    /**
     * Unlike most getters in this class, this returns the field as stored, including null.
     */
    public String getVideo_img() {
        return video_img;
    }
    
    public void setVideo_img(String video_img) {
        this.video_img = video_img;
    }
    
    public String getVideo() {
        return video;
    }
    
    public void setVideo(String video) {
        this.video = video;
    }
    
    public void setFromGoodListCome(String value) {
        this.fromGoodListCome = value == null ? "" : value;
    }
    
    public String getFromGoodListCome() {
        return this.fromGoodListCome == null ? "" : this.fromGoodListCome;
    }
    
    public void setId(String value) {
        this.id = value == null ? "" : value;
    }
    
    public String getId() {
        return this.id == null ? "" : this.id;
    }
    
    public void setCpid(String value) {
        this.cpid = value == null ? "" : value;
    }
    
    public String getCpid() {
        return this.cpid == null ? "" : this.cpid;
    }
    
    public void setItem_no(String value) {
        this.item_no = value == null ? "" : value;
    }
    
    public String getItem_no() {
        return this.item_no == null ? "" : this.item_no;
    }
    
    public void setBarcode(String value) {
        this.barcode = value == null ? "" : value;
    }
    
    public String getBarcode() {
        return this.barcode == null ? "" : this.barcode;
    }
    
    public void setTitle(String value) {
        this.title = value == null ? "" : value;
    }
    
    public String getTitle() {
        return this.title == null ? "" : this.title;
    }
    
    public void setCatid(String value) {
        this.catid = value == null ? "" : value;
    }
    
    public String getCatid() {
        return this.catid == null ? "" : this.catid;
    }
    
    public void setPrice_quote_type(String value) {
        this.price_quote_type = value == null ? "" : value;
    }
    
    public String getPrice_quote_type() {
        return this.price_quote_type == null ? "" : this.price_quote_type;
    }
    
    public void setCost_quote_type(String value) {
        this.cost_quote_type = value == null ? "" : value;
    }
    
    public String getCost_quote_type() {
        return this.cost_quote_type == null ? "" : this.cost_quote_type;
    }
    
    public void setPrice(String value) {
        this.price = value == null ? "" : value;
    }
    
    public String getPrice() {
        return this.price == null ? "" : this.price;
    }
    
    public void setCost(String value) {
        this.cost = value == null ? "" : value;
    }
    
    public String getCost() {
        return this.cost == null ? "" : this.cost;
    }
    
    public void setCost_bw(String value) {
        this.cost_bw = value == null ? "" : value;
    }
    
    public String getCost_bw() {
        return this.cost_bw == null ? "" : this.cost_bw;
    }
    
    public void setSpec_ls(String value) {
        this.spec_ls = value == null ? "" : value;
    }
    
    public String getSpec_ls() {
        return this.spec_ls == null ? "" : this.spec_ls;
    }
    
    public void setUnit_ls(String value) {
        this.unit_ls = value == null ? "" : value;
    }
    
    public String getUnit_ls() {
        return this.unit_ls == null ? "" : this.unit_ls;
    }
    
    public void setQty(String value) {
        this.qty = value == null ? "" : value;
    }
    
    public String getQty() {
        return this.qty == null ? "" : this.qty;
    }
    
    public void setQty_warn(String value) {
        this.qty_warn = value == null ? "" : value;
    }
    
    public String getQty_warn() {
        return this.qty_warn == null ? "" : this.qty_warn;
    }
    
    /**
     * No range check is done: a zero or negative minimum is stored exactly as given.
     */
    public void setBuymin(double value) {
        this.buymin = value;
    }
    
    public double getBuymin() {
        return this.buymin;
    }
    
    public void setOnsale(String value) {
        this.onsale = value == null ? "" : value;
    }
    
    public String getOnsale() {
        return this.onsale == null ? "" : this.onsale;
    }
    
    public void setOnsale_yd(String value) {
        this.onsale_yd = value == null ? "" : value;
    }
    
    public String getOnsale_yd() {
        return this.onsale_yd == null ? "" : this.onsale_yd;
    }
    
    public void setComment(String value) {
        this.comment = value == null ? "" : value;
    }
    
    public String getComment() {
        return this.comment == null ? "" : this.comment;
    }
    
    public void setTxt_share(String value) {
        this.txt_share = value == null ? "" : value;
    }
    
    public String getTxt_share() {
        return this.txt_share == null ? "" : this.txt_share;
    }
    
    public void setImgs(String value) {
        this.imgs = value == null ? "" : value;
    }
    
    public String getImgs() {
        return this.imgs == null ? "" : this.imgs;
    }
    
    public void setImgs_share(String value) {
        this.imgs_share = value == null ? "" : value;
    }
    
    public String getImgs_share() {
        return this.imgs_share == null ? "" : this.imgs_share;
    }
    
    public void setStatus(String value) {
        this.status = value == null ? "" : value;
    }
    
    public String getStatus() {
        return this.status == null ? "" : this.status;
    }
    
    public void setAtime(String value) {
        this.atime = value == null ? "" : value;
    }
    
    public String getAtime() {
        return this.atime == null ? "" : this.atime;
    }
    
    public void setEtime(String value) {
        this.etime = value == null ? "" : value;
    }
    
    public String getEtime() {
        return this.etime == null ? "" : this.etime;
    }
    
    public void setNumber(double number) {
        this.number = number;
    }
    
    public double getNumber() {
        return this.number;
    }
    
    /**
     * Stores and returns the caller's list itself, so later changes to that list are visible here.
     */
    public void setTagsInfo(List<String> tagsInfo) {this.tagsInfo = tagsInfo;}
    
    public List<String> getTagsInfo() {return this.tagsInfo;}
    
    /**
     * Only the reference is kept; passing null detaches the cart item, and getCartEntity then
     * returns null.
     */
    public void setCartEntity(PurchaseCartItemEntity entity) {
        this.mCartEntity = entity;
    }
    
    public PurchaseCartItemEntity getCartEntity() {
        return this.mCartEntity;
    }
    
    /**
     * Normalises null to "", so callers can test the value with equals or isEmpty without a null
     * check.
     */
    public void setComeFromSearch(String value) {
        this.comeFromSearch = value == null ? "" : value;
    }
    
    public String getComeFromSearch() {
        return this.comeFromSearch == null ? "" : this.comeFromSearch;
    }
    
    /**
     * 针对点击提交数据按钮,临时记录提交数量
     */
    private double willCommitNumber;
    
    /**
     * Kept apart from number, so a quantity can be staged for submission without changing the
     * current number; it starts at 0.0.
     */
    public void setWillCommitNumber(double willCommitNumber) {
        this.willCommitNumber = willCommitNumber;
    }
    
    public double getWillCommitNumber() {
        return willCommitNumber;
    }
    
    private boolean isSelected;
    
    /**
     * The setSelected/isSelected pair exposes the field as the JavaBeans property "selected"; it
     * starts as false.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    
    public boolean isSelected() {
        return isSelected;
    }
}

/*
 * Holds one purchasable unit of a goods spec together with the editable state of its order line.
 * That state covers the quantity in addCounts, the current price and discount as text,
 * price-reference flags, a remark, and the three spec ids that place the unit in the spec tree.
 * PurchaseOpenOrderSpecEntity reads these getters to add up counts and totals and to build the
 * lines sent for saving. String getters turn null into "", except getCurrentUnitPrice, which turns
 * null into "0".
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 采购开单单位
 */
public class PurchaseOpenOrderUnitBean implements MultiItemEntity {
    /**
     * id : 1
     * ismin : 0
     * vch : 0
     * name : 箱
     * num : 0
     * add_cnt : 1.00
     */

    private String unit_id;
    private String ismin;
    private String vch;
    private String title;
    /**
     * Fractional values are allowed. Only values above 0 become submit lines, but every value,
     * negatives included, enters the count and total sums.
     */
    private double addCounts;// 已加入购物车中该规格对应单位的数量
    // 单位id和当前出售的单价做绑定
    private String currentUnitPrice = "0";// 当前正在出售的单位的价格
    /**
     * A percentage string: the default "100" gives factor 1, the full price.
     */
    private String currentDiscount = "100";// 规格下单位的折扣,供改价用
    /**
     * "0" marks an unset id. The last id that is not "0", checked in the order first, second,
     * third, becomes the submitted specid.
     */
    private String firstSpecId;
    private String secondSpecId;
    private String thirdSpecId;
    private String specDir;
    private String gdid;

    /**
     * Starts as "-1" and is copied unchanged into the submitted line's price_i.
     */
    private String price_i = "-1";// 价格引用类型
    private boolean isChangePriceId;// 价格是否改变了引用id
    private boolean isChangeLastPrice;// 是否改变了最近采购价
    private String originalPrice;// 商品单位的原始价格
    /**
     * Empty text makes the submitted line use id "0"; the getter also returns "" when the field is
     * null.
     */
    private String mAlreadyInCartId;//已经加入购物车的id,如果是本地则是“”
    private List<PurchasePriceEntity> mGdPriceList;
    private PurchaseOrderGdPriceResEntity.DataBean mGdPriceBean;
    private String mPrePriceDes;// 上一次的引用价格描述

    private String remark;//采购备注

    /**
     * The constructors assign fields directly, so null arguments stay null until read through the
     * null-mapping getters. This constructor leaves gdid unset.
     */
    public PurchaseOpenOrderUnitBean(String id, String ismin, String vch, String title, double addCounts, String specDir, String firstSpecId, String secondSpecId, String thirdSpecId) {
        this.unit_id = id;
        this.ismin = ismin;
        this.vch = vch;
        this.title = title;
        this.addCounts = addCounts;
        this.firstSpecId = firstSpecId;
        this.specDir = specDir;
        this.secondSpecId = secondSpecId;
        this.thirdSpecId = thirdSpecId;
    }

    /**
     * Same as the other constructor, plus gdid, which is later copied onto each submitted line.
     */
    public PurchaseOpenOrderUnitBean(String id, String ismin, String vch, String title, double addCounts, String specDir, String firstSpecId, String secondSpecId, String thirdSpecId, String gdid) {
        this.unit_id = id;
        this.ismin = ismin;
        this.vch = vch;
        this.title = title;
        this.addCounts = addCounts;
        this.firstSpecId = firstSpecId;
        this.specDir = specDir;
        this.secondSpecId = secondSpecId;
        this.thirdSpecId = thirdSpecId;
        this.gdid = gdid;
    }

    public void setPrePriceDes(String mPrePriceDes) {
        this.mPrePriceDes = mPrePriceDes == null ? "" : mPrePriceDes;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }

    public String getRemark() {
        return this.remark == null ? "" : this.remark;
    }

    public String getPrePriceDes() {
        return this.mPrePriceDes == null ? "" : this.mPrePriceDes;
    }

    public void setChangePriceId(boolean changePriceId) {
        this.isChangePriceId = changePriceId;
    }

    public boolean isChangePriceId() {
        return this.isChangePriceId;
    }

    public void setAlreadyInCartId(String mAlreadyInCartId) {
        this.mAlreadyInCartId = mAlreadyInCartId == null ? "" : mAlreadyInCartId;
    }

    public String getAlreadyInCartId() {
        return this.mAlreadyInCartId == null ? "" : this.mAlreadyInCartId;
    }

    public void setGdPriceList(List<PurchasePriceEntity> mGdPriceList) {
        this.mGdPriceList = mGdPriceList;
    }

    public List<PurchasePriceEntity> getGdPriceList() {
        return this.mGdPriceList;
    }

    public void setGdPriceBean(PurchaseOrderGdPriceResEntity.DataBean mGdPriceBean) {
        this.mGdPriceBean = mGdPriceBean;
    }

    public PurchaseOrderGdPriceResEntity.DataBean getGdPriceBean() {
        return this.mGdPriceBean;
    }


    public void setChangeLastPrice(boolean changeLastPrice) {
        this.isChangeLastPrice = changeLastPrice;
    }

    public boolean isChangeLastPrice() {
        return this.isChangeLastPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice == null ? "" : originalPrice;
    }

    public String getOriginalPrice() {
        return this.originalPrice == null ? "" : this.originalPrice;
    }

    public void setPrice_i(String price_i) {
        this.price_i = price_i == null ? "" : price_i;
    }

    public String getPrice_i() {
        return this.price_i == null ? "" : this.price_i;
    }

    public void setCurrentDiscount(String currentDiscount) {
        // A null discount becomes "", which the price readers treat as no discount.
        this.currentDiscount = currentDiscount == null ? "" : currentDiscount;
    }

    public String getCurrentDiscount() {
        return this.currentDiscount == null ? "" : this.currentDiscount;
    }

    public void setCurrentUnitPrice(String currentUnitPrice) {
        // Null becomes "" here rather than "0". The getter then returns "", and the price readers
        // count that as 0.
        this.currentUnitPrice = currentUnitPrice == null ? "" : currentUnitPrice;
    }

    public String getCurrentUnitPrice() {
        return this.currentUnitPrice == null ? "0" : this.currentUnitPrice;
    }

    public void setUnitId(String id) {
        this.unit_id = id == null ? "" : id;
    }

    public String getUnitId() {
        return this.unit_id == null ? "" : this.unit_id;
    }

    public void setIsmin(String ismin) {
        this.ismin = ismin == null ? "" : ismin;
    }

    public String getIsmin() {
        return this.ismin == null ? "" : this.ismin;
    }

    public void setVch(String vch) {
        this.vch = vch == null ? "" : vch;
    }

    public String getVch() {
        return this.vch == null ? "" : this.vch;
    }

    public void setTitle(String name) {
        this.title = name == null ? "" : name;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public void setAddCounts(double count) {
        // No range check: zero or negative counts are stored as given.
        this.addCounts = count;
    }

    public double getAddCounts() {
        return this.addCounts;
    }

    public void setFirstSpecId(String id) {
        this.firstSpecId = id == null ? "" : id;
    }

    public String getFirstSpecId() {
        return this.firstSpecId == null ? "" : this.firstSpecId;
    }

    public void setSecondSpecId(String id) {
        this.secondSpecId = id == null ? "" : id;
    }

    public String getSecondSpecId() {
        return this.secondSpecId == null ? "" : this.secondSpecId;
    }

    public void setThirdSpecId(String id) {
        this.thirdSpecId = id == null ? "" : id;
    }

    public String getThirdSpecId() {
        return this.thirdSpecId == null ? "" : this.thirdSpecId;
    }

    public void setSpecDir(String specDir) {
        this.specDir = specDir == null ? "" : specDir;
    }

    public String getSpecDir() {
        return this.specDir == null ? "" : this.specDir;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid == null ? "" : gdid;
    }

    public String getGdid() {
        return this.gdid == null ? "" : this.gdid;
    }

    @Override
    public int getItemType() {
        // 1 marks a unit row; spec nodes return 0.
        return 1;
    }
}

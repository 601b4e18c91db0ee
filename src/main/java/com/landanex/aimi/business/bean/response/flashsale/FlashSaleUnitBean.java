/*
 * Holds one sellable unit at a leaf of a flash-sale spec tree: its chosen quantity, its price,
 * discount and forced-price strings, and the ids and titles of up to three spec levels.
 * FlashSaleSpecBean reads these values to total counts and prices, copies each unit with a count
 * above 0 into an upload row, and clears counts through setAddCounts. The String setters store ""
 * for null, and the String getters turn a null field into "" ("0" for the unit price), so callers
 * never read a null String.
 */
package com.landanex.aimi.business.bean.response.flashsale;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.business.bean.PriceEntity;
import com.landanex.aimi.business.bean.response.order.OrderGdPriceResEntity;

import java.util.List;

/***
 * 一个单位
 */
public class FlashSaleUnitBean implements MultiItemEntity {
    /**
     * 优先显示备注
     */
    private String remark;
    /**
     * 前一条价格描述
     */
    private String mPrePriceDes;
    private boolean isChangePriceId;
    /**
     * Empty means the unit is not tied to a cart entry, and FlashSaleSpecBean then sends "0" as
     * the row id.
     */
    private String mAlreadyInCartId;

    /**
     * 回显 多价格源集合
     */
    private List<PriceEntity> mGdPriceList;
    /**
     * 订单详情编辑 要多传一个 品牌Id
     */
    private OrderGdPriceResEntity.DataBean mGdPriceBean;
    /**
     * 老价变动的
     */
    private boolean isChangeLastPrice;
    /**
     * Sent as the row's price_0 when saving. The field stays null until set, and the getter then
     * returns "".
     */
    private String originalPrice;
    /**
     * 当前单位的原价对应的阶梯
     */
    private String price_i = "-1";
    /**
     * 当前单位的 折扣 100折 7.2折 72
     */
    private String currentDiscount = "100";
    /**
     * 接口单位对象返回的价格 或者回显 经过折扣计算后的单位单价
     */
    private String currentUnitPrice = "0";
    /**
     * 单位id
     */
    private String unit_id;
    /**
     * 单位默认转换比例（销售单位换算基本单位）1
     */
    private String ismin;
    /**
     * 单位默认转换比例（基本单位换算销售单位）amc
     */
    private String vch;
    /**
     * 单位名称
     */
    private String title;

    /**
     * 点击了多少个
     */
    private double addCounts;
    /**
     * 输入的强制 批发 单价  金额
     */
    private String money_q;
    /**
     * 第一个规格的id
     */
    private String firstSpecId;
    /**
     * 第二个规格的id
     */
    private String secondSpecId;
    /**
     * 第三个规格的id
     */
    private String thirdSpecId;

    /**
     * 第一个规格名称
     */
    private String firstSpecTitle;
    /**
     * 第二个规格名称
     */
    private String secondSpecTitle;
    /**
     * 第三个规格名称
     */
    private String thirdSpecTitle;

    /**
     * 规格目录 可能是0 比如 01
     */
    private String specDir;

    /**
     * Assigns fields directly and bypasses the null-to-"" setters, so nulls stay in the fields
     * until a getter reads them. The three spec titles are never set here, so they read as "" and
     * FlashSaleSpecBean leaves them off the upload row.
     */
    public FlashSaleUnitBean(String unit_id, String ismin, String vch, String title, double addCounts, String specDir, String firstSpecId, String secondSpecId, String thirdSpecId) {
        this.unit_id = unit_id;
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
     * Same as the shorter constructor plus the three spec titles. A spec id of "0" marks that
     * level as absent when FlashSaleSpecBean picks the deepest spec id.
     */
    public FlashSaleUnitBean(String unit_id, String ismin, String vch, String title, double addCounts, String specDir, String firstSpecId, String secondSpecId, String thirdSpecId, String firstSpecTitle, String secondSpecTitle, String thirdSpecTitle) {
        this.unit_id = unit_id;
        this.ismin = ismin;
        this.vch = vch;
        this.title = title;
        this.addCounts = addCounts;
        this.specDir = specDir;
        this.firstSpecId = firstSpecId;
        this.secondSpecId = secondSpecId;
        this.thirdSpecId = thirdSpecId;
        this.firstSpecTitle = firstSpecTitle;
        this.secondSpecTitle = secondSpecTitle;
        this.thirdSpecTitle = thirdSpecTitle;

    }

    /**
     * The remark is sent as the row's txt field.
     */
    public void setRemark(String remark) {
        this.remark = remark == null ? "" : remark;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setPrePriceDes(String prePriceDes) {
        mPrePriceDes = prePriceDes == null ? "" : prePriceDes;
    }

    public String getPrePriceDes() {
        return mPrePriceDes == null ? "" : mPrePriceDes;
    }

    public void setChangePriceId(boolean changePriceId) {
        isChangePriceId = changePriceId;
    }

    public boolean isChangePriceId() {
        return isChangePriceId;
    }

    public void setAlreadyInCartId(String alreadyInCartId) {
        mAlreadyInCartId = alreadyInCartId == null ? "" : alreadyInCartId;
    }

    public String getAlreadyInCartId() {
        return mAlreadyInCartId == null ? "" : mAlreadyInCartId;
    }

    /**
     * The price-source list and bean are kept by reference with no null handling, so code that
     * reads them must allow for null.
     */
    public void setGdPriceList(List<PriceEntity> gdPriceList) {
        this.mGdPriceList = gdPriceList;
    }

    public List<PriceEntity> getGdPriceList() {
        return mGdPriceList;
    }

    public void setGdPriceBean(OrderGdPriceResEntity.DataBean gdPriceBean) {
        this.mGdPriceBean = gdPriceBean;
    }

    public OrderGdPriceResEntity.DataBean getGdPriceBean() {
        return mGdPriceBean;
    }

    public void setChangeLastPrice(boolean changeLastPrice) {
        isChangeLastPrice = changeLastPrice;
    }

    public boolean isChangeLastPrice() {
        return isChangeLastPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice == null ? "" : originalPrice;
    }

    public String getOriginalPrice() {
        return originalPrice == null ? "" : originalPrice;
    }

    /**
     * A null passed here is stored as "", not as the field's "-1" default, and the value is sent
     * unchanged as the row's price_i.
     */
    public void setPrice_i(String price_i) {
        this.price_i = price_i == null ? "" : price_i;
    }

    public String getPrice_i() {
        return price_i == null ? "" : price_i;
    }

    /**
     * Sent unchanged as the row's discount_r. No code in this class applies the discount to
     * currentUnitPrice.
     */
    public void setCurrentDiscount(String currentDiscount) {
        this.currentDiscount = currentDiscount == null ? "" : currentDiscount;
    }

    public String getCurrentDiscount() {
        return currentDiscount == null ? "" : currentDiscount;
    }

    /**
     * Null is stored as "", which FlashSaleSpecBean prices as 0. Text starting with "." also
     * totals as 0, while other non-numeric text makes Double.parseDouble throw there.
     */
    public void setCurrentUnitPrice(String currentUnitPrice) {
        this.currentUnitPrice = currentUnitPrice == null ? "" : currentUnitPrice;
    }

    public String getCurrentUnitPrice() {
        return currentUnitPrice == null ? "0" : currentUnitPrice;
    }

    /**
     * The unit id goes to the save row as unitid; ismin and vch below are only stored and returned
     * here.
     */
    public void setUnitId(String unit_id) {
        this.unit_id = unit_id == null ? "" : unit_id;
    }

    public String getUnitId() {
        return unit_id == null ? "" : unit_id;
    }

    public void setIsmin(String ismin) {
        this.ismin = ismin == null ? "" : ismin;
    }

    public String getIsmin() {
        return ismin == null ? "" : ismin;
    }

    public void setVch(String vch) {
        this.vch = vch == null ? "" : vch;
    }

    public String getVch() {
        return vch == null ? "" : vch;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * The count is a double, so fractional quantities work; for example 2.5 adds 2.5 to
     * getAllCount. Any value above 0 puts the unit in the upload, and FlashSaleSpecBean sets it to
     * 0 to clear the selection.
     */
    public void setAddCounts(double addCounts) {
        this.addCounts = addCounts;
    }

    public double getAddCounts() {
        return addCounts;
    }

    /**
     * Item type 1 marks a unit row, against 0 for a spec row.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * The spec id getters return "" rather than "0" for null, so a missing id does not count as an
     * absent level. For example, ids "5", null, null read as "5", "", "", and FlashSaleSpecBean
     * then takes the three-level case and sends "" as the spec id.
     */
    public void setFirstSpecId(String firstSpecId) {
        this.firstSpecId = firstSpecId == null ? "" : firstSpecId;
    }

    public String getFirstSpecId() {
        return firstSpecId == null ? "" : firstSpecId;
    }

    public void setSecondSpecId(String secondSpecId) {
        this.secondSpecId = secondSpecId == null ? "" : secondSpecId;
    }

    public String getSecondSpecId() {
        return secondSpecId == null ? "" : secondSpecId;
    }

    public void setThirdSpecId(String thirdSpecId) {
        this.thirdSpecId = thirdSpecId == null ? "" : thirdSpecId;
    }

    public String getThirdSpecId() {
        return thirdSpecId == null ? "" : thirdSpecId;
    }

    /**
     * specDir is copied unchanged into the row's specDir.
     */
    public void setSpecDir(String specDir) {
        this.specDir = specDir == null ? "" : specDir;
    }

    public String getSpecDir() {
        return specDir == null ? "" : specDir;
    }




    public void setFirstSpecTitle(String firstSpecTitle) {
        this.firstSpecTitle = firstSpecTitle == null ? "" : firstSpecTitle;
    }

    public String getFirstSpecTitle() {
        return firstSpecTitle == null ? "" : firstSpecTitle;
    }

    public void setSecondSpecTitle(String secondSpecTitle) {
        this.secondSpecTitle = secondSpecTitle == null ? "" : secondSpecTitle;
    }

    public String getSecondSpecTitle() {
        return secondSpecTitle == null ? "" : secondSpecTitle;
    }

    public void setThirdSpecTitle(String thirdSpecTitle) {
        this.thirdSpecTitle = thirdSpecTitle == null ? "" : thirdSpecTitle;
    }

    public String getThirdSpecTitle() {
        return thirdSpecTitle == null ? "" : thirdSpecTitle;
    }


    /**
     * The forced price is uploaded as money_q and also written to the log through LogUtil.e by
     * FlashSaleSpecBean; null reads as "".
     */
    public void setMoney_q(String money_q) {
        this.money_q = money_q == null ? "" : money_q;
    }

    public String getMoney_q() {
        return money_q == null ? "" : money_q;
    }
}

/*
 * Holds one unit row of a spec: its ids, titles, count, and the price and discount text that
 * OpenOrderSpecBean turns into totals and cart entries. Price and discount are kept as strings,
 * the discount as a percentage, so each reader parses them. String setters store null as "", and
 * getters return "" (or "0" for the unit price) when a field is null. Fields passed as null to the
 * constructor stay null, so those getters' fallbacks apply to them.
 */
package com.landanex.aimi.business.bean.response.order;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.business.bean.PriceEntity;

import java.util.List;

public class OpenOrderUnitBean implements MultiItemEntity {
    /**
     * Sent as unitid in each cart entry that OpenOrderSpecBean builds from this unit.
     */
    private String unit_id;
    private String ismin;
    private String vch;
    private String title;
    /**
     * Count for this unit; OpenOrderSpecBean sums it, multiplies the discounted price by it, and
     * submits the unit only when it is above 0.
     */
    private double addCounts;
    /**
     * Spec level ids where "0" marks an unset level; OpenOrderSpecBean sends the deepest set level
     * as specid.
     */
    private String firstSpecId;
    private String secondSpecId;
    private String thirdSpecId;
    /**
     * Copied unchanged into cart entries as specDir.
     */
    private String specDir;
    private String firstSpecTitle;
    private String secondSpecTitle;
    private String thirdSpecTitle;
    /**
     * Copied into cart entries as gdid.
     */
    private String gdid;
    /**
     * 商品的 现价
     */
    private String currentUnitPrice = "0";
    /**
     * 商品的 折扣（百分比）
     */
    private String currentDiscount = "100";
    private String originalPrice;
    /**
     * Defaults to "-1" and is passed unchanged into cart entries as price_i.
     */
    private String price_i = "-1";
    /**
     * 原价的 描述
     */
    private String mPrePriceDes;
    /**
     * 备注
     */
    private String remark;
    /**
     * 购物车已经添加的购物车id
     */
    private String mAlreadyInCartId;
    /**
     * 开单价格的实体类
     */
    private List<PriceEntity> mGdPriceList;
    private OrderGdPriceResEntity.DataBean mGdPriceBean;
    /**
     * 是否更改了价格id
     */
    private boolean isChangePriceId;
    /**
     * 是否更改了最终价格
     */
    private boolean isChangeLastPrice;

    /**
     * Stores every argument as given, with no null-to-"" step; the price, discount and price_i
     * fields keep their defaults until their setters run.
     */
    public OpenOrderUnitBean(String unit_id, String ismin, String vch, String title, double addCounts, String specDir, String firstSpecId, String secondSpecId, String thirdSpecId, String gdid) {
        this.unit_id = unit_id;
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

    /**
     * Item type 1 separates unit rows from spec nodes, which return 0.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public void setRemark(String remark) {
        if (remark == null) {
            remark = "";
        }
        this.remark = remark;
    }

    /**
     * Sent as the cart entry's txt, so an unset remark goes out as "".
     */
    public String getRemark() {
        return null != remark ? remark : "";
    }

    public void setPrePriceDes(String prePriceDes) {
        if (prePriceDes == null) {
            prePriceDes = "";
        }
        mPrePriceDes = prePriceDes;
    }

    public String getPrePriceDes() {
        return null != mPrePriceDes ? mPrePriceDes : "";
    }

    public void setChangePriceId(boolean changePriceId) {
        isChangePriceId = changePriceId;
    }

    /**
     * Copied into each cart entry built from this unit.
     */
    public boolean isChangePriceId() {
        return isChangePriceId;
    }

    public void setAlreadyInCartId(String alreadyInCartId) {
        if (alreadyInCartId == null) {
            alreadyInCartId = "";
        }
        mAlreadyInCartId = alreadyInCartId;
    }

    /**
     * An empty result makes OpenOrderSpecBean send cart id "0" for this unit.
     */
    public String getAlreadyInCartId() {
        return null != mAlreadyInCartId ? mAlreadyInCartId : "";
    }

    public void setGdPriceList(List<PriceEntity> gdPriceList) {
        mGdPriceList = gdPriceList;
    }

    public List<PriceEntity> getGdPriceList() {
        return mGdPriceList;
    }

    public void setGdPriceBean(OrderGdPriceResEntity.DataBean gdPriceBean) {
        mGdPriceBean = gdPriceBean;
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
        if (originalPrice == null) {
            originalPrice = "";
        }
        this.originalPrice = originalPrice;
    }

    public String getOriginalPrice() {
        return null != originalPrice ? originalPrice : "";
    }

    /**
     * Null becomes "", which replaces the "-1" default rather than restoring it.
     */
    public void setPrice_i(String price_i) {
        if (price_i == null) {
            price_i = "";
        }
        this.price_i = price_i;
    }

    public String getPrice_i() {
        return null != price_i ? price_i : "";
    }

    /**
     * An empty discount, including one set as null, means full price in both price paths.
     */
    public void setCurrentDiscount(String currentDiscount) {
        if (currentDiscount == null) {
            currentDiscount = "";
        }
        this.currentDiscount = currentDiscount;
    }

    public String getCurrentDiscount() {
        return null != currentDiscount ? currentDiscount : "";
    }

    /**
     * An explicit null is stored as ""; both price paths read "" as a price of 0, the same as the
     * "0" default.
     */
    public void setCurrentUnitPrice(String currentUnitPrice) {
        if (currentUnitPrice == null) {
            currentUnitPrice = "";
        }
        this.currentUnitPrice = currentUnitPrice;
    }

    public String getCurrentUnitPrice() {
        return null != currentUnitPrice ? currentUnitPrice : "0";
    }

    public void setUnitId(String unitId) {
        if (unitId == null) {
            unitId = "";
        }
        unit_id = unitId;
    }

    public String getUnitId() {
        return null != unit_id ? unit_id : "";
    }

    public void setIsmin(String ismin) {
        if (ismin == null) {
            ismin = "";
        }
        this.ismin = ismin;
    }

    public String getIsmin() {
        return null != ismin ? ismin : "";
    }

    public void setVch(String vch) {
        if (vch == null) {
            vch = "";
        }
        this.vch = vch;
    }

    public String getVch() {
        return null != vch ? vch : "";
    }

    public void setTitle(String title) {
        if (title == null) {
            title = "";
        }
        this.title = title;
    }

    public String getTitle() {
        return null != title ? title : "";
    }

    /**
     * Setting 0 drops this unit from cart entries, but it still takes part in counts and totals,
     * where it adds 0.
     */
    public void setAddCounts(double addCounts) {
        this.addCounts = addCounts;
    }

    public double getAddCounts() {
        return addCounts;
    }

    /**
     * Null becomes "", which OpenOrderSpecBean does not treat as the unset marker "0", so such a
     * level counts as set.
     */
    public void setFirstSpecId(String firstSpecId) {
        if (firstSpecId == null) {
            firstSpecId = "";
        }
        this.firstSpecId = firstSpecId;
    }

    public String getFirstSpecId() {
        return null != firstSpecId ? firstSpecId : "";
    }

    public void setSecondSpecId(String secondSpecId) {
        if (secondSpecId == null) {
            secondSpecId = "";
        }
        this.secondSpecId = secondSpecId;
    }

    public String getSecondSpecId() {
        return null != secondSpecId ? secondSpecId : "";
    }

    public void setThirdSpecId(String thirdSpecId) {
        if (thirdSpecId == null) {
            thirdSpecId = "";
        }
        this.thirdSpecId = thirdSpecId;
    }

    public String getThirdSpecId() {
        return null != thirdSpecId ? thirdSpecId : "";
    }

    public void setSpecDir(String specDir) {
        if (specDir == null) {
            specDir = "";
        }
        this.specDir = specDir;
    }

    public String getSpecDir() {
        return null != specDir ? specDir : "";
    }

    public void setFirstSpecTitle(String firstSpecTitle) {
        if (firstSpecTitle == null) {
            firstSpecTitle = "";
        }
        this.firstSpecTitle = firstSpecTitle;
    }

    public String getFirstSpecTitle() {
        return null != firstSpecTitle ? firstSpecTitle : "";
    }

    public void setSecondSpecTitle(String secondSpecTitle) {
        if (secondSpecTitle == null) {
            secondSpecTitle = "";
        }
        this.secondSpecTitle = secondSpecTitle;
    }

    public String getSecondSpecTitle() {
        return null != secondSpecTitle ? secondSpecTitle : "";
    }

    public void setThirdSpecTitle(String thirdSpecTitle) {
        if (thirdSpecTitle == null) {
            thirdSpecTitle = "";
        }
        this.thirdSpecTitle = thirdSpecTitle;
    }

    public String getThirdSpecTitle() {
        return null != thirdSpecTitle ? thirdSpecTitle : "";
    }

    public void setGdid(String gdid) {
        if (gdid == null) {
            gdid = "";
        }
        this.gdid = gdid;
    }

    public String getGdid() {
        return null != gdid ? gdid : "";
    }
}

/*
 * Carries a purchase-order cart save payload. It holds the customer, the supplier, rounding and
 * discount amounts, two warehouse ids, project and goods info, and rows of type SpecUnitLsBean. On
 * each call, getAllCount and getTotalMoney walk spec_unit_ls, convert each row's number and price
 * strings through ArithUtils, and write the sums into the allCount and totalMoney fields before
 * returning them. spec_unit_ls_m is stored and returned but is used in neither total. Some String
 * properties turn null into "" in both setter and getter, while the others pass null through.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.business.bean.response.pre.project.PreProjectInfo_dataEntity;
import com.landanex.aimi.shared.util.ArithUtils;

import java.util.List;

public class PurchaseOrderCartSaveReqEntity {
    /**
     * Kept apart from spec_unit_ls: neither getAllCount nor getTotalMoney reads this list, so rows
     * placed here do not change the totals.
     */
    private List<SpecUnitLsBean> spec_unit_ls_m;

    /**
     * customerid, suppid, amount_zero, discount_r, storeid and storeid2 have setters that store ""
     * for null and getters that return "" for a null field. Their getters therefore never return
     * null, even when a field was filled without going through its setter.
     */
    private String customerid;//客户
    private String suppid;//供应商
    private String amount_zero;//抹零
    private String discount_r;//优惠
    private String storeid;//仓库ID
    private PreProjectInfo_dataEntity proInfo;

    private String storeid2;//仓库ID

    private GoodsDetailResEntity.DataBean.GoodsInfoBean goodInfo;

    private String gdid;//商品id

    /**
     * Returns the sum of number over the rows of spec_unit_ls, converting each value with
     * ArithUtils.str2Double and adding with ArithUtils.add. When the list is null or empty, the
     * first branch's loop runs no iteration and 0 is returned; otherwise both branches loop the
     * same way. Example: rows with number "2" and "1" give 3.0.
     */
    public double getAllCount() {
        // The reset matters because the running sum lives in a field: without it, each call would
        // add onto the result of the previous call.
        allCount = 0;
        if (getSpec_unit_ls() == null || getSpec_unit_ls().size() == 0) {
            for (int i = 0; getSpec_unit_ls() != null && i < getSpec_unit_ls().size(); i++) {
                SpecUnitLsBean specUnitLsBean = spec_unit_ls.get(i);
                allCount = ArithUtils.add(allCount, ArithUtils.str2Double(specUnitLsBean.getNumber(), 0));
            }
        } else {
            for (int i = 0; i < getSpec_unit_ls().size(); i++) {
                SpecUnitLsBean specUnitLsBean = spec_unit_ls.get(i);
                allCount = ArithUtils.add(allCount, ArithUtils.str2Double(specUnitLsBean.getNumber(), 0));
            }
        }
        return allCount;
    }

    /**
     * Holds the count from the most recent getAllCount call, or 0 before any call; it has no
     * setter and nothing else writes it.
     */
    private double allCount;

    /**
     * Returns the sum over spec_unit_ls rows of price times number, each converted with
     * ArithUtils.str2Double and combined with ArithUtils.mul and ArithUtils.add. A null or empty
     * list gives 0. Example: price "3.5" with number "2" plus price "10" with number "1" gives 7.0
     * + 10.0 = 17.0. Neither the per-row discount_r nor the outer amount_zero and discount_r is
     * applied here.
     */
    public double getTotalMoney() {
        // Cleared before the loop for the same reason as allCount: skipping it would double-count
        // on repeated calls.
        totalMoney = 0;
        if (getSpec_unit_ls() == null || getSpec_unit_ls().size() == 0) {
            for (int i = 0; getSpec_unit_ls() != null && i < getSpec_unit_ls().size(); i++) {
                SpecUnitLsBean specUnitLsBean = spec_unit_ls.get(i);
                final double v = ArithUtils.mul(ArithUtils.str2Double(specUnitLsBean.getPrice(), 0), ArithUtils.str2Double(specUnitLsBean.getNumber(), 0));
                totalMoney = ArithUtils.add(totalMoney, v);
            }
        } else {
            for (int i = 0; i < getSpec_unit_ls().size(); i++) {
                SpecUnitLsBean specUnitLsBean = spec_unit_ls.get(i);
                final double v = ArithUtils.mul(ArithUtils.str2Double(specUnitLsBean.getPrice(), 0), ArithUtils.str2Double(specUnitLsBean.getNumber(), 0));
                totalMoney = ArithUtils.add(totalMoney, v);
            }
        }
        return totalMoney;
    }

    /**
     * Holds the money total from the most recent getTotalMoney call, or 0 before any call; nothing
     * else writes it.
     */
    private double totalMoney;
    /** 空 */
    private String empty;
    private String txt;

    /**
     * These are the rows both totals iterate. getSpec_unit_ls returns this reference as is, so a
     * null list stays null for callers and both totals then return 0.
     */
    private List<SpecUnitLsBean> spec_unit_ls;

    public void setDiscount_r(String discount_r) {
        this.discount_r = discount_r == null ? "" : discount_r;
    }

    public String getDiscount_r() {
        return this.discount_r == null ? "" : this.discount_r;
    }

    public void setAmount_zero(String amount_zero) {
        this.amount_zero = amount_zero == null ? "" : amount_zero;
    }

    public String getAmount_zero() {
        return this.amount_zero == null ? "" : this.amount_zero;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid == null ? "" : customerid;
    }

    public String getCustomerid() {
        return this.customerid == null ? "" : this.customerid;
    }

    public void setSuppid(String suppid) {
        this.suppid = suppid == null ? "" : suppid;
    }

    public String getSuppid() {
        return this.suppid == null ? "" : this.suppid;
    }

    public String getEmpty() {
        return empty;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<SpecUnitLsBean> getSpec_unit_ls() {
        return spec_unit_ls;
    }

    public void setSpec_unit_ls(List<SpecUnitLsBean> spec_unit_ls) {
        this.spec_unit_ls = spec_unit_ls;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid == null ? "" : storeid;
    }

    public String getStoreid() {
        return this.storeid == null ? "" : this.storeid;
    }

    public void setStoreid2(String storeid2) {
        this.storeid2 = storeid2 == null ? "" : storeid2;
    }

    public String getStoreid2() {
        return this.storeid2 == null ? "" : this.storeid2;
    }

    public void setSpec_unit_ls_m(List<SpecUnitLsBean> spec_unit_ls_m) {
        this.spec_unit_ls_m = spec_unit_ls_m;
    }

    public List<SpecUnitLsBean> getSpec_unit_ls_m() {
        return this.spec_unit_ls_m;
    }

    public void setGoodInfo(GoodsDetailResEntity.DataBean.GoodsInfoBean goodInfo) {
        this.goodInfo = goodInfo;
    }

    public GoodsDetailResEntity.DataBean.GoodsInfoBean getGoodInfo() {
        return this.goodInfo;
    }

    public void setProInfo(PreProjectInfo_dataEntity proInfo) {
        this.proInfo = proInfo;
    }

    public PreProjectInfo_dataEntity getProInfo() {
        return this.proInfo;
    }

    /**
     * One spec/unit row of the cart; number and price are the strings the outer totals convert.
     * gdid, outday_num, outday_unit, cost_title, cost, txt and spec_dir read back as "" when null.
     * specid, unitid, price_0, price_i, price, number, discount_r, id and randstr are returned as
     * stored, null included.
     */
    public static class SpecUnitLsBean {
        /**
         * The specDir accessor pair reads and writes the spec_dir field, so property names taken
         * from the accessors differ from the field name.
         */
        public void setSpecDir(String spec_dir) {
            this.spec_dir = spec_dir == null ? "" : spec_dir;
        }

        public String getSpecDir() {
            return this.spec_dir == null ? "" : this.spec_dir;
        }

        /** 记录修改过的价格 */
        private boolean isChangePriceId;

        /**
         * Exposes the isChangePriceId flag, which starts as false. Nothing in this class reads it,
         * so it only carries state for callers.
         */
        public void setChangePriceId(boolean changePriceId) {
            isChangePriceId = changePriceId;
        }

        public boolean isChangePriceId() {
            return isChangePriceId;
        }

        private String gdid;

        public void setGdid(String gdid) {
            this.gdid = gdid == null ? "" : gdid;
        }

        public String getGdid() {
            return this.gdid == null ? "" : this.gdid;
        }

        private String outday_num;
        private String outday_unit;
        private String cost_title;
        private String cost;
        private String txt;
        private String randstr;
        private String id;

        public void setOutday_num(String outday_num) {
            this.outday_num = outday_num == null ? "" : outday_num;
        }

        public String getOutday_num() {
            return this.outday_num == null ? "" : this.outday_num;
        }

        public void setOutday_unit(String outday_unit) {
            this.outday_unit = outday_unit == null ? "" : outday_unit;
        }

        public String getOutday_unit() {
            return this.outday_unit == null ? "" : this.outday_unit;
        }

        public void setCost_title(String cost_title) {
            this.cost_title = cost_title == null ? "" : cost_title;
        }

        public String getCost_title() {
            return this.cost_title == null ? "" : this.cost_title;
        }

        public void setCost(String cost) {
            this.cost = cost == null ? "" : cost;
        }

        public String getCost() {
            return this.cost == null ? "" : this.cost;
        }

        public void setTxt(String txt) {
            this.txt = txt == null ? "" : txt;
        }

        public String getTxt() {
            return this.txt == null ? "" : this.txt;
        }

        private String specid;
        private String unitid;
        private String price_0;
        private String price_i;
        private String spec_dir;
        /**
         * 单个数量
         */
        private String number;
        /** 单个单位价格 */
        private String price;

        public String getPrice_0() {
            return price_0;
        }

        public void setPrice_0(String price_0) {
            this.price_0 = price_0;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRandstr() {
            return randstr;
        }

        public void setRandstr(String randstr) {
            this.randstr = randstr;
        }

        public String getSpecid() {
            return specid;
        }

        public void setSpecid(String specid) {
            this.specid = specid;
        }

        public String getUnitid() {
            return unitid;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid;
        }

        public String getPrice_i() {
            return price_i;
        }

        public void setPrice_i(String price_i) {
            this.price_i = price_i;
        }

        /**
         * Returned as stored, so a null or non-numeric price reaches getTotalMoney unchanged and
         * its handling rests on ArithUtils.str2Double.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDiscount_r() {
            return discount_r;
        }

        public void setDiscount_r(String discount_r) {
            this.discount_r = discount_r;
        }

        /** 折扣 */
        private String discount_r;

        /**
         * Like price, number is not normalised here; getAllCount and getTotalMoney pass it
         * straight to ArithUtils.str2Double.
         */
        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}

/*
 * Request body for saving cart lines: customer, goods id, remark, order type and discount fields,
 * plus spec_unit_ls, a list of SpecUnitLsBean lines that each carry price and quantity as strings.
 * getAllCount and getTotalMoney recompute their totals from spec_unit_ls on every call and
 * overwrite the allCount and totalMoney fields. They parse the strings with ArithUtils.str2Double,
 * passing 0.0 as the fallback, and combine the values with ArithUtils.add and mul. spec_unit_ls_m
 * and goodInfo are stored alongside but take no part in either total. Some String accessors turn
 * null into "", while others return whatever was stored, null included.
 */
package com.landanex.aimi.business.bean.request;

import com.landanex.aimi.business.bean.response.goods.GoodsDetailResEntity;
import com.landanex.aimi.shared.util.ArithUtils;

import java.io.Serializable;
import java.util.List;

public class OrderCartSaveReqEntity implements Serializable{


    private String empty;//是否整单临时保存 1：是； 默认0：否
    private String discount_r;//总价优惠率

    private String customerid;//客户id
    private String gdid;//商品id
    private String txt;//备注
    private String amount_zero;
    private String type;//0 lsxj(零售)  rkd(指定价格订单) 1;rejm(金额销售)  2；分拣  最新零售加了zzd(自助点单)

    /**
     * The only list summed by getAllCount and getTotalMoney; lines kept in spec_unit_ls_m are not
     * counted.
     */
    private List<SpecUnitLsBean> spec_unit_ls;//订单集合


    /**
     * 自定义内容
     */

    private List<SpecUnitLsBean> spec_unit_ls_m;//我的单位 订单集合
    private GoodsDetailResEntity.DataBean.GoodsInfoBean goodInfo;//商品详情
    /**
     * These two fields have no setters; they hold only the result of the latest getAllCount or
     * getTotalMoney call.
     */
    private double allCount;//总数量
    private double totalMoney;//小计金额

    public double getAllCount() {
        // Reset to 0 so that repeated calls do not add onto the previous result.
        allCount = 0;
        List<SpecUnitLsBean> list = getSpec_unit_ls();
        int i = 0;
        // The first branch sums every line when the list is non-empty; in the other case the list
        // is null or empty, so the second loop runs zero times and 0 is returned.
        if (list != null && getSpec_unit_ls().size() != 0) {
            for (; i < getSpec_unit_ls().size(); i++) {
                SpecUnitLsBean bean = getSpec_unit_ls().get(i);
                // Quantities accumulate through ArithUtils.add: lines with numbers "2" and "1.5"
                // give 3.5.
                allCount = ArithUtils.add(allCount, ArithUtils.str2Double(bean.getNumber(), 0.0));
            }
        } else {
            for (; getSpec_unit_ls() != null && i < getSpec_unit_ls().size(); i++) {
                SpecUnitLsBean bean = getSpec_unit_ls().get(i);
                allCount = ArithUtils.add(allCount, ArithUtils.str2Double(bean.getNumber(), 0.0));
            }
        }
        return allCount;
    }

    public double getTotalMoney() {
        // Reset to 0 so that repeated calls do not add onto the previous result.
        totalMoney = 0;
        List<SpecUnitLsBean> list = getSpec_unit_ls();
        int i = 0;
        if (list != null && getSpec_unit_ls().size() != 0) {
            for (; i < getSpec_unit_ls().size(); i++) {
                SpecUnitLsBean bean = getSpec_unit_ls().get(i);
                //单价 * 数量
                double mul = ArithUtils.mul(ArithUtils.str2Double(bean.getPrice(), 0.0),
                        ArithUtils.str2Double(bean.getNumber(), 0.0));
                totalMoney = ArithUtils.add(totalMoney, mul);
            }
        } else {
            // Reached only when the list is null or empty, so this loop body never runs and the
            // total stays 0.
            for (; getSpec_unit_ls() != null && i < getSpec_unit_ls().size(); i++) {
                SpecUnitLsBean bean = getSpec_unit_ls().get(i);
                double mul = ArithUtils.mul(ArithUtils.str2Double(bean.getPrice(), 0.0),
                        ArithUtils.str2Double(bean.getNumber(), 0.0));
                totalMoney = ArithUtils.add(totalMoney, mul);
            }
        }
        return totalMoney;
    }

    public void setDiscount_r(String discount_r) {
        // Null is turned into "" both here and in the getter, so getDiscount_r never returns null,
        // even if this setter was never called.
        this.discount_r = discount_r == null ? "" : discount_r;
    }

    public String getDiscount_r() {
        return discount_r == null ? "" : discount_r;
    }

    public void setAmount_zero(String amount_zero) {
        // Like discount_r, null is stored and read back as "".
        this.amount_zero = amount_zero == null ? "" : amount_zero;
    }

    public String getAmount_zero() {
        return amount_zero == null ? "" : amount_zero;
    }

    public String getEmpty() {
        // Unlike discount_r and amount_zero, this and the following plain accessors return null
        // when nothing was set.
        return empty;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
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
        // Stores the caller's list reference, so later changes to that list change both totals.
        this.spec_unit_ls = spec_unit_ls;
    }

    public void setGoodInfo(GoodsDetailResEntity.DataBean.GoodsInfoBean goodInfo) {
        this.goodInfo = goodInfo;
    }

    public GoodsDetailResEntity.DataBean.GoodsInfoBean getGoodInfo() {
        return goodInfo;
    }

    public void setSpec_unit_ls_m(List<SpecUnitLsBean> spec_unit_ls_m) {
        this.spec_unit_ls_m = spec_unit_ls_m;
    }

    public List<SpecUnitLsBean> getSpec_unit_ls_m() {
        return spec_unit_ls_m;
    }

    /**
     * One cart line. price and number are the two fields the outer totals read. txt, spec_dir, the
     * three spec titles, unitTitle, gdid and money_q map null to "" on both set and get. The other
     * strings pass null through unchanged.
     */
    public static class SpecUnitLsBean implements Serializable {

        private String txt;//规格备注 型号
        private String money_q;//金额销售时的金额
        private String id;//
        private String randstr;//
        private String specid;//规格id
        private String unitid;//单位id
        private String number;//数量

        private String firstSpecTitle;//规格一
        private String secondSpecTitle;//规格二
        private String thirdSpecTitle;//规格三

        private String spec_dir;//规格id信息 规格id+子规格id之间用-链接，多个规格id之间用，分割


        private String price_0;//零售价
        private String price_i;//会员价
        private String price;//销售价
        private String image;//图片

        private String discount_r;//折扣


        private String unitTitle;//单位名字
        private String gdid;//商品id

        /**
         * Defaults to false until setChangePriceId is called.
         */
        private boolean isChangePriceId;//是否改价 type->0(零售)

        public void setTxt(String txt) {
            this.txt = txt == null ? "" : txt;
        }

        public String getTxt() {
            return txt == null ? "" : txt;
        }

        /**
         * These accessors read and write the field spec_dir, although their names spell it as
         * SpecDir.
         */
        public void setSpecDir(String spec_dir) {
            this.spec_dir = spec_dir == null ? "" : spec_dir;
        }

        public String getSpecDir() {
            return spec_dir == null ? "" : spec_dir;
        }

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
         * Read by getTotalMoney as the unit price; when it is null, 0.0 is passed as the fallback
         * value to str2Double.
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

        /**
         * Read by both getAllCount and getTotalMoney; 0.0 is passed as the fallback value when it
         * is parsed.
         */
        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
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

        public void setUnitTitle(String unitTitle) {
            this.unitTitle = unitTitle == null ? "" : unitTitle;
        }

        public String getUnitTitle() {
            return unitTitle == null ? "" : unitTitle;
        }

        public void setGdid(String gdid) {
            this.gdid = gdid == null ? "" : gdid;
        }

        public String getGdid() {
            return gdid == null ? "" : gdid;
        }

        /**
         * Sets the field isChangePriceId; the getter is isChangePriceId().
         */
        public void setChangePriceId(boolean isChangePriceId) {
            this.isChangePriceId = isChangePriceId;
        }

        public boolean isChangePriceId() {
            return isChangePriceId;
        }

        public void setMoney_q(String money_q) {
            this.money_q = money_q == null ? "" : money_q;
        }

        public String getMoney_q() {
            return money_q == null ? "" : money_q;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }


}

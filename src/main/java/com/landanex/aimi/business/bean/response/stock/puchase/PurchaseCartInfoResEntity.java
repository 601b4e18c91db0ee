/*
 * Wraps the purchase cart reply: a status code, a message, and one DataBean with the cart header
 * fields, its product list, and supplier and store objects. DataBean derives three figures from
 * gd_ls by walking every product's spec_unit_ls: the total quantity, the total at price_0, and the
 * total at price_0 after each line's discount_r percentage. Each figure is recomputed whenever its
 * getter is called and written into a field, so a matching setter's value lasts only until the
 * next getter call. A null gd_ls or spec_unit_ls is skipped and adds nothing.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PurchaseCartInfoResEntity {

    private int status;
    private String msg;
    private DataBean data;
    /**
     * Stands apart from the status, msg and data fields, is reached only through its own
     * accessors, and starts at 0.
     */
    private int localType;

    public void setLocalType(int localType) {
        this.localType = localType;
    }

    public int getLocalType() {
        return localType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Only this inner class implements Serializable; the outer response class does not.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String cpid;
        private String uid;
        private String suppid;
        private String from;
        private List<String> from_od;
        private String type;
        private String atime;
        private String etime;
        private String num_totle;
        private String amount_totle;
        private String countype;
        private String amount;
        private String amount_zero;
        private String amount_p;
        private String discount_r;
        private String discount;
        /**
         * 当前价格（商品明细里面价格总和）
         */
        private double cartCurrentProductPrice = 0.00;
        private List<PurchaseCartGdLsEntity> gd_ls;
        private PurchaseCgSuppEntity cg_supp;
        private PurchaseStoreLsBean store;
        private PurchaseStoreLsBean store2;
        private String amount_od;

        /**
         * Holds the last result of getCartOriginalPriceTotalPrice or the last value set; call the
         * getter to get a figure recomputed from gd_ls.
         */
        private double cartOriginalPriceTotalPrice = 0.00;//商品的原价总价

        public void setCartAllCounts(int cartAllCounts) {
            this.cartAllCounts = cartAllCounts;
        }

        /**
         * Sums number across every spec/unit line of every product, casting each number to int
         * first, so fractional parts are dropped line by line: numbers 1.5 and 2.5 give 1 + 2 = 3,
         * not 4. The result also replaces whatever setCartAllCounts stored.
         */
        public int getCartAllCounts() {
            cartAllCounts = 0;
            for (int i = 0; getGd_ls() != null && i < getGd_ls().size(); i++) {
                PurchaseCartGdLsEntity entity = getGd_ls().get(i);
                for (int j = 0; entity.getSpec_unit_ls() != null && j < entity.getSpec_unit_ls().size(); j++) {
                    int mNumber = (int) entity.getSpec_unit_ls().get(j).getNumber();
                    cartAllCounts += mNumber;
                }
            }
            return cartAllCounts;
        }

        private int cartAllCounts = 0;//商品的总数量

        public void setCartOriginalPriceTotalPrice(double cartOriginalPriceTotalPrice) {
            this.cartOriginalPriceTotalPrice = cartOriginalPriceTotalPrice;
        }

        /**
         * Adds price_0 × number for each line, with no rounding. For example, lines (price_0 "20",
         * number 3) and ("5", 2) give 60 + 10 = 70. Price_0 must be numeric text, since
         * Double.parseDouble throws on null or "".
         */
        public double getCartOriginalPriceTotalPrice() {
            cartOriginalPriceTotalPrice = 0.00;
            for (int i = 0; getGd_ls() != null && i < getGd_ls().size(); i++) {
                PurchaseCartGdLsEntity entity = getGd_ls().get(i);
                for (int j = 0; entity.getSpec_unit_ls() != null && j < entity.getSpec_unit_ls().size(); j++) {
                    PurchaseSpecUnitLsEntity rsBean = entity.getSpec_unit_ls().get(j);
                    double mPrice_0 = Double.parseDouble(rsBean.getPrice_0());
                    // Number is converted through its decimal text and BigDecimal before it
                    // becomes a double, so the factor used is the double parsed from number's
                    // printed value.
                    double mNumber = new BigDecimal(String.valueOf(rsBean.getNumber())).doubleValue();

                    cartOriginalPriceTotalPrice += (mPrice_0 * mNumber);
                }
            }
            return cartOriginalPriceTotalPrice;
        }

        /**
         * Adds price_0 × number × discount_r ÷ 100 for each line, unrounded, and stores the sum in
         * cartCurrentProductPrice, the field also read by getCartCurrentProductPrice and written
         * by both setters. For example, price_0 "20", number 3 and discount_r 90 give 20 × 3 × 0.9
         * = 54; a discount_r of 100 leaves the price_0 total unchanged.
         */
        public double getCartDiscountTotalPrice() {
            cartCurrentProductPrice = 0.00;
            for (int i = 0; getGd_ls() != null && i < getGd_ls().size(); i++) {
                PurchaseCartGdLsEntity entity = getGd_ls().get(i);
                for (int j = 0; entity.getSpec_unit_ls() != null && j < entity.getSpec_unit_ls().size(); j++) {
                    PurchaseSpecUnitLsEntity rsBean = entity.getSpec_unit_ls().get(j);
                    double mPrice_0 = Double.parseDouble(rsBean.getPrice_0());
                    double mDiscount_r = rsBean.getDiscount_r();
                    double mNumber = new BigDecimal(String.valueOf(rsBean.getNumber())).doubleValue();

                    cartCurrentProductPrice += (mPrice_0 * mNumber * (mDiscount_r / 100.00));
                }
            }
            return cartCurrentProductPrice;
        }

        /**
         * Writes cartCurrentProductPrice, the same field setCartCurrentProductPrice writes; there
         * is no separate total-price field.
         */
        public void setCartTotalPrice(double cartCurrentProductPrice) {
            this.cartCurrentProductPrice = cartCurrentProductPrice;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCpid() {
            return cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setSuppid(String suppid) {
            this.suppid = suppid == null ? "" : suppid;
        }

        public String getSuppid() {
            return suppid == null ? "" : suppid;
        }

        public void setFrom(String from) {
            this.from = from == null ? "" : from;
        }

        public String getFrom() {
            return from == null ? "" : from;
        }

        public void setFrom_od(List<String> from_od) {
            this.from_od = from_od;
        }

        public List<String> getFrom_od() {
            return from_od;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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

        public String getNum_totle() {
            return num_totle;
        }

        public void setNum_totle(String num_totle) {
            this.num_totle = num_totle;
        }

        public void setAmount_totle(String amount_totle) {
            this.amount_totle = amount_totle == null ? "" : amount_totle;
        }

        public void setCountype(String countype) {
            this.countype = countype == null ? "" : countype;
        }

        public String getCountype() {
            return countype == null ? "" : countype;
        }

        public void setAmount(String amount) {
            this.amount = amount == null ? "" : amount;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        /**
         * Returns "0" instead of "" when unset, unlike the neighbouring getters;
         * Double.parseDouble accepts "0" but throws on "".
         */
        public String getAmount_totle() {
            return amount_totle == null ? "0" : amount_totle;
        }

        public void setAmount_zero(String amount_zero) {
            this.amount_zero = amount_zero == null ? "" : amount_zero;
        }

        public String getAmount_zero() {
            return amount_zero == null ? "" : amount_zero;
        }

        public void setAmount_p(String amount_p) {
            this.amount_p = amount_p == null ? "" : amount_p;
        }

        public String getAmount_p() {
            return amount_p == null ? "" : amount_p;
        }

        public void setDiscount_r(String discount_r) {
            this.discount_r = discount_r == null ? "" : discount_r;
        }

        public String getDiscount_r() {
            return discount_r == null ? "" : discount_r;
        }

        public void setDiscount(String discount) {
            this.discount = discount == null ? "" : discount;
        }

        public String getDiscount() {
            return discount == null ? "" : discount;
        }

        /**
         * Returns the stored list reference; when it is null, all three derived totals come out as
         * 0.
         */
        public List<PurchaseCartGdLsEntity> getGd_ls() {
            return gd_ls;
        }

        public void setGd_ls(List<PurchaseCartGdLsEntity> gd_ls) {
            this.gd_ls = gd_ls;
        }

        public void setCg_supp(PurchaseCgSuppEntity cg_supp) {
            this.cg_supp = cg_supp;
        }

        public PurchaseCgSuppEntity getCg_supp() {
            return cg_supp;
        }

        public void setCartCurrentProductPrice(double cartCurrentProductPrice) {
            this.cartCurrentProductPrice = cartCurrentProductPrice;
        }

        /**
         * Returns the stored field without recomputing it. The field holds 0.00 until a setter or
         * getCartDiscountTotalPrice writes it, so call getCartDiscountTotalPrice first to get a
         * figure that matches gd_ls.
         */
        public double getCartCurrentProductPrice() {
            return cartCurrentProductPrice;
        }

        /**
         * Store and store2 share the PurchaseStoreLsBean type and are set independently of each
         * other.
         */
        public void setStore(PurchaseStoreLsBean store) {
            this.store = store;
        }

        public PurchaseStoreLsBean getStore() {
            return store;
        }

        public void setStore2(PurchaseStoreLsBean store2) {
            this.store2 = store2;
        }

        public PurchaseStoreLsBean getStore2() {
            return store2;
        }

        /**
         * Like suppid, from, countype and the amount and discount strings, amount_od reads back as
         * "" when unset, whereas id, cpid, uid, type, atime, etime and num_totle can return null.
         */
        public void setAmount_od(String amount_od) {
            this.amount_od = amount_od == null ? "" : amount_od;
        }

        public String getAmount_od() {
            return amount_od == null ? "" : amount_od;
        }
    }
}

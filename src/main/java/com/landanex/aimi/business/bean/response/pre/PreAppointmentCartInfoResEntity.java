/*
 * Models a cart response with status, msg, a data payload and a localType value that only its own
 * accessors touch. DataBean keeps the cart header fields as strings, the customer as a
 * PurchaseCgSuppEntity, and the line items in gd_ls, where each PurchaseCartGdLsEntity holds
 * PurchaseSpecUnitLsEntity specs. Three getters rebuild totals on every call by walking gd_ls and
 * each item's spec list: a unit count, an original-price total and a discounted total. Each of
 * them resets and overwrites its backing field before adding, so values set through the matching
 * setters last only until the next call. A null gd_ls, or a null spec list, adds nothing.
 */
package com.landanex.aimi.business.bean.response.pre;

import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCartGdLsEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseCgSuppEntity;
import com.landanex.aimi.business.bean.response.stock.puchase.PurchaseSpecUnitLsEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class PreAppointmentCartInfoResEntity {

    private int status;
    private String msg;
    private DataBean data;
    /**
     * Set and read only through its own accessors; no other member here reads or changes it.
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

    /**
     * Unlike the Serializable response beans that map null to "", this returns null when msg is
     * unset.
     */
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
     * Only DataBean implements Serializable here; the outer response class does not.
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
        private String amount;
        private String countype;
        private String amount_zero;
        private String discount_r;
        private String discount;
        private String amount_p;
        private String cardid;
        private String customerid;
        private String amount_totle;
        /**
         * Stored and returned as given, so this can be null.
         */
        private PurchaseCgSuppEntity customer;//人员信息
        /**
         * Source for all three computed totals; every element must be non-null, since each is
         * dereferenced to read its spec list.
         */
        private List<PurchaseCartGdLsEntity> gd_ls;
        /**
         * Written by getCartDiscountTotalPrice, setCartTotalPrice and setCartCurrentProductPrice;
         * getCartCurrentProductPrice returns whatever was written last.
         */
        private double cartCurrentProductPrice = 0.00;//当前商品的商品优惠总价格


        private double cartOriginalPriceTotalPrice = 0.00;//当前资购商品的商品原价总价格



        public String getCardid() {
            return cardid == null ? "" : cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid == null ? "" : cardid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid == null ? "" : customerid;
        }

        public String getCustomerid() {
            return customerid == null ? "" : customerid;
        }

        /**
         * The stored value is replaced on the next getCartAllCounts call, which recomputes it from
         * gd_ls.
         */
        public void setCartAllCounts(int cartAllCounts) {
            this.cartAllCounts = cartAllCounts;
        }

        /**
         * Sums the number of every spec across all items. Example: specs with numbers 2 and 3
         * under one item, plus 1 under another, give 6. An empty or null gd_ls gives 0.
         */
        public int getCartAllCounts() {
            cartAllCounts = 0;
            if (getGd_ls() != null) {
                for (int i = 0; i < getGd_ls().size(); i++) {
                    PurchaseCartGdLsEntity iGd = getGd_ls().get(i);
                    if (iGd.getSpec_unit_ls() != null) {
                        for (int j = 0; j < iGd.getSpec_unit_ls().size(); j++) {
                            PurchaseSpecUnitLsEntity iSpec = iGd.getSpec_unit_ls().get(j);
                            // The int cast drops any fractional part of the spec number before it
                            // is added.
                            int iNum = (int) iSpec.getNumber();

                            cartAllCounts += iNum;
                        }
                    }
                }
            }
            return cartAllCounts;
        }

        private int cartAllCounts = 0;//当前资购商品总数counts

        public void setCartOriginalPriceTotalPrice(double cartOriginalPriceTotalPrice) {
            this.cartOriginalPriceTotalPrice = cartOriginalPriceTotalPrice;
        }

        /**
         * Sums price_0 times number over every spec. Example: a spec with price_0 "12.5" and
         * number 2 plus one with "4" and 3 gives 25.0 + 12.0 = 37.0.
         */
        public double getCartOriginalPriceTotalPrice() {
            cartOriginalPriceTotalPrice = 0.00;
            if (getGd_ls() != null) {
                for (int i = 0; i < getGd_ls().size(); i++) {
                    PurchaseCartGdLsEntity iGd = getGd_ls().get(i);
                    if (iGd.getSpec_unit_ls() != null) {
                        for (int j = 0; j < iGd.getSpec_unit_ls().size(); j++) {
                            PurchaseSpecUnitLsEntity iSpec = iGd.getSpec_unit_ls().get(j);
                            // price_0 must parse as a number: an empty or non-numeric string
                            // throws NumberFormatException, and null throws NullPointerException.
                            double iOldPrice = Double.parseDouble(iSpec.getPrice_0());

                            // Goes through the number's string form and BigDecimal, then back to
                            // double, so the value is the one its text shows.
                            double iNum = new BigDecimal(String.valueOf(iSpec.getNumber())).doubleValue();
                            cartOriginalPriceTotalPrice += iOldPrice * iNum;
                        }
                    }
                }
            }
            return cartOriginalPriceTotalPrice;
        }

        /**
         * Like the original total, but each line is scaled by discount_r as a percentage. Example:
         * price_0 "20", number 3 and discount_r 80 give 60 * 0.8 = 48.0; a discount_r of 100
         * leaves the line at full price.
         */
        public double getCartDiscountTotalPrice() {
            cartCurrentProductPrice = 0.00;
            if (getGd_ls() != null) {
                for (int i = 0; i < getGd_ls().size(); i++) {
                    PurchaseCartGdLsEntity iGd = getGd_ls().get(i);
                    if (iGd.getSpec_unit_ls() != null) {
                        for (int j = 0; j < iGd.getSpec_unit_ls().size(); j++) {
                            PurchaseSpecUnitLsEntity iSpec = iGd.getSpec_unit_ls().get(j);
                            double iOldPrice = Double.parseDouble(iSpec.getPrice_0());
                            // Held in a double, so the division by 100 below is floating-point
                            // even if the getter returns an integer type.
                            double iDiscount_r = iSpec.getDiscount_r();

                            double iNum = new BigDecimal(String.valueOf(iSpec.getNumber())).doubleValue();
                            cartCurrentProductPrice += (iOldPrice * iNum) * (iDiscount_r / 100);
                        }
                    }
                }
            }
            return cartCurrentProductPrice;
        }

        /**
         * Writes the same field as setCartCurrentProductPrice, and the next
         * getCartDiscountTotalPrice call replaces it.
         */
        public void setCartTotalPrice(double cartCurrentProductPrice) {
            this.cartCurrentProductPrice = cartCurrentProductPrice;
        }

        /**
         * id, cpid, uid, type, atime, etime and num_totle are returned as stored, so they can be
         * null, unlike the null-mapped fields further down.
         */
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

        public void setAmount(String amount) {
            this.amount = amount == null ? "" : amount;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setCountype(String countype) {
            this.countype = countype == null ? "" : countype;
        }

        public String getCountype() {
            return countype == null ? "" : countype;
        }

        public void setAmount_totle(String amount_totle) {
            this.amount_totle = amount_totle == null ? "" : amount_totle;
        }

        /**
         * A null field reads as "0", but setAmount_totle(null) stores "", so after that call this
         * returns "".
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

        public void setAmount_p(String amount_p) {
            this.amount_p = amount_p == null ? "" : amount_p;
        }

        public String getAmount_p() {
            return amount_p == null ? "" : amount_p;
        }

        public List<PurchaseCartGdLsEntity> getGd_ls() {
            return gd_ls;
        }

        public void setGd_ls(List<PurchaseCartGdLsEntity> gd_ls) {
            this.gd_ls = gd_ls;
        }

        public void setCustomer(PurchaseCgSuppEntity customer) {
            this.customer = customer;
        }

        public PurchaseCgSuppEntity getCustomer() {
            return customer;
        }


        public void setCartCurrentProductPrice(double cartCurrentProductPrice) {
            this.cartCurrentProductPrice = cartCurrentProductPrice;
        }

        /**
         * Does not recompute; it returns the last value written by getCartDiscountTotalPrice or by
         * either setter, or 0.0 if none has run.
         */
        public double getCartCurrentProductPrice() {
            return cartCurrentProductPrice;
        }

    }
}

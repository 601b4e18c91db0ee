/*
 * Reads a count response with an int status, an int type and a data object of amount, amount_p,
 * amount_zero, discount and discount_r strings.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OrderCountResEntity implements Serializable {
    private OrderCountResEntity.DataBean data;
    /**
     * Both ints default to 0 when absent. type has a setter but no getter here, while status is
     * read-only.
     */
    private int status;
    private int type;

    public OrderCountResEntity.DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class DataBean implements Serializable {
        /**
         * Kept as strings, so a missing key gives null rather than 0.
         */
        private String amount;
        private String amount_p;
        private String amount_zero;
        private String discount;
        private String discount_r;

        public String getAmount() {
            return amount;
        }

        public String getAmount_p() {
            return amount_p;
        }

        public String getAmount_zero() {
            return amount_zero;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDiscount_r() {
            return discount_r;
        }
    }
}

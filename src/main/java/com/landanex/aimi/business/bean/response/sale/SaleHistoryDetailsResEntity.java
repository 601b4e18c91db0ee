/*
 * Holds a data list of entries, each with amount, customer, num, price, spec and time_send
 * strings. Gson fills all of them, and callers can only read them.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleHistoryDetailsResEntity implements Serializable {
    /**
     * Here data is a top-level JSON array, unlike the single data object in the other responses; a
     * JSON object under data makes Gson throw.
     */
    private List<SaleHistoryDetailsResEntity.DataBean> data;

    public List<SaleHistoryDetailsResEntity.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String amount;
        private String customer;
        private String num;
        private String price;
        private String spec;
        private String time_send;

        public String getAmount() {
            return amount;
        }

        public String getCustomer() {
            return customer;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getSpec() {
            return spec;
        }

        public String getTime_send() {
            return time_send;
        }
    }
}

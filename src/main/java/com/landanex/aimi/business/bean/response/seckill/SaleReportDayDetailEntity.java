/*
 * Unwraps "data" into sheet_title, one TitleBean and an ls list of LsBean rows. Both nested beans
 * hold amount, cellphone, customer_name, gd_name, h_i and odid as strings, so the title object and
 * each row expose the same six getters. Nothing is computed here; every value is exactly what the
 * JSON sent.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleReportDayDetailEntity implements Serializable {
    private SaleReportDayDetailEntity.DataBean data;

    public SaleReportDayDetailEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<SaleReportDayDetailEntity.DataBean.LsBean> ls;
        private String sheet_title;
        /**
         * Stays null when the JSON has no "title" object, whether or not ls is present.
         */
        private SaleReportDayDetailEntity.DataBean.TitleBean title;

        public List<SaleReportDayDetailEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        public String getSheet_title() {
            return sheet_title;
        }

        public SaleReportDayDetailEntity.DataBean.TitleBean getTitle() {
            return title;
        }

        public static class LsBean implements Serializable {
            /**
             * amount is text: a number 9.9 reads back as "9.9", so adding amounts across rows
             * means parsing each string.
             */
            private String amount;
            private String cellphone;
            private String customer_name;
            private String gd_name;
            private String h_i;
            private String odid;

            public String getAmount() {
                return amount;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getGd_name() {
                return gd_name;
            }

            public String getH_i() {
                return h_i;
            }

            public String getOdid() {
                return odid;
            }
        }

        /**
         * Kept as a separate class from LsBean, so a new column must be added to both, with its
         * getter, for header and rows to stay aligned.
         */
        public static class TitleBean implements Serializable {
            private String amount;
            private String cellphone;
            private String customer_name;
            private String gd_name;
            private String h_i;
            private String odid;

            public String getAmount() {
                return amount;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getGd_name() {
                return gd_name;
            }

            public String getH_i() {
                return h_i;
            }

            public String getOdid() {
                return odid;
            }
        }
    }
}

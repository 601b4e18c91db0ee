/*
 * Holds one export sheet of per-person amounts: a sheet title, a heading row and a list of data
 * rows. TitleBean and LsBean share the same five keys, cellphone, money_give, money_in, money_out
 * and name. Each column's heading and values are therefore read through getters of the same name.
 * Every value is text and missing keys stay null.
 */
package com.landanex.aimi.business.bean.response.vouchers;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class VouchersExportEntity implements Serializable {
    private VouchersExportEntity.DataBean data;

    public VouchersExportEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * One row per entry in the server's order; null, not empty, when ls is absent.
         */
        private List<VouchersExportEntity.DataBean.LsBean> ls;
        private String sheet_title;
        /**
         * Heading texts for the columns, not a data row.
         */
        private VouchersExportEntity.DataBean.TitleBean title;

        public List<VouchersExportEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        public String getSheet_title() {
            return sheet_title;
        }

        public VouchersExportEntity.DataBean.TitleBean getTitle() {
            return title;
        }

        public static class LsBean implements Serializable {
            private String cellphone;
            /**
             * The three amounts are strings as sent; sums or comparisons need parsing, and a null
             * or empty value must be handled first.
             */
            private String money_give;
            private String money_in;
            private String money_out;
            private String name;

            public String getCellphone() {
                return cellphone;
            }

            public String getMoney_give() {
                return money_give;
            }

            public String getMoney_in() {
                return money_in;
            }

            public String getMoney_out() {
                return money_out;
            }

            public String getName() {
                return name;
            }
        }

        public static class TitleBean implements Serializable {
            private String cellphone;
            private String money_give;
            private String money_in;
            private String money_out;
            private String name;

            public String getCellphone() {
                return cellphone;
            }

            public String getMoney_give() {
                return money_give;
            }

            public String getMoney_in() {
                return money_in;
            }

            public String getMoney_out() {
                return money_out;
            }

            public String getName() {
                return name;
            }
        }
    }
}

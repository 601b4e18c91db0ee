/*
 * Unwraps "data" into sheet_title, one TitleBean and an ls list of LsBean rows, each bean holding
 * the same nine string fields. Nothing is derived in these classes: amount_diff and profit are
 * read as sent, and no field here is computed from another.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleReportDayEntity implements Serializable {
    private SaleReportDayEntity.DataBean data;

    public SaleReportDayEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when absent. An empty array yields an empty list, while title may still be set.
         */
        private List<SaleReportDayEntity.DataBean.LsBean> ls;
        /**
         * A plain string, null when the key is absent.
         */
        private String sheet_title;
        private SaleReportDayEntity.DataBean.TitleBean title;

        public List<SaleReportDayEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        public String getSheet_title() {
            return sheet_title;
        }

        public SaleReportDayEntity.DataBean.TitleBean getTitle() {
            return title;
        }

        public static class LsBean implements Serializable {
            /**
             * Every value, counts included, is a String, so a buy_num sent as the number 3 is
             * stored as "3". Totals over rows require parsing each field and handling null for any
             * key the server leaves out.
             */
            private String amount_diff;
            private String buy_amount;
            private String buy_num;
            private String cellphone;
            private String ch_num;
            private String name;
            private String profit;
            private String sell_amount;
            private String sell_num;

            public String getAmount_diff() {
                return amount_diff;
            }

            public String getBuy_amount() {
                return buy_amount;
            }

            public String getBuy_num() {
                return buy_num;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getCh_num() {
                return ch_num;
            }

            public String getName() {
                return name;
            }

            public String getProfit() {
                return profit;
            }

            public String getSell_amount() {
                return sell_amount;
            }

            public String getSell_num() {
                return sell_num;
            }
        }

        /**
         * Mirrors LsBean field for field; a column added to one needs the same field and getter in
         * the other so header and rows line up.
         */
        public static class TitleBean implements Serializable {
            private String amount_diff;
            private String buy_amount;
            private String buy_num;
            private String cellphone;
            private String ch_num;
            private String name;
            private String profit;
            private String sell_amount;
            private String sell_num;

            public String getAmount_diff() {
                return amount_diff;
            }

            public String getBuy_amount() {
                return buy_amount;
            }

            public String getBuy_num() {
                return buy_num;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getCh_num() {
                return ch_num;
            }

            public String getName() {
                return name;
            }

            public String getProfit() {
                return profit;
            }

            public String getSell_amount() {
                return sell_amount;
            }

            public String getSell_num() {
                return sell_num;
            }
        }
    }
}

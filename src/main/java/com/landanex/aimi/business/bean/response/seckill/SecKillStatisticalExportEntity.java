/*
 * Models a statistical export table: DataBean carries a sheet title, one TitleBean with the column
 * headings and a list of LsBean rows. TitleBean and LsBean share the same column fields, so each
 * heading lines up with a row value through the same getter. For example, getBuy_amount() on the
 * TitleBean labels getBuy_amount() on every row. The one difference is that rows hold time while
 * the heading holds timestr. Every nested class also implements Serializable, because Java
 * serialization of the outer object walks into data, title and each row and throws on any member
 * whose class isn't serializable.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SecKillStatisticalExportEntity implements Serializable {
    /**
     * Stays null if the response has no data object, and then none of the getters below can be
     * reached, so check getData() first.
     */
    private SecKillStatisticalExportEntity.DataBean data;

    public SecKillStatisticalExportEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<SecKillStatisticalExportEntity.DataBean.LsBean> ls;
        private String sheet_title;
        private SecKillStatisticalExportEntity.DataBean.TitleBean title;

        public List<SecKillStatisticalExportEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        public String getSheet_title() {
            return sheet_title;
        }

        public SecKillStatisticalExportEntity.DataBean.TitleBean getTitle() {
            return title;
        }

        /**
         * One table row; every value, counts included, is a String, so summing or sorting needs
         * parsing first, and the text keeps the server's formatting.
         */
        public static class LsBean implements Serializable {
            private String amount_diff;
            private String buy_amount;
            private String buy_num;
            private String ch_num;
            private String profit;
            private String sell_amount;
            private String sell_num;
            private String time;

            public String getAmount_diff() {
                return amount_diff;
            }

            public String getBuy_amount() {
                return buy_amount;
            }

            public String getBuy_num() {
                return buy_num;
            }

            public String getCh_num() {
                return ch_num;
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

            public String getTime() {
                return time;
            }
        }

        /**
         * Column headings with the same fields as LsBean, but with timestr in place of time.
         */
        public static class TitleBean implements Serializable {
            private String amount_diff;
            private String buy_amount;
            private String buy_num;
            private String ch_num;
            private String profit;
            private String sell_amount;
            private String sell_num;
            private String timestr;

            public String getAmount_diff() {
                return amount_diff;
            }

            public String getBuy_amount() {
                return buy_amount;
            }

            public String getBuy_num() {
                return buy_num;
            }

            public String getCh_num() {
                return ch_num;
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

            public String getTimestr() {
                return timestr;
            }
        }
    }
}

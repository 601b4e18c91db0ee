/*
 * Has the same layout as ReplacementDayDetailReportEntity: a sheet_title, one TitleBean and an ls
 * list of LsBean rows. Here both nested beans hold cellphone, name, zh_amount and zh_num, and
 * because their fields match, the title can supply one cell per row column.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReplacementDayReportEntity implements Serializable {
    private ReplacementDayReportEntity.DataBean data;

    public ReplacementDayReportEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when the key is missing and empty for an empty array; returned without copying.
         */
        private List<ReplacementDayReportEntity.DataBean.LsBean> ls;
        private String sheet_title;
        private ReplacementDayReportEntity.DataBean.TitleBean title;

        public List<ReplacementDayReportEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        public String getSheet_title() {
            return sheet_title;
        }

        public ReplacementDayReportEntity.DataBean.TitleBean getTitle() {
            return title;
        }

        public static class LsBean implements Serializable {
            private String cellphone;
            private String name;
            /**
             * zh_amount and zh_num are strings, so Gson keeps a number such as 8 as "8", and sums
             * need parsing.
             */
            private String zh_amount;
            private String zh_num;

            public String getCellphone() {
                return cellphone;
            }

            public String getName() {
                return name;
            }

            public String getZh_amount() {
                return zh_amount;
            }

            public String getZh_num() {
                return zh_num;
            }
        }

        /**
         * TitleBean is a separate class from LsBean, so adding a column means adding the field and
         * getter to both.
         */
        public static class TitleBean implements Serializable {
            private String cellphone;
            private String name;
            private String zh_amount;
            private String zh_num;

            public String getCellphone() {
                return cellphone;
            }

            public String getName() {
                return name;
            }

            public String getZh_amount() {
                return zh_amount;
            }

            public String getZh_num() {
                return zh_num;
            }
        }
    }
}

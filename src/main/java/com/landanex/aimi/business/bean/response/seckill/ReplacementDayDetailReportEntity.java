/*
 * Unwraps "data" into a sheet_title string, one TitleBean and an ls list of LsBean rows. TitleBean
 * and LsBean carry the same five keys (amount, cellphone, customer_name, odid and title), so the
 * title object can supply a header row in the same column order as the data rows. All values are
 * strings, amount included.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReplacementDayDetailReportEntity implements Serializable {
    private ReplacementDayDetailReportEntity.DataBean data;

    public ReplacementDayDetailReportEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ReplacementDayDetailReportEntity.DataBean.LsBean> ls;
        private String sheet_title;
        /**
         * A single object, not a list. It stays null when absent while ls may still be filled, so
         * a caller drawing a header must check it separately.
         */
        private ReplacementDayDetailReportEntity.DataBean.TitleBean title;

        public List<ReplacementDayDetailReportEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        public String getSheet_title() {
            return sheet_title;
        }

        public ReplacementDayDetailReportEntity.DataBean.TitleBean getTitle() {
            return title;
        }

        public static class LsBean implements Serializable {
            /**
             * amount is a String, so a JSON 12.5 is stored as "12.5", and any total over the rows
             * must parse each value first.
             */
            private String amount;
            private String cellphone;
            private String customer_name;
            private String odid;
            private String title;

            public String getAmount() {
                return amount;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getOdid() {
                return odid;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class TitleBean implements Serializable {
            private String amount;
            private String cellphone;
            private String customer_name;
            private String odid;
            private String title;

            public String getAmount() {
                return amount;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public String getOdid() {
                return odid;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}

/*
 * Holds one group of day-detail rows: a list of LsBean records plus three summary Strings
 * (sell_amount, timestr, zh_amount) at the same level. All fields are private, with getters only
 * and no constructor, so in Java code they are filled only by reflection, as Gson does when it
 * parses.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SecKillReportDayDetailCountLsBean implements Serializable {
    /**
     * Null, not an empty list, when the JSON has no ls key, so callers should check it before
     * iterating.
     */
    private List<SecKillReportDayDetailCountLsBean.LsBean> ls;
    private String sell_amount;
    private String timestr;
    private String zh_amount;

    public List<SecKillReportDayDetailCountLsBean.LsBean> getLs() {
        return ls;
    }

    public String getSell_amount() {
        return sell_amount;
    }

    public String getTimestr() {
        return timestr;
    }

    public String getZh_amount() {
        return zh_amount;
    }

    public static class LsBean implements Serializable {
        private String amount;
        private String cellphone;
        private String customer_name;
        private String h_i;
        private String img;
        private String title;
        /**
         * Primitive int: when the JSON leaves out type it stays 0, which can't be told apart from
         * a real 0.
         */
        private int type;

        public String getAmount() {
            return amount;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getCustomer_name() {
            return customer_name;
        }

        public String getH_i() {
            return h_i;
        }

        public String getImg() {
            return img;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}

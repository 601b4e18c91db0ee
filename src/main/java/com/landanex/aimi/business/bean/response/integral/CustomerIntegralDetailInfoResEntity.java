/*
 * Models a reply reached as data.fract_info, where IntegralDetailInfoDataBean holds one record's
 * strings: in_out, p, time_str, txt, type_title, uid_cpname and yun_title. The record type is a
 * sibling of DataBean, not nested in it, and is linked only by DataBean's field. Every value is a
 * String with no setter, so callers get the text as parsed and must convert it themselves before
 * any arithmetic.
 */
package com.landanex.aimi.business.bean.response.integral;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CustomerIntegralDetailInfoResEntity implements Serializable {
    private CustomerIntegralDetailInfoResEntity.DataBean data;

    public CustomerIntegralDetailInfoResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when data lacks fract_info, so the result of getFract_info() must be checked before
         * use.
         */
        private CustomerIntegralDetailInfoResEntity.IntegralDetailInfoDataBean fract_info;

        public CustomerIntegralDetailInfoResEntity.IntegralDetailInfoDataBean getFract_info() {
            return fract_info;
        }
    }

    public static class IntegralDetailInfoDataBean implements Serializable {
        private String in_out;
        private String p;
        private String time_str;
        private String txt;
        private String type_title;
        private String uid_cpname;
        private String yun_title;

        public String getIn_out() {
            return in_out;
        }

        public String getP() {
            return p;
        }

        public String getTime_str() {
            return time_str;
        }

        public String getTxt() {
            return txt;
        }

        public String getType_title() {
            return type_title;
        }

        public String getUid_cpname() {
            return uid_cpname;
        }

        public String getYun_title() {
            return yun_title;
        }
    }
}

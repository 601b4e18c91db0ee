/*
 * Reads a list response whose data array holds bill rows, each with atime_txt, in_out, money,
 * paytitle, scode_txt, txt and uname_cp strings.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OrderBillResEntity implements Serializable {
    private List<OrderBillResEntity.DataBean> data;

    public List<OrderBillResEntity.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String atime_txt;
        /**
         * A plain string here, unlike the ScreenEntity list that MdoDetailEntity keeps under the
         * same key name.
         */
        private String in_out;
        /**
         * The amount stays a string as sent, so any math must parse it, and parsing fails on null
         * or non-numeric text.
         */
        private String money;
        private String paytitle;
        private String scode_txt;
        private String txt;
        private String uname_cp;

        public String getAtime_txt() {
            return atime_txt;
        }

        public String getIn_out() {
            return in_out;
        }

        public String getMoney() {
            return money;
        }

        public String getPaytitle() {
            return paytitle;
        }

        public String getScode_txt() {
            return scode_txt;
        }

        public String getTxt() {
            return txt;
        }

        public String getUname_cp() {
            return uname_cp;
        }
    }
}

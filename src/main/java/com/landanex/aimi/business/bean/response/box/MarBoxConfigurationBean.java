/*
 * Maps an answer whose data holds one set_info object of eight values, reached as
 * getData().getSet_info(). All scalar values, including those whose keys end in _num, _days and
 * _open, are Strings, and nsell_price_ls is a list of Strings, so any numeric use needs parsing.
 */
package com.landanex.aimi.business.bean.response.box;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MarBoxConfigurationBean implements Serializable {
    private MarBoxConfigurationBean.DataBean data;

    public MarBoxConfigurationBean.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private MarBoxConfigurationBean.DataBean.SetInfoBean set_info;

        public MarBoxConfigurationBean.DataBean.SetInfoBean getSet_info() {
            return set_info;
        }

        /**
         * Declared static so Gson can build it without an enclosing DataBean instance.
         */
        public static class SetInfoBean implements Serializable {
            private String nsell_num;
            private String nsell_odnum_if;
            private String nsell_open;
            /**
             * A missing nsell_price_ls key leaves null rather than an empty list, so check before
             * iterating or reading its size.
             */
            private List<String> nsell_price_ls;
            private String time_txt;
            private String to4_days;
            private String to4_open;
            private String txt;

            public String getNsell_num() {
                return nsell_num;
            }

            public String getNsell_odnum_if() {
                return nsell_odnum_if;
            }

            public String getNsell_open() {
                return nsell_open;
            }

            public List<String> getNsell_price_ls() {
                return nsell_price_ls;
            }

            public String getTime_txt() {
                return time_txt;
            }

            public String getTo4_days() {
                return to4_days;
            }

            public String getTo4_open() {
                return to4_open;
            }

            public String getTxt() {
                return txt;
            }
        }
    }
}

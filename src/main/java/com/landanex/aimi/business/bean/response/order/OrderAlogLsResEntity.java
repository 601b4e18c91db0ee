/*
 * Reads a list response whose top-level data array holds DataBean rows, each with act_txt,
 * atime_txt, txt and uname strings.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OrderAlogLsResEntity implements Serializable {
    /**
     * Null, not empty, when the data key is absent, so check for null before iterating.
     */
    private List<OrderAlogLsResEntity.DataBean> data;

    public List<OrderAlogLsResEntity.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String act_txt;
        private String atime_txt;
        private String txt;
        private String uname;

        public String getAct_txt() {
            return act_txt;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public String getTxt() {
            return txt;
        }

        public String getUname() {
            return uname;
        }
    }
}

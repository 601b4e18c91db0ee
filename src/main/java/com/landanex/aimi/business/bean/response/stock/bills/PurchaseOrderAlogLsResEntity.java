/*
 * Holds a log-list reply where data is a JSON array mapped straight to a list of DataBean rows,
 * with msg and an int status beside it. Each row keeps act_txt, atime_txt, txt and uname as
 * strings with no setters.
 */
package com.landanex.aimi.business.bean.response.stock.bills;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PurchaseOrderAlogLsResEntity implements Serializable {
    /**
     * Typed as a List, so a reply whose data is an object rather than an array makes Gson throw
     * instead of returning.
     */
    private List<PurchaseOrderAlogLsResEntity.DataBean> data;
    private String msg;
    private int status;

    public List<PurchaseOrderAlogLsResEntity.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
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

/*
 * Holds a list of entries, each with a name and uid, inside the usual data, msg and status
 * envelope. Each entry also carries a select flag that app code can change after parsing.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OrderUcpLsEntity implements Serializable {
    private List<OrderUcpLsEntity.DataBean> data;
    private String msg;
    private int status;

    public List<OrderUcpLsEntity.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String name;
        /**
         * False after parsing unless the JSON has a select key, and setSelect only changes this
         * in-memory value.
         */
        private boolean select;
        private String uid;

        public String getName() {
            return name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getUid() {
            return uid;
        }
    }
}

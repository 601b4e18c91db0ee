/*
 * Response wrapper with a list of DataBean records plus msg and an int status; status falls back
 * to 0 when the JSON leaves it out, so 0 alone cannot tell a missing key from a sent zero.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class Custom_amount_lsResEntity implements Serializable {
    private List<Custom_amount_lsResEntity.DataBean> data;
    private String msg;
    private int status;

    public List<Custom_amount_lsResEntity.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Each record pairs an amount with timestr, both kept as text.
     */
    public static class DataBean implements Serializable {
        private String amount;
        private String timestr;

        public String getAmount() {
            return amount;
        }

        public String getTimestr() {
            return timestr;
        }
    }
}

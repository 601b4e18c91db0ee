/*
 * Wraps an int status, a msg string and a DataBean of eight string fields, all exposed through
 * plain getters and setters with no null handling. Any field that is never set reads back as null.
 * Only the nested DataBean implements Serializable; the outer envelope does not, so only the
 * DataBean can be handed on by itself through Java serialization.
 */
package com.landanex.aimi.business.bean.response.base;

import java.io.Serializable;

public class BaseSettingInfoResEntity {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declares no serialVersionUID, so the JVM computes one from the class shape. Adding or
     * renaming a field changes that value and breaks deserialization of copies serialized earlier.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String num_p;
        private String money_p;
        private String ismshop;
        private String ismstore;
        /**
         * atime and etime are kept as raw strings, and any parsing into dates is left to the
         * caller.
         */
        private String atime;
        private String etime;
        private String cost_type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNum_p() {
            return num_p;
        }

        public void setNum_p(String num_p) {
            this.num_p = num_p;
        }

        public String getMoney_p() {
            return money_p;
        }

        public void setMoney_p(String money_p) {
            this.money_p = money_p;
        }

        public String getCost_type() {
            return cost_type;
        }

        public void setCost_type(String cost_type) {
            this.cost_type = cost_type;
        }

        public String getAtime() {
            return atime;
        }

        public void setAtime(String atime) {
            this.atime = atime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getIsmshop() {
            return ismshop;
        }

        public void setIsmshop(String ismshop) {
            this.ismshop = ismshop;
        }

        public String getIsmstore() {
            return ismstore;
        }

        public void setIsmstore(String ismstore) {
            this.ismstore = ismstore;
        }
    }
}

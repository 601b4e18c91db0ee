/*
 * Response wrapper for a bill list, made of an int status code, a message and a list of DataBean
 * rows whose fields are all text. Amounts such as 6,000.00 arrive formatted with a comma, so they
 * are kept as Strings. Every DataBean setter and getter replaces null with the empty string, so a
 * row field never reads as null. The wrapper's own msg and data get no such default.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.io.Serializable;
import java.util.List;

public class Custom_bill_lsResEntity {

    /**
     * id : 349
     * atime : 1546337738
     * scode : SK332202756404
     * payinfo : 现金:800.00
     * money : 800.00
     * odno : ZF080319062098
     * etime : 1547187028
     */
    /**
     * status : 200
     * msg : 成功！
     * data : [{"atime":"1546336972","color":"","etime":"0","id":"345","money":"6,000.00","no":"CK0803171756618","payinfo":"","scode":"SK33743792697","size":""}]
     */

    private int status;
    private String msg;
    /**
     * The list stays null until setData is called, and the getter returns it as stored with no
     * empty-list default, so check it before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The row implements Serializable but the wrapper does not, so a single row can be serialized
     * on its own while the whole response cannot.
     */
    public static class DataBean implements Serializable {
        private String id;
        /**
         * atime and etime are numeric text such as 1546337738. An etime of 0 is a real value and
         * is not turned into the empty string, so a blank check will not catch it.
         */
        private String atime;
        private String scode;
        private String payinfo;
        private String money;
        private String odno;
        private String etime;
        private String txt;

        public void setId(String value) {
            // The getter repeats this null check because the field stays null whenever this setter
            // is never called.
            this.id = value == null ? "" : value;
        }

        public String getId() {
            return this.id == null ? "" : this.id;
        }

        public void setAtime(String value) {
            this.atime = value == null ? "" : value;
        }

        public String getAtime() {
            return this.atime == null ? "" : this.atime;
        }

        public void setScode(String value) {
            this.scode = value == null ? "" : value;
        }

        public String getScode() {
            return this.scode == null ? "" : this.scode;
        }

        public void setPayinfo(String value) {
            this.payinfo = value == null ? "" : value;
        }

        public String getPayinfo() {
            return this.payinfo == null ? "" : this.payinfo;
        }

        public void setMoney(String value) {
            this.money = value == null ? "" : value;
        }

        public String getMoney() {
            return this.money == null ? "" : this.money;
        }

        public void setOdno(String value) {
            this.odno = value == null ? "" : value;
        }

        public String getOdno() {
            return this.odno == null ? "" : this.odno;
        }

        public void setEtime(String value) {
            this.etime = value == null ? "" : value;
        }

        public String getEtime() {
            return this.etime == null ? "" : this.etime;
        }

        public void setTxt(String value) {
            this.txt = value == null ? "" : value;
        }

        public String getTxt() {
            return this.txt == null ? "" : this.txt;
        }

    }
}

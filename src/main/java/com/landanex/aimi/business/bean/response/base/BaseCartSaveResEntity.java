/*
 * Holds a three-part envelope of an int status, a msg string and a nested DataBean. The DataBean
 * carries string amounts, two int values and a list of IdLsBean id/randstr pairs. Callers read all
 * of it through plain getters and setters, and no method computes or validates anything. Only
 * amount_totle is null-normalized: its setter and its getter both turn null into an empty string,
 * so getAmount_totle never returns null, while every other accessor passes null straight through.
 */
package com.landanex.aimi.business.bean.response.base;

import java.util.List;

public class BaseCartSaveResEntity {

    private int status;
    private String msg;
    /**
     * Null until setData is called, so callers must check it before reading any DataBean field.
     */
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

    public static class DataBean {

        private String amount_totle;
        /**
         * May be null or empty. The setter stores and the getter returns the same list reference,
         * so edits made through getId_ls change this bean.
         */
        private List<IdLsBean> id_ls;
        private int countype;
        private int isempty;
        private String discount_r;
        private String amount_zero;

        public int getIsempty() {
            return isempty;
        }

        public void setIsempty(int isempty) {
            this.isempty = isempty;
        }

        public int getCountype() {
            return countype;
        }

        public void setCountype(int countype) {
            this.countype = countype;
        }

        public String getDiscount_r() {
            return discount_r;
        }

        public void setDiscount_r(String discount_r) {
            this.discount_r = discount_r;
        }

        public String getAmount_zero() {
            return amount_zero;
        }

        public void setAmount_zero(String amount_zero) {
            this.amount_zero = amount_zero;
        }

        /**
         * The getter repeats the null check because the field starts as null when this setter is
         * never called; for example, a fresh DataBean returns "" from getAmount_totle.
         */
        public void setAmount_totle(String amount_totle) {
            this.amount_totle = amount_totle == null ? "" : amount_totle;
        }

        public String getAmount_totle() {
            return amount_totle == null ? "" : amount_totle;
        }

        public List<IdLsBean> getId_ls() {
            return id_ls;
        }

        public void setId_ls(List<IdLsBean> id_ls) {
            this.id_ls = id_ls;
        }

        public static class IdLsBean {

            private String id;
            private String randstr;

            public String getRandstr() {
                return randstr;
            }

            public void setRandstr(String randstr) {
                this.randstr = randstr;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}

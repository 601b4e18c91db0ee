/*
 * Wraps a response as an int status, a msg string and one nested DataBean with six text fields:
 * qcode_big, qcode and the four shar_ values. All accessors store and return values as given. data
 * stays null until setData runs, so check it for null before reading the nested fields.
 */
package com.landanex.aimi.business.bean.response.income.make_money;

public class RecommendMakeMoneyResEntity {

    /**
     * status is an int and reads 0 when it was never set.
     */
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
     * Static nested class, so it can be created without an outer instance. qcode_big and qcode are
     * separate strings, so setting one leaves the other unchanged, and the same holds for the four
     * shar_ fields.
     */
    public static class DataBean {

        private String qcode_big;
        private String qcode;
        private String shar_url;
        private String shar_img;
        private String shar_title;
        private String shar_txt;

        public String getQcode_big() {
            return qcode_big;
        }

        public void setQcode_big(String qcode_big) {
            this.qcode_big = qcode_big;
        }

        public String getQcode() {
            return qcode;
        }

        public void setQcode(String qcode) {
            this.qcode = qcode;
        }

        public String getShar_url() {
            return shar_url;
        }

        public void setShar_url(String shar_url) {
            this.shar_url = shar_url;
        }

        public String getShar_img() {
            return shar_img;
        }

        public void setShar_img(String shar_img) {
            this.shar_img = shar_img;
        }

        public String getShar_title() {
            return shar_title;
        }

        public void setShar_title(String shar_title) {
            this.shar_title = shar_title;
        }

        public String getShar_txt() {
            return shar_txt;
        }

        public void setShar_txt(String shar_txt) {
            this.shar_txt = shar_txt;
        }
    }
}

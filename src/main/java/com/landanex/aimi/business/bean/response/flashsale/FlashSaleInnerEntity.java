/*
 * Models a response with an int status, a message and a DataBean that holds three summary strings
 * and a list of FlashSaleInnerLsEntity rows. The summary strings are normalized to empty by both
 * their setters and getters, while the list and the envelope fields pass through unchanged. Unlike
 * the detail bean, neither class here implements Serializable.
 */
package com.landanex.aimi.business.bean.response.flashsale;

import java.util.List;

public class FlashSaleInnerEntity {

    /**
     * status : 1
     * msg : 获取成功
     * data : {"fr_amount":"334","fr_od_num":"22","fr_u_num":"3","ls":[{"od_num":"10","amount":"200","addtime":"2015-09-10 14:49"},{"od_num":"8","amount":"100","addtime":"2015-08-10 14:49"},{"od_num":"2","amount":"24","addtime":"2011-09-10 14:49"},{"od_num":"2","amount":"10","addtime":"2011-09-10 14:49"}]}
     */

    private int status;
    private String msg;
    private DataBean data;

    /**
     * An absent status reads as 0, since the field is a primitive int.
     */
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
        // Returns null when the response carries no data object, so check before calling DataBean
        // getters.
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * fr_amount : 334
         * fr_od_num : 22
         * fr_u_num : 3
         * ls : [{"od_num":"10","amount":"200","addtime":"2015-09-10 14:49"},{"od_num":"8","amount":"100","addtime":"2015-08-10 14:49"},{"od_num":"2","amount":"24","addtime":"2011-09-10 14:49"},{"od_num":"2","amount":"10","addtime":"2011-09-10 14:49"}]
         */

        private String fr_amount;
        private String fr_od_num;
        private String fr_u_num;
        private List<FlashSaleInnerLsEntity> ls;

        /**
         * Has no null guard, unlike the summary strings, so an absent list reads as null; check it
         * before iterating or taking its size.
         */
        public List<FlashSaleInnerLsEntity> getLs() {
            return ls;
        }

        public void setLs(List<FlashSaleInnerLsEntity> ls) {
            this.ls = ls;
        }

        public void setFr_amount(String fr_amount) {
            this.fr_amount = fr_amount == null ? "" : fr_amount;
        }

        /**
         * The sample value "334" is text, so summing or formatting it needs parsing. An absent
         * value gives "" rather than null, and parsing rejects it.
         */
        public String getFr_amount() {
            return fr_amount == null ? "" : fr_amount;
        }

        public void setFr_od_num(String fr_od_num) {
            this.fr_od_num = fr_od_num == null ? "" : fr_od_num;
        }

        /**
         * fr_od_num and fr_u_num follow the same rule: null becomes "" on both write and read.
         */
        public String getFr_od_num() {
            return fr_od_num == null ? "" : fr_od_num;
        }

        public void setFr_u_num(String fr_u_num) {
            this.fr_u_num = fr_u_num == null ? "" : fr_u_num;
        }

        public String getFr_u_num() {
            return fr_u_num == null ? "" : fr_u_num;
        }

    }
}

/*
 * Holds a status/msg/data response whose data part combines three pieces. These are a PInfoBean of
 * totals, an IntegralTypeLsEntity that splits IntegralExchangeTypeEntity items into ch1 and ch2
 * lists, and a list of FlashSaleInnerLsEntity items. All accessors pass values straight through,
 * so any part that is absent comes back as null.
 */
package com.landanex.aimi.business.bean.response.integral;

import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;

import java.util.List;

public class IntegralEventViewRes {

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

    public static class DataBean {

        /**
         * Null when unset, because getP_info() does not create an empty PInfoBean.
         */
        private PInfoBean p_info;
        /**
         * The String getters of its elements replace null with an empty string, but this holder
         * and its two lists are returned with no null guard.
         */
        private IntegralTypeLsEntity type_ls;
        private List<FlashSaleInnerLsEntity> event_ls;

        public PInfoBean getP_info() {
            return p_info;
        }

        public void setP_info(PInfoBean p_info) {
            this.p_info = p_info;
        }

        public IntegralTypeLsEntity getType_ls() {
            return type_ls;
        }

        public void setType_ls(IntegralTypeLsEntity type_ls) {
            this.type_ls = type_ls;
        }

        public List<FlashSaleInnerLsEntity> getEvent_ls() {
            return event_ls;
        }

        public void setEvent_ls(List<FlashSaleInnerLsEntity> event_ls) {
            this.event_ls = event_ls;
        }

        public static class PInfoBean {

            /**
             * The three totals are kept as text, so comparing or summing them requires the caller
             * to parse them first.
             */
            private String total_p;
            private String total_p_in;
            private String total_p_out;

            public String getTotal_p() {
                return total_p;
            }

            public void setTotal_p(String total_p) {
                this.total_p = total_p;
            }

            public String getTotal_p_in() {
                return total_p_in;
            }

            public void setTotal_p_in(String total_p_in) {
                this.total_p_in = total_p_in;
            }

            public String getTotal_p_out() {
                return total_p_out;
            }

            public void setTotal_p_out(String total_p_out) {
                this.total_p_out = total_p_out;
            }
        }

    }
}

/*
 * Response whose data pairs order rows grouped by time with detail entities: od_detail_all is one
 * ReceivableOrderDetailAllEntity and od_detail_ls a list of ReceivableOrderDetailLsEntity, both
 * from this package. Wrapper fields msg and status come from the JSON, and type sits beside them.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class Custom_order_rece_lsResEntity implements Serializable {
    private Custom_order_rece_lsResEntity.DataBean data;
    private String msg;
    private int status;
    /**
     * type is the only top-level field with a setter, so code may assign it after parsing; if the
     * JSON has no type key it stays 0 until set.
     */
    private int type;

    public Custom_order_rece_lsResEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class DataBean implements Serializable {
        private String atime_txt;
        private String etime_txt;
        private ReceivableOrderDetailAllEntity od_detail_all;
        private List<ReceivableOrderDetailLsEntity> od_detail_ls;
        /**
         * Each group carries a time string and its own ls of rows, so reaching a single row takes
         * two list steps with a null check at each.
         */
        private List<Custom_order_rece_lsResEntity.DataBean.OrderLsBean> order_ls;
        /**
         * recdid and rece are kept as the server's text.
         */
        private String recdid;
        private String rece;

        public String getAtime_txt() {
            return atime_txt;
        }

        public String getEtime_txt() {
            return etime_txt;
        }

        public ReceivableOrderDetailAllEntity getOd_detail_all() {
            return od_detail_all;
        }

        public List<ReceivableOrderDetailLsEntity> getOd_detail_ls() {
            return od_detail_ls;
        }

        public List<Custom_order_rece_lsResEntity.DataBean.OrderLsBean> getOrder_ls() {
            return order_ls;
        }

        public String getRecdid() {
            return recdid;
        }

        public String getRece() {
            return rece;
        }

        public static class OrderLsBean implements Serializable {
            private List<Custom_order_rece_lsResEntity.DataBean.OrderLsBean.LsBean> ls;
            private String time;

            public List<Custom_order_rece_lsResEntity.DataBean.OrderLsBean.LsBean> getLs() {
                return ls;
            }

            public String getTime() {
                return time;
            }

            /**
             * One row; amount_notpay stays a String, so summing rows means parsing each value, for
             * example "30" and "12.5" giving 42.5.
             */
            public static class LsBean implements Serializable {
                private String amount_notpay;
                private String atime_txt;
                private String etime_txt;
                private String id;
                private String no;

                public String getAmount_notpay() {
                    return amount_notpay;
                }

                public String getAtime_txt() {
                    return atime_txt;
                }

                public String getEtime_txt() {
                    return etime_txt;
                }

                public String getId() {
                    return id;
                }

                public String getNo() {
                    return no;
                }
            }
        }
    }
}

/*
 * Unwraps "data" into two log lists, a pay_ls object and a total_ls object. The key is doubled:
 * the list of PurchasePayLsBean sits at data.pay_ls.pay_ls, as in
 * {"data":{"pay_ls":{"pay_ls":[...]}}}, and reading it takes getData().getPay_ls().getPay_ls().
 */
package com.landanex.aimi.business.bean.response.sale.refund;

import com.landanex.aimi.business.bean.response.stock.puchase.PurchasePayLsBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleRefundRecordEntity implements Serializable {
    private SaleRefundRecordEntity.DataBean data;

    public SaleRefundRecordEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<RefundPayLogEntity> pay_log;
        /**
         * An object, not an array; if the server sends an array here, Gson throws instead of
         * filling the bean.
         */
        private SaleRefundRecordEntity.DataBean.Pay_lsBean pay_ls;
        private List<RefundLogEntity> refund_log;
        private SaleRefundRecordEntity.DataBean.Total_lsBean total_ls;

        public List<RefundPayLogEntity> getPay_log() {
            return pay_log;
        }

        public SaleRefundRecordEntity.DataBean.Pay_lsBean getPay_ls() {
            return pay_ls;
        }

        public List<RefundLogEntity> getRefund_log() {
            return refund_log;
        }

        public SaleRefundRecordEntity.DataBean.Total_lsBean getTotal_ls() {
            return total_ls;
        }

        public static class Pay_lsBean implements Serializable {
            private List<PurchasePayLsBean> pay_ls;

            public List<PurchasePayLsBean> getPay_ls() {
                return pay_ls;
            }
        }

        public static class Total_lsBean implements Serializable {
            /**
             * all and st4 are strings, so totals arrive as text and need parsing before they can
             * be summed.
             */
            private String all;
            private String st4;

            public String getAll() {
                return all;
            }

            public String getSt4() {
                return st4;
            }
        }
    }
}

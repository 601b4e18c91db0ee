/*
 * Models a finance listing: data carries bill_ls, a list of FlowLs_resEntity groups that each hold
 * FlowInfo_resEntity rows, together with pay and time lists and a total String. The getters hand
 * back the parsed lists themselves, so changes a caller makes to them show up in the bean.
 */
package com.landanex.aimi.business.bean.response.finance;

import com.landanex.aimi.business.bean.response.commonEntity.PayWay_resEntity;
import com.landanex.aimi.business.bean.response.commonEntity.TimeDataBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class FinanceLs_resEntity implements Serializable {
    private FinanceLs_resEntity.DataBean data;

    public FinanceLs_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<FlowLs_resEntity> bill_ls;
        private List<PayWay_resEntity> pay;
        private List<TimeDataBean> time;
        private String total;

        public List<FlowLs_resEntity> getBill_ls() {
            return bill_ls;
        }

        public List<PayWay_resEntity> getPay() {
            return pay;
        }

        public List<TimeDataBean> getTime() {
            return time;
        }

        public String getTotal() {
            return total;
        }
    }
}

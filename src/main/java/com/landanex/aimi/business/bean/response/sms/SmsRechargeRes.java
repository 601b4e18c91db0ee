/*
 * Carries a recharge reply whose data holds an objid string and an objtype object.
 */
package com.landanex.aimi.business.bean.response.sms;

import com.landanex.aimi.business.bean.response.ServiceVersionListEntity;
import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SmsRechargeRes implements Serializable {
    private SmsRechargeRes.DataBean data;

    public SmsRechargeRes.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String objid;
        /**
         * objtype reuses the nested CmmGdLsBean type from ServiceVersionListEntity, so any field
         * added to or renamed in that class changes what is read here as well.
         */
        private ServiceVersionListEntity.DataBean.CmmGdLsBean objtype;

        public String getObjid() {
            return objid;
        }

        public ServiceVersionListEntity.DataBean.CmmGdLsBean getObjtype() {
            return objtype;
        }
    }
}

/*
 * Maps an answer whose data joins a SecKillGroupTimesInfoBean under info with a list of
 * ReportMTimeEntity under up_ls, reusing bean types from the seckill and report packages.
 */
package com.landanex.aimi.business.bean.response.box;

import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupTimesInfoBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MarBoxGroupTimesEntity implements Serializable {
    private MarBoxGroupTimesEntity.DataBean data;

    public MarBoxGroupTimesEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private SecKillGroupTimesInfoBean info;
        /**
         * up_ls is null, not empty, when the key is missing from the JSON.
         */
        private List<ReportMTimeEntity> up_ls;

        public SecKillGroupTimesInfoBean getInfo() {
            return info;
        }

        public List<ReportMTimeEntity> getUp_ls() {
            return up_ls;
        }
    }
}

/*
 * Wraps a list of action records: getData() gives DataBean, whose act_ls holds ActLsBean entries,
 * each with three String values.
 */
package com.landanex.aimi.business.bean.response.second_kill;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SecondKillOperateRecordListResEntity implements Serializable {
    private SecondKillOperateRecordListResEntity.DataBean data;

    public SecondKillOperateRecordListResEntity.DataBean getData() {
        return data;
    }

    /**
     * atime_txt stays a String as sent, so ordering records by it needs parsing; the list keeps
     * the order of the JSON array.
     */
    public static class ActLsBean implements Serializable {
        private String act_txt2;
        private String atime_txt;
        private String txt;

        public String getAct_txt2() {
            return act_txt2;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public String getTxt() {
            return txt;
        }
    }

    public static class DataBean implements Serializable {
        private List<SecondKillOperateRecordListResEntity.ActLsBean> act_ls;

        public List<SecondKillOperateRecordListResEntity.ActLsBean> getAct_ls() {
            return act_ls;
        }
    }
}

/*
 * Models a response with an integer status, a message and a data payload. The nested data bean
 * gathers group, day and count lists, an overall count, and a MarTreasureTopEntity holding in, out
 * and give lists. All accessors store and return references unchanged, so any part left unset
 * comes back as null.
 */
package com.landanex.aimi.business.bean.response.treasure;

import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.seckill.SecKillGroupLsBean;

import java.util.List;

public class MarTreasureBoardInfoEntity {

    /**
     * Nothing here interprets the status or message; they are plain values for the caller to check
     * before reading data.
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
     * Unlike MarTreasureLsEntity.DataBean, no getter here substitutes an empty list, so callers
     * must null-check each list before iterating.
     */
    public static class DataBean {
        private List<SecKillGroupLsBean> group_ls;
        private List<ReportMTimeEntity> day_ls;
        private List<ReportCountLsEntity> count_ls;
        private ReportCountAllEntity count_all;
        /**
         * One MarTreasureTopInnerBean row type serves all three of its in, out and give lists.
         */
        private MarTreasureTopEntity top;


        public List<SecKillGroupLsBean> getGroup_ls() {
            return group_ls;
        }

        public void setGroup_ls(List<SecKillGroupLsBean> group_ls) {
            this.group_ls = group_ls;
        }

        public List<ReportMTimeEntity> getDay_ls() {
            return day_ls;
        }

        public void setDay_ls(List<ReportMTimeEntity> day_ls) {
            this.day_ls = day_ls;
        }

        public List<ReportCountLsEntity> getCount_ls() {
            return count_ls;
        }

        public void setCount_ls(List<ReportCountLsEntity> count_ls) {
            this.count_ls = count_ls;
        }

        public ReportCountAllEntity getCount_all() {
            return count_all;
        }

        public void setCount_all(ReportCountAllEntity count_all) {
            this.count_all = count_all;
        }

        public MarTreasureTopEntity getTop() {
            return top;
        }

        public void setTop(MarTreasureTopEntity top) {
            this.top = top;
        }


    }


}

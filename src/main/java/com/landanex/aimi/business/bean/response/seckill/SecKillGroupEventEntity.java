/*
 * Models the response envelope for a seckill group's event listing: a status code, a message and a
 * DataBean of lists. The data combines filter option lists typed as ReportMTimeEntity, event rows
 * reused from SecondKillActivityListResEntity, and cloud shop entries. Accessors store and return
 * the list references as given, with no null substitution, so an absent list reads as null.
 */
package com.landanex.aimi.business.bean.response.seckill;

import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillActivityListResEntity;

import java.util.List;

public class SecKillGroupEventEntity {

    /**
     * status : 1
     * msg :
     */

    private int status;
    private String msg;
    /**
     * Stays null if no data object was set, so getData().getX() chains need a null check.
     */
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
         * status_ls, mtime and group_ls share the ReportMTimeEntity element type, so a list's
         * meaning comes only from its field.
         */
        private List<ReportMTimeEntity> status_ls;
        private List<ReportMTimeEntity> mtime;
        /**
         * Event rows reuse the nested EventLsBean of SecondKillActivityListResEntity instead of a
         * type of their own.
         */
        private List<SecondKillActivityListResEntity.EventLsBean> event_ls;
        private List<ReportMTimeEntity> group_ls;
        private List<CloudShopEntity> yd_ls;

        public List<SecondKillActivityListResEntity.EventLsBean> getEvent_ls() {
            return event_ls;
        }

        public void setEvent_ls(List<SecondKillActivityListResEntity.EventLsBean> event_ls) {
            this.event_ls = event_ls;
        }

        public void setYd_ls(List<CloudShopEntity> yd_ls) {
            this.yd_ls = yd_ls;
        }

        public List<CloudShopEntity> getYd_ls() {
            return yd_ls;
        }

        public void setStatus_ls(List<ReportMTimeEntity> status_ls) {
            this.status_ls = status_ls;
        }

        public List<ReportMTimeEntity> getStatus_ls() {
            return status_ls;
        }

        public void setGroup_ls(List<ReportMTimeEntity> group_ls) {
            this.group_ls = group_ls;
        }

        public List<ReportMTimeEntity> getGroup_ls() {
            return group_ls;
        }

        public void setMtime(List<ReportMTimeEntity> mtime) {
            this.mtime = mtime;
        }

        public List<ReportMTimeEntity> getMtime() {
            return mtime;
        }
    }
}

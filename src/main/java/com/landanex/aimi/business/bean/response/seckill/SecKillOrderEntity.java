/*
 * Wraps a list response in an envelope of int status, msg and a nested DataBean holding five
 * lists: one of SecKillOrderLsItemBean rows and four of ReportMTimeEntity entries. Nothing is
 * null-normalised, so each getter returns null until its setter runs, and lists are stored and
 * returned as the same references.
 */
package com.landanex.aimi.business.bean.response.seckill;

import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;

import java.util.List;

public class SecKillOrderEntity {

    /**
     * Defaults to 0 when never set, so 0 cannot be told apart from a missing status.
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

    public static class DataBean {
        private List<SecKillOrderLsItemBean> ls;
        /**
         * type_ls, group_ls, group2_ls and odtype_ls share one element type but are independent
         * lists.
         */
        private List<ReportMTimeEntity> type_ls;
        private List<ReportMTimeEntity> group_ls;
        private List<ReportMTimeEntity> group2_ls;
        private List<ReportMTimeEntity> odtype_ls;

        /**
         * Returns the caller's list itself, so adding or removing items through the result changes
         * this DataBean's contents.
         */
        public List<SecKillOrderLsItemBean> getLs() {
            return ls;
        }

        public void setLs(List<SecKillOrderLsItemBean> ls) {
            this.ls = ls;
        }

        public List<ReportMTimeEntity> getType_ls() {
            return type_ls;
        }

        public void setType_ls(List<ReportMTimeEntity> type_ls) {
            this.type_ls = type_ls;
        }

        public List<ReportMTimeEntity> getGroup_ls() {
            return group_ls;
        }

        public void setGroup_ls(List<ReportMTimeEntity> group_ls) {
            this.group_ls = group_ls;
        }

        public List<ReportMTimeEntity> getGroup2_ls() {
            return group2_ls;
        }

        public void setGroup2_ls(List<ReportMTimeEntity> group2_ls) {
            this.group2_ls = group2_ls;
        }

        public List<ReportMTimeEntity> getOdtype_ls() {
            return odtype_ls;
        }

        public void setOdtype_ls(List<ReportMTimeEntity> odtype_ls) {
            this.odtype_ls = odtype_ls;
        }
    }
}

/*
 * Wraps a list response in a serializable envelope: an int status, a message, and a nested
 * DataBean with the payload lists. The deduction entries, type list, in/out totals, period totals
 * and shop list each sit in their own List field. Each list is stored and returned as the same
 * reference, so any change to a returned list also changes the bean's contents.
 */
package com.landanex.aimi.business.bean.response.seckill;

import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 消费卡消课
 */
public class GroupTimesDetailLsEntity implements Serializable {

    /**
     * A primitive int, so a response that never sets it reads 0.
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
     * A static nested class, so it can be built and serialized without an outer envelope instance.
     */
    public static class DataBean implements Serializable  {
        private List<GroupTimesDetailEntity> ls;
        private List<GroupTypeLsBean> type_ls;
        /**
         * in_out and mtime share an element type, but they hold separate lists that are never
         * merged.
         */
        private List<ReportMTimeEntity> in_out;  //见说明（查询日期区间的转入次数）：10-转入 ；11-转出
        private List<ReportMTimeEntity> mtime;  //见说明（查询日期区间的数据总分析）

        private List<CloudShopEntity> shopyd_ls;


        /**
         * Keeps the caller's list itself rather than a copy, and getLs hands back that same
         * reference, which may be null.
         */
        public void setLs(List<GroupTimesDetailEntity> ls) {
            this.ls = ls;
        }

        public List<GroupTimesDetailEntity> getLs() {
            return ls;
        }

        public void setType_ls(List<GroupTypeLsBean> type_ls) {
            this.type_ls = type_ls;
        }

        public List<GroupTypeLsBean> getType_ls() {
            return type_ls;
        }

        public void setIn_out(List<ReportMTimeEntity> in_out) {
            this.in_out = in_out;
        }

        public List<ReportMTimeEntity> getIn_out() {
            return in_out;
        }

        public void setMtime(List<ReportMTimeEntity> mtime) {
            this.mtime = mtime;
        }

        public List<ReportMTimeEntity> getMtime() {
            return mtime;
        }

        public void setShopyd_ls(List<CloudShopEntity> shopyd_ls) {
            this.shopyd_ls = shopyd_ls;
        }

        public List<CloudShopEntity> getShopyd_ls() {
            return shopyd_ls;
        }



    }
}

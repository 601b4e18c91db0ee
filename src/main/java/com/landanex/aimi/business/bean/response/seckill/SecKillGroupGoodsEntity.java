/*
 * Models the task detail response: a status code, a message and a DataBean holding filter option
 * lists, the task's goods rows and grading fields. Goods rows appear in two lists of the same
 * SecKillGroupEventGdLsBean type, event_gd_ls and event_mh_ls, so only the list a row came from
 * tells them apart. All list accessors pass references through unchanged, and only emh_num maps
 * null to the empty string.
 */
package com.landanex.aimi.business.bean.response.seckill;

import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;

import java.util.List;

/**
 * 类功能描述：任务详情
 */

public class SecKillGroupGoodsEntity {

    /**
     * status : 1
     * msg :
     * data : {"status_ls":[],"price_ms":[],"zh_day_ls":[],"event_mh_ls":[],"onsale_ls":[],"grade_txt":"<=2000","cu_ls":[],"grade":"2","event_gd_ls":[]}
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
        private List<ReportMTimeEntity> status_ls;
        /**
         * price_ms, zh_day_ls and onsale_ls share the ScreenEntity type and status_ls uses
         * ReportMTimeEntity, so each list's purpose comes only from its field name.
         */
        private List<ScreenEntity> price_ms;
        private List<ScreenEntity> zh_day_ls;
        private List<SecKillGroupEventGdLsBean> event_mh_ls;
        private List<ScreenEntity> onsale_ls;
        /**
         * emh_num is not in the sample data above; its getter returns "" when it was never set,
         * while every other getter here returns null in that case.
         */
        private String emh_num;
        /**
         * grade and grade_txt are separate strings, as in the sample grade 2 with grade_txt
         * <=2000; neither is computed from the other.
         */
        private String grade_txt;
        private List<GroupCLsBean> cu_ls;
        private String grade;
        /**
         * Like event_mh_ls, this may be null rather than empty when no list was set, since the
         * setter and getter do not substitute an empty list.
         */
        private List<SecKillGroupEventGdLsBean> event_gd_ls;


        public List<ScreenEntity> getOnsale_ls() {
            return onsale_ls;
        }

        public void setOnsale_ls(List<ScreenEntity> onsale_ls) {
            this.onsale_ls = onsale_ls;
        }

        public String getEmh_num() {
            return emh_num == null ? "" : emh_num;
        }

        public void setEmh_num(String emh_num) {
            this.emh_num = emh_num == null ? "" : emh_num;
        }

        public List<ScreenEntity> getZh_day_ls() {
            return zh_day_ls;
        }

        public void setZh_day_ls(List<ScreenEntity> zh_day_ls) {
            this.zh_day_ls = zh_day_ls;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getGrade_txt() {
            return grade_txt;
        }

        public void setGrade_txt(String grade_txt) {
            this.grade_txt = grade_txt;
        }

        public void setEvent_gd_ls(List<SecKillGroupEventGdLsBean> event_gd_ls) {
            this.event_gd_ls = event_gd_ls;
        }

        public List<SecKillGroupEventGdLsBean> getEvent_gd_ls() {
            return event_gd_ls;
        }

        public void setCu_ls(List<GroupCLsBean> cu_ls) {
            this.cu_ls = cu_ls;
        }

        public List<GroupCLsBean> getCu_ls() {
            return cu_ls;
        }

        public void setStatus_ls(List<ReportMTimeEntity> status_ls) {
            this.status_ls = status_ls;
        }

        public List<ReportMTimeEntity> getStatus_ls() {
            return status_ls;
        }

        public List<ScreenEntity> getPrice_ms() {
            return price_ms;
        }

        public void setPrice_ms(List<ScreenEntity> price_ms) {
            this.price_ms = price_ms;
        }

        public List<SecKillGroupEventGdLsBean> getEvent_mh_ls() {
            return event_mh_ls;
        }

        public void setEvent_mh_ls(List<SecKillGroupEventGdLsBean> event_mh_ls) {
            this.event_mh_ls = event_mh_ls;
        }

    }
}

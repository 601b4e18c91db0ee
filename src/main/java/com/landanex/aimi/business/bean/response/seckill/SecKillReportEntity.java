/*
 * Wraps a seckill report reply: an int status, a message and a data section. The data section
 * carries a title, a ReportCountAllEntity total, and four lists: report rows
 * (SecKillReportCountLsBean), two ReportMTimeEntity lists, and GroupCLsBean entries. Only title is
 * null-guarded. Every list getter returns the stored list reference directly, and any list never
 * set reads as null.
 */
package com.landanex.aimi.business.bean.response.seckill;

import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;

import java.util.List;

public class SecKillReportEntity {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }

    /**
     * Unlike the other report envelopes, msg here has no null guard and reads as null when unset.
     */
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }

    public DataBean getData() { return data; }
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean {

        private String title;
        private ReportCountAllEntity count_all;

        private List<SecKillReportCountLsBean> count_ls;
        /**
         * mtime and paytype_ls share an element type but are separate lists. Filling one does not
         * fill the other.
         */
        private List<ReportMTimeEntity> mtime;
        private List<ReportMTimeEntity> paytype_ls;

        private List<GroupCLsBean> group_ls;

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setCount_all(ReportCountAllEntity count_all) {
            this.count_all = count_all;
        }

        public ReportCountAllEntity getCount_all() {
            return count_all;
        }


        public void setMtime(List<ReportMTimeEntity> mtime) {
            this.mtime = mtime;
        }

        /**
         * Returns the held list itself, not a copy, so a caller that adds or removes items changes
         * this bean's data. If mtime was never set, the result is null rather than an empty list.
         */
        public List<ReportMTimeEntity> getMtime() {
            return mtime;
        }

        public void setGroup_ls(List<GroupCLsBean> group_ls) {
            this.group_ls = group_ls;
        }

        public List<GroupCLsBean> getGroup_ls() {
            return group_ls;
        }


        public void setCount_ls(List<SecKillReportCountLsBean> count_ls) {
            this.count_ls = count_ls;
        }

        /**
         * May return null, so iterate only after a null check.
         */
        public List<SecKillReportCountLsBean> getCount_ls() {
            return count_ls;
        }

        public List<ReportMTimeEntity> getPaytype_ls() {
            return paytype_ls;
        }

        public void setPaytype_ls(List<ReportMTimeEntity> paytype_ls) {
            this.paytype_ls = paytype_ls;
        }
    }


}

/*
 * Wraps a seckill statistical-detail report reply: an int status, a message and a data section.
 * The data section holds a title, a ReportCountAllEntity total and a list of
 * SecKillReportDayDetailCountLsBean rows. msg and title are null-guarded in both setter and
 * getter. The list and the nested objects are stored and returned as given.
 */
package com.landanex.aimi.business.bean.response.seckill;

import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;

import java.util.List;

public class SecKillReportStatisticalDetailEntity {

    private int status;
    private String msg;
    private DataBean data;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private ReportCountAllEntity count_all;
        /**
         * This is a list of the type that SecKillReportDayDetailEntity holds as a single count_ls
         * object. The getter hands back this same list, or null if none was set.
         */
        private List<SecKillReportDayDetailCountLsBean> count_ls;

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


        public List<SecKillReportDayDetailCountLsBean> getCount_ls() {
            return count_ls;
        }

        public void setCount_ls(List<SecKillReportDayDetailCountLsBean> count_ls) {
            this.count_ls = count_ls;
        }

    }
}

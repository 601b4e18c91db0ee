/*
 * Wraps one seckill day-detail report reply: an int status, a message and a data section. The data
 * section holds a title, a ReportCountAllEntity total and a single
 * SecKillReportDayDetailCountLsBean. The msg and title accessors turn null into "" on both write
 * and read, while status defaults to 0 and the object fields stay null until set.
 */
package com.landanex.aimi.business.bean.response.seckill;

import com.landanex.aimi.business.bean.response.report.ReportCountAllEntity;

public class SecKillReportDayDetailEntity {

    private int status;
    private String msg;
    /**
     * data is null until setData is called, so getData().getTitle() needs a null check first.
     */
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
         * Here count_ls is a single object. In SecKillReportStatisticalDetailEntity the same name
         * holds a List of the same type, so the two shapes cannot be swapped.
         */
        private SecKillReportDayDetailCountLsBean count_ls;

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

        public void setCount_ls(SecKillReportDayDetailCountLsBean count_ls) {
            this.count_ls = count_ls;
        }

        public SecKillReportDayDetailCountLsBean getCount_ls() {
            return count_ls;
        }



    }
}

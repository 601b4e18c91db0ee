/*
 * Models the seckill activity detail response as a serializable envelope of status code, message
 * and DataBean. The DataBean carries the group's info object, its order list, c_ls entries and
 * several option lists for filtering. Its accessors store and return values as given, so any list
 * or the group info can read back as null when absent.
 */
package com.landanex.aimi.business.bean.response.seckill;

import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.response.guide.CloudShopEntity;
import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 类功能描述：秒杀活动详情
 */

public class SecKillGroupInfoEntity implements Serializable {

    /**
     * status : 1
     * msg :
     */

    private int status;
    private String msg;
    /**
     * data stays null if the response held no data object, so chained calls such as
     * getData().getGroup_info() need a null check.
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

    public static class DataBean implements Serializable {
        /**
         * order_ls : []
         * c_ls : []
         * goupby_ls : []
         * yd_ls : []
         * num_ls : []
         */

        private GroupInfoBean group_info;
        /**
         * order_ls, c_ls, goupby_ls, yd_ls and num_ls appear as empty arrays in the sample above,
         * so empty lists are an expected value alongside null.
         */
        private List<GroupOrderLsBean> order_ls;
        private List<GroupCLsBean> c_ls;
        private List<ReportMTimeEntity> goupby_ls;
        /**
         * yd_ls and num_ls share the CloudShopEntity type, and goupby_ls shares ReportMTimeEntity
         * with mtime, so only the field names tell these lists apart.
         */
        private List<CloudShopEntity> yd_ls;
        private List<CloudShopEntity> num_ls;
        /**
         * 总下拉关键本分类筛选项
         * mtime : [{"key":"","title":"全部"},{"key":"bb_date","title":"报备日期"},{"key":"date","title":"活动日期"},{"key":"gd_time","title":"铺货日期"}]
         */
        private List<ReportMTimeEntity> mtime;

        /**
         * typec_ls is not in the sample comment; it holds ScreenEntity options and, like the rest,
         * reads as null when unset.
         */
        private List<ScreenEntity> typec_ls;

        public List<ScreenEntity> getTypec_ls() {
            return typec_ls;
        }

        public void setTypec_ls(List<ScreenEntity> typec_ls) {
            this.typec_ls = typec_ls;
        }

        public GroupInfoBean getGroup_info() {
            return group_info;
        }

        public void setGroup_info(GroupInfoBean group_info) {
            this.group_info = group_info;
        }

        public List<GroupCLsBean> getC_ls() {
            return c_ls;
        }

        public void setC_ls(List<GroupCLsBean> c_ls) {
            this.c_ls = c_ls;
        }

        public List<GroupOrderLsBean> getOrder_ls() {
            return order_ls;
        }

        public void setOrder_ls(List<GroupOrderLsBean> order_ls) {
            this.order_ls = order_ls;
        }

        public void setYd_ls(List<CloudShopEntity> yd_ls) {
            this.yd_ls = yd_ls;
        }

        public List<CloudShopEntity> getYd_ls() {
            return yd_ls;
        }

        public void setNum_ls(List<CloudShopEntity> num_ls) {
            this.num_ls = num_ls;
        }

        public List<CloudShopEntity> getNum_ls() {
            return num_ls;
        }

        public void setMtime(List<ReportMTimeEntity> mtime) {
            this.mtime = mtime;
        }

        public List<ReportMTimeEntity> getMtime() {
            return mtime;
        }

        public void setGoupby_ls(List<ReportMTimeEntity> goupby_ls) {
            this.goupby_ls = goupby_ls;
        }

        public List<ReportMTimeEntity> getGoupby_ls() {
            return goupby_ls;
        }
    }
}

/*
 * Holds a status code, a message and a DataBean payload with a total count, a gj_num string and
 * four lists: FollowTypeLsBean, UcpLsBean, GroupLsBean and CustomerFollowNoteResEntity entries.
 * Every accessor passes values through unchanged, so unset ints read 0 and unset references read
 * null.
 */
package com.landanex.aimi.business.bean.response.pre.customer;

import com.landanex.aimi.business.bean.response.commonEntity.FollowTypeLsBean;
import com.landanex.aimi.business.bean.response.commonEntity.GroupLsBean;
import com.landanex.aimi.business.bean.response.commonEntity.UcpLsBean;

import java.util.List;

public class CustomerFollowResEntity {

    /**
     * status is a primitive int, so a missing value and an explicit 0 look the same to callers.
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

        /**
         * total is an int defaulting to 0, while gj_num is a string that callers must parse before
         * using it as a number.
         */
        private int total;
        private String gj_num;
        private List<FollowTypeLsBean> txt_cat_ls;
        private List<UcpLsBean> ucp_ls;
        private List<GroupLsBean> group_ls;
        /**
         * txt_ls holds the entries while total is a separate int; nothing here checks that total
         * equals txt_ls.size(), so the two can differ.
         */
        private List<CustomerFollowNoteResEntity> txt_ls;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getGj_num() {
            return gj_num;
        }

        public void setGj_num(String gj_num) {
            this.gj_num = gj_num;
        }

        public List<FollowTypeLsBean> getTxt_cat_ls() {
            return txt_cat_ls;
        }

        public void setTxt_cat_ls(List<FollowTypeLsBean> txt_cat_ls) {
            this.txt_cat_ls = txt_cat_ls;
        }

        public List<UcpLsBean> getUcp_ls() {
            return ucp_ls;
        }

        public void setUcp_ls(List<UcpLsBean> ucp_ls) {
            this.ucp_ls = ucp_ls;
        }

        public List<GroupLsBean> getGroup_ls() {
            return group_ls;
        }

        public void setGroup_ls(List<GroupLsBean> group_ls) {
            this.group_ls = group_ls;
        }

        public List<CustomerFollowNoteResEntity> getTxt_ls() {
            return txt_ls;
        }

        public void setTxt_ls(List<CustomerFollowNoteResEntity> txt_ls) {
            this.txt_ls = txt_ls;
        }

    }
}

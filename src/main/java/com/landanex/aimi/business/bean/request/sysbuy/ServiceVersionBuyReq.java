/*
 * Purchase request holder: ch and cpid strings plus a list of GdLsBean lines, each pairing a gdid
 * with a number string. The string accessors, both outer and nested, map null to an empty string.
 * The list is stored as given and can be null.
 */
package com.landanex.aimi.business.bean.request.sysbuy;

import java.util.List;

/**
 * 版本购买请求传值
 */

public class ServiceVersionBuyReq {
    /**
     * ch : 1
     * cpid : 2222
     * gd_ls : [{"gdid":"4","number":"1"}]
     */

    private String ch;
    private String cpid;
    private List<GdLsBean> gd_ls;

    public void setCh(String ch) {
        this.ch = ch == null ? "" : ch;
    }

    public String getCh() {
        return ch == null ? "" : ch;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null ? "" : cpid;
    }

    public String getCpid() {
        return cpid == null ? "" : cpid;
    }

    public void setGd_ls(List<GdLsBean> gd_ls) {
        this.gd_ls = gd_ls;
    }

    public List<GdLsBean> getGd_ls() {
        return gd_ls;
    }

    /**
     * Static, so a GdLsBean needs no enclosing ServiceVersionBuyReq instance and can be built on
     * its own with the default constructor, then added to gd_ls.
     */
    public static class GdLsBean {
        /**
         * gdid : 4
         * number : 1
         */

        private String gdid;
        private String number;

        public void setGdid(String gdid) {
            this.gdid = gdid == null ? "" : gdid;
        }

        public String getGdid() {
            return gdid == null ? "" : gdid;
        }

        public void setNumber(String number) {
            this.number = number == null ? "" : number;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }
    }
}

/*
 * Models a customer-grade response: an envelope of status, msg and data, where data holds ugd_ls,
 * a list of UgdLsBean records, and each record carries a grade value plus grade_ls, a list of
 * GradeLsBean options. Every accessor stores and returns its value unchanged, so any absent field
 * or list reads as null. A GradeLsBean is also the item type wrapped by
 * SaleCustomerLevelSectionEntity for sectioned lists. Unlike the customer-detail response, these
 * classes do not implement Serializable.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.util.List;

public class CustomerLevelResEntity {

    /**
     * status : 1
     * msg : ok
     * data : null
     */

    private int status;
    private String msg;
    /**
     * The sample above shows data arriving as null, so getData() must be checked before
     * getUgd_ls() is called.
     */
    private DataBean data;

    /**
     * status is a primitive int, so an omitted status reads as 0.
     */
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
     * Holds only ugd_ls; getUgd_ls returns the stored list reference, which is null when the key
     * is missing, so loops over it need a null check.
     */
    public static class DataBean {
        private List<UgdLsBean> ugd_ls;

        public List<UgdLsBean> getUgd_ls() {
            return ugd_ls;
        }

        public void setUgd_ls(List<UgdLsBean> ugd_ls) {
            this.ugd_ls = ugd_ls;
        }
    }

    /**
     * One grade record tied to a customerid. grade holds the current level as text and grade_title
     * its label; in the sample grade is 3, and the grade_ls entry whose grade is also 3 carries
     * the same title, so the matching option can be found by comparing grade strings with equals.
     */
    public static class UgdLsBean {
        /**
         * id : 3
         * cpid : 4
         * shopid_yd : 3
         * grade : 3
         * customerid : 5
         * uid : 2
         * uptype : 0
         * ch_up : 0
         * atime : 1584422865
         * etime : 0
         * grade_title : 特级
         * grade_ls : [{"id":"1","title":"普通","shopid_yd":"3","grade":"1","is_ck":"0"},{"id":"2","title":"中等","shopid_yd":"3","grade":"2","is_ck":"0"},{"id":"3","title":"特级","shopid_yd":"3","grade":"3","is_ck":"0"},{"id":"4","title":"增值","shopid_yd":"3","grade":"4","is_ck":"0"},{"id":"5","title":"VIP","shopid_yd":"3","grade":"5","is_ck":"0"},{"id":"6","title":"国防级","shopid_yd":"3","grade":"6","is_ck":"0"},{"id":"7","title":"最大空间","shopid_yd":"3","grade":"7","is_ck":"0"},{"id":"8","title":"国家级","shopid_yd":"3","grade":"8","is_ck":"0"},{"id":"9","title":"世界级","shopid_yd":"3","grade":"9","is_ck":"0"},{"id":"10","title":"高于世界","shopid_yd":"3","grade":"10","is_ck":"0"},{"id":"11","title":"离开地球","shopid_yd":"3","grade":"11","is_ck":"0"},{"id":"12","title":"m78","shopid_yd":"3","grade":"12","is_ck":"0"},{"id":"13","title":"吉翁之战","shopid_yd":"3","grade":"13","is_ck":"0"},{"id":"14","title":"热血的征程","shopid_yd":"3","grade":"14","is_ck":"0"}]
         */

        private String id;
        private String cpid;
        private String shopid_yd;
        private String grade;
        private String customerid;
        private String uid;
        private String uptype;
        private String ch_up;
        /**
         * atime and etime are text; in the sample etime is "0" while atime holds a long number, so
         * both must be parsed before any time arithmetic, and a zero may stand where no end time
         * was set.
         */
        private String atime;
        private String etime;
        /**
         * yunsp_title does not appear in the sample, so expect null when the server leaves it out.
         */
        private String yunsp_title;
        private String grade_title;
        private List<GradeLsBean> grade_ls;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCpid() {
            return cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public String getShopid_yd() {
            return shopid_yd;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUptype() {
            return uptype;
        }

        public void setUptype(String uptype) {
            this.uptype = uptype;
        }

        public String getCh_up() {
            return ch_up;
        }

        public void setCh_up(String ch_up) {
            this.ch_up = ch_up;
        }

        public String getAtime() {
            return atime;
        }

        public void setAtime(String atime) {
            this.atime = atime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getYunsp_title() {
            return yunsp_title;
        }

        public void setYunsp_title(String yunsp_title) {
            this.yunsp_title = yunsp_title;
        }

        public String getGrade_title() {
            return grade_title;
        }

        public void setGrade_title(String grade_title) {
            this.grade_title = grade_title;
        }

        public List<GradeLsBean> getGrade_ls() {
            return grade_ls;
        }

        public void setGrade_ls(List<GradeLsBean> grade_ls) {
            this.grade_ls = grade_ls;
        }

    }

    /**
     * One selectable grade option. is_ck is text and reads "0" for each sample entry, so any test
     * on it compares strings rather than booleans; grade and id are also text, so
     * "10".compareTo("9") is negative and sorting by grade needs Integer.parseInt first.
     */
    public static class GradeLsBean {
        /**
         * id : 1
         * title : 普通
         * shopid_yd : 3
         * grade : 1
         * is_ck : 0
         */

        private String id;
        private String title;
        private String shopid_yd;
        private String grade;
        private String is_ck;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShopid_yd() {
            return shopid_yd;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd;
        }

        public String getGrade() {
            return grade;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public String getIs_ck() {
            return is_ck;
        }

        public void setIs_ck(String is_ck) {
            this.is_ck = is_ck;
        }
    }
}

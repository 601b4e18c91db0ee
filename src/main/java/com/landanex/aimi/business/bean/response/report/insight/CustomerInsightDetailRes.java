/*
 * Models a response for one customer's tag details: an envelope of an int status, a message and a
 * nested DataBean payload. DataBean carries the customer's identity fields, percentage texts, five
 * integer counters and three lists. Those lists hold the tag, quy and category list entities from
 * the same package. String accessors convert null to "" in both directions. Data and the three
 * lists, however, are stored and returned as given, so a getter for them may return null and
 * callers must check before iterating or dereferencing.
 */
package com.landanex.aimi.business.bean.response.report.insight;

import java.util.List;

/**
 * 客户洞察-单个人标签详情
 */
public class CustomerInsightDetailRes {

    /**
     * status : 1
     * msg : 成功
     * data : {"id":"392","isold":1,"avatar":"","company":"业务员3","tag_ls":[{"title":"解决方案","no":"官网","rate":0.5},{"title":"解决方案","no":"客户端","rate":0.5}],"quy_ls":[],"cat_ls":[{"title":"钻石类","no":"","rate":0.5}],"uid":"115","rate_rq":"50.00","rate_hy":"0.00","rate_gd":"46.67","total_1":0,"total_2":0,"total_3":0,"total_4":0,"total_5":0}
     */

    private int status;
    private String msg;
    /**
     * No default is supplied for data; until setData is called, getData returns null.
     */
    private DataBean data;

    /**
     * status is a primitive, so an instance that is never given a status reports 0.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public String getMsg() {
        return this.msg == null ? "" : this.msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataBean getData() {
        return this.data;
    }

    /**
     * Static nested class, so it can be created without an enclosing CustomerInsightDetailRes
     * instance.
     */
    public static class DataBean {
        /**
         * id : 392
         * isold : 1
         * avatar :
         * company : 业务员3
         * tag_ls : [{"title":"解决方案","no":"官网","rate":0.5},{"title":"解决方案","no":"客户端","rate":0.5}]
         * quy_ls : []
         * cat_ls : [{"title":"钻石类","no":"","rate":0.5}]
         * uid : 115
         * rate_rq : 50.00
         * rate_hy : 0.00
         * rate_gd : 46.67
         * total_1 : 0
         * total_2 : 0
         * total_3 : 0
         * total_4 : 0
         * total_5 : 0
         */

        private String id;
        /**
         * name has accessors like the other text fields but does not appear in the sample payload
         * above; when it is not set, getName returns "".
         */
        private String name;
        private int isold;
        private String avatar;
        private String company;
        private String uid;
        /**
         * rate_rq, rate_hy and rate_gd are kept as text, like "46.67" in the sample, so they must
         * be parsed before any comparison or arithmetic.
         */
        private String rate_rq;
        private String rate_hy;
        private String rate_gd;
        /**
         * The five counters are ints here, whereas CustomerInsightLsEntity keeps its total_1 to
         * total_5 as strings; values must be converted when moving between the two.
         */
        private int total_1;
        private int total_2;
        private int total_3;
        private int total_4;
        private int total_5;
        /**
         * Each list keeps the reference passed to its setter; the bean makes no copy, so later
         * changes to that list are visible through the getter.
         */
        private List<CustomerTagLsEntity> tag_ls;
        private List<CustomerQuyLsEntity> quy_ls;
        private List<CustomerCatLsEntity> cat_ls;

        public void setTotal_1(int total_1) {
            this.total_1 = total_1;
        }

        public int getTotal_1() {
            return this.total_1;
        }

        public void setTotal_2(int total_2) {
            this.total_2 = total_2;
        }

        public int getTotal_2() {
            return this.total_2;
        }

        public void setTotal_3(int total_3) {
            this.total_3 = total_3;
        }

        public int getTotal_3() {
            return this.total_3;
        }

        public void setTotal_4(int total_4) {
            this.total_4 = total_4;
        }

        public int getTotal_4() {
            return this.total_4;
        }

        public void setTotal_5(int total_5) {
            this.total_5 = total_5;
        }

        public int getTotal_5() {
            return this.total_5;
        }


        public void setUid(String uid) {
            this.uid = uid == null ? "" : uid;
        }

        public String getUid() {
            return this.uid == null ? "" : this.uid;
        }

        public void setRate_rq(String rate_rq) {
            this.rate_rq = rate_rq == null ? "" : rate_rq;
        }

        public String getRate_rq() {
            return this.rate_rq == null ? "" : this.rate_rq;
        }

        public void setRate_hy(String rate_hy) {
            this.rate_hy = rate_hy == null ? "" : rate_hy;
        }

        public String getRate_hy() {
            return this.rate_hy == null ? "" : this.rate_hy;
        }

        public void setRate_gd(String rate_gd) {
            this.rate_gd = rate_gd == null ? "" : rate_gd;
        }

        public String getRate_gd() {
            return this.rate_gd == null ? "" : this.rate_gd;
        }

        /**
         * setQuy_ls accepts null or an empty list alike; the sample shows quy_ls as an empty
         * array.
         */
        public void setQuy_ls(List<CustomerQuyLsEntity> quy_ls) {
            this.quy_ls = quy_ls;
        }

        public List<CustomerQuyLsEntity> getQuy_ls() {
            return this.quy_ls;
        }

        public void setTag_ls(List<CustomerTagLsEntity> tag_ls) {
            this.tag_ls = tag_ls;
        }

        public List<CustomerTagLsEntity> getTag_ls() {
            return this.tag_ls;
        }

        public void setCat_ls(List<CustomerCatLsEntity> cat_ls) {
            this.cat_ls = cat_ls;
        }

        public List<CustomerCatLsEntity> getCat_ls() {
            return this.cat_ls;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getId() {
            return this.id == null ? "" : this.id;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public String getName() {
            return this.name == null ? "" : this.name;
        }

        /**
         * isold is an int here but a String in CustomerInsightLsEntity.
         */
        public void setIsold(int isold) {
            this.isold = isold;
        }

        public int getIsold() {
            return this.isold;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar == null ? "" : avatar;
        }

        public String getAvatar() {
            return this.avatar == null ? "" : this.avatar;
        }

        public void setCompany(String company) {
            this.company = company == null ? "" : company;
        }

        public String getCompany() {
            return this.company == null ? "" : this.company;
        }
    }
}

/*
 * Models the overview response for customer insight: an int status, a message, and a DataBean
 * holding five lists, one each for gender, customer type, category, tag and brand entries. Only
 * msg gets null-to-empty handling. Data and every list are stored and returned by reference
 * unchanged, so a missing payload or list surfaces as null from its getter.
 */
package com.landanex.aimi.business.bean.response.report.insight;

import java.util.List;

public class CustomerInsightViewEntity {
    /**
     * status : 1
     * msg : 成功
     * data : {"gender_ls":[{"title":"女","total":77},{"title":"男","total":0}],"ctype_ls":[{"title":"商业类","no":"","rate":0.50},{"title":"住宅类","no":"","rate":0.50}],"cat_ls":[{"title":"钻石类","no":"","rate":0.50},{"title":"0-10万","no":"","rate":0.25}],"tag_ls":[{"title":"逛街达人","no":"","rate":0.007},{"title":"海淘达人","no":"","rate":0.002}],"brand_ls":[{"title":"高田贤三/KENZO","total":3}]}
     */

    private int status;
    private String msg;
    private DataBean data;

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
     * The category and tag lists reuse the same entity types as CustomerInsightDetailRes.DataBean,
     * so both responses share one shape for those items.
     */
    public static class DataBean {
        /**
         * Gender entries carry a double total, while the type, category, tag and brand entries
         * carry a String total and a double rate.
         */
        private List<GenderLsEntity> gender_ls;
        private List<CTypeLsEntity> ctype_ls;
        private List<CustomerCatLsEntity> cat_ls;
        private List<CustomerTagLsEntity> tag_ls;
        private List<BrandLsEntity> brand_ls;

        public void setGender_ls(List<GenderLsEntity> gender_ls) {
            this.gender_ls = gender_ls;
        }

        public List<GenderLsEntity> getGender_ls() {
            return this.gender_ls;
        }

        public void setCtype_ls(List<CTypeLsEntity> ctype_ls) {
            this.ctype_ls = ctype_ls;
        }

        public List<CTypeLsEntity> getCtype_ls() {
            return this.ctype_ls;
        }

        public void setCat_ls(List<CustomerCatLsEntity> cat_ls) {
            this.cat_ls = cat_ls;
        }

        public List<CustomerCatLsEntity> getCat_ls() {
            return this.cat_ls;
        }

        public void setTag_ls(List<CustomerTagLsEntity> tag_ls) {
            this.tag_ls = tag_ls;
        }

        public List<CustomerTagLsEntity> getTag_ls() {
            return this.tag_ls;
        }

        public void setBrand_ls(List<BrandLsEntity> brand_ls) {
            this.brand_ls = brand_ls;
        }

        public List<BrandLsEntity> getBrand_ls() {
            return this.brand_ls;
        }
    }
}

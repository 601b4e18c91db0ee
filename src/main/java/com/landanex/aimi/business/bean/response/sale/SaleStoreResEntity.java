/*
 * Holds a status code and a list of store rows under "data". Each row mixes fields that only have
 * getters with fields that also have setters, so code can change flags or text on a row in place
 * after Gson fills it. Both levels are Serializable, so a row keeps those edited values through
 * Java serialization.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleStoreResEntity implements Serializable {
    private List<SaleStoreResEntity.DataBean> data;
    /**
     * An int, so a missing "status" key leaves 0, and Gson still reads a quoted number such as "1"
     * as 1.
     */
    private int status;

    public List<SaleStoreResEntity.DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String address;
        private String base;
        /**
         * Defaults to 0 when absent. Unlike base, code_s, name and status, it can be rewritten
         * through setCheck, so its value may no longer match what the server sent.
         */
        private int check;
        private String code_s;
        private String district;
        /**
         * haveCompanyPremission and myIsCompany both default to false when the JSON omits them,
         * and both can be overwritten through their setters.
         */
        private boolean haveCompanyPremission;
        private String id;
        private String issell;
        private boolean myIsCompany;
        private String name;
        private String status;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBase() {
            return base;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public String getCode_s() {
            return code_s;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public boolean isHaveCompanyPremission() {
            return haveCompanyPremission;
        }

        public void setHaveCompanyPremission(boolean haveCompanyPremission) {
            this.haveCompanyPremission = haveCompanyPremission;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIssell() {
            return issell;
        }

        public void setIssell(String issell) {
            this.issell = issell;
        }

        public boolean isMyIsCompany() {
            return myIsCompany;
        }

        public void setMyIsCompany(boolean myIsCompany) {
            this.myIsCompany = myIsCompany;
        }

        public String getName() {
            return name;
        }

        public String getStatus() {
            return status;
        }
    }
}

/*
 * Response for a customer add preview, made of a status, a message and a single DataBean rather
 * than a list. DataBean groups four nested beans: a customer type, two price choices that each
 * have psort, title and id, and a staff entry with uid and name. The nested beans turn null into
 * the empty string in both setters and getters. DataBean's own getters return the nested beans as
 * stored, so a missing group is null and must be checked before its fields are read.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.io.Serializable;

/**
 * Data of customer add preview
 */

public class CustomerAddPreviewEntity {

    /**
     * status : 200
     * msg : 成功
     * data : {"custom_type":{"title":"散户","id":"1"},"yy_price":{"psort":"1","title":"按分类设置","id":"45"},"price":{"psort":"2","title":"线下零售价","id":"11"},"staff":{"uid":"1","name":"系统管理员"}}
     */

    private int status;
    private String msg;
    /**
     * A single object, unlike the list-valued data of the list responses, and null until setData
     * runs.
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

    /**
     * DataBean and every nested bean implement Serializable, so the whole DataBean tree can be
     * serialized. The outer response class is not Serializable.
     */
    public static class DataBean implements Serializable {
        /**
         * custom_type : {"title":"散户","id":"1"}
         * yy_price : {"psort":"1","title":"按分类设置","id":"45"}
         * price : {"psort":"2","title":"线下零售价","id":"11"}
         * staff : {"uid":"1","name":"系统管理员"}
         */

        private CustomTypeBean custom_type;
        /**
         * yy_price and price have the same shape but are separate classes, so a value of one
         * cannot be assigned to the other without copying its fields across.
         */
        private YyPriceBean yy_price;
        private PriceBean price;
        private StaffBean staff;

        /**
         * Returns the nested bean as stored, which may be null; only the nested beans' own getters
         * fall back to the empty string.
         */
        public YyPriceBean getYy_price() {
            return yy_price;
        }

        public void setYy_price(YyPriceBean yy_price) {
            this.yy_price = yy_price;
        }

        public CustomTypeBean getCustom_type() {
            return custom_type;
        }

        public void setCustom_type(CustomTypeBean custom_type) {
            this.custom_type = custom_type;
        }

        public StaffBean getStaff() {
            return staff;
        }

        public void setStaff(StaffBean staff) {
            this.staff = staff;
        }

        public PriceBean getPrice() {
            return price;
        }

        public void setPrice(PriceBean price) {
            this.price = price;
        }

        /**
         * psort is text, such as 1 here and 2 in PriceBean. Nothing in this class compares or
         * sorts by it, so any ordering is left to the caller.
         */
        public static class YyPriceBean implements Serializable {
            /**
             * psort : 1
             * title : 按分类设置
             * id : 45
             */

            private String psort;
            private String title;
            private String id;

            public void setPsort(String value) {
                // Null becomes the empty string here, and the getter repeats the check for a field
                // never set, so a caller can call equals on the result without a null check.
                this.psort = value == null ? "" : value;
            }

            public String getPsort() {
                return this.psort == null ? "" : this.psort;
            }

            public void setId(String value) {
                this.id = value == null ? "" : value;
            }

            public String getId() {
                return this.id == null ? "" : this.id;
            }

            public void setTitle(String value) {
                this.title = value == null ? "" : value;
            }

            public String getTitle() {
                return this.title == null ? "" : this.title;
            }
        }

        /**
         * Holds only title and id, with no psort, unlike the two price beans.
         */
        public static class CustomTypeBean implements Serializable {
            /**
             * title : 散户
             * id : 1
             */

            private String title;
            private String id;

            public void setId(String value) {
                this.id = value == null ? "" : value;
            }

            public String getId() {
                return this.id == null ? "" : this.id;
            }

            public void setTitle(String value) {
                this.title = value == null ? "" : value;
            }

            public String getTitle() {
                return this.title == null ? "" : this.title;
            }
        }

        /**
         * Same fields and null handling as YyPriceBean.
         */
        public static class PriceBean implements Serializable {
            /**
             * psort : 2
             * title : 线下零售价
             * id : 11
             */

            private String psort;
            private String title;
            private String id;

            public void setPsort(String value) {
                this.psort = value == null ? "" : value;
            }

            public String getPsort() {
                return this.psort == null ? "" : this.psort;
            }

            public void setId(String value) {
                this.id = value == null ? "" : value;
            }

            public String getId() {
                return this.id == null ? "" : this.id;
            }

            public void setTitle(String value) {
                this.title = value == null ? "" : value;
            }

            public String getTitle() {
                return this.title == null ? "" : this.title;
            }
        }

        /**
         * The staff entry is keyed by uid rather than id, matching the key in the sample payload.
         */
        public static class StaffBean implements Serializable {
            /**
             * uid : 1
             * name : 系统管理员
             */

            private String uid;
            private String name;

            public void setUid(String value) {
                this.uid = value == null ? "" : value;
            }

            public String getUid() {
                return this.uid == null ? "" : this.uid;
            }

            public void setName(String value) {
                this.name = value == null ? "" : value;
            }

            public String getName() {
                return this.name == null ? "" : this.name;
            }
        }
    }
}

/*
 * Maps an answer whose data holds three arrays keyed posetion, shop_ls and staff_ls, each turned
 * into a list of its own bean type. The spelling posetion is the key Gson matches, so it must stay
 * as written. Every type has getters only, so values are fixed once parsed.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MemberResEntity implements Serializable {
    private MemberResEntity.DataBean data;
    private int status;

    public MemberResEntity.DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private List<MemberResEntity.DataBean.PosetionBean> posetion;
        private List<MemberResEntity.DataBean.ShopLsBean> shop_ls;
        /**
         * A missing array key leaves its list null rather than empty, so callers must check before
         * iterating.
         */
        private List<MemberResEntity.DataBean.StaffLsBean> staff_ls;

        public List<MemberResEntity.DataBean.PosetionBean> getPosetion() {
            return posetion;
        }

        public List<MemberResEntity.DataBean.ShopLsBean> getShop_ls() {
            return shop_ls;
        }

        public List<MemberResEntity.DataBean.StaffLsBean> getStaff_ls() {
            return staff_ls;
        }

        /**
         * PosetionBean and ShopLsBean have identical id and name fields but are separate types, so
         * a change to one does not carry over to the other.
         */
        public static class PosetionBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class ShopLsBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class StaffLsBean implements Serializable {
            private String avatar;
            private String cellphone;
            /**
             * check is the only int field in a staff item. An absent key gives 0, while the String
             * fields give null.
             */
            private int check;
            private String id;
            private String name;
            private String positionname;
            private String status;
            private String uid;

            public String getAvatar() {
                return avatar;
            }

            public String getCellphone() {
                return cellphone;
            }

            public int getCheck() {
                return check;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPositionname() {
                return positionname;
            }

            public String getStatus() {
                return status;
            }

            public String getUid() {
                return uid;
            }
        }
    }
}

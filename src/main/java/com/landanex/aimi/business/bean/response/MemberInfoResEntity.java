/*
 * Maps a member-detail answer with a top-level status and data. The data object holds strings,
 * string lists, and two nested objects under the keys comp_set and position. Renaming any field,
 * even to fix its spelling, leaves that value null after parsing. Only getters are declared, so
 * code holding an instance can read it but not change it.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MemberInfoResEntity implements Serializable {
    private MemberInfoResEntity.DataBean data;
    /**
     * A missing status key reads as 0, which a check for a specific status value will not match.
     */
    private int status;

    public MemberInfoResEntity.DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String adm;
        private String avatar;
        private String avatar_big;
        private String avatar_rel;
        private String cellphone;
        private MemberInfoResEntity.DataBean.Comp_setBean comp_set;
        private String email;
        private String isbind;
        private String istop;
        private String name;
        private MemberInfoResEntity.DataBean.PositionBean position;
        /**
         * The lists rights, shopid, shopid_yd and storeid come back as the ArrayList Gson builds
         * for a List, or null when the key is absent, so callers must check for null before
         * iterating.
         */
        private List<String> rights;
        private String setid;
        private List<String> shopid;
        private List<String> shopid_yd;
        private String shopid_yd_name;
        private String shopname;
        /**
         * This status is a String, unlike the int status on the outer class, so a JSON value of 1
         * arrives here as "1" and must be compared as text.
         */
        private String status;
        private String store_name;
        private List<String> storeid;

        public String getAdm() {
            return adm;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatar_big() {
            return avatar_big;
        }

        public String getAvatar_rel() {
            return avatar_rel;
        }

        public String getCellphone() {
            return cellphone;
        }

        public MemberInfoResEntity.DataBean.Comp_setBean getComp_set() {
            return comp_set;
        }

        public String getEmail() {
            return email;
        }

        public String getIsbind() {
            return isbind;
        }

        public String getIstop() {
            return istop;
        }

        public String getName() {
            return name;
        }

        public MemberInfoResEntity.DataBean.PositionBean getPosition() {
            return position;
        }

        public List<String> getRights() {
            return rights;
        }

        public String getSetid() {
            return setid;
        }

        public List<String> getShopid() {
            return shopid;
        }

        public List<String> getShopid_yd() {
            return shopid_yd;
        }

        public String getShopid_yd_name() {
            return shopid_yd_name;
        }

        public String getShopname() {
            return shopname;
        }

        public String getStatus() {
            return status;
        }

        public String getStore_name() {
            return store_name;
        }

        public List<String> getStoreid() {
            return storeid;
        }

        /**
         * Declared static so Gson can create it without an enclosing DataBean instance. It is
         * filled from the comp_set object.
         */
        public static class Comp_setBean implements Serializable {
            private String ismshop;
            private String ismstore;

            public String getIsmshop() {
                return ismshop;
            }

            public String getIsmstore() {
                return ismstore;
            }
        }

        /**
         * Filled from the position object; a missing key leaves position null, so
         * getPosition().getName() needs a null check first.
         */
        public static class PositionBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}

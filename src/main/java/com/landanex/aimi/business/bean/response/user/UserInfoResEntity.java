/*
 * The outer class has no fields, so only DataBean carries data: a user's id, name, cellphone,
 * avatar, position title and adm, all as text.
 */
package com.landanex.aimi.business.bean.response.user;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class UserInfoResEntity implements Serializable {

    /**
     * None of the six fields has a setter, and each stays null for a missing key; adm is kept as
     * text, so callers compare it as a string.
     */
    public static class DataBean implements Serializable {
        private String adm;
        private String avatar;
        private String cellphone;
        private String id;
        private String name;
        private String position_title;

        public String getAdm() {
            return adm;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPosition_title() {
            return position_title;
        }
    }
}

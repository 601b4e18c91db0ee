/*
 * Maps a login response: a status code and a data object holding a token, an int to_band and a
 * nested InfoBean with the user's profile strings. Values flow from getData() to getInfo() and on
 * to its getters, and each step returns null when its key was absent, so callers must check both
 * levels. Two setters, setInfo and setCellphone, let the profile or its phone number be replaced
 * after parsing; all other fields keep their parsed values.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class LoginResEntity implements Serializable {
    private LoginResEntity.DataBean data;
    private int status;

    public LoginResEntity.DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private LoginResEntity.DataBean.InfoBean info;
        /**
         * to_band is an int, so a missing key reads as 0.
         */
        private int to_band;
        private String token;

        public LoginResEntity.DataBean.InfoBean getInfo() {
            return info;
        }

        public void setInfo(LoginResEntity.DataBean.InfoBean info) {
            this.info = info;
        }

        public int getTo_band() {
            return to_band;
        }

        public String getToken() {
            return token;
        }

        public static class InfoBean implements Serializable {
            /**
             * adm, aim, isguide and nav_aim are strings, not booleans or numbers, and are returned
             * exactly as received.
             */
            private String adm;
            private String aim;
            private String avatar;
            private String cellphone;
            private String gender;
            private String isguide;
            private String name;
            private String nav_aim;
            private String position_title;
            private String uid;
            private String uname;

            public String getAdm() {
                return adm;
            }

            public String getAim() {
                return aim;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCellphone() {
                return cellphone;
            }

            public void setCellphone(String cellphone) {
                this.cellphone = cellphone;
            }

            public String getGender() {
                return gender;
            }

            public String getIsguide() {
                return isguide;
            }

            public String getName() {
                return name;
            }

            public String getNav_aim() {
                return nav_aim;
            }

            public String getPosition_title() {
                return position_title;
            }

            public String getUid() {
                return uid;
            }

            public String getUname() {
                return uname;
            }
        }
    }
}

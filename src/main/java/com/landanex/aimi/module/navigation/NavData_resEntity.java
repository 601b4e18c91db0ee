/*
 * Wraps the server's answer for the card navigation: a status, a message and a data object holding
 * two card lists. The field names match the JSON keys Gson fills, so renaming a field stops it
 * from being read. getMsg turns a missing message into an empty string. data and both lists stay
 * null when they are absent from the JSON.
 */
package com.landanex.aimi.module.navigation;

import java.io.Serializable;
import java.util.List;

/**
 * Card navigation of the home screen, read from the server's JSON by Gson: menu_info holds the
 * cards shown, menu_info2 the cards the user removed. The same DataBean is posted back to save the
 * user's order and sizes.
 */
public class NavData_resEntity implements Serializable {
    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Both lists hold the same card type, and each is null when its key is missing from the JSON.
     */
    public static class DataBean implements Serializable {
        private List<NavMenuData_resEntity> menu_info;
        private List<NavMenuData_resEntity> menu_info2;

        public List<NavMenuData_resEntity> getMenu_info() {
            return menu_info;
        }

        public void setMenu_info(List<NavMenuData_resEntity> menu_info) {
            this.menu_info = menu_info;
        }

        public List<NavMenuData_resEntity> getMenu_info2() {
            return menu_info2;
        }

        public void setMenu_info2(List<NavMenuData_resEntity> menu_info2) {
            this.menu_info2 = menu_info2;
        }
    }
}

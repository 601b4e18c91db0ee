/*
 * Unwraps a data object that holds can_up and title as Strings. can_up is kept as text rather than
 * a boolean, so any check must compare strings, and a missing data object makes getData() return
 * null.
 */
package com.landanex.aimi.business.bean.response.flashkill;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class FlashKillCheckTimeResEntity implements Serializable {
    private FlashKillCheckTimeResEntity.DataBean data;

    public FlashKillCheckTimeResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String can_up;
        private String title;

        public String getCan_up() {
            return can_up;
        }

        public String getTitle() {
            return title;
        }
    }
}

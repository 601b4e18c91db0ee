/*
 * Maps an answer with an int status and a data array of items holding a title and an int v. v is
 * the only field with a setter, so it is the one value code can change on an item after parsing.
 */
package com.landanex.aimi.business.bean.response.base;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class VoiceAnnounList_resEntity implements Serializable {
    private List<VoiceAnnounList_resEntity.DataBean> data;
    private int status;

    public List<VoiceAnnounList_resEntity.DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String title;
        private int v;

        public String getTitle() {
            return title;
        }

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }
    }
}

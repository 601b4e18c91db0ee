package com.landanex.aimi.business.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MusicEntity implements Serializable {
    private MusicEntity.DataBean data;

    public MusicEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<MusicBean> music_ls;

        public List<MusicBean> getMusic_ls() {
            return music_ls;
        }
    }
}

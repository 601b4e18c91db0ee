/*
 * Wraps a list of MusicBean under data; reading goes getData then getMusic_ls, and either step can
 * return null when the JSON lacks that key.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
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

/*
 * Sends a list of spec rows under setval, each row carrying ids, dir, title, status, isdel and two
 * time fields, all as strings.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class EditSpecCheckReqEntity implements Serializable {
    /**
     * The list order is kept in the JSON array, and a null list is omitted under Gson's default
     * settings rather than sent empty.
     */
    private List<EditSpecCheckReqEntity.SetvalBean> setval;

    public void setSetval(List<EditSpecCheckReqEntity.SetvalBean> setval) {
        this.setval = setval;
    }

    /**
     * Write-only row; atime and etime are plain strings, so whatever time format the caller sets
     * is sent as is.
     */
    public static class SetvalBean implements Serializable {
        private String atime;
        private String cpid;
        private String dir;
        private String etime;
        private String fid;
        private String id;
        private String isdel;
        private String status;
        private String title;

        public void setAtime(String atime) {
            this.atime = atime;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

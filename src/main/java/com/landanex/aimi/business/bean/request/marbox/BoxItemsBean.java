/*
 * Describes one item held in a box, identified by mhid, along with a nested list of related-person
 * records. Both are serializable beans made only of accessor pairs, none of which calls another.
 * On BoxItemsBean most String accessors replace null with "", while catid, mhid and the uids_ls
 * list pass values through unchanged. The nested BoxRelatedBean passes every field through except
 * atime_txt, and no call order is required.
 */
package com.landanex.aimi.business.bean.request.marbox;

import java.io.Serializable;
import java.util.List;

public class BoxItemsBean implements Serializable {
    private String id;
    private String gdid;
    private String r;
    private String price;
    private String imgs;
    private String statusId;
    private String is_must;
    /**
     * uids_r is a plain string beside the structured uids_ls list. Nothing here derives one from
     * the other, so they are set separately.
     */
    private String uids_r;
    private List<BoxRelatedBean> uids_ls;
    private String catid;
    private String mhid;//箱子ID

    public String getUids_r() {
        return uids_r == null ? "" : uids_r;
    }

    public void setUids_r(String uids_r) {
        this.uids_r = uids_r == null ? "" : uids_r;
    }

    public List<BoxRelatedBean> getUids_ls() {
        return uids_ls;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are visible through
     * getUids_ls. Null is kept as null.
     */
    public void setUids_ls(List<BoxRelatedBean> uids_ls) {
        this.uids_ls = uids_ls;
    }

    public String getStatusId() {
        return statusId == null ? "" : statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId == null ? "" : statusId;
    }

    public String getIs_must() {
        return is_must == null ? "" : is_must;
    }

    public void setIs_must(String is_must) {
        this.is_must = is_must == null ? "" : is_must;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getId() {
        // A never-set id reads as "", so an empty-string check, not a null check, tells whether an
        // id is present.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getGdid() {
        return gdid == null ? "" : gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid == null ? "" : gdid;
    }


    public String getR() {
        return r == null ? "" : r;
    }

    public void setR(String r) {
        this.r = r == null ? "" : r;
    }

    public String getImgs() {
        return imgs == null ? "" : imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs == null ? "" : imgs;
    }

    /**
     * Can return null, whereas BoxItemsFatherBean.getCatid returns "" for the same missing value.
     */
    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getMhid() {
        return mhid;
    }

    public void setMhid(String mhid) {
        this.mhid = mhid;
    }

    /**
     * Static nested, so instances need no enclosing BoxItemsBean and can be created and serialized
     * on their own. Of its fields, only atime_txt is null-replaced.
     */
    public static class BoxRelatedBean implements Serializable {

        private String id;
        private String name;
        private String cellphone;
        private String avatar;
        private String uid;
        private String rname;
        private String atime_txt;

        public String getAtime_txt() {
            return atime_txt == null ? "" : atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt == null ? "" : atime_txt;
        }

        /**
         * This and the remaining getters return their fields unchanged, so each can be null.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRname() {
            return rname;
        }

        public void setRname(String rname) {
            this.rname = rname;
        }
    }
}

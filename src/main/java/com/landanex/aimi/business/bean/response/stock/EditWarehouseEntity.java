/*
 * Holds one warehouse record as thirteen strings in data and lets client code change several of
 * them in place. Setters cover address, cellphone, id, imgs, name, status, txt and uid_m. base,
 * imgs_big, imgs_rel, shop_name and uid_mname have no setters, so they keep their parsed values.
 */
package com.landanex.aimi.business.bean.response.stock;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class EditWarehouseEntity implements Serializable {
    private EditWarehouseEntity.DataBean data;

    public EditWarehouseEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String address;
        private String base;
        private String cellphone;
        /**
         * id and imgs have setters but no getters, so values put there leave the object only
         * through reflection-based output such as Gson's toJson or Java serialization.
         */
        private String id;
        private String imgs;
        /**
         * setImgs does not update imgs_big or imgs_rel, which keep their parsed values.
         */
        private String imgs_big;
        private String imgs_rel;
        private String name;
        private String shop_name;
        private String status;
        private String txt;
        /**
         * Changing uid_m through its setter does not touch uid_mname, which keeps its parsed text.
         */
        private String uid_m;
        private String uid_mname;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBase() {
            return base;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getImgs_big() {
            return imgs_big;
        }

        public String getImgs_rel() {
            return imgs_rel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getUid_m() {
            return uid_m;
        }

        public void setUid_m(String uid_m) {
            this.uid_m = uid_m;
        }

        public String getUid_mname() {
            return uid_mname;
        }
    }
}

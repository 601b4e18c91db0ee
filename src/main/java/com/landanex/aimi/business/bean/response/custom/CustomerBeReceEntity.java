/*
 * Wraps a single id two objects deep, at data.obj_info.id; a caller must null-check data and
 * obj_info before reading it, since either object is absent when its key is missing.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CustomerBeReceEntity implements Serializable {
    private CustomerBeReceEntity.DataBean data;

    public CustomerBeReceEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private CustomerBeReceEntity.DataBean.Obj_infoBean obj_info;

        public CustomerBeReceEntity.DataBean.Obj_infoBean getObj_info() {
            return obj_info;
        }

        public static class Obj_infoBean implements Serializable {
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}

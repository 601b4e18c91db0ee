/*
 * Describes a two-level tree. The top-level data array holds DataBean groups, and each group has
 * an int check flag and a list of ListBean children with their own check, fid, id and title. After
 * parsing, only the check values and a group's child list can be changed.
 */
package com.landanex.aimi.business.bean.response.member;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PermissionResEntity implements Serializable {
    private List<PermissionResEntity.DataBean> data;

    public List<PermissionResEntity.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * An int, not a boolean, so it stays 0 when the key is missing. setCheck on a group never
         * touches its children's check values, and nothing here keeps the two levels in step.
         */
        private int check;
        private String id;
        private List<PermissionResEntity.DataBean.ListBean> list;
        private String title;

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public List<PermissionResEntity.DataBean.ListBean> getList() {
            return list;
        }

        /**
         * Stores the given list reference as it is; the old list is dropped, not merged.
         */
        public void setList(List<PermissionResEntity.DataBean.ListBean> list) {
            this.list = list;
        }

        public String getTitle() {
            return title;
        }

        public static class ListBean implements Serializable {
            private int check;
            private String fid;
            private String id;
            private String title;

            public int getCheck() {
                return check;
            }

            public void setCheck(int check) {
                this.check = check;
            }

            public String getFid() {
                return fid;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}

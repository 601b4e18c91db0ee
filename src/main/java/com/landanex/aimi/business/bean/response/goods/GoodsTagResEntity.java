/*
 * Models a reply whose data object holds a tag string, the tagid and tplid strings, and a tag_ls
 * list of TagLsBean entries. Gson fills every field by its name, so renaming a field breaks its
 * link to the JSON key. Each list entry has setters for check and status, the only mutable parts,
 * so callers can change an entry after parsing while the other fields stay as parsed.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsTagResEntity implements Serializable {
    private GoodsTagResEntity.DataBean data;
    private int status;

    public GoodsTagResEntity.DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String tag;
        /**
         * tag_ls is null, not empty, when the key is absent, so callers must check it before
         * iterating.
         */
        private List<GoodsTagResEntity.DataBean.TagLsBean> tag_ls;
        private String tagid;
        private String tplid;

        public String getTag() {
            return tag;
        }

        public List<GoodsTagResEntity.DataBean.TagLsBean> getTag_ls() {
            return tag_ls;
        }

        public String getTagid() {
            return tagid;
        }

        public String getTplid() {
            return tplid;
        }

        public static class TagLsBean implements Serializable {
            private int check;
            private String gd_num;
            private String id;
            private String status;
            private String title;

            public int getCheck() {
                return check;
            }

            public void setCheck(int check) {
                this.check = check;
            }

            public String getGd_num() {
                return gd_num;
            }

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}

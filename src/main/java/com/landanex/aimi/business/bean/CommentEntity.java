/*
 * Describes an entry with an id and a desc, which holds a title and a list of desc and img pairs.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CommentEntity implements Serializable {
    /**
     * These classes have setters and no getters, so their values are read back only by reflection,
     * as Gson does when writing JSON.
     */
    private CommentEntity.DescBean desc;
    private String id;

    public void setDesc(CommentEntity.DescBean desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static class DescBean implements Serializable {
        /**
         * Null until setList is called or the JSON contains the key.
         */
        private List<CommentEntity.DescBean.ListBean> list;
        private String title;

        public void setList(List<CommentEntity.DescBean.ListBean> list) {
            this.list = list;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class ListBean implements Serializable {
            private String desc;
            private String img;

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setImg(String img) {
                this.img = img;
            }
        }
    }
}

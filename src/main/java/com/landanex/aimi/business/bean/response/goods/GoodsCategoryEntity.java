/*
 * Describes a three-level category tree: data lists top-level DataBean nodes, each with a son list
 * of SonBeanX nodes, whose own son lists hold SonBean leaves. Every level carries id, fid, dir and
 * title Strings. The levels are separate classes, so the depth is fixed at three and any deeper
 * nodes in the JSON are dropped.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsCategoryEntity implements Serializable {
    private List<GoodsCategoryEntity.DataBean> data;
    private int status;

    public List<GoodsCategoryEntity.DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Only this top level has setters for id and title, so callers can re-key or relabel a root
     * node after parsing while the child nodes stay as parsed.
     */
    public static class DataBean implements Serializable {
        private String dir;
        private String fid;
        private String id;
        /**
         * This is null, not an empty list, when the node has no son key, so a loop over getSon()
         * needs a null check first; the same holds for SonBeanX.son.
         */
        private List<GoodsCategoryEntity.DataBean.SonBeanX> son;
        private String title;

        public String getDir() {
            return dir;
        }

        public String getFid() {
            return fid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<GoodsCategoryEntity.DataBean.SonBeanX> getSon() {
            return son;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class SonBeanX implements Serializable {
            private String dir;
            private String fid;
            private String id;
            private List<GoodsCategoryEntity.DataBean.SonBeanX.SonBean> son;
            private String title;

            public String getDir() {
                return dir;
            }

            public String getFid() {
                return fid;
            }

            public String getId() {
                return id;
            }

            public List<GoodsCategoryEntity.DataBean.SonBeanX.SonBean> getSon() {
                return son;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Leaf of the tree, with no son field; a son key in the JSON at this depth is ignored.
             */
            public static class SonBean implements Serializable {
                private String dir;
                private String fid;
                private String id;
                private String title;

                public String getDir() {
                    return dir;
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
}

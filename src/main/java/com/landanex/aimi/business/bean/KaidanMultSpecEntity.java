/*
 * Models a spec as a three-level tree. The outer entity lists son entries (DataBean), and each of
 * those lists childSon entries (DataChildBean). Every level carries fid, id, name, unitId and
 * unitName, and only the outer level also has specId. Readers walk id and name downwards through
 * getSon and getChildSon.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class KaidanMultSpecEntity implements Serializable {
    /**
     * fid, unitId and unitName have setters only, so code can write but not read them. Gson still
     * fills them from JSON.
     */
    private String fid;
    private String id;
    private String name;
    /**
     * Null when the key is missing, so check it before iterating. An empty JSON array gives an
     * empty list instead.
     */
    private List<KaidanMultSpecEntity.DataBean> son;
    /**
     * specId has a getter but no setter, so only JSON parsing fills it.
     */
    private String specId;
    private String unitId;
    private String unitName;

    public void setFid(String fid) {
        this.fid = fid;
    }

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

    public List<KaidanMultSpecEntity.DataBean> getSon() {
        return son;
    }

    public void setSon(List<KaidanMultSpecEntity.DataBean> son) {
        this.son = son;
    }

    public String getSpecId() {
        return specId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public static class DataBean implements Serializable {
        /**
         * Same rule as son: a missing childSon key leaves it null.
         */
        private List<KaidanMultSpecEntity.DataBean.DataChildBean> childSon;
        private String fid;
        private String id;
        private String name;
        private String unitId;
        private String unitName;

        public List<KaidanMultSpecEntity.DataBean.DataChildBean> getChildSon() {
            return childSon;
        }

        public void setChildSon(List<KaidanMultSpecEntity.DataBean.DataChildBean> childSon) {
            this.childSon = childSon;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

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

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * The deepest level; it holds no list of its own, so the tree stops here.
         */
        public static class DataChildBean implements Serializable {
            private String fid;
            private String id;
            private String name;
            private String unitId;
            private String unitName;

            public void setFid(String fid) {
                this.fid = fid;
            }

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

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }
        }
    }
}

/*
 * Describes a data object with a childData array whose items each carry a name. The outer class
 * has no fields, so Gson fills nothing on it, and only the nested DataBean and ChildDataBean hold
 * values.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MemberEntity implements Serializable {

    public static class DataBean implements Serializable {
        private List<MemberEntity.DataBean.ChildDataBean> childData;

        public List<MemberEntity.DataBean.ChildDataBean> getChildData() {
            return childData;
        }

        public void setChildData(List<MemberEntity.DataBean.ChildDataBean> childData) {
            this.childData = childData;
        }

        public static class ChildDataBean implements Serializable {
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}

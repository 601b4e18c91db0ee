/*
 * Holds a response envelope made of an Integer status, a msg string and a DataBean whose ls list
 * carries LsBean records. Each LsBean can link to one CustomerBean. Data is read from the outer
 * object to data, to ls, to each LsBean, to its customer, and any link in that chain can be null,
 * so readers must test each step. Most LsBean strings are returned raw, while txt and every
 * CustomerBean field turn null into "" in both setter and getter. None of the classes here
 * implements Serializable.
 */
package com.landanex.aimi.business.bean.response.setting;

import java.util.List;

public class SetDeviceKaijiLogResEntity {

    /**
     * A boxed Integer that is null until set. Unboxing it in that state, as when comparing it with
     * an int through ==, throws NullPointerException.
     */
    private Integer status;
    private String msg;
    private DataBean data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Wraps only the ls list, which is stored and returned as the same reference with no null or
     * empty handling.
     */
    public static class DataBean {
        private List<LsBean> ls;

        public List<LsBean> getLs() {
            return ls;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list are visible
         * through getLs.
         */
        public void setLs(List<LsBean> ls) {
            this.ls = ls;
        }
    }

    /**
     * Nested directly in the outer class rather than inside DataBean, so it is referred to as
     * SetDeviceKaijiLogResEntity.LsBean. Its fields are plain strings except customer.
     */
    public static class LsBean {
        private String id;
        private String uid;
        private String agentid;
        private String cpid;
        private String shopid;
        private String devid;
        private String type_dev;
        private String times;
        private String times_pre;
        private String times_aft;
        private String tlong;
        private String txt;
        private String isremark;
        private String timestr;
        private String endtime;
        private String livetime;
        private String atime;
        private String etime;
        private String type_name;
        private String atime_txt;
        private String devno;
        /**
         * Null when no customer was set. getCustomer returns it with no default, so check it
         * before reading name, cellphone or uid.
         */
        private CustomerBean customer;

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getAgentid() {
            return agentid;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
        }

        public String getCpid() {
            return cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getDevid() {
            return devid;
        }

        public void setDevid(String devid) {
            this.devid = devid;
        }

        public String getType_dev() {
            return type_dev;
        }

        public void setType_dev(String type_dev) {
            this.type_dev = type_dev;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getTimes_pre() {
            return times_pre;
        }

        public void setTimes_pre(String times_pre) {
            this.times_pre = times_pre;
        }

        public String getTimes_aft() {
            return times_aft;
        }

        public void setTimes_aft(String times_aft) {
            this.times_aft = times_aft;
        }

        public String getTlong() {
            return tlong;
        }

        public void setTlong(String tlong) {
            this.tlong = tlong;
        }

        /**
         * The only LsBean string with null handling: the setter stores "" for null, and this
         * getter also covers a field that was never set. So setTxt(null) then getTxt() yields "",
         * while getTimes() on a fresh bean yields null.
         */
        public String getTxt() {
            if (txt == null) {
                return "";
            }
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt == null ? "" : txt;

        }

        public String getIsremark() {
            return isremark;
        }

        public void setIsremark(String isremark) {
            this.isremark = isremark;
        }

        public String getTimestr() {
            return timestr;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getLivetime() {
            return livetime;
        }

        public void setLivetime(String livetime) {
            this.livetime = livetime;
        }

        public String getAtime() {
            return atime;
        }

        public void setAtime(String atime) {
            this.atime = atime;
        }

        public String getEtime() {
            return etime;
        }

        public void setEtime(String etime) {
            this.etime = etime;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        public String getDevno() {
            return devno;
        }

        public void setDevno(String devno) {
            this.devno = devno;
        }
    }

    /**
     * Each of its three fields uses the same double guard as txt, so once a CustomerBean exists
     * its getters never return null. For example, a fresh CustomerBean returns "" from getName(),
     * getCellphone() and getUid().
     */
    public static class CustomerBean {
        private String name;
        private String cellphone;
        private String uid;

        public String getName() {
            if (name == null) {
                return "";
            }
            return name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;

        }

        public String getCellphone() {
            if (cellphone == null) {
                return "";
            }
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone == null ? "" : cellphone;

        }

        public String getUid() {
            if (uid == null) {
                return "";
            }
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid == null ? "" : uid;

        }
    }
}

/*
 * Holds a response of time entries: an int status, a msg string and a data part with two
 * OpenTimeBean lists, t_ls and t_ls2. Each OpenTimeBean keeps its values as strings, plus a
 * boolean isSelect flag that starts false. None of its accessors alter what they store. All
 * classes here implement Serializable, so an instance can be serialized whole as long as the list
 * objects it holds are serializable too.
 */
package com.landanex.aimi.business.bean.response.second_kill;

import java.io.Serializable;
import java.util.List;

public class SecondKillOpenTimeResEntity implements Serializable {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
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
     * Both lists are null until set. The getters return the stored lists, so marking an entry
     * selected through getT_ls() changes the bean held here.
     */
    public static class DataBean implements Serializable {
        private List<OpenTimeBean> t_ls;
        private List<OpenTimeBean> t_ls2;

        public List<OpenTimeBean> getT_ls() {
            return t_ls;
        }

        public void setT_ls(List<OpenTimeBean> t_ls) {
            this.t_ls = t_ls;
        }

        public List<OpenTimeBean> getT_ls2() {
            return t_ls2;
        }

        public void setT_ls2(List<OpenTimeBean> t_ls2) {
            this.t_ls2 = t_ls2;
        }


    }

    /**
     * Unlike the goods beans, no accessor here replaces null, so every string getter returns null
     * for a value that was never set.
     */
    public static class OpenTimeBean implements Serializable {

        private String id;
        private String shopid_yd;
        /**
         * Stored as a plain string, with no check on its format or on its order relative to
         * time_t1.
         */
        private String time_f1;
        private String time_t1;
        private String status;
        private String timestr;
        private String is_me;
        private String is_ck;
        private String atime;
        private String etime;
        /**
         * Starts false on each new instance. The accessors are isSelect() and setSelect(), so
         * under JavaBeans naming the property is called select.
         */
        private boolean isSelect;

        public String getIs_me() {
            return is_me;
        }

        public void setIs_me(String is_me) {
            this.is_me = is_me;
        }

        public String getIs_ck() {
            return is_ck;
        }

        public void setIs_ck(String is_ck) {
            this.is_ck = is_ck;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopid_yd() {
            return shopid_yd;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd;
        }

        public String getTime_f1() {
            return time_f1;
        }

        public void setTime_f1(String time_f1) {
            this.time_f1 = time_f1;
        }

        public String getTime_t1() {
            return time_t1;
        }

        public void setTime_t1(String time_t1) {
            this.time_t1 = time_t1;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTimestr() {
            return timestr;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr;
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
    }
}

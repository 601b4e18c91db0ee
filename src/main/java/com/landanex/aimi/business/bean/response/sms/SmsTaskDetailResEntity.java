/*
 * Holds the reply for one send task together with its per-recipient rows. The outer object has an
 * int status, a msg and a DataBean, and DataBean pairs a summary row of type
 * SmsTaskListResEntity.SmsTaskEntity with a list of SmsTaskDetailListEntity rows. Because
 * SmsTaskEntity is shared, any field added to it changes both this reply and the task list reply.
 * No accessor here guards against null, so data, info, ls and any string may be null when the
 * payload lacks them, and counts stay strings to be parsed.
 */
package com.landanex.aimi.business.bean.response.sms;

import java.util.List;

/**
 * 群发短信详情列表
 */

public class SmsTaskDetailResEntity {

    /**
     * status : 1
     * msg : ok
     * data : {"total":"51","info":{"id":"1267","cpid":"100003","uid_cp":"500008","tplid":"141","tpltitle":"测试营销短信模板 (下次修改)","tpltxt":"尊敬的{no}， 您的购物卡余额为{balance}，祝好。","isparam":"Y","id3p_16":"","id3p":null,"num_total":"51","num_cost":"51","num_ok":"51","num_nok":"0","txt":"测试提交接口","status":"10","timestr":"测试提交接口","dotime":"0","atime":"0","etime":"0"},"ls":[{"id":"1244","cpid":"","logid":"1267","phid":"","customerid":"1936","cellphone":"","name":"","uid_cp":"500008","msg":"尊敬的， 您的购物卡余额为850.00，祝好。","id3p":"2","num_cost":"1","txt":"OK","status":"1","timestr":"其它情况","atime":"0","etime":"1491375659","status_txt":"成功","atime_txt":""}]}
     */

    private int status;
    private String msg;
    /**
     * data stays null until set; getData never creates a DataBean, so check it before reading
     * total, info or ls.
     */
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
     * total is text matching num_total in info; in the sample ls has one row while total is "51",
     * so ls.size() is not the task total.
     */
    public static class DataBean {
        /**
         * total : 51
         * info : {"id":"1267","cpid":"100003","uid_cp":"500008","tplid":"141","tpltitle":"测试营销短信模板 (下次修改)","tpltxt":"尊敬的{no}， 您的购物卡余额为{balance}，祝好。","isparam":"Y","id3p_16":"","id3p":null,"num_total":"51","num_cost":"51","num_ok":"51","num_nok":"0","txt":"测试提交接口","status":"10","timestr":"测试提交接口","dotime":"0","atime":"0","etime":"0"}
         * ls : [{"id":"1244","cpid":"","logid":"1267","phid":"","customerid":"1936","cellphone":"","name":"","uid_cp":"500008","msg":"尊敬的， 您的购物卡余额为850.00，祝好。","id3p":"2","num_cost":"1","txt":"OK","status":"1","timestr":"其它情况","atime":"0","etime":"1491375659","status_txt":"成功","atime_txt":""}]
         */

        private String total;
        /**
         * The info object in the sample has no status_txt, dotime_txt, atime_txt, total or
         * uname_cp, so on this instance those getters return null, or 0 for total.
         */
        private SmsTaskListResEntity.SmsTaskEntity info;
        /**
         * ls may be null when the payload omits it, because neither the setter nor the getter
         * substitutes an empty list; iterate only after a null check.
         */
        private List<SmsTaskDetailListEntity> ls;

        public SmsTaskListResEntity.SmsTaskEntity getInfo() {
            return info;
        }

        public void setInfo(SmsTaskListResEntity.SmsTaskEntity info) {
            this.info = info;
        }

        public List<SmsTaskDetailListEntity> getLs() {
            return ls;
        }

        public void setLs(List<SmsTaskDetailListEntity> ls) {
            this.ls = ls;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    /**
     * Each row is one recipient's result; in the sample its logid "1267" equals the id of the info
     * object, and its msg is the template text with the placeholders filled in.
     */
    public static class SmsTaskDetailListEntity {
        /**
         * id : 1244
         * cpid :
         * logid : 1267
         * phid :
         * customerid : 1936
         * cellphone :
         * name :
         * uid_cp : 500008
         * msg : 尊敬的， 您的购物卡余额为850.00，祝好。
         * id3p : 2
         * num_cost : 1
         * txt : OK
         * status : 1
         * timestr : 其它情况
         * atime : 0
         * etime : 1491375659
         * status_txt : 成功
         * atime_txt :
         */

        private String id;
        private String cpid;
        private String logid;
        private String phid;
        private String customerid;
        private String cellphone;
        private String name;
        private String uid_cp;
        private String msg;
        private String id3p;
        /**
         * time3p has no key in the sample, so it stays null unless the payload carries it.
         */
        private String time3p;
        /**
         * num_cost is text ("1" in the sample) and must be parsed before summing across rows.
         */
        private String num_cost;
        private String txt;
        /**
         * status is the code ("1" in the sample) and status_txt is its label; tests should use the
         * code, not the label.
         */
        private String status;
        private String timestr;
        private String atime;
        private String etime;
        private String status_txt;
        private String atime_txt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCpid() {
            return cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public String getLogid() {
            return logid;
        }

        public void setLogid(String logid) {
            this.logid = logid;
        }

        public String getPhid() {
            return phid;
        }

        public void setPhid(String phid) {
            this.phid = phid;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUid_cp() {
            return uid_cp;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getId3p() {
            return id3p;
        }

        public void setId3p(String id3p) {
            this.id3p = id3p;
        }

        public String getTime3p() {
            return time3p;
        }

        public void setTime3p(String time3p) {
            this.time3p = time3p;
        }

        public String getNum_cost() {
            return num_cost;
        }

        public void setNum_cost(String num_cost) {
            this.num_cost = num_cost;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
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

        public String getStatus_txt() {
            return status_txt;
        }

        public void setStatus_txt(String status_txt) {
            this.status_txt = status_txt;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }
    }
}

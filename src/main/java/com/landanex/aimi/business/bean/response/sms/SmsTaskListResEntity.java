/*
 * Holds the task list reply. The outer object carries an int status, a msg and a DataBean whose ls
 * is a list of SmsTaskEntity rows, one per task. SmsTaskEntity is also the info type of
 * SmsTaskDetailResEntity, so both replies read task fields through these same accessors. No
 * accessor converts null or parses text; counts and times arrive as strings, and only total on
 * SmsTaskEntity is an int. Field names match the sample keys in the class comments, so renaming
 * one breaks the match with the payload.
 */
package com.landanex.aimi.business.bean.response.sms;

import java.util.List;

public class SmsTaskListResEntity {

    /**
     * status : 1
     * msg : ok
     * data : {"ls":[{"id":"1267","cpid":"100003","uid_cp":"500008","tplid":"141","tpltitle":"测试营销短信模板 (下次修改)","tpltxt":"尊敬的{no}， 您的购物卡余额为{balance}，祝好。","isparam":"Y","id3p_16":"","id3p":null,"num_total":"51","num_cost":"51","num_ok":"51","num_nok":"0","txt":"测试提交接口","status":"10","timestr":"测试提交接口","dotime":"0","atime":"0","etime":"0","status_txt":"完成","dotime_txt":"","atime_txt":""},{"id":"1266","cpid":"100003","uid_cp":"500008","tplid":"141","tpltitle":"测试营销短信模板 (下次修改)","tpltxt":"尊敬的{no}， 您的购物卡余额为{balance}，祝好。","isparam":"Y","id3p_16":"","id3p":null,"num_total":"50","num_cost":"50","num_ok":"25","num_nok":"25","txt":"测试提交接口","status":"10","timestr":"测试提交接口","dotime":"0","atime":"0","etime":"0","status_txt":"完成","dotime_txt":"","atime_txt":""},{"id":"1264","cpid":"100003","uid_cp":"500008","tplid":"0","tpltitle":"","tpltxt":"","isparam":"","id3p_16":"","id3p":null,"num_total":"0","num_cost":"0","num_ok":"0","num_nok":"0","txt":"","status":"0","timestr":"","dotime":"0","atime":"0","etime":"0","status_txt":"草稿","dotime_txt":"","atime_txt":""}],"total":3}
     */

    private int status;
    private String msg;
    /**
     * data stays null until setData is called, so callers must check it before reaching ls.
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
     * DataBean has no field for the total key shown beside ls in the sample, so that count is not
     * kept here; the number of rows is ls.size() after a null check.
     */
    public static class DataBean {
        /**
         * ls : [{"id":"1267","cpid":"100003","uid_cp":"500008","tplid":"141","tpltitle":"测试营销短信模板 (下次修改)","tpltxt":"尊敬的{no}， 您的购物卡余额为{balance}，祝好。","isparam":"Y","id3p_16":"","id3p":null,"num_total":"51","num_cost":"51","num_ok":"51","num_nok":"0","txt":"测试提交接口","status":"10","timestr":"测试提交接口","dotime":"0","atime":"0","etime":"0","status_txt":"完成","dotime_txt":"","atime_txt":""},{"id":"1266","cpid":"100003","uid_cp":"500008","tplid":"141","tpltitle":"测试营销短信模板 (下次修改)","tpltxt":"尊敬的{no}， 您的购物卡余额为{balance}，祝好。","isparam":"Y","id3p_16":"","id3p":null,"num_total":"50","num_cost":"50","num_ok":"25","num_nok":"25","txt":"测试提交接口","status":"10","timestr":"测试提交接口","dotime":"0","atime":"0","etime":"0","status_txt":"完成","dotime_txt":"","atime_txt":""},{"id":"1264","cpid":"100003","uid_cp":"500008","tplid":"0","tpltitle":"","tpltxt":"","isparam":"","id3p_16":"","id3p":null,"num_total":"0","num_cost":"0","num_ok":"0","num_nok":"0","txt":"","status":"0","timestr":"","dotime":"0","atime":"0","etime":"0","status_txt":"草稿","dotime_txt":"","atime_txt":""}]
         * total : 3
         */

        private List<SmsTaskEntity> ls;

        /**
         * Returns the stored list itself, not a copy, so changes made through it change this
         * object; it is null if never set.
         */
        public List<SmsTaskEntity> getLs() {
            return ls;
        }

        public void setLs(List<SmsTaskEntity> ls) {
            this.ls = ls;
        }
    }

    /**
     * The third sample row has tplid "0" with empty tpltitle, tpltxt and isparam, so code reading
     * template fields must accept empty text as well as null.
     */
    public static class SmsTaskEntity {
        /**
         * id : 1267
         * cpid : 100003
         * uid_cp : 500008
         * tplid : 141
         * tpltitle : 测试营销短信模板 (下次修改)
         * tpltxt : 尊敬的{no}， 您的购物卡余额为{balance}，祝好。
         * isparam : Y
         * id3p_16 :
         * id3p : null
         * num_total : 51
         * num_cost : 51
         * num_ok : 51
         * num_nok : 0
         * txt : 测试提交接口
         * status : 10
         * timestr : 测试提交接口
         * dotime : 0
         * atime : 0
         * etime : 0
         * status_txt : 完成
         * dotime_txt :
         * atime_txt :
         */
        private String id;
        private String cpid;
        private String uid_cp;
        private String tplid;
        private String tpltitle;
        /**
         * tpltxt is a template with placeholders in braces, {no} and {balance} in the sample;
         * SmsTaskDetailListEntity.msg shows the filled form, with {balance} replaced by 850.00 and
         * {no} by empty text.
         */
        private String tpltxt;
        /**
         * isparam is "Y" for the templated sample rows and empty for the row with tplid "0", so
         * compare it as a string and allow null.
         */
        private String isparam;
        private String id3p_16;
        /**
         * id3p is an Object and null in every sample row, so callers must check its runtime type
         * before casting.
         */
        private Object id3p;
        /**
         * The counts are strings. In the sample, num_ok plus num_nok equals num_total (25 + 25 =
         * 50 and 51 + 0 = 51), and num_cost equals num_total, so parse all four before checking
         * such sums.
         */
        private String num_total;
        private String num_cost;
        private String num_ok;
        private String num_nok;
        private String txt;
        private String status;
        /**
         * In the sample timestr holds the same text as txt, so treat it as display text, not as a
         * time to parse.
         */
        private String timestr;
        private String dotime;
        private String atime;
        private String etime;
        private String status_txt;
        private String dotime_txt;
        private String atime_txt;
        /**
         * total is the only int here and has no key in the sample rows, so it reads 0 unless set.
         */
        private int total;
        /**
         * uname_cp has no key in the sample and stays null unless set.
         */
        private String uname_cp;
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

        public String getUid_cp() {
            return uid_cp;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp;
        }

        public String getTplid() {
            return tplid;
        }

        public void setTplid(String tplid) {
            this.tplid = tplid;
        }

        public String getTpltitle() {
            return tpltitle;
        }

        public void setTpltitle(String tpltitle) {
            this.tpltitle = tpltitle;
        }

        public String getTpltxt() {
            return tpltxt;
        }

        public void setTpltxt(String tpltxt) {
            this.tpltxt = tpltxt;
        }

        public String getIsparam() {
            return isparam;
        }

        public void setIsparam(String isparam) {
            this.isparam = isparam;
        }

        public String getId3p_16() {
            return id3p_16;
        }

        public void setId3p_16(String id3p_16) {
            this.id3p_16 = id3p_16;
        }

        public Object getId3p() {
            return id3p;
        }

        public void setId3p(Object id3p) {
            this.id3p = id3p;
        }

        public String getNum_total() {
            return num_total;
        }

        public void setNum_total(String num_total) {
            this.num_total = num_total;
        }

        public String getNum_cost() {
            return num_cost;
        }

        public void setNum_cost(String num_cost) {
            this.num_cost = num_cost;
        }

        public String getNum_ok() {
            return num_ok;
        }

        public void setNum_ok(String num_ok) {
            this.num_ok = num_ok;
        }

        public String getNum_nok() {
            return num_nok;
        }

        public void setNum_nok(String num_nok) {
            this.num_nok = num_nok;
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

        public String getDotime() {
            return dotime;
        }

        public void setDotime(String dotime) {
            this.dotime = dotime;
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

        public String getDotime_txt() {
            return dotime_txt;
        }

        public void setDotime_txt(String dotime_txt) {
            this.dotime_txt = dotime_txt;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getUname_cp() {
            return uname_cp;
        }

        public void setUname_cp(String uname_cp) {
            this.uname_cp = uname_cp;
        }
    }
}

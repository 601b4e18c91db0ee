/*
 * Holds a store in/out report response: an int status, a message and a list of DataBean rows. Each
 * row sums up one time slot with its direction, store, order count, minimum quantity and amount,
 * all as strings. Both the response and its rows implement Serializable, so a whole response can
 * be written with Java serialization. Only msg and the row strings are null-guarded, and the data
 * list itself stays null until it is set.
 */
package com.landanex.aimi.business.bean.response.report.purchase.third;

import java.io.Serializable;
import java.util.List;

public class ReportPurchaseStoreInOrOutEntity implements Serializable {

    /**
     * status : 0
     * data : [{"time":"01/02","timestr":"1556725637","in_out":"1","storeid":"19","order_num":"3","qty_min":"212","amount":"40145500","stime":"02-01","dtime":"2019"},{"time":"01/03","timestr":"1556725637","in_out":"2","storeid":"19","order_num":"3","qty_min":"2852","amount":"540545100","stime":"02-02","dtime":"2019"},{"time":"01/04","timestr":"1556725637","in_out":"1","storeid":"19","order_num":"3","qty_min":"916","amount":"174340800","stime":"02-03","dtime":"2019"},{"time":"01/05","timestr":"1556725637","in_out":"1","storeid":"19","order_num":"3","qty_min":"1140","amount":"216867200","stime":"02-04","dtime":"2019"},{"time":"02/04","timestr":"1556725637","in_out":"2","storeid":"19","order_num":"3","qty_min":"392","amount":"74524600","stime":"02-05","dtime":"2019"},{"time":"02/11","timestr":"1556725637","in_out":"2","storeid":"19","order_num":"2","qty_min":"8","amount":"1429200","stime":"02-06","dtime":"2019"},{"time":"02/13","timestr":"1556725637","in_out":"2","storeid":"19","order_num":"3","qty_min":"982","amount":"184922100","stime":"02-07","dtime":"2019"},{"time":"02/20","timestr":"1556725637","in_out":"2","storeid":"19","order_num":"2","qty_min":"5","amount":"860700","stime":"02-08","dtime":"2019"},{"time":"02/28","timestr":"1556725637","in_out":"1","storeid":"19","order_num":"3","qty_min":"361","amount":"69596300","stime":"02-09","dtime":"2019"},{"time":"02/18","timestr":"1556725637","in_out":"2","storeid":"19","order_num":"1","qty_min":"650","amount":"129350000","stime":"02-10","dtime":"2019"},{"time":"02/18","timestr":"1556725637","in_out":"2","storeid":"19","order_num":"1","qty_min":"650","amount":"129350000","stime":"02-10","dtime":"2019"}]
     * msg : success.
     */

    private int status;
    private String msg;
    /**
     * Stays null until setData runs, so callers must tell a missing list apart from an empty one.
     */
    private List<DataBean> data;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public String getMsg() {
        // Returns "" rather than null, even when setMsg was never called.
        return msg == null ? "" : msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Implements Serializable because the outer class serialises its data list along with itself.
     * A row type that could not be serialised would make writing a non-empty list throw
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{
        /**
         * time : 01/02
         * timestr : 1556725637
         * in_out : 1
         * storeid : 19
         * order_num : 3
         * qty_min : 212
         * amount : 40145500
         * stime : 02-01
         * dtime : 2019
         */

        private String time;
        /**
         * In the sample this key holds a string of digits such as "1556725637", while the display
         * date sits in time as "01/02".
         */
        private String timestr;
        /**
         * The sample uses "1" and "2". The value is kept as a string, so checks must compare
         * strings, not ints.
         */
        private String in_out;
        private String storeid;
        private String order_num;
        private String qty_min;
        /**
         * Amounts arrive as integer strings such as "540545100", which fits in an int. A total
         * over many rows can pass 2147483647, though, so sums need a long.
         */
        private String amount;
        /**
         * In the sample stime looks like "02-01" and dtime like "2019". Nothing in this class
         * links them to time or timestr.
         */
        private String stime;
        private String dtime;

        public void setTime(String time) {
            // Every row setter maps null to "", and each getter repeats the guard for fields that
            // were never set, so rows never hand out null strings.
            this.time = time == null ? "" : time;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr == null ? "" : timestr;
        }

        public String getTimestr() {
            return timestr == null ? "" : timestr;
        }

        public void setIn_out(String in_out) {
            this.in_out = in_out == null ? "" : in_out;
        }

        public String getIn_out() {
            return in_out == null ? "" : in_out;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid == null ? "" : storeid;
        }

        public String getStoreid() {
            return storeid == null ? "" : storeid;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num == null ? "" : order_num;
        }

        public String getOrder_num() {
            return order_num == null ? "" : order_num;
        }

        public void setQty_min(String qty_min) {
            this.qty_min = qty_min == null ? "" : qty_min;
        }

        public String getQty_min() {
            return qty_min == null ? "" : qty_min;
        }

        public void setAmount(String amount) {
            this.amount = amount == null ? "" : amount;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setStime(String stime) {
            this.stime = stime == null ? "" : stime;
        }

        public String getStime() {
            return stime == null ? "" : stime;
        }

        public void setDtime(String dtime) {
            this.dtime = dtime == null ? "" : dtime;
        }

        public String getDtime() {
            return dtime == null ? "" : dtime;
        }
    }
}

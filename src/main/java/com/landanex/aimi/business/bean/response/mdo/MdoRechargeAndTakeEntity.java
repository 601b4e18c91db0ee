/*
 * Holds a status/msg/data response whose data part mixes several kinds of values: summary strings,
 * several lists of ReportMTimeEntity, a list of EventLsBean records that can each carry a nested
 * BankBean, and an untyped yd_ls value. Most accessors pass values straight through, so unset
 * fields read back as null. Only fee_r_dd, dd_give and dd_total turn null into an empty string, on
 * both set and get. Every class here implements Serializable, so the whole tree can go through
 * standard Java serialization, provided the objects held in its lists and in yd_ls are
 * serializable too.
 */
package com.landanex.aimi.business.bean.response.mdo;

import com.landanex.aimi.business.bean.response.report.ReportMTimeEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope: status is an int and reads 0 when never set, while msg and data are null
 * until set.
 */
public class MdoRechargeAndTakeEntity implements Serializable {

    private int status;
    private String msg;
    /**
     * data is null until set, so callers should test getData() before reaching any summary field
     * or list.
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
     * Groups the summary strings and the lists; each list getter returns the stored list itself,
     * so a caller that changes it changes what later readers see.
     */
    public static class DataBean implements Serializable {

        /**
         * Typed as Object, so whatever value is set is stored without a cast, and a reader must
         * check its runtime type with instanceof before casting or risk a ClassCastException.
         */
        private Object yd_ls;
        /**
         * This field and the other String fields without a guard return null when unset; nothing
         * here parses them, so callers that compute with them must handle null, blank or
         * non-numeric text.
         */
        private String money_total;
        /**
         * Holds the EventLsBean records defined below and, like every list here, may be null or
         * empty.
         */
        private List<EventLsBean> event_ls;
        /**
         * status_ls, mtime and dck_ls share the element type ReportMTimeEntity but are separate
         * lists, so filling one leaves the others null.
         */
        private List<ReportMTimeEntity> status_ls;
        private List<ReportMTimeEntity> mtime;
        private String today_cash;
        private String num_cash;
        private String dd2_total;
        private String dd_give;
        private String num_recharge;
        private String num_give;
        private String dd_total;
        private String today_give;
        private List<ReportMTimeEntity> dck_ls;
        private String ddt_total;
        private String today_recharge;
        private String fee_r_dd;

        /**
         * Checks for null again on read because the field starts as null before any setter runs;
         * on a fresh DataBean this returns an empty string, while getToday_cash() returns null.
         */
        public String getFee_r_dd() {
            if (fee_r_dd == null)
                return "";
            return fee_r_dd;
        }

        /**
         * Stores an empty string in place of null, so after setFee_r_dd(null) the getter returns
         * an empty string rather than null.
         */
        public void setFee_r_dd(String fee_r_dd) {
            this.fee_r_dd = fee_r_dd == null ? "" : fee_r_dd;
        }

        /**
         * Follows the same null-to-empty rule as fee_r_dd, applied on read and on write.
         */
        public String getDd_give() {
            if (dd_give == null)
                return "";
            return dd_give;
        }

        public void setDd_give(String dd_give) {
            this.dd_give = dd_give == null ? "" : dd_give;
        }

        /**
         * dd_total follows that rule too, whereas dd2_total and ddt_total further down have no
         * guard and can return null.
         */
        public String getDd_total() {
            if (dd_total == null)
                return "";
            return dd_total;
        }

        public void setDd_total(String dd_total) {
            this.dd_total = dd_total == null ? "" : dd_total;
        }

        public Object getYd_ls() {
            return yd_ls;
        }

        public void setYd_ls(Object yd_ls) {
            this.yd_ls = yd_ls;
        }

        public String getMoney_total() {
            return money_total;
        }

        public void setMoney_total(String money_total) {
            this.money_total = money_total;
        }

        public List<EventLsBean> getEvent_ls() {
            return event_ls;
        }

        public void setEvent_ls(List<EventLsBean> event_ls) {
            this.event_ls = event_ls;
        }

        public List<ReportMTimeEntity> getStatus_ls() {
            return status_ls;
        }

        public void setStatus_ls(List<ReportMTimeEntity> status_ls) {
            this.status_ls = status_ls;
        }

        public List<ReportMTimeEntity> getMtime() {
            return mtime;
        }

        public void setMtime(List<ReportMTimeEntity> mtime) {
            this.mtime = mtime;
        }

        public String getToday_cash() {
            return today_cash;
        }

        public void setToday_cash(String today_cash) {
            this.today_cash = today_cash;
        }

        public String getNum_cash() {
            return num_cash;
        }

        public void setNum_cash(String num_cash) {
            this.num_cash = num_cash;
        }

        public String getToday_recharge() {
            return today_recharge;
        }

        public void setToday_recharge(String today_recharge) {
            this.today_recharge = today_recharge;
        }

        public String getNum_recharge() {
            return num_recharge;
        }

        public void setNum_recharge(String num_recharge) {
            this.num_recharge = num_recharge;
        }

        public String getNum_give() {
            return num_give;
        }

        public void setNum_give(String num_give) {
            this.num_give = num_give;
        }

        public String getToday_give() {
            return today_give;
        }

        public void setToday_give(String today_give) {
            this.today_give = today_give;
        }

        public String getDd2_total() {
            return dd2_total;
        }

        public void setDd2_total(String dd2_total) {
            this.dd2_total = dd2_total;
        }

        public List<ReportMTimeEntity> getDck_ls() {
            return dck_ls;
        }

        public void setDck_ls(List<ReportMTimeEntity> dck_ls) {
            this.dck_ls = dck_ls;
        }

        public String getDdt_total() {
            return ddt_total;
        }

        public void setDdt_total(String ddt_total) {
            this.ddt_total = ddt_total;
        }

        /**
         * One event record made of twenty-six String fields plus an optional BankBean, all passed
         * through unchanged, with null meaning unset.
         */
        public static class EventLsBean implements Serializable {

            private String id;
            private String uid;
            private String customerid;
            private String customer_name;
            /**
             * money and money_d are independent strings; nothing here derives one from the other
             * or parses either.
             */
            private String money;
            private String money_d;
            private String payid;
            private String paytitle;
            private String paytitle2;
            private String uid_cp;
            private String uname_cp;
            /**
             * bank_info, held as text, and bank, held as a BankBean, sit side by side; setting one
             * does not fill or clear the other, so a record may carry either, both or neither.
             */
            private String bank_info;
            private String rname;
            private String txt;
            private String txt_p3;
            /**
             * timestr_d, timestr, dtime and atime are separate strings, with no format and no
             * ordering between them enforced.
             */
            private String timestr_d;
            private String timestr;
            private String dtime;
            private String atime;
            /**
             * status here is a String, unlike the int status of the top-level envelope, so
             * comparing it with a number requires parsing first.
             */
            private String status;
            /**
             * This class does not produce status_txt, atime_txt or dd_dd2_txt from status, atime
             * or dd_dd2; each is stored as given.
             */
            private String status_txt;
            private String atime_txt;
            private String st1_txt;
            private String no;
            private String dd_dd2;
            private String dd_dd2_txt;
            /**
             * Null when the source gave none, because getBank() does not create an empty BankBean,
             * so callers must check it before reading title, uname or card.
             */
            private BankBean bank;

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

            public String getCustomerid() {
                return customerid;
            }

            public void setCustomerid(String customerid) {
                this.customerid = customerid;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public void setCustomer_name(String customer_name) {
                this.customer_name = customer_name;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getMoney_d() {
                return money_d;
            }

            public void setMoney_d(String money_d) {
                this.money_d = money_d;
            }

            public String getPayid() {
                return payid;
            }

            public void setPayid(String payid) {
                this.payid = payid;
            }

            public String getPaytitle() {
                return paytitle;
            }

            public void setPaytitle(String paytitle) {
                this.paytitle = paytitle;
            }

            /**
             * paytitle and paytitle2 are separate fields, so filling one leaves the other as it
             * was.
             */
            public String getPaytitle2() {
                return paytitle2;
            }

            public void setPaytitle2(String paytitle2) {
                this.paytitle2 = paytitle2;
            }

            public String getUid_cp() {
                return uid_cp;
            }

            public void setUid_cp(String uid_cp) {
                this.uid_cp = uid_cp;
            }

            public String getUname_cp() {
                return uname_cp;
            }

            public void setUname_cp(String uname_cp) {
                this.uname_cp = uname_cp;
            }

            public String getBank_info() {
                return bank_info;
            }

            public void setBank_info(String bank_info) {
                this.bank_info = bank_info;
            }

            public BankBean getBank() {
                return bank;
            }

            public void setBank(BankBean bank) {
                this.bank = bank;
            }

            public String getRname() {
                return rname;
            }

            public void setRname(String rname) {
                this.rname = rname;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public String getTxt_p3() {
                return txt_p3;
            }

            public void setTxt_p3(String txt_p3) {
                this.txt_p3 = txt_p3;
            }

            public String getTimestr_d() {
                return timestr_d;
            }

            public void setTimestr_d(String timestr_d) {
                this.timestr_d = timestr_d;
            }

            public String getTimestr() {
                return timestr;
            }

            public void setTimestr(String timestr) {
                this.timestr = timestr;
            }

            public String getDtime() {
                return dtime;
            }

            public void setDtime(String dtime) {
                this.dtime = dtime;
            }

            public String getAtime() {
                return atime;
            }

            public void setAtime(String atime) {
                this.atime = atime;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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

            public String getSt1_txt() {
                return st1_txt;
            }

            public void setSt1_txt(String st1_txt) {
                this.st1_txt = st1_txt;
            }

            public String getNo() {
                return no;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public String getDd_dd2() {
                return dd_dd2;
            }

            public void setDd_dd2(String dd_dd2) {
                this.dd_dd2 = dd_dd2;
            }

            public String getDd_dd2_txt() {
                return dd_dd2_txt;
            }

            public void setDd_dd2_txt(String dd_dd2_txt) {
                this.dd_dd2_txt = dd_dd2_txt;
            }

            /**
             * Nested holder of three strings with plain accessors; it is also Serializable, so it
             * can be serialized along with the EventLsBean that owns it.
             */
            public static class BankBean implements Serializable {

                private String title;
                private String uname;
                private String card;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUname() {
                    return uname;
                }

                public void setUname(String uname) {
                    this.uname = uname;
                }

                public String getCard() {
                    return card;
                }

                public void setCard(String card) {
                    this.card = card;
                }
            }
        }
    }
}

/*
 * Holds a response that pairs a message and an int status with a list of order records, each
 * record a DataBean. Every class here is a mutable holder: fields are set one by one through
 * setters and read back through getters. The only logic is the null-to-empty handling of odid,
 * amount_all and status_rt_txt. A DataBean may carry a StatusActBean, which may carry an ActsBean;
 * its scrap, tock and tobook entries each hold a sort number, an act string and a title. No call
 * order is required, and any field never set stays null, or 0 for the int fields.
 */
package com.landanex.aimi.business.bean.response.pre.bills;

import com.landanex.aimi.business.bean.response.card.PreCardInfoResEntity;
import com.landanex.aimi.business.bean.response.order.YxOddBean;

import java.util.List;

/**
 * Top-level holder with no constructor of its own, so a new instance starts with msg and data null
 * and status 0 until the setters run.
 */
public class PreOrderEntity {

    /**
     * Free text that travels next to status; nothing here ties the two together or checks either
     * one.
     */
    private String msg;
    /**
     * Plain int, so a missing value reads as 0 and cannot be told apart from a real 0. It is a
     * different field from the String status inside DataBean.
     */
    private int status;
    /**
     * May be null when never set, so callers must check it before iterating, and may also be an
     * empty list.
     */
    private List<DataBean> data;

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

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes this object's contents.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order record. Almost every value is kept as a String, including the identifiers, counts,
     * amounts and times. Only type_12 and type, plus the nested objects, have other types.
     */
    public static class DataBean {

        private String id;
        private String cpid;
        private String no;
        private String uid;
        private String uid_cp;
        private String customerid;
        private String ch;
        private String shopid;
        private String shopid_yd;
        private String payid;
        private String storeid;
        /**
         * number_min and number are Strings, so comparing or adding them needs the caller to parse
         * them first; nothing here checks their format.
         */
        private String number_min;
        private String number;
        /**
         * The amount, discount, money, cost and profit values are all Strings with no parsing or
         * rounding here. Any sum or difference between them must be computed by the caller after
         * conversion.
         */
        private String amount_p;
        private String discount_r;
        private String discount;
        private String amount_zero;
        private String amount_receive;
        private String amount_pay;
        private String amount_notpay;
        private String money;
        private String cost;
        private String profit;
        /**
         * etime and atime are raw Strings; no date parsing or time-zone handling happens in this
         * class.
         */
        private String etime;
        private String atime;
        private String txt;
        /**
         * isdel is a String rather than a boolean, so callers compare its text instead of testing
         * a flag.
         */
        private String isdel;
        private String timestr;
        private String timestr_send;
        /**
         * Each time_* value is stored and returned unchanged as a String, and a null means the
         * value was never set.
         */
        private String time_edt;
        private String time_pay;
        private String time_send;
        private String time_receive;
        private String time_end_yy;
        private String time_print;
        /**
         * This String status is separate from the int status on the outer PreOrderEntity, and it
         * is separate again from the texts held in status_act.
         */
        private String status;
        private String status_pay;
        private String status_send;
        private String status_yy;
        private String status_rt;
        private String odid_rt;
        private String odno_rt;
        private String uid_lock;
        private String uname_lock;
        private String print;
        private String customer;
        private String customer_cp;
        private String uname_cp;
        private String shop;

        /**
         * Nested object that stays null unless setStatus_act is called, so reading its texts needs
         * a null check first.
         */
        private StatusActBean status_act;
        private String amount;
        /**
         * type_12 and type are ints, so an unset value reads as 0. Code that branches on them
         * cannot tell "not set" from a real 0.
         */
        private int type_12;
        private int type;
        /**
         * Kept non-null by both of its accessors: setOdid stores "" for null, and getOdid covers
         * the field's null default when the setter never ran.
         */
        private String odid;
        /**
         * Handled like odid. A null passed in, or a field never set, reads back as "" and never as
         * null.
         */
        private String amount_all;
        private String ch_txt;
        private String atime_txt;

        /**
         * Plain String with no format check; it is set and read only through its own setter and
         * getter.
         */
        private String cellphone;

        /**
         * Typed as the nested DataBean of PreCardInfoResEntity, so the card details keep that
         * class's shape rather than being copied into fields here.
         */
        private PreCardInfoResEntity.DataBean card_info;
        /**
         * Stored by reference, and stays null until setYx_odd is called.
         */
        private YxOddBean yx_odd;

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public PreCardInfoResEntity.DataBean getCard_info() {
            return card_info;
        }

        public void setCard_info(PreCardInfoResEntity.DataBean card_info) {
            this.card_info = card_info;
        }

        /**
         * Turns null into "" before storing, so the field is non-null after any call. For example,
         * setOdid(null) leaves odid as "".
         */
        public void setOdid(String odid) {
            this.odid = (null == odid ? "" : odid);
        }

        /**
         * The null test is still needed because the field starts as null when the setter is never
         * called. In that case this returns "" instead of null.
         */
        public String getOdid() {
            return odid == null ? "" : odid;
        }

        /**
         * Plain accessor with no null handling, unlike getOdid, so this one can return null.
         */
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

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUid_cp() {
            return uid_cp;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getCh() {
            return ch;
        }

        public void setCh(String ch) {
            this.ch = ch;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getShopid_yd() {
            return shopid_yd;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd;
        }

        public String getPayid() {
            return payid;
        }

        public void setPayid(String payid) {
            this.payid = payid;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getNumber_min() {
            return number_min;
        }

        public void setNumber_min(String number_min) {
            this.number_min = number_min;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getAmount_p() {
            return amount_p;
        }

        public void setAmount_p(String amount_p) {
            this.amount_p = amount_p;
        }

        /**
         * amount is declared apart from the other amount fields, but like them it is stored and
         * returned as given.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDiscount_r() {
            return discount_r;
        }

        public void setDiscount_r(String discount_r) {
            this.discount_r = discount_r;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getAmount_zero() {
            return amount_zero;
        }

        public void setAmount_zero(String amount_zero) {
            this.amount_zero = amount_zero;
        }

        public String getAmount_receive() {
            return amount_receive;
        }

        public void setAmount_receive(String amount_receive) {
            this.amount_receive = amount_receive;
        }

        public String getAmount_pay() {
            return amount_pay;
        }

        public void setAmount_pay(String amount_pay) {
            this.amount_pay = amount_pay;
        }

        public String getAmount_notpay() {
            return amount_notpay;
        }

        public void setAmount_notpay(String amount_notpay) {
            this.amount_notpay = amount_notpay;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_pay() {
            return status_pay;
        }

        public void setStatus_pay(String status_pay) {
            this.status_pay = status_pay;
        }

        public String getStatus_send() {
            return status_send;
        }

        public void setStatus_send(String status_send) {
            this.status_send = status_send;
        }

        public String getStatus_yy() {
            return status_yy;
        }

        public void setStatus_yy(String status_yy) {
            this.status_yy = status_yy;
        }

        public String getStatus_rt() {
            return status_rt;
        }

        public void setStatus_rt(String status_rt) {
            this.status_rt = status_rt;
        }

        public String getOdid_rt() {
            return odid_rt;
        }

        public void setOdid_rt(String odid_rt) {
            this.odid_rt = odid_rt;
        }

        public String getOdno_rt() {
            return odno_rt;
        }

        public void setOdno_rt(String odno_rt) {
            this.odno_rt = odno_rt;
        }

        public String getUid_lock() {
            return uid_lock;
        }

        public void setUid_lock(String uid_lock) {
            this.uid_lock = uid_lock;
        }

        public String getUname_lock() {
            return uname_lock;
        }

        public void setUname_lock(String uname_lock) {
            this.uname_lock = uname_lock;
        }

        public String getPrint() {
            return print;
        }

        public void setPrint(String print) {
            this.print = print;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getTimestr() {
            return timestr;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr;
        }

        public String getTimestr_send() {
            return timestr_send;
        }

        public void setTimestr_send(String timestr_send) {
            this.timestr_send = timestr_send;
        }

        public String getTime_edt() {
            return time_edt;
        }

        public void setTime_edt(String time_edt) {
            this.time_edt = time_edt;
        }

        public String getTime_pay() {
            return time_pay;
        }

        public void setTime_pay(String time_pay) {
            this.time_pay = time_pay;
        }
        public String getTime_send() {
            return time_send;
        }

        public void setTime_send(String time_send) {
            this.time_send = time_send;
        }

        public String getTime_receive() {
            return time_receive;
        }

        public void setTime_receive(String time_receive) {
            this.time_receive = time_receive;
        }

        public String getTime_end_yy() {
            return time_end_yy;
        }

        public void setTime_end_yy(String time_end_yy) {
            this.time_end_yy = time_end_yy;
        }

        public String getTime_print() {
            return time_print;
        }

        public void setTime_print(String time_print) {
            this.time_print = time_print;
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

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getCustomer_cp() {
            return customer_cp;
        }

        public void setCustomer_cp(String customer_cp) {
            this.customer_cp = customer_cp;
        }

        public String getUname_cp() {
            return uname_cp;
        }

        public void setUname_cp(String uname_cp) {
            this.uname_cp = uname_cp;
        }

        public String getShop() {
            return shop;
        }

        public void setShop(String shop) {
            this.shop = shop;
        }

        /**
         * Same null-to-empty rule as setOdid. For example, setAmount_all(null) stores "", and
         * setAmount_all("12.50") stores "12.50" unchanged.
         */
        public void setAmount_all(String amount_all) {
            this.amount_all =(null==amount_all?"":amount_all);
        }

        /**
         * Returns "" for a field that was never set, so callers can use the result without
         * checking for null.
         */
        public String getAmount_all() {
            return amount_all==null?"":amount_all;
        }

        public String getCh_txt() {
            return ch_txt;
        }
        public void setCh_txt(String ch_txt) {
            this.ch_txt = ch_txt;
        }

        public String getAtime_txt() {
            return atime_txt;
        }
        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        /**
         * Returns the raw int, which is 0 whenever the value was not set.
         */
        public int getType_12() {
            return type_12;
        }

        public void setType_12(int type_12) {
            this.type_12 = type_12;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * May return null. Callers that reach for getActs or a status text must test the result
         * first.
         */
        public StatusActBean getStatus_act() {
            return status_act;
        }

        public void setStatus_act(StatusActBean status_act) {
            this.status_act = status_act;
        }

        public void setYx_odd(YxOddBean yx_odd) {
            this.yx_odd = yx_odd;
        }

        public YxOddBean getYx_odd() {
            return yx_odd;
        }

        /**
         * Holds the text forms of the record's statuses, a time_left value and an optional
         * ActsBean. Only status_rt_txt is kept non-null; every other text can read back as null.
         */
        public static class StatusActBean {

            private String status_txt;
            private String status_pay_txt;
            private String status_send_txt;
            private String status_yy_txt;
            /**
             * time_left is an int and time_left_txt a separate String. Nothing here derives one
             * from the other or keeps the two in step.
             */
            private int time_left;
            private String time_left_txt;
            private String status_rt_txt;

            /**
             * Stays null unless setActs is called. When present, any of its scrap, tock and tobook
             * entries can still be null on its own.
             */
            private ActsBean acts;

            /**
             * Stores "" in place of null, matching the rule used for odid and amount_all in
             * DataBean.
             */
            public void setStatus_rt_txt(String status_rt_txt) {
                this.status_rt_txt = (null==status_rt_txt?"":status_rt_txt);
            }

            /**
             * Guards the field's null default as well, so this never returns null even if the
             * setter was never called.
             */
            public String getStatus_rt_txt() {
                return status_rt_txt==null?"":status_rt_txt;
            }

            public String getStatus_txt() {
                return status_txt;
            }

            public void setStatus_txt(String status_txt) {
                this.status_txt = status_txt;
            }

            public String getStatus_pay_txt() {
                return status_pay_txt;
            }

            public void setStatus_pay_txt(String status_pay_txt) {
                this.status_pay_txt = status_pay_txt;
            }

            public String getStatus_send_txt() {
                return status_send_txt;
            }

            public void setStatus_send_txt(String status_send_txt) {
                this.status_send_txt = status_send_txt;
            }

            public int getTime_left() {
                return time_left;
            }

            public void setTime_left(int time_left) {
                this.time_left = time_left;
            }

            public String getTime_left_txt() {
                return time_left_txt;
            }

            public void setTime_left_txt(String time_left_txt) {
                this.time_left_txt = time_left_txt;
            }

            public ActsBean getActs() {
                return acts;
            }

            public void setActs(ActsBean acts) {
                this.acts = acts;
            }

            public String getStatus_yy_txt() {
                return status_yy_txt;
            }

            public void setStatus_yy_txt(String status_yy_txt) {
                this.status_yy_txt = status_yy_txt;
            }

            /**
             * Groups three optional entries of identical shape. Because they are three distinct
             * classes with no shared type, code that handles them together must read each one
             * through its own getter.
             */
            public static class ActsBean {
                private ScrapBean scrap;
                private TockBean tock;
                private ToBook tobook;

                /**
                 * Stores the reference as given; passing null clears the entry.
                 */
                public void setTobook(ToBook tobook) {
                    this.tobook = tobook;
                }

                public ToBook getTobook() {
                    return tobook;
                }

                public TockBean getTock() {
                    return tock;
                }

                public void setTock(TockBean tock) {
                    this.tock = tock;
                }

                public ScrapBean getScrap() {
                    return scrap;
                }

                public void setScrap(ScrapBean scrap) {
                    this.scrap = scrap;
                }

                /**
                 * Entry with a sort number, an act string and a title. Its fields match TockBean
                 * and ToBook exactly, but the types are not interchangeable.
                 */
                public static class ScrapBean {
                    /**
                     * An int that reads as 0 when unset. Any ordering by it is up to the caller,
                     * since nothing here sorts the entries.
                     */
                    private int sort;
                    private String act;
                    private String title;

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAct() {
                        return act;
                    }

                    public void setAct(String act) {
                        this.act = act;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                /**
                 * Same three fields as ScrapBean, declared as a separate class, so a change to one
                 * shape does not reach the others.
                 */
                public static class TockBean {
                    private int sort;
                    private String act;
                    private String title;

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAct() {
                        return act;
                    }

                    public void setAct(String act) {
                        this.act = act;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                /**
                 * Third entry with the same sort, act and title fields. It is reached through
                 * getTobook, whose name differs from the class name ToBook.
                 */
                public static class ToBook {
                    /**
                     * Like the other sort fields it defaults to 0, so two unset entries compare
                     * equal.
                     */
                    private int sort;
                    private String act;
                    private String title;

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAct() {
                        return act;
                    }

                    public void setAct(String act) {
                        this.act = act;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }
            }
        }
    }


}

/*
 * Holds a status code, a message and one data record as a tree of plain beans, with no parsing,
 * validation or computation beyond four accessor pairs that turn null into an empty string. The
 * record nests a card-info bean from PreCardInfoResEntity, a remark list, a status block whose
 * acts hold labelled action entries, a booking block, customer info, and a goods list whose
 * entries carry their own spec lists. Every class declares no constructor, so each starts with
 * null references and zero ints until its setters run, and each nested level can be null for a
 * caller that chains getters. Every class here implements Serializable, so the whole graph can
 * pass through Java serialization only if the outside types and any value stored in an
 * Object-typed field are serializable too.
 */
package com.landanex.aimi.business.bean.response.pre.bills;

import com.landanex.aimi.business.bean.response.card.PreCardInfoResEntity;
import com.landanex.aimi.business.bean.response.order.RemarkTxtLsEntity;
import com.landanex.aimi.business.bean.response.order.YxOddBean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder with three fields; a caller reads getStatus and getMsg directly and reaches the
 * record only through getData, which may return null.
 */
public class PreBillsDetailEntity implements Serializable {

    /**
     * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0;
     * note that DataBean has its own status field typed String, not int.
     */
    private int status;
    /**
     * Message text kept exactly as set; null stays null because this setter, unlike setOdid
     * further down, does no null substitution.
     */
    private String msg;
    /**
     * Null until setData runs; code such as getData().getGoods_ls() throws NullPointerException
     * when no record was stored.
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

    /**
     * Hands back the stored DataBean reference itself, so changes made through it show up in this
     * object as well.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The main record: mostly String fields stored as given, plus nested beans and lists; only
     * odid normalizes null, so every other String getter can return null.
     */
    public static class DataBean implements Serializable {
        /**
         * Reuses the DataBean nested in PreCardInfoResEntity rather than a type of its own, so a
         * change to that class changes the shape held here.
         */
        private PreCardInfoResEntity.DataBean card_info;

        public PreCardInfoResEntity.DataBean getCard_info() {
            return card_info;
        }

        public void setCard_info(PreCardInfoResEntity.DataBean card_info) {
            this.card_info = card_info;
        }

        /**
         * Stored as the exact list reference passed in; null and an empty list stay distinct, so
         * callers that iterate must check for null first.
         */
        private List<RemarkTxtLsEntity> txt_ls;

        /**
         * Keeps the caller's list object without copying it, so later edits to that list show
         * through getTxt_ls.
         */
        public void setTxt_ls(List<RemarkTxtLsEntity> txt_ls) {
            this.txt_ls = txt_ls;
        }

        public List<RemarkTxtLsEntity> getTxt_ls() {
            return txt_ls;
        }

        /**
         * Primitive int defaulting to 0 when never set; like the outer status, an absent value and
         * a 0 look the same.
         */
        private int is_refund4;

        /**
         * Typed with YxOddBean from the order package; null until setYx_odd is called.
         */
        private YxOddBean yx_odd;

        /**
         * The accessors from here on read fields that are declared further down the class; Java
         * allows a member to be used before its declaration, so the order has no effect on
         * behaviour.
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

        /**
         * All amount-style values come back as the raw text stored; nothing here parses or rounds
         * them, so a null or non-numeric string only fails once a caller tries to turn it into a
         * number.
         */
        public String getAmount_p() {
            return amount_p;
        }

        public void setAmount_p(String amount_p) {
            this.amount_p = amount_p;
        }

        /**
         * Returns amount exactly as stored; it is a field separate from amount_p, amount_all and
         * amount_pay, and none of them is derived from another in this class.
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

        /**
         * Same name as the outer getStatus but returns String, so code that moves between the two
         * levels must convert explicitly; comparing a String to an int does not compile.
         */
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

        /**
         * The time-related values from here down are held as unformatted text; nothing converts
         * them to dates, so any ordering or arithmetic happens outside this class.
         */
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

        /**
         * ch_txt is stored independently of ch; setting one never updates the other.
         */
        public String getCh_txt() {
            return ch_txt;
        }

        public void setCh_txt(String ch_txt) {
            this.ch_txt = ch_txt;
        }

        public String getAmount_all() {
            return amount_all;
        }

        public void setAmount_all(String amount_all) {
            this.amount_all = amount_all;
        }

        /**
         * atime_txt is a separate field from atime; this class keeps no link between them, so they
         * can disagree.
         */
        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        public String getType_12() {
            return type_12;
        }

        public void setType_12(String type_12) {
            this.type_12 = type_12;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns null until setStatus_act is called; callers that read getActs() from the result
         * must check both levels for null.
         */
        public StatusActBean getStatus_act() {
            return status_act;
        }

        public void setStatus_act(StatusActBean status_act) {
            this.status_act = status_act;
        }

        /**
         * Stores the AskRtBean as given; it is declared below the odid accessors and is null until
         * set.
         */
        public void setAsk_rt(AskRtBean ask_rt) {
            this.ask_rt = ask_rt;
        }

        public AskRtBean getAsk_rt() {
            return ask_rt;
        }

        /**
         * lock_txt is plain text stored apart from uid_lock and uname_lock; none of the three is
         * filled from another.
         */
        public String getLock_txt() {
            return lock_txt;
        }

        public void setLock_txt(String lock_txt) {
            this.lock_txt = lock_txt;
        }

        /**
         * Returns the nested booking bean or null; BookInfoBean has no null substitution, so its
         * String getters can return null as well.
         */
        public BookInfoBean getBook_info() {
            return book_info;
        }

        public void setBook_info(BookInfoBean book_info) {
            this.book_info = book_info;
        }

        /**
         * Returns the customer bean typed PreCustomerInfoEntity, stored and returned by reference.
         */
        public PreCustomerInfoEntity getCustomer_info() {
            return customer_info;
        }

        public void setCustomer_info(PreCustomerInfoEntity customer_info) {
            this.customer_info = customer_info;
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

        public String getPay_title() {
            return pay_title;
        }

        public void setPay_title(String pay_title) {
            this.pay_title = pay_title;
        }

        /**
         * Returns the goods list reference or null; each GoodsLsBean in it has its own spec_ls,
         * which may also be null.
         */
        public List<GoodsLsBean> getGoods_ls() {
            return goods_ls;
        }

        public void setGoods_ls(List<GoodsLsBean> goods_ls) {
            this.goods_ls = goods_ls;
        }

        /**
         * Plain int setter; since it is a primitive, any later reader gets 0 if this is never
         * called.
         */
        public void setIs_refund4(int is_refund4) {
            this.is_refund4 = is_refund4;
        }

        public int getIs_refund4() {
            return is_refund4;
        }

        /**
         * Stores the YxOddBean reference without a copy; changes made to that object show through
         * getYx_odd.
         */
        public void setYx_odd(YxOddBean yx_odd) {
            this.yx_odd = yx_odd;
        }

        public YxOddBean getYx_odd() {
            return yx_odd;
        }

        /**
         * Field block for DataBean; every String here starts as null and stays null unless its
         * setter runs, with odid the only one read through a null-to-empty accessor.
         */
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
        private String number_min;
        private String number;
        /**
         * Amount, discount, cost and profit values are kept as text, so precision and format stay
         * exactly as given and no arithmetic is tied to them here.
         */
        private String amount_p;
        private String amount;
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
         * Five separate status strings; this class does not check them against one another or
         * against the text values held in StatusActBean.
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
        private String txt;
        private String isdel;
        /**
         * Time values as raw strings; timestr and timestr_send are separate from the time_*
         * fields, and no field here is computed from another.
         */
        private String timestr;
        private String timestr_send;
        private String time_edt;
        private String time_pay;
        private String time_send;
        private String time_receive;
        private String time_end_yy;
        private String time_print;
        private String atime;
        private String etime;
        private String ch_txt;
        private String amount_all;
        private String atime_txt;
        private String type_12;
        private String type;
        /**
         * Holds the nested status and actions block; null until setStatus_act is called.
         */
        private StatusActBean status_act;
        /**
         * Unlike its neighbours, this field is only exposed through accessors that map null to "",
         * so readers never see null through getOdid.
         */
        private String odid;
        private String lock_txt;
        /**
         * The booking block; its h_to field is typed Object, unlike the String-typed h_from next
         * to it.
         */
        private BookInfoBean book_info;
        private PreCustomerInfoEntity customer_info;
        private String uname_cp;
        private String shop;
        private String pay_title;
        /**
         * Element type is the nested GoodsLsBean; the list is stored by reference.
         */
        private List<GoodsLsBean> goods_ls;

        /**
         * Stores "" in place of null: setOdid(null) leaves odid as "", and setOdid("42") stores
         * "42" unchanged.
         */
        public void setOdid(String odid) {
            this.odid = odid == null ? "" : odid;
        }

        /**
         * Also guards the read, which matters before any setter has run: on a fresh DataBean odid
         * is null, and this returns "" rather than null.
         */
        public String getOdid() {
            return odid == null ? "" : odid;
        }

        /**
         * Declared last among DataBean's own fields; its accessors sit higher up, which Java
         * allows.
         */
        private AskRtBean ask_rt;

        /**
         * Groups text values and an int countdown together with the acts block; each field is
         * independent and filled only by its setter.
         */
        public static class StatusActBean implements Serializable {

            private String status_txt;
            private String status_pay_txt;
            private String status_send_txt;
            /**
             * Primitive int, so it reads 0 when unset; time_left_txt below is a separate String
             * and is not derived from this number.
             */
            private int time_left;
            private String time_left_txt;
            private String status_yy_txt;
            /**
             * Null until setActs runs; each action inside it can be null on its own as well.
             */
            private ActsBean acts;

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

            /**
             * Returns the stored int unchanged; 0 means either never set or set to 0.
             */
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
             * Each action bean inside holds the same three fields, act, sort and title, but most
             * have a class of their own, so they cannot be assigned to each other even though
             * their shapes match.
             */
            public static class ActsBean implements Serializable {

                private EdtBean edt;
                private DelBean del;
                private PayInBean pay_in;
                private ScrapBean scrap;
                private PayOutBean pay_out;
                private StoreInBean store_in;
                private StoreOutBean store_out;
                /**
                 * tock and chprice share the TockBean type, unlike the other actions, so one
                 * object can be assigned to either field.
                 */
                private TockBean tock;
                private TockBean chprice;
                /**
                 * Typed ToBook, a class nested here with the same three fields as the others but
                 * without the Bean suffix in its name.
                 */
                private ToBook tobook;

                /**
                 * Returns a TockBean, the same class that getTock returns; the two fields are
                 * still separate references and can hold different objects.
                 */
                public TockBean getChprice() {
                    return chprice;
                }

                public void setChprice(TockBean chprice) {
                    this.chprice = chprice;
                }

                public void setTobook(ToBook tobook) {
                    this.tobook = tobook;
                }

                public ToBook getTobook() {
                    return tobook;
                }

                /**
                 * Same act, sort, title shape as the other action beans; an unset sort reads as 0.
                 */
                public static class ToBook implements Serializable {
                    private String act;
                    /**
                     * Primitive int; two actions that both lack a sort both read 0, so any
                     * ordering by this value cannot separate them.
                     */
                    private int sort;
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

                public void setScrap(ScrapBean scrap) {
                    this.scrap = scrap;
                }

                public ScrapBean getScrap() {
                    return scrap;
                }

                public TockBean getTock() {
                    return tock;
                }

                public void setTock(TockBean tock) {
                    this.tock = tock;
                }

                /**
                 * Shared by the tock and chprice fields of ActsBean; holds act and title as text
                 * and sort as an int.
                 */
                public static class TockBean implements Serializable {

                    private String act;
                    private int sort;
                    private String title;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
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

                public StoreInBean getStore_in() {
                    return store_in;
                }

                public void setStore_in(StoreInBean store_in) {
                    this.store_in = store_in;
                }

                public EdtBean getEdt() {
                    return edt;
                }

                public void setEdt(EdtBean edt) {
                    this.edt = edt;
                }

                public PayInBean getPay_in() {
                    return pay_in;
                }

                public void setPay_in(PayInBean pay_in) {
                    this.pay_in = pay_in;
                }

                public PayOutBean getPay_out() {
                    return pay_out;
                }

                public void setPay_out(PayOutBean pay_out) {
                    this.pay_out = pay_out;
                }

                public StoreOutBean getStore_out() {
                    return store_out;
                }

                public void setStore_out(StoreOutBean store_out) {
                    this.store_out = store_out;
                }

                public DelBean getDel() {
                    return del;
                }

                public void setDel(DelBean del) {
                    this.del = del;
                }

                /**
                 * Declared after most ActsBean accessors and nested classes; that placement has no
                 * effect in Java.
                 */
                private Edt3Bean edt3;

                public Edt3Bean getEdt3() {
                    return edt3;
                }

                public void setEdt3(Edt3Bean edt3) {
                    this.edt3 = edt3;
                }

                /**
                 * Separate class from EdtBean despite identical fields, so an EdtBean cannot be
                 * stored in edt3.
                 */
                public static class Edt3Bean implements Serializable {

                    private String act;
                    private int sort;
                    private String title;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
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
                 * Action entry for the del field, with the same three fields as its siblings; act
                 * and title stay null until set.
                 */
                public static class DelBean implements Serializable {

                    private String act;
                    private int sort;
                    private String title;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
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
                 * Action entry for store_out; sort defaults to 0, act and title to null.
                 */
                public static class StoreOutBean implements Serializable{

                    private String act;
                    private int sort;
                    private String title;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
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
                 * Action entry for pay_out; a distinct type from PayInBean even though both hold
                 * the same three fields.
                 */
                public static class PayOutBean  implements Serializable{

                    private String act;
                    private int sort;
                    private String title;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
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
                 * Action entry for store_in, shaped like StoreOutBean but not interchangeable with
                 * it.
                 */
                public static class StoreInBean  implements Serializable{

                    private String act;
                    private int sort;
                    private String title;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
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
                 * Action entry for the edt field, distinct in type from Edt3Bean.
                 */
                public static class EdtBean  implements Serializable{

                    private String act;
                    private int sort;
                    private String title;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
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
                 * Action entry for the scrap field; like the others it only stores what its
                 * setters receive.
                 */
                public static class ScrapBean  implements Serializable{

                    private String act;
                    private int sort;
                    private String title;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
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
                 * Last of the action entry classes, used by the pay_in field; all its accessors
                 * pass values through unchanged.
                 */
                public static class PayInBean  implements Serializable{

                    private String act;
                    private int sort;
                    private String title;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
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

        /**
         * Booking record with plain pass-through accessors; no field maps null to "", so each
         * String getter can return null.
         */
        public static class BookInfoBean implements Serializable {

            private String id;
            private String cpid;
            private String no;
            private String customerid;
            private String staffid;
            private String timestr;
            /**
             * h_from is typed String while h_to right below is Object, so the two must be read
             * differently.
             */
            private String h_from;
            /**
             * Typed Object, so it can hold any value, or null; serializing this bean needs
             * whatever it holds to be serializable.
             */
            private Object h_to;
            private String serv_qty;
            private String txt;
            private String atime;
            private String etime;
            private String timestr_txt;
            private String staff_name;
            private String staff_avatar;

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

            public String getCustomerid() {
                return customerid;
            }

            public void setCustomerid(String customerid) {
                this.customerid = customerid;
            }

            public String getStaffid() {
                return staffid;
            }

            public void setStaffid(String staffid) {
                this.staffid = staffid;
            }

            public String getTimestr() {
                return timestr;
            }

            public void setTimestr(String timestr) {
                this.timestr = timestr;
            }

            public String getH_from() {
                return h_from;
            }

            public void setH_from(String h_from) {
                this.h_from = h_from;
            }

            /**
             * Returns Object; callers must check the runtime type before casting, or a cast to the
             * wrong type throws ClassCastException.
             */
            public Object getH_to() {
                return h_to;
            }

            public void setH_to(Object h_to) {
                this.h_to = h_to;
            }

            public String getServ_qty() {
                return serv_qty;
            }

            public void setServ_qty(String serv_qty) {
                this.serv_qty = serv_qty;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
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

            public String getTimestr_txt() {
                return timestr_txt;
            }

            public void setTimestr_txt(String timestr_txt) {
                this.timestr_txt = timestr_txt;
            }

            /**
             * staff_name and staff_avatar are stored apart from staffid; nothing in this class
             * keeps them in step.
             */
            public String getStaff_name() {
                return staff_name;
            }

            public void setStaff_name(String staff_name) {
                this.staff_name = staff_name;
            }

            public String getStaff_avatar() {
                return staff_avatar;
            }

            public void setStaff_avatar(String staff_avatar) {
                this.staff_avatar = staff_avatar;
            }
        }

        /**
         * One goods line in goods_ls; most fields are String, several are Object, and only outday
         * has null-to-empty accessors.
         */
        public static class GoodsLsBean implements Serializable {

            private String id;
            private String cpid;
            private String shopid;
            private String customerid;
            /**
             * Plain String with pass-through accessors, unlike DataBean.odid, so this getter can
             * return null.
             */
            private String odid;
            private String gdid;
            private String item_no;
            private String catid1;
            /**
             * catid2 and catid3 are typed Object while catid1 is String, so they need a type check
             * before use as text.
             */
            private Object catid2;
            private Object catid3;
            private String cattitle;
            private String gdname;
            /**
             * brand is Object while brand_txt further down is String; the two are set separately.
             */
            private Object brand;
            private String gdimg;
            private String gdtxt_title;
            private String unit_title;
            private String number_min;
            private String number;
            private String price;
            private String amount_p;
            private String amount;
            private String discount_r;
            private String discount;
            private String cost;
            private String profit;
            /**
             * Typed Object here, whereas SpecLsBean.txt is a String whose accessors map null to
             * "".
             */
            private Object txt;
            private String timestr;
            private String atime;
            private String etime;
            private String brand_txt;
            /**
             * Typed Object rather than a List, so iterating it needs an instanceof check and a
             * cast first.
             */
            private Object barcode_ls;
            private String gdimg_db;
            private String price_min;
            private String price_max;
            private String uid_cp;
            /**
             * Typed Object; code that compares it with number_min or number has to convert it
             * first.
             */
            private Object buymin;
            /**
             * Spec entries for this goods line, stored by reference; null and empty are kept
             * apart.
             */
            private List<SpecLsBean> spec_ls;

            /**
             * Only exposed through accessors that map null to "".
             */
            private String outday;

            /**
             * setOutday(null) stores "", and any other value, such as "3", is stored unchanged.
             */
            public void setOutday(String outday) {
                this.outday = outday == null ? "" : outday;
            }

            /**
             * Also covers a fresh GoodsLsBean whose outday was never set: the field is null and
             * this returns "".
             */
            public String getOutday() {
                return outday == null ? "" : outday;
            }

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

            public String getShopid() {
                return shopid;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public String getCustomerid() {
                return customerid;
            }

            public void setCustomerid(String customerid) {
                this.customerid = customerid;
            }

            public String getOdid() {
                return odid;
            }

            public void setOdid(String odid) {
                this.odid = odid;
            }

            public String getGdid() {
                return gdid;
            }

            public void setGdid(String gdid) {
                this.gdid = gdid;
            }

            public String getItem_no() {
                return item_no;
            }

            public void setItem_no(String item_no) {
                this.item_no = item_no;
            }

            public String getCatid1() {
                return catid1;
            }

            public void setCatid1(String catid1) {
                this.catid1 = catid1;
            }

            /**
             * Returns Object; a caller needing a String should check the type, since a blind cast
             * can throw ClassCastException.
             */
            public Object getCatid2() {
                return catid2;
            }

            public void setCatid2(Object catid2) {
                this.catid2 = catid2;
            }

            public Object getCatid3() {
                return catid3;
            }

            public void setCatid3(Object catid3) {
                this.catid3 = catid3;
            }

            public String getCattitle() {
                return cattitle;
            }

            public void setCattitle(String cattitle) {
                this.cattitle = cattitle;
            }

            public String getGdname() {
                return gdname;
            }

            public void setGdname(String gdname) {
                this.gdname = gdname;
            }

            public Object getBrand() {
                return brand;
            }

            public void setBrand(Object brand) {
                this.brand = brand;
            }

            public String getGdimg() {
                return gdimg;
            }

            public void setGdimg(String gdimg) {
                this.gdimg = gdimg;
            }

            public String getGdtxt_title() {
                return gdtxt_title;
            }

            public void setGdtxt_title(String gdtxt_title) {
                this.gdtxt_title = gdtxt_title;
            }

            public String getUnit_title() {
                return unit_title;
            }

            public void setUnit_title(String unit_title) {
                this.unit_title = unit_title;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getAmount_p() {
                return amount_p;
            }

            public void setAmount_p(String amount_p) {
                this.amount_p = amount_p;
            }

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

            /**
             * Returns the raw Object; unlike SpecLsBean.getTxt, it applies no null substitution.
             */
            public Object getTxt() {
                return txt;
            }

            public void setTxt(Object txt) {
                this.txt = txt;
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

            public String getBrand_txt() {
                return brand_txt;
            }

            public void setBrand_txt(String brand_txt) {
                this.brand_txt = brand_txt;
            }

            /**
             * Hands back the Object as stored; a caller expecting a collection must check and cast
             * it.
             */
            public Object getBarcode_ls() {
                return barcode_ls;
            }

            public void setBarcode_ls(Object barcode_ls) {
                this.barcode_ls = barcode_ls;
            }

            public String getGdimg_db() {
                return gdimg_db;
            }

            public void setGdimg_db(String gdimg_db) {
                this.gdimg_db = gdimg_db;
            }

            public String getPrice_min() {
                return price_min;
            }

            public void setPrice_min(String price_min) {
                this.price_min = price_min;
            }

            public String getPrice_max() {
                return price_max;
            }

            public void setPrice_max(String price_max) {
                this.price_max = price_max;
            }

            public String getUid_cp() {
                return uid_cp;
            }

            public void setUid_cp(String uid_cp) {
                this.uid_cp = uid_cp;
            }

            public Object getBuymin() {
                return buymin;
            }

            public void setBuymin(Object buymin) {
                this.buymin = buymin;
            }

            /**
             * Returns the stored list reference or null; changes made through it modify this
             * bean's own list.
             */
            public List<SpecLsBean> getSpec_ls() {
                return spec_ls;
            }

            public void setSpec_ls(List<SpecLsBean> spec_ls) {
                this.spec_ls = spec_ls;
            }

            /**
             * Spec line under a goods entry; cost_title and txt are the only two fields whose
             * accessors turn null into "".
             */
            public static class SpecLsBean implements Serializable {

                private String id;
                private String cpid;
                private String odid;
                private String customerid;
                private String gdid;
                private String unitid;
                private String specid;
                private String number_min;
                private String number;
                /**
                 * Three price fields kept side by side as text; none is computed from another in
                 * this class.
                 */
                private String price_i;
                private String price;
                private String price_0;
                private String unit_title;
                private String spec_title;
                private String amount_p;
                private String amount;
                private String discount_r;
                private String discount;
                /**
                 * discount_total and cost_total are stored values, not sums taken over the other
                 * fields here.
                 */
                private String discount_total;
                private String cost;
                private String cost_total;
                private String cost_title;
                private String profit;
                private String txt;
                private String atime;
                private String etime;
                /**
                 * qty_min and qty are separate from number_min and number; setting one pair leaves
                 * the other untouched.
                 */
                private String qty_min;
                private String qty;

                /**
                 * setCost_title(null) stores "", so getCost_title returns "" afterwards; a
                 * non-null title is kept as is.
                 */
                public void setCost_title(String cost_title) {
                    this.cost_title = cost_title == null ? "" : cost_title;
                }

                /**
                 * Guards the read too, so a SpecLsBean whose cost_title was never set returns ""
                 * instead of null.
                 */
                public String getCost_title() {
                    return cost_title == null ? "" : cost_title;
                }

                /**
                 * Maps null to "" on the way in; setTxt("x") stores "x" unchanged.
                 */
                public void setTxt(String txt) {
                    this.txt = txt == null ? "" : txt;
                }

                /**
                 * Returns "" for a never-set txt as well, so callers can call length() or
                 * isEmpty() without a null check.
                 */
                public String getTxt() {
                    return txt == null ? "" : txt;
                }

                /**
                 * From here on the accessors pass values through unchanged, so their getters
                 * return null for any field never set.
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

                public String getOdid() {
                    return odid;
                }

                public void setOdid(String odid) {
                    this.odid = odid;
                }

                public String getCustomerid() {
                    return customerid;
                }

                public void setCustomerid(String customerid) {
                    this.customerid = customerid;
                }

                public String getGdid() {
                    return gdid;
                }

                public void setGdid(String gdid) {
                    this.gdid = gdid;
                }

                public String getUnitid() {
                    return unitid;
                }

                public void setUnitid(String unitid) {
                    this.unitid = unitid;
                }

                public String getSpecid() {
                    return specid;
                }

                public void setSpecid(String specid) {
                    this.specid = specid;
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

                public String getPrice_i() {
                    return price_i;
                }

                public void setPrice_i(String price_i) {
                    this.price_i = price_i;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getPrice_0() {
                    return price_0;
                }

                public void setPrice_0(String price_0) {
                    this.price_0 = price_0;
                }

                public String getUnit_title() {
                    return unit_title;
                }

                public void setUnit_title(String unit_title) {
                    this.unit_title = unit_title;
                }

                public String getSpec_title() {
                    return spec_title;
                }

                public void setSpec_title(String spec_title) {
                    this.spec_title = spec_title;
                }

                public String getAmount_p() {
                    return amount_p;
                }

                public void setAmount_p(String amount_p) {
                    this.amount_p = amount_p;
                }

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

                public String getDiscount_total() {
                    return discount_total;
                }

                public void setDiscount_total(String discount_total) {
                    this.discount_total = discount_total;
                }

                public String getCost() {
                    return cost;
                }

                public void setCost(String cost) {
                    this.cost = cost;
                }

                public String getCost_total() {
                    return cost_total;
                }

                public void setCost_total(String cost_total) {
                    this.cost_total = cost_total;
                }

                public String getProfit() {
                    return profit;
                }

                public void setProfit(String profit) {
                    this.profit = profit;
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

                /**
                 * Returns qty_min as stored text; nothing here compares it with qty or checks its
                 * range.
                 */
                public String getQty_min() {
                    return qty_min;
                }

                public void setQty_min(String qty_min) {
                    this.qty_min = qty_min;
                }

                public String getQty() {
                    return qty;
                }

                /**
                 * Last setter in the file; it stores the reference as given, with no null
                 * handling, unlike the txt and cost_title setters above.
                 */
                public void setQty(String qty) {
                    this.qty = qty;
                }
            }
        }
    }
}

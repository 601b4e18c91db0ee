/*
 * Models a nested, read-and-write data tree: an outer wrapper with an int status, a message and
 * one DataBean, and DataBean holds flat scalar fields plus child beans for status and actions,
 * customer, address, goods lines with their spec lines, and a return request. Every class is a
 * mutable holder with no logic beyond accessors, so data enters through setters or direct field
 * writes and leaves through getters; nothing is computed or validated. A subset of String
 * accessors turns null into "" (or "0" for GoodsLsBean.money_q), while the rest pass null through,
 * so callers must know which getter they call before dereferencing its result. All types declare
 * Serializable, so the whole tree can be serialized as one graph, provided the types referenced
 * from other packages are serializable too. No call order is required.
 */
package com.landanex.aimi.business.bean.response.order;

import com.landanex.aimi.business.bean.PayLsEntity;
import com.landanex.aimi.business.bean.response.sale.courier.KuaiDiInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 */

public class OrderInfoResEntity implements Serializable {

    /**
     * Outer status is an int, while DataBean.status is a String; an unset value reads back as 0
     * rather than null, so 0 cannot be told apart from a value that was never set.
     */
    private int status;
    /**
     * Stored and returned unchanged; null stays null, so callers showing it must check first.
     */
    private String msg;
    /**
     * The only link to the payload and null until setData runs, so a chain such as
     * getData().getNo() needs a null check on getData() before the inner call.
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
     * Returns the same DataBean instance that was stored, so changes made through it are visible
     * to every holder of this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Money and count values are held as Strings, not numbers, so no rounding or parsing happens
     * here; callers parse them and must handle null, "" or non-numeric text themselves. Only type,
     * type_12 and is_refund4 are int and default to 0 when unset.
     */
    public static class DataBean implements Serializable {

        /**
         * The identifier fields from here to storeid are plain Strings with no normalizing, so any
         * of them never set reads back as null.
         */
        private String id;
        private String no;
        private String uid;
        private String uid_cp;
        /**
         * Shares its name with GoodsLsBean.customerid and SpecLsBean.customerid, but the three are
         * separate fields with no code keeping them in step.
         */
        private String customerid;
        private String shopid;
        private String ch;
        private String price_type;
        private String payid;
        private String shipp_type;
        private String storeid;
        /**
         * Amount and fee fields from here down to money_as hold numeric text; none is checked, so
         * "abc" is stored as readily as "12.50".
         */
        private String amount_shipp;
        private String fee_total;
        private String amount_fee;
        /**
         * Object from another package, null until set; serializing DataBean also serializes this
         * reference when it is non-null.
         */
        private FeeInfoResEntity fee_info;
        /**
         * number_min and number are both kept as text, so comparing them numerically needs a parse
         * first; "10" and "9" compare wrongly as Strings.
         */
        private String number_min;
        private String number;
        private String amount_p;
        private String amount;
        private String discount_r;
        private String discount;
        /**
         * Pass-through like its neighbours; only the money_q group below normalizes null.
         */
        private String amount_zero;
        private String amount_receive;
        private String amount_pay;
        private String amount_notpay;
        /**
         * Among the amount fields only amount_all has null-to-"" accessors, so getAmount_all()
         * never returns null while getAmount_pay() can.
         */
        private String amount_all;
        private String money;
        /**
         * money_q, money_q_pay, money_q_notpay and money_as are the members of this group whose
         * accessors turn null into "", so their getters never return null; money just above does
         * not.
         */
        private String money_q;
        private String money_q_pay;
        private String money_q_notpay;
        private String money_as;


        /**
         * cost and profit carry no default; a field never set reads back as null.
         */
        private String cost;
        private String profit;
        /**
         * status, status_pay and status_send are text here, while StatusActBean.status is an int,
         * so comparing the two needs a conversion.
         */
        private String status;
        private String status_pay;
        private String status_send;
        /**
         * Null-normalized by its accessors, unlike odid_rt and odno_rt just below, which return
         * null when unset.
         */
        private String odid;
        private String odid_rt;
        private String odno_rt;
        private String uid_lock;
        /**
         * Kept as text; nothing here interprets it as a flag or count.
         */
        private String print;
        private String txt;
        private String isdel;
        /**
         * The time fields through atime_txt are stored as given text; nothing here parses, formats
         * or compares them.
         */
        private String timestr;
        private String time_edt;
        private String time_pay;
        private String time_send;
        private String time_print;
        private String atime;
        private String etime;
        private String atime_txt;
        /**
         * Primitive int, so an absent value reads as 0; code treating 0 as a real type cannot tell
         * it from an unset one.
         */
        private int type;
        /**
         * Same default as type: 0 until setType_12 is called.
         */
        private int type_12;
        /**
         * Null-normalized to "" in both accessors, so it can be shown directly without a null
         * check.
         */
        private String shipp_title;
        /**
         * Null until set; holds an int status, several text labels and an ActsBean whose members
         * are each null until set.
         */
        private StatusActBean status_act;
        private CustomerInfoBean customer_info;
        private String shop;
        private String uname_cp;
        /**
         * Null until set; the AddressBean itself returns null for any part never filled.
         */
        private AddressBean address;
        /**
         * The setter keeps the passed list reference and the getter hands it back, so changes made
         * through the returned list show up in this bean; null until set.
         */
        private List<GoodsLsBean> goods_ls;
        /**
         * Null until set; when present it carries its own StatusActBean type, distinct from the
         * one in status_act.
         */
        private Ask_rtBean ask_rt;
        private String pay_title;
        /**
         * shop_yun and lock_txt both normalize null to "" in their accessors.
         */
        private String shop_yun;
        private String lock_txt;
        private String store;//仓库名
        /**
         * The six rt_ fields below all pass null through; only their notes tell them apart.
         */
        private String rt_number;//累计退货数量
        private String rt_amount;//累计退货金额
        private String rt_money;//全部退款
        private String rt_money_as;//应退款
        private String rt_money_q;//退牵制金额
        private String rt_money_b;//退预收款

        /**
         * Normalized to "" on set and on get, so getSfee_type() never returns null.
         */
        private String sfee_type;//费用规则id

        private String cpid;
        /**
         * Primitive, so it reads as 0 until setIs_refund4 is called.
         */
        private int is_refund4;

        /**
         * List of remark entries stored by reference; null until set.
         */
        private List<RemarkTxtLsEntity> txt_ls;

        /**
         * Null until set; its content is defined elsewhere.
         */
        private YxOddBean yx_odd;

        /**
         * List of PayLsEntity from another package, stored by reference and null until set.
         */
        private List<PayLsEntity> payls_rt;

        /**
         * Courier data from another package; null until set.
         */
        private KuaiDiInfoBean kuaidi_info;

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getRt_number() {
            return rt_number;
        }

        public void setRt_number(String rt_number) {
            this.rt_number = rt_number;
        }

        public String getRt_amount() {
            return rt_amount;
        }

        public void setRt_amount(String rt_amount) {
            this.rt_amount = rt_amount;
        }

        public String getRt_money() {
            return rt_money;
        }

        public void setRt_money(String rt_money) {
            this.rt_money = rt_money;
        }

        public String getRt_money_as() {
            return rt_money_as;
        }

        public void setRt_money_as(String rt_money_as) {
            this.rt_money_as = rt_money_as;
        }

        public String getRt_money_q() {
            return rt_money_q;
        }

        public void setRt_money_q(String rt_money_q) {
            this.rt_money_q = rt_money_q;
        }

        public String getRt_money_b() {
            return rt_money_b;
        }

        public void setRt_money_b(String rt_money_b) {
            this.rt_money_b = rt_money_b;
        }

        /**
         * Replaces null with "" before storing, so the field is null only if this setter was never
         * used, for example when a reflective mapper writes the field directly.
         */
        public void setMoney_q(String money_q) {
            if (money_q == null) {
                money_q = "";
            }
            this.money_q = money_q;
        }

        /**
         * Checks null again because the field can still be null when the setter was bypassed or
         * never called; a fresh DataBean returns "" here while getMoney() on the same bean returns
         * null.
         */
        public String getMoney_q() {
            return money_q == null ? "" : money_q;
        }

        /**
         * Stores "" in place of null, keeping money_q_pay non-null once set through here.
         */
        public void setMoney_q_pay(String money_q_pay) {
            if (money_q_pay == null) {
                money_q_pay = "";
            }
            this.money_q_pay = money_q_pay;
        }

        /**
         * Returns "" for a null field, covering the case where the setter was never called.
         */
        public String getMoney_q_pay() {
            return money_q_pay == null ? "" : money_q_pay;
        }

        /**
         * Same null-to-"" rule as the other money_q setters.
         */
        public void setMoney_q_notpay(String money_q_notpay) {
            if (money_q_notpay == null) {
                money_q_notpay = "";
            }
            this.money_q_notpay = money_q_notpay;
        }

        /**
         * Never returns null; an unset field reads as "".
         */
        public String getMoney_q_notpay() {
            return money_q_notpay == null ? "" : money_q_notpay;
        }

        /**
         * Turns null into "" before storing.
         */
        public void setMoney_as(String money_as) {
            if (money_as == null) {
                money_as = "";
            }
            this.money_as = money_as;
        }

        /**
         * Yields "" rather than null, so callers can test isEmpty() directly.
         */
        public String getMoney_as() {
            return money_as == null ? "" : money_as;
        }

        public String getFee_total() {
            return fee_total;
        }

        /**
         * Pass-through, so fee_total can be null even though sfee_type below cannot.
         */
        public void setFee_total(String fee_total) {
            this.fee_total = fee_total;
        }

        public String getAmount_fee() {
            return amount_fee;
        }

        public void setAmount_fee(String amount_fee) {
            this.amount_fee = amount_fee;
        }

        /**
         * Returns the stored reference itself; null until setFee_info is called.
         */
        public FeeInfoResEntity getFee_info() {
            return fee_info;
        }

        public void setFee_info(FeeInfoResEntity fee_info) {
            this.fee_info = fee_info;
        }

        /**
         * Stores "" for null so later reads stay non-null.
         */
        public void setSfee_type(String sfee_type) {
            if (sfee_type == null) {
                sfee_type = "";
            }
            this.sfee_type = sfee_type;
        }

        /**
         * Null check repeated here because a field never set through the setter is still null.
         */
        public String getSfee_type() {
            return sfee_type == null ? "" : sfee_type;
        }

        /**
         * Converts null to "" before storing.
         */
        public void setShop_yun(String shop_yun) {
            if (shop_yun == null) {
                shop_yun = "";
            }
            this.shop_yun = shop_yun;
        }

        /**
         * Returns "" when the field is null.
         */
        public String getShop_yun() {
            return shop_yun == null ? "" : shop_yun;
        }

        /**
         * Keeps the caller's list reference rather than a copy.
         */
        public void setTxt_ls(List<RemarkTxtLsEntity> txt_ls) {
            this.txt_ls = txt_ls;
        }

        /**
         * Returns the stored list as is, which may be null when never set.
         */
        public List<RemarkTxtLsEntity> getTxt_ls() {
            return txt_ls;
        }

        /**
         * Normalizes null to "" before storing.
         */
        public void setLock_txt(String lock_txt) {
            if (lock_txt == null) {
                lock_txt = "";
            }
            this.lock_txt = lock_txt;
        }

        /**
         * Never returns null; unset reads as "".
         */
        public String getLock_txt() {
            return lock_txt == null ? "" : lock_txt;
        }

        /**
         * No range check; any int is accepted, including negative values.
         */
        public void setType_12(int type_12) {
            this.type_12 = type_12;
        }

        public int getType_12() {
            return type_12;
        }

        /**
         * Stores "" for null input.
         */
        public void setShipp_title(String shipp_title) {
            if (shipp_title == null) {
                shipp_title = "";
            }
            this.shipp_title = shipp_title;
        }

        /**
         * "" for a null field, so a label built from it shows nothing instead of the text "null".
         */
        public String getShipp_title() {
            return shipp_title == null ? "" : shipp_title;
        }

        /**
         * Null input is stored as "".
         */
        public void setOdid(String odid) {
            if (odid == null) {
                odid = "";
            }
            this.odid = odid;
        }

        /**
         * A fresh bean gives "" here but null from getOdid_rt(), so the two need different empty
         * checks.
         */
        public String getOdid() {
            return odid == null ? "" : odid;
        }

        /**
         * Null until setAsk_rt is called; check before reading its fields.
         */
        public Ask_rtBean getAsk_rt() {
            return ask_rt;
        }

        public void setAsk_rt(Ask_rtBean ask_rt) {
            this.ask_rt = ask_rt;
        }

        /**
         * Pass-through; pay_title may be null.
         */
        public String getPay_title() {
            return pay_title;
        }

        public void setPay_title(String pay_title) {
            this.pay_title = pay_title;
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

        /**
         * Replaces null with "" before storing.
         */
        public void setNo(String no) {
            if (no == null) {
                no = "";
            }
            this.no = no;
        }

        /**
         * Returns "" when unset, so string operations such as length() give 0 instead of throwing.
         */
        public String getNo() {
            return no == null ? "" : no;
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

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getCh() {
            return ch;
        }

        public void setCh(String ch) {
            this.ch = ch;
        }

        public String getPrice_type() {
            return price_type;
        }

        public void setPrice_type(String price_type) {
            this.price_type = price_type;
        }

        public String getPayid() {
            return payid;
        }

        public void setPayid(String payid) {
            this.payid = payid;
        }

        public String getShipp_type() {
            return shipp_type;
        }

        public void setShipp_type(String shipp_type) {
            this.shipp_type = shipp_type;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getAmount_shipp() {
            return amount_shipp;
        }

        public void setAmount_shipp(String amount_shipp) {
            this.amount_shipp = amount_shipp;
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

        /**
         * Accessor pair that, unlike the other amount_ accessors, turns null into "".
         */
        public String getAmount_all() {
            return amount_all == null ? "" : amount_all;
        }

        /**
         * Stores "" for null input, matching its getter.
         */
        public void setAmount_all(String amount_all) {
            if (amount_all == null) {
                amount_all = "";
            }
            this.amount_all = amount_all;
        }

        /**
         * Pass-through; money can be null although its money_q neighbours cannot.
         */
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
         * Returns text; parse it before comparing with the int status in StatusActBean.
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

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        /**
         * Returns 0 when unset, the int default.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Null until set; the caller must check before reaching into acts.
         */
        public StatusActBean getStatus_act() {
            return status_act;
        }

        public void setStatus_act(StatusActBean status_act) {
            this.status_act = status_act;
        }

        /**
         * Null until set; each address part inside can also be null.
         */
        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public CustomerInfoBean getCustomer_info() {
            return customer_info;
        }

        public void setCustomer_info(CustomerInfoBean customer_info) {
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

        /**
         * Returns the stored list or null; iterate only after a null check.
         */
        public List<GoodsLsBean> getGoods_ls() {
            return goods_ls;
        }

        /**
         * Stores the given reference, so later edits to that list by the caller change this bean's
         * goods lines.
         */
        public void setGoods_ls(List<GoodsLsBean> goods_ls) {
            this.goods_ls = goods_ls;
        }

        /**
         * Accepts any int without checks.
         */
        public void setIs_refund4(int is_refund4) {
            this.is_refund4 = is_refund4;
        }

        public int getIs_refund4() {
            return is_refund4;
        }

        /**
         * Stores the reference unchanged.
         */
        public void setYx_odd(YxOddBean yx_odd) {
            this.yx_odd = yx_odd;
        }

        public YxOddBean getYx_odd() {
            return yx_odd;
        }

        public KuaiDiInfoBean getKuaidi_info() {
            return kuaidi_info;
        }

        public void setKuaidi_info(KuaiDiInfoBean kuaidi_info) {
            this.kuaidi_info = kuaidi_info;
        }

        /**
         * Returns the stored list itself; null when never set.
         */
        public List<PayLsEntity> getPayls_rt() {
            return payls_rt;
        }

        public void setPayls_rt(List<PayLsEntity> payls_rt) {
            this.payls_rt = payls_rt;
        }

        /**
         * Nested under DataBean and distinct from Ask_rtBean.StatusActBean, which shares the
         * simple name but holds only status_txt and acts; code outside must use the enclosing
         * class name to pick the right one.
         */
        public static class StatusActBean implements Serializable {

            /**
             * Int here, while DataBean.status is text; 0 when unset.
             */
            private int status;
            private String status_txt;
            private String status_pay_txt;
            private String status_send_txt;
            /**
             * Kept as text; nothing here computes or counts down a remaining time.
             */
            private String time_left;
            /**
             * The only field in this class whose accessors turn null into "".
             */
            private String status_rt_txt;
            private ActsBean acts;

            /**
             * Stores "" for null input.
             */
            public void setStatus_rt_txt(String status_rt_txt) {
                if (status_rt_txt == null) {
                    status_rt_txt = "";
                }
                this.status_rt_txt = status_rt_txt;
            }

            /**
             * Returns "" when unset.
             */
            public String getStatus_rt_txt() {
                return status_rt_txt == null ? "" : status_rt_txt;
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

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getStatus_txt() {
                return status_txt;
            }

            public void setStatus_txt(String status_txt) {
                this.status_txt = status_txt;
            }

            public String getTime_left() {
                return time_left;
            }

            public void setTime_left(String time_left) {
                this.time_left = time_left;
            }

            /**
             * Null until set; each member of the returned ActsBean may also be null.
             */
            public ActsBean getActs() {
                return acts;
            }

            public void setActs(ActsBean acts) {
                this.acts = acts;
            }

            /**
             * Holds one optional entry per action; each entry has its own class with the same act,
             * title and sort fields, so a loop over them cannot treat them through a shared type,
             * except custom_add and kdno_add, which both use CustomAdd.
             */
            public static class ActsBean implements Serializable {

                private EdtBean edt;
                private PayInBean pay_in;
                private CustomAdd custom_add;
                private StoreInBean store_in;
                private Edt3Bean edt3;
                private StoreOutBean store_out;
                private DelBean del;
                private PayOutBean pay_out;
                private ScrapBean scrap;
                private ChpriceBean chprice;
                private TockBean tock;
                private Return_infoBean return_info;
                /**
                 * Uses CustomAdd like custom_add, so both get null-to-"" act and title.
                 */
                private CustomAdd kdno_add;//添加物流单号

                /**
                 * Stores the reference; null is kept, which leaves this entry absent.
                 */
                public void setCustom_add(CustomAdd custom_add) {
                    this.custom_add = custom_add;
                }

                public CustomAdd getCustom_add() {
                    return custom_add;
                }

                public void setChprice(ChpriceBean chprice) {
                    this.chprice = chprice;
                }

                public ChpriceBean getChprice() {
                    return chprice;
                }

                public void setScrap(ScrapBean scrap) {
                    this.scrap = scrap;
                }

                public ScrapBean getScrap() {
                    return scrap;
                }

                /**
                 * Returns null when no return_info entry was set.
                 */
                public Return_infoBean getReturn_info() {
                    return return_info;
                }

                public void setReturn_info(Return_infoBean return_info) {
                    this.return_info = return_info;
                }

                /**
                 * Null when unset; callers must check before reading act or title.
                 */
                public TockBean getTock() {
                    return tock;
                }

                public void setTock(TockBean tock) {
                    this.tock = tock;
                }

                public StoreInBean getStore_in() {
                    return store_in;
                }

                public void setStore_in(StoreInBean store_in) {
                    this.store_in = store_in;
                }

                /**
                 * Null until set, like every other entry here.
                 */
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

                /**
                 * Null until set; check before use.
                 */
                public DelBean getDel() {
                    return del;
                }

                public void setDel(DelBean del) {
                    this.del = del;
                }

                public Edt3Bean getEdt3() {
                    return edt3;
                }

                public void setEdt3(Edt3Bean edt3) {
                    this.edt3 = edt3;
                }

                /**
                 * Returns a CustomAdd, so act and title on it are never null.
                 */
                public CustomAdd getKdno_add() {
                    return kdno_add;
                }

                public void setKdno_add(CustomAdd kdno_add) {
                    this.kdno_add = kdno_add;
                }

                /**
                 * The only entry type under this ActsBean whose act and title accessors turn null
                 * into ""; the others return null when unset. sort is an int, so an entry with no
                 * sort reads as 0.
                 */
                public static class CustomAdd implements Serializable {
                    private String act;
                    private String title;
                    private int sort;

                    /**
                     * Null input is stored as "".
                     */
                    public void setAct(String act) {
                        if (act == null) {
                            act = "";
                        }
                        this.act = act;
                    }

                    /**
                     * Returns "" for a null field, covering entries built without calling setAct.
                     */
                    public String getAct() {
                        return act == null ? "" : act;
                    }

                    /**
                     * Stores "" for null input.
                     */
                    public void setTitle(String title) {
                        if (title == null) {
                            title = "";
                        }
                        this.title = title;
                    }

                    /**
                     * Never returns null.
                     */
                    public String getTitle() {
                        return title == null ? "" : title;
                    }

                    /**
                     * Any int is accepted; no range check.
                     */
                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
                    }
                }

                /**
                 * Same fields as CustomAdd but without null handling, so getAct() and getTitle()
                 * may return null.
                 */
                public static class Return_infoBean implements Serializable {

                    private String act;
                    private String title;
                    private int sort;

                    /**
                     * sort defaults to 0; under an ascending order an unset entry would come
                     * before one with sort 1.
                     */
                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
                    }

                    /**
                     * May return null when act was never set.
                     */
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
                 * Same three fields as the other entries, with plain pass-through accessors.
                 */
                public static class ChpriceBean implements Serializable {

                    private String act;
                    private String title;
                    private int sort;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
                    }

                    /**
                     * Null when unset; unlike CustomAdd there is no "" default.
                     */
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
                 * Plain holder of act, title and sort; no null handling.
                 */
                public static class Edt3Bean implements Serializable {

                    private String act;
                    private String title;
                    private int sort;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
                    }

                    /**
                     * Returns null when never set.
                     */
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
                 * Same shape as the other entries; act and title pass null through.
                 */
                public static class DelBean implements Serializable {

                    private String act;
                    private String title;
                    private int sort;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    /**
                     * 0 when unset.
                     */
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
                 * act, title and sort with plain accessors; no defaults besides sort's 0.
                 */
                public static class StoreOutBean implements Serializable {

                    private String act;
                    private String title;
                    private int sort;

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

                    /**
                     * Returns null when unset.
                     */
                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                /**
                 * Plain holder; getters return whatever was set, including null.
                 */
                public static class PayOutBean implements Serializable {

                    private String act;
                    private String title;
                    private int sort;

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

                    /**
                     * May return null.
                     */
                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }
                }

                /**
                 * Same three fields, no normalizing.
                 */
                public static class PayInBean implements Serializable {

                    private String act;
                    private String title;
                    private int sort;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
                    }

                    /**
                     * Null until setAct is called.
                     */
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
                 * Pass-through accessors for act, title and sort.
                 */
                public static class ScrapBean implements Serializable {

                    private String act;
                    private String title;
                    private int sort;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
                    }

                    /**
                     * Null when unset.
                     */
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
                 * Plain holder; separate from Ask_rtBean's EdtBean, which lacks sort.
                 */
                public static class EdtBean implements Serializable {

                    private String act;
                    private String title;
                    private int sort;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
                    }

                    /**
                     * Null until set.
                     */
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
                 * Has sort, unlike the TockBean under Ask_rtBean; the two classes are not
                 * interchangeable.
                 */
                public static class TockBean implements Serializable {

                    private String act;
                    private String title;
                    private int sort;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
                    }

                    /**
                     * Null when unset.
                     */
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
                 * Same shape as the other entries, pass-through accessors.
                 */
                public static class StoreInBean implements Serializable {

                    private String act;
                    private String title;
                    private int sort;

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public int getSort() {
                        return sort;
                    }

                    /**
                     * Returns null when never set.
                     */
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
         * Four plain String fields with no normalizing; all read back as null until set.
         */
        public static class CustomerInfoBean implements Serializable {

            private String id;
            private String name;
            private String avatar;
            private String company;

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

            /**
             * Returned as stored; no checks on its form.
             */
            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }
        }

        /**
         * Holds address parts as separate Strings; nothing here joins them, so a display line is
         * built by the caller and each part may be null.
         */
        public static class AddressBean implements Serializable {

            private String id;
            private String cpid;
            private String addressee;
            private String cellphone;
            private String country;
            private String province;
            private String city;
            private String area;
            private String district;
            private String address;
            private String atime;
            private String etime;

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

            public String getAddressee() {
                return addressee;
            }

            public void setAddressee(String addressee) {
                this.addressee = addressee;
            }

            public String getCellphone() {
                return cellphone;
            }

            public void setCellphone(String cellphone) {
                this.cellphone = cellphone;
            }

            /**
             * The country accessors are spelled getcountry and setcountry with a lowercase c,
             * unlike every other accessor here, so callers must use that exact spelling.
             */
            public String getcountry() {
                return country;
            }

            /**
             * Stores the value unchanged, including null.
             */
            public void setcountry(String country) {
                this.country = country;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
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

        /**
         * Line-level fields reuse many DataBean names (amount, discount, cost, profit, rt_ and
         * money_q fields) but are separate values; no code here ties a line to the order totals.
         */
        public static class GoodsLsBean implements Serializable {
            private String id;
            private String cpid;
            private String shopid;
            private String odid;
            private String customerid;
            private String gdid;
            private String item_no;
            private String catid1;
            private String catid2;
            private String catid3;
            private String cattitle;
            private String gdname;
            private String gdimg;
            /**
             * A list of lists stored by reference; this class fixes no layout for the inner lists,
             * and either level may be null.
             */
            private List<List<String>> brand;//颜色
            private String number_min;
            private String number;
            private String price;
            /**
             * price_min, price_max and buymin are text with no checks, so nothing here keeps
             * price_min at or below price_max.
             */
            private String price_min;//批发
            private String price_max;//零售
            /**
             * Null-normalized to "" in its accessors, unlike the price fields above.
             */
            private String price_bw;//报价
            private String buymin;//最低成本
            private String uid_cp;//销售
            private String amount_p;
            private String amount;
            private String discount_r;
            private String discount;
            private String cost;
            /**
             * Null-normalized to "", while cost above passes null through.
             */
            private String cost_bw;
            private String profit;
            private String txt;
            private String brand_txt;
            private String timestr;
            private String atime;
            private String etime;

            /**
             * Spec lines stored by reference; null until set.
             */
            private List<SpecLsBean> spec_ls;

            /**
             * These rt_ fields pass null through, as in DataBean.
             */
            private String rt_number;//累计退货数量
            private String rt_amount;//累计退货金额
            private String rt_money;//全部退款
            private String rt_money_as;//应退款
            private String rt_money_q;//退牵制金额
            private String rt_money_b;//退预收款

            /**
             * Unlike DataBean.money_q and SpecLsBean.money_q, which default to "", this one
             * defaults to "0" in both accessors, so Double.parseDouble(getMoney_q()) gives 0.0
             * instead of throwing on empty text.
             */
            private String money_q;
            /**
             * money_q_max, money_q_min and money_q_bw default to "" rather than "0", so parsing
             * them still needs an empty check.
             */
            private String money_q_max;
            private String money_q_min;
            private String money_q_bw;

            /**
             * Primitive int; 0 when unset.
             */
            private int is_return_gd;




            public String getRt_number() {
                return rt_number;
            }

            public void setRt_number(String rt_number) {
                this.rt_number = rt_number;
            }

            public String getRt_amount() {
                return rt_amount;
            }

            public void setRt_amount(String rt_amount) {
                this.rt_amount = rt_amount;
            }

            public String getRt_money() {
                return rt_money;
            }

            public void setRt_money(String rt_money) {
                this.rt_money = rt_money;
            }

            public String getRt_money_as() {
                return rt_money_as;
            }

            public void setRt_money_as(String rt_money_as) {
                this.rt_money_as = rt_money_as;
            }

            public String getRt_money_q() {
                return rt_money_q;
            }

            public void setRt_money_q(String rt_money_q) {
                this.rt_money_q = rt_money_q;
            }

            public String getRt_money_b() {
                return rt_money_b;
            }

            public void setRt_money_b(String rt_money_b) {
                this.rt_money_b = rt_money_b;
            }


            /**
             * Stores "0" for null input, not "".
             */
            public void setMoney_q(String money_q) {
                if (money_q == null) {
                    money_q = "0";
                }
                this.money_q = money_q;
            }

            /**
             * Returns "0" for a null field, so an unset line reads as zero.
             */
            public String getMoney_q() {
                if (money_q == null) {
                    return "0";
                }
                return money_q;
            }

            /**
             * Stores "" for null input.
             */
            public void setCost_bw(String cost_bw) {
                if (cost_bw == null) {
                    cost_bw = "";
                }
                this.cost_bw = cost_bw;
            }

            /**
             * Returns "" when the field is null.
             */
            public String getCost_bw() {
                return cost_bw == null ? "" : cost_bw;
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

            public String getCatid2() {
                return catid2;
            }

            public void setCatid2(String catid2) {
                this.catid2 = catid2;
            }

            public String getCatid3() {
                return catid3;
            }

            public void setCatid3(String catid3) {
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

            public String getGdimg() {
                return gdimg;
            }

            public void setGdimg(String gdimg) {
                this.gdimg = gdimg;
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

            /**
             * Text, not a number; a caller summing lines must parse each value.
             */
            public void setNumber(String number) {
                this.number = number;
            }

            /**
             * Returned as stored; may be null.
             */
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

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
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

            public String getBuymin() {
                return buymin;
            }

            public void setBuymin(String buymin) {
                this.buymin = buymin;
            }

            /**
             * Returns the outer list reference; both it and its inner lists may be null.
             */
            public List<List<String>> getBrand() {
                return brand;
            }

            /**
             * Keeps the given reference, so later changes by the caller show up here.
             */
            public void setBrand(List<List<String>> brand) {
                this.brand = brand;
            }

            /**
             * Null when never set; check before looping.
             */
            public List<SpecLsBean> getSpec_ls() {
                return spec_ls;
            }

            public void setSpec_ls(List<SpecLsBean> spec_ls) {
                this.spec_ls = spec_ls;
            }

            /**
             * Null input is stored as "".
             */
            public void setPrice_bw(String price_bw) {
                if (price_bw == null) {
                    price_bw = "";
                }
                this.price_bw = price_bw;
            }

            /**
             * Never returns null.
             */
            public String getPrice_bw() {
                return price_bw == null ? "" : price_bw;
            }

            /**
             * Stores "" for null input.
             */
            public void setMoney_q_min(String money_q_min) {
                if (money_q_min == null) {
                    money_q_min = "";
                }
                this.money_q_min = money_q_min;
            }

            /**
             * "" when unset.
             */
            public String getMoney_q_min() {
                return money_q_min == null ? "" : money_q_min;
            }

            /**
             * Null becomes "" before storing.
             */
            public void setMoney_q_max(String money_q_max) {
                if (money_q_max == null) {
                    money_q_max = "";
                }
                this.money_q_max = money_q_max;
            }

            /**
             * Returns "" rather than null.
             */
            public String getMoney_q_max() {
                return money_q_max == null ? "" : money_q_max;
            }

            /**
             * Turns null into "".
             */
            public void setMoney_q_bw(String money_q_bw) {
                if (money_q_bw == null) {
                    money_q_bw = "";
                }
                this.money_q_bw = money_q_bw;
            }

            /**
             * Never returns null; unset reads as "".
             */
            public String getMoney_q_bw() {
                return money_q_bw == null ? "" : money_q_bw;
            }

            /**
             * 0 when never set.
             */
            public int getIs_return_gd() {
                return is_return_gd;
            }

            public void setIs_return_gd(int is_return_gd) {
                this.is_return_gd = is_return_gd;
            }

            /**
             * Per-spec figures under one goods line; all values arrive precomputed as text and
             * nothing here recalculates or cross-checks them.
             */
            public static class SpecLsBean implements Serializable {
                private String id;//商品id
                private String cpid;//企业id
                private String odid;//订单id
                private String customerid;//客户商品id
                private String gdid;//商品id
                private String unitid;//单位id
                private String specid;//库存id
                private String number_min;//基础单位商品数
                private String number;//商品数
                /**
                 * price_i and price_0 pass null through and carry no checks.
                 */
                private String price_i;//旧 价格ID
                private String price;//价格
                /**
                 * Example of the noted rule: price "2.50", base-unit ratio 12 and number "3" give
                 * 2.50 × 36 = 90.00, but this class only stores whatever value arrives.
                 */
                private String amount_p;//价格*(基础单位与单位的关系*商品数) 应收数
                private String amount;//折扣后(输入这个)
                private String discount_r;//折扣比例
                private String discount;//折扣优惠
                /**
                 * Text like the other figures; nothing here spreads it across lines.
                 */
                private String discount_total;//整单折扣
                private String cost;//成本
                private String cost_total;//成本总数
                private String profit;//利润
                private String atime;
                private String etime;
                private String unit_title;
                private String spec_title;
                /**
                 * Stored as text; nothing compares it with number.
                 */
                private String local_number;//库存
                private String txt;

                private String price_0;



                /**
                 * Defaults to "" in its accessors, unlike GoodsLsBean.money_q, which defaults to
                 * "0".
                 */
                private String money_q;
                private String number_2rt;//退货数量
                private String price_money_q;//牵制单价
                private String rt_number;//总的退货数量
                private String rt_number_min;
                /**
                 * Going by the notes, with a ratio of 12 a qty of "2" would match a qty_min of
                 * "24"; no code here enforces that link.
                 */
                private String qty_min;//可退商品数，基础单位
                private String qty;//可退商品数

                /**
                 * Stores "" for null input.
                 */
                public void setTxt(String txt) {
                    if (txt == null) {
                        txt = "";
                    }
                    this.txt = txt;
                }

                /**
                 * Returns "" when unset.
                 */
                public String getTxt() {
                    return txt == null ? "" : txt;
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

                /**
                 * Text; may be null when unset.
                 */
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

                /**
                 * The value after discount, passed through unchanged.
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
                 * Returns the stored text; may be null.
                 */
                public String getQty_min() {
                    return qty_min;
                }

                public void setQty_min(String qty_min) {
                    this.qty_min = qty_min;
                }

                /**
                 * Returns the stored text; no check against qty_min.
                 */
                public String getQty() {
                    return qty;
                }

                public void setQty(String qty) {
                    this.qty = qty;
                }


                /**
                 * Null input is stored as "".
                 */
                public void setMoney_q(String money_q) {
                    if (money_q == null) {
                        money_q = "";
                    }
                    this.money_q = money_q;
                }

                /**
                 * Never returns null.
                 */
                public String getMoney_q() {
                    return money_q == null ? "" : money_q;
                }

                public String getNumber_2rt() {
                    return number_2rt;
                }

                /**
                 * Stored as given; nothing checks it against qty.
                 */
                public void setNumber_2rt(String number_2rt) {
                    this.number_2rt = number_2rt;
                }

                public String getPrice_money_q() {
                    return price_money_q;
                }

                /**
                 * Text value; null allowed.
                 */
                public void setPrice_money_q(String price_money_q) {
                    this.price_money_q = price_money_q;
                }

                public String getRt_number() {
                    return rt_number;
                }

                /**
                 * Pass-through; may be null.
                 */
                public void setRt_number(String rt_number) {
                    this.rt_number = rt_number;
                }

                public String getRt_number_min() {
                    return rt_number_min;
                }

                public void setRt_number_min(String rt_number_min) {
                    this.rt_number_min = rt_number_min;
                }

                /**
                 * Returns the stored text as is.
                 */
                public String getLocal_number() {
                    return local_number;
                }

                public void setLocal_number(String local_number) {
                    this.local_number = local_number;
                }
            }
        }

        /**
         * A record with its own status, reason and text fields plus a reduced StatusActBean; only
         * atime_txt has null-to-"" accessors, every other field returns null when unset.
         */
        public static class Ask_rtBean implements Serializable {

            private String id;
            private String cpid;
            private String customerid;
            private String uid_cp;
            private String odid;
            /**
             * Text here, unlike StatusActBean.status under DataBean, which is an int.
             */
            private String status;
            private String reason;
            private String txt;
            private String txt_cp;
            private String etime_cp;
            private String etime_cp_txt;
            private String atime;
            private String etime;
            private String etime_txt;
            private String atime_txt;
            private String cellphone;
            /**
             * Refers to Ask_rtBean.StatusActBean, the smaller type declared below, not the one
             * under DataBean.
             */
            private StatusActBean status_act;

            /**
             * Stores "" for null input.
             */
            public void setAtime_txt(String atime_txt) {
                if (atime_txt == null) {
                    atime_txt = "";
                }
                this.atime_txt = atime_txt;
            }

            /**
             * Returns "" for a null field.
             */
            public String getAtime_txt() {
                return atime_txt == null ? "" : atime_txt;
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

            public String getCustomerid() {
                return customerid;
            }

            public void setCustomerid(String customerid) {
                this.customerid = customerid;
            }

            public String getUid_cp() {
                return uid_cp;
            }

            public void setUid_cp(String uid_cp) {
                this.uid_cp = uid_cp;
            }

            public String getOdid() {
                return odid;
            }

            public void setOdid(String odid) {
                this.odid = odid;
            }

            public String getCellphone() {
                return cellphone;
            }

            public void setCellphone(String cellphone) {
                this.cellphone = cellphone;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public String getTxt_cp() {
                return txt_cp;
            }

            public void setTxt_cp(String txt_cp) {
                this.txt_cp = txt_cp;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getEtime_cp() {
                return etime_cp;
            }

            public void setEtime_cp(String etime_cp) {
                this.etime_cp = etime_cp;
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

            public String getEtime_cp_txt() {
                return etime_cp_txt;
            }

            public void setEtime_cp_txt(String etime_cp_txt) {
                this.etime_cp_txt = etime_cp_txt;
            }

            public String getEtime_txt() {
                return etime_txt;
            }

            public void setEtime_txt(String etime_txt) {
                this.etime_txt = etime_txt;
            }

            /**
             * Null until set; check before reading acts.
             */
            public StatusActBean getStatus_act() {
                return status_act;
            }

            public void setStatus_act(StatusActBean status_act) {
                this.status_act = status_act;
            }

            /**
             * Holds only status_txt and acts, with no int status or time fields.
             */
            public static class StatusActBean implements Serializable {

                private String status_txt;
                private ActsBean acts;

                public String getStatus_txt() {
                    return status_txt;
                }

                public void setStatus_txt(String status_txt) {
                    this.status_txt = status_txt;
                }

                public ActsBean getActs() {
                    return acts;
                }

                public void setActs(ActsBean acts) {
                    this.acts = acts;
                }

                /**
                 * Only two optional entries, tock and edt, each null until set.
                 */
                public static class ActsBean implements Serializable {

                    private TockBean tock;
                    private EdtBean edt;

                    public TockBean getTock() {
                        return tock;
                    }

                    public void setTock(TockBean tock) {
                        this.tock = tock;
                    }

                    public EdtBean getEdt() {
                        return edt;
                    }

                    public void setEdt(EdtBean edt) {
                        this.edt = edt;
                    }

                    /**
                     * Same simple name as the TockBean under DataBean but without sort; values
                     * cannot be passed between the two.
                     */
                    public static class TockBean implements Serializable {

                        private String act;
                        private String title;

                        /**
                         * Null when unset.
                         */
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
                     * act and title only, no sort; separate from DataBean's EdtBean.
                     */
                    public static class EdtBean implements Serializable {

                        private String act;
                        private String title;

                        /**
                         * Returns null when never set.
                         */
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
}

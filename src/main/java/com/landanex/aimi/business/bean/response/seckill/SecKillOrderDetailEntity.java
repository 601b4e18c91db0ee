/*
 * Wraps a single order's details in an envelope made of an int status, a msg string and a nested
 * DataBean holding the order itself. DataBean keeps most scalar values as Strings whose setters
 * and getters both replace null with "", so reading them never yields null. Its nested objects
 * (goods, obj_info, manghe, status_act, u_info, bank_info, info), md and the int type are stored
 * as given and can be null or 0. Both classes implement Serializable, so when the whole tree is
 * written, every non-transient field's runtime object must be serializable too.
 */
package com.landanex.aimi.business.bean.response.seckill;

import com.landanex.aimi.business.bean.response.box.MarBoxDetailInfoBean;

import java.io.Serializable;

public class SecKillOrderDetailEntity implements Serializable {
    //秒杀详情

    private int status;
    /**
     * msg belongs to the envelope, not the order; it has no null handling, so getMsg() returns
     * null when never set.
     */
    private String msg;
    /**
     * Holds the order payload; getData() returns null until setData is called, so reading any
     * order field through it without a check throws NullPointerException.
     */
    private DataBean data;

    /**
     * The envelope status is an int defaulting to 0, separate from DataBean's String status;
     * reading one never consults the other.
     */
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
     * Static nested, so it can be created without an outer instance; it implements Serializable on
     * its own, so it can be written independently of the envelope.
     */
    public static class DataBean implements Serializable {
        private String no;

        private SecKillOrderGoodInfoBean goods;//商品信息

        /**
         * Unlike the String fields, status_act, goods, u_info, obj_info, bank_info, manghe and
         * info are object references stored and returned unchanged, so any of them may be null.
         */
        private SecKillOrderStatusActBean status_act;
        /**
         * Raw time values, kept as given. time_pay, time_payed, time_send, time_receive,
         * time_cancel and atime each have a _txt partner, while time_gdch, etime and timestr have
         * none; nothing links a raw value to its partner.
         */
        private String time_pay;
        private String time_payed;
        private String time_gdch;
        private String time_send;
        private String time_receive;
        private String time_cancel;
        private String timestr;
        private String atime;
        private String etime;
        /**
         * Each _txt field is an independent String; the class does not format the raw time into
         * it, so both must be set separately.
         */
        private String time_pay_txt;
        private String time_payed_txt;
        private String time_send_txt;
        private String time_receive_txt;
        private String time_cancel_txt;
        private String atime_txt;
        /**
         * evenid, evenpid and event_ch are separate Strings, each null-normalised in its own
         * setter and getter.
         */
        private String evenid;
        private String evenpid;
        private String event_ch;
        private String id;
        private String status;
        private String status_pay;
        private String status_send;
        private String gdid;
        private String gdid_et;
        private String price;
        /**
         * shopid_yd and groupid are null-normalised here, whereas SecKillGroupLsBean normalises
         * only groupid and leaves shopid_yd as stored.
         */
        private String shopid_yd;
        private String groupid;
        private String amount;
        private String payid;
        private String pay2sys;
        private String txt_head;
        private String txt_adm;
        private SecKillUserInfoBean u_info;//用户信息
        private String uid;
        private String uid_sell;
        private String customerid_sell;
        private String customerid;
        private String shopname;
        private String type_txt;
        private String group_title;
        /**
         * The only primitive in DataBean: it defaults to 0 when never set, so an unset type is
         * indistinguishable from an explicit 0.
         */
        private int type;
        /**
         * obj_info, manghe and goods share the type SecKillOrderGoodInfoBean but are independent
         * references; setting one leaves the others null unless they are set too.
         */
        private SecKillOrderGoodInfoBean obj_info;
        private SecKillBankInfoBean bank_info;//银行信息
        private SecKillOrderGoodInfoBean manghe;
        private MarBoxDetailInfoBean info;//盲盒详情
        /**
         * md has no null handling, unlike the neighbouring Strings, so getMd() can return null.
         */
        private String md;

        /**
         * Returns the stored reference itself, so changes made through the result show up in this
         * DataBean.
         */
        public MarBoxDetailInfoBean getInfo() {
            return info;
        }

        public void setInfo(MarBoxDetailInfoBean info) {
            this.info = info;
        }

        public String getMd() {
            return md;
        }

        public void setMd(String md) {
            this.md = md;
        }

        /**
         * Every String setter from here on replaces null with "", e.g. setId(null) stores ""; the
         * matching getter repeats the check to cover a field that was never set and still holds
         * its initial null.
         */
        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        /**
         * An empty result cannot tell a missing id apart from one set to "", so code testing for
         * presence should check isEmpty() rather than null.
         */
        public String getId() {
            return this.id == null ? "" : this.id;
        }

        public void setNo(String no) {
            this.no = no == null ? "" : no;
        }

        public String getNo() {
            return this.no == null ? "" : this.no;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd == null ? "" : shopid_yd;
        }

        public String getShopid_yd() {
            return this.shopid_yd == null ? "" : this.shopid_yd;
        }

        public void setGroupid(String groupid) {
            this.groupid = groupid == null ? "" : groupid;
        }

        public String getGroupid() {
            return this.groupid == null ? "" : this.groupid;
        }

        public void setEvenid(String evenid) {
            this.evenid = evenid == null ? "" : evenid;
        }

        public String getEvenid() {
            return this.evenid == null ? "" : this.evenid;
        }

        public void setEvenpid(String evenpid) {
            this.evenpid = evenpid == null ? "" : evenpid;
        }

        public String getEvenpid() {
            return this.evenpid == null ? "" : this.evenpid;
        }

        public void setEvent_ch(String event_ch) {
            this.event_ch = event_ch == null ? "" : event_ch;
        }

        public String getEvent_ch() {
            return this.event_ch == null ? "" : this.event_ch;
        }

        public void setUid(String uid) {
            this.uid = uid == null ? "" : uid;
        }

        public String getUid() {
            return this.uid == null ? "" : this.uid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid == null ? "" : customerid;
        }

        public String getCustomerid() {
            return this.customerid == null ? "" : this.customerid;
        }

        public void setUid_sell(String uid_sell) {
            this.uid_sell = uid_sell == null ? "" : uid_sell;
        }

        public String getUid_sell() {
            return this.uid_sell == null ? "" : this.uid_sell;
        }

        public void setCustomerid_sell(String customerid_sell) {
            this.customerid_sell = customerid_sell == null ? "" : customerid_sell;
        }

        public String getCustomerid_sell() {
            return this.customerid_sell == null ? "" : this.customerid_sell;
        }

        public void setGdid(String gdid) {
            this.gdid = gdid == null ? "" : gdid;
        }

        public String getGdid() {
            return this.gdid == null ? "" : this.gdid;
        }

        public void setGdid_et(String gdid_et) {
            this.gdid_et = gdid_et == null ? "" : gdid_et;
        }

        public String getGdid_et() {
            return this.gdid_et == null ? "" : this.gdid_et;
        }

        /**
         * price and amount are kept as text and nothing here parses them; an unset value reads as
         * "", which Integer.parseInt or new BigDecimal rejects with NumberFormatException.
         */
        public void setPrice(String price) {
            this.price = price == null ? "" : price;
        }

        public String getPrice() {
            return this.price == null ? "" : this.price;
        }

        public void setAmount(String amount) {
            this.amount = amount == null ? "" : amount;
        }

        public String getAmount() {
            return this.amount == null ? "" : this.amount;
        }

        public void setPay2sys(String pay2sys) {
            this.pay2sys = pay2sys == null ? "" : pay2sys;
        }

        public String getPay2sys() {
            return this.pay2sys == null ? "" : this.pay2sys;
        }

        public void setPayid(String payid) {
            this.payid = payid == null ? "" : payid;
        }

        public String getPayid() {
            return this.payid == null ? "" : this.payid;
        }

        /**
         * This order status is a String and is separate from the envelope's int status and from
         * status_pay and status_send; none is derived from another.
         */
        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        public String getStatus() {
            return this.status == null ? "" : this.status;
        }

        public void setStatus_pay(String status_pay) {
            this.status_pay = status_pay == null ? "" : status_pay;
        }

        public String getStatus_pay() {
            return this.status_pay == null ? "" : this.status_pay;
        }

        public void setStatus_send(String status_send) {
            this.status_send = status_send == null ? "" : status_send;
        }

        public String getStatus_send() {
            return this.status_send == null ? "" : this.status_send;
        }

        public void setTxt_head(String txt_head) {
            this.txt_head = txt_head == null ? "" : txt_head;
        }

        public String getTxt_head() {
            return this.txt_head == null ? "" : this.txt_head;
        }

        public void setTxt_adm(String txt_adm) {
            this.txt_adm = txt_adm == null ? "" : txt_adm;
        }

        public String getTxt_adm() {
            return this.txt_adm == null ? "" : this.txt_adm;
        }

        public void setTime_pay(String time_pay) {
            this.time_pay = time_pay == null ? "" : time_pay;
        }

        public String getTime_pay() {
            return this.time_pay == null ? "" : this.time_pay;
        }

        public void setTime_payed(String time_payed) {
            this.time_payed = time_payed == null ? "" : time_payed;
        }

        public String getTime_payed() {
            return this.time_payed == null ? "" : this.time_payed;
        }

        public void setTime_gdch(String time_gdch) {
            this.time_gdch = time_gdch == null ? "" : time_gdch;
        }

        public String getTime_gdch() {
            return this.time_gdch == null ? "" : this.time_gdch;
        }

        public void setTime_send(String time_send) {
            this.time_send = time_send == null ? "" : time_send;
        }

        public String getTime_send() {
            return this.time_send == null ? "" : this.time_send;
        }

        public void setTime_receive(String time_receive) {
            this.time_receive = time_receive == null ? "" : time_receive;
        }

        public String getTime_receive() {
            return this.time_receive == null ? "" : this.time_receive;
        }

        public void setTime_cancel(String time_cancel) {
            this.time_cancel = time_cancel == null ? "" : time_cancel;
        }

        public String getTime_cancel() {
            return this.time_cancel == null ? "" : this.time_cancel;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr == null ? "" : timestr;
        }

        public String getTimestr() {
            return this.timestr == null ? "" : this.timestr;
        }

        public void setAtime(String atime) {
            this.atime = atime == null ? "" : atime;
        }

        public String getAtime() {
            return this.atime == null ? "" : this.atime;
        }

        public void setEtime(String etime) {
            this.etime = etime == null ? "" : etime;
        }

        public String getEtime() {
            return this.etime == null ? "" : this.etime;
        }

        /**
         * Stored without null replacement, so getStatus_act() may return null even though the
         * String fields around it never do.
         */
        public void setStatus_act(SecKillOrderStatusActBean status_act) {
            this.status_act = status_act;
        }

        public SecKillOrderStatusActBean getStatus_act() {
            return status_act;
        }

        public void setTime_pay_txt(String time_pay_txt) {
            this.time_pay_txt = time_pay_txt == null ? "" : time_pay_txt;
        }

        public String getTime_pay_txt() {
            return this.time_pay_txt == null ? "" : this.time_pay_txt;
        }

        public void setTime_payed_txt(String time_payed_txt) {
            this.time_payed_txt = time_payed_txt == null ? "" : time_payed_txt;
        }

        public String getTime_payed_txt() {
            return this.time_payed_txt == null ? "" : this.time_payed_txt;
        }

        public void setTime_send_txt(String time_send_txt) {
            this.time_send_txt = time_send_txt == null ? "" : time_send_txt;
        }

        public String getTime_send_txt() {
            return this.time_send_txt == null ? "" : this.time_send_txt;
        }

        public void setTime_receive_txt(String time_receive_txt) {
            this.time_receive_txt = time_receive_txt == null ? "" : time_receive_txt;
        }

        public String getTime_receive_txt() {
            return this.time_receive_txt == null ? "" : this.time_receive_txt;
        }

        public void setTime_cancel_txt(String time_cancel_txt) {
            this.time_cancel_txt = time_cancel_txt == null ? "" : time_cancel_txt;
        }

        public String getTime_cancel_txt() {
            return this.time_cancel_txt == null ? "" : this.time_cancel_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt == null ? "" : atime_txt;
        }

        public String getAtime_txt() {
            return this.atime_txt == null ? "" : this.atime_txt;
        }

        /**
         * u_info is kept as the caller's reference; no copy is made, so later changes to that
         * object are visible here.
         */
        public void setU_info(SecKillUserInfoBean u_info) {
            this.u_info = u_info;
        }

        public SecKillUserInfoBean getU_info() {
            return u_info;
        }

        /**
         * goods is one of three SecKillOrderGoodInfoBean slots; getGoods() returns null unless
         * setGoods was called with a non-null value, whatever obj_info or manghe hold.
         */
        public void setGoods(SecKillOrderGoodInfoBean goods) {
            this.goods = goods;
        }

        public SecKillOrderGoodInfoBean getGoods() {
            return goods;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname == null ? "" : shopname;
        }

        public String getShopname() {
            return this.shopname == null ? "" : this.shopname;
        }

        public void setGroup_title(String group_title) {
            this.group_title = group_title == null ? "" : group_title;
        }

        public String getGroup_title() {
            return this.group_title == null ? "" : this.group_title;
        }

        public void setType_txt(String type_txt) {
            this.type_txt = type_txt == null ? "" : type_txt;
        }

        public String getType_txt() {
            return this.type_txt == null ? "" : this.type_txt;
        }

        /**
         * No default object is created, so getBank_info() is null until set; read its fields only
         * after a null check.
         */
        public void setBank_info(SecKillBankInfoBean bank_info) {
            this.bank_info = bank_info;
        }

        public SecKillBankInfoBean getBank_info() {
            return bank_info;
        }

        /**
         * manghe here is a SecKillOrderGoodInfoBean, and that bean has its own manghe field of
         * another type; the two are reached as getManghe() and getManghe().getManghe().
         */
        public SecKillOrderGoodInfoBean getManghe() {
            return manghe;
        }

        public void setManghe(SecKillOrderGoodInfoBean manghe) {
            this.manghe = manghe;
        }

        public SecKillOrderGoodInfoBean getObj_info() {
            return obj_info;
        }

        public void setObj_info(SecKillOrderGoodInfoBean obj_info) {
            this.obj_info = obj_info;
        }

        /**
         * Returns the primitive directly, so 0 comes back when no type was set.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

/*
 * Holds one entry of a seckill order list as flat string fields plus nested beans for the status
 * texts and actions (status_act), the buyer and seller details (u_info) and three goods slots.
 * Nearly every accessor stores and returns its field exactly as given, so an unset field reads as
 * null. The exceptions are txt_head, txt_adm and type_txt, whose setters and getters both turn
 * null into "". Nothing in the class parses, formats or cross-checks values, so related fields
 * such as a time and its text stay in step only if whoever fills the bean sets both.
 */
package com.landanex.aimi.business.bean.response.seckill;

public class SecKillOrderLsItemBean {

    private String id;
    private String no;
    private String shopid_yd;
    private String groupid;
    private String evenid;
    private String evenpid;
    private String event_ch;
    private String uid;
    private String customerid;
    private String uid_sell;
    private String customerid_sell;
    private String gdid;
    private String gdid_et;
    /**
     * price and amount are kept as text. Nothing here parses or validates them, so a caller doing
     * arithmetic must parse them itself and handle null or non-numeric content.
     */
    private String price;
    private String amount;
    private String pay2sys;
    private String payid;
    /**
     * status, status_pay and status_send hold raw codes with no checking. Their readable labels
     * sit separately in status_act (status_txt, status_pay_txt, status_send_txt) and are never
     * derived from these codes, so changing a code here leaves the label unchanged.
     */
    private String status;
    private String status_pay;
    private String status_send;
    private String txt_head;
    private String txt_adm;
    /**
     * time_pay, time_payed, time_send, time_receive and time_cancel each have a *_txt field
     * further down, and atime has atime_txt. time_gdch, timestr and etime have no text field. No
     * conversion happens between a raw time and its text.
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
     * This nested bean is null until setStatus_act is called. A chain such as
     * getStatus_act().getActs() needs a null check at each step.
     */
    private SecKillOrderStatusActBean status_act;
    private String time_pay_txt;
    private String time_payed_txt;
    private String time_send_txt;
    private String time_receive_txt;
    private String time_cancel_txt;

    private String atime_txt;
    private String type_txt;//类型描述
    private SecKillUserInfoBean u_info;//用户信息
    /**
     * goods, obj_info and manghe share one type but are independent slots. Setting one fills none
     * of the others, and any of them may be null.
     */
    private SecKillOrderGoodInfoBean goods;    //商品信息
    private SecKillOrderGoodInfoBean obj_info;    //商品信息
    private SecKillOrderGoodInfoBean manghe;    //商品信息
    /**
     * h_m_close is stored and returned as given, with no null guard.
     */
    private String h_m_close;

    /**
     * type is not null-guarded, while its text companion type_txt is. An unset bean therefore
     * gives null from getType() but "" from getType_txt().
     */
    private String type;//秒杀类型


    /**
     * Plain accessors like this one return whatever the field holds, so an id that was never set
     * comes back as null rather than "".
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getShopid_yd() {
        return shopid_yd;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getEvenid() {
        return evenid;
    }

    public void setEvenid(String evenid) {
        this.evenid = evenid;
    }

    public String getEvenpid() {
        return evenpid;
    }

    public void setEvenpid(String evenpid) {
        this.evenpid = evenpid;
    }

    public String getEvent_ch() {
        return event_ch;
    }

    public void setEvent_ch(String event_ch) {
        this.event_ch = event_ch;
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

    public String getUid_sell() {
        return uid_sell;
    }

    public void setUid_sell(String uid_sell) {
        this.uid_sell = uid_sell;
    }

    public String getCustomerid_sell() {
        return customerid_sell;
    }

    public void setCustomerid_sell(String customerid_sell) {
        this.customerid_sell = customerid_sell;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getGdid_et() {
        return gdid_et;
    }

    public void setGdid_et(String gdid_et) {
        this.gdid_et = gdid_et;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPay2sys() {
        return pay2sys;
    }

    public void setPay2sys(String pay2sys) {
        this.pay2sys = pay2sys;
    }

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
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


    /**
     * The setter maps null to "", so a later read of a cleared value gives "" rather than null.
     */
    public void setTxt_head(String Txt_head) {
        this.txt_head = Txt_head == null ? "" : Txt_head;
    }

    /**
     * The getter repeats the null check. A bean that never had setTxt_head called still has a null
     * field after construction, yet this returns "".
     */
    public String getTxt_head() {
        return txt_head == null ? "" : txt_head;
    }

    public void setTxt_adm(String Txt_adm) {
        this.txt_adm = Txt_adm == null ? "" : Txt_adm;
    }

    /**
     * Same two-sided guard as txt_head. For example, new SecKillOrderLsItemBean().getTxt_adm()
     * yields "" while getUid() yields null.
     */
    public String getTxt_adm() {
        return txt_adm == null ? "" : txt_adm;
    }


    public String getTime_pay() {
        return time_pay;
    }

    public void setTime_pay(String time_pay) {
        this.time_pay = time_pay;
    }

    public String getTime_payed() {
        return time_payed;
    }

    public void setTime_payed(String time_payed) {
        this.time_payed = time_payed;
    }

    public String getTime_gdch() {
        return time_gdch;
    }

    public void setTime_gdch(String time_gdch) {
        this.time_gdch = time_gdch;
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

    public String getTime_cancel() {
        return time_cancel;
    }

    public void setTime_cancel(String time_cancel) {
        this.time_cancel = time_cancel;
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

    /**
     * The reference is stored without copying, so later changes made through the passed object are
     * visible through getStatus_act().
     */
    public void setStatus_act(SecKillOrderStatusActBean status_act) {
        this.status_act = status_act;
    }

    public SecKillOrderStatusActBean getStatus_act() {
        return status_act;
    }

    public String getTime_pay_txt() {
        return time_pay_txt;
    }

    public void setTime_pay_txt(String time_pay_txt) {
        this.time_pay_txt = time_pay_txt;
    }

    public String getTime_payed_txt() {
        return time_payed_txt;
    }

    public void setTime_payed_txt(String time_payed_txt) {
        this.time_payed_txt = time_payed_txt;
    }

    public String getTime_send_txt() {
        return time_send_txt;
    }

    public void setTime_send_txt(String time_send_txt) {
        this.time_send_txt = time_send_txt;
    }

    public String getTime_receive_txt() {
        return time_receive_txt;
    }

    public void setTime_receive_txt(String time_receive_txt) {
        this.time_receive_txt = time_receive_txt;
    }

    public String getTime_cancel_txt() {
        return time_cancel_txt;
    }

    public void setTime_cancel_txt(String time_cancel_txt) {
        this.time_cancel_txt = time_cancel_txt;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public SecKillUserInfoBean getU_info() {
        return u_info;
    }

    public void setU_info(SecKillUserInfoBean u_info) {
        this.u_info = u_info;
    }

    /**
     * Only the reference is stored. A caller that reuses one goods object for several orders
     * shares it between them.
     */
    public void setGoods(SecKillOrderGoodInfoBean goods) {
        this.goods = goods;
    }

    public SecKillOrderGoodInfoBean getGoods() {
        return goods;
    }

    public void setType_txt(String type_txt) {
        // Same null-to-"" rule as txt_head and txt_adm, applied on both write and read.
        this.type_txt = type_txt == null ? "" : type_txt;
    }

    public String getType_txt() {
        return type_txt == null ? "" : type_txt;
    }

    public SecKillOrderGoodInfoBean getManghe() {
        return manghe;
    }

    public void setManghe(SecKillOrderGoodInfoBean manghe) {
        this.manghe = manghe;
    }

    public String getH_m_close() {
        return h_m_close;
    }

    public void setH_m_close(String h_m_close) {
        this.h_m_close = h_m_close;
    }

    public SecKillOrderGoodInfoBean getObj_info() {
        return obj_info;
    }

    public void setObj_info(SecKillOrderGoodInfoBean obj_info) {
        this.obj_info = obj_info;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}

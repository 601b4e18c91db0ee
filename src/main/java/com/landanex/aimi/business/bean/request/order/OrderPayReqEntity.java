/*
 * Holds the string parameters of an order payment request: type, odid, act, amount_receive, payid,
 * atime_txt, money and txt. Values pass through the getters and setters as given, so an unset
 * field reads as null rather than as an empty string.
 */
package com.landanex.aimi.business.bean.request.order;

public class OrderPayReqEntity {

    private String type;
    private String odid;
    private String act;
    /**
     * amount_receive and money are kept as text, so any parsing or rounding is left to whatever
     * code reads them.
     */
    private String amount_receive;
    private String payid;
    private String atime_txt;
    private String money;
    private String txt;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }


    public String getAmount_receive() {
        return amount_receive;
    }

    public void setAmount_receive(String amount_receive) {
        this.amount_receive = amount_receive;
    }

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}

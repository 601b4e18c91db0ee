/*
 * Holds one purchasable item with id, title, amount and number, all kept as text. Every setter and
 * getter turns null into an empty string, so no read returns null.
 */
package com.landanex.aimi.business.bean.response.sms;

public class SmsGdLsEntity {

    /**
     * id : 21
     * title : 2017年8月
     * amount : 25.00
     * number : 500
     */

    private String id;
    private String title;
    /**
     * amount and number are text ("25.00" and "500" in the sample); an empty string means unset,
     * so guard before parsing, since parsing "" throws NumberFormatException.
     */
    private String amount;
    private String number;

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setAmount(String amount) {
        this.amount = amount == null ? "" : amount;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setNumber(String number) {
        this.number = number == null ? "" : number;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }
}

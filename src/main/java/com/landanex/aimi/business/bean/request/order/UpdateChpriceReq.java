/*
 * Holds a price-change request made of act, odid, the save type and a nested ChpriceReq with the
 * new reduction and shipping fee. The three string fields turn null into an empty string.
 * price_new is stored and returned as given, so it reads as null until set.
 */
package com.landanex.aimi.business.bean.request.order;

public class UpdateChpriceReq {
    /**
     * act : order_upchprice
     * odid : 订单id
     * type : 保存方式 1输入新价格后的金额改价 2新金额=旧金额*输入的折扣率改价
     * price_new : {"amount_zero":"减免金额","amount_shipp":"邮费"}
     */

    private String act;
    private String odid;
    private String type;
    private ChpriceReq price_new;

    public void setOdid(String odid) {
        this.odid = odid == null ? "" : odid;
    }

    public String getOdid() {
        return odid == null ? "" : odid;
    }

    public void setAct(String act) {
        this.act = act == null ? "" : act;
    }

    public String getAct() {
        return act == null ? "" : act;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getType() {
        return type == null ? "" : type;
    }


    /**
     * Only the reference is kept, so later changes to the passed ChpriceReq show through this
     * request.
     */
    public void setPrice_new(ChpriceReq price_new) {
        this.price_new = price_new;
    }

    public ChpriceReq getPrice_new() {
        return price_new;
    }


}

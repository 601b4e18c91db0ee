/*
 * Builds a draft order request with amount, charge_type, discount, point, no_small, order_type,
 * remark and status; unlike the create request it has no user_id, store_id, blance or ktype_id.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class Order_draftReqEntity implements Serializable {
    /**
     * Setters only; a field that is never set stays null and is left out of the body under Gson's
     * default settings.
     */
    private String amount;
    private String charge_type;
    private String discount;
    private String no_small;
    private String order_type;
    private String point;
    private String remark;
    private String status;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCharge_type(String charge_type) {
        this.charge_type = charge_type;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setNo_small(String no_small) {
        this.no_small = no_small;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

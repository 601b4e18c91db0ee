/*
 * Push settings grouped into four slots, each holding a CloudPushSomeOneSetEntity with its own
 * ispush and issound values. The accessors store and return the slot objects as given. Any slot
 * never set is null and must be checked before its flags are read.
 */
package com.landanex.aimi.business.bean.response;

/**
 * 云推送设置
 */

public class CloudPushSetEntity {

    /**
     * customer_yd_new : {"ispush":"0","issound":"1"}
     * orders_yd_new : {"ispush":"0","issound":"1"}
     * yy_orders_yd_new : {"ispush":"1","issound":"1"}
     * yy_book_yd_new : {"ispush":"1","issound":"0"}
     */

    private CloudPushSomeOneSetEntity customer_yd_new;
    /**
     * Each slot is a separate reference: setting one leaves the others unchanged. If one instance
     * is passed to several setters, those slots share it, and a change made through one shows in
     * all of them.
     */
    private CloudPushSomeOneSetEntity orders_yd_new;
    private CloudPushSomeOneSetEntity yy_orders_yd_new;
    private CloudPushSomeOneSetEntity yy_book_yd_new;

    public void setCustomer_yd_new(CloudPushSomeOneSetEntity customer_yd_new) {
        this.customer_yd_new = customer_yd_new;
    }

    public CloudPushSomeOneSetEntity getCustomer_yd_new() {
        return customer_yd_new;
    }

    public void setOrders_yd_new(CloudPushSomeOneSetEntity orders_yd_new) {
        this.orders_yd_new = orders_yd_new;
    }

    public CloudPushSomeOneSetEntity getOrders_yd_new() {
        return orders_yd_new;
    }

    public void setYy_orders_yd_new(CloudPushSomeOneSetEntity yy_orders_yd_new) {
        this.yy_orders_yd_new = yy_orders_yd_new;
    }

    public CloudPushSomeOneSetEntity getYy_orders_yd_new() {
        return yy_orders_yd_new;
    }

    public void setYy_book_yd_new(CloudPushSomeOneSetEntity yy_book_yd_new) {
        this.yy_book_yd_new = yy_book_yd_new;
    }

    public CloudPushSomeOneSetEntity getYy_book_yd_new() {
        return yy_book_yd_new;
    }
}

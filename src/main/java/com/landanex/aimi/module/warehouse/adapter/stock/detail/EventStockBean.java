/*
 * Carries the id and quantity posted with each edit_goods_stock bus event.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.detail;

public class EventStockBean {

    public String id;
    public String qty;

    public EventStockBean(String id, String qty) {
        this.id = id;
        this.qty = qty;
    }
}

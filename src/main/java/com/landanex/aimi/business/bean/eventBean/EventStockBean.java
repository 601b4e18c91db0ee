/*
 * Carries an id, a quantity string and an int tag in public fields set by the constructor.
 */
package com.landanex.aimi.business.bean.eventBean;

public class EventStockBean {
    public String id;
    public String qty;
    public int tag;

    public EventStockBean(String id, String qty, int tag) {
        this.id = id;
        this.qty = qty;
        this.tag = tag;
    }
}

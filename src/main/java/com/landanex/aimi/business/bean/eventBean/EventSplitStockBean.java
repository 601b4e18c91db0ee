/*
 * Gathers a list of StockSplitEntity rows with the current spec title, a quantity total and a
 * quantity id. The constructor sets all four at once, and setters can change them afterwards. The
 * quantity values are strings, so any numeric check or sum against the list falls to the code that
 * reads the bean. The list is kept by reference, not copied.
 */
package com.landanex.aimi.business.bean.eventBean;

import com.landanex.aimi.business.bean.request.stock.StockSplitEntity;

import java.util.List;

public class EventSplitStockBean {
    private List<StockSplitEntity> list;
    private String currentSpecTitle;
    private String qtyTotal;
    private String qtyId;

    public EventSplitStockBean(List<StockSplitEntity> list, String currentSpecTitle, String qtyTotal, String qtyId) {
        this.list = list;
        this.currentSpecTitle = currentSpecTitle;
        this.qtyTotal = qtyTotal;
        this.qtyId = qtyId;
    }

    public List<StockSplitEntity> getList() {
        return list;
    }

    public void setList(List<StockSplitEntity> list) {
        this.list = list;
    }

    public String getCurrentSpecTitle() {
        return currentSpecTitle;
    }

    public void setCurrentSpecTitle(String currentSpecTitle) {
        this.currentSpecTitle = currentSpecTitle;
    }

    public String getQtyTotal() {
        return qtyTotal;
    }

    public void setQtyTotal(String qtyTotal) {
        this.qtyTotal = qtyTotal;
    }

    public String getQtyId() {
        return qtyId;
    }

    public void setQtyId(String qtyId) {
        this.qtyId = qtyId;
    }
}

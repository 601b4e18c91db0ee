/*
 * Stores one figure and its caption; only getters exist, so the values are fixed once built.
 */
package com.landanex.aimi.business.bean.dataBean;

import java.io.Serializable;

/**
 * One figure of a summary strip: the total shown large and its caption.
 */
public class SecondFloorEntity implements Serializable {
    private String title;
    private String total;

    public SecondFloorEntity() {
    }

    /**
     * Argument order is total then title, the reverse of the field order, so swapping them
     * silently shows the caption as the figure.
     */
    public SecondFloorEntity(String total, String title) {
        this.total = total;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }
}

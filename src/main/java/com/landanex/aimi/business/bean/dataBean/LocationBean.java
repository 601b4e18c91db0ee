/*
 * Mutable holder of four public int edges, top, bottom, left and right, read and written directly.
 */
package com.landanex.aimi.business.bean.dataBean;

public class LocationBean {
    public int top;

    public int bottom;

    public int left;

    public int right;

}

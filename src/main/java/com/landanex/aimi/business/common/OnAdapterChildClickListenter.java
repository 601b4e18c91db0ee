/*
 * Callback that reports a click on a child item by its parent and child positions.
 */
package com.landanex.aimi.business.common;

public interface OnAdapterChildClickListenter {
    void click(int position, int childPosition);//一级列表position， 二级childposition
}

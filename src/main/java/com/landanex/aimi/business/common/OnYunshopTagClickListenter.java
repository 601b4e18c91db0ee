/*
 * Callback that reports the list position whose tag was clicked.
 */
package com.landanex.aimi.business.common;

public interface OnYunshopTagClickListenter {
    void OnTagClick(int position);//一级列表position
}

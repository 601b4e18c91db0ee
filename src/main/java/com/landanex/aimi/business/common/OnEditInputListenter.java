/*
 * Callback that hands a list position and the entered text to a listener.
 */
package com.landanex.aimi.business.common;

public interface OnEditInputListenter {
    void showInput(int position, String inputStr);//列表position， 输入内容
}

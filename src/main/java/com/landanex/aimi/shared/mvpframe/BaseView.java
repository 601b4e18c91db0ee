/*
 * onRequestStart and onRequestError carry a message, while onInternetError and onRequestEnd carry
 * none.
 */
package com.landanex.aimi.shared.mvpframe;

/**
 * What every presenter tells its view about a request, besides the contract's own loadData and
 * loadNoData.
 */
public interface BaseView {

    void onInternetError();

    void onRequestStart(String msg);

    void onRequestError(String msg);

    void onRequestEnd();
}

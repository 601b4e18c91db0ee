/*
 * Generic envelope whose data type is chosen per call. Gson fills data as T only when given the
 * full parameterized type, as with a TypeToken; with the raw class, data arrives as a map instead.
 * Unlike the other beans, every field has a setter, so the client-side values can be written after
 * parsing.
 */
package com.landanex.aimi.business.bean.response.base;

import java.io.Serializable;

/**
 * Envelope of every server answer: status (1 = success, -1000 = login expired, see the presenters),
 * msg for the user, and the payload in data. api and type are not sent by the server: the presenter
 * sets them to the request path and the caller's request code, so a view can tell answers apart.
 */
public class BaseEntity<T> implements Serializable {
    /**
     * A missing status key leaves 0, which is neither success (1) nor login expired (-1000).
     */
    private int status;
    private String msg;
    private T data;
    private String api;
    private int type;
    /** Client side too: the multi-store switch value ("1" = on) the caller of a store save passed. */
    private String ismshop;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIsmshop() {
        return ismshop;
    }

    public void setIsmshop(String ismshop) {
        this.ismshop = ismshop;
    }
}

/*
 * Reads a status number and a msg string from a response; status is 0 and msg is null when their
 * keys are absent.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CodeEntity implements Serializable {
    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}

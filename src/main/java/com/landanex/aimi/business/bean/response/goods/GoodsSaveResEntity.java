/*
 * Carries a JSON reply's msg text and int status for callers to read; status reads 0 when its key
 * is absent, because Gson leaves primitives at their default.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsSaveResEntity implements Serializable {
    private String msg;
    private int status;
    private int type;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setType(int type) {
        this.type = type;
    }
}

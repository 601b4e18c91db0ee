/*
 * Maps an answer carrying an OssStsConfig under data, plus msg, status and type. Only type has a
 * setter, so it is the one value code can overwrite after Gson has parsed the rest.
 */
package com.landanex.aimi.business.bean.response;

import com.landanex.aimi.business.bean.oss.OssStsConfig;
import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OssStsConfigEntity implements Serializable {
    private OssStsConfig data;
    private String msg;
    private int status;
    private int type;

    public OssStsConfig getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

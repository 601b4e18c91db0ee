/*
 * Wraps the response, putting a top-level PrintTplDetailDataBean under its data key rather than a
 * nested DataBean class.
 */
package com.landanex.aimi.business.bean.response.print;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PrintTplDetail_resEntity implements Serializable {
    private PrintTplDetailDataBean data;

    public PrintTplDetailDataBean getData() {
        return data;
    }
}

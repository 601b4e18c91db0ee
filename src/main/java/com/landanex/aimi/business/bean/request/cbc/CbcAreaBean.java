/*
 * Holds one title string for a request body; it can be set but never read back in code.
 */
package com.landanex.aimi.business.bean.request.cbc;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class CbcAreaBean implements Serializable {
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Holds one line of text content with an id; content has both accessors, while id is exposed only
 * through its setter.
 */
package com.landanex.aimi.business.bean.dataBean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class AddLineDataBean implements Serializable {
    private String content;
    private String id;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }
}

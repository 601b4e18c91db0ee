/*
 * Carries a single id string parsed from JSON; any other keys in the response are ignored by the
 * parser.
 */
package com.landanex.aimi.business.bean.response.commonEntity.spec;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SpecResEntity implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}

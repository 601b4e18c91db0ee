/*
 * Maps an answer whose data array holds PrintSet_TplInfo_resEntity items, so every element is read
 * with the same id and title shape.
 */
package com.landanex.aimi.business.bean.response.base.print;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PrintSet_SelectTplLs_resEntity implements Serializable {
    private List<PrintSet_TplInfo_resEntity> data;

    public List<PrintSet_TplInfo_resEntity> getData() {
        return data;
    }
}

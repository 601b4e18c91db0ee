/*
 * Root of a three-level spec tree: data lists GoodsOneSpecEntity nodes, whose son lists hold
 * GoodsTwoSpecEntity nodes, whose son lists hold GoodsThreeSpecEntity nodes.
 */
package com.landanex.aimi.business.bean.response.setting;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsAllSpecEntity implements Serializable {
    private List<GoodsOneSpecEntity> data;

    public List<GoodsOneSpecEntity> getData() {
        return data;
    }
}

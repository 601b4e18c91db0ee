/*
 * Links an img String to a specid and unitid pair; FlashSaleTempSpecAboutEntity lists these in
 * sku_img_ls, and all three fields are read-only Strings.
 */
package com.landanex.aimi.business.bean.response.flashsale;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class FlashSaleSkuImageBean implements Serializable {
    private String img;
    private String specid;
    private String unitid;

    public String getImg() {
        return img;
    }

    public String getSpecid() {
        return specid;
    }

    public String getUnitid() {
        return unitid;
    }
}

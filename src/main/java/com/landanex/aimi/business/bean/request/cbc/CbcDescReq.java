package com.landanex.aimi.business.bean.request.cbc;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CbcDescReq implements Serializable {
    private List<String> img;
    private String txt;

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}

/*
 * Pairs a text with a list of image strings for a request body; the list is kept by reference, not
 * copied.
 */
package com.landanex.aimi.business.bean.request.cbc;

import java.io.Serializable;
import java.util.List;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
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

/*
 * Carries one note's text, status, image list and related id strings for a request body, filled
 * only through setters. The image list is kept by reference, not copied, and any setter left
 * uncalled leaves its field null.
 */
package com.landanex.aimi.business.bean.request.pre;

import java.io.Serializable;
import java.util.List;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class AddFollowNoteDataEntity implements Serializable {
    private String cid;
    private String customerid;
    private String id;
    private List<String> imgs;
    private String is2c;
    private String status;
    private String txt;

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public void setIs2c(String is2c) {
        this.is2c = is2c;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}

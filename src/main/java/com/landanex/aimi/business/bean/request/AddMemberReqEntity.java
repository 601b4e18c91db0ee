/*
 * Collects a member's profile, flags and the shops, stores and rights to link, then Gson turns it
 * into the request body; fields never set stay null and, under Gson's default settings, are left
 * out of the JSON.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class AddMemberReqEntity implements Serializable {
    private String avatar;
    private String cellphone;
    private String email;
    private String gender;
    private String id;
    private String isbind;
    /**
     * isbind and istop are strings, not booleans, so whatever text the caller sets is sent
     * unchanged.
     */
    private String istop;
    private String name;
    private String position;
    private List<String> rights;
    /**
     * An array, unlike the List fields beside it; Gson writes both the same way, as a JSON array
     * of strings.
     */
    private String[] shopid;
    private List<String> shopid_yd;
    private String status;
    private List<String> storeid;

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsbind(String isbind) {
        this.isbind = isbind;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRights(List<String> rights) {
        this.rights = rights;
    }

    public void setShopid(String[] shopid) {
        this.shopid = shopid;
    }

    public void setShopid_yd(List<String> shopid_yd) {
        this.shopid_yd = shopid_yd;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreid(List<String> storeid) {
        this.storeid = storeid;
    }
}

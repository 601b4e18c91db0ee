/*
 * Request body for registering a user through a WeChat account: the WeChat identifier, name,
 * contact, phone, verification code, permission type and shop id. Every field maps null to "" in
 * both its setter and its getter, so no getter returns null, even for a field that was never set.
 * The class performs no checks or formatting of its own.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * description ：微信注册用户请求Req
 */

public class RegisterByWeChatReq implements Serializable{


    private String unionid;//所属微信下标示
    private String name;//客户名字
    private String contacts;//联系人
    private String cellphone;//手机号
    /**
     * The class passes this string through as given; building the timestamp#code form is left to
     * the caller.
     */
    private String ckcode;//验证码 格式为时间戳#验证码
    private String btype;//权限
    private String setid;//店铺id


    /**
     * The parameter named cellPwd is stored as cellphone, with null becoming "".
     */
    public void setCellphone(String cellPwd) {
        this.cellphone = cellPwd == null ? "" : cellPwd;
    }

    public String getCellphone() {
        return cellphone == null ? "" : cellphone;
    }

    public void setCkcode(String ckcode) {
        this.ckcode = ckcode == null ? "" : ckcode;
    }

    public String getCkcode() {
        return ckcode == null ? "" : ckcode;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid == null ? "" : unionid;
    }

    public String getUnionid() {
        return unionid == null ? "" : unionid;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts == null ? "" : contacts;
    }

    public String getContacts() {
        return contacts == null ? "" : contacts;
    }

    public void setBtype(String btype) {
        this.btype = btype == null ? "" : btype;
    }

    public String getBtype() {
        return btype == null ? "" : btype;
    }

    public void setSetid(String setid) {
        this.setid = setid == null ? "" : setid;
    }

    public String getSetid() {
        return setid == null ? "" : setid;
    }


}

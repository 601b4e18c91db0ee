/*
 * Holds the fields of a login request as plain strings: setid, app, cellphone, email, the ckcode
 * value, wx_code, wx_app and pw, each with a pass-through getter and setter.
 */
package com.landanex.aimi.business.bean.request;

/**
 * No accessor checks or normalizes a value, so any field that was never set reads as null, and
 * callers decide which fields to fill.
 */
public class LoginReqEntity {
    private String setid;
    private String app;
    private String cellphone;
    private String email;
    private String ckcode; //验证码
    private String wx_code;
    private String wx_app;
    private String pw;

    public String getCkcode() {
        return ckcode;
    }

    public void setCkcode(String ckcode) {
        this.ckcode = ckcode;
    }

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public String getSetid() {
        return setid;
    }

    public void setSetid(String setid) {
        this.setid = setid;
    }

    public String getWx_code() {
        return wx_code;
    }

    public void setWx_code(String wx_code) {
        this.wx_code = wx_code;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getWx_app() {
        return wx_app;
    }

    public void setWx_app(String wx_app) {
        this.wx_app = wx_app;
    }

    public String getPw() {
        return pw;
    }

    public void setPw(String pw) {
        this.pw = pw;
    }
}

/*
 * Parameters for sharing a statement to a WeChat mini program: document type, customer id,
 * document id and a login-token flag. Each field maps null to "" on both set and get, so no getter
 * returns null.
 */
package com.landanex.aimi.business.bean.request;

/**
 * description ：对账单到小程序参数
 */
public class ShareStatementsToWxParam {

    private String type;//单据类型
    private String cpid;//客户id
    private String id;//采购单ID
    /**
     * Expects "0" or "1" as text; nothing here checks the value.
     */
    private String is_yy;//需登录token 0.不需要 1.需要
    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid == null ? "" : cpid;
    }

    public String getCpid() {
        return cpid == null ? "" : cpid;
    }
    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }
    public void setIs_yy(String is_yy) {
        this.is_yy = is_yy == null ? "" : is_yy;
    }

    public String getIs_yy() {
        return is_yy == null ? "" : is_yy;
    }
}

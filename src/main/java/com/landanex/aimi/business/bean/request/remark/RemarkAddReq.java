/*
 * Request body for creating or editing a quick reply or quick tag remark on some object, such as a
 * customer, in a given module. Text fields are null-safe through their accessors; the image list
 * is not.
 */
package com.landanex.aimi.business.bean.request.remark;

import java.io.Serializable;
import java.util.List;

/**
 * 快捷回复/快捷标签适用
 */
public class RemarkAddReq implements Serializable {
    private String txt;//[必填] 备注文本内容限制在200字
    private String id_txt;//备注id
    /**
     * A null id is stored as "", not "0", so a caller creating a new remark has to set "0"
     * explicitly.
     */
    private String id;//[必填]id=0为新建，不为0为修改
    private String md;//[必填] 备注模块(kh kh_auto kh_pool kh_sch kh_ts kh_wx xsd xs_mgr_list chuku cg_h ck_h ck_sp kh_xg_wx)
    private String isopen;//[必填] 权限 0-私有 1公开
    private String obj;//[必填]对象id，如客户id

    public void setId_txt(String id_txt) {
        this.id_txt = null == id_txt ? "" : id_txt;
    }

    public String getId_txt() {
        return null == id_txt ? "" : id_txt;
    }

    public void setIsopen(String isopen) {
        this.isopen = null == isopen ? "" : isopen;
    }

    public String getIsopen() {
        return null == isopen ? "" : isopen;
    }

    public void setMd(String md) {
        this.md = null == md ? "" : md;
    }

    public String getMd() {
        return null == md ? "" : md;
    }

    public void setObj(String obj) {
        this.obj = null == obj ? "" : obj;
    }

    public String getObj() {
        return null == obj ? "" : obj;
    }

    public void setId(String id) {
        this.id = null == id ? "" : id;
    }

    public String getId() {
        return null == id ? "" : id;
    }

    public void setTxt(String txt) {
        this.txt = null == txt ? "" : txt;
    }

    public String getTxt() {
        return null == txt ? "" : txt;
    }

    /**
     * Stored by reference with no null default, so an unset image list reads as null.
     */
    private List<String> imgs;

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<String> getImgs() {
        return imgs;
    }
}

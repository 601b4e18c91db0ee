/*
 * Holds one image entry for a goods detail: local image path, description, image id and goods id.
 * Every getter and setter maps null to an empty string, so even a fresh instance reads as empty
 * strings, never null.
 */
package com.landanex.aimi.business.bean;

public class AddGoodsDetailTempEntity {


    /**
     * tp_imgPath :
     * tp_desc :
     * tp_imgId :
     * tp_fid :
     */

    private String tp_imgPath;//本地图片地址
    private String tp_desc;//介绍
    private String tp_imgId;//图ID
    private String tp_fid;//商品ID（编辑传入）或临时分配的才ID（添加传入）

    public String getTp_imgPath() {
        return tp_imgPath == null ? "" : tp_imgPath;
    }

    public void setTp_imgPath(String tp_imgPath) {
        this.tp_imgPath = tp_imgPath == null ? "" : tp_imgPath;
    }

    public String getTp_desc() {
        return tp_desc == null ? "" : tp_desc;
    }

    public void setTp_desc(String tp_desc) {
        this.tp_desc = tp_desc == null ? "" : tp_desc;
    }

    public String getTp_imgId() {
        return tp_imgId == null ? "" : tp_imgId;
    }

    public void setTp_imgId(String tp_imgId) {
        this.tp_imgId = tp_imgId == null ? "" : tp_imgId;
    }

    public String getTp_fid() {
        return tp_fid == null ? "" : tp_fid;
    }

    public void setTp_fid(String tp_fid) {
        this.tp_fid = tp_fid == null ? "" : tp_fid;
    }
}

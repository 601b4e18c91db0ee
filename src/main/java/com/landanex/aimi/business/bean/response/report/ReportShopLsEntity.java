/*
 * Shop entry with an id, image, name and code. id, imgs and name turn null into an empty string
 * both ways, while code is stored and returned unchanged, so getCode can return null.
 */
package com.landanex.aimi.business.bean.response.report;

public class ReportShopLsEntity {

    private String id;
    private String imgs;
    private String name;
    private String code;

    public void setImgs(String value) {
        this.imgs = value == null ? "" : value;
    }

    public String getImgs() {
        return imgs == null ? "" : imgs;
    }

    public void setId(String value) {
        this.id = value == null ? "" : value;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setName(String value) {
        this.name = value == null ? "" : value;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

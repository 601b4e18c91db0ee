/*
 * Holds one brand record as seven independent String fields with plain accessors; being
 * Serializable with no declared serialVersionUID, it gets a JVM-computed version id that changes
 * whenever its fields change.
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;

public class ProjectBrand_dataEntity implements Serializable {

    private String id;
    private String title;
    private String logo_rel;
    private String logo;
    private String logo_big;
    private String txt;
    /**
     * Compared as text, so a check for the selected state reads "1".equals(getSelect()); the
     * default null equals neither "0" nor "1".
     */
    private String select;//资源选择中使用该字段；是否选中//0 否 1 是

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo_rel() {
        return logo_rel;
    }

    public void setLogo_rel(String logo_rel) {
        this.logo_rel = logo_rel;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLogo_big() {
        return logo_big;
    }

    public void setLogo_big(String logo_big) {
        this.logo_big = logo_big;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(String select) {
        this.select = select;
    }
}

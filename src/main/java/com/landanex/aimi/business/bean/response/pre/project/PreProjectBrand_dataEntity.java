package com.landanex.aimi.business.bean.response.pre.project;

/**
 * getId and getTitle never return null; an unset or null value reads as "".
 */
public class PreProjectBrand_dataEntity {
    private String id;
    private String title;

    /**
     * Starts false until setSelected is called.
     */
    private boolean isSelected;

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return this.id == null ? "" : id;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return this.title == null ? "" : title;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }
}

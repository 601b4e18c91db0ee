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

    // Selection mark of the picker list (1 = picked), kept on the client only.
    private int temp_select;

    public int getTemp_select() {
        return temp_select;
    }

    public void setTemp_select(int temp_select) {
        this.temp_select = temp_select;
    }

    /** The brand's display name, which the server sends as title. */
    public String getName() {
        return title;
    }
}

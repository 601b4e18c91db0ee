/*
 * Plain holder for one pay option with no logic; id and isck default to 0 and selected to false.
 */
package com.landanex.aimi.business.model.settings.store;

/**
 * One pay option of a pay group: the server's id, name and text, isck (1 = opened, may be ticked)
 * and whether the user ticked it.
 */
public class CloudStorePayItem {
    private int id;
    private String name;
    private String txt;
    private int isck;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public int getIsck() {
        return isck;
    }

    public void setIsck(int isck) {
        this.isck = isck;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Nothing here ties selected to isck, so code that ticks items must check isck itself before
     * setting true.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

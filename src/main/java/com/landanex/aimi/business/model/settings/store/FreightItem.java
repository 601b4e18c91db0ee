/*
 * Plain holder with no logic; selected starts false, and nothing here clears the other items when
 * one is set, so callers must keep a single choice in a list.
 */
package com.landanex.aimi.business.model.settings.store;

/**
 * A freight way row: its title and whether it is the chosen one.
 */
public class FreightItem {
    private String title;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

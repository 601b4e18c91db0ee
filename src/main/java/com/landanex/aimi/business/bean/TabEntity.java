/*
 * Supplies a title and two icon resource ids to a tab layout through the CustomTabEntity getters.
 */
package com.landanex.aimi.business.bean;

import com.flyco.tablayout.listener.CustomTabEntity;
import java.io.Serializable;

/**
 * One tab of a CommonTabLayout: its title and the selected/unselected icon resources.
 */
public class TabEntity implements Serializable, CustomTabEntity {
    private int selectedIcon;
    private String title;
    private int unSelectedIcon;

    /**
     * Leaves title null and both icons at 0.
     */
    public TabEntity() {
    }

    /**
     * The order is title, selected icon, unselected icon. Swapping the two ints still compiles but
     * shows each icon in the wrong state.
     */
    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}

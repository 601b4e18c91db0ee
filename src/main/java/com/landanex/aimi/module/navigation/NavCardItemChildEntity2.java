/*
 * Holds a title and a togo code, both fixed at construction. Neither is checked, so either is null
 * if it was passed as null.
 */
package com.landanex.aimi.module.navigation;

/**
 * One entry of a grid card (NavCardItemEntity2): its title and the navigation code (togo) of the
 * screen it opens.
 */
public class NavCardItemChildEntity2 {
    private String title;
    private String togo;

    public NavCardItemChildEntity2(String title, String togo) {
        this.title = title;
        this.togo = togo;
    }

    public String getTitle() {
        return title;
    }

    public String getTogo() {
        return togo;
    }
}

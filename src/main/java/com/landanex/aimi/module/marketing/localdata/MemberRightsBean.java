/*
 * Holds one member-level right while it is being edited: its title, text, three icon values and
 * the list row it came from. Being Serializable, the whole bean can go into an Intent or Bundle,
 * travel to the edit screen and come back. The fields are plain properties with no checks, and
 * each stays null until it is set.
 */
package com.landanex.aimi.module.marketing.localdata;

import java.io.Serializable;

/**
 * 会员权益: one right of a member level (r_m of the level form). icon_big is the image shown (a local
 * path before upload, a full URL after), icon_rel its stored relative path, icon the value sent on
 * save. position is the row in the editing list, carried to the edit screen and back.
 */
public class MemberRightsBean implements Serializable {
    private String title;
    private String txt;
    private String icon;
    private String icon_big;
    private String icon_rel;
    /**
     * Defaults to 0, so a bean never given a position maps back to the first row.
     */
    private int position;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon_big() {
        return icon_big;
    }

    public void setIcon_big(String icon_big) {
        this.icon_big = icon_big;
    }

    public String getIcon_rel() {
        return icon_rel;
    }

    public void setIcon_rel(String icon_rel) {
        this.icon_rel = icon_rel;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

/*
 * Navigation entry holding a name, two int icon values for the checked and unchecked states, and a
 * check flag. Values are stored and returned as given, name may be null, and nothing here chooses
 * which icon applies.
 */
package com.landanex.aimi.business.bean;

public class NavigationItemEntity {
    private String name ;
    private int checkedIcon ;
    private int unCheckIcon ;
   private boolean check ;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCheckedIcon() {
        return checkedIcon;
    }

    public void setCheckedIcon(int checkedIcon) {
        this.checkedIcon = checkedIcon;
    }

    public int getUnCheckIcon() {
        return unCheckIcon;
    }

    public void setUnCheckIcon(int unCheckIcon) {
        this.unCheckIcon = unCheckIcon;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}

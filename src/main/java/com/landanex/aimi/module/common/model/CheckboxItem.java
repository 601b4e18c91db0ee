/*
 * A settings-list row with a title and a ticked flag.
 */
package com.landanex.aimi.module.common.model;

/**
 * A settings row with a check box: a title and whether it is ticked.
 */
public class CheckboxItem extends Item {
    /**
     * False until set.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}

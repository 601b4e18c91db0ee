/*
 * Plain mutable holder for one free-freight rule, filled through setters and read back through
 * getters. Nothing here checks the values.
 */
package com.landanex.aimi.module.setting.store.model;

/**
 * A free-freight rule row: "title count unit" (e.g. 订单满 1000 元免运费) and whether it is ticked.
 */
public class FreightTemp {
    private String title;
    private boolean checked;
    /**
     * Starts at 0 and checked starts false until set. Title and unit start null.
     */
    private int count;
    private String unit;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}

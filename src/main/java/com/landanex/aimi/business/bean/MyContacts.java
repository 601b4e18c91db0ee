/*
 * Contact record holding name, cellphone, company and note text plus a selection flag. Every text
 * setter and getter turns null into an empty string, so reads never return null, even on a fresh
 * object.
 */
package com.landanex.aimi.business.bean;

public class MyContacts {
    private String name;
    private String cellphone;
    private String company;
    private String note;
    private boolean isSelected;//是否选择添加

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getName() {
        return name == null ? "" : name;
    }


    public void setCellphone(String cellphone) {
        this.cellphone = cellphone == null ? "" : cellphone;
    }

    public String getCellphone() {
        return cellphone == null ? "" : cellphone;
    }

    public void setCompany(String company) {
        this.company = company == null ? "" : company;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }


    public void setNote(String note) {
        this.note = note == null ? "" : note;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    /**
     * setSelected and isSelected work on the isSelected field, which defaults to false.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }


}

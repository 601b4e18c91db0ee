/*
 * Returns a selection: the two-argument constructor fills the list and title for a multi-choice
 * result, while id and title are set through setters for a single choice.
 */
package com.landanex.aimi.business.bean.eventBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Event payload of a selection screen: the chosen ids, their joined titles, or one id and title.
 */
public class EventResultBean implements Serializable {
    private ArrayList<String> datas;
    private String id;
    private String title;

    public EventResultBean() {
    }

    /**
     * Stores the given list itself, not a copy, so later changes by the sender show through
     * getDatas; id stays null.
     */
    public EventResultBean(ArrayList<String> datas, String title) {
        this.datas = datas;
        this.title = title;
    }

    public ArrayList<String> getDatas() {
        return datas;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

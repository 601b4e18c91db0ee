// Stand-in for CityBean (library CityPickerView), not served by any registry: only the members this app calls.
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

/** A region with its id, name and sub-regions. */
public class CityBean {
    private final String id;
    private final String name;
    private final List<Object> children = new ArrayList<>();

    public CityBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The sub-regions (cities of a province, districts of a city). */
    public List<Object> getChildren() {
        return children;
    }

    @Override
    public String toString() {
        return name;
    }
}

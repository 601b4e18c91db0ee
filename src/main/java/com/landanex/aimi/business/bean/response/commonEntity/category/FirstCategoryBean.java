/*
 * Top level of a category tree: each entry has id, title and num strings and a son list of
 * SecondCategoryBean children. num stays a string, so a count like "12" needs parsing before any
 * arithmetic.
 */
package com.landanex.aimi.business.bean.response.commonEntity.category;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class FirstCategoryBean implements Serializable {
    private String id;
    private String num;
    private List<SecondCategoryBean> son;
    private String title;

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public List<SecondCategoryBean> getSon() {
        return son;
    }

    public String getTitle() {
        return title;
    }
}

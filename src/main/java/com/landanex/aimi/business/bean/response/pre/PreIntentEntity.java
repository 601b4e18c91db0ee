/*
 * Holds a search keyword and a search type, which read as empty rather than null, plus an int
 * index that selects which category the search applies to.
 */
package com.landanex.aimi.business.bean.response.pre;

public class PreIntentEntity {

    private String search_kw;
    private String search_type;

    private int index;// 0转介绍老带新  1来源分类一级  2来源分类二级  3分类  4 顾问

    public void setSearch_kw(String search_kw) {
        this.search_kw = null == search_kw ? "" : search_kw;
    }

    public void setSearch_type(String search_type) {
        this.search_type = null == search_type ? "" : search_type;
    }

    public String getSearch_kw() {
        return null == search_kw ? "" : search_kw;
    }

    public String getSearch_type() {
        return null == search_type ? "" : search_type;
    }

    /**
     * The index reads 0, the first listed choice, when it was never set.
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}

/*
 * Bundles a time string, a TreasureCountBean and a list of TreasureDetailLsInnerBean rows, the
 * same pieces the header and item constructors of TreasureDetailLsSectionEntity take; all getters
 * may return null.
 */
package com.landanex.aimi.business.bean.response.treasure;

import java.util.List;

public class TreasureDetailLsBean {

    private String time;
    private TreasureCountBean count;
    private List<TreasureDetailLsInnerBean> ls;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public TreasureCountBean getCount() {
        return count;
    }

    public void setCount(TreasureCountBean count) {
        this.count = count;
    }

    public List<TreasureDetailLsInnerBean> getLs() {
        return ls;
    }

    public void setLs(List<TreasureDetailLsInnerBean> ls) {
        this.ls = ls;
    }
}

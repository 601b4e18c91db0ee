/*
 * Groups three lists of MarTreasureTopInnerBean under in, out and give; getters return the stored
 * references, so an absent list reads as null.
 */
package com.landanex.aimi.business.bean.response.treasure;

import java.util.List;

public class MarTreasureTopEntity {

    private List<MarTreasureTopInnerBean> in;
    private List<MarTreasureTopInnerBean> out;
    private List<MarTreasureTopInnerBean> give;

    /**
     * No empty-list fallback here, unlike MarTreasureLsEntity.DataBean.
     */
    public List<MarTreasureTopInnerBean> getIn() {
        return in;
    }

    public void setIn(List<MarTreasureTopInnerBean> in) {
        this.in = in;
    }

    public List<MarTreasureTopInnerBean> getOut() {
        return out;
    }

    public void setOut(List<MarTreasureTopInnerBean> out) {
        this.out = out;
    }

    public List<MarTreasureTopInnerBean> getGive() {
        return give;
    }

    public void setGive(List<MarTreasureTopInnerBean> give) {
        this.give = give;
    }
}

/*
 * Carries a goods id and a tag in public mutable fields. The constructor takes goodsId first, then
 * tag.
 */
package com.landanex.aimi.business.bean.eventBean;

public class EventJumpStockDetailBean {
    public String tag;
    public String goodsId;
    public EventJumpStockDetailBean(String goodsId, String tag) {
        this.goodsId = goodsId;
        this.tag=tag;
    }
}

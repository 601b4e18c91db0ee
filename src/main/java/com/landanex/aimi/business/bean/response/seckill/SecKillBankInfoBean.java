/*
 * Groups the buyer-side and seller-side bank records into one serializable response. Per the field
 * comments either side may be null, and these accessors pass null through without the empty-string
 * substitution the inner bean applies.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;

/**
 * 类功能描述：秒杀活动---展示付款方信息/确认收款方信息
 */

public class SecKillBankInfoBean implements Serializable {

    private SecKillBankBuyerOrSellerInfoBean buy;//数据为null或对象
    private SecKillBankBuyerOrSellerInfoBean sell;//数据为null或对象

    public SecKillBankBuyerOrSellerInfoBean getBuy() {
        return buy;
    }

    public void setBuy(SecKillBankBuyerOrSellerInfoBean buy) {
        this.buy = buy;
    }

    public SecKillBankBuyerOrSellerInfoBean getSell() {
        return sell;
    }

    public void setSell(SecKillBankBuyerOrSellerInfoBean sell) {
        this.sell = sell;
    }

}

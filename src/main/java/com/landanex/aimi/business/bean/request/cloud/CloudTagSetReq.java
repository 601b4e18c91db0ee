/*
 * Pairs an item id with a YunshopGoodsTagEntity; id reads as an empty string when null, but
 * tag_info is kept and returned as given, null included.
 */
package com.landanex.aimi.business.bean.request.cloud;

import com.landanex.aimi.business.bean.response.cloud.YunshopGoodsTagEntity;

public class CloudTagSetReq {
    private String id;// 商品id
    private YunshopGoodsTagEntity tag_info;

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setTag_info(YunshopGoodsTagEntity tag_info) {
        this.tag_info = tag_info;
    }

    public YunshopGoodsTagEntity getTag_info() {
        return tag_info;
    }
}

/*
 * Holds the address strings for one goods detail image. Only imgs_rel and imgs_big have accessors,
 * and imgs_big is the one the detail image adapter loads.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.goods;

public class SecondKillGoodsDetailImgBean {
    private String imgs;
    private String imgs_rel;
    private String imgs_big;

    public String getImgs_rel() {
        return imgs_rel;
    }

    public void setImgs_rel(String imgs_rel) {
        this.imgs_rel = imgs_rel;
    }

    public String getImgs_big() {
        return imgs_big;
    }

    public void setImgs_big(String imgs_big) {
        this.imgs_big = imgs_big;
    }
}

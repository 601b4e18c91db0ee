/*
 * Leaf tier of the classification tree. It implements MultiItemEntity but is not expandable, so it
 * holds no children, and it carries two parent references, fid and fidfid, which only the
 * six-argument constructor sets.
 */
package com.landanex.aimi.business.bean.response.commonEntity.classify;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ThreeClassifyItem implements MultiItemEntity {

    public String title;
    public String id;
    public String fid;
    public String fidfid;
    public String sort;

    private String num_gd;
    public String lever;

    public ThreeClassifyItem(String title, String id, String fid, String fidfid, String sort, String lever) {
        this.title = title;
        this.id = id;
        this.fid = fid;
        this.fidfid = fidfid;
        this.sort = sort;
        this.lever = lever;
    }

    /**
     * Leaves fid, fidfid, sort, lever and num_gd null.
     */
    public ThreeClassifyItem(String title, String id) {
        this.title = title;
        this.id = id;
    }

    public String getNum_gd() {
        return num_gd;
    }

    public void setNum_gd(String num_gd) {
        this.num_gd = num_gd;
    }


    @Override
    public int getItemType() {
        return 3;
    }

}

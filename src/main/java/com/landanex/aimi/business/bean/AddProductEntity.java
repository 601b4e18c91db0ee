/*
 * Pairs an image path, description and id with a list of child LocalMedia items from the picture
 * library. The string fields map null to empty on both get and set. The child list is stored and
 * returned exactly as given, so it can be null.
 */
package com.landanex.aimi.business.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class AddProductEntity {
    private String imgPath;// 图片地址
    private String desc;// 描述
    private String imgId;// ID
    private List<LocalMedia> childImgs;// 子节点图片列表


    public String getImgPath() {
        return imgPath == null ? "" : imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath == null ? "" : imgPath;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc == null ? "" : desc;
    }

    public String getImgId() {
        return imgId == null ? "" : imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId == null ? "" : imgId;
    }

    public List<LocalMedia> getChildImgs() {
        return childImgs;
    }

    public void setChildImgs(List<LocalMedia> childImgs) {
        this.childImgs = childImgs;
    }
}

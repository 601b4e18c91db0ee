/*
 * Response holder for a notice screen: one CloudStoreNoticeBeanResEntity plus three option lists,
 * for font size, text color and show type. All four members are plain references with no null
 * handling, so each stays null until its setter is called.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * 公告列表
 */

public class CloudStoreNoticeResEntity implements Serializable {
    /**
     * notice : {"id":61,"ntitle":"777","uid":1037,"cid":16,"ntxt":"<p>8888<\/p>","ntime":0,"token":"","color":0,"txt_bg":"","is_show":0,"tposition":2,"txt_size":14,"speed":5,"stype":1}
     * size_ls : [{"id":"14","val":"正常"},{"id":"16","val":"大号"},{"id":"12","val":"小号"}]
     * color_ls : [{"id":"0","val":"默认黑色"},{"id":"1","val":"红色"},{"id":"2","val":"紫色"}]
     */

    private CloudStoreNoticeBeanResEntity notice;
    private List<CloudStoreNoticeFontSizeListResEntity> size_ls;
    private List<CloudStoreNoticeTxtColorListResEntity> color_ls;
    /**
     * stype_ls does not appear in the sample above. Nothing here fills it, so it stays null unless
     * setStype_ls is called, and readers should check for null before iterating.
     */
    private List<CloudStoreNoticeShowTypeListResEntity> stype_ls;

    public CloudStoreNoticeBeanResEntity getNotice() {
        return notice;
    }

    public void setNotice(CloudStoreNoticeBeanResEntity notice) {
        this.notice = notice;
    }

    public List<CloudStoreNoticeFontSizeListResEntity> getSize_ls() {
        return size_ls;
    }

    public void setSize_ls(List<CloudStoreNoticeFontSizeListResEntity> size_ls) {
        this.size_ls = size_ls;
    }

    public List<CloudStoreNoticeTxtColorListResEntity> getColor_ls() {
        return color_ls;
    }

    public void setColor_ls(List<CloudStoreNoticeTxtColorListResEntity> color_ls) {
        this.color_ls = color_ls;
    }

    public List<CloudStoreNoticeShowTypeListResEntity> getStype_ls() {
        return stype_ls;
    }

    public void setStype_ls(List<CloudStoreNoticeShowTypeListResEntity> stype_ls) {
        this.stype_ls = stype_ls;
    }
}

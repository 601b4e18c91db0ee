/*
 * Holds the three lists sent when saving and publishing: cy_ls of card beans, and ksdh_ls and
 * wztj_ls of nav beans. All three reuse the nested types of OvInfoResEntity. The lists are stored
 * and returned by reference with no null handling, so an unset list reads as null, and changes
 * made through a getter alter this bean's content.
 */
package com.landanex.aimi.business.bean.request.overview;

import com.landanex.aimi.business.bean.response.overview.OvInfoResEntity;

import java.util.List;

/**
 * 保存&发布参数实体类
 */
public class OvSaveInfoReqEntity {

    private List<OvInfoResEntity.CardBean> cy_ls;
    private List<OvInfoResEntity.NavLsBean> ksdh_ls;
    private List<OvInfoResEntity.NavLsBean> wztj_ls;

    public List<OvInfoResEntity.CardBean> getCy_ls() {
        return cy_ls;
    }

    public void setCy_ls(List<OvInfoResEntity.CardBean> cy_ls) {
        this.cy_ls = cy_ls;
    }

    public List<OvInfoResEntity.NavLsBean> getKsdh_ls() {
        return ksdh_ls;
    }

    public void setKsdh_ls(List<OvInfoResEntity.NavLsBean> ksdh_ls) {
        this.ksdh_ls = ksdh_ls;
    }

    public List<OvInfoResEntity.NavLsBean> getWztj_ls() {
        return wztj_ls;
    }

    public void setWztj_ls(List<OvInfoResEntity.NavLsBean> wztj_ls) {
        this.wztj_ls = wztj_ls;
    }
}

/*
 * Groups results into four lists, gd, custom, supp and xm, all holding GlobalPubSearchEsLsEntity
 * items. Each setter stores its list as given and each getter returns that same reference, so a
 * list never set reads as null and callers must check before iterating.
 */
package com.landanex.aimi.business.bean.response.search;

import java.util.List;

public class GlobalPubHybridSearchEsLsEntity {

    private List<GlobalPubSearchEsLsEntity> gd;
    private List<GlobalPubSearchEsLsEntity> custom;
    private List<GlobalPubSearchEsLsEntity> supp;
    private List<GlobalPubSearchEsLsEntity> xm;

    public void setGd(List<GlobalPubSearchEsLsEntity> gd) {
        this.gd = gd;
    }

    public List<GlobalPubSearchEsLsEntity> getGd() {
        return gd;
    }

    public void setCustom(List<GlobalPubSearchEsLsEntity> custom) {
        this.custom = custom;
    }

    public List<GlobalPubSearchEsLsEntity> getCustom() {
        return custom;
    }

    public void setSupp(List<GlobalPubSearchEsLsEntity> supp) {
        this.supp = supp;
    }

    public List<GlobalPubSearchEsLsEntity> getSupp() {
        return supp;
    }

    public void setXm(List<GlobalPubSearchEsLsEntity> xm) {
        this.xm = xm;
    }

    public List<GlobalPubSearchEsLsEntity> getXm() {
        return xm;
    }

}

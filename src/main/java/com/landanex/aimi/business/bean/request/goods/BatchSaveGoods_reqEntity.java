/*
 * Bundles three string lists, gdids, idyun and tags, with catid and ch into one batch request
 * body. The lists are stored by reference, not copied, so a list changed after its setter call but
 * before serialization is sent in its changed form, and an unset list stays null.
 */
package com.landanex.aimi.business.bean.request.goods;

import java.io.Serializable;
import java.util.List;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class BatchSaveGoods_reqEntity implements Serializable {
    private String catid;
    private String ch;
    private List<String> gdids;
    private List<String> idyun;
    private List<String> tags;

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setGdids(List<String> gdids) {
        this.gdids = gdids;
    }

    public void setIdyun(List<String> idyun) {
        this.idyun = idyun;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}

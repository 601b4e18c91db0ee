/*
 * Pairs a GuidePage from the com.app.hubert.guide library with a title and body text. The title
 * and content accessors turn null into an empty string on both set and get, so they never return
 * null. The guidePage field has no such guard.
 */
package com.landanex.aimi.business.bean.dataBean.guide;

import com.app.hubert.guide.model.GuidePage;

public class CurtainGuidePageBean {
    private GuidePage guidePage;
    private String title;
    private String content;

    public void setGuidePage(GuidePage guidePage) {
        this.guidePage = guidePage;
    }

    public GuidePage getGuidePage() {
        return guidePage;
    }

    public void setTitle(String title) {
        this.title = title==null?"":title;
    }

    public String getTitle() {
        return title==null?"":title;
    }

    public void setContent(String content) {
        this.content = content==null?"":content;
    }

    public String getContent() {
        return content==null?"":content;
    }
}

/*
 * Holds a tip's title, content and guideType as strings. Every setter stores an empty string in
 * place of null, and every getter also maps a null field to empty, so an unset bean reads as three
 * empty strings.
 */
package com.landanex.aimi.business.bean.dataBean.guide;

public class GuideTipBean {
    private String title;
    private String content;
    private String guideType;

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

    public void setGuideType(String guideType) {
        this.guideType = guideType==null?"":guideType;
    }

    public String getGuideType() {
        return guideType==null?"":guideType;
    }
}

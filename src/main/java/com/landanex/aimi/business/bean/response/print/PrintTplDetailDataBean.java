/*
 * Holds a template made of head, body and foot lists of row beans, plus font_size, paper_cmp,
 * paper_wh and title strings, a paper_wh_ls list of PrintPagerSizeResEntity options and a
 * widthMoreThan flag. Unlike most beans here it has setters for nearly every field, so code can
 * change the template after Gson fills it. Only paper_wh_ls has no setter.
 */
package com.landanex.aimi.business.bean.response.print;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PrintTplDetailDataBean implements Serializable {
    private List<PrintTplDetailBodyBean> body;
    private String font_size;
    private List<PrintTplDetailFootBean> foot;
    private List<PrintTplDetailHeadBean> head;
    private String paper_cmp;
    /**
     * paper_wh is a single string, and nothing here checks that it matches any val in paper_wh_ls,
     * so the caller must keep the two consistent.
     */
    private String paper_wh;
    private List<PrintPagerSizeResEntity> paper_wh_ls;
    private String title;
    /**
     * A primitive boolean, so it stays false until it is set or read as true from the JSON.
     */
    private boolean widthMoreThan;

    public List<PrintTplDetailBodyBean> getBody() {
        return body;
    }

    public void setBody(List<PrintTplDetailBodyBean> body) {
        this.body = body;
    }

    public String getFont_size() {
        return font_size;
    }

    public void setFont_size(String font_size) {
        this.font_size = font_size;
    }

    public List<PrintTplDetailFootBean> getFoot() {
        return foot;
    }

    public void setFoot(List<PrintTplDetailFootBean> foot) {
        this.foot = foot;
    }

    public List<PrintTplDetailHeadBean> getHead() {
        return head;
    }

    public void setHead(List<PrintTplDetailHeadBean> head) {
        this.head = head;
    }

    public String getPaper_cmp() {
        return paper_cmp;
    }

    public void setPaper_cmp(String paper_cmp) {
        this.paper_cmp = paper_cmp;
    }

    public String getPaper_wh() {
        return paper_wh;
    }

    public void setPaper_wh(String paper_wh) {
        this.paper_wh = paper_wh;
    }

    public List<PrintPagerSizeResEntity> getPaper_wh_ls() {
        return paper_wh_ls;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isWidthMoreThan() {
        return widthMoreThan;
    }

    public void setWidthMoreThan(boolean widthMoreThan) {
        this.widthMoreThan = widthMoreThan;
    }
}

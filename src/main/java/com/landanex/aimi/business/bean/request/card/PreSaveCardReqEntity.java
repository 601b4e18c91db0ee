/*
 * Carries the fields of a card save request as strings plus three lists, one of which holds
 * PreCardGoodsReqEntity items. Each string setter stores an empty string in place of null, and
 * each string getter repeats that check, so a field never set still reads as empty. The list
 * fields work differently: their setters store whatever is passed, null included, and their
 * getters substitute an empty list on read.
 */
package com.landanex.aimi.business.bean.request.card;

import java.util.ArrayList;
import java.util.List;

public class PreSaveCardReqEntity {
    private String act;
    private String id;
    private String type;
    private String title;
    private String price;
    private String times;
    private String outday;
    private String color;
    private String desc;
    /**
     * The setter keeps the caller's list object itself, not a copy, so later changes to that list
     * show through this bean.
     */
    private List<PreCardGoodsReqEntity> gd_ls;
    private String status;

    private List<String> onsale_yds;
    private String onsale_isold;
    /* 1企业，2个人 */
    private List<String> onsale_typeid;

    public String getAct() {
        return act == null ? "" : act;
    }

    public void setAct(String act) {
        this.act = act == null ? "" : act;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getTimes() {
        return times == null ? "" : times;
    }

    public void setTimes(String times) {
        this.times = times == null ? "" : times;
    }

    public String getOutday() {
        return outday == null ? "" : outday;
    }

    public void setOutday(String outday) {
        this.outday = outday == null ? "" : outday;
    }

    public String getColor() {
        return color == null ? "" : color;
    }

    public void setColor(String color) {
        this.color = color == null ? "" : color;
    }

    public String getDesc() {
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc == null ? "" : desc;
    }

    /**
     * When gd_ls is null this returns a new ArrayList that is not saved into the field, so items
     * added to the returned list are not kept; call setGd_ls to attach a list first.
     */
    public List<PreCardGoodsReqEntity> getGd_ls() {
        return gd_ls == null ? new ArrayList<>() : gd_ls;
    }

    public void setGd_ls(List<PreCardGoodsReqEntity> gd_ls) {
        this.gd_ls = gd_ls;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    /**
     * Follows the same rule as getGd_ls: the empty list returned for a null field is new on each
     * call and is not stored.
     */
    public List<String> getOnsale_yds() {
        return onsale_yds == null ? new ArrayList<>() : onsale_yds;
    }

    public void setOnsale_yds(List<String> onsale_yds) {
        this.onsale_yds = onsale_yds;
    }

    public String getOnsale_isold() {
        return onsale_isold == null ? "" : onsale_isold;
    }

    public void setOnsale_isold(String onsale_isold) {
        this.onsale_isold = onsale_isold == null ? "" : onsale_isold;
    }

    public List<String> getOnsale_typeid() {
        return onsale_typeid == null ? new ArrayList<>() : onsale_typeid;
    }

    public void setOnsale_typeid(List<String> onsale_typeid) {
        this.onsale_typeid = onsale_typeid;
    }
}

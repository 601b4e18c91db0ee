/*
 * Carries the data for adding or editing a printer: its title, paper width, optional IP, the
 * service types it prints, and the shops, branches and stores it is opened for. The String fields
 * are normalized so their getters never return null, while the list fields are passed through
 * untouched.
 */
package com.landanex.aimi.business.bean.request.print;

import java.util.List;

/**
 * Function: 添加打印机
 */
public class PrinterSaveEntity {
    private String id;   //可为空   添加打印机的id（为空是添加，否则是修改）
    private String title;   //不能为空   打印机标题
    private String paperw;   //不能为空   纸张宽度
    private String ip;   //可为空   打印机IP
    /**
     * Codes are strings, so a list such as ["1","4"] binds the printer to sales and stock-in
     * printing.
     */
    private List<String> ch;  //不能为空   关联服务类型：（1销售 2采购 3仓库 4入库 ；5预约 6对账 7调拨 10配货）
    private List<String> shopids;  //可为空,但 可选（可选的id，id=0时则开通全部门店 ）"shopid"//[{"shopid 0","shopid_yds":""}]
    private List<String> shopid_yds;  //可为空,但 可选（分店，id_yds=0时则开通全部员订单）
    private List<String> storeids;  //可为空,但可选（门店，id=0时则开通全部店）"storeid"
    private String status;//可选

    /**
     * The setter stores null as "" and the getter maps null to "" again, so status reads "" even
     * if the setter was never called.
     */
    public void setStatus(String status) {
        this.status = null == status ? "" : status;
    }

    public String getStatus() {
        return null == status ? "" : status;
    }

    public void setId(String id) {
        this.id = null == id ? "" : id;
    }

    public String getId() {
        return null == id ? "" : id;
    }

    public void setTitle(String title) {
        this.title = null == title ? "" : title;
    }

    public String getTitle() {
        return null == title ? "" : title;
    }

    public void setPaperw(String paperw) {
        this.paperw = null == paperw ? "" : paperw;
    }

    public String getPaperw() {
        return null == paperw ? "" : paperw;
    }

    public void setIp(String ip) {
        this.ip = null == ip ? "" : ip;
    }

    public String getIp() {
        return null == ip ? "" : ip;
    }

    /**
     * The list is kept by reference, with no copy and no null default. Later changes the caller
     * makes to the list show up here, and an unset list reads as null.
     */
    public void setShopid_yds(List<String> shopid_yds) {
        this.shopid_yds = shopid_yds;
    }

    public List<String> getShopid_yds() {
        return shopid_yds;
    }

    public void setShopids(List<String> shopids) {
        this.shopids = shopids;
    }

    public List<String> getShopids() {
        return shopids;
    }

    public void setStoreids(List<String> storeids) {
        this.storeids = storeids;
    }

    public List<String> getStoreids() {
        return storeids;
    }

    public void setCh(List<String> ch) {
        this.ch = ch;
    }

    public List<String> getCh() {
        return ch;
    }

}

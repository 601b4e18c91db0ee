/*
 * Holds one project or order row for a customer: customer contact fields, service-count text,
 * dates, display text, and shop and staff names, plus a quantity that starts at 1 and a selection
 * flag. Null handling is split. The customer, count, date and booking-text strings map null to
 * empty in both setter and getter. proid, gdid, serv_left, serv_total, shopid, customerid, title,
 * txt_title, the two image fields and shop_name pass values through unchanged and may read as
 * null. Every field is a string or a primitive, so Java serialization of an instance needs no
 * other serializable types.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;

//项目未预约跟进
public class PreProjectLsEntity implements Serializable{
    /**
     * proid passes through raw while book_proid is null-guarded, so only getBook_proid is sure to
     * return non-null.
     */
    private String proid;//项目订单id 若无可能是别的订单类型
    private String gdid;//商品id
    private String book_proid;//预约的proid
    private String customer_name;//客户名称
    private String customer_cellphone;//客户电话
    private String customer_avatar;//客户头像

    /**
     * A float, unlike the other serv_ fields, which are strings. It reads 0.0 until set and needs
     * no parsing.
     */
    private float serv_qty;// 订单卡有效期
    private String times;//服务次数
    /**
     * serv_qty_total, serv_qty_cut and serv_left are stored independently as text. Nothing here
     * derives the remainder: setting a total of "10" and a used count of "3" does not make
     * serv_left "7", so a caller that changes one must update the others.
     */
    private String serv_qty_total;//总可预约次数
    private String serv_qty_cut;//已预约次数
    private String serv_left;//剩余次数
    private String serv_price;
    private String serv_total;
    private String serv_total_pro;
    /**
     * Not null-guarded, unlike customer_name, customer_cellphone and customer_avatar, so
     * getCustomerid can return null.
     */
    private String customerid;
    /**
     * A primitive int, so it reads 0 until set.
     */
    private int serviceCounts;// 服务订单的数量

    private String start_date;//起始日期
    private String end_date;//截至日期
    private String endtime_txt;//日期区间
    private String total_tlong;//预约项目总耗时

    private String title;
    private String txt_title;//项目的描述文本
    private String img_small;
    private String img_big;

    private String shopid;
    private String shop_name;
    private String staff_name;// 美容顾问名称
    private String timestr_bk_txt;//项目已预约

    /**
     * Starts at 1 rather than 0, so an item that was never adjusted already counts as one.
     * setAddNum accepts any int, including 0 or negatives.
     */
    private int addNum = 1;//加的数量

    /**
     * Defaults to false. Its accessors follow the bean style setSelected and isSelected.
     */
    private boolean isSelected;//已选择的项目亦不能预约并是否选中

    /**
     * Getters in the guarded group repeat the null check, so a field that was never assigned, and
     * is therefore still null, also reads as empty.
     */
    public String getTimes() {
        return null == times ? "" : times;
    }

    public void setTimes(String times) {
        this.times = null == times ? "" : times;
    }

    public String getServ_qty_cut() {
        return null == serv_qty_cut ? "" : serv_qty_cut;
    }

    public void setServ_qty_cut(String serv_qty_cut) {
        this.serv_qty_cut = null == serv_qty_cut ? "" : serv_qty_cut;
    }

    public String getTimestr_bk_txt() {
        return null == timestr_bk_txt ? "" : timestr_bk_txt;
    }

    public void setTimestr_bk_txt(String timestr_bk_txt) {
        this.timestr_bk_txt = null == timestr_bk_txt ? "" : timestr_bk_txt;
    }

    public int getServiceCounts() {
        return serviceCounts;
    }

    public void setServiceCounts(int serviceCounts) {
        this.serviceCounts = serviceCounts;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = null == customer_name ? "" : customer_name;
    }

    public String getCustomer_name() {
        return null == customer_name ? "" : customer_name;
    }

    public void setCustomer_cellphone(String customer_cellphone) {
        this.customer_cellphone = null == customer_cellphone ? "" : customer_cellphone;
    }

    public String getCustomer_cellphone() {
        return null == customer_cellphone ? "" : customer_cellphone;
    }

    public void setCustomer_avatar(String customer_avatar) {
        this.customer_avatar = null == customer_avatar ? "" : customer_avatar;
    }

    public String getCustomer_avatar() {
        return null == customer_avatar ? "" : customer_avatar;
    }

    public void setTotal_tlong(String total_tlong) {
        this.total_tlong = null == total_tlong ? "" : total_tlong;
    }

    public String getTotal_tlong() {
        return null == total_tlong ? "" : total_tlong;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = null == staff_name ? "" : staff_name;
    }

    public String getStaff_name() {
        return null == staff_name ? "" : staff_name;
    }

    public void setServ_qty_total(String serv_qty_total) {
        this.serv_qty_total = null == serv_qty_total ? "" : serv_qty_total;
    }

    public String getServ_qty_total() {
        return null == serv_qty_total ? "" : serv_qty_total;
    }

    public void setServ_total_pro(String serv_total_pro) {
        this.serv_total_pro = null == serv_total_pro ? "" : serv_total_pro;
    }

    public String getServ_total_pro() {
        return null == serv_total_pro ? "" : serv_total_pro;
    }

    public void setServ_price(String serv_price) {
        this.serv_price = null == serv_price ? "" : serv_price;
    }

    public String getServ_price() {
        return null == serv_price ? "" : serv_price;
    }

    public void setStart_date(String start_date) {
        this.start_date = null == start_date ? "" : start_date;
    }

    public String getStart_date() {
        return null == start_date ? "" : start_date;
    }

    /**
     * start_date, end_date and endtime_txt are independent strings, so setting the two dates does
     * not rebuild endtime_txt.
     */
    public void setEnd_date(String end_date) {
        this.end_date = null == end_date ? "" : end_date;

    }

    public String getEnd_date() {
        return null == end_date ? "" : end_date;
    }

    public void setEndtime_txt(String endtime_txt) {
        this.endtime_txt = null == endtime_txt ? "" : endtime_txt;

    }

    public String getEndtime_txt() {
        return null == endtime_txt ? "" : endtime_txt;
    }

    public void setAddNum(int addNum) {
        this.addNum = addNum;
    }

    public int getAddNum() {
        return addNum;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBook_proid(String book_proid) {
        this.book_proid = null == book_proid ? "" : book_proid;

    }

    public String getBook_proid() {
        return null == book_proid ? "" : book_proid;
    }

    /**
     * The accessors from here to the end of the class return whatever was stored, including null.
     */
    public String getProid() {
        return proid;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public float getServ_qty() {
        return serv_qty;
    }

    public void setServ_qty(float serv_qty) {
        this.serv_qty = serv_qty;
    }

    public String getServ_left() {
        return serv_left;
    }

    public void setServ_left(String serv_left) {
        this.serv_left = serv_left;
    }

    public String getServ_total() {
        return serv_total;
    }

    public void setServ_total(String serv_total) {
        this.serv_total = serv_total;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTxt_title() {
        return txt_title;
    }

    public void setTxt_title(String txt_title) {
        this.txt_title = txt_title;
    }

    public String getImg_small() {
        return img_small;
    }

    public void setImg_small(String img_small) {
        this.img_small = img_small;
    }

    public String getImg_big() {
        return img_big;
    }

    public void setImg_big(String img_big) {
        this.img_big = img_big;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}

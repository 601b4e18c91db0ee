/*
 * Represents one goods row within a seckill group event, as a serializable bean whose string
 * fields mirror the snake_case keys in the sample comments. It nests a SecKillGroupActLsBean for
 * the row's status text and available actions. It also carries a deletion marker, on-sale progress
 * texts and a local batch-selection flag. Ids, prices, counts and timestamps are all kept as
 * strings, so no parsing or numeric checks happen here. Only the onsale_txt, num_onsale_txt and
 * time_txt accessors map null to the empty string; every other getter returns its field unchanged,
 * including null.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;
import java.util.List;

public class SecKillGroupEventGdLsBean implements Serializable{

    /**
     * id : 240
     * groupid : 187
     * evenid : 53
     * gdid : 2890
     * uid : 1
     * customerid : 1
     * uid_buy : 0
     * customerid_buy : 0
     * odid : 0
     * mhid : 0
     * price : 0
     * status : 0
     * timestr_buy : 0000-00-00 00:00:00
     * time_buy : 0
     * title : 测试产品10
     * pricec : 0.0100
     * txt : 标题文字
     * info_txt : 描述文字
     * uid_cp : 10006
     * status_title : 已下架
     * custom_gs :
     * custom_buy :
     */

    private String id;
    /**
     * groupid, evenid and gdid hold identifiers as strings, as in the sample values 187, 53 and
     * 2890, so comparing them needs equals, not ==.
     */
    private String groupid;
    private String evenid;
    private String gdid;
    private String uid;
    private String customerid;
    /**
     * uid_buy and customerid_buy are separate from uid and customerid; in the sample both buyer
     * ids are 0 while the owner ids are 1.
     */
    private String uid_buy;
    private String customerid_buy;
    private String odid;
    private String mhid;
    /**
     * price and pricec are two separate strings with no conversion between them. In the sample
     * price is 0 and pricec is 0.0100, so precision and format are whatever the source text holds.
     */
    private String price;
    private String status;
    /**
     * timestr_buy is text and time_buy is a separate value. The sample pairs the text 0000-00-00
     * 00:00:00 with time_buy 0, so timestr_buy is not guaranteed to parse as a real date.
     */
    private String timestr_buy;
    private String time_buy;
    private String atime;
    private String etime;
    private String title;
    private String pricec;
    /**
     * imgs and info_imgs are single strings, not lists; this class does no splitting into separate
     * images.
     */
    private String imgs;
    private String txt;
    private String info_txt;
    private String info_imgs;
    private String uid_cp;
    private String status_title;
    private String custom_gs;
    private String custom_buy;
    /**
     * shopid_yd, atime, etime, imgs and info_imgs do not appear in the sample above, so they stay
     * null unless set.
     */
    private String shopid_yd;
    /**
     * act_ls : {"status_txt":"已下架","acts":{"del":{"act":"del_rd","title":"从团购任务中删除"},"chwho":{"act":"chwho_rd","title":"更换负责人"},"delgd":{"act":"del_gd_rd","title":"删除商品"},"to_sale":{"act":"to_sale_rd","title":"上架销售"},"mh_back":{"act":"mh_back_rd","title":"我的铺货撤回"},"giveto":{"act":"","title":""}}}
     */

    private SecKillGroupActLsBean act_ls;
    /**
     * is_del 删除 01 是删除标记 ，需要标记删除背景色
     */
    private String is_del;
    /**
     * txt : 进度 已铺货35%
     * num_onsale_txt : 上架31次
     * mhid : 512
     */

    private List<String> me_onsale_ls;
    private String num_onsale_txt;
    /**
     * time_txt : 剩余 天  时  分
     * onsale_txt : 已上架32次
     */

    private String onsale_txt;
    private String time_txt;

    /**
     * isBatchSelect is not among the sample keys; its accessors follow the boolean bean pattern,
     * so bean tools see a property named batchSelect.
     */
    private boolean isBatchSelect;//是否是批量操作

    /**
     * Example: after setOnsale_txt(null) the field holds "" and this returns "". The getter also
     * covers a field left null because the setter was never called.
     */
    public String getOnsale_txt() {
        return onsale_txt == null ? "" : onsale_txt;
    }

    public void setOnsale_txt(String onsale_txt) {
        this.onsale_txt = onsale_txt == null ? "" : onsale_txt;
    }

    public List<String> getMe_onsale_ls() {
        return me_onsale_ls;
    }

    public void setMe_onsale_ls(List<String> me_onsale_ls) {
        this.me_onsale_ls = me_onsale_ls;
    }

    public String getNum_onsale_txt() {
        return num_onsale_txt == null ? "" : num_onsale_txt;
    }

    public void setNum_onsale_txt(String num_onsale_txt) {
        this.num_onsale_txt = num_onsale_txt == null ? "" : num_onsale_txt;
    }

    public String getTime_txt() {
        return time_txt == null ? "" : time_txt;
    }

    public void setTime_txt(String time_txt) {
        this.time_txt = time_txt == null ? "" : time_txt;
    }

    /**
     * Named isBatchSelect() to match the boolean is-prefix convention; the field itself starts
     * false.
     */
    public boolean isBatchSelect() {
        return isBatchSelect;
    }

    public void setBatchSelect(boolean batchSelect) {
        isBatchSelect = batchSelect;
    }

    /**
     * is_del is returned raw, so a missing marker reads as null rather than empty.
     */
    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopid_yd() {
        return shopid_yd;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getEvenid() {
        return evenid;
    }

    public void setEvenid(String evenid) {
        this.evenid = evenid;
    }

    public String getGdid() {
        return gdid;
    }

    public void setGdid(String gdid) {
        this.gdid = gdid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getUid_buy() {
        return uid_buy;
    }

    public void setUid_buy(String uid_buy) {
        this.uid_buy = uid_buy;
    }

    public String getCustomerid_buy() {
        return customerid_buy;
    }

    public void setCustomerid_buy(String customerid_buy) {
        this.customerid_buy = customerid_buy;
    }

    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimestr_buy() {
        return timestr_buy;
    }

    public void setTimestr_buy(String timestr_buy) {
        this.timestr_buy = timestr_buy;
    }

    public String getTime_buy() {
        return time_buy;
    }

    public void setTime_buy(String time_buy) {
        this.time_buy = time_buy;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPricec() {
        return pricec;
    }

    public void setPricec(String pricec) {
        this.pricec = pricec;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getInfo_txt() {
        return info_txt;
    }

    public void setInfo_txt(String info_txt) {
        this.info_txt = info_txt;
    }

    public String getInfo_imgs() {
        return info_imgs;
    }

    public void setInfo_imgs(String info_imgs) {
        this.info_imgs = info_imgs;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getStatus_title() {
        return status_title;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public String getCustom_gs() {
        return custom_gs;
    }

    public void setCustom_gs(String custom_gs) {
        this.custom_gs = custom_gs;
    }

    public String getCustom_buy() {
        return custom_buy;
    }

    public void setCustom_buy(String custom_buy) {
        this.custom_buy = custom_buy;
    }

    /**
     * act_ls can be null when the row has no action data, so getAct_ls().getActs() needs a null
     * check at each level.
     */
    public SecKillGroupActLsBean getAct_ls() {
        return act_ls;
    }

    public void setAct_ls(SecKillGroupActLsBean act_ls) {
        this.act_ls = act_ls;
    }

    public String getMhid() {
        return mhid;
    }

    public void setMhid(String mhid) {
        this.mhid = mhid;
    }
}

/*
 * Holds one card response made of an int status, a message and a single DataBean payload. DataBean
 * carries the record's text fields, a SettingBean and three lists of nested beans (OnsaleYdsBean,
 * OnsaleTypeidBean, GdLsBean). Every class here implements Serializable, so the whole object graph
 * can go through Java serialization as long as the list instances placed in it are serializable
 * too. Data moves only through setters and getters, and nothing is computed. Null handling differs
 * from accessor to accessor: some turn null into an empty string or empty list, others return
 * exactly what was stored, so callers must check which kind they use.
 */
package com.landanex.aimi.business.bean.response.card;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Outer holder: status starts at 0, and msg and data start as null until set. None of its
 * accessors substitutes a default, so getData() can return null and must be checked before reading
 * the payload.
 */
public class PreCardInfoResEntity implements Serializable {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Main payload record. The SettingBean and the three lists hang off it, while every other
     * field is plain text kept as a String with no parsing or validation here.
     */
    public static class DataBean implements Serializable {

        private SettingBean setting;
        private String desc;
        private String atime;
        private String etime;
        private String id;
        private String cpid;
        private String uid_cp;
        private String type;
        private String title;
        private String times;
        private String price;
        private String outday;
        private String shopid;
        private String shopid_yd;
        private String uid;
        private String times_left;
        private String status;
        private String timestr;
        private String customerid;
        private String cardid;
        private String cardno;
        private String odid;
        private String time_bk;
        private String timestr_bk;
        private String timestr_end;
        private String status_txt;
        private String num_sell;
        private String atime_txt;
        private String uid_f;
        private String onsale_isold;
        private String mycard_id;
        private String timeend_txt;
        private String type_txt;
        /**
         * This is the only one of DataBean's three lists whose getter keeps callers from seeing
         * null; gd_ls and onsale_typeid return null when unset.
         */
        private List<OnsaleYdsBean> onsale_yds;
        private List<OnsaleTypeidBean> onsale_typeid;
        private List<GdLsBean> gd_ls;

        public String getType_txt() {
            // The null check is still needed although the setter also converts null: a field that
            // was never set starts as null, and only a call to setType_txt replaces a null with
            // "".
            return type_txt == null ? "" : type_txt;
        }

        public void setType_txt(String type_txt) {
            // Storing "" instead of null keeps getType_txt() non-null both before and after any
            // set, so callers can call String methods on the result without a null check.
            this.type_txt = type_txt == null ? "" : type_txt;
        }

        public String getMycard_id() {
            return mycard_id == null ? "" : mycard_id;
        }

        public void setMycard_id(String mycard_id) {
            this.mycard_id = mycard_id == null ? "" : mycard_id;
        }

        public String getTimeend_txt() {
            return timeend_txt == null ? "" : timeend_txt;
        }

        public void setTimeend_txt(String timeend_txt) {
            this.timeend_txt = timeend_txt == null ? "" : timeend_txt;
        }

        public String getShopid() {
            return shopid == null ? "" : shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid == null ? "" : shopid;
        }

        public String getShopid_yd() {
            return shopid_yd == null ? "" : shopid_yd;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd == null ? "" : shopid_yd;
        }

        public String getUid_f() {
            return uid_f == null ? "" : uid_f;
        }

        public void setUid_f(String uid_f) {
            this.uid_f = uid_f == null ? "" : uid_f;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public void setUid(String uid) {
            this.uid = uid == null ? "" : uid;
        }

        public String getCustomerid() {
            return customerid == null ? "" : customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid == null ? "" : customerid;
        }

        public String getOdid() {
            return odid == null ? "" : odid;
        }

        public void setOdid(String odid) {
            this.odid = odid == null ? "" : odid;
        }

        public String getCardid() {
            return cardid == null ? "" : cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid == null ? "" : cardid;
        }

        public String getCardno() {
            return cardno == null ? "" : cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno == null ? "" : cardno;
        }

        public String getTimes_left() {
            // If a caller parses this as a number, the "" returned for a missing value makes
            // Integer.parseInt throw NumberFormatException, so the empty case has to be tested
            // first.
            return times_left == null ? "" : times_left;
        }

        public void setTimes_left(String times_left) {
            this.times_left = times_left == null ? "" : times_left;
        }

        public String getTime_bk() {
            return time_bk == null ? "" : time_bk;
        }

        public void setTime_bk(String time_bk) {
            this.time_bk = time_bk == null ? "" : time_bk;
        }

        public String getTimestr_bk() {
            return timestr_bk == null ? "" : timestr_bk;
        }

        public void setTimestr_bk(String timestr_bk) {
            this.timestr_bk = timestr_bk == null ? "" : timestr_bk;
        }

        public String getTimestr_end() {
            return timestr_end == null ? "" : timestr_end;
        }

        public void setTimestr_end(String timestr_end) {
            this.timestr_end = timestr_end == null ? "" : timestr_end;
        }

        public String getStatus_txt() {
            return status_txt == null ? "" : status_txt;
        }

        public void setStatus_txt(String status_txt) {
            this.status_txt = status_txt == null ? "" : status_txt;
        }

        public String getAtime_txt() {
            return atime_txt == null ? "" : atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt == null ? "" : atime_txt;
        }

        /**
         * Accessors from getId through getOnsale_typeid store and return values unchanged, except
         * getOnsale_yds. For example, getTitle() returns null when title was never set, while
         * getCardno() above returns "" in the same case.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCpid() {
            return cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public String getUid_cp() {
            return uid_cp;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public String getOutday() {
            return outday;
        }

        public void setOutday(String outday) {
            this.outday = outday;
        }

        public SettingBean getSetting() {
            return setting;
        }

        public void setSetting(SettingBean setting) {
            this.setting = setting;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<OnsaleYdsBean> getOnsale_yds() {
            // When the field is null this builds a new empty ArrayList on every call and does not
            // store it, so elements added to the returned list are lost. Once a list has been set,
            // that same list is returned and changes to it are kept.
            return onsale_yds == null ? new ArrayList<>() : onsale_yds;
        }

        public void setOnsale_yds(List<OnsaleYdsBean> onsale_yds) {
            this.onsale_yds = onsale_yds;
        }

        public String getOnsale_isold() {
            return onsale_isold;
        }

        public void setOnsale_isold(String onsale_isold) {
            this.onsale_isold = onsale_isold;
        }

        public String getNum_sell() {
            return num_sell;
        }

        public void setNum_sell(String num_sell) {
            this.num_sell = num_sell;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTimestr() {
            return timestr;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr;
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

        public List<GdLsBean> getGd_ls() {
            // Unlike getOnsale_yds, this returns null when gd_ls was never set, so a caller must
            // check for null before iterating.
            return gd_ls;
        }

        public void setGd_ls(List<GdLsBean> gd_ls) {
            this.gd_ls = gd_ls;
        }

        public List<OnsaleTypeidBean> getOnsale_typeid() {
            // Returns null when unset, the same as getGd_ls, so iterating the result directly can
            // throw NullPointerException.
            return onsale_typeid;
        }

        public void setOnsale_typeid(List<OnsaleTypeidBean> onsale_typeid) {
            this.onsale_typeid = onsale_typeid;
        }
    }

    /**
     * Element type of DataBean.gd_ls. Each String accessor maps null to "", so none of its String
     * getters ever returns null. The image list follows the same rule as DataBean.onsale_yds: the
     * getter falls back to an unstored empty list, and the setter stores null as given.
     */
    public static class GdLsBean implements Serializable {

        private String id;
        private String gdid;
        private String times;
        private String cardid_my;
        private String item_no;
        private String status;
        private String serv_qty;
        private String serv_qty_cut;
        private String title;
        private String imgs;
        private String gdimg;
        private String gdname;
        private String serv_left;
        private List<String> img;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        public String getImgs() {
            return imgs == null ? "" : imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs == null ? "" : imgs;
        }

        public List<String> getImg() {
            // A null img yields a fresh empty list each call, so additions to the returned list
            // are dropped; call setImg with a list first if the result is to be changed.
            return img == null ? new ArrayList<>() : img;
        }

        public void setImg(List<String> img) {
            this.img = img;
        }

        public String getGdid() {
            return gdid == null ? "" : gdid;
        }

        public void setGdid(String gdid) {
            this.gdid = gdid == null ? "" : gdid;
        }

        public String getTimes() {
            return times == null ? "" : times;
        }

        public void setTimes(String times) {
            this.times = times == null ? "" : times;
        }

        public String getCardid_my() {
            return cardid_my == null ? "" : cardid_my;
        }

        public void setCardid_my(String cardid_my) {
            this.cardid_my = cardid_my == null ? "" : cardid_my;
        }

        public String getItem_no() {
            return item_no == null ? "" : item_no;
        }

        public void setItem_no(String item_no) {
            this.item_no = item_no == null ? "" : item_no;
        }

        public String getGdname() {
            return gdname == null ? "" : gdname;
        }

        public void setGdname(String gdname) {
            this.gdname = gdname == null ? "" : gdname;
        }

        public String getGdimg() {
            return gdimg == null ? "" : gdimg;
        }

        public void setGdimg(String gdimg) {
            this.gdimg = gdimg == null ? "" : gdimg;
        }

        public String getServ_qty() {
            return serv_qty == null ? "" : serv_qty;
        }

        public void setServ_qty(String serv_qty) {
            this.serv_qty = serv_qty == null ? "" : serv_qty;
        }

        public String getServ_left() {
            return serv_left == null ? "" : serv_left;
        }

        public void setServ_left(String serv_left) {
            this.serv_left = serv_left == null ? "" : serv_left;
        }


        public String getServ_qty_cut() {
            return serv_qty_cut == null ? "" : serv_qty_cut;
        }

        public void setServ_qty_cut(String serv_qty_cut) {
            this.serv_qty_cut = serv_qty_cut == null ? "" : serv_qty_cut;
        }
    }

    /**
     * Plain pair with no null substitution; getTitle() and getTypeid() both return null when
     * unset.
     */
    public static class OnsaleTypeidBean implements Serializable {

        private String title;
        private String typeid;

        public String getTypeid() {
            return typeid;
        }

        public void setTypeid(String typeid) {
            this.typeid = typeid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Single-field holder used by DataBean.setting; getColor() returns null when nothing was
     * stored, and the value is not checked or converted.
     */
    public static class SettingBean implements Serializable {

        private String color;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

    /**
     * Also the element type of PreCardLsResEntity.CardBean.onsale_yds, so its null-to-""
     * conversion applies in both responses, and any change here affects both.
     */
    public static class OnsaleYdsBean implements Serializable {

        private String shopid;
        private String shopname;

        public String getShopid() {
            return shopid == null ? "" : shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid == null ? "" : shopid;
        }

        public String getShopname() {
            return shopname == null ? "" : shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname == null ? "" : shopname;
        }
    }

}

/*
 * Models the flash-sale detail response: an envelope with an int status, a message and a DataBean
 * payload. DataBean gathers the event's settings, timing text, display flags, two goods lists,
 * open-time entries, linked images and a music object. Both classes implement Serializable.
 * Writing a DataBean with Java serialization also writes every nested list element and the music
 * object, so it only succeeds if those nested types are serializable too. Accessors pass values
 * through unchanged except for qrcode, shop_name and sort_type, which turn null into an empty
 * string.
 */
package com.landanex.aimi.business.bean.response.flashsale;

import com.landanex.aimi.business.bean.request.MusicBean;
import com.landanex.aimi.business.bean.request.flashsale.ColorLinkBean;
import com.landanex.aimi.business.bean.response.second_kill.SecondKillOpenTimeResEntity;

import java.io.Serializable;
import java.util.List;

public class FlashSaleDetailInfoEntity implements Serializable {


    /**
     * status : 1
     * msg : 获取成功
     * data : {"appid":"YOUR_APP_ID","appid0":"YOUR_APP_ID","id":"17","cpid":"1","shopid_yd":"0","uid_cp":"0","title":"秒杀","desc":"","tpl_color":"/360/","tpl_ls":"s","num_gd":"12","num_od":"结束后公布","total_od":"结束后公布","txt_info":"","txt_rule":"","status":"已开抢","uid_stop":"0","time_from":"1","time_to":"1561791600","time_stop":"0","timestr_from":"","timestr_to":"","timestr":"","atime":"2019-06-11 16:43","etime":"2019-06-29 13:00","time_from_txt":"2019-06-11 16:43","time_to_txt":"2019-06-29 13:00","status_txt":"未开始","gd_ls":[{"id":"41","cpid":"41","evenid":"6","gdid":"1","gdname":"女秋装2017新款牛仔横条纹t恤女宽松中长款网红打底衫小心机上衣","unitid":"4","unit_title":"包","specid":"2","spec_title":"新款路径测试","number":"20","number_sell":"0","price":"10","qty":"10","txt":"描述测试内容22222","atime":"2019-06-04 10:06","etime":"2019-06-11 10:06","gd_brand":"2"},{"id":"42","cpid":"41","evenid":"6","gdid":"1","gdname":"女秋装2017新款牛仔横条纹t恤女宽松中长款网红打底衫小心机上衣","unitid":"4","unit_title":"包","specid":"1","spec_title":"限时抢购","number":"20","number_sell":"0","price":"10","qty":"10","txt":"描述拥抱上","atime":"2019-06-04 10:06","etime":"2019-06-11 10:06","gd_brand":"2"}]}
     */

    private int status;
    private String msg;
    private DataBean data;

    /**
     * The outer status is an int while DataBean.status is a String, so the two cannot be compared
     * directly. An absent outer status reads as 0.
     */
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

    /**
     * Returns null when the payload is missing, and callers must handle that before reading any
     * DataBean field.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * This is the payload of the detail response. Most values arrive as strings even when numeric,
     * for example num_gd "12" in the sample, so numeric use needs parsing. ctype, num_max,
     * title_is and type are ints instead and default to 0 when absent. Several fields are declared
     * further down, next to their accessors, rather than in the first block.
     */
    public static class DataBean implements Serializable {
        /**
         * appid : YOUR_APP_ID
         * appid0 : YOUR_APP_ID
         * id : 17
         * cpid : 1
         * shopid_yd : 0
         * uid_cp : 0
         * title : 秒杀
         * desc :
         * tpl_color : /360/
         * tpl_ls : s
         * num_gd : 12
         * num_od : 结束后公布
         * total_od : 结束后公布
         * txt_info :
         * txt_rule :
         * status : 已开抢
         * uid_stop : 0
         * time_from : 1
         * time_to : 1561791600
         * time_stop : 0
         * timestr_from :
         * timestr_to :
         * timestr :
         * atime : 2019-06-11 16:43
         * etime : 2019-06-29 13:00
         * time_from_txt : 2019-06-11 16:43
         * time_to_txt : 2019-06-29 13:00
         * status_txt : 未开始
         * gd_ls : [{"id":"41","cpid":"41","evenid":"6","gdid":"1","gdname":"女秋装2017新款牛仔横条纹t恤女宽松中长款网红打底衫小心机上衣","unitid":"4","unit_title":"包","specid":"2","spec_title":"新款路径测试","number":"20","number_sell":"0","price":"10","qty":"10","txt":"描述测试内容22222","atime":"2019-06-04 10:06","etime":"2019-06-11 10:06","gd_brand":"2"},{"id":"42","cpid":"41","evenid":"6","gdid":"1","gdname":"女秋装2017新款牛仔横条纹t恤女宽松中长款网红打底衫小心机上衣","unitid":"4","unit_title":"包","specid":"1","spec_title":"限时抢购","number":"20","number_sell":"0","price":"10","qty":"10","txt":"描述拥抱上","atime":"2019-06-04 10:06","etime":"2019-06-11 10:06","gd_brand":"2"}]
         */

        private String appid;
        /**
         * appid and appid0 are separate fields with separate accessors; nothing here derives one
         * from the other.
         */
        private String appid0;
        private String id;
        private String cpid;
        private String shopid_yd;
        private String uid_cp;
        private String title;
        private String desc;
        private String tpl_color;
        private String tpl_ls;
        /**
         * num_gd, num_od and total_od are typed as text, and the sample holds non-numeric text in
         * num_od and total_od, so parsing them as numbers can fail.
         */
        private String num_gd;
        private String num_od;
        private String total_od;
        private String txt_info;
        private String txt_rule;
        /**
         * This is a text status, distinct from the outer int code. It is independent of
         * status_txt, and the sample above holds a different text in each.
         */
        private String status;
        private String uid_stop;
        /**
         * time_from, time_to and time_stop are kept as strings; any timing calculation must parse
         * them first, and an absent value stays null because these accessors have no guard.
         */
        private String time_from;
        private String time_to;
        private String time_stop;
        private String timestr_from;
        private String timestr_to;
        private String timestr;
        private String atime;
        private String etime;
        private String time_from_txt;
        private String time_to_txt;
        private String status_txt;
        /**
         * num_ok has no null guard, unlike shop_name and sort_type, so getNum_ok can return null.
         */
        private String num_ok;
        /**
         * This is a primitive int, so an omitted ctype reads as 0 and is indistinguishable from a
         * server-sent 0.
         */
        private int ctype; //传12 为展示商品
        private String sort_type;
        private String time_txt;// 预约 秒杀 票时间段

        private String qrcode;// 二维码

        /**
         * qrcode is guarded in both directions, so this never returns null.
         */
        public String getQrcode() {
            return qrcode == null ? "" : qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode == null ? "" : qrcode;
        }

        public String getDay_txt() {
            return day_txt;
        }

        public void setDay_txt(String day_txt) {
            this.day_txt = day_txt;
        }

        public String getTime_txt() {
            return time_txt;
        }

        public void setTime_txt(String time_txt) {
            this.time_txt = time_txt;
        }

        /**
         * num_max is a primitive declared below its accessors. It reads 0 when the response leaves
         * it out, so zero cannot be told apart from an absent value.
         */
        public int getNum_max() {
            return num_max;
        }

        public void setNum_max(int num_max) {
            this.num_max = num_max;
        }

        private String day_txt;// 预约秒杀 年月日
        private int num_max;
        /**
         * The element type is the open-time bean nested in SecondKillOpenTimeResEntity, so a
         * change to that bean also changes how this list is read. The list is null when absent.
         */
        private List<SecondKillOpenTimeResEntity.OpenTimeBean> time_ls;// 时间标题 集合

        public List<SecondKillOpenTimeResEntity.OpenTimeBean> getTime_ls() {
            return time_ls;
        }

        public void setTime_ls(List<SecondKillOpenTimeResEntity.OpenTimeBean> time_ls) {
            this.time_ls = time_ls;
        }

        private String tpl_color1;// 抢 好友 结尾背景图编号
        /**
         * The field is named tpl_ad, but its only accessors are getCol_link and setCol_link, so
         * code working through accessors must use those names.
         */
        private List<ColorLinkBean> tpl_ad;// 图片详情+link  底部详情的top 广告位
        /**
         * gd_ls2 and gd_ls hold the same element type, but nothing here copies one into the other,
         * so a reader must pick the list the response actually fills.
         */
        private List<FlashSaleDetailGoodLsEntity> gd_ls2;// 秒杀  专用的 商品列表

        private MusicBean music;

        /**
         * title_is is a primitive int, so a response without it reads as 0.
         */
        private int title_is;// 标题 0：不显示 1显示 只针对 body

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * This plain int is declared after its accessors and defaults to 0.
         */
        private int type;

        /**
         * Reads the tpl_ad field. There is no getTpl_ad, so this is the only getter for that list,
         * and it returns the stored reference, so it may be null.
         */
        public List<ColorLinkBean> getCol_link() {
            return tpl_ad;
        }

        /**
         * Stores the given list reference into tpl_ad without copying, so later changes to that
         * list are visible through getCol_link.
         */
        public void setCol_link(List<ColorLinkBean> col_link) {
            this.tpl_ad = col_link;
        }

        public String getTpl_color1() {
            return tpl_color1;
        }

        public void setTpl_color1(String tpl_color1) {
            this.tpl_color1 = tpl_color1;
        }

        /**
         * Returns the stored gd_ls2 list itself, or null when the response did not include it.
         */
        public List<FlashSaleDetailGoodLsEntity> getGd_ls2() {
            return gd_ls2;
        }

        public void setGd_ls2(List<FlashSaleDetailGoodLsEntity> gd_ls2) {
            this.gd_ls2 = gd_ls2;
        }

        public int getTitle_is() {
            return title_is;
        }

        public void setTitle_is(int title_is) {
            this.title_is = title_is;
        }

        public MusicBean getMusic() {
            return music;
        }

        public void setMusic(MusicBean music) {
            this.music = music;
        }

        /**
         * id : 41
         * cpid : 41
         * evenid : 6
         * gdid : 1
         * gdname : 女秋装2017新款牛仔横条纹t恤女宽松中长款网红打底衫小心机上衣
         * unitid : 4
         * unit_title : 包
         * specid : 2
         * spec_title : 新款路径测试
         * number : 20
         * number_sell : 0
         * price : 10
         * qty : 10
         * txt : 描述测试内容22222
         * atime : 2019-06-04 10:06
         * etime : 2019-06-11 10:06
         * gd_brand : 2
         */

        private List<FlashSaleDetailGoodLsEntity> gd_ls;
        private String shop_name;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getAppid0() {
            return appid0;
        }

        public void setAppid0(String appid0) {
            this.appid0 = appid0;
        }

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

        public String getShopid_yd() {
            return shopid_yd;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd;
        }

        public String getUid_cp() {
            return uid_cp;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getTpl_color() {
            return tpl_color;
        }

        public void setTpl_color(String tpl_color) {
            this.tpl_color = tpl_color;
        }

        public String getTpl_ls() {
            return tpl_ls;
        }

        public void setTpl_ls(String tpl_ls) {
            this.tpl_ls = tpl_ls;
        }

        public String getNum_gd() {
            return num_gd;
        }

        public void setNum_gd(String num_gd) {
            this.num_gd = num_gd;
        }

        public String getNum_od() {
            return num_od;
        }

        public void setNum_od(String num_od) {
            this.num_od = num_od;
        }

        public String getTotal_od() {
            return total_od;
        }

        public void setTotal_od(String total_od) {
            this.total_od = total_od;
        }

        public String getTxt_info() {
            return txt_info;
        }

        public void setTxt_info(String txt_info) {
            this.txt_info = txt_info;
        }

        public String getTxt_rule() {
            return txt_rule;
        }

        public void setTxt_rule(String txt_rule) {
            this.txt_rule = txt_rule;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getUid_stop() {
            return uid_stop;
        }

        public void setUid_stop(String uid_stop) {
            this.uid_stop = uid_stop;
        }

        public String getTime_from() {
            return time_from;
        }

        public void setTime_from(String time_from) {
            this.time_from = time_from;
        }

        public String getTime_to() {
            return time_to;
        }

        public void setTime_to(String time_to) {
            this.time_to = time_to;
        }

        public String getTime_stop() {
            return time_stop;
        }

        public void setTime_stop(String time_stop) {
            this.time_stop = time_stop;
        }

        public String getTimestr_from() {
            return timestr_from;
        }

        public void setTimestr_from(String timestr_from) {
            this.timestr_from = timestr_from;
        }

        public String getTimestr_to() {
            return timestr_to;
        }

        public void setTimestr_to(String timestr_to) {
            this.timestr_to = timestr_to;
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

        public String getTime_from_txt() {
            return time_from_txt;
        }

        public void setTime_from_txt(String time_from_txt) {
            this.time_from_txt = time_from_txt;
        }

        public String getTime_to_txt() {
            return time_to_txt;
        }

        public void setTime_to_txt(String time_to_txt) {
            this.time_to_txt = time_to_txt;
        }

        public String getStatus_txt() {
            return status_txt;
        }

        public void setStatus_txt(String status_txt) {
            this.status_txt = status_txt;
        }

        /**
         * Returns the stored list itself, so changes the caller makes to it affect this bean. It
         * returns null when absent.
         */
        public List<FlashSaleDetailGoodLsEntity> getGd_ls() {
            return gd_ls;
        }

        public void setGd_ls(List<FlashSaleDetailGoodLsEntity> gd_ls) {
            this.gd_ls = gd_ls;
        }

        /**
         * shop_name is one of only three DataBean fields normalized to "" on write and read.
         */
        public void setShop_name(String shop_name) {
            this.shop_name = shop_name == null ? "" : shop_name;
        }

        public String getShop_name() {
            return shop_name == null ? "" : shop_name;
        }

        public String getNum_ok() {
            return num_ok;
        }

        public void setNum_ok(String num_ok) {
            this.num_ok = num_ok;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        public int getCtype() {
            return ctype;
        }

        /**
         * sort_type is stored as "" instead of null, and getSort_type repeats the check for values
         * set by reflection.
         */
        public void setSort_type(String sort_type) {
            this.sort_type = sort_type == null ? "" : sort_type;
        }

        public String getSort_type() {
            return sort_type == null ? "" : sort_type;
        }
    }
}

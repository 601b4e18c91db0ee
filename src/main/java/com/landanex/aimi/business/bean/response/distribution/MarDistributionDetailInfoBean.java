/*
 * Models a result with an int status, a message and a DataBean that pairs one InfoBean with a list
 * of FlashSaleInnerLsEntity rows. Every class here implements Serializable, which lets the whole
 * object graph be written with Java serialization. That also requires the list and its elements to
 * be serializable at runtime. InfoBean is a flat set of thirty string fields. Seven of them turn
 * null into an empty string on both write and read, while the rest store and return values
 * untouched.
 */
package com.landanex.aimi.business.bean.response.distribution;

import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 描述 分销ss活动详情数据
 */
public class MarDistributionDetailInfoBean implements Serializable {

    /**
     * data is declared before status and msg, but field order has no effect on the accessors.
     * status is an int and reads as 0 when never set.
     */
    private DataBean data;
    private int status;
    private String msg;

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
     * Static and Serializable, so it can be created on its own and written along with the outer
     * bean. info and ls each stay null until set.
     */
    public static class DataBean implements Serializable {

        private InfoBean info;
        /**
         * For Java serialization to succeed, the list object and each element in it must be
         * serializable at the moment the bean is written.
         */
        private List<FlashSaleInnerLsEntity> ls;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * setLs keeps the caller's list reference and getLs hands back that same reference, so
         * edits made through either side are shared.
         */
        public void setLs(List<FlashSaleInnerLsEntity> ls) {
            this.ls = ls;
        }

        public List<FlashSaleInnerLsEntity> getLs() {
            return ls;
        }

        /**
         * Holds the detail values. The accessors for the seven fields near the top apply a
         * null-to-empty rule, while those from getId down pass values through unchanged.
         */
        public static class InfoBean implements Serializable {

            private String id;
            private String cpid;
            private String appid;
            private String appid0;
            private String shopid_yd;
            private String grade;
            private String title;
            private String ptype;
            private String v_if;
            private String v_give;
            private String txt;
            private String num_od;
            private String total_od;
            /**
             * num_give and total_give, like num_od and total_od, are strings with no default.
             * total_money_give, by contrast, is normalised.
             */
            private String num_give;
            private String total_give;
            private String num_u;
            /**
             * This status is a String and is independent of the outer int status.
             */
            private String status;
            private String timestr;
            private String atime;
            private String etime;
            private String shop_name;
            private String status_txt;
            private String type_title;
            private String total_money_give;
            private String time_from;
            private String total_money;
            private String v_rech;
            private String status_title;
            private String ptype_title;
            private String atime_tit;

            /**
             * Both the setter and the getter map null to "". So ptype_title reads as "" even when
             * never set, because the getter catches the field's default null.
             */
            public void setPtype_title(String ptype_title) {
                this.ptype_title = ptype_title==null?"":ptype_title;
            }

            public String getPtype_title() {
                return ptype_title==null?"":ptype_title;
            }

            public void setAtime_tit(String atime_tit) {
                this.atime_tit = atime_tit==null?"":atime_tit;
            }

            public String getAtime_tit() {
                return atime_tit==null?"":atime_tit;
            }

            /**
             * total_money_give, total_money, time_from and v_rech follow the same rule. An empty
             * string from these still fails a numeric parse such as Integer.parseInt, so check for
             * "" before converting.
             */
            public String getTotal_money_give() {
                return total_money_give==null?"":total_money_give;
            }

            public void setTotal_money_give(String total_money_give) {
                this.total_money_give = total_money_give==null?"":total_money_give;
            }

            public String getTotal_money() {
                return total_money==null?"":total_money;
            }

            public void setTotal_money(String total_money) {
                this.total_money = total_money==null?"":total_money;
            }

            public String getTime_from() {
                return time_from==null?"":time_from;
            }

            public void setTime_from(String time_from) {
                this.time_from = time_from==null?"":time_from;
            }

            public String getV_rech() {
                return v_rech==null?"":v_rech;
            }

            public void setV_rech(String v_rech) {
                this.v_rech = v_rech==null?"":v_rech;
            }

            /**
             * status_title is normalised but the raw status further down is not. A bean can
             * therefore report "" for the title and null for the status at the same time.
             */
            public String getStatus_title() {
                return status_title==null?"":status_title;
            }

            public void setStatus_title(String status_title) {
                this.status_title = status_title==null?"":status_title;
            }

            /**
             * No null handling from here on: these getters return exactly what was stored, null
             * included.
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

            public String getShopid_yd() {
                return shopid_yd;
            }

            public void setShopid_yd(String shopid_yd) {
                this.shopid_yd = shopid_yd;
            }

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPtype() {
                return ptype;
            }

            public void setPtype(String ptype) {
                this.ptype = ptype;
            }

            public String getV_if() {
                return v_if;
            }

            public void setV_if(String v_if) {
                this.v_if = v_if;
            }

            public String getV_give() {
                return v_give;
            }

            public void setV_give(String v_give) {
                this.v_give = v_give;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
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

            public String getNum_give() {
                return num_give;
            }

            public void setNum_give(String num_give) {
                this.num_give = num_give;
            }

            public String getTotal_give() {
                return total_give;
            }

            public void setTotal_give(String total_give) {
                this.total_give = total_give;
            }

            public String getNum_u() {
                return num_u;
            }

            public void setNum_u(String num_u) {
                this.num_u = num_u;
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

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getStatus_txt() {
                return status_txt;
            }

            public void setStatus_txt(String status_txt) {
                this.status_txt = status_txt;
            }

            /**
             * appid and appid0 are two separate fields, and nothing in this class links their
             * values.
             */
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

            public String getType_title() {
                return type_title;
            }

            public void setType_title(String type_title) {
                this.type_title = type_title;
            }
        }
    }
}

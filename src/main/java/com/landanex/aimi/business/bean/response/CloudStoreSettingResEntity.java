/*
 * Holds a store-settings reply as plain mutable objects. The outer object carries status, msg and
 * a DataBean; DataBean carries two option lists and one ShopsetInfoBean; ShopsetInfoBean gathers
 * the individual settings, some nested entities and lists of other bean types. Nothing here
 * computes, checks or converts values, and every getter returns exactly what its setter stored,
 * with isprint as the only field that turns null into an empty string. Callers reach a setting
 * through getData() and then getShopset_info(), and must guard each step against null, since no
 * field starts with a default object or list.
 */
package com.landanex.aimi.business.bean.response;

import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.CloudShopAddBannerEntity;
import com.landanex.aimi.business.bean.response.cloud.CloudShippLsEntity;
import com.landanex.aimi.business.bean.response.cloud.YunshopFastNaviEntity;
import com.landanex.aimi.business.bean.response.cloud.YunshopGoodsTagEntity;
import com.landanex.aimi.business.bean.response.cloud.YunshopMarketingActivityEntity;
import com.landanex.aimi.business.bean.response.user.TplLsEntity;

import java.util.List;

/**
 * Outer wrapper. status is an int and reads 0 until set, while msg and data start as null. Nothing
 * here enforces any link between status and whether data is filled.
 */
public class CloudStoreSettingResEntity {

    private int status;
    private String msg;
    /**
     * Sole path to every setting below. It is null until setData is called, so a chained call such
     * as getData().getShopset_info() throws NullPointerException on a bare instance.
     */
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
     * Element type of DataBean.pay_openls, despite its Play prefix. All four values are kept as
     * Strings, id and is_ck included, so comparing them with numbers needs parsing or string
     * matching by the caller.
     */
    public static class PlayOpenLsBean{


        /**
         * id : 1
         * title : 上门自提
         * is_ck : 1
         * txt : 我是上门自提内容,我是上门自提内容,我是上门自提内容
         */

        private String id;
        private String title;
        private String txt;
        /**
         * is_ck is a String here, while the similar flags in PlayLsBean are ints. Code that walks
         * both lists cannot read their flags the same way.
         */
        private String is_ck;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getIs_ck() {
            return is_ck;
        }

        public void setIs_ck(String is_ck) {
            this.is_ck = is_ck;
        }
    }

    /**
     * Groups the two option lists with the shop settings object. Each list may be null or empty,
     * and nothing ties entries in pay_openls to entries in play_ls.
     */
    public static class DataBean {
        private List<PlayOpenLsBean> pay_openls;
        private List<PlayLsBean> play_ls;
        private ShopsetInfoBean shopset_info;

        /**
         * Returns the held list itself, not a copy, so a caller that adds or removes entries
         * changes this bean's state.
         */
        public List<PlayOpenLsBean> getPay_openls() {
            return pay_openls;
        }

        public void setPay_openls(List<PlayOpenLsBean> pay_openls) {
            this.pay_openls = pay_openls;
        }

        public ShopsetInfoBean getShopset_info() {
            return shopset_info;
        }

        public void setShopset_info(ShopsetInfoBean shopset_info) {
            this.shopset_info = shopset_info;
        }

        public List<PlayLsBean> getPlay_ls() {
            return play_ls;
        }

        public void setPlay_ls(List<PlayLsBean> play_ls) {
            this.play_ls = play_ls;
        }

        /**
         * Element type of play_ls. Unlike PlayOpenLsBean, its id and flags are ints, which read 0
         * when never set, so a missing value cannot be told apart from an explicit zero.
         */
        public static class PlayLsBean {

            private int id;
            private String name;

            /**
             * isck and is_check are two independent fields with separate accessors; setting one
             * leaves the other unchanged.
             */
            private int isck;
            private int is_check;
            private String txt;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }


            public int getIsck() {
                return isck;
            }

            public void setIsck(int isck) {
                this.isck = isck;
            }

            public int getIs_check() {
                return is_check;
            }

            public void setIs_check(int is_check) {
                this.is_check = is_check;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }
        }

        /**
         * Flat holder of store settings. Most flags, amounts and ids are Strings, only shipp_a and
         * shipp_b are ints, and the rest are nested entities or lists. No setter checks or links
         * fields, so for example od_in_sp_id and od_in_sp_name can be stored out of step with each
         * other.
         */
        public static class ShopsetInfoBean {
            private String is_price;
            private String id;
            private String isprice_pre;
            private String tpl;
            private String open_yk;
            private String is_vprice;
            private String is_fqty;
            private String is_qty;
            private String is_number;
            private String num_min;
            private String must_pay;
            /**
             * These are the only int fields in this class and read 0 until set. Every other field
             * starts as null, though getIsprint() reports that null as an empty string.
             */
            private int shipp_a;
            private int shipp_b;
            private String price_i_yk_name;
            private String price_i_yk;
            private String yy_price_i_yk;
            private String yy_is_price;
            private String yy_isprice_pre;
            private String yy_price_i_yk_name;
            private String is_cellphone;
            private String type;
            /**
             * The nested setting groups are held as separate entity types, each null until its
             * setter is called. Callers must check each one before reading inside it.
             */
            private YunshopMarketingActivityEntity mar_info;
            private YunshopGoodsTagEntity tag_info;
            private YunshopFastNaviEntity nav_info;
            /**
             * shop_ls and store_ls share the ScreenEntity element type but are separate lists, so
             * filling one does not fill the other.
             */
            private List<ScreenEntity> shop_ls;
            private List<ScreenEntity> store_ls;
            private String od_in_sp_name;
            private String od_in_st_name;
            private String now_out;
            private String od_in_sp_id;
            private String od_in_st_id;
            private CloudPushSetEntity push;
            private String amount_min;
            /**
             * notice is a plain String while notice2 holds a CloudStoreNoticeResEntity. They are
             * separate fields, and neither setter touches the other.
             */
            private String notice;
            private CloudStoreNoticeResEntity notice2;
            private String txt_share;
            private String is_as;
            private List<CloudShopAddBannerEntity> ad;
            /**
             * Held as a list of plain strings rather than as objects. Its getter and setter pass
             * the reference through unchanged.
             */
            private List<String> payls;
            /**
             * shipp_ls is a list of CloudShippLsEntity and has no link to the shipp_a and shipp_b
             * ints. Updating one does not update the others.
             */
            private List<CloudShippLsEntity> shipp_ls;
            private List<TplLsEntity> tpl_ls;
            private String isprint;

            public List<ScreenEntity> getShop_ls() {
                return shop_ls;
            }

            public void setShop_ls(List<ScreenEntity> shop_ls) {
                this.shop_ls = shop_ls;
            }

            public List<ScreenEntity> getStore_ls() {
                return store_ls;
            }

            public void setStore_ls(List<ScreenEntity> store_ls) {
                this.store_ls = store_ls;
            }

            public String getOd_in_sp_name() {
                return od_in_sp_name;
            }

            public void setOd_in_sp_name(String od_in_sp_name) {
                this.od_in_sp_name = od_in_sp_name;
            }

            public String getOd_in_st_name() {
                return od_in_st_name;
            }

            public void setOd_in_st_name(String od_in_st_name) {
                this.od_in_st_name = od_in_st_name;
            }

            public String getNow_out() {
                return now_out;
            }

            public void setNow_out(String now_out) {
                this.now_out = now_out;
            }

            public String getOd_in_sp_id() {
                return od_in_sp_id;
            }

            public void setOd_in_sp_id(String od_in_sp_id) {
                this.od_in_sp_id = od_in_sp_id;
            }

            public String getOd_in_st_id() {
                return od_in_st_id;
            }

            public void setOd_in_st_id(String od_in_st_id) {
                this.od_in_st_id = od_in_st_id;
            }

            public YunshopFastNaviEntity getNav_info() {
                return nav_info;
            }

            public void setNav_info(YunshopFastNaviEntity nav_info) {
                this.nav_info = nav_info;
            }

            public YunshopMarketingActivityEntity getMar_info() {
                return mar_info;
            }

            public void setMar_info(YunshopMarketingActivityEntity mar_info) {
                this.mar_info = mar_info;
            }

            public YunshopGoodsTagEntity getTag_info() {
                return tag_info;
            }

            public void setTag_info(YunshopGoodsTagEntity tag_info) {
                this.tag_info = tag_info;
            }

            public static class PaylsBean {
                private int id;
                private List<String> list;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public List<String> getList() {
                    return list;
                }

                public void setList(List<String> list) {
                    this.list = list;
                }
            }


            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIs_cellphone() {
                return is_cellphone;
            }

            public void setIs_cellphone(String is_cellphone) {
                this.is_cellphone = is_cellphone;
            }

            /**
             * Stores the given list as is; passing null clears it, and getShipp_ls() then returns
             * null.
             */
            public void setShipp_ls(List<CloudShippLsEntity> shipp_ls) {
                this.shipp_ls = shipp_ls;
            }

            public List<CloudShippLsEntity> getShipp_ls() {
                return shipp_ls;
            }

            /**
             * Stores "" in place of null. For example, setIsprint(null) followed by getIsprint()
             * gives "".
             */
            public void setIsprint(String isprint) {
                this.isprint = isprint == null ? "" : isprint;
            }
            /**
             * The null check here also covers the default null before any setter call, so callers
             * can call equals() on the result without a null guard.
             */
            public String getIsprint() {
                return isprint==null?"":isprint;
            }

            public void setTpl_ls(List<TplLsEntity> tpl_ls) {
                this.tpl_ls = tpl_ls;
            }

            public List<TplLsEntity> getTpl_ls() {
                return tpl_ls;
            }


            public void setPush(CloudPushSetEntity push) {
                this.push = push;
            }

            public CloudPushSetEntity getPush() {
                return push;
            }

            /**
             * Each yy_ field has its own accessors, apart from its unprefixed counterpart. Setting
             * is_price does not set yy_is_price, and setting yy_is_price does not set is_price.
             */
            public String getYy_price_i_yk() {
                return yy_price_i_yk;
            }

            public void setYy_price_i_yk(String yy_price_i_yk) {
                this.yy_price_i_yk = yy_price_i_yk;
            }

            public String getYy_is_price() {
                return yy_is_price;
            }

            public void setYy_is_price(String yy_is_price) {
                this.yy_is_price = yy_is_price;
            }

            public String getYy_isprice_pre() {
                return yy_isprice_pre;
            }

            public void setYy_isprice_pre(String yy_isprice_pre) {
                this.yy_isprice_pre = yy_isprice_pre;
            }

            public String getYy_price_i_yk_name() {
                return yy_price_i_yk_name;
            }

            public void setYy_price_i_yk_name(String yy_price_i_yk_name) {
                this.yy_price_i_yk_name = yy_price_i_yk_name;
            }

            /**
             * id is a String in this class, unlike the int id in PlayLsBean, so the two kinds of
             * id cannot be compared directly.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTpl() {
                return tpl;
            }

            public void setTpl(String tpl) {
                this.tpl = tpl;
            }

            public String getOpen_yk() {
                return open_yk;
            }

            public void setOpen_yk(String open_yk) {
                this.open_yk = open_yk;
            }

            public String getIsprice_pre() {
                return isprice_pre;
            }

            public void setIsprice_pre(String isprice_pre) {
                this.isprice_pre = isprice_pre;
            }


            public String getIs_price() {
                return is_price;
            }

            public void setIs_price(String is_price) {
                this.is_price = is_price;
            }

            public String getIs_vprice() {
                return is_vprice;
            }

            public void setIs_vprice(String is_vprice) {
                this.is_vprice = is_vprice;
            }

            public String getIs_number() {
                return is_number;
            }

            public void setIs_number(String is_number) {
                this.is_number = is_number;
            }

            public String getIs_qty() {
                return is_qty;
            }

            public void setIs_qty(String is_qty) {
                this.is_qty = is_qty;
            }

            public String getIs_fqty() {
                return is_fqty;
            }

            public void setIs_fqty(String is_fqty) {
                this.is_fqty = is_fqty;
            }

            public String getMust_pay() {
                return must_pay;
            }

            public void setMust_pay(String must_pay) {
                this.must_pay = must_pay;
            }

            /**
             * Returns the primitive, so 0 comes back when nothing was set; a caller cannot
             * distinguish an absent value from zero.
             */
            public int getShipp_a() {
                return shipp_a;
            }

            public void setShipp_a(int shipp_a) {
                this.shipp_a = shipp_a;
            }

            public int getShipp_b() {
                return shipp_b;
            }

            public void setShipp_b(int shipp_b) {
                this.shipp_b = shipp_b;
            }

            public String getPrice_i_yk_name() {
                return price_i_yk_name;
            }

            public void setPrice_i_yk_name(String price_i_yk_name) {
                this.price_i_yk_name = price_i_yk_name;
            }

            public String getPrice_i_yk() {
                return price_i_yk;
            }

            public void setPrice_i_yk(String price_i_yk) {
                this.price_i_yk = price_i_yk;
            }


            /**
             * num_min is kept as text, as amount_min is. Any numeric check on it needs a parse
             * that handles null, empty and non-numeric text.
             */
            public String getNum_min() {
                return num_min;
            }

            public void setNum_min(String num_min) {
                this.num_min = num_min;
            }

            public String getAmount_min() {
                return amount_min;
            }

            public void setAmount_min(String amount_min) {
                this.amount_min = amount_min;
            }

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public CloudStoreNoticeResEntity getNotice2() {
                return notice2;
            }

            public void setNotice2(CloudStoreNoticeResEntity notice2) {
                this.notice2 = notice2;
            }

            public String getTxt_share() {
                return txt_share;
            }

            public void setTxt_share(String txt_share) {
                this.txt_share = txt_share;
            }


            /**
             * Returns the stored banner list reference, which may be null. Changes made through it
             * show up in this settings object.
             */
            public List<CloudShopAddBannerEntity> getAd() {
                return ad;
            }

            public void setAd(List<CloudShopAddBannerEntity> ad) {
                this.ad = ad;
            }

            public List<String> getPayls() {
                return payls;
            }

            public void setPayls(List<String> payls) {
                this.payls = payls;
            }

            /**
             * is_as is a plain String with no default, so it reads null until setIs_as is called.
             */
            public String getIs_as() {
                return is_as;
            }

            public void setIs_as(String is_as) {
                this.is_as = is_as;
            }
        }
    }
}

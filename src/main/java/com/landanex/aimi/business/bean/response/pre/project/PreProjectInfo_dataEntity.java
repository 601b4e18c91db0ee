/*
 * Holds one item's detail record as a Serializable bean: forty-six String fields, eleven List
 * fields and one ProjectTplBean, each with a plain getter and setter and no logic tying one field
 * to another. Only buymin is normalized, turning null into an empty string on both set and get.
 * Every other accessor passes the stored value through unchanged, null included. List setters keep
 * the caller's list reference, so edits made through a getter's list show up in the entity. Nested
 * static classes declare a three-level title, list and image shape, but their list fields are
 * typed with TestBean's nested classes.
 */
package com.landanex.aimi.business.bean.response.pre.project;

import com.landanex.aimi.business.bean.dataBean.PreProjectMoreDetail_dataBean;
import com.landanex.aimi.business.bean.dataBean.TestBean;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectCost_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.ProjectPrice_dataEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Values are stored exactly as given, with no parsing, trimming or range checks, so any meaning or
 * format of these strings is enforced by whoever fills and reads the bean.
 */
public class PreProjectInfo_dataEntity implements Serializable {
    private String id;
    private String cpid;
    private String uid_cp;
    private String type;
    private String item_no;
    private String barcode;
    private String item_no_md516;
    private String title;
    private String catid1;
    private String catid2;
    private String catid;
    private String unit;
    private String tlong;
    private String pack;
    private String ctype;
    private String status;
    private String outday;
    private String outday_i;
    private String price;
    private String price_i;
    private String price_bw;
    private String pricec;
    private String cost;
    private String idyun;
    private String gd_brand;
    private String imgs_share;
    private String onsale;
    private String onsale_yd;
    private String onsale_nrb;
    private String istop;
    private String txt_title;
    private String txt_share;
    private String comment;
    private String num_sell;
    private String timestr;
    private String timestr_sell;
    private String time_tpl;
    private String atime;
    private String etime;
    private String brands_title;
    private String unit_title;
    private String tags_title;
    private String onsale_title;
    private String cat_title;
    private String buymin;
    private String brand_title;
    /**
     * The list fields below keep the reference handed to their setter instead of a copy, so the
     * caller and this entity share one list, and an unset list reads back as null rather than
     * empty.
     */
    private List<PreOutDayLsEntity> outday_ls;
    private List<ProjectCost_dataEntity> cost_ls;
    private List<String> brands;
    private List<String> tags;
    private List<String> outday_ids;
    /**
     * The desc elements are PreProjectMoreDetail_dataBean.TabBean, not the DescBean class nested
     * at the end of this file.
     */
    private List<PreProjectMoreDetail_dataBean.TabBean> desc;
    private List<ProjectPrice_dataEntity> price_ls;
    /**
     * Here onsale_yds holds YunShopResEntity objects, while PreProjectList_dataEntity declares a
     * field of the same name as a List of String.
     */
    private List<YunShopResEntity> onsale_yds;
    /**
     * Reaching the template data takes two calls, getTpl().getTpl(), because ProjectTplBean wraps
     * a ProjectTplDataEntity; either step can return null.
     */
    private ProjectTplBean tpl;
    private List<String> imgs;
    private List<String> imgs_s;
    private List<String> imgs_base;

    /**
     * Unlike getBuymin, this can return null when barcode was never set or was set to null.
     */
    public String getBarcode() {
        return barcode;
    }

    /**
     * Normalizes again on read, so the result is not null even if the field was filled without
     * going through setBuymin; for example, a null field reads back as "".
     */
    public String getBuymin() {
        return buymin == null ? "" : buymin;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Stores "" in place of null, so setBuymin(null) followed by getBuymin() yields "" rather than
     * null.
     */
    public void setBuymin(String buymin) {
        this.buymin = buymin == null ? "" : buymin;
    }

    public ProjectTplBean getTpl() {
        return tpl;
    }

    public void setTpl(ProjectTplBean tpl) {
        this.tpl = tpl;
    }

    /**
     * Stores the caller's list itself; outday_ls and outday_ids are separate fields and nothing
     * here keeps them the same length or in sync.
     */
    public void setOutday_ls(List<PreOutDayLsEntity> outday_ls) {
        this.outday_ls = outday_ls;
    }

    public List<PreOutDayLsEntity> getOutday_ls() {
        return outday_ls;
    }


    public List<String> getOutday_ids() {
        return outday_ids;
    }

    public void setOutday_ids(List<String> outday_ids) {
        this.outday_ids = outday_ids;
    }

    /**
     * outday_i is a single String kept apart from outday and the two outday lists, and no setter
     * updates the others.
     */
    public String getOutday_i() {
        return outday_i;
    }

    public void setOutday_i(String outday_i) {
        this.outday_i = outday_i;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * entity's contents.
     */
    public List<ProjectCost_dataEntity> getCost_ls() {
        return cost_ls;
    }

    public void setCost_ls(List<ProjectCost_dataEntity> cost_ls) {
        this.cost_ls = cost_ls;
    }

    public String getIdyun() {
        return idyun;
    }

    public void setIdyun(String idyun) {
        this.idyun = idyun;
    }

    public String getImgs_share() {
        return imgs_share;
    }

    public void setImgs_share(String imgs_share) {
        this.imgs_share = imgs_share;
    }

    /**
     * imgs, imgs_s and imgs_base are three independent lists; setting one does not resize or fill
     * the others.
     */
    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    /**
     * Returns null until setId is called, because this class applies no empty-string default to
     * id.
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

    public String getItem_no() {
        return item_no;
    }

    public void setItem_no(String item_no) {
        this.item_no = item_no;
    }

    public String getItem_no_md516() {
        return item_no_md516;
    }

    public void setItem_no_md516(String item_no_md516) {
        this.item_no_md516 = item_no_md516;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCatid1() {
        return catid1;
    }

    public void setCatid1(String catid1) {
        this.catid1 = catid1;
    }

    public String getCatid2() {
        return catid2;
    }

    public void setCatid2(String catid2) {
        this.catid2 = catid2;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTlong() {
        return tlong;
    }

    public void setTlong(String tlong) {
        this.tlong = tlong;
    }

    public String getPack() {
        return pack;
    }

    public void setPack(String pack) {
        this.pack = pack;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getOutday() {
        return outday;
    }

    public void setOutday(String outday) {
        this.outday = outday;
    }

    public String getPrice_i() {
        return price_i;
    }

    public void setPrice_i(String price_i) {
        this.price_i = price_i;
    }

    public String getPrice_bw() {
        return price_bw;
    }

    public void setPrice_bw(String price_bw) {
        this.price_bw = price_bw;
    }

    /**
     * cost is a plain String next to cost_ls; the single value is not derived from the list or
     * checked against it.
     */
    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getOnsale() {
        return onsale;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale;
    }

    public String getOnsale_yd() {
        return onsale_yd;
    }

    public void setOnsale_yd(String onsale_yd) {
        this.onsale_yd = onsale_yd;
    }

    /**
     * Returns the shared list reference, or null if setOnsale_yds was never called.
     */
    public List<YunShopResEntity> getOnsale_yds() {
        return onsale_yds;
    }

    public void setOnsale_yds(List<YunShopResEntity> onsale_yds) {
        this.onsale_yds = onsale_yds;
    }

    public String getOnsale_nrb() {
        return onsale_nrb;
    }

    public void setOnsale_nrb(String onsale_nrb) {
        this.onsale_nrb = onsale_nrb;
    }

    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public String getTxt_title() {
        return txt_title;
    }

    public void setTxt_title(String txt_title) {
        this.txt_title = txt_title;
    }

    public String getTxt_share() {
        return txt_share;
    }

    public void setTxt_share(String txt_share) {
        this.txt_share = txt_share;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public String getTimestr_sell() {
        return timestr_sell;
    }

    public void setTimestr_sell(String timestr_sell) {
        this.timestr_sell = timestr_sell;
    }

    public String getTime_tpl() {
        return time_tpl;
    }

    public void setTime_tpl(String time_tpl) {
        this.time_tpl = time_tpl;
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

    /**
     * brands_title is stored on its own; it is not rebuilt from the brands list when that list
     * changes.
     */
    public String getBrands_title() {
        return brands_title;
    }

    public void setBrands_title(String brands_title) {
        this.brands_title = brands_title;
    }

    public String getUnit_title() {
        return unit_title;
    }

    public void setUnit_title(String unit_title) {
        this.unit_title = unit_title;
    }

    public String getTags_title() {
        return tags_title;
    }

    public void setTags_title(String tags_title) {
        this.tags_title = tags_title;
    }

    public String getCat_title() {
        return cat_title;
    }

    public void setCat_title(String cat_title) {
        this.cat_title = cat_title;
    }

    public String getOnsale_title() {
        return onsale_title;
    }

    public void setOnsale_title(String onsale_title) {
        this.onsale_title = onsale_title;
    }

    /**
     * The brand ids come back as the caller's own list, so sorting or clearing it affects this
     * entity too.
     */
    public List<String> getBrands() {
        return brands;
    }

    public void setBrands(List<String> brands) {
        this.brands = brands;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Gives direct access to the stored TabBean list; null when not set.
     */
    public List<PreProjectMoreDetail_dataBean.TabBean> getDesc() {
        return desc;
    }

    public void setDesc(List<PreProjectMoreDetail_dataBean.TabBean> desc) {
        this.desc = desc;
    }

    /**
     * price_ls is independent of the price, price_i, price_bw and pricec strings; none is computed
     * from the others.
     */
    public List<ProjectPrice_dataEntity> getPrice_ls() {
        return price_ls;
    }

    public void setPrice_ls(List<ProjectPrice_dataEntity> price_ls) {
        this.price_ls = price_ls;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPricec() {
        return pricec;
    }

    public void setPricec(String pricec) {
        this.pricec = pricec;
    }

    public List<String> getImgs_s() {
        return imgs_s;
    }

    public void setImgs_s(List<String> imgs_s) {
        this.imgs_s = imgs_s;
    }

    public List<String> getImgs_base() {
        return imgs_base;
    }

    public void setImgs_base(List<String> imgs_base) {
        this.imgs_base = imgs_base;
    }

    /**
     * gd_brand, brand_title and brands_title are three separate fields with no shared state or
     * syncing between them.
     */
    public String getGd_brand() {
        return gd_brand;
    }

    public void setGd_brand(String gd_brand) {
        this.gd_brand = gd_brand;
    }

    public String getBrand_title() {
        return brand_title;
    }

    public void setBrand_title(String brand_title) {
        this.brand_title = brand_title;
    }

    /**
     * Lives as a nested static class, so it can be created without an outer instance; unlike the
     * outer class it does not implement Serializable.
     */
    public static class DescBean {
        private String id;
        private String title;
        /**
         * The element type is TestBean.DescBean.LsBeanX, so the LsBeanX declared inside this class
         * is not what this list holds.
         */
        private List<TestBean.DescBean.LsBeanX> ls;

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

        /**
         * Returns the stored list reference itself, or null if it was never set.
         */
        public List<TestBean.DescBean.LsBeanX> getLs() {
            return ls;
        }

        public void setLs(List<TestBean.DescBean.LsBeanX> ls) {
            this.ls = ls;
        }

        /**
         * Second level of the nested shape: a title plus a list whose elements are typed as
         * TestBean's LsBean.
         */
        public static class LsBeanX {
            private String title;
            private List<TestBean.DescBean.LsBeanX.LsBean> ls;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<TestBean.DescBean.LsBeanX.LsBean> getLs() {
                return ls;
            }

            public void setLs(List<TestBean.DescBean.LsBeanX.LsBean> ls) {
                this.ls = ls;
            }

            /**
             * Innermost level, holding image strings exactly as stored, with no null defaults.
             */
            public static class LsBean {
                private String img;
                private String img_1280;
                private String img_base;

                /**
                 * Returns img_base as set, which is null until setImg_base is called.
                 */
                public String getImg_base() {
                    return img_base;
                }

                public void setImg_base(String img_base) {
                    this.img_base = img_base;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

            }
        }
    }
}

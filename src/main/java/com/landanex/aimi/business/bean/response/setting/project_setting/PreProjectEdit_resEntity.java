/*
 * Models a nested response as a tree of mutable getter/setter beans. The top level carries an int
 * status, a message string and a DataBean, and DataBean holds one TplInfoBean and one GdInfoBean.
 * GdInfoBean's desc list nests DescBean, then LsBeanX, then LsBean, so each image string sits in
 * an object four levels below DataBean. No class here validates, copies, converts or defaults
 * anything beyond Java's own zero and null, so every reference field stays null until its setter
 * assigns it. Code walking the tree must check each level for null before going deeper.
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.util.List;

/**
 * Top-level type; it does not implement Serializable, so ObjectOutputStream rejects it with
 * NotSerializableException, unlike the brand and shop beans in this package. The nested classes
 * are static, so each can be built on its own, for example new
 * PreProjectEdit_resEntity.DataBean.GdInfoBean(), without an enclosing instance.
 */
public class PreProjectEdit_resEntity {

    /**
     * Primitive int, so it reads 0 when never set and cannot express a missing value. It is a
     * separate field from the String status inside TplInfoBean and GdInfoBean, and the two must
     * not be mixed up when checking a result.
     */
    private int status;
    /**
     * Free text kept next to status; nothing here ties its content to the status value, and it is
     * null when unset.
     */
    private String msg;
    /**
     * Null until setData is called, and getData hands back this same reference, so a chain such as
     * getData().getGd_info() throws NullPointerException when no payload was assigned.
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
     * Static holder pairing one TplInfoBean with one GdInfoBean; both start null and are set
     * independently, so either, both or neither may be present.
     */
    public static class DataBean {

        private TplInfoBean tpl_info;
        /**
         * Only this side of DataBean carries list fields and the desc image tree; TplInfoBean is
         * flat apart from its Object field tag_ls.
         */
        private GdInfoBean gd_info;

        /**
         * Accessor names keep the field's underscore, so JavaBeans introspection reports the
         * property as tpl_info, the same spelling as the field; anything that matches by property
         * name depends on this getter and setter keeping that exact spelling.
         */
        public TplInfoBean getTpl_info() {
            return tpl_info;
        }

        public void setTpl_info(TplInfoBean tpl_info) {
            this.tpl_info = tpl_info;
        }

        /**
         * Returns the stored reference, null until setGd_info runs, so code reaching into desc or
         * the image lists must test this first.
         */
        public GdInfoBean getGd_info() {
            return gd_info;
        }

        public void setGd_info(GdInfoBean gd_info) {
            this.gd_info = gd_info;
        }

        /**
         * Flat bean of twenty-one String fields and one Object field, tag_ls, with the same fields
         * as ProjectSettingTpl_dataEntity minus txt and outday. Many names (id, cpid, title,
         * item_no, barcode, cost, onsale, status, time_tpl, atime, etime, price_i, txt_title) also
         * occur in GdInfoBean, but the classes share no supertype and nothing here maps one onto
         * the other, so moving values between them means copying field by field.
         */
        public static class TplInfoBean {

            private String id;
            private String txt_title;
            private String tag;
            /**
             * Typed as Object, unlike its String neighbours, so it holds whatever was assigned;
             * callers must test the runtime type with instanceof before casting, and getTag_ls
             * offers no type help.
             */
            private Object tag_ls;
            private String barcode;
            /**
             * Kept as a String, like pricec, price_i and price_ls, so no parsing or rounding
             * happens here; a value such as "12.50" reaches callers exactly as set, and they must
             * also handle null or empty text before converting.
             */
            private String cost;
            private String onsale;
            private String status;
            private String time_tpl;
            private String desc;
            private String atime;
            private String etime;
            private String brand;
            private String brand_m;
            private String share;
            private String cpid;
            private String title;
            private String item_no;
            /**
             * The field of the same name in ProjectSettingTpl_dataEntity is documented as a
             * percentage; here it is still plain text, so a value like "85" must be parsed before
             * any arithmetic, and no range check exists.
             */
            private String pricec;
            private String price_i;
            private String price_ls;
            /**
             * Held as one String; any splitting into separate entries happens outside this bean.
             */
            private String attr_ls;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTxt_title() {
                return txt_title;
            }

            public void setTxt_title(String txt_title) {
                this.txt_title = txt_title;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public Object getTag_ls() {
                return tag_ls;
            }

            public void setTag_ls(Object tag_ls) {
                this.tag_ls = tag_ls;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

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

            /**
             * A String, distinct from the int status on the enclosing response, so comparisons
             * here are textual, for example "1".equals(getStatus()), and a null value matches
             * nothing.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime_tpl() {
                return time_tpl;
            }

            public void setTime_tpl(String time_tpl) {
                this.time_tpl = time_tpl;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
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

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getBrand_m() {
                return brand_m;
            }

            public void setBrand_m(String brand_m) {
                this.brand_m = brand_m;
            }

            public String getShare() {
                return share;
            }

            public void setShare(String share) {
                this.share = share;
            }

            public String getCpid() {
                return cpid;
            }

            public void setCpid(String cpid) {
                this.cpid = cpid;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getItem_no() {
                return item_no;
            }

            public void setItem_no(String item_no) {
                this.item_no = item_no;
            }

            public String getPricec() {
                return pricec;
            }

            public void setPricec(String pricec) {
                this.pricec = pricec;
            }

            public String getPrice_i() {
                return price_i;
            }

            public void setPrice_i(String price_i) {
                this.price_i = price_i;
            }

            public String getPrice_ls() {
                return price_ls;
            }

            public void setPrice_ls(String price_ls) {
                this.price_ls = price_ls;
            }

            public String getAttr_ls() {
                return attr_ls;
            }

            public void setAttr_ls(String attr_ls) {
                this.attr_ls = attr_ls;
            }
        }

        /**
         * Largest bean in the tree: thirty-seven String fields, one Object field (comment) and six
         * lists, five of String and one of DescBean. All start null, and the accessors read and
         * write the fields directly, so partial population is normal and each field must be
         * checked on its own.
         */
        public static class GdInfoBean {

            private String id;
            private String cpid;
            private String uid_cp;
            private String type;
            private String item_no;
            private String item_no_md516;
            private String title;
            private String catid1;
            private String catid2;
            private String catid;
            private String unit;
            private String tlong;
            private String pack;
            private String ctype;
            private String outday;
            /**
             * Text, like price_bw and cost, so amounts are neither parsed nor compared here;
             * "9.90" and "9.9" stay distinct strings.
             */
            private String price_i;
            private String price_bw;
            private String cost;
            private String onsale;
            /**
             * A String here but an int in YunShopResEntity, so values moving between the two need
             * an explicit conversion, and a null here has no int equivalent there.
             */
            private String onsale_yd;
            private String onsale_nrb;
            private String istop;
            private String txt_title;
            private String txt_share;
            /**
             * Declared Object, so its runtime type depends on what was assigned; an instanceof
             * check is needed before casting.
             */
            private Object comment;
            private String num_sell;
            /**
             * Textual status, independent of the outer int status and of TplInfoBean's status;
             * nothing keeps the three in step.
             */
            private String status;
            private String timestr;
            private String timestr_sell;
            private String time_tpl;
            private String atime;
            private String etime;
            private String brands_title;
            private String unit_title;
            private String tags_title;
            private String cat_title;
            private String barcode;
            private String onsale_title;
            private List<String> imgs;
            /**
             * A list, while brands_title is a single String; nothing keeps the two consistent, so
             * changing one leaves the other as it was.
             */
            private List<String> brands;
            private List<String> tags;
            /**
             * Same name as TplInfoBean's desc but a list of DescBean rather than a String, so code
             * handling both beans cannot treat desc uniformly.
             */
            private List<DescBean> desc;
            /**
             * imgs, imgs_s and imgs_base are three separate lists with no shared size or ordering
             * enforced, so an index valid in one may be out of range in another.
             */
            private List<String> imgs_s;
            private List<String> imgs_base;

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

            public Object getComment() {
                return comment;
            }

            public void setComment(Object comment) {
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

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getOnsale_title() {
                return onsale_title;
            }

            public void setOnsale_title(String onsale_title) {
                this.onsale_title = onsale_title;
            }

            /**
             * Returns the stored list itself, not a copy, so adding to or clearing the returned
             * list changes this bean; it returns null when setImgs was never called. Every list
             * getter in this class works the same way.
             */
            public List<String> getImgs() {
                return imgs;
            }

            /**
             * Stores the caller's list reference as given, with no copy and no null check, so
             * later changes the caller makes to that list show through getImgs; the other list
             * setters behave alike.
             */
            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }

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

            public List<DescBean> getDesc() {
                return desc;
            }

            public void setDesc(List<DescBean> desc) {
                this.desc = desc;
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
             * First of three nested levels under desc: each DescBean has an id, a title and a list
             * of LsBeanX, and each LsBeanX has a title and a list of LsBean. Reaching an image
             * takes a chain like getDesc().get(0).getLs().get(0).getLs().get(0).getImg(), where
             * any list may be null or empty, so each step needs its own check.
             */
            public static class DescBean {

                private String id;
                private String title;
                /**
                 * Same field name ls as in LsBeanX but a different element type (LsBeanX here,
                 * LsBean there), so code that handles both levels cannot use them interchangeably.
                 */
                private List<LsBeanX> ls;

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

                public List<LsBeanX> getLs() {
                    return ls;
                }

                public void setLs(List<LsBeanX> ls) {
                    this.ls = ls;
                }

                /**
                 * Middle level: a titled group of LsBean entries, with no id of its own, unlike
                 * DescBean.
                 */
                public static class LsBeanX {

                    private String title;
                    private List<LsBean> ls;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public List<LsBean> getLs() {
                        return ls;
                    }

                    public void setLs(List<LsBean> ls) {
                        this.ls = ls;
                    }

                    /**
                     * Leaf level holding two strings, img and img_base; nothing ties them
                     * together, so either may be null independently of the other.
                     */
                    public static class LsBean {

                        private String img;
                        private String img_base;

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
    }
}

/*
 * Carries a goods detail answer as nested plain beans whose only logic is in their accessors: an
 * int status and msg, then a DataBean holding media, specs, tags, shared-shop entries, a display
 * goods bean and an edit-side bean. The edit-side GdeditInfoBean nests its own GoodsInfoBean with
 * the same simple name as the display one. It also holds a template bean whose specs form a
 * three-level tree of SpecLsBean, SonBeanX and SonBean. A handful of accessors turn null into ""
 * or into a fresh, unstored empty list, but most return the field as stored, so callers must
 * null-check those. Each setter writes only its own field, so calls can come in any order.
 */
package com.landanex.aimi.business.bean.response.goods;

import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.commonEntity.spec.SpecResEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean;
import com.landanex.aimi.business.bean.response.sale.GoodsMoreDetailBean;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Envelope of one goods detail answer: status and msg report the outcome, and the goods themselves
 * sit under data. Each getter returns its field unchanged, so data stays null until setData is
 * called or the field is filled some other way. Callers chaining getData().getGoodsInfo() must
 * check each step for null.
 */
public class GoodsDetailResEntity implements Serializable {

    /**
     * Kept as a primitive int, so an unset status reads 0 rather than null. This differs from the
     * String status fields in TagLsBean and in the edit-side GoodsInfoBean, which must be compared
     * as text.
     */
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
     * Payload of the answer with two goods beans of different classes: goodsInfo, a
     * DataBean.GoodsInfoBean, and gdedit_info, which carries its own nested GoodsInfoBean. None of
     * its getters guard against null, so an absent list comes back as null rather than as an empty
     * list.
     */
    public static class DataBean {

        /**
         * Images are typed as the picture library's LocalMedia objects, while the goods beans
         * below keep their images as plain String lists (imgs, imgs_s). Moving images between them
         * therefore needs a conversion in one direction or the other.
         */
        private List<LocalMedia> img_ls;
        /**
         * Three fields named spec_ls in this file hold three different types: this List of
         * SpecResEntity, the edit bean's ArrayList of GoodsEditResEntity.DataBean.SpecLsBeanXX,
         * and the edit GoodsInfoBean's single SpecLsBean. A value from one cannot be assigned to
         * another.
         */
        private List<SpecResEntity> spec_ls;
        /**
         * Refers to DataBean.GoodsInfoBean, not the class of the same simple name nested in
         * GdeditInfoBean. The two share field names such as title, qty, onsale and supp_name but
         * differ in types and null handling.
         */
        private GoodsInfoBean goodsInfo;
        /**
         * Edit-side block; GdeditInfoBean and its nested GoodsInfoBean decide which accessors
         * replace null with empty values.
         */
        private GdeditInfoBean gdedit_info;
        /**
         * Holds TagLsBean objects with ids, titles and a selection flag, whereas
         * GoodsInfoBean.tag_ls under the same name is only a List of String.
         */
        private List<TagLsBean> tag_ls;
        /**
         * Typed as SaleCloudShopEntity, a different element type from the String list onsale_yds
         * in the display goods bean and from the YunShopResEntity list onsale_yds in the edit
         * goods bean.
         */
        private List<SaleCloudShopEntity> yd_ls; //关联共享

        public List<LocalMedia> getImg_ls() {
            return img_ls;
        }

        public void setImg_ls(List<LocalMedia> img_ls) {
            this.img_ls = img_ls;
        }

        public List<SpecResEntity> getSpec_ls() {
            return spec_ls;
        }

        public void setSpec_ls(List<SpecResEntity> spec_ls) {
            this.spec_ls = spec_ls;
        }

        public List<SaleCloudShopEntity> getYd_ls() {
            return yd_ls;
        }

        public void setYd_ls(List<SaleCloudShopEntity> yd_ls) {
            this.yd_ls = yd_ls;
        }

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public GdeditInfoBean getGdedit_info() {
            return gdedit_info;
        }

        public void setGdedit_info(GdeditInfoBean gdedit_info) {
            this.gdedit_info = gdedit_info;
        }

        public List<TagLsBean> getTag_ls() {
            return tag_ls;
        }

        public void setTag_ls(List<TagLsBean> tag_ls) {
            this.tag_ls = tag_ls;
        }

        /**
         * One tag entry: six String fields and a boolean flag. Times and status are kept as the
         * raw text received, so any date or number handling happens in the caller.
         */
        public static class TagLsBean {

            private String id;
            private String cpid;
            private String title;
            private String status;
            private String atime;
            private String etime;
            /**
             * A primitive boolean, so a newly constructed instance holds false. Its accessors are
             * isCheck() and setCheck(), so bean tools see the property as check rather than
             * isCheck.
             */
            private boolean isCheck;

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

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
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

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }
        }

        /**
         * Display goods bean. Only price_title, onsale and supp_name are null-masked, in both
         * getter and setter. The remaining getters, including video and the list getters, hand
         * back null when the field was never set.
         */
        public static class GoodsInfoBean implements Serializable {

            /**
             * List of AttrLsBean, each with its own DescBean; the template bean DetailTplInfoBean
             * keeps a field of the same name as a single String.
             */
            private List<AttrLsBean> attr_ls;
            private String barcode;
            private String brand_title;
            private String brandname;
            private String catname;
            private String cost;
            private String gd_brand;
            private String id;
            /**
             * Image addresses as Strings. imgs, imgs_s and imgs_share are separate fields, and
             * nothing in this class keeps them consistent with one another or with
             * DataBean.img_ls.
             */
            private List<String> imgs;
            private List<String> imgs_s;
            private String imgs_share;
            private String onsale;
            /**
             * onsale_yd is one String and onsale_yds a List of String. The setters store each
             * independently, so updating one leaves the other as it was.
             */
            private String onsale_yd;
            private List<String> onsale_yds;
            private String price;
            private String price_title;
            private String qty;
            private String supp_name;
            /**
             * tag_ls and tagsInfo are both a List of String with no accessor linking them; writing
             * one does not change the other.
             */
            private List<String> tag_ls;
            private List<String> tagsInfo;
            private String title;
            private String titleDesc;
            /**
             * GoodsTplBean has no import, so it resolves to the class of that name in this same
             * package.
             */
            private GoodsTplBean tpl;
            private String txt_share;
            private String unit;
            private String video;
            private String video_img;

            /**
             * Returns an empty string instead of null, which also covers a field filled without
             * going through the setter. For example, a missing price_title gives "", so
             * getPrice_title().isEmpty() works with no null check.
             */
            public String getPrice_title() {
                return price_title == null ? "" : price_title;
            }

            /**
             * Stores null as an empty string, so after any call to this setter the field itself is
             * not null.
             */
            public void setPrice_title(String price_title) {
                this.price_title = price_title == null ? "" : price_title;
            }

            public String getVideo_img() {
                return video_img;
            }

            public void setVideo_img(String video_img) {
                this.video_img = video_img;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public GoodsTplBean getTpl() {
                return tpl;
            }

            public void setTpl(GoodsTplBean tpl) {
                this.tpl = tpl;
            }

            public String getOnsale_yd() {
                return onsale_yd;
            }

            public void setOnsale_yd(String onsale_yd) {
                this.onsale_yd = onsale_yd;
            }

            public List<String> getOnsale_yds() {
                return onsale_yds;
            }

            public void setOnsale_yds(List<String> onsale_yds) {
                this.onsale_yds = onsale_yds;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImgs_share() {
                return imgs_share;
            }

            public void setImgs_share(String imgs_share) {
                this.imgs_share = imgs_share;
            }

            public String getTxt_share() {
                return txt_share;
            }

            public void setTxt_share(String txt_share) {
                this.txt_share = txt_share;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTitleDesc() {
                return titleDesc;
            }

            public void setTitleDesc(String titleDesc) {
                this.titleDesc = titleDesc;
            }

            public String getGd_brand() {
                return gd_brand;
            }

            public void setGd_brand(String gd_brand) {
                this.gd_brand = gd_brand;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCost() {
                return cost;
            }

            public void setCost(String cost) {
                this.cost = cost;
            }

            public String getCatname() {
                return catname;
            }

            public void setCatname(String catname) {
                this.catname = catname;
            }

            public String getBrandname() {
                return brandname;
            }

            public void setBrandname(String brandname) {
                this.brandname = brandname;
            }

            public String getBrand_title() {
                return brand_title;
            }

            public void setBrand_title(String brand_title) {
                this.brand_title = brand_title;
            }

            public String getBarcode() {
                return barcode;
            }

            public void setBarcode(String barcode) {
                this.barcode = barcode;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getQty() {
                return qty;
            }

            public void setQty(String qty) {
                this.qty = qty;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public void setImgs(List<String> imgs) {
                this.imgs = imgs;
            }

            public List<String> getImgs_s() {
                return imgs_s;
            }

            public void setImgs_s(List<String> imgs_s) {
                this.imgs_s = imgs_s;
            }

            public List<AttrLsBean> getAttr_ls() {
                return attr_ls;
            }

            public void setAttr_ls(List<AttrLsBean> attr_ls) {
                this.attr_ls = attr_ls;
            }

            public List<String> getTag_ls() {
                return tag_ls;
            }

            public void setTag_ls(List<String> tag_ls) {
                this.tag_ls = tag_ls;
            }

            /**
             * Same null-to-empty rule as price_title, applied on write here and again on read in
             * getOnsale, so a null passed in comes back as "".
             */
            public void setOnsale(String onsale) {
                this.onsale = onsale == null ? "" : onsale;
            }

            public String getOnsale() {
                return onsale == null ? "" : onsale;
            }

            public void setTagsInfo(List<String> tagsInfo) {
                this.tagsInfo = tagsInfo;
            }

            public List<String> getTagsInfo() {
                return tagsInfo;
            }

            /**
             * Supplier name follows the same rule: setSupp_name(null) followed by getSupp_name()
             * yields "".
             */
            public void setSupp_name(String supp_name) {
                this.supp_name = supp_name == null ? "" : supp_name;
            }

            public String getSupp_name() {
                return supp_name == null ? "" : supp_name;
            }

            /**
             * One attribute of the goods. id and attr_id are separate identifiers kept side by
             * side, attr_title is its label, and desc carries a title with a list of
             * image-and-text entries.
             */
            public static class AttrLsBean implements Serializable {
                private String id;
                private String attr_id;
                private String attr_title;
                private DescBean desc;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getAttr_id() {
                    return attr_id;
                }

                public void setAttr_id(String attr_id) {
                    this.attr_id = attr_id;
                }

                public String getAttr_title() {
                    return attr_title;
                }

                public void setAttr_title(String attr_title) {
                    this.attr_title = attr_title;
                }

                public DescBean getDesc() {
                    return desc;
                }

                public void setDesc(DescBean desc) {
                    this.desc = desc;
                }

                /**
                 * Title plus a list of ListBean entries. The list getter returns the field as
                 * stored, so an attribute with no entries may give null rather than an empty list.
                 */
                public static class DescBean implements Serializable {
                    private String title;
                    private List<ListBean> list;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public List<ListBean> getList() {
                        return list;
                    }

                    public void setList(List<ListBean> list) {
                        this.list = list;
                    }

                    /**
                     * One description entry pairing an image with text: img and img_rel are two
                     * separate image strings, img_id is untyped and desc is the text.
                     */
                    public static class ListBean implements Serializable {
                        private String img;
                        private String img_rel;
                        /**
                         * Typed Object, so it holds whatever value was put there, number or text.
                         * Compare it through String.valueOf or an instanceof check rather than a
                         * cast to one fixed type.
                         */
                        private Object img_id;
                        private String desc;

                        public String getImg() {
                            return img;
                        }

                        public void setImg(String img) {
                            this.img = img;
                        }

                        public String getImg_rel() {
                            return img_rel;
                        }

                        public void setImg_rel(String img_rel) {
                            this.img_rel = img_rel;
                        }

                        public Object getImg_id() {
                            return img_id;
                        }

                        public void setImg_id(Object img_id) {
                            this.img_id = img_id;
                        }

                        public String getDesc() {
                            return desc;
                        }

                        public void setDesc(String desc) {
                            this.desc = desc;
                        }
                    }
                }
            }
        }

        /**
         * Edit-side bean. Inside this class the simple name GoodsInfoBean means
         * GdeditInfoBean.GoodsInfoBean, which shadows DataBean.GoodsInfoBean, so code here that
         * wants the display bean must use the qualified name. qty and spec_name_txt are
         * null-masked both ways and spec_name_ls only on read; the other getters may return null.
         */
        public static class GdeditInfoBean implements Serializable {
            private GoodsInfoBean goodsInfo;
            private List<ScreenEntity> spec_name_ls;
            /**
             * Same element type, GoodsEditResEntity.ImgUnitBean, as gdunit_ls on the nested
             * GoodsInfoBean, so a list can be handed from one to the other without conversion. The
             * two fields are still stored separately.
             */
            private List<GoodsEditResEntity.ImgUnitBean> gdunit_ls;
            /**
             * Declared as ArrayList rather than List, so setSpec_ls accepts only an ArrayList. A
             * List from elsewhere has to be wrapped, for example with new ArrayList<>(list),
             * before it is passed in.
             */
            private ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX> spec_ls;
            /**
             * Template details held in DetailTplInfoBean; its getter does not guard against null.
             */
            private DetailTplInfoBean detailTplInfo;
            private String qty; //数量
            private String spec_name_txt; //规格长名称

            public List<GoodsEditResEntity.ImgUnitBean> getGdunit_ls() {
                return gdunit_ls;
            }

            public void setGdunit_ls(List<GoodsEditResEntity.ImgUnitBean> gdunit_ls) {
                this.gdunit_ls = gdunit_ls;
            }

            public String getSpec_name_txt() {
                // Gives "" for a null long spec name, matching the setter, so callers can
                // concatenate or compare the result without a null check.
                return spec_name_txt == null ? "" : spec_name_txt;
            }

            public void setSpec_name_txt(String spec_name_txt) {
                this.spec_name_txt = spec_name_txt == null ? "" : spec_name_txt;
            }

            /**
             * When the field is null this builds a new empty ArrayList on each call and does not
             * store it, so anything added to the returned list is lost. For example,
             * getSpec_name_ls().add(x) on an unset bean leaves the field null, and the next call
             * again returns an empty list. Use setSpec_name_ls to keep items.
             */
            public List<ScreenEntity> getSpec_name_ls() {
                return spec_name_ls == null ? new ArrayList<>() : spec_name_ls;
            }

            /**
             * Stores the argument as given, null included; the null-to-empty replacement happens
             * only in the getter.
             */
            public void setSpec_name_ls(List<ScreenEntity> spec_name_ls) {
                this.spec_name_ls = spec_name_ls;
            }

            /**
             * Quantity as text, null-masked on read and write. A numeric value must be parsed by
             * the caller, and "" is what comes back when none was set.
             */
            public String getQty() {
                return qty == null ? "" : qty;
            }

            public void setQty(String qty) {
                this.qty = qty == null ? "" : qty;
            }

            public DetailTplInfoBean getDetailTplInfo() {
                return detailTplInfo;
            }

            public void setDetailTplInfo(DetailTplInfoBean detailTplInfo) {
                this.detailTplInfo = detailTplInfo;
            }

            public GoodsInfoBean getGoodsInfo() {
                return goodsInfo;
            }

            public void setGoodsInfo(GoodsInfoBean goodsInfo) {
                this.goodsInfo = goodsInfo;
            }

            /**
             * No null guard here, unlike getSpec_name_ls, so an unset spec list comes back as
             * null.
             */
            public ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX> getSpec_ls() {
                return spec_ls;
            }

            public void setSpec_ls(ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX> spec_ls) {
                this.spec_ls = spec_ls;
            }

            /**
             * Edit-form goods bean with most fields as raw Strings. copySpecLongName, copyQtyStr,
             * suppid, supp_name, video and video_base are null-masked both ways, and category and
             * copySpecNameLs only on read, by returning an unstored empty list. Every other getter
             * returns whatever was stored, null included.
             */
            public static class GoodsInfoBean implements Serializable {

                private String id;
                private String cpid;
                private String uid_cp;
                private String item_no;
                private String title;
                private String catid1;
                /**
                 * catid2 is typed Object while catid1 and catid are String, so it may hold a
                 * number, text or another value; check its type before use.
                 */
                private Object catid2;
                private String catid;
                private String price_quote_type;
                private String cost_quote_type;
                private String price_i;
                private String price_bw;
                private String cost_bw;
                /**
                 * Here spec_ls is a single SpecLsBean grouping three level lists, not a list of
                 * specs as in the other beans of this file.
                 */
                private SpecLsBean spec_ls;
                /**
                 * Uses the request-side type GoodsSaveReqEntity.UnitDataBean rather than a
                 * response type, so the same object type appears on both the read and the save
                 * side.
                 */
                private GoodsSaveReqEntity.UnitDataBean unit_ls;
                private String qty;
                private String qty_warn;
                private String buymin;
                private String onsale;
                private String onsale_nrb;
                private String onsale_yd;
                private String txt_share;
                private String comment;
                private String num_sell;
                private String status;
                private String timestr;
                private String timestr_sell;
                private String time_tpl;
                private String atime;
                private String etime;
                private String brands_title;
                private String tags_title;
                private String categoryname;
                private String barcode;
                private String spec_ls_name;
                private String minunitname;
                private String onsale_title;
                private String unitTitle;
                private String price_title;  //价格模板
                private String cost_title;//成本模板
                private List<String> imgs;
                private List<String> brands;
                private List<String> brandsName;
                private List<String> tags;
                private List<String> tagsName;
                /**
                 * Price and cost rows use GoodsPriceInfoBean and GoodsCostInfoBean from the sale
                 * package; their getters return the lists unguarded.
                 */
                private List<GoodsPriceInfoBean> priceinfo;
                private List<GoodsCostInfoBean> costInfo;
                private List<String> imgs_s;
                private List<String> imgs_base;
                private String uid_cpname;
                /**
                 * List of SpecResEntity, the same element type as DataBean.spec_ls, but held
                 * separately.
                 */
                private List<SpecResEntity> filterSpecList;
                private String pricec;
                private String video;
                private String video_base;
                private String suppid; //供应商id
                private String supp_name; //供应商名称
                private List<String> spec_ckls;//多规格数组
                /**
                 * Elements are YunShopResEntity objects, unlike the String list of the same name
                 * in the display goods bean.
                 */
                private List<YunShopResEntity> onsale_yds;
                /**
                 * List of GoodsMoreDetailBean. The other desc fields in this file are a single
                 * String (DetailTplInfoBean, ListBean) or a DescBean (AttrLsBean).
                 */
                private List<GoodsMoreDetailBean> desc;
                /**
                 * Read through getCategory, which never returns null; written through setCategory,
                 * which stores null unchanged.
                 */
                private List<GoodsEditResEntity.CategoryBean> category;//分类数组
                private List<GoodsEditResEntity.ImgUnitBean> gdunit_ls;//多单位数组
                private String copyQtyStr;//1. 复制商品 数量;2.赠送数据
                private List<ScreenEntity> copySpecNameLs;//1. 复制商品 具体数量;2.赠送 数据
                private String copySpecLongName;//1. 复制商品 规格; 赠送 规格名称

                /**
                 * gdunit_ls is returned as stored, with no empty-list substitute.
                 */
                public List<GoodsEditResEntity.ImgUnitBean> getGdunit_ls() {
                    return gdunit_ls;
                }

                public void setGdunit_ls(List<GoodsEditResEntity.ImgUnitBean> gdunit_ls) {
                    this.gdunit_ls = gdunit_ls;
                }

                /**
                 * Null-masked both ways, like copyQtyStr, so a bean that was never used for
                 * copying still yields "" for both.
                 */
                public String getCopySpecLongName() {
                    return copySpecLongName == null ? "" : copySpecLongName;
                }

                public void setCopySpecLongName(String copySpecLongName) {
                    this.copySpecLongName = copySpecLongName == null ? "" : copySpecLongName;
                }

                /**
                 * Same unstored-empty-list rule as GdeditInfoBean.getSpec_name_ls: items added to
                 * the returned list while the field is null are dropped. Call setCopySpecNameLs to
                 * keep them.
                 */
                public List<ScreenEntity> getCopySpecNameLs() {
                    return copySpecNameLs == null ? new ArrayList<>() : copySpecNameLs;
                }

                public void setCopySpecNameLs(List<ScreenEntity> copySpecNameLs) {
                    this.copySpecNameLs = copySpecNameLs;
                }

                /**
                 * Returns "" when unset. The setter also stores "" for null, so this field holds
                 * null only if it was filled by some means other than the setter.
                 */
                public String getCopyQtyStr() {
                    return copyQtyStr == null ? "" : copyQtyStr;
                }

                public void setCopyQtyStr(String copyQtyStr) {
                    this.copyQtyStr = copyQtyStr == null ? "" : copyQtyStr;
                }

                /**
                 * Supplier id and name are both null-masked here, the same rule the display bean
                 * applies to supp_name alone.
                 */
                public String getSuppid() {
                    return suppid == null ? "" : suppid;
                }

                public void setSuppid(String suppid) {
                    this.suppid = suppid == null ? "" : suppid;
                }

                public String getSupp_name() {
                    return supp_name == null ? "" : supp_name;
                }

                public void setSupp_name(String supp_name) {
                    this.supp_name = supp_name == null ? "" : supp_name;
                }

                /**
                 * Unlike DataBean.GoodsInfoBean.getVideo, which returns null when unset, this
                 * getter and getVideo_base give "".
                 */
                public String getVideo() {
                    return video == null ? "" : video;
                }

                public void setVideo(String video) {
                    this.video = video == null ? "" : video;
                }

                public String getVideo_base() {
                    return video_base == null ? "" : video_base;
                }

                public void setVideo_base(String video_base) {
                    this.video_base = video_base == null ? "" : video_base;
                }

                /**
                 * Returned as stored; no null or format handling is applied to this price string.
                 */
                public String getPricec() {
                    return pricec;
                }

                public void setPricec(String pricec) {
                    this.pricec = pricec;
                }

                public List<SpecResEntity> getFilterSpecList() {
                    return filterSpecList;
                }

                public void setFilterSpecList(List<SpecResEntity> filterSpecList) {
                    this.filterSpecList = filterSpecList;
                }

                public String getUid_cpname() {
                    return uid_cpname;
                }

                public void setUid_cpname(String uid_cpname) {
                    this.uid_cpname = uid_cpname;
                }

                public String getUnitTitle() {
                    return unitTitle;
                }

                public void setUnitTitle(String unitTitle) {
                    this.unitTitle = unitTitle;
                }

                /**
                 * Returned unguarded here, so it can be null, whereas the display bean's
                 * getPrice_title replaces null with "". Code moving values between the two beans
                 * has to check.
                 */
                public String getPrice_title() {
                    return price_title;
                }

                public void setPrice_title(String price_title) {
                    this.price_title = price_title;
                }

                public String getCost_title() {
                    return cost_title;
                }

                public void setCost_title(String cost_title) {
                    this.cost_title = cost_title;
                }

                public List<YunShopResEntity> getOnsale_yds() {
                    return onsale_yds;
                }

                public void setOnsale_yds(List<YunShopResEntity> onsale_yds) {
                    this.onsale_yds = onsale_yds;
                }

                public List<String> getSpec_ckls() {
                    return spec_ckls;
                }

                public void setSpec_ckls(List<String> spec_ckls) {
                    this.spec_ckls = spec_ckls;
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

                public String getUid_cp() {
                    return uid_cp;
                }

                public void setUid_cp(String uid_cp) {
                    this.uid_cp = uid_cp;
                }

                public String getItem_no() {
                    return item_no;
                }

                public void setItem_no(String item_no) {
                    this.item_no = item_no;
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

                public Object getCatid2() {
                    return catid2;
                }

                public void setCatid2(Object catid2) {
                    this.catid2 = catid2;
                }

                public String getCatid() {
                    return catid;
                }

                public void setCatid(String catid) {
                    this.catid = catid;
                }

                public String getPrice_quote_type() {
                    return price_quote_type;
                }

                public void setPrice_quote_type(String price_quote_type) {
                    this.price_quote_type = price_quote_type;
                }

                public String getCost_quote_type() {
                    return cost_quote_type;
                }

                public void setCost_quote_type(String cost_quote_type) {
                    this.cost_quote_type = cost_quote_type;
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

                public String getCost_bw() {
                    return cost_bw;
                }

                public void setCost_bw(String cost_bw) {
                    this.cost_bw = cost_bw;
                }

                /**
                 * Returns the SpecLsBean holder as stored, which may be null; each of its level
                 * lists may be null as well.
                 */
                public SpecLsBean getSpec_ls() {
                    return spec_ls;
                }

                public void setSpec_ls(SpecLsBean spec_ls) {
                    this.spec_ls = spec_ls;
                }

                public GoodsSaveReqEntity.UnitDataBean getUnit_ls() {
                    return unit_ls;
                }

                public void setUnit_ls(GoodsSaveReqEntity.UnitDataBean unit_ls) {
                    this.unit_ls = unit_ls;
                }

                public String getQty() {
                    return qty;
                }

                public void setQty(String qty) {
                    this.qty = qty;
                }

                public String getQty_warn() {
                    return qty_warn;
                }

                public void setQty_warn(String qty_warn) {
                    this.qty_warn = qty_warn;
                }

                public String getBuymin() {
                    return buymin;
                }

                public void setBuymin(String buymin) {
                    this.buymin = buymin;
                }

                /**
                 * Raw value, possibly null, unlike the display bean's getOnsale, which yields ""
                 * for null.
                 */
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

                public String getBrands_title() {
                    return brands_title;
                }

                public void setBrands_title(String brands_title) {
                    this.brands_title = brands_title;
                }

                public String getTags_title() {
                    return tags_title;
                }

                public void setTags_title(String tags_title) {
                    this.tags_title = tags_title;
                }

                public List<GoodsMoreDetailBean> getDesc() {
                    return desc;
                }

                public void setDesc(List<GoodsMoreDetailBean> desc) {
                    this.desc = desc;
                }

                /**
                 * Gives a new unstored ArrayList when the field is null, and additions to it do
                 * not reach the bean. Build the list and pass it to setCategory instead.
                 */
                public List<GoodsEditResEntity.CategoryBean> getCategory() {
                    return category == null ? new ArrayList<>() : category;
                }

                public void setCategory(List<GoodsEditResEntity.CategoryBean> category) {
                    this.category = category;
                }

                public String getCategoryname() {
                    return categoryname;
                }

                public void setCategoryname(String categoryname) {
                    this.categoryname = categoryname;
                }

                public String getBarcode() {
                    return barcode;
                }

                public void setBarcode(String barcode) {
                    this.barcode = barcode;
                }

                public String getSpec_ls_name() {
                    return spec_ls_name;
                }

                public void setSpec_ls_name(String spec_ls_name) {
                    this.spec_ls_name = spec_ls_name;
                }

                public String getMinunitname() {
                    return minunitname;
                }

                public void setMinunitname(String minunitname) {
                    this.minunitname = minunitname;
                }

                public String getOnsale_title() {
                    return onsale_title;
                }

                public void setOnsale_title(String onsale_title) {
                    this.onsale_title = onsale_title;
                }

                public List<String> getImgs() {
                    return imgs;
                }

                public void setImgs(List<String> imgs) {
                    this.imgs = imgs;
                }

                public List<String> getBrands() {
                    return brands;
                }

                public void setBrands(List<String> brands) {
                    this.brands = brands;
                }

                public List<String> getBrandsName() {
                    return brandsName;
                }

                public void setBrandsName(List<String> brandsName) {
                    this.brandsName = brandsName;
                }

                public List<String> getTags() {
                    return tags;
                }

                public void setTags(List<String> tags) {
                    this.tags = tags;
                }

                public List<String> getTagsName() {
                    return tagsName;
                }

                public void setTagsName(List<String> tagsName) {
                    this.tagsName = tagsName;
                }

                public List<GoodsPriceInfoBean> getPriceinfo() {
                    return priceinfo;
                }

                public void setPriceinfo(List<GoodsPriceInfoBean> priceinfo) {
                    this.priceinfo = priceinfo;
                }

                public List<GoodsCostInfoBean> getCostInfo() {
                    return costInfo;
                }

                public void setCostInfo(List<GoodsCostInfoBean> costInfo) {
                    this.costInfo = costInfo;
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
                 * Three independent lists of id-only beans: level1, level2 and level3. Nothing in
                 * this class ties an entry in one level to another, so any ordering or matching
                 * between levels is up to the caller.
                 */
                public static class SpecLsBean implements Serializable {
                    /**
                     * level1 uses the class LevellBean, while level2 and level3 use Level2Bean and
                     * Level3Bean.
                     */
                    private List<LevellBean> level1;
                    private List<Level2Bean> level2;
                    private List<Level3Bean> level3;

                    public List<Level3Bean> getLevel3() {
                        return level3;
                    }

                    public void setLevel3(List<Level3Bean> level3) {
                        this.level3 = level3;
                    }

                    public List<Level2Bean> getLevel2() {
                        return level2;
                    }

                    public void setLevel2(List<Level2Bean> level2) {
                        this.level2 = level2;
                    }

                    public List<LevellBean> getLevel1() {
                        return level1;
                    }

                    public void setLevel1(List<LevellBean> level1) {
                        this.level1 = level1;
                    }

                    /**
                     * Id-only entry. Level3Bean, Level2Bean and LevellBean have the same shape but
                     * are separate classes, so an element from one level list cannot go into
                     * another without copying its id.
                     */
                    public static class Level3Bean implements Serializable {

                        private String id;

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }
                    }

                    public static class Level2Bean implements Serializable {

                        private String id;

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }
                    }

                    public static class LevellBean implements Serializable {

                        private String id;

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }
                    }
                }
            }

            /**
             * Template bean whose fields are Strings apart from tag_ls, typed Object, and spec_ls,
             * a list of spec tree nodes. price_ls and attr_ls are single Strings here, not lists
             * as in the goods beans, and its getters are unguarded.
             */
            public static class DetailTplInfoBean implements Serializable {

                private String id;
                private String item_no;
                private String barcode;
                private String tag;
                private String cost;
                private String onsale;
                private String desc;
                private String txt;
                private String brand;
                private String price_quote_type;
                private String cost_quote_type;
                private String price_ls;
                private String attr_ls;
                /**
                 * Typed Object, so its contents can be a list, text or another value; check with
                 * instanceof before casting.
                 */
                private Object tag_ls;
                private String spec;
                private String unit;
                private String title;
                private String share;
                private String brand_m;
                private String time_tpl;
                /**
                 * SpecLsBean here resolves to DetailTplInfoBean.SpecLsBean, the tree node below,
                 * not to GoodsInfoBean.SpecLsBean with its three level lists.
                 */
                private List<SpecLsBean> spec_ls;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getItem_no() {
                    return item_no;
                }

                public void setItem_no(String item_no) {
                    this.item_no = item_no;
                }

                public String getBarcode() {
                    return barcode;
                }

                public void setBarcode(String barcode) {
                    this.barcode = barcode;
                }

                public String getTag() {
                    return tag;
                }

                public void setTag(String tag) {
                    this.tag = tag;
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

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getTxt() {
                    return txt;
                }

                public void setTxt(String txt) {
                    this.txt = txt;
                }

                public String getBrand() {
                    return brand;
                }

                public void setBrand(String brand) {
                    this.brand = brand;
                }

                public String getPrice_quote_type() {
                    return price_quote_type;
                }

                public void setPrice_quote_type(String price_quote_type) {
                    this.price_quote_type = price_quote_type;
                }

                public String getCost_quote_type() {
                    return cost_quote_type;
                }

                public void setCost_quote_type(String cost_quote_type) {
                    this.cost_quote_type = cost_quote_type;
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

                public Object getTag_ls() {
                    return tag_ls;
                }

                public void setTag_ls(Object tag_ls) {
                    this.tag_ls = tag_ls;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public String getSpec() {
                    return spec;
                }

                public void setSpec(String spec) {
                    this.spec = spec;
                }

                public String getShare() {
                    return share;
                }

                public void setShare(String share) {
                    this.share = share;
                }

                public String getBrand_m() {
                    return brand_m;
                }

                public void setBrand_m(String brand_m) {
                    this.brand_m = brand_m;
                }

                public String getTime_tpl() {
                    return time_tpl;
                }

                public void setTime_tpl(String time_tpl) {
                    this.time_tpl = time_tpl;
                }

                /**
                 * Returns the stored list, so a template without specs may give null rather than
                 * an empty list.
                 */
                public List<SpecLsBean> getSpec_ls() {
                    return spec_ls;
                }

                public void setSpec_ls(List<SpecLsBean> spec_ls) {
                    this.spec_ls = spec_ls;
                }

                /**
                 * Top node of a three-level tree: SpecLsBean holds SonBeanX children, which hold
                 * SonBean leaves, and each node carries id, fid and title. For example,
                 * spec_ls.get(0).getSon().get(0).getSon() reaches the leaf list, and any getter
                 * along that path may return null.
                 */
                public static class SpecLsBean implements Serializable {

                    private String id;
                    private String fid;
                    private String title;
                    private List<SonBeanX> son;

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public String getFid() {
                        return fid;
                    }

                    public void setFid(String fid) {
                        this.fid = fid;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public List<SonBeanX> getSon() {
                        return son;
                    }

                    public void setSon(List<SonBeanX> son) {
                        this.son = son;
                    }

                    /**
                     * Middle level of the tree; its son list holds SonBean leaves, not further
                     * SonBeanX nodes.
                     */
                    public static class SonBeanX implements Serializable {

                        private String id;
                        private String fid;
                        private String title;
                        private List<SonBean> son;

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }

                        public String getFid() {
                            return fid;
                        }

                        public void setFid(String fid) {
                            this.fid = fid;
                        }

                        public String getTitle() {
                            return title;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public List<SonBean> getSon() {
                            return son;
                        }

                        public void setSon(List<SonBean> son) {
                            this.son = son;
                        }

                        /**
                         * Leaf level: id, fid and title with no son list, so the tree stops at
                         * this depth.
                         */
                        public static class SonBean implements Serializable {
                            private String id;
                            private String fid;
                            private String title;

                            public String getId() {
                                return id;
                            }

                            public void setId(String id) {
                                this.id = id;
                            }

                            public String getFid() {
                                return fid;
                            }

                            public void setFid(String fid) {
                                this.fid = fid;
                            }

                            public String getTitle() {
                                return title;
                            }

                            public void setTitle(String title) {
                                this.title = title;
                            }
                        }
                    }
                }
            }

            // Unit name handed to the copy screen with this bean; not part of the server answer.
            private String tempUnitName;

            /**
             * Returns null until setTempUnitName is called; unlike qty and spec_name_txt in this
             * class, this field has no null masking.
             */
            public String getTempUnitName() {
                return tempUnitName;
            }

            public void setTempUnitName(String tempUnitName) {
                this.tempUnitName = tempUnitName;
            }
        }
    }
}

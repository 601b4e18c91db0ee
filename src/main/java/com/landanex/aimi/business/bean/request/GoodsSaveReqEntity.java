/*
 * Holds everything a goods save request carries in one mutable bean. That covers catalogue fields
 * such as category, title, stock and supplier, typed lists of prices, costs, specs and images, and
 * a separate group of draft-only objects and display titles. Callers fill it through setters and
 * read it back through getters, and no method here derives one field from another or checks a
 * value. Nested static beans describe multi-unit conversion data, per-unit costs, unlinked prices
 * and image entries. Most accessors pass values through unchanged, but the supplier, share,
 * template-switch and uid_cp accessors, and every NotLinkPrice accessor, turn null into an empty
 * string.
 */
package com.landanex.aimi.business.bean.request;

import com.landanex.aimi.business.bean.MultSpecEntity;
import com.landanex.aimi.business.bean.MultUnitReqEntity;
import com.landanex.aimi.business.bean.response.commonEntity.classify.ClassifyShowData;
import com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean;
import com.landanex.aimi.business.bean.response.sale.GoodsMoreDetailBean;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

/**
 * Numbers such as stock, minimum order and warning level are kept as strings, so no parsing or
 * range check happens here. A field that was never set reads as null, except where its getter maps
 * null to an empty string.
 */
public class GoodsSaveReqEntity {
    private String catid;
    private String title;
    private String desc;
    private String qty;//总库存
    /**
     * Price rows as GoodsPriceInfoBean objects. The prices_1 field further down is a separate
     * String with its own accessors, and neither value is derived from the other.
     */
    private List<GoodsPriceInfoBean> prices;
    private String suppid;//供应商id
    private String supp_name;//供应商名称
    private String barcode;
    private String item_no;//编码
    private String brands;//品牌
    private String tags;//标签
    private String qty_warn;//库存预警
    private String txt_share;//分享样式
    private String buymin;//最小起售
    private String onsale_nrb;//新品设置
    private String onsale_yd;//一单一折
    private String onsale;//是否上架
    /**
     * Multi-unit data nested as UnitDataBean, which holds the list of unit ids plus a
     * CoversionBean with the minunit fields and their conversion rows.
     */
    private UnitDataBean unit_ls;//计量多单位
    private List<String> spec_ls;//商品规格
    private List<String> spec_ckls;//存库规格
    private List<GoodsCostInfoBean> costs;//商品成本
    private List<String> onsale_yds;//一单一折 门店id
    private String istop;//是否置顶
    /**
     * Stored exactly as given, with no allowed values checked here; the same holds for costType
     * below.
     */
    private String pricesType;

    private String costType;

    /**
     * Images as LocalMedia objects from the com.luck.picture.lib library. The imgs field below is
     * a separate list of ImageDataBean entries, and setting one list leaves the other unchanged.
     */
    private List<LocalMedia> img_ls;
    /**
     * Entries of the nested NotLinkPrice type, whose accessors never hand back a null field.
     */
    private List<NotLinkPrice> notLinkPriceList;
    private String goods_id;
    private String smp;
    private String del_price_cost;
    private List<ImageDataBean> imgs;
    private String uid_cp;
    private String up_key;
    //          以下为每次草稿要保存的数据，只作草稿展示用
    private MultSpecEntity draftSpecEntity;
    /**
     * Draft-only copies of the spec and unit editor state, kept as whole MultSpecEntity and
     * MultUnitReqEntity objects next to the request-side spec_ls and unit_ls values.
     */
    private MultUnitReqEntity draftUnitReqEntity;
    private List<LocalMedia> draftImgList;
    private List<String> draftBrandIdList;
    private List<String> draftTagIdList;
    private List<GoodsMoreDetailBean> draftMoreDetailList;

    /**
     * The draft titles are display strings only. No setter in this class updates them when the
     * matching request field changes, so callers must keep both in step themselves.
     */
    private String draftHandlerName;
    private String draftShelfTitle;
    private String draftClassifyTitle;
    private String draftTagTitle;
    private String draftBrandTitle;
    private String draftInitQtyTitle;
    private String draftCostTitle;
    private String draftPriceTitle;
    private String draftSpecTitle;
    private String draftUnitTitle;
    /**
     * A single String, unlike the image fields, which are lists; it is stored and returned without
     * any null mapping.
     */
    private String video;

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * 多规格标题(带规格的多个属性)   用于草稿箱显示
     */
    private List<String> draftCkSpecTitleList;

    private String specTplSwitch;//是否使用详情模板

    /**
     * Returns an empty string rather than null, even before any set call, so callers can compare
     * or concatenate without a null check.
     */
    public String getSpecTplSwitch() {
        return specTplSwitch == null ? "" : specTplSwitch;
    }

    public void setSpecTplSwitch(String specTplSwitch) {
        // Stores an empty string for null, so the field stays non-null once it has been set
        // through this method.
        this.specTplSwitch = specTplSwitch == null ? "" : specTplSwitch;
    }

    public List<LocalMedia> getImg_ls() {
        return img_ls;
    }

    public void setImg_ls(List<LocalMedia> img_ls) {
        this.img_ls = img_ls;
    }

    public List<String> getDraftCkSpecTitleList() {
        return draftCkSpecTitleList;
    }

    public String getDraftInitQtyTitle() {
        return draftInitQtyTitle;
    }

    public void setDraftInitQtyTitle(String draftInitQtyTitle) {
        this.draftInitQtyTitle = draftInitQtyTitle;
    }

    public List<GoodsMoreDetailBean> getDraftMoreDetailList() {
        return draftMoreDetailList;
    }

    public void setDraftMoreDetailList(List<GoodsMoreDetailBean> draftMoreDetailList) {
        this.draftMoreDetailList = draftMoreDetailList;
    }

    public void setDraftCkSpecTitleList(List<String> draftCkSpecTitleList) {
        this.draftCkSpecTitleList = draftCkSpecTitleList;
    }

    public String getDraftCostTitle() {
        return draftCostTitle;
    }

    public void setDraftCostTitle(String draftCostTitle) {
        this.draftCostTitle = draftCostTitle;
    }

    public String getDraftPriceTitle() {
        return draftPriceTitle;
    }

    public void setDraftPriceTitle(String draftPriceTitle) {
        this.draftPriceTitle = draftPriceTitle;
    }

    public List<String> getDraftTagIdList() {
        return draftTagIdList;
    }

    public void setDraftTagIdList(List<String> draftTagIdList) {
        this.draftTagIdList = draftTagIdList;
    }

    public List<String> getDraftBrandIdList() {
        return draftBrandIdList;
    }

    public void setDraftBrandIdList(List<String> draftBrandIdList) {
        this.draftBrandIdList = draftBrandIdList;
    }

    public MultUnitReqEntity getDraftUnitReqEntity() {
        return draftUnitReqEntity;
    }

    public void setDraftUnitReqEntity(MultUnitReqEntity draftUnitReqEntity) {
        this.draftUnitReqEntity = draftUnitReqEntity;
    }


    public List<LocalMedia> getDraftImgList() {
        return draftImgList;
    }

    public void setDraftImgList(List<LocalMedia> draftImgList) {
        this.draftImgList = draftImgList;
    }

    public String getDraftHandlerName() {
        return draftHandlerName;
    }

    public void setDraftHandlerName(String draftHandlerName) {
        this.draftHandlerName = draftHandlerName;
    }

    public String getDraftShelfTitle() {
        return draftShelfTitle;
    }

    public void setDraftShelfTitle(String draftShelfTitle) {
        this.draftShelfTitle = draftShelfTitle;
    }

    public String getDraftClassifyTitle() {
        return draftClassifyTitle;
    }

    public void setDraftClassifyTitle(String draftClassifyTitle) {
        this.draftClassifyTitle = draftClassifyTitle;
    }

    public String getDraftTagTitle() {
        return draftTagTitle;
    }

    public void setDraftTagTitle(String draftTagTitle) {
        this.draftTagTitle = draftTagTitle;
    }


    public String getDraftBrandTitle() {
        return draftBrandTitle;
    }

    public void setDraftBrandTitle(String draftBrandTitle) {
        this.draftBrandTitle = draftBrandTitle;
    }

    public String getDraftSpecTitle() {
        return draftSpecTitle;
    }

    public void setDraftSpecTitle(String draftSpecTitle) {
        this.draftSpecTitle = draftSpecTitle;
    }

    public MultSpecEntity getDraftSpecEntity() {
        return draftSpecEntity;
    }

    public void setDraftSpecEntity(MultSpecEntity draftSpecEntity) {
        this.draftSpecEntity = draftSpecEntity;
    }

    public String getDraftUnitTitle() {
        return draftUnitTitle;
    }

    public void setDraftUnitTitle(String draftUnitTitle) {
        this.draftUnitTitle = draftUnitTitle;
    }

    public String getUp_key() {
        return up_key;
    }

    public void setUp_key(String up_key) {
        this.up_key = up_key;
    }

    public String getSmp() {
        return smp;
    }

    public void setSmp(String smp) {
        this.smp = smp;
    }

    public String getDel_price_cost() {
        return del_price_cost;
    }

    public void setDel_price_cost(String del_price_cost) {
        this.del_price_cost = del_price_cost;
    }

    public List<String> getOnsale_yds() {
        return onsale_yds;
    }

    public void setOnsale_yds(List<String> onsale_yds) {
        this.onsale_yds = onsale_yds;
    }

    public String getIstop() {
        return istop;
    }

    public void setIstop(String istop) {
        this.istop = istop;
    }

    public List<NotLinkPrice> getNotLinkPriceList() {
        return notLinkPriceList;
    }

    public void setNotLinkPriceList(List<NotLinkPrice> notLinkPriceList) {
        this.notLinkPriceList = notLinkPriceList;
    }

    public String getUid_cp() {
        // Same null-to-empty mapping as specTplSwitch. The txt_share and supplier accessors follow
        // the same rule.
        return uid_cp == null ? "" : uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp == null ? "" : uid_cp;
    }

    public String getTxt_share() {
        return txt_share == null ? "" : txt_share;
    }

    public void setTxt_share(String txt_share) {
        this.txt_share = txt_share == null ? "" : txt_share;
    }

    public String getPricesType() {
        return pricesType;
    }

    public void setPricesType(String pricesType) {
        this.pricesType = pricesType;
    }

    public String getCostType() {
        return costType;
    }

    public void setCostType(String costType) {
        this.costType = costType;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * Kept as one String, independent of the costs list. The unit_ls_1 and prices_1 fields below
     * follow the same pattern beside unit_ls and prices.
     */
    private String costs_1;

    public String getCosts_1() {
        return costs_1;
    }

    public void setCosts_1(String costs_1) {
        this.costs_1 = costs_1;
    }

    private String unit_ls_1;

    public String getUnit_ls_1() {
        return unit_ls_1;
    }

    public void setUnit_ls_1(String unit_ls_1) {
        this.unit_ls_1 = unit_ls_1;
    }

    private String prices_1;

    public String getPrices_1() {
        return prices_1;
    }

    public void setPrices_1(String prices_1) {
        this.prices_1 = prices_1;
    }

    public List<ImageDataBean> getImgs() {
        return imgs;
    }

    public void setImgs(List<ImageDataBean> imgs) {
        this.imgs = imgs;
    }

    public List<GoodsCostInfoBean> getCosts() {
        return costs;
    }

    public void setCosts(List<GoodsCostInfoBean> costs) {
        this.costs = costs;
    }

    public UnitDataBean getUnit_ls() {
        return unit_ls;
    }

    public void setUnit_ls(UnitDataBean unit_ls) {
        this.unit_ls = unit_ls;
    }

    public List<String> getSpec_ls() {
        return spec_ls;
    }

    public void setSpec_ls(List<String> spec_ls) {
        this.spec_ls = spec_ls;
    }

    public List<String> getSpec_ckls() {
        return spec_ckls;
    }

    public void setSpec_ckls(List<String> spec_ckls) {
        this.spec_ckls = spec_ckls;
    }

    public List<GoodsPriceInfoBean> getPrices() {
        return prices;
    }

    public void setPrices(List<GoodsPriceInfoBean> prices) {
        this.prices = prices;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCatid() {
        return catid;
    }

    public void setCatid(String catid) {
        this.catid = catid;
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

    public String getOnsale() {
        return onsale;
    }

    public void setOnsale(String onsale) {
        this.onsale = onsale;
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Declared after its accessors; member order has no effect in Java, so this field behaves like
     * the ones declared at the top.
     */
    private String comment;

    /**
     * Returns the stored ClassifyShowData reference itself, so changes made through it are seen by
     * this bean.
     */
    public ClassifyShowData getShowData() {
        return showData;
    }

    public void setShowData(ClassifyShowData showData) {
        this.showData = showData;
    }

    private ClassifyShowData showData;

    /**
     * Implements Serializable, unlike the outer class, so Java serialization can handle it on its
     * own. Its nested CoversionBean and CoversioninfoBean are Serializable too.
     */
    public static class UnitDataBean implements Serializable {
        private CoversionBean coversion;

        /**
         * Ids of the chosen units, held apart from the ids inside the coversion rows; nothing here
         * keeps the two lists in step.
         */
        private List<String> unitids;

        public CoversionBean getCoversion() {
            return coversion;
        }

        public void setCoversion(CoversionBean coversion) {
            this.coversion = coversion;
        }

        public List<String> getUnitids() {
            return unitids;
        }

        public void setUnitids(List<String> unitids) {
            this.unitids = unitids;
        }

        /**
         * Holds the minunit id with two name fields, minunit_name and minunitname, each with its
         * own accessors. Setting one never sets the other.
         */
        public static class CoversionBean implements Serializable {
            private String minunit;
            private String minunit_name;
            private String minunitname;
            /**
             * One CoversioninfoBean per conversion row, in the order the caller supplies.
             */
            private List<CoversioninfoBean> coversioninfo;

            public String getMinunit() {
                return minunit;
            }

            public void setMinunit(String minunit) {
                this.minunit = minunit;
            }

            public List<CoversioninfoBean> getCoversioninfo() {
                return coversioninfo;
            }

            public void setCoversioninfo(List<CoversioninfoBean> coversioninfo) {
                this.coversioninfo = coversioninfo;
            }

            public String getMinunit_name() {
                return minunit_name;
            }

            public void setMinunit_name(String minunit_name) {
                this.minunit_name = minunit_name;
            }

            public String getMinunitname() {
                return minunitname;
            }

            public void setMinunitname(String minunitname) {
                this.minunitname = minunitname;
            }

            /**
             * One conversion row in which ids, names and covernum are all strings, so any
             * arithmetic on covernum needs parsing by the caller.
             */
            public static class CoversioninfoBean implements Serializable {
                private String name;
                private String name_rel;
                private String id;
                private String covernum;
                private String unitName;//单位文本
                private int check; //是否点击 用于编辑接口请求数据是而默认选中

                /**
                 * An int that stays 0 until setCheck is called; no range is enforced.
                 */
                public int getCheck() {
                    return check;
                }

                public void setCheck(int check) {
                    this.check = check;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getName_rel() {
                    return name_rel;
                }

                public void setName_rel(String name_rel) {
                    this.name_rel = name_rel;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCovernum() {
                    return covernum;
                }

                public void setCovernum(String covernum) {
                    this.covernum = covernum;
                }

                public String getUnitName() {
                    return unitName;
                }

                public void setUnitName(String unitName) {
                    this.unitName = unitName;
                }
            }
        }
    }

    /**
     * One cost entry keyed by unitid and specid. All three values are strings, stored as given,
     * null included.
     */
    public static class CostsDataBean implements Serializable {
        private String unitid;
        private String cost;
        private String specid;

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getUnitid() {
            return unitid;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid;
        }

        public String getSpecid() {
            return specid;
        }

        public void setSpecid(String specid) {
            this.specid = specid;
        }
    }

    /**
     * Every getter and setter here turns null into an empty string, so a row read back never has a
     * null priceid, price or name.
     */
    public static class NotLinkPrice {
        private String priceid;
        private String price;
        private String name;

        public String getPriceid() {
            return priceid == null ? "" : priceid;
        }

        public void setPriceid(String priceid) {
            this.priceid = priceid == null ? "" : priceid;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public void setPrice(String price) {
            this.price = price == null ? "" : price;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }
    }

    /**
     * The supplier setters and getters sit here, apart from the other accessors, and both map null
     * to an empty string.
     */
    public void setSuppid(String suppid) {
        this.suppid = suppid == null ? "" : suppid;
    }

    public String getSuppid() {
        return suppid == null ? "" : suppid;
    }

    public void setSupp_name(String supp_name) {
        this.supp_name = supp_name == null ? "" : supp_name;
    }

    public String getSupp_name() {
        return supp_name == null ? "" : supp_name;
    }

    /**
     * Image entry made of an image string and a type string, neither checked nor normalized.
     * Unlike UnitDataBean and CostsDataBean, it does not implement Serializable.
     */
    public static class ImageDataBean {
        private String image;
        private String type;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One price row (unit, spec and its priceinfo list). The same bean already stands in
     * GoodsSaveReqEntity3, so this name only points at it.
     */
    public static class PriceDataBean extends com.landanex.aimi.module.goods.addNewGoods.GoodsSaveReqEntity3.PriceDataBean {
    }
}

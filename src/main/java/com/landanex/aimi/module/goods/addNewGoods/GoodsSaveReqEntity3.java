/*
 * Holds the data for saving one goods record: scalar attributes kept as strings, plus nested beans
 * for per-unit and per-spec costs, the unit conversion table, price lists, images and the sharing
 * extras. It has no logic beyond accessors, so every field is read and written through plain
 * getter/setter pairs. Lists and nested beans are stored by reference, so a caller that keeps
 * changing a list it passed in also changes this object. Only uid_cp, txt_share and the
 * NotLinkPrice fields map null to an empty string; every other object-valued getter can return
 * null when its setter was never called.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import java.io.Serializable;
import java.util.List;

public class GoodsSaveReqEntity3 {

    private String goods_id;
    private String desc;
    private String title;
    private String catid;
    /**
     * prices_1, costs_1 and unit_ls_1 are single string values kept beside the structured prices,
     * costs and unit_ls fields; nothing here links or checks the two forms against each other.
     */
    private String prices_1;
    private String qty;
    private String qty_warn;
    private String costs_1;
    private String unit_ls_1;
    private String buymin;
    private String item_no;
    private String barcode;
    /**
     * Kept as a string with no check on its allowed values, like onsale_nrb and onsale_yd below.
     */
    private String onsale;
    private String comment;
    private String brands;
    private String tags;
    /**
     * Each entry pairs a cost string with the unitid and specid it applies to; the list is stored
     * as given, with no check for duplicate unit/spec pairs.
     */
    private List<CostsDataBean> costs;
    /**
     * Unlike costs and prices, this is a single bean holding the unit id list and one conversion
     * record.
     */
    private UnitDataBean unit_ls;
    /**
     * Stored as given; no accessor relates spec_ls to spec_ckls or to the specid values in costs
     * and prices.
     */
    private List<String> spec_ls;
    private List<String> spec_ckls;
    private List<PriceDataBean> prices;
    private List<ImageDataBean> imgs;
    private String onsale_nrb;  //不上架
    private String onsale_yd;  //云店上架
    /**
     * pricesType and costType are primitives, so they read 0 until set and cannot express "absent"
     * the way the string fields can.
     */
    private int pricesType;
    private int costType;

    private String txt_share;//分享相关 商品描述
    private String uid_cp;//分享销售人员相关 业务员
    private List<NotLinkPrice> notLinkPriceList;//分享 不关联价格

    /**
     * Returns the list itself, possibly null; only the fields inside each NotLinkPrice get the
     * empty-string default.
     */
    public List<NotLinkPrice> getNotLinkPriceList() {
        return notLinkPriceList;
    }

    public void setNotLinkPriceList(List<NotLinkPrice> notLinkPriceList) {
        this.notLinkPriceList = notLinkPriceList;
    }

    /**
     * Null is folded into "" both here and in the setter, so the field is null only before the
     * first set and callers always get a non-null string.
     */
    public String getUid_cp() {
        return uid_cp==null?"":uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp==null?"":uid_cp;
    }

    public String getTxt_share() {
        return txt_share==null?"":txt_share;
    }

    public void setTxt_share(String txt_share) {
        this.txt_share = txt_share==null?"":txt_share;
    }

    public int getPricesType() {
        return pricesType;
    }

    public void setPricesType(int pricesType) {
        this.pricesType = pricesType;
    }

    public int getCostType() {
        return costType;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    /**
     * Every accessor maps null to "", so a reader can use priceid, price or name without a null
     * check, even on a freshly built instance.
     */
    public static class  NotLinkPrice{
        private String priceid;
        private String price;
        private String name;

        public String getPriceid() {
            return priceid==null?"":priceid;
        }

        public void setPriceid(String priceid) {
            this.priceid = priceid==null?"":priceid;
        }

        public String getPrice() {
            return price==null?"":price;
        }

        public void setPrice(String price) {
            this.price = price==null?"":price;
        }

        public String getName() {
            return name==null?"":name;
        }

        public void setName(String name) {
            this.name = name==null?"":name;
        }
    }

    public String getOnsale_nrb() {
        return onsale_nrb;
    }

    public void setOnsale_nrb(String onsale_nrb) {
        this.onsale_nrb = onsale_nrb;
    }

    public String getOnsale_yd() {
        return onsale_yd;
    }

    public void setOnsale_yd(String onsale_yd) {
        this.onsale_yd = onsale_yd;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getCosts_1() {
        return costs_1;
    }

    public void setCosts_1(String costs_1) {
        this.costs_1 = costs_1;
    }

    public String getUnit_ls_1() {
        return unit_ls_1;
    }

    public void setUnit_ls_1(String unit_ls_1) {
        this.unit_ls_1 = unit_ls_1;
    }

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
    //图片
    public static class ImageDataBean {

        /**
         * Image and type are plain strings with no defaulting; unlike the cost, unit and price
         * beans, this bean does not implement Serializable.
         */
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


    public List<CostsDataBean> getCosts() {
        return costs;
    }

    public void setCosts(List<CostsDataBean> costs) {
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

    public List<PriceDataBean> getPrices() {
        return prices;
    }

    public void setPrices(List<PriceDataBean> prices) {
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

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

        //进货价
        public static class CostsDataBean implements Serializable{

            /**
             * All three values are kept as strings, so a cost such as "12.50" is stored verbatim
             * with no numeric check.
             */
            private String cost;
            private String unitid;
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
         * Pairs a list of unit id strings with one CoversionBean; the two are set independently
         * and never cross-checked.
         */
        public static class UnitDataBean implements Serializable{

            private CoversionBean coversion;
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
             * Holds minunit and minunit_name as separate strings plus a list of CoversioninfoBean
             * rows; minunit_name is declared after its accessors, which Java allows, and it
             * belongs to this bean like the others.
             */
            public static class CoversionBean implements Serializable{

                private String minunit;
                private List<CoversioninfoBean> coversioninfo;

                public String getMinunit_name() {
                    return minunit_name;
                }

                public void setMinunit_name(String minunit_name) {
                    this.minunit_name = minunit_name;
                }

                private String minunit_name;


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


                /**
                 * One row of coversioninfo: a unit name, a covernum string and an id, all stored
                 * without parsing or defaulting.
                 */
                public static class CoversioninfoBean implements Serializable{

                    private String unitName;
                    private String covernum;
                    private String id;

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
         * Keyed by unitid and specid, each entry carries its own priceinfo list, so prices nest
         * two levels: the outer prices list, then priceinfo inside each entry.
         */
        public static class PriceDataBean implements Serializable{

            private String unitid;

            public String getUnitid() {
                return unitid;
            }

            public void setUnitid(String unitid) {
                this.unitid = unitid;
            }

            private String specid;
            private List<PriceinfoBean> priceinfo;

            public String getSpecid() {
                return specid;
            }

            public void setSpecid(String specid) {
                this.specid = specid;
            }

            public List<PriceinfoBean> getPriceinfo() {
                return priceinfo;
            }

            public void setPriceinfo(List<PriceinfoBean> priceinfo) {
                this.priceinfo = priceinfo;
            }

            /**
             * Pairs a price string with a priceid; unlike NotLinkPrice, which has these two fields
             * plus a name, these accessors return null when unset.
             */
            public static class PriceinfoBean implements Serializable{

                private String price;
                private String priceid;

                public String getPriceid() {
                    return priceid;
                }

                public void setPriceid(String priceid) {
                    this.priceid = priceid;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

            }
        }
}

/*
 * Models a goods-record response: data bundles goodsInfo with detailTplInfo, tpl_info, image and
 * unit lists, and two spec trees. Most values are Strings passed through as received, and the
 * getters return the parsed list instances. Only four GoodsInfoBean fields, costInfo, cost_bw,
 * price_bw and priceinfo, have setters, so callers can replace cost and price data after parsing.
 * Several shapes reuse classes from other packages, such as GoodsSaveReqEntity.UnitDataBean for
 * unit_ls, so changes to those classes change what this response can hold. No class declares
 * serialVersionUID, so the default value changes whenever the fields change.
 */
package com.landanex.aimi.business.bean.response.goods;

import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;
import com.landanex.aimi.business.bean.response.goods.add.GoodsSetTplResEntity;
import com.landanex.aimi.business.bean.response.sale.GoodsCostInfoBean;
import com.landanex.aimi.business.bean.response.sale.GoodsMoreDetailBean;
import com.landanex.aimi.business.bean.response.sale.GoodsPriceInfoBean;
import com.landanex.aimi.business.bean.response.setting.project_setting.YunShopResEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsEditResEntity implements Serializable {
    /**
     * This is null if the response has no data object, and must be checked before any nested field
     * is read.
     */
    private GoodsEditResEntity.DataBean data;
    /**
     * Because status is a primitive int, a missing status reads as 0 rather than null.
     */
    private int status;

    public GoodsEditResEntity.DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Id–name pair used for each element of GoodsInfoBean.category; it is declared directly under
     * the outer class, not inside DataBean.
     */
    public static class CategoryBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Root of the payload: each field maps to one JSON key inside data, and each is null when its
     * key is absent.
     */
    public static class DataBean implements Serializable {
        private GoodsEditResEntity.DataBean.DetailTplInfoBean detailTplInfo;
        /**
         * The elements use the outer ImgUnitBean type, an id and title pair.
         */
        private List<GoodsEditResEntity.ImgUnitBean> gdunit_ls;
        /**
         * goodsInfo is the main record, and it is null if the key is missing, like the other
         * fields.
         */
        private GoodsEditResEntity.DataBean.GoodsInfoBean goodsInfo;
        private List<GoodsEditResEntity.DataBean.Img_lsBean> img_ls;
        /**
         * Declared as ArrayList rather than List, so Gson creates ArrayList instances and the
         * getters expose ArrayList-only methods to callers.
         */
        private ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX> spec_ls;
        /**
         * spec_ls2 has the same element type as spec_ls. The two are filled independently from
         * separate keys, and nothing here keeps them in step.
         */
        private ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX> spec_ls2;
        private List<ScreenEntity> spec_name_ls;
        /**
         * A template object from the goods.add package. It is distinct from GoodsInfoBean.tpl,
         * which wraps GoodsOneselfTplResEntity.
         */
        private GoodsSetTplResEntity tpl_info;

        public GoodsEditResEntity.DataBean.DetailTplInfoBean getDetailTplInfo() {
            return detailTplInfo;
        }

        public List<GoodsEditResEntity.ImgUnitBean> getGdunit_ls() {
            return gdunit_ls;
        }

        public GoodsEditResEntity.DataBean.GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public List<GoodsEditResEntity.DataBean.Img_lsBean> getImg_ls() {
            return img_ls;
        }

        public ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX> getSpec_ls() {
            return spec_ls;
        }

        public ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX> getSpec_ls2() {
            return spec_ls2;
        }

        public List<ScreenEntity> getSpec_name_ls() {
            return spec_name_ls;
        }

        public GoodsSetTplResEntity getTpl_info() {
            return tpl_info;
        }

        /**
         * Template values held as flat Strings. This class overlaps GoodsOneselfTplResEntity but
         * is separate: it carries time_tpl and title and lacks money_q and pricec, so a change to
         * one class is not seen in the other.
         */
        public static class DetailTplInfoBean implements Serializable {
            private String barcode;
            private String brand;
            private String brand_m;
            private String cost;
            private String cost_quote_type;
            private String desc;
            private String item_no;
            private String onsale;
            private String price_quote_type;
            private String share;
            private String spec;
            private String tag;
            private String time_tpl;
            private String title;
            private String txt;
            private String unit;

            public String getBarcode() {
                return barcode;
            }

            public String getBrand() {
                return brand;
            }

            public String getBrand_m() {
                return brand_m;
            }

            public String getCost() {
                return cost;
            }

            public String getCost_quote_type() {
                return cost_quote_type;
            }

            public String getDesc() {
                return desc;
            }

            public String getItem_no() {
                return item_no;
            }

            public String getOnsale() {
                return onsale;
            }

            public String getPrice_quote_type() {
                return price_quote_type;
            }

            public String getShare() {
                return share;
            }

            public String getSpec() {
                return spec;
            }

            public String getTag() {
                return tag;
            }

            public String getTime_tpl() {
                return time_tpl;
            }

            public String getTitle() {
                return title;
            }

            public String getTxt() {
                return txt;
            }

            public String getUnit() {
                return unit;
            }
        }

        /**
         * The main goods record. Almost every value, including ones callers may treat as numbers
         * such as qty, buymin and qty_warn, is a String, so callers must parse it and handle null
         * or non-numeric text.
         */
        public static class GoodsInfoBean implements Serializable {
            private String barcode;
            /**
             * brands and tags are lists of Strings, while brands_title and tags_title are separate
             * Strings; nothing here keeps a list and its title consistent.
             */
            private List<String> brands;
            private String brands_title;
            private String buymin;
            /**
             * category is a list of CategoryBean, while catid and categoryname are single Strings;
             * both forms come straight from the JSON.
             */
            private List<GoodsEditResEntity.CategoryBean> category;
            private String categoryname;
            private String catid;
            private String comment;
            /**
             * costInfo and priceinfo are the only list fields with setters, so callers can swap in
             * a rebuilt list; each setter stores the given reference without copying it.
             */
            private List<GoodsCostInfoBean> costInfo;
            /**
             * cost_bw and price_bw are the only writable String fields of this class.
             */
            private String cost_bw;
            private String cost_quote_type;
            /**
             * Here desc is a list of GoodsMoreDetailBean, whereas DetailTplInfoBean.desc and
             * GoodsOneselfTplResEntity.desc are single Strings, so the same key has a different
             * JSON shape at each level.
             */
            private List<GoodsMoreDetailBean> desc;
            private String id;
            /**
             * imgs and imgs_base are independent String lists, and video and video_base are
             * likewise separate values.
             */
            private List<String> imgs;
            private List<String> imgs_base;
            private String item_no;
            private String minunitname;
            private String onsale;
            private String onsale_title;
            private String onsale_yd;
            /**
             * onsale_yds is a list of YunShopResEntity that sits beside the single onsale_yd
             * String.
             */
            private List<YunShopResEntity> onsale_yds;
            private String price_bw;
            private String price_quote_type;
            private List<GoodsPriceInfoBean> priceinfo;
            private String qty;
            private String qty_ck;
            private String qty_warn;
            private List<String> spec_ckls;
            /**
             * DataBean.spec_ls is a list, but this spec_ls is a single object holding level1,
             * level2 and level3 id lists, so a JSON array under this key fails to parse.
             */
            private GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean spec_ls;
            private String spec_ls_name;
            private String supp_name;
            private String suppid;
            private List<String> tags;
            private String tags_title;
            private String time_tpl;
            private String title;
            /**
             * tpl is a TplBean, which wraps the template one level deeper under its own tpl key.
             */
            private GoodsEditResEntity.DataBean.GoodsInfoBean.TplBean tpl;
            private String txt_share;
            private String uid_cp;
            private String uid_cpname;
            /**
             * unit_ls is a single object, not a list, and all its fields come from
             * GoodsSaveReqEntity.UnitDataBean.
             */
            private GoodsEditResEntity.DataBean.GoodsInfoBean.UnitLsBean unit_ls;
            private String video;
            private String video_base;

            public String getBarcode() {
                return barcode;
            }

            public List<String> getBrands() {
                return brands;
            }

            public String getBrands_title() {
                return brands_title;
            }

            public String getBuymin() {
                return buymin;
            }

            public List<GoodsEditResEntity.CategoryBean> getCategory() {
                return category;
            }

            public String getCategoryname() {
                return categoryname;
            }

            public String getCatid() {
                return catid;
            }

            public String getComment() {
                return comment;
            }

            public List<GoodsCostInfoBean> getCostInfo() {
                return costInfo;
            }

            public void setCostInfo(List<GoodsCostInfoBean> costInfo) {
                this.costInfo = costInfo;
            }

            public String getCost_bw() {
                return cost_bw;
            }

            public void setCost_bw(String cost_bw) {
                this.cost_bw = cost_bw;
            }

            public String getCost_quote_type() {
                return cost_quote_type;
            }

            public List<GoodsMoreDetailBean> getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public List<String> getImgs_base() {
                return imgs_base;
            }

            public String getItem_no() {
                return item_no;
            }

            public String getMinunitname() {
                return minunitname;
            }

            public String getOnsale() {
                return onsale;
            }

            public String getOnsale_title() {
                return onsale_title;
            }

            public String getOnsale_yd() {
                return onsale_yd;
            }

            public List<YunShopResEntity> getOnsale_yds() {
                return onsale_yds;
            }

            public String getPrice_bw() {
                return price_bw;
            }

            public void setPrice_bw(String price_bw) {
                this.price_bw = price_bw;
            }

            public String getPrice_quote_type() {
                return price_quote_type;
            }

            public List<GoodsPriceInfoBean> getPriceinfo() {
                return priceinfo;
            }

            public void setPriceinfo(List<GoodsPriceInfoBean> priceinfo) {
                this.priceinfo = priceinfo;
            }

            public String getQty() {
                return qty;
            }

            public String getQty_ck() {
                return qty_ck;
            }

            public String getQty_warn() {
                return qty_warn;
            }

            public List<String> getSpec_ckls() {
                return spec_ckls;
            }

            public GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean getSpec_ls() {
                return spec_ls;
            }

            public String getSpec_ls_name() {
                return spec_ls_name;
            }

            public String getSupp_name() {
                return supp_name;
            }

            public String getSuppid() {
                return suppid;
            }

            public List<String> getTags() {
                return tags;
            }

            public String getTags_title() {
                return tags_title;
            }

            public String getTime_tpl() {
                return time_tpl;
            }

            public String getTitle() {
                return title;
            }

            public GoodsEditResEntity.DataBean.GoodsInfoBean.TplBean getTpl() {
                return tpl;
            }

            public String getTxt_share() {
                return txt_share;
            }

            public String getUid_cp() {
                return uid_cp;
            }

            public String getUid_cpname() {
                return uid_cpname;
            }

            public GoodsEditResEntity.DataBean.GoodsInfoBean.UnitLsBean getUnit_ls() {
                return unit_ls;
            }

            public String getVideo() {
                return video;
            }

            public String getVideo_base() {
                return video_base;
            }

            /**
             * Holds three lists of id-only entries, one per level; since each entry class has only
             * an id, Gson drops any other keys in the entries.
             */
            public static class SpecLsBean implements Serializable {
                private List<GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.LevellBean> level1;
                private List<GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level2Bean> level2;
                private List<GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level3Bean> level3;

                public List<GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.LevellBean> getLevel1() {
                    return level1;
                }

                public List<GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level2Bean> getLevel2() {
                    return level2;
                }

                public List<GoodsEditResEntity.DataBean.GoodsInfoBean.SpecLsBean.Level3Bean> getLevel3() {
                    return level3;
                }

                public static class Level2Bean implements Serializable {
                    private String id;

                    public String getId() {
                        return id;
                    }
                }

                public static class Level3Bean implements Serializable {
                    private String id;

                    public String getId() {
                        return id;
                    }
                }

                /**
                 * LevellBean is the element type of level1; it has the same shape as Level2Bean
                 * and Level3Bean.
                 */
                public static class LevellBean implements Serializable {
                    private String id;

                    public String getId() {
                        return id;
                    }
                }
            }

            /**
             * Adds one level of nesting, so that the JSON tpl.tpl maps to
             * GoodsOneselfTplResEntity; getTpl().getTpl() reaches the template, and either step
             * may return null.
             */
            public static class TplBean implements Serializable {
                private GoodsOneselfTplResEntity tpl;

                public GoodsOneselfTplResEntity getTpl() {
                    return tpl;
                }
            }

            /**
             * Empty body: the fields Gson fills are those declared in
             * GoodsSaveReqEntity.UnitDataBean and its superclasses, so this unit_ls and that
             * request class share one field set.
             */
            public static class UnitLsBean extends GoodsSaveReqEntity.UnitDataBean implements Serializable {
            }
        }

        /**
         * Holds one image with two String lists, spec_unit_ids and spec_unit_txt, read from
         * separate keys; the bean does not tie their lengths together.
         */
        public static class Img_lsBean implements Serializable {
            private String img;
            private List<String> spec_unit_ids;
            private List<String> spec_unit_txt;

            public String getImg() {
                return img;
            }

            public List<String> getSpec_unit_ids() {
                return spec_unit_ids;
            }

            public List<String> getSpec_unit_txt() {
                return spec_unit_txt;
            }
        }

        /**
         * A node of the DataBean spec trees: an entry with id, fid, a title and child ListBeanX
         * entries that may arrive under either list or ls. Gson fills whichever key the JSON uses
         * and leaves the other null, so a reader must check both.
         */
        public static class SpecLsBeanXX implements Serializable {
            private String fid;
            private String id;
            private ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX> list;
            private ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX> ls;
            private String title;

            public String getFid() {
                return fid;
            }

            public String getId() {
                return id;
            }

            public ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX> getList() {
                return list;
            }

            public ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX> getLs() {
                return ls;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Middle level of the tree, with the same shape as its parent, holding ListBean leaves
             * under list or ls.
             */
            public static class ListBeanX implements Serializable {
                private String fid;
                private String id;
                private ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean> list;
                private ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean> ls;
                private String title;

                public String getFid() {
                    return fid;
                }

                public String getId() {
                    return id;
                }

                public ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean> getList() {
                    return list;
                }

                public ArrayList<GoodsEditResEntity.DataBean.SpecLsBeanXX.ListBeanX.ListBean> getLs() {
                    return ls;
                }

                public String getTitle() {
                    return title;
                }

                /**
                 * Leaf with only id, fid and title; the tree stops at three levels, so deeper
                 * children in the JSON are dropped.
                 */
                public static class ListBean implements Serializable {
                    private String fid;
                    private String id;
                    private String title;

                    public String getFid() {
                        return fid;
                    }

                    public String getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }
                }
            }
        }
    }

    /**
     * Id–title pair for each gdunit_ls entry; like CategoryBean, it sits directly under
     * GoodsEditResEntity.
     */
    public static class ImgUnitBean implements Serializable {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}

/*
 * Carries the response for adding goods: a status int, a msg, a type int and a data object. The
 * data object has three parts. detailTplInfo is a template of field values with a three-level spec
 * tree whose nodes carry check flags. draftInfo is a draft with prices, costs, descriptions, spec
 * ids and unit ids. ucp_ls is a list whose entries hold no fields. Setters exist on the check
 * flags, spec tree nodes, cost and prices, so only those parts can be changed after parsing; the
 * rest is read-only. No serialVersionUID is declared, so adding or renaming fields changes the
 * default one, and copies serialized before that change no longer deserialize.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleAddGoodsInfoResEntity implements Serializable {
    private SaleAddGoodsInfoResEntity.DataBean data;
    private String msg;
    /**
     * status and type are ints, so a missing key reads as 0.
     */
    private int status;
    private int type;

    public SaleAddGoodsInfoResEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    /**
     * type is the only top-level field with a setter, so code can overwrite it after parsing; Gson
     * also sets it when the JSON has a type key.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Every nested class here is Serializable too; a field typed with a class that is not would
     * make Java serialization of the whole response throw NotSerializableException.
     */
    public static class DataBean implements Serializable {
        /**
         * detailTplInfo, draftInfo and ucp_ls are each null when their key is absent, so callers
         * check them before walking into them.
         */
        private SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean detailTplInfo;
        private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean draftInfo;
        private List<SaleAddGoodsInfoResEntity.DataBean.UcpLsBean> ucp_ls;

        public SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean getDetailTplInfo() {
            return detailTplInfo;
        }

        public SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean getDraftInfo() {
            return draftInfo;
        }

        public List<SaleAddGoodsInfoResEntity.DataBean.UcpLsBean> getUcp_ls() {
            return ucp_ls;
        }

        /**
         * Template values for the goods form. All fields are strings except spec_ls, which must
         * arrive as a JSON array; a JSON object there makes Gson throw a JsonSyntaxException.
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
            /**
             * Root of a spec tree three levels deep: SpecLsBean nodes hold SonBeanX children,
             * which hold SonBean leaves.
             */
            private List<SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean> spec_ls;
            private String tag;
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

            public List<SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean> getSpec_ls() {
                return spec_ls;
            }

            public String getTag() {
                return tag;
            }

            public String getTxt() {
                return txt;
            }

            public String getUnit() {
                return unit;
            }

            /**
             * Top node of the spec tree, with check, id, title and the son list. Only check and
             * son have setters, so a caller can mark the node and swap its children but cannot
             * rename it.
             */
            public static class SpecLsBean implements Serializable {
                /**
                 * check is an int and stays 0 when the JSON omits it.
                 */
                private int check;
                private String id;
                private List<SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX> son;
                private String title;

                public int getCheck() {
                    return check;
                }

                public void setCheck(int check) {
                    this.check = check;
                }

                public String getId() {
                    return id;
                }

                public List<SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX> getSon() {
                    return son;
                }

                /**
                 * Replaces the child list wholesale; the getter above returns the live list, so a
                 * caller can also edit it in place.
                 */
                public void setSon(List<SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX> son) {
                    this.son = son;
                }

                public String getTitle() {
                    return title;
                }

                /**
                 * Middle node. Besides id and title it carries fid, and every field has a setter,
                 * so code can build or rewrite nodes at this level without JSON.
                 */
                public static class SonBeanX implements Serializable {
                    private int check;
                    private String fid;
                    private String id;
                    private List<SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean> son;
                    private String title;

                    public int getCheck() {
                        return check;
                    }

                    public void setCheck(int check) {
                        this.check = check;
                    }

                    public String getFid() {
                        return fid;
                    }

                    public void setFid(String fid) {
                        this.fid = fid;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public List<SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean> getSon() {
                        return son;
                    }

                    public void setSon(List<SaleAddGoodsInfoResEntity.DataBean.DetailTplInfoBean.SpecLsBean.SonBeanX.SonBean> son) {
                        this.son = son;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    /**
                     * Leaf node with the same check, fid, id and title fields as SonBeanX but no
                     * son list, so the tree ends here.
                     */
                    public static class SonBean implements Serializable {
                        private int check;
                        private String fid;
                        private String id;
                        private String title;

                        public int getCheck() {
                            return check;
                        }

                        public void setCheck(int check) {
                            this.check = check;
                        }

                        public String getFid() {
                            return fid;
                        }

                        public void setFid(String fid) {
                            this.fid = fid;
                        }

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
                    }
                }
            }
        }

        /**
         * Draft values for the form. Most fields are strings. brands and tags are plain string
         * lists, costInfo, desc and priceinfo are bean lists, and spec_ls and unit_ls are single
         * objects.
         */
        public static class DraftInfoBean implements Serializable {
            private String barcode;
            private List<String> brands;
            private String brands_title;
            private String buymin;
            private String categoryname;
            private String comment;
            /**
             * costInfo and priceinfo are both keyed per specid and unitid pair; matching an entry
             * of one to an entry of the other has to go through those two strings.
             */
            private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean> costInfo;
            private String cost_title;
            /**
             * desc here is a list of DescBean objects, while detailTplInfo.desc is a plain string,
             * so the JSON under the two desc keys must have those two different shapes.
             */
            private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.DescBean> desc;
            private String item_no;
            private String minunitname;
            private String onsale;
            private String onsale_title;
            private String price_title;
            private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean> priceinfo;
            private String qty_ck;
            private String qty_warn;
            /**
             * Unlike detailTplInfo.spec_ls, this spec_ls must be a JSON object with level1, level2
             * and level3 arrays; a JSON array here makes Gson throw.
             */
            private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean spec_ls;
            private String spec_ls_name;
            private List<String> tags;
            private String tags_title;
            private String title;
            private String txt_share;
            private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.UnitLsBean unit_ls;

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

            public String getCategoryname() {
                return categoryname;
            }

            public String getComment() {
                return comment;
            }

            public List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.CostInfoBean> getCostInfo() {
                return costInfo;
            }

            public String getCost_title() {
                return cost_title;
            }

            public List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.DescBean> getDesc() {
                return desc;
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

            public String getPrice_title() {
                return price_title;
            }

            public List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean> getPriceinfo() {
                return priceinfo;
            }

            public String getQty_ck() {
                return qty_ck;
            }

            public String getQty_warn() {
                return qty_warn;
            }

            public SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean getSpec_ls() {
                return spec_ls;
            }

            public String getSpec_ls_name() {
                return spec_ls_name;
            }

            public List<String> getTags() {
                return tags;
            }

            public String getTags_title() {
                return tags_title;
            }

            public String getTitle() {
                return title;
            }

            public String getTxt_share() {
                return txt_share;
            }

            public SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.UnitLsBean getUnit_ls() {
                return unit_ls;
            }

            /**
             * Holds one cost for a specid and unitid pair. Only cost has a setter, so a caller can
             * change the amount but not the pair it belongs to.
             */
            public static class CostInfoBean implements Serializable {
                private String cost;
                private String specid;
                private String unitid;

                public String getCost() {
                    return cost;
                }

                public void setCost(String cost) {
                    this.cost = cost;
                }

                public String getSpecid() {
                    return specid;
                }

                public String getUnitid() {
                    return unitid;
                }
            }

            /**
             * One description block: an id and a desc object whose list holds text and image
             * entries.
             */
            public static class DescBean implements Serializable {
                private SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.DescBean.DescBeanX desc;
                private String id;

                public SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.DescBean.DescBeanX getDesc() {
                    return desc;
                }

                public String getId() {
                    return id;
                }

                /**
                 * Its list elements are typed as DescBean_x.ListBean, which is nested in the
                 * sibling class DescBean_x below; moving or renaming either class breaks this
                 * reference at compile time.
                 */
                public static class DescBeanX implements Serializable {
                    private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.DescBean.DescBean_x.ListBean> list;

                    public List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.DescBean.DescBean_x.ListBean> getList() {
                        return list;
                    }
                }

                /**
                 * No field is typed DescBean_x, so Gson never builds one; the class only hosts
                 * ListBean.
                 */
                public static class DescBean_x implements Serializable {

                    /**
                     * Holds a desc text and an img_rel string per entry, both read-only to
                     * callers.
                     */
                    public static class ListBean implements Serializable {
                        private String desc;
                        private String img_rel;

                        public String getDesc() {
                            return desc;
                        }

                        public String getImg_rel() {
                            return img_rel;
                        }
                    }
                }
            }

            /**
             * Holds prices for one spec and unit pair: specid and unitid name the pair, and
             * priceinfo lists its price entries. The list setter lets a caller swap in a new list
             * after parsing.
             */
            public static class PriceinfoBean implements Serializable {
                private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean.PriceinfoBean2> priceinfo;
                private String specid;
                private String unitid;

                public List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean.PriceinfoBean2> getPriceinfo() {
                    return priceinfo;
                }

                public void setPriceinfo(List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.PriceinfoBean.PriceinfoBean2> priceinfo) {
                    this.priceinfo = priceinfo;
                }

                public String getSpecid() {
                    return specid;
                }

                public String getUnitid() {
                    return unitid;
                }

                /**
                 * One price entry. price and priceid have getters and setters, while pricename has
                 * only a setter, so it can be written but not read back through this class.
                 */
                public static class PriceinfoBean2 implements Serializable {
                    private String price;
                    private String priceid;
                    private String pricename;

                    public String getPrice() {
                        return price;
                    }

                    public void setPrice(String price) {
                        this.price = price;
                    }

                    public String getPriceid() {
                        return priceid;
                    }

                    public void setPriceid(String priceid) {
                        this.priceid = priceid;
                    }

                    public void setPricename(String pricename) {
                        this.pricename = pricename;
                    }
                }
            }

            /**
             * Holds the spec ids chosen in the draft, grouped into level1, level2 and level3 lists
             * of single-id beans. Each list is null, not empty, when its key is missing.
             */
            public static class SpecLsBean implements Serializable {
                private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean.Level1Bean> level1;
                private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean.Level2Bean> level2;
                private List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean.Level3Bean> level3;

                public List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean.Level1Bean> getLevel1() {
                    return level1;
                }

                public List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean.Level2Bean> getLevel2() {
                    return level2;
                }

                public List<SaleAddGoodsInfoResEntity.DataBean.DraftInfoBean.SpecLsBean.Level3Bean> getLevel3() {
                    return level3;
                }

                /**
                 * The three level beans are separate types with the same shape, each holding only
                 * an id string.
                 */
                public static class Level1Bean implements Serializable {
                    private String id;

                    public String getId() {
                        return id;
                    }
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
            }

            /**
             * Holds the draft's unit ids as a list of strings; the list is null when the unitids
             * key is absent.
             */
            public static class UnitLsBean implements Serializable {
                private List<String> unitids;

                public List<String> getUnitids() {
                    return unitids;
                }
            }
        }

        /**
         * Declares no fields, so Gson builds one empty bean per JSON object in ucp_ls and drops
         * all of their keys; only the list's length survives parsing.
         */
        public static class UcpLsBean implements Serializable {
        }
    }
}

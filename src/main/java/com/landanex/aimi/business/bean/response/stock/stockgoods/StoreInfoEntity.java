/*
 * Models one goods item's stock across stores in three parts: info describes the item and its
 * summed stock, list gives each store's stock with a per-spec breakdown, and ls gives a flat total
 * per store. Within list, each store's store_list holds a no_spec record, a spec tree three levels
 * deep (SpecBean, then SubBeanX, then SubBean), or both, and each level repeats the same quantity
 * fields. Unlike the purchase beans, no getter here replaces null, so any object, list or String
 * may come back null and must be checked before iterating or parsing. ls and list both carry
 * per-store totals, but nothing here keeps the two in step.
 */
package com.landanex.aimi.business.bean.response.stock.stockgoods;

import java.util.List;

public class StoreInfoEntity {


    /**
     * Item-level header data; null if the data carried no info object.
     */
    private InfoBean info;
    /**
     * One entry per store with its stock breakdown; this may be null rather than empty, so guard
     * it before looping.
     */
    private List<ListBean> list;
    /**
     * Flat per-store totals. Its storeid is an int while ListBean.storeid is a String, so matching
     * the two lists by store needs a conversion, for example "7" parsed to 7.
     */
    private List<LsBean> ls;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<LsBean> getLs() {
        return ls;
    }

    public void setLs(List<LsBean> ls) {
        this.ls = ls;
    }


    /**
     * Item header: identity, images, category and brand names, and the stock summed over all
     * stores in both numeric and display form.
     */
    public static class InfoBean {
        /*     info { gdid  商品id,
         goods_name   商品名称,
         goods_img_big  商品头图,
         category_name  分类名称,
         brands_name   品牌名称,
        item_no  商品编号,
        qty_min_total 汇总库存,
        qty_min_total_str  汇总库存子单位,
        unit_str  父/子单位换算描述
    }*/

        private String gdid;
        private String goods_name;
        private String goods_img_big;
        /**
         * Sits beside goods_img_big but is not listed in the field description above; it is read
         * and written in the same way.
         */
        private String goods_img_small;
        private String category_name;
        private String brands_name;
        private String item_no;
        /**
         * The summed stock is kept as text, not a number, so parse it before any arithmetic.
         * Expect signed decimals, since the samples below show stock such as -22.79.
         */
        private String qty_min_total;
        private String qty_min_total_str;
        /**
         * Conversion description as display text only; nothing in this class converts between
         * units.
         */
        private String unit_str;

        public String getGdid() {
            return gdid;
        }

        public void setGdid(String gdid) {
            this.gdid = gdid;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_img_big() {
            return goods_img_big;
        }

        public void setGoods_img_big(String goods_img_big) {
            this.goods_img_big = goods_img_big;
        }

        public String getGoods_img_small() {
            return goods_img_small;
        }

        public void setGoods_img_small(String goods_img_small) {
            this.goods_img_small = goods_img_small;
        }

        public String getBrands_name() {
            return brands_name;
        }

        public void setBrands_name(String brands_name) {
            this.brands_name = brands_name;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getItem_no() {
            return item_no;
        }

        public void setItem_no(String item_no) {
            this.item_no = item_no;
        }

        public String getQty_min_total() {
            return qty_min_total;
        }

        public void setQty_min_total(String qty_min_total) {
            this.qty_min_total = qty_min_total;
        }

        public String getQty_min_total_str() {
            return qty_min_total_str;
        }

        public void setQty_min_total_str(String qty_min_total_str) {
            this.qty_min_total_str = qty_min_total_str;
        }

        public String getUnit_str() {
            return unit_str;
        }

        public void setUnit_str(String unit_str) {
            this.unit_str = unit_str;
        }
    }

    /**
     * One store's stock for this item: its totals plus a per-spec breakdown in store_list.
     */
    public static class ListBean {

        /**
         * Held as a String here but as an int in LsBean.
         */
        private String storeid;//门店ID
        private String store_name;//门店名称
        private String qty_min;//最小单位总库存
        /**
         * Display form of qty_min. The LsBean sample pairs -22.79 with -22件79米, so the two fields
         * express the same amount as a number and as text.
         */
        private String qty_min_str;//最小单位总库存
        private StoreListBean store_list;//门店下规格库存


        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getQty_min() {
            return qty_min;
        }

        public void setQty_min(String qty_min) {
            this.qty_min = qty_min;
        }

        public String getQty_min_str() {
            return qty_min_str;
        }

        public void setQty_min_str(String qty_min_str) {
            this.qty_min_str = qty_min_str;
        }

        public StoreListBean getStore_list() {
            return store_list;
        }

        public void setStore_list(StoreListBean store_list) {
            this.store_list = store_list;
        }

        /**
         * Per-store breakdown. no_spec carries stock for the item as a whole, and spec carries a
         * tree of spec levels. Nothing here requires only one of them to be set, so check both for
         * null.
         */
        public static class StoreListBean {

            private NoSpecBean no_spec;
            /**
             * Top level of the spec tree; each SpecBean can hold SubBeanX children, and those hold
             * SubBean leaves.
             */
            private List<SpecBean> spec;

            public NoSpecBean getNo_spec() {
                return no_spec;
            }

            public void setNo_spec(NoSpecBean no_spec) {
                this.no_spec = no_spec;
            }

            public List<SpecBean> getSpec() {
                return spec;
            }

            public void setSpec(List<SpecBean> spec) {
                this.spec = spec;
            }

            /**
             * Stock record for an item without specs. Its sample shows qty_min_1 as -22.79, the
             * flag as 1 and the text 累计-22件79米, which is the same quantity as a number and as
             * display text.
             */
            public static class NoSpecBean {
                /**
                 * qty_min_1 : -22.79
                 * qty_min_1_flag : 1
                 * qty_min_str : 累计-22件79米
                 */

                private String id;
                private String qty_min;
                /**
                 * An int, unlike the String quantities, so it reads 0 rather than null when the
                 * value is absent; an absent flag and an explicit 0 look the same.
                 */
                private int qty_min_1_flag;
                /**
                 * Signed decimal stock kept as text; parse it before comparing or summing.
                 */
                private String qty_min_1;
                private String qty_min_str;
                private String specid;

                public String getSpecid() {
                    return specid;
                }

                public void setSpecid(String specid) {
                    this.specid = specid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getQty_min() {
                    return qty_min;
                }

                public void setQty_min(String qty_min) {
                    this.qty_min = qty_min;
                }

                public int getQty_min_1_flag() {
                    return qty_min_1_flag;
                }

                public void setQty_min_1_flag(int qty_min_1_flag) {
                    this.qty_min_1_flag = qty_min_1_flag;
                }

                public String getQty_min_1() {
                    return qty_min_1;
                }

                public void setQty_min_1(String qty_min_1) {
                    this.qty_min_1 = qty_min_1;
                }

                public String getQty_min_str() {
                    return qty_min_str;
                }

                public void setQty_min_str(String qty_min_str) {
                    this.qty_min_str = qty_min_str;
                }
            }

            /**
             * Top spec level. In the sample, this level and SubBeanX carry only title, id and sub,
             * and quantities appear only at the SubBean leaves. The quantity fields here may
             * therefore be null and the flag 0 even though the fields exist.
             */
            public static class SpecBean {
                /**
                 * title : 规格1
                 * id : sp-1
                 * sub : [{"title":"属性1","id":"ssp-1","sub":[{"title":"属性a1","id":"sssp-1","qty_min_1":"-22.79","qty_min_1_flag":1,"qty_min_str":"累计-22件79米"}]},{"title":"属性2","id":"ssp-2","sub":[{"title":"属性a2","id":"sssp-2","qty_min_1":"-22.79","qty_min_1_flag":1,"qty_min_str":"累计-22件79米"},{"title":"属性a3","id":"sssp-3","qty_min_1":"-22.79","qty_min_1_flag":1,"qty_min_str":"累计-22件79米"}]}]
                 */

                private String title;
                /**
                 * Not present in the sample, which uses id (sp-1 here, with ssp-1 and sssp-1 below
                 * it); expect null when only id is sent.
                 */
                private String specid;
                private String id;
                private String qty_min;
                private int qty_min_1_flag;
                private String qty_min_1;
                private String qty_min_str;
                /**
                 * Child spec values; this is null rather than empty when a level has no children,
                 * so guard it before iterating.
                 */
                private List<SubBeanX> sub;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getQty_min_1_flag() {
                    return qty_min_1_flag;
                }

                public void setQty_min_1_flag(int qty_min_1_flag) {
                    this.qty_min_1_flag = qty_min_1_flag;
                }

                public String getQty_min_1() {
                    return qty_min_1;
                }

                public void setQty_min_1(String qty_min_1) {
                    this.qty_min_1 = qty_min_1;
                }

                public String getQty_min() {
                    return qty_min;
                }

                public void setQty_min(String qty_min) {
                    this.qty_min = qty_min;
                }

                public String getQty_min_str() {
                    return qty_min_str;
                }

                public void setQty_min_str(String qty_min_str) {
                    this.qty_min_str = qty_min_str;
                }

                public String getSpecid() {
                    return specid;
                }

                public void setSpecid(String specid) {
                    this.specid = specid;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public List<SubBeanX> getSub() {
                    return sub;
                }

                public void setSub(List<SubBeanX> sub) {
                    this.sub = sub;
                }

                /**
                 * Middle spec level, one per attribute under a SpecBean. In the sample, the second
                 * one, ssp-2, holds two leaves, sssp-2 and sssp-3, so a node may have several
                 * children.
                 */
                public static class SubBeanX {
                    /**
                     * title : 属性1
                     * id : ssp-1
                     * sub : [{"title":"属性a1","id":"sssp-1","qty_min_1":"-22.79","qty_min_1_flag":1,"qty_min_str":"累计-22件79米"}]
                     */

                    private String title;
                    private String specid;
                    private String id;
                    private String qty_min;
                    private int qty_min_1_flag;
                    private String qty_min_1;
                    private String qty_min_str;
                    /**
                     * Leaf entries under this attribute; null when absent.
                     */
                    private List<SubBean> sub;


                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public int getQty_min_1_flag() {
                        return qty_min_1_flag;
                    }

                    public void setQty_min_1_flag(int qty_min_1_flag) {
                        this.qty_min_1_flag = qty_min_1_flag;
                    }

                    public String getQty_min_1() {
                        return qty_min_1;
                    }

                    public void setQty_min_1(String qty_min_1) {
                        this.qty_min_1 = qty_min_1;
                    }

                    public String getQty_min() {
                        return qty_min;
                    }

                    public void setQty_min(String qty_min) {
                        this.qty_min = qty_min;
                    }

                    public String getQty_min_str() {
                        return qty_min_str;
                    }

                    public void setQty_min_str(String qty_min_str) {
                        this.qty_min_str = qty_min_str;
                    }

                    public String getSpecid() {
                        return specid;
                    }

                    public void setSpecid(String specid) {
                        this.specid = specid;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public List<SubBean> getSub() {
                        return sub;
                    }

                    public void setSub(List<SubBean> sub) {
                        this.sub = sub;
                    }

                    /**
                     * Leaf of the spec tree. It has no sub list, so a walk down the tree stops
                     * here. In the sample this is the only level that carries qty_min_1,
                     * qty_min_1_flag and qty_min_str.
                     */
                    public static class SubBean {
                        /**
                         * title : 属性a1
                         * id : sssp-1
                         * qty_min_1 : -22.79
                         * qty_min_1_flag : 1
                         * qty_min_str : 累计-22件79米
                         */

                        private String title;
                        private String specid;
                        private String id;
                        private String qty_min;
                        /**
                         * The same int flag as at the upper levels: it reads 0 when absent.
                         */
                        private int qty_min_1_flag;
                        private String qty_min_1;
                        private String qty_min_str;

                        public String getTitle() {
                            return title;
                        }

                        public void setTitle(String title) {
                            this.title = title;
                        }

                        public int getQty_min_1_flag() {
                            return qty_min_1_flag;
                        }

                        public void setQty_min_1_flag(int qty_min_1_flag) {
                            this.qty_min_1_flag = qty_min_1_flag;
                        }

                        public String getQty_min_1() {
                            return qty_min_1;
                        }

                        public void setQty_min_1(String qty_min_1) {
                            this.qty_min_1 = qty_min_1;
                        }

                        public String getQty_min() {
                            return qty_min;
                        }

                        public void setQty_min(String qty_min) {
                            this.qty_min = qty_min;
                        }

                        public String getQty_min_str() {
                            return qty_min_str;
                        }

                        public void setQty_min_str(String qty_min_str) {
                            this.qty_min_str = qty_min_str;
                        }

                        public String getSpecid() {
                            return specid;
                        }

                        public void setSpecid(String specid) {
                            this.specid = specid;
                        }

                        public String getId() {
                            return id;
                        }

                        public void setId(String id) {
                            this.id = id;
                        }
                    }
                }
            }
        }
    }

    /**
     * Per-store total without any spec breakdown. The sample pairs storeid 7 with qty_min -22.79
     * and the display text -22件79米.
     */
    public static class LsBean {
        /**
         * storeid : 7
         * store_name : 摄影门店
         * qty_min : -22.79
         * qty_min_str : -22件79米
         */

        private int storeid;
        private String store_name;
        private String qty_min;
        private String qty_min_str;

        /**
         * Returns 0 when the data omitted storeid, because an int field cannot be null, so 0 also
         * stands for a missing id.
         */
        public int getStoreid() {
            return storeid;
        }

        public void setStoreid(int storeid) {
            this.storeid = storeid;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        /**
         * Numeric total kept as text; the sample value -22.79 shows it may be negative and
         * fractional.
         */
        public String getQty_min() {
            return qty_min;
        }

        public void setQty_min(String qty_min) {
            this.qty_min = qty_min;
        }

        public String getQty_min_str() {
            return qty_min_str;
        }

        public void setQty_min_str(String qty_min_str) {
            this.qty_min_str = qty_min_str;
        }
    }
}

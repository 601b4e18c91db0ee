/*
 * Holds an order's editable data as Gson reads it: data groups a base record, the goods_list lines
 * and an o_type string, next to a top-level status. The base record mixes numeric and text fields,
 * while every goods line keeps its numbers as String, so code that totals lines must parse each
 * value. All nested classes are Serializable, so the whole object can be passed as one serialized
 * value.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class Order_editResEntity implements Serializable {
    private Order_editResEntity.DataBean data;
    private int status;

    public Order_editResEntity.DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private Order_editResEntity.DataBean.BaseBean base;
        private List<Order_editResEntity.DataBean.GoodsListBean> goods_list;
        private String o_type;

        public Order_editResEntity.DataBean.BaseBean getBase() {
            return base;
        }

        public List<Order_editResEntity.DataBean.GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getO_type() {
            return o_type;
        }

        public static class BaseBean implements Serializable {
            private String customer_id;
            private String customer_name;
            /**
             * deal_price and goods_price are int: JSON 100 or 100.0 read as 100, but 99.5 makes
             * Gson fail the whole reply rather than truncate.
             */
            private int deal_price;
            /**
             * Kept as text although the two prices beside it are int, so it is never parsed and
             * can hold any format the server sends.
             */
            private String discount;
            /**
             * Long, so values beyond the int range, up to about 9.2e18, still fit; no unit is
             * applied here.
             */
            private long etime;
            private int goods_price;
            private String id;
            private String no_small;
            private int number;

            public String getCustomer_id() {
                return customer_id;
            }

            public String getCustomer_name() {
                return customer_name;
            }

            public int getDeal_price() {
                return deal_price;
            }

            public String getDiscount() {
                return discount;
            }

            public long getEtime() {
                return etime;
            }

            public int getGoods_price() {
                return goods_price;
            }

            public String getId() {
                return id;
            }

            public String getNo_small() {
                return no_small;
            }

            public int getNumber() {
                return number;
            }
        }

        public static class GoodsListBean implements Serializable {
            private String cost;
            private String discount;
            private String goods_id;
            private String goods_img;
            private String goods_name;
            /**
             * number, price, cost and discount are all String, so "2" and "2.0" stay different
             * text. A line total must parse first, for example price "9.90" times number "2" gives
             * 19.80.
             */
            private String number;
            private String price;
            private String remark;

            public String getCost() {
                return cost;
            }

            public String getDiscount() {
                return discount;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getNumber() {
                return number;
            }

            public String getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}

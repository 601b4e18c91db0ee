/*
 * Maps the checkout response: status and message wrap a data object. That object holds the order's
 * totals as strings, several ids, a cart info object and many lists whose element types come from
 * this package and from the order, pre and storehouse packages. Gson fills everything by
 * reflection and nothing is computed here, so the totals are exactly what the server returned.
 * address_info is the one field with a setter, which lets a caller swap the address after parsing
 * while everything else stays read-only.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import com.landanex.aimi.business.bean.response.order.SysPayLsEntity;
import com.landanex.aimi.business.bean.response.pre.PreShopLsEntity;
import com.landanex.aimi.business.bean.response.storehouse.StoreHouseCheckoutOrderLsEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PurchaseOrderCheckoutResEntity implements Serializable {
    private PurchaseOrderCheckoutResEntity.DataBean data;
    private String msg;
    private int status;

    public PurchaseOrderCheckoutResEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        /**
         * Mutable through setAddress_info; a replaced value is what later getAddress_info calls
         * return, and it is not copied into any other field.
         */
        private PurchaseAddressInfoBean address_info;
        /**
         * amount, amount_od and amount_totle are separate strings; nothing here ties one to
         * another, so the caller decides which total to show or send.
         */
        private String amount;
        private String amount_od;
        private String amount_totle;
        /**
         * Null unless the data object contains cart_info.
         */
        private PurchaseOrderCheckoutResEntity.DataBean.Cart_infoBean cart_info;
        private String customerid;
        private PurchaseInitInfoBean init_info;
        private String money;
        private String num_totle;
        private String number;
        private List<StoreHouseCheckoutOrderLsEntity> order_ls;
        private List<PurchasePayLsBean> pay_ls;
        /**
         * pay_ls and pay_ls_sys are separate lists with different element types; Gson fills each
         * only from its own key.
         */
        private List<SysPayLsEntity> pay_ls_sys;
        private List<PurchaseShippLsBean> shipp_ls;
        /**
         * shop_ls and shop_yun_ls share the element type PreShopLsEntity but come from different
         * keys, so they are parsed independently and may differ in length.
         */
        private List<PreShopLsEntity> shop_ls;
        private List<PreShopLsEntity> shop_yun_ls;
        private List<PurchaseStoreLsBean> store_ls;
        /**
         * storeid and storeid2 are separate strings; a missing key leaves that one null without
         * affecting the other.
         */
        private String storeid;
        private String storeid2;
        private String suppid;
        private String time;
        private List<PurchaseUserLsBean> user_ls;

        public PurchaseAddressInfoBean getAddress_info() {
            return address_info;
        }

        /**
         * Replaces the parsed address object; passing null clears it, so later readers see null.
         */
        public void setAddress_info(PurchaseAddressInfoBean address_info) {
            this.address_info = address_info;
        }

        public String getAmount() {
            return amount;
        }

        public String getAmount_od() {
            return amount_od;
        }

        public String getAmount_totle() {
            return amount_totle;
        }

        public PurchaseOrderCheckoutResEntity.DataBean.Cart_infoBean getCart_info() {
            return cart_info;
        }

        public String getCustomerid() {
            return customerid;
        }

        public PurchaseInitInfoBean getInit_info() {
            return init_info;
        }

        public String getMoney() {
            return money;
        }

        public String getNum_totle() {
            return num_totle;
        }

        public String getNumber() {
            return number;
        }

        public List<StoreHouseCheckoutOrderLsEntity> getOrder_ls() {
            return order_ls;
        }

        public List<PurchasePayLsBean> getPay_ls() {
            return pay_ls;
        }

        public List<SysPayLsEntity> getPay_ls_sys() {
            return pay_ls_sys;
        }

        public List<PurchaseShippLsBean> getShipp_ls() {
            return shipp_ls;
        }

        public List<PreShopLsEntity> getShop_ls() {
            return shop_ls;
        }

        public List<PreShopLsEntity> getShop_yun_ls() {
            return shop_yun_ls;
        }

        public List<PurchaseStoreLsBean> getStore_ls() {
            return store_ls;
        }

        public String getStoreid() {
            return storeid;
        }

        public String getStoreid2() {
            return storeid2;
        }

        public String getSuppid() {
            return suppid;
        }

        public String getTime() {
            return time;
        }

        public List<PurchaseUserLsBean> getUser_ls() {
            return user_ls;
        }

        /**
         * Cart summary; countype is its only int, so it reads 0 when the key is missing, while the
         * string fields read null.
         */
        public static class Cart_infoBean implements Serializable {
            private String amount;
            private String amount_totle;
            private String amount_zero;
            private int countype;
            /**
             * discount and discount_r are both kept as strings; no conversion or rounding happens
             * here.
             */
            private String discount;
            private String discount_r;
            private String type;

            public String getAmount() {
                return amount;
            }

            public String getAmount_totle() {
                return amount_totle;
            }

            public String getAmount_zero() {
                return amount_zero;
            }

            public int getCountype() {
                return countype;
            }

            public String getDiscount() {
                return discount;
            }

            public String getDiscount_r() {
                return discount_r;
            }

            public String getType() {
                return type;
            }
        }
    }
}

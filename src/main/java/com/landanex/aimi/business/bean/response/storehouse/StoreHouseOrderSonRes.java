/*
 * Lists child orders for a storehouse: data is a top-level array, and each DataBean carries no,
 * number, odno_f, amount and shipp_title, a delivery address block, SKU rows, and customer and
 * supplier blocks with company and name. The address, customer and supplier types are nested here.
 * Although their field names match those of StoreHouseAddressInfoEntity and
 * StoreHouseCustomerInfoEntity, Java treats them as different types, so moving data between them
 * means copying each field. All values are strings set by Gson and are null when the key is
 * absent.
 */
package com.landanex.aimi.business.bean.response.storehouse;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StoreHouseOrderSonRes implements Serializable {
    private List<StoreHouseOrderSonRes.DataBean> data;

    public List<StoreHouseOrderSonRes.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private StoreHouseOrderSonRes.DataBean.AddressBean address;
        private String amount;
        private StoreHouseOrderSonRes.DataBean.Customer_infoBean customer_info;
        private String no;
        private String number;
        private String odno_f;
        private String shipp_title;
        /**
         * The element type StoreHouseOrderSonSkuLsEntity is shared rather than nested, so SKU rows
         * can be passed straight to code that takes that class.
         */
        private List<StoreHouseOrderSonSkuLsEntity> sku_ls;
        private StoreHouseOrderSonRes.DataBean.Supper_infoBean supper_info;

        public StoreHouseOrderSonRes.DataBean.AddressBean getAddress() {
            return address;
        }

        public String getAmount() {
            return amount;
        }

        public StoreHouseOrderSonRes.DataBean.Customer_infoBean getCustomer_info() {
            return customer_info;
        }

        public String getNo() {
            return no;
        }

        public String getNumber() {
            return number;
        }

        public String getOdno_f() {
            return odno_f;
        }

        public String getShipp_title() {
            return shipp_title;
        }

        public List<StoreHouseOrderSonSkuLsEntity> getSku_ls() {
            return sku_ls;
        }

        public StoreHouseOrderSonRes.DataBean.Supper_infoBean getSupper_info() {
            return supper_info;
        }

        /**
         * Has the same address keys as StoreHouseAddressInfoEntity but no shipp_type or party
         * blocks; those sit on DataBean itself instead.
         */
        public static class AddressBean implements Serializable {
            private String address;
            private List<String> address_ls;
            private String addressee;
            private String cellphone;
            private String district;
            private List<String> district_ls;

            public String getAddress() {
                return address;
            }

            public List<String> getAddress_ls() {
                return address_ls;
            }

            public String getAddressee() {
                return addressee;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getDistrict() {
                return district;
            }

            public List<String> getDistrict_ls() {
                return district_ls;
            }
        }

        public static class Customer_infoBean implements Serializable {
            private String company;
            private String name;

            public String getCompany() {
                return company;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Same two fields as Customer_infoBean but a separate type, so one cannot be assigned to
         * the other.
         */
        public static class Supper_infoBean implements Serializable {
            private String company;
            private String name;

            public String getCompany() {
                return company;
            }

            public String getName() {
                return name;
            }
        }
    }
}

/*
 * Models the reply to the order checkout request, which the settle screen reads to fill its
 * defaults. Gson fills DataBean and its nested beans by JSON key. The default ids in InitInfoBean
 * are matched by string equality against the shop, pay and user lists to find the names to show.
 * Pay ids are also matched against the SysPayLsEntity list, which is where an online pay type
 * comes from. The settle screen keeps the parsed DataBean in shared static order data, so later
 * reads see the same instance and any changes made to it.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OrderCheckoutResEntity implements Serializable {
    /**
     * Null when the reply carries no data object; the settle screen then stores null and changes
     * none of its defaults.
     */
    private OrderCheckoutResEntity.DataBean data;

    public OrderCheckoutResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private OrderCheckoutResEntity.DataBean.AddressInfoBean address_info;
        private OrderCheckoutResEntity.DataBean.InitInfoBean init_info;
        /**
         * The customer's balance as text. The settle screen parses it leniently, so a blank or
         * malformed value counts as 0. It shows the balance row only when the value is above 0,
         * the order type is "1" and an address is present.
         */
        private String money;
        /**
         * Pay accounts matched by id against InitInfoBean.payid only to show a title. pay_ls_sys
         * is searched afterwards with the same id, so a match there overrides that title and also
         * sets the pay type.
         */
        private List<OrderCheckoutResEntity.DataBean.PayLsBean> pay_ls;
        private List<SysPayLsEntity> pay_ls_sys;
        private List<OrderCheckoutResEntity.DataBean.ShippLsBean> shipp_ls;
        private List<OrderCheckoutResEntity.DataBean.ShopLsBean> shop_ls;
        /**
         * Handlers. When the default uid_cp is empty, the settle screen takes the first entry in
         * this list.
         */
        private List<OrderCheckoutResEntity.DataBean.UserLsBean> user_ls;

        public OrderCheckoutResEntity.DataBean.AddressInfoBean getAddress_info() {
            return address_info;
        }

        /**
         * This is the only setter on DataBean, so the address is the one part of a parsed reply
         * that can be replaced as a whole after parsing.
         */
        public void setAddress_info(OrderCheckoutResEntity.DataBean.AddressInfoBean address_info) {
            this.address_info = address_info;
        }

        public OrderCheckoutResEntity.DataBean.InitInfoBean getInit_info() {
            return init_info;
        }

        public String getMoney() {
            return money;
        }

        public List<OrderCheckoutResEntity.DataBean.PayLsBean> getPay_ls() {
            return pay_ls;
        }

        public List<SysPayLsEntity> getPay_ls_sys() {
            return pay_ls_sys;
        }

        public List<OrderCheckoutResEntity.DataBean.ShippLsBean> getShipp_ls() {
            return shipp_ls;
        }

        public List<OrderCheckoutResEntity.DataBean.ShopLsBean> getShop_ls() {
            return shop_ls;
        }

        public List<OrderCheckoutResEntity.DataBean.UserLsBean> getUser_ls() {
            return user_ls;
        }

        /**
         * Receiver details. The settle screen shows the addressee, company, district and address.
         * It copies address, addressee, area, city, province, cellphone and district into the
         * order's shipping info. Every field has a setter, so the values can be edited in place
         * after parsing.
         */
        public static class AddressInfoBean implements Serializable {
            private String address;
            private String addressee;
            private String area;
            private String cellphone;
            private String city;
            private String company;
            private String district;
            private String province;
            private String sendTypeId;
            private String sendTypeName;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddressee() {
                return addressee;
            }

            public void setAddressee(String addressee) {
                this.addressee = addressee;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getCellphone() {
                return cellphone;
            }

            public void setCellphone(String cellphone) {
                this.cellphone = cellphone;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getDistrict() {
                return district;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getSendTypeId() {
                return sendTypeId;
            }

            public void setSendTypeId(String sendTypeId) {
                this.sendTypeId = sendTypeId;
            }

            public String getSendTypeName() {
                return sendTypeName;
            }

            public void setSendTypeName(String sendTypeName) {
                this.sendTypeName = sendTypeName;
            }
        }

        /**
         * Server defaults: shopid, payid and uid_cp become the settle screen's starting store, pay
         * account and handler ids, with null turned into an empty string.
         */
        public static class InitInfoBean implements Serializable {
            private String payid;
            private String shopid;
            private String uid_cp;
            private String txt;

            public String getPayid() {
                return payid;
            }

            public String getShopid() {
                return shopid;
            }

            public String getUid_cp() {
                return uid_cp;
            }

            public String getTxt() {
                return txt;
            }
        }

        /**
         * Only an id and a title. Ids are compared as strings with equals, so "1" and "01" do not
         * match.
         */
        public static class PayLsBean implements Serializable {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class ShippLsBean implements Serializable {
            /**
             * checked is the only field here with a setter; it is read from the JSON and can be
             * changed afterwards without touching the other fields.
             */
            private boolean checked;
            private String id;
            private String title;
            private String type;

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * When the list holds exactly one shop, the settle screen picks that shop whatever the
         * default shopid says.
         */
        public static class ShopLsBean implements Serializable {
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
         * Matched on uid against the default handler id; uname is the text shown for the handler.
         */
        public static class UserLsBean implements Serializable {
            private String uid;
            private String uname;

            public String getUid() {
                return uid;
            }

            public String getUname() {
                return uname;
            }
        }
    }
}

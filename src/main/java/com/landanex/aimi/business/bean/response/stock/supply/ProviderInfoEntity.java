/*
 * Holds the detail record of one provider. DataBean carries contact, location and account values
 * as flat strings, plus a tpl block whose only content is a set_supp object of type
 * ProviderSettingInfoDataEntity. There are no setters, so values change only when Gson parses a
 * response, and a key absent from the JSON leaves its field null. Readers of the settings go
 * through two null-checkable steps, tpl and then set_supp.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

import com.landanex.aimi.business.bean.response.setting.ProviderSettingInfoDataEntity;
import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProviderInfoEntity implements Serializable {
    private ProviderInfoEntity.DataBean data;

    public ProviderInfoEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String address;
        /**
         * amount, money and price_count all arrive as strings; any arithmetic or formatting is
         * left to the caller.
         */
        private String amount;
        private String avatar;
        /**
         * Kept alongside avatar as a separate key; the bean does not derive one from the other, so
         * each must be read on its own.
         */
        private String avatar_rel;
        private String cellphone;
        private String company;
        private String company_s;
        private String country;
        private String district;
        private String email;
        private String id;
        private String money;
        private String name;
        private String price_count;
        private String province;
        private String rece;
        private String remark;
        private ProviderInfoEntity.DataBean.TplBean tpl;
        private String typeid;
        /**
         * The name is not looked up from typeid here; both values are taken as sent.
         */
        private String typeid_name;
        private String uid_cp;
        private String uid_cp_rel;

        public String getAddress() {
            return address;
        }

        public String getAmount() {
            return amount;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getAvatar_rel() {
            return avatar_rel;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getCompany() {
            return company;
        }

        public String getCompany_s() {
            return company_s;
        }

        public String getCountry() {
            return country;
        }

        public String getDistrict() {
            return district;
        }

        public String getEmail() {
            return email;
        }

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getPrice_count() {
            return price_count;
        }

        public String getProvince() {
            return province;
        }

        public String getRece() {
            return rece;
        }

        public String getRemark() {
            return remark;
        }

        public ProviderInfoEntity.DataBean.TplBean getTpl() {
            return tpl;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getTypeid_name() {
            return typeid_name;
        }

        public String getUid_cp() {
            return uid_cp;
        }

        public String getUid_cp_rel() {
            return uid_cp_rel;
        }

        public static class TplBean implements Serializable {
            /**
             * Typed with ProviderSettingInfoDataEntity from the setting package, so this block is
             * parsed with that class's field names.
             */
            private ProviderSettingInfoDataEntity set_supp;

            public ProviderSettingInfoDataEntity getSet_supp() {
                return set_supp;
            }
        }
    }
}

/*
 * Models one member's profile response. DataBean gathers the member's info (VipMemberInfoBean), an
 * as_cinfo record (VipAsCinfoBean), address entries (AddLsBean), bank entries (CbankLsBean), a
 * BoxInfoBean under mh_info, and many String flags and texts. The nesting mirrors the JSON:
 * getData() returns DataBean, and from there each list and sub-object is reached by its own
 * getter, and any of them is null if its key is missing. No setters exist, so after parsing the
 * object can't be changed field by field. Returned lists, though, are the bean's own, so edits to
 * them show through.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SecKillVipMemberInfoEntity implements Serializable {
    private SecKillVipMemberInfoEntity.DataBean data;

    public SecKillVipMemberInfoEntity.DataBean getData() {
        return data;
    }

    /**
     * One address entry; isme is kept as a String, so testing it means comparing text, not reading
     * a boolean.
     */
    public static class AddLsBean implements Serializable {
        private String address;
        private String addressee;
        private String cellphone;
        private String district;
        private String isme;

        public String getAddress() {
            return address;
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

        public String getIsme() {
            return isme;
        }
    }

    /**
     * One bank entry; like AddLsBean it carries its own isme String.
     */
    public static class CbankLsBean implements Serializable {
        private String bank_idcard;
        private String bank_name;
        private String bank_no;
        private String bank_title;
        private String isme;
        private String useto_txt;

        public String getBank_idcard() {
            return bank_idcard;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_no() {
            return bank_no;
        }

        public String getBank_title() {
            return bank_title;
        }

        public String getIsme() {
            return isme;
        }

        public String getUseto_txt() {
            return useto_txt;
        }
    }

    public static class DataBean implements Serializable {
        /**
         * Null when add_ls is absent, and an empty list when the JSON gives an empty array.
         */
        private List<SecKillVipMemberInfoEntity.AddLsBean> add_ls;
        private VipAsCinfoBean as_cinfo;
        private String bank_ck;
        private String buy_num;
        private List<SecKillVipMemberInfoEntity.CbankLsBean> cbank_ls;
        private String fx_num;
        private String group_title;
        private VipMemberInfoBean info;
        /**
         * The is_ flags below are Strings, not booleans, so each check must compare against the
         * text the server sends.
         */
        private String is_adm;
        private String is_head;
        private String is_jxs;
        private String is_shouyi;
        private String is_st;
        /**
         * Typed as the nested BoxInfoBean while the JSON key is mh_info; Gson matches by field
         * name, so renaming this field would stop it being filled.
         */
        private SecKillVipMemberInfoEntity.DataBean.BoxInfoBean mh_info;
        private String sy_txt;
        private String typec_txt;
        private String up_title;

        public List<SecKillVipMemberInfoEntity.AddLsBean> getAdd_ls() {
            return add_ls;
        }

        public VipAsCinfoBean getAs_cinfo() {
            return as_cinfo;
        }

        public String getBank_ck() {
            return bank_ck;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public List<SecKillVipMemberInfoEntity.CbankLsBean> getCbank_ls() {
            return cbank_ls;
        }

        public String getFx_num() {
            return fx_num;
        }

        public String getGroup_title() {
            return group_title;
        }

        public VipMemberInfoBean getInfo() {
            return info;
        }

        public String getIs_adm() {
            return is_adm;
        }

        public String getIs_head() {
            return is_head;
        }

        public String getIs_jxs() {
            return is_jxs;
        }

        public String getIs_shouyi() {
            return is_shouyi;
        }

        public String getIs_st() {
            return is_st;
        }

        public SecKillVipMemberInfoEntity.DataBean.BoxInfoBean getMh_info() {
            return mh_info;
        }

        public String getSy_txt() {
            return sy_txt;
        }

        public String getTypec_txt() {
            return typec_txt;
        }

        public String getUp_title() {
            return up_title;
        }

        /**
         * Four String values with no behaviour of their own; an absent key leaves its field null.
         */
        public static class BoxInfoBean implements Serializable {
            private String dqtime_txt;
            private String jf;
            private String qq;
            private String sk;

            public String getDqtime_txt() {
                return dqtime_txt;
            }

            public String getJf() {
                return jf;
            }

            public String getQq() {
                return qq;
            }

            public String getSk() {
                return sk;
            }
        }
    }
}

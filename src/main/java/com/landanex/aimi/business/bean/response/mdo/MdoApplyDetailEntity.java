/*
 * Models a reply reached as data.info, where InfoBean holds one record: about thirty strings, two
 * CustomerInfoBean objects, two image lists, an acts list and an info_m object. ActsBean and
 * Info_mBean are nested inside InfoBean, so they are named through the full path. No field has a
 * setter, and getters return the stored objects themselves, so a caller that changes a returned
 * list changes the bean. CustomerInfoBean is defined elsewhere, and Java serialization of this
 * bean needs it to be Serializable too.
 */
package com.landanex.aimi.business.bean.response.mdo;

import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MdoApplyDetailEntity implements Serializable {
    private MdoApplyDetailEntity.DataBean data;

    public MdoApplyDetailEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when data has no info key; check it before reading, since every field below hangs
         * off it.
         */
        private MdoApplyDetailEntity.DataBean.InfoBean info;

        public MdoApplyDetailEntity.DataBean.InfoBean getInfo() {
            return info;
        }

        public static class InfoBean implements Serializable {
            /**
             * Null when the key is absent; each ActsBean carries only a title.
             */
            private List<MdoApplyDetailEntity.DataBean.InfoBean.ActsBean> acts;
            private String atime_txt;
            private String bank_name;
            private String bank_no;
            private String bank_title;
            private String cellphone;
            private String cktime_txt;
            /**
             * cu_info and cu2_info share the CustomerInfoBean type but come from separate keys, so
             * either may be null on its own.
             */
            private CustomerInfoBean cu2_info;
            private CustomerInfoBean cu_info;
            private String cu_name;
            private String fee_r;
            private String fee_txt;
            /**
             * imgs and imgs_big are filled from separate arrays and nothing here checks that they
             * have the same length, so compare their sizes before using an index from one in the
             * other.
             */
            private List<String> imgs;
            private List<String> imgs_big;
            private String in_out;
            /**
             * info_m is a single object, not a list, holding num_mh and price_mh strings; it is
             * null when absent.
             */
            private MdoApplyDetailEntity.DataBean.InfoBean.Info_mBean info_m;
            /**
             * money, no_money and sxf_money are kept as strings; any sum or difference between
             * them requires parsing each, which throws on null or non-numeric text.
             */
            private String money;
            private String name;
            private String no;
            private String no_money;
            private String odno;
            private String odno_r;
            private String paytitle;
            private String paytitle2;
            /**
             * scode and scode_txt come from separate keys; this class does not derive the text
             * from the code.
             */
            private String scode;
            private String scode_txt;
            private String shop_txt;
            private String status_txt;
            private String sxf_money;
            private String txt;
            private String txt_ck;
            /**
             * type is a String here, so compare it with equals rather than as a number.
             */
            private String type;
            private String uname_cp;
            private String unameck_cp;

            public List<MdoApplyDetailEntity.DataBean.InfoBean.ActsBean> getActs() {
                return acts;
            }

            public String getAtime_txt() {
                return atime_txt;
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

            public String getCellphone() {
                return cellphone;
            }

            public String getCktime_txt() {
                return cktime_txt;
            }

            public CustomerInfoBean getCu2_info() {
                return cu2_info;
            }

            public CustomerInfoBean getCu_info() {
                return cu_info;
            }

            public String getCu_name() {
                return cu_name;
            }

            public String getFee_r() {
                return fee_r;
            }

            public String getFee_txt() {
                return fee_txt;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public List<String> getImgs_big() {
                return imgs_big;
            }

            public String getIn_out() {
                return in_out;
            }

            public MdoApplyDetailEntity.DataBean.InfoBean.Info_mBean getInfo_m() {
                return info_m;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getNo() {
                return no;
            }

            public String getNo_money() {
                return no_money;
            }

            public String getOdno() {
                return odno;
            }

            public String getOdno_r() {
                return odno_r;
            }

            public String getPaytitle() {
                return paytitle;
            }

            public String getPaytitle2() {
                return paytitle2;
            }

            public String getScode() {
                return scode;
            }

            public String getScode_txt() {
                return scode_txt;
            }

            public String getShop_txt() {
                return shop_txt;
            }

            public String getStatus_txt() {
                return status_txt;
            }

            public String getSxf_money() {
                return sxf_money;
            }

            public String getTxt() {
                return txt;
            }

            public String getTxt_ck() {
                return txt_ck;
            }

            public String getType() {
                return type;
            }

            public String getUname_cp() {
                return uname_cp;
            }

            public String getUnameck_cp() {
                return unameck_cp;
            }

            /**
             * Holds one title per act; the acts list keeps the order of the JSON array.
             */
            public static class ActsBean implements Serializable {
                private String title;

                public String getTitle() {
                    return title;
                }
            }

            /**
             * Both values are strings with no setters; parse them before any arithmetic.
             */
            public static class Info_mBean implements Serializable {
                private String num_mh;
                private String price_mh;

                public String getNum_mh() {
                    return num_mh;
                }

                public String getPrice_mh() {
                    return price_mh;
                }
            }
        }
    }
}

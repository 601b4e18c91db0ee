/*
 * Holds buffer_ls, a list of entries. Each entry has cp_logo and img_big strings and a wx_acode
 * object that carries one rsr_wx string. Gson fills this nesting by field name.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleGoodsBatchCode_resEntity implements Serializable {
    private List<SaleGoodsBatchCode_resEntity.BufferLsBean> buffer_ls;

    public List<SaleGoodsBatchCode_resEntity.BufferLsBean> getBuffer_ls() {
        return buffer_ls;
    }

    public static class BufferLsBean implements Serializable {
        private String cp_logo;
        private String img_big;
        /**
         * wx_acode is its own object in the JSON; getWx_acode returns null when the key is absent,
         * so reading rsr_wx needs a null check first.
         */
        private SaleGoodsBatchCode_resEntity.BufferLsBean.WxAcodeBean wx_acode;

        public String getCp_logo() {
            return cp_logo;
        }

        public String getImg_big() {
            return img_big;
        }

        public SaleGoodsBatchCode_resEntity.BufferLsBean.WxAcodeBean getWx_acode() {
            return wx_acode;
        }

        public static class WxAcodeBean implements Serializable {
            private String rsr_wx;

            public String getRsr_wx() {
                return rsr_wx;
            }
        }
    }
}

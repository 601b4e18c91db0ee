/*
 * Stand-alone form of the yx_odd, smxd_qrcode, mecode chain. It mirrors
 * OrderLsResEntity.DataBean.Yx_oddBean field for field but is a separate type, so values of the
 * two cannot be interchanged.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class YxOddBean implements Serializable {
    private YxOddBean.Smxd_qrcodeBean smxd_qrcode;

    public YxOddBean.Smxd_qrcodeBean getSmxd_qrcode() {
        return smxd_qrcode;
    }

    public static class Smxd_qrcodeBean implements Serializable {
        private String mecode;

        public String getMecode() {
            return mecode;
        }
    }
}

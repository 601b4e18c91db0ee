/*
 * Declares only nested types: neither the outer class nor DataBean has fields, so parsing into
 * them keeps nothing. LsBean carries one row with the same eight keys as
 * TreasureSomeOneExportEntity.DataBean.LsBean, all text and null when missing.
 */
package com.landanex.aimi.business.bean.response.vouchers;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class VouchersSomeOneExportEntity implements Serializable {

    /**
     * Unlike the treasure export's DataBean, this one has no fields, so no sheet title, heading
     * row or row list is read at this level.
     */
    public static class DataBean implements Serializable {

        public static class LsBean implements Serializable {
            private String atime_txt;
            private String cellphone;
            private String in_out_txt;
            /**
             * Amount kept as text.
             */
            private String money;
            private String name;
            private String scode_txt;
            private String txt;
            private String uname_cp;

            public String getAtime_txt() {
                return atime_txt;
            }

            public String getCellphone() {
                return cellphone;
            }

            public String getIn_out_txt() {
                return in_out_txt;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getScode_txt() {
                return scode_txt;
            }

            public String getTxt() {
                return txt;
            }

            public String getUname_cp() {
                return uname_cp;
            }
        }
    }
}

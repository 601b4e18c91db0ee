/*
 * Holds one export sheet as the server sends it: a sheet title, a title object giving each
 * column's heading, and a list of rows whose fields name the same columns. Code that builds the
 * sheet reads the headings from getTitle() and then one LsBean per row from getLs(), matching
 * columns by field. All values are strings, and every field stays null when its key is missing
 * from the JSON.
 */
package com.landanex.aimi.business.bean.response.treasure;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class TreasureSomeOneExportEntity implements Serializable {
    private TreasureSomeOneExportEntity.DataBean data;

    public TreasureSomeOneExportEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Rows of the sheet in the server's order; null, not empty, when the JSON has no ls key.
         */
        private List<TreasureSomeOneExportEntity.DataBean.LsBean> ls;
        private String sheet_title;
        /**
         * Column headings, one string per column; its fields mirror LsBean's, so a heading and a
         * row value are read through getters of the same name.
         */
        private TreasureSomeOneExportEntity.DataBean.TitleBean title;

        public List<TreasureSomeOneExportEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        public String getSheet_title() {
            return sheet_title;
        }

        public TreasureSomeOneExportEntity.DataBean.TitleBean getTitle() {
            return title;
        }

        public static class LsBean implements Serializable {
            private String atime_txt;
            private String cellphone;
            /**
             * The row key is in_out_txt while the heading key is in_out, so code that pairs
             * columns by name must map these two by hand.
             */
            private String in_out_txt;
            /**
             * Amount kept as the text that was sent; callers parse it themselves.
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

        public static class TitleBean implements Serializable {
            private String atime_txt;
            private String cellphone;
            private String in_out;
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

            public String getIn_out() {
                return in_out;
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

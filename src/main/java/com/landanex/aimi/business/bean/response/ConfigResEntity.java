/*
 * Holds a configuration reply: status, msg and a DataBean that carries three nested groups and an
 * int is_yun. DataBean and its nested beans implement Serializable, but the outer wrapper does
 * not, so Java serialization works on getData() but throws NotSerializableException on the wrapper
 * itself. Every accessor stores or returns its field unchanged, with no defaults beyond Java's
 * zero and null.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;

public class ConfigResEntity {


    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private GzhBean gzh;

        private XcxBean xcx;
        /**
         * The field name is capitalized, so setH5 can assign H5 = h5 without this; the accessors
         * still use the H5 spelling.
         */
        private H5Bean H5;
        /**
         * is_yun : 1
         */

        private  int is_yun;

        public GzhBean getGzh() {
            return gzh;
        }

        public void setGzh(GzhBean gzh) {
            this.gzh = gzh;
        }

        public XcxBean getXcx() {
            return xcx;
        }

        public void setXcx(XcxBean xcx) {
            this.xcx = xcx;
        }

        public H5Bean getH5() {
            return H5;
        }

        public void setH5(H5Bean h5) {
            H5 = h5;
        }

        /**
         * is_yun is a primitive int, so it reads 0 when unset, which differs from the sample value
         * of 1 shown above.
         */
        public int getIs_yun() {
            return is_yun;
        }

        public void setIs_yun(int is_yun) {
            this.is_yun = is_yun;
        }

        public static class H5Bean implements Serializable {
            private String app_report;

            public String getApp_report() {
                return app_report;
            }

            public void setApp_report(String app_report) {
                this.app_report = app_report;
            }
        }
        /**
         * XcxBean and GzhBean have the same single APPID field but are distinct types, so one
         * cannot be passed where the other is expected.
         */
        public static class XcxBean implements Serializable {
            private String APPID;

            public String getAPPID() {
                return APPID;
            }

            public void setAPPID(String APPID) {
                this.APPID = APPID;
            }
        }

        public static class GzhBean implements Serializable {
            private String APPID;

            public String getAPPID() {
                return APPID;
            }

            public void setAPPID(String APPID) {
                this.APPID = APPID;
            }
        }
    }
}

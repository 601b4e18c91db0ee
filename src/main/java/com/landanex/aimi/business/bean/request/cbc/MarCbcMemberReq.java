/*
 * Holds one member request with string fields and two lists of CbcAreaBean and CbcDescReq items.
 * Unlike the beans beside it, no accessor here maps null to an empty value, so every getter
 * returns null for a field never set and callers must check before use.
 */
package com.landanex.aimi.business.bean.request.cbc;

import java.util.List;

public class MarCbcMemberReq {

        private String uid;
        private String position;
        private String well_at;
        private String info_m;
        private List<CbcAreaBean> at_city;  // 地区
        private String status_ck;   // 是否在整个城市投放
        private String ispush;      // 是否推送
        /**
         * The value is kept as a string, so the two states arrive as "0" and "1"; nothing here
         * rejects other values.
         */
        private String status;      // 冻结状态 0-正常，1-冻结

        /**
         * Like at_city, this may be null and is kept by reference through its setter.
         */
        private List<CbcDescReq> desc;   // 未跟进记录

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getWell_at() {
            return well_at;
        }

        public void setWell_at(String well_at) {
            this.well_at = well_at;
        }

        public String getInfo_m() {
            return info_m;
        }

        public void setInfo_m(String info_m) {
            this.info_m = info_m;
        }

        public List<CbcAreaBean> getAt_city() {
            return at_city;
        }

        /**
         * Stores the caller's list itself, not a copy, and accepts null.
         */
        public void setAt_city(List<CbcAreaBean> at_city) {
            this.at_city = at_city;
        }

        public String getStatus_ck() {
            return status_ck;
        }

        public void setStatus_ck(String status_ck) {
            this.status_ck = status_ck;
        }

        public String getIspush() {
            return ispush;
        }

        public void setIspush(String ispush) {
            this.ispush = ispush;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public List<CbcDescReq> getDesc() {
            return desc;
        }

        public void setDesc(List<CbcDescReq> desc) {
            this.desc = desc;
        }


}

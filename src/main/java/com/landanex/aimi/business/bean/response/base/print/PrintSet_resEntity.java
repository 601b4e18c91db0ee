/*
 * Maps an answer whose data object mixes plain values with two nested objects, tpl and type_ls,
 * parsed into PrintSet_Tpl_resEntity and PrintSet_Type_resEntity. Only getters exist, so the
 * values are fixed once Gson has read them.
 */
package com.landanex.aimi.business.bean.response.base.print;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PrintSet_resEntity implements Serializable {
    private PrintSet_resEntity.DataBean data;

    public PrintSet_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * has_print is the only int in DataBean. An absent key gives 0, while paper_w and the
         * other String keys give null.
         */
        private int has_print;
        private String paper_w;
        private String qrcode_i;
        private PrintSet_Tpl_resEntity tpl;
        private String txt_img;
        private PrintSet_Type_resEntity type_ls;

        public int getHas_print() {
            return has_print;
        }

        public String getPaper_w() {
            return paper_w;
        }

        public String getQrcode_i() {
            return qrcode_i;
        }

        public PrintSet_Tpl_resEntity getTpl() {
            return tpl;
        }

        public String getTxt_img() {
            return txt_img;
        }

        public PrintSet_Type_resEntity getType_ls() {
            return type_ls;
        }
    }
}

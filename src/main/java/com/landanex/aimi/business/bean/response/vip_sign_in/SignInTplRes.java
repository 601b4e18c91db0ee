/*
 * Models an answer with an int status, a text msg and a DataBean whose TplBean carries color
 * strings and image names. All three classes implement Serializable and hold only Strings, ints or
 * the next class down, so a whole answer can go through Java serialization. Values pass through
 * their accessors unchanged, so any unset field reads null, or 0 for status.
 */
package com.landanex.aimi.business.bean.response.vip_sign_in;

import java.io.Serializable;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM computes one from each
 * class's shape. Adding, removing or retyping a field therefore makes copies serialized before the
 * change fail to read back.
 */
public class SignInTplRes  implements Serializable {

    /**
     * An int, so a missing status reads 0, the same as a sent 0.
     */
    private int status;
    private String msg;
    /**
     * Null until setData runs, so a read of getData().getTpl() must check both levels.
     */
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

    /**
     * Static nested, so it is built without an outer SignInTplRes and serializes on its own.
     */
    public static class DataBean  implements Serializable {

        /**
         * tpl is the only payload field, so a DataBean without it carries nothing.
         */
        private TplBean tpl;

        public TplBean getTpl() {
            return tpl;
        }

        public void setTpl(TplBean tpl) {
            this.tpl = tpl;
        }

        /**
         * Groups eleven color fields and eighteen image fields. The image fields come in three
         * sets of six, plain, _base and _big, sharing the stems lq, nlq, hd_bg, hb, jf and day.
         */
        public static class TplBean  implements Serializable {

            /**
             * back_c1 : #ff0000
             * back_c2 : #ff0000
             * font_c_qd : #ff0000
             * font_c_lq : #ff0000
             * img_lq_base : 220_150_
             * img_nlq_base : 220_150_nlq_
             * img_hd_bg_base : 220_150_bj_
             * img_hb_base : 220_150_hb_
             * img_jf_base : 36_36_jf_
             * img_day_base : 36_36_day_
             * img_lq_big : 440_300_
             * img_nlq_big : 440_300_nlq_
             * img_hd_bg_big : 440_300_bj_
             * img_hb_big : 440_300_hb_
             * img_jf_big : 72_72_jf_
             * img_day_big : 72_72_day_
             */

            private String back_c1;
            /**
             * Colors are kept as the text sent, #ff0000 in the sample. Nothing here parses or
             * checks them, so a bad value only shows up where it is used.
             */
            private String back_c2;
            /**
             * font_c_tx, font_c_nlq, btn_c_lq, btn_c_nlq, line_c and the two share fields have no
             * sample above, so their contents depend only on the sender.
             */
            private String font_c_tx;
            /**
             * font_c_qd, font_c_lq, back_c1 and back_c2 all show #ff0000 in the sample, so that
             * data alone cannot tell which field drove a given color.
             */
            private String font_c_qd;
            private String font_c_lq;
            private String font_c_nlq;
            private String btn_c_lq;
            private String btn_c_nlq;
            private String line_c;
            private String font_c_share;
            private String btn_c_share;

            /**
             * The six plain image fields have no sample either, so nothing shown fixes their form.
             */
            private String img_lq;
            private String img_nlq;
            private String img_hd_bg;
            private String img_hb;
            private String img_jf;
            private String img_day;
            /**
             * In the sample, every _base value ends in an underscore. Each matching _big value
             * doubles both leading numbers, so 220_150_nlq_ becomes 440_300_nlq_ and 36_36_jf_
             * becomes 72_72_jf_.
             */
            private String img_lq_base;
            private String img_nlq_base;
            private String img_hd_bg_base;
            private String img_hb_base;
            private String img_jf_base;
            private String img_day_base;
            /**
             * Held apart from the _base fields: nothing here derives one set from the other, so
             * both must be sent and set.
             */
            private String img_lq_big;
            private String img_nlq_big;
            private String img_hd_bg_big;
            private String img_hb_big;
            private String img_jf_big;
            private String img_day_big;

            public String getFont_c_tx() {
                return font_c_tx;
            }

            public void setFont_c_tx(String font_c_tx) {
                this.font_c_tx = font_c_tx;
            }

            public String getFont_c_qd() {
                return font_c_qd;
            }

            public void setFont_c_qd(String font_c_qd) {
                this.font_c_qd = font_c_qd;
            }

            public String getFont_c_lq() {
                return font_c_lq;
            }

            public void setFont_c_lq(String font_c_lq) {
                this.font_c_lq = font_c_lq;
            }

            public String getBtn_c_lq() {
                return btn_c_lq;
            }

            public void setBtn_c_lq(String btn_c_lq) {
                this.btn_c_lq = btn_c_lq;
            }

            public String getFont_c_nlq() {
                return font_c_nlq;
            }

            public void setFont_c_nlq(String font_c_nlq) {
                this.font_c_nlq = font_c_nlq;
            }

            public String getBtn_c_nlq() {
                return btn_c_nlq;
            }

            public void setBtn_c_nlq(String btn_c_nlq) {
                this.btn_c_nlq = btn_c_nlq;
            }

            public String getLine_c() {
                return line_c;
            }

            public void setLine_c(String line_c) {
                this.line_c = line_c;
            }

            public String getBack_c1() {
                return back_c1;
            }

            public void setBack_c1(String back_c1) {
                this.back_c1 = back_c1;
            }

            public String getBack_c2() {
                return back_c2;
            }

            public void setBack_c2(String back_c2) {
                this.back_c2 = back_c2;
            }

            public String getImg_lq() {
                return img_lq;
            }

            public void setImg_lq(String img_lq) {
                this.img_lq = img_lq;
            }

            public String getImg_nlq() {
                return img_nlq;
            }

            public void setImg_nlq(String img_nlq) {
                this.img_nlq = img_nlq;
            }

            public String getImg_hd_bg() {
                return img_hd_bg;
            }

            public void setImg_hd_bg(String img_hd_bg) {
                this.img_hd_bg = img_hd_bg;
            }

            public String getImg_hb() {
                return img_hb;
            }

            public void setImg_hb(String img_hb) {
                this.img_hb = img_hb;
            }

            public String getImg_jf() {
                return img_jf;
            }

            public void setImg_jf(String img_jf) {
                this.img_jf = img_jf;
            }

            public String getImg_day() {
                return img_day;
            }

            public void setImg_day(String img_day) {
                this.img_day = img_day;
            }

            public String getImg_lq_base() {
                return img_lq_base;
            }

            public void setImg_lq_base(String img_lq_base) {
                this.img_lq_base = img_lq_base;
            }

            public String getImg_nlq_base() {
                return img_nlq_base;
            }

            public void setImg_nlq_base(String img_nlq_base) {
                this.img_nlq_base = img_nlq_base;
            }

            public String getImg_hd_bg_base() {
                return img_hd_bg_base;
            }

            public void setImg_hd_bg_base(String img_hd_bg_base) {
                this.img_hd_bg_base = img_hd_bg_base;
            }

            public String getImg_hb_base() {
                return img_hb_base;
            }

            public void setImg_hb_base(String img_hb_base) {
                this.img_hb_base = img_hb_base;
            }

            public String getImg_jf_base() {
                return img_jf_base;
            }

            public void setImg_jf_base(String img_jf_base) {
                this.img_jf_base = img_jf_base;
            }

            public String getImg_day_base() {
                return img_day_base;
            }

            public void setImg_day_base(String img_day_base) {
                this.img_day_base = img_day_base;
            }

            public String getImg_lq_big() {
                return img_lq_big;
            }

            public void setImg_lq_big(String img_lq_big) {
                this.img_lq_big = img_lq_big;
            }

            public String getImg_nlq_big() {
                return img_nlq_big;
            }

            public void setImg_nlq_big(String img_nlq_big) {
                this.img_nlq_big = img_nlq_big;
            }

            public String getImg_hd_bg_big() {
                return img_hd_bg_big;
            }

            public void setImg_hd_bg_big(String img_hd_bg_big) {
                this.img_hd_bg_big = img_hd_bg_big;
            }

            public String getImg_hb_big() {
                return img_hb_big;
            }

            public void setImg_hb_big(String img_hb_big) {
                this.img_hb_big = img_hb_big;
            }

            public String getImg_jf_big() {
                return img_jf_big;
            }

            public void setImg_jf_big(String img_jf_big) {
                this.img_jf_big = img_jf_big;
            }

            public String getImg_day_big() {
                return img_day_big;
            }

            public void setImg_day_big(String img_day_big) {
                this.img_day_big = img_day_big;
            }

            public String getBtn_c_share() {
                return btn_c_share;
            }

            public void setBtn_c_share(String btn_c_share) {
                this.btn_c_share = btn_c_share;
            }

            public String getFont_c_share() {
                return font_c_share;
            }

            public void setFont_c_share(String font_c_share) {
                this.font_c_share = font_c_share;
            }
        }
    }
}

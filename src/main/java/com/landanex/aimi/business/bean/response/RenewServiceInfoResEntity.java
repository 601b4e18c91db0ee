/*
 * Holds a renewal-service reply whose text fields never read as null. msg and every String in
 * DataBean and GdlsBean are turned from null into an empty string in both the setter and the
 * getter. The getter check also covers fields left unset, so a fresh DataBean reports "" for
 * amount rather than null. gdls is the exception: it is stored and returned unchanged, so it may
 * be null and needs a guard before iterating. All three types implement Serializable, so a filled
 * reply can pass through Java serialization whole, provided the list held in gdls is itself
 * serializable.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * status is a primitive int and reads 0 until set. Only the String fields get the empty-string
 * treatment.
 */
public class RenewServiceInfoResEntity implements Serializable {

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
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg == null ? "" : msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String extenday_txt;
        /**
         * amount, amount0, discount, favour and amount_pay are separate strings. Nothing here
         * derives amount_pay from the others or checks that they agree.
         */
        private String amount;
        private String amount0;
        private String discount;
        private String favour;
        private String amount_pay;
        private List<GdlsBean> gdls;

        public String getExtenday_txt() {
            return extenday_txt == null ? "" : extenday_txt;
        }

        public void setExtenday_txt(String extenday_txt) {
            this.extenday_txt = extenday_txt == null ? "" : extenday_txt;
        }

        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public void setAmount(String amount) {
            this.amount = amount == null ? "" : amount;
        }

        public String getAmount0() {
            return amount0 == null ? "" : amount0;
        }

        public void setAmount0(String amount0) {
            this.amount0 = amount0 == null ? "" : amount0;
        }

        public String getDiscount() {
            return discount == null ? "" : discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount == null ? "" : discount;
        }

        public String getFavour() {
            return favour == null ? "" : favour;
        }

        public void setFavour(String favour) {
            this.favour = favour == null ? "" : favour;
        }

        public String getAmount_pay() {
            return amount_pay == null ? "" : amount_pay;
        }

        public void setAmount_pay(String amount_pay) {
            this.amount_pay = amount_pay == null ? "" : amount_pay;
        }

        public List<GdlsBean> getGdls() {
            return gdls;
        }

        public void setGdls(List<GdlsBean> gdls) {
            this.gdls = gdls;
        }

    }

    /**
     * Declared beside DataBean rather than inside it, so its name is
     * RenewServiceInfoResEntity.GdlsBean; it is the element type of DataBean.gdls. Its price
     * fields stay as text with no numeric parsing.
     */
    public static class GdlsBean implements Serializable {

        private String title;
        private String price_str;
        private String price0_str;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public String getPrice_str() {
            return price_str == null ? "" : price_str;
        }

        public void setPrice_str(String price_str) {
            this.price_str = price_str == null ? "" : price_str;
        }

        public String getPrice0_str() {
            return price0_str == null ? "" : price0_str;
        }

        public void setPrice0_str(String price0_str) {
            this.price0_str = price0_str == null ? "" : price0_str;
        }
    }
}

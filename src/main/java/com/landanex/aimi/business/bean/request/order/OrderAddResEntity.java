/*
 * Assembles one order's amounts, payment and shipping choice, and a nested recipient address into
 * a single object that is serialized as a request body. The outer fields are set one by one, and
 * shipp_info takes a separately built ShippInfoBean, which becomes a nested object in the body; if
 * it is never set it stays null. Both classes offer setters only, so no value can be read back in
 * code once set.
 */
package com.landanex.aimi.business.bean.request.order;

import java.io.Serializable;

/**
 * Request bean: Gson writes its fields under these names in the body sent to the server.
 */
public class OrderAddResEntity implements Serializable {
    /**
     * The amount fields are strings: nothing here checks that amount, amount_od, amount_receive,
     * amount_shipp and amount_zero are consistent with each other, and each is sent exactly as the
     * caller formatted it.
     */
    private String amount;
    private String amount_od;
    private String amount_receive;
    private String amount_shipp;
    private String amount_zero;
    private String atime_txt;
    private String backup;
    private String discount_r;
    private String ispay_end;
    private String payid;
    private OrderAddResEntity.ShippInfoBean shipp_info;
    private String shipp_type;
    private String shopid;
    private String txt;
    private String uid_cp;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmount_od(String amount_od) {
        this.amount_od = amount_od;
    }

    public void setAmount_receive(String amount_receive) {
        this.amount_receive = amount_receive;
    }

    public void setAmount_shipp(String amount_shipp) {
        this.amount_shipp = amount_shipp;
    }

    public void setAmount_zero(String amount_zero) {
        this.amount_zero = amount_zero;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public void setBackup(String backup) {
        this.backup = backup;
    }

    public void setDiscount_r(String discount_r) {
        this.discount_r = discount_r;
    }

    public void setIspay_end(String ispay_end) {
        this.ispay_end = ispay_end;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    /**
     * The bean is stored by reference, so changes made to it after this call still reach the body.
     */
    public void setShipp_info(OrderAddResEntity.ShippInfoBean shipp_info) {
        this.shipp_info = shipp_info;
    }

    public void setShipp_type(String shipp_type) {
        this.shipp_type = shipp_type;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    /**
     * Static nested, so it can be built without an outer instance; its address parts are
     * independent strings with no cross-checks.
     */
    public static class ShippInfoBean implements Serializable {
        private String address;
        private String addressee;
        private String area;
        private String cellphone;
        private String city;
        private String district;
        private String province;

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressee(String addressee) {
            this.addressee = addressee;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }
}

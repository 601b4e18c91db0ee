/*
 * Carries the header of a purchase order. It holds the amounts, payment ids and money, store and
 * shop ids, supplier and customer ids, print and shipping options, fee items, remark text and
 * images, and the ids of related orders. Shipping address details sit in the nested ShippInfoBean.
 * There is no logic beyond accessors. Some string fields map null to "" in both directions, while
 * others, including amount, payid, money and storeid, and every ShippInfoBean field, store and
 * return whatever they are given, null included.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import com.landanex.aimi.business.bean.request.fee.FillInFeeItemEntity;

import java.util.List;

/**
 * The lists (odid_ls, fee_ls, txt_imgs) and shipp_info are held by reference with no defaults, so
 * each can be null.
 */
public class PurchaseOrderAddResEntity {

    /**
     * amount : 60.0000
     * ispay_end : 0
     * payid : 1,2
     * money : 20,40
     * storeid : 1
     * amount_receive : 60
     * uid_cp : 1
     */

    private String amount;
    /**
     * Stored and returned as given, with no null handling. The class gives no meaning to its
     * values.
     */
    private String ispay_end;
    /**
     * payid and money are single strings, and this class never splits them.
     */
    private String payid;
    private String money;
    private String storeid;//仓库id
    private String atime_txt;
    private String amount_receive;//已支付
    private String uid_cp;//店员id
    private String txt;//备注
    /**
     * Kept as text rather than a boolean, so callers compare against the string codes.
     */
    private String isprint;//是否自动打印 0不启用 1启用
    private String shipp_type;//是否包邮
    private String amount_shipp;//快递费
    private String amount_od;//订单金额
    private String amount_zero;//抹零
    private String discount_r;//折扣
    private String backup;//销售备注
    /**
     * Turned into "" when null, which storeid is not.
     */
    private String storeid_print;
    private String shopid;//店铺id
    private String shopid_yd;//店铺id 用于云店
    private String suppid;//供应商id
    private String customerid;//客户id
    private String isdo;//是否跨仓
    private String storeid2;//目标仓库id
    /**
     * Stored by reference with no copy and no default, so getOdid_ls can return null.
     */
    private List<String> odid_ls;//出货单id
    /**
     * Set and read as text, with null turned into "".
     */
    private String txt_merg;
    private ShippInfoBean shipp_info;
    /**
     * Fee items stored by reference; getFee_ls returns null if none were set.
     */
    private List<FillInFeeItemEntity> fee_ls;
    private String type;
    private List<String> txt_imgs;//备注图片
    /**
     * A permission flag kept as text; getIsopen returns "" rather than null when unset.
     */
    private String isopen;// 0 无权限  1 有权限


    /**
     * Both accessors map null to "", so a missing shopid_yd reads as empty text.
     */
    public String getShopid_yd() {
        return shopid_yd == null ? "" : shopid_yd;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd == null ? "" : shopid_yd;
    }

    public void setIsopen(String isopen) {
        this.isopen = isopen == null ? "" : isopen;
    }

    public String getIsopen() {
        return this.isopen == null ? "" : this.isopen;
    }

    public void setTxt_imgs(List<String> txt_imgs) {
        this.txt_imgs = txt_imgs;
    }

    public List<String> getTxt_imgs() {
        return this.txt_imgs;
    }

    public ShippInfoBean getShipp_info() {
        return shipp_info;
    }

    public void setShipp_info(ShippInfoBean shipp_info) {
        this.shipp_info = shipp_info;
    }

    public void setTxt_merg(String txt_merg) {
        this.txt_merg = txt_merg == null ? "" : txt_merg;
    }

    public String getTxt_merg() {
        return this.txt_merg == null ? "" : this.txt_merg;
    }

    public void setOdid_ls(List<String> odid_ls) {
        this.odid_ls = odid_ls;
    }

    public List<String> getOdid_ls() {
        return odid_ls;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getType() {
        return this.type == null ? "" : this.type;
    }

    public void setAmount_od(String amount_od) {
        this.amount_od = amount_od == null ? "" : amount_od;
    }

    public String getAmount_od() {
        return this.amount_od == null ? "" : this.amount_od;
    }

    public void setFee_ls(List<FillInFeeItemEntity> fee_ls) {
        this.fee_ls = fee_ls;
    }

    public List<FillInFeeItemEntity> getFee_ls() {
        return this.fee_ls;
    }

    public void setStoreid_print(String storeid_print) {
        this.storeid_print = storeid_print == null ? "" : storeid_print;
    }

    public String getStoreid_print() {
        return this.storeid_print == null ? "" : this.storeid_print;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid == null ? "" : shopid;
    }

    public String getShopid() {
        return this.shopid == null ? "" : this.shopid;
    }

    /**
     * Up to getAmount_shipp, the accessors pass values through unchanged, so null can come back.
     */
    public String getBackup() {
        return backup;
    }

    public void setBackup(String backup) {
        this.backup = backup;
    }

    public String getDiscount_r() {
        return discount_r;
    }

    public void setDiscount_r(String discount_r) {
        this.discount_r = discount_r;
    }

    public String getAmount_zero() {
        return amount_zero;
    }

    public void setAmount_zero(String amount_zero) {
        this.amount_zero = amount_zero;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_receive() {
        return amount_receive;
    }

    public void setAmount_receive(String amount_receive) {
        this.amount_receive = amount_receive;
    }

    public String getIspay_end() {
        return ispay_end;
    }

    public void setIspay_end(String ispay_end) {
        this.ispay_end = ispay_end;
    }

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getStoreid() {
        return storeid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getIsprint() {
        return isprint;
    }

    public void setIsprint(String isprint) {
        this.isprint = isprint;
    }

    public String getShipp_type() {
        return shipp_type;
    }

    public void setShipp_type(String shipp_type) {
        this.shipp_type = shipp_type;
    }

    public String getAmount_shipp() {
        return amount_shipp;
    }

    public void setAmount_shipp(String amount_shipp) {
        this.amount_shipp = amount_shipp;
    }

    /**
     * The accessors for storeid2, isdo, customerid and suppid map null to "" in both directions.
     */
    public void setStoreid2(String storeid2) {
        this.storeid2 = storeid2 == null ? "" : storeid2;
    }

    public String getStoreid2() {
        return this.storeid2 == null ? "" : this.storeid2;
    }

    public void setIsdo(String isdo) {
        this.isdo = isdo == null ? "" : isdo;
    }

    public String getIsdo() {
        return this.isdo == null ? "" : this.isdo;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid == null ? "" : customerid;
    }

    public String getCustomerid() {
        return this.customerid == null ? "" : this.customerid;
    }

    public void setSuppid(String suppid) {
        this.suppid = suppid == null ? "" : suppid;
    }

    public String getSuppid() {
        return this.suppid == null ? "" : this.suppid;
    }

    /**
     * Shipping address for the order: recipient, phone, region parts, free-text address, and two
     * string lists. Every accessor passes values through without null handling.
     */
    public static class ShippInfoBean {

        private String addressee;
        private String cellphone;
        private String province;
        private String city;
        private String district;
        private String area;
        private String address;
        /**
         * Kept beside the single district and address strings; this class does not derive either
         * from the other.
         */
        private List<String> district_ls;
        private List<String> address_ls;

        public String getAddressee() {
            return addressee;
        }

        public void setAddressee(String addressee) {
            this.addressee = addressee;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDistrict_ls(List<String> district_ls) {
            this.district_ls = district_ls;
        }

        public List<String> getDistrict_ls() {
            return this.district_ls;
        }

        public void setAddress_ls(List<String> address_ls) {
            this.address_ls = address_ls;
        }

        public List<String> getAddress_ls() {
            return this.address_ls;
        }
    }
}

/*
 * Holds one order's values as strings plus a nested MoreBean, whose PinBean and NumLsBean entries
 * form a small object tree under the order. Accessors at every level store or return the field as
 * is, so unset strings, the more object and the num_ls list stay null until set, while PinBean.ism
 * is an int that reads 0 when never set. Callers walk from the order to getMore(), then to
 * getPin() or getNum_ls(), and each step needs its own null check.
 */
package com.landanex.aimi.business.bean.response.spellgroup;

import java.util.List;

public class SpellGroupTuanDetailsOrderResEntity {

    /**
     * cpid :   拼团活动id
     * shopid_yd :   下单门店id
     * yx_type :   拼团订单的营销类型（3 拼团）
     * evenid :   拼团队列id
     * tuanid :    拼团id
     * customerid :     下单人id
     * odid :    拼团订单id
     * status :     下单状态
     * timestr :    下单时间
     * atime :              下单时间戳
     * atime_txt : 下单时间
     * custom_name :       用户微信昵称
     * cellphone :           用户电话（如果填过）
     * avatar :      用户微信头像
     */

    private String id;
    private String cpid;
    private String shopid_yd;
    private String yx_type;
    private String evenid;
    private String tuanid;
    private String customerid;
    private String odid;
    /**
     * odno is held alongside odid as a separate string; nothing here derives one from the other.
     */
    private String odno;
    /**
     * number and amount are strings, so a caller must parse them before any arithmetic; for a
     * value like "12.50", BigDecimal keeps the decimal exact where double may not.
     */
    private String number;
    private String amount;
    /**
     * more stays null until setMore runs, so getMore().getPin().getIsm() throws
     * NullPointerException when either more or pin is unset.
     */
    private MoreBean more;
    private String status;
    private String timestr;
    private String atime;
    private String etime;
    /**
     * status_txt and atime_txt are set on their own and are not computed from status or atime
     * here.
     */
    private String status_txt;
    private String atime_txt;
    private String custom_name;
    private String cellphone;
    private String avatar;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCpid() {
        return cpid;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public String getShopid_yd() {
        return shopid_yd;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd;
    }

    public String getYx_type() {
        return yx_type;
    }

    public void setYx_type(String yx_type) {
        this.yx_type = yx_type;
    }

    public String getEvenid() {
        return evenid;
    }

    public void setEvenid(String evenid) {
        this.evenid = evenid;
    }

    public String getTuanid() {
        return tuanid;
    }

    public void setTuanid(String tuanid) {
        this.tuanid = tuanid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getOdid() {
        return odid;
    }

    public void setOdid(String odid) {
        this.odid = odid;
    }

    public String getOdno() {
        return odno;
    }

    public void setOdno(String odno) {
        this.odno = odno;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public MoreBean getMore() {
        return more;
    }

    /**
     * Keeps the object passed in rather than a copy, so later changes made through the caller's
     * reference show up in this order too.
     */
    public void setMore(MoreBean more) {
        this.more = more;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public String getStatus_txt() {
        return status_txt;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Groups the extra values of an order: a fee string, a pin object, the m_s string and a list
     * of NumLsBean entries, each with its own plain accessors.
     */
    public static class MoreBean {

        private String fee_pin;
        private PinBean pin;
        private String m_s;
        /**
         * num_ls is null until set, which is not the same as an empty list, so loops over it need
         * a null check first.
         */
        private List<NumLsBean> num_ls;

        public String getFee_pin() {
            return fee_pin;
        }

        public void setFee_pin(String fee_pin) {
            this.fee_pin = fee_pin;
        }

        public PinBean getPin() {
            return pin;
        }

        public void setPin(PinBean pin) {
            this.pin = pin;
        }

        public String getM_s() {
            return m_s;
        }

        public void setM_s(String m_s) {
            this.m_s = m_s;
        }

        public List<NumLsBean> getNum_ls() {
            return num_ls;
        }

        /**
         * Stores the list reference itself, so adding to or removing from that list elsewhere
         * changes what getNum_ls returns.
         */
        public void setNum_ls(List<NumLsBean> num_ls) {
            this.num_ls = num_ls;
        }

        public static class PinBean {

            /**
             * ism is a primitive int, so it reads 0 both when never set and when set to 0; the two
             * cases cannot be told apart.
             */
            private int ism;

            public int getIsm() {
                return ism;
            }

            public void setIsm(int ism) {
                this.ism = ism;
            }
        }

        /**
         * Each entry pairs an id with a number, both strings, and nothing stops two entries in
         * num_ls from sharing an id.
         */
        public static class NumLsBean {
            private String id;
            private String number;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}

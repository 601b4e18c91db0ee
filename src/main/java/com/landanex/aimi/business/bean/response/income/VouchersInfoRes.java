/*
 * Models a response made of status, msg and a DataBean. The DataBean nests the amount breakdown
 * MInfoBean, the VouchersChrBean and VouchersChCanBean beans, a VouchersMoneyInfoBean, an AssqBean
 * of account figures and one AscpBean entry. DataBean maps null to "" only for money and
 * cash_money; its other getters, including those for every nested bean, return null when unset.
 * The nested beans are static classes, so they are built without an outer instance and can be used
 * on their own.
 */
package com.landanex.aimi.business.bean.response.income;

import java.io.Serializable;

/**
 * 类描述:收银台信息
 */

public class VouchersInfoRes implements Serializable {

    /**
     * status : 1
     * msg : Ok
     * data : {"money":"0.00","cash_money":"0.00","m_info":{"money":"0.00","money_xf":"756.00","money_2":"94.50","money_b":"0.00","money_6":"13577.50","money_b1":"6867.50","money_q":"0.00"},"ch_r":{"q2money_r":"0.00","cut_q_r":"0.00","to_b_r":"0.00","to_b1_r":"0.00","cash_r1":"0.00","cash_r2":"0.00"},"ch_can":{"money":"0.00","money_b":"0.00","money_b1":"0. 00","money_q":"0.00","money_2":"0.00","money_6":"0.00"},"money_q_info":[{"id":"1","cpid":"1","money_q":"0.00","txt":"欠款储值（课程名称）"},{"id":"2","cpid":"2","money_q":"0.00","txt":"欠款总金额"}],"as_qrcode":"二维码信息","nsy_total":"0.00","ydz_total":"0.00","as_cp":[{"id":"1","cpid":"1","money_q":"0.00","txt":"欠款储值（课程名称）"}],"assq":{"wallet":"0.00","sale_money":"0.00","referral_money":"0.00"}}
     */


    private int status;
    private String msg;
    /**
     * status reads 0 and msg and data read null when never set, so check getData() before reading
     * nested values.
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
     * Holds the amounts as strings and the sub-sections as bean references. No getter creates a
     * missing bean, so a chain like getData().getM_info().getMoney() throws if either link is
     * null.
     */
    public static class DataBean implements Serializable {
        private MInfoBean m_info;
        private VouchersChrBean ch_r;
        private VouchersChCanBean ch_can;
        private VouchersMoneyInfoBean money_q_info;
        private String as_qrcode;
        private String ydz_total;
        private String nsy_total;
        private AssqBean assq;//升级会员相关
        private AscpBean as_cp;//升级会员相关 start
        //        money 余额  cash_money 预存
        private String money;
        private String cash_money;


        public String getMoney() {
            // Maps null to "" on both read and write; money and cash_money are the only DataBean
            // strings that do so.
            return null == this.money ? "" : this.money;
        }

        public void setMoney(String money) {
            this.money = null == money ? "" : money;
        }


        public String getCash_money() {
            return null == this.cash_money ? "" : this.cash_money;
        }

        public void setCash_money(String cash_money) {
            this.cash_money = null == cash_money ? "" : cash_money;
        }

        public AssqBean getAssq() {
            return assq;
        }

        public void setAssq(AssqBean assq) {
            this.assq = assq;
        }

        public AscpBean getAs_cp() {
            return as_cp;
        }

        public void setAs_cp(AscpBean as_cp) {
            this.as_cp = as_cp;
        }

        public String getYdz_total() {
            // Returns the raw value, null when unset, as do nsy_total and as_qrcode.
            return ydz_total;
        }

        public void setYdz_total(String ydz_total) {
            this.ydz_total = ydz_total;
        }

        public String getNsy_total() {
            return nsy_total;
        }

        public void setNsy_total(String nsy_total) {
            this.nsy_total = nsy_total;
        }

        public String getAs_qrcode() {
            return as_qrcode;
        }

        public void setAs_qrcode(String as_qrcode) {
            this.as_qrcode = as_qrcode;
        }


        public MInfoBean getM_info() {
            return m_info;
        }

        public void setM_info(MInfoBean m_info) {
            this.m_info = m_info;
        }


        public void setMoney_q_info(VouchersMoneyInfoBean money_q_info) {
            this.money_q_info = money_q_info;
        }

        public VouchersMoneyInfoBean getMoney_q_info() {
            return money_q_info;
        }


        public void setCh_r(VouchersChrBean ch_r) {
            this.ch_r = ch_r;
        }

        public VouchersChrBean getCh_r() {
            return ch_r;
        }


        public void setCh_can(VouchersChCanBean ch_can) {
            this.ch_can = ch_can;
        }

        public VouchersChCanBean getCh_can() {
            return ch_can;
        }

    }

    /**
     * Holds seven amount strings. money_6 and money_2 pass through unchanged, while the other five
     * map null to "" on both read and write.
     */
    public static class MInfoBean {
        /**
         * money : 0.00
         * money_xf : 756.00
         * money_2 : 94.50
         * money_b : 0.00
         * money_6 : 13577.50
         * money_b1 : 6867.50
         * money_q : 0.00
         * //money  余额
         * //money_xf  消费
         * //money_2  充值（明天可用）push
         * //money_b   退（明天补缴）
         * //money_6    { }充值（一周后）push
         * //money_b1  补缴（明天补缴）
         * //money_q  释放（明天可补）push
         */

        private String money;
        private String money_xf;
        private String money_2;
        private String money_b;
        private String money_6;
        private String money_b1;
        private String money_q;

        public String getMoney_6() {
            // No null mapping, so this getter and getMoney_2 can return null.
            return money_6;
        }

        public void setMoney_6(String money_6) {
            this.money_6 = money_6;
        }

        public String getMoney_2() {
            return money_2;
        }

        public void setMoney_2(String money_2) {
            this.money_2 = money_2;
        }

        public void setMoney_q(String money_q) {
            this.money_q = null == money_q ? "" : money_q;
        }

        public String getMoney_q() {
            return null == this.money_q ? "" : this.money_q;
        }

        public void setMoney_b1(String money_b1) {
            this.money_b1 = null == money_b1 ? "" : money_b1;
        }

        public String getMoney_b1() {
            return null == this.money_b1 ? "" : this.money_b1;
        }

        public void setMoney_b(String money_b) {
            this.money_b = null == money_b ? "" : money_b;
        }

        public String getMoney_b() {
            return null == this.money_b ? "" : this.money_b;
        }

        public void setMoney(String money) {
            this.money = null == money ? "" : money;
        }

        public String getMoney() {
            return null == this.money ? "" : this.money;
        }

        public void setMoney_xf(String money_xf) {
            // Uses the same null-to-"" mapping as the other mapped amounts. Values like "756.00"
            // stay text and need parsing before any arithmetic.
            this.money_xf = null == money_xf ? "" : money_xf;
        }

        public String getMoney_xf() {
            return null == this.money_xf ? "" : this.money_xf;
        }
    }


    /**
     * Three amount strings. Every accessor maps null to "", so a fresh instance reads "" for each.
     */
    public static class AssqBean {
        /**
         * wallet : 0.00
         * sale_money : 0.00
         * referral_money : 0.00
         * //date  /data会员生日           sale_money  佣金返现
         * //referral_money  佣金赠送      wallet   账户余额
         */
        private String wallet;
        private String sale_money;
        private String referral_money;

        public String getWallet() {
            // Checks again on read, so a field left null by any route still reads as "".
            return null == wallet ? "" : wallet;
        }

        public void setWallet(String wallet) {
            this.wallet = null == wallet ? "" : wallet;
        }

        public String getSale_money() {
            return null == sale_money ? "" : sale_money;
        }

        public void setSale_money(String sale_money) {
            this.sale_money = null == sale_money ? "" : sale_money;
        }

        public String getReferral_money() {
            return null == referral_money ? "" : referral_money;
        }

        public void setReferral_money(String referral_money) {
            this.referral_money = null == referral_money ? "" : referral_money;
        }
    }

    /**
     * Four strings describing one entry. Every accessor maps null to "" on both read and write, so
     * no getter here returns null.
     */
    public static class AscpBean {
        /**
         * id : 1
         * cpid : 1
         * money_q : 0.00
         * txt : 欠款储值（课程名称）
         *         id  id              cpid  CPID
         *         money_q  金额                  txt    名称
         */


        private String id;
        private String cpid;
        private String money_q;
        private String txt;

        public String getId() {
            return null == id ? "" : id;
        }

        public void setId(String id) {
            this.id = null == id ? "" : id;
        }

        public String getCpid() {
            return null == cpid ? "" : cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = null == cpid ? "" : cpid;
        }

        public String getMoney_q() {
            return null == money_q ? "" : money_q;
        }

        public void setMoney_q(String money_q) {
            this.money_q = null == money_q ? "" : money_q;
        }

        public String getTxt() {
            return null == txt ? "" : txt;
        }

        public void setTxt(String txt) {
            this.txt = null == txt ? "" : txt;
        }
    }


}

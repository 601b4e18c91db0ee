/*
 * Models a response made of a status code, a message and a DataBean. The DataBean holds the bill
 * entries together with option lists by channel, by code, by day range and by two levels of type.
 * Field names line up with the keys of the sample response in the comment below. No accessor here
 * maps null, so status reads 0, and msg, data and each list read null when never set. Check data
 * and each list before iterating.
 */
package com.landanex.aimi.business.bean.response.income;

import java.util.List;

/**
 * 类描述:收银账单所有下拉数据表
 */

public class VouchersDetailLsRes {


    /**
     * status : 1
     * msg : Ok
     * data : {"bill_ls":[{"id":"1","uid":"3","uid_r":"现金收账：9902791","utype_r":"0","customerid":"客户ID","atime_txt":"2018-01-01","qcode_title":"储值","type":"0","qtype":"1","cpid":"0","shopid_yd":"店铺id","odid":"订单id","odno":"订单号","uid_cp":"核销员工id","uname_cp":"核销员工名称","in_out":"0","money":"0.00","money_pre":"0.00","money_aft":"0.00","scode":"从SCODE变更为。。。","txt":"","timestr":"","atime":"2018-01-01","etime":"2018-01-01","txt_info":"","type_title":"卡项-订单退卡：课程名称","uid_name":"操作人员名称","time_str":"小时"}],"type_ch1":{"0":"全部","1":"订单","3":"充值","4":"抵扣","5":"欠款","6":"改价差","13":"冲账","12":"杂费"},"day_ls":[{"id":0,"title":"今日"},{"id":1,"title":"7天"},{"id":2,"title":"本月"}],"type_ch2":[{"type":"0","type_ls":[{"id":"0","title":"全部"}]},{"type":"1","type_ls":[{"id":"0","title":"全部"},{"id":"700","title":"服务时间"},{"id":"200","title":"卡项"}]},{"type":"3","type_ls":[{"id":"0","title":"全部"},{"id":"20","title":"充值时"},{"id":"201","title":"卡项-卡项变更：课程名称"},{"id":"202","title":"卡项-卡项赠送：课程名称"},{"id":"203","title":"卡项-卡项入账：课程名称"},{"id":"204","title":"卡项-卡项退款：课程名称"},{"id":"205","title":"卡项-卡项解冻：课程名称"}]},{"type":"4","type_ls":[{"id":"0","title":"全部"},{"id":"211","title":"卡项-订单核销：课程名称"}]},{"type":"5","type_ls":[{"id":"0","title":"全部"},{"id":"0","title":"欠款储值"},{"id":"1","title":"欠款还款"},{"id":"2","title":"充值欠款"},{"id":"3","title":"欠款支付"}]},{"type":"6","type_ls":[{"id":"0","title":"全部"},{"id":"601","title":"整单修改"},{"id":"602","title":"卡项修改"},{"id":"603","title":"产品勾选改价"}]},{"type":"13","type_ls":[{"id":"0","title":"全部"}]},{"type":"12","type_ls":[{"id":"0","title":"全部"},{"id":"450","title":"充值时"},{"id":"480","title":"欠款"}]}],"ch_ls":[{"id":"0","name":"全部"},{"id":"1","name":"现金"},{"id":"3","name":"银行卡"},{"id":"6","name":"储值"},{"id":"2","name":"微信"},{"id":"4","name":"支付宝"},{"id":"9","name":"电子钞"},{"id":"8","name":"卡项"}],"code_ls":[{"code":"-1","title":"全部"},{"code":"1","title":"订单现金收账"},{"code":"3","title":"订单银行卡收账"},{"code":"2","title":"订单微信收账"},{"code":"4","title":"订单支付宝收账"},{"code":"9","title":"系统返佣收账"},{"code":"12","title":"系统退款收账"},{"code":"16","title":"系统调账收账"},{"code":"17","title":"系统取现收账"},{"code":"6","title":"订单储值抵扣"},{"code":"10","title":"订单电子钞抵扣"},{"code":"5","title":"订单欠款抵扣(改为可抵扣部分)"},{"code":"7","title":"订单欠款新增(改为产生欠款)"},{"code":"8","title":"订单卡项新增"},{"code":"101","title":"还款现金收款"},{"code":"103","title":"还款银行卡收款"},{"code":"102","title":"还款微信收款"},{"code":"104","title":"还款支付宝收款"},{"code":"106","title":"还款储值收款"},{"code":"507","title":"订单欠款退款(变为非欠款冲账)"},{"code":"509","title":"订单改价产生抵账(金额为负)"},{"code":"505","title":"退款欠款退款"},{"code":"506","title":"还款欠款退款"}]}
     */

    private int status;
    private String msg;
    /**
     * Null until set, so calling a method on getData() without a check throws NullPointerException
     * when the payload has no data.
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
     * Groups the bill entries and the option lists. Each setter stores the list reference it is
     * given, so later changes to that list show through the matching getter.
     */
    public static class DataBean {
        /**
         * Typed as Object. The sample shows it as an object keyed by strings such as "0" and "13",
         * so callers must test its runtime type before casting.
         */
        private Object type_ch1;
        private List<VouchersDayLsEntity> day_ls;
        /**
         * The sample shows each type_ch2 element as a type plus its own type_ls array, one inner
         * list per top-level type.
         */
        private List<VouchersTypeCh2Bean> type_ch2;
        private List<VouchersChLsBean> ch_ls;
        private List<VouchersCodeLsBean> code_ls;
        /**
         * id : 1
         * uid : 3
         * uid_r : 现金收账：9902791
         * utype_r : 0
         * customerid : 客户ID
         * atime_txt : 2018-01-01
         * qcode_title : 储值
         * type : 0
         * qtype : 1
         * cpid : 0
         * shopid_yd : 店铺id
         * odid : 订单id
         * odno : 订单号
         * uid_cp : 核销员工id
         * uname_cp : 核销员工名称
         * in_out : 0
         * money : 0.00
         * money_pre : 0.00
         * money_aft : 0.00
         * scode : 从SCODE变更为。。。
         * txt :
         * timestr :
         * atime : 2018-01-01
         * etime : 2018-01-01
         * txt_info :
         * type_title : 卡项-订单退卡：课程名称
         * uid_name : 操作人员名称
         * time_str : 小时
         */

        private List<VouchersBillLsBean> bill_ls;

        public void setBill_ls(List<VouchersBillLsBean> bill_ls) {
            this.bill_ls = bill_ls;
        }

        /**
         * Returns the stored list as is: null when bill_ls was never set, and an empty list stays
         * empty rather than becoming null.
         */
        public List<VouchersBillLsBean> getBill_ls() {
            return bill_ls;
        }


        /**
         * Returns whatever object was stored, untyped, or null.
         */
        public Object getType_ch1() {
            return type_ch1;
        }

        public void setType_ch1(Object type_ch1) {
            this.type_ch1 = type_ch1;
        }


        public void setDay_ls(List<VouchersDayLsEntity> day_ls) {
            this.day_ls = day_ls;
        }

        public List<VouchersDayLsEntity> getDay_ls() {
            return day_ls;
        }

        public void setType_ch2(List<VouchersTypeCh2Bean> type_ch2) {
            this.type_ch2 = type_ch2;
        }

        public List<VouchersTypeCh2Bean> getType_ch2() {
            return type_ch2;
        }


        public void setCh_ls(List<VouchersChLsBean> ch_ls) {
            this.ch_ls = ch_ls;
        }

        public List<VouchersChLsBean> getCh_ls() {
            return ch_ls;
        }

        public void setCode_ls(List<VouchersCodeLsBean> code_ls) {
            this.code_ls = code_ls;
        }

        public List<VouchersCodeLsBean> getCode_ls() {
            return code_ls;
        }
    }
}

/*
 * Carries the response to a detail request, wrapped in an outer status, message and data envelope.
 * The nested DataBean holds the order's fields: ids, quantities, amounts, states and time strings,
 * all as Strings. It also holds nested address, customer, supplier and fee objects, and lists of
 * goods lines, remarks and addresses. Nearly all accessors just read or write their field. The
 * exceptions are st, odid and txt_merg, whose setters and getters both turn null into an empty
 * string. Nothing is computed here, and a field nobody set stays null, or 0 for the one int field.
 */
package com.landanex.aimi.business.bean.response.storehouse;

import com.landanex.aimi.business.bean.response.order.FeeInfoResEntity;
import com.landanex.aimi.business.bean.response.order.RemarkTxtLsEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseBillsInnerGoodsEntity;
import com.landanex.aimi.business.bean.response.stock.bills.PurchaseStatusActBean;

import java.util.List;

/**
 * 调出 收货 详情
 * 盘点 详情
 */

public class StoreHouseOrderInfoResEntity {

    /**
     * Envelope-level result code held as an int; it is a different field from DataBean's String
     * status, so getStatus() on this object and on getData() return different types with different
     * meanings.
     */
    private int status;
    private String msg;
    /**
     * Holds the whole detail payload and stays null until setData is called, so callers must check
     * getData() before reading any detail field.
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
     * Detail record for one order. Most String fields have plain accessors with no defaulting, so
     * an unset value reads back as null. Only st, odid and txt_merg are normalised to an empty
     * string.
     */
    public static class DataBean {
        /**
         * The list of addresses is kept apart from the single address field below, though both use
         * the same type; they are set independently and nothing here keeps them in step.
         */
        private List<StoreHouseAddressInfoEntity> address_ls;//地址信息
        private List<PurchaseBillsInnerGoodsEntity> goods_ls;//详情

        private List<RemarkTxtLsEntity> txt_ls;//详情
        /**
         * 供应商信息
         */
        private StoreHouseCustomerInfoEntity supper_info;//供应商
        /**
         * Supplier and customer share the StoreHouseCustomerInfoEntity type, so which party an
         * instance describes is known only from the field it is stored in.
         */
        private StoreHouseCustomerInfoEntity customer_info;//客户
        private StoreHouseAddressInfoEntity address;

        /**
         * 合计
         */
        private FeeInfoResEntity fee_info;


        /**
         * Identifiers such as id, cpid and no are Strings, so comparisons between them must use
         * equals rather than ==.
         */
        private String id;
        private String cpid;
        private String type;
        private String md;
        private String no;
        //创建人id
        private String uid;
        //确认人id
        private String uid_cp;
        //客户id
        private String customerid;
        ///供应商id
        private String suppid;
        ///出库仓库 id
        private String storeid;
        ///入库仓库id
        private String storeid2;
        ///多仓库ID,逗号分隔
        private String storeid_ls;
        ///来源订单id  需求单id
        private String fodid;
        ///来源订单编号  需求单编号
        private String fodno;
        ///所属大单id
        private String odid_f;
        ///所属大单号
        private String odno_f;
        ///相关订单类型
        private String shipp_type;
        ///最小数量
        private String number_min;
        ///出库数量
        private String number;
        //已处理数量，
        private String number_inout;
        /**
         * Quantities and amounts such as number, number_min, number_inout and amount are Strings.
         * Arithmetic needs parsing first, and a null must be handled beforehand, since
         * Double.parseDouble(null) throws NullPointerException.
         */
        private String amount;
        /**
         * 调拨单状态
         */
        private String st;
        /**
         * 订单状态
         */
        private String status;
        /**
         * 发出状态
         */
        private String status_send;
        //锁定人id
        private String uid_lock;
        //锁定人姓名
        private String uname_lock;
        //是否打印
        private String print;
        //备注信息
        private Object txt_mix;
        //备注名称
        private String txt;
        //标记是否已删除
        private String isdel;
        /**
         * Time fields are raw Strings and no format is enforced here; turning them into dates is
         * left to the caller.
         */
        private String timestr;
        private String timestr_send;
        private String time_edt;
        private String time_send;
        private String time_print;
        private String atime;
        private String etime;
        ///合计金额
        private String amount_all;
        ///未处理数量
        private String number_not;
        /**
         * The only primitive int in DataBean, so when it is never set it reads 0 rather than null
         * and cannot signal absence.
         */
        private int num_merg;
        //创建者名称
        private String uname_cp;
        //出库仓库
        private String store;
        //入库仓库
        private String store2;
        //盘点确认时间
        private String atime_txt;
        /**
         * Never handed out as null: setOdid stores "" for null and getOdid repeats the same check.
         */
        private String odid;
        //锁定 删除等。。。
        private String lock_txt;

        /**
         * Sits alongside the String st, status and status_send fields; nothing in this class
         * derives one from another, so each must be set on its own.
         */
        private PurchaseStatusActBean status_act;

        /**
         * 批次操作日志--文本信息 百分比信息
         */
        private String txt_merg;


        /**
         * fee_total is declared further down; Java resolves fields wherever they appear in the
         * class, so the order of declaration here has no effect.
         */
        public String getFee_total() {
            return fee_total;
        }

        public void setFee_total(String fee_total) {
            this.fee_total = fee_total;
        }

        public String getAmount_fee() {
            return amount_fee;
        }

        public void setAmount_fee(String amount_fee) {
            this.amount_fee = amount_fee;
        }

        //收货单详情 应付金额 付款金额
        private String fee_total;

        private String amount_fee;

        public FeeInfoResEntity getFee_info() {
            return fee_info;
        }

        public void setFee_info(FeeInfoResEntity fee_info) {
            this.fee_info = fee_info;
        }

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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMd() {
            return md;
        }

        public void setMd(String md) {
            this.md = md;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUid_cp() {
            return uid_cp;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getSuppid() {
            return suppid;
        }

        public void setSuppid(String suppid) {
            this.suppid = suppid;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getStoreid2() {
            return storeid2;
        }

        public void setStoreid2(String storeid2) {
            this.storeid2 = storeid2;
        }

        /**
         * Returns the raw comma-separated string without splitting it. A caller wanting ids splits
         * on "," itself, so "3,7" gives "3" and "7". A null value must be checked first.
         */
        public String getStoreid_ls() {
            return storeid_ls;
        }

        public void setStoreid_ls(String storeid_ls) {
            this.storeid_ls = storeid_ls;
        }

        /**
         * Returns 0 both when the value was never set and when it was set to 0; the two cases
         * cannot be told apart.
         */
        public int getNum_merg() {
            return num_merg;
        }

        public void setNum_merg(int num_merg) {
            this.num_merg = num_merg;
        }

        public String getFodid() {
            return fodid;
        }

        public void setFodid(String fodid) {
            this.fodid = fodid;
        }

        public String getFodno() {
            return fodno;
        }

        public void setFodno(String fodno) {
            this.fodno = fodno;
        }

        public String getOdid_f() {
            return odid_f;
        }

        public void setOdid_f(String odid_f) {
            this.odid_f = odid_f;
        }

        public String getOdno_f() {
            return odno_f;
        }

        public void setOdno_f(String odno_f) {
            this.odno_f = odno_f;
        }

        public String getShipp_type() {
            return shipp_type;
        }

        public void setShipp_type(String shipp_type) {
            this.shipp_type = shipp_type;
        }

        public String getNumber_min() {
            return number_min;
        }

        public void setNumber_min(String number_min) {
            this.number_min = number_min;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber_inout() {
            return number_inout;
        }

        public void setNumber_inout(String number_inout) {
            this.number_inout = number_inout;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_send() {
            return status_send;
        }

        public void setStatus_send(String status_send) {
            this.status_send = status_send;
        }

        public String getUid_lock() {
            return uid_lock;
        }

        public void setUid_lock(String uid_lock) {
            this.uid_lock = uid_lock;
        }

        public String getUname_lock() {
            return uname_lock;
        }

        public void setUname_lock(String uname_lock) {
            this.uname_lock = uname_lock;
        }

        public String getPrint() {
            return print;
        }

        public void setPrint(String print) {
            this.print = print;
        }

        /**
         * Returns Object because the field has no fixed type; callers must test its runtime type
         * with instanceof before casting.
         */
        public Object getTxt_mix() {
            return txt_mix;
        }

        public void setTxt_mix(Object txt_mix) {
            this.txt_mix = txt_mix;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public String getIsdel() {
            return isdel;
        }

        public void setIsdel(String isdel) {
            this.isdel = isdel;
        }

        public String getTimestr() {
            return timestr;
        }

        public void setTimestr(String timestr) {
            this.timestr = timestr;
        }

        public String getTimestr_send() {
            return timestr_send;
        }

        public void setTimestr_send(String timestr_send) {
            this.timestr_send = timestr_send;
        }

        public String getTime_edt() {
            return time_edt;
        }

        public void setTime_edt(String time_edt) {
            this.time_edt = time_edt;
        }

        public String getTime_send() {
            return time_send;
        }

        public void setTime_send(String time_send) {
            this.time_send = time_send;
        }

        public String getTime_print() {
            return time_print;
        }

        public void setTime_print(String time_print) {
            this.time_print = time_print;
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

        public String getAmount_all() {
            return amount_all;
        }

        public void setAmount_all(String amount_all) {
            this.amount_all = amount_all;
        }

        public String getNumber_not() {
            return number_not;
        }

        public void setNumber_not(String number_not) {
            this.number_not = number_not;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        public String getLock_txt() {
            return lock_txt;
        }

        public void setLock_txt(String lock_txt) {
            this.lock_txt = lock_txt;
        }

        /**
         * Replaces only the single address; address_ls is left as it was.
         */
        public void setAddress(StoreHouseAddressInfoEntity address) {
            this.address = address;
        }

        public StoreHouseAddressInfoEntity getAddress() {
            return address;
        }

        public String getShipp_title() {
            return shipp_title;
        }

        public void setShipp_title(String shipp_title) {
            this.shipp_title = shipp_title;
        }

        public void setCustomer_info(StoreHouseCustomerInfoEntity customer_info) {
            this.customer_info = customer_info;
        }

        public StoreHouseCustomerInfoEntity getCustomer_info() {
            return customer_info;
        }

        public void setSupper_info(StoreHouseCustomerInfoEntity supper_info) {
            this.supper_info = supper_info;
        }

        public StoreHouseCustomerInfoEntity getSupper_info() {
            return supper_info;
        }

        private String shipp_title;

        public String getUname_cp() {
            return uname_cp;
        }

        public void setUname_cp(String uname_cp) {
            this.uname_cp = uname_cp;
        }

        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getStore2() {
            return store2;
        }

        public void setStore2(String store2) {
            this.store2 = store2;
        }

        public void setStatus_act(PurchaseStatusActBean status_act) {
            this.status_act = status_act;
        }

        public PurchaseStatusActBean getStatus_act() {
            return status_act;
        }

        public void setTxt_ls(List<RemarkTxtLsEntity> txt_ls) {
            this.txt_ls = txt_ls;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's edits change this bean; the
         * result is null if setTxt_ls was never called.
         */
        public List<RemarkTxtLsEntity> getTxt_ls() {
            return txt_ls;
        }

        public void setGoods_ls(List<PurchaseBillsInnerGoodsEntity> goods_ls) {
            this.goods_ls = goods_ls;
        }

        /**
         * Same as the other list getters: the stored reference is handed out as is and may be
         * null.
         */
        public List<PurchaseBillsInnerGoodsEntity> getGoods_ls() {
            return goods_ls;
        }

        public void setAddress_ls(List<StoreHouseAddressInfoEntity> address_ls) {
            this.address_ls = address_ls;
        }

        public List<StoreHouseAddressInfoEntity> getAddress_ls() {
            return address_ls;
        }

        /**
         * Null is stored as an empty string, so a later getSt() returns "" rather than null.
         */
        public void setSt(String st) {
            this.st = st == null ? "" : st;
        }

        /**
         * Repeats the null check, so the empty-string default holds even if the field was filled
         * without going through setSt. For example, a fresh DataBean gives "" from getSt() but
         * null from getStatus().
         */
        public String getSt() {
            return st == null ? "" : st;
        }

        /**
         * Like setSt, maps null to "" so code comparing getOdid() with equals needs no null guard.
         */
        public void setOdid(String odid) {
            this.odid = odid == null ? "" : odid;
        }

        public String getOdid() {
            return odid == null ? "" : odid;
        }

        /**
         * Maps null to "", matching the getter, so the field and what getTxt_merg returns agree
         * after any set.
         */
        public void setTxt_merg(String txt_merg) {
            this.txt_merg = txt_merg == null ? "" : txt_merg;
        }

        public String getTxt_merg() {
            return txt_merg == null ? "" : txt_merg;
        }
    }
}

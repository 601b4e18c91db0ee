/*
 * Holds one batch warehouse order as a flat set of text values plus three nested records: the
 * customer and supplier parties, both typed as StoreHouseCustomerInfoEntity, and the delivery
 * address. Every scalar field is a String, including quantities, amounts, times and coded flags,
 * so callers compare codes as text and parse numbers themselves. Each getter returns its field
 * exactly as stored, and each setter stores its argument unchanged. A null passed to a setter
 * therefore comes back as null, unlike the sibling entities in this package that turn null into an
 * empty string. No method depends on another, so calls may come in any order.
 */
package com.landanex.aimi.business.bean.response.storehouse;

import java.io.Serializable;

/**
 * Implements Serializable, so Java serialization of an instance also writes the three nested
 * records. Serialization fails with NotSerializableException if a non-null nested record's class
 * is not Serializable.
 */
public class StoreHouseBatchOrderEntity implements Serializable {

    //订单id
    private String id;
    //商品id
    private String cpid;
    //类型，1销售出库,2采购入货
    private String type;
    //来源门店
    private String md;
    //订单号
    private String no;
    //操作人员id
    private String uid;
    //制单人id
    private String uid_cp;
    //客户id
    private String customerid;
    //供应商id
    private String suppid;
    //调出仓库
    private String storeid;
    //调入仓库
    private String storeid2;
    //配送地址ids
    private String storeid_ls;
    //是否合并，0不合并，1合并
    private String num_merg;
    //批发单ids
    private String fodid;
    //批发单号
    private String fodno;
    //合并时，批发单id
    private String odid_f;
    //合并时，批发单号
    private String odno_f;
    //单据下属订单ids
    private String odid_son;
    //合并时，下属子订单id
    private String odid_f_son;
    //报损、报溢处理批发单id
    private String scrap_f;
    //配送方式，0自送，1快递
    private String shipp_type;
    //数量
    private String number;
    //最小数量
    private String number_min;
    //入库数量
    private String number_inout;
    //总金额
    private String amount;
    //部分出库/入库状态，0不是，1是
    private String status;
    //配送状态，0待配送，1配送中，2配送完成
    private String status_send;
    //锁定人员id
    private String uid_lock;
    //锁定人员名称
    private String uname_lock;
    //打印标记，0未打印，1已打印
    private String print;
    //合并后提示信息
    private String txt_merg;
    //备注
    private String txt;
    //删除状态，0 未删除，1删除
    private String isdel;
    //操作时间
    private String timestr;
    //配送时间
    private String timestr_send;
    //配送最新更新时间
    private String time_edt;
    //配送确认收货时间
    private String time_send;
    //打印时间
    private String time_print;
    //日期格式化， 用于筛选, 新增, 编辑时间
    private String atime;
    //最新编辑时间
    private String etime;
    //出入库类型名称
    private String type_txt;
    //总金额
    private String amount_all;
    //未出入库数量
    private String number_not;
    //格式化时间
    private String atime_txt;
    //状态
    private String st;
    //锁定提示
    private String lock_txt;
    //配送方式
    private String shipp_title;

    //收货人信息
    private StoreHouseCustomerInfoEntity customer_info;
    //供应商信息
    private StoreHouseCustomerInfoEntity supper_info;
    //地址信息
    private StoreHouseAddressInfoEntity address;

    /**
     * Returns the order id as stored, which is null until setId is called because no field has an
     * initializer.
     */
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

    /**
     * Stores the type code as text with no validation. Checks such as "1".equals(getType()) are
     * string comparisons, and any other value is stored without complaint.
     */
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
     * Returns the delivery address ids as one String, so any splitting into separate ids must be
     * done by the caller.
     */
    public String getStoreid_ls() {
        return storeid_ls;
    }

    public void setStoreid_ls(String storeid_ls) {
        this.storeid_ls = storeid_ls;
    }

    /**
     * The merge flag is kept as text here, but StoreHouseOrderEntity.DataBean keeps the same-named
     * field as an int. Copying between the two needs a conversion such as Integer.parseInt, which
     * throws NumberFormatException on null or non-numeric text.
     */
    public String getNum_merg() {
        return num_merg;
    }

    public void setNum_merg(String num_merg) {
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

    /**
     * The odid_f and odno_f pair is set through two separate setters. Nothing here checks that the
     * id and number refer to the same order, so a caller that changes one must also change the
     * other.
     */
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

    public String getOdid_son() {
        return odid_son;
    }

    public void setOdid_son(String odid_son) {
        this.odid_son = odid_son;
    }

    public String getOdid_f_son() {
        return odid_f_son;
    }

    public void setOdid_f_son(String odid_f_son) {
        this.odid_f_son = odid_f_son;
    }

    public String getScrap_f() {
        return scrap_f;
    }

    public void setScrap_f(String scrap_f) {
        this.scrap_f = scrap_f;
    }

    public String getShipp_type() {
        return shipp_type;
    }

    public void setShipp_type(String shipp_type) {
        this.shipp_type = shipp_type;
    }

    /**
     * Quantity as text, for example "12". Arithmetic with number_inout or number_not needs parsing
     * first, and an empty or null value makes parsing fail rather than counting as zero.
     */
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber_min() {
        return number_min;
    }

    public void setNumber_min(String number_min) {
        this.number_min = number_min;
    }

    public String getNumber_inout() {
        return number_inout;
    }

    public void setNumber_inout(String number_inout) {
        this.number_inout = number_inout;
    }

    /**
     * The amount is kept as text, so "12.50" comes back as "12.50" with its scale intact. new
     * BigDecimal(getAmount()) keeps that scale for arithmetic, whereas a double would not.
     */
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

    /**
     * uid_lock, uname_lock and lock_txt are three independent fields. Setting one does not clear
     * or update the others.
     */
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

    public String getTxt_merg() {
        return txt_merg;
    }

    public void setTxt_merg(String txt_merg) {
        this.txt_merg = txt_merg;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    /**
     * The delete flag is text, and a check such as "1".equals(getIsdel()) is false for null. An
     * unset flag therefore reads as not deleted in that form of test.
     */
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

    /**
     * atime and atime_txt are separate fields, and neither setter derives the other. Both must be
     * set for filtering and display to agree.
     */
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

    public String getType_txt() {
        return type_txt;
    }

    public void setType_txt(String type_txt) {
        this.type_txt = type_txt;
    }

    /**
     * amount_all is stored independently of amount, and this class does not sum or cross-check the
     * two.
     */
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

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getLock_txt() {
        return lock_txt;
    }

    public void setLock_txt(String lock_txt) {
        this.lock_txt = lock_txt;
    }

    public String getShipp_title() {
        return shipp_title;
    }

    public void setShipp_title(String shipp_title) {
        this.shipp_title = shipp_title;
    }

    /**
     * Returns the nested customer record itself, not a copy, so changes made through the returned
     * object show up in this order.
     */
    public StoreHouseCustomerInfoEntity getCustomer_info() {
        return customer_info;
    }

    public void setCustomer_info(StoreHouseCustomerInfoEntity customer_info) {
        this.customer_info = customer_info;
    }

    /**
     * The supplier record uses the same type as the customer record, so the two are told apart
     * only by which accessor is used.
     */
    public StoreHouseCustomerInfoEntity getSupper_info() {
        return supper_info;
    }

    public void setSupper_info(StoreHouseCustomerInfoEntity supper_info) {
        this.supper_info = supper_info;
    }

    /**
     * The address record is null until setAddress is called, so callers reading its fields should
     * check for null first.
     */
    public StoreHouseAddressInfoEntity getAddress() {
        return address;
    }

    public void setAddress(StoreHouseAddressInfoEntity address) {
        this.address = address;
    }
}

/*
 * Models a reply envelope made of an int status, a msg text and a list of order records, each a
 * DataBean with an optional StatusActBean of display texts. DataBean mirrors most of
 * StoreHouseBatchOrderEntity's fields, but it types num_merg as int. It also adds display names
 * for parties and stores, a free-form Object field txt_mix, and the int flags ok_merg and
 * isBatchSelect. Most accessors store and return values unchanged; only type_txt, store2 and
 * number_not replace null with an empty string. Unlike the batch entity, none of these classes
 * implements Serializable.
 */
package com.landanex.aimi.business.bean.response.storehouse;

import java.util.List;

public class StoreHouseOrderEntity {

    /**
     * The envelope status is an int and defaults to 0 when unset. DataBean's field of the same
     * name is a separate String value.
     */
    private int status;
    private String msg;
    /**
     * The list of order records is null if never set, so iterating getData() without a null check
     * throws NullPointerException.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * msg is returned exactly as set, including null, with no normalization, unlike type_txt.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be built on its own without a StoreHouseOrderEntity.
     */
    public static class DataBean {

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
        private int num_merg;
        //批发单ids
        private String fodid;
        //批发单号
        private String fodno;
        //合并时，批发单id
        private String odid_f;
        //合并时，批发单号
        private String odno_f;
        //配送方式
        private String shipp_type;
        //最小数量
        private String number_min;
        //数量
        private String number;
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
        /**
         * txt_mix has no note and is typed as Object, so a value of any type can be assigned
         * through setTxt_mix.
         */
        private Object txt_mix;
        //私有， 删除状态， 0未删除， 1已删除
        private String isdel;
        //操作时间
        private String timestr;
        //配送时间
        private String timestr_send;
        //编辑时间
        private String time_edt;
        //配送完成时间
        private String time_send;
        //配送打印时间
        private String time_print;
        //日期解析 用于筛选
        private String atime;
        //编辑时间 格式化
        private String etime;
        //配送完成标记 0未配送 1配送完成
        private String st;
        //供应商地址 和suppid关联
        private String ck_supp;
        //私有，供应商地址id和suppid不同时 显示
        private String supper_cp;
        //制单人昵称
        private String uname_cp;
        //操作门店
        private String store;
        //总金额
        private String amount_all;
        //格式化时间
        private String atime_txt;
        //操作提示
        private StatusActBean status_act;
        /**
         * customer, customer_cp and cg_supp hold display names alongside the customerid and suppid
         * ids. Nothing here ties a name to its id.
         */
        private String customer;
        //客户名称
        private String customer_cp;
        //供应商名称
        private String cg_supp;


        private String store2;
        //未出入库数量
        private String number_not;

        /**
         * isBatchSelect is a primitive int, so it starts at 0 and can never be null; an unset
         * record reads as 0.
         */
        private int isBatchSelect;

        private String type_txt;

        //是否可以合并0不可以1合并
        private int ok_merg;

        /**
         * Normalizes null to "" on set. The getter repeats the check, so a type_txt that was never
         * set also reads as "".
         */
        public void setType_txt(String type_txt) {
            this.type_txt = type_txt == null ? "" : type_txt;
        }

        public String getType_txt() {
            return type_txt == null ? "" : type_txt;
        }

        /**
         * ok_merg is an int, so a missing value reads as 0, the cannot-merge code according to its
         * note, rather than as unknown.
         */
        public void setOk_merg(int ok_merg) {
            this.ok_merg = ok_merg;
        }

        public int getOk_merg() {
            return ok_merg;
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

        public String getStoreid_ls() {
            return storeid_ls;
        }

        public void setStoreid_ls(String storeid_ls) {
            this.storeid_ls = storeid_ls;
        }

        /**
         * num_merg is an int here but a String in StoreHouseBatchOrderEntity. Copying between them
         * needs String.valueOf in one direction and Integer.parseInt in the other.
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

        /**
         * number, number_min, number_inout and number_not are four independent strings. Nothing
         * here enforces any relation between them, such as number_min not exceeding number.
         */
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

        /**
         * Record-level status as text, distinct from the envelope's int status returned by the
         * outer getStatus.
         */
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
         * Returns the raw Object without conversion. A caller expecting text should test
         * instanceof String before casting, or a ClassCastException follows for other types.
         */
        public Object getTxt_mix() {
            return txt_mix;
        }

        public void setTxt_mix(Object txt_mix) {
            this.txt_mix = txt_mix;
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

        /**
         * atime, atime_txt and etime are separate strings, and none is derived from another here.
         * Each must be set by the caller.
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

        /**
         * st and status_send are two separate delivery fields, so updating one through its setter
         * leaves the other unchanged.
         */
        public String getSt() {
            return st;
        }

        public void setSt(String st) {
            this.st = st;
        }

        /**
         * ck_supp is linked to suppid according to its note, but this class does not look it up or
         * check it against suppid.
         */
        public String getCk_supp() {
            return ck_supp;
        }

        public void setCk_supp(String ck_supp) {
            this.ck_supp = ck_supp;
        }

        public String getSupper_cp() {
            return supper_cp;
        }

        public void setSupper_cp(String supper_cp) {
            this.supper_cp = supper_cp;
        }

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

        /**
         * amount_all and amount are both kept as text and no code here relates them. Parse them
         * with BigDecimal for arithmetic to keep the decimal scale.
         */
        public String getAmount_all() {
            return amount_all;
        }

        public void setAmount_all(String amount_all) {
            this.amount_all = amount_all;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        /**
         * Returns the nested action record or null. StatusActBean has no defaults, so each text
         * within it may also be null.
         */
        public StatusActBean getStatus_act() {
            return status_act;
        }

        public void setStatus_act(StatusActBean status_act) {
            this.status_act = status_act;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getCustomer_cp() {
            return customer_cp;
        }

        public void setCustomer_cp(String customer_cp) {
            this.customer_cp = customer_cp;
        }

        public String getCg_supp() {
            return cg_supp;
        }

        public void setCg_supp(String cg_supp) {
            this.cg_supp = cg_supp;
        }

        /**
         * store2 and number_not normalize null to "" in both setter and getter, so their getters
         * never return null, unlike neighbouring fields such as store.
         */
        public void setStore2(String store2) {
            this.store2 = store2 == null ? "" : store2;
        }

        public String getStore2() {
            return store2 == null ? "" : store2;
        }

        public void setNumber_not(String number_not) {
            this.number_not = number_not == null ? "" : number_not;
        }

        public String getNumber_not() {
            return number_not == null ? "" : number_not;
        }

        /**
         * Plain int flag with no range check, so any int is accepted and stored.
         */
        public void setIsBatchSelect(int isBatchSelect) {
            this.isBatchSelect = isBatchSelect;
        }

        public int getIsBatchSelect() {
            return isBatchSelect;
        }

        /**
         * Holds the status and delivery-status texts plus acts. It is static, so it can be created
         * without a DataBean.
         */
        public static class StatusActBean {
            /**
             * status_txt : 待出库
             * status_send_txt : 确认收货
             * acts : []
             */
            //操作提示
            private String status_txt;
            private String status_send_txt;
            /**
             * acts is an Object, and the sample above shows an empty array. Its runtime type
             * depends on what is assigned, so callers must test it before treating it as a
             * collection.
             */
            private Object acts;

            public String getStatus_txt() {
                return status_txt;
            }

            public void setStatus_txt(String status_txt) {
                this.status_txt = status_txt;
            }

            /**
             * The delivery-status text is separate from status_txt, and neither accessor alters
             * the value.
             */
            public String getStatus_send_txt() {
                return status_send_txt;
            }

            public void setStatus_send_txt(String status_send_txt) {
                this.status_send_txt = status_send_txt;
            }

            /**
             * Returns acts without conversion, or null if it was never set.
             */
            public Object getActs() {
                return acts;
            }

            public void setActs(Object acts) {
                this.acts = acts;
            }
        }
    }
}

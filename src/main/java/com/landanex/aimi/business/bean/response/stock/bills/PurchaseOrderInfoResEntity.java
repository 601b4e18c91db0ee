/*
 * Holds the response for one purchase bill as plain serializable objects: an outer holder with an
 * integer status code, a message and a DataBean that carries the bill's own fields. DataBean in
 * turn holds nested objects for supper_info, the address and status_act, plus the goods list, fee
 * info and a list of remarks. Nothing here computes anything. Values are stored and returned as
 * given, almost all of them as strings, apart from a few accessors that turn null into an empty
 * string. The field names keep the exact keys shown in the sample payload comments, so any
 * name-based mapping depends on those spellings staying unchanged.
 */
package com.landanex.aimi.business.bean.response.stock.bills;

import com.landanex.aimi.business.bean.response.order.FeeInfoResEntity;
import com.landanex.aimi.business.bean.response.order.RemarkTxtLsEntity;

import java.io.Serializable;
import java.util.List;

/*采购详情*/
public class PurchaseOrderInfoResEntity implements Serializable {

    /**
     * status : 200
     * msg : OK
     */

    private int status;
    /**
     * Free text sent alongside the status code. It has no default, so it reads as null when the
     * response omits it.
     */
    private String msg;
    /**
     * The bill itself, or null when the response carries no data. Read it through getData() and
     * check it before touching any DataBean field. Serializing this holder also serializes the
     * whole object graph under it. Java serialization then requires every non-transient field
     * value to be serializable at runtime, including whichever List implementation was stored.
     */
    private DataBean data;

    /**
     * Returns a primitive int, so a missing status reads as 0 rather than null. A caller cannot
     * tell an absent code from a real 0.
     */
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

    /**
     * Stores the reference as passed, without copying, so later changes made through the caller's
     * DataBean show up here too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Mutable container for the bill's fields with no logic between them. The setters store what
     * they receive, and no field is checked against another. Totals, discounts, paid and unpaid
     * amounts are therefore only as consistent as the sender made them. None of these classes
     * declares a serialVersionUID, so the JVM derives one from the class shape. Adding, removing
     * or retyping a field changes it, and bytes serialized before the change will no longer read
     * back.
     */
    public static class DataBean implements Serializable {
        /**
         * id : 21
         * no : 080610050114
         * cpid : 1
         * atime : 1567925538
         * etime : 0
         * amount_all : 1142.86
         * payid : 0
         * timestr : 9月8日 10:05
         * timestr_send :
         * time_edt : 0
         * time_send : 0
         * time_receive : 0
         * time_pay : 0
         * time_print : 0
         * uid : 2
         * uid_cp : 1
         * uid_lock : 0
         * uname_lock :
         * lock_txt :
         * number : 1
         * print : 0
         * money : 1142.86
         * profit : =0.00
         * status_pay : 1
         * status_send : 0
         * isdel : 1
         * storeid : 1
         * status : 1
         * txt :
         * odid_rt : 0
         * odno_rt :
         * amount_notpay : 1000
         * amount_pay : 142.86
         * discount : 30.00
         * discount_r : 85.71
         * amount : 1142.86
         * suppid : 2
         * ch : 现金
         * shipp_type : 1
         * shipp_title : 快递
         * amount_shipp : 100.00
         * pay_title : 网上支付
         * number_min : 1
         * amount_p : 500.00
         * amount_receive : 142.86
         * amount_zero : 500.00
         * atime_txt : 2019-09-08
         * type : 1
         * status_act : {"edit":"1","pay":"0","update":"0","back":"0","rollback":"0","del":"0","clear":"0","print":"0","retoo":"0","revoke":"0","lock_copy":"0","set_txt":"1"}
         * address : {"id":"2","cpid":"0","addressee":"","cellphone":"","province":"","city":"","district":"","area":"","address":"","atime":"0","etime":"0"}
         * supper_info : {"id":"2","name":"test","company":"测试","avatar":"uplode/picture/g/n/20200409/gn55880b1f0365_10.jpg"}
         */

        private String id;
        /**
         * Identifiers, timestamps, counters, flags and money amounts are all kept as strings,
         * exactly as received. Converting them to numbers, and handling blank text or text with
         * extra characters such as the sample profit "=0.00", falls to the caller.
         */
        private String no;
        private String cpid;
        private String atime;
        private String etime;
        private String amount_all;
        private String payid;
        private String timestr;
        private String timestr_send;
        private String time_edt;
        private String time_send;
        private String time_receive;
        private String time_pay;
        private String time_print;
        private String uid;
        private String uid_cp;
        /**
         * uname_cp is not among the keys in the sample above, and neither is store. Like every
         * field beyond the sample, it stays null whenever the payload leaves it out.
         */
        private String uname_cp;
        private String uid_lock;
        private String uname_lock;
        private String lock_txt;
        private String number;
        private String store;
        private String print;
        private String money;
        private String profit;
        private String status_pay;
        private String status_send;
        private String isdel;
        private String storeid;
        /**
         * A String status for the bill itself, separate from the outer holder's int status for the
         * whole response despite sharing the name.
         */
        private String status;
        private String txt;
        private String odid_rt;
        private String odno_rt;
        private String amount_notpay;
        private String amount_pay;
        private String discount;
        private String discount_r;
        private String amount;
        private String suppid;
        private String ch;
        private String shipp_type;
        private String shipp_title;
        private String amount_shipp;
        private String pay_title;
        private String number_min;
        private String amount_p;
        private String amount_receive;
        private String amount_zero;
        private String atime_txt;
        private String type;
        /**
         * The nested objects are kept as their own typed beans. Any of them, and goods_ls, is null
         * when its key is missing, so check each one before reading into it.
         */
        private PurchaseStatusActBean status_act;
        private AddressBean address;
        private SupperInfoBean supper_info;
        private List<PurchaseBillsInnerGoodsEntity> goods_ls;
        /**
         * amount_fee, fee_info and fee_total do not appear in the sample and default to null.
         * Nothing here ties fee_total to the entries inside fee_info.
         */
        private String amount_fee;
        private FeeInfoResEntity fee_info;
        private String fee_total;

        /*以下参数不做太多关注*/
        private String odid; //关联(采购退货)的订单ID
        private String type_12; //单据类型(1.采购单 2.拒收入库单 3.商品直接入库单)
        /**
         * Remark list, distinct from the single txt string. Its accessors pass the list reference
         * straight through, so edits made through either side are visible on the other.
         */
        private List<RemarkTxtLsEntity> txt_ls;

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

        public FeeInfoResEntity getFee_info() {
            return fee_info;
        }

        public void setFee_info(FeeInfoResEntity fee_info) {
            this.fee_info = fee_info;
        }

        public void setTxt_ls(List<RemarkTxtLsEntity> txt_ls) {
            this.txt_ls = txt_ls;
        }

        public List<RemarkTxtLsEntity> getTxt_ls() {
            return txt_ls;
        }

        /**
         * Stores an empty string in place of null, so comparing type_12 against the codes named in
         * its field comment sees "" for a missing value, never null.
         */
        public void setType_12(String type_12) {
            this.type_12 = type_12 == null ? "" : type_12;
        }

        /**
         * Repeats the null guard because the field may never have been set, or may have been
         * filled without going through the setter. For example, a fresh DataBean returns "" here,
         * while getNo() returns null.
         */
        public String getType_12() {
            return type_12 == null ? "" : type_12;
        }

        /**
         * odid follows the same null-to-empty rule as type_12: applied once when written and again
         * when read.
         */
        public void setOdid(String odid) {
            this.odid = odid == null ? "" : odid;
        }

        /**
         * The read-side guard covers an odid that was never written. The result is never null, so
         * callers can call String methods on it directly.
         */
        public String getOdid() {
            return odid == null ? "" : odid;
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

        public String getSuppid() {
            return suppid;
        }

        public void setSuppid(String suppid) {
            this.suppid = suppid;
        }

        public String getCh() {
            return ch;
        }

        public void setCh(String ch) {
            this.ch = ch;
        }

        public String getPayid() {
            return payid;
        }

        public void setPayid(String payid) {
            this.payid = payid;
        }

        public String getShipp_type() {
            return shipp_type;
        }

        public void setShipp_type(String shipp_type) {
            this.shipp_type = shipp_type;
        }

        public String getStoreid() {
            return storeid;
        }

        public void setStoreid(String storeid) {
            this.storeid = storeid;
        }

        public String getAmount_shipp() {
            return amount_shipp;
        }

        public void setAmount_shipp(String amount_shipp) {
            this.amount_shipp = amount_shipp;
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

        public String getAmount_p() {
            return amount_p;
        }

        public void setAmount_p(String amount_p) {
            this.amount_p = amount_p;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDiscount_r() {
            return discount_r;
        }

        public void setDiscount_r(String discount_r) {
            this.discount_r = discount_r;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getAmount_zero() {
            return amount_zero;
        }

        public void setAmount_zero(String amount_zero) {
            this.amount_zero = amount_zero;
        }

        public String getAmount_receive() {
            return amount_receive;
        }

        public void setAmount_receive(String amount_receive) {
            this.amount_receive = amount_receive;
        }

        public String getAmount_pay() {
            return amount_pay;
        }

        public void setAmount_pay(String amount_pay) {
            this.amount_pay = amount_pay;
        }

        public String getAmount_notpay() {
            return amount_notpay;
        }

        public void setAmount_notpay(String amount_notpay) {
            this.amount_notpay = amount_notpay;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatus_pay() {
            return status_pay;
        }

        public void setStatus_pay(String status_pay) {
            this.status_pay = status_pay;
        }

        public String getStatus_send() {
            return status_send;
        }

        public void setStatus_send(String status_send) {
            this.status_send = status_send;
        }

        public String getOdid_rt() {
            return odid_rt;
        }

        public void setOdid_rt(String odid_rt) {
            this.odid_rt = odid_rt;
        }

        public String getOdno_rt() {
            return odno_rt;
        }

        public void setOdno_rt(String odno_rt) {
            this.odno_rt = odno_rt;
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
         * txt uses the same null-to-empty rule. Callers can use getTxt() without a null check,
         * unlike neighbouring getters such as getIsdel(), which return null when unset.
         */
        public void setTxt(String txt) {
            this.txt = txt == null ? "" : txt;
        }

        public String getTxt() {
            return txt == null ? "" : txt;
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

        public String getTime_pay() {
            return time_pay;
        }

        public void setTime_pay(String time_pay) {
            this.time_pay = time_pay;
        }

        public String getTime_send() {
            return time_send;
        }

        public void setTime_send(String time_send) {
            this.time_send = time_send;
        }

        public String getTime_receive() {
            return time_receive;
        }

        public void setTime_receive(String time_receive) {
            this.time_receive = time_receive;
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

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns the stored object itself, not a copy, so changes made through it alter this
         * bean. It is null when the payload lacked status_act.
         */
        public PurchaseStatusActBean getStatus_act() {
            return status_act;
        }

        public void setStatus_act(PurchaseStatusActBean status_act) {
            this.status_act = status_act;
        }

        public String getLock_txt() {
            return lock_txt;
        }

        public void setLock_txt(String lock_txt) {
            this.lock_txt = lock_txt;
        }

        /**
         * Returns the nested AddressBean, or null when absent. Its own fields may each still be
         * null, or empty as in the sample.
         */
        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        /**
         * Returns the nested SupperInfoBean, or null when absent. Only its company accessor guards
         * against null.
         */
        public SupperInfoBean getSupper_info() {
            return supper_info;
        }

        public void setSupper_info(SupperInfoBean supper_info) {
            this.supper_info = supper_info;
        }

        public String getUname_cp() {
            return uname_cp;
        }

        public void setUname_cp(String uname_cp) {
            this.uname_cp = uname_cp;
        }

        /**
         * store is returned as it was set. It is independent of storeid, and nothing here keeps
         * the two in step.
         */
        public String getStore() {
            return store;
        }

        public void setStore(String store) {
            this.store = store;
        }

        public String getPay_title() {
            return pay_title;
        }

        public void setPay_title(String pay_title) {
            this.pay_title = pay_title;
        }

        public String getShipp_title() {
            return shipp_title;
        }

        public void setShipp_title(String shipp_title) {
            this.shipp_title = shipp_title;
        }

        /**
         * Returned as raw text. The sample value begins with "=", so parsing it as a number
         * straight away would fail for input like that.
         */
        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        /**
         * Returns the stored list itself, or null when unset. Iterating it needs a null check, and
         * adding or removing items changes this bean's list.
         */
        public List<PurchaseBillsInnerGoodsEntity> getGoods_ls() {
            return goods_ls;
        }

        public void setGoods_ls(List<PurchaseBillsInnerGoodsEntity> goods_ls) {
            this.goods_ls = goods_ls;
        }

        /**
         * Small nested bean for supper_info. It is serializable like its parent, so the whole
         * DataBean graph can go through Java serialization.
         */
        public static class SupperInfoBean implements Serializable {
            /**
             * id : 2
             * name : test
             * company : 测试
             * avatar : uplode/picture/g/n/20200409/gn55880b1f0365_10.jpg
             */

            private String id;
            private String name;
            private String company;
            /**
             * avatar holds whatever text the sender supplies. The sample shows a relative path,
             * and no base is added to it here.
             */
            private String avatar;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            /**
             * company is the only one of these four fields with the null-to-empty rule. id, name
             * and avatar can still come back null.
             */
            public void setCompany(String company) {
                this.company = company == null ? "" : company;
            }

            /**
             * Guards on read as well, so a company that was never set still returns "".
             */
            public String getCompany() {
                return company == null ? "" : company;
            }
        }


        /**
         * Nested address record kept entirely as separate text parts. Nothing here formats or
         * joins them, so building a printable address from province, city, district, area and
         * address is up to the caller, and so is deciding what to do when the parts are empty.
         */
        public static class AddressBean implements Serializable {
            /**
             * id : 2
             * cpid : 0
             * addressee :
             * cellphone :
             * province :
             * city :
             * district :
             * area :
             * address :
             * atime : 0
             * etime : 0
             */

            private String id;
            private String cpid;
            private String addressee;
            private String cellphone;
            private String province;
            private String city;
            private String district;
            private String area;
            private String address;
            private String atime;
            private String etime;

            /**
             * country is not among the sample keys above and stays null unless supplied. Its
             * accessors are named getcountry and setcountry, with a lowercase c, and must be
             * called by that exact spelling.
             */
            private String country;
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

            public String getcountry() {
                return country;
            }

            public void setcountry(String country) {
                this.country = country;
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

            /**
             * This address's atime and etime are separate from the bill's own atime and etime on
             * DataBean, even though they share names.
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
        }


    }
}

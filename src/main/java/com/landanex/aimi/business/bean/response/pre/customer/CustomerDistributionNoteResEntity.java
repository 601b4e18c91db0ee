/*
 * Holds a status code, a message and a DataBean payload carrying a total, an fx_num string, and
 * lists of change entries (ChangeNoteBean), shop entries, time entries and
 * CustomerDistributionNoteBean entries. ChangeNoteBean nests three person beans, CuFromBean,
 * CuToBean and CuInfoBean, each with the same four fields. Those person beans and atime_txt turn
 * null into the empty string on both set and get, while every other accessor passes values through
 * unchanged. The two list item types implement MultiItemEntity from BaseRecyclerViewAdapterHelper
 * with fixed item types 6 and 5, so a multi-item adapter can tell them apart within one list.
 */
package com.landanex.aimi.business.bean.response.pre.customer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.business.bean.response.commonEntity.TimeDataBean;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;

import java.util.List;

public class CustomerDistributionNoteResEntity {

    /**
     * status is a primitive int, so an absent value reads 0; code branching on status cannot tell
     * a missing field from an explicit 0.
     */
    private int status;
    private String msg;
    /**
     * data stays null until setData is called, and getData does no substitution, so callers must
     * check it before reading the payload.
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
     * total is a primitive int defaulting to 0 while fx_num is a string, and each of the four
     * lists is null until set, so an empty result may arrive as null rather than as an empty list.
     */
    public static class DataBean {

        private int total;
        private String fx_num;
        /**
         * event_ls and ucr_ls carry the two MultiItemEntity types (6 and 5), so either list can be
         * handed to a multi-item adapter keyed on those values.
         */
        private List<ChangeNoteBean> event_ls;
        private List<SaleCloudShopEntity > yd_ls;
        private List<TimeDataBean > mtime;
        private List<CustomerDistributionNoteBean> ucr_ls;

        public List<ChangeNoteBean> getEvent_ls() {
            return event_ls;
        }

        public void setEvent_ls(List<ChangeNoteBean> event_ls) {
            this.event_ls = event_ls;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getFx_num() {
            return fx_num;
        }

        public void setFx_num(String fx_num) {
            this.fx_num = fx_num;
        }

        public List<SaleCloudShopEntity> getYd_ls() {
            return yd_ls;
        }

        public void setYd_ls(List<SaleCloudShopEntity> yd_ls) {
            this.yd_ls = yd_ls;
        }

        public List<TimeDataBean> getMtime() {
            return mtime;
        }

        public void setMtime(List<TimeDataBean> mtime) {
            this.mtime = mtime;
        }

        public List<CustomerDistributionNoteBean> getUcr_ls() {
            return ucr_ls;
        }

        public void setUcr_ls(List<CustomerDistributionNoteBean> ucr_ls) {
            this.ucr_ls = ucr_ls;
        }

    }


    /**
     * 变更记录
     */
    public static class ChangeNoteBean  implements MultiItemEntity {

        /**
         * The three person beans are separate classes with identical fields and identical null
         * handling; a change made to one is not reflected in the other two.
         */
        private CuFromBean cu_from;
        private CuToBean cu_to;
        private CuInfoBean cu_info;
        private String atime_txt;

        public void setCu_from(CuFromBean cu_from) {
            this.cu_from = cu_from;
        }

        public void setCu_to(CuToBean cu_to) {
            this.cu_to = cu_to;
        }

        /**
         * The nested bean getters return null when unset, unlike the string getters here, so a
         * caller reading a nested name must check the bean first.
         */
        public CuFromBean getCu_from() {
            return cu_from;
        }

        public CuToBean getCu_to() {
            return cu_to;
        }

        /**
         * Null is mapped to empty in the getter as well as the setter, because the field stays
         * null if it is never set or is assigned without the setter; the result can therefore be
         * used without a null check.
         */
        public String getAtime_txt() {
            return atime_txt == null ? "" : atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt == null ? "" : atime_txt;
        }

        public CuInfoBean getCu_info() {
            return cu_info;
        }

        public void setCu_info(CuInfoBean cu_info) {
            this.cu_info = cu_info;
        }

        @Override
        public int getItemType() {
            // Type 6 separates change entries from flow entries; it must stay distinct from the 5
            // returned below and match the layout an adapter registers for it.
            return 6;
        }
    }

    /**
     * Every getter and setter maps null to "", so no accessor here yields null; an empty string
     * can mean either unset or sent empty.
     */
    public static class CuInfoBean {

        private String id;
        private String name;
        private String cellphone;
        private String avatar;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public String getCellphone() {
            return cellphone == null ? "" : cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone == null ? "" : cellphone;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar == null ? "" : avatar;
        }
    }

    /**
     * Same null-to-empty rules as CuInfoBean; held in ChangeNoteBean.cu_from.
     */
    public static class CuFromBean {

        private String id;
        private String name;
        private String cellphone;
        private String avatar;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public String getCellphone() {
            return cellphone == null ? "" : cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone == null ? "" : cellphone;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar == null ? "" : avatar;
        }
    }

    /**
     * Same null-to-empty rules; held in ChangeNoteBean.cu_to.
     */
    public static class CuToBean {

        private String id;
        private String name;
        private String cellphone;
        private String avatar;

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public String getCellphone() {
            return cellphone == null ? "" : cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone == null ? "" : cellphone;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar == null ? "" : avatar;
        }
    }


    /**
     * 客户流向
     */
    public static class CustomerDistributionNoteBean  implements MultiItemEntity {

        /**
         * Unlike the person beans, none of these accessors substitutes for null, so every field
         * reads null until set, and callers handling the strings must guard against it.
         */
        private String id;
        private String cpid;
        private String uid;
        private String customerid;
        private String uid_cp;
        /**
         * The customerid_fN and uid_fN pairs and num_1 to num_3 are parallel but independent
         * strings; nothing here ties one to another, so keeping them consistent falls to whoever
         * sets them.
         */
        private String customerid_f1;
        private String uid_f1;
        private String customerid_f2;
        private String uid_f2;
        private String customerid_f3;
        private String uid_f3;
        /**
         * These counts are strings, so they must be parsed before any arithmetic and may be null
         * or non-numeric.
         */
        private String num_1;
        private String num_2;
        private String num_3;
        private String txt;
        /**
         * Four time strings (atime, etime, timestr, time_str) sit side by side with no conversion
         * between them; setting one does not update the others.
         */
        private String atime;
        private String etime;
        private String timestr;
        private String time_str;
        private String name;
        private String company;
        private String avatar;
        private String cellphone;
        /**
         * The f_ fields are a second name, company and cellphone set stored apart from the plain
         * ones; the two sets are never merged or compared here.
         */
        private String f_name;
        private String f_company;
        private String f_cellphone;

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

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getCustomerid() {
            return customerid;
        }

        public void setCustomerid(String customerid) {
            this.customerid = customerid;
        }

        public String getUid_f1() {
            return uid_f1;
        }

        public void setUid_f1(String uid_f1) {
            this.uid_f1 = uid_f1;
        }

        public String getCustomerid_f1() {
            return customerid_f1;
        }

        public void setCustomerid_f1(String customerid_f1) {
            this.customerid_f1 = customerid_f1;
        }

        public String getUid_f2() {
            return uid_f2;
        }

        public void setUid_f2(String uid_f2) {
            this.uid_f2 = uid_f2;
        }

        public String getCustomerid_f2() {
            return customerid_f2;
        }

        public void setCustomerid_f2(String customerid_f2) {
            this.customerid_f2 = customerid_f2;
        }

        public String getUid_f3() {
            return uid_f3;
        }

        public void setUid_f3(String uid_f3) {
            this.uid_f3 = uid_f3;
        }

        public String getCustomerid_f3() {
            return customerid_f3;
        }

        public void setCustomerid_f3(String customerid_f3) {
            this.customerid_f3 = customerid_f3;
        }

        public String getUid_cp() {
            return uid_cp;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp;
        }

        public String getNum_1() {
            return num_1;
        }

        public void setNum_1(String num_1) {
            this.num_1 = num_1;
        }

        public String getNum_2() {
            return num_2;
        }

        public void setNum_2(String num_2) {
            this.num_2 = num_2;
        }

        public String getNum_3() {
            return num_3;
        }

        public void setNum_3(String num_3) {
            this.num_3 = num_3;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCellphone() {
            return cellphone;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone;
        }

        public String getTime_str() {
            return time_str;
        }

        public void setTime_str(String time_str) {
            this.time_str = time_str;
        }

        public String getF_name() {
            return f_name;
        }

        public void setF_name(String f_name) {
            this.f_name = f_name;
        }

        public String getF_company() {
            return f_company;
        }

        public void setF_company(String f_company) {
            this.f_company = f_company;
        }

        public String getF_cellphone() {
            return f_cellphone;
        }

        public void setF_cellphone(String f_cellphone) {
            this.f_cellphone = f_cellphone;
        }

        @Override
        public int getItemType() {
            // Type 5 must differ from ChangeNoteBean's 6 so a multi-item adapter can pick a layout
            // for each element.
            return 5;
        }
    }

}

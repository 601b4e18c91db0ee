/*
 * Carries a batch of phone entries to save under one ch value. The nested PhoneLsBean has the same
 * ten string fields and null-to-"" accessors as CellPhoneLsEntity. It is a separate type, though,
 * so moving data between the two means copying field by field. ch is normalised, while phone_ls is
 * stored and returned as the same list reference and may be null.
 */
package com.landanex.aimi.business.bean.request.sms;

import java.util.List;

public class CellphoneSaveReq {

    private String ch;

    private List<PhoneLsBean> phone_ls;

    public void setCh(String ch) {
        this.ch = ch == null ? "" : ch;
    }

    public String getCh() {
        return null == ch ? "" : ch;
    }

    /**
     * No copy or default: a null list stays null, and later changes to the passed list show
     * through getPhone_ls.
     */
    public void setPhone_ls(List<PhoneLsBean> phone_ls) {
        this.phone_ls = phone_ls;
    }

    public List<PhoneLsBean> getPhone_ls() {
        return phone_ls;
    }

    /**
     * Static nested, so an entry can be built without an enclosing CellphoneSaveReq instance.
     */
    public static class PhoneLsBean {
        private String id;//站内信id
        private String cellphone;//手机号码
        private String name;//姓名
        private String customerid;//客户id
        private String company;//公司名称
        private String avatar;//头像
        private String gender;//性别
        private String remark;//标签
        private String uid_cp;//账号id
        private String status;//状态

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getId() {
            return null == id ? "" : id;
        }

        public void setCellphone(String cellphone) {
            this.cellphone = cellphone == null ? "" : cellphone;
        }

        public String getCellphone() {
            return null == cellphone ? "" : cellphone;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public String getName() {
            return null == name ? "" : name;
        }

        public void setCompany(String company) {
            this.company = company == null ? "" : company;
        }

        public String getCompany() {
            return null == company ? "" : company;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar == null ? "" : avatar;
        }

        public String getAvatar() {
            return null == avatar ? "" : avatar;
        }

        public void setGender(String gender) {
            this.gender = gender == null ? "" : gender;
        }

        public String getGender() {
            return null == gender ? "" : gender;
        }

        public void setRemark(String remark) {
            this.remark = remark == null ? "" : remark;
        }

        public String getRemark() {
            return null == remark ? "" : remark;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp == null ? "" : uid_cp;
        }

        public String getUid_cp() {
            return null == uid_cp ? "" : uid_cp;
        }

        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        public String getStatus() {
            return null == status ? "" : status;
        }

        /**
         * The customerid accessors come last here but follow the same null-to-"" rule as the rest.
         */
        public void setCustomerid(String customerid) {
            this.customerid = customerid == null ? "" : customerid;
        }

        public String getCustomerid() {
            return null == customerid ? "" : customerid;
        }
    }
}

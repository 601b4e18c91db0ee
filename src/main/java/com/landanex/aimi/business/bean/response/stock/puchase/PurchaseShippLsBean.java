/*
 * Holds one shipping entry from a purchase response plus a client-side selection flag. Every
 * String getter maps null to "" and every String setter stores "" for null, while district_ls and
 * address_ls are kept and returned as given and so may be null.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import com.landanex.aimi.business.bean.response.storehouse.StoreHouseDistrictLsEntity;

import java.util.List;

public class PurchaseShippLsBean {
    private String id;
    private String cpid;
    private String type;
    private String title;
    /**
     * Kept as text, with null turned into "", so code that parses the fee must handle the empty
     * string.
     */
    private String fee;
    private String status;
    private String atime;
    private String etime;
    private StoreHouseDistrictLsEntity district_ls;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getAddress_ls.
     */
    private List<String> address_ls;
    /**
     * Starts false, and only setChecked changes it.
     */
    private boolean isChecked;

    public void setChecked(boolean checked){
        this.isChecked = checked;
    }
    public boolean isChecked(){
        return isChecked;
    }
    public void setId(String id) {
        this.id = null == id ? "" : id;
    }

    public String getId() {
        return null == id ? "" : id;
    }

    public void setCpid(String cpid) {
        this.cpid = null == cpid ? "" : cpid;
    }

    public String getCpid() {
        return null == cpid ? "" : cpid;
    }

    public void setType(String type) {
        this.type = null == type ? "" : type;
    }

    public String getType() {
        return null == type ? "" : type;
    }

    public void setTitle(String title) {
        this.title = null == title ? "" : title;
    }

    public String getTitle() {
        return null == title ? "" : title;
    }

    public void setFee(String fee) {
        this.fee = null == fee ? "" : fee;
    }

    public String getFee() {
        return null == fee ? "" : fee;
    }

    public void setStatus(String status) {
        this.status = null == status ? "" : status;
    }

    public String getStatus() {
        return null == status ? "" : status;
    }

    public void setAtime(String atime) {
        this.atime = null == atime ? "" : atime;
    }

    public String getAtime() {
        return null == atime ? "" : atime;
    }

    public void setEtime(String etime) {
        this.etime = null == etime ? "" : etime;
    }

    public String getEtime() {
        return null == etime ? "" : etime;
    }

    public void setDistrict_ls(StoreHouseDistrictLsEntity district_ls){
        this.district_ls = district_ls;
    }
    public StoreHouseDistrictLsEntity getDistrict_ls() {
        return district_ls;
    }

    public void setAddress_ls(List<String> address_ls){
        this.address_ls = address_ls;
    }
    public List<String> getAddress_ls() {
        return address_ls;
    }
}

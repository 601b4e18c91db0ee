/*
 * Plain shop record with string ids and name plus int flags. Only idyun and name get null-to-empty
 * handling; id and appid0 pass null through unchanged.
 */
package com.landanex.aimi.business.bean.response.sale;

public class SaleCloudShopEntity {
    private String id;
    private String idyun;
    private String name;
    /**
     * An int field defaults to 0 until set, so an unset isSelect reads as 0, and it is kept apart
     * from temp_select.
     */
    private int isSelect;
    private String appid0;
    private int onsale_yd;

    public String getAppid0() {
        return appid0;
    }

    public void setAppid0(String appid0) {
        this.appid0 = appid0;
    }

    public void setOnsale_yd(int onsale_yd) {
        this.onsale_yd = onsale_yd;
    }

    public int getOnsale_yd() {
        return onsale_yd;
    }

    /**
     * Null is stored as "" here and checked again in the getter, so a field that was never set
     * still reads as "".
     */
    public void setIdyun(String idyun) {
        this.idyun = null == idyun ? "" : idyun;
    }

    public String getIdyun() {
        return null == idyun ? "" : idyun;
    }

    public void setName(String name) {
        this.name = null == name ? "" : name;
    }

    public String getName() {
        return null == name ? "" : name;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    // Selection mark of the picker list (1 = picked), kept on the client only.
    private int temp_select;

    public int getTemp_select() {
        return temp_select;
    }

    public void setTemp_select(int temp_select) {
        this.temp_select = temp_select;
    }
}

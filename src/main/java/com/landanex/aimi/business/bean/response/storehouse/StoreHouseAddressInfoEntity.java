/*
 * Holds a flat storehouse address record: addressee, cellphone, address and district strings, the
 * address and district again as string lists, shipp_type, and two party blocks. customer_info and
 * supper_info share the StoreHouseCustomerInfoEntity type, so both are read with the same company
 * and name getters.
 */
package com.landanex.aimi.business.bean.response.storehouse;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StoreHouseAddressInfoEntity implements Serializable {
    private String address;
    /**
     * A list of strings kept next to the single address string; the bean does not build one from
     * the other.
     */
    private List<String> address_ls;
    private String addressee;
    private String cellphone;
    private StoreHouseCustomerInfoEntity customer_info;
    private String district;
    private List<String> district_ls;
    private String shipp_type;
    private StoreHouseCustomerInfoEntity supper_info;

    public String getAddress() {
        return address;
    }

    public List<String> getAddress_ls() {
        return address_ls;
    }

    public String getAddressee() {
        return addressee;
    }

    public String getCellphone() {
        return cellphone;
    }

    public StoreHouseCustomerInfoEntity getCustomer_info() {
        return customer_info;
    }

    public String getDistrict() {
        return district;
    }

    public List<String> getDistrict_ls() {
        return district_ls;
    }

    public String getShipp_type() {
        return shipp_type;
    }

    public StoreHouseCustomerInfoEntity getSupper_info() {
        return supper_info;
    }
}

/*
 * Carries one line of a checkout order list: id, number, quantity and amount as text, plus
 * address, customer and supplier records. The four String accessors replace null with an empty
 * string on both set and get, so they never return null. The three record accessors pass null
 * through unchanged.
 */
package com.landanex.aimi.business.bean.response.storehouse;

public class StoreHouseCheckoutOrderLsEntity {

    private String id;
    private String no;
    private String number;
    private String amount;
    private StoreHouseAddressInfoEntity address;
    private StoreHouseCustomerInfoEntity customer_info;
    private StoreHouseCustomerInfoEntity supper_info;

    /**
     * The getter repeats the null check, so a field still null from construction also reads as
     * empty. For example, getId() on a new instance returns "".
     */
    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setNo(String no) {
        this.no = no == null ? "" : no;
    }

    public String getNo() {
        return no == null ? "" : no;
    }

    public void setNumber(String number) {
        this.number = number == null ? "" : number;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    public void setAmount(String amount) {
        this.amount = amount == null ? "" : amount;
    }

    public String getAmount() {
        return amount == null ? "" : amount;
    }

    public void setAddress(StoreHouseAddressInfoEntity address) {
        this.address = address;
    }

    public StoreHouseAddressInfoEntity getAddress() {
        return address;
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

}

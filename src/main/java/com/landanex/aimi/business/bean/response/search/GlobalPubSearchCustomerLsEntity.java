/*
 * Holds one customer or supplier row from the global search reply and feeds it to a multi-type
 * list adapter, which reads getItemType to pick the row layout. Most accessors hand back the
 * stored value unchanged, so a field that was never set reads null, or 0 for gender. Only ddt, dd
 * and avatar_rel are turned from null into an empty string, both when set and when read.
 */
package com.landanex.aimi.business.bean.response.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.landanex.aimi.business.bean.response.order.CustomerInfoBean;

import java.util.List;

/**
 * Supplier rows also use this class, so customers and suppliers both report item type 3.
 */
public class GlobalPubSearchCustomerLsEntity implements MultiItemEntity {

   private String id;
   private String avatar;
   /**
    * Primitive int, so a row that never had a gender set reads 0, which is outside the listed
    * codes.
    */
   private int gender;//1为男 2为女 3为公司 4为其他
   private String name;
   /**
    * Kept as a string, so compare it with equals against "0", "1" or "2", not as a number.
    */
   private String isold; // 0-新客 1-意向客户 2-成交客户
   /**
    * getTag returns this same list object, so changes made through the getter change this entity;
    * it is null when never set.
    */
   private List<String> tag;
   private String cellphone;
   private String company; // 公司名称
   private String isold_name;
   private String orders; // 订单

   private String province;
   /**
    * Nested type of CustomerInfoBean, stored and returned as given; null when never set.
    */
   private CustomerInfoBean.BankInfoBean bank_info;
   private String city;
   private String area;

   private String money_d;
   private String money_b;
   private String money_q;
   private String sk;
   private String qq;
   private String day_max_times;
   private String jf;
   private String ddt; // 待电话
   private String dd; // 待到店
   private String dd2; // 待回访
   private String title; // 供应商联系人title


   public String getDdt() {
      // Checked again on read because the field starts null until setDdt runs, so a fresh object
      // returns "" rather than null.
      return ddt == null ? "" : ddt;
   }

   public void setDdt(String ddt) {
      // Null is stored as "", so after setDdt(null) the field itself is not null.
      this.ddt = ddt == null ? "" : ddt;
   }

   public String getDd() {
      // Same null-to-empty rule as getDdt: unset or set to null, both read as "".
      return dd == null ? "" : dd;
   }

   public void setDd(String dd) {
      this.dd = dd == null ? "" : dd;
   }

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

   public String getCellphone() {
      return cellphone;
   }

   public void setCellphone(String cellphone) {
      this.cellphone = cellphone;
   }

   public int getGender() {
      return gender;
   }

   public void setGender(int gender) {
      this.gender = gender;
   }

   public String getIsold() {
      return isold;
   }

   public void setIsold(String isold) {
      this.isold = isold;
   }

   public List<String> getTag() {
      return tag;
   }

   public void setTag(List<String> tag) {
      this.tag = tag;
   }

   public String getIsold_name() {
      return isold_name;
   }

   public void setIsold_name(String isold_name) {
      this.isold_name = isold_name;
   }

   public String getCompany() {
      return company;
   }

   public void setCompany(String company) {
      this.company = company;
   }

   public String getOrders() {
      return orders;
   }

   public void setOrders(String orders) {
      this.orders = orders;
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

   public String getTitle() {
      return title;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   /**
    * Like ddt and dd, it is normalised to "" on both write and read, unlike avatar, which may read
    * null.
    */
   private String avatar_rel;

   public void setAvatar_rel(String avatar_rel) {
      this.avatar_rel = avatar_rel == null ? "" : avatar_rel;
   }

   public String getAvatar_rel() {
      return avatar_rel == null ? "" : avatar_rel;
   }

   public String getMoney_d() {
      return money_d;
   }

   public void setMoney_d(String money_d) {
      this.money_d = money_d;
   }

   public CustomerInfoBean.BankInfoBean getBank_info() {
      return bank_info;
   }

   public void setBank_info(CustomerInfoBean.BankInfoBean bank_info) {
      this.bank_info = bank_info;
   }

   public String getMoney_b() {
      return money_b;
   }

   public void setMoney_b(String money_b) {
      this.money_b = money_b;
   }

   public String getMoney_q() {
      return money_q;
   }

   public void setMoney_q(String money_q) {
      this.money_q = money_q;
   }

   public String getDay_max_times() {
      return day_max_times;
   }

   public void setDay_max_times(String day_max_times) {
      this.day_max_times = day_max_times;
   }

   public String getJf() {
      return jf;
   }

   public void setJf(String jf) {
      this.jf = jf;
   }

   public String getSk() {
      return sk;
   }

   public void setSk(String sk) {
      this.sk = sk;
   }

   public String getQq() {
      return qq;
   }

   public void setQq(String qq) {
      this.qq = qq;
   }

   public String getDd2() {
      // Unlike getDd and getDdt, returns null when dd2 was never set or was set to null.
      return dd2;
   }

   public void setDd2(String dd2) {
      this.dd2 = dd2;
   }

   @Override
   public int getItemType() {
      // Fixed view type 3 for every instance, whatever its gender or isold; sale bill rows return
      // 1, so both kinds can share one multi-type adapter list.
      return 3;
   }
}

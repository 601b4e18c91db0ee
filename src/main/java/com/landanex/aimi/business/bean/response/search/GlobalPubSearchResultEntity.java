/*
 * Wraps the global search reply: a status int, a msg string and a DataBean whose typed lists carry
 * each kind of hit, plus a total count. The class only stores what it is given and creates no list
 * by default, so a kind missing from the reply reads null rather than empty, and callers must
 * check before iterating.
 */
package com.landanex.aimi.business.bean.response.search;

import com.landanex.aimi.business.bean.response.finance.FlowInfo_resEntity;
import com.landanex.aimi.business.bean.response.pre.customer.CustomerFollowNoteResEntity;
import com.landanex.aimi.business.bean.response.sale.SaleCloudShopEntity;

import java.util.List;

public class GlobalPubSearchResultEntity {

   /**
    * Primitive, so a reply without a status reads 0.
    */
   private int status;
   private String msg;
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
    * Each getter returns the stored list itself, not a copy; changing it changes this result.
    */
   public static class DataBean {

      /**
       * Elements report item type 1, which keeps them apart from the customer and supplier rows in
       * one adapter.
       */
      private List<GlobalPubSearchSaleBillsLsEntity> ls;// 销售单据列表
      /**
       * Customers and suppliers share one element type, so rows from either list report item type
       * 3 to the adapter.
       */
      private List<GlobalPubSearchCustomerLsEntity> custom_ls;// 客户列表
      private List<GlobalPubSearchCustomerLsEntity> supp_ls;// 供应商列表
      private List<FlowInfo_resEntity> bill_ls;// 单据列表
      private List<GlobalPubHybridSearchGoodLsEntity> goods_ls;// 商品列表
      private List<SaleCloudShopEntity> yd_ls;// 导购列表
      private List<CustomerFollowNoteResEntity> txt_ls;// 评论列表

      public List<CustomerFollowNoteResEntity> getTxt_ls() {
         return txt_ls;
      }

      public void setTxt_ls(List<CustomerFollowNoteResEntity> txt_ls) {
         this.txt_ls = txt_ls;
      }

      /**
       * Primitive count, 0 when absent; it is stored as given and is not computed from the sizes
       * of the lists here.
       */
      private int total;

      public void setTotal(int total) {
         this.total = total;
      }

      public int getTotal() {
         return total;
      }


      public void setLs(List<GlobalPubSearchSaleBillsLsEntity> ls) {
         this.ls = ls;
      }

      public List<GlobalPubSearchSaleBillsLsEntity> getLs() {
         return ls;
      }

      public void setCustom_ls(List<GlobalPubSearchCustomerLsEntity> custom_ls) {
         this.custom_ls = custom_ls;
      }

      public List<GlobalPubSearchCustomerLsEntity> getCustom_ls() {
         return custom_ls;
      }

      public void setSupp_ls(List<GlobalPubSearchCustomerLsEntity> supp_ls) {
         this.supp_ls = supp_ls;
      }

      public List<GlobalPubSearchCustomerLsEntity> getSupp_ls() {
         return supp_ls;
      }

      public List<FlowInfo_resEntity> getBill_ls() {
         return bill_ls;
      }

      public void setBill_ls(List<FlowInfo_resEntity> bill_ls) {
         this.bill_ls = bill_ls;
      }

      public void setGoods_ls(List<GlobalPubHybridSearchGoodLsEntity> goods_ls) {
         this.goods_ls = goods_ls;
      }

      public List<GlobalPubHybridSearchGoodLsEntity> getGoods_ls() {
         return goods_ls;
      }

      public void setYd_ls(List<SaleCloudShopEntity> yd_ls) {
         this.yd_ls = yd_ls;
      }

      public List<SaleCloudShopEntity> getYd_ls() {
         return yd_ls;
      }
   }

}

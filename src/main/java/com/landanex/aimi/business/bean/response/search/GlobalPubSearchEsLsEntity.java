/*
 * Holds a name and code pair from the search reply; both accessors turn null into "", so neither
 * getter returns null.
 */
package com.landanex.aimi.business.bean.response.search;

public class GlobalPubSearchEsLsEntity {

   private String name;
   private String code;

   public void setName(String name) {
      this.name = name == null ? "" : name;
   }

   public String getName() {
      return name == null ? "" : name;
   }

   public void setCode(String code) {
      this.code = code == null ? "" : code;
   }

   public String getCode() {
      return code == null ? "" : code;
   }

}

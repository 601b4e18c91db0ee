/*
 * Holds one title from the search reply; null is stored and returned as an empty string.
 */
package com.landanex.aimi.business.bean.response.search;

public class GlobalPubSearchObjTypeLsEntity {

   private String title;

   public void setTitle(String title) {
      this.title = title == null ? "" : title;
   }

   public String getTitle() {
      return title == null ? "" : title;
   }
}

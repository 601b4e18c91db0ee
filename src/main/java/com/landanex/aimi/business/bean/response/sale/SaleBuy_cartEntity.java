/*
 * Declares no fields or methods, so its instances carry no state.
 */
package com.landanex.aimi.business.bean.response.sale;

public class SaleBuy_cartEntity {

}

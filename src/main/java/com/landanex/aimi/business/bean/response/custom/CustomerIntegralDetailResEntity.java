/*
 * Declares a response class with no fields or methods, so an instance carries no data.
 */
package com.landanex.aimi.business.bean.response.custom;

public class CustomerIntegralDetailResEntity {
}

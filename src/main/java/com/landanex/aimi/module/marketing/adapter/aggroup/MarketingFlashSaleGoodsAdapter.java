/*
 * Declares a class with no fields or methods.
 */
package com.landanex.aimi.module.marketing.adapter.aggroup;

public class MarketingFlashSaleGoodsAdapter {
}

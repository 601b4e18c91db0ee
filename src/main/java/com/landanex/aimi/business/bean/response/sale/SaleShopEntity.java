/*
 * Wraps a shop list response: an int status, a message mapped from null to "", and a list of
 * SaleShopLsEntity that stays null until setData is called.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.util.List;

public class SaleShopEntity {
	private int status;
	private String msg;
	private List<SaleShopLsEntity> data;

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setMsg(String msg) {
		this.msg = null == msg ? "" : msg;
	}

	public String getMsg() {
		return null == msg ? "" : msg;
	}

	public void setData(List<SaleShopLsEntity> data) {
		this.data = data;
	}

	public List<SaleShopLsEntity> getData() {
		return data;
	}
}

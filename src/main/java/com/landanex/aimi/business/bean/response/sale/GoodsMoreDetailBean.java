/*
 * Holds one tab entry: a title, a status string, an id and a nested GoodsMoreDetailChildBean. It
 * implements Serializable, so it can go through Java serialization together with its fields.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;

public class GoodsMoreDetailBean implements Serializable {
	private String tabTitle;
	private String tabStatus;
	private GoodsMoreDetailChildBean desc;
	private String id;

	public GoodsMoreDetailChildBean getDesc() {
		return desc;
	}

	public void setDesc(GoodsMoreDetailChildBean desc) {
		this.desc = desc;
	}

	/**
	 * Both accessors map null to "", so getId never returns null, while the other three getters
	 * return whatever was stored.
	 */
	public String getId() {
		return null == id ? "" : id;
	}

	public void setId(String id) {
		this.id = null == id ? "" : id;
	}

	public String getTabTitle() {
		return tabTitle;
	}

	public void setTabTitle(String tabTitle) {
		this.tabTitle = tabTitle;
	}

	public String getTabStatus() {
		return tabStatus;
	}

	public void setTabStatus(String tabStatus) {
		this.tabStatus = tabStatus;
	}

}

/*
 * Pairs a spec name with a double count.
 */
package com.landanex.aimi.business.bean.response.sale;

public class SpecItemEntity {
	private String specName;

	private double msgCounts;

	/**
	 * The constructor stores specName without the null guard, but getSpecName still returns "" for
	 * a null name.
	 */
	public SpecItemEntity(String specName, double msgCounts) {
		this.specName = specName;
		this.msgCounts = msgCounts;
	}

	public void setSpecName(String specName) {
		this.specName = null == specName ? "" : specName;
	}

	public String getSpecName() {
		return null == specName ? "" : specName;
	}

	public void setMsgCounts(double msgCounts) {
		this.msgCounts = msgCounts;
	}

	public double getMsgCounts() {
		return msgCounts;
	}
}

/*
 * Carries one discount entry of a table as four Double values. Gson reads them from keys literally
 * named getTotalAmount, getPercentage, getAmount and getDiscountNo.
 */
package com.ixlelor.data.models.addedProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The class is Serializable so that TableInfo, which holds a List of these entries, can itself be
 * serialized.
 */
public class Discount implements Serializable {
	@SerializedName("getTotalAmount")
	@Expose
	private Double getTotalAmount;
	@SerializedName("getPercentage")
	@Expose
	private Double getPercentage;
	@SerializedName("getAmount")
	@Expose
	private Double getAmount;
	@SerializedName("getDiscountNo")
	@Expose
	private Double getDiscountNo;

	/**
	 * The getter names repeat the get prefix because the field names already begin with it.
	 */
	public Double getGetTotalAmount() {
		return getTotalAmount;
	}

	public void setGetTotalAmount(Double getTotalAmount) {
		this.getTotalAmount = getTotalAmount;
	}

	public Double getGetPercentage() {
		return getPercentage;
	}

	public void setGetPercentage(Double getPercentage) {
		this.getPercentage = getPercentage;
	}

	public Double getGetAmount() {
		return getAmount;
	}

	public void setGetAmount(Double getAmount) {
		this.getAmount = getAmount;
	}

	public Double getGetDiscountNo() {
		return getDiscountNo;
	}

	public void setGetDiscountNo(Double getDiscountNo) {
		this.getDiscountNo = getDiscountNo;
	}
}

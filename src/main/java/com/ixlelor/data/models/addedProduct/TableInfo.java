/*
 * Holds the header of a table as Gson reads it: the guest count, name, id, waiter name, start date
 * and a list of Discount entries. The class is Serializable, and so is Discount, so Response can
 * serialize it.
 */
package com.ixlelor.data.models.addedProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TableInfo implements Serializable {
	private static final long serialVersionUID = -5654637162523054326L;
	@SerializedName("guestCount")
	@Expose
	private Integer guestCount;
	@SerializedName("tableName")
	@Expose
	private String tableName;
	@SerializedName("waiterName")
	@Expose
	private String waiterName;
	/**
	 * The list is null when the key is absent, so callers must check it before iterating.
	 */
	@SerializedName("discounts")
	@Expose
	private List<Discount> discounts = null;
	@SerializedName("tableID")
	@Expose
	private Integer tableID;
	/**
	 * The start date is kept as the raw string from the JSON and is not parsed here, so any format
	 * check is left to the reader.
	 */
	@SerializedName("tableStartDate")
	@Expose
	private String tableStartDate;

	public Integer getGuestCount() {
		return guestCount;
	}

	public void setGuestCount(Integer guestCount) {
		this.guestCount = guestCount;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public String getWaiterName() {
		return waiterName;
	}

	public void setWaiterName(String waiterName) {
		this.waiterName = waiterName;
	}

	public List<Discount> getDiscounts() {
		return discounts;
	}

	public void setDiscounts(List<Discount> discounts) {
		this.discounts = discounts;
	}

	public Integer getTableID() {
		return tableID;
	}

	public void setTableID(Integer tableID) {
		this.tableID = tableID;
	}

	public String getTableStartDate() {
		return tableStartDate;
	}

	public void setTableStartDate(String tableStartDate) {
		this.tableStartDate = tableStartDate;
	}

	/**
	 * The method is static, so it reports the class constant and needs no instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}

/*
 * Forms the request body that Gson serializes when products are sent for a table. It holds a table
 * number, a waiter id, a person count, a printer id, a new-table marker and the list of
 * RequestProduct lines. The caller fills it through setters before serialization, and the class
 * checks nothing.
 */
package com.ixlelor.data.models.addedProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestAddProductsList {

	/**
	 * The marker is a String rather than a boolean, so whatever text is set is sent as it is.
	 */
	@SerializedName("isNewTable")
	@Expose
	private String isNewTable;

	@SerializedName("tableNo")
	@Expose
	private String tableNo;

	@SerializedName("waiterID")
	@Expose
	private Integer waiterID;

	/**
	 * The field requestProducts is written under the key products.
	 */
	@SerializedName("products")
	@Expose
	private List<RequestProduct> requestProducts;

	@SerializedName("personCount")
	@Expose
	private String personCount;

	@SerializedName("printerId")
	@Expose
	private Integer printerId;

	public String getIsNewTable() {
		return isNewTable;
	}

	public void setIsNewTable(String isNewTable) {
		this.isNewTable = isNewTable;
	}

	public String getTableNo() {
		return tableNo;
	}

	public void setTableNo(String tableNo) {
		this.tableNo = tableNo;
	}

	public Integer getWaiterID() {
		return waiterID;
	}

	public void setWaiterID(Integer waiterID) {
		this.waiterID = waiterID;
	}

	public List<RequestProduct> getRequestProducts() {
		return requestProducts;
	}

	public void setRequestProducts(List<RequestProduct> requestProducts) {
		this.requestProducts = requestProducts;
	}

	public String getPersonCount() {
		return personCount;
	}

	public void setPersonCount(String personCount) {
		this.personCount = personCount;
	}

	public Integer getPrinterId() {
		return printerId;
	}

	public void setPrinterId(Integer printerId) {
		this.printerId = printerId;
	}
}

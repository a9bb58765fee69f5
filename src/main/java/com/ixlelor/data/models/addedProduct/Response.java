/*
 * Wraps a JSON payload for a table: a list of AddedProduct lines under the key products and a
 * TableInfo under the key tableInfo. The class is Serializable, and both held types are too, so
 * Java serialization can pass it through whole.
 */
package com.ixlelor.data.models.addedProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Response implements Serializable {
	private static final long serialVersionUID = -8925052911774413236L;
	@Expose
	@SerializedName("products")
	private List<AddedProduct> addedProducts = null;
	@Expose
	@SerializedName("tableInfo")
	private TableInfo tableInfo;

	public List<AddedProduct> getAddedProducts() {
		return addedProducts;
	}

	public void setAddedProducts(List<AddedProduct> addedProducts) {
		this.addedProducts = addedProducts;
	}

	public TableInfo getTableInfo() {
		return tableInfo;
	}

	public void setTableInfo(TableInfo tableInfo) {
		this.tableInfo = tableInfo;
	}
}

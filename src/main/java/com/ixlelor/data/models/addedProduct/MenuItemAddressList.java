/*
 * Pairs a col2 value with an Integer address, and Gson maps both under keys equal to their field
 * names. The class has no logic beyond its accessors.
 */
package com.ixlelor.data.models.addedProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuItemAddressList implements Cloneable {

	@SerializedName("col2")
	@Expose
	private Integer col2;
	@SerializedName("address")
	@Expose
	private Integer address;

	public Integer getCol2() {
		return col2;
	}

	public void setCol2(Integer col2) {
		this.col2 = col2;
	}

	public Integer getAddress() {
		return address;
	}

	public void setAddress(Integer address) {
		this.address = address;
	}
}

/*
 * Builds one chosen menu option for an outgoing request: how many were picked, the option's id and
 * its price, the last two as text. It has setters only.
 */
package com.ixlelor.data.models.addedProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestSubMenuItem {

	@SerializedName("itemCount")
	@Expose
	private Integer itemCount;

	@SerializedName("itemId")
	@Expose
	private String itemId;

	@SerializedName("price")
	@Expose
	private String price;

	public void setItemCount(Integer itemCount) {
		this.itemCount = itemCount;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public void setPrice(String price) {
		this.price = price;
	}
}

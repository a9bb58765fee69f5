/*
 * Wraps the reply's single "response" object; getResponse returns null when the JSON lacks that
 * key.
 */
package com.ixlelor.data.models.addedProduct;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseAddedProduct {

	@SerializedName("response")
	@Expose
	private Response response;

	public Response getResponse() {
		return response;
	}
}

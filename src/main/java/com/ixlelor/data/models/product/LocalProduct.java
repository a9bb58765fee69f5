/*
 * Wraps a list of Product objects under the key "productList" with a getter and setter, so the
 * whole list is carried as one JSON object.
 */
package com.ixlelor.data.models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlelor.data.models.RestaurantConfig.Product;

import java.util.List;

public class LocalProduct {

    @SerializedName("productList")
    @Expose
    private List<Product> productList;

    public List<Product> getProductList() {
        return productList;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }
}

/*
 * Request callback whose success method also receives an IGetRequest alongside the JsonObject.
 */
package com.ixlelor.listener.request;

import com.google.gson.JsonObject;

public interface IGetRequest {
    public  void onSuccess(JsonObject jsonObject,IGetRequest iGetRequest);
    public void onError(String error);
}

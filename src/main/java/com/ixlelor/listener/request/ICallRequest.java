/*
 * Callback for a request that yields either a Gson JsonObject or an error message.
 */
package com.ixlelor.listener.request;

import com.google.gson.JsonObject;

public interface ICallRequest {
    public void onSuccess(JsonObject jsonObject);

    public void onError(String error);
}

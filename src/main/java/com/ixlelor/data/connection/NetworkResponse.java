/*
 * Callback each NetworkRequest method passes on for a JSON result or error text.
 */
package com.ixlelor.data.connection;

import com.google.gson.JsonObject;

public interface NetworkResponse {
    public void onSuccess(JsonObject response);

    public void onError(String error);
}

/*
 * Callback with a no-argument success and an error carrying a message.
 */
package com.ixlelor.data.connection;

public interface AddToBasketResponse {
    void onSuccess();

    void onError(String message);
}

/*
 * Callback delivering a string colour code on success, or an error message.
 */
package com.ixlelor.data.connection;

public interface ColorResponse {
    void onSuccess(String colorCode);

    void onError(String message);
}

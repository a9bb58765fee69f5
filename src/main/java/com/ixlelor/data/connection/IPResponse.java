/*
 * Callback delivering one string on success, or an error message otherwise.
 */
package com.ixlelor.data.connection;

public interface IPResponse {
    void onSuccess(String color);

    void onError(String message);
}

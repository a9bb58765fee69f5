/*
 * Maps the "params" object of a socket message: where it came from and the message text, both
 * strings and null when absent.
 */
package com.ixlelor.data.models.webSocket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OnMessageParams {

    @SerializedName("comingFrom")
    @Expose
    private String comingFrom;
    @SerializedName("message")
    @Expose
    private String message;

    public String getComingFrom() {
        return comingFrom;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Maps one socket message: an action string and its "params" object, which lands in
 * onMessageParams even though the JSON key is named differently.
 */
package com.ixlelor.data.models.webSocket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseWebSocket {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("params")
    @Expose
    private OnMessageParams onMessageParams;

    public String getAction() {
        return action;
    }

    public OnMessageParams getOnMessageParams() {
        return onMessageParams;
    }
}

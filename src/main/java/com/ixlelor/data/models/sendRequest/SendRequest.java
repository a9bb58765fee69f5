/*
 * Maps a reply shaped as {"request":{"requestId":...}} and exposes the id as text; either level is
 * null when missing from the JSON.
 */
package com.ixlelor.data.models.sendRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendRequest {

    @SerializedName("request")
    @Expose
    private Request request;

    public Request getRequest() {
        return request;
    }

    public static class Request {
        @SerializedName("requestId")
        @Expose
        private String requestId;

        public String getRequestId() {
            return requestId;
        }
    }
}

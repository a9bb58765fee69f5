package com.ixlelor.data.models.sendRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Same as SendRequest, but the login request id is a list of strings.
 */
public class SendRequestLogin {

    @SerializedName("request")
    @Expose
    private Request request;

    public Request getRequest() {
        return request;
    }

    public static class Request {
        @SerializedName("requestId")
        @Expose
        private List<String> requestId;

        public List<String> getRequestId() {
            return requestId;
        }
    }
}

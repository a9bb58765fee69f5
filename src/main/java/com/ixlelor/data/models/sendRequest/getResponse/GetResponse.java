/*
 * Maps a reply whose "response" object holds a status string "stat" and a free-form "resp" object,
 * which callers read through the nested getters.
 */
package com.ixlelor.data.models.sendRequest.getResponse;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetResponse {

    @SerializedName("response")
    @Expose
    private Response response;

    public Response getResponse() {
        return response;
    }

    public static class Response {
        /**
         * A string, so "0" reads back as "0" (a number would print as "0.0").
         */
        @SerializedName("stat")
        @Expose
        private String stat;
        /**
         * Kept as a raw JsonObject, so its shape is not fixed here and callers pick out its
         * members themselves.
         */
        @SerializedName("resp")
        @Expose
        private JsonObject resp;

        public String getStat() {
            return stat;
        }

        public JsonObject getResp() {
            return resp;
        }
    }
}

/*
 * Maps the reply's "lisanceDetail" object to a LisanceDetail; getLisanceDetail returns null if the
 * key is absent.
 */
package com.ixlelor.data.models.lisance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseLisanceDetail {

    @SerializedName("lisanceDetail")
    @Expose
    private LisanceDetail lisanceDetail;

    public LisanceDetail getLisanceDetail() {
        return lisanceDetail;
    }
}

/*
 * Maps one payment method from the configuration JSON to an id, a name, a media id and a maximum
 * pay value. It only stores values.
 */
package com.ixlelor.data.models.RestaurantConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentType {

    @SerializedName("paymentTypeId")
    @Expose
    private Integer paymentTypeId;
    /**
     * The maximum pay value arrives as a string, so callers must parse it before comparing
     * amounts; it may be null or non-numeric.
     */
    @SerializedName("paymentTypeMaxPayValue")
    @Expose
    private String paymentTypeMaxPayValue;
    @SerializedName("paymentTypeName")
    @Expose
    private String paymentTypeName;
    /**
     * mediaId is an Integer like the id, so an absent key leaves null and unboxing it throws.
     */
    @SerializedName("mediaId")
    @Expose
    private Integer mediaId;

    public Integer getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(Integer paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public String getPaymentTypeMaxPayValue() {
        return paymentTypeMaxPayValue;
    }

    public void setPaymentTypeMaxPayValue(String paymentTypeMaxPayValue) {
        this.paymentTypeMaxPayValue = paymentTypeMaxPayValue;
    }

    public String getPaymentTypeName() {
        return paymentTypeName;
    }

    public void setPaymentTypeName(String paymentTypeName) {
        this.paymentTypeName = paymentTypeName;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    public void setMediaId(Integer mediaId) {
        this.mediaId = mediaId;
    }

}

/*
 * Single callback that receives a chosen PaymentType together with an int price.
 */
package com.ixlelor.listener;

import com.ixlelor.data.models.RestaurantConfig.PaymentType;

public interface PaymentTypeAdapterClickListener {

    void onClickPaymentTypetItem(PaymentType paymentType, int price);

}

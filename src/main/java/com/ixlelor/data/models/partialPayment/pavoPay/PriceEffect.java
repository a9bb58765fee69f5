package com.ixlelor.data.models.partialPayment.pavoPay;

/**
 * Carried by PavoPaymentRequest; the app sets no price effect.
 */
public class PriceEffect {
}

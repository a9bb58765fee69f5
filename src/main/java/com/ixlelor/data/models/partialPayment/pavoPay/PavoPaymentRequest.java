/*
 * Holds the JSON body of a payment request that Gson maps from the SerializedName keys, nesting
 * lists of ExternalPayment, PaymentInformation and AddedSaleItem objects together with a
 * PriceEffect, prices, a referring app, a document type and notification settings. Callers fill it
 * through the setters. It does no validation or totalling, so grossPrice and totalPrice are
 * whatever the caller set and are not checked against the item list.
 */
package com.ixlelor.data.models.partialPayment.pavoPay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PavoPaymentRequest {

    /**
     * Setters for the list fields store the given list itself, not a copy, so changes made to that
     * list after setting still show up when the request is serialized.
     */
    @SerializedName("ExternalPayments")
    @Expose
    private List<ExternalPayment> externalPayments;
    @SerializedName("PaymentInformations")
    @Expose
    private List<PaymentInformation> paymentInformations;
    @SerializedName("PriceEffect")
    @Expose
    private PriceEffect priceEffect;
    @SerializedName("MainDocumentType")
    @Expose
    private Integer mainDocumentType;
    @SerializedName("RefererAppVersion")
    @Expose
    private String refererAppVersion;
    @SerializedName("RefererApp")
    @Expose
    private String refererApp;
    @SerializedName("GrossPrice")
    @Expose
    private Double grossPrice;
    @SerializedName("TotalPrice")
    @Expose
    private Double totalPrice;
    /**
     * The notification flags are boxed Booleans, so each has three states: true, false, or null
     * when never set.
     */
    @SerializedName("SendPhoneNotification")
    @Expose
    private Boolean sendPhoneNotification;
    @SerializedName("SendEMailNotification")
    @Expose
    private Boolean sendEMailNotification;
    /**
     * The phone and e-mail strings are independent of the flags above; nothing here requires a
     * phone number when sendPhoneNotification is true.
     */
    @SerializedName("NotificationPhone")
    @Expose
    private String notificationPhone;
    @SerializedName("NotificationEmail")
    @Expose
    private String notificationEmail;
    @SerializedName("AddedSaleItems")
    @Expose
    private List<AddedSaleItem> addedSaleItems;
    /**
     * Boxed as well, so leaving it unset differs from setting false once null fields are dropped
     * from the JSON.
     */
    @SerializedName("ShowCreditCardMenu")
    @Expose
    private Boolean showCreditCardMenu;

    /**
     * Unlike the other flags this is a primitive boolean, so it is never null: a request that
     * never calls setAskCustomer still carries false for AskCustomer.
     */
    @SerializedName("AskCustomer")
    @Expose
    private boolean askCustomer;

    public List<ExternalPayment> getExternalPayments() {
        return externalPayments;
    }

    public void setExternalPayments(final List<ExternalPayment> externalPayments) {
        this.externalPayments = externalPayments;
    }

    public List<PaymentInformation> getPaymentInformations() {
        return paymentInformations;
    }

    public void setPaymentInformations(final List<PaymentInformation> paymentInformations) {
        this.paymentInformations = paymentInformations;
    }

    public PriceEffect getPriceEffect() {
        return priceEffect;
    }

    public void setPriceEffect(final PriceEffect priceEffect) {
        this.priceEffect = priceEffect;
    }

    public Integer getMainDocumentType() {
        return mainDocumentType;
    }

    public void setMainDocumentType(final Integer mainDocumentType) {
        this.mainDocumentType = mainDocumentType;
    }

    public String getRefererAppVersion() {
        return refererAppVersion;
    }

    public void setRefererAppVersion(final String refererAppVersion) {
        this.refererAppVersion = refererAppVersion;
    }

    public String getRefererApp() {
        return refererApp;
    }

    public void setRefererApp(final String refererApp) {
        this.refererApp = refererApp;
    }

    public Double getGrossPrice() {
        return grossPrice;
    }

    public void setGrossPrice(final Double grossPrice) {
        this.grossPrice = grossPrice;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(final Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Boolean getSendPhoneNotification() {
        return sendPhoneNotification;
    }

    public void setSendPhoneNotification(final Boolean sendPhoneNotification) {
        this.sendPhoneNotification = sendPhoneNotification;
    }

    public Boolean getSendEMailNotification() {
        return sendEMailNotification;
    }

    public void setSendEMailNotification(final Boolean sendEMailNotification) {
        this.sendEMailNotification = sendEMailNotification;
    }

    public String getNotificationPhone() {
        return notificationPhone;
    }

    public void setNotificationPhone(final String notificationPhone) {
        this.notificationPhone = notificationPhone;
    }

    public String getNotificationEmail() {
        return notificationEmail;
    }

    public void setNotificationEmail(final String notificationEmail) {
        this.notificationEmail = notificationEmail;
    }

    public List<AddedSaleItem> getAddedSaleItems() {
        return addedSaleItems;
    }

    public void setAddedSaleItems(final List<AddedSaleItem> addedSaleItems) {
        this.addedSaleItems = addedSaleItems;
    }

    public Boolean getShowCreditCardMenu() {
        return showCreditCardMenu;
    }

    public void setShowCreditCardMenu(final Boolean showCreditCardMenu) {
        this.showCreditCardMenu = showCreditCardMenu;
    }

    public boolean isAskCustomer() {
        return askCustomer;
    }

    public void setAskCustomer(final boolean askCustomer) {
        this.askCustomer = askCustomer;
    }
}

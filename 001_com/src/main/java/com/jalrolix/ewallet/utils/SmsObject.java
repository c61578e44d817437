/*
 * Carries the data for one SMS as plain strings: receiving number, type, receiver, preferred
 * language and currency details. Values are stored exactly as set, and only the preferred-language
 * getter changes what it returns.
 */
package com.jalrolix.ewallet.utils;

public class SmsObject {

    private String Msisdn;
    private String SmsType;
    private String ReceiverObject;
    private String PreferredLanguage;
    private String CurrencySymbol;
    private String CurrencyDecimal;
    private String CurrencyNumCode;

    public String getMsisdn() {
        return Msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.Msisdn = msisdn;
    }

    /**
     * Upper-cases the stored value on each read using the default locale, so "en" comes back as
     * "EN". A null value stays null rather than throwing.
     */
    public String getPreferredLanguage() {
        return PreferredLanguage == null ? null : PreferredLanguage.toUpperCase();
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.PreferredLanguage = preferredLanguage;
    }

    public String getCurrencyDecimal() {
        return CurrencyDecimal;
    }

    /**
     * Currency decimal and numeric code are kept as strings, so no numeric range or format is
     * checked here.
     */
    public void setCurrencyDecimal(String CurrencyDecimal) {
        this.CurrencyDecimal = CurrencyDecimal;
    }

    public String getCurrencyNumCode() {
        return CurrencyNumCode;
    }

    public void setCurrencyNumCode(String CurrencyNumCode) {
        this.CurrencyNumCode = CurrencyNumCode;
    }

    public String getSmsType() {
        return SmsType;
    }

    public void setSmsType(String SmsType) {
        this.SmsType = SmsType;
    }

    public String getReceiverObject() {
        return ReceiverObject;
    }

    public void setReceiverObject(String ReceiverObject) {
        this.ReceiverObject = ReceiverObject;
    }

    public String getCurrencySymbol() {
        return CurrencySymbol;
    }

    public void setCurrencySymbol(String CurrencySymbol) {
        this.CurrencySymbol = CurrencySymbol;
    }

}

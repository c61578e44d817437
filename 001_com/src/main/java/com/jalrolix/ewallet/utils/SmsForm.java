/*
 * Holds the details of one transaction and its parties for use in message building: bank and
 * business fields, money values as text, the transaction id, time and description, and three
 * account groups (from, to, carried), each with id, name, code, phone, balance and language. It
 * also carries a list of SmsObject entries and some contact and service strings. Data moves only
 * through the paired setters and getters, and nothing is computed, checked or ordered here. A
 * caller fills an instance and later reads it back, and any field left unset reads back as null.
 */
package com.jalrolix.ewallet.utils;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null, including the
 * Long ids and balances, which throw NullPointerException if auto-unboxed to long before being
 * set. There is no equals or hashCode override, so two forms with the same contents are unequal
 * under equals.
 */
public class SmsForm {

    /**
     * Fields with no access modifier are package-private: code in com.jalrolix.ewallet.utils can
     * read or assign them directly without the setters, while the private fields further down can
     * only be reached through their accessors.
     */
    String BankAccountId;
    String BankAccountName;
    String BankName;
    String BankCode;
    String Reason;
    String BusinessCode;
    String BusinessName;
    String LipaNumber;
    String StaffName;
    /**
     * Money values are stored exactly as given with no parsing or rounding, so "1000.5" and
     * "1,000.50" are kept as different strings, and formatting is up to whoever fills the form.
     */
    String Amount;
    String Fee;
    String Commission;
    String Discount;
    String RevenueShare;
    String TransactionId;
    String TransactionTime;
    String TransactionDescription;
    /**
     * The from, to and carried groups mirror each other field for field. Their ids and balances
     * are Long objects rather than long, so null stays distinguishable from zero.
     */
    Long FromAccId;
    String FromAccName;
    String FromAccCode;
    String FromAccPhone;
    Long FromAccBalance;
    private String FromAccLanguage;

    Long ToAccId;
    String ToAccName;
    String ToAccCode;
    String ToAccPhone;
    Long ToAccBalance;
    private String ToAccLanguage;

    Long CarriedAccId;
    String CarriedAccName;
    String CarriedAccCode;
    String CarriedAccPhone;
    Long CarriedAccBalance;
    private String CarriedAccLanguage;

    /**
     * These String balances are separate from the Long FromAccBalance and ToAccBalance. Setting
     * one never updates the other, so after setFromAccBalance(5000L) alone, getFromBalance() still
     * returns null.
     */
    private String FromBalance;
    private String ToBalance;
    private String tokenCode;
    /**
     * The list is stored and returned by reference, so it is shared with whoever passed it in.
     */
    private List<SmsObject> lstSmsObject;

    /**
     * Stored as given, with no check that it names a known locale.
     */
    private String LocaleKey;

    /**
     * These three are free-form strings with no format check, and they default to null like every
     * other field.
     */
    private String CSCNo;
    private String AgentSupportNo;
    private String ServiceName;

    public String getRevenueShare() {
        return RevenueShare;
    }

    public void setRevenueShare(String RevenueShare) {
        this.RevenueShare = RevenueShare;
    }

    public String getTokenCode() {
        return tokenCode;
    }

    public void setTokenCode(String tokenCode) {
        this.tokenCode = tokenCode;
    }

    public String getTransactionTime() {
        return TransactionTime;
    }

    public void setTransactionTime(String TransactionTime) {
        this.TransactionTime = TransactionTime;
    }

    public String getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(String TransactionId) {
        this.TransactionId = TransactionId;
    }

    public String getBankAccountId() {
        return BankAccountId;
    }

    public void setBankAccountId(String BankAccountId) {
        this.BankAccountId = BankAccountId;
    }

    public String getBankAccountName() {
        return BankAccountName;
    }

    public void setBankAccountName(String BankAccountName) {
        this.BankAccountName = BankAccountName;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getBankCode() {
        return BankCode;
    }

    public void setBankCode(String BankCode) {
        this.BankCode = BankCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getBusinessCode() {
        return BusinessCode;
    }

    public void setBusinessCode(String BusinessCode) {
        this.BusinessCode = BusinessCode;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String BusinessName) {
        this.BusinessName = BusinessName;
    }

    public String getLipaNumber() {
        return LipaNumber;
    }

    public void setLipaNumber(String LipaNumber) {
        this.LipaNumber = LipaNumber;
    }

    public String getStaffName() {
        return StaffName;
    }

    public void setStaffName(String StaffName) {
        this.StaffName = StaffName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getFee() {
        return Fee;
    }

    public void setFee(String Fee) {
        this.Fee = Fee;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String Discount) {
        this.Discount = Discount;
    }

    public String getCommission() {
        return Commission;
    }

    public void setCommission(String Commission) {
        this.Commission = Commission;
    }

    /**
     * Returns the boxed Long, so a caller that assigns the result to a long before setFromAccId
     * was called gets a NullPointerException.
     */
    public Long getFromAccId() {
        return FromAccId;
    }

    public void setFromAccId(Long FromAccId) {
        this.FromAccId = FromAccId;
    }

    public String getFromAccName() {
        return FromAccName;
    }

    public void setFromAccName(String FromAccName) {
        this.FromAccName = FromAccName;
    }

    public String getFromAccCode() {
        return FromAccCode;
    }

    public void setFromAccCode(String FromAccCode) {
        this.FromAccCode = FromAccCode;
    }

    public String getFromAccPhone() {
        return FromAccPhone;
    }

    public void setFromAccPhone(String FromAccPhone) {
        this.FromAccPhone = FromAccPhone;
    }

    /**
     * Returns the Long balance as stored. Nothing relates it to FromBalance, Amount or Fee, so any
     * arithmetic between them is the caller's job.
     */
    public Long getFromAccBalance() {
        return FromAccBalance;
    }

    public void setFromAccBalance(Long FromAccBalance) {
        this.FromAccBalance = FromAccBalance;
    }

    public Long getToAccId() {
        return ToAccId;
    }

    public void setToAccId(Long ToAccId) {
        this.ToAccId = ToAccId;
    }

    public String getToAccName() {
        return ToAccName;
    }

    public void setToAccName(String ToAccName) {
        this.ToAccName = ToAccName;
    }

    public String getToAccCode() {
        return ToAccCode;
    }

    public void setToAccCode(String ToAccCode) {
        this.ToAccCode = ToAccCode;
    }

    public String getToAccPhone() {
        return ToAccPhone;
    }

    public void setToAccPhone(String ToAccPhone) {
        this.ToAccPhone = ToAccPhone;
    }

    public Long getToAccBalance() {
        return ToAccBalance;
    }

    public void setToAccBalance(Long ToAccBalance) {
        this.ToAccBalance = ToAccBalance;
    }

    public Long getCarriedAccId() {
        return CarriedAccId;
    }

    public void setCarriedAccId(Long CarriedAccId) {
        this.CarriedAccId = CarriedAccId;
    }

    public String getCarriedAccName() {
        return CarriedAccName;
    }

    public void setCarriedAccName(String CarriedAccName) {
        this.CarriedAccName = CarriedAccName;
    }

    public String getCarriedAccCode() {
        return CarriedAccCode;
    }

    public void setCarriedAccCode(String CarriedAccCode) {
        this.CarriedAccCode = CarriedAccCode;
    }

    public String getCarriedAccPhone() {
        return CarriedAccPhone;
    }

    public void setCarriedAccPhone(String CarriedAccPhone) {
        this.CarriedAccPhone = CarriedAccPhone;
    }

    public Long getCarriedAccBalance() {
        return CarriedAccBalance;
    }

    public void setCarriedAccBalance(Long CarriedAccBalance) {
        this.CarriedAccBalance = CarriedAccBalance;
    }

    public String getTransactionDescription() {
        return TransactionDescription;
    }

    public void setTransactionDescription(String TransactionDescription) {
        this.TransactionDescription = TransactionDescription;
    }

    public String getFromAccLanguage() {
        return FromAccLanguage;
    }

    public void setFromAccLanguage(String FromAccLanguage) {
        this.FromAccLanguage = FromAccLanguage;
    }

    public String getToAccLanguage() {
        return ToAccLanguage;
    }

    public void setToAccLanguage(String ToAccLanguage) {
        this.ToAccLanguage = ToAccLanguage;
    }

    public String getCarriedAccLanguage() {
        return CarriedAccLanguage;
    }

    public void setCarriedAccLanguage(String CarriedAccLanguage) {
        this.CarriedAccLanguage = CarriedAccLanguage;
    }

    public String getFromBalance() {
        return FromBalance;
    }

    public void setFromBalance(String FromBalance) {
        this.FromBalance = FromBalance;
    }

    public String getToBalance() {
        return ToBalance;
    }

    public void setToBalance(String ToBalance) {
        this.ToBalance = ToBalance;
    }

    /**
     * Returns the same list instance that was set, not a copy: adding to or clearing the returned
     * list changes what every later reader of this form sees.
     */
    public List<SmsObject> getLstSmsObject() {
        return lstSmsObject;
    }

    /**
     * Keeps the caller's list reference, so changes the caller makes to that list afterwards show
     * through getLstSmsObject. Passing null stores null.
     */
    public void setLstSmsObject(List<SmsObject> lstSmsObject) {
        this.lstSmsObject = lstSmsObject;
    }

    public String getLocaleKey() {
        return LocaleKey;
    }

    /**
     * The parameter is named Locale_Key while the field is LocaleKey. Only the name differs, and
     * the value is assigned unchanged.
     */
    public void setLocaleKey(String Locale_Key) {
        this.LocaleKey = Locale_Key;
    }

    public String getCSCNo() {
        return CSCNo;
    }

    public void setCSCNo(String CSCNo) {
        this.CSCNo = CSCNo;
    }

    public String getAgentSupportNo() {
        return AgentSupportNo;
    }

    public void setAgentSupportNo(String AgentSupportNo) {
        this.AgentSupportNo = AgentSupportNo;
    }

    public String getServiceName() {
        return ServiceName;
    }

    /**
     * Like every setter here, this one overwrites the previous value unconditionally, so the last
     * call wins and a null argument clears the field.
     */
    public void setServiceName(String ServiceName) {
        this.ServiceName = ServiceName;
    }

}

/*
 * Wraps a jPOS ISO 8583 message so that wallet code can read and write each business field by name
 * instead of by field number. Each typed getter and setter looks up its number through the
 * matching CoreFieldMap constant and hands it to the inherited getValue or set. All of them share
 * the one field table held by the ISOMsg base. assignObject and getContent walk CoreFieldMap in
 * its declared order, so they copy or render only the fields listed there. setResponseMTI, the
 * ping helpers and isSuccess read or change the MTI and the response code kept in that same table.
 */
package com.jalrolix.ewallet.utils.iso.msg;

import com.jalrolix.ewallet.utils.iso.wrapper.CoreFieldMap;

import org.apache.log4j.Logger;
import org.jpos.iso.ISOException;
import org.jpos.iso.ISOMsg;

import static com.jalrolix.ewallet.utils.iso.wrapper.CoreFieldMap.*;

/**
 * Adds no message state of its own beyond the static logger, so an instance packs and travels like
 * any ISOMsg. The named accessors only make sense once fields are filled, for example by copying a
 * plain ISOMsg in with assignObject.
 */
public class IsoObject extends ISOMsg {

    /**
     * The logger is keyed by the simple class name, not the fully qualified one. Only isSuccess
     * writes to it.
     */
    private static final Logger logger = Logger.getLogger(IsoObject.class.getSimpleName());

    /**
     * Returns null when the field is absent, because getValue yields null for a missing component
     * and casting null is allowed. If the field holds a non-String value such as a byte array, the
     * cast throws ClassCastException. The same holds for every getter in this class.
     */
    public String getPAN() throws ISOException {
        // PAN here resolves to the statically imported enum constant because no local name hides
        // it.
        return (String) getValue(PAN.getFldNo());
    }

    /**
     * The parameter named PAN hides the imported constant inside this method, so the constant must
     * be qualified with CoreFieldMap. Without the prefix, getFldNo would be called on a String and
     * the code would not compile. A null argument makes jPOS unset the field instead of storing
     * null, as with every setter here.
     */
    public void setPAN(String PAN) throws ISOException {
        set(CoreFieldMap.PAN.getFldNo(), PAN);
    }

    public String getProcessCode() throws ISOException {
        return (String) getValue(PROCESS_CODE.getFldNo());
    }

    public void setProcessCode(String processCode) throws ISOException {
        set(PROCESS_CODE.getFldNo(), processCode);
    }


    /**
     * ORG_AMOUNT and AMOUNT are separate fields, and neither is derived from the other.
     */
    public String getOrgAmount() throws ISOException {
        return (String) getValue(ORG_AMOUNT.getFldNo());
    }

    public void setOrgAmount(String orgAmount) throws ISOException {
        set(ORG_AMOUNT.getFldNo(), orgAmount);
    }

    /**
     * Amounts stay raw strings; nothing here parses, pads or range-checks them. Whatever format
     * the packager or the far side expects must already be in the string.
     */
    public String getAmount() throws ISOException {
        return (String) getValue(AMOUNT.getFldNo());
    }

    public void setAmount(String amount) throws ISOException {
        set(AMOUNT.getFldNo(), amount);
    }

    /**
     * The date-time is stored exactly as passed. No clock is read and no formatting is applied.
     */
    public String getTransmissionDateTime() throws ISOException {
        return (String) getValue(TRANS_DATE.getFldNo());
    }

    public void setTransmissionDateTime(String transDate) throws ISOException {
        set(TRANS_DATE.getFldNo(), transDate);
    }

    /**
     * The rate is a string only; no conversion between CURRENCY_CODE and TO_CURRENCY is done with
     * it.
     */
    public String getExchangeRate() throws ISOException {
        return (String) getValue(EXCHANGE_RATE.getFldNo());
    }

    public void setExchangeRate(String exchangeRate) throws ISOException {
        set(EXCHANGE_RATE.getFldNo(), exchangeRate);
    }

    /**
     * The trace number is neither generated nor incremented here; the caller supplies it.
     */
    public String getSystemTraceAuditNumber() throws ISOException {
        return (String) getValue(SYSTEM_TRACE.getFldNo());
    }

    public void setSystemTraceAuditNumber(String systemTrace) throws ISOException {
        set(SYSTEM_TRACE.getFldNo(), systemTrace);
    }

    /**
     * Returns whatever token string was stored. No check or decoding happens in this class.
     */
    public String getToken() throws ISOException {
        return (String) getValue(TOKEN.getFldNo());
    }

    public void setToken(String token) throws ISOException {
        set(TOKEN.getFldNo(), token);
    }

    public String getVersion() throws ISOException {
        return (String) getValue(VERSION.getFldNo());
    }

    public void setVersion(String version) throws ISOException {
        set(VERSION.getFldNo(), version);
    }


    /**
     * EXPIRATION_DATE and EXPIRED_DATE are two distinct constants. Setting one through its setter
     * never changes the other.
     */
    public String getExpirationDate() throws ISOException {
        return (String) getValue(EXPIRATION_DATE.getFldNo());
    }

    public void setExpirationDate(String expirationDate) throws ISOException {
        set(EXPIRATION_DATE.getFldNo(), expirationDate);
    }

    /**
     * FROM_DATE and TO_DATE are independent. Nothing checks that the from date comes before the to
     * date.
     */
    public String getFromDate()  throws ISOException {
        return (String) getValue(FROM_DATE.getFldNo());
    }

    public void setFromDate(String fromDate) throws ISOException  {
        set(FROM_DATE.getFldNo(), fromDate);
    }

    public String getToDate()  throws ISOException {
        return (String) getValue(TO_DATE.getFldNo());
    }

    public void setToDate(String toDate)  throws ISOException {
        set(TO_DATE.getFldNo(), toDate);
    }

    /**
     * Reads the APPOVE_TIME constant; the method name keeps the same spelling.
     */
    public String getAppoveTime()  throws ISOException {
        return (String) getValue(APPOVE_TIME.getFldNo());
    }

    public void setAppoveTime(String appoveTime)  throws ISOException {
        set(APPOVE_TIME.getFldNo(), appoveTime);
    }

    public String getApproverStatus()  throws ISOException {
        return (String) getValue(APPROVER_STATUS.getFldNo());
    }

    public void setApproverStatus(String approverStatus)  throws ISOException {
        set(APPROVER_STATUS.getFldNo(), approverStatus);
    }

    public String getMerchantType()  throws ISOException {
        return (String) getValue(MERCHANT_TYPE.getFldNo());
    }

    public void setMerchantType(String merchantType)  throws ISOException  {
        set(MERCHANT_TYPE.getFldNo(), merchantType);
    }

    public String getActionNode() throws ISOException  {
        return (String) getValue(ACTION_NODE.getFldNo());
    }

    public void setActionNode(String actionNode)  throws ISOException {
        set(ACTION_NODE.getFldNo(), actionNode);
    }

    public String getAccountType() throws ISOException {
        return (String) getValue(ACCOUNT_TYPE.getFldNo());
    }

    public void setAccountType(String accountType)  throws ISOException {
        set(ACCOUNT_TYPE.getFldNo(), accountType);
    }

    /**
     * The fee, discount and bonus fields are stored separately from AMOUNT. No total is computed
     * from them.
     */
    public String getTransactionFee()  throws ISOException {
        return (String) getValue(TRANSACTION_FEE.getFldNo());
    }

    public void setTransactionFee(String transactionFee)  throws ISOException {
        set(TRANSACTION_FEE.getFldNo(), transactionFee);
    }

    public String getDiscount()  throws ISOException {
        return (String) getValue(DISCOUNT.getFldNo());
    }

    public void setDiscount(String discount)  throws ISOException {
        set(DISCOUNT.getFldNo(), discount);
    }

    public String getBonus1() throws ISOException  {
        return (String) getValue(BONUS1.getFldNo());
    }

    public void setBonus1(String bonus1) throws ISOException  {
        set(BONUS1.getFldNo(), bonus1);
    }

    public String getBonus2() throws ISOException  {
        return (String) getValue(BONUS2.getFldNo());
    }

    public void setBonus2(String bonus2)   throws ISOException {
        set(BONUS2.getFldNo(), bonus2);
    }

    /**
     * RECEIVER_SHOP and SENDER_SHOP are separate fields, so a transfer between shops needs both
     * set.
     */
    public String getReceiverShop() throws ISOException  {
        return (String) getValue(RECEIVER_SHOP.getFldNo());
    }

    public void setReceiverShop(String receiverShop)  throws ISOException {
        set(RECEIVER_SHOP.getFldNo(), receiverShop);
    }

    public String getSenderShop() throws ISOException   {
        return (String) getValue(SENDER_SHOP.getFldNo());
    }

    public void setSenderShop(String senderShop)  throws ISOException {
        set(SENDER_SHOP.getFldNo(), senderShop);
    }

    /**
     * PHONE_NUMBER is one of several phone fields, alongside CUSTOMER_PHONE, MAIN_PHONE,
     * CARRIED_PHONE, FROM_PHONE, TO_PHONE and BANK_PHONE. Each accessor touches only its own
     * constant.
     */
    public String getPhoneNumber() throws ISOException   {
        return (String) getValue(PHONE_NUMBER.getFldNo());
    }

    public void setPhoneNumber(String phoneNumber)  throws ISOException {
        set(PHONE_NUMBER.getFldNo(), phoneNumber);
    }

    public String getActionID() throws ISOException  {
        return (String) getValue(ACTION_ID.getFldNo());
    }

    public void setActionID(String actionID)  throws ISOException {
        set(ACTION_ID.getFldNo(), actionID);
    }

    /**
     * isSuccess reads the value stored under this field, so whatever is set here decides success.
     */
    public String getResponseCode()  throws ISOException {
        return (String) getValue(RESPONSE_CODE.getFldNo());
    }

    /**
     * Only the exact string "00000" makes isSuccess return true. Codes such as "00" or "0" count
     * as failure.
     */
    public void setResponseCode(String responseCode)  throws ISOException {
        set(RESPONSE_CODE.getFldNo(), responseCode);
    }

    public String getServiceCode()  throws ISOException {
        return (String) getValue(SERVICE_CODE.getFldNo());
    }

    public void setServiceCode(String serviceCode)  throws ISOException {
        set(SERVICE_CODE.getFldNo(), serviceCode);
    }

    /**
     * The description is free text and is not linked to the response code in any way.
     */
    public String getResponseDescription() throws ISOException  {
        return (String) getValue(RESPONSE_DESCRIPTION.getFldNo());
    }

    public void setResponseDescription(String responseDescription)  throws ISOException {
        set(RESPONSE_DESCRIPTION.getFldNo(), responseDescription);
    }

    public String getCustomerName()  throws ISOException {
        return (String) getValue(CUSTOMER_NAME.getFldNo());
    }

    public void setCustomerName(String customerName)  throws ISOException {
        set(CUSTOMER_NAME.getFldNo(), customerName);
    }

    public String getCustomerBirthday()  throws ISOException {
        return (String) getValue(CUSTOMER_BIRTHDAY.getFldNo());
    }

    public void setCustomerBirthday(String customerBirthday)  throws ISOException {
        set(CUSTOMER_BIRTHDAY.getFldNo(), customerBirthday);
    }

    public String getCustomerGender()  throws ISOException {
        return (String) getValue(CUSTOMER_GENDER.getFldNo());
    }

    public void setCustomerGender(String customerGender)  throws ISOException {
        set(CUSTOMER_GENDER.getFldNo(), customerGender);
    }

    /**
     * CURRENCY_CODE and TO_CURRENCY are kept apart, and each is read and written only through its
     * own constant.
     */
    public String getCurrencyCode()  throws ISOException {
        return (String) getValue(CURRENCY_CODE.getFldNo());
    }

    public void setCurrencyCode(String currencyCode)  throws ISOException {
        set(CURRENCY_CODE.getFldNo(), currencyCode);
    }

    public String getToCurrency() throws ISOException  {
        return (String) getValue(TO_CURRENCY.getFldNo());
    }

    public void setToCurrency(String toCurrency)  throws ISOException {
        set(TO_CURRENCY.getFldNo(), toCurrency);
    }

    /**
     * getContent skips this field by number, but this getter still returns the stored value
     * unchanged.
     */
    public String getPIN() throws ISOException  {
        return (String) getValue(PIN.getFldNo());
    }

    /**
     * As with setPAN, the parameter name PIN hides the imported constant, so CoreFieldMap.PIN is
     * written out in full.
     */
    public void setPIN(String PIN)  throws ISOException {
        set(CoreFieldMap.PIN.getFldNo(), PIN);
    }

    public String getOtp() throws ISOException  {
        return (String) getValue(OTP.getFldNo());
    }

    public void setOtp(String otp)  throws ISOException {
        set(OTP.getFldNo(), otp);
    }

    /**
     * Declared before its getter; member order has no effect on behavior.
     */
    public void setPaperType(String paper_type)  throws ISOException {
        set(PAPER_TYPE.getFldNo(), paper_type);
    }

    public String getPaperType()  throws ISOException {
        return (String) getValue(PAPER_TYPE.getFldNo());
    }

    /**
     * PAPER_NUMBER and TO_PAPER_NUMBER are separate fields; setting one leaves the other as it
     * was.
     */
    public void setPaperNumber(String paperNumber)  throws ISOException {
        set(PAPER_NUMBER.getFldNo(), paperNumber);
    }

    public String getPaperNumber()  throws ISOException {
        return (String) getValue(PAPER_NUMBER.getFldNo());
    }

    public void setToPaperNumber(String toPaperNumber)  throws ISOException {
        set(TO_PAPER_NUMBER.getFldNo(), toPaperNumber);
    }

    public String getToPaperNumber()  throws ISOException {
        return (String) getValue(TO_PAPER_NUMBER.getFldNo());
    }

    public String getDateOfIssue()  throws ISOException {
        return (String) getValue(DATE_OF_ISSUE.getFldNo());
    }

    public void setDateOfIssue(String dateOfIssue)  throws ISOException {
        set(DATE_OF_ISSUE.getFldNo(), dateOfIssue);
    }

    public String getExpiredDate()  throws ISOException {
        return (String) getValue(EXPIRED_DATE.getFldNo());
    }

    public void setExpiredDate(String expiredDate)  throws ISOException {
        set(EXPIRED_DATE.getFldNo(), expiredDate);
    }

    /**
     * Uses the PLEACE_OF_ISSUE constant as it is named in CoreFieldMap.
     */
    public String getPlaceOfIssue()  throws ISOException {
        return (String) getValue(PLEACE_OF_ISSUE.getFldNo());
    }

    public void setPlaceOfIssue(String placeOfIssue)  throws ISOException {
        set(PLEACE_OF_ISSUE.getFldNo(), placeOfIssue);
    }

    public String getCustomerAddress()  throws ISOException {
        return (String) getValue(CUSTOMER_ADDRESS.getFldNo());
    }

    public void setCustomerAddress(String customerAddress) throws ISOException   {
        set(CUSTOMER_ADDRESS.getFldNo(), customerAddress);
    }

    public String getAreaCode()  throws ISOException {
        return (String) getValue(AREA_CODE.getFldNo());
    }

    public void setAreaCode(String areaCode)  throws ISOException {
        set(AREA_CODE.getFldNo(), areaCode);
    }

    public String getTIN()  throws ISOException {
        return (String) getValue(TIN.getFldNo());
    }

    /**
     * The parameter TIN hides the imported constant, hence the qualified CoreFieldMap.TIN.
     */
    public void setTIN(String TIN)  throws ISOException {
        set(CoreFieldMap.TIN.getFldNo(), TIN);
    }

    public String getCustomerPhone()  throws ISOException {
        return (String) getValue(CUSTOMER_PHONE.getFldNo());
    }

    public void setCustomerPhone(String customerPhone)  throws ISOException {
        set(CUSTOMER_PHONE.getFldNo(), customerPhone);
    }

    public String getActionStateId()  throws ISOException {
        return (String) getValue(ACTION_STATE_ID.getFldNo());
    }

    public void setActionStateId(String actionStateId)  throws ISOException {
        set(ACTION_STATE_ID.getFldNo(), actionStateId);
    }

    public String getTier()  throws ISOException {
        return (String) getValue(TIER.getFldNo());
    }

    /**
     * The parameter Tier differs in case from TIER, so nothing is hidden and no qualifier is
     * needed.
     */
    public void setTier(String Tier)  throws ISOException {
        set(TIER.getFldNo(), Tier);
    }

    /**
     * The signature is stored as given. No signature is computed or verified in this class.
     */
    public String getMessagesSignature()  throws ISOException {
        return (String) getValue(MESSAGE_SIGNATURE.getFldNo());
    }

    public void setMessagesSignature(String messagesSignature)  throws ISOException {
        set(MESSAGE_SIGNATURE.getFldNo(), messagesSignature);
    }

    public String getSecretSecure()  throws ISOException {
        return (String) getValue(SECRET_SECURE.getFldNo());
    }

    public void setSecretSecure(String secretSecure)  throws ISOException {
        set(SECRET_SECURE.getFldNo(), secretSecure);
    }


    public String getPaymentCode() throws ISOException   {
        return (String) getValue(PAYMENT_CODE.getFldNo());
    }

    public void setPaymentCode(String paymentCode) throws ISOException  {
        set(PAYMENT_CODE.getFldNo(), paymentCode);
    }

    /**
     * TO_ACCOUNT_ID, CARRIED_ACCOUNT_ID, ACCOUNT_ID, MAIN_ACCOUNT_ID and FROM_ACCOUNT_ID are all
     * distinct fields, each reached only by its own pair of methods.
     */
    public String getToAccountID()  throws ISOException {
        return (String) getValue(TO_ACCOUNT_ID.getFldNo());
    }

    public void setToAccountID(String toAccountID)  throws ISOException {
        set(TO_ACCOUNT_ID.getFldNo(), toAccountID);
    }

    public String getCarriedAccountID()  throws ISOException {
        return (String) getValue(CARRIED_ACCOUNT_ID.getFldNo());
    }

    public void setCarriedAccountID(String carriedAccountId)  throws ISOException {
        set(CARRIED_ACCOUNT_ID.getFldNo(), carriedAccountId);
    }


    public String getReasonID()  throws ISOException {
        return (String) getValue(REASON_ID.getFldNo());
    }

    public void setReasonID(String reasonID) throws ISOException   {
        set(REASON_ID.getFldNo(), reasonID);
    }

    public String getAccountID()  throws ISOException {
        return (String) getValue(ACCOUNT_ID.getFldNo());
    }

    public void setAccountID(String accountID)  throws ISOException {
        set(ACCOUNT_ID.getFldNo(), accountID);
    }

    public String getInquirer()  throws ISOException {
        return (String) getValue(INQUIRER.getFldNo());
    }

    public void setInquirer(String inquirer)  throws ISOException {
        set(INQUIRER.getFldNo(), inquirer);
    }

    public String getApprover()  throws ISOException {
        return (String) getValue(APPROVER.getFldNo());
    }

    public void setApprover(String approver)  throws ISOException {
        set(APPROVER.getFldNo(), approver);
    }

    /**
     * BALANCE, HOLDING_BALANCE and AVAILABLE_BALANCE are independent strings. The available
     * balance is not derived from the other two here.
     */
    public String getBalance()  throws ISOException {
        return (String) getValue(BALANCE.getFldNo());
    }

    public void setBalance(String balance)  throws ISOException {
        set(BALANCE.getFldNo(), balance);
    }

    public String getHoldingBalance()  throws ISOException {
        return (String) getValue(HOLDING_BALANCE.getFldNo());
    }

    public void setHoldingBalance(String holdingBalance)  throws ISOException {
        set(HOLDING_BALANCE.getFldNo(), holdingBalance);
    }

    public String getAvailableBalance()  throws ISOException {
        return (String) getValue(AVAILABLE_BALANCE.getFldNo());
    }

    public void setAvailableBalance(String availableBalance)  throws ISOException {
        set(AVAILABLE_BALANCE.getFldNo(), availableBalance);
    }

    public String getServiceIndicator()  throws ISOException {
        return (String) getValue(SERVICE_INDICATOR.getFldNo());
    }

    public void setServiceIndicator(String serviceIndicator)  throws ISOException {
        set(SERVICE_INDICATOR.getFldNo(), serviceIndicator);
    }

    /**
     * The total is whatever the caller sets; it is not summed from AMOUNT and TRANSACTION_FEE.
     */
    public String getTotalAmount() throws ISOException   {
        return (String) getValue(TOTAL_AMOUNT.getFldNo());
    }

    public void setTotalAmount(String totalAmount)  throws ISOException {
        set(TOTAL_AMOUNT.getFldNo(), totalAmount);
    }

    public String getToName()  throws ISOException {
        return (String) getValue(TO_NAME.getFldNo());
    }

    public void setToName(String toName)  throws ISOException {
        set(TO_NAME.getFldNo(), toName);
    }

    /**
     * Carries only the name string. No file is opened or read.
     */
    public String getFileName()  throws ISOException {
        return (String) getValue(FILE_NAME.getFldNo());
    }

    public void setFileName(String fileName) throws ISOException   {
        set(FILE_NAME.getFldNo(), fileName);
    }

    public String getMainAccountID()  throws ISOException {
        return (String) getValue(MAIN_ACCOUNT_ID.getFldNo());
    }

    public void setMainAccountID(String mainAccountID) throws ISOException  {
        set(MAIN_ACCOUNT_ID.getFldNo(), mainAccountID);
    }

    public String getMainPhone()  throws ISOException {
        return (String) getValue(MAIN_PHONE.getFldNo());
    }

    public void setMainPhone(String mainPhone)  throws ISOException {
        set(MAIN_PHONE.getFldNo(), mainPhone);
    }

    public String getCarriedPhone()  throws ISOException {
        return (String) getValue(CARRIED_PHONE.getFldNo());
    }

    public void setCarriedPhone(String carriedPhone) throws ISOException   {
        set(CARRIED_PHONE.getFldNo(), carriedPhone);
    }

    public String getFromPhone()  throws ISOException {
        return (String) getValue(FROM_PHONE.getFldNo());
    }

    public void setFromPhone(String fromPhone)  throws ISOException {
        set(FROM_PHONE.getFldNo(), fromPhone);
    }

    public String getToPhone()  throws ISOException {
        return (String) getValue(TO_PHONE.getFldNo());
    }

    public void setToPhone(String toPhone)  throws ISOException {
        set(TO_PHONE.getFldNo(), toPhone);
    }

    /**
     * The description is free text stored under TRANSACTION_DESCRIPTION.
     */
    public String getTransactionDescription()  throws ISOException {
        return (String) getValue(TRANSACTION_DESCRIPTION.getFldNo());
    }

    public void setTransactionDescription(String TransactionDescription)  throws ISOException {
        set(TRANSACTION_DESCRIPTION.getFldNo(), TransactionDescription);
    }

    public String getFromName()  throws ISOException {
        return (String) getValue(FROM_NAME.getFldNo());
    }

    public void setFromName(String fromName)  throws ISOException {
        set(FROM_NAME.getFldNo(), fromName);
    }

    public String getReceiverArea()  throws ISOException {
        return (String) getValue(RECEIVER_AREA.getFldNo());
    }

    public void setReceiverArea(String ReceiverArea) throws ISOException   {
        set(RECEIVER_AREA.getFldNo(), ReceiverArea);
    }
    public String getReceiverAddress()  throws ISOException {
        return (String) getValue(RECEIVER_ADDRESS.getFldNo());
    }

    public void setReceiverAddress(String ReceiverAddress)  throws ISOException {
        set(RECEIVER_ADDRESS.getFldNo(), ReceiverAddress);
    }

    public String getStaffCode()  throws ISOException {
        return (String) getValue(STAFF_CODE.getFldNo());
    }

    public void setStaffCode(String staffCode) throws ISOException   {
        set(STAFF_CODE.getFldNo(), staffCode);
    }

    public String getStaffName()   throws ISOException {
        return (String) getValue(STAFF_NAME.getFldNo());
    }

    public void setStaffName(String staffName)  throws ISOException {
        set(STAFF_NAME.getFldNo(), staffName);
    }

    public String getLanguage()   throws ISOException {
        return (String) getValue(LANGUAGE.getFldNo());
    }

    public void setLanguage(String language)  throws ISOException {
        set(LANGUAGE.getFldNo(), language);
    }

    /**
     * REFERENCE_ID, LOCK_ID and REQUEST_ID are three separate identifiers with no link between
     * them in this class.
     */
    public String getReferenceID()  throws ISOException {
        return (String) getValue(REFERENCE_ID.getFldNo());
    }

    public void setReferenceID(String ReferenceID)  throws ISOException {
        set(REFERENCE_ID.getFldNo(), ReferenceID);
    }

    public String getLockID()  throws ISOException {
        return (String) getValue(LOCK_ID.getFldNo());
    }

    public void setLockID(String LockID) throws ISOException   {
        set(LOCK_ID.getFldNo(), LockID);
    }

    public String getRequestId()  throws ISOException {
        return (String) getValue(REQUEST_ID.getFldNo());
    }

    /**
     * The value passed as vtRequestId is stored under REQUEST_ID, the same field getRequestId
     * reads.
     */
    public void setRequestId(String vtRequestId) throws ISOException   {
        set(REQUEST_ID.getFldNo(), vtRequestId);
    }

    /**
     * The mini statement travels as one opaque string, and no rows are split out of it here.
     */
    public String getMiniStatementData()  throws ISOException {
        return (String) getValue(MINI_STATEMENT_DATA.getFldNo());
    }

    public void setMiniStatementData(String miniStatementData)  throws ISOException {
        set(MINI_STATEMENT_DATA.getFldNo(), miniStatementData);
    }

    public String getAccountStatus()  throws ISOException {
        return (String) getValue(ACCOUNT_STATUS.getFldNo());
    }

    public void setAccountStatus(String accountStatus)  throws ISOException {
        set(ACCOUNT_STATUS.getFldNo(), accountStatus);
    }

    /**
     * Like PIN, this field is excluded from getContent by its number.
     */
    public String getPINNew()  throws ISOException {
        return (String) getValue(PIN_NEW.getFldNo());
    }

    public void setPINNew(String PINNew)  throws ISOException {
        set(PIN_NEW.getFldNo(), PINNew);
    }

    public String getFromAccountId()  throws ISOException {
        return (String) getValue(FROM_ACCOUNT_ID.getFldNo());
    }

    public void setFromAccountId(String fromAccountId)  throws ISOException {
        set(FROM_ACCOUNT_ID.getFldNo(), fromAccountId);
    }

    /**
     * The maximum and minimum are stored independently. Nothing checks that the minimum does not
     * exceed the maximum.
     */
    public String getAmountTransMax()   throws ISOException {
        return (String) getValue(AMOUNT_TRANS_MAX.getFldNo());
    }

    public void setAmountTransMax(String amountTransMax)  throws ISOException {
        set(AMOUNT_TRANS_MAX.getFldNo(), amountTransMax);
    }

    public String getAmountTransMin()  throws ISOException {
        return (String) getValue(AMOUNT_TRANS_MIN.getFldNo());
    }

    public void setAmountTransMin(String amountTransMin)  throws ISOException {
        set(AMOUNT_TRANS_MIN.getFldNo(), amountTransMin);
    }

    /**
     * The IP is stored as text with no format check.
     */
    public void setClientIP(String clientIp)  throws ISOException {
        set(CLIENT_IP.getFldNo(), clientIp);
    }

    public String getClientIP()  throws ISOException {
        return (String) getValue(CLIENT_IP.getFldNo());
    }

    public void setRoleId(String roleId)  throws ISOException {
        set(ROLE_ID.getFldNo(), roleId);
    }

    public String getRoleId() throws ISOException   {
        return (String) getValue(ROLE_ID.getFldNo());
    }

    /**
     * getMTI throws ISOException when no MTI is set. A message without field 0 therefore makes
     * this throw instead of returning false.
     */
    public boolean isPingRequest() throws ISOException {
        return getMTI().equals("0800");
    }

    /**
     * "0810" is exactly what setResponseMTI produces from a "0800" request, so a ping reply built
     * that way passes this test.
     */
    public boolean isPingResponse() throws ISOException {
        return getMTI().equals("0810");
    }

    /**
     * Only the MTI changes. Any fields already present stay in the message, so a reused message
     * keeps its data when turned into a ping.
     */
    public void setPingMIT() throws ISOException {
        setMTI("0800");
    }

    /**
     * Copies into this message every CoreFieldMap field that the source has, overwriting a value
     * here that has the same number. A null source causes a NullPointerException at the first
     * hasField call.
     */
    public void assignObject(ISOMsg iso) throws ISOException {
        // Fields missing from the source are skipped, not cleared, so values already set here
        // survive. Fields the source carries outside CoreFieldMap are not copied. Values go
        // through getString and back in through the String form of set.
        for (CoreFieldMap f : CoreFieldMap.values()) if (iso.hasField(f.getFldNo())) {
            set(f.getFldNo(), iso.getString(f.getFldNo()));
        }
    }

    // PIN fields are left out so they never end up in the content string
    public String getContent() {
        // Starts empty, so a message with no mapped fields present yields "".
        String strContent = "";

        // The exclusion compares field numbers, not enum identity. Any CoreFieldMap entry that
        // shares the number of PIN or PIN_NEW is skipped as well.
        for (CoreFieldMap f : CoreFieldMap.values()) if (hasField(f.getFldNo())
                && !(f.getFldNo() == CoreFieldMap.PIN.getFldNo()
                || f.getFldNo() == CoreFieldMap.PIN_NEW.getFldNo())
        ) {
            // Each entry is number, name and value joined by "|" and ended by a comma. For
            // example, an entry numbered 3, named ABC, holding 100 appends "3|ABC|100,". Order
            // follows the CoreFieldMap declaration, not field number.
            strContent += f.getFldNo() + "|" + f.getFldName() + "|" + getString(f.getFldNo()) + ",";
        }
        // The trailing comma after the last entry is kept, so callers splitting on commas get an
        // empty final piece.
        return strContent;
    }

    /**
     * Turns a request MTI into its response by forcing the third digit to '1': "0200" becomes
     * "0210" and "0800" becomes "0810". Calling it on a response leaves it as it is, for example
     * "0210" stays "0210". getMTI throws if no MTI is set, and an MTI shorter than three
     * characters throws ArrayIndexOutOfBoundsException.
     */
    public void setResponseMTI() throws ISOException {
        String orgMti = getMTI();
        char[] arrMti = orgMti.toCharArray();
        // In ISO 8583 the third MTI digit gives the message function, and '1' marks a response.
        arrMti[2] = '1';
        // The MTI is replaced through setMTI; every other field is kept.
        setMTI(new String(arrMti));
    }

    /**
     * Reports whether the response code field holds exactly the success value, and never throws.
     */
    public boolean isSuccess() {
        try {
            // A missing field gives null and therefore false. Only the exact five-character
            // "00000" returns true.
            return (getResponseCode() != null && "00000".equals(getResponseCode()));
        } catch (Exception e) {
            // Read failures, such as an ISOException or a ClassCastException from a non-String
            // field, are logged with an empty message and reported as false. Callers therefore
            // cannot tell a read error from a failure code.
            logger.error("", e);
            return false;
        }
    }

    /**
     * The effect type is an opaque string; no behavior in this class depends on it.
     */
    public String getEffectType() throws ISOException  {
        return (String) getValue(EFFECT_TYPE.getFldNo());
    }
    public void setEffectType(String effectType)  throws ISOException {
        set(EFFECT_TYPE.getFldNo(), effectType);
    }

    /**
     * CARRIED_CODE and CARRIED_NAME are separate fields, so setting one does not fill the other.
     */
    public String getCarriedCode() throws ISOException  {
        return (String) getValue(CARRIED_CODE.getFldNo());
    }
    public void setCarriedCode(String carriedCode)  throws ISOException {
        set(CARRIED_CODE.getFldNo(), carriedCode);
    }

    public String getCarriedName() throws ISOException  {
        return (String) getValue(CARRIED_NAME.getFldNo());
    }
    public void setCarriedName(String carriedName)  throws ISOException {
        set(CARRIED_NAME.getFldNo(), carriedName);
    }

    public String getUserName() throws ISOException  {
        return (String) getValue(USER_NAME.getFldNo());
    }
    public void setUserName(String userName)   throws ISOException{
        set(USER_NAME.getFldNo(), userName);
    }

    /**
     * The bank-side fields (transaction id, code, branch, account number, time) are each stored as
     * plain strings under their own constants.
     */
    public String getBankTransId()  throws ISOException {
        return (String) getValue(BANK_TRANS_ID.getFldNo());
    }
    public void setBankTransId(String bankTransId)  throws ISOException {
        set(BANK_TRANS_ID.getFldNo(), bankTransId);
    }

    public String getBankCode() throws ISOException  {
        return (String) getValue(BANK_CODE.getFldNo());
    }
    public void setBankCode(String bankCode)  throws ISOException {
        set(BANK_CODE.getFldNo(), bankCode);
    }

    public String getBranchBank()  throws ISOException{
        return (String) getValue(BRANCH_BANK.getFldNo());
    }
    public void setBranchBank(String branchBank)  throws ISOException{
        set(BRANCH_BANK.getFldNo(), branchBank);
    }

    public String getBankAccountNo() throws ISOException   {
        return (String) getValue(BANK_ACCOUNT_NO.getFldNo());
    }
    public void setBankAccountNo(String bankAccountNo)  throws ISOException {
        set(BANK_ACCOUNT_NO.getFldNo(), bankAccountNo);
    }

    /**
     * The bank time is kept exactly as the caller passes it, with no parsing or conversion.
     */
    public String getBankTime()  throws ISOException {
        return (String) getValue(BANK_TIME.getFldNo());
    }
    public void setBankTime(String bankTime)  throws ISOException {
        set(BANK_TIME.getFldNo(), bankTime);
    }

    /**
     * REQUEST_NO is a separate field from REQUEST_ID; changing one leaves the other untouched.
     */
    public String getRequestNo() throws ISOException   {
        return (String) getValue(REQUEST_NO.getFldNo());
    }
    public void setRequestNo(String requestNo)  throws ISOException{
        set(REQUEST_NO.getFldNo(), requestNo);
    }

    /**
     * TRANSACTION_CODE and TRANSACTION_ID are two separate fields, and this getter reads only the
     * code.
     */
    public String getTransactionCode()
            throws ISOException {
        return (String) getValue(TRANSACTION_CODE.getFldNo());
    }
    public void setTransactionCode(String transactionCode)
            throws ISOException {
        set(TRANSACTION_CODE.getFldNo(), transactionCode);
    }

    /**
     * Returns the value under TRANSACTION_ID, independent of TRANSACTION_CODE and TRANS_BATCH_ID.
     */
    public String getTransactionId() throws ISOException
    {
        return (String) getValue(TRANSACTION_ID.getFldNo());
    }

    public void setTransactionId(String transactionId)  throws ISOException
    {
        set(TRANSACTION_ID.getFldNo(), transactionId);
    }

    public String getPartnerCode()
            throws ISOException {
        return (String) getValue(PARTNER_CODE.getFldNo());
    }
    public void setPartnerCode(String partnerCode)
            throws ISOException {
        set(PARTNER_CODE.getFldNo(), partnerCode);
    }

    /**
     * Latitude and longitude are strings with no numeric or range check.
     */
    public String getLatitude()  throws ISOException{
        return (String)getValue(LATITUDE.getFldNo());
    }
    public void setLatitude(String latitude)  throws ISOException{
        set(LATITUDE.getFldNo(), latitude);
    }

    public String getLongitude()  throws ISOException{
        return (String)getValue(LONGITUDE.getFldNo());
    }
    public void setLongitude(String longitude)  throws ISOException{
        set(LONGITUDE.getFldNo(), longitude);
    }

    /**
     * PARENT_CODE is stored on its own and is not linked to SHOP_CODE or REPRESENTATIVE_CODE here.
     */
    public String getParentCode() throws ISOException   {
        return (String) getValue(PARENT_CODE.getFldNo());
    }
    public void setParentCode(String parentCode)  throws ISOException {
        set(PARENT_CODE.getFldNo(), parentCode);
    }

    public String getTelex()  throws ISOException {
        return (String) getValue(TELEX.getFldNo());
    }
    public void setTelex(String telex)  throws ISOException {
        set(TELEX.getFldNo(), telex);
    }

    public String getFax()  throws ISOException {
        return (String) getValue(FAX.getFldNo());
    }
    public void setFax(String fax)  throws ISOException {
        set(FAX.getFldNo(), fax);
    }

    /**
     * The email is stored without any format check.
     */
    public String getEmail()  throws ISOException {
        return (String) getValue(EMAIL.getFldNo());
    }
    public void setEmail(String email)  throws ISOException {
        set(EMAIL.getFldNo(), email);
    }

    /**
     * The commission value is passed through as text and takes no part in any amount calculation.
     */
    public String getCommissionForward()
            throws ISOException {
        return (String) getValue(COMMISSION_FORWARD.getFldNo());
    }
    public void setCommissionForward(String commissionForward)
            throws ISOException {
        set(COMMISSION_FORWARD.getFldNo(), commissionForward);
    }

    public String getShopCode()  throws ISOException{
        return (String)getValue(SHOP_CODE.getFldNo());
    }
    public void setShopCode(String shopCode)  throws ISOException{
        set(SHOP_CODE.getFldNo(), shopCode);
    }

    public String getBankPhone()  throws ISOException{
        return (String)getValue(BANK_PHONE.getFldNo());
    }
    public void setBankPhone(String bankPhone)  throws ISOException{
        set(BANK_PHONE.getFldNo(), bankPhone);
    }

    /**
     * BANK_CARD_NO is a different field from PAN, so setting one does not change the other.
     */
    public String getBankCardNo()  throws ISOException{
        return (String)getValue(BANK_CARD_NO.getFldNo());
    }
    public void setBankCardNo(String bankCardNo)  throws ISOException{
        set(BANK_CARD_NO.getFldNo(), bankCardNo);
    }

    public String getBankAccountName()  throws ISOException{
        return (String)getValue(BANK_ACCOUNT_NAME.getFldNo());
    }
    public void setBankAccountName(String bankAccountName)  throws ISOException{
        set(BANK_ACCOUNT_NAME.getFldNo(), bankAccountName);
    }

    public String getRepresentativeCode()  throws ISOException{
        return (String)getValue(REPRESENTATIVE_CODE.getFldNo());
    }
    public void setRepresentativeCode(String representativeCode)  throws ISOException{
        set(REPRESENTATIVE_CODE.getFldNo(), representativeCode);
    }

    /**
     * The batch id is stored under TRANS_BATCH_ID, apart from TRANSACTION_ID.
     */
    public String getTransBatchId() throws ISOException
    {
        return (String) getValue(TRANS_BATCH_ID.getFldNo());
    }

    public void setTransBatchId(String transBatchId)  throws ISOException
    {
        set(TRANS_BATCH_ID.getFldNo(), transBatchId);
    }

    public String getBusinessCode()  throws ISOException{
        return (String)getValue(BUSINESS_CODE.getFldNo());
    }
    public void setBusinessCode(String businessCode)  throws ISOException{
        set(BUSINESS_CODE.getFldNo(), businessCode);
    }

    /**
     * The till number is a plain string alongside BUSINESS_CODE, and neither depends on the other.
     */
    public String getTillNumber()  throws ISOException{
        return (String)getValue(TILL_NUMBER.getFldNo());
    }
    public void setTillNumber(String tillNumber) throws ISOException{
        set(TILL_NUMBER.getFldNo(), tillNumber);
    }

    /**
     * FROM_CHANNEL_ID, TO_CHANNEL_ID and CHANNEL_ID are three independent fields; setting the from
     * or to channel leaves CHANNEL_ID as it was.
     */
    public String getFromChannelId() throws ISOException
    {
        return (String) getValue(FROM_CHANNEL_ID.getFldNo());
    }
    public void setFromChannelId(String fromChannelId)  throws ISOException
    {
        set(FROM_CHANNEL_ID.getFldNo(), fromChannelId);
    }

    public String getToChannelId() throws ISOException
    {
        return (String) getValue(TO_CHANNEL_ID.getFldNo());
    }
    public void setToChannelId(String toChannelId)  throws ISOException
    {
        set(TO_CHANNEL_ID.getFldNo(), toChannelId);
    }

    public String getChannelId() throws ISOException
    {
        return (String) getValue(CHANNEL_ID.getFldNo());
    }
    public void setChannelId(String channelId)  throws ISOException
    {
        set(CHANNEL_ID.getFldNo(), channelId);
    }

    /**
     * FROM_BANK_CODE and TO_BANK_CODE are separate from BANK_CODE, and each pair of methods
     * touches only its own constant.
     */
    public String getFromBankCode()  throws ISOException{
        return (String)getValue(FROM_BANK_CODE.getFldNo());
    }
    public void setFromBankCode(String fromBankCode) throws ISOException{
        set(FROM_BANK_CODE.getFldNo(), fromBankCode);
    }

    public String getToBankCode()  throws ISOException{
        return (String)getValue(TO_BANK_CODE.getFldNo());
    }
    public void setToBankCode(String toBankCode) throws ISOException{
        set(TO_BANK_CODE.getFldNo(), toBankCode);
    }

    /**
     * FROM_BANK_NO and TO_BANK_NO are stored separately from BANK_ACCOUNT_NO and BANK_CARD_NO.
     */
    public String getFromBankNo()  throws ISOException{
        return (String)getValue(FROM_BANK_NO.getFldNo());
    }
    public void setFromBankNo(String fromBankNo) throws ISOException{
        set(FROM_BANK_NO.getFldNo(), fromBankNo);
    }

    public String getToBankNo()  throws ISOException{
        return (String)getValue(TO_BANK_NO.getFldNo());
    }
    /**
     * Like every setter here, passing null removes TO_BANK_NO from the message instead of storing
     * an empty value.
     */
    public void setToBankNo(String toBankNo) throws ISOException{
        set(TO_BANK_NO.getFldNo(), toBankNo);
    }

}

/*
 * Fills SMS text templates by swapping "%Name%" tokens for values taken from an IsoObject message,
 * from method arguments, from a map or from a form object. Each createSMS* method handles one kind
 * of transaction and runs a fixed series of String.replace calls. Most of those calls sit in their
 * own try/catch that logs a warning and moves on, so a missing or failing value leaves its token
 * in the text while later tokens are still filled. Money values go through getCurrencyMsg, which
 * chooses between the main and the decimal currency label. Balances mostly go through
 * Utils.convertBalance, phones through Utils.unRefineMobileNumber, and timestamps through
 * Utils.converStringToDateFull plus a display formatter. A token disappears once it is replaced,
 * so where two steps target the same token, the first step that succeeds decides the text.
 */
package com.jalrolix.ewallet.utils;

import com.jalrolix.ewallet.utils.config.Constants;
import com.jalrolix.ewallet.utils.iso.msg.IsoObject;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.jpos.iso.ISOException;

/**
 * Holds only static methods and keeps no state besides the logger, so calls do not depend on one
 * another.
 */
public class MSGUtils {

    /**
     * Every placeholder step that fails reports here at warn level and then lets the method
     * continue.
     */
    private static final Logger log = Logger.getLogger(MSGUtils.class);

    /**
     * Builds the message for the receiving side of a transfer. Amount and commission go through
     * getCurrencyMsg, and the other values are inserted as strings. Because each step has its own
     * try, a null staff code makes replace throw NullPointerException; that exception is logged,
     * %AgentCode% stays in the text, and the later tokens are still filled.
     */
    public static String createSMSReceiverMonney(String smsContent, IsoObject iso, String currency, String currencyDecimal, Long transId) {
        String sms = smsContent;
        try {
            sms = getCurrencyMsg(iso.getAmount(), currencyDecimal, currency, sms, "%Amount%");
        } catch (ISOException ex) {
            log.warn(ex);
        }
        try {
            // Commission is bonus1 when the role id equals Constants.ROLE.AGENT and bonus2
            // otherwise. The role id must parse as an integer, because a NumberFormatException is
            // not an ISOException and is not caught by this block.
            sms = getCurrencyMsg(Integer.parseInt(iso.getRoleId()) == Constants.ROLE.AGENT ? iso.getBonus1() : iso.getBonus2(), currencyDecimal, currency, sms, "%Commission%");
        } catch (ISOException ex) {
            log.warn(ex);
        }
        try {
            // The convertBalance result is inserted as returned; this class adds no currency label
            // to it, unlike amounts handled by getCurrencyMsg.
            String balance = Utils.convertBalance(iso.getBalance());
            sms = sms.replace("%Balance%", balance);
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            // String.replace throws NullPointerException when the replacement is null; the catch
            // keeps the token and lets the method continue.
            sms = sms.replace("%AgentCode%", iso.getStaffCode());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = sms.replace("%AgentName%", iso.getStaffName());
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            // %AgentPhone% and, further down, %PhoneNumber% both come from the same phone number
            // field of the message.
            String phone = Utils.unRefineMobileNumber(iso.getPhoneNumber());
            sms = sms.replace("%AgentPhone%", phone);
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            String phone = Utils.unRefineMobileNumber(iso.getToPhone());
            sms = sms.replace("%ToPhone%", phone);
        } catch (Exception e) {
            log.warn(e);
        }


        // Uses the receiver's phone when the sender's phone comes back null or empty. If the
        // receiver's phone is null as well, replace throws and %FromPhone% stays in the text.
        try {
            String phone = Utils.unRefineMobileNumber(iso.getFromPhone());
            if (phone == null || phone.isEmpty()) {
                phone = Utils.unRefineMobileNumber(iso.getToPhone());
            }
            sms = sms.replace("%FromPhone%", phone);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            sms = sms.replace("%SecretCode%", iso.getSecretSecure());
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            // Parses the transmission time string into a Date and reformats it for display. Any
            // exception from parsing or formatting leaves %TransactionTime% untouched.
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            String phone = Utils.unRefineMobileNumber(iso.getPhoneNumber());
            sms = sms.replace("%PhoneNumber%", phone);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            // A null customer name becomes "", so the token is removed from the text rather than
            // left in it.
            String name = iso.getCustomerName() == null ? "" : iso.getCustomerName();
            sms = sms.replace("%CustomerName%", name);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            // A null transId throws NullPointerException at toString; the exception is caught and
            // %TransactionID% is kept.
            sms = sms.replace("%TransactionID%", transId.toString());
        } catch (Exception e) {
            log.warn(e);
        }

        return sms;
    }

    /**
     * Builds the confirmation for a transfer to a wallet. The customer name comes from the
     * lastName argument, not from the message, and a null lastName becomes "" so the token is
     * dropped. Fee and amount get currency labels, while the balance uses convertBalance.
     */
    public static String createSMSTranferFundEW(String smsContent, IsoObject iso, String currency, String currencyDecimal, String lastName, Long transID) {
        String sms = smsContent;


        try {
            // This catch takes any exception, while the amount step below catches only
            // ISOException.
            sms = getCurrencyMsg(iso.getTransactionFee(), currencyDecimal, currency, sms, "%Fee%");
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = sms.replace("%TransactionID%", transID.toString());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            String balance = Utils.convertBalance(iso.getBalance());
            sms = sms.replace("%Balance%", balance);
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            // Only ISOException is caught here. A runtime exception raised while formatting the
            // amount therefore propagates to the caller instead of being logged.
            sms = getCurrencyMsg(iso.getAmount(), currencyDecimal, currency, sms, "%Amount%");
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {
            String phone = Utils.unRefineMobileNumber(iso.getPhoneNumber());
            sms = sms.replace("%PhoneNumber%", phone);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            String name = lastName == null ? "" : lastName;
            sms = sms.replace("%CustomerName%", name);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            sms = sms.replace("%AgentCode%", iso.getStaffCode());
        } catch (Exception e) {
            log.warn(e);
        }

        return sms;
    }

    /**
     * Fills the same seven tokens from the same sources as createSMSTranferFundEW, only in a
     * different order.
     */
    public static String createSMSTranferFundCash(String smsContent, IsoObject iso, String currency, String currencyDecimal, String lastName, Long transID) {
        String sms = smsContent;


        try {
            sms = sms.replace("%TransactionID%", transID.toString());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            String balance = Utils.convertBalance(iso.getBalance());
            sms = sms.replace("%Balance%", balance);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            sms = getCurrencyMsg(iso.getTransactionFee(), currencyDecimal, currency, sms, "%Fee%");
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = getCurrencyMsg(iso.getAmount(), currencyDecimal, currency, sms, "%Amount%");
        } catch (ISOException ex) {
            log.warn(ex);
        }



        try {
            String phone = Utils.unRefineMobileNumber(iso.getPhoneNumber());
            sms = sms.replace("%PhoneNumber%", phone);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            // Null lastName is turned into "" so %CustomerName% is removed instead of kept.
            String name = lastName == null ? "" : lastName;
            sms = sms.replace("%CustomerName%", name);
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = sms.replace("%AgentCode%", iso.getStaffCode());
        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Builds the cash-out message. It includes the secret code taken straight from the message and
     * %LimitedTime% taken from expiredReceiveDay. A null day count throws at toString and leaves
     * that token in place.
     */
    public static String createSMSCashOut(String smsContent, IsoObject iso, String currency, String currencyDecimal, Long transId, Integer expiredReceiveDay) {
        String sms = smsContent;

        try {
            sms = getCurrencyMsg(iso.getAmount(), currencyDecimal, currency, sms, "%Amount%");
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {
            sms = sms.replace("%TransactionID%", transId.toString());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            // A null secret code leaves %SecretCode% visible in the message.
            sms = sms.replace("%SecretCode%", iso.getSecretSecure());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = getCurrencyMsg(iso.getTransactionFee(), currencyDecimal, currency, sms, "%Fee%");
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            String balance = Utils.convertBalance(iso.getBalance());
            sms = sms.replace("%Balance%", balance);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            // The day count is inserted as a bare number; no unit or formatting is added here.
            sms = sms.replace("%LimitedTime%", expiredReceiveDay.toString());
        } catch (Exception e) {
            log.warn(e);
        }

        return sms;
    }

    /**
     * Builds the balance query reply. The fee gets a currency label, while the account status,
     * agent code and account id are inserted exactly as the message holds them.
     */
    public static String createSMSQueryBalance(String smsContent, IsoObject iso, String currency, String currencyDecimal, Long transId) {
        String sms = smsContent;

        try {
            sms = getCurrencyMsg(iso.getTransactionFee(), currencyDecimal, currency, sms, "%Fee%");
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {
            String balance = Utils.convertBalance(iso.getBalance());
            sms = sms.replace("%Balance%", balance);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            // A null account status leaves the %AccountStatus% token in place.
            sms = sms.replace("%AccountStatus%", iso.getAccountStatus());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = sms.replace("%AgentCode%", iso.getStaffCode());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = sms.replace("%AccountId%", iso.getAccountID());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = sms.replace("%TransactionID%", transId.toString());
        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Builds the mobile top-up message, which carries amount, discount, fee and commission, all
     * formatted with a currency label.
     */
    public static String createSMSTopUpMobile(String smsContent, IsoObject iso, String currency, String currencyDecimal, Long transId) {
        String sms = smsContent;
        try {
            sms = sms.replace("%TransactionID%", transId.toString());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            // This step has no null guard, unlike createSMSReceiverMonney, so a null customer name
            // leaves %CustomerName% in the text.
            sms = sms.replace("%CustomerName%", iso.getCustomerName());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = getCurrencyMsg(iso.getAmount(), currencyDecimal, currency, sms, "%Amount%");
        } catch (ISOException ex) {
            log.warn(ex);
        }


        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            String phone = Utils.unRefineMobileNumber(iso.getPhoneNumber());
            sms = sms.replace("%PhoneNumber%", phone);
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            // %ToPhone% is filled from the payment code, which goes through unRefineMobileNumber
            // like any other phone.
            String phone = Utils.unRefineMobileNumber(iso.getPaymentCode());
            sms = sms.replace("%ToPhone%", phone);
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = getCurrencyMsg(iso.getDiscount(), currencyDecimal, currency, sms, "%Discount%");
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            sms = getCurrencyMsg(iso.getTransactionFee(), currencyDecimal, currency, sms, "%Fee%");
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            String balance = Utils.convertBalance(iso.getBalance());
            sms = sms.replace("%Balance%", balance);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            // Commission is always bonus1 here; there is no role check.
            sms = getCurrencyMsg(iso.getBonus1(), currencyDecimal, currency, sms, "%Commission%");
        } catch (ISOException ex) {
            log.warn(ex);
        }
        return sms;
    }

    /**
     * Builds the wallet-to-wallet message. The balance source depends on the balanceToAcc
     * argument, and the other values come from the message.
     */
    public static String createSMSW2W(String smsContent, IsoObject iso, String currency, String currencyDecimal, String balanceToAcc, Long transId) {
        String sms = smsContent;
        try {
            // A non-empty balanceToAcc is read as an ISO amount string and gets a currency label.
            // When balanceToAcc is null or "", the message balance goes through convertBalance and
            // gets no label.
            if (balanceToAcc != null && !"".equals(balanceToAcc)) {
                sms = getCurrencyMsg(balanceToAcc, currencyDecimal, currency, sms, "%Balance%");
            } else {
                String balance = Utils.convertBalance(iso.getBalance());
                sms = sms.replace("%Balance%", balance);
            }
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            // A null transaction description leaves %TransactionContent% in the text.
            sms = sms.replace("%TransactionContent%", iso.getTransactionDescription());
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            sms = getCurrencyMsg(iso.getAmount(), currencyDecimal, currency, sms, "%Amount%");
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {
            String phone = Utils.unRefineMobileNumber(iso.getToPhone());
            sms = sms.replace("%ToPhone%", phone);
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            // %ReceiverName% comes from the message's toName; a null value keeps the token.
            sms = sms.replace("%ReceiverName%", iso.getToName());

        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = getCurrencyMsg(iso.getTransactionFee(), currencyDecimal, currency, sms, "%Fee%");
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = sms.replace("%TransactionID%", transId.toString());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            String name = iso.getCustomerName() == null ? "" : iso.getCustomerName();
            sms = sms.replace("%CustomerName%", name);
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            String phone = Utils.unRefineMobileNumber(iso.getPhoneNumber());
            sms = sms.replace("%PhoneNumber%", phone);
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Parses strIsoAmount with Utils.formatStringISOToDouble and replaces every occurrence of
     * param in sms with the amount plus a currency label. It is the only method here that chooses
     * between currency and currencyDecimal. It declares no checked exception, so the ISOException
     * its callers catch can only come from the IsoObject getters used to build its arguments.
     */
    public static String getCurrencyMsg(String strIsoAmount, String currencyDecimal, String currency, String sms, String param) {
        String strAmount;
        Double amountDouble = Utils.formatStringISOToDouble(strIsoAmount);
        // A null parse result is treated as zero, which below becomes "0 " followed by the main
        // currency.
        if (amountDouble == null) {
            amountDouble = 0d;
        }

        // amounts below one unit are shown in the decimal currency
        if (amountDouble < 1d) {
            // Values under one are turned into hundredths and the cast truncates toward zero. For
            // example, 0.5 gives 50, 0.004 gives 0, and -2.5 gives -250.
            Long lgAmount = (long) (amountDouble * 100d);
            if (lgAmount == null) {
                lgAmount = 0l;
            }
            // A nonzero count is shown with the decimal label, for example "50 " +
            // currencyDecimal. A count of zero falls back to "0 " + currency, so a tiny or missing
            // amount never shows the decimal label.
            if (lgAmount != 0) {
                strAmount = lgAmount + " " + currencyDecimal;
            } else {
                strAmount = lgAmount.toString() + " " + currency;
            }
        } else {
            // Amounts of one or more are formatted by Utils.formatDoubleStringAmount and followed
            // by the main currency label.
            strAmount = Utils.formatDoubleStringAmount(amountDouble) + " " + currency;
        }
        // replace swaps every occurrence of param, so a template may repeat the same token.
        sms = sms.replace(param, strAmount);
        return sms;
    }

    /**
     * Builds the message for a transfer to a non-wallet receiver. The secret code is the
     * secretSecure argument, not the message field. %DAYS_EXPIRED% gets the raw day count, and
     * %AgentPhone% gets the message phone number.
     */
    public static String createSMSTransferNW2NW(String smsContent, IsoObject iso, String currency, String currencyDecimal, String secretSecure, Integer expiredReceiveDay, Long transId) {
        String sms = smsContent;
        try {
            sms = getCurrencyMsg(iso.getAmount(), currencyDecimal, currency, sms, "%Amount%");
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {
            sms = getCurrencyMsg(iso.getBonus1(), currencyDecimal, currency, sms, "%Commission%");
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {
            // The first attempt at %FromPhone% uses the sender's phone.
            String phone = Utils.unRefineMobileNumber(iso.getFromPhone());
            sms = sms.replace("%FromPhone%", phone);
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            String phone = Utils.unRefineMobileNumber(iso.getToPhone());
            sms = sms.replace("%ToPhone%", phone);
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            sms = sms.replace("%TransactionContent%", iso.getTransactionDescription());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = getCurrencyMsg(iso.getTransactionFee(), currencyDecimal, currency, sms, "%Fee%");
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = sms.replace("%AgentCode%", iso.getStaffCode());
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            String phone = Utils.unRefineMobileNumber(iso.getPhoneNumber());
            sms = sms.replace("%AgentPhone%", phone);
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = sms.replace("%TransactionID%", transId.toString());
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            String balance = Utils.convertBalance(iso.getBalance());
            sms = sms.replace("%Balance%", balance);
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            sms = sms.replace("%SecretCode%", secretSecure);
        } catch (Exception e) {
            log.warn(e);
        }
        // This is a second attempt at %FromPhone%, using the receiver's phone. It changes the text
        // only when the earlier step left the token, for example because the sender phone refined
        // to null. Otherwise the token is already gone and this replace does nothing.
        try {
            String phone = Utils.unRefineMobileNumber(iso.getToPhone());
            sms = sms.replace("%FromPhone%", phone);
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            // A null expiredReceiveDay throws at toString and leaves %DAYS_EXPIRED% in the
            // message.
            sms = sms.replace("%DAYS_EXPIRED%", expiredReceiveDay.toString());
        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Builds the electricity bill message, which carries meter number, discount, fee, token and
     * units. It declares ISOException because the mini statement read that splits the token data
     * sits outside any try, so an exception from getMiniStatementData propagates to the caller.
     */
    public static String createSMSBillElectric(String smsContent, IsoObject iso, String currency, String currencyDecimal, Long transId) throws ISOException {
        String sms = smsContent;


        try {
            sms = sms.replace("%TransactionID%", transId.toString());
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            sms = getCurrencyMsg(iso.getAmount(), currencyDecimal, currency, sms, "%Amount%");
        } catch (ISOException ex) {
            log.warn(ex);
        }
        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            String phone = Utils.unRefineMobileNumber(iso.getToPhone());
            sms = sms.replace("%ToPhone%", phone);
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            // The meter number is the message's payment code, inserted raw.
            sms = sms.replace("%MeterNumber%", iso.getPaymentCode());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            // The discount goes through Utils.formatStringToString, and no currency label is
            // appended here, unlike the fee below.
            String discount = Utils.formatStringToString(iso.getDiscount());
            sms = sms.replace("%Discount%", discount);

        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = getCurrencyMsg(iso.getTransactionFee(), currencyDecimal, currency, sms, "%Fee%");
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            String balance = Utils.convertBalance(iso.getBalance());
            sms = sms.replace("%Balance%", balance);

        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = sms.replace("%CustomerName%", iso.getCustomerName());

        } catch (Exception e) {
            log.warn(e);
        }

        // mini statement data holds "token|unidade"
        String data = iso.getMiniStatementData() == null ? "|" : iso.getMiniStatementData();
        // A limit of -1 keeps trailing empty fields. "ABC|" gives ["ABC",""], so %Unidade% becomes
        // empty. Null data becomes "|", which gives ["",""] and empties both tokens. "ABC" with no
        // bar gives one element, so arrData[1] throws ArrayIndexOutOfBoundsException, which is
        // caught and leaves %Unidade% in the text. Fields after the second are ignored.
        String[] arrData = data.split("\\|", -1);
        try {
            String unidade = arrData[1];
            sms = sms.replace("%Unidade%", unidade);
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            // The token is the part before the first bar.
            String token = arrData[0];
            sms = sms.replace("%Token%", token);
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            sms = sms.replace("%AgentCode%", iso.getStaffCode());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            String phone = Utils.unRefineMobileNumber(iso.getPhoneNumber());
            sms = sms.replace("%AgentPhone%", phone);
        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Fills only the agent code. Any other token in the template stays as written.
     */
    public static String createSMSRegisterAgent(String smsContent, IsoObject iso) {
        String sms = smsContent;
        try {
            sms = sms.replace("%AgentCode%", iso.getStaffCode());
        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Builds the sender's message for a wallet-to-non-wallet transfer. The secret code comes from
     * the secretSecure argument and the limit from expiredReceiveDay.
     */
    public static String createSMSTransferW2NW(String smsContent, IsoObject iso, String currency, String currencyDecimal, String secretSecure, Integer expiredReceiveDay, Long transId) {
        String sms = smsContent;
        try {
            String balance = Utils.convertBalance(iso.getBalance());
            sms = sms.replace("%Balance%", balance);

        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = sms.replace("%TransactionContent%", iso.getTransactionDescription());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = getCurrencyMsg(iso.getTransactionFee(), currencyDecimal, currency, sms, "%Fee%");
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {
            sms = getCurrencyMsg(iso.getAmount(), currencyDecimal, currency, sms, "%Amount%");
        } catch (ISOException ex) {
            log.warn(ex);
        }
        try {
            String phone = Utils.unRefineMobileNumber(iso.getToPhone());
            sms = sms.replace("%ToPhone%", phone);

        } catch (Exception e) {
            log.warn(e);
        }

        try {
            String phone = Utils.unRefineMobileNumber(iso.getPhoneNumber());
            sms = sms.replace("%PhoneNumber%", phone);

        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = sms.replace("%TransactionID%", transId.toString());

        } catch (Exception e) {
            log.warn(e);
        }

        try {
            // A null secretSecure keeps %SecretCode% in the text.
            sms = sms.replace("%SecretCode%", secretSecure);

        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = sms.replace("%CustomerName%", iso.getCustomerName());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);

        } catch (Exception e) {
            log.warn(e);
        }
        try {
            sms = sms.replace("%LimitedTime%", expiredReceiveDay.toString());

        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Builds the cash-in message. Unlike most methods here, the balance comes from the balanceAcc
     * argument rather than the message.
     */
    public static String createSMSCashIn(String smsContent, String balanceAcc, IsoObject iso, String currency, String currencyDecimal, Long transId) {
        String sms = smsContent;
        try {
            sms = sms.replace("%TransactionID%", transId.toString());
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            sms = getCurrencyMsg(iso.getBonus1(), currencyDecimal, currency, sms, "%Commission%");
        } catch (ISOException ex) {
            log.warn(ex);
        }
        try {

            sms = sms.replace("%TransactionContent%", iso.getTransactionDescription());
        } catch (Exception e) {
            log.warn(e);
        }
        try {

            sms = getCurrencyMsg(iso.getAmount(), currencyDecimal, currency, sms, "%Amount%");
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {

            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }
        try {

            sms = sms.replace("%ReceiverName%", iso.getToName());
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            String phone = Utils.unRefineMobileNumber(iso.getToPhone());
            sms = sms.replace("%ToPhone%", phone);
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            String phone = Utils.unRefineMobileNumber(iso.getPhoneNumber());
            sms = sms.replace("%AgentPhone%", phone);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            // balanceAcc is read as an ISO amount string and labelled by getCurrencyMsg. This
            // catch takes any exception, so a bad value is only logged.
            sms = getCurrencyMsg(balanceAcc, currencyDecimal, currency, sms, "%Balance%");
        } catch (Exception ex) {
            log.warn(ex);
        }

        try {
            sms = sms.replace("%AgentCode%", iso.getStaffCode());
        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Builds the customer registration message. The phone comes from the customer phone field, not
     * the caller's phone number, and %IDNumber% comes from the paper number.
     */
    public static String createSMSRegCust(String smsContent, IsoObject iso, String currency, String currencyDecimal, Long transId) {
        String sms = smsContent;
        try {
            sms = sms.replace("%AgentCode%", iso.getStaffCode());
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            sms = sms.replace("%TransactionID%", transId.toString());
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            sms = sms.replace("%CustomerName%", iso.getCustomerName());
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            String phone = Utils.unRefineMobileNumber(iso.getCustomerPhone());
            sms = sms.replace("%PhoneNumber%", phone);
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            sms = sms.replace("%IDNumber%", iso.getPaperNumber());
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Fills only balance and fee. The currency arguments are used for the fee alone.
     */
    public static String createSMSResetPin(String smsContent, IsoObject iso, String currency, String currencyDecimal) {
        String sms = smsContent;
        try {
            String balance = Utils.convertBalance(iso.getBalance());
            sms = sms.replace("%Balance%", balance);

        } catch (Exception e) {
            log.warn(e);
        }
        try {
            sms = getCurrencyMsg(iso.getTransactionFee(), currencyDecimal, currency, sms, "%Fee%");
        } catch (ISOException ex) {
            log.warn(ex);
        }
        return sms;
    }

    /**
     * Fills only the transaction time. A failure while parsing leaves the token as is.
     */
    public static String createSMSReqResetPin(String smsContent, IsoObject iso) {
        String sms = smsContent;
        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Fills only the transaction time, in the same way as createSMSReqResetPin.
     */
    public static String createSMSLockService(String smsContent, IsoObject iso) {
        String sms = smsContent;

        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Works from plain string arguments instead of an IsoObject. phoneCom is inserted without
     * unRefineMobileNumber, and isoTransTime is parsed in the same way as a message transmission
     * time.
     */
    public static String createSMSLockTrans(String smsContent, String transId, String phoneCom, String isoTransTime) {
        String sms = smsContent;
        try {
            sms = sms.replace("%TransactionID%", transId);
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            sms = sms.replace("%PhoneNumber%", phoneCom);
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(isoTransTime));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Fills the transaction id and the customer phone straight from the message. The phone is not
     * passed through unRefineMobileNumber here.
     */
    public static String createSMSResevalTrans(String smsContent, IsoObject iso) {
        String sms = smsContent;
        try {
            sms = sms.replace("%TransactionID%", iso.getTransactionId());
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            sms = sms.replace("%PhoneNumber%", iso.getCustomerPhone());
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Builds the direct cash-out message. It matches createSMSCashOut for amount, id, fee, time
     * and balance, but takes the sender phone as an argument.
     */
    public static String createSMSCashOutDirect(String smsContent, IsoObject iso, String currency, String currencyDecimal, Long transId, String pFromPhone) {
        String sms = smsContent;

        try {
            sms = getCurrencyMsg(iso.getAmount(), currencyDecimal, currency, sms, "%Amount%");
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {
            sms = sms.replace("%TransactionID%", transId.toString());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = getCurrencyMsg(iso.getTransactionFee(), currencyDecimal, currency, sms, "%Fee%");
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            String balance = Utils.convertBalance(iso.getBalance());
            sms = sms.replace("%Balance%", balance);
        } catch (Exception e) {
            log.warn(e);
        }

        // %FromPhone% is replaced only when pFromPhone has text. A null or empty argument leaves
        // the token in the message.
        if (pFromPhone != null && pFromPhone.length() > 0) {
            try {
                sms = sms.replace("%FromPhone%", pFromPhone);
            } catch (Exception e) {
                log.warn(e);
            }
        }

        return sms;
    }

    /**
     * Substitutes values from a map instead of an IsoObject, formatting each value according to
     * its key. When symbol is empty, the text is returned unchanged, and a null symbol array
     * throws at the length check. Failures are rethrown rather than swallowed.
     */
    public static String getMsgContent(String strContent, String language, HashMap<String, String> hValues, String[] symbol, int symbolPosition) throws Exception {
        String sms = strContent;
        if (symbol.length > 0) {

            // Skips keys that do not appear in the current text and entries whose value is null;
            // those keep their original value in the map.
            for (Map.Entry entry : hValues.entrySet()) {
                if (sms.contains(entry.getKey().toString()) && entry.getValue() != null) {
                    try {
                        // Money keys go through formatCurrency with language, symbol and
                        // symbolPosition, %Balance% goes through convertBalanceNew, and phone keys
                        // are unrefined. %TransactionTime% uses getDateStringFullDisplay2, while
                        // %DAYS_EXPIRED% is parsed as a date and shown with
                        // getDateStringFullDisplay. Any other key is substituted as given.
                        if (entry.getKey().equals("%Amount%")) {
                            // Each put replaces the value of a key already in the map, so it is
                            // not a structural change and the iteration continues. The caller's
                            // map ends up holding the formatted values, so a second call with the
                            // same map would pass already-formatted values through the formatters
                            // again.
                            hValues.put("%Amount%", Utils.formatCurrency(entry.getValue().toString(), language, symbol, symbolPosition));
                        } else if (entry.getKey().equals("%Balance%")) {
                            hValues.put("%Balance%", Utils.convertBalanceNew(entry.getValue().toString(), symbol, symbolPosition));
                        } else if (entry.getKey().equals("%Fee%")) {
                            hValues.put("%Fee%", Utils.formatCurrency(entry.getValue().toString(), language, symbol, symbolPosition));
                        } else if (entry.getKey().equals("%Discount%")) {
                            hValues.put("%Discount%", Utils.formatCurrency(entry.getValue().toString(), language, symbol, symbolPosition));
                        } else if (entry.getKey().equals("%Commission%")) {
                            hValues.put("%Commission%", Utils.formatCurrency(entry.getValue().toString(), language, symbol, symbolPosition));
                        } else if (entry.getKey().equals("%PhoneNumber%")) {
                            hValues.put("%PhoneNumber%", Utils.unRefineMobileNumber(entry.getValue().toString()));
                        } else if (entry.getKey().equals("%StaffPhone%")) {
                            hValues.put("%StaffPhone%", Utils.unRefineMobileNumber(entry.getValue().toString()));
                        } else if (entry.getKey().equals("%ToPhone%")) {
                            hValues.put("%ToPhone%", Utils.unRefineMobileNumber(entry.getValue().toString()));
                        } else if (entry.getKey().equals("%AgentPhone%")) {
                            hValues.put("%AgentPhone%", Utils.unRefineMobileNumber(entry.getValue().toString()));
                        } else if (entry.getKey().equals("%TransactionTime%")) {
                            hValues.put("%TransactionTime%", Utils.getDateStringFullDisplay2(Utils.converStringToDateFull(entry.getValue().toString())));
                        } else if (entry.getKey().equals("%DAYS_EXPIRED%")) {
                            hValues.put("%DAYS_EXPIRED%", Utils.getDateStringFullDisplay(Utils.converStringToDateFull(entry.getValue().toString())));
                        } else if (entry.getKey().equals("%LimitedTime%")) {
                            // %LimitedTime% is put back unchanged, so it is inserted as it was
                            // passed.
                            hValues.put("%LimitedTime%", entry.getValue().toString());
                        } else if (entry.getKey().equals("%FromPhone%")) {
                            hValues.put("%FromPhone%", Utils.unRefineMobileNumber(entry.getValue().toString()));
                        } else if (entry.getKey().equals("%AmountMax%")) {
                            hValues.put("%AmountMax%", Utils.formatCurrency(entry.getValue().toString(), language, symbol, symbolPosition));
                        }

                        // entry.getValue() now returns the value just put, because the HashMap
                        // entry set exposes the map's live entries. The formatted text is
                        // therefore what lands in the message.
                        sms = sms.replace(entry.getKey().toString(), entry.getValue().toString());

                    } catch (Exception ex) {
                        // Logs the failing key and value at info level and rethrows. Unlike the
                        // createSMS* methods, one bad value aborts the whole message.
                        log.info("-----------------------key: " + entry.getKey().toString());
                        log.info("-----------------------value: " + entry.getValue().toString());
                        throw ex;
                    }
                }
            }
        }
        return sms;
    }

    /**
     * Builds the wallet-to-bank transfer message. %BankName% and %Reason% are both filled from the
     * same response description.
     */
    public static String createSMSTransferW2B(String smsContent, IsoObject iso, String currency, String currencyDecimal, Long transId) {
        String sms = smsContent;

        try {
            sms = sms.replace("%TransactionID%", transId.toString());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = getCurrencyMsg(iso.getAmount(), currencyDecimal, currency, sms, "%Amount%");
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {
            // Only ISOException is caught around this replace. A null bank account number makes
            // replace throw NullPointerException, which propagates to the caller.
            sms = sms.replace("%BankAccountID%", iso.getBankAccountNo());
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {
            sms = sms.replace("%BankName%", iso.getResponseDescription());
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {
            sms = getCurrencyMsg(iso.getTransactionFee(), currencyDecimal, currency, sms, "%Fee%");
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            // This catch takes any exception, so a null response description leaves %Reason% in
            // place.
            sms = sms.replace("%Reason%", iso.getResponseDescription());
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            String balance = Utils.convertBalance(iso.getBalance());
            sms = sms.replace("%Balance%", balance);
        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Builds the pay-by-business message. The business number comes from the message's business
     * code and the business name from the argument.
     */
    public static String createSMSPayByBusiness(String smsContent, IsoObject iso, String currency, String currencyDecimal, Long transId, String businessName) {
        String sms = smsContent;

        try {
            sms = sms.replace("%TransactionID%", transId.toString());
        } catch (Exception e) {
            log.warn(e);
        }

        try {
            sms = getCurrencyMsg(iso.getAmount(), currencyDecimal, currency, sms, "%Amount%");
        } catch (ISOException ex) {
            log.warn(ex);
        }

        // This replace is outside any try, so a null businessName throws NullPointerException to
        // the caller.
        sms = sms.replace("%BusinessName%", businessName);

        try {
            // Only ISOException is caught here, so a null business code also propagates as
            // NullPointerException.
            sms = sms.replace("%BusinessNumber%", iso.getBusinessCode());
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {
            sms = getCurrencyMsg(iso.getTransactionFee(), currencyDecimal, currency, sms, "%Fee%");
        } catch (ISOException ex) {
            log.warn(ex);
        }

        try {
            String dateTime = Utils.getDateStringFullDisplay(Utils.converStringToDateFull(iso.getTransmissionDateTime()));
            sms = sms.replace("%TransactionTime%", dateTime);
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            sms = sms.replace("%Reason%", iso.getResponseDescription());
        } catch (Exception e) {
            log.warn(e);
        }


        try {
            String balance = Utils.convertBalance(iso.getBalance());
            sms = sms.replace("%Balance%", balance);
        } catch (Exception e) {
            log.warn(e);
        }
        return sms;
    }

    /**
     * Fills tokens by reflection: each field of the form whose value is not null replaces
     * "%<fieldName>%". Currency-like fields go through getCurrencyMsg, and every other field goes
     * through toString. A failure on one field is logged and does not stop the others.
     */
    public static String createSMS(SmsForm form, String smsContent, String currencyDecimal, String currency) {
        // getDeclaredFields on the runtime class returns only fields declared by that class, not
        // inherited ones, so a subclass of SmsForm fills only its own fields.
        Class<?> c = form.getClass();
        log.debug("createSMS ");
        // each declared field of the form fills the placeholder "%<fieldName>%"
        for (Field field : c.getDeclaredFields()) {

            try {
                // Lets private fields be read. Without this, field.get would throw
                // IllegalAccessException and every field would be skipped.
                field.setAccessible(true);

                // A null field is skipped, so its token stays in the text.
                if (field.get(form) != null) {
                    // A Date is shown with getDateStringFullDisplay. The toString replace further
                    // down then finds no token left for that field.
                    if (field.get(form) instanceof Date) {
                        String dateTime = Utils.getDateStringFullDisplay((Date) field.get(form));
                        smsContent = smsContent.replace("%" + field.getName() + "%", dateTime);
                    }

                    // The test is a substring match on the comma-joined list. "Amount" matches,
                    // but so do names like "Balance" (found inside "FromBalance") or "To", and
                    // such fields would be formatted as money.
                    if ("Fee,Amount,Discount,RevenueShare,FromBalance,ToBalance".contains(field.getName())) {
                        smsContent = getCurrencyMsg(field.get(form).toString(), currencyDecimal, currency, smsContent, "%" + field.getName() + "%");
                    } else {
                        // Logs each non-currency value at info level before inserting it.
                        log.info("%" + field.getName() + "% : " + field.get(form).toString());
                        smsContent = smsContent.replace("%" + field.getName() + "%", field.get(form).toString());
                    }
                }
            } catch (Exception e) {
                // Catches reflection or formatting errors for this field only; the loop carries on
                // with the next field.
                log.warn(e);
            }

        }


        return smsContent;
    }

    /**
     * Fills %LipaNumber% from the message's business code and nothing else.
     */
    public static String createSMSCreateAssistant(String smsContent, IsoObject iso) {
        String sms = smsContent;
        try {
            sms = sms.replace("%LipaNumber%", iso.getBusinessCode());
        } catch (Exception e) {
            log.warn(e);
        }

        return sms;
    }

    /**
     * Fills %LipaNumber% from the business code and %TransactionID% from the message's own
     * transaction id, rather than from an argument.
     */
    public static String createSMSListAssistant(String smsContent, IsoObject iso) {
        String sms = smsContent;
        try {
            sms = sms.replace("%LipaNumber%", iso.getBusinessCode());
        } catch (Exception e) {
            log.warn(e);
        }
        try {
            sms = sms.replace("%TransactionID%", iso.getTransactionId());
        } catch (Exception e) {
            log.warn(e);
        }

        return sms;
    }


}

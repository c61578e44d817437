/*
 * Checks the builders that fill a template's percent-delimited placeholders from message fields,
 * an SmsForm or a value map. It also fixes the formatting they share. Amounts in minor units show
 * thousands separators and two decimals, so 150050 becomes 1,500.50. Phone numbers with the
 * country code become a local form with a leading 0, so 255712345678 becomes 0712345678. Compact
 * timestamps are shown day first.
 */
package com.jalrolix.ewallet.utils;

import com.jalrolix.ewallet.utils.iso.msg.IsoObject;

import java.util.HashMap;

import org.junit.Test;

import static org.junit.Assert.*;

public class MSGUtilsTest {

    @Test
    public void builderFillsEveryPlaceholderFromTheMessage() throws Exception {
        IsoObject iso = new IsoObject();
        iso.setAmount("150050");
        iso.setTransactionFee("50");
        iso.setBalance("2000000");
        iso.setFromPhone("255712345678");
        iso.setToPhone("+255787654321");
        iso.setPhoneNumber("0755000111");
        iso.setTransmissionDateTime("20261210143000");
        String template = "Sent %Amount% from %FromPhone% to %ToPhone% by %AgentPhone% at %TransactionTime%,"
                + " fee %Fee%, balance %Balance%, ID %TransactionID%";

        // The + and the country code are both dropped from the destination phone. The agent phone,
        // which already starts with 0, is kept as it is.
        String sms = MSGUtils.createSMSTransferNW2NW(template, iso, "TZS", "cents", "4321", 7, 12345L);

        assertEquals("Sent 1,500.50 TZS from 0712345678 to 0787654321 by 0755000111 at 10/12/2026 14:30:00,"
                + " fee 50 cents, balance 20,000.00, ID 12345", sms);
    }

    @Test
    public void walletToBankTextShowsTheBankAccountNumber() throws Exception {
        IsoObject iso = new IsoObject();
        iso.setBankAccountNo("0150123456789");
        iso.setResponseDescription("CRDB Bank");

        String sms = MSGUtils.createSMSTransferW2B("To %BankAccountID% at %BankName%", iso, "TZS", "cents", 12345L);

        assertEquals("To 0150123456789 at CRDB Bank", sms);
    }

    @Test
    public void currencyMsgUsesTheDecimalCurrencyBelowOneUnit() {
        // An amount below one main unit is shown unconverted in the decimal currency, so 50 stays
        // 50 cents. From 100 up it is divided by 100 and shown in the main currency. A null amount
        // gives 0 in the main currency.
        assertEquals("50 cents", MSGUtils.getCurrencyMsg("000000000000050", "cents", "TZS", "%Fee%", "%Fee%"));
        assertEquals("1,500.50 TZS", MSGUtils.getCurrencyMsg("000000000150050", "cents", "TZS", "%Fee%", "%Fee%"));
        assertEquals("0 TZS", MSGUtils.getCurrencyMsg(null, "cents", "TZS", "%Fee%", "%Fee%"));
    }

    @Test
    public void msgContentFormatsByLanguageAndSymbol() throws Exception {
        HashMap<String, String> values = new HashMap<String, String>();
        values.put("%Amount%", "150050");
        values.put("%Balance%", "2000000");
        values.put("%ToPhone%", "255787654321");
        values.put("%TransactionTime%", "20261210143000");
        String template = "%Amount% to %ToPhone% at %TransactionTime%, balance %Balance%";

        // In English, the symbol at index 0 goes before the number and the time drops its seconds.
        // In German, with index 1, the symbol goes after the number, and only the amount takes
        // German separators while the balance keeps the English ones. The first call gets a copy
        // of the map, so both calls start from the same values.
        assertEquals("TZS 1,500.50 to 0787654321 at 10/12/2026 14:30, balance TZS 20,000.00",
                MSGUtils.getMsgContent(template, "en", new HashMap<String, String>(values), new String[]{"TZS"}, 0));
        assertEquals("1.500,50 TZS to 0787654321 at 10/12/2026 14:30, balance 20,000.00 TZS",
                MSGUtils.getMsgContent(template, "de", values, new String[]{"TZS"}, 1));
    }

    @Test
    public void smsFormFillsItsPrivateFieldsToo() {
        SmsForm form = new SmsForm();
        form.setAmount("150050");
        form.setFromBalance("2000000");
        form.setServiceName("Electricity");

        // Values are read from SmsForm even though its fields are private. Here both amounts carry
        // the currency after the number.
        String sms = MSGUtils.createSMS(form, "%ServiceName%: %Amount%, balance %FromBalance%", "cents", "TZS");

        assertEquals("Electricity: 1,500.50 TZS, balance 20,000.00 TZS", sms);
    }
}

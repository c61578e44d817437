/*
 * Turns message field values into display text. An amount string is parsed to a Double and
 * formatted with two decimals, in US style or in a language's style, and can be joined with a
 * currency symbol. The class also reformats yyyyMMddHHmmss timestamps and turns international
 * mobile numbers into local form, using the country code from ApplicationConfig.
 */
package com.jalrolix.ewallet.utils;

import com.jalrolix.ewallet.utils.config.ApplicationConfig;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Display forms of the SMS texts. Amounts in message fields are digit strings
 * in minor units: "000000000150050" is shown as "1,500.50"; with a symbol it
 * is "TZS 1,500.50" (symbolPosition 0) or "1,500.50 TZS" (any other);
 * dates are shown as "dd/MM/yyyy HH:mm:ss", or "dd/MM/yyyy HH:mm" (Display2).
 */
public class Utils {

    private static final String AMOUNT_FORMAT = "#,##0.00";

    public static Double formatStringISOToDouble(String value) {
        try {
            // movePointLeft(2) divides by 100 exactly before the double is made: "000000000150050"
            // gives 150050, then 1500.5. Null or non-numeric text gives null instead of an
            // exception.
            return new BigDecimal(value.trim()).movePointLeft(2).doubleValue();
        } catch (NullPointerException | NumberFormatException e) {
            return null;
        }
    }

    public static String formatDoubleStringAmount(Double value) {
        // The fixed US symbols give ',' grouping and a '.' decimal point whatever the default
        // locale, so 1500.5 becomes "1,500.50". A null value, as from an amount that does not
        // parse, makes format throw IllegalArgumentException.
        return new DecimalFormat(AMOUNT_FORMAT, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    public static String formatStringToString(String value) {
        return formatDoubleStringAmount(formatStringISOToDouble(value));
    }

    public static String convertBalance(String value) {
        return formatStringToString(value);
    }

    public static String formatCurrency(String value, String language, String[] symbol, int symbolPosition) {
        // Separators follow the language tag, so "de" gives "1.500,50". The fraction is pinned to
        // exactly two digits.
        NumberFormat format = NumberFormat.getNumberInstance(Locale.forLanguageTag(language));
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return withSymbol(format.format(formatStringISOToDouble(value)), symbol, symbolPosition);
    }

    public static String convertBalanceNew(String value, String[] symbol, int symbolPosition) {
        return withSymbol(convertBalance(value), symbol, symbolPosition);
    }

    private static String withSymbol(String amount, String[] symbol, int symbolPosition) {
        // Only symbol[0] is used; one space always separates the symbol from the amount.
        return symbolPosition == 0 ? symbol[0] + " " + amount : amount + " " + symbol[0];
    }

    public static Date converStringToDateFull(String value) throws ParseException {
        // A new formatter is made on each call because SimpleDateFormat keeps state between calls;
        // parsing uses the default time zone.
        return new SimpleDateFormat("yyyyMMddHHmmss").parse(value);
    }

    public static String getDateStringFullDisplay(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date);
    }

    public static String getDateStringFullDisplay2(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm").format(date);
    }

    /**
     * Local form of a number in international form ("255712345678" or
     * "+255712345678" gives "0712345678"); other numbers are returned as they are.
     */
    public static String unRefineMobileNumber(String msisdn) {
        String code = ApplicationConfig.getInstance().getCountryCode();
        if (msisdn == null || code.isEmpty()) {
            return msisdn;
        }
        // The leading "+" is dropped only for the comparison; an unmatched number comes back with
        // its "+".
        String number = msisdn.startsWith("+") ? msisdn.substring(1) : msisdn;
        // The length check leaves a number that is only the code unchanged, so "255" stays "255".
        if (number.startsWith(code) && number.length() > code.length()) {
            return "0" + number.substring(code.length());
        }
        return msisdn;
    }
}

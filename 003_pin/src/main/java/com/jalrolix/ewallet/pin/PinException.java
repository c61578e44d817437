/*
 * A checked exception that carries a numeric code and a formatted message, both taken from a
 * PinExceptionCode when it is constructed.
 */
package com.jalrolix.ewallet.pin;

public class PinException extends Exception {
    private int errorCode;
    private String errorMsg;

    public PinException(PinExceptionCode code, Object... args) {
        // The args fill the %s slots in the code's template.
        errorMsg = code.getMsg(args);
        errorCode = code.getId();
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

/*
 * Lists PIN and PAN error cases, each pairing a fixed numeric id with a message template; getMsg
 * fills the %s slots, and PinException stores both.
 */
package com.jalrolix.ewallet.pin;

public enum PinExceptionCode {
    PINBLOCK_INVALID_LENGTH(10100, "The Pinblock length is wrong."),
    PINBLOCK_INVALID_FORMAT(10101, "The PINblock is wrong."),
    PAN_INVALID_LENGTH(10102, "The PAN length is wrong."),
    PAN_INVALID_FORMAT(10103, "The PAN is wrong format."),
    /**
     * Needs two args, for example 4 and 12, which give "must from 4 to 12 digits."
     */
    PIN_INVALID_LENGTH(10104, "The PIN length is wrong, must from %s to %s digits."),
    PIN_INVALID_FORMAT(10105, "The PIN is wrong format."),
    PIN_INACTIVE(10106, "The account is not active, can not perform this action."),
    PIN_MAX_REQUEST(10107, "Wrong PIN over %s times. Pin deactive."),
    PIN_SAME(10108, "The new PIN must different old PIN."),
    PIN_INVALID(10109, "PIN is wrong"),
    PIN_WILL_BLOCK_NEXT_TIME(10110, "Wrong %s times. The account will be locked if wrong PIN at next time!"),

    PAN_INVALID_PAN(10999, "PAN is NULL.");

    private final int id;
    private final String msg;

    PinExceptionCode(int id, String msg) {
        this.id = id;
        this.msg = msg;
    }

    public int getId() {
        return id;
    }

    /**
     * Extra args are ignored when the template has no %s, while too few args make String.format
     * throw MissingFormatArgumentException.
     */
    public String getMsg(Object... args) {
        return String.format(msg, args);
    }
}

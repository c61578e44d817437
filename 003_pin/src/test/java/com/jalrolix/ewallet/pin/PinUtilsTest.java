/*
 * Checks the PIN helpers. It builds a 16-hex-digit PIN block from a PAN and a PIN, then reads the
 * PIN back by XOR with the padded PAN. It checks that bad PINs, PANs and blocks are rejected with
 * their own error codes, and that a new PIN equal to the old one is refused. The 19-digit PAN
 * below is the only one used.
 */
package com.jalrolix.ewallet.pin;

import com.jalrolix.ewallet.utils.CommonClass;

import org.junit.Test;

import static org.junit.Assert.*;

public class PinUtilsTest {

    private static final String PAN = "1234567890123456789";

    @Test
    public void pinBlockReadsBackToItsPin() throws Exception {
        // PINs of 4, 10 and 12 digits are all accepted, while validatePin refuses 3 and 13 digits
        // below.
        for (String pin : new String[]{"1234", "0123456789", "987654321098"}) {
            String block = PinUtils.buildPinBlock(PAN, pin);
            assertEquals(16, block.length());
            PinUtils.validatePinBlock(block);
            assertEquals(pin, PinUtils.getPin(CommonClass.xorHex(block, PinUtils.padPan(PAN))));
        }
        // Two blocks for the same PIN and PAN differ, so equal PINs can be found only by decoding
        // both blocks, as samePinInTwoBlocksIsRefused checks.
        assertNotEquals(PinUtils.buildPinBlock(PAN, "1234"), PinUtils.buildPinBlock(PAN, "1234"));
    }

    /**
     * Passes only if the call throws a PinException whose error code is the given code's id.
     * Returning normally fails the test, and other exception types are not caught.
     */
    private static void assertRejected(PinExceptionCode code, ThrowingCall call) {
        try {
            call.run();
            fail("expected " + code);
        } catch (PinException e) {
            assertEquals(code.getId(), e.getErrorCode());
        }
    }

    private interface ThrowingCall {
        void run() throws PinException;
    }

    @Test
    public void badPinsPansAndBlocksAreRejectedWithTheirCode() {
        assertRejected(PinExceptionCode.PIN_INVALID_LENGTH, () -> PinUtils.validatePin("123"));
        assertRejected(PinExceptionCode.PIN_INVALID_LENGTH, () -> PinUtils.validatePin("1234567890123"));
        assertRejected(PinExceptionCode.PIN_INVALID_FORMAT, () -> PinUtils.validatePin("12a4"));
        assertRejected(PinExceptionCode.PAN_INVALID_PAN, () -> PinUtils.validatePan(null));
        // 18 digits is one short of the accepted PAN length. A letter in the last place keeps the
        // length right but fails the format check.
        assertRejected(PinExceptionCode.PAN_INVALID_LENGTH, () -> PinUtils.validatePan("123456789012345678"));
        assertRejected(PinExceptionCode.PAN_INVALID_FORMAT, () -> PinUtils.validatePan("123456789012345678X"));
        assertRejected(PinExceptionCode.PINBLOCK_INVALID_LENGTH, () -> PinUtils.validatePinBlock("0123456789ABCDE"));
        assertRejected(PinExceptionCode.PINBLOCK_INVALID_FORMAT, () -> PinUtils.validatePinBlock("0123456789ABCDEG"));
    }

    @Test
    public void samePinInTwoBlocksIsRefused() throws Exception {
        String first = PinUtils.buildPinBlock(PAN, "1234");
        String again = PinUtils.buildPinBlock(PAN, "1234");
        assertRejected(PinExceptionCode.PIN_SAME, () -> PinUtils.compareOldPin(PAN, first, again));
        // A block holding a different PIN must pass without an exception.
        PinUtils.compareOldPin(PAN, first, PinUtils.buildPinBlock(PAN, "4321"));
    }
}

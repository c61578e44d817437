/*
 * Builds, checks and decodes PIN blocks from a PAN and a numeric PIN. To build a block,
 * buildPinBlock validates both inputs, then XORs a padded PIN field with a padded PAN field.
 * compareOldPin reverses that by XORing each block with the same PAN field and reading the PIN
 * back with getPin. padPin and getPin must keep one layout, with the length character at index 1
 * and the PIN digits from index 2. The nested enums hold integer codes for PIN actions, their
 * outcomes and account states.
 */
package com.jalrolix.ewallet.pin;

import com.jalrolix.ewallet.utils.CommonClass;

import java.security.NoSuchAlgorithmException;

public class PinUtils {
    //region Public Methods
    public static String buildPinBlock(final String strPan, final String strPin) throws PinException, NoSuchAlgorithmException {
        //region 1. Validate Pin
        validatePin(strPin);
        //endregion

        //region 2. Validate Pan
        validatePan(strPan);
        //endregion

        //region 3. Pad Pin
        String strPadPin = padPin(strPin);
        //endregion

        //region 4. Pad Pan
        String strPadPan = padPan(strPan);
        //endregion

        //region 5. Xor pin Pad and Pan Pad
        return CommonClass.xorHex(strPadPin, strPadPan);
        //endregion
    }

    public static void validatePinBlock(final String strPinBlock) throws PinException {
        // Length is checked before the hex test, so a block of the wrong length always gets the
        // length code, whatever its characters.
        if (strPinBlock.length() != Constant.PinBlock_Digit)
            throw new PinException(PinExceptionCode.PINBLOCK_INVALID_LENGTH);

        if (!CommonClass.isHex(strPinBlock)) {
            throw new PinException(PinExceptionCode.PINBLOCK_INVALID_FORMAT);
        }
    }

    public static void validatePan(final String strPan) throws PinException {
        if (strPan == null) {
            throw new PinException(PinExceptionCode.PAN_INVALID_PAN);
        }
        // Only the characters between Pan_Number_Start_index and Pan_Number_End_index must be
        // digits; characters outside that range are not checked.
        if (strPan.length() != Constant.Pan_Length)
            throw new PinException(PinExceptionCode.PAN_INVALID_LENGTH);

        if (!CommonClass.isNumeric(strPan.substring(Constant.Pan_Number_Start_index, Constant.Pan_Number_End_index))) {
            throw new PinException(PinExceptionCode.PAN_INVALID_FORMAT);
        }
    }

    public static void validatePin(final String strPin) throws PinException {
        // The error carries both bounds so the message can state the allowed range.
        if (strPin.length() < Constant.Pin_Min_Length || strPin.length() > Constant.Pin_Max_Length) {
            throw new PinException(PinExceptionCode.PIN_INVALID_LENGTH, Constant.Pin_Min_Length, Constant.Pin_Max_Length);
        } else {
            if (!CommonClass.isNumeric(strPin)) {
                throw new PinException(PinExceptionCode.PIN_INVALID_FORMAT);
            }
        }
    }

    //region padPin
    public static String padPin(final String strPin) throws NoSuchAlgorithmException {
        String strPinLength;
        // Lengths 10 to 12 become the single letters A, B and C, so the length always takes one
        // character; for example, a 4-digit PIN gives "4" and an 11-digit PIN gives "B". getPin
        // depends on this mapping.
        if (strPin.length() == 10) {
            strPinLength = "A";
        } else if (strPin.length() == 11) {
            strPinLength = "B";
        } else if (strPin.length() == 12) {
            strPinLength = "C";
        } else {
            strPinLength = strPin.length() + "";
        }

        //region pad 3{lengthPin}{Pin}{random fill}
        String strPadPin = Constant.First_Format_3 + strPinLength
                + strPin
                + CommonClass.generateSecureRandom(Constant.PinBlock_Digit - strPin.length() - 2, Constant.Random_List_Format3);
        //endregion

        //region cut to pin block length
        strPadPin = strPadPin.substring(0, Constant.PinBlock_Digit);
        //endregion
        return strPadPin;
    }
    //endregion

    //region padPan
    public static String padPan(final String pan) {
        // Prepending Zero_Pad keeps the substring indices non-negative for short PANs. For
        // example, if Check_Digit is 1, the last digit is dropped and the 12 digits before it are
        // kept.
        String strPan = Constant.Zero_Pad + pan;
        // 12 rightmost PAN digits, excluding the check digit
        strPan = Constant.First_Pan_Pad
                + strPan.substring(strPan.length() - 12 - Constant.Check_Digit,
                strPan.length() - Constant.Check_Digit);
        return strPan;
    }
    //endregion

    //region getSalt
    public static String getSalt(final String strPan) {
        // Input must have at least Pan_Length characters, or substring throws
        // StringIndexOutOfBoundsException; for a PAN that passed validatePan, this is the whole
        // PAN.
        return strPan.substring(0, Constant.Pan_Length);
    }
    //endregion

    //region getPin
    public static String getPin(final String strPinPad) {
        int startPinIndex = 2;
        // Index 1 holds the length character that padPin wrote after its prefix.
        String strPinLength = strPinPad.substring(startPinIndex - 1, startPinIndex);
        int pinLength;
        switch (strPinLength) {
            case "A":
                pinLength = 10;
                break;
            case "B":
                pinLength = 11;
                break;
            case "C":
                pinLength = 12;
                break;
            default:
                // Any character other than A to C must be a decimal digit, or parseInt throws
                // NumberFormatException.
                pinLength = Integer.parseInt(strPinLength);
                break;
        }

        // For example, a length character of "4" returns the four characters at indices 2 to 5.
        return strPinPad.substring(startPinIndex, startPinIndex + pinLength);
    }
    //endregion

    //region CompareOldPin
    public static void compareOldPin(final String strPan, final String strPinBlock1, final String strPinBlock2) throws PinException {
        // One PAN field serves both blocks; XOR is its own inverse, so XORing each block with it
        // again recovers the padded PIN.
        String strPanPad = padPan(strPan);
        //region 2. Get Pin from both pin blocks and compare
        String strPinPad1 = CommonClass.xorHex(strPinBlock1, strPanPad);
        String strPin1 = getPin(strPinPad1);

        String strPinPad2 = CommonClass.xorHex(strPinBlock2, strPanPad);
        String strPin2 = getPin(strPinPad2);

        // This method returns normally only when the two decoded PINs differ.
        if (strPin1.equals(strPin2))
            throw new PinException(PinExceptionCode.PIN_SAME);

        //endregion
    }
    //endregion

    //region Public Enum
    //region Public Enum Iso9546Format
    @SuppressWarnings("unused")
    public enum Iso9546Format {
        Iso_9546_Format_0,
        Iso_9546_Format_1,
        Iso_9546_Format_2,
        Iso_9546_Format_3
    }
    //endregion

    //region Public Enum Action
    @SuppressWarnings("unused")
    public enum Action {
        /**
         * Codes are read through getValue, so they stay fixed even if the constants are reordered.
         */
        Create(0),
        Verify(1),
        Change(2),
        Active(3),
        Locked(4),
        Reset(5),
        UnLock(6),
        Block(7);

        private final int value;

        private Action(int v) {
            this.value = v;
        }

        public int getValue() {
            return value;
        }
    }
    //endregion

    //region Public Enum ActionStatus
    @SuppressWarnings("unused")
    public enum ActionStatus {
        UnSuccess(0),
        Success(1);

        private final int value;

        private ActionStatus(int v) {
            this.value = v;
        }

        public int getValue() {
            return value;
        }
    }
    //endregion

    public enum AccountStates {
        /**
         * Canceled is -1, so codes differ from ordinal(); use getValue for stored values.
         */
        Canceled(-1),
        Register(0),
        Active(1),
        Locked(2);

        private final int value;

        private AccountStates(int v){
            this.value = v;
        }
        public int getValue(){
            return value;
        }
    }

    //endregion
}

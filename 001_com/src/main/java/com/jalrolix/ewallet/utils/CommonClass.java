/*
 * Static helpers for hex and random text: a digit-by-digit XOR of two hex strings, checks that a
 * string holds only hex digits or only decimal digits, and random strings drawn from a given
 * alphabet with a DRBG SecureRandom.
 */
package com.jalrolix.ewallet.utils;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class CommonClass {

    /**
     * XOR of two hex strings of the same length, in upper case
     */
    public static String xorHex(String a, String b) {
        StringBuilder out = new StringBuilder(a.length());
        for (int i = 0; i < a.length(); i++) {
            // Each char is read as a value 0–15, and XOR keeps it in that range, so forDigit gives
            // one char: 'A' ^ '3' is 10 ^ 3 = 9. The loop runs to a's length, so b must be at
            // least as long.
            int x = Character.digit(a.charAt(i), 16) ^ Character.digit(b.charAt(i), 16);
            out.append(Character.toUpperCase(Character.forDigit(x, 16)));
        }
        return out.toString();
    }

    public static boolean isHex(String value) {
        // The + needs at least one char, so an empty string gives false, as does null.
        return value != null && value.matches("[0-9A-Fa-f]+");
    }

    public static boolean isNumeric(String value) {
        return value != null && value.matches("[0-9]+");
    }

    /**
     * length characters drawn at random from chars
     */
    public static String generateSecureRandom(int length, String chars) throws NoSuchAlgorithmException {
        SecureRandom random = SecureRandom.getInstance("DRBG");
        StringBuilder out = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(n) gives an index from 0 to n-1 with even odds; an empty chars makes nextInt
            // throw IllegalArgumentException.
            out.append(chars.charAt(random.nextInt(chars.length())));
        }
        return out.toString();
    }
}

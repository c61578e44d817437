package com.jalrolix.security;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts a setting encrypted as
 * {@code openssl enc -aes-256-cbc -pbkdf2 -a -A -pass pass:<key>}:
 * Base64 of "Salted__", an 8-byte salt and the AES-256-CBC cipher text, with
 * key and IV derived from the key by PBKDF2-HMAC-SHA256 (10000 iterations).
 */
public class PassTranformer {

    private static final int ITERATIONS = 10000;
    private static String inputKey;

    public static void setInputKey(String key) {
        inputKey = key;
    }

    public static String decrypt(String encrypted) throws Exception {
        byte[] data = Base64.getMimeDecoder().decode(encrypted.trim());
        byte[] salt = Arrays.copyOfRange(data, 8, 16);
        PBEKeySpec spec = new PBEKeySpec(inputKey.toCharArray(), salt, ITERATIONS, (32 + 16) * 8);
        byte[] keyIv = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyIv, 0, 32, "AES"), new IvParameterSpec(keyIv, 32, 16));
        return new String(cipher.doFinal(data, 16, data.length - 16), StandardCharsets.UTF_8);
    }
}

package com.jalrolix.rsa;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * RSA signatures (SHA256withRSA) in Base64. A key is given as text, Base64 of
 * its DER form (PKCS#8 private key, X.509 public key), with or without the PEM
 * header lines, or, when isFile, as the path of a file that holds that text.
 */
public class Crypto {

    public static String Sign(String data, String key, boolean isFile) throws Exception {
        PrivateKey privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(readKey(key, isFile)));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(privateKey);
        signature.update(data.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(signature.sign());
    }

    public static boolean Verify(String data, String signData, String key, boolean isFile) throws Exception {
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(readKey(key, isFile)));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initVerify(publicKey);
        signature.update(data.getBytes(StandardCharsets.UTF_8));
        return signature.verify(Base64.getDecoder().decode(signData));
    }

    private static byte[] readKey(String key, boolean isFile) throws Exception {
        String text = isFile ? new String(Files.readAllBytes(Paths.get(key)), StandardCharsets.US_ASCII) : key;
        return Base64.getMimeDecoder().decode(text.replaceAll("-----[^-]+-----", ""));
    }
}

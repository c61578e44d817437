/*
 * Signs and verifies ISO messages held in IsoObject by joining the configured signable fields into
 * one text and putting either an RSA signature or an MD5 hex digest into the message-signature
 * field. Each signing or verifying method first removes that field so its own value never enters
 * the signed text, then builds the text with getRawSignText. The IsoObject passed in is changed in
 * place, and on success the same instance is returned.
 */
package com.jalrolix.ewallet.utils;

import com.jalrolix.ewallet.utils.config.ApplicationConfig;
import com.jalrolix.ewallet.utils.iso.msg.IsoObject;
import com.jalrolix.ewallet.utils.iso.wrapper.CoreFieldMap;
import com.jalrolix.rsa.Crypto;

import org.apache.log4j.Logger;
import org.bouncycastle.crypto.digests.MD5Digest;
import org.jpos.iso.ISOException;

public class ISOUtils {

    private static final Logger logger = Logger.getLogger(ISOUtils.class);

    /**
     * Reads the received signature before unsetting the field, verifies the remaining signable
     * text against it, then writes the saved value back so the message keeps its signature.
     * Returns false when no signable field is present or when verification throws.
     */
    public static boolean VerifyMessage(IsoObject isoObj, String key) throws ISOException {
        boolean result = false;
        String strSign = isoObj.getMessagesSignature();
        if (isoObj.hasField(CoreFieldMap.MESSAGE_SIGNATURE.getFldNo())) {
            isoObj.unset(CoreFieldMap.MESSAGE_SIGNATURE.getFldNo());
        }
        String rawtext = getRawSignText(isoObj);
        if (!"".equals(rawtext)) {
            result = RSAVerify(rawtext, strSign, key);
        }
        isoObj.set(CoreFieldMap.MESSAGE_SIGNATURE.getFldNo(), strSign);
        return result;
    }

    public static IsoObject signMessage(IsoObject isoObj, String key) {
        return signMessage(isoObj, key, false);
    }

    /**
     * Replaces any old signature with a fresh RSA one, with CR and LF removed so the value sits on
     * one line. If no signable field is set, the message is returned unsigned; any exception
     * yields null instead of the message.
     */
    public static IsoObject signMessage(IsoObject isoObj, String key, boolean isFile) {
        try {
            if (isoObj.hasField(CoreFieldMap.MESSAGE_SIGNATURE.getFldNo())) {
                isoObj.unset(CoreFieldMap.MESSAGE_SIGNATURE.getFldNo());
            }
            String rawtext = getRawSignText(isoObj);
            if (!"".equals(rawtext)) {
                String rsaText = RSASign(rawtext, key, isFile);
                if (rsaText != null) {
                    rsaText = rsaText.replace("\r", "");
                    rsaText = rsaText.replace("\n", "");
                }
                isoObj.set(CoreFieldMap.MESSAGE_SIGNATURE.getFldNo(), rsaText);
            }
            return isoObj;
        } catch (Exception e) {
            logger.error("", e);
            return null;
        }
    }

    public static IsoObject signMessage(IsoObject isoObj) {
        try {
            logger.debug("IsoObject signMessage start");
            if (isoObj.hasField(CoreFieldMap.MESSAGE_SIGNATURE.getFldNo())) {
                isoObj.unset(CoreFieldMap.MESSAGE_SIGNATURE.getFldNo());
            }
            String rawtext = getRawSignText(isoObj);
            if (!"".equals(rawtext)) {
                // String.getBytes uses the platform default charset here, so both sides need the
                // same one to get equal digests.
                String md5text = iMD5(rawtext.getBytes());
                isoObj.set(CoreFieldMap.MESSAGE_SIGNATURE.getFldNo(), md5text);
            }
            logger.debug("IsoObject signMessage End");
            return isoObj;
        } catch (Exception e) {
            logger.error("", e);
            return null;
        }
    }

    private static String RSASign(String data, String key) {
        return RSASign(data, key, false);
    }

    private static String RSASign(String data, String key, boolean isFile) {
        try {
            return Crypto.Sign(data, key, isFile);
        } catch (Exception ex) {
            logger.error("", ex);
            return null;
        }
    }

    private static boolean RSAVerify(String data, String signData, String key) {
        try {
            return Crypto.Verify(data, signData, key, false);
        } catch (Exception ex) {
            logger.error("", ex);
            return false;
        }
    }

    /**
     * A new digest takes all bytes and is finished into a 16-byte MD5 result, returned as 32
     * lowercase hex characters.
     */
    private static String iMD5(byte[] data) throws Exception {
        MD5Digest md5digest = new MD5Digest();
        // compute new hash
        md5digest.reset();
        md5digest.update(data, 0, data.length);
        // get hash's byte data
        int length = md5digest.getDigestSize();
        byte[] md5 = new byte[length];
        md5digest.doFinal(md5, 0);
        // convert hash to readable format hex string
        return byteArrayToHexString(md5);
    }

    /**
     * Converts byte array to hex string
     */
    private static String byteArrayToHexString(byte[] byteValues) {
        if (byteValues != null && byteValues.length > 0) {
            String[] entries = {"0", "1", "2", "3", "4",
                "5", "6", "7", "8", "9",
                "a", "b", "c", "d", "e",
                "f"};
            StringBuffer out = new StringBuffer(byteValues.length * 2);
            for (int i = 0; i < byteValues.length; i++) {
                // High nibble first: for 0xA3, 0xA3 & 0xf0 cast to byte is -96, the shift on the
                // widened int leaves a low byte of 0xFA, and & 0xf gives 10, so "a" is appended;
                // the low-nibble step gives 3, so the result is "a3". Null or empty input returns
                // null.
                byte singleChar = (byte) (byteValues[i] & 0xf0);
                singleChar = (byte) (singleChar >>> 4);
                singleChar = (byte) (singleChar & 0xf);
                out.append(entries[singleChar]);

                singleChar = (byte) (byteValues[i] & 0xf);
                out.append(entries[singleChar]);
            }

            return out.toString();
        } else {
            return null;
        }
    }

    /**
     * Prepends paddingChar until the text reaches totalWidth, e.g. ("7", 3, '0') gives "007"; text
     * already that long is returned unchanged.
     */
    private static String padLeft(String text, int totalWidth, Character paddingChar) {
        String strReturn = text;
        if (text.length() < totalWidth) {
            int numAdd = totalWidth - text.length();
            for (int i = 0; i < numAdd; i++) {
                strReturn = paddingChar.toString() + strReturn;
            }
        }
        return strReturn;
    }

    public static String getRawSignText(IsoObject isoObj) {
        StringBuilder text = new StringBuilder();
        StringBuilder lstField = new StringBuilder("getRawSignText.Lstfield:");
        // Walks field numbers 0 through getMaxField inclusive, so the text follows ascending field
        // order. Each present field in the configured sign list is appended with no separator,
        // e.g. fields 2="12" and 4="AB" give "12AB".
        for (int i = 0; i <= isoObj.getMaxField(); i++) {
            if (isoObj.hasField(i)
                    && ApplicationConfig
                    .getInstance()
                    .getSignISOList()
                    .contains(i)) {
                lstField.append(i).append(",");
                text.append(isoObj.getString(i));
            }
        }
        logger.debug(lstField.toString());
        logger.debug("getRawSignText.rawText=" + text.toString());
        if (text.length() > 0) {
            return text.toString();
        } else {
            return "";
        }
    }

}

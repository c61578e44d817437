/*
 * Exercises the ISO 8583 layer on one sample transfer message. It packs the message into a
 * length-prefixed byte array and reads it back through three decode entry points, and it checks
 * that malformed frames are rejected. It also checks the MD5 and RSA message signatures, the ping
 * request and its answer, and the masking of secret fields in log text. Every test except the ping
 * test builds its message through transfer(), so the expected values in the assertions follow from
 * the fields set there. The RSA test generates a fresh 2048-bit key pair on each run, so it needs
 * no key files.
 */
package com.jalrolix.ewallet.utils;

import com.jalrolix.ewallet.utils.config.ApplicationConfig;
import com.jalrolix.ewallet.utils.iso.monitor.LogReceivedMessage;
import com.jalrolix.ewallet.utils.iso.msg.IsoObject;
import com.jalrolix.ewallet.utils.iso.msg.IsoRequest;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import org.apache.log4j.Logger;
import org.apache.log4j.WriterAppender;
import org.apache.log4j.SimpleLayout;
import org.apache.mina.core.buffer.IoBuffer;
import org.junit.Test;
import transport.encapsulation.Iso8583CoreEncapsulation;

import static org.junit.Assert.*;

public class IsoMessageTest {

    /**
     * Builds a new transfer request each time, so one test's changes never leak into another. The
     * PIN, new PIN and secret code hold distinct values that the logging test searches for, so
     * they must not appear anywhere else in the message.
     */
    private static IsoObject transfer() throws Exception {
        IsoObject iso = new IsoObject();
        iso.setMTI("0200");
        iso.setProcessCode("021000");
        iso.setAmount("150050");
        iso.setTransmissionDateTime("20261210143000");
        iso.setPIN("0123456789ABCDEF");
        iso.setPINNew("FEDCBA9876543210");
        iso.setSecretSecure("998877");
        iso.setFromPhone("255712345678");
        iso.setToPhone("255787654321");
        iso.setResponseDescription("transfer to a wallet");
        iso.setRequestId("REQ-1");
        iso.setUserName("teller01");
        return iso;
    }

    @Test
    public void packAndUnpackKeepTheFieldsPastTheSecondaryBitmap() throws Exception {
        Iso8583CoreEncapsulation enc = new Iso8583CoreEncapsulation();
        IsoObject iso = transfer();
        byte[] wire = enc.packMsg(iso);
        // The first four bytes are an ASCII decimal count of the bytes that follow. For a 300-byte
        // array, for example, the prefix reads 0296.
        int length = Integer.parseInt(new String(wire, 0, 4, StandardCharsets.US_ASCII));
        assertEquals(wire.length - 4, length);

        // unpackMsg takes only the body after the prefix, while decodeNotMina and decode take the
        // whole frame, so the loop below checks the same content through every entry point.
        IsoObject fromBytes = enc.unpackMsg(Arrays.copyOfRange(wire, 4, wire.length));
        IsoObject notMina = enc.decodeNotMina(wire);
        IsoObject fromBuffer = (IsoObject) enc.decode(IoBuffer.wrap(wire));
        for (IsoObject back : new IsoObject[]{fromBytes, notMina, fromBuffer}) {
            assertEquals("0200", back.getMTI());
            // The amount set as 150050 comes back zero-padded to 15 digits, so the comparison must
            // use the padded form.
            assertEquals("000000000150050", back.getAmount());
            assertEquals("255787654321", back.getToPhone());
            assertEquals("REQ-1", back.getRequestId());
            assertEquals("teller01", back.getUserName());
        }
    }

    @Test
    public void aBadLengthPrefixOrAShortMessageGivesNull() throws Exception {
        Iso8583CoreEncapsulation enc = new Iso8583CoreEncapsulation();
        byte[] wire = enc.packMsg(transfer());
        // Putting a letter in the second prefix byte makes the length unreadable as a number, and
        // both decoders must then return null rather than throw.
        byte[] badPrefix = wire.clone();
        badPrefix[1] = 'x';
        assertNull(enc.decodeNotMina(badPrefix));
        assertNull(enc.decode(IoBuffer.wrap(badPrefix)));
        // Dropping the last five bytes leaves fewer body bytes than the prefix announces. That
        // also yields null instead of a partial message.
        byte[] shortMessage = Arrays.copyOf(wire, wire.length - 5);
        assertNull(enc.decodeNotMina(shortMessage));
        assertNull(enc.decode(IoBuffer.wrap(shortMessage)));
    }

    @Test
    public void md5SignatureCoversTheListedFieldsInOrder() throws Exception {
        IsoObject iso = Iso8583CoreEncapsulation.signMessage(transfer());
        StringBuilder raw = new StringBuilder();
        // Recomputes the signature independently. It walks fields 0 up to getMaxField in ascending
        // order and skips field 64 and any field not in the configured sign list. It concatenates
        // the string values, then takes MD5 as lowercase hex with two digits per byte.
        for (int i = 0; i <= iso.getMaxField(); i++) {
            if (i != 64 && iso.hasField(i) && ApplicationConfig.getInstance().getSignISOList().contains(i)) {
                raw.append(iso.getString(i));
            }
        }
        byte[] md5 = MessageDigest.getInstance("MD5").digest(raw.toString().getBytes());
        StringBuilder hex = new StringBuilder();
        for (byte b : md5) {
            hex.append(String.format("%02x", b));
        }
        // Makes sure the request ID is one of the signed fields, so the signature check really
        // covers it.
        assertTrue(raw.toString().contains("REQ-1"));
        assertEquals(hex.toString(), iso.getMessagesSignature());
    }

    @Test
    public void rsaSignatureVerifiesUntilASignedFieldChanges() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        // Keys are passed as Base64 text of their encoded forms, not as file paths.
        String privateKey = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());

        IsoObject iso = ISOUtils.signMessage(transfer(), privateKey);
        assertNotNull(iso.getMessagesSignature());
        assertTrue(ISOUtils.VerifyMessage(iso, publicKey));
        // Changing the amount, a signed field, after signing must make verification fail.
        iso.setAmount("150051");
        assertFalse(ISOUtils.VerifyMessage(iso, publicKey));
    }

    @Test
    public void pingIsASigned0800ThatPacksAndAnswersAs0810() throws Exception {
        IsoObject ping = new IsoRequest().createIsoPingMsg();
        assertTrue(ping.isPingRequest());
        assertEquals("000000", ping.getProcessCode());
        assertNotNull(ping.getRequestId());
        assertNotNull(ping.getMessagesSignature());

        Iso8583CoreEncapsulation enc = new Iso8583CoreEncapsulation();
        IsoObject back = enc.decodeNotMina(enc.packMsg(ping));
        assertEquals(ping.getRequestId(), back.getRequestId());
        assertEquals(ping.getMessagesSignature(), back.getMessagesSignature());
        // Turning the decoded 0800 into its response MTI must make it a ping response.
        back.setResponseMTI();
        assertTrue(back.isPingResponse());
    }

    @Test
    public void logsShowTheFieldsButMaskTheSecrets() throws Exception {
        IsoObject iso = transfer();
        java.io.StringWriter printed = new java.io.StringWriter();
        // Output is captured by attaching a writer appender to the shared logger. The appender is
        // removed in finally so that later logging does not keep writing into this buffer.
        Logger logger = LogReceivedMessage.instance().log;
        WriterAppender appender = new WriterAppender(new SimpleLayout(), printed);
        logger.addAppender(appender);
        try {
            LogReceivedMessage.instance().print(iso);
        } finally {
            logger.removeAppender(appender);
        }
        // The plain text, the XML form and the logged output are checked alike: each must show the
        // destination phone and none of the three secret values.
        for (String text : new String[]{LogReceivedMessage.convertIsoToString(iso),
            LogReceivedMessage.convertIsoToXMLString(iso), printed.toString()}) {
            assertTrue(text, text.contains("255787654321"));
            assertFalse(text, text.contains("0123456789ABCDEF"));
            assertFalse(text, text.contains("FEDCBA9876543210"));
            assertFalse(text, text.contains("998877"));
        }
        // The 16-character PIN appears as six asterisks followed by the field separator.
        assertTrue(LogReceivedMessage.convertIsoToString(iso).contains("PIN:******|"));
        // The XML form escapes ampersand and angle brackets in text values, so a description
        // holding them stays well-formed.
        iso.setResponseDescription("Tom & Jerry <shop>");
        assertTrue(LogReceivedMessage.convertIsoToXMLString(iso).contains(">Tom &amp; Jerry &lt;shop&gt;</"));
    }
}

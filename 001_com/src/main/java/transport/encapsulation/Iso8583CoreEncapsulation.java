/*
 * Frames ISO 8583 messages for the MINA codec as a 4-digit ASCII decimal length prefix followed by
 * the packed message body. encode packs an IsoObject with the packager loaded in the constructor
 * and adds the prefix. decode reads one frame from an IoBuffer and resets to its mark when the
 * frame is incomplete, so the cumulative decoder can retry once more bytes arrive. decodeNotMina
 * applies the same framing to a plain byte array. A null return means either "not enough data yet"
 * or a failure; the two differ only in whether the buffer position moved.
 */
package transport.encapsulation;

import com.jalrolix.ewallet.utils.ISOUtils;
import com.jalrolix.ewallet.utils.iso.msg.IsoObject;
import com.jalrolix.ewallet.utils.mina.encapsulation.AbstractEncapsulation;

import org.apache.log4j.Logger;
import org.apache.mina.core.buffer.IoBuffer;
import org.jpos.iso.ISOException;
import org.jpos.iso.ISOPackager;
import org.jpos.iso.ISOUtil;
import org.jpos.iso.packager.GenericPackager;

public class Iso8583CoreEncapsulation extends AbstractEncapsulation {

    private ISOPackager packager = null;

    public static IsoObject signMessage(IsoObject isoObj) {
        return ISOUtils.signMessage(isoObj);
    }

    public Iso8583CoreEncapsulation() throws ISOException
    {
        log = Logger.getLogger(Iso8583CoreEncapsulation.class);
        // The relative path is resolved against the process working directory; a packager that
        // cannot be loaded surfaces as the declared ISOException.
        packager = new GenericPackager("../etc/ISOPackage.xml");

    }

    @Override
    public byte[] encode(Object obj) {
        if (obj instanceof IsoObject) {
            return packMsg((IsoObject) obj);
        }
        // A null result here is passed on to the encoder unchanged.
        return null;
    }

    @Override
    public Object decode(Object obj) {
        byte[] lenbuf = new byte[4];
        int size;
        byte[] data;
        if (obj instanceof IoBuffer) {
            IoBuffer buffer = (IoBuffer) obj;
            // Locking the buffer keeps the mark, reads and reset together against other threads
            // that lock the same buffer.
            synchronized (buffer) {
                // an incomplete message is left unread, to be decoded when the rest arrives
                buffer.mark();
                // Fewer than 4 bytes means even the prefix is incomplete; the bytes are read and
                // then reset, so nothing is consumed.
                if (4 > buffer.remaining()) {
                    data = new byte[buffer.remaining()];
                    buffer.get(data, 0, buffer.remaining());
                    buffer.reset();
                    return null;
                }
                // 4-byte ASCII decimal length prefix
                buffer.get(lenbuf, 0, 4);
                // Subtracting '0' (48) turns each ASCII digit into its value, e.g. "0123" becomes
                // 0,1,2,3.
                lenbuf[0] -= 48;
                lenbuf[1] -= 48;
                lenbuf[2] -= 48;
                lenbuf[3] -= 48;
                // On a bad prefix the position stays past the prefix, so EncapsulationDecoder sees
                // a moved position with a null result and closes the session.
                if (!isDecimalLength(lenbuf)) {
                    log.error("decode: invalid length prefix");
                    return null;
                }
                // Example: digits 0,1,2,3 give 0 + 100 + 20 + 3 = 123 body bytes.
                size = lenbuf[0] * 1000 + lenbuf[1] * 100 + lenbuf[2] * 10 + lenbuf[3];
                log.debug("   DATA SIZE   = " + size);
                log.debug("decode: remaining = " + buffer.remaining() + " & limit = " + buffer.limit() + " & position = " + buffer.position());
                log.debug("decode: autoExpand = " + buffer.isAutoExpand() + " & direct buffer = " + IoBuffer.isUseDirectBuffer() + " & capacity = " + buffer.capacity());
                log.debug("decode: autoShrink = " + buffer.isAutoShrink() + " & direct buffer = " + IoBuffer.isUseDirectBuffer() + " & capacity = " + buffer.capacity());
                // The body is not complete yet, so reset rewinds to before the prefix and the
                // whole frame is read again later.
                if (size > buffer.remaining()) {
                    data = new byte[buffer.remaining()];
                    buffer.get(data, 0, buffer.remaining());
                    log.debug("Data receiver before unpackage: " + ISOUtil.hexString(data));
                    log.debug("Cannot receiver enough bytes: size > remain");
                    buffer.reset();
                    return null;
                }

                data = new byte[size];
                try {
                    buffer.get(data, 0, size);
                    log.debug("Data receiver before unpackage: " + ISOUtil.hexString(data));
                    // If unpacking fails, unpackMsg returns null after the body was consumed,
                    // which the caller treats as a failure.
                    return unpackMsg(data);
                } catch (Exception e) {
                    log.error("Cannot receiver enough bytes", e);
                    return null;
                }
            }
        }
        log.debug("Not supported yet.");
        // Any input other than an IoBuffer is rejected with an exception.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public IsoObject decodeNotMina(byte[] dataIn) {
        byte[] lenbuf = new byte[4];
        int size;
        byte[] data;
        if (4 > dataIn.length) {
            return null;
        }
        lenbuf[0] = (byte) (dataIn[0] - 48);
        lenbuf[1] = (byte) (dataIn[1] - 48);
        lenbuf[2] = (byte) (dataIn[2] - 48);
        lenbuf[3] = (byte) (dataIn[3] - 48);
        if (!isDecimalLength(lenbuf)) {
            log.error("decodeNotMina: invalid length prefix");
            return null;
        }
        size = lenbuf[0] * 1000 + lenbuf[1] * 100 + lenbuf[2] * 10 + lenbuf[3];
        // size is compared with the full array length, which includes the 4 prefix bytes; if size
        // exceeds length minus 4, arraycopy throws and the catch below returns null.
        if (size > dataIn.length) {
            return null;
        }
        log.info("   DATA SIZE   = " + size);
        log.info("dataIn.length  = " + dataIn.length);
        data = new byte[size];
        try {
            System.arraycopy(dataIn, 4, data, 0, size);
            return unpackMsg(data);
        } catch (Exception e) {
            log.error("Cannot receiver enough bytes", e);
            return null;
        }

    }

    private static boolean isDecimalLength(byte[] digits) {
        for (byte d : digits) {
            // Bytes are signed, so any character below '0' becomes negative and is rejected here.
            if (d < 0 || d > 9) {
                return false;
            }
        }
        return true;
    }

    public byte[] packMsg(IsoObject obj) {
        try {
            // The packager is set on the caller's object, so the object passed in is changed.
            obj.setPackager(packager);
            byte[] arrByteRequest = obj.pack();
            int l = arrByteRequest.length;
            byte[] msg = new byte[4 + l];
            // The prefix holds 4 decimal digits, so it can only express body lengths from 0 to
            // 9999; for example, 123 is written as "0123".
            msg[0] = (byte) ((l / 1000) + 48);
            msg[1] = (byte) ((l % 1000 / 100) + 48);
            msg[2] = (byte) ((l % 100 / 10) + 48);
            msg[3] = (byte) ((l % 10) + 48);
            System.arraycopy(arrByteRequest, 0, msg, 4, arrByteRequest.length);
            return msg;
        } catch (Exception ex) {
            log.error("IsoMsgUtil.packMsg", ex);
            return null;
        }
    }

    public IsoObject unpackMsg(byte[] arrByteResponse) {
        try {
            IsoObject iso = new IsoObject();
            iso.setPackager(packager);
            iso.unpack(arrByteResponse);
            return iso;
        } catch (Exception ex) {
            log.error("IsoMsgUtil.unpackMsg", ex);
            return null;
        }
    }
}

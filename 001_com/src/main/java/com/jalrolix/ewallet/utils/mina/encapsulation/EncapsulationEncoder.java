package com.jalrolix.ewallet.utils.mina.encapsulation;

import java.nio.ByteBuffer;

import org.apache.log4j.Logger;
import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.jpos.iso.ISOUtil;

/**
 * Turns outgoing objects into framed bytes through the encapsulation and passes them to MINA as an
 * IoBuffer.
 */
public class EncapsulationEncoder extends CodecAdapter implements ProtocolEncoder {

    public EncapsulationEncoder(AbstractEncapsulation enc) {
        this.setEncapsulation(enc);
    }

    /**
     * Encodes higher-level message objects into binary or protocol-specific
     * data. MINA invokes this method with the message sent by the application
     * layer. It is usually called when {@link IoSession#write(Object)} is
     * invoked.
     *
     * @param is      The session
     * @param o       The message to encode
     * @param po      The {@link ProtocolEncoderOutput} that will receive the
     *                encoded {@link IoBuffer}
     * @throws Exception if the message violated protocol specification
     */
    public void encode(IoSession is, Object o, ProtocolEncoderOutput po)
            throws Exception {
        // With Iso8583CoreEncapsulation these bytes already carry the 4-digit length prefix.
        byte[] data = this.getEncapsulation().encode(o);
        log.debug("Data sender before unpackage: " + ISOUtil.hexString(data));
        ByteBuffer buffer = ByteBuffer.allocate(data.length);
        buffer.put(data);
        buffer.flip();
        IoBuffer wrapped = IoBuffer.allocate(buffer.capacity()).setAutoExpand(true);
        wrapped.put(buffer);
        log.debug("encode: remaining = " + wrapped.remaining() + " & limit = " + wrapped.limit() + " & position = " + wrapped.position());
        data = new byte[wrapped.remaining()];
        log.debug("Data sender before IoBuffer unpackage: " + ISOUtil.hexString(data));
        // The flip sets the limit to the written length and rewinds to 0. Without it, the output
        // would see nothing left to send.
        wrapped.flip();
        po.write(wrapped);
    }
    public Logger log = Logger.getLogger(EncapsulationEncoder.class);
}

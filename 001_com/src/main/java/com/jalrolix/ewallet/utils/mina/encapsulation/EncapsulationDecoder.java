package com.jalrolix.ewallet.utils.mina.encapsulation;

import org.apache.log4j.Logger;
import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

/**
 * Bridges an AbstractEncapsulation into MINA's cumulative decoding; all framing rules live in the
 * encapsulation.
 */
public class EncapsulationDecoder extends CumulativeProtocolDecoder {

    public EncapsulationDecoder(AbstractEncapsulation enc) {
        this.enc = enc;
    }

    /**
     * Decodes binary or protocol-specific data into message objects. <p> MINA
     * invokes this method with the current binary or protocol-specific data
     * buffer and expects this method to decodes messages until the buffer has
     * no remaining byte. If this {@link ProtocolDecoder} encounters an
     * incomplete message, it simply doesn't read the buffer and returns, so
     * the buffer can be filled with more data.
     *
     * @param session
     * @param buffer
     * @param output
     * @return true when a message was decoded, false to wait for more data
     * @throws Exception in case of unrecoverable decoder error
     */
    protected boolean doDecode(IoSession session, IoBuffer buffer,
            ProtocolDecoderOutput output) throws Exception {
        // The start position tells the two kinds of null result apart. If the position is
        // unchanged, the message is incomplete and the bytes are kept. If the position moved, a
        // frame was consumed but failed to decode, so the session is closed.
        int start = buffer.position();
        // Lets the accumulated buffer grow past its initial capacity while a large frame is still
        // arriving.
        buffer.setAutoExpand(true);
        buffer.setAutoShrink(true);
        Object obj = enc.decode(buffer);
        if (obj != null) {
            output.write(obj);
        } else if (buffer.position() != start) {
            log.error("EncapsulationDecoder.decode(): Decode failed. Output NULL");
            session.close(true);
        }
        // Returning true makes MINA call doDecode again on the remaining bytes. Returning false
        // keeps the unread bytes until more data arrives.
        return obj != null;
    }

    /**
     * Called when no more data should be produced for the inbound read future
     * associated with specified {@link IoSession}. <p> This operation is
     * optional. Default implementation has no operation.
     *
     * @param session the {@link IoSession} which has been closed
     * @param out     the {@link ProtocolDecoderOutput} which will receive the
     *                decoded message
     * @throws Exception in case of failure
     */
    public void finishDecode(IoSession session, ProtocolDecoderOutput out)
            throws Exception {
        log.debug("CodecAdapter.finishDecode(): Session ["
                + session.getAttribute("sessionId") + "] - isClosing = "
                + session.isClosing());
    }

    /**
     * Disposes any resources used by the {@link ProtocolEncoder} or
     * {@link ProtocolDecoder} associated with the specified {@link IoSession}. <p>
     * This operation is optional. Default implementation has no
     * operation.
     *
     * @param session the {@link IoSession} which has been close
     * @throws Exception in case of failure
     */
    public void dispose(IoSession session) throws Exception {
        log.debug("CodecAdapter.dispose()");
        super.dispose(session);
    }
    AbstractEncapsulation enc;
    private Logger log = Logger.getLogger(EncapsulationDecoder.class);
}

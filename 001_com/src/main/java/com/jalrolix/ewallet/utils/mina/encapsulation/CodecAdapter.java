package com.jalrolix.ewallet.utils.mina.encapsulation;

import org.apache.log4j.Logger;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

public class CodecAdapter {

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
    }

    /**
     * Called when no more data should be produced for the inbound read future
     * associated with specified {@link IoSession}. <p>
     * This operation is optional. Default implementation has no
     * operation.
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
     * @return the enc
     */
    public AbstractEncapsulation getEncapsulation() {
        return enc;
    }

    /**
     * @param enc the enc to set
     */
    public void setEncapsulation(AbstractEncapsulation enc) {
        this.enc = enc;
    }

    private AbstractEncapsulation enc;
    private Logger log = Logger.getLogger(CodecAdapter.class);
}

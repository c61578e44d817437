package com.jalrolix.ewallet.utils.mina.encapsulation;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;
import org.jpos.iso.ISOException;

import transport.encapsulation.Iso8583CoreEncapsulation;

public class EncapsulationCodecFactory implements ProtocolCodecFactory {

    public EncapsulationCodecFactory() throws ISOException {
        Iso8583CoreEncapsulation enc = new Iso8583CoreEncapsulation();
        encoder = new EncapsulationEncoder(enc);
        decoder = new EncapsulationDecoder(enc);
    }

    public EncapsulationCodecFactory(AbstractEncapsulation enc) {
        encoder = new EncapsulationEncoder(enc);
        decoder = new EncapsulationDecoder(enc);
    }

    /**
     * Returns a new (or reusable) instance of {@link ProtocolEncoder} which
     * encodes message objects into binary or protocol-specific data.
     *
     * @param session
     */
    public ProtocolEncoder getEncoder(IoSession session) throws Exception {
        return encoder;
    }

    /**
     * Returns a new (or reusable) instance of {@link ProtocolDecoder} which
     * decodes binary or protocol-specific data into message objects.
     *
     * @param session
     */
    public ProtocolDecoder getDecoder(IoSession session) throws Exception {
        return decoder;
    }
    private final ProtocolEncoder encoder;
    private final ProtocolDecoder decoder;
}

package com.jalrolix.ewallet.utils.mina.handler;

import com.jalrolix.ewallet.utils.iso.msg.IsoObject;
import com.jalrolix.ewallet.utils.iso.msg.IsoRequest;
import com.jalrolix.ewallet.utils.mina.encapsulation.EncapsulationCodecFactory;

import java.net.InetSocketAddress;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.junit.Test;

import static org.junit.Assert.*;

public class IoHandlerAdapterTest {

    @Test
    public void theAnswerToARequestIsHandedOutOnceByItsRequestId() throws Exception {
        NioSocketAcceptor acceptor = new NioSocketAcceptor();
        NioSocketConnector connector = new NioSocketConnector();
        try {
            acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(new EncapsulationCodecFactory()));
            acceptor.setHandler(new IoHandlerAdapter() {
                @Override
                public void messageReceived(IoSession session, Object message) throws Exception {
                    IsoObject request = (IsoObject) message;
                    request.setResponseMTI();
                    session.write(request);
                }
            });
            acceptor.bind(new InetSocketAddress("127.0.0.1", 0));

            connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(new EncapsulationCodecFactory()));
            connector.setHandler(new IoHandlerAdapter());
            connector.setConnectTimeoutMillis(5000);
            ConnectFuture future = connector.connect(acceptor.getLocalAddress());
            assertTrue(future.awaitUninterruptibly(5000));

            IsoObject ping = new IsoRequest().createIsoPingMsg();
            future.getSession().write(ping);

            IsoObject answer = IoHandlerAdapter.getResponseObject(ping.getRequestId(), 50, 100);
            assertNotNull(answer);
            assertEquals("0810", answer.getMTI());
            assertEquals(ping.getRequestId(), answer.getRequestId());
            assertNull(IoHandlerAdapter.getResponseObject(ping.getRequestId(), 10, 2));
            future.getSession().closeNow().awaitUninterruptibly(5000);
        } finally {
            connector.dispose(true);
            acceptor.dispose(true);
        }
    }
}

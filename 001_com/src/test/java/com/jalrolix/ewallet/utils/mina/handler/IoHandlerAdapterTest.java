/*
 * Runs a real MINA acceptor and connector on the loopback interface, both using the ISO codec, to
 * check how IoHandlerAdapter makes received messages available to callers. Messages are fetched
 * with the static getResponseObject by their request ID. The first test shows that an answer can
 * be taken only once. The second shows that the decoder waits until every byte of a message sent
 * in pieces has arrived. dispose(true) in finally frees the I/O threads even when an assertion
 * fails.
 */
package com.jalrolix.ewallet.utils.mina.handler;

import com.jalrolix.ewallet.utils.iso.msg.IsoObject;
import com.jalrolix.ewallet.utils.iso.msg.IsoRequest;
import com.jalrolix.ewallet.utils.mina.encapsulation.EncapsulationCodecFactory;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.apache.mina.transport.socket.nio.NioSocketConnector;
import org.junit.Test;
import transport.encapsulation.Iso8583CoreEncapsulation;

import static org.junit.Assert.*;

public class IoHandlerAdapterTest {

    @Test
    public void theAnswerToARequestIsHandedOutOnceByItsRequestId() throws Exception {
        NioSocketAcceptor acceptor = new NioSocketAcceptor();
        NioSocketConnector connector = new NioSocketConnector();
        try {
            acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(new EncapsulationCodecFactory()));
            // The server answers by switching the request to its response MTI and writing it back
            // on the same session. The client therefore receives a 0810 with the same request ID.
            acceptor.setHandler(new IoHandlerAdapter() {
                @Override
                public void messageReceived(IoSession session, Object message) throws Exception {
                    IsoObject request = (IsoObject) message;
                    request.setResponseMTI();
                    session.write(request);
                }
            });
            // Port 0 lets the system choose a free port, which is read back through
            // getLocalAddress.
            acceptor.bind(new InetSocketAddress("127.0.0.1", 0));

            connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(new EncapsulationCodecFactory()));
            connector.setHandler(new IoHandlerAdapter());
            connector.setConnectTimeoutMillis(5000);
            ConnectFuture future = connector.connect(acceptor.getLocalAddress());
            assertTrue(future.awaitUninterruptibly(5000));

            IsoObject ping = new IsoRequest().createIsoPingMsg();
            future.getSession().write(ping);

            // The client handler is the plain IoHandlerAdapter, so the answer is only stored under
            // its request ID. The second lookup returning null shows that the first one took the
            // answer out.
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

    @Test
    public void aMessageSplitOverSeveralReadsIsDecodedWhenItsLastPartArrives() throws Exception {
        NioSocketAcceptor acceptor = new NioSocketAcceptor();
        try {
            acceptor.getFilterChain().addLast("codec", new ProtocolCodecFilter(new EncapsulationCodecFactory()));
            // The acceptor's own plain handler stores what it receives, so the test reads the
            // message back by request ID in the same process without any reply.
            acceptor.setHandler(new IoHandlerAdapter());
            acceptor.bind(new InetSocketAddress("127.0.0.1", 0));
            IsoObject ping = new IsoRequest().createIsoPingMsg();
            byte[] wire = new Iso8583CoreEncapsulation().packMsg(ping);

            try (Socket socket = new Socket("127.0.0.1", acceptor.getLocalAddress().getPort())) {
                OutputStream out = socket.getOutputStream();
                // a part of the length prefix, then a part of the body, then the rest
                int[] cuts = {0, 2, wire.length / 2, wire.length};
                for (int i = 1; i < cuts.length; i++) {
                    out.write(wire, cuts[i - 1], cuts[i] - cuts[i - 1]);
                    out.flush();
                    Thread.sleep(200);
                }
                IsoObject received = IoHandlerAdapter.getResponseObject(ping.getRequestId(), 50, 100);
                assertNotNull(received);
                // An equal signature shows that the message was reassembled through its last
                // field.
                assertEquals(ping.getMessagesSignature(), received.getMessagesSignature());
            }
        } finally {
            acceptor.dispose(true);
        }
    }
}

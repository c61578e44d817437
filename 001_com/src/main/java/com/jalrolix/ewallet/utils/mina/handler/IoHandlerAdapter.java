package com.jalrolix.ewallet.utils.mina.handler;

import com.jalrolix.ewallet.utils.iso.msg.IsoObject;

import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;
import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.service.IoHandler;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

/**
 * Base session handler. Buffer and idle settings are held as strings and fall back to defaults
 * when unset. Every received IsoObject goes into a static map keyed by request id, which
 * getResponseObject polls.
 */
public class IoHandlerAdapter implements IoHandler
{

    /**
     * Invoked from an I/O processor thread when a new connection has been
     * created. Because this method is supposed to be called from the same
     * thread that handles I/O of multiple sessions, please implement this
     * method to perform tasks that consumes minimal amount of time such as
     * socket parameter and user-defined session attribute initialization.
     *
     * @param session
     */
    @Override
    public void sessionCreated(IoSession session) throws Exception {
        IoBuffer.allocate(Integer.parseInt(getMinBuffer()));
        // MINA idle times are in seconds, so the default "180" is three minutes. A non-numeric
        // setting throws NumberFormatException here and session creation fails.
        session.getConfig().setIdleTime(IdleStatus.READER_IDLE, (Integer.parseInt(getIdleTimeRead()))); // Thay doi ghi vao config - mac dinh = 3 phut
        session.getConfig().setIdleTime(IdleStatus.WRITER_IDLE, (Integer.parseInt(getIdleTimeWrite())));// Thay doi ghi vao config - mac dinh = 3 phut

        // With the defaults, reads start at 65536 bytes and may shrink to 8192 or grow back to
        // 65536.
        session.getConfig().setReadBufferSize(Integer.parseInt(getBufferSize())); //Default buffer size = 64K
        session.getConfig().setMinReadBufferSize(Integer.parseInt(getMinBuffer())); // Default min buffer = 8K
        session.getConfig().setMaxReadBufferSize(Integer.parseInt(getBufferSize()));
    }

    /**
     * Invoked when a connection has been opened. This method is invoked after
     * {@link #sessionCreated(IoSession)}. The biggest difference from
     * {@link #sessionCreated(IoSession)} is that it's invoked from other thread
     * than an I/O processor thread once thread model is configured properly.
     *
     * @param session
     */
    @Override
    public void sessionOpened(IoSession session) throws Exception {
    }

    /**
     * Invoked when a connection is closed.
     *
     * @param session
     */
    @Override
    public void sessionClosed(IoSession session) throws Exception {
        log.debug("session[" + session.getAttribute(getSessionIdName()) + "] has closed");
    }

    /**
     * Invoked with the related {@link IdleStatus} when a connection becomes
     * idle.
     *
     * @param session
     * @param status
     */
    @Override
    public void sessionIdle(IoSession session, IdleStatus status) throws Exception {
    }

    /**
     * Invoked when any exception is thrown by user {@link IoHandler}
     * implementation or by MINA. Tries to close the session.
     *
     * @param session
     * @param cause
     */
    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
        log.info("Exception happening, try to close session. ", cause);
        try {
            // Closes immediately, without flushing pending writes.
            session.close(true);
        } catch (Exception ex) {
            log.info("Error trying to close session", ex);
        }
    }

    /**
     * Invoked when a message is received.
     *
     * @param session
     * @param message
     */
    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
        if (message instanceof IsoObject) {
            // A request id must not be null, because ConcurrentHashMap rejects null keys. A second
            // response with the same id replaces one not yet taken.
            responses.put(((IsoObject) message).getRequestId(), (IsoObject) message);
        }
    }

    /**
     * Invoked when a message written by {@link IoSession#write(Object)} is sent
     * out.
     *
     * @param session
     * @param message
     */
    @Override
    public void messageSent(IoSession session, Object message) throws Exception {
        log.debug("session[" + session.getAttribute(getSessionIdName()) + "] has sent message.");
    }

    @Override
    public void inputClosed(IoSession is) throws Exception {
        try {
            is.close();
        } catch (Exception e) {
        }
        // Waits 100 ms after closing before returning.
        Thread.sleep(100);
        log.info("inputClosed");
    }

    protected void startSender() {
    }

    public IoHandlerAdapter() {
        // The map is static, so each new handler replaces it for all instances, and responses not
        // yet taken are dropped.
        responses = new ConcurrentHashMap<String, IsoObject>();
    }

    /**
     * Makes loop+1 checks and sleeps sleep ms after each miss. For example, sleep=100 and loop=4
     * gives five checks and returns null after about 500 ms. An interrupted sleep does not count,
     * so interrupts do not shorten the wait. The entry is removed once it is taken.
     */
    public static IsoObject getResponseObject(String reqId, long sleep, int loop) {
        int count = 0;
        do {
            if (responses.containsKey(reqId)) {
                IsoObject obj = responses.get(reqId);
                responses.remove(reqId);
                return obj;
            } else {
                try {
                    Thread.sleep(sleep);
                    count++;
                } catch (Exception ex) {
                    log.error("getResponseObject", ex);
                }
            }
        } while (count <= loop);
        return null;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public int getHandlerId() {
        return handlerId;
    }

    public void setHandlerId(int handlerId) {
        this.handlerId = handlerId;
    }

    /**
     * @return the idleTime
     */
    public String getIdleTimeRead() {
        // Stores the default so that later reads and sessionCreated see the same value.
        idleTimeRead = (idleTimeRead == null ? "180" : idleTimeRead);
        return idleTimeRead;
    }

    /**
     * @param idleTime the idleTime to set
     */
    public void setIdleTimeRead(String idleTime) {
        this.idleTimeRead = idleTime;
    }

    public String getIdleTimeWrite() {
        idleTimeWrite = (idleTimeWrite == null ? "180" : idleTimeWrite);
        return idleTimeWrite;
    }

    /**
     * @param idleTime the idleTime to set
     */
    public void setIdleTimeWrite(String idleTime) {
        this.idleTimeWrite = idleTime;
    }

    /**
     * @return the bufferSize
     */
    public String getBufferSize() {
        bufferSize = (bufferSize == null ? "65536" : bufferSize);
        return bufferSize;
    }

    /**
     * @param bufferSize the bufferSize to set
     */
    public void setBufferSize(String bufferSize) {
        this.bufferSize = bufferSize;
    }

    /**
     * @return the minBuffer
     */
    public String getMinBuffer() {
        minBuffer = (minBuffer == null ? "8192" : minBuffer);
        return minBuffer;
    }

    /**
     * @param minBuffer the minBuffer to set
     */
    public void setMinBuffer(String minBuffer) {
        this.minBuffer = minBuffer;
    }

    /**
     * @return the sessionIdName
     */
    public String getSessionIdName() {
        // Names the session attribute used only for log messages.
        sessionIdName = (sessionIdName == null ? "sessionId" : sessionIdName);
        return sessionIdName;
    }

    /**
     * @param sessionIdName the sessionIdName to set
     */
    public void setSessionIdName(String sessionIdName) {
        this.sessionIdName = sessionIdName;
    }
    private static volatile ConcurrentHashMap<String, IsoObject> responses;
    public static final Logger log = Logger.getLogger(IoHandlerAdapter.class);
    private String handlerName = "";
    private int handlerId;
    private String idleTimeRead;
    private String idleTimeWrite;
    private String bufferSize;
    private String minBuffer;
    protected String sessionIdName;
}

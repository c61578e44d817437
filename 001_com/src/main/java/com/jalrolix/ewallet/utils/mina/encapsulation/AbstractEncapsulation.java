/*
 * Abstract codec base: subclasses turn objects into bytes and decode incoming objects.
 */
package com.jalrolix.ewallet.utils.mina.encapsulation;

import org.apache.log4j.Logger;

public abstract class AbstractEncapsulation {

    public abstract byte[] encode(Object obj);

    public abstract Object decode(Object obj);

    /**
     * Both addData overloads do nothing unless a subclass overrides them.
     */
    public void addData(byte[] data) {
    }

    public void addData(byte[] data, int start, int length) {
    }

    private int maxMemAlloc = 8192;
    public Logger log;

}

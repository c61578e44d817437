/*
 * Mutable holder pairing an IsoObject with the data kept beside it: channel, client side, receive
 * and send times, action, transaction and step ids and a table name. It can also build a signed
 * connection-check message.
 */
package com.jalrolix.ewallet.utils.iso.msg;

import com.jalrolix.ewallet.utils.ISOUtils;
import com.jalrolix.ewallet.utils.config.Constants;
import com.jalrolix.ewallet.utils.config.ProcessCode;

import java.util.Date;

import org.jpos.iso.ISOException;

public class IsoRequest {

    /**
     * Channel code, alongside USSD; channelId starts at 0, which matches neither.
     */
    public static final int WEB = 3;


    public Long getTransStepId() {
        return transStepId;
    }

    public void setTransStepId(Long transStepId) {
        this.transStepId = transStepId;
    }

    public static final int USSD = 2;
    private int channelId = 0;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
    /**
     * Starts as an empty IsoObject, so getIsoObject returns non-null unless a setter passes null.
     */
    private IsoObject isoObject = new IsoObject();

    public IsoObject getIsoObject() {
        return isoObject;
    }

    public void setIsoObject(IsoObject isoObject) {
        this.isoObject = isoObject;
    }
    private Date receiverDate;

    public Date getReceiverDate() {
        return receiverDate;
    }

    public void setReceiverDate(Date receiverDate) {
        this.receiverDate = receiverDate;
    }
    private Date sendDate;

    public Date getSendDate() {
        return sendDate;
    }

    public void setSendDate(Date sendDate) {
        this.sendDate = sendDate;
    }
    private Long actionId;
    private String tableUpdate;

    public String getTableUpdate() {
        return tableUpdate;
    }

    public void setTableUpdate(String tableUpdate) {
        this.tableUpdate = tableUpdate;
    }

    @Override
    public String toString() {
        // Reports channelId under the label "Session"; an ISOException while reading the MTI or
        // process code yields an error string instead of being thrown.
        try {
            return "Session = " + channelId + "\n MTI = " + isoObject.getMTI() + "\n Process Code = " + isoObject.getProcessCode();
        } catch (ISOException ex) {
            return "Error IsoRequest.toString(): " + ex;
        }

    }

    /**
     * Builds a fresh 0800 network-management message with the CHECK_CONNECTION process code and
     * USSD action; this request's own isoObject is not touched.
     */
    public IsoObject createIsoPingMsg() throws ISOException {
        IsoObject isoObj = new IsoObject();
        isoObj.setActionID(Constants.ACTION_NODE.USSD.toString());
        isoObj.setMTI("0800");
        isoObj.setProcessCode(ProcessCode.CHECK_CONNECTION);
        // The id is the current epoch milliseconds with "111" appended, e.g. 12345 becomes
        // "12345111", so two calls in the same millisecond get the same id.
        isoObj.setRequestId(System.currentTimeMillis() + "111");
        return ISOUtils.signMessage(isoObj);
    }

    public int getClientSide() {
        return clientSide;
    }

    public void setClientSide(int clientSide) {
        this.clientSide = clientSide;
    }
    private int clientSide;

    public Long getActionId() {
        return actionId;
    }

    public void setActionId(Long actionId) {
        this.actionId = actionId;
    }
    private Long transactionId;

    public Long getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }
    private Long transStepId;
}

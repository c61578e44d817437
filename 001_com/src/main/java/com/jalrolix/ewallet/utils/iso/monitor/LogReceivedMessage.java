/*
 * Renders an IsoObject's fields as log text: print builds a framed multi-line block,
 * convertIsoToString a pipe-delimited line, convertIsoToXMLString an XML fragment, and logAll a
 * numbered dump of fields 0 to 128. The first three walk CoreFieldMap.values() in declaration
 * order and skip absent fields. PIN, PIN_NEW and SECRET_SECURE values are never written: they are
 * masked as ****** or, in XML, dropped.
 */
package com.jalrolix.ewallet.utils.iso.monitor;

import com.jalrolix.ewallet.utils.iso.msg.IsoObject;
import com.jalrolix.ewallet.utils.iso.wrapper.CoreFieldMap;

import org.apache.log4j.Logger;
import org.jpos.iso.ISOException;
import org.jpos.iso.ISOUtil;

public class LogReceivedMessage {

    /**
     * Volatile so that a thread seeing a non-null reference under double-checked locking also sees
     * a fully constructed object.
     */
    private static volatile LogReceivedMessage logmsg;

    /**
     * The inner check under the class lock stops two threads that both saw null from each creating
     * an instance.
     */
    public static LogReceivedMessage instance() {
        if (logmsg == null) {
            synchronized (LogReceivedMessage.class) {
                if (logmsg == null) {
                    logmsg = new LogReceivedMessage();
                }
            }
        }
        return logmsg;
    }

    public void print(IsoObject iso) {
        StringBuilder message = new StringBuilder("\n");
        try {
            // The two header checks are independent, so a message reporting both states gets both
            // headers and one reporting neither gets none.
            if (iso.isRequest()) {
                message.append("---------------REQUEST FROM CLIENT----------------");
                message.append("\n");
            }
            if (iso.isResponse()) {
                message.append("----------------RESPONSE TO CLIENT----------------");
                message.append("\n");
            }
            for (CoreFieldMap field : CoreFieldMap.values()) {
                // padleft right-aligns the name in 30 columns, followed by " - ", the field number
                // and the value between colons, e.g. field 4 holding 1000 ends "- 4 :1000:".
                if ((iso.hasField(field.getFldNo())) && (field.getFldNo() != CoreFieldMap.PIN.getFldNo()) && (field.getFldNo() != CoreFieldMap.PIN_NEW.getFldNo()) && (field.getFldNo() != CoreFieldMap.SECRET_SECURE.getFldNo())) {
                    message.append(ISOUtil.padleft(field.getFldName(), 30, ' ')).append(" - ").append(field.getFldNo());
                    message.append(" :").append(iso.getValue(field.getFldNo())).append(":");
                    message.append("\n");
                } else if ((iso.hasField(field.getFldNo())) && ((field.getFldNo() == CoreFieldMap.PIN.getFldNo()) || (field.getFldNo() == CoreFieldMap.PIN_NEW.getFldNo()) || (field.getFldNo() == CoreFieldMap.SECRET_SECURE.getFldNo()))) {
                    message.append(ISOUtil.padleft(field.getFldName(), 30, ' ')).append(" - ").append(field.getFldNo());
                    message.append(" :******:");
                    message.append("\n");
                }
            }
            message.append("--------------------------------------------------");
            message.append("\n");
        } catch (ISOException ex) {
            log.error("LogReceivedMessage.ISOException", ex);
        }
        log.info(message);
    }

    /**
     * Fields A=1 and B=2 give "A:1|B:2|"; the trailing pipe stays, and a message with none of the
     * listed fields gives "".
     */
    public static String convertIsoToString(IsoObject iso) throws ISOException {
        StringBuilder strIso = new StringBuilder("");
        for (CoreFieldMap field : CoreFieldMap.values()) {
            if ((iso.hasField(field.getFldNo())) && (field.getFldNo() != CoreFieldMap.PIN.getFldNo()) && (field.getFldNo() != CoreFieldMap.PIN_NEW.getFldNo()) && (field.getFldNo() != CoreFieldMap.SECRET_SECURE.getFldNo())) {
                strIso.append(field.getFldName());
                strIso.append(":");
                strIso.append(iso.getValue(field.getFldNo()));
                strIso.append("|");
            } else if ((iso.hasField(field.getFldNo())) && ((field.getFldNo() == CoreFieldMap.PIN.getFldNo()) || (field.getFldNo() == CoreFieldMap.PIN_NEW.getFldNo()) || (field.getFldNo() == CoreFieldMap.SECRET_SECURE.getFldNo()))) {
                strIso.append(field.getFldName());
                strIso.append(":");
                strIso.append("******|");
            }
        }
        return strIso.toString();
    }

    /**
     * Unlike the other renderers, secret fields are left out rather than masked, and
     * MESSAGE_SIGNATURE and TRANS_DATE are left out too.
     */
    public static String convertIsoToXMLString(IsoObject iso) throws ISOException {
        StringBuilder strIso = new StringBuilder("");
        strIso.append("<ISO_OBJECT>");
        for (CoreFieldMap field : CoreFieldMap.values()) {
            if ((iso.hasField(field.getFldNo())) && (field.getFldNo() != CoreFieldMap.PIN.getFldNo()) && (field.getFldNo() != CoreFieldMap.PIN_NEW.getFldNo()) && (field.getFldNo() != CoreFieldMap.SECRET_SECURE.getFldNo())
                    && (field.getFldNo() != CoreFieldMap.MESSAGE_SIGNATURE.getFldNo()) && (field.getFldNo() != CoreFieldMap.TRANS_DATE.getFldNo())) {
                strIso.append("<");
                // Spaces become underscores so the name can serve as a tag, e.g. "Field Name"
                // gives <Field_Name>.
                strIso.append(field.getFldName().replaceAll(" ", "_"));
                strIso.append(">");
                // String.valueOf turns a null value into "null"; ISOUtil.normalize then escapes
                // XML-special characters.
                strIso.append(ISOUtil.normalize(String.valueOf(iso.getValue(field.getFldNo()))));
                strIso.append("</");
                strIso.append(field.getFldName().replaceAll(" ", "_"));
                strIso.append(">");
            }
        }
        strIso.append("</ISO_OBJECT>");
        return strIso.toString();
    }

    /**
     * There is no hasField check, so all 129 numbers from 0 to 128 appear, each with whatever
     * getValue returns.
     */
    public void logAll(IsoObject iso) throws ISOException {
        String strLog = "";
        for (int i = 0; i <= 128; i++) {
            // secret fields are masked, as in print()
            if (i == CoreFieldMap.PIN.getFldNo() || i == CoreFieldMap.PIN_NEW.getFldNo()
                    || i == CoreFieldMap.SECRET_SECURE.getFldNo()) {
                // The mask is added before getValue is called, so secret values are never read
                // here.
                strLog = strLog.concat(i + "|******,");
                continue;
            }
            // Field 3 holding "000000" adds "3|000000,".
            strLog = strLog.concat(i + "|" + (String) iso.getValue(i) + ",");
        }
        // The loop always adds entries, so cutting the last character only drops the trailing
        // comma.
        log.warn(strLog.substring(0, strLog.length() - 1));
    }
    public Logger log = Logger.getLogger(LogReceivedMessage.class);
}

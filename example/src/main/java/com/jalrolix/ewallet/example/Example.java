package com.jalrolix.ewallet.example;

import com.jalrolix.ewallet.database.common.DAOBase;
import com.jalrolix.ewallet.database.common.DAOInterface;
import com.jalrolix.ewallet.database.dao.PartnerDAOImpl;
import com.jalrolix.ewallet.database.utils.HibernateUtils;
import com.jalrolix.ewallet.pin.PinUtils;
import com.jalrolix.ewallet.utils.CommonClass;
import com.jalrolix.ewallet.utils.MSGUtils;
import com.jalrolix.ewallet.utils.iso.monitor.LogReceivedMessage;
import com.jalrolix.ewallet.utils.iso.msg.IsoObject;
import com.jalrolix.ewallet.utils.iso.msg.IsoRequest;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;

import transport.encapsulation.Iso8583CoreEncapsulation;

/**
 * One short use of the three libraries, as a caller in the back end makes it.
 * Run from this module's folder, so that ../etc/ resolves.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // 1. ISO 8583: a signed ping, packed and unpacked, logged with its fields
        Iso8583CoreEncapsulation encapsulation = new Iso8583CoreEncapsulation();
        IsoObject ping = encapsulation.decodeNotMina(encapsulation.packMsg(new IsoRequest().createIsoPingMsg()));
        System.out.println("Ping: " + LogReceivedMessage.convertIsoToString(ping));

        // 2. SMS text of a transfer, from a template and the message fields
        IsoObject transfer = new IsoObject();
        transfer.setAmount("150050");
        transfer.setTransactionFee("50");
        transfer.setBalance("2000000");
        transfer.setPhoneNumber("255712345678");
        String template = "You sent %Amount% to %PhoneNumber% (%CustomerName%), fee %Fee%. Balance %Balance%. ID %TransactionID%";
        System.out.println("SMS: " + MSGUtils.createSMSTranferFundEW(template, transfer, "TZS", "cents", "Amina", 12345L));

        // 3. ISO 9564 format-3 PIN block, and the PIN read back from it
        String pan = "1234567890123456789";
        String block = PinUtils.buildPinBlock(pan, "1234");
        System.out.println("PIN block: " + block + ", PIN: " + PinUtils.getPin(CommonClass.xorHex(block, PinUtils.padPan(pan))));

        // 4. Database: a partner with a right on an endpoint, then its info
        Session session = HibernateUtils.openSession();
        DAOBase dao = new DAOBase();
        dao.executeNativeUpdate(session, "insert into partner (partner_id, partner_code) values (1, ?)", params("BANK01"));
        dao.executeNativeUpdate(session, "insert into partner_config (username, partner_id, password, status) values (?, 1, ?, 1)", params("bank01", "s3cret"));
        dao.executeNativeUpdate(session, "insert into partner_right (username, endpoint, client_ip, status) values (?, ?, null, 1)", params("bank01", "/pay"));
        System.out.println("Partner: " + new PartnerDAOImpl().getPartnerInfo(session, "bank01", "/pay", "127.0.0.1"));
        HibernateUtils.close(session);
    }

    private static List<Map<DAOInterface.CRITERIA, Object>> params(String... values) {
        List<Map<DAOInterface.CRITERIA, Object>> params = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            params.add(DAOBase.buildParam(i + 1, values[i], DAOInterface.PARAM_TYPE.IN, Types.VARCHAR));
        }
        return params;
    }
}

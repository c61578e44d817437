/*
 * Declares a lookup of partner details through a Hibernate session, plus SQL inserts recording
 * partner and core transaction rows.
 */
package com.jalrolix.ewallet.database.dao;

import java.util.HashMap;

import org.hibernate.Session;

public interface TransactionDAO {
    HashMap<String, String> getPartnerInfo(Session session, String username, String endpoint, String clientIP);

    public interface Query {

        /**
         * TRANS_PARTNER_ID comes from TRANS_PARTNER_SEQ and REQUEST_DATE from sysdate, so callers
         * bind 11 parameters in column order.
         */
        String INSERT_TRANS_PARTNER
                = "insert into TRANS_PARTNER\n"
                + "        (TRANS_PARTNER_ID,CLIENT_IP,PARTNER_CODE,SERVICE_CODE,RESPONSE_DATE,RESPONSE_CONTENT,REQUEST_CONTENT,AMOUNT,REQUEST_DATE,RESPONES_CODE,PARTNER_REQUEST_ID,USERNAME,HTTP_ERROR_CODE) \n"
                + "values (TRANS_PARTNER_SEQ.NextVal,?,?,?,?,?,?,?,sysdate,?,?,?,?)";

        /**
         * Nothing is generated here: all ten columns, including both dates, are bound
         * positionally.
         */
        String INSERT_TRANS_CORE
                = "insert into TRANS_CORE\n"
                + "        (CORE_REQUEST_ID,TRANS_PARTNER_ID,CORE_REQUEST_DATE,CORE_RESPONSE_DATE,CORE_REQUEST,CORE_RESPONSE,CORE_RESPONSE_CODE,CORE_RESPONSE_DESC,CORE_ACTION_ID,CORE_TRANSACTION_ID) \n"
                + "values (?,?,?,?,?,?,?,?,?,?)";

    }
}

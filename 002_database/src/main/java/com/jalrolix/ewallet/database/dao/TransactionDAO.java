package com.jalrolix.ewallet.database.dao;

import java.util.HashMap;

import org.hibernate.Session;

public interface TransactionDAO {
    HashMap<String, String> getPartnerInfo(Session session, String username, String endpoint, String clientIP);

    public interface Query {

        String INSERT_TRANS_PARTNER
                = "insert into TRANS_PARTNER\n"
                + "        (TRANS_PARTNER_ID,CLIENT_IP,PARTNER_CODE,SERVICE_CODE,RESPONSE_DATE,RESPONSE_CONTENT,REQUEST_CONTENT,AMOUNT,REQUEST_DATE,RESPONES_CODE,PARTNER_REQUEST_ID,USERNAME,HTTP_ERROR_CODE) \n"
                + "values (TRANS_PARTNER_SEQ.NextVal,?,?,?,?,?,?,?,sysdate,?,?,?,?)";

        String INSERT_TRANS_CORE
                = "insert into TRANS_PARTNER\n"
                + "        (TRANS_PARTNER_ID,CLIENT_IP,PARTNER_CODE,SERVICE_CODE,RESPONSE_DATE,RESPONSE_CONTENT,REQUEST_CONTENT,AMOUNT,REQUEST_DATE,RESPONES_CODE,PARTNER_REQUEST_ID,USERNAME,HTTP_ERROR_CODE) \n"
                + "values (TRANS_PARTNER_SEQ.NextVal,?,?,?,?,?,?,?,sysdate,?,?,?,?)";

    }
}

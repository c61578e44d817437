/*
 * Declares two native SQL lookups and the methods that run them on a caller-supplied Hibernate
 * session. The first matches a username, endpoint and client IP to an active partner's code and
 * password. The second finds, per account, the newest recent holding state whose end time has
 * passed.
 */
package com.jalrolix.ewallet.database.dao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;

public interface PartnerDAO {

    HashMap<String, String> getPartnerInfo(Session session, String userName, String paymentBrokerUrl, String ipAddress);

    List<Map> getAccountForUnlockSim(Session session);

    public interface Query {

        /**
         * Positional parameters in order are username, endpoint and client IP. Both the config and
         * the right must have status 1. A null client_ip matches any caller. DISTINCT collapses
         * the duplicates that several matching rights would produce.
         */
        String GET_PARTNER_INFO
                = "select distinct p.partner_code, pc.password\n"
                + "from partner p \n"
                + "join partner_config pc on p.partner_id = pc.partner_id\n"
                + "join partner_right pr on pc.username = pr.username\n"
                + "where pc.username = ?\n"
                + "and pc.status = 1\n"
                + "and pr.status = 1\n"
                + "and pr.endpoint = ?\n"
                + "and (pr.client_ip is null or pr.client_ip = ?)";

        /**
         * Ranks each account's rows from the start of yesterday onward by to_date, newest first.
         * The account is returned only when that newest row's to_date is already past and its
         * status is 0.
         */
        String GET_ACCOUNT_FOR_UNLOCK_SIM
                = "select id, account_id, msisdn\n"
                + "from (\n"
                + "    select id, account_id, msisdn, status,to_date, row_number() over(partition by account_id order by to_date desc) row_number\n"
                + "    from account_holding_state\n"
                + "    where to_date >= trunc(sysdate - 1)\n"
                + ")\n"
                + "where row_number = 1\n"
                + "and to_date <= sysdate\n"
                + "and status = 0";

    }

}

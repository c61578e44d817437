/*
 * Runs the partner queries by binding typed positional IN parameters and passing them to a fresh
 * DAOBase for each call, which executes the SQL on the caller's session. Neither method opens or
 * closes the session. Both return null instead of an empty result when no row matches, so callers
 * must check for null.
 */
package com.jalrolix.ewallet.database.dao;

import com.jalrolix.ewallet.database.common.DAOBase;
import com.jalrolix.ewallet.database.common.DAOInterface;

import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Session;

public class PartnerDAOImpl implements PartnerDAO {

    Logger logger = LogManager.getLogger(this.getClass().getSimpleName());

    public PartnerDAOImpl() {
    }

    @Override
    public HashMap<String, String> getPartnerInfo(Session session, String username, String endpoint, String clientIP) {
        List<Map<DAOInterface.CRITERIA, Object>> listParam = new ArrayList<>();
        // Indexes 1 to 3 must follow the placeholder order in GET_PARTNER_INFO. Swapping them
        // would compare the endpoint against the username column.
        listParam.add(DAOBase.buildParam(1, username, DAOInterface.PARAM_TYPE.IN, Types.VARCHAR));
        listParam.add(DAOBase.buildParam(2, endpoint, DAOInterface.PARAM_TYPE.IN, Types.VARCHAR));
        listParam.add(DAOBase.buildParam(3, clientIP, DAOInterface.PARAM_TYPE.IN, Types.VARCHAR));
        List<Map> listResult = new DAOBase().executeNativeSql(session, PartnerDAO.Query.GET_PARTNER_INFO, listParam);
        // Only the first row is used. The cast relies on each result row being a HashMap.
        if (listResult.size() > 0) {
            return (HashMap) listResult.get(0);
        }
        return null;
    }
    
    @Override
    public List<Map> getAccountForUnlockSim(Session session) {
        // The list stays empty because GET_ACCOUNT_FOR_UNLOCK_SIM has no placeholders.
        List<Map<DAOInterface.CRITERIA, Object>> listParam = new ArrayList<>();
        
        List<Map> listResult = new DAOBase().executeNativeSql(session, PartnerDAO.Query.GET_ACCOUNT_FOR_UNLOCK_SIM, listParam);
        // An empty result becomes null rather than an empty list.
        if (listResult.size() > 0) {
            return listResult;
        }
        return null;
    }

}

/*
 * Tests the DAO layer against a database opened through HibernateUtils. It covers native inserts
 * and selects with positional parameters, HQL save, update, delete and criteria queries, a stored
 * function, and the partner and SIM-unlock queries. Each test runs inside a transaction opened in
 * open() and rolled back in close(), so rows a test inserts are not seen by the next one. The SQL
 * uses sysdate and create alias, so the database under test must accept both.
 */
package com.jalrolix.ewallet.database;

import com.jalrolix.ewallet.database.common.DAOBase;
import com.jalrolix.ewallet.database.common.DAOInterface.CRITERIA;
import com.jalrolix.ewallet.database.common.DAOInterface.OPERATOR;
import com.jalrolix.ewallet.database.common.DAOInterface.ORDER_BY;
import com.jalrolix.ewallet.database.common.DAOInterface.PARAM_TYPE;
import com.jalrolix.ewallet.database.dao.PartnerDAOImpl;
import com.jalrolix.ewallet.database.dao.TransactionDAO;
import com.jalrolix.ewallet.database.model.TransCore;
import com.jalrolix.ewallet.database.utils.HibernateUtils;

import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class DatabaseTest {

    /**
     * Each DAO call is handed the test's session, so its work joins the transaction that close()
     * rolls back.
     */
    private final DAOBase dao = new DAOBase();
    private Session session;
    private Transaction tx;

    @Before
    public void open() {
        session = HibernateUtils.openSession();
        tx = session.beginTransaction();
    }

    @After
    public void close() {
        // Rolling back instead of committing is what keeps one test's rows out of the next.
        HibernateUtils.rollback(tx);
        HibernateUtils.close(session);
    }

    /**
     * Binds each value by position, starting at 1, with type OTHER so that the driver works out
     * the SQL type. Null values are passed this way too. It returns the row count from
     * executeNativeUpdate; with no values, the list is empty.
     */
    private int sql(String query, Object... values) {
        List<Map<CRITERIA, Object>> params = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            params.add(DAOBase.buildParam(i + 1, values[i], PARAM_TYPE.IN, Types.OTHER));
        }
        return dao.executeNativeUpdate(session, query, params);
    }

    @Test
    public void partnerInfoNeedsAnActiveRightOnTheEndpointFromItsIp() {
        sql("insert into partner (partner_id, partner_code) values (?, ?)", 1, "BANK01");
        sql("insert into partner_config (username, partner_id, password, status) values (?, ?, ?, 1)", "bank01", 1, "s3cret");
        sql("insert into partner_right (username, endpoint, client_ip, status) values (?, ?, ?, 1)", "bank01", "/pay", "127.0.0.1");
        PartnerDAOImpl partners = new PartnerDAOImpl();

        // The info map carries the partner code and password. An unknown user, or a client IP
        // without its own right, gives null rather than an empty map.
        HashMap<String, String> info = partners.getPartnerInfo(session, "bank01", "/pay", "127.0.0.1");
        assertEquals("BANK01", info.get("partnerCode"));
        assertEquals("s3cret", info.get("password"));
        assertNull(partners.getPartnerInfo(session, "nobody", "/pay", "127.0.0.1"));
        assertNull(partners.getPartnerInfo(session, "bank01", "/pay", "127.0.0.2"));
    }

    @Test
    public void unlockSimTakesTheLatestStateThatEndedSinceYesterdayIfStill0() {
        // Each to_date is sysdate minus the given number of days. So 0.1 is about two and a half
        // hours ago, 0.5 is twelve hours ago, -1 is one day ahead and 3 is three days ago.
        String insert = "insert into account_holding_state (id, account_id, msisdn, status, to_date) values (?, ?, ?, ?, sysdate - %s)";
        sql(String.format(insert, "0.1"), 1, 100, "0712000100", 0);
        sql(String.format(insert, "0.1"), 2, 200, "0712000200", 1);
        sql(String.format(insert, "0.5"), 3, 300, "0712000300", 0);
        sql(String.format(insert, "-1"), 4, 300, "0712000300", 0);
        sql(String.format(insert, "3"), 5, 400, "0712000400", 0);

        // Only account 100 qualifies. Account 200 has status 1. Account 300's latest state, id 4,
        // has not ended yet, although its older state ended twelve hours ago. Account 400's state
        // ended three days ago.
        List<Map> accounts = new PartnerDAOImpl().getAccountForUnlockSim(session);

        assertEquals(1, accounts.size());
        assertEquals(100L, ((Number) accounts.get(0).get("accountId")).longValue());
        assertEquals("0712000100", accounts.get(0).get("msisdn"));
    }

    /**
     * Builds an unsaved row whose request ID is the key that session.get looks up.
     */
    private static TransCore trans(String id, long action) {
        TransCore core = new TransCore();
        core.setCoreRequestId(id);
        core.setCoreActionId(action);
        core.setCoreResponseCode("00000");
        return core;
    }

    @Test
    public void hqlSaveUpdateDeleteAndQuery() {
        // flush and clear write the saved rows and empty the session. The update below therefore
        // goes through a new object that shares R2's key, not the one that was saved.
        dao.executeHqlUpdate(session, trans("R1", 7L), DAOBase.ACTION.SAVE);
        dao.executeHqlUpdate(session, trans("R2", 7L), DAOBase.ACTION.SAVE);
        dao.executeHqlUpdate(session, trans("R3", 8L), DAOBase.ACTION.SAVE);
        session.flush();
        session.clear();
        TransCore changed = trans("R2", 7L);
        changed.setCoreResponseCode("E0001");
        // UPDATE with a detached object replaces the stored values for R2. DELETE is given the
        // persistent R3 loaded by session.get.
        dao.executeHqlUpdate(session, changed, DAOBase.ACTION.UPDATE);
        dao.executeHqlUpdate(session, session.get(TransCore.class, "R3"), DAOBase.ACTION.DELETE);
        session.flush();
        session.clear();

        // A LinkedHashMap keeps the ordering entries in the order they were put.
        Map<String, ORDER_BY> order = new LinkedHashMap<>();
        order.put("coreRequestId", ORDER_BY.DESC);
        List<TransCore> byCriteria = dao.executeHqlQuery(session, TransCore.class,
                Arrays.asList(DAOBase.buildParam("coreActionId", 7L, OPERATOR.EQUAL)), order);
        // Descending order on the request ID puts R2 before R1. Only rows with action 7 match, so
        // R3 would be absent even if it had not been deleted.
        assertEquals(Arrays.asList("R2", "R1"), Arrays.asList(byCriteria.get(0).getCoreRequestId(), byCriteria.get(1).getCoreRequestId()));
        assertEquals("E0001", byCriteria.get(0).getCoreResponseCode());

        // The ?1 placeholder matches index 1 given to buildParam. With R3 deleted, no row has
        // action 8 or higher, so the list is empty.
        List<TransCore> byHql = dao.executeHqlQuery(session, "from TransCore where coreActionId >= ?1", TransCore.class,
                Arrays.asList(DAOBase.buildParam(1, 8L, PARAM_TYPE.IN)));
        assertTrue(byHql.isEmpty());
    }

    @Test
    public void twoCriteriaOnOneColumnKeepBothBoundsWithTheirTime() throws Exception {
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TransCore morning = trans("D1", 1L);
        morning.setCoreRequestDate(time.parse("2026-12-10 09:00"));
        TransCore afternoon = trans("D2", 1L);
        afternoon.setCoreRequestDate(time.parse("2026-12-10 14:00"));
        dao.executeHqlUpdate(session, morning, DAOBase.ACTION.SAVE);
        dao.executeHqlUpdate(session, afternoon, DAOBase.ACTION.SAVE);
        session.flush();
        session.clear();

        // Both bounds on the same property must apply, and the comparison keeps the time of day.
        // The noon-to-18:00 window therefore selects only the 14:00 row, while comparing dates
        // alone would keep both rows.
        List<TransCore> found = dao.executeHqlQuery(session, TransCore.class, Arrays.asList(
                DAOBase.buildParam("coreRequestDate", time.parse("2026-12-10 12:00"), OPERATOR.GREATER_EQUAL),
                DAOBase.buildParam("coreRequestDate", time.parse("2026-12-10 18:00"), OPERATOR.LESS_EQUAL)), null);

        assertEquals(1, found.size());
        assertEquals("D2", found.get(0).getCoreRequestId());
    }

    @Test
    public void transCoreInsertWritesTheCoreTable() {
        // The ten values fill the insert's placeholders in order: the first is the request ID and
        // the last is read back as the transaction ID. Exactly one row must be written.
        assertEquals(1, sql(TransactionDAO.Query.INSERT_TRANS_CORE, "C1", 5, null, null, "request", "response", "00000", "done", 9, 77));

        TransCore core = session.get(TransCore.class, "C1");
        assertEquals(Long.valueOf(77), core.getCoreTransactionId());
        assertEquals("done", core.getCoreResponseDesc());
    }

    @Test
    public void nativeSqlToMapsAndToObjectsByColumnNames() {
        sql("insert into trans_core (core_request_id, core_action_id, core_response_desc) values (?, ?, ?)", "N1", 42, "done");
        String query = "select core_request_id, core_action_id, core_response_desc from trans_core where core_request_id = ?";
        List<Map<CRITERIA, Object>> params = Arrays.asList(DAOBase.buildParam(1, "N1", PARAM_TYPE.IN, Types.VARCHAR));

        // Without a class, each row comes back as a map keyed by the column name in camel case, so
        // core_request_id becomes coreRequestId.
        Map row = dao.executeNativeSql(session, query, params).get(0);
        assertEquals("N1", row.get("coreRequestId"));
        assertEquals("done", row.get("coreResponseDesc"));

        // With a class, the same columns are set on a new TransCore through those property names,
        // and the numeric action ID arrives as a Long.
        TransCore core = (TransCore) dao.executeNativeSql(session, query, TransCore.class, params).get(0);
        assertEquals("N1", core.getCoreRequestId());
        assertEquals(Long.valueOf(42), core.getCoreActionId());
        assertEquals("done", core.getCoreResponseDesc());
    }

    /**
     * Must be public and static because the database calls it through the alias created in the
     * tests. For example, 21 gives 42.
     */
    public static long doubleIt(long value) {
        return value * 2;
    }

    @Test
    public void storedProcedureFillsItsOutValues() {
        // Maps the SQL name DOUBLE_IT to the static method above. "if not exists" lets both tests
        // that need the alias create it, whichever runs first.
        sql("create alias if not exists DOUBLE_IT for \"" + DatabaseTest.class.getName() + ".doubleIt\"");
        Map<Integer, Object> out = new HashMap<>();

        // Parameter 1 receives the function's result, so it is declared OUT with its SQL type;
        // parameter 2 is the input. The out map receives each OUT value under its position. The
        // test only requires the call's result to differ from -1.
        Integer result = dao.executeStoredProcedure(session, "{? = call DOUBLE_IT(?)}", Arrays.asList(
                DAOBase.buildParam(1, null, PARAM_TYPE.OUT, Types.BIGINT),
                DAOBase.buildParam(2, 21L, PARAM_TYPE.IN)), out);

        assertNotEquals(Integer.valueOf(-1), result);
        assertEquals(42L, ((Number) out.get(1)).longValue());
    }

    @Test
    public void aFailedQueryOrCallIsReportedNotTakenForNoRows() {
        sql("create alias if not exists DOUBLE_IT for \"" + DatabaseTest.class.getName() + ".doubleIt\"");
        List<Map<CRITERIA, Object>> none = new ArrayList<>();
        // A missing table must raise HibernateException from both forms of executeNativeSql, so a
        // caller can tell an error apart from an empty result.
        assertThrows(HibernateException.class, () -> dao.executeNativeSql(session, "select * from no_such_table", none));
        assertThrows(HibernateException.class, () -> dao.executeNativeSql(session, "select * from no_such_table", TransCore.class, none));
        // an OUT parameter without its type cannot be bound
        List<Map<CRITERIA, Object>> untyped = Arrays.asList(DAOBase.buildParam(1, null, PARAM_TYPE.OUT), DAOBase.buildParam(2, 21L, PARAM_TYPE.IN));
        // The five-argument form must also raise the binding error.
        assertThrows(HibernateException.class, () -> dao.executeStoredProcedure(session, "{? = call DOUBLE_IT(?)}", untyped, new ArrayList<Map>(), new HashMap<>()));
    }
}

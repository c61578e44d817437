/*
 * Declares a data-access contract that runs HQL, native SQL and stored-procedure calls on a
 * Hibernate Session the caller supplies, so opening and closing the session stay outside these
 * methods. It also declares the enums callers use to describe queries: keyword and operator text,
 * sort direction, and the keys of each parameter map. Query parameters travel as lists of maps
 * keyed by CRITERIA. The void stored-procedure variants pass results back through collections the
 * caller hands in.
 */
package com.jalrolix.ewallet.database.common;

import java.util.List;
import java.util.Map;

import org.hibernate.Session;

public interface DAOInterface {

    /**
     * Selects which write executeHqlUpdate performs on the object it is given.
     */
    public enum ACTION {
        SELECT, DELETE, UPDATE, SAVE
    }

    /**
     * Each constant holds its SQL text, which differs from name() for multi-word keywords:
     * GROUP_BY yields "GROUP BY". Query strings therefore need getValue(), not name().
     */
    public enum QUERY {
        SELECT("SELECT"), FROM("FROM"), WHERE("WHERE"),
        JOIN("JOIN"), LEFT_JOIN("LEFT JOIN"), RIGHT_JOIN("RIGHT JOIN"),
        INSERT_INTO("INSERT INTO"), DELETE("DELETE"), UPDATE("UPDATE"),
        SET("SET"), VALUES("VALUES"), GROUP_BY("GROUP BY"), HAVING("HAVING"), DISTINCT("DISTINCT"),
        ORDER_BY("ORDER BY");

        private String value;

        private QUERY(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum OPERATOR {
        LIKE("LIKE"), IS_NOT_NULL("IS NOT NULL"), IS_NULL("IS NULL"),
        IN("IN"), NOT_IN("NOT IN"), AND("AND"), OR("OR"),
        UNION("UNION"), UNION_ALL("UNION ALL"),
        BETWEEN("BETWEEN"), COUNT("COUNT"), AVG("AVG"), SUM("SUM"), MIN("MIN"), MAX("MAX"),
        EXISTS("EXISTS"), NOT_EXISTS("NOT EXISTS"),
        /**
         * Comparison constants map to symbols, so EQUAL.getValue() is "=", not "EQUAL".
         */
        EQUAL("="), GREATER_EQUAL(">="), LESS_EQUAL("<="), GREATER(">"), LESS("<");

        private String value;

        private OPERATOR(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    public enum ORDER_BY {
        ASC("ASC"), DESC("DESC");

        private String value;

        private ORDER_BY(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Names the keys of each map in a listParamValues list; one map describes one parameter.
     */
    public enum CRITERIA {
        INDEX, COLUMN, OPERATOR, VALUE, ORACLE_TYPE, PARAM_TYPE
    }

    public enum PARAM_TYPE {
        IN, OUT
    }

    /**
     * Takes no query text, only the class, criteria maps and an orderBy map. otherInfo is varargs,
     * so callers may pass no Integers at all.
     */
    public <T> List executeHqlQuery(Session session, Class<T> tClass, List<Map<CRITERIA, Object>> listParamValues, Map<String, ORDER_BY> listOrderBy, Integer... otherInfo);

    public <T> List executeHqlQuery(Session session, String hql, Class<T> tClass, List<Map<CRITERIA, Object>> listParamValues, Integer... otherInfo);

    public <T> void executeHqlUpdate(Session session, T object, ACTION action);

    public <T> List executeNativeSql(Session session, String query, Class<T> tClass, List<Map<CRITERIA, Object>> listParamValues, Integer... otherInfo);

    public List<Map> executeNativeSql(Session session, String query, List<Map<CRITERIA, Object>> listParamValues, Integer... otherInfo);

    public Integer executeNativeUpdate(Session session, String query, List<Map<CRITERIA, Object>> listParamValues);

    public <T> void executeStoredProcedure(Session session, String queryCallSp, Class<T> tClass, List<Map<CRITERIA, Object>> listParamValues, List<T> listDataOutput, Map<Integer, Object> listOutputParamValue);

    public void executeStoredProcedure(Session session, String queryCallSp, List<Map<CRITERIA, Object>> listParamValues, List<Map> listDataOutput, Map<Integer, Object> listOutputParamValue);

    public Integer executeStoredProcedure(Session session, String queryCallSp, List<Map<CRITERIA, Object>> listParamValues, Map<Integer, Object> listOutputParamValue);

}

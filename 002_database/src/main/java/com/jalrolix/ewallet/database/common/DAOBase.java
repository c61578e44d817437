package com.jalrolix.ewallet.database.common;

import com.jalrolix.api.utils.InvokeUtils;
import com.jalrolix.api.utils.StringUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.hibernate.Session;
import org.hibernate.jdbc.AbstractWork;
import org.hibernate.query.Query;

/**
 * Shared Hibernate and JDBC helpers. Parameters travel as maps keyed by CRITERIA, built with the
 * two buildParam factories. Column-keyed maps are for generated HQL; index-keyed maps are for
 * positional HQL, native SQL and stored procedures.
 */
public class DAOBase implements DAOInterface {

    /**
     * The logger is named after the runtime class, so subclasses log under their own simple name.
     */
    private Logger log = LogManager.getLogger(this.getClass().getSimpleName());

    /**
     * Thuc hien cau select HQL len tren DB -> tra ve List de ket qua
     *
     * @param session         Session Hibernate
     * @param tClass          Class tra ve
     * @param listParamValues List parameter danh cho cau query. Se duoc tao bang ham buildParam
     * @param listOrderBy     List cou lenh order by
     * @param otherInfo       Thong tin khac : set MaxResult, FetchSize, ...
     * @return List ket qua
     */
    public <T> List executeHqlQuery(Session session, Class<T> tClass, List<Map<CRITERIA, Object>> listParamValues, Map<String, ORDER_BY> listOrderBy, Integer... otherInfo) {
        // Dung cau lenh HQL
        String hql = QUERY.FROM.getValue() + " " + tClass.getSimpleName();
        // Tham so WHERE
        if (listParamValues != null && listParamValues.size() > 0) {
            // "1 = 1" lets every condition start with AND, so no condition needs special handling
            // as the first one.
            hql += " " + QUERY.WHERE.getValue() + " 1 = 1 ";
            int paramIndex = 0;
            for (Map<CRITERIA, Object> param : listParamValues) {
                // Each named parameter is the column name plus a running index, so two conditions
                // on the same column stay distinct. For example, "status" used twice gives
                // ":status0" and ":status1". The bind loop below must rebuild the same names in
                // the same order.
                hql += " " + OPERATOR.AND.getValue() + " " + (param.get(CRITERIA.COLUMN).toString()) + " " + ((OPERATOR) param.get(CRITERIA.OPERATOR)).getValue() + " :" + param.get(CRITERIA.COLUMN).toString() + (paramIndex++);
            }
        }
        // Tham so ORDER BY
        if (listOrderBy != null && listOrderBy.size() > 0) {
            hql += " " + QUERY.ORDER_BY.getValue() + " ";
            // Sort columns follow the map's iteration order. Pass a LinkedHashMap when the order
            // of the ORDER BY terms matters, because a HashMap gives no defined order.
            Iterator listOrderColumn = listOrderBy.keySet().iterator();
            while (listOrderColumn.hasNext()) {
                String columnName = listOrderColumn.next().toString();
                hql += columnName + " " + listOrderBy.get(columnName).getValue() + ",";
            }
            // Substring bo dau , cuoi cung
            hql = hql.substring(0, hql.length() - 1);
        }
        // Build Query
        Query query = session.createQuery(hql);
        // Set param value
        if (listParamValues != null && listParamValues.size() > 0) {
            int paramIndex = 0;
            for (Map<CRITERIA, Object> param : listParamValues) {
                // This must produce exactly the names built into the WHERE clause above. Same
                // column, same running index and same list order, or the bind fails on an unknown
                // name.
                setParamValue(query, param.get(CRITERIA.COLUMN).toString() + (paramIndex++), param.get(CRITERIA.VALUE));
            }
        }
        // Other info - MaxResult, FetchSize, ...
        if (otherInfo.length > 0) {
            query.setMaxResults(otherInfo[0]);
        }
        if (otherInfo.length > 1) {
            query.setFetchSize(otherInfo[1]);
        }
        // Lay ra ket qua
        List<T> listData = (ArrayList) query.list();
        return listData;
    }

    /**
     * Thuc hien cau select HQL voi query tuy chon, ko tao query tu dong
     *
     * @param session         Session Hibernate
     * @param hql             Cu lenh HQL
     * @param tClass          Class tra ve
     * @param listParamValues List param cho query
     * @param otherInfo       Other info - MaxResult,FetchSize,...
     * @return List ket qua
     */
    public <T> List executeHqlQuery(Session session, String hql, Class<T> tClass, List<Map<CRITERIA, Object>> listParamValues, Integer... otherInfo) {
        // Build Query
        Query query = session.createQuery(hql);
        // Set param value
        if (listParamValues != null && listParamValues.size() > 0) {
            for (Map<CRITERIA, Object> param : listParamValues) {
                // Parameters here are bound by position taken from INDEX, so they must come from
                // the index form of buildParam. A map built by the column form has no INDEX and
                // fails on toString().
                setParamValue(query, Integer.parseInt(param.get(CRITERIA.INDEX).toString()), param.get(CRITERIA.VALUE));
            }
        }
        // Other info - MaxResult,FetchSize,...
        if (otherInfo.length > 0) {
            query.setMaxResults(otherInfo[0]);
        }
        if (otherInfo.length > 1) {
            query.setFetchSize(otherInfo[1]);
        }
        // Lay ra ket qua
        List<T> listData = (ArrayList) query.list();
        return listData;
    }

    /**
     * Thuc hien cau lenh HQL update
     *
     * @param action ACTION.DELETE | UPDATE | SAVE
     */
    public <T> void executeHqlUpdate(Session session, T object, ACTION action) {
        // Any other action is silently ignored. A null action throws NullPointerException.
        if (action.equals(ACTION.DELETE)) {    // Delete
            session.delete(object);
        } else if (action.equals(ACTION.UPDATE)) {    // Update
            session.update(object);
        } else if (action.equals(ACTION.SAVE)) {    // Save
            session.save(object);
        }
    }

    /**
     * Thuc hien native SQL query, ket qua tra ve luu trong list object
     *
     * @param session         Session Hibernate
     * @param query           Cau lenh SQL
     * @param tClass          Class ket qua tra ve
     * @param listParamValues List parameter cho cau query - gom : index, param value, oracle type
     * @param otherInfo       Other info - MaxResult,FetchSize,...
     * @return List ket qua
     */
    public <T> List executeNativeSql(Session session, String query, Class<T> tClass, List<Map<CRITERIA, Object>> listParamValues, Integer... otherInfo) {
        List<T> listResult = new ArrayList<T>();
        try {
            // doWork runs this on the session's own connection, so the statement shares the
            // session's transaction.
            session.doWork(new AbstractWork() {
                @Override
                public void execute(Connection connection)
                        throws SQLException {
                    // closing the statement closes its result set
                    try (PreparedStatement preparedStatement = connection.prepareStatement(query)) {
                        // Add param value
                        for (Map<CRITERIA, Object> param : listParamValues) {
                            // Every entry needs INDEX and ORACLE_TYPE. The index form of
                            // buildParam only stores ORACLE_TYPE when a type is passed, and
                            // without it this line throws. listParamValues must be non-null here,
                            // unlike in the HQL methods; pass an empty list when there are no
                            // parameters.
                            preparedStatement.setObject(Integer.parseInt(param.get(CRITERIA.INDEX).toString()), param.get(CRITERIA.VALUE), Integer.parseInt(param.get(CRITERIA.ORACLE_TYPE).toString()));
                        }
                        // Other info - MaxResult,FetchSize,...
                        if (otherInfo.length > 0) {
                            preparedStatement.setMaxRows(otherInfo[0]);
                        }
                        if (otherInfo.length > 1) {
                            preparedStatement.setFetchSize(otherInfo[1]);
                        }
                        // Execute query
                        ResultSet resultSet = preparedStatement.executeQuery();
                        // Extract ResultSet to List Object
                        try {
                            // Rows are mapped onto tClass by matching column labels to field
                            // annotations.
                            extractResultSet(resultSet, tClass, listResult);
                        } catch (Exception e) {
                            log.error("Extract ResultSet Failed: " + e.getMessage(), e);
                            // execute() may only throw SQLException, so reflection and mapping
                            // failures are wrapped to leave the work unit.
                            throw new SQLException(e);
                        }

                    }
                }
            });

        } catch (Exception ex) {
            // Logged and then rethrown, so the caller still sees the failure. The query methods
            // propagate errors, unlike the update methods, which return -1.
            log.error(ex);
            throw ex;
        }
        return listResult;
    }

    /**
     * Thuc hien native SQL query, ket qua tra ve luu trong list Map
     *
     * @param session         Session Hibernate
     * @param query           Cau lenh SQL
     * @param listParamValues List parameter cho cau query - gom : index, param value, oracle type
     * @param otherInfo       Other info - MaxResult,FetchSize,...
     * @return List ket qua
     */
    public List<Map> executeNativeSql(Session session, String query, List<Map<CRITERIA, Object>> listParamValues, Integer... otherInfo) {
        List<Map> listResult = new ArrayList<Map>();
        try {
            session.doWork(new AbstractWork() {
                @Override
                public void execute(Connection connection)
                        throws SQLException {
                    // closing the statement closes its result set
                    try (PreparedStatement preparedStatement = connection.prepareStatement(query)) {
                        // Add param value
                        for (Map<CRITERIA, Object> param : listParamValues) {
                            preparedStatement.setObject(Integer.parseInt(param.get(CRITERIA.INDEX).toString()), param.get(CRITERIA.VALUE), Integer.parseInt(param.get(CRITERIA.ORACLE_TYPE).toString()));
                        }
                        // Other info - MaxResult,FetchSize,...
                        if (otherInfo.length > 0) {
                            preparedStatement.setMaxRows(otherInfo[0]);
                        }
                        if (otherInfo.length > 1) {
                            preparedStatement.setFetchSize(otherInfo[1]);
                        }
                        // Execute query
                        ResultSet resultSet = preparedStatement.executeQuery();
                        // Extract ResultSet to List Map
                        try {
                            // Each row becomes a map keyed by the camel-cased column name.
                            extractResultSet(resultSet, listResult);
                        } catch (Exception e) {
                            log.error("Extract ResultSet Failed: " + e.getMessage(), e);
                            throw new SQLException(e);
                        }

                    }
                }
            });

        } catch (Exception ex) {
            log.error(ex);
            throw ex;
        }
        return listResult;
    }

    /**
     * Thuc hien cau lenh update query
     *
     * @param session         Session Hibernate
     * @param query           Cau lenh SQL
     * @param listParamValues List parameter cho cau query - gom : index, param value, oracle type
     * @return So ban ghi update duoc, -1 neu loi
     */
    public Integer executeNativeUpdate(Session session, String query, List<Map<CRITERIA, Object>> listParamValues) {
        // A one-element array lets the anonymous work class write the count back. It stays 0 if
        // doWork returns without running the update, and becomes -1 on any failure.
        Integer[] result = new Integer[]{0};
        try {
            session.doWork(new AbstractWork() {
                @Override
                public void execute(Connection connection)
                        throws SQLException {
                    try (PreparedStatement preparedStatement = connection.prepareStatement(query)) {
                        // Add param value
                        for (Map<CRITERIA, Object> param : listParamValues) {
                            preparedStatement.setObject(Integer.parseInt(param.get(CRITERIA.INDEX).toString()), param.get(CRITERIA.VALUE), Integer.parseInt(param.get(CRITERIA.ORACLE_TYPE).toString()));
                        }
                        // Execute update
                        result[0] = preparedStatement.executeUpdate();
                    }
                }
            });
        } catch (Exception ex) {
            // Errors are swallowed here. Callers must test for -1 rather than expect an exception.
            result[0] = -1;
            log.error(ex.getMessage(), ex);
        }
        return result[0];
    }

    /**
     * Thuc hien call stored procedure
     *
     * @param session               Session Hibernate
     * @param queryCallSp           Cau lenh call stored procedure
     * @param tClass                Class ket qua tra ve
     * @param listParamValues       List parameter cho cau query - gom index, loai param (IN/OUT), param value, oracle type
     * @param listDataOutput        List du lieu tra ve
     * @param listOutputParamValue List Key, Value du lieu la gia tri cua cac Parameter OUT
     */
    public <T> void executeStoredProcedure(Session session, String queryCallSp, Class<T> tClass, List<Map<CRITERIA, Object>> listParamValues, List<T> listDataOutput, Map<Integer, Object> listOutputParamValue) {

        try {
            session.doWork(new AbstractWork() {
                @Override
                public void execute(Connection connection)
                        throws SQLException {
                    // The statement is closed in the outer finally block even if building or
                    // executing it fails.
                    CallableStatement callableStatement = connection.prepareCall(queryCallSp);
                    try {
                        // -1 means "no cursor parameter". JDBC parameter indexes start at 1, so
                        // the "> 0" check below is enough to tell whether buildCallableStatement
                        // found one.
                        Integer[] cursorIndex = new Integer[]{-1};
                        List<Map<CRITERIA, Object>> listOutputParam = new ArrayList<Map<DAOInterface.CRITERIA, Object>>();
                        try {
                            // Fills listOutputParam with every OUT entry and records the cursor
                            // index, if there is one.
                            buildCallableStatement(callableStatement, listParamValues, listOutputParam, cursorIndex);
                        } catch (Exception e) {
                            log.error("Build CallableStatement Failed: " + e);
                            throw new SQLException(e);
                        }
                        // Execute
                        callableStatement.execute();
                        ResultSet resultSet = null;
                        // Output cursor
                        if (cursorIndex[0] > 0) {
                            // Output values can only be read after execute(). The cursor comes
                            // back as a ResultSet, which is closed in the finally block once its
                            // rows are copied.
                            resultSet = (ResultSet) callableStatement.getObject(cursorIndex[0]);
                            try {
                                extractResultSet(resultSet, tClass, listDataOutput);
                            } catch (Exception e) {
                                log.error("Extract ResultSet Failed: " + e);
                                throw new SQLException(e);
                            } finally {
                                if (resultSet != null) {
                                    resultSet.close();
                                }
                            }

                        }
                        // Output param
                        for (Map<CRITERIA, Object> param : listOutputParam) {
                            // The cursor parameter is left out of the OUT-value map because its
                            // rows were already copied into listDataOutput and the ResultSet is
                            // closed. Every other OUT parameter is stored under its index.
                            if (!param.get(CRITERIA.ORACLE_TYPE).equals(-10)) {
                                listOutputParamValue.put(Integer.parseInt(param.get(CRITERIA.INDEX).toString()), callableStatement.getObject(Integer.parseInt(param.get(CRITERIA.INDEX).toString())));
                            }
                        }
                    } finally {
                        if (callableStatement != null) {
                            callableStatement.close();
                        }
                    }
                }
            });
        } catch (Exception ex) {
            log.error(ex);
            throw ex;
        }
    }

    /**
     * Thuc hien call stored procedure - ket qua 1 danh sach ban ghi
     *
     * @param session               Session Hibernate
     * @param queryCallSp           Cau lenh call stored procedure
     * @param listParamValues       List parameter cho cau query - gom index, loai param (IN/OUT), param value, oracle type
     * @param listDataOutput        List du lieu tra ve
     * @param listOutputParamValue List Key, Value du lieu la gia tri cua cac Parameter OUT
     */
    public void executeStoredProcedure(Session session, String queryCallSp, List<Map<CRITERIA, Object>> listParamValues, List<Map> listDataOutput, Map<Integer, Object> listOutputParamValue) {

        try {
            session.doWork(new AbstractWork() {
                @Override
                public void execute(Connection connection)
                        throws SQLException {
                    // Same flow as the typed variant above, but cursor rows are copied into maps.
                    CallableStatement callableStatement = connection.prepareCall(queryCallSp);
                    try {
                        Integer[] cursorIndex = new Integer[]{-1};
                        List<Map<CRITERIA, Object>> listOutputParam = new ArrayList<Map<DAOInterface.CRITERIA, Object>>();
                        try {
                            buildCallableStatement(callableStatement, listParamValues, listOutputParam, cursorIndex);
                        } catch (Exception e) {
                            log.error("Build CallableStatement Failed: " + e);
                            throw new SQLException(e);
                        }
                        // Execute
                        callableStatement.execute();
                        ResultSet resultSet = null;
                        // Output cursor
                        if (cursorIndex[0] > 0) {
                            resultSet = (ResultSet) callableStatement.getObject(cursorIndex[0]);
                            try {
                                extractResultSet(resultSet, listDataOutput);
                            } catch (Exception e) {
                                log.error("Extract ResultSet Failed: " + e);
                                throw new SQLException(e);
                            } finally {
                                if (resultSet != null) {
                                    resultSet.close();
                                }
                            }

                        }
                        // Output param
                        for (Map<CRITERIA, Object> param : listOutputParam) {
                            if (!param.get(CRITERIA.ORACLE_TYPE).equals(-10)) {
                                listOutputParamValue.put(Integer.parseInt(param.get(CRITERIA.INDEX).toString()), callableStatement.getObject(Integer.parseInt(param.get(CRITERIA.INDEX).toString())));
                            }
                        }
                    } finally {
                        if (callableStatement != null) {
                            callableStatement.close();
                        }
                    }
                }
            });
        } catch (Exception ex) {
            log.error(ex);
            throw ex;
        }
    }

    /**
     * Thuc hien call stored procedure - truong hop ko tra ve Output Cursor, ket qua tra ve la so ban ghi update
     *
     * @param session               Session Hibernate
     * @param queryCallSp           Cau lenh call stored procedure
     * @param listParamValues       List parameter cho cau query - gom index, loai param (IN/OUT), param value, oracle type
     * @param listOutputParamValue List Key, Value du lieu la gia tri cua cac Parameter OUT
     * @return Ket qua executeUpdate, -1 neu loi
     */
    public Integer executeStoredProcedure(Session session, String queryCallSp, List<Map<CRITERIA, Object>> listParamValues, Map<Integer, Object> listOutputParamValue) {
        // Starts at -1, so a failure anywhere, including inside doWork, returns -1. Only a
        // successful executeUpdate overwrites it.
        Integer[] result = new Integer[]{-1};
        try {
            session.doWork(new AbstractWork() {
                @Override
                public void execute(Connection connection)
                        throws SQLException {
                    CallableStatement callableStatement = connection.prepareCall(queryCallSp);
                    try {
                        Integer[] cursorIndex = new Integer[]{-1};
                        List<Map<CRITERIA, Object>> listOutputParam = new ArrayList<Map<DAOInterface.CRITERIA, Object>>();
                        try {
                            buildCallableStatement(callableStatement, listParamValues, listOutputParam, cursorIndex);
                        } catch (Exception e) {
                            log.error("Build CallableStatement Failed: " + e);
                            throw new SQLException(e);
                        }
                        // Execute
                        result[0] = callableStatement.executeUpdate();
                        // Output param
                        for (Map<CRITERIA, Object> param : listOutputParam) {
                            if (!param.get(CRITERIA.ORACLE_TYPE).equals(-10)) {
                                listOutputParamValue.put(Integer.parseInt(param.get(CRITERIA.INDEX).toString()), callableStatement.getObject(Integer.parseInt(param.get(CRITERIA.INDEX).toString())));
                            }
                        }
                    } finally {
                        if (callableStatement != null) {
                            callableStatement.close();
                        }
                    }
                }
            });
        } catch (Exception ex) {
            // Failures are logged and reported only through the -1 return value; nothing is
            // rethrown.
            result[0] = -1;
            log.error(ex);
        }
        return result[0];

    }

    /**
     * Set param value cho Hibernate Query. TH dung tham so :VAR
     *
     * @param query      The Query
     * @param paramName  Param name co dang :VAR luc build Query
     * @param paramValue Param value
     */
    private void setParamValue(org.hibernate.Query query, String paramName, Object paramValue) {
        // Checked in this order. A null value matches no instanceof test and falls through to
        // setParameter.
        if (paramValue instanceof String) {
            query.setString(paramName, (String) paramValue);
        } else if (paramValue instanceof Integer) {
            query.setInteger(paramName, Integer.parseInt(paramValue.toString()));
        } else if (paramValue instanceof Long) {
            query.setLong(paramName, Long.parseLong(paramValue.toString()));
        } else if (paramValue instanceof Double) {
            query.setDouble(paramName, Double.parseDouble(paramValue.toString()));
        } else if (paramValue instanceof Date) {
            // Date values are bound as timestamps, so the time of day is kept. java.sql.Date and
            // Timestamp also land here, since they extend java.util.Date.
            query.setTimestamp(paramName, (Date) paramValue);
        } else if (paramValue instanceof Float) {
            query.setFloat(paramName, Float.parseFloat(paramValue.toString()));
        } else if (paramValue instanceof Boolean) {
            query.setBoolean(paramName, Boolean.valueOf(paramValue.toString()));
        } else if (paramValue instanceof Character) {
            query.setCharacter(paramName, (Character) paramValue);
        } else if (paramValue instanceof Byte) {
            query.setByte(paramName, (Byte) paramValue);
        } else if (paramValue instanceof Short) {
            query.setShort(paramName, Short.parseShort(paramValue.toString()));
        } else {
            query.setParameter(paramName, paramValue);
        }
    }

    /**
     * Set param value cho Hibernate Query. TH dung tham so ?
     *
     * @param query      The Query
     * @param paramIndex Param index co dang ? luc build Query
     * @param paramValue Param value
     */
    private void setParamValue(org.hibernate.Query query, Integer paramIndex, Object paramValue) {
        if (paramValue instanceof String) {
            query.setString(paramIndex, (String) paramValue);
        } else if (paramValue instanceof Integer) {
            query.setInteger(paramIndex, Integer.parseInt(paramValue.toString()));
        } else if (paramValue instanceof Long) {
            query.setLong(paramIndex, Long.parseLong(paramValue.toString()));
        } else if (paramValue instanceof Double) {
            query.setDouble(paramIndex, Double.parseDouble(paramValue.toString()));
        } else if (paramValue instanceof Date) {
            // Same type dispatch as the named variant, applied by position.
            query.setTimestamp(paramIndex, (Date) paramValue);
        } else if (paramValue instanceof Float) {
            query.setFloat(paramIndex, Float.parseFloat(paramValue.toString()));
        } else if (paramValue instanceof Boolean) {
            query.setBoolean(paramIndex, Boolean.valueOf(paramValue.toString()));
        } else if (paramValue instanceof Character) {
            query.setCharacter(paramIndex, (Character) paramValue);
        } else if (paramValue instanceof Byte) {
            query.setByte(paramIndex, (Byte) paramValue);
        } else if (paramValue instanceof Short) {
            query.setShort(paramIndex, Short.parseShort(paramValue.toString()));
        } else {
            query.setParameter(paramIndex, paramValue);
        }
    }

    /**
     * Check voi 1 so data type cua Java
     * Thong thuong khai bao data type kieu int, long, double,... thi resultSet.getObject(columnLabel, Class) + Class = int.class ko anh xa duoc -> can phai anh xa ve kieu Integer
     *
     * @param tClass kieu du lieu cu
     * @return kieu du lieu moi
     */
    private static Class convertClassWrapper(Class tClass) {
        // getObject(String, Class) needs a reference type, so primitive field types are mapped to
        // their wrappers. For example, a field of type long is read as Long.class. Any other class
        // is returned unchanged.
        if (tClass == int.class) {
            return Integer.class;
        } else if (tClass == long.class) {
            return Long.class;
        } else if (tClass == double.class) {
            return Double.class;
        } else if (tClass == float.class) {
            return Float.class;
        } else if (tClass == boolean.class) {
            return Boolean.class;
        } else if (tClass == byte.class) {
            return Byte.class;
        } else if (tClass == short.class) {
            return Short.class;
        } else if (tClass == char.class) {
            return Character.class;
        } else {
            return tClass;
        }
    }

    /**
     * Build callable statement cho stored procedure
     *
     * @param callableStatement  The Callable Statement
     * @param listParamValues    List param value. Gom: index, parameter direction (Input/Output), parameter value, oracle data type
     * @param listOutputParam    List output param
     * @param cursorIndex        Param de out vi tri param cursor tra ve, neu co
     * @throws Exception Exception
     */
    private void buildCallableStatement(CallableStatement callableStatement, List<Map<CRITERIA, Object>> listParamValues, List<Map<CRITERIA, Object>> listOutputParam, Integer[] cursorIndex) throws Exception {
        for (Map<CRITERIA, Object> param : listParamValues) {
            // IN param
            if (param.get(CRITERIA.PARAM_TYPE).equals(PARAM_TYPE.IN)) {
                // IN values are bound without a type code, so ORACLE_TYPE is optional for them.
                callableStatement.setObject(Integer.parseInt(param.get(CRITERIA.INDEX).toString()), param.get(CRITERIA.VALUE));
                // OUT param
            } else {
                // OUT parameters need ORACLE_TYPE. Their VALUE is ignored and never bound.
                callableStatement.registerOutParameter(Integer.parseInt(param.get(CRITERIA.INDEX).toString()), Integer.parseInt(param.get(CRITERIA.ORACLE_TYPE).toString()));
                listOutputParam.add(param);
                // Out Cursor
                if (param.get(CRITERIA.ORACLE_TYPE).equals(-10)) {
                    // Only one cursor is supported. If several OUT parameters carry -10, the last
                    // one in the list wins.
                    cursorIndex[0] = Integer.parseInt(param.get(CRITERIA.INDEX).toString());
                }
            }
        }
    }

    /**
     * Extract ResultSet to List Map
     *
     * @param resultSet      ResultSet can extract
     * @param listDataOutput List ket qua
     */
    private <T> void extractResultSet(ResultSet resultSet, List<Map> listDataOutput) throws Exception {
        ResultSetMetaData resultSetMetaData = resultSet.getMetaData();
        int countColumn = resultSetMetaData.getColumnCount();
        while (resultSet.next()) {
            Map<String, Object> object = new HashMap<String, Object>();
            for (int i = 1; i <= countColumn; i++) {
                // Ten column
                String columnName = resultSetMetaData.getColumnName(i);
                // Chuyen xuong Camel Case
                object.put(StringUtils.toCamelCase(columnName), resultSet.getObject(columnName));
            }
            // Add object vao List ket qua
            listDataOutput.add(object);
        }
    }

    /**
     * Extract ResultSet to List Object
     *
     * @param resultSet      ResultSet can extract
     * @param tClass         Class ket qua tra ve
     * @param listDataOutput List ket qua
     */
    private <T> void extractResultSet(ResultSet resultSet, Class<T> tClass, List<T> listDataOutput) throws Exception {
        ResultSetMetaData resultSetMetaData = resultSet.getMetaData();
        int countColumn = resultSetMetaData.getColumnCount();
        while (resultSet.next()) {
            T object = null;
            try {
                // The target class needs a public no-argument constructor. A failure is logged and
                // stops the whole extraction.
                object = tClass.getConstructor().newInstance();
            } catch (Exception e) {
                log.error(e.getMessage(), e);
                throw e;
            }
            // Only fields declared directly on tClass are considered, so inherited fields are
            // never filled.
            Field[] fields = tClass.getDeclaredFields();
            Method[] methods = tClass.getDeclaredMethods();


            for (int i = 1; i <= countColumn; i++) {
                // Ten column
                String columnLabel = resultSetMetaData.getColumnLabel(i).toLowerCase();

                // Tim field co annotation trung ten column roi set property value
                String fieldName = null;
                Class fieldClassType = null;
                // The loop does not stop at the first match. If two fields carry the same
                // annotation value, the last field wins.
                for (Field f : fields) {
                    String propertyAnnotation = InvokeUtils.getAnnotation(f.getName(), fields, methods);
                    if (columnLabel.equals(propertyAnnotation)) {
                        fieldName = f.getName();
                        fieldClassType = f.getType();
                    }
                }
                // Columns with no matching field are skipped rather than treated as errors.
                if (fieldName != null) {
                    // The value is read by label and converted to the field's wrapper type. For
                    // example, an int field is fetched as Integer before it is set.
                    InvokeUtils.setPropertyValue(object, fieldName, fieldClassType, resultSet.getObject(columnLabel, convertClassWrapper(fieldClassType)));
                }
            }
            // Add object vao List ket qua
            listDataOutput.add(object);
        }
    }

    /**
     * Add param cho cau lenh query HQL
     *
     * @param columnName Ten Column
     * @param value      Gia tri param
     * @param operator   Toan tu so sanh: =, LIKE, ...
     * @return Param
     */
    public static Map<CRITERIA, Object> buildParam(String columnName, Object value, OPERATOR operator) {
        // Builds a condition for the generated-HQL form of executeHqlQuery. It has no INDEX, so it
        // cannot be used with the positional or native methods.
        Map<CRITERIA, Object> param = new HashMap<CRITERIA, Object>();
        param.put(CRITERIA.COLUMN, columnName);
        param.put(CRITERIA.OPERATOR, operator);
        param.put(CRITERIA.VALUE, value);
        return param;
    }

    /**
     * Add param cho cau lenh SQL / call stored procedure
     *
     * @param index          Index trong cau lenh call
     * @param value          Gia tri
     * @param paramType      Loai param: IN, OUT
     * @param outParamDataType Kieu du lieu cua param. VD: Types.VARCHAR, OracleTypes.CURSOR, ...
     * @return Param
     */
    public static Map<CRITERIA, Object> buildParam(Integer index, Object value, PARAM_TYPE paramType, Integer... outParamDataType) {
        Map<CRITERIA, Object> param = new HashMap<CRITERIA, Object>();
        param.put(CRITERIA.INDEX, index);
        param.put(CRITERIA.PARAM_TYPE, paramType);
        param.put(CRITERIA.VALUE, value);
        // ORACLE_TYPE is stored only when a type is passed, and only the first extra value is
        // used. Native SQL parameters and OUT parameters need it; IN parameters of stored
        // procedures do not.
        if (outParamDataType != null && outParamDataType.length > 0) {
            param.put(CRITERIA.ORACLE_TYPE, outParamDataType[0]);
        }
        return param;
    }

}

/*
 * Keeps one process-wide Hibernate SessionFactory, built from a configuration file whose
 * connection URL, username and password are decrypted before the factory is created. openSession
 * builds the factory on first use and opens a session from it. buildSessionFactory closes any
 * existing factory and builds a new one. The other helpers close sessions, roll back transactions
 * and report session counts, discarding HibernateException when releasing resources.
 */
package com.jalrolix.ewallet.database.utils;

import com.jalrolix.security.PassTranformer;

import java.io.File;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.hibernate.stat.Statistics;

public class HibernateUtils {

    /**
     * volatile so the unsynchronized null check in buildIfNeeded sees a factory fully published by
     * configureSessionFactory.
     */
    private static volatile SessionFactory sessionFactory;
    /**
     * Relative path, so it is resolved against the process working directory.
     */
    private static String configFile = "../etc/hibernate.cfg.xml";

    private synchronized static SessionFactory configureSessionFactory() {
        Configuration configuration = new Configuration();
        configuration.configure(new File(configFile));
        try {
            String encryptedUrl = configuration.getProperty("hibernate.connection.url");
            String encryptedUsername = configuration.getProperty("hibernate.connection.username");
            String encryptedPassword = configuration.getProperty("hibernate.connection.password");

            // connection properties are stored encrypted in the config file
            PassTranformer.setInputKey("<DECRYPTION_KEY>");
            // Each decrypted value overwrites its encrypted property before the factory is built
            // from this configuration.
            configuration.setProperty("hibernate.connection.url", PassTranformer.decrypt(encryptedUrl));
            configuration.setProperty("hibernate.connection.username", PassTranformer.decrypt(encryptedUsername));
            configuration.setProperty("hibernate.connection.password", PassTranformer.decrypt(encryptedPassword));
        } catch (Exception exception) {
            // The decryption exception is not attached as the cause, and no factory is built.
            throw new HibernateException("Cannot decrypt hibernate configurations");
        }
        // The static field is assigned here, and the other methods read it.
        sessionFactory = configuration.buildSessionFactory();
        Statistics stats = sessionFactory.getStatistics();
        // Without this, the open and close counts read by logSessionFactoryOracleSource would not
        // be collected.
        stats.setStatisticsEnabled(true);
        return sessionFactory;
    }

    /**
     * Closes the current factory first; a failure while closing is ignored and the rebuild still
     * runs.
     */
    public synchronized static SessionFactory buildSessionFactory() throws HibernateException {
        if (sessionFactory != null) {
            closeFactory();
        }
        return configureSessionFactory();
    }

    private static SessionFactory buildIfNeeded() throws HibernateException {
        if (sessionFactory == null) {
            synchronized (HibernateUtils.class) {
                // Rechecked under the lock so two threads that both saw null do not each build a
                // factory.
                if (sessionFactory == null) {//Double-check
                    return configureSessionFactory();
                }
            }
        }
        return sessionFactory;
    }

    private static SessionFactory getSessionFactory() {
        return sessionFactory;
    }

    public synchronized static Session openSession() throws HibernateException {
        // The session is opened from the static field that buildIfNeeded fills.
        buildIfNeeded();
        Session session = sessionFactory.openSession();
        logSessionFactoryOracleSource();
        return session;
    }

    public static String logSessionFactoryOracleSource() {
        String res = "Session : ";
        Statistics statistics = sessionFactory.getStatistics();
        // With 5 sessions opened and 3 closed, this yields "Session : , Open : 5, Close : 3,
        // TotalCurrentOpen : 2".
        res = res + ", Open : " + statistics.getSessionOpenCount()
                + ", Close : " + statistics.getSessionCloseCount()
                + ", TotalCurrentOpen : " + (statistics.getSessionOpenCount() - statistics.getSessionCloseCount());
        return res;
    }

    private static void closeFactory() {
        if (sessionFactory != null) {
            try {
                sessionFactory.close();
            } catch (HibernateException ignored) {
            }
        }
    }

    /**
     * Does nothing for null or an already closed session; close errors are discarded.
     */
    public static void close(Session session) {
        if (session != null && session.isOpen()) {
            try {
                session.close();
            } catch (HibernateException ignored) {
            }
        }
    }

    /**
     * A null transaction is skipped, and rollback errors are discarded, so this can run inside a
     * catch block without throwing.
     */
    public static void rollback(Transaction tx) {
        try {
            if (tx != null) {
                tx.rollback();
            }
        } catch (HibernateException ignored) {
        }
    }

}

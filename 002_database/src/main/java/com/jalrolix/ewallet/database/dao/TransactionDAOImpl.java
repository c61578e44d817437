/*
 * Declares an empty class in the DAO package with no members.
 */
package com.jalrolix.ewallet.database.dao;

public class TransactionDAOImpl {
}

/*
 * Names shared by PushProvider's table schema and the queries that read it.
 */
package com.xw.provider;

/**
 * Column names of the push message table.
 */
public interface PushColumns {
    String ID = "_id";
    String PUSH_ID = "push_id";
    String CONTENT = "content";
    String RECEIVE_TIME = "receive_time";
}

/*
 * Cursor indexes come from constant order, so reordering the constants moves the indexes.
 */
package com.xw.provider;

/**
 * The columns of PushContract.PROJECTION, in their order there.
 */
public enum MessageColumn {
    ID, CONTENT, RECEIVE_TIME;

    public int getIndex() {
        return ordinal();
    }
}

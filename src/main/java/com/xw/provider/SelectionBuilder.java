/*
 * Collects equality conditions and a sort order, then hands them to a ContentResolver query in the
 * pieces that query takes.
 */
package com.xw.provider;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a query's selection, its arguments and its sort order. Values always go into the
 * arguments, never into the selection text.
 */
public class SelectionBuilder {
    private final StringBuilder selection = new StringBuilder();
    private final List<String> args = new ArrayList<String>();
    private String sortOrder;

    public SelectionBuilder where(String column, String value) {
        if (selection.length() > 0) {
            selection.append(" AND ");
        }
        // Column names go into the text as given. For example, where("push_id", "7") then
        // where("content", "x") yields "push_id=? AND content=?" with args ["7", "x"].
        selection.append(column).append("=?");
        args.add(value);
        return this;
    }

    /** Orders by column, newest (largest) first when descending. */
    public SelectionBuilder orderBy(String column, boolean descending) {
        sortOrder = column + (descending ? " DESC" : " ASC");
        return this;
    }

    public String getSelection() {
        // With no conditions, both selection and args are null, which the query takes as all rows.
        return selection.length() == 0 ? null : selection.toString();
    }

    public String[] getSelectionArgs() {
        return args.isEmpty() ? null : args.toArray(new String[args.size()]);
    }

    public String getSortOrder() {
        return sortOrder;
    }
}

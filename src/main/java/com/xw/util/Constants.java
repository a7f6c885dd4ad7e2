package com.xw.util;

/**
 * Keys shared between request builders and their handlers.
 */
public class Constants {
    /** The page number of a paged request. */
    public static final String PAGE_KEY = "pager_num";
}

/*
 * REQUEST_SET_LIVE_WALLPAPER's ordinal is 0; a constant added before it would change that code.
 */
package com.xw.wallpaper.free;

/**
 * Request codes for startActivityForResult; callers pass the ordinal.
 */
enum RequestCode {
    REQUEST_SET_LIVE_WALLPAPER
}

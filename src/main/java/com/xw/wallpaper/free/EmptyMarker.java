/*
 * Declares a class with no members, state or behavior.
 */
package com.xw.wallpaper.free;

class EmptyMarker {
}

package com.xw.wallpaper.ui;

/**
 * Type of the author page's unused designer adapter field.
 */
public class DesignerAdapter {
}

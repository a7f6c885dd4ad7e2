package com.bririlor.codes;

/**
 * Reply of LogoXiangClickRecord. No field of it is read, so it carries none.
 */
public class LogoXiangClickResponse extends ThriftStruct {
}

package com.bririlor.codes;

/**
 * Request of LogoXiangClickRecord: one tap on the floating logo. No field of it is read, so it carries none.
 */
public class LogoXiangClickRequest extends ThriftStruct {
}

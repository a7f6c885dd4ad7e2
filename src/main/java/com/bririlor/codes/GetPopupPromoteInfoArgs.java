/*
 * Argument type for GetPopupPromoteInfo; every field and behaviour comes from FourValueArgs.
 */
package com.bririlor.codes;

public class GetPopupPromoteInfoArgs extends FourValueArgs {
}

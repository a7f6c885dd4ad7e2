/*
 * Argument type for GetPromotionInfo; every field and behaviour comes from FourValueArgs.
 */
package com.bririlor.codes;

public class GetPromotionInfoArgs extends FourValueArgs {
}

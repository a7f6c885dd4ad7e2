/*
 * Argument type for GetMorePromotionAdsInfo; every field and behaviour comes from FourValueArgs.
 */
package com.bririlor.codes;

public class GetMorePromotionAdsInfoArgs extends FourValueArgs {
}

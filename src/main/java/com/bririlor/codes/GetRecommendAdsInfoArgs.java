/*
 * Argument type for GetRecommendAdsInfo; every field and behaviour comes from FourValueArgs.
 */
package com.bririlor.codes;

public class GetRecommendAdsInfoArgs extends FourValueArgs {
}

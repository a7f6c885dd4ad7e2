/*
 * Argument type for GetRecommendList; every field and behaviour comes from FourValueArgs.
 */
package com.bririlor.codes;

public class GetRecommendListArgs extends FourValueArgs {
}

/*
 * Argument type for GetPreviewAdsInfo; every field and behaviour comes from FourValueArgs.
 */
package com.bririlor.codes;

public class GetPreviewAdsInfoArgs extends FourValueArgs {
}

/*
 * Sends the four positional values of FourValueArgs; unlike the V2 call, it does not use
 * BaseRequest.
 */
package com.bririlor.codes;

public class GetInProductShareUrlArgs extends FourValueArgs {
}

/*
 * Takes the four positional values of FourValueArgs unchanged; this class adds no members.
 */
package com.bririlor.codes;

public class GetHQAppListArgs extends FourValueArgs {
}

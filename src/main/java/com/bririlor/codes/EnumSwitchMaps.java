package com.bririlor.codes;

/**
 * Declares no members, and is visible only inside com.bririlor.codes.
 */
class EnumSwitchMaps {
}

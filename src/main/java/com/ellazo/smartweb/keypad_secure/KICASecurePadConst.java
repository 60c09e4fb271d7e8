package com.ellazo.smartweb.keypad_secure;

/**
 * Shared by the secure pads; their Intent extras are named in the pads themselves.
 */
public interface KICASecurePadConst {
}

package com.stealien.simpleauth;

/** Stand-in for the simple-auth SDK's SimpleAuth (not served by any registry). App only declares a field of this type. */
public class SimpleAuth {
}

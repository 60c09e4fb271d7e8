package com.stealien.appsuitlibrary;

/** Stand-in for the app-protection SDK's SCRAM (not served by any registry). App only declares a field of this type. */
public class SCRAM {
}

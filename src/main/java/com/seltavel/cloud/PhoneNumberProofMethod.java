/*
 * Ways to prove phone number ownership; Config chooses one at startup.
 */
package com.seltavel.cloud;

public enum PhoneNumberProofMethod {
    Pc,
    Mobile,
}

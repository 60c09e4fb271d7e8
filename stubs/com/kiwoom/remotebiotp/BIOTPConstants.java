package com.kiwoom.remotebiotp;

/** Stand-in for the remote biometric OTP library's constants (no registry serves it): the request actions. */
public class BIOTPConstants {
    public enum Action {
        REG, REQUEST_OTP, CHANGE_PIN, DEREG
    }
}

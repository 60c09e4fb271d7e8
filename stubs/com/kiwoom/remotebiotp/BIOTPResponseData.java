package com.kiwoom.remotebiotp;

/** Stand-in for the remote biometric OTP library's answer: the action it answers, the OTP and its encrypted form. */
public class BIOTPResponseData {
    private final BIOTPConstants.Action action;
    private final String otp;
    private final byte[] encOtp;

    public BIOTPResponseData(BIOTPConstants.Action action, String otp, byte[] encOtp) {
        this.action = action;
        this.otp = otp;
        this.encOtp = encOtp;
    }

    public BIOTPConstants.Action getAction() {
        return action;
    }

    public String getOtp() {
        return otp;
    }

    public byte[] getEncOtp() {
        return encOtp;
    }
}

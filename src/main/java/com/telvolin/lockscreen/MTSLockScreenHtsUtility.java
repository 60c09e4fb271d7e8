package com.telvolin.lockscreen;

/** Display helpers of the lock screen. */
public class MTSLockScreenHtsUtility {
    /** A price as shown in the stock detail: with thousands separators. */
    public static String PrintPrice(int price) {
        return String.format("%,d", price);
    }
}

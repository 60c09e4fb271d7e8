/*
 * Six distinct int constants that together cover 0 through 5 with no gaps.
 */
package com.telvolin.lockscreen;

public interface LockScreenElwExMasterInterface {
    public static final int ELM_BNAM = 1;
    public static final int ELM_COD2 = 0;
    public static final int ELM_HSGA = 5;
    public static final int ELM_HSGB = 2;
    public static final int ELM_KCOD = 3;
    public static final int ELM_KNAM = 4;
}

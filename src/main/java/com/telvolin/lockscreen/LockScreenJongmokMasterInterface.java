/*
 * Twenty-seven int constants, declared out of numeric order, that between them cover 0 through 26
 * exactly once, so each name maps to its own slot.
 */
package com.telvolin.lockscreen;

public interface LockScreenJongmokMasterInterface {
    public static final int STM_AMGA = 15;
    public static final int STM_CODX = 1;
    public static final int STM_DGBN = 13;
    /**
     * Zero is taken by this name, so the range has no unnamed value at its start.
     */
    public static final int STM_DUMMYA = 0;
    public static final int STM_ETFT = 14;
    public static final int STM_GJGA = 19;
    public static final int STM_GSMM = 12;
    public static final int STM_GTYP = 21;
    public static final int STM_HNAM = 2;
    public static final int STM_HSGA = 25;
    public static final int STM_JBKM = 16;
    /**
     * The four numbered check constants occupy consecutive values, 8 to 11.
     */
    public static final int STM_JCHK1 = 8;
    public static final int STM_JCHK2 = 9;
    public static final int STM_JCHK3 = 10;
    public static final int STM_JCHK4 = 11;
    public static final int STM_JELW = 24;
    public static final int STM_JRAT = 20;
    public static final int STM_JSIG = 17;
    public static final int STM_KOSD = 6;
    public static final int STM_MGIL = 26;
    public static final int STM_SHGB = 23;
    public static final int STM_SINY = 22;
    public static final int STM_SIZE = 3;
    public static final int STM_SJJS = 18;
    public static final int STM_UCDM = 4;
    public static final int STM_UCDS = 5;
    public static final int STM_UCMD = 7;
}

package com.ahnlab.v3mobileplus.interfaces;

/**
 * Stand-in for V3 Mobile Plus (anti-malware app SDK, not served by any registry): the listener of a root check scan.
 */
public interface V3MobilePlusRootCheckResultListener {
    void onScanResult(int errorcode, int totalcount, String json, int detectcount);
}

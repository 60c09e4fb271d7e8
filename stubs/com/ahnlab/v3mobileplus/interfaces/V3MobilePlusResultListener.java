package com.ahnlab.v3mobileplus.interfaces;

/**
 * Stand-in for V3 Mobile Plus (anti-malware app SDK, not served by any registry): the listener of the engine's
 * start, patch and status reports.
 */
public interface V3MobilePlusResultListener {
    void OnV3MobilePlusStarted();

    void OnPatchState(boolean result);

    void OnV3MobilePlusStatus(int errorcode, String errormsg);
}

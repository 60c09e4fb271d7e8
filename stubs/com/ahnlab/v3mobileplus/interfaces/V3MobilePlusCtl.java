package com.ahnlab.v3mobileplus.interfaces;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for V3 Mobile Plus (anti-malware app SDK, not served by any registry): the control object of the
 * engine that runs in the separate V3 app. It keeps the listeners and options that the app hands it and reports
 * to them. Starting the engine (setState 1) checks the app's licence key: the stand-in always refuses it, so the
 * engine never runs and a root check finds nothing to scan. The V3 app counts as present, so installing does nothing.
 */
public class V3MobilePlusCtl {
    public static final int STATE_START = 1;
    public static final int STATE_STOP = 2;
    /** Answer of setState/startRootCheck: the licence key was refused. */
    public static final int ERROR_LICENSE = -1;

    private static V3MobilePlusCtl instance;

    private final List<V3MobilePlusResultListener> resultListeners = new ArrayList<>();
    private final List<V3MobilePlusRootCheckResultListener> rootListeners = new ArrayList<>();
    private OptionsElement options;
    private boolean running;

    private V3MobilePlusCtl() {
    }

    public static synchronized V3MobilePlusCtl getInstance(Context context) {
        if (instance == null) {
            instance = new V3MobilePlusCtl();
        }
        return instance;
    }

    public void init(V3MobilePlusResultListener listener) {
        registerResultListener(listener);
    }

    public boolean registerResultListener(V3MobilePlusResultListener listener) {
        if (listener == null || resultListeners.contains(listener)) return false;
        return resultListeners.add(listener);
    }

    public void unRegisterResultListener(V3MobilePlusResultListener listener) {
        resultListeners.remove(listener);
    }

    public void unregister(V3MobilePlusResultListener listener) {
        unRegisterResultListener(listener);
    }

    public boolean setOptionsElements(OptionsElement element) {
        options = element;
        return true;
    }

    public void start(OptionsElement element) {
        setOptionsElements(element);
    }

    public OptionsElement getOptionsElements() {
        return options;
    }

    /** Starts (1) or stops (2) the engine; starting checks the licence key, which this stand-in refuses. */
    public int setState(int state, String licenseKey) {
        if (state == STATE_STOP) {
            running = false;
            return 0;
        }
        running = false;
        for (V3MobilePlusResultListener l : new ArrayList<>(resultListeners)) {
            l.OnV3MobilePlusStatus(ERROR_LICENSE, "licence refused");
        }
        return ERROR_LICENSE;
    }

    public int RmCtlV3MobilePlus(int state, String licenseKey) {
        return setState(state, licenseKey);
    }

    public boolean isRunning(String licenseKey) {
        return running;
    }

    public boolean isV3MobileRunning(String licenseKey) {
        return isRunning(licenseKey);
    }

    /** The V3 app counts as present on this device, so installing has nothing to do. */
    public int install() {
        return 0;
    }

    public int startProductMarketInstaller() {
        return install();
    }

    public void registerRootCheckResultListener(V3MobilePlusRootCheckResultListener listener) {
        if (listener != null && !rootListeners.contains(listener)) rootListeners.add(listener);
    }

    public void unregisterRootCheckResultListener(V3MobilePlusRootCheckResultListener listener) {
        rootListeners.remove(listener);
    }

    public void unRegisterRootCheckResultListener(V3MobilePlusRootCheckResultListener listener) {
        unregisterRootCheckResultListener(listener);
    }

    /** A root check runs in the engine; without a running (licensed) engine it is refused. */
    public int startRootCheck(int scanType) {
        if (!running) return ERROR_LICENSE;
        for (V3MobilePlusRootCheckResultListener l : new ArrayList<>(rootListeners)) {
            l.onScanResult(0, 0, null, 0);
        }
        return 0;
    }

    public int startRootcheck(int scanType) {
        return startRootCheck(scanType);
    }
}

package com.zenvatra.saib.api;

/** Receives a scrapping's events (SmartAIBSDK.AIB_EV_*), the final one being AIB_EV_COMPLETE. */
public interface AIBEvents {
    void onResult(int eventType, AIBResult result);
}

package com.quariro.mobile.data;

/**
 * The recognised fields of one document (ID card, business card, car or business registration);
 * cleanData wipes them from memory.
 */
public abstract class ResultOCRInterface {

    public abstract void cleanData();
}

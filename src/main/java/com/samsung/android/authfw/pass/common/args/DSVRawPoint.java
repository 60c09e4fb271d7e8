/*
 * Immutable sample of a drawn signature: position, pressure and time are set once in the
 * constructor and only read afterwards.
 */
package com.samsung.android.authfw.pass.common.args;

import java.io.Serializable;

/**
 * One pen point of a signature drawn in the DSV input view.
 */
public class DSVRawPoint implements Serializable {

    /**
     * Pinned, so points serialized earlier still deserialize while the field layout stays the
     * same; changing it makes them fail to read.
     */
    private static final long serialVersionUID = 1L;

    private final float x;
    private final float y;
    private final float pressure;
    private final long time;

    public DSVRawPoint(float x, float y, float pressure, long time) {
        this.x = x;
        this.y = y;
        this.pressure = pressure;
        this.time = time;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getPressure() {
        return pressure;
    }

    public long getTime() {
        return time;
    }
}

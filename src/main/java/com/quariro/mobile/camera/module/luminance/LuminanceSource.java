/*
 * Holds an image's fixed width and height and leaves the reading of its grey bytes to subclasses.
 */
package com.quariro.mobile.camera.module.luminance;

/**
 * Grey levels (luminance) of an image, row by row or whole, for the edge finder.
 */
public abstract class LuminanceSource {

    private final int width;
    private final int height;

    protected LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract byte[] getRow(int y, byte[] row);

    public abstract byte[] getMatrix();

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    /**
     * Callers should check this before calling crop, since the default crop below throws
     * UnsupportedOperationException whatever the arguments.
     */
    public boolean isCropSupported() {
        return false;
    }

    public LuminanceSource crop(int left, int top, int width, int height) {
        throw new UnsupportedOperationException("This luminance source does not support cropping.");
    }
}

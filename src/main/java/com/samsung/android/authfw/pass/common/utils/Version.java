/*
 * Holds a framework version as major, minor and a free text description, and folds the two numbers
 * into one int that can be compared in version order.
 */
package com.samsung.android.authfw.pass.common.utils;

/**
 * A framework version: major and minor make one number, e.g. 2.10 is 20010.
 */
public final class Version {

    private final int major;
    private final int minor;
    private final String description;

    public Version(int major, int minor, String description) {
        this.major = major;
        this.minor = minor;
        this.description = description;
    }

    public int getVersion() {
        // Major moves four decimal places up, so 3.1 gives 30001; the order of these numbers
        // follows version order only while minor stays below 10000.
        return major * 10000 + minor;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return major + "." + minor + " (" + description + ")";
    }
}

/*
 * Holds the shared RandomSource, built when RandomSource.getInstance first reads it.
 */
package com.quarira.transkey.util;

class RandomHolder {
    public static final RandomSource INSTANCE = new RandomSource();

    private RandomHolder() {
    }
}

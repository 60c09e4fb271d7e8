/*
 * Mutable holder of three integer block-cipher settings (padding mode, block size and chaining
 * mode), each with a getter and a setter. No value is checked, so any int is stored as given and
 * all three start at 0.
 */
package com.quariro.mobile.data;

/**
 * Block cipher settings of the AES encoder (MIDReaderProfile.ENC_PARAM).
 */
public class CryptoParameter {

    private int blockPaddingMode;
    private int blockSize;
    private int chaningOperMode;

    public int getBlockPaddingMode() {
        return blockPaddingMode;
    }

    public void setBlockPaddingMode(int blockPaddingMode) {
        this.blockPaddingMode = blockPaddingMode;
    }

    public int getBlockSize() {
        return blockSize;
    }

    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
    }

    public int getChaningOperMode() {
        return chaningOperMode;
    }

    public void setChaningOperMode(int chaningOperMode) {
        this.chaningOperMode = chaningOperMode;
    }
}

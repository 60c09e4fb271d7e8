package com.zenvatra.saib.api;

/** One piece of a combined input field: its data, its encryption type (KW_*) and that type's keys. */
public class AIBCombineInputInfo {
    public byte[] mInputData;
    public int mEncType;
    public byte[][] mEncData;

    public AIBCombineInputInfo(byte[] inputData, int encType, byte[]... encData) {
        mInputData = inputData;
        mEncType = encType;
        mEncData = encData;
    }
}

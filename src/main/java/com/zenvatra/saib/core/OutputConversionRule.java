package com.zenvatra.saib.core;

/**
 * One rule applied to a result field: the field's path (keys joined by '.'), the rule type (a
 * SmartAIBSDK.KW_* code) and its data (a key, a replacement or a mask setting).
 */
public class OutputConversionRule {
    public String path;
    public int type;
    public byte[] data;
    public byte[] extraData;

    public OutputConversionRule(String path, int type, byte[] data, byte[] extraData) {
        this.path = path;
        this.type = type;
        this.data = data;
        this.extraData = extraData;
    }
}

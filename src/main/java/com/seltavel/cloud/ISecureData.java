package com.seltavel.cloud;

/**
 * Interface having functionality to get/set secure data.
 */
public interface ISecureData {
    byte[] getData(byte[] key);
    byte[] setData(byte[] key);
}

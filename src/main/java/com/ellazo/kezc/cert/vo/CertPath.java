/*
 * One process-wide mutable certificate path, null until something assigns it.
 */
package com.ellazo.kezc.cert.vo;

public class CertPath {

    public static String certpath;
}

package com.seltavel.cloud;

/**
 * Exception thrown when the certificate is not cached.
 */
public class NotCachedCertificateException extends Exception {
}

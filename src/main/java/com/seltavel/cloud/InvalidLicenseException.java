package com.seltavel.cloud;

/**
 * Exception thrown when the license is not valid.
 */
public class InvalidLicenseException extends Exception {
}

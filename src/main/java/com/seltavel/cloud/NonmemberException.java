package com.seltavel.cloud;

/**
 * Exception thrown when the user is not a member.
 */
public class NonmemberException extends Exception {
}

package com.seltavel.cloud;

import java.util.Date;

public interface PhoneNumberProofTransaction {

    public static enum Status {
        /**
         * in progress of phone number authentication
         */
        InProgress,
        /**
         * successfully phone number proofed
         */
        Complete,
        /**
         * canceled by library user
         */
        Canceled,
        /**
         * timed out
         */
        Timeout,
        /**
         * authentication failure as user failed to input the right authentication code
         */
        AuthCodeDoesNotMatch,
        /**
         * authentication code invalidated
         */
        AuthCodeInvalidated,
    }

    /**
     * returns the authentication code.
     *
     * @return authentication code
     */
    String getAuthCode();

    /**
     * returns the time stamp when the authentication code was generated.
     *
     * @return authentication code generation time
     */
    Date getAuthCodeTime();

    /**
     * returns the number of authentication code mismatches.
     */
    int getAuthCodeMismatchCount();

    /**
     * returns the feedback phone number.
     *
     * @return feedback phone number, or null if method is Pc
     */
    String getFeedbackNumber();

    /**
     * returns the phone number proof method.
     *
     * @return phone number proof method
     */
    PhoneNumberProofMethod getProofMethod();

    /**
     * returns the status of the transaction.
     */
    Status getStatus();

    /**
     * returns the timeout date and time
     */
    Date getTimeout();

    /**
     * runs the commit action if the transaction is complete
     */
    void commit();

    /**
     * cancels the transaction
     */
    void cancel();

    /**
     * resumes a transaction whose authentication code did not match
     */
    void resume();

    /**
     * cancels the transaction and runs the fallback
     */
    void fallback();
}

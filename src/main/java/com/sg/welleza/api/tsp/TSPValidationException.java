/*
 * Time-stamp validation error that carries an integer failure code, left at -1 when built with the
 * message-only constructor.
 */
package com.sg.welleza.api.tsp;

public class TSPValidationException extends TSPException {

    private int failureCode;

    public TSPValidationException(String mesg) {
        super(mesg);

        failureCode = -1;
    }

    public TSPValidationException(String mesg, int failureCode) {
        super(mesg);

        this.failureCode = failureCode;
    }

    /**
     * Returns the failure code (-1 means no code set).
     */
    public int getFailureCode() {
        return failureCode;
    }

}

/*
 * Tracks one phone number proof attempt. It starts InProgress with an expiry of now plus Config's
 * deviceAuthTimeout, so Config.init must have run first. The first constructor makes a Pc
 * transaction without fallback or feedback number; the second makes a Mobile one. The status
 * changes only through synchronized methods that check the current status first, so a late result
 * cannot overwrite a final one. Callbacks run while this object's lock is held.
 */
package com.seltavel.cloud;

import java.util.Date;
import java.util.function.Consumer;

class PhoneNumberProofTransactionImpl implements PhoneNumberProofTransaction {
    private final String authCode;
    private final Date authCodeTime;
    private final Date timeout;
    private final PhoneNumberProofMethod proofMethod;
    private final String feedbackNumber;
    private Status status;
    private final Runnable onCommit;
    private final Consumer<PhoneNumberProofTransactionImpl> resume;
    private final Runnable fallback;

    /**
     * Starts at zero and changes only through setAuthCodeMismatchCount.
     */
    private int authCodeMismatchCount = 0;

    public PhoneNumberProofTransactionImpl(
        final String authCode,
        final Date authCodeTime,
        final Consumer<PhoneNumberProofTransactionImpl> resume,
        final Runnable onCommit) {
        this.authCode = authCode;
        this.authCodeTime = authCodeTime;
        this.status = Status.InProgress;
        this.onCommit = onCommit;
        this.proofMethod = PhoneNumberProofMethod.Pc;
        this.fallback = null;
        this.feedbackNumber = null;
        this.resume = resume;
        // With the default timeout of 300000 ms, a transaction created at time t expires at t plus
        // five minutes.
        this.timeout = new Date(System.currentTimeMillis() + Config.getInstance().deviceAuthTimeout);
    }

    public PhoneNumberProofTransactionImpl(
        final String authCode,
        final Date authCodeTime,
        final String feedbackNumber,
        final Consumer<PhoneNumberProofTransactionImpl> resume,
        final Runnable fallback,
        final Runnable onCommit) {
        this.authCode = authCode;
        this.authCodeTime = authCodeTime;
        this.status = Status.InProgress;
        this.onCommit = onCommit;
        this.proofMethod = PhoneNumberProofMethod.Mobile;
        this.fallback = fallback;
        this.feedbackNumber = feedbackNumber;
        this.resume = resume;
        this.timeout = new Date(System.currentTimeMillis() + Config.getInstance().deviceAuthTimeout);
    }

    /**
     * Only an InProgress transaction accepts a new status. After Timeout, for example, a later
     * Complete is ignored. resume is the only way back to InProgress.
     */
    public synchronized void setStatus(final Status value) {
        if (status == Status.InProgress)
            this.status = value;
    }

    public synchronized int getAuthCodeMismatchCount() {
        return authCodeMismatchCount;
    }

    public synchronized void setAuthCodeMismatchCount(final int value) {
        this.authCodeMismatchCount = value;
    }

    /**
     * Runs onCommit only when Complete. The status is left unchanged, so each call made while
     * Complete runs it again.
     */
    public synchronized void commit() {
        if (status == Status.Complete)
            onCommit.run();
    }

    /**
     * Timeout and Canceled stay as they are; every other status becomes Canceled.
     */
    public synchronized void cancel() {
        switch (status) {
            case InProgress:
            case Complete:
            case AuthCodeDoesNotMatch:
            case AuthCodeInvalidated:
                status = Status.Canceled;
        }
    }

    /**
     * Has no effect on Pc transactions, or when the status is AuthCodeInvalidated, Timeout or
     * Canceled. The status is set to Canceled before the fallback runs, so the fallback already
     * sees Canceled.
     */
    public synchronized void fallback() {
        if (proofMethod != PhoneNumberProofMethod.Mobile) return;
        switch (status) {
            case InProgress:
            case Complete:
            case AuthCodeDoesNotMatch:
                status = Status.Canceled;
                if (null != fallback) { fallback.run(); }
        }
    }

    /**
     * The status is reset before calling resume, so the callback sees InProgress and can record a
     * new outcome with setStatus.
     */
    public synchronized void resume() {
        if (status == Status.AuthCodeDoesNotMatch) {
            status = Status.InProgress;
            resume.accept(this);
        }
    }

    @Override
    public String getAuthCode() {
        return authCode;
    }

    @Override
    public Date getAuthCodeTime() {
        return authCodeTime;
    }

    @Override
    public String getFeedbackNumber() {
        return feedbackNumber;
    }

    @Override
    public PhoneNumberProofMethod getProofMethod() {
        return proofMethod;
    }

    @Override
    public synchronized Status getStatus() {
        return status;
    }

    @Override
    public Date getTimeout() {
        return timeout;
    }
}

/*
 * Exception for a rejected passcode that carries per-PIN failure counts. The constructor keeps
 * only entries whose failed count is nonzero and turns a null array into an empty one, so
 * getPinFailCounts never returns null.
 */
package com.seltavel.cloud;

import com.seltavel.cloud.models.PinFailCount;

import java.util.Arrays;
import java.util.Optional;

public class IncorrectPasscodeException extends Exception {
    private final PinFailCount[] pinFailCounts;

    public IncorrectPasscodeException(PinFailCount[] pinFailCounts) {
        this.pinFailCounts = Optional
            .ofNullable(pinFailCounts)
            .map(it -> Arrays.stream(it).filter(x -> x.getFailed() != 0)
                .toArray(PinFailCount[]::new))
            .orElseGet(() -> new PinFailCount[0]);
    }

    public PinFailCount[] getPinFailCounts() {
        return pinFailCounts;
    }
}

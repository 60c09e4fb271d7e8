/*
 * Describes an authentication policy as an int bit set built from two flag masks, 0x4 for key mode
 * and 0x2 for key type, with 0 meaning the default for both. When the class loads, a reflection
 * pass puts every public constant whose name starts with MASK_ into a shared map from code to
 * name. contains and stringValueOf both read that map, one to validate a policy and one to print
 * it. Instances come only from the Builder, which ORs flags onto 0 and validates before it
 * returns.
 */
package com.samsung.android.authfw.pass.common;

import android.util.Log;

import com.google.common.base.Joiner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PolicyScheme {

    private static final String TAG = "AuthFW_" + PolicyScheme.class.getSimpleName();

    /* Policy Composition Mask */
    public static final int MASK_KEY_MODE_POLICY = 0x4;
    public static final int MASK_KEY_TYPE_POLICY = 0x2;

    /* Default Policy */
    public static final int SCHEME_DEFAULT = 0x0;

    /* KeyMode Policy */
    public static final int SCHEME_KEY_MODE_ENFORCING = SCHEME_DEFAULT;
    /**
     * The two nonzero schemes reuse the mask values, so each Builder setter turns on exactly one
     * mask bit.
     */
    public static final int SCHEME_KEY_MODE_PERMISSIVE = MASK_KEY_MODE_POLICY;

    /* KeyType Policy */
    public static final int SCHEME_KEY_TYPE_FULL = SCHEME_DEFAULT;
    public static final int SCHEME_KEY_TYPE_CONTINUOUS = MASK_KEY_TYPE_POLICY;

    /**
     * Filled once by the static block and only read after that; with the current constants it maps
     * 4 to MASK_KEY_MODE_POLICY and 2 to MASK_KEY_TYPE_POLICY.
     */
    private static Map<Integer, String> sMaskCodes = new HashMap<>();

    /* Construct mask map for all valid masks */
    static {
        // This block must stay after the sMaskCodes declaration, because static initializers run
        // in text order and the map has to exist before it is filled.
        generateNameMap(sMaskCodes, "MASK_");
    }

    private final Integer policy;

    private PolicyScheme(PolicyScheme.Builder builder) {
        this.policy = builder.policy;
    }

    /**
     * Accepts 0 outright; any other policy must be at least the smallest mask and must set no bit
     * outside the union of all masks. For example, 6 and 2 pass, 1 fails the minimum, and 8 or any
     * negative value fails.
     */
    public static boolean contains(int policy) {
        if (policy < 0) {
            return false;
        }

        if (policy == SCHEME_DEFAULT) {
            return true;
        }

        int min = Integer.MAX_VALUE;
        int sum = 0;
        for (Integer maskCode : sMaskCodes.keySet()) {
            if (min > maskCode) {
                min = maskCode;
            }
            sum |= maskCode;
        }

        int mask = sum;
        if (sum < 0) {
            throw new IllegalArgumentException("invalid value");
        }

        return ((min <= policy) && ((policy & ~mask) == 0));
    }

    /**
     * Collects the MASK_ name of each mask that is fully set in the policy and joins the names
     * with "|". For 6 both names appear, in HashSet order, which is not fixed; for 0 the result is
     * an empty string. Bits outside the masks are ignored.
     */
    public static String stringValueOf(int policy) {
        Set<String> maskNames = new HashSet<>();
        for (int maskCode : sMaskCodes.keySet()) {
            if ((policy & maskCode) == maskCode) {
                String maskName = sMaskCodes.get(maskCode);
                if (maskName != null) {
                    maskNames.add(maskName);
                }
            }
        }

        return Joiner.on("|").join(maskNames);
    }

    public int getPolicy() {
        return this.policy;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void validate() {
        if (this.policy == null) {
            throw new IllegalArgumentException("policy is null");
        }

        if (! contains(this.policy)) {
            throw new IllegalArgumentException("policy is invalid : " + policy);
        }
    }

    private static void generateNameMap(Map<Integer, String> maskMap, String prefix) {
        if (prefix == null) {
            return;
        }

        // getFields returns only public fields, so a non-public constant with the prefix would not
        // be registered; a field that fails to read is logged and skipped.
        for (Field field : PolicyScheme.class.getFields()) {
            if (field.getName().startsWith(prefix)) {
                try {
                    maskMap.put(field.getInt(null), field.getName());
                } catch (Exception e) {
                    Log.e(TAG, "generateNameMap: failed ");
                }
            }
        }
    }

    public final static class Builder {

        private Integer policy;

        private Builder() {
            // Starting at 0 means an untouched builder yields the default policy; the setters only
            // add bits, so calling one twice changes nothing.
            this.policy = SCHEME_DEFAULT;
        }

        public PolicyScheme build() {
            PolicyScheme policyScheme = new PolicyScheme(this);
            policyScheme.validate();
            return policyScheme;
        }

        public Builder setKeyModePermissive() {
            this.policy |= SCHEME_KEY_MODE_PERMISSIVE;
            return this;
        }

        public Builder setKeyTypeContinuous() {
            this.policy |= SCHEME_KEY_TYPE_CONTINUOUS;
            return this;
        }
    }
}

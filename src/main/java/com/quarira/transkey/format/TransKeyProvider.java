/*
 * Defines a JCA Provider whose constructor fills its service table through RegisterProviderAction.
 * registerOnce installs one instance per class loader under a lock and a static flag. The instance
 * goes next to a provider with a decoded name if one is installed, or at the end of the list
 * otherwise. xorDecode is a static helper that reverses a two-key alternating XOR on strings.
 */
package com.quarira.transkey.format;

import com.quarira.transkey.CipherLiterals;
import com.quarira.transkey.pbkdf.KeySetupBase;

import java.security.AccessController;
import java.security.Provider;
import java.security.Security;

public final class TransKeyProvider extends Provider {
    
    public static final String EMPTY_LABEL = "";
    private static final String EMPTY_TAG = "";
    /**
     * Set only after an insert or add call is made, so a SecurityException leaves it false and a
     * later call tries again.
     */
    private static boolean registered = false;

    /**
     * Each put adds a decoded service key and a class name to the provider's property table. A
     * later put with the same key replaces the earlier entry.
     */
    final void registerServices() {
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
        put(CipherLiterals.decodeString(EMPTY_TAG), KeySetupBase.unscramble(EMPTY_TAG));
    }

    /**
     * Locking on the class makes the check and the install one step, so two threads cannot both
     * install a provider.
     */
    public static void registerOnce() {
        synchronized (TransKeyProvider.class) {
            if (!TransKeyProvider.registered) {
                try {
                    Provider mtkProvider = new TransKeyProvider();

                    Provider[] installedProviders = Security.getProviders();
                    boolean replacedExisting = false;

                    for (int i = 0; i < installedProviders.length; i++) {
                        if (installedProviders[i].getName().equals(CipherLiterals.decodeString(EMPTY_TAG))) {
                            // insertProviderAt counts positions from 1, and it receives the array
                            // index of the matched provider.
                            Security.insertProviderAt(mtkProvider, i);
                            replacedExisting = true;
                            TransKeyProvider.registered = true;
                            break;
                        }
                    }

                    if (!replacedExisting) {
                        Security.addProvider(mtkProvider);
                        TransKeyProvider.registered = true;
                    }
                } catch (SecurityException e) {
                    String message = new StringBuilder()
                            .insert(0,
                            KeySetupBase.unscramble(EMPTY_TAG)).append(e).toString();
                    System.out.println(message);
                }
            }
        }
    }

    // Constructor
    public TransKeyProvider() {
        // Name and info come from EMPTY_TAG, and the version is 0.1. The services are filled in
        // right away, so the provider is complete before registerOnce installs it.
        super(EMPTY_TAG, 0.1, EMPTY_TAG);
        AccessController.doPrivileged(new RegisterProviderAction(this));
    }

    /**
     * A non-String argument throws ClassCastException. Working back from the last character, the
     * keys alternate 0x16, 0x14, 0x16, and so on, so each character's key depends on its distance
     * from the end. For a 3-character input, index 2 uses 0x16, index 1 uses 0x14 and index 0 uses
     * 0x16. Running the same string through again gives back the input, and an empty string gives
     * an empty string.
     */
    public static String xorDecode(Object _SourceObject) {
        String _source = (String)_SourceObject;
        int _SourceLen = _source.length();
        char[] _target = new char[_SourceLen];

        int _CryptKeyOne = 0x14;
        int _CryptKeyTwo = 0x16;

        int idx = _SourceLen-1;
        while (idx >= 0) {
            _target[idx] = (char)(_source.charAt(idx)^_CryptKeyTwo);
            if (--idx < 0) break;
            _target[idx] = (char)(_source.charAt(idx)^_CryptKeyOne);
            idx--;
        }
        
        return new String(_target);
    }
}

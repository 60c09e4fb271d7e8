/*
 * Runs TransKeyProvider.registerServices as a PrivilegedAction, so the provider constructor can
 * pass it to AccessController.doPrivileged.
 */
package com.quarira.transkey.format;

import java.security.PrivilegedAction;

class RegisterProviderAction implements PrivilegedAction<Void>
{
    final TransKeyProvider       mtkProvider;

    @Override
    public Void run()
    {
        mtkProvider.registerServices();
        return null;
    }

    // Constructor
    RegisterProviderAction(final TransKeyProvider mtkProvider)
    {
        this.mtkProvider = mtkProvider;
    }
}

package com.samsung.android.authfw.pass.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback of a v2 SamsungPassRequest: the status and an Intent holding key_samsung_pass_response.
 * A plain Java binder interface: Stub.asInterface finds the object behind a binder of this
 * process (queryLocalInterface).
 */
public interface IPassAuthenticateCallback extends IInterface {
    void authenticateCallback(int statusCode, Intent intent) throws RemoteException;

    abstract class Stub extends Binder implements IPassAuthenticateCallback {
        private static final String DESCRIPTOR = "com.samsung.android.authfw.pass.service.IPassAuthenticateCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPassAuthenticateCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPassAuthenticateCallback ? (IPassAuthenticateCallback) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

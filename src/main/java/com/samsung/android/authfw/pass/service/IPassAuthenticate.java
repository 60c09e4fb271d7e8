package com.samsung.android.authfw.pass.service;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The Pass service's v2 entry: takes a SamsungPassRequest (Intent extra key_samsung_pass_request).
 * A plain Java binder interface: Stub.asInterface finds the object behind a binder of this
 * process (queryLocalInterface).
 */
public interface IPassAuthenticate extends IInterface {
    boolean samsungPassRequest(Intent intent, IPassAuthenticateCallback callback) throws RemoteException;

    /**
     * The synchronous form (sign, p7 sign and verify): the response Intent holds
     * key_samsung_pass_response.
     */
    Intent request(Intent intent) throws RemoteException;

    abstract class Stub extends Binder implements IPassAuthenticate {
        private static final String DESCRIPTOR = "com.samsung.android.authfw.pass.service.IPassAuthenticate";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPassAuthenticate asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPassAuthenticate ? (IPassAuthenticate) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

package com.samsung.android.pass;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback of the Pass service: each operation's result as ResultDataArgs JSON.
 * A plain Java binder interface: Stub.asInterface finds the object behind a binder of this
 * process (queryLocalInterface).
 */
public interface IPassListener extends IInterface {
    void onResult(String resultData) throws RemoteException;

    abstract class Stub extends Binder implements IPassListener {
        private static final String DESCRIPTOR = "com.samsung.android.pass.IPassListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPassListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPassListener ? (IPassListener) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

package com.samsung.android.pass;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Callback of the DSV (signature drawing) view: the drawn signature as DSVRawDataArgs JSON.
 * A plain Java binder interface: Stub.asInterface finds the object behind a binder of this
 * process (queryLocalInterface).
 */
public interface IPassDSVListener extends IInterface {
    void onResult(int statusCode, String rawDataArgs) throws RemoteException;

    abstract class Stub extends Binder implements IPassDSVListener {
        private static final String DESCRIPTOR = "com.samsung.android.pass.IPassDSVListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPassDSVListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IPassDSVListener ? (IPassDSVListener) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

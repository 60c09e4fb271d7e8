package com.samsung.android.authfw.pass.authenticator;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * One authenticator of the Pass service; its characteristics (e.g. key_sensor_position) come as Intent extras.
 * A plain Java binder interface: Stub.asInterface finds the object behind a binder of this
 * process (queryLocalInterface).
 */
public interface IAuthenticator extends IInterface {
    Intent getCharacteristics() throws RemoteException;

    abstract class Stub extends Binder implements IAuthenticator {
        private static final String DESCRIPTOR = "com.samsung.android.authfw.pass.authenticator.IAuthenticator";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAuthenticator asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IAuthenticator ? (IAuthenticator) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

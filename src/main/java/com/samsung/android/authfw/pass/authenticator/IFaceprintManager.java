package com.samsung.android.authfw.pass.authenticator;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The Pass service's face authenticator (no caller in this app uses its methods).
 * A plain Java binder interface: Stub.asInterface finds the object behind a binder of this
 * process (queryLocalInterface).
 */
public interface IFaceprintManager extends IInterface {

    abstract class Stub extends Binder implements IFaceprintManager {
        private static final String DESCRIPTOR = "com.samsung.android.authfw.pass.authenticator.IFaceprintManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IFaceprintManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof IFaceprintManager ? (IFaceprintManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

package com.samsung.android.authfw.pass.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The Pass service's cloud sync part (no caller in this app uses its methods).
 * A plain Java binder interface: Stub.asInterface finds the object behind a binder of this
 * process (queryLocalInterface).
 */
public interface ISCloudSyncService extends IInterface {

    abstract class Stub extends Binder implements ISCloudSyncService {
        private static final String DESCRIPTOR = "com.samsung.android.authfw.pass.service.ISCloudSyncService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISCloudSyncService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof ISCloudSyncService ? (ISCloudSyncService) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

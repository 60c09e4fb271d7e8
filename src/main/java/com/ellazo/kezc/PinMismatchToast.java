/*
 * Posted to the UI thread by PinInputCallback to show a short PIN-mismatch toast on the cert's
 * activity.
 */
package com.ellazo.kezc;

import android.widget.Toast;

class PinMismatchToast implements Runnable {
    final PinInputCallback parent;

    PinMismatchToast(PinInputCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        Toast.makeText(parent.cert.mActivity, "PIN번호가 일치 하지 않습니다", Toast.LENGTH_SHORT).show();
    }
}

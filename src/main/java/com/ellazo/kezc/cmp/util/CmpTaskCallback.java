/*
 * Receives the CMPProcess outcome on the main thread: the user info and signing certificate, or an
 * error message.
 */
package com.ellazo.kezc.cmp.util;

import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.key.SGCertificate;

public interface CmpTaskCallback {

    void onSuccess(UserInfo userInfo, SGCertificate createdSignCert);
    void onFailure(String errorMsg);
}

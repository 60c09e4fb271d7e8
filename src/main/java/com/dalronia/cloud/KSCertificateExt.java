package com.dalronia.cloud;

import com.selvetra.ks.KSCertificate;
import com.seltavel.cloud.models.CertificateInfo;

import java.util.Date;

/**
 * One entry of the combined certificate list: a certificate of the device store, or one kept in
 * the cloud (with whether it came from the cache and whether biometrics unlock its PIN).
 */
public class KSCertificateExt {
    private final KSCertificate localCertificate;
    private final CertificateInfo cloudCertificate;
    private final boolean cached;
    private boolean bio;

    public KSCertificateExt(KSCertificate localCertificate) {
        this.localCertificate = localCertificate;
        this.cloudCertificate = null;
        this.cached = false;
    }

    public KSCertificateExt(CertificateInfo cloudCertificate, boolean cached, boolean bio) {
        this.localCertificate = null;
        this.cloudCertificate = cloudCertificate;
        this.cached = cached;
        this.bio = bio;
    }

    /** The cloud certificate's id; a device certificate has none. */
    public String getId() {
        return cloudCertificate != null ? cloudCertificate.getId() : null;
    }

    /** The full issuer DN. */
    public String getIssuer() {
        return localCertificate != null ? localCertificate.getIssuerDn() : cloudCertificate.getIssuer();
    }

    /** The CN of the issuer. */
    public String getIssuerCn() {
        if (localCertificate != null) {
            return localCertificate.getIssuerName();
        }
        for (String rdn : cloudCertificate.getIssuer().split(",")) {
            if (rdn.trim().toLowerCase().startsWith("cn=")) {
                return rdn.trim().substring(3);
            }
        }
        return "";
    }

    /** The certificate policy OID. */
    public String getObjectId() {
        return localCertificate != null ? localCertificate.getPolicy() : cloudCertificate.getObjectId();
    }

    public boolean isExpired() {
        return localCertificate != null ? localCertificate.isExpiredTime() == 1 : new Date().after(cloudCertificate.getNotAfter());
    }

    public void setIsBio(boolean bio) {
        this.bio = bio;
    }
}

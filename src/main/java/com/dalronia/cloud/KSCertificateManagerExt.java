/*
 * Manages a user's certificates in local storage and in a cloud account reached through client,
 * behind one object whose methods report results through callbacks or, for the Cache variants, by
 * return value. A listing call stores a snapshot in certs, and most per-certificate methods look
 * up the requested ID in that snapshot first, so a listing has to finish before signing, password
 * changes, export, update or revoke. The asynchronous signers fetch the certificate with the
 * passcode, decrypt its private key with the returned secret, run a KSNative routine and post the
 * bytes or an error code to the main thread. The issue call stores a random password in
 * templateIssueParam and leaves the issued material in cmp, so it must precede saveCertLocal,
 * saveCloud, getIssuedCert and cmpClear. The static methods filter certificate lists by issuer CN,
 * issuer, policy object ID or expiry.
 */
package com.dalronia.cloud;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.selvetra.ks.KSBase64;
import com.selvetra.ks.KSCertificate;
import com.selvetra.ks.KSCertificateLoader;
import com.selvetra.ks.KSCertificateManager;
import com.selvetra.ks.KSException;
import com.selvetra.ks.KSNative;
import com.selvetra.ks.KSPkcs8Util;
import com.selvetra.ks.KSUtil;
import com.dalronia.securedata.ProtectedData;
import com.dalronia.securedata.SecureData;
import com.seltavel.cloud.Client;
import com.seltavel.cloud.IncorrectPasscodeException;
import com.seltavel.cloud.InvalidLicenseException;
import com.seltavel.cloud.NotCachedCertificateException;
import com.seltavel.cloud.models.CertificateInfo;
import com.seltavel.cloud.models.ExportedCertificate;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Each instance keeps its own client, cmp, certs snapshot and issuance password. Issuing, saving,
 * listing and signing must therefore all go through the same instance for the ID checks and saved
 * keys to line up.
 */
@SuppressWarnings("WeakerAccess")
public class KSCertificateManagerExt {

    /**
     * Holds the result of the last issue call in cert, key, kmcert, kmkey and hasKM.
     * saveCertLocal, saveCloud and getIssuedCert read it, and so does the re-import step of
     * update; cmpClear empties it.
     */
    private KSCmpExt cmp = new KSCmpExt();
    /**
     * Every cloud operation goes through this object, and init must call client.init before any of
     * them is used.
     */
    public final Client client = new Client();
    /**
     * Stays null until issue runs. saveCertLocal and cmpClear read it without a null check, so
     * issue must have run before either of them is called.
     */
    private ProtectedData templateIssueParam = null;
    /**
     * Every listing call fills a new list, stores it here once complete and passes it to its
     * completion, so a list the caller holds is not changed by a later listing. The ID checks in
     * the signing, delete, export, update and revoke methods all read it. A stored list is not
     * modified afterwards.
     */
    public volatile List<KSCertificateExt> certs = new ArrayList<>();
    /**
     * Passed to every client.getCertificate and getCachedCertificate call, and also used to read
     * the key and secret fields of the certificates that come back. The same instance has to serve
     * both steps.
     */
    private SecureDataImpl secureData = new SecureDataImpl();
    /**
     * Set only by init; the local listings, saveLocal and saveCertLocal use it for storage access.
     */
    private Context context = null;

    public KSCertificateManagerExt() {
    }

    /**
     * Must run before the listing and storage methods. The context is assigned first, so if
     * client.init throws InvalidLicenseException, context is already set but BioSharedPreferences
     * has not been initialised. Returns this so setClientDelegate can be chained.
     */
    public KSCertificateManagerExt init(Context context) throws InvalidLicenseException {
        this.context = context;
        client.init(context);
        BioSharedPreferences.init(this.context);
        return this;
    }

    /**
     * Forwards the delegate to client and returns this for chaining after init.
     */
    public KSCertificateManagerExt setClientDelegate(Client.Delegate delegate) {
	this.client.setDelegate(delegate);
	return this;
    }

    /**
     * onError is never called here: a KSException from the loader is only printed, and completion
     * then receives an empty list.
     */
    public void getUserCertificateListLocal(Consumer<List<KSCertificateExt>> completion, Consumer<Exception> onError) {
	// Built in a new list so entries from an earlier listing never mix with this one.
	List<KSCertificateExt> list = new ArrayList<>();
	try {
	    KSCertificate[] localCerts = KSCertificateLoader.getUserCertificateList(context);
	    for (KSCertificate localCert : localCerts) {
		// A certificate that fails to convert is printed and skipped, so the rest of the list is
		// still delivered.
		try {
		    list.add(new KSCertificateExt(localCert));
		} catch (Exception e) {
		    e.printStackTrace();
		}
	    }
	} catch (KSException e) {
	    e.printStackTrace();
	}
	// The snapshot is replaced before completion is posted, so the ID checks already see these
	// entries by the time completion runs.
	certs = list;
	runOnUiThread(() -> completion.accept(list));
    }

    /**
     * Builds one entry per CertificateInfo from the cloud. Each entry carries the isCache flag
     * that client reports and the hasBio flag stored for that ID.
     */
    public void getUserCertificateListCloud(Consumer<List<KSCertificateExt>> completion, Consumer<Exception> onError) {
	client.getCertificateListInfo((certificateInfoList, isCache) -> {
	    List<KSCertificateExt> list = new ArrayList<>();
	    for(CertificateInfo certificateInfo : certificateInfoList) {
		// hasBio reads BioSharedPreferences, which init sets up; calling this before init reaches
		// getInstance before initialisation.
		list.add(new KSCertificateExt(certificateInfo, isCache, BioSharedPreferences.getInstance().hasBio(certificateInfo.getId())));
	    }
	    // certs is replaced only inside the success callback. If the call fails, onError receives
	    // client's exception and the previous snapshot stays in place.
	    certs = list;
	    runOnUiThread(() -> completion.accept(list));
	}, onError);
    }

    /**
     * Loads the local list synchronously and, on API 23 or later, appends the cloud list. Local
     * failures behave as in getUserCertificateListLocal.
     */
    public void getUserCertificateListAll(Consumer<List<KSCertificateExt>> completion, Consumer<Exception> onError) {
	List<KSCertificateExt> list = new ArrayList<>();
	try {
	    KSCertificate[] localCerts = KSCertificateLoader.getUserCertificateList(context);
	    for (KSCertificate localCert : localCerts) {
		try {
		    list.add(new KSCertificateExt(localCert));
		} catch (Exception e) {
		    e.printStackTrace();
		}
	    }
	} catch (KSException e) {
	    e.printStackTrace();
	}
	// The local certificates are already in list here. Below API 23 only onError is called, with
	// -4004, and completion never runs, though certs keeps the local entries.
	if(Build.VERSION.SDK_INT >= 23) {
	    client.getCertificateListInfo((certificateInfoList, isCache) -> {
		// Copying list keeps the local entries first. For example, 2 local and 3 cloud
		// certificates give 5 entries, with the local ones at indexes 0 and 1.
		List<KSCertificateExt> all = new ArrayList<>(list);
		for(CertificateInfo certificateInfo : certificateInfoList) {
		    all.add(new KSCertificateExt(certificateInfo, isCache, BioSharedPreferences.getInstance().hasBio(certificateInfo.getId())));
		}
		certs = all;
		runOnUiThread(() -> completion.accept(all));
	    }, onError);
	} else {
	    certs = list;
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	}
    }

    /**
     * The asynchronous signers below all follow this order: SDK check, ID check against certs,
     * passcode read, client.getCertificate, decryption of the key with the returned secret, native
     * signing, and the result trimmed to its real length. Each failure is reported with a fixed
     * code: -4004, -4002, the KSException from getData, -1001 or -1101.
     */
    public void CMSSign(String certID, byte[] src, ProtectedData pwd, Consumer<byte[]> completion, Consumer<Exception> onError) {
	// This check runs before the ID check, so on older devices -4004 is reported even for unknown
	// IDs.
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	boolean areCert = false;
	// The loop does not stop at the first match, and entries with a null ID never match. An ID is
	// only accepted if the last completed listing returned it.
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    runOnUiThread(() -> onError.accept(new KSException(-4002)));
	    return;
	}
	String passcode;
	try {
	    // The passcode is decoded with the platform default charset. A KSException from getData is
	    // posted to onError, and client is then never called.
	    passcode = new String(pwd.getData());
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	    return;
	}
	// Inside this lambda certs is the parameter, the exported array, and shadows the field. Only
	// index 0 is read, because exactly one ID is requested.
	BiConsumer<com.seltavel.cloud.models.ExportedCertificate[], Boolean> localGetCert = (certs, isCache) -> {
	    // Both the encrypted key and its secret come from the fetched certificate. A decryption
	    // failure becomes -1001 through decryptPriKey returning null.
	    byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	    if (plainKey == null) {
		runOnUiThread(() -> onError.accept(new KSException(-1001)));
		return;
	    }
	    // The output buffer is the input length plus 4096 bytes. With a 100-byte src it holds 4196
	    // bytes, and a return of 1500 yields a 1500-byte copy.
	    byte[] imediate = new byte[src.length + 4096];
	    int intLen = KSNative.getInstance().CMSSign(
		imediate, src, certs[0].getCertificate(), plainKey);
	    // A negative length from the native call becomes -1101, and the native call's own code is
	    // not passed on.
	    if (intLen < 0) {
		runOnUiThread(() -> onError.accept(new KSException(-1101)));
	    } else {
		byte[] cms = new byte[intLen];
		System.arraycopy(imediate, 0, cms, 0, intLen);
		runOnUiThread(() -> completion.accept(cms));
	    }
	};
        // Errors from client.getCertificate reach onError as client reports them; no -4xxx or
        // -1xxx code is applied to them.
        client.getCertificate(new String[]{certID}, passcode, secureData, localGetCert, onError);
    }

    /**
     * Same steps as CMSSign, but uses KSNative.BriefSign.
     */
    public void briefSign(String certID, byte[] src, ProtectedData pwd, Consumer<byte[]> completion, Consumer<Exception> onError) {
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    runOnUiThread(() -> onError.accept(new KSException(-4002)));
	    return;
	}
	String passcode;
	try {
	    passcode = new String(pwd.getData());
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	    return;
	}
	BiConsumer<com.seltavel.cloud.models.ExportedCertificate[], Boolean> localGetCert = (certs, isCache) -> {
	    byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	    if (plainKey == null) {
		runOnUiThread(() -> onError.accept(new KSException(-1001)));
		return;
	    }
	    byte[] imediate = new byte[src.length + 4096];
	    int intLen = KSNative.getInstance().BriefSign(
		imediate, src, certs[0].getCertificate(), plainKey, 0x14);
	    if (intLen < 0) {
		runOnUiThread(() -> onError.accept(new KSException(-1101)));
	    } else {
		byte[] cms = new byte[intLen];
		System.arraycopy(imediate, 0, cms, 0, intLen);
		runOnUiThread(() -> completion.accept(cms));
	    }
	};
	client.getCertificate(new String[]{certID}, passcode, secureData, localGetCert, onError);
    }

    /**
     * Same steps as CMSSign, but uses KSNative.KoscomSign.
     */
    public void koscomCMSSign(String certID, byte[] src, ProtectedData pwd, Consumer<byte[]> completion, Consumer<Exception> onError) {
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    runOnUiThread(() -> onError.accept(new KSException(-4002)));
	    return;
	}
	String passcode;
	try {
	    passcode = new String(pwd.getData());
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	    return;
	}
	BiConsumer<com.seltavel.cloud.models.ExportedCertificate[], Boolean> localGetCert = (certs, isCache) -> {
	    byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	    if (plainKey == null) {
		runOnUiThread(() -> onError.accept(new KSException(-1001)));
		return;
	    }
	    byte[] imediate = new byte[src.length + 4096];
	    int intLen = KSNative.getInstance().KoscomSign(
		imediate, src, certs[0].getCertificate(), plainKey);
	    if (intLen < 0) {
		runOnUiThread(() -> onError.accept(new KSException(-1101)));
	    } else {
		byte[] cms = new byte[intLen];
		System.arraycopy(imediate, 0, cms, 0, intLen);
		runOnUiThread(() -> completion.accept(cms));
	    }
	};
	client.getCertificate(new String[]{certID}, passcode, secureData, localGetCert, onError);
    }

    /**
     * Same steps as CMSSign, but uses KSNative.KoscomBriefSign.
     */
    public void koscomBriefSign(String certID, byte[] src, ProtectedData pwd, Consumer<byte[]> completion, Consumer<Exception> onError) {
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    runOnUiThread(() -> onError.accept(new KSException(-4002)));
	    return;
	}
	String passcode;
	try {
	    passcode = new String(pwd.getData());
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	    return;
	}
	BiConsumer<com.seltavel.cloud.models.ExportedCertificate[], Boolean> localGetCert = (certs, isCache) -> {
	    byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	    if (plainKey == null) {
		runOnUiThread(() -> onError.accept(new KSException(-1001)));
		return;
	    }
	    byte[] imediate = new byte[src.length + 4096];
	    int intLen = KSNative.getInstance().KoscomBriefSign(
		imediate, src, certs[0].getCertificate(), plainKey);
	    if (intLen < 0) {
		runOnUiThread(() -> onError.accept(new KSException(-1101)));
	    } else {
		byte[] cms = new byte[intLen];
		System.arraycopy(imediate, 0, cms, 0, intLen);
		runOnUiThread(() -> completion.accept(cms));
	    }
	};
	client.getCertificate(new String[]{certID}, passcode, secureData, localGetCert, onError);
    }

    /**
     * Same steps as CMSSign; attr is passed through unchanged to KSNative.CMSSignHash after src.
     */
    public void CMSSignHash(String certID, byte[] src, byte[] attr, ProtectedData pwd, Consumer<byte[]> completion, Consumer<Exception> onError) {
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    runOnUiThread(() -> onError.accept(new KSException(-4002)));
	    return;
	}
	String passcode;
	try {
	    passcode = new String(pwd.getData());
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	    return;
	}
	BiConsumer<com.seltavel.cloud.models.ExportedCertificate[], Boolean> localGetCert = (certs, isCache) -> {
	    byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	    if (plainKey == null) {
		runOnUiThread(() -> onError.accept(new KSException(-1001)));
		return;
	    }
	    byte[] imediate = new byte[src.length + 4096];
	    int intLen =  KSNative.getInstance().CMSSignHash(
		imediate, src, attr, certs[0].getCertificate(), plainKey);
	    if (intLen < 0) {
		runOnUiThread(() -> onError.accept(new KSException(-1101)));
	    } else {
		byte[] cms = new byte[intLen];
		System.arraycopy(imediate, 0, cms, 0, intLen);
		runOnUiThread(() -> completion.accept(cms));
	    }
	};
	client.getCertificate(new String[]{certID}, passcode, secureData, localGetCert, onError);
    }

    /**
     * Same steps as CMSSign, but uses KSNative.BriefSignHash.
     */
    public void briefSignHash(String certID, byte[] src, ProtectedData pwd, Consumer<byte[]> completion, Consumer<Exception> onError) {
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    runOnUiThread(() -> onError.accept(new KSException(-4002)));
	    return;
	}
	String passcode;
	try {
	    passcode = new String(pwd.getData());
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	    return;
	}
	BiConsumer<com.seltavel.cloud.models.ExportedCertificate[], Boolean> localGetCert = (certs, isCache) -> {
	    byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	    if (plainKey == null) {
		runOnUiThread(() -> onError.accept(new KSException(-1001)));
		return;
	    }
	    byte[] imediate = new byte[src.length + 4096];
	    int intLen = KSNative.getInstance().BriefSignHash(
		imediate, src, certs[0].getCertificate(), plainKey);
	    if (intLen < 0) {
		runOnUiThread(() -> onError.accept(new KSException(-1101)));
	    }
	    else {
		byte[] cms = new byte[intLen];
		System.arraycopy(imediate, 0, cms, 0, intLen);
		runOnUiThread(() -> completion.accept(cms));
	    }
	};
	client.getCertificate(new String[]{certID}, passcode, secureData, localGetCert, onError);
    }

    /**
     * Same steps as CMSSign; attr is passed through to KSNative.KoscomSignHash.
     */
    public void koscomCMSSignHash(String certID, byte[] src, byte[] attr, ProtectedData pwd, Consumer<byte[]> completion, Consumer<Exception> onError) {
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    runOnUiThread(() -> onError.accept(new KSException(-4002)));
	    return;
	}
	String passcode;
	try {
	    passcode = new String(pwd.getData());
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	    return;
	}
	BiConsumer<com.seltavel.cloud.models.ExportedCertificate[], Boolean> localGetCert = (certs, isCache) -> {
	    byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	    if (plainKey == null) {
		runOnUiThread(() -> onError.accept(new KSException(-1001)));
		return;
	    }
	    byte[] imediate = new byte[src.length + 4096];
	    int intLen = KSNative.getInstance().KoscomSignHash(
		imediate, src, attr, certs[0].getCertificate(), plainKey);
	    if (intLen < 0) {
		runOnUiThread(() -> onError.accept(new KSException(-1101)));
	    } else {
		byte[] cms = new byte[intLen];
		System.arraycopy(imediate, 0, cms, 0, intLen);
		runOnUiThread(() -> completion.accept(cms));
	    }
	};
	client.getCertificate(new String[]{certID}, passcode, secureData, localGetCert, onError);
    }

    /**
     * Same steps as CMSSign, but uses KSNative.CMSSignHashWithSigningTime and takes no attr.
     */
    public void CMSSignHashWithSigningTime(String certID, byte[] src, ProtectedData pwd, Consumer<byte[]> completion, Consumer<Exception> onError) {
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    runOnUiThread(() -> onError.accept(new KSException(-4002)));
	    return;
	}
	String passcode;
	try {
	    passcode = new String(pwd.getData());
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	    return;
	}
	BiConsumer<com.seltavel.cloud.models.ExportedCertificate[], Boolean> localGetCert = (certs, isCache) -> {
	    byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	    if (plainKey == null) {
		runOnUiThread(() -> onError.accept(new KSException(-1001)));
		return;
	    }

	    byte[] imediate = new byte[src.length + 4096];
	    int intLen =  KSNative.getInstance().CMSSignHashWithSigningTime(
		imediate, src, certs[0].getCertificate(), plainKey);
	    if (intLen < 0) {
		runOnUiThread(() -> onError.accept(new KSException(-1101)));
	    } else {
		byte[] cms = new byte[intLen];
		System.arraycopy(imediate, 0, cms, 0, intLen);
		runOnUiThread(() -> completion.accept(cms));
	    }
	};
	client.getCertificate(new String[]{certID}, passcode, secureData, localGetCert, onError);
    }

    /**
     * Passes the still-encrypted key and the secret straight to KSPkcs8Util.getRandom, with no
     * decryptPriKey step. A null result is reported as -1001.
     */
    public void getRandom(String certID, ProtectedData pwd, Consumer<byte[]> completion, Consumer<Exception> onError) {
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    runOnUiThread(() -> onError.accept(new KSException(-4002)));
	    return;
	}
	String passcode;
	try {
	    passcode = new String(pwd.getData());
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	    return;
	}
	BiConsumer<com.seltavel.cloud.models.ExportedCertificate[], Boolean> localGetCert = (certs, isCache) -> {
	    KSPkcs8Util util = new KSPkcs8Util();
	    byte[] buffer = util.getRandom(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	    if (buffer == null) {
		runOnUiThread(() -> onError.accept(new KSException(-1001)));
	    } else {
		// The caller gets a new array of the same length, not the buffer that util returned.
		byte[] result = new byte[buffer.length];
		System.arraycopy(buffer, 0, result, 0, buffer.length);
		runOnUiThread(() -> completion.accept(result));
	    }
	};
	client.getCertificate(new String[]{certID}, passcode, secureData, localGetCert, onError);
    }

    /**
     * Both idn and pwd are read before the fetch, and a KSException from either one stops the
     * call.
     */
    public void selfUserVerify(String certID, ProtectedData idn, ProtectedData pwd, Runnable completion, Consumer<Exception> onError) {
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    runOnUiThread(() -> onError.accept(new KSException(-4002)));
	    return;
	}
	String passcode;
	String idnText;
	try {
	    passcode = new String(pwd.getData());
	    idnText = new String(idn.getData());
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	    return;
	}
	BiConsumer<com.seltavel.cloud.models.ExportedCertificate[], Boolean> localGetCert = (certs, isCache) -> {
	    KSPkcs8Util util = new KSPkcs8Util();
	    // A result of 0 counts as success; any other value becomes the code of the KSException
	    // passed to onError.
	    int result = util.selfUserByteVerify(certs[0].getCertificate(),
		secureData.getData(certs[0].getKey()), idnText.getBytes(), secureData.getData(certs[0].getSecret()));
	    // completion is run directly on the thread that delivers the fetch callback, while the
	    // error path is posted to the main thread.
	    if (result == 0)
		completion.run();
	    else {
		runOnUiThread(() -> onError.accept(new KSException(result)));
	    }
	};
	client.getCertificate(new String[]{certID}, passcode, secureData, localGetCert, onError);
    }

    /**
     * certs is not updated after a successful delete, so the removed ID still passes the ID checks
     * until the next listing call.
     */
    public void deleteCert(String certID, Runnable completion, Consumer<Exception> onError) {
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    runOnUiThread(() -> onError.accept(new KSException(-4002)));
	    return;
	}
	client.deleteCertificate(new String[]{certID}, completion, onError);
    }

    /**
     * Checks the passcode by fetching the certificate and decrypting its key. Nothing is signed,
     * and success calls completion directly on the callback's thread.
     */
    public void checkPwd(String certID, ProtectedData pwd, Runnable completion, Consumer<Exception> onError) {
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    runOnUiThread(() -> onError.accept(new KSException(-4002)));
	    return;
	}
	String passcode;
	try {
	    passcode = new String(pwd.getData());
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	    return;
	}
	BiConsumer<com.seltavel.cloud.models.ExportedCertificate[], Boolean> localGetCert = (certs, isCache) -> {
	    byte[] plainKey = decryptPriKey(
		secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	    if (plainKey == null) {
		runOnUiThread(() -> onError.accept(new KSException(-1001)));
	    } else {
		completion.run();
	    }
	};
	client.getCertificate(new String[]{certID}, passcode, secureData, localGetCert, onError);
    }

    /**
     * Both passcodes are read before client.changePin is called, so a failure reading either one
     * means nothing is sent.
     */
    public void changePwd(String certID, ProtectedData oldPwd, ProtectedData newPwd,
                          Runnable completion, Consumer<Exception> onError) {
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    runOnUiThread(() -> onError.accept(new KSException(-4002)));
	    return;
	}
	String oldPasscode;
	String newPasscode;
	try {
	    oldPasscode = new String(oldPwd.getData());
	    newPasscode = new String(newPwd.getData());
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	    return;
	}
	client.changePin(new String[]{certID}, oldPasscode, newPasscode, completion, onError);
    }

    /**
     * There is no ID check here, because the certificate being imported is not in any listing yet.
     * The secret and the new password are both turned into Strings for client.
     */
    public void importCertificate(byte[] cert, byte[] key, byte[] kmCert, byte[] kmKey,
	ProtectedData secret, ProtectedData newPwd, Runnable completion, Consumer<Exception> onError) {

	try {
	    if(Build.VERSION.SDK_INT < 23) {
		runOnUiThread(() -> onError.accept(new KSException(-4004)));
		return;
	    }
	    // Either getData call can throw a KSException; the catch below routes it to onError on the
	    // main thread.
	    client.importCertificate(cert, key, kmCert, kmKey, new String(secret.getData()), new String(newPwd.getData()), completion, onError);
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	}
    }

    /**
     * The exported certificate is also written to local storage, and completion only runs once
     * that write succeeds; otherwise onError receives -4003.
     */
    public void exportCertificate(String certID, ProtectedData formerPwd, ProtectedData newPwd,
                                  BiConsumer<ExportedCertificate[], Boolean> completion, Consumer<Exception> onError) {
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    runOnUiThread(() -> onError.accept(new KSException(-4002)));
	    return;
	}
	try {
	    // The new password is checked with isValidPasswordEx before any network call, so a
	    // rejected password fails without contacting client. The buffer read here is then wiped
	    // with removeBytes.
	    byte[] buf = newPwd.getData();
	    KSUtil.isValidPasswordEx(buf);
	    KSUtil.removeBytes(buf);
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	    return;
	}
	// Uses only the first exported entry, and passes its km fields to saveLocal, which decides
	// whether they are saved.
	BiConsumer<ExportedCertificate[], Boolean> exportComplete = (localCerts, isCache) -> {
	    if (saveLocal(localCerts[0].getCertificate(), localCerts[0].getKey(), localCerts[0].getKmCertificate(),
		localCerts[0].getKmKey())) {
		// completion and onError are called directly here rather than through runOnUiThread, so
		// they run on the thread client uses for the export callback.
		completion.accept(localCerts, isCache);
	    }else{
		onError.accept(new KSException(-4003));
	    }
	};
	try {
	    String formerPasscode = new String(formerPwd.getData());
	    String newPasscode = new String(newPwd.getData());
	    client.exportCertificate(new String[]{certID}, formerPasscode, newPasscode,
		exportComplete, onError);
	} catch (KSException e) {
	    runOnUiThread(() -> onError.accept(e));
	}
    }

    /**
     * Forwards the flag to cmp unchanged.
     */
    public void setBillFlag(int billFalg){
	cmp.setBillFlag(billFalg);
    }

    /**
     * completion receives cmp.issue's result table on the new worker thread, not on the main
     * thread.
     */
    public void issue(String sRefNum, String sAuthCode, int keySize, boolean isTest,
                      Consumer<Hashtable<String, Object>> completion) {
	// The Base64 form of a fresh 16-byte random value becomes templateIssueParam, the password
	// that protects the issued keys until saveCertLocal re-encrypts them under the PIN or
	// saveCloud sends it as the secret.
	byte[] buffer = new byte[16];
	new SecureRandom().nextBytes(buffer);
	templateIssueParam = new SecureData(KSBase64.encode(buffer));
	KSUtil.removeBytes(buffer);
	// templateIssueParam is assigned before the thread starts, so cmp.issue always receives the
	// password from this call.
	new Thread(){
	    @Override
	    public void run() {
		Hashtable<String, Object> result = cmp.issue(sRefNum, sAuthCode, templateIssueParam, keySize, isTest);
		completion.accept(result);
	    }
	}.start();

    }

    /**
     * Has no SDK check and reports every outcome through the result table. The chain is: fetch the
     * cloud certificate, run cmp.update on a worker thread, delete the old cloud entry, re-encrypt
     * the new keys and import them. The codes are NL709 to NL714 for the local steps, cmp's own
     * table on a failed update, and CMP201 at the end.
     */
    public void update(String certID, ProtectedData pwd, boolean isTest, Consumer<Hashtable<String, Object>> completion) {

	// One table is shared by every step below. Each failure path writes CODE and MESSAGE into it
	// and posts it, and later steps never run after one has.
	Hashtable<String, Object> result = new Hashtable<>();
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    result.put("CODE", "NL709");
	    result.put("MESSAGE", "not cloud cert");
	    runOnUiThread(() -> completion.accept(result));
	    return;
	}
	String passcode;
	try {
	    passcode = new String(pwd.getData());
	} catch (KSException e) {
	    result.put("CODE", "NL710");
	    result.put("MESSAGE", "pwd error");
	    runOnUiThread(() -> completion.accept(result));
	    return;
	}
	BiConsumer<ExportedCertificate[], Boolean> localGetCert = (certificates, isCache) -> {
	    Runnable finallyComplete = () -> {
		result.put("CODE", "CMP201");
		result.put("MESSAGE", "인증서 갱신이 성공하였습니다.");
		runOnUiThread(() -> completion.accept(result));
	    };
	    Consumer<Exception> importErrorCallback = err -> {
		result.put("CODE", "NL714"); // 클라우드 etoken 저장 에러
		result.put("MESSAGE", "import cloud cert fail");
		runOnUiThread(() -> completion.accept(result));
	    };
	    // Runs only after the old cloud entry has been deleted. An NL713 or NL714 result therefore
	    // means the previous cloud certificate is already gone.
	    Runnable deleteComplete = () -> {
		KSPkcs8Util util = new KSPkcs8Util();
		byte[] plainKM;
		byte[] changed_key_signCert;
		byte[] changed_key_KMCert;
		try {
		    // Re-encrypts cmp.key from the fetched secret to the Base64 form of that secret, the
		    // same string that is later sent as the import secret.
		    changed_key_signCert = util.changedPwdPrivateKey(cmp.key, secureData.getData(certificates[0].getSecret()), KSBase64.encode(secureData.getData(certificates[0].getSecret())));
		    if(cmp.hasKM){
			changed_key_KMCert = util.changedPwdPrivateKey(cmp.kmkey, secureData.getData(certificates[0].getSecret()), KSBase64.encode(secureData.getData(certificates[0].getSecret())));
			plainKM = changed_key_KMCert;
		    }else{
			plainKM = null;
		    }
		} catch (KSException e) {
		    result.put("CODE", "NL713");
		    result.put("MESSAGE", "invlaid password");
		    runOnUiThread(() -> completion.accept(result));
		    return;
		}
		// cmp.kmcert is sent as it is, while plainKM is null when cmp.hasKM is false. The user's
		// passcode is sent as the new password.
		client.importCertificate(cmp.cert, changed_key_signCert, cmp.kmcert, plainKM,
		    new String(KSBase64.encode(secureData.getData(certificates[0].getSecret()))), passcode, finallyComplete, importErrorCallback);
	    };
	    Consumer<Exception> deleteErrorCallback = err -> {
		result.put("CODE", "NL712"); // 기존 클라우드 키 삭제 에러
		result.put("MESSAGE", "delete cloud cert fail");
		runOnUiThread(() -> completion.accept(result));
	    };
	    new Thread(){
		@Override
		public void run() {
		    // The key size passed to cmp.update is fixed at 256 here.
		    Hashtable<String, Object> updateResult = cmp.update(certificates[0].getCertificate(), secureData.getData(certificates[0].getKey()), new SecureData(secureData.getData(certificates[0].getSecret())), 256, isTest);
		    // Any code other than CMP201 forwards cmp's own table unchanged and skips deletion, so
		    // the old cloud entry stays in place.
		    if(!updateResult.get("CODE").equals("CMP201")) {
			runOnUiThread(() -> completion.accept(updateResult));
			return;
		    }
		    client.deleteCertificate(new String[]{certID}, deleteComplete, deleteErrorCallback);
		}
	    }.start();
	};
	// Unlike revoke, this message includes the text of the exception.
	Consumer<Exception> getErrorCallback = exception -> {
	    result.put("CODE", "NL711"); // 기존 클라우드 키 가져오기 에러
	    result.put("MESSAGE", "get cloud cert fail("+exception.getMessage()+")");
	    runOnUiThread(() -> completion.accept(result));
	};
	client.getCertificate(new String[]{certID}, passcode, secureData, localGetCert, getErrorCallback);
    }

    /**
     * Same preliminary checks and codes as update. It then runs cmp.revoke on a worker thread and
     * deletes the cloud entry only when cmp returns CMP202.
     */
    public void revoke(String certID, ProtectedData pwd, boolean isTest, Consumer<Hashtable<String, Object>> completion) {

	Hashtable<String, Object> result = new Hashtable<>();
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    result.put("CODE", "NL709");
	    result.put("MESSAGE", "not cloud cert");
	    runOnUiThread(() -> completion.accept(result));
	    return;
	}
	String passcode;
	try {
	    passcode = new String(pwd.getData());
	} catch (KSException e) {
	    result.put("CODE", "NL710");
	    result.put("MESSAGE", "pwd error");
	    runOnUiThread(() -> completion.accept(result));
	    return;
	}
	BiConsumer<ExportedCertificate[], Boolean> localGetCert = (certificates, isCache) -> {

	    Runnable finallyComplete = () -> {
		result.put("CODE", "CMP202");
		result.put("MESSAGE", "인증서가 폐기되었습니다.");
		runOnUiThread(() -> completion.accept(result));
	    };
	    Consumer<Exception> deleteErrorCallback = err -> {
		result.put("CODE", "NL712");
		result.put("MESSAGE", "delete cloud cert fail");
		runOnUiThread(() -> completion.accept(result));
	    };
	    new Thread(){
		@Override
		public void run() {
		    // The km certificate is passed whether or not the fetched entry has one, and the key
		    // stays encrypted; cmp receives the secret separately.
		    Hashtable<String, Object> revokeResult = cmp.revoke(certificates[0].getCertificate(), secureData.getData(certificates[0].getKey()),
			certificates[0].getKmCertificate(), new SecureData(secureData.getData(certificates[0].getSecret())), isTest);
		    if(!revokeResult.get("CODE").equals("CMP202")) {
			runOnUiThread(() -> completion.accept(revokeResult));
			return;
		    }
		    // A failed delete after a successful revoke is reported as NL712, even though cmp
		    // already returned CMP202.
		    client.deleteCertificate(new String[]{certID}, finallyComplete, deleteErrorCallback);
		}
	    }.start();
	};
	Consumer<Exception> getErrorCallback = exception -> {
	    result.put("CODE", "NL711");
	    result.put("MESSAGE", "get cloud cert fail");
	    runOnUiThread(() -> completion.accept(result));
	};
	client.getCertificate(new String[]{certID}, passcode, secureData, localGetCert, getErrorCallback);
    }

    /**
     * Saves the last issued certificate to local storage under pin. It returns false if issue
     * produced no certificate or key, if re-encryption throws, or if the save fails.
     */
    public boolean saveCertLocal(ProtectedData pin) {
	KSPkcs8Util util = new KSPkcs8Util();
	byte[] cert=cmp.cert, sigKey=cmp.key, kmCert=cmp.kmcert, kmKey=cmp.kmkey;
	if(cert==null || sigKey==null)
	    return false;
	byte[] changed_key_signCert;
	byte[] changed_key_KMCert;
	try {

	    // Re-encrypts the key from templateIssueParam, the random issuance password, to the
	    // caller's pin.
	    changed_key_signCert = util.changedPwdPrivateKey(sigKey, templateIssueParam.getData(), pin.getData());
	    if(cmp.hasKM)
		changed_key_KMCert = util.changedPwdPrivateKey(kmKey, templateIssueParam.getData(), pin.getData());
	    else
		changed_key_KMCert = null;
	} catch (KSException e) {
	    return false;
	}
	boolean result = false;
	try {
	    // cmp.hasKM alone picks the four-argument save, so kmCert and the re-encrypted km key are
	    // stored only then.
	    if(cmp.hasKM)
		result = KSCertificateManager.saveCertAndKey(cert, changed_key_signCert, kmCert, changed_key_KMCert, context);
	    else
		result = KSCertificateManager.saveCertAndKey(cert, changed_key_signCert, context);
	} catch (IOException e) {
	    e.printStackTrace();
	}
	return result;
    }

    /**
     * Sends the last issued certificate and keys to the cloud through importCertificate, using
     * templateIssueParam as the secret and pin as the new password.
     */
    public void saveCloud(ProtectedData pin, Runnable completion, Consumer<Exception> onError) {
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	if(cmp.cert==null || cmp.key==null) {
	    // This error is passed to onError directly on the caller's thread, not posted like the SDK
	    // error above.
	    onError.accept(new KSException("인증서 발급을 먼저 진행해주세요."));
	    return;
	}
	importCertificate(cmp.cert, cmp.key, cmp.kmcert, cmp.kmkey, templateIssueParam, pin, completion, onError);
    }

    /**
     * Returns cmp.cert itself once both the certificate and the key exist, and throws otherwise.
     */
    public byte[] getIssuedCert() throws KSException {
	if(cmp.cert==null || cmp.key==null) {
	    throw new KSException("인증서 발급을 먼저 진행해주세요.");
	}
	return cmp.cert;
    }

    /**
     * Clears cmp and then templateIssueParam. templateIssueParam is null until issue has run, so
     * issue must come first.
     */
    public void cmpClear() {
	cmp.clearCert();
	templateIssueParam.clear();
    }

    /**
     * The km pair is saved only when both kmCert and kmKey are non-null; with only one present,
     * just the signing pair is stored. An IOException is printed and the method returns false.
     */
    public boolean saveLocal(byte[] cert, byte[] sigKey, byte[] kmCert, byte[] kmKey) {
	boolean result = false;
	try {
	    if(kmCert!=null && kmKey!=null)
		result = KSCertificateManager.saveCertAndKey(cert, sigKey, kmCert, kmKey, context);
	    else
		result = KSCertificateManager.saveCertAndKey(cert, sigKey, context);
	} catch (IOException e) {
	    e.printStackTrace();
	}
	return result;
    }

    /**
     * There is no ID check against certs here, only the SDK check.
     */
    public void unlockCertificate(String certId, Runnable completion, Consumer<Exception> onError){
	if(Build.VERSION.SDK_INT < 23) {
	    runOnUiThread(() -> onError.accept(new KSException(-4004)));
	    return;
	}
	client.unlockCertificate(new String[]{certId}, completion, onError);
    }

    /**
     * Turns any KSException into null, so callers cannot tell one decryption failure from another;
     * each of them reports null as -1001.
     */
    private byte[] decryptPriKey(byte[] buffer, byte[] pwd) {
	KSPkcs8Util util = new KSPkcs8Util();
	byte[] prikey;
	try {
	    prikey = util.getDecryptedPrivateKey(buffer, pwd);
	} catch (KSException e) {
	    return null;
	}
	return prikey;
    }
    /*
    * main thread
    */
    private static void runOnUiThread(Runnable run) {
	// A Handler is created on the main looper for each call. post queues the task, so it runs
	// later even when the caller is already on the main thread.
	Handler handler = new Handler(Looper.getMainLooper());
	handler.post(run);
    }

    /**
     * Keeps the entries whose issuer CN equals any of the bar-separated names in cn, ignoring
     * case. A null or empty cn returns the input list itself, not a copy.
     */
    public static List<KSCertificateExt> cnCertFilter(final List<KSCertificateExt> notFilteredCertList, String cn) throws KSException {

	List<KSCertificateExt> filteredCertList = new ArrayList<>();

	if((cn == null) || (cn.equals("")))
	    return notFilteredCertList;

	// split drops trailing empty strings, so "A|B" gives two names and "A|" gives one.
	String[] cnFilterArr = cn.split("\\|");
	// split never returns null here; the length is 0 when cn contains only bars, such as "|", and
	// that gives an empty result.
	if(cnFilterArr == null || cnFilterArr.length == 0)
	    return filteredCertList;

	for(int i = 0; i < notFilteredCertList.size(); i++){
	    KSCertificateExt currentCert = notFilteredCertList.get(i);

	    for(int j = 0; j < cnFilterArr.length; j++){
		// An entry is added once for each name it matches, so with "A|a" a certificate whose
		// issuer CN is "a" appears twice.
		if(currentCert.getIssuerCn().equalsIgnoreCase(cnFilterArr[j])){
		    filteredCertList.add(currentCert);
		}
	    }
	}

	return filteredCertList;
    }

    /**
     * Unlike the List overload above, a null or empty cn gives an empty result rather than the
     * unfiltered input.
     */
    public static Iterable<KSCertificateExt> cnCertFilter(Iterable<KSCertificateExt> notFilteredCertList, String cn) {
	List<KSCertificateExt> filteredCertList = new ArrayList<>();
	if("".equals(cn))
	    return filteredCertList;
	if(cn == null)
	    return filteredCertList;
	String[] cnFilterArr = cn.split("\\|");
	if(cnFilterArr == null || cnFilterArr.length == 0)
	    return filteredCertList;
	for(KSCertificateExt currentCert : notFilteredCertList){
	    for (String filter: cnFilterArr) {
		if(currentCert.getIssuerCn().equalsIgnoreCase(filter)){
		    filteredCertList.add(currentCert);
		}
	    }
	}

	return filteredCertList;
    }

    /**
     * Matches getIssuer against each bar-separated name, ignoring case. A null or empty issuer
     * gives an empty result.
     */
    public static Iterable<KSCertificateExt> issuerCertFilter(Iterable<KSCertificateExt> notFilteredCertList, String issuer) {
	List<KSCertificateExt> filteredCertList = new ArrayList<>();
	if("".equals(issuer))
	    return filteredCertList;
	if(issuer == null)
	    return filteredCertList;

	String[] issuerCertFilterArr = issuer.split("\\|");
	if(issuerCertFilterArr == null || issuerCertFilterArr.length == 0)
	    return filteredCertList;

	for(KSCertificateExt currentCert : notFilteredCertList){
	    for (String filter: issuerCertFilterArr) {
		if(currentCert.getIssuer().equalsIgnoreCase(filter)){
		    filteredCertList.add(currentCert);
		}
	    }
	}

	return filteredCertList;
    }

    /**
     * For a null or empty filter this Vector overload returns the input Vector itself, while the
     * Iterable overload returns an empty list.
     */
    public static Vector<KSCertificateExt> issuerCertFilter(final Vector<KSCertificateExt> notFilteredCertList, String issuerCertFilter) throws KSException {

	Vector<KSCertificateExt> filteredCertList = new Vector<KSCertificateExt>();

	if((issuerCertFilter == null) || (issuerCertFilter.equals("")))
	    return notFilteredCertList;

	String[] issuerCertFilterArr = issuerCertFilter.split("\\|");
	if(issuerCertFilterArr == null || issuerCertFilterArr.length == 0)
	    return filteredCertList;

	for(int i = 0; i < notFilteredCertList.size(); i++){
	    KSCertificateExt currentCert = notFilteredCertList.get(i);

	    for(int j = 0; j < issuerCertFilterArr.length; j++){
		if(currentCert.getIssuer().equalsIgnoreCase(issuerCertFilterArr[j])){
		    filteredCertList.add(currentCert);
		}
	    }
	}

	return filteredCertList;
    }

    /**
     * Matches getObjectId against each bar-separated policy, ignoring case. A null or empty policy
     * gives an empty result, and duplicate matches add the entry more than once.
     */
    public static Iterable<KSCertificateExt> policyOidCertFilter(Iterable<KSCertificateExt> notFilteredCertList, String policy) {
	List<KSCertificateExt> filteredCertList = new ArrayList<>();
	if("".equals(policy))
	    return filteredCertList;
	if(policy == null)
	    return filteredCertList;
	String[] policyFilterArr = policy.split("\\|");
	if(policyFilterArr == null || policyFilterArr.length == 0)
	    return filteredCertList;
	for (KSCertificateExt currentCert : notFilteredCertList) {
	    for (String filter: policyFilterArr) {
		if(currentCert.getObjectId().equalsIgnoreCase(filter)){
		    filteredCertList.add(currentCert);
		}
	    }
	}

	return filteredCertList;
    }

    /**
     * A null or empty filter returns the input Vector itself; otherwise this matches getObjectId
     * like the Iterable overload.
     */
    public static Vector<KSCertificateExt> policyOidCertFilter(final Vector<KSCertificateExt> notFilteredCertList, String policyOidCertFilter) throws KSException {

	Vector<KSCertificateExt> filteredCertList = new Vector<KSCertificateExt>();

	if((policyOidCertFilter == null) || (policyOidCertFilter.equals("")))
	    return notFilteredCertList;

	String[] issuerCertFilterArr = policyOidCertFilter.split("\\|");
	if(issuerCertFilterArr == null || issuerCertFilterArr.length == 0)
	    return filteredCertList;

	for(int i = 0; i < notFilteredCertList.size(); i++){
	    KSCertificateExt currentCert = notFilteredCertList.get(i);

	    for(int j = 0; j < issuerCertFilterArr.length; j++){
		if(currentCert.getObjectId().equalsIgnoreCase(issuerCertFilterArr[j])){
		    filteredCertList.add(currentCert);
		}
	    }
	}

	return filteredCertList;
    }

    /**
     * A null input gives an empty Vector, and entries where isExpired is true are left out.
     */
    public static Vector<KSCertificateExt> FilterByExpiredTime(Vector<KSCertificateExt> certListForFilter) {
	Vector<KSCertificateExt> certListAfter = new Vector<KSCertificateExt>();

	if(certListForFilter == null) {
	    return certListAfter;
	}

	for(int i = 0; i < certListForFilter.size(); i++){
	    if(!certListForFilter.get(i).isExpired())
		certListAfter.add(certListForFilter.get(i));
	}

	return certListAfter;
    }

    /**
     * There is no null check, so the argument must not be null. The result keeps the input order.
     */
    public static Iterable<KSCertificateExt> FilterByExpiredTime(Iterable<KSCertificateExt> certListForFilter) {
	List<KSCertificateExt> certListAfter = new ArrayList<>();
        for (KSCertificateExt ksCertificateExt : certListForFilter) {
            if (!ksCertificateExt.isExpired())
                certListAfter.add(ksCertificateExt);
        }

	return certListAfter;
    }

    /**
     * A synchronous form of CMSSign that runs on the caller's thread, reads client's cached copy
     * and throws KSException instead of calling back. The other Cache methods below follow the
     * same steps.
     */
    public byte[] CMSSignCache(String certID, byte[] src, ProtectedData pwd)
	throws KSException {
	if(Build.VERSION.SDK_INT < 23) {
	    throw new KSException(-4004);
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    throw new KSException(-4002);
	}

	// A KSException from getData propagates to the caller unchanged.
	String passcode = new String(pwd.getData());
	// From here on the local certs shadows the field, which has already been used for the ID
	// check.
	ExportedCertificate[] certs;
	try {
	    // Both client exceptions are mapped to codes: -4005 when nothing is cached, -1001 for a
	    // wrong passcode.
	    certs = this.client.getCachedCertificate(new String[]{certID}, passcode, secureData);
	} catch (NotCachedCertificateException e) {
	    throw new KSException(-4005);
	} catch (IncorrectPasscodeException e) {
	    throw new KSException(-1001);
	}
	// A decryption failure also throws -1001, so callers cannot tell it apart from a wrong
	// passcode.
	byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	if (plainKey == null) {
	    throw new KSException(-1001);
	}
	// Sized as in CMSSign; only the first intLen bytes are returned.
	byte[] imediate = new byte[src.length + 4096];

	int intLen = KSNative.getInstance().CMSSign(imediate, src, certs[0].getCertificate(), plainKey);
	if (intLen < 0) {
	    throw new KSException(-1101);
	} else {
	    byte[] cms = new byte[intLen];
	    System.arraycopy(imediate, 0, cms, 0, intLen);
	    return cms;
	}
    }

    /**
     * A synchronous form of briefSign, with the same fixed 0x14 argument.
     */
    public byte[] briefSignCache(String certID, byte[] src, ProtectedData pwd)
	throws KSException {
	if(Build.VERSION.SDK_INT < 23) {
	    throw new KSException(-4004);
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    throw new KSException(-4002);
	}

	String passcode = new String(pwd.getData());
	ExportedCertificate[] certs;
	try {
	    certs = this.client.getCachedCertificate(new String[]{certID}, passcode, secureData);
	} catch (NotCachedCertificateException e) {
	    throw new KSException(-4005);
	} catch (IncorrectPasscodeException e) {
	    throw new KSException(-1001);
	}
	byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	if (plainKey == null) {
	    throw new KSException(-1001);
	}
	byte[] imediate = new byte[src.length + 4096];

	int intLen = KSNative.getInstance().BriefSign(imediate, src, certs[0].getCertificate(), plainKey, 0x14);
	if (intLen < 0) {
	    throw new KSException(-1101);
	} else {
	    byte[] cms = new byte[intLen];
	    System.arraycopy(imediate, 0, cms, 0, intLen);
	    return cms;
	}
    }

    /**
     * A synchronous form of koscomCMSSign.
     */
    public byte[] koscomCMSSignCache(String certID, byte[] src, ProtectedData pwd)
	throws KSException {
	if(Build.VERSION.SDK_INT < 23) {
	    throw new KSException(-4004);
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    throw new KSException(-4002);
	}

	String passcode = new String(pwd.getData());
	ExportedCertificate[] certs;
	try {
	    certs = this.client.getCachedCertificate(new String[]{certID}, passcode, secureData);
	} catch (NotCachedCertificateException e) {
	    throw new KSException(-4005);
	} catch (IncorrectPasscodeException e) {
	    throw new KSException(-1001);
	}
	byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	if (plainKey == null) {
	    throw new KSException(-1001);
	}
	byte[] imediate = new byte[src.length + 4096];

	int intLen = KSNative.getInstance().KoscomSign(imediate, src, certs[0].getCertificate(), plainKey);
	if (intLen < 0) {
	    throw new KSException(-1101);
	} else {
	    byte[] cms = new byte[intLen];
	    System.arraycopy(imediate, 0, cms, 0, intLen);
	    return cms;
	}
    }

    /**
     * A synchronous form of koscomBriefSign.
     */
    public byte[] koscomBriefSignCache(String certID, byte[] src, ProtectedData pwd)
	throws KSException {
	if(Build.VERSION.SDK_INT < 23) {
	    throw new KSException(-4004);
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    throw new KSException(-4002);
	}

	String passcode = new String(pwd.getData());
	ExportedCertificate[] certs;
	try {
	    certs = this.client.getCachedCertificate(new String[]{certID}, passcode, secureData);
	} catch (NotCachedCertificateException e) {
	    throw new KSException(-4005);
	} catch (IncorrectPasscodeException e) {
	    throw new KSException(-1001);
	}
	byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	if (plainKey == null) {
	    throw new KSException(-1001);
	}
	byte[] imediate = new byte[src.length + 4096];

	int intLen = KSNative.getInstance().KoscomBriefSign(imediate, src, certs[0].getCertificate(), plainKey);
	if (intLen < 0) {
	    throw new KSException(-1101);
	} else {
	    byte[] cms = new byte[intLen];
	    System.arraycopy(imediate, 0, cms, 0, intLen);
	    return cms;
	}
    }

    /**
     * A synchronous form of CMSSignHash; attr is passed through unchanged.
     */
    public byte[] CMSSignHashCache(String certID, byte[] src, byte[] attr, ProtectedData pwd)
	throws KSException {
	if(Build.VERSION.SDK_INT < 23) {
	    throw new KSException(-4004);
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    throw new KSException(-4002);
	}

	String passcode = new String(pwd.getData());
	ExportedCertificate[] certs;
	try {
	    certs = this.client.getCachedCertificate(new String[]{certID}, passcode, secureData);
	} catch (NotCachedCertificateException e) {
	    throw new KSException(-4005);
	} catch (IncorrectPasscodeException e) {
	    throw new KSException(-1001);
	}
	byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	if (plainKey == null) {
	    throw new KSException(-1001);
	}
	byte[] imediate = new byte[src.length + 4096];

	int intLen = KSNative.getInstance().CMSSignHash( imediate, src, attr, certs[0].getCertificate(), plainKey);
	if (intLen < 0) {
	    throw new KSException(-1101);
	} else {
	    byte[] cms = new byte[intLen];
	    System.arraycopy(imediate, 0, cms, 0, intLen);
	    return cms;
	}

    }

    /**
     * A synchronous form of briefSignHash.
     */
    public byte[] briefSignHashCache(String certID, byte[] src, ProtectedData pwd)
	throws KSException {
	if(Build.VERSION.SDK_INT < 23) {
	    throw new KSException(-4004);
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    throw new KSException(-4002);
	}

	String passcode = new String(pwd.getData());
	ExportedCertificate[] certs;
	try {
	    certs = this.client.getCachedCertificate(new String[]{certID}, passcode, secureData);
	} catch (NotCachedCertificateException e) {
	    throw new KSException(-4005);
	} catch (IncorrectPasscodeException e) {
	    throw new KSException(-1001);
	}
	byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	if (plainKey == null) {
	    throw new KSException(-1001);
	}
	byte[] imediate = new byte[src.length + 4096];

	int intLen = KSNative.getInstance().BriefSignHash( imediate, src, certs[0].getCertificate(), plainKey);
	if (intLen < 0) {
	    throw new KSException(-1101);
	} else {
	    byte[] cms = new byte[intLen];
	    System.arraycopy(imediate, 0, cms, 0, intLen);
	    return cms;
	}
    }

    /**
     * A synchronous form of koscomCMSSignHash.
     */
    public byte[] koscomCMSSignHashCache(String certID, byte[] src, byte[] attr, ProtectedData pwd)
	throws KSException {
	if(Build.VERSION.SDK_INT < 23) {
	    throw new KSException(-4004);
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    throw new KSException(-4002);
	}

	String passcode = new String(pwd.getData());
	ExportedCertificate[] certs;
	try {
	    certs = this.client.getCachedCertificate(new String[]{certID}, passcode, secureData);
	} catch (NotCachedCertificateException e) {
	    throw new KSException(-4005);
	} catch (IncorrectPasscodeException e) {
	    throw new KSException(-1001);
	}
	byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	if (plainKey == null) {
	    throw new KSException(-1001);
	}
	byte[] imediate = new byte[src.length + 4096];

	int intLen = KSNative.getInstance().KoscomSignHash( imediate, src, attr, certs[0].getCertificate(), plainKey);
	if (intLen < 0) {
	    throw new KSException(-1101);
	} else {
	    byte[] cms = new byte[intLen];
	    System.arraycopy(imediate, 0, cms, 0, intLen);
	    return cms;
	}
    }

    /**
     * A synchronous form of CMSSignHashWithSigningTime.
     */
    public byte[] CMSSignHashWithSigningTimeCache(String certID, byte[] src, ProtectedData pwd)
	throws KSException {
	if(Build.VERSION.SDK_INT < 23) {
	    throw new KSException(-4004);
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    throw new KSException(-4002);
	}

	String passcode = new String(pwd.getData());
	ExportedCertificate[] certs;
	try {
	    certs = this.client.getCachedCertificate(new String[]{certID}, passcode, secureData);
	} catch (NotCachedCertificateException e) {
	    throw new KSException(-4005);
	} catch (IncorrectPasscodeException e) {
	    throw new KSException(-1001);
	}
	byte[] plainKey = decryptPriKey(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	if (plainKey == null) {
	    throw new KSException(-1001);
	}
	byte[] imediate = new byte[src.length + 4096];

	int intLen = KSNative.getInstance().CMSSignHashWithSigningTime( imediate, src, certs[0].getCertificate(), plainKey);
	if (intLen < 0) {
	    throw new KSException(-1101);
	} else {
	    byte[] cms = new byte[intLen];
	    System.arraycopy(imediate, 0, cms, 0, intLen);
	    return cms;
	}
    }

    /**
     * A synchronous form of getRandom. The key is not decrypted first, and a null result throws
     * -1001.
     */
    public byte[] getRandomCache(String certID, ProtectedData pwd)
	throws KSException {
	if(Build.VERSION.SDK_INT < 23) {
	    throw new KSException(-4004);
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    throw new KSException(-4002);
	}

	String passcode = new String(pwd.getData());
	ExportedCertificate[] certs;
	try {
	    certs = this.client.getCachedCertificate(new String[]{certID}, passcode, secureData);
	} catch (NotCachedCertificateException e) {
	    throw new KSException(-4005);
	} catch (IncorrectPasscodeException e) {
	    throw new KSException(-1001);
	}
	KSPkcs8Util util = new KSPkcs8Util();
	byte[] buffer = util.getRandom(secureData.getData(certs[0].getKey()), secureData.getData(certs[0].getSecret()));
	if (buffer == null) {
	    throw new KSException(-1001);
	} else {
	    byte[] result = new byte[buffer.length];
	    System.arraycopy(buffer, 0, result, 0, buffer.length);
	    return result;
	}

    }

    /**
     * Unlike selfUserVerify, this returns selfUserByteVerify's result as it is, so the caller must
     * check for 0 itself; only the SDK, ID, cache and passcode failures throw.
     */
    public int selfUserVerifyCache(String certID, ProtectedData idn, ProtectedData pwd)
	throws KSException {
	if(Build.VERSION.SDK_INT < 23) {
	    throw new KSException(-4004);
	}
	boolean areCert = false;
	for(KSCertificateExt cert : certs) {
	    if(cert.getId() != null && cert.getId().equals(certID)) {
		areCert = true;
	    }
	}
	if(!areCert) {
	    throw new KSException(-4002);
	}

	String passcode = new String(pwd.getData());
	String idnText = new String(idn.getData());
	ExportedCertificate[] certs;
	try {
	    certs = this.client.getCachedCertificate(new String[]{certID}, passcode, secureData);
	} catch (NotCachedCertificateException e) {
	    throw new KSException(-4005);
	} catch (IncorrectPasscodeException e) {
	    throw new KSException(-1001);
	}
	KSPkcs8Util util = new KSPkcs8Util();
	return util.selfUserByteVerify(certs[0].getCertificate(),
	    secureData.getData(certs[0].getKey()), idnText.getBytes(), secureData.getData(certs[0].getSecret()));


    }
}

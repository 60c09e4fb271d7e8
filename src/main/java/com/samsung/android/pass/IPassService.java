/*
 * Carries calls on a service interface across Binder process boundaries, using the platform's Stub
 * and Proxy pattern. A client turns a service IBinder into an IPassService with Stub.asInterface
 * and gets either the local object or a Proxy. The Proxy writes each call's arguments into a
 * Parcel, sends it with a numeric transaction code and reads the reply. On the service side,
 * Stub.onTransact matches that code, reads the arguments back in the same order, calls the
 * abstract method a subclass implements and writes the result. When transact reports false, a
 * Proxy can fall back to one shared default implementation, and Default supplies an implementation
 * whose methods do nothing.
 */
package com.samsung.android.pass;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.samsung.android.authfw.pass.authenticator.IAuthenticator;
import com.samsung.android.authfw.pass.authenticator.IFaceprintManager;
import com.samsung.android.authfw.pass.service.IPassAuthenticate;
import com.samsung.android.authfw.pass.service.ISCloudSyncService;

import java.util.List;

/**
 * Each method maps to exactly one transaction code in Stub. Every void method except update goes
 * out one-way from the Proxy, so its caller returns without waiting for the service and receives
 * no result or service-side exception. All other methods block until the reply has been read.
 * RemoteException is declared throughout because any Proxy call can fail in transport.
 */
public interface IPassService extends IInterface {
    /**
     * One-way from the Proxy: the int and the listener's binder are sent and control returns at
     * once. The call has no reply parcel, so nothing the service computes returns through the call
     * itself.
     */
    void activateLicense(int i, IPassListener iPassListener) throws RemoteException;

    /**
     * One-way: the op code, the listener binder, the JSON string and the challenge bytes are
     * written in that order, which is the order the Stub reads them. A null challenge is written
     * as a null array and reaches the implementation as null.
     */
    void authenticateOperation(int opCode, IPassListener iPassListener, String authenticateArgsJson, byte[] challenge) throws RemoteException;

    /**
     * Synchronous: the caller blocks until the service returns. The Stub reads string, array,
     * array, string in parameter order and writes back the returned array, and a null return
     * crosses as a null array.
     */
    byte[] continuousSign(String algorithm, byte[] plainData, byte[] certificate, String authenticateArgsJson) throws RemoteException;

    /**
     * Synchronous; the four arguments go out as array, array, string, array, and the Stub reads
     * them in that order. The result comes back through createByteArray, so null stays null and an
     * empty array stays empty.
     */
    byte[] decrypt(byte[] encMessage, byte[] nonce, String verificationMethod, byte[] extraData) throws RemoteException;

    boolean deleteCertificate(byte[] certificate, byte[] publicKeyHash) throws RemoteException;

    boolean discardSignPermission() throws RemoteException;

    boolean discardSignPermissionEx(String authenticateArgsJson) throws RemoteException;

    /**
     * The boolean travels as an int 1 or 0, and the Stub turns any non-zero int into true.
     */
    boolean enableAuthenticator(String authenticatorType, boolean enable) throws RemoteException;

    /**
     * Synchronous; a null plainText crosses as a null array and the service receives null rather
     * than an empty array.
     */
    byte[] encrypt(byte[] plainText) throws RemoteException;

    /**
     * Sends nothing beyond the interface token; the reply after the exception header is one byte
     * array.
     */
    byte[] generateChallenge() throws RemoteException;

    /**
     * Returns a remote interface rather than data. The Stub writes the returned object's binder,
     * and the Proxy wraps the binder it reads with IAuthenticator.Stub.asInterface. A null result
     * crosses as a null binder and comes back as null.
     */
    IAuthenticator getAuthenticator(int authenticatorType) throws RemoteException;

    int getBiometricPromptType() throws RemoteException;

    /**
     * String lists are carried with writeStringList and createStringArrayList, so order is kept
     * and a null list stays null instead of becoming empty.
     */
    List<String> getCertificates() throws RemoteException;

    List<String> getEnabledAuthenticators() throws RemoteException;

    List<String> getEnrolledAuthenticators() throws RemoteException;

    IFaceprintManager getFaceprintManager() throws RemoteException;

    /**
     * Synchronous; the array is written before the string, and the Stub reads them in that order.
     */
    byte[] getNonce(byte[] userIndex, String authenticatorType) throws RemoteException;

    IPassAuthenticate getPassAuthenticate() throws RemoteException;

    int getPassVersion() throws RemoteException;

    byte[] getRValue(byte[] certificate) throws RemoteException;

    List<String> getRegisteredAuthenticators() throws RemoteException;

    ISCloudSyncService getSCloudSyncService() throws RemoteException;

    /**
     * Returns a 64-bit value carried with writeLong and readLong, unlike the int and boolean
     * results elsewhere in this interface.
     */
    long getState() throws RemoteException;

    String getStringAux(String key) throws RemoteException;

    List<String> getSupportedAuthenticators() throws RemoteException;

    boolean hasPassLicense(int i) throws RemoteException;

    int initDSV() throws RemoteException;

    /**
     * Uses code 1, the first transaction code. Its boolean result comes back as an int where any
     * non-zero value means true.
     */
    boolean initialize() throws RemoteException;

    /**
     * One-way, like reissueCertificate, which has the same parameter list and the same wire layout
     * but is sent under its own code 27 instead of 26.
     */
    void issueCertificate(IPassListener iPassListener, String algorithm, String refNumber, String authCode, int caCode, String caAddress, byte[] magicCode) throws RemoteException;

    /**
     * One-way: listener binder, signed data, CA code, address and JSON string are written in that
     * order and the caller does not wait.
     */
    void ocspVerify(IPassListener iPassListener, byte[] p7SignedData, int caCode, String ocspAddress, String ocspAdditionalDataJson) throws RemoteException;

    /**
     * One-way, and the only method here that takes an IPassDSVListener instead of the
     * IPassListener used elsewhere.
     */
    void openDSVInputView(IPassDSVListener iPassDSVListener, String authenticateArgsJson, String str2) throws RemoteException;

    /**
     * Synchronous; isNoContent travels as an int, and the optional descriptor follows behind a 1
     * or 0 marker, so fd may be null.
     */
    byte[] p7Sign(String algorithm, byte[] plainData, byte[] signerCert, String extraData, boolean isNoContent, ParcelFileDescriptor fd) throws RemoteException;

    /**
     * digest is an output buffer: the Proxy sends only its length, the service fills a fresh array
     * of that length, and after the call the bytes are copied back into the caller's array. The
     * caller therefore sizes the array in advance.
     */
    byte[] p7Verify(byte[] signedData, ParcelFileDescriptor fd, byte[] digest) throws RemoteException;

    void reissueCertificate(IPassListener iPassListener, String algorithm, String refNumber, String authCode, int caCode, String caAddress, byte[] magicCode) throws RemoteException;

    /**
     * Two-way; the int argument goes out after the token and the reply holds one boolean as an
     * int.
     */
    boolean reset(int i) throws RemoteException;

    void revokeCertificate(IPassListener iPassListener, byte[] certificate, int revokeReason, String caAddress, byte[] magicCode) throws RemoteException;

    boolean setAuthTypeInAuthenticate(String authenticatorType) throws RemoteException;

    /**
     * One-way with two optional descriptors. Each int is written just before its descriptor, and
     * each descriptor sits behind a 1 or 0 marker, giving the wire order int, marker, descriptor,
     * int, marker, descriptor.
     */
    void setDSVData(int i, ParcelFileDescriptor parcelFileDescriptor, int i2, ParcelFileDescriptor parcelFileDescriptor2) throws RemoteException;

    boolean setPreferredAuthenticator(String authenticatorType) throws RemoteException;

    /**
     * Takes and returns an Intent, each optional. In both the request and the reply, a 1 marker
     * precedes a written Intent and a 0 stands for null.
     */
    Intent settingOperation(Intent intent) throws RemoteException;

    byte[] sign(byte[] plainData) throws RemoteException;

    byte[] signEx(byte[] plainData, String authenticateArgsJson) throws RemoteException;

    /**
     * One-way; the optional Intent is written before the listener binder, behind a 1 or 0 marker.
     */
    void signInOperation(Intent intent, IPassListener iPassListener) throws RemoteException;

    void startPassActivity(int activityCode, String authenticatorType, IPassListener iPassListener, byte[] challenge) throws RemoteException;

    /**
     * One-way: int, listener binder and string, in that order.
     */
    void ticketOperation(int opCode, IPassListener iPassListener, String str) throws RemoteException;

    /**
     * Unlike the other void methods, update is sent synchronously. The Proxy waits for the reply
     * and reads its exception header, so an exception the service reports reaches the caller.
     */
    void update(IPassListener iPassListener) throws RemoteException;

    void updateCertificate(IPassListener iPassListener, String algorithm, byte[] certificate, String caAddress, byte[] magicCode) throws RemoteException;

    /**
     * Sends both arrays in order and returns a boolean carried as an int, where any non-zero reply
     * int reads as true.
     */
    boolean verify(byte[] bArr, byte[] bArr2) throws RemoteException;

    /**
     * Server half of the interface. A service subclasses Stub and implements the methods, and the
     * Binder runtime hands each incoming request to onTransact, which decodes it and calls them.
     * Stub also hosts asInterface, which gives clients a typed view of a binder, and the static
     * default-implementation hooks that Proxy consults.
     */
    public static abstract class Stub extends Binder implements IPassService {
        /**
         * Interface token. Every Proxy request starts with it through writeInterfaceToken, each
         * Stub case checks it with enforceInterface before reading anything else, and the Stub
         * returns it in answer to INTERFACE_TRANSACTION. If the two sides hold different tokens,
         * every request is rejected at enforceInterface.
         */
        private static final String DESCRIPTOR = "com.samsung.android.pass.IPassService";
        /**
         * Transaction codes 1 to 48, one per method, forming the wire contract between Proxy and
         * Stub. Both sides must use the same number for the same method. A new method needs an
         * unused code, and renumbering an existing one would send requests to the wrong case in
         * any peer still using the old mapping.
         */
        static final int TRANSACTION_activateLicense = 11;
        static final int TRANSACTION_authenticateOperation = 12;
        static final int TRANSACTION_continuousSign = 36;
        static final int TRANSACTION_decrypt = 18;
        static final int TRANSACTION_deleteCertificate = 31;
        static final int TRANSACTION_discardSignPermission = 35;
        static final int TRANSACTION_discardSignPermissionEx = 41;
        static final int TRANSACTION_enableAuthenticator = 15;
        static final int TRANSACTION_encrypt = 16;
        static final int TRANSACTION_generateChallenge = 10;
        static final int TRANSACTION_getAuthenticator = 43;
        static final int TRANSACTION_getBiometricPromptType = 47;
        static final int TRANSACTION_getCertificates = 30;
        static final int TRANSACTION_getEnabledAuthenticators = 7;
        static final int TRANSACTION_getEnrolledAuthenticators = 44;
        static final int TRANSACTION_getFaceprintManager = 38;
        static final int TRANSACTION_getNonce = 17;
        static final int TRANSACTION_getPassAuthenticate = 48;
        static final int TRANSACTION_getPassVersion = 24;
        static final int TRANSACTION_getRValue = 32;
        static final int TRANSACTION_getRegisteredAuthenticators = 14;
        static final int TRANSACTION_getSCloudSyncService = 46;
        static final int TRANSACTION_getState = 2;
        static final int TRANSACTION_getStringAux = 37;
        static final int TRANSACTION_getSupportedAuthenticators = 6;
        static final int TRANSACTION_hasPassLicense = 5;
        static final int TRANSACTION_initDSV = 40;
        static final int TRANSACTION_initialize = 1;
        static final int TRANSACTION_issueCertificate = 26;
        static final int TRANSACTION_ocspVerify = 23;
        static final int TRANSACTION_openDSVInputView = 39;
        static final int TRANSACTION_p7Sign = 21;
        static final int TRANSACTION_p7Verify = 22;
        static final int TRANSACTION_reissueCertificate = 27;
        static final int TRANSACTION_reset = 25;
        static final int TRANSACTION_revokeCertificate = 28;
        static final int TRANSACTION_setAuthTypeInAuthenticate = 13;
        static final int TRANSACTION_setDSVData = 42;
        static final int TRANSACTION_setPreferredAuthenticator = 8;
        static final int TRANSACTION_settingOperation = 4;
        static final int TRANSACTION_sign = 19;
        static final int TRANSACTION_signEx = 34;
        static final int TRANSACTION_signInOperation = 3;
        static final int TRANSACTION_startPassActivity = 9;
        static final int TRANSACTION_ticketOperation = 33;
        static final int TRANSACTION_update = 45;
        static final int TRANSACTION_updateCertificate = 29;
        static final int TRANSACTION_verify = 20;

        /**
         * Registering this object under DESCRIPTOR makes queryLocalInterface on it return the Stub
         * itself. That is what lets asInterface skip the Proxy when client and service share a
         * process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Gives a typed view of a binder. A null binder yields null. If the binder is a local
         * Stub, the same object is returned and calls run directly without any parceling.
         * Otherwise a new Proxy wraps the binder, so each call on the result becomes a
         * transaction. Every call with a remote binder builds a fresh Proxy.
         */
        public static IPassService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            // The instanceof test covers a local interface registered under this descriptor that
            // does not implement IPassService; such a binder is handled through a Proxy as if it
            // were remote.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IPassService)) {
                return new Proxy(iBinder);
            }
            return (IPassService) queryLocalInterface;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            // A Stub is itself the Binder object, so it hands itself out as the binder that
            // clients and the runtime see.
            return this;
        }

        /**
         * Decodes one request. Each branch first checks the interface token, then reads arguments
         * in the exact order the matching Proxy method wrote them, calls the implementation and,
         * for two-way calls, writes a no-exception header followed by the result. Returning true
         * tells the runtime the code was handled, and codes with no branch go to
         * Binder.onTransact. The branches are split over an if-chain, an outer switch and a nested
         * switch, but each code is matched in one place only.
         */
        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
            // IBinder.INTERFACE_TRANSACTION is the request behind
            // IBinder.getInterfaceDescriptor. It carries no interface token and is answered with
            // the descriptor alone.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                // These locals are shared by several cases and are set up once before dispatch, so
                // their starting values matter. enable stays false unless the flag reads non-zero,
                // intent stays null when the marker is 0, iBinder stays null when a returned
                // interface is null, and digest stays null for a negative length.
                boolean enable = false;
                Intent intent = null;
                IBinder iBinder = null;
                byte[] digest = null;
                // Codes 25 to 29 are tested before the switch. Of these, reset is the only one
                // that writes a reply; the four certificate calls are one-way.
                if (code == TRANSACTION_reset) {
                    // enforceInterface reads and checks the token the Proxy wrote first. It must
                    // run before any argument read, because the arguments start right after the
                    // token.
                    parcel.enforceInterface(DESCRIPTOR);
                    boolean reset = reset(parcel.readInt());
                    parcel2.writeNoException();
                    // Booleans cross as ints: true is written as 1 and false as 0, and the Proxy
                    // treats any non-zero value as true.
                    parcel2.writeInt(reset ? 1 : 0);
                    return true;
                } else if (code == TRANSACTION_issueCertificate) {
                    parcel.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the inline reads consume the
                    // parcel in parameter order: binder, three strings, int, string, array.
                    // Swapping two reads here would hand one value to the service as another. As a
                    // one-way call it writes nothing to the reply.
                    issueCertificate(IPassListener.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.createByteArray());
                    return true;
                } else if (code == TRANSACTION_reissueCertificate) {
                    parcel.enforceInterface(DESCRIPTOR);
                    reissueCertificate(IPassListener.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.createByteArray());
                    return true;
                } else if (code == TRANSACTION_revokeCertificate) {
                    parcel.enforceInterface(DESCRIPTOR);
                    // Reads binder, array, int, string, array, mirroring Proxy.revokeCertificate.
                    // Like the other certificate calls in this chain, it returns without a reply.
                    revokeCertificate(IPassListener.Stub.asInterface(parcel.readStrongBinder()), parcel.createByteArray(), parcel.readInt(), parcel.readString(), parcel.createByteArray());
                    return true;
                } else if (code == TRANSACTION_updateCertificate) {
                    parcel.enforceInterface(DESCRIPTOR);
                    updateCertificate(IPassListener.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.createByteArray(), parcel.readString(), parcel.createByteArray());
                    return true;
                } else if (code != TRANSACTION_getCertificates) {
                    switch (code) {
                        case TRANSACTION_initialize:
                            parcel.enforceInterface(DESCRIPTOR);
                            boolean initialize = initialize();
                            parcel2.writeNoException();
                            parcel2.writeInt(initialize ? 1 : 0);
                            return true;
                        case TRANSACTION_getState:
                            parcel.enforceInterface(DESCRIPTOR);
                            long state = getState();
                            parcel2.writeNoException();
                            parcel2.writeLong(state);
                            return true;
                        case TRANSACTION_signInOperation:
                            parcel.enforceInterface(DESCRIPTOR);
                            // A leading int tells whether an Intent follows: non-zero builds it
                            // with Intent.CREATOR and zero passes null. The marker and Intent are
                            // read before the listener binder because the Proxy writes the Intent
                            // first.
                            signInOperation(parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null, IPassListener.Stub.asInterface(parcel.readStrongBinder()));
                            return true;
                        case TRANSACTION_settingOperation:
                            parcel.enforceInterface(DESCRIPTOR);
                            if (parcel.readInt() != 0) {
                                intent = Intent.CREATOR.createFromParcel(parcel);
                            }
                            Intent settingOperation = settingOperation(intent);
                            parcel2.writeNoException();
                            if (settingOperation != null) {
                                parcel2.writeInt(1);
                                // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE and marks the
                                // Intent as a return value. The 1 written just before it is the
                                // non-null marker the Proxy checks before it reads an Intent.
                                settingOperation.writeToParcel(parcel2, 1);
                            } else {
                                parcel2.writeInt(0);
                            }
                            return true;
                        // Code 5 is TRANSACTION_hasPassLicense written as a literal. It must stay
                        // equal to that constant and to the literal used in Proxy.hasPassLicense.
                        case 5:
                            parcel.enforceInterface(DESCRIPTOR);
                            boolean hasPassLicense = hasPassLicense(parcel.readInt());
                            parcel2.writeNoException();
                            parcel2.writeInt(hasPassLicense ? 1 : 0);
                            return true;
                        case TRANSACTION_getSupportedAuthenticators:
                            parcel.enforceInterface(DESCRIPTOR);
                            List<String> supportedAuthenticators = getSupportedAuthenticators();
                            parcel2.writeNoException();
                            // writeStringList writes -1 for a null list, and createStringArrayList
                            // on the Proxy side turns that back into null, so an empty list and
                            // null stay distinct.
                            parcel2.writeStringList(supportedAuthenticators);
                            return true;
                        case TRANSACTION_getEnabledAuthenticators:
                            parcel.enforceInterface(DESCRIPTOR);
                            List<String> enabledAuthenticators = getEnabledAuthenticators();
                            parcel2.writeNoException();
                            parcel2.writeStringList(enabledAuthenticators);
                            return true;
                        case TRANSACTION_setPreferredAuthenticator:
                            parcel.enforceInterface(DESCRIPTOR);
                            boolean preferredAuthenticator = setPreferredAuthenticator(parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeInt(preferredAuthenticator ? 1 : 0);
                            return true;
                        case TRANSACTION_startPassActivity:
                            parcel.enforceInterface(DESCRIPTOR);
                            // Reads int, string, binder, array, the order Proxy.startPassActivity
                            // writes them. A null listener arrives as a null binder and is passed
                            // on as null.
                            startPassActivity(parcel.readInt(), parcel.readString(), IPassListener.Stub.asInterface(parcel.readStrongBinder()), parcel.createByteArray());
                            return true;
                        case TRANSACTION_generateChallenge:
                            parcel.enforceInterface(DESCRIPTOR);
                            byte[] generateChallenge = generateChallenge();
                            parcel2.writeNoException();
                            // A null result is written as length -1, which the Proxy's
                            // createByteArray reads back as null; an empty array stays empty.
                            parcel2.writeByteArray(generateChallenge);
                            return true;
                        // Code 11 is TRANSACTION_activateLicense as a literal, and it matches the
                        // literal 11 in Proxy.activateLicense.
                        case 11:
                            parcel.enforceInterface(DESCRIPTOR);
                            activateLicense(parcel.readInt(), IPassListener.Stub.asInterface(parcel.readStrongBinder()));
                            return true;
                        case TRANSACTION_authenticateOperation:
                            parcel.enforceInterface(DESCRIPTOR);
                            // Reads int, binder, string, array. The listener binder is wrapped
                            // with IPassListener.Stub.asInterface, which gives null when the
                            // caller sent no listener.
                            authenticateOperation(parcel.readInt(), IPassListener.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.createByteArray());
                            return true;
                        case TRANSACTION_setAuthTypeInAuthenticate:
                            parcel.enforceInterface(DESCRIPTOR);
                            boolean authTypeInAuthenticate = setAuthTypeInAuthenticate(parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeInt(authTypeInAuthenticate ? 1 : 0);
                            return true;
                        case TRANSACTION_getRegisteredAuthenticators:
                            parcel.enforceInterface(DESCRIPTOR);
                            List<String> registeredAuthenticators = getRegisteredAuthenticators();
                            parcel2.writeNoException();
                            parcel2.writeStringList(registeredAuthenticators);
                            return true;
                        case TRANSACTION_enableAuthenticator:
                            parcel.enforceInterface(DESCRIPTOR);
                            // The string is read into a local before the flag because the Proxy
                            // writes the authenticator type first and the boolean second.
                            String name = parcel.readString();
                            // Any non-zero int reads as true; enable stays false otherwise.
                            if (parcel.readInt() != 0) {
                                enable = true;
                            }
                            boolean enableAuthenticator = enableAuthenticator(name, enable);
                            parcel2.writeNoException();
                            parcel2.writeInt(enableAuthenticator ? 1 : 0);
                            return true;
                        case TRANSACTION_encrypt:
                            parcel.enforceInterface(DESCRIPTOR);
                            byte[] encrypt = encrypt(parcel.createByteArray());
                            parcel2.writeNoException();
                            parcel2.writeByteArray(encrypt);
                            return true;
                        case TRANSACTION_getNonce:
                            parcel.enforceInterface(DESCRIPTOR);
                            // The array is read before the string, matching the order
                            // Proxy.getNonce writes them.
                            byte[] nonce = getNonce(parcel.createByteArray(), parcel.readString());
                            parcel2.writeNoException();
                            parcel2.writeByteArray(nonce);
                            return true;
                        case TRANSACTION_decrypt:
                            parcel.enforceInterface(DESCRIPTOR);
                            byte[] decrypt = decrypt(parcel.createByteArray(), parcel.createByteArray(), parcel.readString(), parcel.createByteArray());
                            parcel2.writeNoException();
                            parcel2.writeByteArray(decrypt);
                            return true;
                        case TRANSACTION_sign:
                            parcel.enforceInterface(DESCRIPTOR);
                            byte[] sign = sign(parcel.createByteArray());
                            parcel2.writeNoException();
                            parcel2.writeByteArray(sign);
                            return true;
                        case TRANSACTION_verify:
                            parcel.enforceInterface(DESCRIPTOR);
                            boolean verify = verify(parcel.createByteArray(), parcel.createByteArray());
                            parcel2.writeNoException();
                            parcel2.writeInt(verify ? 1 : 0);
                            return true;
                        case TRANSACTION_p7Sign:
                            parcel.enforceInterface(DESCRIPTOR);
                            // The reads run left to right: string, array, array, string, then the
                            // isNoContent flag as an int, then a marker int and, if that is
                            // non-zero, the descriptor. The two readInt calls read different
                            // fields: the first is the boolean and the second the descriptor
                            // marker.
                            byte[] p7Sign = p7Sign(parcel.readString(), parcel.createByteArray(), parcel.createByteArray(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(parcel) : null);
                            parcel2.writeNoException();
                            parcel2.writeByteArray(p7Sign);
                            return true;
                        case TRANSACTION_p7Verify:
                            parcel.enforceInterface(DESCRIPTOR);
                            byte[] content = parcel.createByteArray();
                            ParcelFileDescriptor descriptor = parcel.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(parcel) : null;
                            // The Proxy never sends the contents of the output array, only its
                            // length. A length of 0 or more allocates a new zero-filled array of
                            // that size for the implementation to fill. A negative length leaves
                            // digest null, and the implementation then receives null. For example, a
                            // 16-byte caller array arrives as 16, the service sees a new byte[16],
                            // and the reply later carries those 16 bytes back.
                            int digestLength = parcel.readInt();
                            if (digestLength >= 0) {
                                digest = new byte[digestLength];
                            }
                            byte[] p7Verify = p7Verify(content, descriptor, digest);
                            parcel2.writeNoException();
                            parcel2.writeByteArray(p7Verify);
                            // The result array is written first and the filled digest second.
                            // Proxy.p7Verify reads them in that order, first with createByteArray
                            // and then with readByteArray into the caller's buffer. A null digest
                            // is written as -1.
                            parcel2.writeByteArray(digest);
                            return true;
                        case TRANSACTION_ocspVerify:
                            parcel.enforceInterface(DESCRIPTOR);
                            // Reads binder, array, int, string, string, the layout
                            // Proxy.ocspVerify writes; as a one-way call it writes no reply.
                            ocspVerify(IPassListener.Stub.asInterface(parcel.readStrongBinder()), parcel.createByteArray(), parcel.readInt(), parcel.readString(), parcel.readString());
                            return true;
                        case TRANSACTION_getPassVersion:
                            parcel.enforceInterface(DESCRIPTOR);
                            int passVersion = getPassVersion();
                            parcel2.writeNoException();
                            parcel2.writeInt(passVersion);
                            return true;
                        // Codes 31 to 48 are dispatched in this nested switch, and anything else
                        // reaches its innermost default.
                        default:
                            switch (code) {
                                case TRANSACTION_deleteCertificate:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    boolean deleteCertificate = deleteCertificate(parcel.createByteArray(), parcel.createByteArray());
                                    parcel2.writeNoException();
                                    parcel2.writeInt(deleteCertificate ? 1 : 0);
                                    return true;
                                case TRANSACTION_getRValue:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    byte[] rValue = getRValue(parcel.createByteArray());
                                    parcel2.writeNoException();
                                    parcel2.writeByteArray(rValue);
                                    return true;
                                case TRANSACTION_ticketOperation:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    ticketOperation(parcel.readInt(), IPassListener.Stub.asInterface(parcel.readStrongBinder()), parcel.readString());
                                    return true;
                                case TRANSACTION_signEx:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    byte[] signEx = signEx(parcel.createByteArray(), parcel.readString());
                                    parcel2.writeNoException();
                                    parcel2.writeByteArray(signEx);
                                    return true;
                                case TRANSACTION_discardSignPermission:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    boolean discardSignPermission = discardSignPermission();
                                    parcel2.writeNoException();
                                    parcel2.writeInt(discardSignPermission ? 1 : 0);
                                    return true;
                                case TRANSACTION_continuousSign:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    byte[] continuousSign = continuousSign(parcel.readString(), parcel.createByteArray(), parcel.createByteArray(), parcel.readString());
                                    parcel2.writeNoException();
                                    parcel2.writeByteArray(continuousSign);
                                    return true;
                                case TRANSACTION_getStringAux:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    String stringAux = getStringAux(parcel.readString());
                                    parcel2.writeNoException();
                                    parcel2.writeString(stringAux);
                                    return true;
                                case TRANSACTION_getFaceprintManager:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    IFaceprintManager faceprintManager = getFaceprintManager();
                                    parcel2.writeNoException();
                                    // An interface result crosses as its binder. When the
                                    // implementation returns null, the shared iBinder stays null
                                    // and a null binder is written, which the Proxy's asInterface
                                    // turns back into null.
                                    if (faceprintManager != null) {
                                        iBinder = faceprintManager.asBinder();
                                    }
                                    parcel2.writeStrongBinder(iBinder);
                                    return true;
                                case TRANSACTION_openDSVInputView:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    openDSVInputView(IPassDSVListener.Stub.asInterface(parcel.readStrongBinder()), parcel.readString(), parcel.readString());
                                    return true;
                                case TRANSACTION_initDSV:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    int initDSV = initDSV();
                                    parcel2.writeNoException();
                                    parcel2.writeInt(initDSV);
                                    return true;
                                case TRANSACTION_discardSignPermissionEx:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    boolean discardSignPermissionEx = discardSignPermissionEx(parcel.readString());
                                    parcel2.writeNoException();
                                    parcel2.writeInt(discardSignPermissionEx ? 1 : 0);
                                    return true;
                                case TRANSACTION_setDSVData:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    // The four reads follow the Proxy's order: int, then a marker
                                    // and optional descriptor, then int, then a marker and
                                    // optional descriptor. Each marker is read inline just before
                                    // its descriptor, so the ternaries consume the parcel in
                                    // sequence.
                                    setDSVData(parcel.readInt(), parcel.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(parcel) : null, parcel.readInt(), parcel.readInt() != 0 ? ParcelFileDescriptor.CREATOR.createFromParcel(parcel) : null);
                                    return true;
                                case TRANSACTION_getAuthenticator:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    IAuthenticator authenticator = getAuthenticator(parcel.readInt());
                                    parcel2.writeNoException();
                                    if (authenticator != null) {
                                        iBinder = authenticator.asBinder();
                                    }
                                    parcel2.writeStrongBinder(iBinder);
                                    return true;
                                case TRANSACTION_getEnrolledAuthenticators:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    List<String> enrolledAuthenticators = getEnrolledAuthenticators();
                                    parcel2.writeNoException();
                                    parcel2.writeStringList(enrolledAuthenticators);
                                    return true;
                                case TRANSACTION_update:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    // update is the only void call that is answered with a reply.
                                    // writeNoException lets the waiting Proxy return normally, and
                                    // no result value follows.
                                    update(IPassListener.Stub.asInterface(parcel.readStrongBinder()));
                                    parcel2.writeNoException();
                                    return true;
                                case TRANSACTION_getSCloudSyncService:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    ISCloudSyncService sCloudSyncService = getSCloudSyncService();
                                    parcel2.writeNoException();
                                    if (sCloudSyncService != null) {
                                        iBinder = sCloudSyncService.asBinder();
                                    }
                                    parcel2.writeStrongBinder(iBinder);
                                    return true;
                                case TRANSACTION_getBiometricPromptType:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    int biometricPromptType = getBiometricPromptType();
                                    parcel2.writeNoException();
                                    parcel2.writeInt(biometricPromptType);
                                    return true;
                                case TRANSACTION_getPassAuthenticate:
                                    parcel.enforceInterface(DESCRIPTOR);
                                    IPassAuthenticate passAuthenticate = getPassAuthenticate();
                                    parcel2.writeNoException();
                                    if (passAuthenticate != null) {
                                        iBinder = passAuthenticate.asBinder();
                                    }
                                    parcel2.writeStrongBinder(iBinder);
                                    return true;
                                default:
                                    // Unknown codes go to Binder.onTransact, which handles the
                                    // framework's reserved codes and otherwise returns false. The
                                    // Proxy treats a false result from transact as the point to
                                    // use the default implementation.
                                    return super.onTransact(code, parcel, parcel2, flags);
                            }
                    }
                } else {
                    // Code 30, getCertificates, is handled outside the switch, and its reply is a
                    // string list.
                    parcel.enforceInterface(DESCRIPTOR);
                    List<String> certificates = getCertificates();
                    parcel2.writeNoException();
                    parcel2.writeStringList(certificates);
                    return true;
                }
            } else {
                // Reply to IBinder.getInterfaceDescriptor: the token string alone, which lets a
                // client check what a binder implements before calling it.
                parcel2.writeString(DESCRIPTOR);
                return true;
            }
        }

        /**
         * Client half, forwarding each call to mRemote as a transaction. Each two-way method
         * obtains a data parcel and a reply parcel, writes the token and arguments, calls transact
         * with flags 0, then reads the exception header and the result. Both parcels are recycled
         * in finally, so they go back to the pool even when a RemoteException or a rethrown
         * service exception leaves the method. One-way methods obtain only the data parcel and
         * pass a null reply.
         */
        private static class Proxy implements IPassService {
            /**
             * Process-wide fallback shared by all Proxy instances, set through Stub.setDefaultImpl
             * and read through Stub.getDefaultImpl. While it is null, a two-way Proxy call reads
             * whatever reply arrived even when transact reported false.
             */
            public static IPassService sDefaultImpl;
            /**
             * Binder of the service, fixed at construction. All transactions go to it, and
             * asBinder returns it.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            /**
             * Answers from the constant without making a transaction.
             */
            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            /**
             * Two-way call with no arguments beyond the token. The reply holds the exception
             * header followed by an int, which is turned into the boolean result.
             */
            @Override // com.samsung.android.pass.IPassService
            public boolean initialize() throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    // result starts false so that only a non-zero reply int reports true.
                    result = false;
                    // When transact reports false and a default implementation is set, the call
                    // goes to that implementation instead and the reply is left unread. Without a
                    // default, the method goes on to read the reply regardless.
                    if (!this.mRemote.transact(TRANSACTION_initialize, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().initialize();
                    }
                    // Must come before the result read. It consumes the header written by
                    // writeNoException and rethrows an exception recorded there instead, so the
                    // int after it is read only on success.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public long getState() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getState, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getState();
                    }
                    reply.readException();
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One-way: FLAG_ONEWAY with a null reply parcel, so the caller does not wait for the
             * service and only the data parcel needs recycling. The Intent goes behind a 1 or 0
             * marker, so a null Intent is allowed.
             */
            @Override // com.samsung.android.pass.IPassService
            public void signInOperation(Intent intent, IPassListener iPassListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(iPassListener != null ? iPassListener.asBinder() : null);
                    // Returns when transact succeeded or no default exists. Only a false result
                    // with a default set reaches the delegation below.
                    if (this.mRemote.transact(TRANSACTION_signInOperation, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().signInOperation(intent, iPassListener);
                } finally {
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public Intent settingOperation(Intent intent) throws RemoteException {
                Intent result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Applies the same fallback rule as the other calls, written with the opposite
                    // test. The reply is read when transact succeeded or no default is set, and
                    // delegation happens only otherwise.
                    if (this.mRemote.transact(TRANSACTION_settingOperation, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            // A non-zero marker means the service returned an Intent, which is
                            // rebuilt here with Intent.CREATOR; zero gives null.
                            result = Intent.CREATOR.createFromParcel(reply);
                        } else {
                            result = null;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().settingOperation(intent);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public boolean hasPassLicense(int i) throws RemoteException {
                boolean z;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    z = false;
                    // Literal 5 must equal TRANSACTION_hasPassLicense, which the Stub matches as
                    // case 5.
                    if (this.mRemote.transact(5, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            z = true;
                        }
                        return z;
                    }
                    return Stub.getDefaultImpl().hasPassLicense(i);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public List<String> getSupportedAuthenticators() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getSupportedAuthenticators, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSupportedAuthenticators();
                    }
                    reply.readException();
                    // createStringArrayList builds a new list from the reply, or returns null when
                    // the service returned null.
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public List<String> getEnabledAuthenticators() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getEnabledAuthenticators, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getEnabledAuthenticators();
                    }
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public boolean setPreferredAuthenticator(String authenticatorType) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(authenticatorType);
                    result = false;
                    if (this.mRemote.transact(TRANSACTION_setPreferredAuthenticator, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().setPreferredAuthenticator(authenticatorType);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One-way; writes int, string, listener binder and array. A null listener is sent as a
             * null binder, which the Stub hands to the implementation as null.
             */
            @Override // com.samsung.android.pass.IPassService
            public void startPassActivity(int activityCode, String authenticatorType, IPassListener iPassListener, byte[] challenge) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(activityCode);
                    data.writeString(authenticatorType);
                    data.writeStrongBinder(iPassListener != null ? iPassListener.asBinder() : null);
                    data.writeByteArray(challenge);
                    if (this.mRemote.transact(TRANSACTION_startPassActivity, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().startPassActivity(activityCode, authenticatorType, iPassListener, challenge);
                } finally {
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public byte[] generateChallenge() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_generateChallenge, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().generateChallenge();
                    }
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public void activateLicense(int i, IPassListener iPassListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    data.writeStrongBinder(iPassListener != null ? iPassListener.asBinder() : null);
                    // The literals stand for TRANSACTION_activateLicense (11) and
                    // IBinder.FLAG_ONEWAY (1), making this call one-way like the other listener
                    // calls.
                    if (this.mRemote.transact(11, data, null, 1) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().activateLicense(i, iPassListener);
                } finally {
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public void authenticateOperation(int opCode, IPassListener iPassListener, String authenticateArgsJson, byte[] challenge) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(opCode);
                    data.writeStrongBinder(iPassListener != null ? iPassListener.asBinder() : null);
                    data.writeString(authenticateArgsJson);
                    data.writeByteArray(challenge);
                    if (this.mRemote.transact(TRANSACTION_authenticateOperation, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().authenticateOperation(opCode, iPassListener, authenticateArgsJson, challenge);
                } finally {
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public boolean setAuthTypeInAuthenticate(String authenticatorType) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(authenticatorType);
                    result = false;
                    if (this.mRemote.transact(TRANSACTION_setAuthTypeInAuthenticate, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().setAuthTypeInAuthenticate(authenticatorType);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public List<String> getRegisteredAuthenticators() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getRegisteredAuthenticators, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getRegisteredAuthenticators();
                    }
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public boolean enableAuthenticator(String authenticatorType, boolean enable) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(authenticatorType);
                    result = false;
                    // The boolean goes after the string as 1 or 0, the order the Stub reads them.
                    // result is only a local and never reaches the parcel.
                    data.writeInt(enable ? 1 : 0);
                    if (this.mRemote.transact(TRANSACTION_enableAuthenticator, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().enableAuthenticator(authenticatorType, enable);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public byte[] encrypt(byte[] plainText) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(plainText);
                    if (!this.mRemote.transact(TRANSACTION_encrypt, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().encrypt(plainText);
                    }
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public byte[] getNonce(byte[] userIndex, String authenticatorType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(userIndex);
                    data.writeString(authenticatorType);
                    // If the call is redirected, the default implementation receives the caller's
                    // own arguments rather than parceled copies.
                    if (!this.mRemote.transact(TRANSACTION_getNonce, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getNonce(userIndex, authenticatorType);
                    }
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public byte[] decrypt(byte[] encMessage, byte[] nonce, String verificationMethod, byte[] extraData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(encMessage);
                    data.writeByteArray(nonce);
                    data.writeString(verificationMethod);
                    data.writeByteArray(extraData);
                    if (!this.mRemote.transact(TRANSACTION_decrypt, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().decrypt(encMessage, nonce, verificationMethod, extraData);
                    }
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public byte[] sign(byte[] plainData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(plainData);
                    if (!this.mRemote.transact(TRANSACTION_sign, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().sign(plainData);
                    }
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public boolean verify(byte[] bArr, byte[] bArr2) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(bArr);
                    data.writeByteArray(bArr2);
                    result = false;
                    if (this.mRemote.transact(TRANSACTION_verify, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().verify(bArr, bArr2);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public byte[] p7Sign(String algorithm, byte[] plainData, byte[] signerCert, String extraData, boolean isNoContent, ParcelFileDescriptor fd) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(algorithm);
                    data.writeByteArray(plainData);
                    data.writeByteArray(signerCert);
                    data.writeString(extraData);
                    data.writeInt(isNoContent ? 1 : 0);
                    // The descriptor is optional: 1 followed by the descriptor, or 0 alone.
                    // writeToParcel with flags 0 leaves the caller's descriptor open, so closing
                    // it stays the caller's job.
                    if (fd != null) {
                        data.writeInt(1);
                        fd.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The result comes back as a byte array; a null from the service arrives as
                    // null.
                    if (!this.mRemote.transact(TRANSACTION_p7Sign, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().p7Sign(algorithm, plainData, signerCert, extraData, isNoContent, fd);
                    }
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public byte[] p7Verify(byte[] signedData, ParcelFileDescriptor fd, byte[] digest) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(signedData);
                    if (fd != null) {
                        data.writeInt(1);
                        fd.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Only the length goes out: -1 for null, otherwise digest.length. Whatever
                    // digest holds now is not sent. The Stub allocates a fresh array of this length
                    // for the service to fill.
                    if (digest == null) {
                        data.writeInt(-1);
                    } else {
                        data.writeInt(digest.length);
                    }
                    if (!this.mRemote.transact(TRANSACTION_p7Verify, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // On the default-implementation path, the caller's own digest array goes
                        // straight to that implementation instead of being filled through the
                        // reply copy below.
                        return Stub.getDefaultImpl().p7Verify(signedData, fd, digest);
                    }
                    reply.readException();
                    byte[] result = reply.createByteArray();
                    // readByteArray copies into the caller's existing array rather than creating a
                    // new one. It needs the incoming length to equal digest.length. The Stub
                    // allocates exactly the length sent above, so the two agree.
                    reply.readByteArray(digest);
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public void ocspVerify(IPassListener iPassListener, byte[] p7SignedData, int caCode, String ocspAddress, String ocspAdditionalDataJson) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(iPassListener != null ? iPassListener.asBinder() : null);
                    data.writeByteArray(p7SignedData);
                    data.writeInt(caCode);
                    data.writeString(ocspAddress);
                    data.writeString(ocspAdditionalDataJson);
                    if (this.mRemote.transact(TRANSACTION_ocspVerify, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().ocspVerify(iPassListener, p7SignedData, caCode, ocspAddress, ocspAdditionalDataJson);
                } finally {
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public int getPassVersion() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getPassVersion, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPassVersion();
                    }
                    reply.readException();
                    // The int after the exception header is returned unchanged, with no mapping on
                    // the client side.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public boolean reset(int i) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    result = false;
                    // Follows the same boolean pattern as initialize, with one int argument
                    // written after the token.
                    if (this.mRemote.transact(TRANSACTION_reset, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().reset(i);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One-way: writes listener binder, algorithm, refNumber, authCode, caCode, caAddress
             * and magicCode, the sequence Stub case 26 reads. The caller gets no result, and a
             * null magicCode crosses as a null array.
             */
            @Override // com.samsung.android.pass.IPassService
            public void issueCertificate(IPassListener iPassListener, String algorithm, String refNumber, String authCode, int caCode, String caAddress, byte[] magicCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(iPassListener != null ? iPassListener.asBinder() : null);
                    data.writeString(algorithm);
                    data.writeString(refNumber);
                    data.writeString(authCode);
                    data.writeInt(caCode);
                    data.writeString(caAddress);
                    data.writeByteArray(magicCode);
                    if (this.mRemote.transact(TRANSACTION_issueCertificate, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().issueCertificate(iPassListener, algorithm, refNumber, authCode, caCode, caAddress, magicCode);
                } finally {
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public void reissueCertificate(IPassListener iPassListener, String algorithm, String refNumber, String authCode, int caCode, String caAddress, byte[] magicCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(iPassListener != null ? iPassListener.asBinder() : null);
                    data.writeString(algorithm);
                    data.writeString(refNumber);
                    data.writeString(authCode);
                    data.writeInt(caCode);
                    data.writeString(caAddress);
                    data.writeByteArray(magicCode);
                    if (this.mRemote.transact(TRANSACTION_reissueCertificate, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().reissueCertificate(iPassListener, algorithm, refNumber, authCode, caCode, caAddress, magicCode);
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way: binder, certificate bytes, reason int, address string and magicCode bytes,
             * read back by Stub case 28 in the same order.
             */
            @Override // com.samsung.android.pass.IPassService
            public void revokeCertificate(IPassListener iPassListener, byte[] certificate, int revokeReason, String caAddress, byte[] magicCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(iPassListener != null ? iPassListener.asBinder() : null);
                    data.writeByteArray(certificate);
                    data.writeInt(revokeReason);
                    data.writeString(caAddress);
                    data.writeByteArray(magicCode);
                    if (this.mRemote.transact(TRANSACTION_revokeCertificate, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().revokeCertificate(iPassListener, certificate, revokeReason, caAddress, magicCode);
                } finally {
                    data.recycle();
                }
            }

            /**
             * One-way: binder, algorithm, certificate, caAddress and magicCode, read back by Stub
             * case 29 in the same order.
             */
            @Override // com.samsung.android.pass.IPassService
            public void updateCertificate(IPassListener iPassListener, String algorithm, byte[] certificate, String caAddress, byte[] magicCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(iPassListener != null ? iPassListener.asBinder() : null);
                    data.writeString(algorithm);
                    data.writeByteArray(certificate);
                    data.writeString(caAddress);
                    data.writeByteArray(magicCode);
                    if (this.mRemote.transact(TRANSACTION_updateCertificate, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().updateCertificate(iPassListener, algorithm, certificate, caAddress, magicCode);
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way; the string list comes from createStringArrayList and is null when the
             * service returned null.
             */
            @Override // com.samsung.android.pass.IPassService
            public List<String> getCertificates() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getCertificates, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getCertificates();
                    }
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Writes certificate before publicKeyHash, and the Stub reads two arrays in that
             * order. Swapping the arguments here would swap them for the service as well.
             */
            @Override // com.samsung.android.pass.IPassService
            public boolean deleteCertificate(byte[] certificate, byte[] publicKeyHash) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(certificate);
                    data.writeByteArray(publicKeyHash);
                    result = false;
                    if (this.mRemote.transact(TRANSACTION_deleteCertificate, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().deleteCertificate(certificate, publicKeyHash);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public byte[] getRValue(byte[] certificate) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(certificate);
                    if (!this.mRemote.transact(TRANSACTION_getRValue, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getRValue(certificate);
                    }
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One-way: int, listener binder and string. The string may be null, and readString on
             * the Stub side returns it as null.
             */
            @Override // com.samsung.android.pass.IPassService
            public void ticketOperation(int opCode, IPassListener iPassListener, String str) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(opCode);
                    data.writeStrongBinder(iPassListener != null ? iPassListener.asBinder() : null);
                    data.writeString(str);
                    if (this.mRemote.transact(TRANSACTION_ticketOperation, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().ticketOperation(opCode, iPassListener, str);
                } finally {
                    data.recycle();
                }
            }

            /**
             * Synchronous; the array goes before the JSON string, and the signed result comes back
             * as a byte array or null.
             */
            @Override // com.samsung.android.pass.IPassService
            public byte[] signEx(byte[] plainData, String authenticateArgsJson) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeByteArray(plainData);
                    data.writeString(authenticateArgsJson);
                    if (!this.mRemote.transact(TRANSACTION_signEx, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().signEx(plainData, authenticateArgsJson);
                    }
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public boolean discardSignPermission() throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    result = false;
                    if (this.mRemote.transact(TRANSACTION_discardSignPermission, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().discardSignPermission();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Synchronous; writes string, array, array, string, the order Stub case 36 reads them.
             */
            @Override // com.samsung.android.pass.IPassService
            public byte[] continuousSign(String algorithm, byte[] plainData, byte[] certificate, String authenticateArgsJson) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(algorithm);
                    data.writeByteArray(plainData);
                    data.writeByteArray(certificate);
                    data.writeString(authenticateArgsJson);
                    if (!this.mRemote.transact(TRANSACTION_continuousSign, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().continuousSign(algorithm, plainData, certificate, authenticateArgsJson);
                    }
                    reply.readException();
                    return reply.createByteArray();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The reply holds one string after the header, and readString gives null when the
             * service wrote null.
             */
            @Override // com.samsung.android.pass.IPassService
            public String getStringAux(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(key);
                    if (!this.mRemote.transact(TRANSACTION_getStringAux, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getStringAux(key);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * The reply carries a binder, which IFaceprintManager.Stub.asInterface wraps. A null
             * binder gives null, and a binder from the caller's own process comes back as the
             * local object.
             */
            @Override // com.samsung.android.pass.IPassService
            public IFaceprintManager getFaceprintManager() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getFaceprintManager, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getFaceprintManager();
                    }
                    reply.readException();
                    return IFaceprintManager.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One-way; the IPassDSVListener is written as its binder, followed by the two strings.
             */
            @Override // com.samsung.android.pass.IPassService
            public void openDSVInputView(IPassDSVListener iPassDSVListener, String authenticateArgsJson, String str2) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(iPassDSVListener != null ? iPassDSVListener.asBinder() : null);
                    data.writeString(authenticateArgsJson);
                    data.writeString(str2);
                    if (this.mRemote.transact(TRANSACTION_openDSVInputView, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().openDSVInputView(iPassDSVListener, authenticateArgsJson, str2);
                } finally {
                    data.recycle();
                }
            }

            /**
             * Two-way with no arguments; the int after the header is returned as is.
             */
            @Override // com.samsung.android.pass.IPassService
            public int initDSV() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_initDSV, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().initDSV();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public boolean discardSignPermissionEx(String authenticateArgsJson) throws RemoteException {
                boolean result;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeString(authenticateArgsJson);
                    result = false;
                    if (this.mRemote.transact(TRANSACTION_discardSignPermissionEx, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                        if (reply.readInt() != 0) {
                            result = true;
                        }
                        return result;
                    }
                    return Stub.getDefaultImpl().discardSignPermissionEx(authenticateArgsJson);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * One-way. Both descriptors are written with flags 0, so the caller's descriptors stay
             * open and remain the caller's to close after the call.
             */
            @Override // com.samsung.android.pass.IPassService
            public void setDSVData(int i, ParcelFileDescriptor parcelFileDescriptor, int i2, ParcelFileDescriptor parcelFileDescriptor2) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(i);
                    if (parcelFileDescriptor != null) {
                        data.writeInt(1);
                        parcelFileDescriptor.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(i2);
                    if (parcelFileDescriptor2 != null) {
                        data.writeInt(1);
                        parcelFileDescriptor2.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (this.mRemote.transact(TRANSACTION_setDSVData, data, null, IBinder.FLAG_ONEWAY) || Stub.getDefaultImpl() == null) {
                        return;
                    }
                    Stub.getDefaultImpl().setDSVData(i, parcelFileDescriptor, i2, parcelFileDescriptor2);
                } finally {
                    data.recycle();
                }
            }

            /**
             * Sends the int type and wraps the returned binder with
             * IAuthenticator.Stub.asInterface, so a null binder becomes null.
             */
            @Override // com.samsung.android.pass.IPassService
            public IAuthenticator getAuthenticator(int authenticatorType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeInt(authenticatorType);
                    if (!this.mRemote.transact(TRANSACTION_getAuthenticator, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAuthenticator(authenticatorType);
                    }
                    reply.readException();
                    return IAuthenticator.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.samsung.android.pass.IPassService
            public List<String> getEnrolledAuthenticators() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getEnrolledAuthenticators, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getEnrolledAuthenticators();
                    }
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way even though it returns nothing. A reply parcel is obtained and readException
             * is called, so the caller waits for the service and sees any exception recorded on
             * the service side; there is no result to read.
             */
            @Override // com.samsung.android.pass.IPassService
            public void update(IPassListener iPassListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    data.writeStrongBinder(iPassListener != null ? iPassListener.asBinder() : null);
                    // Reads the reply when transact succeeded or no default is set; otherwise the
                    // default implementation runs instead.
                    if (this.mRemote.transact(TRANSACTION_update, data, reply, 0) || Stub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        Stub.getDefaultImpl().update(iPassListener);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same binder-result pattern as getFaceprintManager, wrapping with
             * ISCloudSyncService.Stub.asInterface.
             */
            @Override // com.samsung.android.pass.IPassService
            public ISCloudSyncService getSCloudSyncService() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getSCloudSyncService, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getSCloudSyncService();
                    }
                    reply.readException();
                    return ISCloudSyncService.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Two-way; returns the int the service wrote.
             */
            @Override // com.samsung.android.pass.IPassService
            public int getBiometricPromptType() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getBiometricPromptType, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getBiometricPromptType();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Same binder-result pattern as getAuthenticator, wrapping with
             * IPassAuthenticate.Stub.asInterface; null stays null.
             */
            @Override // com.samsung.android.pass.IPassService
            public IPassAuthenticate getPassAuthenticate() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (!this.mRemote.transact(TRANSACTION_getPassAuthenticate, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getPassAuthenticate();
                    }
                    reply.readException();
                    return IPassAuthenticate.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        /**
         * Installs the fallback once. It returns false and changes nothing if a fallback is
         * already set or the argument is null, so this code offers no way to replace or clear it.
         */
        public static boolean setDefaultImpl(IPassService iPassService) {
            if (Proxy.sDefaultImpl != null || iPassService == null) {
                return false;
            }
            Proxy.sDefaultImpl = iPassService;
            return true;
        }

        /**
         * Returns the fallback, or null until setDefaultImpl succeeds. Proxy methods call it
         * twice, once to test it and once to use it.
         */
        public static IPassService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }
    }

    /**
     * Implementation whose methods do nothing: void methods return at once, object results are
     * null, booleans are false and numbers are 0. It can be passed to Stub.setDefaultImpl, so that
     * Proxy calls redirected after a false transact get these neutral answers.
     */
    public static class Default implements IPassService {
        @Override // com.samsung.android.pass.IPassService
        public void activateLicense(int i, IPassListener iPassListener) throws RemoteException {
        }

        /**
         * Returns null because a Default is not backed by a binder, so it cannot be sent across
         * processes as this interface.
         */
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public void authenticateOperation(int opCode, IPassListener iPassListener, String authenticateArgsJson, byte[] challenge) throws RemoteException {
        }

        @Override // com.samsung.android.pass.IPassService
        public byte[] continuousSign(String algorithm, byte[] plainData, byte[] certificate, String authenticateArgsJson) throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public byte[] decrypt(byte[] encMessage, byte[] nonce, String verificationMethod, byte[] extraData) throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public boolean deleteCertificate(byte[] certificate, byte[] publicKeyHash) throws RemoteException {
            return false;
        }

        @Override // com.samsung.android.pass.IPassService
        public boolean discardSignPermission() throws RemoteException {
            return false;
        }

        @Override // com.samsung.android.pass.IPassService
        public boolean discardSignPermissionEx(String authenticateArgsJson) throws RemoteException {
            return false;
        }

        @Override // com.samsung.android.pass.IPassService
        public boolean enableAuthenticator(String authenticatorType, boolean enable) throws RemoteException {
            return false;
        }

        @Override // com.samsung.android.pass.IPassService
        public byte[] encrypt(byte[] plainText) throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public byte[] generateChallenge() throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public IAuthenticator getAuthenticator(int authenticatorType) throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public int getBiometricPromptType() throws RemoteException {
            return 0;
        }

        @Override // com.samsung.android.pass.IPassService
        public List<String> getCertificates() throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public List<String> getEnabledAuthenticators() throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public List<String> getEnrolledAuthenticators() throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public IFaceprintManager getFaceprintManager() throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public byte[] getNonce(byte[] userIndex, String authenticatorType) throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public IPassAuthenticate getPassAuthenticate() throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public int getPassVersion() throws RemoteException {
            return 0;
        }

        @Override // com.samsung.android.pass.IPassService
        public byte[] getRValue(byte[] certificate) throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public List<String> getRegisteredAuthenticators() throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public ISCloudSyncService getSCloudSyncService() throws RemoteException {
            return null;
        }

        /**
         * 0L rather than 0 because the result type is long.
         */
        @Override // com.samsung.android.pass.IPassService
        public long getState() throws RemoteException {
            return 0L;
        }

        @Override // com.samsung.android.pass.IPassService
        public String getStringAux(String key) throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public List<String> getSupportedAuthenticators() throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public boolean hasPassLicense(int i) throws RemoteException {
            return false;
        }

        @Override // com.samsung.android.pass.IPassService
        public int initDSV() throws RemoteException {
            return 0;
        }

        @Override // com.samsung.android.pass.IPassService
        public boolean initialize() throws RemoteException {
            return false;
        }

        @Override // com.samsung.android.pass.IPassService
        public void issueCertificate(IPassListener iPassListener, String algorithm, String refNumber, String authCode, int caCode, String caAddress, byte[] magicCode) throws RemoteException {
        }

        @Override // com.samsung.android.pass.IPassService
        public void ocspVerify(IPassListener iPassListener, byte[] p7SignedData, int caCode, String ocspAddress, String ocspAdditionalDataJson) throws RemoteException {
        }

        @Override // com.samsung.android.pass.IPassService
        public void openDSVInputView(IPassDSVListener iPassDSVListener, String authenticateArgsJson, String str2) throws RemoteException {
        }

        @Override // com.samsung.android.pass.IPassService
        public byte[] p7Sign(String algorithm, byte[] plainData, byte[] signerCert, String extraData, boolean isNoContent, ParcelFileDescriptor fd) throws RemoteException {
            return null;
        }

        /**
         * Returns null and leaves the caller's digest array as it was.
         */
        @Override // com.samsung.android.pass.IPassService
        public byte[] p7Verify(byte[] signedData, ParcelFileDescriptor fd, byte[] digest) throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public void reissueCertificate(IPassListener iPassListener, String algorithm, String refNumber, String authCode, int caCode, String caAddress, byte[] magicCode) throws RemoteException {
        }

        @Override // com.samsung.android.pass.IPassService
        public boolean reset(int i) throws RemoteException {
            return false;
        }

        @Override // com.samsung.android.pass.IPassService
        public void revokeCertificate(IPassListener iPassListener, byte[] certificate, int revokeReason, String caAddress, byte[] magicCode) throws RemoteException {
        }

        @Override // com.samsung.android.pass.IPassService
        public boolean setAuthTypeInAuthenticate(String authenticatorType) throws RemoteException {
            return false;
        }

        @Override // com.samsung.android.pass.IPassService
        public void setDSVData(int i, ParcelFileDescriptor parcelFileDescriptor, int i2, ParcelFileDescriptor parcelFileDescriptor2) throws RemoteException {
        }

        @Override // com.samsung.android.pass.IPassService
        public boolean setPreferredAuthenticator(String authenticatorType) throws RemoteException {
            return false;
        }

        @Override // com.samsung.android.pass.IPassService
        public Intent settingOperation(Intent intent) throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public byte[] sign(byte[] plainData) throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public byte[] signEx(byte[] plainData, String authenticateArgsJson) throws RemoteException {
            return null;
        }

        @Override // com.samsung.android.pass.IPassService
        public void signInOperation(Intent intent, IPassListener iPassListener) throws RemoteException {
        }

        @Override // com.samsung.android.pass.IPassService
        public void startPassActivity(int activityCode, String authenticatorType, IPassListener iPassListener, byte[] challenge) throws RemoteException {
        }

        @Override // com.samsung.android.pass.IPassService
        public void ticketOperation(int opCode, IPassListener iPassListener, String str) throws RemoteException {
        }

        /**
         * Does nothing, so with Default installed as the fallback, a redirected update call simply
         * returns.
         */
        @Override // com.samsung.android.pass.IPassService
        public void update(IPassListener iPassListener) throws RemoteException {
        }

        @Override // com.samsung.android.pass.IPassService
        public void updateCertificate(IPassListener iPassListener, String algorithm, byte[] certificate, String caAddress, byte[] magicCode) throws RemoteException {
        }

        /**
         * Returns false, matching every other boolean method in Default.
         */
        @Override // com.samsung.android.pass.IPassService
        public boolean verify(byte[] bArr, byte[] bArr2) throws RemoteException {
            return false;
        }
    }
}

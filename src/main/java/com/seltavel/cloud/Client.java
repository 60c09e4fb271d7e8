/*
 * Runs an Android client for a cloud certificate service: it opens or restores a device session,
 * walks a new user through delegate prompts, conditions-of-use agreement and phone-number proof,
 * and then lists, imports, fetches, exports, re-PINs, deletes and unlocks certificates. Most
 * public operations start with a private connect, which hands a Session to a step callback that
 * chains request builders reporting through success and error consumers. Certificate records are
 * mirrored in a local cache that successful operations update and that auto-connect sessions fall
 * back on after an IOException. Caller callbacks are posted to the main looper, and init must run
 * before anything else.
 */
package com.seltavel.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.seltavel.cloud.core.Cloud;
import com.seltavel.cloud.core.Cloud.ExportKey;
import com.seltavel.cloud.models.AutoConnectDevice;
import com.seltavel.cloud.models.Certificate;
import com.seltavel.cloud.models.CertificateHistory;
import com.seltavel.cloud.models.CertificateHistoryRequest;
import com.seltavel.cloud.models.CertificateHistoryResult;
import com.seltavel.cloud.models.CertificateInfo;
import com.seltavel.cloud.models.ChangePinCertificate;
import com.seltavel.cloud.models.ChangePinPhase1Request;
import com.seltavel.cloud.models.ChangePinPhase1Result;
import com.seltavel.cloud.models.ChangePinRequest;
import com.seltavel.cloud.models.ChangePinResult;
import com.seltavel.cloud.models.ConditionsOfUseAgreeRequest;
import com.seltavel.cloud.models.ConnectRequest;
import com.seltavel.cloud.models.ConnectResult;
import com.seltavel.cloud.models.ConnectionHistoryRequest;
import com.seltavel.cloud.models.ConnectionHistoryResult;
import com.seltavel.cloud.models.DeleteAccountRequest;
import com.seltavel.cloud.models.DeleteAutoConnectDeviceRequest;
import com.seltavel.cloud.models.DeleteCertificateRequest;
import com.seltavel.cloud.models.ExportedCertificate;
import com.seltavel.cloud.models.ExtraPhoneNumberProofRequest;
import com.seltavel.cloud.models.ExtraPhoneNumberProofStatusRequest;
import com.seltavel.cloud.models.ExtraPhoneNumberProofV2Request;
import com.seltavel.cloud.models.ExtraPhoneNumberProofV2StatusRequest;
import com.seltavel.cloud.models.FetchUserInfoRequest;
import com.seltavel.cloud.models.FetchUserInfoResult;
import com.seltavel.cloud.models.GetAutoConnectDevicesRequest;
import com.seltavel.cloud.models.GetAutoConnectDevicesResult;
import com.seltavel.cloud.models.GetCertificateListRequest;
import com.seltavel.cloud.models.GetCertificateListResult;
import com.seltavel.cloud.models.GetCertificatePhase1Request;
import com.seltavel.cloud.models.GetCertificatePhase1Result;
import com.seltavel.cloud.models.GetCertificateRequest;
import com.seltavel.cloud.models.GetCertificateResult;
import com.seltavel.cloud.models.PhoneNumberProofRequest;
import com.seltavel.cloud.models.PhoneNumberProofResult;
import com.seltavel.cloud.models.PhoneNumberProofStatusRequest;
import com.seltavel.cloud.models.PhoneNumberProofV2Request;
import com.seltavel.cloud.models.PhoneNumberProofV2Result;
import com.seltavel.cloud.models.PhoneNumberProofV2StatusRequest;
import com.seltavel.cloud.models.PinValidation;
import com.seltavel.cloud.models.RawCertificate;
import com.seltavel.cloud.models.RegisterCertificatePhase1Request;
import com.seltavel.cloud.models.RegisterCertificatePhase1Result;
import com.seltavel.cloud.models.RegisterCertificateRequest;
import com.seltavel.cloud.models.RegisterCertificateResult;
import com.seltavel.cloud.models.RegisterDeviceRequest;
import com.seltavel.cloud.models.RegisterDeviceResult;
import com.seltavel.cloud.models.RegisterPinValidationRequest;
import com.seltavel.cloud.models.RegisterPinValidationResult;
import com.seltavel.cloud.models.RegisterUserRequest;
import com.seltavel.cloud.models.RegisterUserResult;
import com.seltavel.cloud.models.Result;
import com.seltavel.cloud.models.UnlockCertificateRequest;
import com.seltavel.cloud.models.UserHistory;
import com.seltavel.cloud.models.UserHistoryRequest;
import com.seltavel.cloud.models.UserHistoryResult;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.json.JSONException;

/**
 * Holds only three pieces of per-instance state (delegate, proof method, extra connection info);
 * sessions, cached certificates, configuration and stored preferences are all reached through
 * static accessors of other classes, so two Client instances share them.
 */
public class Client {
    /**
     * Weak so that the client does not keep the delegate alive; the caller must hold its own
     * strong reference, otherwise every prompt that needs the delegate is silently skipped once it
     * is collected.
     */
    private WeakReference<Delegate> delegateRef = new WeakReference<>(null);
    /**
     * Stays null until init copies the configured value, unless setPhoneNumberProofMethod ran
     * earlier; Mobile selects the V2 proof requests and any other value, null included, selects
     * V1.
     */
    private PhoneNumberProofMethod phoneNumberProofMethod = null;
    /**
     * Sent as extraInfo in each ConnectRequest built here; starts empty and is replaced by
     * setExtraConnectionInfo.
     */
    private String extraConnectionInfo = "";

    /**
     * Must be called before any other method, because connect and the cache code read Config,
     * SecuredSharedPreferences and key material that are set up here; returns this for chaining.
     */
    public Client init(Context context) throws InvalidLicenseException {
        KeyPair.init(context);
        SecureKey.init();
        // The license check sits between Config.init and the preferences setup, so on
        // InvalidLicenseException the secured preferences are left uninitialised and the proof
        // method is not copied.
        if (!Config.init(context).hasValidLicense()) {
            throw new InvalidLicenseException();
        }
        SecuredSharedPreferences.init(context);
        // Only fills the field when it is unset, so a method chosen with setPhoneNumberProofMethod
        // before init wins over the configuration value.
        if (phoneNumberProofMethod == null) {
            phoneNumberProofMethod = Config.getInstance().phoneNumberProofMethod;
        }
        return this;
    }

    /**
     * Replaces the weak reference; passing null makes every later delegate prompt a no-op.
     */
    public Client setDelegate(Delegate delegate) {
        delegateRef = new WeakReference<>(delegate);
        return this;
    }

    /**
     * Fetches the certificate list for the connected user (signup allowed) and reconciles the
     * cache against it; the Boolean passed to completion is false for a server answer and true
     * only when the list was rebuilt from cached entries after a network failure.
     */
    public void getCertificateListInfo(BiConsumer<CertificateInfo[], Boolean> completion, Consumer<Exception> onError) {
        BiConsumer<Session, GetCertificateListResult> resultListener = (session, result) -> {
            // Cache reconciliation only drops entries; new certificates are not added here, they
            // enter the cache when their keys are fetched, imported or re-PINed.
            if (session.cacheEnabled()) {
                CachedCertificate.get(certificateMap -> {
                    boolean changed = false;
                    // Collects every server id so that the second pass can find cached entries the
                    // server no longer lists.
                    Set<String> idSet = new HashSet<>(result.getCertificates().length);
                    for (CertificateInfo info : result.getCertificates()) {
                        CachedCertificate cache = certificateMap.get(info.getId());
                        if (cache != null) {
                            // An entry whose updatedAt differs from the server's is discarded
                            // rather than refreshed, because this response carries no key material
                            // to rebuild it with; entries with equal timestamps are kept
                            // untouched.
                            if (!cache.getUpdatedAt().equals(info.getUpdatedAt())) {
                                certificateMap.remove(info.getId());
                                changed = true;
                            }
                        }
                        idSet.add(info.getId());
                    }
                    // Second pass: any cached id missing from the server list is removed. For
                    // example, server ids {a, b} and cache {a, c} leave only a (if its timestamp
                    // matches).
                    for (CachedCertificate cache : certificateMap.values()) {
                        if (!idSet.contains(cache.getId())) {
                            certificateMap.remove(cache.getId());
                            changed = true;
                        }
                    }
                    // Returning whether anything was removed lets CachedCertificate.get know if
                    // the map differs from what it handed in.
                    return changed;
                });
            }
            // The server list is delivered even when the cache is disabled; the flag is false
            // because this is live data.
            runOnUiThread(() -> completion.accept(result.getCertificates(), false));
        };
        // Also used as connect's error handler, where session may be null (anonymous flow), so the
        // offline fallback is reachable only for an existing auto-connect session and an
        // IOException or subclass.
        BiConsumer<Session, Exception> errorListener = (session, error) -> {
            Ref<CertificateInfo[]> certs = new Ref<>(new CertificateInfo[0]);
            // isAssignableFrom on the runtime class matches IOException and every subclass of it,
            // so API-level errors such as CloudAPIException never trigger the fallback unless they
            // extend IOException.
            if (session != null && session.isAutoConnect() && IOException.class.isAssignableFrom(error.getClass())) {
                // Lambdas cannot assign locals, so the filtered array is carried out in a Ref;
                // only entries with a stored seed qualify, and entries whose certificate bytes
                // fail to parse are dropped instead of failing the whole list.
                CachedCertificate.get(certificateMap -> { certs.set(certificateMap.values().stream()
                        .filter(x -> x.getSeed() != null)
                        .map(x -> {
                            try {
                                return Optional.of(CertificateInfo.from(x.getCertificate(), x.getId()));
                            } catch (Exception e) {
                                return Optional.empty();
                            }
                        })
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .toArray(CertificateInfo[]::new)); });
                // Unlike the key-fetching methods, any non-empty subset counts as success here;
                // with no usable cached entry the original network error is reported.
                if (certs.get().length > 0) {
                    runOnUiThread(() -> completion.accept(certs.get(), true));
                    return;
                }
            }
            runOnUiThread(() -> onError.accept(error));
        };
        // allowSignup is true, so a user without a session is led through the registration flow
        // before the list is requested.
        connect(true, true, session -> GetCertificateListRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).build().call(result -> resultListener.accept(session, result), error -> errorListener.accept(session, error)), errorListener);
    }

    /**
     * Validates the new PIN locally, parses the certificate, asks the server for a seed and id
     * (phase 1), re-encrypts the supplied private key (and optional key-management key) under
     * secret, PIN and seed, then registers the result and caches it.
     */
    public void importCertificate(byte[] certificate, byte[] key, byte[] kmCertificate, byte[] kmKey, String secret, String pin, Runnable completion, Consumer<Exception> onError) {
        Consumer<Exception> uiOnError = uiThreadOnError(onError);
        // isValidPin signals a rejected PIN by throwing InvalidPinException, so the boolean result
        // is ignored and the exception is forwarded on the main thread before any network call.
        try {
            isValidPin(pin.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            uiOnError.accept(e);
            return;
        }
        CertificateInfo certInfo;
        // A certificate that CertificateInfo cannot parse is reported before connecting; the
        // parsed subject, issuer, serial, object id and validity dates are reused for the
        // Certificate built later.
        try {
            certInfo = CertificateInfo.from(certificate);
        } catch (Exception e) {
            uiOnError.accept(e);
            return;
        }
        // Final step once the server accepted the certificate: the cache entry stores the
        // already-encrypted key, and the seed is kept only in full cache mode, which is what the
        // offline fallbacks require.
        RegisterCertificateListener completionListener = (session, newCertificate, result) -> {
            if (session.cacheEnabled()) {
                CachedCertificate.get(certificateMap -> {
                    CachedCertificate.CachedCertificateBuilder builder = CachedCertificate.builder()
                            .id(newCertificate.getId())
                            .certificate(newCertificate.getCertificate())
                            .key(newCertificate.getKey())
                            .kmCertificate(newCertificate.getKmCertificate())
                            .kmKey(newCertificate.getKmKey())
                            .updatedAt(result.getUpdatedAt());
                    // Without a seed the entry can still serve as a key-only cache for
                    // getCertificate, but the offline fallbacks filter it out.
                    if (session.fullCacheMode()) {
                        builder = builder.seed(newCertificate.getSeed());
                    }
                    certificateMap.put(newCertificate.getId(), builder.build());
                    return true;
                });
            }
            runOnUiThread(completion);
        };
        // Phase-1 result handler; only one CertificateInfo was sent, so the first registerInfos
        // entry is taken as its seed and id.
        BiConsumer<Session, RegisterCertificatePhase1Result> resultListener = (session, result) -> {
            byte[] seed = result.getRegisterInfos()[0].getSeed();
            String certificateId = result.getRegisterInfos()[0].getCertificateId();
            byte[] pinBytes = pin.getBytes(StandardCharsets.UTF_8);
            byte[] secretBytes = secret.getBytes(StandardCharsets.UTF_8);
            Cloud cloud = new Cloud();
            // The secret and PIN are re-encoded as UTF-8 here because this lambda runs later, on
            // the network callback, and the strings are captured rather than the byte arrays.
            byte[] privateKey = cloud.encryptCloudKey(secretBytes, key, pinBytes, seed);
            // The key-management key is only encrypted when the main key succeeded and a kmKey was
            // supplied; otherwise kmPrivateKey stays null.
            byte[] kmPrivateKey = privateKey != null && kmKey != null ? cloud.encryptCloudKey(secretBytes, kmKey, pinBytes, seed) : null;
            // Since && binds tighter than ||, this fails when the main key could not be encrypted,
            // or when a kmKey was supplied and its encryption failed; both are reported as
            // IncorrectPasscodeException with no fail counts.
            if (privateKey == null || kmKey != null && kmPrivateKey == null) {
                uiOnError.accept(new IncorrectPasscodeException(null));
                return;
            }
            Certificate newCertificate = Certificate.builder()
                    .id(certificateId)
                    .subject(certInfo.getSubject())
                    .issuer(certInfo.getIssuer())
                    .serial(certInfo.getSerial())
                    .objectId(certInfo.getObjectId())
                    .notBefore(certInfo.getNotBefore())
                    .notAfter(certInfo.getNotAfter())
                    .certificate(certificate)
                    .key(privateKey)
                    .kmCertificate(kmCertificate)
                    .kmKey(kmPrivateKey)
                    .seed(seed)
                    .build();
            // The registration sends exactly one certificate, carrying the server-issued id and
            // seed; the cache update in completionListener uses the updatedAt of this request's
            // result.
            RegisterCertificateRequest.builder()
                    .userId(session.getUserId())
                    .deviceId(session.getDeviceId())
                    .certificates(new Certificate[]{newCertificate})
                    .build()
                    .call(result1 -> completionListener.onRegister(session, newCertificate, result1), uiOnError);
        };
        // allowSignup is true, so importing can also be the first action of a brand-new user.
        connect(true, true, session -> RegisterCertificatePhase1Request.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).certificateInfos(new CertificateInfo[]{certInfo}).build().call(result -> resultListener.accept(session, result), uiOnError), uiOnError);
    }

    /**
     * Returns the cached entries for the requested ids that exist, or an empty map when the cache
     * is disabled; callers compare its size with certIds.length to decide whether every key is
     * cached. Duplicate ids collapse into one key, so ["a","a"] gives size 1 and never counts as
     * fully cached.
     */
    private Map<String, CachedCertificate> getCachedCertificates(Session session, String[] certIds) {
        Map<String, CachedCertificate> cachedCertificates = new HashMap<>();
        if (session.cacheEnabled()) {
            CachedCertificate.get(certificateMap -> {
                for (String certIdForIndex : certIds) {
                    CachedCertificate cachedCert = certificateMap.get(certIdForIndex);
                    if (cachedCert != null) {
                        cachedCertificates.put(certIdForIndex, cachedCert);
                    }
                }
            });
        }
        return cachedCertificates;
    }

    /**
     * Fetches and decrypts private keys in two signed server rounds: phase 1 returns a challenge
     * that the session signs, then GetCertificateRequest returns keys and seeds (or only seeds
     * when all keys are cached). Each decryption outcome is reported back as a PinValidation
     * before the caller sees any key, and decrypted key bytes are handed to wrapper.setData.
     */
    public void getCertificate(String[] certIds, String pin, ISecureData wrapper, BiConsumer<ExportedCertificate[], Boolean> completion, Consumer<Exception> onError) {
        Consumer<Exception> uiOnError = uiThreadOnError(onError);
        // Shared error path for every network step; with an auto-connect session and an
        // IOException it decrypts all requested cached entries that have seeds and succeeds only
        // if every id was found and decrypted, otherwise the original error goes to onError.
        BiConsumer<Session, Exception> errorListener = (session, error) -> {
            // session is null when connect fell into the anonymous flow, which skips the fallback
            // entirely.
            if (session != null && session.isAutoConnect() && IOException.class.isAssignableFrom(error.getClass())) {
                Ref<ExportedCertificate[]> certs = new Ref<>(new ExportedCertificate[0]);
                CachedCertificate.get(certificateMap -> {
                    Set<String> idSet = new HashSet<>(Arrays.asList(certIds));
                    Cloud cloud = new Cloud();
                    byte[] pinBytes = pin.getBytes(StandardCharsets.UTF_8);
                    certs.set(certificateMap.values().stream()
                            .filter(x -> idSet.contains(x.getId()))
                            .filter(x -> x.getSeed() != null)
                            .map(x -> {
                                ExportKey key = cloud.decryptCloudKey(x.getKey(), pinBytes, x.getSeed());
                                if (key == null) {
                                    return Optional.empty();
                                }
                                ExportKey kmKey = null;
                                if (x.getKmKey() != null) {
                                    kmKey = cloud.decryptCloudKey(x.getKmKey(), pinBytes, x.getSeed());
                                    if (kmKey == null) {
                                        return Optional.empty();
                                    }
                                }
                                return Optional.of(ExportedCertificate.builder()
                                        .id(x.getId())
                                        .certificate(x.getCertificate())
                                        .key(wrapper.setData(key.getPrivateKey()))
                                        .kmCertificate(x.getKmCertificate())
                                        .kmKey(kmKey != null ? wrapper.setData(kmKey.getPrivateKey()) : null)
                                        .secret(wrapper.setData(key.getOutKey().clone()))
                                        .build());
                            })
                            .filter(Optional::isPresent)
                            .map(Optional::get)
                            .toArray(ExportedCertificate[]::new));
                });
                // Requires one result per requested id; a wrong PIN makes decryptCloudKey return
                // null, drops that entry and so fails the count. Duplicate ids in certIds also
                // fail it, because the idSet lookup yields each cached entry only once.
                if (certs.get().length == certIds.length) {
                    runOnUiThread(() -> completion.accept(certs.get(), true));
                    return;
                }
            }
            // The original network error is reported, not a passcode error, even when the
            // shortfall came from failed decryption.
            uiOnError.accept(error);
        };
        // Set by the phase-1 handler and read by mainListener; Refs are needed because the later
        // lambdas cannot see locals assigned after their creation.
        Ref<Boolean> cachedOnly = new Ref<>(false);
        Ref<Map<String, CachedCertificate>> cachedCertificateR = new Ref<>(null);
        // Handles the key response: signs its plain value again, decrypts each certificate's key
        // and optional km key with the PIN and the server seed, and builds one PinValidation per
        // certificate whatever the outcome.
        BiConsumer<Session, GetCertificateResult> mainListener = (session, result) -> {
            List<ExportedCertificate> decryptedCertificates = new ArrayList<>();
            List<PinValidation> validations = new ArrayList<>();
            Cloud cloud = new Cloud();
            byte[] pinBytes = pin.getBytes(StandardCharsets.UTF_8);
            // The same signature goes into every successful validation, so the server can tie them
            // to this response; failed ones carry null.
            byte[] signature = session.sign(result.getPlain());
            for (RawCertificate certificate : result.getCertificates()) {
                ExportKey key;
                // In cached-only mode the response holds seeds only, so the encrypted key comes
                // from the cache map filled in phase 1 while the seed still comes from the server.
                if (cachedOnly.get()) {
                    CachedCertificate cachedCertificate = cachedCertificateR.get().get(certificate.getId());
                    key = cloud.decryptCloudKey(
                            cachedCertificate.getKey(),
                            pinBytes,
                            certificate.getSeed());
                    // A km key that fails to decrypt also nulls the main key, so the certificate
                    // is treated as a failed PIN validation and left out of the results.
                    ExportKey kmKey = null;
                    if (key != null && cachedCertificate.getKmKey() != null) {
                        kmKey = cloud.decryptCloudKey(
                                cachedCertificate.getKmKey(),
                                pinBytes,
                                certificate.getSeed());
                        // Setting key to null here makes both the result list and the validation
                        // flag agree that the certificate failed.
                        if (kmKey == null) {
                            key = null;
                        }
                    }
                    if (key != null) {
                        decryptedCertificates.add(ExportedCertificate.builder()
                                .id(cachedCertificate.getId())
                                .certificate(cachedCertificate.getCertificate())
                                .key(wrapper.setData(key.getPrivateKey()))
                                .kmCertificate(cachedCertificate.getKmCertificate())
                                .kmKey(kmKey != null ? wrapper.setData(kmKey.getPrivateKey()) : null)
                                .secret(wrapper.setData(key.getOutKey().clone()))
                                .build());
                    }
                } else {
                    key = cloud.decryptCloudKey(
                            certificate.getKey(),
                            pinBytes,
                            certificate.getSeed());
                    ExportKey kmKey = null;
                    if (key != null && certificate.getKmKey() != null) {
                        kmKey = cloud.decryptCloudKey(
                                certificate.getKmKey(),
                                pinBytes,
                                certificate.getSeed());
                        if (kmKey == null) {
                            key = null;
                        }
                    }
                    if (key != null) {
                        decryptedCertificates.add(ExportedCertificate.builder()
                                .id(certificate.getId())
                                .certificate(certificate.getCertificate())
                                .key(wrapper.setData(key.getPrivateKey()))
                                .kmCertificate(certificate.getKmCertificate())
                                .kmKey(kmKey != null ? wrapper.setData(kmKey.getPrivateKey()) : null)
                                .secret(wrapper.setData(key.getOutKey().clone()))
                                .build());
                    }
                }
                // Added for every certificate, successful or not; comparing the counts of
                // validations and decrypted certificates later tells whether any decryption
                // failed. For three certificates with one failure the counts are 3 and 2.
                validations.add(PinValidation.builder()
                        .certificateId(certificate.getId())
                        .valid(key != null)
                        .signature(key != null ? signature : null)
                        .build());
            }
            // Runs after the server has recorded the validations; only when every certificate
            // decrypted does the caller get keys, otherwise IncorrectPasscodeException carries the
            // server's fail counts.
            Consumer<RegisterPinValidationResult> pinValidationResultConsumer = pinValidationResult -> {
                if (validations.size() == decryptedCertificates.size()) {
                    // Fresh server data is written to the cache only when it was actually
                    // downloaded; in cached-only mode the entries are already there. The seed is
                    // stored only in full cache mode.
                    if (!cachedOnly.get() && session.cacheEnabled()) {
                        CachedCertificate.get(certificateMap -> {
                            for (RawCertificate cert : result.getCertificates()) {
                                CachedCertificate.CachedCertificateBuilder builder = CachedCertificate.builder()
                                        .id(cert.getId())
                                        .certificate(cert.getCertificate())
                                        .key(cert.getKey())
                                        .kmCertificate(cert.getKmCertificate())
                                        .kmKey(cert.getKmKey())
                                        .updatedAt(cert.getUpdatedAt());
                                if (session.fullCacheMode()) {
                                    builder = builder.seed(cert.getSeed());
                                }
                                certificateMap.put(cert.getId(), builder.build());
                            }
                            return true;
                        });
                    }
                    runOnUiThread(() -> completion.accept(decryptedCertificates.toArray(new ExportedCertificate[0]), false));
                } else {
                    // Reached when at least one decryption failed; successfully decrypted keys of
                    // other certificates are discarded and not returned.
                    uiOnError.accept(new IncorrectPasscodeException(pinValidationResult.getFailCounts()));
                }
            };
            // When every key decrypted, a failure of the validation report still goes through
            // errorListener and may fall back to the cache; when any decryption failed, the error
            // goes straight to onError with no fallback.
            if (validations.size() == decryptedCertificates.size()) {
                RegisterPinValidationRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).validations(validations.toArray(new PinValidation[0])).build().call(pinValidationResultConsumer, error -> errorListener.accept(session, error));
            } else {
                RegisterPinValidationRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).validations(validations.toArray(new PinValidation[0])).build().call(pinValidationResultConsumer, uiOnError);
            }
        };
        // Phase-1 handler: signs the challenge, then asks for seeds only if every requested id is
        // already in the cache, otherwise for full key material.
        BiConsumer<Session, GetCertificatePhase1Result> resultListener = (session, result) -> {
            byte[] signature = session.sign(result.getPlain());
            Map<String, CachedCertificate> cachedCertificates = getCachedCertificates(session, certIds);
            // All-or-nothing: with ids {a, b} and only a cached, cached is false and both keys are
            // downloaded.
            boolean cached = cachedCertificates.size() == certIds.length;
            cachedCertificateR.set(cachedCertificates);
            cachedOnly.set(cached);
            // The phase-1 signature travels with the key request, and network errors from this
            // step reach errorListener with the session so the offline fallback can apply.
            GetCertificateRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).certificateIds(certIds).onlySeed(cached).signature(signature).build().call(result1 -> mainListener.accept(session, result1), error -> errorListener.accept(session, error));
        };
        // allowSignup is false, so with no usable session and a nonmember answer the caller gets
        // NonmemberException instead of a signup flow.
        connect(false, true, session -> GetCertificatePhase1Request.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).certificateIds(certIds).build().call(result -> resultListener.accept(session, result), error -> errorListener.accept(session, error)), errorListener);
    }

    /**
     * Same two-phase flow as getCertificate, but keys go through exportCloudKey with the caller's
     * secret and are returned as plain byte arrays, with the UTF-8 secret itself in the secret
     * field, instead of passing through an ISecureData wrapper.
     */
    public void exportCertificate(String[] certIds, String pin, String secret, BiConsumer<ExportedCertificate[], Boolean> completion, Consumer<Exception> onError) {
        Consumer<Exception> uiOnError = uiThreadOnError(onError);
        // Offline fallback for auto-connect sessions after an IOException; like getCertificate it
        // needs every requested id cached with a seed and exportable, otherwise the network error
        // is reported.
        BiConsumer<Session, Exception> errorListener = (session, error) -> {
            if (session != null && session.isAutoConnect() && IOException.class.isAssignableFrom(error.getClass())) {
                Ref<ExportedCertificate[]> certs = new Ref<>(new ExportedCertificate[0]);
                CachedCertificate.get(certificateMap -> {
                    Set<String> idSet = new HashSet<>(Arrays.asList(certIds));
                    Cloud cloud = new Cloud();
                    byte[] pinBytes = pin.getBytes(StandardCharsets.UTF_8);
                    byte[] secretBytes = secret.getBytes(StandardCharsets.UTF_8);
                    certs.set(certificateMap.values().stream()
                            .filter(x -> idSet.contains(x.getId()))
                            .filter(x -> x.getSeed() != null)
                            .map(x -> {
                                // exportCloudKey returns null when the PIN, seed or secret do not
                                // fit the stored key, which drops this certificate from the
                                // fallback result.
                                byte[] key = cloud.exportCloudKey(secretBytes, x.getKey(), pinBytes, x.getSeed());
                                if (key == null) {
                                    return Optional.empty();
                                }
                                byte[] kmKey = null;
                                if (x.getKmKey() != null) {
                                    kmKey = cloud.exportCloudKey(secretBytes, x.getKmKey(), pinBytes, x.getSeed());
                                    if (kmKey == null) {
                                        return Optional.empty();
                                    }
                                }
                                return Optional.of(ExportedCertificate.builder()
                                        .id(x.getId())
                                        .certificate(x.getCertificate())
                                        .key(key)
                                        .kmCertificate(x.getKmCertificate())
                                        .kmKey(kmKey)
                                        .secret(secretBytes)
                                        .build());
                            })
                            .filter(Optional::isPresent)
                            .map(Optional::get)
                            .toArray(ExportedCertificate[]::new));
                });
                if (certs.get().length == certIds.length) {
                    runOnUiThread(() -> completion.accept(certs.get(), true));
                    return;
                }
            }
            uiOnError.accept(error);
        };
        // Filled by the phase-1 handler below and read by mainListener, exactly as in
        // getCertificate.
        Ref<Boolean> cachedOnly = new Ref<>(false);
        Ref<Map<String, CachedCertificate>> cachedCertificateR = new Ref<>(null);
        // Key response handler for export; one PinValidation per certificate, signed with the
        // response's plain value when the export succeeded.
        BiConsumer<Session, GetCertificateResult> mainListener = (session, result) -> {
            List<ExportedCertificate> decryptedCertificates = new ArrayList<>();
            List<PinValidation> validations = new ArrayList<>();
            Cloud cloud = new Cloud();
            byte[] pinBytes = pin.getBytes(StandardCharsets.UTF_8);
            byte[] signature = session.sign(result.getPlain());
            for (RawCertificate certificate : result.getCertificates()) {
                // Re-encoded for each certificate so that every ExportedCertificate holds its own
                // secret array.
                byte[] secretBytes = secret.getBytes(StandardCharsets.UTF_8);
                byte[] key;
                if (cachedOnly.get()) {
                    CachedCertificate cachedCertificate = cachedCertificateR.get().get(certificate.getId());
                    // Cached-only mode: encrypted key from the cache, seed from this response.
                    key = cloud.exportCloudKey(
                            secretBytes,
                            cachedCertificate.getKey(),
                            pinBytes,
                            certificate.getSeed());
                    byte[] kmKey = null;
                    if (key != null && cachedCertificate.getKmKey() != null) {
                        kmKey = cloud.exportCloudKey(
                                secretBytes,
                                cachedCertificate.getKmKey(),
                                pinBytes,
                                certificate.getSeed());
                        if (kmKey == null) {
                            key = null;
                        }
                    }
                    if (key != null) {
                        decryptedCertificates.add(ExportedCertificate.builder()
                                .id(certificate.getId())
                                .certificate(cachedCertificate.getCertificate())
                                .key(key)
                                .kmCertificate(cachedCertificate.getKmCertificate())
                                .kmKey(kmKey)
                                .secret(secretBytes)
                                .build());
                    }
                } else {
                    key = cloud.exportCloudKey(
                            secretBytes,
                            certificate.getKey(),
                            pinBytes,
                            certificate.getSeed());
                    byte[] kmKey = null;
                    if (key != null && certificate.getKmKey() != null) {
                        kmKey = cloud.exportCloudKey(
                                secretBytes,
                                certificate.getKmKey(),
                                pinBytes,
                                certificate.getSeed());
                        if (kmKey == null) {
                            key = null;
                        }
                    }
                    if (key != null) {
                        decryptedCertificates.add(ExportedCertificate.builder()
                                .id(certificate.getId())
                                .certificate(certificate.getCertificate())
                                .key(key)
                                .kmCertificate(certificate.getKmCertificate())
                                .kmKey(kmKey)
                                .secret(secretBytes)
                                .build());
                    }
                }
                validations.add(PinValidation.builder()
                        .certificateId(certificate.getId())
                        .valid(key != null)
                        .signature(key != null ? signature : null)
                        .build());
            }
            // Same acceptance rule as getCertificate: keys are released and the cache refreshed
            // only when every certificate exported; otherwise the server's fail counts come back
            // in IncorrectPasscodeException.
            Consumer<RegisterPinValidationResult> pinValidationResultConsumer = pinValidationResult -> {
                if (validations.size() == decryptedCertificates.size()) {
                    if (!cachedOnly.get() && session.cacheEnabled()) {
                        CachedCertificate.get(certificateMap -> {
                            for (RawCertificate cert : result.getCertificates()) {
                                CachedCertificate.CachedCertificateBuilder builder = CachedCertificate.builder()
                                        .id(cert.getId())
                                        .certificate(cert.getCertificate())
                                        .key(cert.getKey())
                                        .kmCertificate(cert.getKmCertificate())
                                        .kmKey(cert.getKmKey())
                                        .updatedAt(cert.getUpdatedAt());
                                if (session.fullCacheMode()) {
                                    builder = builder.seed(cert.getSeed());
                                }
                                certificateMap.put(cert.getId(), builder.build());
                            }
                            return true;
                        });
                    }
                    runOnUiThread(() -> completion.accept(decryptedCertificates.toArray(new ExportedCertificate[0]), false));
                } else {
                    uiOnError.accept(new IncorrectPasscodeException(pinValidationResult.getFailCounts()));
                }
            };
            // As in getCertificate, only an all-successful validation report may fall back to the
            // cache on a network error.
            if (validations.size() == decryptedCertificates.size()) {
                RegisterPinValidationRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).validations(validations.toArray(new PinValidation[0])).build().call(pinValidationResultConsumer, error -> errorListener.accept(session, error));
            } else {
                RegisterPinValidationRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).validations(validations.toArray(new PinValidation[0])).build().call(pinValidationResultConsumer, uiOnError);
            }
        };
        // Phase-1 handler for export: signs the challenge and requests only seeds when all ids are
        // cached.
        BiConsumer<Session, GetCertificatePhase1Result> resultListener = (session, result) -> {
            byte[] signature = session.sign(result.getPlain());
            Map<String, CachedCertificate> cachedCertificates = getCachedCertificates(session, certIds);
            boolean cached = cachedCertificates.size() == certIds.length;
            cachedCertificateR.set(cachedCertificates);
            cachedOnly.set(cached);
            GetCertificateRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).certificateIds(certIds).onlySeed(cached).signature(signature).build().call(result1 -> mainListener.accept(session, result1), error -> errorListener.accept(session, error));
        };
        // No signup here; a missing membership ends in NonmemberException.
        connect(false, true, session -> GetCertificatePhase1Request.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).certificateIds(certIds).build().call(result -> resultListener.accept(session, result), error -> errorListener.accept(session, error)), errorListener);
    }

    /**
     * Validates the new PIN locally, receives each key with its old and new seed, re-encrypts it
     * from the old PIN to the new one, reports the validations, and only if all succeeded sends
     * the re-encrypted keys and updates the cache.
     */
    public void changePin(String[] certIds, String oldPin, String newPin, Runnable completion, Consumer<Exception> onError) {
        Consumer<Exception> uiOnError = uiThreadOnError(onError);
        try {
            // Only the new PIN is checked against the format rules; the old PIN is checked by
            // attempting decryption.
            isValidPin(newPin.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            uiOnError.accept(e);
            return;
        }
        // Final step after the server stored the new keys: cache entries get the re-encrypted
        // keys, the result's updatedAt and, in full cache mode, the new seed, replacing the old
        // entries.
        ChangeCertificatePinListener completionListener = (session, changedCertificates, result) -> {
            if (session.cacheEnabled()) {
                CachedCertificate.get(certificateMap -> {
                    for (ChangePinCertificate cert : changedCertificates) {
                        CachedCertificate.CachedCertificateBuilder builder = CachedCertificate.builder()
                                .id(cert.getId())
                                .certificate(cert.getCertificate())
                                .key(cert.getKey())
                                .kmCertificate(cert.getKmCertificate())
                                .kmKey(cert.getKmKey())
                                .updatedAt(result.getUpdatedAt());
                        if (session.fullCacheMode()) {
                            // The new seed must accompany the new key; an entry with the old seed
                            // could not decrypt it.
                            builder = builder.seed(cert.getNewSeed());
                        }
                        certificateMap.put(cert.getId(), builder.build());
                    }
                    return true;
                });
            }
            runOnUiThread(completion);
        };
        // Phase-1 handler; its signature marks each successful PinValidation as coming from this
        // response.
        BiConsumer<Session, ChangePinPhase1Result> resultListener = (session, result) -> {
            Cloud cloud = new Cloud();
            byte[] oldPinBytes = oldPin.getBytes(StandardCharsets.UTF_8);
            byte[] newPinBytes = newPin.getBytes(StandardCharsets.UTF_8);
            byte[] signature = session.sign(result.getPlain());
            List<ChangePinCertificate> changedCertificates = new ArrayList<>();
            List<PinValidation> validations = new ArrayList<>();
            for (ChangePinCertificate cert : result.getCertificates()) {
                // changeCloudKey returns null when the old PIN or seed does not open the key,
                // which counts as a failed validation.
                byte[] key = cloud.changeCloudKey(cert.getKey(), oldPinBytes, cert.getOldSeed(), newPinBytes, cert.getNewSeed());
                byte[] kmKey = null;
                if (key != null && cert.getKmKey() != null) {
                    kmKey = cloud.changeCloudKey(cert.getKmKey(), oldPinBytes, cert.getOldSeed(), newPinBytes, cert.getNewSeed());
                    // A km key that cannot be re-encrypted fails the whole certificate, so no
                    // certificate is sent with a mismatched key pair.
                    if (kmKey == null) {
                        key = null;
                    }
                }
                // Only fully re-encrypted certificates are kept, carrying the new seed but not the
                // old one.
                if (key != null) {
                    changedCertificates.add(ChangePinCertificate.builder()
                            .id(cert.getId())
                            .certificate(cert.getCertificate())
                            .key(key)
                            .kmCertificate(cert.getKmCertificate())
                            .kmKey(kmKey)
                            .newSeed(cert.getNewSeed())
                            .build());
                }
                validations.add(PinValidation.builder()
                        .certificateId(cert.getId())
                        .valid(key != null)
                        .signature(key != null ? signature : null)
                        .build());
            }
            // The PIN byte arrays are zeroed once the loop has finished with them; the strings
            // they came from remain in memory as captured variables.
            Arrays.fill(oldPinBytes, (byte) 0);
            Arrays.fill(newPinBytes, (byte) 0);
            // After the server recorded the validations, the new keys are sent only if every
            // certificate was re-encrypted; any failure ends with IncorrectPasscodeException and
            // no change is sent.
            Consumer<RegisterPinValidationResult> pinValidationResultConsumer = pinValidationResult -> {
                if (validations.size() != changedCertificates.size()) {
                    uiOnError.accept(new IncorrectPasscodeException(pinValidationResult.getFailCounts()));
                    return;
                }
                ChangePinRequest.builder()
                        .userId(session.getUserId())
                        .deviceId(session.getDeviceId())
                        .certificates(changedCertificates.toArray(new ChangePinCertificate[0]))
                        .build()
                        .call(result1 -> completionListener.onComplete(session, changedCertificates, result1), uiOnError);
            };
            // Unlike the fetch methods, every error in the PIN change goes straight to the caller;
            // there is no offline fallback.
            RegisterPinValidationRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).validations(validations.toArray(new PinValidation[0])).build().call(pinValidationResultConsumer, uiOnError);
        };
        // Uses the session from connect (no signup, conditions-of-use prompt allowed) to request
        // the old and new seeds for the given ids.
        connect(false, true, session -> ChangePinPhase1Request.builder()
                .userId(session.getUserId())
                .deviceId(session.getDeviceId())
                .certificateIds(certIds)
                .build()
                .call(result -> resultListener.accept(session, result), uiOnError), uiOnError);
    }

    /**
     * Deletes the certificates on the server and then drops them from the cache; ids not present
     * in the cache are ignored.
     */
    public void deleteCertificate(String[] certIds, Runnable completion, Consumer<Exception> onError) {
        Consumer<Exception> uiOnError = uiThreadOnError(onError);
        BiConsumer<Session, Result> completionListener = (session, result) -> {
            if (session.cacheEnabled()) {
                CachedCertificate.get(certificateMap -> {
                    boolean changed = false;
                    int count = 0;
                    for (String certId : certIds) {
                        CachedCertificate removedCert = certificateMap.remove(certId);
                        if (removedCert != null) {
                            count++;
                        }
                    }
                    // The map is reported as changed only when at least one cached entry was
                    // actually removed.
                    if (count != 0) {
                        changed = true;
                    }
                    return changed;
                });
            }
            runOnUiThread(completion);
        };
        // The cache is touched only after the server confirmed the deletion, so a failed request
        // leaves it as it was.
        connect(false, true, session -> DeleteCertificateRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).certificateIds(certIds).build().call(result -> completionListener.accept(session, result), uiOnError), uiOnError);
    }

    /**
     * Lists devices registered for auto-connect for the connected user; no cache is involved.
     */
    public void getAutoConnectInfo(Consumer<AutoConnectDevice[]> completion, Consumer<Exception> onError) {
        Consumer<GetAutoConnectDevicesResult> resultListener = result -> runOnUiThread(() -> completion.accept(result.getDevices()));
        Consumer<Exception> uiOnError = uiThreadOnError(onError);
        connect(false, true, session -> GetAutoConnectDevicesRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).build().call(resultListener, uiOnError), uiOnError);
    }

    /**
     * Public form always allows the conditions-of-use prompt during connect; the Boolean passed to
     * completion is true when the removed device was this one.
     */
    public void deleteAutoConnect(String targetDeviceId, Consumer<Boolean> completion, Consumer<Exception> onError) {
        deleteAutoConnect(targetDeviceId, true, completion, onError);
    }

    /**
     * updateIfNeeded is forwarded as canUpdateConditionsOfUse to connect, so disconnect can remove
     * its own registration without prompting for new conditions.
     */
    private void deleteAutoConnect(String targetDeviceId, boolean updateIfNeeded, Consumer<Boolean> completion, Consumer<Exception> onError) {
        Consumer<Exception> uiOnError = uiThreadOnError(onError);
        Consumer<Result> resultListener = result -> {
            // Compared after the server succeeded; when the target is this device the local
            // session, stored session and cache are all cleared.
            boolean isCurrentDevice = targetDeviceId.equals(Session.getActive().getDeviceId());
            if (isCurrentDevice) {
                removeSession();
            }
            runOnUiThread(() -> completion.accept(isCurrentDevice));
        };
        connect(false, updateIfNeeded, session -> DeleteAutoConnectDeviceRequest.builder().userId(session.getUserId()).deviceId(targetDeviceId).build().call(resultListener, uiOnError), uiOnError);
    }

    /**
     * Wraps a caller error handler so that it runs on the main thread no matter which thread
     * raised the error.
     */
    private Consumer<Exception> uiThreadOnError(Consumer<Exception> onError) {
        return error -> runOnUiThread(() -> onError.accept(error));
    }

    /**
     * An auto-connect session first removes this device's auto-connect registration on the server;
     * any other session is only cleared locally. The server-side path can fail through onError, in
     * which case the local session is kept.
     */
    public void disconnect(Runnable completion, Consumer<Exception> onError) {
        Session session = Session.getActive();
        // Session.getActive is called directly and its auto-connect flag decides the path.
        if (session.isAutoConnect()) {
            String deviceId = session.getDeviceId();
            deleteAutoConnect(deviceId, false, isCurrentDevice -> completion.run(), onError);
        } else {
            // Local-only path: the session is cleared on the main thread and completion runs right
            // after.
            runOnUiThread(() -> {
                removeSession();
                completion.run();
            });
        }
    }

    /**
     * Returns the connection timestamps reported by the server for this user and device.
     */
    public void getConnectHistory(Consumer<Date[]> completion, Consumer<Exception> onError) {
        Consumer<Exception> uiOnError = uiThreadOnError(onError);
        Consumer<ConnectionHistoryResult> resultListener = result -> runOnUiThread(() -> completion.accept(result.getConnectedAt()));
        connect(false, true, session -> ConnectionHistoryRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).build().call(resultListener, uiOnError), uiOnError);
    }

    /**
     * Needs an extra phone-number proof for the existing session before the deletion request is
     * sent; on success the local session and cache are removed.
     */
    public void deleteAccount(Runnable completion, Consumer<Exception> onError) {
        Consumer<Exception> uiOnError = uiThreadOnError(onError);
        Consumer<Result> resultListener = result -> {
            removeSession();
            runOnUiThread(completion);
        };
        // agree(true) is sent unconditionally; the step runs only after the extra proof reached
        // its completion.
        Consumer<Session> completionListener = session -> DeleteAccountRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).agree(true).build().call(resultListener, uiOnError);
        // canUpdateConditionsOfUse is false, so a user deleting the account is not asked to accept
        // updated conditions first.
        connect(false, false, session -> startExtraPhoneNumberProofTransaction(session, completionListener, uiOnError), uiOnError);
    }

    /**
     * Central entry step: reuses the active session if valid, otherwise the stored one, confirms
     * it with ConnectRequest and passes it on; with no session it starts the anonymous flow.
     * onError receives the session (null in the anonymous flow) so callers can decide on cache
     * fallback.
     */
    private void connect(boolean allowSignup, boolean canUpdateConditionsOfUse, Consumer<Session> completion, BiConsumer<Session, Exception> onError) {
        // The active session wins only if valid; otherwise whatever the secured preferences hold
        // is used, which may be null.
        Session session = Optional.of(Session.getActive())
                .filter(Session::isValid)
                .orElseGet(() -> SecuredSharedPreferences.getInstance().getSession());
        // No known session: the user must identify through the delegate; errors from that path
        // carry a null session, which disables the offline fallbacks.
        if (session == null) {
            anonymousConnect(allowSignup, canUpdateConditionsOfUse, completion, error -> onError.accept(null, error));
            return;
        }
        Consumer<ConnectResult> resultListener = result -> {
            // The server no longer knows this user: local state is wiped, then either the connect
            // is retried with signup on the main thread, which now finds no stored session and
            // starts the anonymous flow, or NonmemberException is raised.
            if (!result.isMember()) {
                removeSession();
                if (allowSignup) {
                    // The retry forces allowSignup to true; it is only reached when allowSignup
                    // was already true.
                    runOnUiThread(() -> connect(true, canUpdateConditionsOfUse, completion, onError));
                } else {
                    onError.accept(null, new NonmemberException());
                }
                return;
            }
            // Runs after an optional conditions-of-use agreement; it must come after the agreement
            // so the session is not made active before the user accepted the new terms.
            Runnable completion2 = () -> {
                // If the server reports this device as not auto-connect, the stored copy is
                // dropped so the next launch does not reuse it, while the in-memory session
                // continues for this run.
                if (!result.isAutoConnect()) {
                    SecuredSharedPreferences.getInstance().setSession(null);
                    session.setAutoConnect(false);
                }
                session.setOperationMode(result.getOperationMode()).makeActive();
                completion.accept(session);
            };
            // Updated conditions are only prompted for when the caller allows it; otherwise the
            // session is used without agreement.
            if (canUpdateConditionsOfUse && result.isUpdateConditionsOfUse()) {
                BiConsumer<String, String> onAgree = (conditionsOfUseVer, privacyPolicyVer) -> ConditionsOfUseAgreeRequest.builder().userId(session.getUserId()).conditionsOfUseVer(conditionsOfUseVer).privacyPolicyVer(privacyPolicyVer).build().call(conditionalOfUseAgreeResult -> completion2.run(), error -> onError.accept(session, error));
                acknowledgeConditionsOfUse(null, AcknowledgeConditionsOfUseReason.updated, onAgree);
            } else {
                completion2.run();
            }
        };
        // Server codes 5110, 5120 and 5121 discard the local session and retry connect
        // immediately, which then runs the anonymous flow; every other error, network failures
        // included, goes to onError with the current session.
        Consumer<Exception> errorListener = error -> {
            if (error instanceof CloudAPIException) {
                CloudAPIException e = (CloudAPIException) error;
                // The retry is called directly rather than posted, so it runs on whatever thread
                // delivered the error.
                switch (e.getCode()) {
                    case 5110:
                    case 5120:
                    case 5121:
                        removeSession();
                        connect(allowSignup, canUpdateConditionsOfUse, completion, onError);
                        return;
                    default:
                        break;
                }
            }
            // Passing the session lets the callers' listeners check isAutoConnect for the cached
            // fallback.
            onError.accept(session, error);
        };
        // Connect request for an existing session: identified by user and device id, with app and
        // device descriptors from Config and the extra connection info.
        @SuppressWarnings("deprecation") ConnectRequest request = ConnectRequest.builder()
                .appId(Config.getInstance().appId)
                .appId2(Config.getInstance().appId)
                .userId(session.getUserId())
                .deviceId(session.getDeviceId())
                .deviceModel(Config.getInstance().deviceModel)
                .osVersion(Config.getInstance().osVersion)
                .libraryVersion(Config.getInstance().libraryVersion)
                .mobileId("")
                .extraInfo(extraConnectionInfo)
                .deviceName(Config.getInstance().deviceName)
                .build();
        request.call(resultListener, errorListener);
    }

    /**
     * Adapter for callers that do not need the session on error; it discards the session argument.
     */
    private void connect(boolean allowSignup, boolean canUpdateConditionsOfUse, Consumer<Session> completion, Consumer<Exception> onError) {
        connect(allowSignup, canUpdateConditionsOfUse, completion, (session, error) -> onError.accept(error));
    }

    /**
     * Clears the certificate cache first because no user is known yet, then asks the delegate on
     * the main thread for name, phone number, birthday and the auto-connect choice. Without a
     * delegate the request ends here and neither completion nor onError is called.
     */
    private void anonymousConnect(boolean allowSignup, boolean canUpdateConditionsOfUse, Consumer<Session> completion, Consumer<Exception> onError) {
        CachedCertificate.removeCache();
        runOnUiThread(() -> {
            // The delegate may have been collected since setDelegate, as only a weak reference is
            // held.
            if (delegateRef.get() == null) {
                return;
            }
            // The acceptor may be invoked later from the delegate's UI; each call starts a connect
            // with the supplied details.
            delegateRef.get().acquireUserInfo((name, phoneNumber, birthday, autoConnect) -> connect(
                    AcquiredUserInfo.builder()
                            .name(name)
                            .phoneNumber(phoneNumber)
                            .birthday(birthday)
                            .autoConnect(autoConnect)
                            .build(),
                    allowSignup,
                    canUpdateConditionsOfUse,
                    completion,
                    onError));
        });
    }

    /**
     * Connect for a user identified by personal details instead of ids. A nonmember with signup
     * allowed goes to the conditions prompt and then registration; a member goes to phone-number
     * proof with its user id, optionally after agreeing to updated conditions.
     */
    private void connect(AcquiredUserInfo userInfo, boolean allowSignup, boolean canUpdateConditionsOfUse, Consumer<Session> completion, Consumer<Exception> onError) {
        Consumer<ConnectResult> resultListener = result -> {
            // Nonmember branch: without signup the caller gets NonmemberException and no prompt is
            // shown.
            if (!result.isMember()) {
                if (allowSignup) {
                    acknowledgeConditionsOfUse(userInfo, false, result.getOperationMode(), completion, onError);
                } else {
                    onError.accept(new NonmemberException());
                }
            } else if (canUpdateConditionsOfUse && result.isUpdateConditionsOfUse()) {
                // For an existing member with updated conditions, the agreement is sent under the
                // member's id before the phone proof, whose userId argument makes it end in device
                // registration rather than user registration.
                acknowledgeConditionsOfUse(userInfo, AcknowledgeConditionsOfUseReason.updated, (conditionsOfUseVer, privacyPolicyVer) -> {
                    Consumer<Result> resultListener2 = conditionsOfUseAgreeResult -> startPhoneNumberProofTransaction(userInfo, false, null, null, result.getUserId(), result.getOperationMode(), completion, onError);
                    ConditionsOfUseAgreeRequest.builder().userId(result.getUserId()).conditionsOfUseVer(conditionsOfUseVer).privacyPolicyVer(privacyPolicyVer).build().call(resultListener2, onError);
                });
            } else {
                // Member with current conditions: straight to phone-number proof, ending in
                // registration of this device under the returned user id.
                startPhoneNumberProofTransaction(userInfo, false, null, null, result.getUserId(), result.getOperationMode(), completion, onError);
            }
        };
        // Only when signup is allowed is code 5102 turned into a conditions prompt with the
        // duplicate reason; all other errors reach onError unchanged.
        Consumer<Exception> errorListener = error -> {
            if (error instanceof CloudAPIException && allowSignup) {
                CloudAPIException e = (CloudAPIException) error;
                switch (e.getCode()) {
                    case 5102:
                        // The operation mode comes from the response's option field, defaulting to
                        // 1 when absent; the later registerUser is sent with rejoin set to true.
                        acknowledgeConditionsOfUse(userInfo, true, e.getResponse().optInt("option", 1), completion, onError);
                        return;
                    default:
                        break;
                }
            }
            onError.accept(error);
        };
        // Identifies the user by name, phone number and birthday; no user or device id is sent.
        @SuppressWarnings("deprecation") ConnectRequest request = ConnectRequest.builder()
                .appId(Config.getInstance().appId)
                .appId2(Config.getInstance().appId)
                .name(userInfo.getName())
                .phoneNumber(userInfo.getPhoneNumber())
                .birthday(userInfo.getBirthday())
                .deviceModel(Config.getInstance().deviceModel)
                .osVersion(Config.getInstance().osVersion)
                .libraryVersion(Config.getInstance().libraryVersion)
                .mobileId("")
                .extraInfo(extraConnectionInfo)
                .deviceName(Config.getInstance().deviceName)
                .build();
        request.call(resultListener, errorListener);
    }

    /**
     * Posts the prompt to the main thread; without a delegate nothing happens and onAgree is never
     * called. The delegate supplies the accepted conditions and privacy policy versions through
     * onAgree.
     */
    private void acknowledgeConditionsOfUse(AcquiredUserInfo userInfo, AcknowledgeConditionsOfUseReason reason, BiConsumer<String, String> onAgree) {
        runOnUiThread(() -> {
            if (delegateRef.get() == null) {
                return;
            }
            delegateRef.get().acknowledgeConditionsOfUse(userInfo, reason, onAgree);
        });
    }

    /**
     * Signup path: the reason shown depends on duplicate, and agreeing starts phone-number proof
     * with a null userId, so the flow ends in registerUser with the agreed versions and duplicate
     * as the rejoin flag.
     */
    private void acknowledgeConditionsOfUse(AcquiredUserInfo userInfo, boolean duplicate, int operationMode, Consumer<Session> completion, Consumer<Exception> onError) {
        acknowledgeConditionsOfUse(userInfo, duplicate ? AcknowledgeConditionsOfUseReason.duplicatedUserInfo : AcknowledgeConditionsOfUseReason.updated, (conditionsOfUseVer, privacyPolicyVer) -> startPhoneNumberProofTransaction(userInfo, duplicate, conditionsOfUseVer, privacyPolicyVer, null, operationMode, completion, onError));
    }

    /**
     * Chooses the V2 proof when the method is Mobile, otherwise V1; both end in registerDeviceId
     * when userId is known and in registerUser when it is null.
     */
    private void startPhoneNumberProofTransaction(AcquiredUserInfo userInfo, boolean duplicateUserInfo, String conditionsOfUseVer, String privacyPolicyVer, String userId, int operationMode, Consumer<Session> completion, Consumer<Exception> onError) {
        if (phoneNumberProofMethod == PhoneNumberProofMethod.Mobile) {
            startPhoneNumberProofTransactionV2(userInfo, duplicateUserInfo, conditionsOfUseVer, privacyPolicyVer, userId, operationMode, completion, onError);
        } else {
            startPhoneNumberProofTransactionV1(userInfo, duplicateUserInfo, conditionsOfUseVer, privacyPolicyVer, userId, operationMode, completion, onError);
        }
    }

    /**
     * Requests an auth code for the user's details, hands a transaction to the delegate, and
     * schedules the first status poll after deviceAuthWaitingTime.
     */
    private void startPhoneNumberProofTransactionV1(AcquiredUserInfo userInfo, boolean rejoin, String conditionsOfUseVer, String privacyPolicyVer, String userId, int operationMode, Consumer<Session> completion, Consumer<Exception> onError) {
        Consumer<PhoneNumberProofResult> resultListener = result -> {
            if (delegateRef.get() == null) {
                return;
            }
            // Pending status checks hold only a weak reference, so they stop once this Client has
            // been garbage collected.
            WeakReference<Client> ref = new WeakReference<>(this);
            // With a known userId only this device is registered; otherwise a new user is
            // registered first, using the agreed versions and rejoin flag.
            Runnable nextOperation = userId != null ? () -> registerDeviceId(userInfo, userId, operationMode, completion, onError) : () -> registerUser(userInfo, rejoin, conditionsOfUseVer, privacyPolicyVer, operationMode, completion, onError);
            // Given to the transaction so that a new round of polling can be scheduled for it,
            // with the same initial wait.
            Consumer<PhoneNumberProofTransactionImpl> nextTransaction = transaction -> runOnUiThread(() -> checkPhoneNumberProofTransaction(userInfo, ref, transaction, onError), Config.getInstance().deviceAuthWaitingTime);
            PhoneNumberProofTransactionImpl transaction = new PhoneNumberProofTransactionImpl(result.getAuthCode(), result.getAuthCodeTime(), nextTransaction, nextOperation);
            runOnUiThread(() -> delegateRef.get().onPhoneNumberProofTransactionStart(transaction));
            // The first check is delayed so the user has time to act on the code before polling
            // starts.
            runOnUiThread(() -> checkPhoneNumberProofTransaction(userInfo, ref, transaction, onError), Config.getInstance().deviceAuthWaitingTime);
        };
        PhoneNumberProofRequest.builder()
                .name(userInfo.getName())
                .phoneNumber(userInfo.getPhoneNumber())
                .birthday(userInfo.getBirthday())
                .build()
                .call(resultListener, onError);
    }

    /**
     * Mobile variant: same flow as V1, but the transaction also carries the feedback number and
     * can restart the whole proof with the V1 request through switchToV1Operation.
     */
    private void startPhoneNumberProofTransactionV2(AcquiredUserInfo userInfo, boolean rejoin, String conditionsOfUseVer, String privacyPolicyVer, String userId, int operationMode, Consumer<Session> completion, Consumer<Exception> onError) {
        Consumer<PhoneNumberProofV2Result> resultListener = result -> {
            if (delegateRef.get() == null) {
                return;
            }
            WeakReference<Client> ref = new WeakReference<>(this);
            Runnable nextOperation = userId != null ? () -> registerDeviceId(userInfo, userId, operationMode, completion, onError) : () -> registerUser(userInfo, rejoin, conditionsOfUseVer, privacyPolicyVer, operationMode, completion, onError);
            Consumer<PhoneNumberProofTransactionImpl> nextTransaction = transaction -> runOnUiThread(() -> checkPhoneNumberProofTransaction(userInfo, ref, transaction, onError), Config.getInstance().deviceAuthWaitingTime);
            // Restarts from scratch with a V1 request; it does not reuse this transaction.
            Runnable switchToV1Operation = () -> startPhoneNumberProofTransactionV1(userInfo, rejoin, conditionsOfUseVer, privacyPolicyVer, userId, operationMode, completion, onError);
            // This constructor takes the extra feedback number and fallback operation compared
            // with the V1 form.
            PhoneNumberProofTransactionImpl transaction = new PhoneNumberProofTransactionImpl(result.getAuthCode(), result.getAuthCodeTime(), result.getFeedbackNumber(), nextTransaction, switchToV1Operation, nextOperation);
            runOnUiThread(() -> delegateRef.get().onPhoneNumberProofTransactionStart(transaction));
            runOnUiThread(() -> checkPhoneNumberProofTransaction(userInfo, ref, transaction, onError), Config.getInstance().deviceAuthWaitingTime);
        };
        PhoneNumberProofV2Request.builder()
                .name(userInfo.getName())
                .phoneNumber(userInfo.getPhoneNumber())
                .birthday(userInfo.getBirthday())
                .build()
                .call(resultListener, onError);
    }

    /**
     * Polls the proof status until the server answers with success or a terminal error code; each
     * outcome is recorded on the transaction. Static, so it holds the Client only through the weak
     * reference.
     */
    private static void checkPhoneNumberProofTransaction(AcquiredUserInfo userInfo, WeakReference<Client> ref, PhoneNumberProofTransactionImpl transaction, Consumer<Exception> onError) {
        if (ref.get() == null) {
            return;
        }
        // Any status other than InProgress stops polling, so a transaction that was completed,
        // timed out or otherwise settled is not checked again.
        if (transaction.getStatus() != PhoneNumberProofTransaction.Status.InProgress) {
            return;
        }
        // A successful status response marks the transaction Complete.
        Consumer<Result> resultListener = result -> transaction.setStatus(PhoneNumberProofTransaction.Status.Complete);
        Consumer<Exception> errorListener = error -> {
            if (error instanceof CloudAPIException) {
                switch (((CloudAPIException) error).getCode()) {
                    case /* 認証コードが一致しない*/5201:
                        // Missing or non-integer error_count leaves the count at 0 rather than
                        // failing the poll.
                        int errorCount = 0;
                        try {
                            errorCount = ((CloudAPIException) error).getResponse().getInt("error_count");
                        } catch (JSONException ignored) {
                        }
                        transaction.setAuthCodeMismatchCount(errorCount);
                        transaction.setStatus(PhoneNumberProofTransaction.Status.AuthCodeDoesNotMatch);
                        return;
                    case /* セッションがタイムアウト*/5202:
                        transaction.setStatus(PhoneNumberProofTransaction.Status.Timeout);
                        return;
                    case /* 認証待ち*/5203:
                        // The only case that continues polling, spaced by
                        // deviceAuthPollingInterval; each new poll re-checks the weak reference
                        // and the status first.
                        runOnUiThread(() -> checkPhoneNumberProofTransaction(userInfo, ref, transaction, onError), Config.getInstance().deviceAuthPollingInterval);
                        return;
                    case /* 規定回数間違え認証コードを無効*/5204:
                        transaction.setStatus(PhoneNumberProofTransaction.Status.AuthCodeInvalidated);
                        return;
                }
            }
            // Codes not handled above, and non-API errors, end the flow through onError without
            // changing the transaction status.
            onError.accept(error);
        };
        // The status request matches the transaction's method: V2 sends only the user details, V1
        // also sends the auth code and its time.
        if (transaction.getProofMethod() == PhoneNumberProofMethod.Mobile) {
            PhoneNumberProofV2StatusRequest.builder()
                    .name(userInfo.getName())
                    .phoneNumber(userInfo.getPhoneNumber())
                    .birthday(userInfo.getBirthday())
                    .build()
                    .call(resultListener, errorListener);
        } else {
            PhoneNumberProofStatusRequest.builder()
                    .name(userInfo.getName())
                    .phoneNumber(userInfo.getPhoneNumber())
                    .birthday(userInfo.getBirthday())
                    .authCode(transaction.getAuthCode())
                    .authCodeTime(transaction.getAuthCodeTime())
                    .build()
                    .call(resultListener, errorListener);
        }
    }

    /**
     * Extra proof for an already connected session, used before sensitive operations; Mobile
     * selects V2, anything else V1.
     */
    private void startExtraPhoneNumberProofTransaction(Session session, Consumer<Session> completion, Consumer<Exception> onError) {
        if (phoneNumberProofMethod == PhoneNumberProofMethod.Mobile) {
            startExtraPhoneNumberProofTransactionV2(session, completion, onError);
        } else {
            startExtraPhoneNumberProofTransactionV1(session, completion, onError);
        }
    }

    /**
     * Requests an auth code tied to the session's user and device, notifies the delegate and
     * schedules status polling; success ends in completion with the same session.
     */
    private void startExtraPhoneNumberProofTransactionV1(Session session, Consumer<Session> completion, Consumer<Exception> onError) {
        Consumer<PhoneNumberProofResult> resultListener = result -> {
            if (delegateRef.get() == null) {
                return;
            }
            WeakReference<Client> ref = new WeakReference<>(this);
            // No registration is needed here; the original operation continues with the session it
            // already has.
            Runnable nextOperation = () -> completion.accept(session);
            Consumer<PhoneNumberProofTransactionImpl> nextTransaction = transaction -> runOnUiThread(() -> checkExtraPhoneNumberProofTransaction(session, ref, transaction, onError), Config.getInstance().deviceAuthWaitingTime);
            PhoneNumberProofTransactionImpl transaction = new PhoneNumberProofTransactionImpl(result.getAuthCode(), result.getAuthCodeTime(), nextTransaction, nextOperation);
            runOnUiThread(() -> delegateRef.get().onPhoneNumberProofTransactionStart(transaction));
            runOnUiThread(() -> checkExtraPhoneNumberProofTransaction(session, ref, transaction, onError), Config.getInstance().deviceAuthWaitingTime);
        };
        ExtraPhoneNumberProofRequest.builder()
                .userId(session.getUserId())
                .deviceId(session.getDeviceId())
                .build()
                .call(resultListener, onError);
    }

    /**
     * Mobile variant of the extra proof; the fallback restarts with the V1 extra request for the
     * same session.
     */
    private void startExtraPhoneNumberProofTransactionV2(Session session, Consumer<Session> completion, Consumer<Exception> onError) {
        Consumer<PhoneNumberProofV2Result> resultListener = result -> {
            if (delegateRef.get() == null) {
                return;
            }
            WeakReference<Client> ref = new WeakReference<>(this);
            Runnable nextOperation = () -> completion.accept(session);
            Consumer<PhoneNumberProofTransactionImpl> nextTransaction = transaction -> runOnUiThread(() -> checkExtraPhoneNumberProofTransaction(session, ref, transaction, onError), Config.getInstance().deviceAuthWaitingTime);
            // Restarts the extra proof with the V1 request instead of continuing this transaction.
            Runnable switchToV1Operation = () -> startExtraPhoneNumberProofTransactionV1(session, completion, onError);
            PhoneNumberProofTransactionImpl transaction = new PhoneNumberProofTransactionImpl(result.getAuthCode(), result.getAuthCodeTime(), result.getFeedbackNumber(), nextTransaction, switchToV1Operation, nextOperation);
            runOnUiThread(() -> delegateRef.get().onPhoneNumberProofTransactionStart(transaction));
            runOnUiThread(() -> checkExtraPhoneNumberProofTransaction(session, ref, transaction, onError), Config.getInstance().deviceAuthWaitingTime);
        };
        ExtraPhoneNumberProofV2Request.builder()
                .userId(session.getUserId())
                .deviceId(session.getDeviceId())
                .build()
                .call(resultListener, onError);
    }

    /**
     * Same polling rules as checkPhoneNumberProofTransaction, but the status requests identify the
     * user by session ids instead of personal details.
     */
    private static void checkExtraPhoneNumberProofTransaction(Session session, WeakReference<Client> ref, PhoneNumberProofTransactionImpl transaction, Consumer<Exception> onError) {
        if (ref.get() == null) {
            return;
        }
        // Settled transactions are not polled again.
        if (transaction.getStatus() != PhoneNumberProofTransaction.Status.InProgress) {
            return;
        }
        Consumer<Result> resultListener = result -> transaction.setStatus(PhoneNumberProofTransaction.Status.Complete);
        Consumer<Exception> errorListener = error -> {
            if (error instanceof CloudAPIException) {
                switch (((CloudAPIException) error).getCode()) {
                    case /* 認証コードが一致しない*/5201:
                        int errorCount = 0;
                        try {
                            errorCount = ((CloudAPIException) error).getResponse().getInt("error_count");
                        } catch (JSONException ignored) {
                        }
                        transaction.setAuthCodeMismatchCount(errorCount);
                        transaction.setStatus(PhoneNumberProofTransaction.Status.AuthCodeDoesNotMatch);
                        return;
                    case /* セッションがタイムアウト*/5202:
                        transaction.setStatus(PhoneNumberProofTransaction.Status.Timeout);
                        return;
                    case /* 認証待ち*/5203:
                        runOnUiThread(() -> checkExtraPhoneNumberProofTransaction(session, ref, transaction, onError), Config.getInstance().deviceAuthPollingInterval);
                        return;
                    case /* 規定回数間違え認証コードを無効*/5204:
                        transaction.setStatus(PhoneNumberProofTransaction.Status.AuthCodeInvalidated);
                        return;
                }
            }
            onError.accept(error);
        };
        // Both status requests carry only user and device id; no auth code is sent in either
        // variant.
        if (transaction.getProofMethod() == PhoneNumberProofMethod.Mobile) {
            ExtraPhoneNumberProofV2StatusRequest.builder()
                    .userId(session.getUserId())
                    .deviceId(session.getDeviceId())
                    .build()
                    .call(resultListener, errorListener);
        } else {
            ExtraPhoneNumberProofStatusRequest.builder()
                    .userId(session.getUserId())
                    .deviceId(session.getDeviceId())
                    .build()
                    .call(resultListener, errorListener);
        }
    }

    /**
     * Registers a new user with the agreed versions and rejoin flag, then registers this device
     * under the returned user id.
     */
    private void registerUser(AcquiredUserInfo userInfo, boolean rejoin, String conditionsOfUseVer, String privacyPolicyVer, int operationMode, Consumer<Session> completion, Consumer<Exception> onError) {
        Consumer<RegisterUserResult> resultListener = result -> {
            // A collected delegate stops the flow here without calling completion or onError.
            if (delegateRef.get() == null) {
                return;
            }
            registerDeviceId(userInfo, result.getUserId(), operationMode, completion, onError);
        };
        RegisterUserRequest.builder()
                .name(userInfo.getName())
                .phoneNumber(userInfo.getPhoneNumber())
                .birthday(userInfo.getBirthday())
                .termsOfUseVer(conditionsOfUseVer)
                .privacyPolicyVer(privacyPolicyVer)
                .rejoin(rejoin)
                .build()
                .call(resultListener, onError);
    }

    /**
     * Generates a fresh key pair, registers its public key for this device, then builds and
     * activates the Session that owns the pair.
     */
    private void registerDeviceId(AcquiredUserInfo userInfo, String userId, int operationMode, Consumer<Session> completion, Consumer<Exception> onError) {
        // Generated before the request so that the same pair ends up in the Session created from
        // the response.
        KeyPair keyPair = KeyPair.generate();
        byte[] publicKey = keyPair.getPublicKey();
        Consumer<RegisterDeviceResult> resultListener = result -> {
            if (delegateRef.get() == null) {
                return;
            }
            // The session is made active before completion runs, so any step run by completion
            // finds it through Session.getActive.
            Session session = new Session(userId, result.getDeviceId(), keyPair, operationMode, userInfo.isAutoConnect()).makeActive();
            // Only auto-connect sessions are persisted; others live in memory until removeSession
            // or process end.
            if (session.isAutoConnect()) {
                SecuredSharedPreferences.getInstance().setSession(session);
            }
            completion.accept(session);
        };
        RegisterDeviceRequest.builder()
                .userId(userId)
                .autoConnect(userInfo.isAutoConnect())
                .publicKey(publicKey)
                .build()
                .call(resultListener, onError);
    }

    /**
     * Posts even when already on the main thread, so the runnable runs later, never inline.
     */
    private static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Delayed variant used for proof polling; the delay is in milliseconds.
     */
    private static void runOnUiThread(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    /**
     * Checks the known session with the server without any prompt; reports null on the main thread
     * when no valid session exists, the user is no longer a member, or the server answers 5110,
     * 5120 or 5121.
     */
    private void checkActiveSession(Consumer<Session> completion, Consumer<Exception> onError) {
        // The stored session is also passed through isValid, so an invalid stored session counts
        // as none.
        Session session = Optional.of(Session.getActive())
                .flatMap(x -> {
                    if (x.isValid()) {
                        return Optional.of(x);
                    }
                    return Optional.ofNullable(SecuredSharedPreferences.getInstance().getSession());
                })
                .filter(Session::isValid)
                .orElse(null);
        // No network call is made when nothing is stored.
        if (session == null) {
            runOnUiThread(() -> completion.accept(null));
            return;
        }
        // Mirrors connect's handling: nonmembers lose their local session, and a server-side
        // non-auto-connect answer removes the stored copy.
        Consumer<ConnectResult> resultListener = result -> {
            if (!result.isMember()) {
                removeSession();
                runOnUiThread(() -> completion.accept(null));
                return;
            }
            // The session stays usable for this run even when the stored copy is removed.
            if (!result.isAutoConnect()) {
                SecuredSharedPreferences.getInstance().setSession(null);
                session.setAutoConnect(false);
            }
            session.setOperationMode(result.getOperationMode()).makeActive();
            runOnUiThread(() -> completion.accept(session));
        };
        // Other errors, including network failures, reach onError on the main thread and leave the
        // session in place.
        Consumer<Exception> errorListener = error -> {
            if (error instanceof CloudAPIException) {
                CloudAPIException e = (CloudAPIException) error;
                switch (e.getCode()) {
                    case 5110:
                    case 5120:
                    case 5121:
                        removeSession();
                        runOnUiThread(() -> completion.accept(null));
                        return;
                    default:
                        break;
                }
            }
            // The wrapped call keeps error delivery on the main thread like the success path.
            runOnUiThread(() -> onError.accept(error));
        };
        @SuppressWarnings("deprecation") ConnectRequest request = ConnectRequest.builder()
                .appId(Config.getInstance().appId)
                .appId2(Config.getInstance().appId)
                .userId(session.getUserId())
                .deviceId(session.getDeviceId())
                .deviceModel(Config.getInstance().deviceModel)
                .osVersion(Config.getInstance().osVersion)
                .libraryVersion(Config.getInstance().libraryVersion)
                .mobileId("")
                .extraInfo(extraConnectionInfo)
                .deviceName(Config.getInstance().deviceName)
                .build();
        request.call(resultListener, errorListener);
    }

    /**
     * Reports true when checkActiveSession confirmed a session, false otherwise; errors pass
     * straight through.
     */
    public void checkConnect(Consumer<Boolean> completion, Consumer<Exception> onError) {
        checkActiveSession(session -> completion.accept(session != null), onError);
    }

    /**
     * Fetches name and phone number for the confirmed session; completion gets null when there is
     * no session.
     */
    public void getUserInfo(Consumer<UserInfo> completion, Consumer<Exception> onError) {
        checkActiveSession(session -> {
            // Already on the main thread here, since checkActiveSession posts its completion.
            if (session == null) {
                completion.accept(null);
                return;
            }
            Consumer<FetchUserInfoResult> resultListener = result -> {
                UserInfo info = UserInfo.builder().name(result.getName()).phoneNumber(result.getPhoneNumber()).build();
                runOnUiThread(() -> completion.accept(info));
            };
            FetchUserInfoRequest request = FetchUserInfoRequest.builder().userId(session.getUserId()).build();
            request.call(resultListener, uiThreadOnError(onError));
        }, onError);
    }

    /**
     * Requires an extra phone-number proof on the connected session before sending the unlock
     * request for the given ids.
     */
    public void unlockCertificate(String[] certIds, Runnable completion, Consumer<Exception> onError) {
        Consumer<Exception> uiOnError = uiThreadOnError(onError);
        Consumer<Result> resultListener = result -> runOnUiThread(completion);
        Consumer<Session> completionListener = session -> UnlockCertificateRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).certificateIds(certIds).build().call(resultListener, uiOnError);
        // Conditions of use may be updated during connect before the proof starts.
        connect(false, true, session -> startExtraPhoneNumberProofTransaction(session, completionListener, uiOnError), uiOnError);
    }

    /**
     * Returns the user's history entries for the connected session.
     */
    public void getUserHistory(Consumer<UserHistory[]> completion, Consumer<Exception> onError) {
        Consumer<Exception> uiOnError = uiThreadOnError(onError);
        connect(false, true, session -> {
            Consumer<UserHistoryResult> resultListener = result -> runOnUiThread(() -> completion.accept(result.getHistory()));
            UserHistoryRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).build().call(resultListener, uiOnError);
        }, uiOnError);
    }

    /**
     * Returns the certificate history entries for the connected session.
     */
    public void getCertificateHistory(Consumer<CertificateHistory[]> completion, Consumer<Exception> onError) {
        Consumer<Exception> uiOnError = uiThreadOnError(onError);
        connect(false, true, session -> {
            Consumer<CertificateHistoryResult> resultListener = result -> runOnUiThread(() -> completion.accept(result.getHistory()));
            CertificateHistoryRequest.builder().userId(session.getUserId()).deviceId(session.getDeviceId()).build().call(resultListener, uiOnError);
        }, uiOnError);
    }

    /**
     * Accepts exactly six bytes with no three equal in a row and no run of three stepping up or
     * down by one; rejection is signalled by InvalidPinException with a code, so a normal return
     * is always true. The byte length counts UTF-8 bytes, not characters.
     */
    public boolean isValidPin(byte[] pin) throws InvalidPinException {
        // 10001 covers null and any length other than 6, e.g. "12345" or "1234567".
        if (pin == null || pin.length != 6) {
            throw new InvalidPinException(10001);
        }
        // The counter counts equal neighbouring pairs and resets on the first unequal pair; two in
        // a row mean three equal bytes. "122234": 2=2 gives 1, 2=2 gives 2, so 10002; "112233"
        // never exceeds 1 and passes.
        for (int i = 0, repeatCount = 0; i < pin.length - 1; i++) {
            if (pin[i] == pin[i + 1]) {
                if (++repeatCount == 2) {
                    throw new InvalidPinException(10002);
                }
            } else if (repeatCount > 0) {
                repeatCount = 0;
            }
        }
        // Ascending check, e.g. "135234": 5→2 resets, 2→3 gives 1, 3→4 gives 2, so 10003.
        for (int i = 0, ascCount = 0; i < pin.length - 1; i++) {
            if (pin[i] == pin[i + 1] - 1) {
                if (++ascCount == 2) {
                    throw new InvalidPinException(10003);
                }
            } else if (ascCount > 0) {
                ascCount = 0;
            }
        }
        // Same rule for descending runs, also reported as 10003: "987135" fails at 9→8→7, while
        // "975319" passes because each step is 2.
        for (int i = 0, ascCount = 0; i < pin.length - 1; i++) {
            if (pin[i] == pin[i + 1] + 1) {
                if (++ascCount == 2) {
                    throw new InvalidPinException(10003);
                }
            } else if (ascCount > 0) {
                ascCount = 0;
            }
        }
        return true;
    }

    /**
     * Replaces the active session with a fresh Session, clears the stored copy and empties the
     * certificate cache, so no later call reuses the old identity or its keys.
     */
    private void removeSession() {
        // A fresh Session is installed rather than none, so Session.getActive still returns an
        // object afterwards.
        new Session().makeActive();
        SecuredSharedPreferences.getInstance().setSession(null);
        CachedCertificate.removeCache();
    }

    /**
     * Offline, synchronous key access: decrypts the requested cached entries that carry a seed
     * with the PIN, with no server contact and no PinValidation report. Either every id yields a
     * key or an exception is thrown.
     */
    public ExportedCertificate[] getCachedCertificate(String[] certIds, String pin, ISecureData wrapper) throws NotCachedCertificateException, IncorrectPasscodeException {
        Ref<CachedCertificate[]> cachedCertificates = new Ref<>(new CachedCertificate[0]);
        CachedCertificate.get(certificateMap -> {
            // The set removes duplicate ids, so ["a","a"] finds at most one entry and fails the
            // count check below.
            Set<String> idSet = new HashSet<>(Arrays.asList(certIds));
            cachedCertificates.set(certificateMap.values().stream()
                    .filter(x -> idSet.contains(x.getId()))
                    .filter(x -> x.getSeed() != null)
                    .toArray(CachedCertificate[]::new));
        });
        // An empty certIds array, or any requested id without a seeded cache entry, ends in
        // NotCachedCertificateException before any decryption is tried.
        if (cachedCertificates.get().length == 0 || cachedCertificates.get().length != certIds.length) {
            throw new NotCachedCertificateException();
        }
        Cloud cloud = new Cloud();
        byte[] pinBytes = pin.getBytes(StandardCharsets.UTF_8);
        @SuppressWarnings("ConstantConditions") ExportedCertificate[] exportedCertificates = Arrays.stream(cachedCertificates.get())
                .map(x -> {
                    // A null result means the PIN does not open this key; the entry is dropped and
                    // the count check below turns that into a passcode error.
                    ExportKey key = cloud.decryptCloudKey(x.getKey(), pinBytes, x.getSeed());
                    if (key == null) {
                        return Optional.empty();
                    }
                    ExportKey kmKey = null;
                    if (x.getKmKey() != null) {
                        kmKey = cloud.decryptCloudKey(x.getKmKey(), pinBytes, x.getSeed());
                        if (kmKey == null) {
                            return Optional.empty();
                        }
                    }
                    return Optional.of(ExportedCertificate.builder()
                            .id(x.getId())
                            .certificate(x.getCertificate())
                            .key(wrapper.setData(key.getPrivateKey()))
                            .kmCertificate(x.getKmCertificate())
                            .kmKey(kmKey != null ? wrapper.setData(kmKey.getPrivateKey()) : null)
                            .secret(wrapper.setData(key.getOutKey().clone()))
                            .build());
                })
                .filter(Optional::isPresent)
                .map(Optional::get)
                .toArray(ExportedCertificate[]::new);
        // A single wrong decryption fails the whole call, and no fail counts are available
        // offline, hence the null argument.
        if (exportedCertificates.length == 0 || exportedCertificates.length != certIds.length) {
            throw new IncorrectPasscodeException(null);
        }
        return exportedCertificates;
    }

    /**
     * Takes effect on the next ConnectRequest built; returns this for chaining.
     */
    public Client setExtraConnectionInfo(final String extraConnectionInfo) {
        this.extraConnectionInfo = extraConnectionInfo;
        return this;
    }

    /**
     * Called before init it survives init; called later it affects only proofs started afterwards,
     * since a running transaction keeps its own method for status polling.
     */
    public void setPhoneNumberProofMethod(final PhoneNumberProofMethod phoneNumberProofMethod) {
        this.phoneNumberProofMethod = phoneNumberProofMethod;
    }

    /**
     * Callback the delegate invokes with the entered details; each invocation starts a connect by
     * personal details.
     */
    @FunctionalInterface
    public interface UserInfoAcceptor {
        void consume(String name, String phoneNumber, Date birthday, boolean autoConnect);
    }

    /**
     * Implemented by the app to show prompts; every method is called on the main thread through
     * runOnUiThread and only while the weak reference still holds it.
     */
    public interface Delegate {
        /**
         * The acceptor may be called later, once the user has entered the details; until then the
         * operation waits.
         */
        void acquireUserInfo(UserInfoAcceptor acceptor);

        /**
         * userInfo is null for a connected session's updated conditions; onAgree takes the
         * accepted conditions and privacy policy versions, and without calling it the flow does
         * not continue.
         */
        void acknowledgeConditionsOfUse(AcquiredUserInfo userInfo, AcknowledgeConditionsOfUseReason reason, BiConsumer<String, String> onAgree);

        /**
         * Receives the transaction whose status the polling updates; the app reads it to show the
         * code and result.
         */
        void onPhoneNumberProofTransactionStart(PhoneNumberProofTransaction transaction);
    }

    /**
     * Final step of changePin, given the re-encrypted certificates and the server result whose
     * updatedAt is cached.
     */
    @FunctionalInterface
    private interface ChangeCertificatePinListener {
        void onComplete(Session session, List<ChangePinCertificate> changedCertificates, ChangePinResult result);
    }

    /**
     * Final step of importCertificate, given the registered certificate with its encrypted keys
     * and seed.
     */
    @FunctionalInterface
    private interface RegisterCertificateListener {
        void onRegister(Session session, Certificate newCertificate, RegisterCertificateResult result);
    }
}

/*
 * Bridges a native packet library and the lock-screen service. Native methods build outgoing
 * packets, parse received bytes and set app, phone and platform details. The Callback methods
 * forward results either to the MTSLockScreenService singleton or to the data manager given at
 * construction. Decryption goes through a CertificationManager that the constructor creates and
 * initialises. The static initializer loads the native library before any instance exists.
 * ExtractZipFile is a standalone helper that copies one archive entry to a file.
 */
package com.telvolin.lockscreen;

import com.prilevio.app.mtsmainframe.manager.CertificationManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import unnamed.StringDecoder;

public class LockScreenPacketManager {
    /**
     * Only CallbackOnReceiveLogonPacket uses this; every other callback goes to the service
     * singleton instead.
     */
    public MTSLockScreenDataManager m_DataManager;
    public CertificationManager m_pPacketCert;

    public native int BeginDownload();

    public native byte[] CreateSendPacket(int trId, String idStr, String controlCode, int[] data, String jindaSinyeokController, String userLoginId);

    public native void InitCallback(Object callback, String clientVersion);

    public native int ParseRecvPacket(byte[] bArr);

    public native void ReleaseCallback();

    public native void SetAppInfo(String appName, byte[] data, String companyCode, String dirPath);

    public native int SetMasterFile(String path);

    public native void SetPhoneInfo(String modelName, String osVersion, String valueAppKey, String valueVendorUUID);

    public native void SetPlatformInfo(int platform);

    public LockScreenPacketManager(MTSLockScreenDataManager dataManager) {
        this.m_DataManager = dataManager;
        // initCert runs here, once per instance, so DecryptPacket always works on an initialised
        // certificate object.
        this.m_pPacketCert = new CertificationManager(null);
        this.m_pPacketCert.initCert();
    }

    public byte[] DecryptPacket(byte[] pEnc) {
        return this.m_pPacketCert.certDecryptPacket(pEnc);
    }

    public int CallbackOnSendPacket(byte[] packet) throws Throwable {
        return MTSLockScreenService.getService().onSendPacket(packet);
    }

    public void OnRealtimeDataFormatUpdate(byte m_cMarket, int m_lByteSize, int[] m_plWidArray) {
    }

    /**
     * Returns -1 whatever the service call does; only an exception thrown there changes the
     * outcome.
     */
    public int CallbackOnReceiveTransPacket(byte m_cMarket, String[] strRecvData) throws Throwable {
        MTSLockScreenService.getService().OnReceiveTransPacket(m_cMarket, strRecvData);
        return -1;
    }

    /**
     * Returns 0, unlike the transaction callbacks, which return -1.
     */
    public int CallbackOnReceiveRealTimePacket(byte m_cMarket, String recvPacketString) throws Throwable {
        MTSLockScreenService.getService().onReceiveRealTimePacketString(m_cMarket, recvPacketString);
        return 0;
    }

    /**
     * Unlike the other receive callbacks, this one passes the handler's int result back to its
     * caller.
     */
    public int CallbackOnReceiveLogonPacket(byte m_cMarket, String strID, String strPWD, byte m_bIDEncrypt) {
        return this.m_DataManager.OnReceiveLogonPacket(m_cMarket, strID, strPWD, m_bIDEncrypt);
    }

    public int CallbackOnReceiveTransPacketString(byte m_cMarket, String recvPacketString) throws Throwable {
        MTSLockScreenService.getService().onReceivePacketString(m_cMarket, recvPacketString);
        return -1;
    }

    public native byte[] GetLogonPacket(String strID, String strPWD, int nTrCode, int scrNum);

    public void CallbackOnError(int m_cMarket) {
    }

    public String GetIONameByWidXYFromSendList(int m_cMarket, int m_plWidArray) {
        return MTSLockScreenService.getService().GetIONameByWidXYFromSendList(m_cMarket, m_plWidArray);
    }

    /**
     * Market value 2 starts the real login on the service. Any other value sends a query, built
     * from a decoded string, with 0 as the second argument. Both paths return 0.
     */
    public int CallbackOnDownload(int m_cMarket, int[] m_plWidArray) {
        if (m_cMarket != 2) {
            MTSLockScreenService.getService().onSendQuery(StringDecoder.decodeQuery(-814752567, -1121769372, new byte[]{}, 960397542, false), 0);
        } else {
            MTSLockScreenService.getService().startRealLogin();
        }
        return 0;
    }

    static {
        // Loaded once at class initialization, so the native methods above are linked before the
        // constructor runs.
        System.loadLibrary(StringDecoder.decodeText(new byte[]{}, -1178142612, 1213814530, -1456820422, 1463927996, false));
    }

    /**
     * Returns 0 when the archive opens and copying ends without an IOException, including when it
     * has no file entries at all. Returns -1 after an IOException, with every opened resource
     * closed. Any other Throwable is rethrown after the same cleanup.
     */
    public int ExtractZipFile(String zipSrc, String zipDest) {
        ZipFile zFile = null;
        FileOutputStream fos = null;
        InputStream is = null;
        int nExtractResult = -1;
        try {
            // Each chunk of up to 4096 bytes is written and flushed to zipDest as soon as it is
            // read.
            byte[] buf = new byte[4096];
            zFile = new ZipFile(zipSrc);
            Enumeration<?> enumeration = zFile.entries();
            // Only the first non-directory entry is extracted.
            while (enumeration.hasMoreElements()) {
                ZipEntry zipEntry = (ZipEntry) enumeration.nextElement();
                if (!zipEntry.isDirectory()) {
                    is = zFile.getInputStream(zipEntry);
                    fos = new FileOutputStream(zipDest);
                    while (true) {
                        nExtractResult = is.read(buf, 0, 4096);
                        // read gives -1 at end of stream, so the loop stops there; a zero-length
                        // read also stops it.
                        if (nExtractResult <= 0) {
                            break;
                        }
                        fos.write(buf, 0, nExtractResult);
                        fos.flush();
                    }
                    is.close();
                    fos.close();
                    break;
                }
            }
            // This overwrites the last read count, so a successful call returns 0 however many
            // bytes were copied.
            nExtractResult = 0;
            try {
                // A failure to close the archive is ignored here, so the success result stays 0.
                zFile.close();
            } catch (IOException e) {
            }
        } catch (IOException e) {
            nExtractResult = -1;
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            if (zFile != null) {
                try {
                    zFile.close();
                } catch (IOException ignored) {
                }
            }
        } catch (Throwable th) {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
            if (zFile != null) {
                try {
                    zFile.close();
                } catch (IOException ignored) {
                }
            }
            // rethrow lets a checked Throwable leave this method without a throws clause.
            throw rethrow(th);
        }
        return nExtractResult;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(th), which tells the compiler
     * the path ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

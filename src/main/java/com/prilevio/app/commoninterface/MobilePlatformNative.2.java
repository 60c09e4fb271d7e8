package com.prilevio.app.commoninterface;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import com.prilevio.app.App;
import com.prilevio.app.ConnectionService;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.etc.RealDataTimer;
import com.prilevio.app.mtsmainframe.manager.CertificationManager;
import com.prilevio.app.mtsmainframe.manager.KezcCertificationManager;
import com.prilevio.app.mtsmainframe.manager.PushNotiManager;
import com.prilevio.app.view.IrisCertificationManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;
import unnamed.StringDecoder;

public class MobilePlatformNative implements RealDataTimer.RealDataTimerListener {

    public IrisCertificationManager m_irisCertManager;
    public KezcCertificationManager m_kezcCertManager;
    public PushNotiManager m_pushNotiManager = new PushNotiManager();
    public CertificationManager m_certManager = new CertificationManager();

    public int m_nTotalFileSize;
    public int m_nTotalByteRead;
    public final Lock m_lock = new ReentrantLock();

    public int addUserFingerprint(String s) {
        return this.m_certManager.addUserFingerprint(s);
    }

    public int androidCompressZipFile_zip4j(String srcFileList, String zipFilePath) {
        String[] srcFileArray = srcFileList.split(StringDecoder.decodeString(671504328, 1784851232, 1760481474, new byte[]{-112}, false));
        StringDecoder.decodeString(new byte[0], -269103533, -70661504, false);
        int nResult = 0;

        try {
            ZipFile zipFile = new ZipFile(zipFilePath);

            ZipParameters parameters = new ZipParameters();
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE); // set compression method
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL); // set compression level

            int nFileCount = 0;
            while (true) {
                if (nFileCount >= srcFileArray.length) {
                    break;
                }

                if (srcFileArray[nFileCount].contains(StringDecoder.decodeString(new byte[]{}, 42886554, -1160401420, 48818410, 281929916, false))) {
                    zipFile.addFile(new File(srcFileArray[nFileCount]), parameters);
                } else {
                    zipFile.addFolder(new File(srcFileArray[nFileCount]), parameters);
                }
                nFileCount++;
            }
        } catch (ZipException e) {
            e.printStackTrace();
            nResult = -1;
        }
        return nResult;
    }

    public int androidExtractZipFile(String zipFilePath, String tagetPath) {
        int nResult = 0;
        FileInputStream ips = null;

        try {
            ips = new FileInputStream(zipFilePath);
            ZipInputStream zipIn = new ZipInputStream(ips);
            int nCurrentFileZipSize = ips.available();
            int temp = 0;
            int nPrevRead = 0;
            try {
                m_lock.lock();
                m_nTotalFileSize += nCurrentFileZipSize;
            } finally {
                m_lock.unlock();
            }

            while (true) {
                ZipEntry entry = zipIn.getNextEntry();
                if (entry == null) {
                    break;
                } else {
                    temp = (nCurrentFileZipSize - ips.available()); // 1개의 zip 파일내의 파일을
                    // 추출하고 있으므로 진행률을
                    // 구할때 차감을 하자.
                    try {
                        m_lock.lock();
                        m_nTotalByteRead += (temp - nPrevRead);
                    } finally {
                        m_lock.unlock();
                    }
                }

                if (!entry.isDirectory()) {
                    int n;
                    Log.i(StringDecoder.decodeString(new byte[]{}, 2000191308, 1628504791, 1569570480, -1678956467, false), StringDecoder.decodeString(1126361040, new byte[]{}, 62457086, -1075211029, -359801320, false) + tagetPath);
                    byte[] buf = new byte[2048];

                    int filenameIndex = tagetPath.lastIndexOf(StringDecoder.decodeString(-1363392755, -1650534373, new byte[]{}, -1116732661, false));
                    tagetPath = tagetPath.substring(0, filenameIndex + 1);

                    File dfile = new File(tagetPath);
                    if (!dfile.isDirectory())
                        dfile.mkdir();

                    StringDecoder.decodeString(new byte[0], -269103533, -70661504, false);

                    // 실제 추출해야 할 파일의 경로
                    String entryPath;
                    if (entry.getName().equals(StringDecoder.decodeString(-128424957, new byte[]{}, -1466011675, 1587239354, false))) {
                        entryPath = tagetPath + entry.getName().substring(1, entry.getName().length());
                    } else {
                        entryPath = tagetPath + entry.getName();
                    }

                    File fail = new File(entryPath);

                    if (!isInsideDirectory(dfile, fail)) {
                        throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
                    }

                    if (fail.exists()) {
                        fail.delete();
                        Log.e(StringDecoder.decodeString(new byte[]{}, 2000191308, 1628504791, 1569570480, -1678956467, false), StringDecoder.decodeString(new byte[]{}, -1768334676, -67823637, false) + entryPath);
                    }

                    FileOutputStream fout = new FileOutputStream(entryPath);
                    BufferedInputStream bufferin = new BufferedInputStream(zipIn);
                    BufferedOutputStream bufferout = new BufferedOutputStream(
                            fout, buf.length);
                    while ((n = bufferin.read(buf, 0, buf.length)) != -1) {
                        bufferout.write(buf, 0, n);
                    }
                    // stream close
                    bufferout.flush();
                    bufferout.close();

                    fout.flush();
                    fout.close();
                    zipIn.closeEntry();
                    Log.i(StringDecoder.decodeString(new byte[]{}, 2000191308, 1628504791, 1569570480, -1678956467, false), StringDecoder.decodeString(1815874323, -1662486183, new byte[]{}, 1142949238, -600168717, false) + entryPath);
                }
                nPrevRead = temp;
            }
            zipIn.close();
        } catch (Exception e) {
            nResult = -1;
        } finally {
            if (ips != null) {
                try {
                    ips.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        Log.i(StringDecoder.decodeString(new byte[]{}, 2000191308, 1628504791, 1569570480, -1678956467, false), StringDecoder.decodeString(new byte[]{}, -986241020, -384741173, 1344559867, -1151154770, false) + nResult + StringDecoder.decodeString(-1576984637, new byte[]{}, 33006983, 1970675324, false));
        return nResult;
    }

    public int androidExtractZipFile_zip4j(String zipFilePath, String targetPath) {
        int nResult = 0;
        try {
            ZipFile zipFile = new ZipFile(zipFilePath);
            File baseDir = new File(targetPath);
            for (Object header : zipFile.getFileHeaders()) {
                String name = ((FileHeader) header).getFileName();
                if (!isInsideDirectory(baseDir, new File(baseDir, name))) {
                    throw new ZipException("Zip entry is outside of the target directory: " + name);
                }
            }
            zipFile.extractAll(targetPath);
        } catch (ZipException e) {
            e.printStackTrace();
            nResult = -1;
        } catch (IOException e) {
            e.printStackTrace();
            nResult = -1;
        }
        return nResult;
    }

    private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    public void cancelAnimation(final View v) {
        App.getMainActivity().getAnimationUtil().cancelAnimation(v);
    }

    public byte[] certDecryptPacket(byte[] input) {
        return this.m_certManager.certDecryptPacket(input);
    }

    public byte[] certEncryptPacket(byte[] input) {
        return this.m_certManager.certEncryptPacket(input);
    }

    public void certManagerProcessLogout() {
        this.m_certManager.certManagerProcessLogout();
    }

    public boolean changeCertPassword(int index, String oldPassword, String newPassword) {
        return this.m_certManager.changeCertPassword(index, oldPassword, newPassword);
    }

    public int checkAvailableFingerprintService() {
        return this.m_certManager.checkAvailableFingerprintService();
    }

    public int checkCertDN(String certDN) {
        return this.m_certManager.checkCertDN(certDN);
    }

    public int checkCertInfo(String certDN, String storageName) {
        return this.m_certManager.checkCertInfo(certDN, storageName);
    }

    public int checkCertPasswd(int index, String password) {
        return this.m_certManager.checkCertPasswd(index, password);
    }

    public boolean checkFreeMemory() {
        double thresholdRate;
        int maxHeapSizeInMB = (int) Runtime.getRuntime().maxMemory() / 1048576;

        if (maxHeapSizeInMB <= 32) {
            thresholdRate = 0.20;
        } else if (maxHeapSizeInMB <= 128) {
            thresholdRate = 0.40;
        } else {
            thresholdRate = 0.60;
        }

        int vmNeedSize = (int) (maxHeapSizeInMB * thresholdRate);

        int allocatedMemInMB = (int) Runtime.getRuntime().totalMemory() / 1048576 - (int) Runtime.getRuntime().freeMemory() / 1048576;
        return (allocatedMemInMB > vmNeedSize);
    }

    public void checkRegisterAuthAllType() {
        this.m_kezcCertManager.checkRegisterAuthAllType();
    }

    public String checkRegisteredAuthType(String certName) {
        return this.m_kezcCertManager.checkRegisteredAuthType(certName);
    }

    public boolean checkUseLockScreen() {
        return App.getMainActivity().checkUseLockScreen();
    }

    public boolean checkUserFingerprint() {
        return this.m_certManager.checkUserFingerprint();
    }

    public boolean checkUserFingerprintInLogin() {
        return this.m_certManager.checkUserFingerprintInLogin();
    }

    public boolean checkUserIris() {
        App.getInstance().getMainActivityContext().getMainFrame().addView(this.m_irisCertManager);
        return this.m_irisCertManager.checkUserIris();
    }

    public void clearAlrimiNewInfo() {
        ConnectionService.getConnectionServiceContext().sendAlrimiclearNewInfo();
    }

    public void clearClipBoardData() {
        MainStartActivity mainActivityContext = App.getInstance().getMainActivityContext();
        App.getInstance().getMainActivityContext();
        ClipboardManager clipboard = (ClipboardManager) mainActivityContext.getSystemService(StringDecoder.decodeString(387529647, 1556241246, new byte[]{}, 1198571806, 1062267751, false));
        ClipData clip = ClipData.newPlainText(StringDecoder.decodeString(new byte[0], -269103533, -70661504, false), StringDecoder.decodeString(new byte[0], -269103533, -70661504, false));
        clipboard.setPrimaryClip(clip);
    }

    public boolean deleteCert(int index) {
        return this.m_certManager.deleteCert(index);
    }

    public void deleteCertContent(String certDN) {
        App.getMainActivity().DeleteCertContent(certDN);
    }

    public void deleteCertPRIVContent(String certDN) {
        App.getMainActivity().DeleteCertPRIVContent(certDN);
    }

    public boolean deleteIrisCert() {
        return this.m_irisCertManager.deleteIrisCert();
    }

    public int deleteUserFingerprint() {
        return this.m_certManager.deleteUserFingerprint();
    }

    public int deleteUserFingerprintDN(String certDN) {
        return this.m_certManager.deleteUserFingerprintDN(certDN);
    }

    public void deregisterAuthEzcert(String certInfo) {
        this.m_kezcCertManager.deregisterAuthEzcert(certInfo);
    }

    public void doAuthEzcert(String certName, int authType) {
        this.m_kezcCertManager.doAuthEzcert(certName, authType);
    }

    public void executeCall(String phoneNumber) {
        if (phoneNumber != null) {
            try {
                Uri call = Uri.parse(StringDecoder.decodeString(351459298, 206804516, new byte[]{}, 719008986, false) + phoneNumber);
                App.getMainActivity().startActivity(new Intent(StringDecoder.decodeString(114431290, new byte[]{}, -1158364601, 1099201515, 378116562, false), call));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void exitApp() {
        App.getMainActivity().exitApp();
    }

    public void exportAuth(String certName, String certPriv) {
        this.m_kezcCertManager.exportAuth(certName, certPriv);
    }

    public String exportCertificate(int index, String password, String destPath, int certType, String existingCertificate) {
        return this.m_certManager.exportCertificate(index, password, destPath, certType, existingCertificate);
    }

    public int finalSessionKey(byte[] sessionkey) {
        return this.m_certManager.finalSessionKey(sessionkey);
    }

    public void fingerPrintCheckFinish() {
        this.m_certManager.fingerPrintCheckFinish();
    }

    public boolean getAlrimiNewInfo() {
        return this.m_pushNotiManager.getConnectionService().receiveAlrimiNewInfo();
    }

    public String getAlrimiSettingInfo() {
        return this.m_pushNotiManager.getConnectionService().receiveAlrimiSettingInfo();
    }

    public String getAppCrc() {
        return App.getInstance().getDeviceManager().getSHA1();
    }

    public String getAppVersion() {
        return StringDecoder.decodeString(1312927171, new byte[]{}, 793654799, 211967638, -1112933860, false);
    }

    public byte[] getBriefSignEzcert(String data) {
        return this.m_kezcCertManager.getBriefSignEzcert(data);
    }

    public byte[] getBriefSignEzcert(byte[] data) {
        String dataString = new String(data);
        if (data != null && data.length > 250) {
            if (0x30 == data[0] && 0x31 == data[1]) {
                if ((0x4F == data[6] || 0x6F == data[6])
                        && (0x42 == data[7] || 0x62 == data[7])) {
                    return this.m_kezcCertManager.getBriefSignEzcertFixedEncording(data);
                } else {
                    return this.m_kezcCertManager.getBriefSignEzcert(dataString);
                }
            } else {
                return this.m_kezcCertManager.getBriefSignEzcert(dataString);
            }
        } else {
            return this.m_kezcCertManager.getBriefSignEzcert(dataString);
        }
    }

    public int getCertCount() {
        return this.m_certManager.getCertCount();
    }
}

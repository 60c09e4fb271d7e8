/*
 * Runs certificate-management protocol operations over a supplied CMPConnection: issuance, update,
 * key recovery, revocation and hold. Each operation opens the connection and fetches the issuer
 * certificate with a General request on that open connection. It then configures and executes the
 * command with a listener and closes the connection in a finally block, even on failure.
 * saveCertificate re-encodes issued raw keys as NPKI keys and writes them with the certificates
 * into a per-subject directory. The static signData and getRbytes helpers work on saved key files
 * without any connection.
 */
package com.ellazo.kezc.cert.util;

import com.ellazo.kezc.cert.vo.CertPath;
import com.sg.welleza.api.SGAPI;
import com.sg.welleza.api.cmp.CMPConnection;
import com.sg.welleza.api.cmp.CMPException;
import com.sg.welleza.api.cmp.UserInfo;
import com.sg.welleza.api.cmp.cmd.General;
import com.sg.welleza.api.cmp.cmd.Initialization;
import com.sg.welleza.api.cmp.cmd.KeyRecovery;
import com.sg.welleza.api.cmp.cmd.KeyUpdate;
import com.sg.welleza.api.cmp.cmd.Revocation;
import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.crypto.SGSigner;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.key.SGPrivateKeyGenerator;
import com.sg.welleza.api.key.impl.NPKICertificate;
import com.sg.welleza.api.key.impl.NPKIPrivateKey;
import com.sg.welleza.api.key.impl.RAWPrivateKey;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.security.PrivateKey;

import lombok.SneakyThrows;

public class CMPUtil {
    private CMPConnection connection = null;
    /**
     * Defaults to CertPath.certpath; the context and path constructors replace it.
     */
    String certPath = CertPath.certpath;

    static {
        // Runs once when the class loads, before any constructor or static helper can call into
        // the SG API.
        SGAPI.init();
    }

    public CMPUtil(CMPConnection connection){
        this.connection = connection;
    }
    /** Saves under the app's private PRIV directory, the one KICACert uses from Android 11 on. */
    public CMPUtil(CMPConnection connection, Context context){
        this(connection, context.getFilesDir().getParent() + "/PRIV/");
    }
    public CMPUtil(CMPConnection connection, String path){
        this.connection = connection;
        this.certPath = path;
    }

    /**
     * Neither connects nor closes, so the connection must already be open, as each do method
     * ensures. SneakyThrows lets checked exceptions from execute escape without being declared.
     */
    @SneakyThrows
    public SGCertificate getIssuerCert(UserInfo userinfo){
        SGCertificate issuerCert;
        General general = new General(userinfo);
        general.setConnection(connection);
        general.execute();
        issuerCert = general.getIssuerCert();

        return issuerCert;
    }

    //인증서 일시정지 (revo 2)
    public void doCertificateHold(UserInfo userinfo){
        // Delegates to the reason-taking doRevocation with reason code 2.
        doRevocation(userinfo, 2);
    }

    //인증서 폐지
    @SneakyThrows
    public void doRevocation(UserInfo userinfo){
        // Connecting comes first because getIssuerCert below sends its request over this same
        // connection.
        connection.connect();
        try {
            Revocation revocation = new Revocation(userinfo);
            revocation.setIssuerCert(getIssuerCert(userinfo));
            revocation.setConnection(connection);
            revocation.setListener(new DefaultRevocationListener(this));
            revocation.execute();

        } finally{
            // Closing in finally releases the connection even when the issuer lookup or execute
            // throws.
            connection.close();
        }
    }

    //인증서 폐지
    @SneakyThrows
    public void doRevocation(UserInfo userinfo, int reason){
        connection.connect();
        try {
            Revocation revocation = new Revocation(userinfo);
            revocation.setIssuerCert(getIssuerCert(userinfo));
            revocation.setConnection(connection);
            // The reason is passed through unchanged; the overload without a reason never sets
            // one.
            revocation.setReason(reason);
            revocation.setListener(new ReasonRevocationListener(this));
            revocation.execute();
        } finally{
            connection.close();
        }
    }

    //인증서 키복구
    @SneakyThrows
    public void doRecovery(UserInfo userinfo) throws CMPException, IOException {
        connection.connect();
        try {
            KeyRecovery reco = new KeyRecovery(userinfo);
            reco.setIssuerCert(getIssuerCert(userinfo));
            // Key backup is off for recovery, update and initialization alike, and each hands its
            // result to a CertSaveListener built from this instance and the same UserInfo.
            reco.setKeyBackup(false);
            reco.setConnection(connection);
            reco.setListener(new CertSaveListener(this,userinfo));
            reco.execute();
        } finally {
            connection.close();
        }
    }

    //인증서 갱신
    @SneakyThrows
    public void doUpdate(UserInfo userinfo) throws CMPException, IOException {
        connection.connect();
        try {
            KeyUpdate update = new KeyUpdate(userinfo);
            update.setIssuerCert(getIssuerCert(userinfo));
            update.setKeyBackup(false);
            update.setConnection(connection);
            update.setListener(new CertSaveListener(this,userinfo));
            update.execute();
        } finally {
            connection.close();
        }
    }

    //인증서 발급
    @SneakyThrows
    public void doInitialize(UserInfo userinfo) throws CMPException, IOException {
        connection.connect();
        try {
            Initialization init = new Initialization(userinfo);
            init.setIssuerCert(getIssuerCert(userinfo));
            init.setKeyBackup(false);
            init.setConnection(connection);
            init.setListener(new CertSaveListener(this,userinfo));
            init.execute();
        } finally {
            connection.close();
        }
    }

    //인증서 저장
    @SneakyThrows
    public void saveCertificate(String baseDir, UserInfo userInfo, byte[] caPubBytes, SGCertificate signCert, SGCertificate encCert) throws IOException {

        // 사인 키 페어
        if(!userInfo.getSignKeyPair().getPrivate().getKeyType().toUpperCase().equals("RAW")){
            throw new IllegalStateException("sign private key is not raw");
        }

        // Only a RAW signing key gets here, because the type check above compares upper-cased, so
        // raw also passes. Any other type throws IllegalStateException before anything is written.
        PrivateKey rawKey = ((RAWPrivateKey) userInfo.getSignKeyPair().getPrivate()).getPrivateKey();

        // RAW TO NPKI 생성
        SGPrivateKeyGenerator pgen = new SGPrivateKeyGenerator(rawKey);
        // The NPKI signing key is protected with the user's password and random value; the km key
        // below is encoded with the password only.
        SGPrivateKey npkiSignPriKey = pgen.generate(userInfo.getPassword(), userInfo.getRandom());

        // 디렉터리 생성
        String certPath = signCert.getSubjectDN(); //디렉토리명 서브젝트 DN
        // Example: if getOrgName returns ORG for subject DN cn=a,o=b and baseDir is /d/, files go
        // under /d/ORG/USER/cn=a,o=b/. baseDir must therefore end with a separator.
        String certSavePath = baseDir + CommonUtil.getOrgName(certPath) + "/USER/" + certPath + "/";

        File dir = new File(certSavePath);
        if(!dir.exists()) {
            dir.mkdirs();
        }

        // 암호 키 페어
        PrivateKey priKeyE = null;
        // The km key pair is optional. When present it must also be RAW, and the check runs after
        // the directory exists but before any file is written.
        if(userInfo.getKmKeyPair() != null){
            if(!userInfo.getKmKeyPair().getPrivate().getKeyType().toUpperCase().equals("RAW")){
                throw new IllegalStateException("km private key is not raw");
            }

            priKeyE = ((RAWPrivateKey) userInfo.getKmKeyPair().getPrivate()).getPrivateKey(); //암호화용 키
        }

        // 인증서,개인키 저장
        SGFile.writeBytes(npkiSignPriKey.getEncoded(), certSavePath+"signPri.key");
        SGFile.writeBytes(signCert.getEncoded(), certSavePath+"signCert.der");

        if(priKeyE != null){
            SGPrivateKeyGenerator pgenE = new SGPrivateKeyGenerator(priKeyE);
            SGPrivateKey npkiEncPriKey = pgenE.generate(userInfo.getPassword());

            SGFile.writeBytes(npkiEncPriKey.getEncoded(), certSavePath+"kmPri.key");
            SGFile.writeBytes(encCert.getEncoded(), certSavePath+"kmCert.der");
        }

        SGFile.writeBytes(caPubBytes, certSavePath+"CaPubs");
    }

    /**
     * 지정된 인증서와 전자부서 개인키를 사용하여 메시지를 서명한다.
     * @param signCertPath 서명용 인증서 파일경로
     * @param signPriPath 서명용 개인키 파일경로
     * @param password 개인키 암호
     * @param msgArray 서명대상 메시지 바이트배열
     * @return 서명결과 바이트배열
     */
    public static byte[] signData (String path, String signCertPath,String signPriPath, String password, byte[] msgArray){
        // Any failure in reading, decrypting with the password or signing is printed and leaves
        // this null, so callers must check for a null result.
        byte [] signResult = null;

        try{
            //개인키 , 인증서준비
            NPKIPrivateKey priKey = new NPKIPrivateKey (SGFile.readBytes(signPriPath), 0, password);
            NPKICertificate cert = new NPKICertificate(SGFile.readBytes(signCertPath));

            //서명수행
            SGSigner signer = new SGSigner("SHA256withRSA");
            signer.init(priKey,cert);
            signer.update(msgArray);

            signResult = signer.sign();
        }catch(Exception ex){
            ex.printStackTrace();
        }

        return(signResult);
    }

    /**
     * Returns the random value held in the password-decrypted NPKI private key, or null when
     * reading or decrypting fails, since every exception is swallowed.
     */
    public static byte[] getRbytes(String signPriPath, String password){
        byte[] rArr = null;

        try{
            NPKIPrivateKey priKey = new NPKIPrivateKey (SGFile.readBytes(signPriPath), 0, password);
            rArr = priKey.getRandom();
        }catch (Exception e){

        }

        return rArr;
    }
}

/*
 * Wraps a parsed time-stamp token, caching its info block at construction so the getters read TSA,
 * time, accuracy, policy and imprint fields from it. The verify overloads all funnel into the
 * stream version, which hashes the content with the imprint's algorithm and compares the result
 * with the stored imprint digest. The byte-array constructor only parses and then delegates to the
 * token constructor.
 */
package com.sg.welleza.api.tsp;

import org.bouncycastle.asn1.x509.X509Name;
import com.sg.welleza.api.crypto.SGMessageDigest;
import com.sg.welleza.api.exception.SGCertificateException;
import com.sg.welleza.api.exception.SGCryptoException;
import com.sg.welleza.api.key.impl.NPKICertificate;
import com.sg.welleza.common.util.ByteUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.cert.X509Certificate;
import java.util.Date;

import com.ellazo.security.util.OID;

public class SGTimeStampToken {
    private TimeStampToken token;
    private TimeStampTokenInfo tstInfo;

    public SGTimeStampToken(byte[] tstToken) throws TSPException {
        this(new TimeStampToken(tstToken));
    }

    /** TimeStampToken 생성자 */
    public SGTimeStampToken(TimeStampToken token) {
        this.token = token;
        this.tstInfo = token.getTimeStampInfo();
    }

    public boolean isOrdered() {
        return tstInfo.isOrdered();
    }

    /** TS 생성시간 */
    public Date getGenTime() {
        return tstInfo.getGenTime();
    }

    /** accuracy information */
    public int getAccuracySeconds() {
        return tstInfo.getGenTimeAccuracy().getSeconds();
    }

    public int geAccuracytMillis() {
        return tstInfo.getGenTimeAccuracy().getMillis();
    }

    public int getAccuracyMicros() {
        return tstInfo.getGenTimeAccuracy().getMicros();
    }

    public String getPolicy() {
        return tstInfo.getPolicy();
    }

    public BigInteger getSerialNumber() {
        return tstInfo.getSerialNumber();
    }

    public String getTsaSubjectDN() {
        // The first argument to toString reverses the RDN order, and DefaultSymbols renders
        // attribute OIDs as short labels such as CN.
        return X509Name.getInstance(tstInfo.getTsa().getName()).toString(true, X509Name.DefaultSymbols);
    }

    public X509Certificate getTsaCertificate() {
        return token.getIssuerCertificate();
    }

    public String getTsaName() {
        String name = null;
        // A failure reading the subjectAltName, whether an SGCertificateException or an
        // IllegalArgumentException, leaves name null so the CN fallback below still yields a
        // value.
        try {
            name = (String) new NPKICertificate(token.getIssuerCertificate())
                    .getExtension().getSubjectAltName().get("name");
        } catch (SGCertificateException e) {
        } catch (IllegalArgumentException e) {
        }
        if (null == name) {
            // fall back to the CN of the TSA name
            name = (String) X509Name.getInstance(tstInfo.getTsa()
                    .getName()).getValues(X509Name.CN).get(0);
        }
        return name;
    }

    /** TS 메시지 임프린트 해쉬 알고리즘 */
    public String getMessageImprintAlgOID() {
        return tstInfo.getMessageImprintAlgOID();
    }

    /** TS 메시지 임프린트내에 해쉬값 */
    public byte[] getMessageImprintDigest() {
        return tstInfo.getMessageImprintDigest();
    }

    /** TST 암호 객체를 반환(DER 인코딩) */
    public byte[] getEncoded() throws IOException {
        return token.getEncoded();
    }

    /** 원문에 대해서 TST 값과 일치하는지 검증 */
    public boolean verify(byte[] content) throws IOException, TSPException {
        return verify(new ByteArrayInputStream(content));
    }

    /** 원문에 대해서 TST 값과 일치하는지 검증 */
    public boolean verify(byte[] content, int offset, int length)
            throws IOException, TSPException {
        // A negative offset ignores both offset and length and hashes the whole array. For
        // example, offset -1 with length 10 on a 50-byte array hashes all 50 bytes.
        return verify(offset < 0 ? new ByteArrayInputStream(content)
                : new ByteArrayInputStream(content, offset, length));
    }

    /** 원문에 대해서 TST 값과 일치하는지 검증 */
    public boolean verify(InputStream content) throws IOException,
            TSPException {
        try {
            // The digest algorithm comes from the imprint's OID, so the recomputed hash uses the
            // same algorithm the stored imprint records.
            SGMessageDigest ec = new SGMessageDigest(
                    OID.getAlgName(token.getTimeStampInfo()
                            .getMessageImprintAlgOID()));
            byte[] buf = new byte[1024], md;
            int len;
            // Reads in 1024-byte chunks until end of stream. The stream is not closed here and is
            // left at its end.
            while ((len = content.read(buf)) != -1) {
                ec.update(buf, 0, len);
            }
            md = ec.digest();
            // The result is true only when the recomputed digest matches the imprint byte for
            // byte.
            return ByteUtils.equals(md, token.getTimeStampInfo()
                    .getMessageImprintDigest());
        } catch (SGCryptoException e) {
            // Digest setup or hashing errors reach the caller as TSPException.
            throw new TSPException("CMS Error:", e);
        }
    }
}

/*
 * Static helpers with no shared state, for a certificate app: password rule checks, pulling and
 * masking user names out of a subject DN, mapping issuer strings to display names, formatting
 * dates and certificate extensions as text, deleting a directory tree, and exporting a stored
 * signing certificate and private key as PKCS#12 bytes. checkPasswd relies on checkChar, which
 * reports a broken rule only through its exception message. The three name extractors all start
 * from getName and trim the same trailing part before slicing around the last '-'.
 */
package com.ellazo.kezc.cert.util;

import android.util.Log;

import com.sg.welleza.api.crypto.SGFile;
import com.sg.welleza.api.key.SGCertificate;
import com.sg.welleza.api.key.SGCertificateFactory;
import com.sg.welleza.api.key.SGKeyFactory;
import com.sg.welleza.api.key.SGKeySpecFactory;
import com.sg.welleza.api.key.SGPrivateKey;
import com.sg.welleza.api.key.impl.NPKICertificate;
import com.sg.welleza.api.pkcs12.SGPKCS12;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import zenvetia.core.crypto.util.Hex;

/**
 * Class Name : CommonUtil Description : 공통 유틸 클래스
 * 
 */
public class CommonUtil
{

    /**
     * Rules are checked in order, so the first failing one decides the code. A null newPasswd with
     * a non-null oldPasswd returns 1. An exception message not matched below falls through to 0.
     */
    public static int checkPasswd(String oldPasswd, String newPasswd)
    {
	// 0:정상, 1:패스워드 일치하지 않음, 3:패스워드 미정의 또는 10자 미만,
	// 4:3자리 이상의 동일한 문자 또는 숫자가 있음 5:숫자로만 구성되어있음 , 6:문자로만 구성되어 있음, 7:unknown
	// char
	int result = 0;
	if (oldPasswd == null)
	{
	    return 3;
	}

	if (!oldPasswd.equals(newPasswd))
	{
	    return 1;
	}

	if (newPasswd.length() < 10)
	{
	    return 3; // 길이에 따른 세부 체크 추가해야 함...
	}
	try
	{
	    checkChar(newPasswd);
	} catch (Exception e)
	{
	    System.out.println(e.getMessage());

	    // These strings must match the messages thrown in checkChar exactly, spelling included.
	    if (e.getMessage().equals("loopcount"))
		return 4;
	    if (e.getMessage().equals("allnumber"))
		return 5;
	    if (e.getMessage().equals("allcahrs"))
		return 6;
	    if (e.getMessage().equals("unknowchar"))
		return 7;
	}
	return result;
    }

    /**
     * Returns 0 or throws, and callers read the exception message rather than the return value.
     * One pass rejects any char not in knowCharter, counts digits and tracks the last three chars
     * in lastCharter.
     */
    public static int checkChar(String newPasswd)
	    throws Exception
    {
	char[] number = "1234567890".toCharArray();
	char[] passwd = newPasswd.toCharArray();
	char[] lastCharter = new char[3];
	char[] knowCharter = (("1234567890`~!@#$%^&*()_+-=[]{}|;:,./<>?" + "abcdefghijklmnopqrstuvwxyz".toLowerCase() + "abcdefghijklmnopqrstuvwxyz"
		.toUpperCase())).toCharArray();

	int conNumber = 0;
	for (int newPasswdIdx = 0; newPasswdIdx < passwd.length; newPasswdIdx++)
	{
	    boolean isOK = false;
	    for (int knowCharterIdx = 0; knowCharterIdx < knowCharter.length; knowCharterIdx++)
	    {
		if (passwd[newPasswdIdx] == knowCharter[knowCharterIdx])
		{
		    isOK = true;
		    break;
		}
	    }
	    if (!isOK)
		throw new Exception("unknowchar");

	    for (int numberIdx = 0; numberIdx < number.length; numberIdx++)
	    {
		if (number[numberIdx] == passwd[newPasswdIdx])
		{
		    conNumber++;
		}
	    }

	    // lastCharter is a ring buffer indexed by position mod 3, so after this write it holds the
	    // current char and the two before it (zero chars before position 2).
	    lastCharter[newPasswdIdx % 3] = passwd[newPasswdIdx];

	    int conCharter = 0;
	    // conCharter resets on any mismatch, so it reaches 3 only when all three slots equal the
	    // current char. For "xaaab" this fires at index 3, with the slots holding {a,a,a}.
	    for (int idx = 0; idx < lastCharter.length; idx++)
	    {
		if (lastCharter[idx] == passwd[newPasswdIdx])
		{
		    conCharter++;
		} else if (lastCharter[idx] != passwd[newPasswdIdx])
		{
		    conCharter = 0;
		}

		if (conCharter == 3)
		{
		    throw new Exception("loopcount");
		}
	    }
	}

	// A digit count equal to the length means digits only, and zero means no digits. An empty
	// string hits the first check.
	if (conNumber == passwd.length)
	    throw new Exception("allnumber");
	if (conNumber == 0)
	    throw new Exception("allcahrs");

	return 0;
    }

    /**
     * Keeps only the text after the first comma, e.g. "E01,Invalid request" becomes "Invalid
     * request". Without a comma the input comes back unchanged.
     */
    public static String getIssueErrorMsg(String errMsg)
    {
	int point = errMsg.indexOf(",");
	if (point > -1)
	{
	    errMsg = errMsg.substring(point + 1);
	}
	return errMsg;
    }

    /**
     * 사용자, 인증서 이름 반환
     * 
     * @param userDN
     * @return
     */
    public static String getName(String userDN)
    {

	// Takes the text between "CN=" (or lowercase "cn=") and the first comma, e.g. "CN=abc,ou=x"
	// gives "abc". A DN with no comma makes substring throw, which yields "".
	String name;
	try
	{
	    if (userDN.startsWith("CN="))
	    {
		name = userDN.substring(userDN.indexOf("CN=") + 3,
			userDN.indexOf(","));
	    } else
	    {
		name = userDN.substring(userDN.indexOf("cn=") + 3,
			userDN.indexOf(","));
	    }
	} catch (Exception e)
	{
	    name = "";
	}

	return name;
    }

    /**
     * 마스킹 사용자명 추출
     * 
     * @param userDN
     *            사용자 DN
     * @return 마스킹된 사용자명
     */
    public static String getKiwoomMaskedName(String userDN)
    {
	// A name longer than 11 chars loses its last 11, then its trailing digit n, and "***" goes
	// after n/3 chars of the part after the last '-'. For example, "hong-abcdef5" followed by 11
	// more chars gives "hong-a***bcdef". Shorter names come back unchanged.
	int index = 0;
	// 인증서에서 추출
	String userName = getName(userDN);

	// 인증서에 값이 있음
	if ((index = userName.length() - 11) > 0)
	{
	    userName = userName.substring(0, index);

	    // A non-digit here throws NumberFormatException to the caller, since nothing catches it.
	    int halfSize = Integer.parseInt(userName
		    .substring(userName.length() - 1));
	    userName = userName.substring(0, userName.length() - 1);
	    index = userName.lastIndexOf('-') + 1;
	    String saveSt = userName.substring(index, userName.length());
	    userName = userName.substring(0, index);
	    halfSize = halfSize / 3;
	    // substring throws if n/3 exceeds the length of the part after the last '-'.
	    String tempV = saveSt.substring(0, halfSize);
	    tempV += "***";
	    tempV += saveSt.substring(halfSize, saveSt.length());
	    userName += tempV;
	    Log.d("KICA", "MaskedName: " + userName);
	}
	return userName;
    }

    /**
     * Trims the same way as the masked variant but returns the text before the last '-', so the
     * example above gives "hong". With no '-' in the trimmed name, substring(0, -1) throws.
     */
    public static String getUserName(String userDN)
    {
	String userName;
	int index = 0;
	// 인증서에서 추출
	userName = getName(userDN);

	// 인증서에 값이 있음
	if ((index = userName.length() - 11) > 0)
	{
	    userName = userName.substring(0, index);

	    // 마지막 자리가 숫자인지 확인 (아니면 예외)
	    Integer.parseInt(userName
		    .substring(userName.length() - 1));
	    userName = userName.substring(0, userName.length() - 1);
	    index = userName.lastIndexOf('-');
	    userName = userName.substring(0, index);
	}
	return userName;
    }

    /**
     * Returns only the masked part after the last '-', so the same example gives "a***bcdef".
     */
    public static String getUserId(String userDN)
    {
	String userName;
	int index = 0;
	// 인증서에서 추출
	userName = getName(userDN);

	// 인증서에 값이 있음
	if ((index = userName.length() - 11) > 0)
	{
	    userName = userName.substring(0, index);

	    int halfSize = Integer.parseInt(userName
		    .substring(userName.length() - 1));
	    userName = userName.substring(0, userName.length() - 1);
	    userName = userName.substring(userName.lastIndexOf('-') + 1,
		    userName.length());
	    halfSize = halfSize / 3;

	    String tempV = userName.substring(0, halfSize);
	    tempV += "***";
	    tempV += userName.substring(halfSize, userName.length());
	    userName = tempV;
	}
	return userName;
    }

    public static String getCertOrg(String org)
    {
	String retOrg = "";
	// Each test is a case-insensitive substring match, checked in this order, and the first hit
	// wins. No hit leaves "".
	if (org.toLowerCase().indexOf("o=kica") > -1)
	{
	    retOrg = "한국정보인증";
	} else if (org.toLowerCase().indexOf("o=crosscert") > -1)
	{
	    retOrg = "한국전자인증";
	} else if (org.toLowerCase().indexOf("o=ncasign") > -1)
	{
	    retOrg = "한국전산원";
	} else if (org.toLowerCase().indexOf("o=dalronia") > -1)
	{
	    retOrg = "코스콤";
	} else if (org.toLowerCase().indexOf("o=tradesign") > -1)
	{
	    retOrg = "KTNET";
	} else if (org.toLowerCase().indexOf("o=yessign") > -1)
	{
	    retOrg = "금융결제원";
	} else if (org.toLowerCase().indexOf("o=inipass") > -1)
	{
	    retOrg = "이니텍";
	} else if (org.toLowerCase().indexOf("o=korea") > -1)
	{
	    retOrg = "Korea Information Certificate Authority";
	}

	return retOrg;
    }

    /**
     * This is a substring test, so any policy string containing this OID counts, including longer
     * OIDs that start with it.
     */
    public static boolean isKICACert(String certPolicy)
    {
	return certPolicy.toLowerCase().indexOf("1.2.410.200004.5.2") > -1;
    }

    /**
     * Expects at least eight chars, with year, then month, then day. A shorter or null input is
     * swallowed by the catch and gives "".
     */
    public static String getLastDate(String tmpDate)
    {

	String retDate = "";

	try
	{
	    retDate = tmpDate.substring(0, 4) + "년" + tmpDate.substring(4, 6)
		    + "월" + tmpDate.substring(6, 8) + "일 까지 유효함";
	} catch (Exception ex)
	{
	}

	return retDate;
    }

    public static String getLastDate1(String tmpDate)
    {

	String retDate = "";

	try
	{
	    retDate = tmpDate.substring(0, 4) + "-" + tmpDate.substring(4, 6)
		    + "-" + tmpDate.substring(6, 8);
	} catch (Exception ex)
	{
	}

	return retDate;
    }

    /**
     * Returns the first 10 chars, or "" for a shorter or null input.
     */
    public static String getDateString(String tmpDate)
    {

	String newDate = "";

	try
	{
	    newDate = tmpDate.substring(0, 10);

	} catch (Exception e)
	{
	}

	return newDate;
    }

    public static String getOrgName(String org)
    {
	String retDate;

	if (org.toLowerCase().indexOf("o=kica") > -1)
	{
	    retDate = "KICA";
	} else if (org.toLowerCase().indexOf("o=crosscert") > -1)
	{
	    retDate = "CrossCert";
	} else if (org.toLowerCase().indexOf("o=ncasign") > -1)
	{
	    retDate = "NCASign";
	} else if (org.toLowerCase().indexOf("o=dalronia") > -1)
	{
	    retDate = "DalroNia";
	} else if (org.toLowerCase().indexOf("o=tradesign") > -1)
	{
	    retDate = "TradeSign";
	} else if (org.toLowerCase().indexOf("o=yessign") > -1)
	{
	    retDate = "yessign";
	} else if (org.toLowerCase().indexOf("o=inipass") > -1)
	{
	    retDate = "INIPASS";
	} else
	{
	    retDate = "test";
	}

	return retDate;

    }

    /**
     * Reads a yyyyMMddHHmmss stamp and rewrites it as "yyyy-MM-dd HH:mm:ss". Text that cannot be
     * parsed gives "".
     */
    public static String getDate(String tmpDate)
    {
	SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	Date convertDate = null;
	try
	{
	    convertDate = inputFormat.parse(tmpDate);
	} catch (ParseException e)
	{
	    return "";
	}
	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	String formatDate = format.format(convertDate);
	return formatDate;
    }

    /**
     * Position i in keyUsage maps to usages[i], in the X.509 KeyUsage bit order. For example,
     * {true,false,true} gives "DigitalSignature,KeyEncipherment", and no true entry gives "". A
     * true entry beyond index 8 throws.
     */
    public static String getKeyUsage(boolean[] keyUsage)
    {
	String[] usages = { "DigitalSignature", "NonRepudiation",
		"KeyEncipherment", "DataEncipherment", "KeyAgreement",
		"KeyCertSign", "CRLSign", "EncipherOnly", "DecipherOnly" };

	String retVal = "";

	for (int usageIdx = 0; usageIdx < keyUsage.length; usageIdx++)
	{
	    if (keyUsage[usageIdx])
	    {
		retVal += usages[usageIdx] + ",";
	    }
	}

	if (retVal.endsWith(","))
	{
	    retVal = retVal.substring(0, retVal.length() - 1);
	}

	return retVal;
    }

    public static String getPolicyString(String policies)
    {
	String retVal = "[1]Certificate Policy:\r\n     Policy Identifier="
		+ policies;
	return retVal;
    }

    /**
     * Writes one "key=value" line per entry, in Hashtable iteration order. The "VID" value must be
     * a byte[] and is written as hex.
     */
    public static String getSubjectAltNameString(Hashtable subectAlt)
    {
	String retVal = "";
	Iterator iter = subectAlt.keySet().iterator();
	while (iter.hasNext())
	{
	    Object key = iter.next();
	    if (key.equals("VID"))
	    {
		byte[] value = (byte[]) subectAlt.get(key);
		retVal += key + "=" + Hex.toHexString(value) + "\n";
	    } else
	    {
		Object value = subectAlt.get(key);
		retVal += key + "=" + value + "\n";
	    }
	}
	return retVal;
    }

    public static String getAuthorityInfoAccessString(String aia)
    {
	String retVal = "[1]Authority Info Access\r\n     Access Method=온라인 인증서 상태 프로토콜 (1.3.6.1.5.5.7.48.1)\r\n     Alternative Name:\r\n          URL="
		+ aia;
	return retVal;
    }

    public static String getCrlDPString(String crlDP)
    {
	String retVal = "[1]CRL Distribution Point\r\n     Distribution Point Name:\r\n          Full Name:\r\n               URL="
		+ crlDP;
	return retVal;
    }

    /**
     * Deletes depth-first because a directory must be empty before its delete succeeds. Inner
     * delete results are not checked, so the return value only says whether path itself is gone.
     * listFiles gives null for a non-directory, which skips straight to deleting path.
     */
    public static boolean deleteFolder(File path)
    {
	int fileCnt = 0;

	File[] filelist = path.listFiles();
	fileCnt = (filelist != null) ? filelist.length : 0;

	if (fileCnt > 0)
	{
	    for (int i = 0; i < fileCnt; i++)
	    {
		if (filelist[i].isFile())
		{
		    filelist[i].delete();
		} else
		{
		    // 재귀함수호출
		    deleteFolder(filelist[i]);
		}
	    }
	}

	path.delete();

	return !path.exists();
    }

    /**
     * certPath is a prefix joined directly to "signCert" and "signPriN", so it must end with a
     * separator. If any step fails, the stack trace is printed and null is returned.
     */
    public static byte[] getP12Bytes(String certPath, String curKeyPw,
	    String p12Pw)
    {
	byte[] result = null;

	try
	{
	    String signCertPath = certPath + "signCert";
	    String signPriPath = certPath + "signPriN";

	    certPath = signCertPath;

	    byte[] certBytes = SGFile.readBytes(certPath);
	    NPKICertificate certificate = new NPKICertificate(certBytes);
	    String keyAlgo = certificate.getX509Certificate().getPublicKey()
		    .getAlgorithm();

	    certPath = signCertPath;
	    certBytes = SGFile.readBytes(certPath);
	    String keyPwd = curKeyPw;
	    SGPKCS12 p12 = new SGPKCS12();
	    SGCertificate cert = null;
	    SGPrivateKey sGPrivateKey = null;
	    // The public key algorithm picks the factory: "RSA" uses NPKI parsing for certificate and
	    // key, and anything else uses GPKI.
	    if (keyAlgo.equals("RSA"))
	    {
		certPath = signPriPath;
		cert = (SGCertificate) SGCertificateFactory.getInstance("NPKI")
			.generateCertificate(certBytes);

		sGPrivateKey = SGKeyFactory
			.getInstance("NPKI")
			.generatePrivate(
				SGKeySpecFactory.getInstance()
					.getNPKIPrivateKeySpec(0, certPath,
						keyPwd));
		p12.setCertificate(0, cert, sGPrivateKey);
	    } else
	    {
		certPath = signPriPath;
		cert = (SGCertificate) SGCertificateFactory.getInstance("GPKI")
			.generateCertificate(certBytes);

		sGPrivateKey = SGKeyFactory
			.getInstance("GPKI")
			.generatePrivate(
				SGKeySpecFactory.getInstance()
					.getGPKIPrivateKeySpec(0, certPath,
						keyPwd));
		p12.setCertificate(0, cert, sGPrivateKey);
	    }
	    // The bundle holds the one certificate and key at index 0 and is protected with p12Pw, not
	    // curKeyPw.
	    result = p12.encode(p12Pw);

	} catch (Exception e)
	{
	    e.printStackTrace();
	}
	return result;
    }
}

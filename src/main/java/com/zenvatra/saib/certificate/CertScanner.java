package com.zenvatra.saib.certificate;

import android.os.Environment;

import com.zenvatra.saib.api.AIBCertInfo;
import com.zenvatra.saib.api.AIBException;
import com.zenvatra.saib.api.AIBScrapping;
import com.zenvatra.saib.core.diagnostics.ErrorCode;
import com.zenvatra.saib.core.diagnostics.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Scans external storage under NPKI/<ca>/<dir>/<user>/ for folders that hold both SignCert.der and
 * SignPri.key.
 */
public class CertScanner {
	private ArrayList<CertRecord> certRecords;
	private final String logTag = "SmartAIB";

	public CertScanner() {
		certRecords = new ArrayList<CertRecord>();
	}
	
	/**
	 * Returns null on any failure, such as a missing file or a body that is not X.509. Dates use
	 * the 14-digit yyyyMMddHHmmss form, the serial is printed in decimal, and certDirectory is the
	 * parent path without a trailing slash.
	 */
	public static AIBCertInfo readCertInfo(File cert_der) {
		X509Certificate cert;
		
		try {
	        FileInputStream fi = new FileInputStream(cert_der);
	        CertificateFactory cf = CertificateFactory.getInstance("X.509");	        
	        cert = (X509Certificate) cf.generateCertificate(fi);
	        fi.close();
			AIBCertInfo info = new AIBCertInfo();
			info.subjectDN = cert.getSubjectDN().getName();
			info.issuerDN = cert.getIssuerDN().getName();
			SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
			info.notBefore = df.format(cert.getNotBefore());
			info.notAfter = df.format(cert.getNotAfter());
			info.serialNumber = String.format("%d", cert.getSerialNumber());
			info.certDirectory = cert_der.getParent();
			info.oid = cert.getSigAlgOID();
			return info;
	    } catch (Exception e) {
	        e.printStackTrace();
	        return null;
	    }
	}
	
	/**
	 * Returns null if either file is null or missing, if the certificate cannot be parsed, or if
	 * filling the record throws. The key file is only checked for existence and its path recorded;
	 * it is never read.
	 */
	public static CertRecord parseCertRecord(File pri_key, File cert_der) {					
		if(pri_key == null) {
			return null;
		}
		if(pri_key.exists() == false) {
			return null;
		}
		if(cert_der == null) {
			return null;
		}
		if(cert_der.exists() == false) {
			return null;
		}
		
		/**	1. 인증서를 읽기 + */
		FileInputStream fi = null;
	    try {
	        fi = new FileInputStream(cert_der);
	    } catch (FileNotFoundException e) {		        	
	    	return null;
	    }
	    
	    CertificateFactory cf = null;
	    try {
	    	cf = CertificateFactory.getInstance("X.509");
	    } catch (CertificateException e) {
	    	// The stream is closed on every exit after it was opened.
	    	try {
	    		fi.close();
	    	}
	    	catch (IOException eio) {
	    		eio.printStackTrace();
	    	}
	    	return null;
	    }
	    
	    X509Certificate cert;
	    try {
	        cert = (X509Certificate) cf.generateCertificate(fi);	        
	        fi.close();
	    } catch (Exception e) {
	    	try {
	    		fi.close();
	    	}
	    	catch (IOException eio) {
	    		eio.printStackTrace();
	    	}
	        return null;
	    }
	    /**	1. 인증서를 읽기 - */
				
		CertRecord certRecord;
		try {
			certRecord = new CertRecord();
			certRecord.certPath = cert_der.getAbsolutePath();
			certRecord.keyPath = pri_key.getAbsolutePath();
			// Decimal digits from BigInteger.toString, so serials compared against this in
			// findCertificate must also be decimal.
			certRecord.serialNumber = cert.getSerialNumber().toString();
			// getName() gives the RFC 2253 form, comma separated with no spaces, e.g.
			// "CN=a,OU=b,C=KR". Callers must match names in that form.
			certRecord.subjectDN = cert.getSubjectX500Principal().getName();
			
			// An empty DN falls back to the name of the folder holding the certificate, e.g.
			// "/x/User/cn=abc/signCert.der" gives "cn=abc". A path like "/c.der" leaves no slash,
			// so the empty principal name is kept.
			if(certRecord.subjectDN == null || "".equals(certRecord.subjectDN)) {
				certRecord.subjectDN = certRecord.certPath.substring(0, certRecord.certPath.lastIndexOf("/"));
				if(certRecord.subjectDN.indexOf("/") >= 0) {
					certRecord.subjectDN = certRecord.subjectDN.substring(certRecord.subjectDN.lastIndexOf("/") + 1);
				}
				else {
					certRecord.subjectDN = cert.getSubjectX500Principal().getName();
				}
			}
			certRecord.subjectName = cert.getSubjectX500Principal().getName();
			certRecord.issuerDN = cert.getIssuerX500Principal().getName();
			certRecord.issuerName = cert.getSubjectX500Principal().getName();
						
			// Locale.US keeps the digits ASCII on any device. Note this is "yyyy.MM.dd", unlike
			// readCertInfo's format.
			SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd", Locale.US);		
			certRecord.notBefore = df.format(cert.getNotBefore());
			certRecord.notAfter = df.format(cert.getNotAfter());
						
			certRecord.certificate = cert;
		} catch(Exception e) {			
			return null;
		}
		return certRecord;						
	}

	/**	인증서 디렉토리를 찾는 함수 
	 * 
	 * @param upperCertName 인증서 서브젝트 문자열
	 * @return String 인증서의 디렉토리 문자열을 반환 
	 */
	public static String findCertDirectory(String upperCertName) {		
		CertRecord certRecord;
		File sdcard;
		try {		
			// Storage that is unavailable, or that throws, is treated as no match.
			sdcard = Environment.getExternalStorageDirectory();
			if(sdcard == null)
				return "";
		} catch(Exception e) {
			return "";
		}	
				
		String path = sdcard.getAbsolutePath() + "/NPKI/";						
		File file = new File(path);
		File[] certFolders = file.listFiles();
		if(certFolders == null)
			return "";
		for(File root : certFolders) {
			/**	1. user 디렉토리 확인	 */	
			file = new File(root.getAbsolutePath() + File.separator +  "User" + File.separator);
			if(file.exists() == false)
				continue;
			if(file.isDirectory() == false)
				continue;
			/**	1. user 디렉토리 확인	 */	
							
			/**	2. 유저 인증서 디렉토리 확인	 */
			File[] users = file.listFiles();
			if(users == null)
				continue;
			if(users.length == 0)
				continue;
			
			for(File user : users) {
				/**	2. 유저가 디렉토리인지 확인 */
				if(user.isDirectory() == false)
					continue;
				/**	2. 유저가 디렉토리인지 확인 */
				
				/**3. 디렉토리 내에서 인증서와 키 찾기	 */
				File[] files = user.listFiles();
				File cert = null;
				File pri = null;
				for(File f : files) {
					String fname = f.getName().toUpperCase(Locale.KOREA);
					if(fname.compareTo("SIGNCERT.DER") == 0) {
						cert = f;
					}
					else if(fname.compareTo("SIGNPRI.KEY") == 0) {
						pri = f;
					}
				}
				
				if(cert == null || pri == null) {
					continue;
				}
				
				certRecord = parseCertRecord(pri, cert);
				if(certRecord != null) {
					// upperCertName must already be upper case; only the certificate side is
					// upper-cased here.
					if(upperCertName.equals(certRecord.subjectDN.toUpperCase(Locale.KOREA)) == true) {
						// The first match wins and is returned with a trailing "/". No match gives
						// "".
						return user.getAbsolutePath() + "/";
					}
				}
				/**3. 디렉토리 내에서 인증서와 키 찾기	 */
			}
			
			
		} /** 3. 유저 인증서 디렉토리 확인 -	 */
		return "";
	}		
	
	/**
	 * Returns null on success and stores the matched folder, with a trailing "/", under
	 * CERTDIRECTORY in scrapping. Errors: INI10900 for no storage, INI11000 for no NPKI folder,
	 * INI11100 for an empty NPKI folder, INI11600 for a DN match with a differing serial, INI11700
	 * for nothing found.
	 */
	public ErrorCode findCertificate(String upperCertName, String upperSerial, AIBScrapping scrapping) {
		
		/**	1. 스토리지 경로 확인	 */
		File sdcard;
		try {							
			sdcard = Environment.getExternalStorageDirectory();
		} catch(Exception e) {
			return ErrorCode.ERR_MAMSG_INI10900;
		}
		if(sdcard == null)
			return ErrorCode.ERR_MAMSG_INI10900;
						
		String path = sdcard.getAbsolutePath() + "/NPKI";
		
		File file = new File(path);
		if(file.exists() == false)
			return ErrorCode.ERR_MAMSG_INI11000;
		
		if(file.isDirectory() == false)
			return ErrorCode.ERR_MAMSG_INI11000;
		/**	1. 스토리지 경로 확인	 */			
		
		/**	2. npki 상위 디렉토리 확인	 */
		File[] caFolders = file.listFiles();
		ErrorCode certSerialError = null;
		
		if(caFolders == null
				|| caFolders.length == 0) {
			if(Logger.logLevel == 0)
				Logger.d("npkiFolder : null ");
			return ErrorCode.ERR_MAMSG_INI11100;
		}
		
		for(File caFolder : caFolders) {
			if(Logger.logLevel == 0)
				Logger.d("caFolder : " + caFolder.getAbsolutePath());
			
			if(caFolder.isDirectory() == false) {
				if(Logger.logLevel == 0)
					Logger.d("caFolder : " + caFolder.getAbsolutePath() + " is not directory ");
				continue;
			}

			/**	3. 하위 디렉토리 리스트 확인	 */
			File[] caFolderList = caFolder.listFiles();
			if(caFolderList == null
					|| caFolderList.length == 0) {
				if(Logger.logLevel == 0)
					Logger.d("caFolder : " + caFolder.getAbsolutePath() + " item null ");
				continue;
			}
			
			for(File caFolderListItem : caFolderList) {
												
				/**	4. User 가 디렉토리 인지 확인	 */					
				if(caFolderListItem.isDirectory() == false) {
					if(Logger.logLevel == 0)
						Logger.d("caFolderListItem : " + caFolderListItem.getAbsolutePath() + " is not directory ");
					continue;
				}
				
				/**	4. User가 디렉토리가 아니면 continue	 */
				File userFiles[] = caFolderListItem.listFiles();
				if(userFiles == null 
						|| userFiles.length == 0) {
					if(Logger.logLevel == 0)
						Logger.d("caFolderListItem : " + caFolderListItem.getAbsolutePath() + " item null ");
					continue;
				}
				
				for(File userItem : userFiles) {
					if(userItem.isDirectory() == false) {
						if(Logger.logLevel == 0)
							Logger.d("userItem : " + userItem.getAbsolutePath() + " is not directory ");
						continue;
					}
					
					File userItemFiles[] = userItem.listFiles();
					// Fewer than two entries cannot hold both required files.
					if(userItemFiles == null || userItemFiles.length < 2) {
						if(Logger.logLevel == 0)
							Logger.d("userItem : " + userItem.getAbsolutePath() + " less then 2 item ");
						continue;
					}
					
					File signCert = null;
					File signPriKey = null;
					for(File u : userItemFiles) {					
						if(u.isFile()) {
							String up = u.getName().toUpperCase(Locale.KOREA);
							if(up.compareTo("SIGNCERT.DER") == 0) {		
								signCert = u;
							}
							else if(up.compareTo("SIGNPRI.KEY") == 0) {									
								signPriKey = u;
							}
						}
					}					
					if(signCert == null || signPriKey == null) {
						if(Logger.logLevel == 0)
							Logger.d("userItem : " + userItem.getAbsolutePath() + " don't have 2 file");
						continue;
					}
					
					/**	5. 인증서 분석	 */												
					CertRecord certInfo = parseCertRecord(signPriKey, signCert);
					if(certInfo == null) {	
						if(Logger.logLevel == 0)
							Logger.d("userItem : " + userItem.getAbsolutePath() + " certInfo null");
						continue;
					}
					
					/**	5. 인증서 분석	 */						
					String certsDNUpper = certInfo.subjectDN.toUpperCase(Locale.KOREA);
					if(Logger.logLevel == 0)
						Logger.d("CERT INFO // certsDNUpper:" + certsDNUpper + " upperCertName:" + upperCertName);
					/**	5. DN 비교	 */							
					if(upperCertName.equals(certsDNUpper)) {
						/**	6. 시리얼 번호 비교	 */							
						if(upperSerial != null && upperSerial.length() > 0) {
							if(certInfo.serialNumber != null && certInfo.serialNumber.length() > 0) {
								Logger.d("DISK SERIAL:" + certInfo.serialNumber
										+ " INPUT SERIAL:" + upperSerial);
								if(upperSerial.equals(certInfo.serialNumber.toUpperCase(Locale.KOREA))) {
									/**	3. 인증서 디렉토리 확인	 */									
									try {
										// A failing put is ignored and the search still reports
										// success.
										scrapping.put("CERTDIRECTORY", userItem.getAbsolutePath() + "/");
									} catch (AIBException e) {										
										//do nothing
									}
									return null;
								}
								certSerialError = ErrorCode.ERR_MAMSG_INI11600;
							}
							continue;
						}
						else {
							/**	3. 인증서 디렉토리 확인	 */									
							try {
								scrapping.put("CERTDIRECTORY", userItem.getAbsolutePath() + "/");
							} catch (AIBException e) {		
								//do nothing
							}
							return null;
						}							
					}
					/** 5. DN 비교	- */						
					
				}
			}				
			
		}	
		
		// A serial mismatch is reported in preference to not-found.
		if(certSerialError != null) {
			return certSerialError;
		}
		return ErrorCode.ERR_MAMSG_INI11700;
	}	

	/**	인증서 디렉토리를 데이터를 로드 
	 * 
	 * @param certDirectory 인증서 디렉토리 문자열
	 * @return Object를 반환, CertRecord 또는 ErrorCode 객체, 
	 * 							CertRecord 인증서 정보를 포함한 객체, 
	 * 							ErrorCode 오류 코드  
	 */
	public Object loadCertFromDirectory(String certDirectory) {		
		File f = new File(certDirectory);
		if(f.exists() == false || f.isDirectory() == false) {
			Logger.d(logTag, "CERTDIRECTORY IS NOT EXIST");
			return ErrorCode.ERR_MAMSG_INI10700;
		}
		
		File signPri = null;
		File signCert = null;
		File[] files = f.listFiles();
		for(File p : files) {
			if(p.isFile()) {				
				String up = p.getName().toUpperCase();	
				if(up.compareTo("SIGNPRI.KEY") == 0)
					signPri = p;
				else if(up.compareTo("SIGNCERT.DER") == 0)					
					signCert = p;					
			}
		}	
		
		if(signPri == null || signCert == null) {	
			Logger.d(logTag, "SignPri.key or SignCert.der NOT EXIST");
			return ErrorCode.ERR_MAMSG_INI10600;
		}
		
		return parseCertRecord(signPri, signCert);
	}
		
	/**
	 * Rescans storage on every call. The list is a new copy, but the CertRecord objects are shared
	 * with the scanner.
	 */
	public ArrayList<CertRecord> getCertRecords() {
		reloadCertRecords();
		ArrayList<CertRecord> arrayCertRecords = new ArrayList<CertRecord>();
		for(int ii = 0; ii < certRecords.size(); ii++) {
			arrayCertRecords.add(certRecords.get(ii));
		}
		return arrayCertRecords;
	}
	
	/**
	 * Returns the number of records found. Failed parses are skipped before index is set, so index
	 * always runs 0..n-1 in list order.
	 */
	public int reloadCertRecords() {
		if(certRecords != null) {
			certRecords.clear();
			certRecords = null;
		}
		certRecords = new ArrayList<CertRecord>();
		
		File f;
		File pri;
		File cert;
		File sdcard;
		File[] files;
		sdcard = Environment.getExternalStorageDirectory();
		if(sdcard == null)
			return certRecords.size();
		String path = sdcard.getAbsolutePath() + "/NPKI/";			
		f = new File(path);					
		if(f.isDirectory() == true) {
			String[] fileNames = f.list();
			if(fileNames != null) {
				for(int ii = 0; ii < fileNames.length; ii++) {
					f = new File(path + fileNames[ii] + "/USER");					
					if(f.exists() == false)
						continue;
					if(f.isDirectory() == false)
						continue;
					
					files = f.listFiles();
					if(files == null)
						continue;
					
					for(int jj = 0; jj < files.length; jj++) {							
						f = files[jj];
						if(f.isDirectory() == true) {
							pri = null;
							cert = null;
							File[] userFiles = f.listFiles();
							if(userFiles == null)
								continue;
							for(File p : userFiles) {
								String up = p.getName().toUpperCase();
								if(up.equals("SIGNPRI.KEY")) {
									pri = new File(p.getAbsolutePath());
								}
								else if(up.equals("SIGNCERT.DER")) {
									cert = new File(p.getAbsolutePath());
								}
							}
							if(pri != null && cert != null) {					
							    CertRecord certRecord = parseCertRecord(pri, cert);
							    if(certRecord != null) {
							    	certRecord.index = certRecords.size();
									certRecords.add(certRecord);
							    }
							}																	
						}							
					}					
				}				
			}
		}
		return certRecords.size();
	}
}

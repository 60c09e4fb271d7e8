/*
 * Drives certificate issuance, renewal and revocation against a CMP server. It alternates calls
 * into the KSNative session with framed TCP exchanges over a KSNet connection. issue and update
 * each run an init step, then three request rounds, then a final step. In each round the native
 * layer writes a request into a buffer, tcpBasedSend frames and sends it, and (except after the
 * third) tcpBasedRecv returns the reply that feeds the next native step. revoke does a single
 * round trip. Each public overload returns a Hashtable with "CODE" and "MESSAGE" entries instead
 * of throwing, and key material fetched after a successful final step is stored in the public
 * fields.
 */
package com.dalronia.cloud;

import android.util.Base64;
import android.util.Log;

import com.selvetra.ks.KSException;
import com.selvetra.ks.KSNative;
import com.selvetra.ks.KSNet;
import com.selvetra.ks.KSNetException;
import com.dalronia.securedata.ProtectedData;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Hashtable;

public class KSCmpExt {

	/**
	 * Filled by issue or update when the native final step returns 1, and overwritten with random
	 * bytes by clearCert.
	 */
	public byte[]					cert			= null;
    public byte[]					key				= null;
    /**
     * Filled instead of cert and key when the native final step returns 2.
     */
    public byte[]					kmcert			= null;
    public byte[]					kmkey			= null;

    /**
     * Passed through as the issuetype argument of the native issue calls; the short issue overload
     * always uses NEW.
     */
    public static final int NEW = 1;
    public static final int RECOVERY = 2;

    /**
     * Set to true when the last completed issue or update fetched kmcert and kmkey, and false when
     * it fetched cert and key.
     */
    public boolean			hasKM		= false;
	public String			certPath;
	
	/**
	 * tcpBasedSend accepts only these three codes. mCaName is set from the caller's caName at the
	 * start of every issue, update and revoke.
	 */
	public static final int	CMP_CA_YESSIGN      = 200;
    public static final int	CMP_CA_ZENVETIA     = 400;
    public static final int CMP_CA_DALRONIA    = 300;

    private int				mErrCode;
	private int				mCaName;
	/**
	 * Created lazily by clear on first use and reused after that.
	 */
	public SecureRandom		mRandom			= null;
	
	/**
	 * Stage markers that issue stores in cmpStep just before each native step it runs.
	 */
	public static final byte CMP_STEP_ISSUE_INIT = (byte)1;
    public static final byte CMP_STEP_ISSUE_1 = (byte)2;
    public static final byte CMP_STEP_ISSUE_2 = (byte)3;
    public static final byte CMP_STEP_ISSUE_3 = (byte)4;
    public static final byte CMP_STEP_ISSUE_FINAL = (byte)5;
    public static final byte CMP_STEP_ISSUE_SUCC = (byte)6;

    /**
     * Static, so all instances share one value, and concurrent issues overwrite each other's
     * stage.
     */
    private static byte cmpStep;

    /**
     * Static and shared by all instances. Any nonzero value makes issue and update call the Bill
     * variants of their native init.
     */
    private static int billFlag;
	
	/**
	 * First byte after the length in each frame; tcpBasedSend writes only CMP_TCPFLAG_PKIMSG.
	 */
	public static final byte	CMP_TCPFLAG_PKIMSG				= 0x00;
	public static final byte	CMP_TCPFLAG_POLLREP				= 0x01;
	public static final byte	CMP_TCPFLAG_POLLREQ				= 0x02;
	public static final byte	CMP_TCPFLAG_NEGPOLLREP			= 0x03;
	public static final byte	CMP_TCPFLAG_PARTIALMSGREP		= 0x04;
	public static final byte	CMP_TCPFLAG_FINALMSGREP			= 0x05;
	public static final byte	CMP_TCPFLAG_ERRORMSGREP			= 0x06;
	
	/**
	 * Connection opened anew by each issue, update and revoke, and closed either by cmpClose on
	 * failure or at the end of a successful run.
	 */
	private KSNet	ios;

    // Frame: 4-byte big-endian length (payload + flag byte), 1-byte TCP flag, payload
    private void tcpBasedSend(byte[] send) throws KSException, IOException {
        // The length counts the flag byte as well. For a 300-byte request, data_len is 301
        // (0x0000012D), so the frame starts 00 00 01 2D 00 and is 305 bytes long.
        int data_len = 1 + send.length;
        byte[] header = new byte[5];
        byte[] msg = new byte[5 + send.length];
        
        // Any other CA code throws before anything is written, and the callers turn that into
        // CE404.
        if (mCaName == CMP_CA_YESSIGN || mCaName == CMP_CA_ZENVETIA || mCaName == CMP_CA_DALRONIA) {
	        header[0] = (byte)((data_len >>> 24) & 0xFF);
	        header[1] = (byte)((data_len >>> 16) & 0xFF);
	        header[2] = (byte)((data_len >>>  8) & 0xFF);
	        header[3] = (byte)((data_len >>>  0) & 0xFF);
	        header[4] = CMP_TCPFLAG_PKIMSG;
	        
	        System.arraycopy(header, 0, msg, 0, 5);
	        System.arraycopy(send, 0, msg, 5, send.length);
	        
	        ios.write(msg);
        } else {
        	throw new KSException("Not supported CA : " + mCaName);
        }
    }

    /**
     * Reads one frame: a 5-byte header holding the big-endian length and the flag byte, then the
     * payload. Only the payload is returned.
     */
    private byte[] tcpBasedRecv() throws KSException, IOException {
    	byte[] data = null;
    	byte[] header = new byte[5];
    	
    	ios.readFully(header);
    	
    	int data_len = 0;
        // Each byte is masked after the shift because Java bytes are signed. For example, 0x80
        // becomes -128, which shifted left by 16 gives 0xFF800000, and the mask keeps only
        // 0x00800000.
        data_len += (((int)header[0]) << 24) & 0xFF000000;
        data_len += (((int)header[1]) << 16) & 0x00FF0000;
        data_len += (((int)header[2]) <<  8) & 0x0000FF00;
        data_len += (((int)header[3])      ) & 0x000000FF;

        // A length of 0 would leave no payload after removing the flag byte, and the upper bound
        // caps the allocation below. Both cases surface as LE600 in the callers.
        if (data_len < 1 || data_len > 32768)
			throw new KSException("Invalid data length : " + data_len);

		// the length includes the flag byte
		data_len--;
		// The flag byte was already read as header[4], so this holds only the payload. A length
		// field of 257 gives a 256-byte array.
		data = new byte[data_len];
		
		ios.readFully(data);
    	return data;
    }
    
    /**
     * Only native error codes -3802 and -3801 are mapped. Any other code throws
     * UnsupportedOperationException, which the wrappers do not catch, though their finally blocks
     * still clear the password.
     */
    private Hashtable<String, Object> createCMPResultFromKSException(KSException e) {
		int errorCode = e.errorCode;
		switch (errorCode) {
			case -3802: return createCMPResult("TR100", "Cert password decryption error");
			case -3801: return createCMPResult("PE800", "Invalid Password");
		}
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Fixed-endpoint wrapper that always issues a NEW certificate on port 4099 with the fixed CA
	 * code; test selects the second address.
	 */
	public Hashtable<String,Object> issue(String refNum, String formatNumber, ProtectedData certPwdBytes, int requiredKeyLength, boolean test)
	{
		String ipAddress = "203.0.113.10";
		if (test) ipAddress = "203.0.113.11";
		int port = 4099;
		int caName = CMP_CA_DALRONIA;

		try
		{
			return issue(refNum, formatNumber, certPwdBytes.getData(), ipAddress, port, caName, requiredKeyLength, NEW);
		}
		catch (KSException e)
		{
			return createCMPResultFromKSException(e);
		}
		finally
		{
			// Runs on success, on error result and on exception alike, so the password is cleared
			// on every exit path.
			certPwdBytes.clear();
		}
	}

	public Hashtable<String,Object> issue(String refNum, String authCode, ProtectedData pwd, String ip, int port, int caName, int keyLen, int issueType)
	{
		try
		{
			return issue(refNum, authCode, pwd.getData(), ip, port, caName, keyLen, issueType);
		}
		catch (KSException e)
		{
			return createCMPResultFromKSException(e);
		}
		finally
		{
			pwd.clear();
		}
	}

	/**
	 * Runs the full issuance exchange. Validation and native failures return codes such as NL70x,
	 * NT300, IO501/IO502, CE404, LE600 or the native negative code as a string, and success
	 * returns CMP200.
	 */
	public Hashtable<String,Object> issue(String refnum, String authCode, byte[] pwd, String ip, int port, int caName, int keyLen, int issuetype)
	{
		Hashtable<String, Object> ret = new Hashtable<String, Object>();
		
		// refnum, authCode and ip are dereferenced here, so a null value throws
		// NullPointerException; only an empty string yields an NL70x result.
		if(refnum.equals("")){
			ret.put("CODE", "NL700");
			ret.put("MESSAGE", "참조번호가 없습니다.");
			return ret;
		}
		
		if(authCode.equals("")){
			ret.put("CODE", "NL701");
			ret.put("MESSAGE", "인가코드가 없습니다.");
			return ret;
		}
		
		if(pwd == null){
			ret.put("CODE", "NL702");
			ret.put("MESSAGE", "인증서 비밀번호가 없습니다.");
			return ret;
		}
		
		if(ip.equals("")){
			ret.put("CODE", "NL703");
			ret.put("MESSAGE", "ip is null");
			return ret;
		}
		
		// Shared output buffer: each native step writes its request here and returns its length,
		// or a negative error code.
		byte[] buf = new byte[3072];
		int rtnsize;
		int rtn;
		
		mCaName = caName;
		cmpStep = CMP_STEP_ISSUE_INIT;
		// Init runs before any socket is opened, so its failure returns directly without calling
		// cmpClose.
		if(billFlag == 0) {
			rtn = KSNative.getInstance().cmpIssueInit(refnum,authCode,pwd,caName,keyLen,issuetype);
		} else {
			rtn = KSNative.getInstance().cmpIssueInitBill(refnum,authCode,pwd,caName,keyLen,issuetype);
		}
		
		if(rtn < 0){
			ret.put("CODE", String.valueOf(rtn));
			ret.put("MESSAGE", cmpErrMsg(rtn, "issueinit"));
			return ret;
		}	
		cmpStep = CMP_STEP_ISSUE_1;

		try{
			// From here on the connection is open, so every failure below goes through cmpClose to
			// close it.
			ios = new KSNet(ip, port);
		}catch(KSNetException e){
			e.printStackTrace();
			ret.put("CODE", "NT300");
			ret.put("MESSAGE", e.getMessage());
			return ret;
		}
		
		rtn = KSNative.getInstance().cmpIssue1(buf, issuetype);
		if(rtn<0) {
			return cmpClose(Integer.toString(rtn), cmpErrMsg(rtn, "issue1"));
		}
		rtnsize = rtn;
		// Copies only the bytes the native step reported. A returned length above 3072 would make
		// arraycopy throw.
		byte[] request1 = new byte[rtnsize];
		System.arraycopy(buf, 0, request1, 0, rtnsize);
		
		try {
			tcpBasedSend(request1);
		} catch (IOException e) {
			e.printStackTrace();
			return cmpClose("IO501", e.getMessage());
		} catch (KSException e) {
			e.printStackTrace();
			return cmpClose("CE404", e.getMessage());
		}	
		
		byte[] recv;
		try{
			recv = tcpBasedRecv();
		} catch (IOException e) {
			e.printStackTrace();
			return cmpClose("IO502", e.getMessage());
		} catch (KSException e) {
			e.printStackTrace();
			return cmpClose("LE600", e.getMessage());
		}
		
		cmpStep = CMP_STEP_ISSUE_2;
		// The native layer consumes the server's reply to request1 and produces the next request
		// in buf.
		rtn = KSNative.getInstance().cmpIssue2(buf, recv, recv.length, issuetype);
		if(rtn<0) {
			return cmpClose(Integer.toString(rtn), cmpErrMsg(rtn, "issue2"));
		}
		
		rtnsize = rtn;
		byte[] request2 = new byte[rtnsize];
		System.arraycopy(buf, 0, request2, 0, rtnsize);
		
		try {
			tcpBasedSend(request2);
		} catch (IOException e) {
			e.printStackTrace();
			return cmpClose("IO501", e.getMessage());
		} catch (KSException e) {
			e.printStackTrace();
			return cmpClose("CE404", e.getMessage());
		}
		
		try {
			recv = tcpBasedRecv();
		} catch (IOException e) {
			e.printStackTrace();
			return cmpClose("IO502", e.getMessage());
		} catch (KSException e) {
			e.printStackTrace();
			return cmpClose("LE600", e.getMessage());
		}

		cmpStep = CMP_STEP_ISSUE_3;
		rtn = KSNative.getInstance().cmpIssue3(buf, recv, recv.length, issuetype);
		if(rtn<0) {
			return cmpClose(Integer.toString(rtn), cmpErrMsg(rtn, "issue3"));
		}
		rtnsize = rtn;

		byte[] request3 = new byte[rtnsize];
		System.arraycopy(buf, 0, request3, 0, rtnsize);
		
		try {
			// The third request is sent without reading a reply. The final step relies on native
			// state only.
			tcpBasedSend(request3);
		} catch (IOException e) {
			e.printStackTrace();
			return cmpClose("IO501", e.getMessage());
		} catch (KSException e) {
			e.printStackTrace();
			return cmpClose("CE404", e.getMessage());
		}
		
		cmpStep = CMP_STEP_ISSUE_FINAL;
		// Besides signalling errors, the return value selects the branch below that decides which
		// key material is fetched.
		rtn = KSNative.getInstance().cmpIssueFinal();
		if(rtn<0) {
			return cmpClose(Integer.toString(rtn), cmpErrMsg(rtn, "issueFinal"));
		}
		
		cmpStep = CMP_STEP_ISSUE_SUCC;
		try{
			// The connection is closed before the fetch because the getters read from the native
			// session, not the network.
			ios.close();
		}catch(KSNetException e){
			e.printStackTrace();
			ret.put("CODE", "NT301");
			ret.put("MESSAGE", "Net Close failed");
			return ret;
		}

		// A non-negative result other than 1 or 2 fetches nothing, yet still reports CMP200.
		if(rtn == 1) {
			try {
				hasKM = false;
				cert = getUserCertFromServer();
				key = getUserKeyFromServer();
			} catch (KSException e) {
				e.printStackTrace();
				ret.put("CODE", "CE400");
				ret.put("MESSAGE", e.getMessage());
				return ret;
			}
		} else if(rtn == 2) {
			try {
				hasKM = true;
				kmcert = getKmCertFromServer();
				kmkey = getKmKeyFromServer();
			} catch (KSException e) {
				e.printStackTrace();
				ret.put("CODE", "CE400");
				ret.put("MESSAGE", e.getMessage());
				return ret;
			}
		}
		
		ret.put("CODE", "CMP200");
		ret.put("MESSAGE", "인증서 발급이 성공하였습니다.");
		return ret;
	}

	/**
	 * Closes the connection and reports the given code and message. If the close itself fails,
	 * both get a suffix, so "IO501" becomes "IO501  (NT301)".
	 */
	private Hashtable<String, Object> cmpClose(String code, String message) {
		Hashtable<String, Object> map = new Hashtable<String, Object>();
		try{
			ios.close();
			map.put("CODE", code);
			map.put("MESSAGE", message);
		}catch(KSNetException e){
			e.printStackTrace();
			map.put("CODE", code + "  (NT301)");
			map.put("MESSAGE", message + "  (Net Close failed)");
		}
		return map;
	}
	
	/**
	 * Fixed-endpoint wrapper for renewal on port 4099 with the fixed CA code; isTest selects the
	 * second address.
	 */
	public Hashtable<String,Object> update(byte[] cert, byte[] key, ProtectedData certPassword, int keyLen, boolean isTest)
	{
		String ipAddress = "203.0.113.10";
		if (isTest) ipAddress = "203.0.113.11";
		int port = 4099;
		int caName = CMP_CA_DALRONIA;
		
		try
		{
			return update(cert, key, certPassword.getData(), ipAddress, port, caName, keyLen);
		}
		catch (KSException e)
		{
			return createCMPResultFromKSException(e);
		}
		finally
		{
			certPassword.clear();
		}
	}

	public Hashtable<String,Object> update(byte[] cert, byte[] key, ProtectedData certPassword, String ip, int port, int caName, int keyLen)
	{
		try
		{
			return update(cert, key, certPassword.getData(), ip, port, caName, keyLen);
		}
		catch (KSException e)
		{
			return createCMPResultFromKSException(e);
		}
		finally
		{
			certPassword.clear();
		}
	}

	/**
	 * Renewal follows the same three-round exchange as issue, but it never updates cmpStep and
	 * performs update1 before connecting. Success returns CMP201.
	 */
	public Hashtable<String,Object> update(byte[] cert, byte[] key, byte[] pwd, String ip, int port, int caName, int keyLen)
	{
		Hashtable<String, Object> ret = new Hashtable<String, Object>();
		
		if(pwd == null){
			ret.put("CODE", "NL702");
			ret.put("MESSAGE", "pwd is null");
			return ret;
		}
		
		if(ip.equals("")){
			ret.put("CODE", "NL703");
			ret.put("MESSAGE", "ip is null");
			return ret;
		}
		
		byte[] buf = new byte[6144];
		int rtnsize;
		int rtn;
		
		mCaName = caName;

		// billFlag picks between the plain and Bill variants of the native init, exactly as in
		// issue.
		if(billFlag == 0) {
			rtn = KSNative.getInstance().cmpUpdateInit(pwd,cert,key,caName,keyLen);
		} else {
			rtn = KSNative.getInstance().cmpUpdateInitBill(pwd,cert,key,caName,keyLen);
		}
		
		if(rtn < 0){
			ret.put("CODE", Integer.toString(rtn));
			ret.put("MESSAGE", cmpErrMsg(rtn, "updateinit"));
			return ret;
		}

		// No connection exists yet, so this failure also returns without cmpClose.
		rtn = KSNative.getInstance().cmpUpdate1(buf);
		if(rtn<0) {
			ret.put("CODE", Integer.toString(rtn));
			ret.put("MESSAGE", cmpErrMsg(rtn, "update1"));
			return ret;
		}
		rtnsize = rtn;
		byte[] request1 = new byte[rtnsize];
		System.arraycopy(buf, 0, request1, 0, rtnsize);
		
		
		try{
			ios = new KSNet(ip, port);
		}catch(KSNetException e){
			e.printStackTrace();
			ret.put("CODE", "NT300");
			ret.put("MESSAGE", e.getMessage());
			return ret;
		}
		
		try {
			tcpBasedSend(request1);
		} catch (IOException e) {
			e.printStackTrace();
			return cmpClose("IO501", e.getMessage());
		} catch (KSException e) {
			e.printStackTrace();
			return cmpClose("CE404", e.getMessage());
		}	
		
		byte[] recv;
		try{
			recv = tcpBasedRecv();
		} catch (IOException e) {
			e.printStackTrace();
			return cmpClose("IO502", e.getMessage());
		} catch (KSException e) {
			e.printStackTrace();
			return cmpClose("LE600", e.getMessage());
		}
		
		rtn = KSNative.getInstance().cmpUpdate2(buf, recv, recv.length);
		if(rtn<0) {
			return cmpClose(Integer.toString(rtn), cmpErrMsg(rtn, "update2"));
		}
		
		rtnsize = rtn;
		byte[] request2 = new byte[rtnsize];
		System.arraycopy(buf, 0, request2, 0, rtnsize);
		
		try {
			tcpBasedSend(request2);
		} catch (IOException e) {
			e.printStackTrace();
			return cmpClose("IO501", e.getMessage());
		} catch (KSException e) {
			e.printStackTrace();
			return cmpClose("CE404", e.getMessage());
		}
		
		try {
			recv = tcpBasedRecv();
		} catch (IOException e) {
			e.printStackTrace();
			return cmpClose("IO502", e.getMessage());
		} catch (KSException e) {
			e.printStackTrace();
			return cmpClose("LE600", e.getMessage());
		}
		
		rtn = KSNative.getInstance().cmpUpdate3(buf, recv, recv.length);
		if(rtn<0) {
			return cmpClose(Integer.toString(rtn), cmpErrMsg(rtn, "update3"));
		}
		rtnsize = rtn;

		byte[] request3 = new byte[rtnsize];
		System.arraycopy(buf, 0, request3, 0, rtnsize);
		
		try {
			tcpBasedSend(request3);
		} catch (IOException e) {
			e.printStackTrace();
			return cmpClose("IO501", e.getMessage());
		} catch (KSException e) {
			e.printStackTrace();
			return cmpClose("CE404", e.getMessage());
		}
		
		rtn = KSNative.getInstance().cmpUpdateFinal();
		if(rtn<0) {
			return cmpClose(Integer.toString(rtn), cmpErrMsg(rtn, "updateFinal"));
		}
		
		try{
			ios.close();
		}catch(KSNetException e){
			e.printStackTrace();
			// A close failure here reports NT303, where issue reports NT301.
			ret.put("CODE", "NT303");
			ret.put("MESSAGE", "Net Close failed");
			return ret;
		}
		
		// The parameters cert and key shadow the fields, so this. is required to store the fetched
		// material on the object.
		if(rtn == 1) {
			try {
				hasKM = false;
				this.cert = getUserCertFromServer();
				this.key = getUserKeyFromServer();
			} catch (KSException e) {
				e.printStackTrace();
				ret.put("CODE", "CE400");
				ret.put("MESSAGE", e.getMessage());
				return ret;
			}
		} else if(rtn == 2) {
			try {
				hasKM = true;
				this.kmcert = getKmCertFromServer();
				this.kmkey = getKmKeyFromServer();
			} catch (KSException e) {
				e.printStackTrace();
				ret.put("CODE", "CE400");
				ret.put("MESSAGE", e.getMessage());
				return ret;
			}
		}

		ret.put("CODE", "CMP201");
		ret.put("MESSAGE", "인증서 갱신이 성공하였습니다.");
		return ret;
	}
	
	/**
	 * Builds the two-entry result map used by revoke and by createCMPResultFromKSException.
	 */
	private Hashtable<String, Object> createCMPResult(String code, String message) {
		Hashtable<String, Object> result = new Hashtable<String, Object>();
		result.put("CODE", code);
		result.put("MESSAGE", message);
		return result;
	}

	/**
	 * Defaults to the non-test address.
	 */
	public Hashtable<String,Object> revoke(byte[] cert, byte[] key, byte[] kmcert, ProtectedData certPassword)
	{
		return revoke(cert, key, kmcert, certPassword, false);
	}

	public Hashtable<String,Object> revoke(byte[] cert, byte[] key, byte[] kmcert, ProtectedData certPassword, boolean isTest)
	{
		String ipAddress = "203.0.113.10";
		if (isTest) ipAddress = "203.0.113.11";
		int port = 4099;
		int caName = CMP_CA_DALRONIA;
		return revoke(cert, key, kmcert, certPassword, ipAddress, port, caName);
	}

	public Hashtable<String,Object> revoke(byte[] cert, byte[] key, byte[] kmcert, ProtectedData certPassword, String ip, int port, int caName) {
		try
		{
			return revoke(cert, key, kmcert, certPassword.getData(), ip, port, caName);
		}
		catch (KSException e)
		{
			return createCMPResultFromKSException(e);
		}
		finally
		{
			certPassword.clear();
		}
	}

	/**
	 * Revocation does one round trip: revoke1 produces the request, and the reply goes to revoke2.
	 * Success returns CMP202.
	 */
	private Hashtable<String,Object> revoke(byte[] cert, byte[] key, byte[] kmcert, byte[] pwd, String ip, int port, int caName) {
		byte[] buf = new byte[6144];
		int rtnsize;
		int rtn;
		mCaName = caName;

		// A null cert or key is rejected with IO503 or IO504 before any native call is made.
		if(cert == null)
			return createCMPResult("IO503", "Failed to read certificate");
		if(key == null)
			return createCMPResult("IO504", "Failed to read privatekey");
		// A null kmcert is replaced with an empty array, so the native call always receives an
		// array.
		if(kmcert == null)
			kmcert = new byte[0];
		
		// Both native steps run before the connection opens, so their failures use createCMPResult
		// rather than cmpClose.
		rtn = KSNative.getInstance().cmpRevokeInit(caName, cert, key, kmcert, pwd);
		if(rtn<0) {
			return createCMPResult(Integer.toString(rtn), cmpErrMsg(rtn, "revokeinit"));
		}
		
		rtn = KSNative.getInstance().cmpRevoke1(buf);
		if(rtn<0) {
			return createCMPResult(Integer.toString(rtn), cmpErrMsg(rtn, "revoke1"));
		}
		
		rtnsize = rtn;
		byte[] request1 = new byte[rtnsize];
		System.arraycopy(buf, 0, request1, 0, rtnsize);
		
		try{
			ios = new KSNet(ip, port);
		}catch(KSNetException e){
			e.printStackTrace();
			return createCMPResult("NT300", e.getMessage());
		}
		
		try {
			tcpBasedSend(request1);
		} catch (IOException e) {
			e.printStackTrace();
			return cmpClose("IO501", e.getMessage());
		} catch (KSException e) {
			e.printStackTrace();
			return cmpClose("CE404", e.getMessage());
		}
		
		byte[] recv = null;

		try {
			recv = tcpBasedRecv();
			Log.d("Revoke", new String(Base64.encode(recv, Base64.DEFAULT)));
			
		} catch (IOException e) {
			e.printStackTrace();
			return cmpClose("IO502", e.getMessage());
		} catch (KSException e) {
			e.printStackTrace();
			return cmpClose("LE600", e.getMessage());
		}
		
		// Unlike the issue and update steps, this one takes only the reply array and produces no
		// further request.
		rtn = KSNative.getInstance().cmpRevoke2(recv);
		if(rtn<0) {
			return cmpClose(Integer.toString(rtn), cmpErrMsg(rtn, "revoke2"));
		}
		
		KSNative.getInstance().cmpRevokeFinal();
		
		try{
			ios.close();
		}catch(KSNetException e){
			e.printStackTrace();
			return createCMPResult("NT303", "Net Close failed");
		}
		return createCMPResult("CMP202", "인증서가 폐기되었습니다.");
	}

	/**
	 * The four getters share one pattern: the native call fills a 2048-byte buffer and returns a
	 * length or a negative code. The result is trimmed to that length, and a negative code becomes
	 * a KSException.
	 */
	public byte[] getUserCertFromServer() throws KSException{
		byte[] buf = new byte[2048];
		byte[] rebuf;
		int certsize;
		
		int rtn = KSNative.getInstance().cmpGetUserCert(buf);
		if(rtn < 0){
			throw new KSException(rtn);
		}
		certsize = rtn;
		rebuf = new byte[certsize];
		System.arraycopy(buf, 0, rebuf, 0, certsize);

		return rebuf;
	}
	
	public byte[] getUserKeyFromServer() throws KSException{
		byte[] buf = new byte[2048];
		byte[] rebuf;
		int keysize;
		
		int rtn = KSNative.getInstance().cmpGetUserKey(buf);
		if(rtn < 0){
			throw new KSException(rtn);
		}
		keysize = rtn;
		rebuf = new byte[keysize];
		System.arraycopy( buf, 0, rebuf, 0, keysize);

		return rebuf;
	}
	
	public byte[] getKmCertFromServer() throws KSException{
		byte[] buf = new byte[2048];
		byte[] rebuf;
		int certsize;
		
		int rtn = KSNative.getInstance().cmpGetKmCert(buf);
		if(rtn < 0){
			throw new KSException(rtn);
		}
		certsize = rtn;
		rebuf = new byte[certsize];
		
		System.arraycopy(buf, 0, rebuf, 0, certsize);
		return rebuf;
	}
	
	public byte[] getKmKeyFromServer() throws KSException{
		byte[] buf = new byte[2048];
		byte[] rebuf;
		int keysize;
		
		int rtn = KSNative.getInstance().cmpGetKmKey(buf);
		if(rtn < 0){
			throw new KSException(rtn);
		}
		keysize = rtn;
		rebuf = new byte[keysize];
		System.arraycopy( buf, 0, rebuf, 0, keysize);

		return rebuf;
	}

	/**
	 * Both arguments are ignored; the message is the native layer's most recent error text.
	 */
	public String cmpErrMsg(int err, String function){
		return cmpErrMsg();
	}
	
	private String cmpErrMsg(){
		byte[] buf = new byte[1024];
		String tmp = null;
		
		KSNative.getInstance().cmpGetErrMsg(buf);
		
		try {
			// The native layer returns EUC-KR text in a fixed buffer, and trim strips the trailing
			// NUL padding. If the encoding is unsupported, the method returns null.
			tmp = new String(buf, "euc-kr").trim();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return tmp;
	}
	
	/**
	 * Overwrites the four arrays in place. The fields still refer to the same arrays afterwards,
	 * now holding random bytes.
	 */
	public void clearCert(){
		hasKM = false;
		clear(cert);
		clear(key);
		clear(kmcert);
		clear(kmkey);
	}
	
	/**
	 * A null array is skipped. Otherwise the contents are replaced with random bytes from the
	 * shared SecureRandom.
	 */
	private void clear(byte[] arr){
		if(arr==null){
			return;
		}
		if(mRandom==null){
			mRandom = new SecureRandom();
		}
		mRandom.nextBytes(arr);
	}
	public int getLastError(){
		return mErrCode;
	}
	
	/**
	 * Writes the static billFlag, so the change applies to every instance's later issue and update
	 * calls.
	 */
	public void setBillFlag(int billFalg) {
		billFlag = billFalg;
	}
}

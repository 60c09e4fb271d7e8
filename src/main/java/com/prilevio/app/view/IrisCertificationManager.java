/*
 * Wraps the Pass SDK iris authenticator in a full-screen view that drives certificate issue,
 * reissue, update, revoke and deletion, login authentication and PKCS#7 signing. Public entry
 * points such as requestCertCreationIris, checkUserIris and unbindIrisCert record the goal in
 * mDestOpration and call asyncExecute, which runs one ServiceAsyncTask per step. SDK and iris
 * callbacks then start the next step (prepare, iris capture, bind or authenticate, then a CMP
 * operation) by calling asyncExecute again. Steps share state through the outer fields: the latest
 * result code and message, the wrapped iris data, the selected certificate and the auth token.
 * When a task reaches the complete stage, onPostExecute reports the code through setResult and
 * removes this view from its parent. On device models outside the constructor's list,
 * mPassService, the layout and the progress dialog are never created.
 */
package com.prilevio.app.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.prilevio.app.App;
import com.prilevio.app.R;
import com.prilevio.app.component.Simple.CFrame;
import com.samsung.android.authfw.pass.common.args.AdditionalData;
import com.samsung.android.authfw.pass.common.args.AuthenticateArgs;
import com.samsung.android.authfw.pass.common.args.AuthenticateResult;
import com.samsung.android.authfw.pass.sdk.PassCertificateException;
import com.samsung.android.authfw.pass.sdk.PassService;
import com.samsung.android.authfw.pass.sdk.PassUnsupportedException;
import com.samsung.android.authfw.pass.sdk.authenticator.IrisManager;
import com.samsung.android.authfw.pass.sdk.listener.ActivateLicenseListener;
import com.samsung.android.authfw.pass.sdk.listener.AuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.BindListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpIssueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpReissueCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpRevokeCertListener;
import com.samsung.android.authfw.pass.sdk.listener.CmpUpdateCertListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForAuthenticateListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForBindListener;
import com.samsung.android.authfw.pass.sdk.listener.PrepareForUnbindListener;
import com.samsung.android.authfw.pass.sdk.listener.SAConfirmListener;
import com.samsung.android.authfw.pass.sdk.listener.UnbindListener;
import com.samsung.android.authfw.pass.sdk.operation.SCertificate;
import com.samsung.android.authfw.pass.sdk.util.CertificateUtil;

import java.security.Principal;
import java.security.cert.X509Certificate;
import java.util.List;

import unnamed.CoreDispatcher;
import unnamed.NetworkClient;
import unnamed.ReflectiveDispatcher;
import unnamed.ServiceDispatcher;
import unnamed.StringDecoder;

/**
 * A CFrame whose inflated layout holds the iris preview and a cancel button; inflation happens
 * only on listed device models, so on other models this view has no children.
 */
public class IrisCertificationManager extends CFrame
{
	/**
	 * Created only on listed models; onPreExecute shows it for every task, startIdentifyWithIris
	 * hides it so the preview is visible, and completion dismisses it.
	 */
	public ProgressDialog mProgressDialog;
	public static final String TAG = StringDecoder.decode(-1275450199, new byte[]{}, -1969607458, false);

	public String  APP_HASH    = StringDecoder.decode(850394312, new byte[]{}, 865494899, false);

	/**
	 * First argument to both the AdditionalData and AuthenticateArgs builders; setSSPSAppID
	 * replaces it.
	 */
	public String  APP_ID      = StringDecoder.decode(-1252928743, 899040822, -737791214, new byte[]{}, -816118826, false);
	/**
	 * Default CA address used by setUserData; requestCertCreationIris replaces mCaInfo with a
	 * per-user address before issuing.
	 */
	public static final String CA_IP      = StringDecoder.decode(1919244952, -170514640, 778550926, new byte[]{}, 831476592, false);

	/**
	 * Together with APP_ID these fields are the AuthenticateArgs builder arguments, in that order;
	 * setUserData overwrites APP_VERSION and SERVICE_EVENT_ID, setSSPSUserID sets SERVICE_USER_ID,
	 * and each flow sets its own SERVICE_BIZ_CODE.
	 */
	public String  APP_VERSION = StringDecoder.decode(-1954649427, new byte[]{}, -622299897, false);
	public String  SERVICE_USER_ID    = StringDecoder.decode(-1697015232, 1421924942, new byte[]{}, -1891395943, false);
	public String  SERVICE_EVENT_ID   = StringDecoder.decode(-839593893, 1894164651, -1229419793, 693058446, new byte[]{}, false);
	public String  SERVICE_BIZ_CODE   = StringDecoder.decode(205065336, new byte[]{}, -1706563919, 1992450518, false);
	/**
	 * Authenticator name passed to isAuthenticatorSupported, isRegistered, startRegister,
	 * authenticate and the certificate filter; the prepare listeners start iris capture only when
	 * it equals a fixed value.
	 */
	public String  USE_AUTHENTICATOR  = StringDecoder.decode(-442718591, -950120977, 1554176748, new byte[]{}, false);

	/**
	 * Turned into bytes by setUserData as m_magicCode, which goes with every CMP and delete
	 * certificate call.
	 */
	public static final String STRMAGICCODE = StringDecoder.decode(-788123550, 1897111097, new byte[]{}, -299410115, false);

	/**
	 * Holds a CA code, CA address and OCSP address; issue and reissue pass the code and the
	 * address, while update and revoke pass only the address.
	 */
	public class CaInfo
	{
		public int mCode;
		public String mAddress;
		public String mOcspAddress;

		public CaInfo(int code, String address, String ocspAddress)
		{
			this.mCode = code;
			this.mAddress = address;
			this.mOcspAddress = ocspAddress;
		}

		public int getCode()
		{
			return mCode;
		}

		public String getAddress()
		{
			return mAddress;
		}

		public String getOcspAddress()
		{
			return this.mOcspAddress;
		}
	}

	/**
	 * Operation codes given as the second asyncExecute argument; 0 to 9 are Pass binding and
	 * authentication steps, and 101 to 109 are certificate operations dispatched in
	 * doInBackground.
	 */
	public static final int sPrepareBind = 0;
	public static final int sBind = 1;
	public static final int sPrepareAuth = 2;
	public static final int sAuth = 3;
	public static final int sPrepareUnbind = 4;
	public static final int sUnbind = 5;
	public static final int sSign = 6;
	public static final int sGetState = 7;

	public static final int sConfirmSA = 8;        //samsung account login
	public static final int sActivateLicense = 9;  //sspslibrary requires.
	public static final int sIssueCert = 101;
	public static final int sReissueCert = 102;
	public static final int sUpdateCert = 103;
	public static final int sRevokeCert = 104;
	public static final int sP7sign = 105;
	public static final int sP7verify = 106;
	public static final int sOcsp = 107;
	public static final int sDeleteCert = 108;
	public static final int sInfo = 109;

	/**
	 * Task stages: sProcess runs the operation in doInBackground, while sComplete skips it so
	 * onPostExecute only finishes the flow.
	 */
	public static final int sProcess = 0;
	public static final int sComplete = 1;

	/**
	 * As an operation it means no follow-up step; it is also stored as the result code after a
	 * failed iris match.
	 */
	public static final int sUnknown = -1;

	/**
	 * Added to a PassUnsupportedException type in initializePass, so any code above 1000 marks an
	 * unsupported service and makes isIrisUse return false without querying it.
	 */
	private static final int sDefaultSSSErrorCodeOffset = 1000;             // SSPS ErrorCode Offset
	/**
	 * Set by cancelPopup; setResult never reports this code, so a user cancel only removes the
	 * view.
	 */
	private static final int sDefaultSSPSErrorCode = -9999;                 // SSPS Error Default
	/**
	 * Stored after a bind or unbind that returned a token, so setResult reports 9999 rather than
	 * the SDK's 0.
	 */
	private static final int sDefaultSSPSUseInErrorCode = 9999;             // SSPS Error Default in Use
	/**
	 * setResult also suppresses reporting of this code.
	 */
	private static final int sDefaultAuthenticatorDiffErrorCode = 4;
	/**
	 * Goal of the whole flow, kept across the chain of tasks; onPostExecute checks this field, not
	 * the task's own operation, to decide whether to report.
	 */
	public int mDestOpration = sUnknown;
	/**
	 * Last list returned by the filtered query in updateIrisCertificateList.
	 */
	public List<SCertificate> mCertificate = null;
	/**
	 * Certificate used for signing, update, revoke, delete and the DN query; null means no
	 * matching certificate is chosen.
	 */
	public SCertificate mSelectedCert = null;
	/**
	 * Input to the sP7sign operation; its output goes to mSignature, which sP7verify reads back.
	 */
	public byte[] mPlainData = null;
	public byte[] mSignature = null;
	/**
	 * Output of a successful iris capture, passed to bind, unbind or authenticate.
	 */
	public byte[] mWrappedData;
	public IrisManager mIris = null;
	public View mIrisView = null;
	/**
	 * Latest result: 0 success, raw SDK codes, -1 for generic or unsupported, -2 for a failed
	 * prepare step, 1000 plus a type for unsupported services, and the 9999 and -9999 markers.
	 */
	public int m_nSSPSErrorCode;
	/**
	 * Read once by getSSPSErrorMsg, which clears it after returning it.
	 */
	public String m_strSSPSErrorMsg;
	/**
	 * Set when initializePass... rather, when initializeBiometric launches registration;
	 * getSSPSErrorCode then re-reads the service state once and clears it.
	 */
	public boolean m_bInitSate;
	public boolean m_bSupport;
	public Context m_Context = null;
	public CaInfo mCaInfo = null;
	public PassService mPassService = null;
	public byte[] s_PublicKey = null;
	/**
	 * Reference number and auth code are trimmed before issue or reissue; the auth token is filled
	 * from bind, unbind and authenticate results.
	 */
	public String m_strRefNumber = StringDecoder.decode(-278543393, 1570724930, new byte[0], 1137356125, false);
	public String m_strAuthCode  = StringDecoder.decode(-278543393, 1570724930, new byte[0], 1137356125, false);
	public String m_strAuthToken = StringDecoder.decode(-278543393, 1570724930, new byte[0], 1137356125, false);
	public byte[] m_magicCode;
	public boolean m_bIrisLoginUse;
	/**
	 * The certificate operation that onIrisIssueCert runs next; requestCertCreationIris and
	 * unbindIrisCert change it.
	 */
	public int m_nIssueState;

	public IrisCertificationManager(Context context)
	{
		super(context);
		// Starts as -1 so a manager whose setup never reaches initializePass reports a generic
		// failure.
		m_nSSPSErrorCode = -1;
		m_strSSPSErrorMsg = StringDecoder.decode(-278543393, 1570724930, new byte[0], 1137356125, false);
		m_bInitSate = false;
		m_bSupport = false;
		m_nIssueState = sIssueCert;
		m_bIrisLoginUse = false;

		m_Context = context;

		// getDeviceModel cuts Build.MODEL to 10 characters, so each listed model is compared with
		// at most the first 10 characters; getSSPSErrorCode repeats this same nine-model list, so
		// both lists must change together.
		if(getDeviceModel().equals(StringDecoder.decode(1324486502, 666135344, new byte[]{}, -2108896345, false)) ||
		   getDeviceModel().equals(StringDecoder.decode(-894998943, -1848190252, new byte[]{}, false)) ||
		   getDeviceModel().equals(StringDecoder.decode(1581533525, -474037120, 304332990, new byte[]{}, false)) ||
		   getDeviceModel().equals(StringDecoder.decode(new byte[]{}, 793533591, -734168303, false)) ||
		   getDeviceModel().equals(StringDecoder.decode(new byte[]{}, 1754237127, -332145587, -1863440530, -809822711, false)) ||
		   getDeviceModel().equals(StringDecoder.decode(1391236847, new byte[]{}, -1773265738, 1375832413, false)) ||
		   getDeviceModel().equals(StringDecoder.decode(new byte[]{}, 634182403, 1971008703, 1884644453, false)) ||
		   getDeviceModel().equals(StringDecoder.decode(825688990, new byte[]{}, -965133237, -1619109349, 434914964, false)) ||
		   getDeviceModel().equals(StringDecoder.decode(-958042503, new byte[]{}, 1225830282, false)))
		{
			LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(StringDecoder
			                                                                                .decode(545952145, 1786347960, 1181259411, new byte[]{}, -594055660, false));

			// Must come before setUserData, which looks up the cancel button in this layout.
			inflate.inflate(R.layout.iris_view, this);

			setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
			                                             FrameLayout.LayoutParams.MATCH_PARENT));

			// Must exist before any asyncExecute call, since onPreExecute and the listeners show
			// and dismiss it.
			mProgressDialog = new ProgressDialog(m_Context);

			setUserData();
			// Creates mPassService; on failure it leaves m_bSupport false and stores an error code
			// and message.
			initializePass();
		}
		else
		{
			// Unlisted models get no layout, dialog or PassService, so only getters and
			// getSSPSErrorCode's model check are meaningful here.
			m_bSupport = false;
			m_nSSPSErrorCode = -1;
			m_strSSPSErrorMsg = StringDecoder.decode(-1154721176, new byte[]{}, -1566461059, false);
		}
	}

	/**
	 * One step of a flow, run with (stage, operation) Integer parameters; asyncExecute creates a
	 * fresh instance each time because an AsyncTask instance can be executed only once.
	 */
	public class ServiceAsyncTask extends AsyncTask<Object, Integer, Void>
	{
		/**
		 * doInBackground switches this to sComplete for operations that finish synchronously, so
		 * onPostExecute finishes the flow in the same task.
		 */
		public int mStage;
		/**
		 * Read later by the iris listener of this task to pick the step that follows capture.
		 */
		public int mOperation;

		private ServiceAsyncTask()
		{
		}

		/**
		 * Maps a server reply to the next step according to the opCode of the request it answers;
		 * a null reply ends the flow with that opCode.
		 */
		public NetworkClient.ServerListener getServerListener(final int opCode)
		{
			NetworkClient.ServerListener listener = new NetworkClient.ServerListener()
			{
				@Override
				public void onResult(String result)
				{
					if(result == null)
					{
						asyncExecute(sComplete, opCode);
						return;
					}

					switch(opCode)
					{
						// After authentication, continues into the certificate operation held in
						// mDestOpration; any other goal ends the flow.
						case sAuth:
						{
							if(mDestOpration == sReissueCert)
							{
								asyncExecute(sProcess, sReissueCert);
							}
							else if(mDestOpration == sUpdateCert)
							{
								asyncExecute(sProcess, sUpdateCert);
							}
							else if(mDestOpration == sP7sign)
							{
								asyncExecute(sProcess, sP7sign);
							}
							else
							{
								asyncExecute(sComplete, sUnknown);
							}
							break;
						}
						case sUnbind:
						{
							// A finished unbind leads straight to revoking the selected
							// certificate.
							asyncExecute(sProcess, sRevokeCert);
							break;
						}
						case sBind:
						{
							// A finished bind continues into whatever mDestOpration holds, for
							// example sIssueCert.
							asyncExecute(sProcess, mDestOpration);
							break;
						}
						case sP7sign:
						{
							asyncExecute(sProcess, sP7sign);
							break;
						}
						default:
						{
							asyncExecute(sComplete, sUnknown);
						}
					}
				}
			};

			return listener;
		}

		/**
		 * The four CMP listeners share one pattern: store the SDK code and its message, refresh
		 * the certificate list when the goal creates a certificate so mSelectedCert points at the
		 * new one, then complete with mDestOpration.
		 */
		private CmpIssueCertListener getCmpIssueCertListener()
		{
			CmpIssueCertListener listener = new CmpIssueCertListener()
			{
				@Override
				public void onFinished(int result, AuthenticateResult authenticateResult)
				{
					try
					{
						m_nSSPSErrorCode = result;
						m_strSSPSErrorMsg = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.PASS_GET_RESULT_MESSAGE, new Object[]{result});

						if((mDestOpration == sIssueCert) || (mDestOpration == sUpdateCert) ||
						   (mDestOpration == sReissueCert))
						{
							// Refreshing here means the DN and public key read afterwards come
							// from the newly issued certificate.
							updateIrisCertificateList();
						}

						if(authenticateResult != null)
						{
							String id = (String) ReflectiveDispatcher.invoke(authenticateResult, ReflectiveDispatcher.AUTH_RESULT_GET_ID, new Object[0]);
						}

						// onPostExecute reports issue and reissue through setResult; the second
						// argument only sets the new task's mOperation.
						asyncExecute(sComplete, mDestOpration);
					}
					catch(Throwable t)
					{
						throw rethrow(t);
					}
				}
			};

			return listener;
		}

		/**
		 * Same flow as the issue listener, for reissue.
		 */
		private CmpReissueCertListener getCmpReissueCertListener()
		{
			CmpReissueCertListener listener = new CmpReissueCertListener()
			{
				@Override
				public void onFinished(int result, AuthenticateResult authenticateResult)
				{
					try
					{
						m_nSSPSErrorCode = result;
						m_strSSPSErrorMsg = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.PASS_GET_RESULT_MESSAGE, new Object[]{result});

						if((mDestOpration == sIssueCert) || (mDestOpration == sUpdateCert) ||
						   (mDestOpration == sReissueCert))
						{
							updateIrisCertificateList();
						}

						if(authenticateResult != null)
						{
							String id = (String) ReflectiveDispatcher.invoke(authenticateResult, ReflectiveDispatcher.AUTH_RESULT_GET_ID, new Object[0]);
						}

						asyncExecute(sComplete, mDestOpration);
					}
					catch(Throwable t)
					{
						throw rethrow(t);
					}
				}
			};

			return listener;
		}

		/**
		 * Same flow as the issue listener, for update; with sUpdateCert as goal, onPostExecute
		 * dismisses the dialog but does not call setResult.
		 */
		private CmpUpdateCertListener getCmpUpdateCertListener()
		{
			CmpUpdateCertListener listener = new CmpUpdateCertListener()
			{
				@Override
				public void onFinished(int result, AuthenticateResult authenticateResult)
				{
					try
					{
						m_nSSPSErrorCode = result;
						m_strSSPSErrorMsg = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.PASS_GET_RESULT_MESSAGE, new Object[]{result});

						if((mDestOpration == sIssueCert) || (mDestOpration == sUpdateCert) ||
						   (mDestOpration == sReissueCert))
						{
							updateIrisCertificateList();
						}

						if(authenticateResult != null)
						{
							String id = (String) ReflectiveDispatcher.invoke(authenticateResult, ReflectiveDispatcher.AUTH_RESULT_GET_ID, new Object[0]);
						}
						asyncExecute(sComplete, mDestOpration);
					}
					catch(Throwable t)
					{
						throw rethrow(t);
					}
				}
			};

			return listener;
		}

		/**
		 * Revoke reached through the delete flow still has sDeleteCert as goal, so completion is
		 * reported; no list refresh is done.
		 */
		private CmpRevokeCertListener getCmpRevokeCertListener()
		{
			CmpRevokeCertListener listener = new CmpRevokeCertListener()
			{
				@Override
				public void onFinished(int result, AuthenticateResult authenticateResult)
				{
					try
					{
						m_nSSPSErrorCode = result;
						m_strSSPSErrorMsg = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.PASS_GET_RESULT_MESSAGE, new Object[]{result});

						if((mDestOpration == sIssueCert) || (mDestOpration == sUpdateCert) ||
						   (mDestOpration == sReissueCert))
						{
							updateIrisCertificateList();
						}

						asyncExecute(sComplete, mDestOpration);
					}
					catch(Throwable t)
					{
						throw rethrow(t);
					}
				}
			};

			return listener;
		}

		/**
		 * Handles the reply to prepareForBind; success moves on to iris capture.
		 */
		private PrepareForBindListener getPrepareListener()
		{
			PrepareForBindListener listener = new PrepareForBindListener()
			{
				@Override
				public void onFinished(int result)
				{
					try
					{
						if(result != 0)
						{
							// Result 21 is passed through as is, while any other failure collapses
							// to -2; for example a result of 7 is reported as -2.
							if(result == 21)
							{
								m_nSSPSErrorCode = result;
							}
							else
							{
								m_nSSPSErrorCode = -2;
							}

							// Completion still reports through setResult if mDestOpration is a
							// reporting goal, because onPostExecute ignores the sUnknown argument.
							asyncExecute(sComplete, sUnknown);
							return;
						}

						// Iris capture starts only when the authenticator matches a fixed value;
						// otherwise the flow ends with the current code.
						if(USE_AUTHENTICATOR.equals(StringDecoder.decode(-464802560, new byte[]{}, 1191183234, -727701105, -1996394683, false)))
						{
							startIdentifyWithIris();
						}
						else
						{
							asyncExecute(sComplete, sUnknown);
						}
					}
					catch(Throwable t)
					{
						throw rethrow(t);
					}
				}
			};
			return listener;
		}

		/**
		 * Handles the reply to bind, the step that uses the captured iris data.
		 */
		private BindListener getBindListener()
		{
			BindListener listener = new BindListener()
			{
				@Override
				public void onFinished(int result, AuthenticateResult authResult)
				{
					try
					{
						// A non-zero SDK code fails the step and is reported with its message.
						if(result != 0)
						{
							m_nSSPSErrorCode = result;
							m_strSSPSErrorMsg = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.PASS_GET_RESULT_MESSAGE, new Object[]{result});
							asyncExecute(sComplete, sUnknown);
							return;
						}

						// Success with a result: keep the token and mark the code as 9999 so
						// setResult reports a bind success.
						if(authResult != null)
						{
							m_strAuthToken = (String) ReflectiveDispatcher.invoke(authResult, ReflectiveDispatcher.AUTH_RESULT_GET_TOKEN, new Object[0]);
							m_nSSPSErrorCode = sDefaultSSPSUseInErrorCode;
							asyncExecute(sComplete, mDestOpration);
						}
						else
						{
							// Result 0 but no result object: code 0 and its message are stored and
							// the flow ends.
							m_nSSPSErrorCode = result;
							m_strSSPSErrorMsg = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.PASS_GET_RESULT_MESSAGE, new Object[]{result});
							asyncExecute(sComplete, sBind);
						}
					}
					catch(Throwable t)
					{
						throw rethrow(t);
					}
				}
			};
			return listener;
		}

		/**
		 * The SDK code is not examined here; only whether a result object came back decides
		 * between storing a token with code 9999 and plain completion.
		 */
		private UnbindListener getUnbindListener()
		{
			UnbindListener listener = new UnbindListener()
			{
				@Override
				public void onFinished(int result, AuthenticateResult authResult)
				{
					try
					{
						if(authResult != null)
						{
							m_strAuthToken = (String) ReflectiveDispatcher.invoke(authResult, ReflectiveDispatcher.AUTH_RESULT_GET_TOKEN, new Object[0]);
							m_nSSPSErrorCode = sDefaultSSPSUseInErrorCode;
							asyncExecute(sComplete, mDestOpration);
						}
						else
							asyncExecute(sComplete, sUnbind);
					}
					catch(Throwable t)
					{
						throw rethrow(t);
					}
				}
			};
			return listener;
		}

		/**
		 * Handles the reply to authenticate after iris capture.
		 */
		private AuthenticateListener getAuthenticateListener()
		{
			AuthenticateListener listener = new AuthenticateListener()
			{
				@Override
				public void onFinished(int result, AuthenticateResult ret)
				{
					try
					{
						int reason;
						// On failure the SDK code and message are kept for setResult, which
						// reports them because mDestOpration is sAuth.
						if(result != 0)
						{
							m_nSSPSErrorCode = result;
							m_strSSPSErrorMsg = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.PASS_GET_RESULT_MESSAGE, new Object[]{result});

							reason = -1;
						}
						else
						{
							if(ret != null)
							{
								m_strAuthToken = (String) ReflectiveDispatcher.invoke(ret, ReflectiveDispatcher.AUTH_RESULT_GET_TOKEN, new Object[0]);
							}

							// On success m_nSSPSErrorCode stays at the 0 set by
							// onAuthenticationSucceeded, so setResult reports 0.
							reason = sAuth;
						}
						asyncExecute(sComplete, reason);
					}
					catch(Throwable t)
					{
						throw rethrow(t);
					}
				}
			};

			return listener;
		}

		/**
		 * Same rules as the prepare-for-bind listener: 21 kept, other failures become -2, and
		 * success leads to iris capture.
		 */
		private PrepareForAuthenticateListener getPrepareForAuthenticateListener()
		{
			PrepareForAuthenticateListener listener = new PrepareForAuthenticateListener()
			{
				@Override
				public void onFinished(int result)
				{
					try
					{
						if(result != 0)
						{
							if(result == 21)
							{
								m_nSSPSErrorCode = result;
							}
							else
							{
								m_nSSPSErrorCode = -2;
							}

							asyncExecute(sComplete, sUnknown);
							return;
						}

						if(USE_AUTHENTICATOR.equals(StringDecoder.decode(768204240, 1349148502, new byte[]{}, false)))
						{
							startIdentifyWithIris();
						}
						else
						{
							asyncExecute(sComplete, sUnknown);
						}
					}
					catch(Throwable t)
					{
						throw rethrow(t);
					}
				}
			};

			return listener;
		}

		/**
		 * Same rules as the prepare-for-bind listener, for the unbind flow.
		 */
		private PrepareForUnbindListener getPrepareForUnbindListener()
		{
			PrepareForUnbindListener listener = new PrepareForUnbindListener()
			{
				@Override
				public void onFinished(int result)
				{
					try
					{
						if(result != 0)
						{
							if(result == 21)
							{
								m_nSSPSErrorCode = result;
							}
							else
							{
								m_nSSPSErrorCode = -2;
							}

							asyncExecute(sComplete, sUnknown);
							return;
						}

						if(USE_AUTHENTICATOR.equals(StringDecoder.decode(1524991825, -1412744202, new byte[]{}, false)))
						{
							startIdentifyWithIris();
						}
						else
						{
							asyncExecute(sComplete, sUnknown);
						}
					}
					catch(Throwable t)
					{
						throw rethrow(t);
					}
				}
			};
			return listener;
		}

		/**
		 * Starts iris capture after a successful prepare step, using the data the service
		 * prepared.
		 */
		private void startIdentifyWithIris() throws Throwable
		{
			// Hides the progress dialog so the iris preview underneath is visible during capture.
			ReflectiveDispatcher.invoke(mProgressDialog, ReflectiveDispatcher.DIALOG_DISMISS, new Object[0]);
			byte[] wrappedData = (byte[]) ServiceDispatcher.invoke(mPassService, ServiceDispatcher.PASS_GET_REQUEST_DATA, new Object[0]);
			// With no prepared data the method returns without starting a task, so no completion
			// or report follows.
			if(wrappedData == null)
				return;

			// When no IrisManager exists yet, initializeBiometric only sets it up; capture does
			// not start in this call.
			if(mIris == null)
				initializeBiometric();
			else
			{
				// Capture draws into mIrisView and reports to a listener bound to this task, whose
				// mOperation chooses the next step.
				ServiceDispatcher.invoke(mIris, ServiceDispatcher.IRIS_START_IDENTIFY, new Object[]{mIrisView, getIrisListener()});
			}
		}

		/**
		 * Runs the SDK call for one step; asynchronous SDK calls leave mStage at sProcess, so
		 * onPostExecute does nothing and the SDK listener starts the next task.
		 */
		@Override
		public Void doInBackground(Object... params)
		{
			try
			{
				publishProgress();
				// Unboxes the (stage, operation) pair passed by asyncExecute.
				mStage = (Integer) CoreDispatcher.invoke((Integer) params[0], CoreDispatcher.INTEGER_INT_VALUE, new Object[0]);
				mOperation = (Integer) CoreDispatcher.invoke((Integer) params[1], CoreDispatcher.INTEGER_INT_VALUE, new Object[0]);

				// Complete-stage tasks skip all work here, leaving onPostExecute to finish the
				// flow.
				if(mStage == sProcess)
				{
					final String APP_ID = IrisCertificationManager.this.APP_ID;
					String APP_VERSION;
					String SERVICE_USER_ID;
					String SERVICE_EVENT_ID;
					String SERVICE_BIZ_CODE;
					String USE_AUTHENTICATOR;
					AuthenticateArgs.Builder argsBuilder;
					AuthenticateArgs authArgs;

					AdditionalData.Builder builder;
					AdditionalData additionalData;

					// AdditionalData and AuthenticateArgs are rebuilt on every process step from
					// the current outer fields, even for operations that do not use them.
					builder = (AdditionalData.Builder) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.ADDITIONAL_DATA_NEW_BUILDER, new Object[]{APP_ID, StringDecoder.decode(-2038636536, -480170132, -627385090, new byte[]{}, 1244015801, false)});
					builder = (AdditionalData.Builder) ReflectiveDispatcher.invoke(builder, ReflectiveDispatcher.ADDITIONAL_DATA_SET_FIELD, new Object[]{StringDecoder.decode(-875116649, new byte[]{}, 1346665100, -1190846381, false)});
					builder = (AdditionalData.Builder) ReflectiveDispatcher.invoke(builder, ReflectiveDispatcher.ADDITIONAL_DATA_SET_EXTRA, new Object[]{StringDecoder.decode(877838242, 529422649, 265447102, new byte[]{}, -167088328, false)});
					additionalData = (AdditionalData) ReflectiveDispatcher.invoke(builder, ReflectiveDispatcher.ADDITIONAL_DATA_BUILD, new Object[0]);

					APP_VERSION = IrisCertificationManager.this.APP_VERSION;
					SERVICE_USER_ID = IrisCertificationManager.this.SERVICE_USER_ID;
					SERVICE_EVENT_ID = IrisCertificationManager.this.SERVICE_EVENT_ID;
					SERVICE_BIZ_CODE = IrisCertificationManager.this.SERVICE_BIZ_CODE;
					USE_AUTHENTICATOR = IrisCertificationManager.this.USE_AUTHENTICATOR;

					// Argument order must match the builder: app ID, version, user ID, event ID,
					// business code, authenticator.
					argsBuilder = (AuthenticateArgs.Builder) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.AUTH_ARGS_NEW_BUILDER, new Object[]{APP_ID,
					                                                          APP_VERSION, SERVICE_USER_ID,
					                                                          SERVICE_EVENT_ID, SERVICE_BIZ_CODE,
					                                                          USE_AUTHENTICATOR});
					authArgs = (AuthenticateArgs) ReflectiveDispatcher
							.invoke((AuthenticateArgs.Builder) ReflectiveDispatcher.invoke(argsBuilder, ReflectiveDispatcher.AUTH_ARGS_SET_ADDITIONAL_DATA, new Object[]{(String) ReflectiveDispatcher.invoke(additionalData, ReflectiveDispatcher.ADDITIONAL_DATA_TO_STRING, new Object[0])}), ReflectiveDispatcher.AUTH_ARGS_BUILD, new Object[0]);

					switch(mOperation)
					{
						case sPrepareBind:
						{
							// The reply arrives at getPrepareListener, which then starts iris
							// capture.
							ServiceDispatcher.invoke(mPassService, ServiceDispatcher.PASS_PREPARE_FOR_BIND, new Object[]{authArgs, getPrepareListener()});
							break;
						}
						case sBind:
						{
							// Bind and unbind send mWrappedData, which the iris listener stored
							// just before starting this step.
							ServiceDispatcher.invoke(mPassService, ServiceDispatcher.PASS_BIND, new Object[]{getBindListener(), mWrappedData});
							break;
						}
						case sPrepareUnbind:
						{
							ServiceDispatcher.invoke(mPassService, ServiceDispatcher.PASS_PREPARE_FOR_UNBIND, new Object[]{authArgs, getPrepareForUnbindListener()});
							break;
						}
						case sUnbind:
						{
							ServiceDispatcher.invoke(mPassService, ServiceDispatcher.PASS_UNBIND, new Object[]{getUnbindListener(), mWrappedData});
							break;
						}
						case sPrepareAuth:
						{
							ServiceDispatcher.invoke(mPassService, ServiceDispatcher.PASS_PREPARE_FOR_AUTHENTICATE, new Object[]{authArgs, getPrepareForAuthenticateListener()});
							break;
						}
						case sAuth:
						{
							// Uses the copy of USE_AUTHENTICATOR taken at the start of this step.
							ServiceDispatcher.invoke(mPassService, ServiceDispatcher.PASS_AUTHENTICATE, new Object[]{USE_AUTHENTICATOR, getAuthenticateListener(), mWrappedData});
							break;
						}
						case sConfirmSA:
						{
							// Both the account confirmation and license activation replies end the
							// flow regardless of their result.
							ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_CONFIRM_ACCOUNT, new Object[]{new SAConfirmListener()
							{
								@Override
								public void onFinished(int i, String s)
								{
									asyncExecute(sComplete, sUnknown);
								}
							}});
							break;
						}
						case sActivateLicense:
						{
							ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_ACTIVATE_LICENSE, new Object[]{new ActivateLicenseListener()
							{
								@Override
								public void onFinished(int i)
								{
									asyncExecute(sComplete, sUnknown);
								}
							}});
							break;
						}
						case sGetState:
						{
							((Integer) ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_GET_STATE, new Object[0])).intValue();
							mStage = sComplete;
							break;
						}
						case sIssueCert:
						{
							// Issue sends the trimmed reference number and auth code, the CA code
							// and address, and the magic code bytes; the reply goes to
							// getCmpIssueCertListener.
							ServiceDispatcher.invoke(mPassService, ServiceDispatcher.PASS_CMP_ISSUE_CERT, new Object[]{getCmpIssueCertListener(), StringDecoder.decode(new byte[]{}, 974556196, -248972442, false), (String) CoreDispatcher.invoke(m_strRefNumber, CoreDispatcher.STRING_TRIM, new Object[0]), (String) CoreDispatcher.invoke(m_strAuthCode, CoreDispatcher.STRING_TRIM, new Object[0]), mCaInfo.getCode(),
							                  mCaInfo.getAddress(), m_magicCode});
							break;
						}
						case sReissueCert:
						{
							ServiceDispatcher.invoke(mPassService, ServiceDispatcher.PASS_CMP_REISSUE_CERT, new Object[]{getCmpReissueCertListener(), StringDecoder.decode(new byte[]{}, 974556196, -248972442, false), (String) CoreDispatcher.invoke(m_strRefNumber, CoreDispatcher.STRING_TRIM, new Object[0]), (String) CoreDispatcher.invoke(m_strAuthCode, CoreDispatcher.STRING_TRIM, new Object[0]), mCaInfo.getCode(),
							                  mCaInfo.getAddress(), m_magicCode});
							break;
						}
						case sUpdateCert:
						{
							// Update works on the certificate currently held in mSelectedCert.
							ServiceDispatcher.invoke(mPassService, ServiceDispatcher.PASS_CMP_UPDATE_CERT, new Object[]{getCmpUpdateCertListener(), StringDecoder.decode(new byte[]{}, 974556196, -248972442, false), (X509Certificate) ReflectiveDispatcher.invoke(mSelectedCert, ReflectiveDispatcher.SCERT_GET_CERTIFICATE, new Object[0]), mCaInfo.getAddress(), m_magicCode});
							break;
						}
						case sRevokeCert:
						{
							// Revoke sends the selected certificate with the literal value 1301,
							// the CA address and the magic code.
							ServiceDispatcher.invoke(mPassService, ServiceDispatcher.PASS_CMP_REVOKE_CERT, new Object[]{getCmpRevokeCertListener(), (X509Certificate) ReflectiveDispatcher.invoke(mSelectedCert, ReflectiveDispatcher.SCERT_GET_CERTIFICATE, new Object[0]),
							                  1301, mCaInfo.getAddress(), m_magicCode});
							break;
						}
						case sP7sign:
						{
							try
							{
								// A direct signing call; if it throws, mSignature keeps its
								// previous value and the flow still completes.
								mSignature = mPassService.p7Sign(mPlainData, mSelectedCert.getCertificate());
							}
							catch(IllegalArgumentException ilege)
							{
								ReflectiveDispatcher.invoke(ilege, ReflectiveDispatcher.ILLEGAL_ARGUMENT_PRINT_STACK_TRACE, new Object[0]);
							}
							catch(PassCertificateException e)
							{
								ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.PASS_CERTIFICATE_PRINT_STACK_TRACE, new Object[0]);
							}
							mStage = sComplete;
							break;
						}
						case sP7verify:
						{
							byte[] ret = (byte[]) ServiceDispatcher.invoke(mPassService, ServiceDispatcher.PASS_P7_VERIFY, new Object[]{mSignature});
							mStage = sComplete;
							break;
						}
						case sOcsp:
						{
							// Does nothing and leaves mStage at sProcess, so onPostExecute takes
							// no action.
							break;
						}
						case sDeleteCert:
						{
							// The selection is cleared and the code set to 0 whatever the delete
							// call returns.
							boolean ret = (Boolean) ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_DELETE_CERTIFICATE, new Object[]{(X509Certificate) ReflectiveDispatcher.invoke(mSelectedCert, ReflectiveDispatcher.SCERT_GET_CERTIFICATE, new Object[0]), m_magicCode});
							mSelectedCert = null;
							m_nSSPSErrorCode = 0;
							mStage = sComplete;
							break;
						}
						case sInfo:
						{
							// Both strings are built locally and not stored in any field.
							String passInfo = StringDecoder.decode(new byte[]{}, 951371771, -1125360120, 2088770531, -9395478, false)
							                  + (String) ServiceDispatcher.invoke(mPassService, ServiceDispatcher.PASS_GET_INFO, new Object[0])
							                  + StringDecoder.decode(-1383528291, new byte[]{}, 17118609, -1105968830, -299586115, false);
							String passServiceInfo = StringDecoder.decode(new byte[]{}, 1588500576, 113833053, -1628953560, false)
							                         + (String) ServiceDispatcher.invoke(mPassService, ServiceDispatcher.PASS_GET_SERVICE_INFO, new Object[0])
							                         + StringDecoder.decode(-1383528291, new byte[]{}, 17118609, -1105968830, -299586115, false);
							mStage = sComplete;
							break;
						}
						default:
						{
							mStage = sComplete;
							break;
						}
					}
				}
				return null;
			}
			catch(Throwable t)
			{
				throw rethrow(t);
			}
		}

		private IrisManager.IrisAuthenticateListener getIrisListener()
		{
			IrisManager.IrisAuthenticateListener irisListener = new IrisManager.IrisAuthenticateListener()
			{
				@Override
				public void onAuthenticationHelp(int helpCode, CharSequence help)
				{
					// Help events only record the code and text; capture continues and no task is
					// started.
					m_nSSPSErrorCode = helpCode;
					m_strSSPSErrorMsg = help.toString();
				}

				@Override
				public void onAuthenticationError(int errorCode, CharSequence err)
				{
					try
					{
						// The dialog comes back because startIdentifyWithIris hid it for the
						// preview.
						ReflectiveDispatcher.invoke(mProgressDialog, ReflectiveDispatcher.DIALOG_SHOW, new Object[0]);
						m_nSSPSErrorCode = errorCode;
						m_strSSPSErrorMsg = err.toString();
						// Ends the flow; setResult reports the error code when mDestOpration is a
						// reporting goal.
						asyncExecute(sComplete, sAuth);
					}
					catch(Throwable t)
					{
						throw rethrow(t);
					}
				}

				@Override
				public void onAuthenticationSucceeded(byte[] wrappedData)
				{
					try
					{
						ReflectiveDispatcher.invoke(mProgressDialog, ReflectiveDispatcher.DIALOG_SHOW, new Object[0]);
						m_nSSPSErrorCode = 0;
						mWrappedData = wrappedData;
						// Picks the step that follows capture from the prepare step that started
						// it: prepare-auth leads to auth, prepare-bind to bind, prepare-unbind to
						// unbind; any other value starts nothing.
						if(mOperation == sPrepareAuth)
						{
							asyncExecute(sProcess, sAuth);
						}
						else if(mOperation == sPrepareBind)
						{
							asyncExecute(sProcess, sBind);
						}
						else if(mOperation == sPrepareUnbind)
						{
							asyncExecute(sProcess, sUnbind);
						}
					}
					catch(Throwable t)
					{
						throw rethrow(t);
					}
				}

				@Override
				public void onAuthenticationFailed()
				{
					try
					{
						ReflectiveDispatcher.invoke(mProgressDialog, ReflectiveDispatcher.DIALOG_SHOW, new Object[0]);
						// A failed match is stored as -1 and ends the flow.
						m_nSSPSErrorCode = sUnknown;
						asyncExecute(sComplete, sAuth);
					}
					catch(Throwable t)
					{
						throw rethrow(t);
					}
				}
			};

			return irisListener;
		}

		@Override
		public void onPreExecute()
		{
			try
			{
				// Shown for every task, including complete-stage tasks that are dismissed right
				// away in onPostExecute.
				ReflectiveDispatcher.invoke(mProgressDialog, ReflectiveDispatcher.DIALOG_SHOW, new Object[0]);
			}
			catch(Throwable t)
			{
				throw rethrow(t);
			}
		}

		@Override
		public void onPostExecute(Void aVoid)
		{
			try
			{
				super.onPostExecute(aVoid);
				if(sComplete == mStage)
				{
					ReflectiveDispatcher.invoke(mProgressDialog, ReflectiveDispatcher.DIALOG_DISMISS, new Object[0]);

					// Only these four goals are reported; resetting to sUnknown stops a later
					// completion from reporting the same flow again.
					if((mDestOpration == sAuth) || (mDestOpration == sIssueCert) ||
					   (mDestOpration == sReissueCert) || (mDestOpration == sDeleteCert))
					{
						setResult();
						mDestOpration = sUnknown;
					}

					if(mDestOpration == sDeleteCert)
					{
						updateIrisCertificateList();
					}
				}
			}
			catch(Throwable t)
			{
				throw rethrow(t);
			}
		}

	}

	/**
	 * Returns true only when the service works, the authenticator is registered and a matching
	 * certificate is found.
	 */
	public boolean isIrisUse()
	{
		try
		{
			boolean bRet = false;
			// Codes above 1000 come from an unsupported-service exception, so the service is not
			// queried.
			if(m_nSSPSErrorCode <= sDefaultSSSErrorCodeOffset)
			{
				if(m_bSupport)
				{
					m_nSSPSErrorCode = (Integer) ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_GET_STATE, new Object[0]);
					// Cleared first because updateIrisCertificateList never clears it, so a stale
					// selection cannot make this return true.
					mSelectedCert = null;
					if(m_nSSPSErrorCode == 0)
					{
						if((Boolean) ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_IS_REGISTERED, new Object[]{USE_AUTHENTICATOR}))
						{
							updateIrisCertificateList();
						}
					}
					if(mSelectedCert != null)
					{
						bRet = true;
					}
				}
			}
			return bRet;
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Starts issuing or reissuing an iris certificate: removes the current one, then runs
	 * prepare-bind, iris capture and bind, with the CMP step left to onIrisIssueCert.
	 */
	public void requestCertCreationIris(String refNumber, String authCode, String userID, int type, String strRefeNo)
	{
		try
		{
			// Any currently selected certificate is deleted before a new one is requested.
			deleteIrisCert();
			// The CA address is the user ID, a fixed separator and the type; for userID "u1" and
			// type 3 it is "u1", the separator, then "3".
			String caAddress = userID + StringDecoder.decode(813030331, -1392785044, new byte[]{}, false) + type;
			mCaInfo  = new CaInfo(1, caAddress, StringDecoder.decode(1853962618, -16875005, new byte[]{}, -2128202159, -86853767, false));
			m_strRefNumber = refNumber;
			m_strAuthCode = authCode;

			// Both the reference number and the auth code must be non-empty after trimming;
			// otherwise nothing starts and no result is reported.
			if((String) CoreDispatcher.invoke(m_strRefNumber, CoreDispatcher.STRING_TRIM, new Object[0]) != null
			   && ((Integer) CoreDispatcher.invoke((String) CoreDispatcher.invoke(m_strRefNumber, CoreDispatcher.STRING_TRIM, new Object[0]), CoreDispatcher.STRING_LENGTH, new Object[0])).intValue() != 0)
			{
				if((String) CoreDispatcher.invoke(m_strAuthCode, CoreDispatcher.STRING_TRIM, new Object[0]) != null
				   && ((Integer) CoreDispatcher.invoke((String) CoreDispatcher.invoke(m_strAuthCode, CoreDispatcher.STRING_TRIM, new Object[0]), CoreDispatcher.STRING_LENGTH, new Object[0])).intValue() != 0)
				{
					// If strRefeNo matches neither constant, the previous issue state and goal are
					// kept and prepare-bind still starts.
					if(strRefeNo.equals(StringDecoder.decode(1996848673, new byte[]{}, 1564140161, false)))
					{
						m_nIssueState = sIssueCert;
						mDestOpration = sIssueCert;
					}
					else if(strRefeNo.equals(StringDecoder.decode(-247517119, new byte[]{}, -1997464051, false)))
					{
						m_nIssueState = sReissueCert;
						mDestOpration = sReissueCert;
					}

					// Resets the business code to its initial value, since unbindIrisCert may have
					// changed it.
					SERVICE_BIZ_CODE = StringDecoder.decode(205065336, new byte[]{}, -1706563919, 1992450518, false);
					asyncExecute(sProcess, sPrepareBind);
				}
			}
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Reports the current code to the app and removes this view from its parent.
	 */
	private void setResult()
	{
		try
		{
			// Codes -9999 (user cancel) and 4 are not reported; any other, for example 9999 after
			// bind, is sent as a fixed prefix plus the number and then reset to -1.
			if(!((m_nSSPSErrorCode == sDefaultSSPSErrorCode) || (m_nSSPSErrorCode == sDefaultAuthenticatorDiffErrorCode)))
			{
				App.getInstance().getMPCommon().sendIrisResult(StringDecoder.decode(-278543393, 1570724930, new byte[0], 1137356125, false) + m_nSSPSErrorCode);
				m_nSSPSErrorCode = -1;
			}
			// Removal happens whether or not a report was sent, ending the on-screen part of the
			// flow.
			if(getParent() != null)
				CoreDispatcher.invoke((ViewGroup) getParent(), CoreDispatcher.VIEW_GROUP_REMOVE_VIEW, new Object[]{this});
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	public void updateSamsungPass()
	{
		try
		{
			// m_Context must be an Activity, or the cast throws ClassCastException.
			ReflectiveDispatcher
			.invoke(null, ReflectiveDispatcher.PASS_START_UPDATE, new Object[]{(Activity) m_Context});
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Starts an iris login and returns true when the flow begins; otherwise it removes this view
	 * and returns false.
	 */
	public boolean checkUserIris() throws Throwable
	{
		m_nSSPSErrorCode = (Integer) ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_GET_STATE, new Object[0]);
		// Service states 1 and 16 stop login before any iris work.
		if(m_nSSPSErrorCode == 1 || m_nSSPSErrorCode == 16)
		{
			if(getParent() != null)
				CoreDispatcher.invoke((ViewGroup) getParent(), CoreDispatcher.VIEW_GROUP_REMOVE_VIEW, new Object[]{this});
			return false;
		}
		else
		{
			if(mIris == null)
				initializeBiometric();

			if(mIris != null)
			{
				// The app's stored user ID becomes SERVICE_USER_ID for the authentication
				// arguments.
				setSSPSUserID(App.getInstance().getMPCommon().getSSPSID());

				mDestOpration = sAuth;
				// The prepare-authenticate step leads to capture and authenticate, and
				// onPostExecute reports the result because the goal is sAuth.
				asyncExecute(sProcess, sPrepareAuth);

				return true;
			}
			else
			{
				if(getParent() != null)
					CoreDispatcher.invoke((ViewGroup) getParent(), CoreDispatcher.VIEW_GROUP_REMOVE_VIEW, new Object[]{this});
				return false;
			}
		}
	}

	/**
	 * Returns the subject DN of the selected certificate after four fixed text replacements
	 * applied in order, or a fixed default string when none is selected.
	 */
	public String getIrisCertDN()
	{
		try
		{
			String sCertDN = StringDecoder.decode(-278543393, 1570724930, new byte[0], 1137356125, false);

			if(mSelectedCert != null)
			{
				X509Certificate cert = (X509Certificate) ReflectiveDispatcher.invoke(mSelectedCert, ReflectiveDispatcher.SCERT_GET_CERTIFICATE, new Object[0]);
				Principal principal = (Principal) ReflectiveDispatcher.invoke(cert, ReflectiveDispatcher.X509_GET_SUBJECT_DN, new Object[0]);
				sCertDN = (String) ReflectiveDispatcher.invoke(principal, ReflectiveDispatcher.PRINCIPAL_GET_NAME, new Object[0]);

				sCertDN = (String) CoreDispatcher.invoke(sCertDN, CoreDispatcher.STRING_REPLACE, new Object[]{
						StringDecoder.decode(-1281615181, 1175224289, new byte[]{}, -766935092, 1800343963, false),
						StringDecoder.decode(461373328, 654623003, new byte[]{}, false)});

				sCertDN = (String) CoreDispatcher.invoke(sCertDN, CoreDispatcher.STRING_REPLACE, new Object[]{
						StringDecoder.decode(new byte[]{}, -829208365, -1651731965, false),
						StringDecoder.decode(new byte[]{}, -1736377352, 1702085495, false)});

				sCertDN = (String) CoreDispatcher.invoke(sCertDN, CoreDispatcher.STRING_REPLACE, new Object[]{
						StringDecoder.decode(new byte[]{}, -331452905, -1543166842, 1000762220, -1413916727, false),
						StringDecoder.decode(new byte[]{}, -538028260, -782240868, 2098043135, false)});

				sCertDN = (String) CoreDispatcher.invoke(sCertDN, CoreDispatcher.STRING_REPLACE, new Object[]{
						StringDecoder.decode(new byte[]{}, -524174861, -1255735526, 277039816, false),
						StringDecoder.decode(1724178137, new byte[]{}, -213765987, -716258254, 296666608, false)});
			}
			return sCertDN;
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * The reference number is not read; the reissue CMP step runs at once with no prepare, capture
	 * or bind step, and the method always returns false.
	 */
	public boolean checkIrisCertDN(String refNumber)
	{
		mDestOpration = sReissueCert;
		asyncExecute(sProcess, sReissueCert);
		return false;
	}

	/**
	 * Returns the delete call's result, or false when the service or a selected certificate is
	 * missing; the selection is cleared in every case.
	 */
	public boolean deleteIrisCert()
	{
		try
		{
			boolean bRet = false;
			if(mPassService != null && mSelectedCert != null)
			{
				X509Certificate cert = (X509Certificate) ReflectiveDispatcher.invoke(mSelectedCert, ReflectiveDispatcher.SCERT_GET_CERTIFICATE, new Object[0]);
				bRet = (Boolean) ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_DELETE_CERTIFICATE, new Object[]{cert, m_magicCode});
			}
			mSelectedCert = null;
			return bRet;
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Starts prepare-unbind, iris capture, unbind and then delete only when service, selected
	 * certificate and IrisManager all exist; it always returns false, and the outcome arrives
	 * through setResult.
	 */
	public boolean unbindIrisCert()
	{
		if(mPassService != null && mSelectedCert != null && mIris != null)
		{
			m_nIssueState = sDeleteCert;

			mDestOpration = sDeleteCert;
			// Uses a business code of its own for the unbind flow; requestCertCreationIris
			// restores the default.
			SERVICE_BIZ_CODE = StringDecoder.decode(-407683797, -1778322116, -1995452890, new byte[]{}, -1510634937, false);
			asyncExecute(sProcess, sPrepareUnbind);
		}
		return false;
	}

	public void setUserData()
	{
		try
		{
			// CA code 1 with the default address; requestCertCreationIris later replaces this with
			// a per-user address.
			mCaInfo = new CaInfo(1, CA_IP, StringDecoder.decode(1853962618, -16875005, new byte[]{}, -2128202159, -86853767, false));
			APP_VERSION = App.getCurrentVersionInfo();
			// The event ID is the first 8 characters of a random UUID string, for example
			// "1b4e28ba" from "1b4e28ba-2fa1-11d2-883f-0016d3cca427".
			SERVICE_EVENT_ID = (String) CoreDispatcher.invoke((String) ReflectiveDispatcher.invoke(ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.UUID_RANDOM, new Object[0]), ReflectiveDispatcher.UUID_TO_STRING, new Object[0]), CoreDispatcher.STRING_SUBSTRING, new Object[]{0,
			                                 8});
			// String.getBytes without a charset uses the platform default charset.
			m_magicCode = (byte[]) ReflectiveDispatcher.invoke(STRMAGICCODE,
			                                                   ReflectiveDispatcher.STRING_GET_BYTES, new Object[0]);
			// Requires the iris layout to be inflated first, or findViewById returns null.
			Button b = (Button) findViewById(R.id.bt_cancel);
			b.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					cancelPopup();
				}
			});
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Sets up mIris and the preview view; returns false when registration or enrollment has to be
	 * started first.
	 */
	public boolean initializeBiometric()
	{
		try
		{
			// The license request is sent first and not awaited.
			activatePassLicense();

			if((Boolean) ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_IS_AUTHENTICATOR_SUPPORTED, new Object[]{USE_AUTHENTICATOR}))
			{
				// An unregistered authenticator, or state code 16, launches registration and sets
				// m_bInitSate so getSSPSErrorCode refreshes the state later.
				if(!((Boolean) ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_IS_REGISTERED, new Object[]{USE_AUTHENTICATOR})) || (m_nSSPSErrorCode == 16))
				{
					m_bInitSate = true;
					ReflectiveDispatcher
					.invoke(mPassService, ReflectiveDispatcher.PASS_START_REGISTER, new Object[]{USE_AUTHENTICATOR});
					return false;
				}
			}

			// mIris is assigned before the enrollment check, so it stays set even when this method
			// returns false for enrollment.
			mIris = (IrisManager) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.IRIS_GET_INSTANCE, new Object[]{m_Context});
			if((Boolean) ReflectiveDispatcher.invoke(mIris, ReflectiveDispatcher.IRIS_IS_HARDWARE_DETECTED, new Object[0]))
			{
				if(!((Boolean) ReflectiveDispatcher.invoke(mIris, ReflectiveDispatcher.IRIS_HAS_ENROLLED, new Object[0])))
				{
					ReflectiveDispatcher
					.invoke(mPassService, ReflectiveDispatcher.PASS_START_REGISTER, new Object[]{USE_AUTHENTICATOR});
					return false;
				}
			}

			// Support is marked and the preview attached only when iris hardware is detected.
			if((Boolean) ReflectiveDispatcher.invoke(mIris, ReflectiveDispatcher.IRIS_IS_HARDWARE_DETECTED, new Object[0]))
			{
				m_bSupport = true;

				mIrisView = findViewById(R.id.iris_preview);

				return true;
			}

			return false;
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Signs data with the selected certificate; a true flag uses the direct p7Sign call and also
	 * stores its public key, while false calls sign with freshly built authentication arguments.
	 */
	public byte[] getIrisCertSign(byte[] encrypt_data, boolean bIrisCertUse)
	{
		try
		{
			byte[] sPkcs7Signed = null;

			if(bIrisCertUse == true)
			{
				try
				{
					sPkcs7Signed = mPassService
							.p7Sign(encrypt_data, mSelectedCert.getCertificate());

					byte[] certPublicKey = mSelectedCert.getCertificate().getPublicKey().getEncoded();

					// Keys under 294 bytes are kept whole; longer keys lose their first 24 bytes,
					// so a 294-byte key becomes 270 bytes.
					if(certPublicKey.length < 294)
					{
						s_PublicKey = certPublicKey;
					}
					else
					{
						s_PublicKey = new byte[certPublicKey.length - 24];
						System.arraycopy(certPublicKey, 24, s_PublicKey, 0, certPublicKey.length - 24);
					}
				}
				catch(IllegalArgumentException e)
				{
					// Exceptions are printed and null is returned unless p7Sign had already
					// returned.
					ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.ILLEGAL_ARGUMENT_PRINT_STACK_TRACE, new Object[0]);
				}
				catch(PassCertificateException e)
				{
					ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.PASS_CERTIFICATE_PRINT_STACK_TRACE, new Object[0]);
				}
				catch(Exception e)
				{
					CoreDispatcher.invoke(e, CoreDispatcher.EXCEPTION_PRINT_STACK_TRACE, new Object[0]);
				}
			}
			else
			{
				String APP_ID = IrisCertificationManager.this.APP_ID;
				AdditionalData.Builder builder;
				AdditionalData mAdditionalDataSEBT;
				AuthenticateArgs.Builder mSEBTArgsBuilder;
				AuthenticateArgs mSEBTAuthenticateArgs;

				builder = (AdditionalData.Builder) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.ADDITIONAL_DATA_NEW_BUILDER, new Object[]{APP_ID, StringDecoder
				                                                                                                                                    .decode(1996848673, new byte[]{}, 1564140161, false)});

				builder = (AdditionalData.Builder) ReflectiveDispatcher.invoke(builder, ReflectiveDispatcher.ADDITIONAL_DATA_SET_FIELD, new Object[]{StringDecoder
				                                                                                                             .decode(-247517119, new byte[]{}, -1997464051, false)});
				builder = (AdditionalData.Builder) ReflectiveDispatcher.invoke(builder, ReflectiveDispatcher.ADDITIONAL_DATA_SET_EXTRA, new Object[]{StringDecoder
				                                                                                                             .decode(-247517119, new byte[]{}, -1997464051, false)});
				mAdditionalDataSEBT = (AdditionalData) ReflectiveDispatcher
						.invoke(builder, ReflectiveDispatcher.ADDITIONAL_DATA_BUILD, new Object[0]);

				mSEBTArgsBuilder = (AuthenticateArgs.Builder) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.AUTH_ARGS_NEW_BUILDER, new Object[]{APP_ID,
				                                                                       APP_VERSION, SERVICE_USER_ID, SERVICE_EVENT_ID,
				                                                                       SERVICE_BIZ_CODE, USE_AUTHENTICATOR});

				mSEBTAuthenticateArgs = (AuthenticateArgs) ReflectiveDispatcher.invoke(
						(AuthenticateArgs.Builder) ReflectiveDispatcher.invoke(mSEBTArgsBuilder, ReflectiveDispatcher.AUTH_ARGS_SET_ADDITIONAL_DATA, new Object[]{(String) ReflectiveDispatcher.invoke(mAdditionalDataSEBT, ReflectiveDispatcher.ADDITIONAL_DATA_TO_STRING, new Object[0])}), ReflectiveDispatcher.AUTH_ARGS_BUILD, new Object[0]);

				// This path sets no public key, so getIrisCertPublicKey keeps any earlier value.
				sPkcs7Signed = (byte[]) ReflectiveDispatcher
						.invoke(mPassService, ReflectiveDispatcher.PASS_SIGN, new Object[]{encrypt_data, (X509Certificate) ReflectiveDispatcher.invoke(mSelectedCert, ReflectiveDispatcher.SCERT_GET_CERTIFICATE, new Object[0]), mSEBTAuthenticateArgs});
			}
			return sPkcs7Signed;
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Returns the stored message once and clears it; when none is stored, the message is looked up
	 * from the current code.
	 */
	public String getSSPSErrorMsg()
	{
		try
		{
			StringDecoder.decode(-278543393, 1570724930, new byte[0], 1137356125, false);
			String sErrorMsg;
			if(!(Boolean) CoreDispatcher.invoke(m_strSSPSErrorMsg, CoreDispatcher.STRING_EQUALS, new Object[]{StringDecoder.decode(-278543393, 1570724930, new byte[0], 1137356125, false)}))
			{
				sErrorMsg = m_strSSPSErrorMsg;
				m_strSSPSErrorMsg = StringDecoder.decode(-278543393, 1570724930, new byte[0], 1137356125, false);
			}
			else
			{
				sErrorMsg = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.PASS_GET_ERROR_MESSAGE, new Object[]{m_nSSPSErrorCode});
			}
			return sErrorMsg;
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Sends an activation request only when the license is not yet active; the reply is ignored,
	 * so callers do not wait for it.
	 */
	private void activatePassLicense()
	{
		try
		{
			Boolean bActivated;

			bActivated = (Boolean) ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_IS_LICENSE_ACTIVATED, new Object[0]);

			if(!bActivated)
			{
				ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_ACTIVATE_LICENSE, new Object[]{new ActivateLicenseListener()
				{
					@Override
					public void onFinished(int i)
					{
					}
				}});
			}
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Confirms the account and, only on reply code 0, requests license activation.
	 */
	private void confirmSamsungAccount() throws Throwable
	{
		ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_CONFIRM_ACCOUNT, new Object[]{new SAConfirmListener()
		{
			@Override
			public void onFinished(int i, String s)
			{
				if(i == 0)
				{
					activatePassLicense();
				}
			}
		}});
	}

	/**
	 * Creates and initializes the service, then reads its state; state 0 marks support, requests
	 * the license and selects a certificate.
	 */
	private void initializePass()
	{
		try
		{
			mPassService = (PassService) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.PASS_GET_INSTANCE, new Object[]{m_Context});

			try
			{
				mPassService.initialize();
				m_nSSPSErrorCode = mPassService.getState();
				if(m_nSSPSErrorCode == 0)
				{
					m_bSupport = true;
					activatePassLicense();
					updateIrisCertificateList();
				}
			}
			catch(PassUnsupportedException e)
			{
				// The unsupported type is shifted by 1000, so a type t becomes code 1000 plus t,
				// which isIrisUse treats as unsupported.
				m_nSSPSErrorCode = (Integer) ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.UNSUPPORTED_GET_TYPE, new Object[0])
				                   + sDefaultSSSErrorCodeOffset;
				m_strSSPSErrorMsg = (String) ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.UNSUPPORTED_GET_MESSAGE, new Object[0]);
				m_bSupport = false;

				// An update is started only when the type is VERSION_NOT_SUPPORTED.
				if((Integer) ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.UNSUPPORTED_GET_TYPE, new Object[0]) != PassUnsupportedException.VENDOR_NOT_SUPPORTED
				   && (Integer) ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.UNSUPPORTED_GET_TYPE, new Object[0]) != PassUnsupportedException.DEVICE_NOT_SUPPORTED
				   && (Integer) ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.UNSUPPORTED_GET_TYPE, new Object[0]) == PassUnsupportedException.VERSION_NOT_SUPPORTED)
				{
					ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.PASS_START_UPDATE, new Object[]{(Activity) m_Context});
				}
			}
			catch(SecurityException e)
			{
				// A security failure is stored as -1 with the exception's message.
				m_nSSPSErrorCode = -1;
				m_strSSPSErrorMsg = (String) ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.SECURITY_GET_MESSAGE, new Object[0]);
				m_bSupport = false;
			}
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Returns the current code after refreshing it: -1 on unlisted models, the live state once
	 * after registration was launched, and 1 when the authenticator is not registered.
	 */
	public int getSSPSErrorCode()
	{
		try
		{
			if(!(((Boolean) CoreDispatcher.invoke(getDeviceModel(), CoreDispatcher.STRING_EQUALS, new Object[]{StringDecoder
			                                                                      .decode(1324486502, 666135344, new byte[]{}, -2108896345, false)})) ||
			   ((Boolean) CoreDispatcher.invoke(getDeviceModel(), CoreDispatcher.STRING_EQUALS, new Object[]{StringDecoder
			                                                                     .decode(-894998943, -1848190252, new byte[]{}, false)})) ||
			   ((Boolean) CoreDispatcher.invoke(getDeviceModel(), CoreDispatcher.STRING_EQUALS, new Object[]{StringDecoder
			                                                                     .decode(1581533525, -474037120, 304332990, new byte[]{}, false)})) ||
			   ((Boolean) CoreDispatcher.invoke(getDeviceModel(), CoreDispatcher.STRING_EQUALS, new Object[]{StringDecoder
			                                                                     .decode(new byte[]{}, 793533591, -734168303, false)})) ||
			   ((Boolean) CoreDispatcher.invoke(getDeviceModel(), CoreDispatcher.STRING_EQUALS, new Object[]{StringDecoder
			                                                                     .decode(new byte[]{}, 1754237127, -332145587, -1863440530, -809822711, false)})) ||
			   ((Boolean) CoreDispatcher.invoke(getDeviceModel(), CoreDispatcher.STRING_EQUALS, new Object[]{StringDecoder
			                                                                     .decode(1391236847, new byte[]{}, -1773265738, 1375832413, false)})) ||
			   ((Boolean) CoreDispatcher.invoke(getDeviceModel(), CoreDispatcher.STRING_EQUALS, new Object[]{StringDecoder
			                                                                     .decode(new byte[]{}, 634182403, 1971008703, 1884644453, false)})) ||
			   ((Boolean) CoreDispatcher.invoke(getDeviceModel(), CoreDispatcher.STRING_EQUALS, new Object[]{StringDecoder
			                                                                     .decode(825688990, new byte[]{}, -965133237, -1619109349, 434914964, false)})) ||
			   ((Boolean) CoreDispatcher.invoke(getDeviceModel(), CoreDispatcher.STRING_EQUALS, new Object[]{StringDecoder
			                                                                     .decode(-958042503, new byte[]{}, 1225830282, false)}))))
			{
				m_bSupport = false;
				m_nSSPSErrorCode = -1;
				m_strSSPSErrorMsg = StringDecoder.decode(-1154721176, new byte[]{}, -1566461059, false);
				return m_nSSPSErrorCode;
			}

			// After initializeBiometric launched registration, the state is read again only once,
			// then the flag is cleared.
			if(m_bInitSate)
			{
				m_nSSPSErrorCode = (Integer) ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_GET_STATE, new Object[0]);
				m_bInitSate = false;
			}
			if(!((Boolean) ReflectiveDispatcher.invoke(mPassService, ReflectiveDispatcher.PASS_IS_REGISTERED, new Object[]{USE_AUTHENTICATOR})))
			{
				m_nSSPSErrorCode = 1;
			}

			return m_nSSPSErrorCode;
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	public void updateIrisCertificateList()
	{
		try
		{
			PassService passService = null;

			try
			{
				// Uses a separately initialized service instance, not mPassService.
				passService = PassService.getInstance(m_Context);
				passService.initialize();
			}
			catch(PassUnsupportedException e)
			{
				ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.UNSUPPORTED_PRINT_STACK_TRACE, new Object[0]);
			}

			// The filter limits results by a fixed condition, type 1 and the current
			// authenticator.
			CertificateUtil.CertificateFilter filter = new CertificateUtil.CertificateFilter();
			ReflectiveDispatcher.invoke(filter, ReflectiveDispatcher.FILTER_SET_CONDITION, new Object[]{StringDecoder.decode(new byte[]{}, -1120288451, -1803346548, false)});
			ReflectiveDispatcher.invoke(filter, ReflectiveDispatcher.FILTER_SET_TYPE, new Object[]{1});
			ReflectiveDispatcher.invoke(filter, ReflectiveDispatcher.FILTER_SET_AUTHENTICATOR, new Object[]{USE_AUTHENTICATOR});

			try
			{
				mCertificate = passService.getCertificate(filter);
			}
			catch(SecurityException e)
			{
				ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.SECURITY_PRINT_STACK_TRACE, new Object[0]);
				// On a security failure the previous mCertificate and mSelectedCert stay as they
				// were.
				return;
			}

			if(mCertificate != null
			   && (Integer) ReflectiveDispatcher.invoke(mCertificate, ReflectiveDispatcher.LIST_SIZE, new Object[0]) > 0)
			{
				// A certificate is chosen only if its subject DN holds both fixed substrings; when
				// several match, the last one wins, and when none match the previous selection
				// stays.
				for(SCertificate c : mCertificate)
				{
					if((Boolean) CoreDispatcher.invoke((String) ReflectiveDispatcher
							                                    .invoke((Principal) ReflectiveDispatcher.invoke((X509Certificate) ReflectiveDispatcher.invoke(c, ReflectiveDispatcher.SCERT_GET_CERTIFICATE, new Object[0]), ReflectiveDispatcher.X509_GET_SUBJECT_DN, new Object[0]), ReflectiveDispatcher.PRINCIPAL_GET_NAME, new Object[0]), CoreDispatcher.STRING_CONTAINS, new Object[]{StringDecoder
							                                                                                                                                                                                    .decode(new byte[]{}, 844926630, -350332944, 1879023944, 774996726, false)}))
					{
						if((Boolean) CoreDispatcher.invoke((String) ReflectiveDispatcher
								                                    .invoke((Principal) ReflectiveDispatcher.invoke((X509Certificate) ReflectiveDispatcher.invoke(c, ReflectiveDispatcher.SCERT_GET_CERTIFICATE, new Object[0]), ReflectiveDispatcher.X509_GET_SUBJECT_DN, new Object[0]), ReflectiveDispatcher.PRINCIPAL_GET_NAME, new Object[0]), CoreDispatcher.STRING_CONTAINS, new Object[]{StringDecoder
								                                                                                                                                                                                         .decode(new byte[]{}, -831975928, 1573942689, false)}))
						{
							mSelectedCert = c;                                                      // select one cert
						}
					}

				}
			}
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	public void onIrisIssueCert()
	{
		// Sets the goal to the stored issue state and runs that certificate operation directly,
		// with no prepare or capture step.
		asyncExecute(sProcess, mDestOpration = m_nIssueState);
	}

	/**
	 * Each call starts a new task with the given stage and operation.
	 */
	private void asyncExecute(int stage, int operation)
	{
		new ServiceAsyncTask().execute(stage, operation);
	}

	private String getDeviceModel()
	{
		try
		{
			String strModel = Build.MODEL;

			// Models longer than 10 characters are cut; for example "ABCDEFGHIJKL" becomes
			// "ABCDEFGHIJ".
			if((Integer) CoreDispatcher.invoke(strModel, CoreDispatcher.STRING_LENGTH, new Object[0]) > 10)
			{
				strModel = (String) CoreDispatcher.invoke(strModel, CoreDispatcher.STRING_SUBSTRING, new Object[]{0, 10});
			}

			return strModel;
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	/**
	 * Stops capture and closes the view; the -9999 code keeps setResult from reporting anything.
	 */
	public void cancelPopup()
	{
		try
		{
			((Boolean) ReflectiveDispatcher.invoke(mIris, ReflectiveDispatcher.IRIS_CANCEL, new Object[0])).booleanValue();

			m_nSSPSErrorCode = sDefaultSSPSErrorCode;

			setResult();
		}
		catch(Throwable t)
		{
			throw rethrow(t);
		}
	}

	public void setSSPSAppHash(String hash)
	{
		APP_HASH = hash;
	}

	public void setSSPSAppID(String id)
	{
		APP_ID = id;
	}

	/**
	 * Holds the last token from bind, unbind or authenticate.
	 */
	public String getSSPSAuthToken()
	{
		return m_strAuthToken;
	}

	public String getSSPSAppHash()
	{
		return APP_HASH;
	}

	public String getSSPSAppID()
	{
		return APP_ID;
	}

	public void setIrisLoginUse(boolean isUse)
	{
		m_bIrisLoginUse = isUse;
	}

	public boolean getIrisLoginUse()
	{
		return m_bIrisLoginUse;
	}

	public boolean getIrisAble()
	{
		return m_bSupport;
	}

	public byte[] getIrisCertPublicKey()
	{
		// Set only by getIrisCertSign's direct signing path.
		return s_PublicKey;
	}

	public void setSSPSUserID(String id)
	{
		SERVICE_USER_ID = id;
	}

	// Rethrows any throwable without requiring it to be declared.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}

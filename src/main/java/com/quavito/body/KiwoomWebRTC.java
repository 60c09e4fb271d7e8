/*
 * Runs one WebRTC video call as a process-wide singleton, with signaling, peer connection,
 * rendering, audio routing and teardown in one place. initialize() resets state and builds the
 * result Handler, the GL surface and renderers, the audio manager and receiver, the signaling
 * helper and channel, a 60-second connect watchdog and a 200 ms disconnect poller. When signaling
 * parameters arrive, MySignalingEvents builds the PeerConnectionClient, whose callbacks send local
 * SDP and ICE out through the channel. MyWebrtcChannel parses incoming text into remote candidates
 * and descriptions and feeds them back to that client. Every path that ends the call only posts a
 * result message and sets m_bDisconnect, and the poller then does the actual teardown on its timer
 * thread. The shared fields flag, msgType and msgContents hold the latest result triple, which the
 * Handler and the final UI task join into one string for the platform web view.
 */
package com.quavito.body;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.IntentFilter;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.MobilePlatformCommon;
import com.quavito.library.AppRTCAudioManager;
import com.quavito.library.PeerConnectionClient;
import com.quavito.library.WebRtcHelper;
import com.quavito.library.WebrtcChannel;
import com.quavito.start.VideoCall;
import com.quavito.util.MessageUtil;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoRendererGui;

import unnamed.ApiCallDispatcher;
import unnamed.DispatchTable;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;
import unnamed.SdkCallDispatcher;

/**
 * Holds every piece of call state in public or static fields so that the nested callbacks, the
 * Handler and the timer tasks can all read and write the same values without passing them around.
 */
public class KiwoomWebRTC  {
	/**
	 * Log tag used by onRemoteDescription when a description arrives before any peer connection
	 * exists.
	 */
	public static final String TAG = StringDecoder.decodeBytesFirstThreeInts(new byte[] {},
			986375402,
			1638377847,
			1911014385,
			false);
	/**
	 * Set in initialize() and cleared by disconnect(). onLocalDescription checks it before
	 * sending, so SDP produced after teardown has started is not sent.
	 */
	public WebRtcHelper mWebrtcHelper;
	/**
	 * Becomes true only once the full setup branch of initialize() has finished; both the
	 * early-return path and the empty-caller path leave it false.
	 */
	public boolean mWebRTCRunning;
	/**
	 * Cleared by release(), so the next getInstance() call builds a fresh object and re-reads the
	 * activity context.
	 */
	public static KiwoomWebRTC instance = null;
	/**
	 * Static so it outlives the instance. It is handed to WebRtcHelper in initialize() and set to
	 * null during teardown.
	 */
	public static WebRtcHelper.SignalingEvents signalingEvents;
	public WebrtcChannel mWebrtcChannel;
	public PeerConnectionClient mPeerConn;
	public WebRtcHelper.SignalingParameters mSignalingParameters;
	/**
	 * Replaced on every initialize(). Every MSG_* code in this class is posted here, and the peer
	 * connection gets the same Handler through setHandler.
	 */
	public Handler mResultHandler;
	public GLSurfaceView mVideoView;
	/**
	 * Static, so a layout supplied by setVideoViewLayout survives release() and is reused by later
	 * calls.
	 */
	public static ViewGroup mVideoViewLayout;
	public RendererCommon.ScalingType mScalingType;
	public VideoRenderer.Callbacks mRemoteRender;
	public VideoRenderer.Callbacks mLocalRender;
	/**
	 * Static activity taken from App when the singleton is built. It is used for views, receivers,
	 * the window and runOnUiThread.
	 */
	public static Activity context;
	/**
	 * Set to true by MSG_SEND_CARD. When it is true, CheckDisagreeAsync reports its check as done
	 * but still sends the fail message.
	 */
	public boolean mbCheckConnection = false;
	public Timer connectTimer;
	public TimerTask connectCheckTask;
	public String strCallerId;
	public String strS_RQST_SEQ;
	/**
	 * Gates the close branch of onMessageReceived. While it is false, a message containing the
	 * close marker ends the call.
	 */
	public boolean mbCallClose = false;
	/**
	 * Start bitrate passed straight to the PeerConnectionClient constructor.
	 */
	public static int mStartBitrate = 0;
	/**
	 * Handler codes. MSG_SEND_CARD sends the request sequence, MSG_SHOW only logs, and
	 * MSG_DATA_CHANNEL_CLOSE forwards a result string to the web view and requests teardown.
	 */
	public static final int MSG_SEND_CARD = 200;
	public static final int MSG_SHOW = 201;
	public static final int MSG_DATA_CHANNEL_CLOSE = 202;

	/**
	 * Teardown request flag. Many paths only set it to true; the 200 ms poller in
	 * setDisconnectTimer sees it, clears it and runs the teardown sequence.
	 */
	public boolean m_bDisconnect;
	public boolean m_bExit;
	/**
	 * Chooses between the two layouts in updateVideoView. It is set to true when the data channel
	 * carries the matching marker.
	 */
	public boolean mbShowManager = false;
	/**
	 * Together with mStreamAdded, decides whether updateVideoView treats media as flowing. Both
	 * are cleared by onIceDisconnected.
	 */
	public boolean mIceConnected;
	public boolean mStreamAdded;
	/**
	 * Target of the delayed what=0 message from CheckDisagreeAsync.onPostExecute. It is not
	 * assigned in this class.
	 */
	public Handler mCheckFailHandler;
	public boolean m_IsRegisteredReceiver;
	/**
	 * Set to true together with isBackPressed when the teardown path reaches its one-time UI
	 * notification.
	 */
	public boolean m_IsWebRtcFinished;
	/**
	 * Guards the one-time UI notification and timer cancel in the teardown path. initialize()
	 * resets it to false.
	 */
	public boolean isBackPressed;
	/**
	 * flag, msgType and msgContents form the result triple that the Handler and the final UI task
	 * join into one string for onWebViewUIChange.
	 */
	public String flag;
	public String msgType;
	public String msgContents;
	public AppRTCAudioManager mAudioManager;
	public AudioChangeReceiver mAudioReceiver;
	/**
	 * Poller timer created in initialize(). The teardown task cancels it and sets it to null;
	 * setDisconnectTimer does nothing while it is null.
	 */
	public Timer disconnectTimer;
	public static final int IMG_PIECE_SIZE = 1000;

	/**
	 * Creates the instance on the first call and returns the same one until release() clears it.
	 */
	public static KiwoomWebRTC getInstance() {
		if (instance == null)
			instance = new KiwoomWebRTC();
		return instance;
	} 

	/**
	 * Private, so construction goes only through getInstance(). It overwrites the static context
	 * with the current main activity each time a new instance is built.
	 */
	private KiwoomWebRTC() {
		context = App.getInstance().getMainActivityContext();
	}

	// Rethrows any throwable unchecked; the dispatch calls declare Throwable.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
		// declared RuntimeException return type lets callers write throw rethrow(t) and still
		// compile.
		throw (T) thrown;
	}

	/**
	 * Background check whose Boolean result and bMode decide, in onPostExecute, whether a delayed
	 * message is posted to mCheckFailHandler.
	 */
	public class CheckDisagreeAsync extends AsyncTask<Void, Void, Boolean> {
		public Context mCont;
		/**
		 * Starts true and becomes false only when the connection was already confirmed. A false
		 * value forces the fail message even when the result is true.
		 */
		public boolean bMode = true;

		public CheckDisagreeAsync(Context in_Cont) {
			mCont = in_Cont;
		} 

		@Override
		public void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		public Boolean doInBackground(Void... parms) {
			// Exceptions from the inner block are swallowed, so any failure there falls through to
			// the DispatchTable result below. Throwables from that last call are rethrown
			// unchecked.
			try {
				try {
					Log.d(StringDecoder.decodeBytesFourthThreeInts(
							-1395829914, 
							-307864313, 
							105871064, 
							new byte[] {}, 
							false), 
							StringDecoder.decodeBytesFifthFourInts(
									1928263863, 
									702772389, 
									159508251, 
									-1874393341, 
									new byte[] {}, 
									false));

					// An already confirmed connection returns true at once but clears bMode, so
					// onPostExecute still posts the what=0 message.
					if (mbCheckConnection) 
					{
						bMode = false; 
						return true;
					}

					// Returns true when the two strings from StringDecoder are equal.
					if (StringDecoder.decodeBytesThirdFourInts(
							-1250486327, 
							-1234839181, 
							new byte[] {}, 
							-526788600, 
							112939966, 
							false)
							.equals(StringDecoder.decodeBytesThirdFourInts(
									1939095409, 
									745613214, 
									new byte[] {}, 
									-762448660, 
									-1851681269, 
									false))) {
						return true;
					}
				} catch (Exception e) {
				}
				// Fallback result taken from the valueOfKey DispatchTable call with argument
				// false. It is reached when neither early return fires or when the inner block
				// threw.
				return (Boolean) DispatchTable.invoke(null, DispatchTable.valueOfKey, new Object[] { false });
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		@Override
		public void onPostExecute(Boolean result) {
			try {
				super.onPostExecute(result);

				DispatchTable.invoke(null, DispatchTable.logKey, new Object[] {
						StringDecoder.decodeBytesFourthThreeInts(
								-1395829914, 
								-307864313, 
								105871064, 
								new byte[] {}, 
								false), 
						StringDecoder.decodeBytesFifthFourInts(
								1948253777, 
								2112539460, 
								-888477699, 
								-1471480884, 
								new byte[] {}, 
								false) });

				// Posts what=0 to mCheckFailHandler with a 200 ms delay when the unboxed result is
				// false or bMode is false. For example, result=true with bMode=false still posts,
				// while result=true with bMode=true posts nothing.
				if (!(Boolean) DispatchTable.invoke(result, DispatchTable.booleanValueKey, new Object[0]) || !bMode)
					ReflectiveDispatcher.invoke(mCheckFailHandler, ReflectiveDispatcher.sendEmptyMessageDelayedKey,
							new Object[] { 0, 200L }); 
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}
	}

	/**
	 * Handles the signaling helper's callbacks. Its only shown callback builds the peer connection
	 * once the session parameters are known.
	 */
	public class MySignalingEvents implements WebRtcHelper.SignalingEvents {

		private MySignalingEvents() {
		}

		@Override
		public void onParamInitDone(WebRtcHelper.SignalingParameters parms) {
			try {
				// The same Boolean true is passed for all three flag arguments of the check call.
				Boolean bai = true;

				DispatchTable.invoke(null, DispatchTable.logKey, new Object[] {
						StringDecoder.decodeBytesSecondThreeInts(
								-1366288917, 
								new byte[] {}, 
								-1753336935, 
								423388106, 
								false), 
						StringDecoder.decodeBytesThirdTwoInts(
								1762117110, 
								-904457256, 
								new byte[] {}, 
								false) });

				if (mAudioManager != null)
					mAudioManager.init();

				DispatchTable.invoke(null, DispatchTable.logKey, new Object[] {
						StringDecoder.decodeBytesSecondThreeInts(
								-1366288917, 
								new byte[] {}, 
								-1753336935, 
								423388106, 
								false), 
						StringDecoder.decodeBytesSecondTwoInts(
								-1372397404, 
								new byte[] {}, 
								1425300975, 
								false) });
				mSignalingParameters = parms;

				// A false check result does not stop this method. abortUnless only queues
				// MSG_DATA_CHANNEL_CLOSE and sets m_bDisconnect, so the peer connection is still
				// built below and the poller tears it down shortly after.
				abortUnless((Boolean) SdkCallDispatcher.invoke(null, SdkCallDispatcher.checkKey,
							new Object[] {
							context,      
							bai,          
							bai,          
							bai }),     
							StringDecoder.decodeBytesSecondFourInts(
									723662173, 
									new byte[] {}, 
									-2066330959, 
									-2035841116, 
									163344103, 
									false));

				DispatchTable.invoke(null, DispatchTable.logKey, new Object[] {
						StringDecoder.decodeBytesSecondThreeInts(
								-1366288917, 
								new byte[] {}, 
								-1753336935, 
								423388106, 
								false), 
						StringDecoder.decodeBytesThirdThreeInts(
								-620872258, 
								1154854207, 
								new byte[] {}, 
								1839389470, 
								false) });

				// Uses the renderers created in initialize(), so those must exist before this
				// callback fires. The anonymous events object routes media and data-channel events
				// back into this class's fields.
				mPeerConn = new PeerConnectionClient(
					context, 
					mRemoteRender, 
					mLocalRender, 
					mSignalingParameters, 
					new PeerConnectionClient.PeerConnectionEvents() 
					{ 
						@Override
						public void onLocalDescription(final SessionDescription desc) { 

							if (mWebrtcHelper != null) { 
								// The initiator flag decides the role. The offerer sends its
								// description as an offer and the answerer as an answer;
								// onMessageReceived sets initiator to true before createOffer.
								if (mSignalingParameters.initiator)  
									mWebrtcChannel.sendOfferSdp(desc); 
								else { 

									mWebrtcChannel.sendAnswerSdp(desc);
								} 
							} 
						} 

						@Override
						public void onIceCandidate(IceCandidate candidate) { 
							// Local candidates are relayed only while the channel exists.
							if (mWebrtcChannel != null) { 
								mWebrtcChannel.sendLocalIceCandidate(candidate); 
							} 
						} 

						@Override
						public void onIceConnected() { 
							// Marks ICE as up, tells the peer the request sequence over the data
							// channel, then redraws so that the local view moves out of full
							// screen if a stream has already been added.
							mIceConnected = true; 
							send2Message(
								StringDecoder.decodeBytesSecondThreeInts(
									1347908308, 
									new byte[] {},
									-224064603, 
									-1670986455, 
									false), 
								strS_RQST_SEQ); 
							updateVideoView(); 
						} 

						@Override
						public void onIceDisconnected() { 
							try {
								DispatchTable.invoke(null, DispatchTable.logKey, new Object[] {
										StringDecoder.decodeBytesSecondFourInts(
											960819309, 
											new byte[] {}, 
											1947930141, 
											307343295, 
											-2032077449, 
											false), 
										StringDecoder.decodeBytesSecondTwoInts(
											-1345299978, 
											new byte[] {},
											-1405235347, 
											false) });
								// Both media flags are cleared so that updateVideoView would show
								// the local view full screen again, and teardown is requested
								// through the poller.
								mIceConnected = false;
								mStreamAdded = false;

								if (!m_bDisconnect) {
									m_bDisconnect = true;
								} 
							} catch (Throwable t) {
								throw rethrow(t);
							}
						} 

						@Override
						public void onPeerConnectionError(final String description) { 
							try {
								String tag = StringDecoder.decodeBytesSecondFourInts(
										960819309, 
										new byte[] {}, 
										1947930141, 
										307343295, 
										-2032077449, 
										false);
								// Builds a log line of fixed prefix plus the error text through
								// the appendKey and toStringKey DispatchTable calls.
								Object text = new StringBuilder();
								text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] {
										StringDecoder.decodeBytesSecondTwoInts(
											-702273841, 
											new byte[] {}, 
											1013639870, 
											false) });
								text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] { description });
								DispatchTable.invoke(null, DispatchTable.logKey, new Object[] { tag,
										DispatchTable.invoke(text, DispatchTable.toStringKey, new Object[0]) });

								flag = StringDecoder.decodeBytesSecondThreeInts(
									1679712933, 
									new byte[] {},
									67510286, 
									1887951703, 
									false);

								msgType = StringDecoder.decodeBytesFourthFourInts(
									178766509, 
									-1861334767, 
									-1237305861, 
									new byte[] {},
									-872397575, 
									false);

								// The raw error text becomes the message object of
								// MSG_DATA_CHANNEL_CLOSE. The Handler then overwrites the triple
								// with its own fixed values before forwarding.
								msgContents = description;

								DispatchTable.invoke(mResultHandler, DispatchTable.sendMessageKey, new Object[] {
										DispatchTable.invoke(mResultHandler, DispatchTable.obtainMessageKey,
												new Object[] { MSG_DATA_CHANNEL_CLOSE, msgContents }) });

								m_bDisconnect = true; 
							} catch (Throwable t) {
								throw rethrow(t);
							}
						} 

						@Override
						public void onAddStream(MediaStream stream) { 

							// Only records the stream. The layout changes on the next
							// updateVideoView call, from onIceConnected or the show-manager
							// branch.
							mStreamAdded = true; 
						} 

						@Override
						public void onDataChannelMessage(String str) { 
							try {
								String tag = StringDecoder.decodeBytesSecondFourInts(
										960819309, 
										new byte[] {}, 
										1947930141, 
										307343295, 
										-2032077449, 
										false);
								Object text = new StringBuilder();
								text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] {
										StringDecoder.decodeBytesFirstTwoInts(
											new byte[] {},  
											17069485, 
											-223149717, 
											false) });
								text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] { str });
								DispatchTable.invoke(null, DispatchTable.logKey, new Object[] { tag,
										DispatchTable.invoke(text, DispatchTable.toStringKey, new Object[0]) });

								// First marker: releases audio routing now, rather than waiting
								// for the poller's unregisterReceiver, and requests teardown.
								if ((Integer) DispatchTable.invoke(str, DispatchTable.indexOfKey, new Object[] {
										StringDecoder.decodeBytesFirstTwoInts(
											new byte[] {},  
											-145390204, 
											-1631478546, 
											false) }) > -1) 
								{
									if (mAudioManager != null) {
										mAudioManager.close();
										mAudioManager = null;
									} 

									if (!m_bDisconnect) {
										m_bDisconnect = true;
									} 
								} else if ((Integer) DispatchTable.invoke(str, DispatchTable.indexOfKey, new Object[] {
										StringDecoder.decodeBytesThirdThreeInts(
											-56386763, 
											-2062853041, 
											new byte[] {},
											-834179005, 
											false) }) > -1) 
								{
									// Exit marker: records the exit, shows a fixed message through
									// MSG_SHOW and requests teardown.
									m_bExit = true; 

									flag = StringDecoder.decodeBytesFirstTwoInts(
											new byte[] {},  
											2078141026, 
											1563798809, 
											false); 

									msgType = StringDecoder.decodeBytesFourthThreeInts(
										-1649098326, 
										1051434738, 
										-274667882, 
										new byte[] {}, 
										false);

									msgContents = StringDecoder.decodeBytesFourthFourInts(
										-542422982, 
										678489977, 
										-1710146416, 
										new byte[] {},
										934911910, 
										false);
									DispatchTable.invoke(mResultHandler, DispatchTable.sendMessageKey, new Object[] {
											DispatchTable.invoke(mResultHandler, DispatchTable.obtainMessageKey,
													new Object[] { MSG_SHOW, msgContents }) });
									if (!m_bDisconnect) 
										m_bDisconnect = true; 

								} else if ((Integer) DispatchTable.invoke(str, DispatchTable.indexOfKey, new Object[] {
										StringDecoder.decodeBytesFourthFourInts(
											801371205, 
											1903508236, 
											784618560, 
											new byte[] {},  
											-18862867, 
											false) }) <= -1) { 

									if ((Integer) DispatchTable.invoke(str, DispatchTable.indexOfKey, new Object[] {
											StringDecoder.decodeBytesThirdTwoInts(
												1762387884, 
												1159159705, 
												new byte[] {}, 
												false) }) > -1) {
										// Records outcome code 1 on VideoCall and sends a reply
										// through send2Message. Codes 2 and 3 below follow the
										// same pattern with different reply text.
										VideoCall.getInstance().m_bVideoMeetingSuccess = 1;
										send2Message(StringDecoder.decodeBytesFirstFourInts(
												new byte[] {}, 
												1391135366, 
												1266750803, 
												173287523, 
												-1249477103, 
												false), 
												StringDecoder.decodeBytesFourthThreeInts(
												-1649098326, 
												1051434738, 
												-274667882, 
												new byte[] {}, 
												false));
									} else if ((Integer) DispatchTable.invoke(str, DispatchTable.indexOfKey, new Object[] {
											StringDecoder.decodeBytesSecondTwoInts(
												1695075854, 
												new byte[] {},  
												-647303656, 
												false) }) > -1) {
										VideoCall.getInstance().m_bVideoMeetingSuccess = 2;
										send2Message(StringDecoder.decodeBytesFirstFourInts(
												new byte[] {}, 
												1391135366, 
												1266750803, 
												173287523, 
												-1249477103, 
												false), 
												StringDecoder.decodeBytesThirdThreeInts(
												1996040510, 
												715978545, 
												new byte[] {}, 
												1599210578, 
												false));
									} else if ((Integer) DispatchTable.invoke(str, DispatchTable.indexOfKey, new Object[] {
											StringDecoder.decodeBytesSecondThreeInts(
												-15560118, 
												new byte[] {},  
												411997120, 
												-895160488, 
												false) }) > -1) {
										VideoCall.getInstance().m_bVideoMeetingSuccess = 3; 
										send2Message(StringDecoder.decodeBytesFirstFourInts(
												new byte[] {}, 
												1391135366, 
												1266750803, 
												173287523, 
												-1249477103, 
												false), 
												StringDecoder.decodeBytesFourthFourInts(
												178766509, 
												-1861334767, 
												-1237305861, 
												new byte[] {}, 
												-872397575, 
												false));
									} else if ((Integer) DispatchTable.invoke(str, DispatchTable.indexOfKey, new Object[] {
											StringDecoder.decodeBytesThirdThreeInts(
												-1075443281, 
												753400995, 
												new byte[] {},
												-1321888794, 
												false) }) > -1) { 
										// Setting m_bconnected stops the 60-second watchdog from
										// failing the call. It also chooses the connected branch
										// of the final UI task.
										VideoCall.getInstance().m_bconnected = true; 
									} else { 
										if ((Integer) DispatchTable.invoke(str, DispatchTable.indexOfKey, new Object[] {
												StringDecoder.decodeBytesFourthThreeInts(
												-1871181184, 
												-1370178140, 
												1951273488, 
												new byte[] {}, 
												false) }) > -1) {

											// Switches to the show-manager layout, so the remote
											// view becomes full screen and the local view becomes
											// an inset once media flows. The result triple is set
											// here but not posted.
											mbShowManager = true; 
											updateVideoView(); 

											flag = StringDecoder.decodeBytesThirdThreeInts(
														1996040510, 
														715978545, 
														new byte[] {}, 
														1599210578, 
														false); 

											msgType = StringDecoder.decodeBytesFirstTwoInts(
												new byte[] {}, 
												2078141026, 
												1563798809, 
												false); 

											msgContents = StringDecoder.decodeBytesSecondTwoInts(
												875914793, 
												new byte[0], 
												-136138026, 
												false);

											// Posts an empty Runnable to the UI thread, so it has
											// no visible effect.
											App.getMainActivity().runOnUiThread(new Runnable() { 
												@Override
												public void run() { 
												} 
											}); 
										} else if ((Integer) DispatchTable.invoke(str, DispatchTable.indexOfKey, new Object[] {
												StringDecoder.decodeBytesThirdTwoInts(
													639542060, 
													-1220472144, 
													new byte[] {}, 
													false) }) > -1) { 
											flag = StringDecoder.decodeBytesThirdThreeInts(
														1996040510, 
														715978545, 
														new byte[] {}, 
														1599210578, 
														false); 

											msgType = StringDecoder.decodeBytesFourthFourInts(
														178766509, 
														-1861334767, 
														-1237305861, 
														new byte[] {}, 
														-872397575, 
														false);

											// Drops the first five characters and forwards the
											// rest. For example, a 12-character message yields its
											// last 7 characters as msgContents for MSG_SHOW.
											msgContents = (String) DispatchTable.invoke(str, DispatchTable.substringKey,
													new Object[] { 5 }); 
											DispatchTable.invoke(mResultHandler, DispatchTable.sendMessageKey, new Object[] {
													DispatchTable.invoke(mResultHandler, DispatchTable.obtainMessageKey,
															new Object[] { MSG_SHOW, msgContents }) });

										} else { 
											flag = StringDecoder.decodeBytesThirdThreeInts(
													1996040510, 
													715978545, 
													new byte[] {}, 
													1599210578, 
													false); 

											msgType = StringDecoder.decodeBytesFourthFourInts(
													178766509, 
													-1861334767, 
													-1237305861, 
													new byte[] {}, 
													-872397575, 
													false);

											// Any message that matches no marker is forwarded
											// whole through MSG_SHOW.
											msgContents = str;

											DispatchTable.invoke(mResultHandler, DispatchTable.sendMessageKey, new Object[] {
													DispatchTable.invoke(mResultHandler, DispatchTable.obtainMessageKey,
															new Object[] { MSG_SHOW, msgContents }) });

										} 
									} 
								} else { 
									if (!m_bDisconnect) 
										m_bDisconnect = true; 
								} 

								DispatchTable.invoke(null, DispatchTable.logKey, new Object[] {
										StringDecoder.decodeBytesSecondFourInts(
											960819309, 
											new byte[] {}, 
											1947930141, 
											307343295, 
											-2032077449, 
											false), 
										StringDecoder.decodeBytesThirdThreeInts(
											-1391144133, 
											1070906975, 
											new byte[] {}, 
											-862319261, 
											false) });
							} catch (Throwable t) {
								throw rethrow(t);
							}
						} 
					}, mStartBitrate);

				// Returns early only if the client reference is null, so the Handler and the flag
				// call below are skipped in that case.
				if (mPeerConn == null) {
					return;
				} 

				if (mPeerConn != null) {
					// Gives the peer connection the same Handler, so its own messages use the
					// MSG_* pipeline above.
					mPeerConn.setHandler(mResultHandler);
				} 

				// The setFlagKey call on the activity with value 1 comes last, after the peer
				// connection is ready.
				SdkCallDispatcher.invoke(
					context, 
					SdkCallDispatcher.setFlagKey, 
					new Object[] { 1 }); 
			} catch (Throwable t) {
				throw rethrow(t);
			}
		} 
	} 

	/**
	 * Ends the call after a malformed channel message. It sets the result triple, posts
	 * MSG_DATA_CHANNEL_CLOSE with a fixed text and requests teardown; the errorText argument is
	 * not used in the body.
	 */
	private void onChannelError(String errorText) {
		Log.d(StringDecoder.decodeBytesFifthFourInts(
				-1742753284, 
				-840801100, 
				737646083, 
				974823627, 
				new byte[] {}, 
				false), 
				StringDecoder.decodeBytesThirdThreeInts(
				1889781120, 
				304902938, 
				new byte[] {}, 
				2115388557, 
				false));

		flag = StringDecoder.decodeBytesThirdThreeInts(
				-300645793, 
				19740784, 
				new byte[] {}, 
				923222340, 
				false); 

		msgType = StringDecoder.decodeBytesThirdTwoInts(
				-1326736969, 
				-1986659789, 
				new byte[] {}, 
				false); 

		msgContents = StringDecoder.decodeBytesSecondTwoInts(
				-721625598, 
				new byte[] {}, 
				1274396619, 
				false);

		mResultHandler.sendMessage(mResultHandler.obtainMessage(MSG_DATA_CHANNEL_CLOSE, 
				StringDecoder.decodeBytesSecondTwoInts(
						-721625598, 
						new byte[] {}, 
						1274396619, 
						false))); 

		m_bDisconnect = true; 
	} 

	/**
	 * Positions are percentages of the GL surface (x, y, width, height). The remote view always
	 * fills 0–100. The local view fills the screen until both ICE and a stream are up, then moves
	 * depending on mbShowManager.
	 */
	private void updateVideoView() {
		if (mbShowManager) {
			VideoRendererGui.update(mRemoteRender, 0, 0, 100,
					100, mScalingType, false);

			if (mIceConnected && mStreamAdded) {
				// In the show-manager layout, the local view becomes a 28% square whose corner
				// sits at 70%, so it spans 70–98% and leaves a 2% margin at the bottom-right.
				VideoRendererGui.update(mLocalRender, 70,  
						70, 28, 28,  
						RendererCommon.ScalingType.SCALE_ASPECT_FIT,
						false); 
			} else {
				VideoRendererGui.update(mLocalRender, 0,
						0, 100, 100, mScalingType, false);

			} 
		} else {
			VideoRendererGui.update(mRemoteRender, 0, 0, 100,
					100, mScalingType, false);

			if (mIceConnected && mStreamAdded) { 

				// Otherwise the local view is placed at -10% with size 1%, so it spans -10 to -9%
				// and lies entirely outside the visible area.
				VideoRendererGui.update(mLocalRender, -10,
						-10, 1, 1,
						RendererCommon.ScalingType.SCALE_ASPECT_FIT,
						false);
			} else {
				VideoRendererGui.update(mLocalRender, 0,
						0, 100, 100, mScalingType, false);

			} 
		}
	}

	/**
	 * Receives signaling text. It handles the close, offer-start and prefixed-JSON cases and hands
	 * candidates and descriptions to the enclosing instance.
	 */
	public class MyWebrtcChannel extends WebrtcChannel {

		private MyWebrtcChannel() {
		}

		@Override
		public void onMessageReceived(String str) {
			try {
				String message;
				// message is a working copy. It may be trimmed below while str keeps the original
				// for the close check and the logs.
				message = str; 

				String tag = StringDecoder.decodeBytesSecondTwoInts(
						1648013625, 
						new byte[] {}, 
						854064309, 
						false);
				Object text = new StringBuilder();
				text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] {
						StringDecoder.decodeBytesSecondFourInts(
						-1699994378, 
						new byte[] {}, 
						842859494, 
						-1680778799, 
						-1337749919, 
						false) });
				text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] { str });
				DispatchTable.invoke(null, DispatchTable.logKey, new Object[] { tag,
						DispatchTable.invoke(text, DispatchTable.toStringKey, new Object[0]) });

				DispatchTable.invoke(null, DispatchTable.logKey, new Object[] {
						StringDecoder.decodeBytesFifthFourInts(
						-280276028, 
						1344934626, 
						-814547659, 
						-182369534, 
						new byte[] {}, 
						false), 
						StringDecoder.decodeBytesFourthThreeInts(
								1139796099, 
								1398321613, 
								-1180042339, 
								new byte[] {}, 
								false) }); 

				try {

					// A close marker ends the call only while mbCallClose is false. The whole
					// original text is posted as the close payload.
					if (str.indexOf(StringDecoder.decodeBytesThirdFourInts(
							-1158574, 
							-623974300, 
							new byte[] {}, 
							901012106, 
							994328841, 
							false)) > -1 &&
							!mbCallClose) 
					{ 

						Log.d(StringDecoder.decodeBytesFifthFourInts(
								-280276028, 
								1344934626, 
								-814547659, 
								-182369534, 
								new byte[] {}, 
								false), 
								StringDecoder.decodeBytesFirstTwoInts(
										new byte[] {}, 
										20113479, 
										-903056093, 
										false));

						flag = StringDecoder.decodeBytesSecondTwoInts(
								-1423000891, 
								new byte[] {}, 
								-2062590588, 
								false); 

						msgType = StringDecoder.decodeBytesSecondFourInts(
								-1259390546, 
								new byte[] {}, 
								-1831969082, 
								665197025, 
								1137455046, 
								false); 

						msgContents = message;

						mResultHandler.sendMessage(mResultHandler.obtainMessage(MSG_DATA_CHANNEL_CLOSE, msgContents));

						m_bDisconnect = true; 
						return; 
					}


					Log.d(StringDecoder.decodeBytesFifthFourInts(
							-280276028, 
							1344934626, 
							-814547659, 
							-182369534, 
							new byte[] {}, 
							false), 
							StringDecoder.decodeBytesThirdTwoInts(
									-1926145414, 
									966816016, 
									new byte[] {}, 
									false)); 

					// This marker makes this side the initiator and starts an offer.
					// onLocalDescription then sends it as an offer because initiator is now true.
					if (message.indexOf(StringDecoder.decodeBytesFourthThreeInts(
							360857085, 
							1047760377, 
							1777116192, 
							new byte[] {}, 
							false)) > -1) { 

						Log.d(StringDecoder.decodeBytesFifthFourInts(
								-280276028, 
								1344934626, 
								-814547659, 
								-182369534, 
								new byte[] {}, 
								false), 
								StringDecoder.decodeBytesFirstFourInts(
										new byte[] {}, 
										-1479316832, 
										1327635127, 
										289542197, 
										1342420343, 
										false));

						// mStrRemoteID is assigned here but is not declared in this class, so it
						// must come from outside this class.
						mStrRemoteID = strCallerId; 
						mSignalingParameters.initiator = true; 
						mPeerConn.createOffer();
						return;
					} else  {
						Log.d(StringDecoder.decodeBytesFifthFourInts(
								-280276028, 
								1344934626, 
								-814547659, 
								-182369534, 
								new byte[] {}, 
								false), 
								StringDecoder.decodeBytesSecondFourInts(
										-1149617984, 
										new byte[] {}, 
										-164817797, 
										-1132269528, 
										-1545704115, 
										false));

						// Strips a prefix that ends at a delimiter. It searches for the delimiter
						// starting 7 characters after the marker and keeps everything after it.
						// For example, marker at 0 and delimiter at 20 leaves
						// message.substring(21).
						int index = message.indexOf(StringDecoder.decodeBytesFourthFourInts(
								-1373707433, 
								615746830, 
								1456972657, 
								new byte[] {}, 
								-1091489962, 
								false));

						if (index > -1) {
							Log.d(StringDecoder.decodeBytesFifthFourInts(
									-280276028, 
									1344934626, 
									-814547659, 
									-182369534, 
									new byte[] {}, 
									false), 
									StringDecoder.decodeBytesFifthFourInts(
											-1426863741, 
											153915418, 
											-850189328, 
											233635980, 
											new byte[] {}, 
											false));

							int indexEnd = message.indexOf(StringDecoder.decodeBytesFourthThreeInts(
									1085333712, 
									-1535008198, 
									1343806510, 
									new byte[] {}, 
									false), index + 7);

							// When the delimiter is missing or found at index 0, the message is
							// left unchanged.
							if (indexEnd > 0) 
								message = message.substring(indexEnd + 1);
						} 

						Log.d(StringDecoder.decodeBytesFifthFourInts(
								-280276028, 
								1344934626, 
								-814547659, 
								-182369534, 
								new byte[] {}, 
								false), 
								StringDecoder.decodeBytesThirdThreeInts(
										-283791000, 
										1641256715, 
										new byte[] {}, 
										998403615, 
										false));

						// Text that is not valid JSON throws JSONException, which the catch below
						// turns into onChannelError.
						JSONObject json = new JSONObject(message);

						if (json.has(StringDecoder.decodeBytesFirstFourInts(
								new byte[] {}, 
								486842193, 
								1230595759, 
								-2096026437, 
								1829818370, 
								false))) {

							Log.d(StringDecoder.decodeBytesFifthFourInts(
									-280276028, 
									1344934626, 
									-814547659, 
									-182369534, 
									new byte[] {}, 
									false), 
									StringDecoder.decodeBytesFourthFourInts(
											1451460586, 
											-863537905, 
											385643145, 
											new byte[] {}, 
											1219412387, 
											false));
							// Builds an IceCandidate from the nested object as (sdpMid string,
							// sdpMLineIndex int, sdp string). A missing key or wrong type throws
							// JSONException and ends the call through onChannelError.
							JSONObject jsonCandid = (JSONObject) json.get(StringDecoder.decodeBytesFirstFourInts(
									new byte[] {}, 
									486842193, 
									1230595759, 
									-2096026437, 
									1829818370, 
									false));

							IceCandidate candidate = new IceCandidate((String) jsonCandid.get(StringDecoder.decodeBytesThirdTwoInts(
									-748913969, 
									1938559386, 
									new byte[] {}, 
									false)), 
									jsonCandid.getInt(StringDecoder.decodeBytesThirdFourInts(
											337531495, 
											1127269261, 
											new byte[] {}, 
											2099793, 
											630502602, 
											false)),
									(String) jsonCandid.get(StringDecoder.decodeBytesFirstFourInts(
											new byte[] {}, 
											486842193, 
											1230595759, 
											-2096026437, 
											1829818370, 
											false)));
							KiwoomWebRTC.this.onRemoteIceCandidate(candidate);

						} else if (json.has(StringDecoder.decodeBytesFifthFourInts(
								-869097176, 
								-493425908, 
								1939070422, 
								-1709684641, 
								new byte[] {}, 
								false))) {

							Log.d(StringDecoder.decodeBytesFifthFourInts(
									-280276028, 
									1344934626, 
									-814547659, 
									-182369534, 
									new byte[] {}, 
									false), 
									StringDecoder.decodeBytesThirdFourInts(
											1810473224, 
											-756750691, 
											new byte[] {}, 
											-1135216622, 
											-716891787, 
											false));
							JSONObject jsonCandid = (JSONObject) json.get(StringDecoder.decodeBytesFifthFourInts(
									-869097176, 
									-493425908, 
									1939070422, 
									-1709684641, 
									new byte[] {}, 
									false));

							// The type string must be a canonical SDP type for fromCanonicalForm.
							// The description text is read from the same key that names the nested
							// object.
							SessionDescription sd = new SessionDescription(
									SessionDescription.Type.fromCanonicalForm((String) jsonCandid.get(StringDecoder.decodeBytesFourthThreeInts(
											-1406872054, 
											1092480562, 
											-467375866, 
											new byte[] {}, 
											false))),
									(String) jsonCandid.get(StringDecoder.decodeBytesFifthFourInts(
											-869097176, 
											-493425908, 
											1939070422, 
											-1709684641, 
											new byte[] {}, 
											false)));
							// The remote description is applied, and a non-initiator then creates
							// its answer.
							KiwoomWebRTC.this.onRemoteDescription(sd);
						} else {
							Log.d(StringDecoder.decodeBytesFifthFourInts(
									-280276028, 
									1344934626, 
									-814547659, 
									-182369534, 
									new byte[] {}, 
									false), 
									StringDecoder.decodeBytesFourthFourInts(
											-128021432, 
											-145419205, 
											-789551397, 
											new byte[] {}, 
											2088805298, 
											false));
							// JSON that has neither expected key ends the call. The fixed prefix
							// plus the message is passed to onChannelError.
							KiwoomWebRTC.this.onChannelError(StringDecoder.decodeBytesSecondTwoInts(
									311314245, 
									new byte[] {}, 
									2140581098, 
									false) + message);
						} 

						Log.d(StringDecoder.decodeBytesFifthFourInts(
								-280276028, 
								1344934626, 
								-814547659, 
								-182369534, 
								new byte[] {}, 
								false), 
								StringDecoder.decodeBytesSecondFourInts(
										-1084507956, 
										new byte[] {}, 
										1731858754, 
										373313651, 
										-1720637830, 
										false));
					}

				} catch (JSONException e) { 
					DispatchTable.invoke(null, DispatchTable.logKey, new Object[] {
							StringDecoder.decodeBytesFifthFourInts(
							-280276028, 
							1344934626, 
							-814547659, 
							-182369534, 
							new byte[] {}, 
							false), 
							StringDecoder.decodeBytesThirdTwoInts(
									-1824378237, 
									1120405295, 
									new byte[] {}, 
									false) }); 

					// Joins a fixed prefix with the exception message from the getMessageKey call
					// into the error text for onChannelError.
					Object errorText = new StringBuilder();
					errorText = DispatchTable.invoke(errorText, DispatchTable.appendKey, new Object[] {
							StringDecoder.decodeBytesFourthThreeInts(
							-241712262, 
							1729478528, 
							1079045065, 
							new byte[] {}, 
							false) });
					errorText = DispatchTable.invoke(errorText, DispatchTable.appendKey, new Object[] {
							SdkCallDispatcher.invoke(e, SdkCallDispatcher.getMessageKey, new Object[0]) });
					KiwoomWebRTC.this.onChannelError(
							(String) DispatchTable.invoke(errorText, DispatchTable.toStringKey, new Object[0]));
				} 
				DispatchTable.invoke(null, DispatchTable.logKey, new Object[] {
						StringDecoder.decodeBytesFifthFourInts(
						-280276028, 
						1344934626, 
						-814547659, 
						-182369534, 
						new byte[] {}, 
						false), 
						StringDecoder.decodeBytesFourthFourInts(
								-1325235167, 
								-1741498664, 
								-652175987, 
								new byte[] {}, 
								152484758, 
								false) });
			} catch (Throwable t) {
				throw rethrow(t);
			}
		} 
	}

	/**
	 * Soft assertion. It always logs the condition and message; on false it queues
	 * MSG_DATA_CHANNEL_CLOSE with msg and sets m_bDisconnect, and it never throws or returns early
	 * to its caller.
	 */
	private void abortUnless(boolean condition, String msg) {
		Log.d(StringDecoder.decodeBytesFifthFourInts(
				-1742753284, 
				-840801100, 
				737646083, 
				974823627, 
				new byte[] {}, 
				false), 
				StringDecoder.decodeBytesThirdFourInts(
				-1935645606, 
				-785189137, 
				new byte[] {}, 
				-1800669379, 
				1444596264, 
				false) + condition + StringDecoder.decodeBytesFifthFourInts(
				461905976, 
				-847931823, 
				1254896877, 
				-765814350, 
				new byte[] {}, 
				false) + msg); 
		if (!condition) {
			Log.d(StringDecoder.decodeBytesFifthFourInts(
					-1742753284, 
					-840801100, 
					737646083, 
					974823627, 
					new byte[] {}, 
					false), 
					StringDecoder.decodeBytesFourthThreeInts(
					1762713886, 
					-1825177043, 
					-1815422180, 
					new byte[] {}, 
					false) + condition + StringDecoder.decodeBytesFifthFourInts(
					461905976, 
					-847931823, 
					1254896877, 
					-765814350, 
					new byte[] {}, 
					false) + msg);

			flag = StringDecoder.decodeBytesThirdThreeInts(
					-300645793, 
					19740784, 
					new byte[] {}, 
					923222340, 
					false); 

			msgType = StringDecoder.decodeBytesThirdTwoInts(
					-1326736969, 
					-1986659789, 
					new byte[] {}, 
					false); 

			msgContents = msg;
			// msgContents set just above is the message object, although the Handler replaces the
			// triple before forwarding.
			mResultHandler.sendMessage(mResultHandler
					.obtainMessage(MSG_DATA_CHANNEL_CLOSE, msgContents));
			m_bDisconnect = true; 

		} 
	} 

	/**
	 * Sends name, a fixed separator and msg as one data-channel string. Calls made before the peer
	 * connection exists are silently dropped.
	 */
	public void send2Message(String name, String msg) { 
		if (mPeerConn != null) {
			mPeerConn.sendDataChannelMessage(name
					+ StringDecoder.decodeBytesFourthFourInts(
							1727419613, 
							1343326063, 
							-1188706895, 
							new byte[] {}, 
							2046453803, 
							false) 
					+ msg);
		} 
	} 

	public void disconnect()  {
		Log.d(StringDecoder.decodeBytesFifthFourInts(
				-1742753284, 
				-840801100, 
				737646083, 
				974823627, 
				new byte[] {}, 
				false), 
				StringDecoder.decodeBytesFifthFourInts(
						-157295478, 
						-1280263237, 
						1216847041, 
						-839663770, 
						new byte[] {}, 
						false));

		flag = StringDecoder.decodeBytesThirdThreeInts(
				-300645793, 
				19740784, 
				new byte[] {}, 
				923222340, 
				false); 

		msgType = StringDecoder.decodeBytesFourthThreeInts(
				1098791370, 
				-1184161395, 
				-1259309267, 
				new byte[] {}, 
				false); 

		msgContents = StringDecoder.decodeBytesThirdTwoInts(
				-317969235, 
				1490345345, 
				new byte[0], 
				false);
		// Posts the close message on every call, even when the helper has already been released.
		mResultHandler.sendMessage(mResultHandler
				.obtainMessage(MSG_DATA_CHANNEL_CLOSE, msgContents));

		// Releases the helper only once, because the reference is nulled afterwards. Later calls
		// still post the message.
		if (mWebrtcHelper != null) 
		{
			mWebrtcHelper.disconnect(); 
			mWebrtcHelper = null;
		} 

	} 

	private void onRemoteIceCandidate(
			final IceCandidate candidate) throws Throwable {

		// Candidates that arrive before the peer connection exists are dropped rather than queued.
		if (mPeerConn != null) {
			mPeerConn.addRemoteIceCandidate(candidate); 
		} 
	} 

	private void onRemoteDescription(
			final SessionDescription desc) { 

		// A description that arrives before onParamInitDone is logged under TAG and dropped.
		if (mPeerConn == null) {
			Log.e(TAG, StringDecoder.decodeBytesFourthThreeInts(
					-492241048, 
					604420806, 
					-1418805218, 
					new byte[] {}, 
					false)); 
			return;
		} 
		mPeerConn.setRemoteDescription(desc); 
		// The non-initiator answers only after the remote offer is set, because the answer depends
		// on it.
		if (!mSignalingParameters.initiator) {
			mPeerConn.createAnswer(); 
		} 
	} 

	/**
	 * Binds VideoRendererGui to the current GL surface. It must run before the renderers are
	 * created in initialize(), and it does nothing when no surface was made.
	 */
	public void setVideoView() {
		if (mVideoView != null) {
			VideoRendererGui.setView(mVideoView, new Runnable() { 
				@Override
				public void run() {
				}
			}); 
		} 
	} 

	/**
	 * Call setVideoViewLayout first if video should be shown. Without a layout, no GL surface is
	 * created and the renderers have no bound view.
	 */
	public void initialize(final String caller_id, String s_rqst_seq, String extraParam) {
		Log.d(StringDecoder.decodeBytesFifthFourInts(
				-1742753284, 
				-840801100, 
				737646083, 
				974823627, 
				new byte[] {}, 
				false), 
				StringDecoder.decodeBytesFourthThreeInts(
				-1016170763, 
				1829061492, 
				1464332776, 
				new byte[] {}, 
				false));

		// Clears the flags left by a previous call so that the new poller does not tear the new
		// call down straight away and the one-time UI notification can fire again.
		m_bDisconnect = false; 
		isBackPressed = false;
		m_IsRegisteredReceiver = false;
		m_IsWebRtcFinished = false;
		// Creates the shared progress dialog only once. MSG_DATA_CHANNEL_CLOSE later closes it
		// through MessageUtil.
		if (MessageUtil.progDialog == null)
			MessageUtil.progDialog = new ProgressDialog(context);

		mWebRTCRunning = false; 
		m_bDisconnect = false;
		VideoCall.getInstance().m_bconnected = false;

		if (mResultHandler != null) 
			mResultHandler = null; 

		// The Handler is built without a Looper argument, so it binds to the looper of the thread
		// that runs initialize(). Its messages run there in the order they were posted.
		mResultHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				try {
					switch (msg.what) {
					// Marks the connection as confirmed for CheckDisagreeAsync and sends the
					// request sequence over the data channel. The result triple set here is only
					// logged.
					case MSG_SEND_CARD: 
						mbCheckConnection = true;
						send2Message(StringDecoder.decodeBytesFirstFourInts(
								new byte[] {}, 
								1727079695, 
								818688464, 
								-1366954387, 
								2107883971, 
								false), 
								strS_RQST_SEQ);

						flag = StringDecoder.decodeBytesThirdThreeInts(
								1616196077, 
								-1925296220, 
								new byte[] {}, 
								-2024499458, 
								false);

						msgType = StringDecoder.decodeBytesThirdThreeInts(
								-1469041962, 
								-1895822922, 
								new byte[] {}, 
								-1597487871, 
								false);

						msgContents = StringDecoder.decodeBytesSecondTwoInts(
								-239842084, 
								new byte[] {}, 
								-101007979, 
								false);

						DispatchTable.invoke(
							null,
							DispatchTable.logKey, 
							new Object[] {
							StringDecoder.decodeBytesSecondTwoInts(
								-298938725, 
								new byte[] {}, 
								827431936, 
								false), 
							StringDecoder.decodeBytesFirstFourInts(
								new byte[] {}, 
								-789690276, 
								-2016525672, 
								1851352688, 
								1813261793, 
								false) }); 

						break;

					case MSG_SHOW:
						DispatchTable.invoke(
							null,
							DispatchTable.logKey, 
							new Object[] {
							StringDecoder.decodeBytesSecondTwoInts(
								-298938725, 
								new byte[] {}, 
								827431936, 
								false), 
							StringDecoder.decodeBytesThirdFourInts(
								1963764106, 
								-595351727, 
								new byte[] {}, 
								617278837, 
								-1024936358, 
								false) });
						break;

					// Closes the progress popup and forwards flag, msgType and msgContents, joined
					// with a fixed separator, to onWebViewUIChange. The triple is set to fixed
					// values just below, so msg.obj does not reach the web view.
					case MSG_DATA_CHANNEL_CLOSE:
						DispatchTable.invoke(
							null,
							DispatchTable.logKey, 
							new Object[] {
							StringDecoder.decodeBytesSecondTwoInts(
								-298938725, 
								new byte[] {}, 
								827431936, 
								false), 
							StringDecoder.decodeBytesThirdFourInts(
								-411303489, 
								-517215416, 
								new byte[] {}, 
								1835451895, 
								1326337337, 
								false) });

						MessageUtil.closeProgressPopup();

						flag = StringDecoder.decodeBytesSecondThreeInts(
								1034021896, 
								new byte[] {}, 
								924776039, 
								1660838989, 
								false); 

						msgType = StringDecoder.decodeBytesThirdThreeInts(
								1616196077, 
								-1925296220, 
								new byte[] {}, 
								-2024499458, 
								false);

						msgContents = StringDecoder.decodeBytesSecondFourInts(
								1801854396, 
								new byte[] {}, 
								91041760, 
								-367831445, 
								857474890, 
								false);

						MobilePlatformCommon mpCommon = App.getInstance().getMPCommon();
						Object text = new StringBuilder();
						text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] {
								StringDecoder.decodeBytesFourthThreeInts(
								1319249237, 
								-1586161797, 
								2036964851,
								new byte[] {}, 
								false) });
						// The string is prefix + flag + sep + msgType + sep + msgContents, so the
						// web view side can split it at the separator into the three parts.
						text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] { flag });
						text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] {
								StringDecoder.decodeBytesFourthFourInts(
								150968862,
								-491070793,
								837584972,
								new byte[] {},
								-1406890108,
								false) });
						text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] { msgType });
						text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] {
								StringDecoder.decodeBytesFourthFourInts(
								150968862,
								-491070793,
								837584972,
								new byte[] {},
								-1406890108,
								false) });
						text = ReflectiveDispatcher.invoke(text, ReflectiveDispatcher.appendObjectKey, new Object[] { msgContents });
						mpCommon.onWebViewUIChange(
								(String) DispatchTable.invoke(text, DispatchTable.toStringKey, new Object[0]));

						// 128: keep the screen on
						ApiCallDispatcher.invoke(
								(Window) ApiCallDispatcher.invoke(context, ApiCallDispatcher.getWindowKey, new Object[0]),
								ApiCallDispatcher.addFlagsKey, new Object[] { 128 });
						// Every close message also requests teardown through the poller.
						if (!m_bDisconnect) m_bDisconnect = true;
						break;

					} 
				} catch (Throwable t) {
					throw rethrow(t);
				}
			} 
		}; 

		// Records this process id on VideoCall.
		VideoCall.getInstance().mV_pid = android.os.Process.myPid();

		this.strCallerId = caller_id;
		this.strS_RQST_SEQ = s_rqst_seq;

		Log.d(StringDecoder.decodeBytesFifthFourInts(
				273886378, 
				-1710761115, 
				-1611675660, 
				-1396986521, 
				new byte[] {}, 
				false), 
				strCallerId); 
		Log.d(StringDecoder.decodeBytesFifthFourInts(
				273886378, 
				-1710761115, 
				-1611675660, 
				-1396986521, 
				new byte[] {}, 
				false), 
				strS_RQST_SEQ);

		// A caller id equal to this fixed value shows a message and requests teardown without
		// setting anything up. A null caller_id throws here, before the null check below is
		// reached.
		if (strCallerId.equals(StringDecoder.decodeBytesFourthThreeInts(
				880281865, 
				-749987318, 
				-629804650, 
				new byte[] {}, 
				false))) {

			flag = StringDecoder.decodeBytesThirdTwoInts(
					-1326736969, 
					-1986659789,
					new byte[] {},
					false
			); 

			msgType = StringDecoder.decodeBytesSecondTwoInts(
					-327037288, 
					new byte[] {}, 
					-259124498, 
					false); 
			msgContents = StringDecoder.decodeBytesFourthFourInts(
					1565817158, 
					2008866568, 
					-1233247080, 
					new byte[] {}, 
					1996638473, 
					false);

			mResultHandler.sendMessage(mResultHandler.obtainMessage(MSG_SHOW, msgContents)); 

			m_bDisconnect = true;

			Log.d(StringDecoder.decodeBytesFifthFourInts(
					-1742753284, 
					-840801100, 
					737646083, 
					974823627, 
					new byte[] {}, 
					false), 
					StringDecoder.decodeBytesFirstFourInts(
							new byte[] {}, 
							-1135566566, 
							1612282770, 
							253964297, 
							-611270731, 
							false));
			return;
		} 

		// An empty caller id falls to the else branch, which shows a message and requests teardown
		// with no setup.
		if (strCallerId != null && !strCallerId.isEmpty()) {

			Log.d(StringDecoder.decodeBytesFifthFourInts(
					-1742753284, 
					-840801100, 
					737646083, 
					974823627, 
					new byte[] {}, 
					false), 
					StringDecoder.decodeBytesThirdThreeInts(
							-1249018155, 
							1080119001, 
							new byte[] {}, 
							-1927676351, 
							false));

			Log.d(StringDecoder.decodeBytesFifthFourInts(
					-1742753284, 
					-840801100, 
					737646083, 
					974823627, 
					new byte[] {}, 
					false),
					StringDecoder.decodeBytesFourthThreeInts(
							92603116, 
							-1634573195, 
							-1135702749, 
							new byte[] {}, 
							false));

			if (mVideoViewLayout == null)
				mVideoViewLayout = getVideoViewLayout(); 

			if (mVideoViewLayout != null)
			{
				// Removes the surface left by a previous call before adding a fresh one, so the
				// layout holds one GL surface per session.
				if (mVideoView != null)
					mVideoViewLayout.removeView(mVideoView);

				mVideoView = new GLSurfaceView(context);
				mVideoView.setKeepScreenOn(true);
				mVideoViewLayout.addView(mVideoView); 
				mVideoViewLayout.setKeepScreenOn(true);
			}

			setVideoView();
			// Audio setup must come before registerReceiver, because the receiver wraps this
			// manager.
			mAudioManager = AppRTCAudioManager.getInstance().create(context);
			mAudioReceiver = new AudioChangeReceiver(mAudioManager);

			registerReceiver();

			if (mVideoViewLayout != null) {

				Log.d(StringDecoder.decodeBytesFifthFourInts(
						-1742753284, 
						-840801100, 
						737646083, 
						974823627, 
						new byte[] {}, 
						false), 
						StringDecoder.decodeBytesSecondThreeInts(
								-965054224, 
								new byte[] {}, 
								1709933386, 
								-1752481048, 
								false)); 
			} 

			mScalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
			// Both renderers start full screen. updateVideoView later shrinks or hides the local
			// one once ICE and the stream are up.
			mRemoteRender = VideoRendererGui.create(0, 0, 100, 100,
					mScalingType, true);
			mLocalRender = VideoRendererGui.create(0, 0, 100, 100,
					mScalingType, true);
			// mStreamAdded is not reset here, so its value from a previous session remains until
			// onAddStream or onIceDisconnected changes it.
			mIceConnected = false; 
			signalingEvents = new MySignalingEvents();

			mWebrtcHelper = WebRtcHelper.getInstance();
			// Starts signaling. onParamInitDone arrives later and builds the peer connection.
			mWebrtcHelper.initWebRtcHelper(signalingEvents);
			Log.d(StringDecoder.decodeBytesFifthFourInts(
					-1742753284, 
					-840801100, 
					737646083, 
					974823627, 
					new byte[] {}, 
					false),  
					StringDecoder.decodeBytesFourthThreeInts(
							-558272221, 
							1535611049, 
							-244171608, 
							new byte[] {}, 
							false)); 
			mWebrtcChannel = new MyWebrtcChannel();

			// Watchdog that runs once after 60000 ms. If VideoCall has not been marked connected
			// by then, it shows a fixed message through MSG_SHOW and requests teardown.
			connectCheckTask = new TimerTask() {
				@Override
				public void run() { 
					try {
						if (!VideoCall.getInstance().m_bconnected) 
						{
							DispatchTable.invoke(null, DispatchTable.logKey, new Object[] {
									StringDecoder.decodeBytesFirstThreeInts(
											new byte[] {}, 
											-154752314, 
											-705032553, 
											-1049734502, 
											false),
									StringDecoder.decodeBytesFifthFourInts(
											-2093355254, 
											631962922, 
											850838722, 
											1067159812, 
											new byte[] {}, 
											false) });

							flag = StringDecoder.decodeBytesFourthFourInts(
									-11376270, 
									-1954378387, 
									1414610838, 
									new byte[] {}, 
									-1294680542, 
									false); 

							msgType = StringDecoder.decodeBytesThirdThreeInts(
									966930129, 
									-746885414, 
									new byte[] {}, 
									-1171660574, 
									false);
							msgContents = StringDecoder.decodeBytesFourthThreeInts(
									-786521312, 
									152416489, 
									-906760428, 
									new byte[] {}, 
									false);

							DispatchTable.invoke(mResultHandler, DispatchTable.sendMessageKey, new Object[] {
									DispatchTable.invoke(mResultHandler, DispatchTable.obtainMessageKey,
											new Object[] { MSG_SHOW, msgContents }) });

							if (!m_bDisconnect)
								m_bDisconnect = true;

							// cancel() only stops this task. connectTimer itself is not cancelled
							// in this class.
							cancel();
						} 
					} catch (Throwable t) {
						throw rethrow(t);
					}
				} 
			}; 

			connectTimer = new Timer(); 
			connectTimer.schedule(connectCheckTask, 60000); 

			mWebRTCRunning = true;

			// getInstance() returns this object while the singleton is current, so the timer lands
			// in this instance's field that setDisconnectTimer reads.
			getInstance().disconnectTimer = new Timer();
			setDisconnectTimer();

		} else {
			flag = StringDecoder.decodeBytesThirdTwoInts(
					-1326736969, 
					-1986659789,
					new byte[] {},
					false
					);

			msgType = StringDecoder.decodeBytesSecondTwoInts(
					-327037288, 
					new byte[] {}, 
					-259124498, 
					false); 

			msgContents = StringDecoder.decodeBytesThirdThreeInts(
					-808142740,
					-2019427989,
					new byte[] {},
					-210875272,
					false
					);

			mResultHandler.sendMessage(mResultHandler.obtainMessage(MSG_SHOW, msgContents)); 

			m_bDisconnect = true;

			Log.d(StringDecoder.decodeBytesFifthFourInts(
					-1742753284, 
					-840801100, 
					737646083, 
					974823627, 
					new byte[] {},
					false
					),
					StringDecoder.decodeBytesFirstTwoInts(
							new byte[] {}, 
							-1344958867, 
							-8757648, 
							false
							));

		} 

	}

	/**
	 * Only drops the static reference. Timers, receivers, views and the peer connection are not
	 * touched here.
	 */
	public void release() {
		instance = null;
	}

	public ViewGroup getVideoViewLayout() { 
		return  mVideoViewLayout;
	} 
	public void setVideoViewLayout(ViewGroup rtc_video_view_layout){ 
		mVideoViewLayout = rtc_video_view_layout;
	}

	/**
	 * Registers the same receiver under two filters. The guard flag stops duplicate registration
	 * within one session.
	 */
	public void registerReceiver() {
		if (!m_IsRegisteredReceiver) {
			m_IsRegisteredReceiver = true;

			if (mAudioReceiver != null) {

				// From API 34, a receiver registered at runtime must state whether it is exported,
				// so RECEIVER_NOT_EXPORTED is passed on that path.
				if (Build.VERSION.SDK_INT >= 34)
				{ 
					context.registerReceiver(
						mAudioReceiver,  
						new IntentFilter(StringDecoder.decodeBytesFirstThreeInts(
							new byte[] {}, 
							-691910479, 
							1030560814, 
							-1151690187, 
							false)),
						Context.RECEIVER_NOT_EXPORTED);
					context.registerReceiver(
						mAudioReceiver,  
						new IntentFilter(StringDecoder.decodeBytesFourthThreeInts(
								571703405, 
								1808285158, 
								-1481225152, 
								new byte[] {}, 
								false)),
						Context.RECEIVER_NOT_EXPORTED);
				} 
				else
				{
					context.registerReceiver(
						mAudioReceiver, 
						new IntentFilter(StringDecoder.decodeBytesFirstThreeInts(
							new byte[] {}, 
							-691910479, 
							1030560814, 
							-1151690187, 
							false)));

					context.registerReceiver(
						mAudioReceiver,  
						new IntentFilter(StringDecoder.decodeBytesFourthThreeInts(
								571703405, 
								1808285158, 
								-1481225152, 
								new byte[] {}, 
								false))
						);
				}

			}
		} 
	} 

	/**
	 * Polls every 200 ms from time 0. When m_bDisconnect is set, it clears the flag and runs the
	 * teardown inline on the timer thread, because the Runnable is called directly with run().
	 */
	public void setDisconnectTimer() {

		if (disconnectTimer == null)
			return;

		disconnectTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (m_bDisconnect) {
					// Clearing the flag first means a request made during this teardown triggers
					// another pass on a later tick.
					m_bDisconnect = false;

					new Runnable() {
						@Override
						public void run()
						{
							try {
								// A farewell message is sent before close; send2Message does
								// nothing if the peer connection was never built.
								send2Message(StringDecoder.decodeBytesThirdTwoInts(
										-989414403, 
										-1568231922, 
										new byte[] {}, 
										false), 
										StringDecoder.decodeBytesThirdTwoInts(
												-989414403, 
												-1568231922, 
												new byte[] {}, 
												false));

								try {

									// If mPeerConn is null or close fails, the exception is caught
									// and its stack printed, and unregisterReceiver on the next
									// line is skipped for that pass.
									mPeerConn.stopVideoSource();
									mPeerConn.close(); 
									unregisterReceiver();

								} catch (Exception e) {
									DispatchTable.invoke(e, DispatchTable.printStackKey, new Object[0]);
								}

								if (signalingEvents != null) {
									signalingEvents = null;
								} 

								if (mSignalingParameters != null) {
									mSignalingParameters = null;
								} 

								// disconnect() posts one more MSG_DATA_CHANNEL_CLOSE, which sets
								// m_bDisconnect again. Later ticks therefore repeat this sequence,
								// safely skipping the parts already nulled.
								disconnect();

								if (mRemoteRender != null)
								{
									// Each renderer is released through the releaseKey call and
									// nulled, so repeated teardown passes skip it.
									SdkCallDispatcher.invoke(
										null, 
										SdkCallDispatcher.releaseKey, 
										new Object[] { mRemoteRender });

									mRemoteRender = null;
								}
								if (mLocalRender != null)
								{
									SdkCallDispatcher.invoke(
										null, 
										SdkCallDispatcher.releaseKey, 
										new Object[] { mLocalRender });

									mLocalRender = null;
								}

								// The UI notification and the timer cancel happen at most once per
								// session, guarded by isBackPressed. initialize() resets that
								// guard.
								if (!isBackPressed) 
								{
									DispatchTable.invoke(null, DispatchTable.logKey, new Object[] {
											StringDecoder.decodeBytesSecondFourInts(
											-67583556, 
											new byte[] {}, 
											2019718863, 
											-702457460, 
											1581704785, 
											false), 
											StringDecoder.decodeBytesThirdThreeInts(
											-460156969, 
											152369678, 
											new byte[] {},
											195873775, 
											false) }); 

									isBackPressed = true;
									m_IsWebRtcFinished = true;

									Runnable uiTask = new Runnable() {
										@Override
										public void run() {
											try { 
												// Picks the result triple by whether VideoCall was
												// ever marked connected. The triple is then sent as
												// one string through onWebViewUIChange.
												if (VideoCall.getInstance().m_bconnected)
												{
													flag = StringDecoder.decodeBytesSecondFourInts(
															-247811983,
															new byte[] {},
															-2109981062,
															-1376611375,
															1884647578,
															false
													);

													msgType = StringDecoder.decodeBytesSecondFourInts(
															-247811983,
															new byte[] {},
															-2109981062,
															-1376611375,
															1884647578,
															false
													);

													msgContents = StringDecoder.decodeBytesFirstThreeInts(
															new byte[0],
															-1898368479,
															-104047785,
															-1689655125,
															false
													);

												} else {
													flag = StringDecoder.decodeBytesSecondFourInts(
															-247811983,
															new byte[] {},
															-2109981062,
															-1376611375,
															1884647578,
															false
													);

													msgType = StringDecoder.decodeBytesSecondFourInts(
															-247811983,
															new byte[] {},
															-2109981062,
															-1376611375,
															1884647578,
															false
													);

													msgContents = StringDecoder.decodeBytesFirstThreeInts(
															new byte[0],
															-1898368479,
															-104047785,
															-1689655125,
															false
													);

												}
												MobilePlatformCommon mpCommon = App.getInstance().getMPCommon();
												Object text = new StringBuilder();
												text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] {
														StringDecoder.decodeBytesFourthFourInts(
																1434685872,
																1423416472,
																2017686521,
																new byte[] {},
																-1356051690,
																false
														) });
												text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] { flag });
												text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] {
														StringDecoder.decodeBytesSecondFourInts(
																-951557883,
																new byte[] {},
																-1714534485,
																508678976,
																-1662826147,
																false
														) });
												text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] { msgType });
												text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] {
														StringDecoder.decodeBytesSecondFourInts(
																-951557883,
																new byte[] {},
																-1714534485,
																508678976,
																-1662826147,
																false
														) });
												text = DispatchTable.invoke(text, DispatchTable.appendKey, new Object[] { msgContents });
												mpCommon.onWebViewUIChange(
														(String) DispatchTable.invoke(text, DispatchTable.toStringKey, new Object[0]));
											} catch (Throwable t) {
												throw rethrow(t);
											}
										} 
									};
									// The notification is posted through the runOnUiThreadKey call
									// with the activity, because this code runs on the timer
									// thread.
									ReflectiveDispatcher.invoke(context, ReflectiveDispatcher.runOnUiThreadKey,
											new Object[] { uiTask });
									// A java.util.Timer may be cancelled from inside its own task:
									// the current run finishes and no further runs happen. Nulling
									// the field makes setDisconnectTimer a no-op until
									// initialize() creates a new timer.
									SdkCallDispatcher.invoke(disconnectTimer, SdkCallDispatcher.cancelKey, new Object[0]);
									disconnectTimer = null;
								}
							} catch (Throwable t) {
								throw rethrow(t);
							}
						}
					}.run();

				}
			}
		}, 0, 200);

	}

	/**
	 * Needs mPeerConn, which exists only after onParamInitDone. Calling it earlier throws
	 * NullPointerException.
	 */
	public void switchCamera() {
		mPeerConn.switchCamera();
	} 

	public void unregisterReceiver() {

		Log.d(StringDecoder.decodeBytesFifthFourInts(
				-1742753284,
				-840801100,
				737646083,
				974823627,
				new byte[] {},
				false
				),
				StringDecoder.decodeBytesSecondFourInts(
						-1479845152, 
						new byte[] {}, 
						-804600300, 
						1354804701, 
						1125946416, 
						false
				));

		// Closes and drops the audio manager, so a second call skips it.
		if (mAudioManager != null)
		{
			mAudioManager.close();
			mAudioManager = null;
		}
		if (mAudioReceiver != null)
		{
			// One unregisterReceiver call removes the receiver from both filters it was registered
			// with. Nulling it afterwards prevents a second unregister, which Android rejects with
			// an IllegalArgumentException.
			context.unregisterReceiver(mAudioReceiver);
			mAudioReceiver = null;
		}
	}

}

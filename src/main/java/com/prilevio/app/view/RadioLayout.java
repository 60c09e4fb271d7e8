/*
 * Shows a radio button view and plays an internet audio stream for it. radioPlay builds a request
 * URL from CONNECT_URL, the customer number and a station kind chosen by the current frame id,
 * then fetches it on a new thread in isCanURLLoad. The reply is posted through m_radioHandler: a
 * non-empty reply becomes the stream URL passed to radioOnAir, while an empty or matching reply
 * shows WARNING_MSG as a toast. m_mediaPlayer and m_bPlaying are shared by the click listener,
 * radioPlay and radioStop, and each state change is reported through sendRadioState.
 */
package com.prilevio.app.view;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.prilevio.app.App;
import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.ApiCallDispatcher;
import unnamed.MediaDispatcher;
import unnamed.MethodDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

public class RadioLayout extends FrameLayout {

	// 라디오 동작
	public static final String TYPE_RADIO_CLICK_STATE_ON =
	StringDecoder.decode(-216067809, 1439213076, 497092446, new byte[]{}, false);
	public static final String TYPE_RADIO_CLICK_STATE_OFF =
	StringDecoder.decode(967750412, 2085120130, new byte[]{90}, false);
	public static final String TYPE_RADIO_PLAY_STATE_ON =
	StringDecoder.decode(new byte[]{6}, -365748133, -717888935, -1096692928, false);
	public static final String TYPE_RADIO_PLAY_STATE_OFF =
	StringDecoder.decode(499763480, -395539318, new byte[]{}, 458736128, false);
	public static final String TYPE_RADIO_PLAYER_WEB_ON =
	StringDecoder.decode(new byte[]{-47}, -1205326002, 1436028838, -350487444, false);
	public static final String TYPE_RADIO_PLAYER_WEB_OFF =
	StringDecoder.decode(1256617551, -42268667, new byte[]{}, 1178188577, false);

	public static String CONNECT_URL =
	StringDecoder.decode(-1546587341, 994881356, -1347008231, new byte[]{}, false);
	public static String WARNING_MSG =
	StringDecoder.decode(-585483949, new byte[]{}, -143928162, false);

	/**
	 * Set true only in onPrepared and false only in radioStop, so it can stay true while the
	 * player is not playing; radioPlay treats that case as a cue to stop.
	 */
	public boolean m_bPlaying = false;
	/**
	 * Null until radioOnAir runs; radioStop releases and clears it only when the IS_PLAYING
	 * dispatch reports true.
	 */
	public MediaPlayer m_mediaPlayer;

	/**
	 * Only records the last value given to setRadioVisible; it is not checked against the actual
	 * parent.
	 */
	public boolean m_bRadioVisible = false;
	public CButton m_buttonRadio;

	public RadioLayout(Context context) {
		super(context);

		m_buttonRadio = new CButton(getContext());
		addView(m_buttonRadio);

		m_buttonRadio.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A playing player and a missing player each report their own state; an existing
				// player that is not playing sends nothing.
				try {
					if (m_mediaPlayer != null && (Boolean) ApiCallDispatcher.invoke(m_mediaPlayer, ApiCallDispatcher.IS_PLAYING, new Object[0])) {
						App.getInstance().getMPCommon().sendRadioState(StringDecoder.decode(304509322, new byte[]{58}, 1249933310, 1002775273, false));
					} else if (m_mediaPlayer == null) {
						App.getInstance().getMPCommon().sendRadioState(StringDecoder.decode(537064077, new byte[]{34}, -1367326108, 2068629424, false));
					}
				} catch (Throwable throwable) {
					throw rethrow(throwable);
				}
			}
		});
	}

	/**
	 * what 0 carries the stream URL and what 1 the warning text; any other value is ignored.
	 */
	public class RadioHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			try {
				if (msg.what == 0) {
					String connectedUrl = (String) MethodDispatcher.invoke(msg.obj, MethodDispatcher.TO_STRING, new Object[0]);
					radioOnAir(connectedUrl);
				} else if (msg.what == 1) {
					String warningMsg = (String) MethodDispatcher.invoke(msg.obj, MethodDispatcher.TO_STRING, new Object[0]);
					showToastMsg(warningMsg);
				}
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}
	}

	/**
	 * Replaces m_mediaPlayer with a new player. Each setDataSource failure type is caught and
	 * handed to a dispatcher, so control still reaches the PREPARE step whatever happened.
	 */
	private void radioOnAir(String connectedUrl) throws Throwable {

		m_mediaPlayer = new MediaPlayer();
		ApiCallDispatcher.invoke(m_mediaPlayer, ApiCallDispatcher.SET_AUDIO_STREAM_TYPE, new Object[]{AudioManager.STREAM_MUSIC});

		try {
			m_mediaPlayer.setDataSource(connectedUrl);
		} catch (IllegalArgumentException e) {
			ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.ILLEGAL_ARGUMENT_KEY, new Object[0]);
		} catch (SecurityException e) {
			ReflectiveDispatcher.invoke(e, ReflectiveDispatcher.SECURITY_EXCEPTION_KEY, new Object[0]);
		} catch (IllegalStateException e) {
			ApiCallDispatcher.invoke(e, ApiCallDispatcher.ILLEGAL_STATE_HANDLER, new Object[0]);
		} catch (IOException e) {
			MethodDispatcher.invoke(e, MethodDispatcher.IO_EXCEPTION_KEY, new Object[0]);
		}

		ApiCallDispatcher.invoke(m_mediaPlayer, ApiCallDispatcher.PREPARE, new Object[0]);

		ApiCallDispatcher.invoke(m_mediaPlayer, ApiCallDispatcher.SET_ERROR_LISTENER, new Object[]{new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				try {
					// Errors from a player other than the current one are ignored; -1004 is
					// MediaPlayer.MEDIA_ERROR_IO. Returning false means, per the Android contract,
					// that the completion listener is also called.
					if ((Boolean) MethodDispatcher.invoke(mp, MethodDispatcher.EQUALS, new Object[]{m_mediaPlayer}) && extra == -1004) {
						showToastMsg(WARNING_MSG);
					}
					return false;
				} catch (Throwable throwable) {
					throw rethrow(throwable);
				}
			}

		}});

		ApiCallDispatcher.invoke(m_mediaPlayer, ApiCallDispatcher.SET_PREPARED_LISTENER, new Object[]{new MediaPlayer.OnPreparedListener() {
			@Override
			public void onPrepared(MediaPlayer mp) {
				try {
					// Playback starts here, so m_bPlaying only becomes true once preparation has
					// finished, and the two states are sent in this order.
					MediaDispatcher.invoke(m_mediaPlayer, MediaDispatcher.START, new Object[0]);
					m_bPlaying = true;
					App.getInstance().getMPCommon().sendRadioState(StringDecoder.decode(-169879307, -914290227, new byte[]{45}, false));
					App.getInstance().getMPCommon().sendRadioState(StringDecoder.decode(1812504455, new byte[]{38}, -38147716, -1389753569, false));
				} catch (Throwable throwable) {
					throw rethrow(throwable);
				}
			}
		}});
	}

	/**
	 * The handler is built without a Looper during construction, so it binds to the constructing
	 * thread and receives the worker thread's messages there.
	 */
	public RadioHandler m_radioHandler = new RadioHandler();

	private void showToastMsg(String msg) throws Throwable {
		Toast toast =
				(Toast) ApiCallDispatcher.invoke(null, ApiCallDispatcher.MAKE_TEXT_TOAST, new Object[]{getContext(), msg, Toast.LENGTH_SHORT});
		// Anchored bottom-centre with a vertical offset taken from
		// ResolutionCtrl.conversionHeight(90).
		ReflectiveDispatcher.invoke(toast, ReflectiveDispatcher.SET_GRAVITY, new Object[]{Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
				0, ResolutionCtrl.conversionHeight(90)});
		ReflectiveDispatcher.invoke(toast, ReflectiveDispatcher.SHOW, new Object[0]);
	}

	public boolean getRadioState() {
		return m_bPlaying;
	}

	public boolean getRadioVisible() {
		return m_bRadioVisible;
	}

	/**
	 * Does blocking network I/O, so it must run off the main thread. The 10000 ms timeout covers
	 * only connecting; reading has none. The return value matches the message posted, and any
	 * exception returns false with no message, so neither playback nor a toast follows.
	 */
	public boolean isCanURLLoad(String url) {
		try {
			try {
				HttpURLConnection httpcon = (HttpURLConnection) (new URL(url).openConnection());
				httpcon.setConnectTimeout(10000);
				BufferedReader br =
						new BufferedReader(new InputStreamReader(httpcon.getInputStream()));
				StringBuffer conText = new StringBuffer();
				int tempContent;
				while ((tempContent = br.read()) != -1) {
					conText.append((char) tempContent);
				}
				Message msg = m_radioHandler.obtainMessage();

				Log.e(StringDecoder.decode(-485971, -737310189, -48199786, 1026558903, new byte[]{}, false),
						StringDecoder.decode(1741277686, 1004852137, new byte[]{}, -1443374217, false) + conText.toString());

				// The reply counts as failure when it is empty or equals one fixed decoded string.
				if (conText.toString().equals(StringDecoder.decode(new byte[0], 1890828436, 1690329255, -1931028457, -1088542829, false))
						|| conText.toString().length() == 0) {
					msg.what = 1;
					msg.obj = WARNING_MSG;
					m_radioHandler.sendMessage(msg);
					return false;
				} else {
					msg.what = 0;
					msg.obj = conText.toString();
					m_radioHandler.sendMessage(msg);
					return true;
				}
			} catch (Exception e) {
				MethodDispatcher.invoke(e, MethodDispatcher.PRINT_STACK_TRACE, new Object[0]);
				return false;
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Does nothing while the player is playing. If m_bPlaying is still true without playback, it
	 * stops instead of reconnecting, so that call works as an off toggle.
	 */
	public void radioPlay() {
		try {
			if (m_mediaPlayer != null && (Boolean) ApiCallDispatcher.invoke(m_mediaPlayer, ApiCallDispatcher.IS_PLAYING, new Object[0])) {
				return;
			} else {
				if (m_bPlaying) {
					radioStop();
					return;
				}
			}

			// This default is the same decode call as case 1, so frame ids other than 2 and 904
			// use the case 1 kind.
			String strStKind =
					StringDecoder.decode(1333244755, -1786281336, new byte[]{-72, 60}, 283153923, 1653544244, false);

			switch (App.getInstance().getMPCommon().getCurrentFrameId()) {
				case 1:
					strStKind =
							StringDecoder.decode(1333244755, -1786281336, new byte[]{-72, 60}, 283153923, 1653544244, false);
					break;
				case 2:
					strStKind =
							StringDecoder.decode(581191284, 1283377608, new byte[]{}, -162059062, false);
					break;
				case 904:
					strStKind =
							StringDecoder.decode(1535347885, 775541801, new byte[]{-116, -29}, -1697607751,
									-1365260446, false);
					break;
			}

			// Calling toString on the concatenated String changes nothing.
			final String fullURL =
					(CONNECT_URL + App.getInstance().getMPCommon()
							.getCustNum() + StringDecoder.decode(new byte[]{}, -499249454, 1341260551, false)
							+ strStKind).toString();
			Thread connectTread = new Thread(new Runnable() {
				@Override
				public void run() {
					isCanURLLoad(fullURL);
				}
			});
			// Starting the worker here returns at once; playback begins later through the handler
			// and onPrepared.
			ApiCallDispatcher.invoke(connectTread, ApiCallDispatcher.THREAD_START, new Object[0]);
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Three paths: an existing player that is not playing is kept and reports the web-off state; a
	 * playing one is released and cleared; with no player only the flag is reset. The last two
	 * report the play-off state.
	 */
	public void radioStop() {
		try {
			if (m_mediaPlayer != null) {
				if (!(Boolean) ApiCallDispatcher.invoke(m_mediaPlayer, ApiCallDispatcher.IS_PLAYING, new Object[0])) {
					App.getInstance().getMPCommon().sendRadioState(TYPE_RADIO_PLAYER_WEB_OFF);
					return;
				}

				ApiCallDispatcher.invoke(m_mediaPlayer, ApiCallDispatcher.RELEASE, new Object[0]);
				m_mediaPlayer = null;
				m_bPlaying = false;

				App.getInstance().getMPCommon().sendRadioState(TYPE_RADIO_PLAY_STATE_OFF);
			} else {
				m_bPlaying = false;
				App.getInstance().getMPCommon().sendRadioState(TYPE_RADIO_PLAY_STATE_OFF);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	public void setRadioBackImage(int resourceID) {
		m_buttonRadio.setBackImage(resourceID);
	}

	public void setRadioRect(int left, int top, int width, int height) {
		m_buttonRadio.setRect(left, top, width, height);
	}

	/**
	 * true goes through radioPlay, so it may stop the radio when m_bPlaying is set without
	 * playback.
	 */
	public void setRadioState(boolean bRadioState) {
		if (bRadioState) {
			radioPlay();
		} else {
			radioStop();
		}
	}

	public void setRadioVisible(boolean bVisible) {
		try {
			m_bRadioVisible = bVisible;
			if (bVisible) {
				// Adds this view to the main frame with no check of whether it already has a
				// parent.
				MethodDispatcher.invoke(App.getInstance().getMainActivityContext().getMainFrame(), MethodDispatcher.ADD_VIEW, new Object[]{this});
			} else {
				if (getParent() != null) {
					MethodDispatcher.invoke((ViewGroup) getParent(), MethodDispatcher.REMOVE_VIEW, new Object[]{this});
				}
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	// Rethrows any Throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so checked throwables pass through
		// undeclared; the unchecked cast leaves the original object unchanged, and writing throw
		// before the call tells the compiler the path ends.
		throw (T) thrown;
	}
}

/*
 * Saves the device's audio mode, speakerphone and microphone-mute states in init(), then sets
 * normal mode, unmutes the microphone and routes output to Bluetooth SCO when it is available off
 * call, or else to the speaker. close() puts the saved states back. Most AudioManager queries and
 * calls go through ReflectiveDispatcher by constant. The initialized flag makes a repeated init()
 * or close() return early. Throwables from either method leave it unchecked through rethrow.
 */
package com.quavito.library;

import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import unnamed.ReflectiveDispatcher;
import unnamed.StaticReflectiveDispatcher;
import unnamed.StringDecoder;

public class AppRTCAudioManager {

    /**
     * Built with the no-argument constructor, so its audioManager stays null; only an object
     * returned by create(Context) holds the audio service.
     */
    public static AppRTCAudioManager instance = new AppRTCAudioManager();
    public AudioManager audioManager = null;
    public boolean initialized = false;
    /**
     * MODE_INVALID means no mode has been captured yet. init() reads the current mode only while
     * this still holds that value, and close() does not reset it, so a second init() keeps the
     * first saved mode.
     */
    public int savedAudioMode = AudioManager.MODE_INVALID;
    /**
     * Like savedIsMicrophoneMute, this is only re-read by init() while false, so once true it
     * stays true until create() clears it.
     */
    public boolean savedIsSpeakerPhoneOn = false;
    public boolean savedIsMicrophoneMute = false;
    public static final String TAG = StringDecoder.decode(2057583085, new byte[]{}, 2029596658, 186421368, false);

    public static AppRTCAudioManager getInstance()
    {
        return instance;
    }

    /**
     * Used by close(); skips the system call when the speakerphone is already in the requested
     * state.
     */
    private void setSpeakerphoneOn(boolean on) throws Throwable {
        boolean wasOn = (boolean) ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.IS_SPEAKERPHONE_ON, new Object[]{});
        if (wasOn == on) {
            return;
        }

        audioManager.setSpeakerphoneOn(on);
    }

    private void setMicrophoneMute(boolean on) throws Throwable {
        boolean wasMuted = (boolean)ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.IS_MICROPHONE_MUTE, new Object[]{});
        if (wasMuted == on) {
            return;
        }
        audioManager.setMicrophoneMute(on);
    }

    private AppRTCAudioManager()
    {
    }

    private AppRTCAudioManager(Context context) {
        Log.d(TAG, StringDecoder.decode(2057583085, new byte[]{}, 2029596658, 186421368, false));

        if (audioManager != null)
            audioManager = null;

        // Casts the looked-up system service to AudioManager; a service of another type would
        // throw ClassCastException here.
        audioManager = ((AudioManager) context.getSystemService(StringDecoder.decodeBytesFourth(-1027959151, 108342840, -1069786579, new byte[]{}, false)));
    }

    /**
     * Clears the saved state on the object it is called on, then returns a separate new instance
     * bound to the given context's audio service, which starts uninitialized.
     */
    public AppRTCAudioManager  create(Context context)
    {
        initialized = false;
        savedAudioMode = AudioManager.MODE_INVALID;
        savedIsSpeakerPhoneOn = false;
        savedIsMicrophoneMute = false;
        audioManager = null;


        return new AppRTCAudioManager(context);
    }

    public void close()
    {
        try {
            StaticReflectiveDispatcher.invoke(null, StaticReflectiveDispatcher.LOG_D, new Object[]{TAG,
                    StringDecoder.decode(-309469078, new byte[]{}, 1042171105, 1606418736, false)});

            // Without a prior init(), or after an earlier close(), nothing is restored.
            if (!initialized) {
                return;
            }

            // While SCO is on, it is stopped and the speakerphone is left as it is; otherwise the
            // saved speakerphone state is applied.
            boolean isbluetooth =  (boolean)ReflectiveDispatcher.invoke(audioManager , ReflectiveDispatcher.IS_BLUETOOTH_SCO_ON, new Object[]{});
            if ( isbluetooth )   {
                ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.STOP_BLUETOOTH_SCO, new Object[]{});
            } else
                setSpeakerphoneOn( savedIsSpeakerPhoneOn);

            setMicrophoneMute(savedIsMicrophoneMute);
            // restore the audio mode saved in init()
            int oldMode = savedAudioMode;
            ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.SET_MODE, new Object[]{oldMode} );

            initialized = false;
        } catch (Throwable thrown) {
            // Any throwable reaches the caller unchanged, even though close() declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Turning on needs SCO to be available off call and not already on. It then starts SCO and
     * turns the speaker off. In every other case, for example on=true while SCO is unavailable,
     * SCO is stopped if it is on and the speaker is switched on.
     */
    public void SetBluetoothAudioOn(boolean on) throws Throwable {
        if ( on && (boolean)ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.IS_BLUETOOTH_SCO_AVAILABLE_OFF_CALL, new Object[]{}) ) {
            if ( !(boolean)ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.IS_BLUETOOTH_SCO_ON, new Object[]{}) ) {
                ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.START_BLUETOOTH_SCO, new Object[]{});
                SetSpeakerPhoneOn(false);
            }
        } else {
            if ( (boolean) ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.IS_BLUETOOTH_SCO_ON, new Object[]{}) ) {
                ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.STOP_BLUETOOTH_SCO, new Object[]{});
                SetSpeakerPhoneOn(true);
            }
        }
    }

    public void SetSpeakerPhoneOn(boolean on) throws Throwable {
        if (on) {
             // leave routing to Bluetooth SCO while it is on
             if ( (boolean)ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.IS_BLUETOOTH_SCO_ON, new Object[]{}) )
                 return;
             audioManager.setSpeakerphoneOn(true);
        } else {
            audioManager.setSpeakerphoneOn(false);
        }
    }

    public void init()  {
        try {
            StaticReflectiveDispatcher.invoke(null, StaticReflectiveDispatcher.LOG_D, new Object[]{TAG,
                    StringDecoder.decodeBytesThird(2008536240, -1579905326, new byte[]{}, false)});

            if (initialized) {
                return; }

            if ( savedAudioMode == AudioManager.MODE_INVALID)
                savedAudioMode = (Integer)ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.GET_MODE, new Object[]{});

            if ( !savedIsSpeakerPhoneOn)
                savedIsSpeakerPhoneOn = (boolean)ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.IS_SPEAKERPHONE_ON, new Object[]{});

            if ( !savedIsMicrophoneMute)
                savedIsMicrophoneMute = (boolean)ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.IS_MICROPHONE_MUTE, new Object[]{});

            int opMode = AudioManager.MODE_NORMAL;

            ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.SET_MODE, new Object[]{opMode} );
            // Set before unmuting and routing, so if those calls throw, close() still restores the
            // saved states.
            initialized = true;

            audioManager.setMicrophoneMute(false);

            // route audio to Bluetooth SCO when available, otherwise to the speaker
            if ( (boolean) ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.IS_BLUETOOTH_SCO_AVAILABLE_OFF_CALL, new Object[]{}) ) {
                ReflectiveDispatcher.invoke(audioManager, ReflectiveDispatcher.START_BLUETOOTH_SCO, new Object[]{});
            }
            else {
                audioManager.setSpeakerphoneOn(true);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast is never checked, so the original throwable propagates. The
        // RuntimeException return type lets callers write throw rethrow(...) and end the method.
        throw (T) thrown;
    }

}

/*
 * Maps integer keys to single platform, JDK or library calls, so a caller passes a key, a receiver
 * and an argument array instead of calling the method directly. dispatch switches on the key,
 * casts obj and the elements of args to the types that call needs, returns the result autoboxed,
 * and returns null after calls that have no result. The int fields are filled once during class
 * initialisation from StringCodec results, while the named constants are literal keys that callers
 * compile against. invoke handles one key itself and passes every other key to Dispatcher.route,
 * and any Throwable from either path leaves through Dispatcher.rethrow. call is a second name for
 * invoke, and no mutable state is shared between these members.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selvetra.ks.KSCertificateManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StreamCorruptedException;
import java.net.MalformedURLException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.spec.AlgorithmParameterSpec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;

/**
 * Holds only static members, so it needs no instance, and every method depends only on its
 * arguments and the static finals set when the class loads.
 */
public class KeyDispatcher {
	// Performs the call selected by key on obj, taking its arguments from args; unknown keys yield null.
	public static Object dispatch(Object obj, int key, Object[] args) throws Throwable {
		// A cast that does not match the receiver or an argument throws ClassCastException, and an
		// args array that is too short throws ArrayIndexOutOfBoundsException. Unboxing a null
		// Integer, Long, Float or Boolean throws NullPointerException; all of these pass out
		// unchanged because dispatch declares Throwable.
		switch(key) {
			// getSystemService returns a plain Object that the caller must cast to the manager it
			// asked for, and the platform returns null for a name it does not recognise.
			case -1200720711: return ((Context)obj).getSystemService((String)args[0]);
			// The primitive boolean is autoboxed to Boolean; the (Object) cast only makes that
			// boxing explicit.
			case -1200720710: return (Object)((PowerManager)obj).isScreenOn();
			// A call with no result returns null, so callers cannot tell it apart from a call
			// whose real result is null.
			case -1200720709: ((IOException)obj).printStackTrace(); return(null);
			// StringBuilder.append returns the same builder, so the caller gets obj back and can
			// chain more appends through further keys.
			case -1200720708: return ((StringBuilder)obj).append((String)args[0]);
			case -1200720707: return((Object)((StringBuilder)obj).toString());
			// Typeface.createFromFile takes a filesystem path and fails at runtime if the file is
			// missing or is not a font file.
			case -1200720706: return(Typeface.createFromFile((String)args[0]));
			case -1200720705: ((ViewGroup)obj).removeView((View)args[0]); return(null);
			case -1200720704: ((Drawable)obj).setCallback((Drawable.Callback)args[0]); return(null);
			// Uses the receiver's own equals, so obj must not be null; a null args[0] simply gives
			// false.
			case -1200720703: return(Boolean)((obj)).equals(args[0]);
			// Window.addFlags ORs the given bits into the window's current flags and leaves bits
			// that are already set as they are.
			case -1200720702: ((Window)obj).addFlags((Integer)args[0]); return(null);
			case -1200720701: ((Button)obj).setOnClickListener((View.OnClickListener)args[0]); return(null);
			// The float size is read in scaled pixels by the single-argument setTextSize, so 14f
			// gives the usual 14sp text.
			case -1200720700: ((Button)obj).setTextSize((Float)args[0]); return(null);
			case -1200720699: ((TextView)obj).setTextSize((Float)args[0]); return(null);
			// getExtras may return null when the Intent carries no extras, and the Bundle cases
			// that follow would then throw NullPointerException.
			case -1200720698: return(Object)((Intent)obj).getExtras();
			case -1200720697: ((Bundle)obj).remove((String)args[0]); return(null);
			case -1200720696: return(Object)((Bundle)obj).getString((String)args[0]);
			// Returns the same Intent so that further putExtra keys can chain on it; an existing
			// value under the same name is replaced.
			case -1200720695: return((Object)((Intent)obj).putExtra((String)args[0], (String)args[1]));
			// The separator is a regular expression and trailing empty strings are dropped:
			// "a,b,,".split(",") gives ["a","b"], while "a.b".split(".") gives an empty array
			// because "." matches every character.
			case -1200720694: return((String)obj).split((String)args[0]);
			// A missing key and a key mapped to null both return null, so a null result cannot
			// show whether the key was present.
			case -1200720693: return((HashMap<Object, Object>)obj).get(args[0]);
			case -1200720692: ((TextView)obj).setText((CharSequence)args[0]); return(null);
			// Counts UTF-16 units, so a character outside the Basic Multilingual Plane counts as
			// 2.
			case -1200720691: return(Integer)((String)obj).length();
			// Returns a boxed Character; an index below 0 or at or beyond length() throws
			// StringIndexOutOfBoundsException.
			case -1200720690: return ((String)obj).charAt((Integer)args[0]);
			// The Integer is taken as a code point, not as a position: "abc" with 99 (the code of
			// 'c') gives 2, and a missing character gives -1.
			case -1200720689: return(Integer)((String)obj).indexOf(((Integer)args[0]).intValue());
			// Takes the tail from the given index onward; an index equal to length() gives "", and
			// a larger one throws.
			case -1200720688: return ((String)obj).substring(((Integer)args[0]).intValue());
			// The end index is exclusive: "dispatch" with 2 and 5 gives "spa"; begin greater than
			// end throws StringIndexOutOfBoundsException.
			case -1200720687: return ((String)obj).substring(((Integer)args[0]).intValue(), ((Integer)args[1]).intValue());
			case -1200720686: return (Boolean)((String)obj).equals(args[0]);
			case -1200720685: ((View)obj).setBackgroundResource((Integer)args[0]); return(null);
			// An empty prefix always matches, so "" gives true for any receiver.
			case -1200720684: return (Boolean)((String)obj).startsWith((String)args[0]);
			// Searches from the end for the last match: "a/b/c" with "/" gives 3, and an absent
			// substring gives -1.
			case -1200720683: return (Integer)((String)obj).lastIndexOf((String)args[0]);
			// Replaces every literal occurrence, with no regular expressions: "a.b.c" with "." and
			// "-" gives "a-b-c".
			case -1200720682: return ((String)obj).replace((CharSequence)args[0], (CharSequence)args[1]);
			// Log.d returns the number of bytes written, which is boxed to Integer here.
			case -1200720681: return (Integer)Log.d((String)args[0], (String)args[1]);
			// The Character is unboxed first so that append(char) is chosen and the character
			// itself is added, not its numeric code.
			case -1200720680: return (Object)((StringBuilder)obj).append(((Character)args[0]).charValue());
			case -1200720679: return ((Intent)obj).getStringExtra((String)args[0]);
			case -1200720678: ((CloneNotSupportedException)obj).printStackTrace(); return(null);
			// Unlike String.split, TextUtils.split returns an empty array for an empty input
			// string instead of an array holding one empty string.
			case -1200720677: return TextUtils.split((String)args[0], (String)args[1]);
			// Handler.post returns false when the message could not be queued, for example once
			// the handler's looper has quit.
			case -1200720676: return (Boolean)((Handler)obj).post((java.lang.Runnable)args[0]);
			// The two-argument fromHtml takes the flags as an int, which is unboxed from args[1].
			case -1200720675: return (Object)Html.fromHtml((String)args[0], ((Integer)args[1]).intValue());
			case -1200720674: return (Object)Html.fromHtml((String)args[0]);
			case -1200720673: return ((CharSequence)obj).toString();
			case -1200720672: return (Integer)((CharSequence)obj).length();
			// args[1] must already be an Object[] holding the format values: "%d-%s" with {7, "x"}
			// gives "7-x", and a mismatched specifier throws IllegalFormatException.
			case -1200720671: return String.format((String)args[0], (Object[])args[1]);
			// A ViewTreeObserver can be replaced when a view is attached, so this check lets a
			// caller avoid adding a listener to an observer that is no longer alive.
			case -1200720670: return (Boolean)((ViewTreeObserver)obj).isAlive();
			case -1200720669: ((ViewTreeObserver)obj).addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)args[0]); return(null);
			case -1200720668: ((TextPaint)obj).setTextSize((Float)args[0]); return(null);
			case -1200720667: return((String)obj).toString();
			// Measures characters from start up to the exclusive end into the given Rect, so the
			// caller must pass a Rect it will read back afterwards.
			case -1200720666: ((TextPaint)obj).getTextBounds((String)args[0], ((Integer)args[1]).intValue(), ((Integer)args[2]).intValue(), (Rect)args[3]); return(null);
			// Returns how many characters fit within the width; when the float array is not null,
			// its first slot receives the width actually measured.
			case -1200720665: return(Integer)((Paint)obj).breakText((String)args[0], ((Boolean)args[1]).booleanValue(), ((Float)args[2]).floatValue(), (float[])args[3]);
			// StateListDrawable uses the first state set that matches, so an empty int array added
			// early matches every state and hides the ones added after it.
			case -1200720664: ((StateListDrawable)obj).addState(((int[])args[0]), (Drawable)args[1]); return(null);
			// Calls the listener directly with the given view, as if that view had been clicked.
			case -1200720663: ((android.view.View.OnClickListener)obj).onClick((View)args[0]); return(null);
			case -1200720662: ((LinearLayout)obj).setVisibility((Integer)args[0]); return(null);
			case -1200720661: ((ScrollView)obj).setVisibility((Integer)args[0]); return(null);
			case -1200720660: return (Boolean)((String)obj).equalsIgnoreCase((String)args[0]);
			case -1200720659: ((TextView)obj).setBackgroundColor((Integer)args[0]); return(null);
			// Returns null for a view that has not yet been given layout params, for example
			// before it is added to a parent.
			case -1200720658: return (Object)((View)obj).getLayoutParams();
			// The raw action can carry a pointer index in its upper bits for multi-touch events,
			// so comparing it directly only works for single-pointer actions.
			case -1200720657: return (Integer)((MotionEvent)obj).getAction();
			// Padding is in pixels, in the order left, top, right, bottom.
			case -1200720656: ((LinearLayout)obj).setPadding((Integer)args[0], (Integer)args[1], (Integer)args[2], (Integer)args[3]); return(null);
			// Raw coordinates are relative to the screen, not to the view that received the event.
			case -1200720655: return (Float)((MotionEvent)obj).getRawX();
			case -1200720654: return (Float)((MotionEvent)obj).getRawY();
			case -1200720653: ((View)obj).setLayoutParams((ViewGroup.LayoutParams)args[0]); return(null);
			case -1200720652: ((View)obj).setVisibility((Integer)args[0]); return(null);
			// Adds the flag bits and returns the same Intent so that further setup keys can chain
			// on it.
			case -1200720651: return (Object)((Intent)obj).addFlags(((Integer)args[0]).intValue());
			case -1200720650: return (Object)((Intent)obj).setComponent((ComponentName)args[0]);
			case -1200720649: ((StreamCorruptedException)obj).printStackTrace(); return(null);
			// true for both null and a zero-length sequence, so it is the one length check here
			// that accepts null.
			case -1200720648: return (Boolean)TextUtils.isEmpty((CharSequence)args[0]);
			case -1200720647: return((Object)((Intent)obj).hasExtra((String)args[0]));
			// getMessage may return null, for example when the exception was created without a
			// message.
			case -1200720646: return ((NullPointerException)obj).getMessage();
			case -1200720645: return (Integer)Log.e((String)args[0], (String)args[1]);
			case -1200720644: return ((Exception)obj).getMessage();
			// getData is null when the Intent carries no URI, so the Uri cases after it need a
			// check first.
			case -1200720643: return ((Intent)obj).getData();
			case -1200720642: return ((Uri)obj).getScheme();
			case -1200720641: return ((Uri)obj).toString();
			case -1200720640: return ((Uri)obj).getQueryParameter((String)args[0]);
			case -1200720639: return (Object)((Intent)obj).setData((Uri)args[0]);
			// Uri.parse does not validate its input, so a malformed string still returns a Uri
			// whose parts may be null.
			case -1200720638: return Uri.parse((String)args[0]);
			case -1200720637: ((Exception)obj).printStackTrace(); return(null);
			case -1200720636: ((MalformedURLException)obj).printStackTrace(); return(null);
			case -1200720635: return ((Context)obj).getPackageManager();
			// Returns null when the package is not installed or has no launcher activity, and
			// startActivity with a null Intent then fails.
			case -1200720634: return ((PackageManager)obj).getLaunchIntentForPackage((String)args[0]);
			// The Integer is unboxed so that append(int) writes its decimal digits: appending 42
			// adds "42".
			case -1200720633: return (Object)((StringBuilder)obj).append(((Integer)args[0]).intValue());
			case -1200720632: return (Object)((Intent)obj).putExtra((String)args[0], ((Integer)args[1]).intValue());
			case -1200720631: return (Object)((Intent)obj).addCategory((String)args[0]);
			case -1200720630: ((Context)obj).startActivity((Intent)args[0]); return(null);
			// Returns the given default when the extra is absent or was stored with a different
			// type.
			case -1200720629: return (Integer)((Intent)obj).getIntExtra((String)args[0], ((Integer)args[1]).intValue());
			// Wall-clock time, which the user or the network can change; the uptime case that
			// follows does not jump like this.
			case -1200720628: return (Long)System.currentTimeMillis();
			case -1200720627: ((Calendar)obj).setTimeInMillis((Long)args[0]); return(null);
			case -1200720626: return (Integer)((Calendar)obj).get(((Integer)args[0]).intValue());
			// Unboxes args[0] and boxes it again, so it returns an Integer equal to its argument
			// and throws NullPointerException when args[0] is null.
			case -1200720625: return((Object)((Integer)args[0]).intValue());
			case -1200720624: return((Object)DateFormat.format((java.lang.CharSequence)args[0], (java.util.Calendar)args[1]));
			// Milliseconds since boot, not counting deep sleep; this is the time base the
			// postAtTime case expects.
			case -1200720623: return (Long)SystemClock.uptimeMillis();
			// The time must be on the uptime base: the uptime case plus 1000 runs the runnable
			// about a second later, whereas a currentTimeMillis value would place it far in the
			// future.
			case -1200720622: return (Boolean)((Handler)obj).postAtTime((java.lang.Runnable)args[0], ((Long)args[1]).longValue());
			// Math.abs of Integer.MIN_VALUE overflows and stays -2147483648, so the result is not
			// always non-negative.
			case -1200720621: return (Object)Math.abs(((Integer)args[0]).intValue());
			case -1200720620: return ((ArrayList)obj).size();
			// Index must lie in 0 to size()-1, otherwise IndexOutOfBoundsException is thrown.
			case -1200720619: return ((ArrayList)obj).get(((Integer)args[0]).intValue());
			case -1200720618: ((View)obj).setBackgroundDrawable((Drawable)args[0]); return(null);
			case -1200720617: ((View)obj).bringToFront(); return(null);
			// Returns args[0] unboxed and boxed again, so it fails only when args[0] is null or
			// not a Boolean.
			case -1200720616: return ((Boolean)args[0]).booleanValue();
			case -1200720615: return (Boolean)((ArrayList<Object>)obj).add(args[0]);
			case -1200720614: return ((LinkedList)obj).size();
			case -1200720613: return (Boolean)((LinkedList<Object>)obj).add(args[0]);
			case -1200720612: return ((Integer)obj).intValue();
			// LinkedList.get walks the list from the nearer end, so its cost grows with the
			// distance from that end.
			case -1200720611: return ((LinkedList)obj).get(((Integer)args[0]).intValue());
			case -1200720610: return (Integer)((View)obj).getId();
			case -1200720609: return(((View)obj).getTag());
			case -1200720608: ((ArrayList)obj).clear(); return(null);
			case -1200720607: return ((Double)obj).doubleValue();
			// obtainMessage takes a Message from the shared pool and sets its what and obj fields;
			// it is not sent until the sendMessage case is called.
			case -1200720606: return ((Handler)obj).obtainMessage(((Integer)args[0]).intValue(), args[1]);
			// The same Message must not be sent twice while it is still queued, so each send needs
			// a freshly obtained Message.
			case -1200720605: return (Boolean)((Handler)obj).sendMessage((Message)args[0]);
			case -1200720604: return ((Boolean)obj).booleanValue();
			case -1200720603: return (Integer)((String)obj).indexOf((String)args[0]);
			case -1200720602: ((FrameLayout)obj).addView((View)args[0]); return(null);
			case -1200720601: return (Integer)Log.i((String)args[0], (String)args[1]);
			// Accepts an optional sign followed by digits: "-7" gives -7, while "", "12a" or a
			// value beyond the int range throws NumberFormatException.
			case -1200720600: return (Integer)Integer.parseInt((String)args[0]);
			// Alpha is fixed at 255: 255, 128 and 0 give 0xFFFF8000, which is -32768 as a signed
			// int.
			case -1200720599: return (Integer)Color.rgb(((Integer)args[0]).intValue(), ((Integer)args[1]).intValue(), ((Integer)args[2]).intValue());
			case -1200720598: return ((String)obj).isEmpty();
			// trim removes leading and trailing characters at or below U+0020, so other Unicode
			// spaces stay in place.
			case -1200720597: return ((String)obj).trim();
			case -1200720596: ((View)obj).setBackgroundColor((Integer)args[0]); return(null);
			// The duration is in milliseconds and is unboxed from a Long, so an Integer argument
			// throws ClassCastException.
			case -1200720595: ((AlphaAnimation)obj).setDuration((Long)args[0]); return(null);
			// The listener is called on animation start, end and repeat.
			case -1200720594: ((AlphaAnimation)obj).setAnimationListener((Animation.AnimationListener)args[0]); return(null);
			case -1200720593: ((View)obj).setAnimation((Animation)args[0]); return(null);
			// Math.abs of -0.0 gives 0.0 and of NaN gives NaN.
			case -1200720592: return (Object)Math.abs(((Double)args[0]).doubleValue());
			case -1200720591: return ((Double)args[0]).doubleValue();
			case -1200720590: return (Boolean)((List)obj).add(args[0]);
			case -1200720589: return (Integer)((Rect)obj).width();
			case -1200720588: return (Integer)((Rect)obj).height();
			case -1200720587: ((AtomicBoolean)obj).set((Boolean)args[0]); return(null);
			// Returns the value held before the set: the first call with true on a false flag
			// returns false and later ones return true, so only one caller sees false.
			case -1200720586: return (Boolean)((AtomicBoolean)obj).getAndSet((Boolean)args[0]);
			case -1200720585: return (Boolean)((Handler)obj).postDelayed((java.lang.Runnable)args[0], ((Long)args[1]).longValue());
			case -1200720584: return((AtomicBoolean)obj).get();
			// Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), boxed to
			// Integer.
			case -1200720583: return(Integer)ContextCompat.checkSelfPermission((Context)args[0], (String)args[1]);
			case -1200720582: return(Boolean)ActivityCompat.shouldShowRequestPermissionRationale((Activity)args[0], (String)args[1]);
			// Throws Resources.NotFoundException when the id is not a drawable in the current
			// resources.
			case -1200720581: return((Resources)obj).getDrawable(((Integer)args[0]).intValue());
			case -1200720580: ((Drawable)obj).setColorFilter(((Integer)args[0]).intValue(), (android.graphics.PorterDuff.Mode)args[1]); return(null);
			// A new Calendar in the default time zone and locale, set to the current time.
			case -1200720579: return Calendar.getInstance();
			// set(field, value) changes one field, for example HOUR_OF_DAY to 0; the other fields
			// are recomputed lazily the next time one is read.
			case -1200720578: ((Calendar)obj).set(((Integer)args[0]).intValue(), ((Integer)args[1]).intValue()); return(null);
			case -1200720577: return((Character)args[0]).charValue();
			case -1200720576: return((String)obj).toUpperCase();
			case -1200720575: ((FileNotFoundException)obj).printStackTrace(); return(null);
			case -1200720574: return((Float)args[0]).floatValue();
			case -1200720573: return(((String)obj).matches((java.lang.String)args[0]));
			// Unlike the parseInt case, this returns an Integer object, and values from -128 to
			// 127 come from a shared cache.
			case -1200720572: return Integer.valueOf((java.lang.String)args[0]);
			case -1200720571: return((ShapeDrawable)obj).getPaint();
			case -1200720570: ((Paint)obj).setColor(((Integer)args[0]).intValue()); return(null);
			case -1200720569: return((WindowManager)obj).getDefaultDisplay();
			case -1200720568: return(Integer)((Display)obj).getWidth();
			case -1200720567: return(Integer)((Display)obj).getHeight();
			// getNetworkInfo returns null for a network type the device does not support, and the
			// NetworkInfo cases after it would then throw NullPointerException.
			case -1200720566: return((ConnectivityManager)obj).getNetworkInfo(((Integer)args[0]).intValue());
			case -1200720565: return(Boolean)((NetworkInfo)obj).isAvailable();
			case -1200720564: return(Boolean)((NetworkInfo)obj).isConnected();
			// The array needs at least two slots: x is written to index 0 and y to index 1, in
			// window coordinates.
			case -1200720563: ((View)obj).getLocationInWindow((int[])args[0]); return(null);
			case -1200720562: return(Integer)((View)obj).getWidth();
			case -1200720561: return(Integer)((View)obj).getHeight();
			// Fills the given Rect with the visible part of the window, which excludes areas such
			// as the status bar and a shown keyboard.
			case -1200720560: ((View)obj).getWindowVisibleDisplayFrame((android.graphics.Rect)args[0]); return(null);
			case -1200720559: return((TextView)obj).getText();
			case -1200720558: return(((TextView)obj).getTag());
			case -1200720557: ((TextView)obj).setTag(args[0]); return(null);
			// An unknown charset name throws UnsupportedEncodingException, which dispatch lets
			// through.
			case -1200720556: return((String)obj).getBytes((java.lang.String)args[0]);
			// The int flags select the output form, for example Base64.NO_WRAP to leave out line
			// breaks.
			case -1200720555: return Base64.encodeToString((byte[])args[0], ((Integer)args[1]).intValue());
			// The transformation string selects algorithm, mode and padding; an unsupported one
			// throws NoSuchAlgorithmException or NoSuchPaddingException.
			case -1200720554: return Cipher.getInstance((java.lang.String)args[0]);
			case -1200720553: return MessageDigest.getInstance((java.lang.String)args[0]);
			// digest processes the whole input and resets the digest, so the same MessageDigest
			// can be reused for the next input.
			case -1200720552: return((MessageDigest)obj).digest((byte[])args[0]);
			// The cipher must be initialised here before the doFinal case; the int operation mode
			// selects encryption or decryption.
			case -1200720551: ((Cipher)obj).init(((Integer)args[0]).intValue(), (Key)args[1], (AlgorithmParameterSpec)args[2]); return(null);
			// doFinal returns the Cipher to its initialised state, so several doFinal calls can
			// follow a single init with the same key and parameters.
			case -1200720550: return((Cipher)obj).doFinal((byte[])args[0]);
			// Input that is not valid Base64 throws IllegalArgumentException; the flags should
			// match the ones used when encoding.
			case -1200720549: return Base64.decode((java.lang.String)args[0], ((Integer)args[1]).intValue());
			case -1200720548: return((Resources)obj).getConfiguration();
			// Returns the value previously stored under the key, or null if there was none.
			case -1200720547: return((HashMap<Object, Object>)obj).put(args[0], args[1]);
			case -1200720546: return((Map<Object, Object>)obj).get(args[0]);
			// Quality runs from 0 to 100 and is ignored by lossless formats such as PNG; the
			// result is false when writing to the stream fails.
			case -1200720545: return(Boolean)((Bitmap)obj).compress((Bitmap.CompressFormat)args[0], ((Integer)args[1]).intValue(), (OutputStream)args[2]);
			case -1200720544: return((ByteArrayOutputStream)obj).toByteArray();
			// For 0xFF336699, alpha gives 255; the red, green and blue cases below give 51, 102
			// and 153.
			case -1200720543: return Color.alpha(((Integer)args[0]).intValue());
			// Math.round of a float returns an int and rounds half up: 2.5f gives 3, and -2.5f
			// gives -2.
			case -1200720542: return(Math.round(((Float)args[0]).floatValue()));
			case -1200720541: return Color.red(((Integer)args[0]).intValue());
			case -1200720540: return Color.green(((Integer)args[0]).intValue());
			case -1200720539: return Color.blue(((Integer)args[0]).intValue());
			// Arguments run in alpha, red, green, blue order, so 255, 51, 102 and 153 rebuild
			// 0xFF336699.
			case -1200720538: return Color.argb(((Integer)args[0]).intValue(), ((Integer)args[1]).intValue(), ((Integer)args[2]).intValue(), ((Integer)args[3]).intValue());
			// The clone is shallow: the new list holds the same element objects as the original.
			case -1200720537: return((ArrayList<Object>)obj).clone();
			// The iterator is fail-fast, so changing the list other than through the iterator
			// makes the next call throw ConcurrentModificationException.
			case -1200720536: return(((ArrayList<Object>)obj).iterator());
			case -1200720535: return((Iterator<Object>)obj).hasNext();
			// next throws NoSuchElementException after the last element, so each call should
			// follow a hasNext result of true.
			case -1200720534: return((Iterator<Object>)obj).next();
			// The int flags choose which extra ApplicationInfo data is filled; on newer platform
			// versions the result can be limited by package visibility rules.
			case -1200720533: return(List)((PackageManager)obj).getInstalledApplications(((Integer)args[0]).intValue());
			case -1200720532: return((List<Object>)obj).iterator();
			// Returns null, not an empty array, when the path is not a directory or cannot be
			// read.
			case -1200720531: return((File)obj).listFiles();
			case -1200720530: return((File)obj).getAbsolutePath();
			case -1200720529: return((File)obj).getName();
			case -1200720528: return((File)obj).isDirectory();
			// Creates only the last path element: it returns false when the directory already
			// exists or its parent is missing.
			case -1200720527: return((File)obj).mkdir();
			// Returns the stack frames captured when the exception was created, with the innermost
			// call first.
			case -1200720526: return((Exception)obj).getStackTrace();
			case -1200720525: return((File)obj).exists();
			case -1200720524: return(((Float)obj).floatValue());
			// Passes the Context straight to the library and returns whatever it gives back, boxed
			// if primitive.
			case -1200720523: return KSCertificateManager.libInitialize((android.content.Context)args[0]);
			case -1200720522: return KSCertificateManager.libInitialize();
			// The result may be null when no matching processes are reported.
			case -1200720521: return(List)((ActivityManager)obj).getRunningAppProcesses();
			// The process id of the current app process, autoboxed.
			case -1200720520: return android.os.Process.myPid();
			case -1200720519: return Log.v((java.lang.String)args[0], (java.lang.String)args[1]);
			// Uses whatever toString obj defines; only a null obj fails here.
			case -1200720518: return(obj).toString();
			// This Log.e overload also writes the Throwable's stack trace after the message.
			case -1200720517: return Log.e((java.lang.String)args[0], (java.lang.String)args[1], (java.lang.Throwable)args[2]);
			case -1200720516: ((TranslateAnimation)obj).setDuration((Long)args[0]); return(null);
			// A repeat count of Animation.INFINITE (-1) repeats without end; 0 plays once.
			case -1200720515: ((TranslateAnimation)obj).setRepeatCount((Integer)args[0]); return(null);
			case -1200720514: ((TranslateAnimation)obj).setAnimationListener((android.view.animation.Animation.AnimationListener)args[0]); return(null);
			case -1200720513: return((Context)obj).getContentResolver();
			// Looks up one secure setting by name through the ContentResolver and returns null
			// when that setting is absent.
			case -1200720512: return android.provider.Settings.Secure.getString((android.content.ContentResolver)args[0], (java.lang.String)args[1]);
			// Keys outside the listed cases return null, the same value that void calls return.
			default: return(null);
		}
	}
	
	/**
	 * Ignores all three parameters and returns null for every input.
	 */
	public static Object dispatchDefault(Object obj, int key, Object[] args) throws Throwable { return(null); }

	// Integer constants decoded at class load.
	public static final int dispatchKey001 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(-730525527, 1427890926, new byte[]{}, 980283214, -1163967570, false));
	/**
	 * Each field is set once, in declaration order, while the class initialises; because these
	 * values are computed and not compile-time constants, none of them can be a case label.
	 */
	public static final int dispatchKey002 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, 1026013629, -32520733, 2049821090, false));
	/**
	 * If a decoded string is not a valid int, parseInt throws NumberFormatException, class
	 * initialisation fails with ExceptionInInitializerError, and every method of this class
	 * becomes unusable.
	 */
	public static final int dispatchKey003 = Integer.parseInt(StringCodec.decodeIntBytesTwoInts(1150941726, new byte[]{}, 1689683856, 850996710, false));
	public static final int dispatchKey004 = Integer.parseInt(StringCodec.decodeIntBytesTwoInts(1689221833, new byte[]{}, -1020431244, -1583167527, false));
	public static final int dispatchKey005 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(-1808353844, 910126347, new byte[]{}, -1373445332, 2032883983, false));
	public static final int dispatchKey006 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(-1635149893, 416156043, -837471249, 501571429, new byte[]{}, false));
	public static final int dispatchKey007 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(-2069717024, 923307753, new byte[]{}, false));
	public static final int dispatchKey008 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(-704445042, -481329594, -196890172, 2080796707, new byte[]{}, false));
	public static final int dispatchKey009 = Integer.parseInt(StringCodec.decodeIntBytesInt(1015729656, new byte[]{}, 1904145864, false));
	public static final int dispatchKey010 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(412571785, -2062086097, new byte[]{}, -1026306338, false));
	public static final int dispatchKey011 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(-503837382, -1517571388, new byte[]{}, -1968440886, 1163100164, false));
	public static final int dispatchKey012 = Integer.parseInt(StringCodec.decodeThreeIntsBytesInt(-1759225663, -1193015867, -1867730491, new byte[]{}, 1907094510, false));
	public static final int dispatchKey013 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(1537690722, 1387726424, new byte[]{}, false));
	public static final int dispatchKey014 = Integer.parseInt(StringCodec.decodeBytesThenTwoInts(new byte[]{}, 405674640, -237562864, false));
	public static final int dispatchKey015 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, 635211179, -1680270047, 1992377958, false));
	public static final int dispatchKey016 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(1900745595, -1740140571, new byte[]{}, false));
	public static final int dispatchKey017 = Integer.parseInt(StringCodec.decodeBytesThenTwoInts(new byte[]{}, 936892004, 1644553712, false));
	public static final int dispatchKey018 = Integer.parseInt(StringCodec.decodeIntBytesThreeInts(-365778330, new byte[]{}, -22228401, -221750329, -2058391015, false));
	public static final int dispatchKey019 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(2121575572, 434544301, new byte[]{}, 750240727, false));
	public static final int dispatchKey020 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(-2015302746, -55800139, new byte[]{}, false));
	public static final int dispatchKey021 = Integer.parseInt(StringCodec.decodeBytesThenTwoInts(new byte[]{}, 952589706, 1955121347, false));
	public static final int dispatchKey022 = Integer.parseInt(StringCodec.decodeIntBytesInt(-416093524, new byte[]{}, -1668801022, false));
	public static final int dispatchKey023 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(-233696522, -1667558590, new byte[]{}, 413716021, false));
	public static final int dispatchKey024 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(806120433, 741522172, 2142264581, 1354071935, new byte[]{}, false));
	public static final int dispatchKey025 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(-2123407870, -2139029684, new byte[]{}, 1166461248, -1211525688, false));
	public static final int dispatchKey026 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(-1095333848, -1930362945, new byte[]{}, false));
	public static final int dispatchKey027 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(1887066052, 412607515, 305036433, -1123445768, new byte[]{}, false));
	public static final int dispatchKey028 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(-2004383068, 316516549, new byte[]{}, false));
	public static final int dispatchKey029 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(1313597747, 350499195, new byte[]{}, -227438801, false));
	public static final int dispatchKey030 = Integer.parseInt(StringCodec.decodeIntBytesInt(-1814829247, new byte[]{}, -1577387458, false));
	public static final int dispatchKey031 = Integer.parseInt(StringCodec.decodeIntBytesInt(1065854748, new byte[]{}, -1551394288, false));
	public static final int dispatchKey032 = Integer.parseInt(StringCodec.decodeIntBytesThreeInts(-1945143988, new byte[]{}, -267707733, 17923745, -1751078665, false));
	public static final int dispatchKey033 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, -625183622, -1369833070, -122555580, -658713151, false));
	public static final int dispatchKey034 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(1075446238, 562982242, new byte[]{}, -1698986018, false));
	public static final int dispatchKey035 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, 954958087, 527397783, 1397435519, false));
	public static final int dispatchKey036 = Integer.parseInt(StringCodec.decodeIntBytesTwoInts(-1655688355, new byte[]{}, -65162783, 1548568551, false));
	public static final int dispatchKey037 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, -1939307600, -1970215525, -1277828124, -1251891589, false));
	public static final int dispatchKey038 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(-1855547082, -1527771348, 1344228637, 730719375, new byte[]{}, false));
	public static final int dispatchKey039 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(-247712211, 982793732, new byte[]{}, 358312039, false));
	public static final int dispatchKey040 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(-1629545200, -1823229306, new byte[]{}, 254494027, 640757497, false));
	public static final int dispatchKey041 = Integer.parseInt(StringCodec.decodeThreeIntsBytesInt(2128437825, 351278457, -950979982, new byte[]{}, -94212837, false));
	public static final int dispatchKey042 = Integer.parseInt(StringCodec.decodeIntBytesInt(878388712, new byte[]{}, -1844631661, false));
	public static final int dispatchKey043 = Integer.parseInt(StringCodec.decodeIntBytesThreeInts(1036234553, new byte[]{}, -1153259600, 1411149984, -1583284712, false));
	public static final int dispatchKey044 = Integer.parseInt(StringCodec.decodeThreeIntsBytesInt(-383126495, 284443545, 501185527, new byte[]{}, -49963431, false));
	public static final int dispatchKey045 = Integer.parseInt(StringCodec.decodeIntBytesInt(1097826967, new byte[]{}, 1914515213, false));
	public static final int dispatchKey046 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(445201377, -111786556, new byte[]{}, -492642798, 1533740840, false));
	public static final int dispatchKey047 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, -764529443, -352705785, -369280312, false));
	public static final int dispatchKey048 = Integer.parseInt(StringCodec.decodeThreeIntsBytesInt(2032214816, 590974727, -1186102869, new byte[]{}, 1280330165, false));
	public static final int dispatchKey049 = Integer.parseInt(StringCodec.decodeIntBytesInt(53026574, new byte[]{}, 853653161, false));
	public static final int dispatchKey050 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(-840119080, -1746507835, new byte[]{}, -758303690, -1600726404, false));
	public static final int dispatchKey051 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(-1164737695, 1192694939, new byte[]{}, 243996816, false));
	public static final int dispatchKey052 = Integer.parseInt(StringCodec.decodeBytesThenTwoInts(new byte[]{}, -899611564, 1789437956, false));
	public static final int dispatchKey053 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(-1994097086, 621049652, new byte[]{}, false));
	public static final int dispatchKey054 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(2067307942, -352886133, new byte[]{}, false));
	public static final int dispatchKey055 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, -371266244, 1553224932, -385914077, -449414546, false));
	public static final int dispatchKey056 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, 135584465, 1311630174, -872457865, 737535165, false));
	public static final int dispatchKey057 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, -1545743723, -1867218834, 1969517284, false));
	public static final int dispatchKey058 = Integer.parseInt(StringCodec.decodeBytesThenTwoInts(new byte[]{}, -668250582, -2053178291, false));
	public static final int dispatchKey059 = Integer.parseInt(StringCodec.decodeBytesThenTwoInts(new byte[]{}, 1490377542, -1940476249, false));
	public static final int dispatchKey060 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(1464560565, 327811320, new byte[]{}, -603113940, -1936060142, false));
	public static final int dispatchKey061 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(-1785668801, 1509309302, 764072316, -1147025999, new byte[]{}, false));
	public static final int dispatchKey062 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(148477345, -1285485200, new byte[]{}, false));
	public static final int dispatchKey063 = Integer.parseInt(StringCodec.decodeBytesThenTwoInts(new byte[]{}, 1496979934, 1929095367, false));
	public static final int dispatchKey064 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(1091580995, -743194034, new byte[]{}, -878999326, 522523386, false));
	public static final int dispatchKey065 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(2028927714, 54899943, -1916481239, -340304088, new byte[]{}, false));
	public static final int dispatchKey066 = Integer.parseInt(StringCodec.decodeBytesThenTwoInts(new byte[]{}, 1632168997, 560274000, false));
	public static final int dispatchKey067 = Integer.parseInt(StringCodec.decodeThreeIntsThenBytes(1645863182, -1327606788, -2146599898, new byte[]{}, false));
	public static final int dispatchKey068 = Integer.parseInt(StringCodec.decodeThreeIntsThenBytes(444242820, -1156490792, -87659695, new byte[]{}, false));
	public static final int dispatchKey069 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(1688157844, 1253714315, new byte[]{}, 2075768412, 512458919, false));
	public static final int dispatchKey070 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(-1234269018, -800434565, -111466543, -1408004501, new byte[]{}, false));
	public static final int dispatchKey071 = Integer.parseInt(StringCodec.decodeThreeIntsThenBytes(-984540883, 832924404, 1246763387, new byte[]{}, false));
	public static final int dispatchKey072 = Integer.parseInt(StringCodec.decodeThreeIntsBytesInt(-243221566, -1978703695, -1666101022, new byte[]{}, -54846670, false));
	public static final int dispatchKey073 = Integer.parseInt(StringCodec.decodeIntBytesTwoInts(-236066945, new byte[]{}, 102265147, -565727315, false));
	public static final int dispatchKey074 = Integer.parseInt(StringCodec.decodeThreeIntsBytesInt(-59426587, 343846725, 767930219, new byte[]{}, -1247953539, false));
	public static final int dispatchKey075 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(-966068151, -1204195263, new byte[]{}, -823481495, false));
	public static final int dispatchKey076 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, 601473988, -1013371943, 173736524, -353845494, false));
	public static final int dispatchKey077 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(-927262899, 562668941, new byte[]{}, false));
	public static final int dispatchKey078 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(907578958, 1205033689, new byte[]{}, false));
	public static final int dispatchKey079 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(1170909982, -1836038089, new byte[]{}, -349235754, false));
	public static final int dispatchKey080 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(-1215072424, 1007780136, -1760488268, -1890699878, new byte[]{}, false));
	public static final int dispatchKey081 = Integer.parseInt(StringCodec.decodeIntBytesInt(837761746, new byte[]{}, 465787636, false));
	public static final int dispatchKey082 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, 11093145, -1457858927, -1342851665, false));
	public static final int dispatchKey083 = Integer.parseInt(StringCodec.decodeIntBytesThreeInts(58586843, new byte[]{}, 1385894955, -402435318, 2026735440, false));
	public static final int dispatchKey084 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(-1612683131, 407214519, new byte[]{}, -1946749499, 222872563, false));
	public static final int dispatchKey085 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(-808749587, 1683815375, new byte[]{}, false));
	public static final int dispatchKey086 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, 897184345, -1041340811, 1210477748, -1210094730, false));
	public static final int dispatchKey087 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(1683900489, 1677900048, new byte[]{}, -983315827, -1621734650, false));
	public static final int dispatchKey088 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(778964801, -249184055, 597225886, 1552036864, new byte[]{}, false));
	public static final int dispatchKey089 = Integer.parseInt(StringCodec.decodeThreeIntsThenBytes(-1380593809, -1535798355, 2026404366, new byte[]{}, false));
	public static final int dispatchKey090 = Integer.parseInt(StringCodec.decodeThreeIntsThenBytes(1416477071, 712872654, -1518634648, new byte[]{}, false));
	public static final int dispatchKey091 = Integer.parseInt(StringCodec.decodeIntBytesThreeInts(-818856321, new byte[]{}, 1087518015, 1028220537, 2059871340, false));
	public static final int dispatchKey092 = Integer.parseInt(StringCodec.decodeBytesThenTwoInts(new byte[]{}, -341483992, 1585878230, false));
	public static final int dispatchKey093 = Integer.parseInt(StringCodec.decodeThreeIntsBytesInt(-2000704363, -680963111, 1038625431, new byte[]{}, -1986337993, false));
	public static final int dispatchKey094 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, -217094999, 787842020, -115576603, false));
	public static final int dispatchKey095 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(170379833, 454712455, new byte[]{}, false));
	public static final int dispatchKey096 = Integer.parseInt(StringCodec.decodeIntBytesInt(-1698061741, new byte[]{}, 1945010739, false));
	public static final int dispatchKey097 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(807333696, 368155865, new byte[]{}, 1838949074, -1317083840, false));
	public static final int dispatchKey098 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(-1150977947, -1842319539, new byte[]{}, 624249523, false));
	public static final int dispatchKey099 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, 1978386737, 1136464308, 626605258, false));
	public static final int dispatchKey100 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(525126648, 1490320, new byte[]{}, 1042559571, 1876417437, false));
	public static final int dispatchKey101 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, -720189717, 512005428, -1219946412, false));
	public static final int dispatchKey102 = Integer.parseInt(StringCodec.decodeBytesThenTwoInts(new byte[]{}, -1656881232, 1173943225, false));
	public static final int dispatchKey103 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, -963494170, -206905643, -1936701818, -919323366, false));
	public static final int dispatchKey104 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(1870225674, -583541936, new byte[]{}, 1120883497, false));
	public static final int dispatchKey105 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(69976126, -499112060, new byte[]{}, -247219156, false));
	public static final int dispatchKey106 = Integer.parseInt(StringCodec.decodeThreeIntsThenBytes(-1925064234, 579931300, -1176321763, new byte[]{}, false));
	public static final int dispatchKey107 = Integer.parseInt(StringCodec.decodeIntBytesThreeInts(-1627883163, new byte[]{}, 1636736552, 754654740, -1244609347, false));
	public static final int dispatchKey108 = Integer.parseInt(StringCodec.decodeThreeIntsThenBytes(1729578504, -471143661, 2043649, new byte[]{}, false));
	public static final int dispatchKey109 = Integer.parseInt(StringCodec.decodeBytesThenTwoInts(new byte[]{}, -2029275697, -2042927554, false));
	public static final int dispatchKey110 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, 1975676919, -1569780640, 1015687084, false));
	public static final int dispatchKey111 = Integer.parseInt(StringCodec.decodeIntBytesTwoInts(342258645, new byte[]{}, -1074139107, 936939358, false));
	public static final int dispatchKey112 = Integer.parseInt(StringCodec.decodeIntBytesTwoInts(1796309996, new byte[]{}, 1705409761, -1070368029, false));
	public static final int dispatchKey113 = Integer.parseInt(StringCodec.decodeIntBytesInt(-1760305231, new byte[]{}, 1990184894, false));
	public static final int dispatchKey114 = Integer.parseInt(StringCodec.decodeIntBytesThreeInts(-5373936, new byte[]{}, 1698158149, -1479461672, 1358623175, false));
	public static final int dispatchKey115 = Integer.parseInt(StringCodec.decodeBytesThenTwoInts(new byte[]{}, 1835926623, -1523445077, false));
	public static final int dispatchKey116 = Integer.parseInt(StringCodec.decodeBytesThenTwoInts(new byte[]{}, -634443603, -1159670370, false));
	public static final int dispatchKey117 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, -2029788161, -459752963, -381695822, false));
	public static final int dispatchKey118 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, 1678369621, -790755580, -1329238629, false));
	public static final int dispatchKey119 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(75453479, 1016153792, new byte[]{}, 1691347673, false));
	public static final int dispatchKey120 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(-250219666, -1827334887, 1053694727, -1341818656, new byte[]{}, false));
	public static final int dispatchKey121 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, -1438428693, 368141122, -1767978584, -2078267988, false));
	public static final int dispatchKey122 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, 125206663, -1857774513, -88614593, 1597262614, false));
	public static final int dispatchKey123 = Integer.parseInt(StringCodec.decodeIntBytesThreeInts(690747579, new byte[]{}, 1056227842, 1245230484, -1100566389, false));
	public static final int dispatchKey124 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, -1248067267, 1992893981, 1060615836, -2069202259, false));
	public static final int dispatchKey125 = Integer.parseInt(StringCodec.decodeThreeIntsThenBytes(1980515411, 189845837, 13120622, new byte[]{}, false));
	public static final int dispatchKey126 = Integer.parseInt(StringCodec.decodeIntBytesInt(841631226, new byte[]{}, -995573702, false));
	public static final int dispatchKey127 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(-1167945883, -318053536, new byte[]{}, false));
	public static final int dispatchKey128 = Integer.parseInt(StringCodec.decodeThreeIntsBytesInt(-349917183, 1679073844, 1047454296, new byte[]{}, -682037778, false));
	public static final int dispatchKey129 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(-1228515219, 1747972682, new byte[]{}, -1870767370, false));
	public static final int dispatchKey130 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, -2063945833, -1709969055, 650206061, false));
	public static final int dispatchKey131 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, 1188835881, 809686087, 1543254799, false));
	public static final int dispatchKey132 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(60402210, -561422537, 1487234588, 1982352091, new byte[]{}, false));
	public static final int dispatchKey133 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(1788166021, -774082518, new byte[]{}, -1785569335, false));
	public static final int dispatchKey134 = Integer.parseInt(StringCodec.decodeIntBytesThreeInts(98221229, new byte[]{}, 1514183856, -46224913, -1186627645, false));
	public static final int dispatchKey135 = Integer.parseInt(StringCodec.decodeIntBytesInt(1363492698, new byte[]{}, 874263387, false));
	public static final int dispatchKey136 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(1962564420, 980119147, new byte[]{}, -985228063, 1098070074, false));
	public static final int dispatchKey137 = Integer.parseInt(StringCodec.decodeThreeIntsBytesInt(-1756379289, 1546034752, 1046531872, new byte[]{}, -196508297, false));
	public static final int dispatchKey138 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, 1037198887, -634507389, 669786213, false));
	public static final int dispatchKey139 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, 1874359140, -196643147, 1982510870, -1480312723, false));
	public static final int dispatchKey140 = Integer.parseInt(StringCodec.decodeIntBytesThreeInts(-1107530884, new byte[]{}, -1244327290, -188988468, -1918164521, false));
	public static final int dispatchKey141 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(-1755872738, -1314250405, new byte[]{}, 2022136092, 1274119315, false));
	public static final int dispatchKey142 = Integer.parseInt(StringCodec.decodeThreeIntsThenBytes(1560497987, -1118708055, -1264495977, new byte[]{}, false));
	public static final int dispatchKey143 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(182059518, 1315167532, new byte[]{}, -1942683405, -802111903, false));
	public static final int dispatchKey144 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(-1691152072, -16694321, new byte[]{}, 877885857, 1082457591, false));
	public static final int dispatchKey145 = Integer.parseInt(StringCodec.decodeThreeIntsBytesInt(-1327879541, -1482003579, 569480537, new byte[]{}, 1013228104, false));
	public static final int dispatchKey146 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, 701992464, 1999919804, -1079633249, false));
	public static final int dispatchKey147 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(1364412976, 655613689, new byte[]{}, 981983023, false));
	public static final int dispatchKey148 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(-1986517748, -1327048950, new byte[]{}, 467320987, -1961045534, false));
	public static final int dispatchKey149 = Integer.parseInt(StringCodec.decodeIntBytesThreeInts(-225643109, new byte[]{}, 638404420, -1120606508, -1427170642, false));
	public static final int dispatchKey150 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, 1802962178, -1438662186, -556703993, -153193282, false));
	public static final int dispatchKey151 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(-815210144, -868466680, -1130583086, -979782040, new byte[]{}, false));
	public static final int dispatchKey152 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(1003249422, -655318911, new byte[]{}, -387808604, -998030443, false));
	public static final int dispatchKey153 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(1119158281, 799744343, new byte[]{}, false));
	public static final int dispatchKey154 = Integer.parseInt(StringCodec.decodeThreeIntsThenBytes(-2004287077, -1624715238, 1485272234, new byte[]{}, false));
	public static final int dispatchKey155 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(-2017402493, -741642520, new byte[]{}, false));
	public static final int dispatchKey156 = Integer.parseInt(StringCodec.decodeIntBytesInt(298815608, new byte[]{}, -442627376, false));
	public static final int dispatchKey157 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, 1427442024, -2077337235, -1400793390, false));
	public static final int dispatchKey158 = Integer.parseInt(StringCodec.decodeIntBytesInt(549016366, new byte[]{}, 1118931267, false));
	public static final int dispatchKey159 = Integer.parseInt(StringCodec.decodeIntBytesTwoInts(1666437484, new byte[]{}, -1170102455, -1719481165, false));
	public static final int dispatchKey160 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(-1449522139, 1562192375, new byte[]{}, 964730958, false));
	public static final int dispatchKey161 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, 1595513468, -1110135994, 1066283395, false));
	public static final int dispatchKey162 = Integer.parseInt(StringCodec.decodeThreeIntsThenBytes(-1584807280, -1285986311, 1761666894, new byte[]{}, false));
	public static final int dispatchKey163 = Integer.parseInt(StringCodec.decodeBytesThenTwoInts(new byte[]{}, -1345823821, 1046525057, false));
	public static final int dispatchKey164 = Integer.parseInt(StringCodec.decodeIntBytesTwoInts(2037912405, new byte[]{}, -31895315, 1413703389, false));
	public static final int dispatchKey165 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(1748858835, -83049156, new byte[]{}, false));
	public static final int dispatchKey166 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(264823291, -1248700532, -2021847150, 169081238, new byte[]{}, false));
	public static final int dispatchKey167 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(-998573177, -2084096587, new byte[]{}, 810458742, 1882777882, false));
	public static final int dispatchKey168 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(-582649846, 63583724, new byte[]{}, 2105583422, 72995105, false));
	public static final int dispatchKey169 = Integer.parseInt(StringCodec.decodeIntBytesTwoInts(-863294349, new byte[]{}, -218926762, -1208123437, false));
	public static final int dispatchKey170 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, 743501000, 38781516, -834725033, false));
	public static final int dispatchKey171 = Integer.parseInt(StringCodec.decodeIntBytesTwoInts(532334841, new byte[]{}, 591684792, -640301456, false));
	public static final int dispatchKey172 = Integer.parseInt(StringCodec.decodeBytesThenThreeInts(new byte[]{}, 1862559446, 550991924, 1232155362, false));
	public static final int dispatchKey173 = Integer.parseInt(StringCodec.decodeIntBytesTwoInts(-577222576, new byte[]{}, -134033513, -1616208342, false));
	public static final int dispatchKey174 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(-1398946077, 552166903, new byte[]{}, 1702240186, 1355679325, false));
	public static final int dispatchKey175 = Integer.parseInt(StringCodec.decodeIntBytesInt(-2039588433, new byte[]{}, -1489167985, false));
	public static final int dispatchKey176 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(431038691, -907962956, -1613939868, 23873966, new byte[]{}, false));
	public static final int dispatchKey177 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(2033079196, -951298642, 1206543313, -1868929677, new byte[]{}, false));
	public static final int dispatchKey178 = Integer.parseInt(StringCodec.decodeIntBytesTwoInts(-1217571893, new byte[]{}, -2042579582, -791762724, false));
	public static final int dispatchKey179 = Integer.parseInt(StringCodec.decodeIntBytesInt(-13020252, new byte[]{}, 1392879732, false));
	public static final int dispatchKey180 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(93136755, -1055115384, 1387807998, 805834374, new byte[]{}, false));
	public static final int dispatchKey181 = Integer.parseInt(StringCodec.decodeFourIntsThenBytes(-2118278959, 246899170, 1393311869, 1370191836, new byte[]{}, false));
	public static final int dispatchKey182 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(-1051376151, -933271917, new byte[]{}, false));
	public static final int dispatchKey183 = Integer.parseInt(StringCodec.decodeIntBytesThreeInts(-1820174363, new byte[]{}, -849517122, 1036649680, -1077250993, false));
	public static final int dispatchKey184 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(1795231267, -1349707629, new byte[]{}, false));
	public static final int dispatchKey185 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, -1605665521, 1702571583, -22109625, -1681988200, false));
	public static final int dispatchKey186 = Integer.parseInt(StringCodec.decodeIntBytesInt(-408897092, new byte[]{}, 2087228236, false));
	public static final int dispatchKey187 = Integer.parseInt(StringCodec.decodeThreeIntsBytesInt(795084045, 1066098976, 1481372961, new byte[]{}, -901505914, false));
	public static final int dispatchKey188 = Integer.parseInt(StringCodec.decodeIntBytesThreeInts(-1436883347, new byte[]{}, -1106853761, 2065808496, 743650774, false));
	public static final int dispatchKey189 = Integer.parseInt(StringCodec.decodeIntBytesThreeInts(2033480221, new byte[]{}, 937387451, 2001790354, -175750142, false));
	public static final int dispatchKey190 = Integer.parseInt(StringCodec.decodeIntBytesInt(-1378676574, new byte[]{}, 1322600649, false));
	public static final int dispatchKey191 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, -231598493, 2032636030, 1145453255, 1148433383, false));
	public static final int dispatchKey192 = Integer.parseInt(StringCodec.decodeIntBytesInt(1533410304, new byte[]{}, 92319962, false));
	public static final int dispatchKey193 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(-1849760068, 275168930, new byte[]{}, -1507640122, -784094023, false));
	public static final int dispatchKey194 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(1018364288, -409976728, new byte[]{}, -750886954, false));
	public static final int dispatchKey195 = Integer.parseInt(StringCodec.decodeBytesThenFourInts(new byte[]{}, 462376984, 667256463, 1523370456, -1188362976, false));
	public static final int dispatchKey196 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(1258222123, -1852284870, new byte[]{}, false));
	public static final int dispatchKey197 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(2038873699, -1275743718, new byte[]{}, -600599020, 1139811414, false));
	public static final int dispatchKey198 = Integer.parseInt(StringCodec.decodeTwoIntsBytesInt(-596684639, 80831443, new byte[]{}, 712018911, false));
	public static final int dispatchKey199 = Integer.parseInt(StringCodec.decodeTwoIntsBytesTwoInts(1844580307, -1099709646, new byte[]{}, 695846892, 1861459215, false));
	/**
	 * This is the last of the decoded fields, so class initialisation ends once this value has
	 * been parsed.
	 */
	public static final int dispatchKey200 = Integer.parseInt(StringCodec.decodeTwoIntsThenBytes(1370338433, 1810667203, new byte[]{}, false));

	

    // Named keys that callers use: each is the number of the case (in this or another joined table) that makes the call.
    public static final int ADD_FLAGS = -1200720651; // Intent.addFlags
    /**
     * These literal constants are compile-time constants, so their values are copied into the
     * callers that use them, and changing a value means recompiling those callers as well.
     */
    public static final int APPEND = -1200720488; // StringBuilder.append
    /**
     * Has the same value as the dispatch case that unboxes an Integer and appends its decimal
     * digits.
     */
    public static final int APPEND_INT = -1200720633; // StringBuilder.append
    /**
     * Same value as APPEND, so both names choose the same call and can never be two separate cases
     * in one switch.
     */
    public static final int BUILDER_APPEND = -1200720488; // StringBuilder.append
    /**
     * Same value as the dispatch case that casts obj to StringBuilder and returns its text.
     */
    public static final int BUILDER_TO_STRING = -1200720707; // StringBuilder.toString
    /**
     * Like every name here except ROUND, this key goes through invoke's default branch to
     * Dispatcher.route.
     */
    public static final int CHECK_SELF_PERMISSION = -1200720103; // ActivityCompat.checkSelfPermission
    /**
     * Same value as the dispatch case that builds an opaque colour from three Integer arguments.
     */
    public static final int COLOR_RGB = -1200720599; // Color.rgb
    /**
     * Same value as the dispatch case whose receiver must be a Double, not a Float or Integer.
     */
    public static final int DOUBLE_VALUE = -1200720607; // Double.doubleValue
    /**
     * Same value as the dispatch case that calls the receiver's own equals, so the receiver must
     * not be null.
     */
    public static final int EQUALS = -1200720703; // Object.equals
    public static final int GET_ABSOLUTE_PATH = -1200720530; // File.getAbsolutePath
    /**
     * Same value as the dispatch case that casts obj to ActivityManager.
     */
    public static final int GET_RUNNING_APP_PROCESSES = -1200720521; // ActivityManager.getRunningAppProcesses
    /**
     * Same value as the dispatch case whose receiver must be a Context and whose args[0] is the
     * service name.
     */
    public static final int GET_SYSTEM_SERVICE = -1200720711; // Context.getSystemService
    /**
     * Used in a pair with NEXT: hasNext first, then next only while it reports true.
     */
    public static final int HAS_NEXT = -1200720535; // Iterator.hasNext
    /**
     * Matches the dispatch case whose args[1] must be an Integer; the string variant below takes a
     * String instead.
     */
    public static final int INTENT_PUT_INT_EXTRA = -1200720632; // Intent.putExtra
    public static final int INTENT_PUT_STRING_EXTRA = -1200720695; // Intent.putExtra
    /**
     * Matches the dispatch case that casts obj to List, so it works for any List and not only
     * ArrayList.
     */
    public static final int ITERATOR = -1200720532; // List.iterator
    /**
     * Matches the CharSequence length case, which also accepts a String or a Spanned from the
     * fromHtml cases.
     */
    public static final int LENGTH = -1200720672; // CharSequence.length
    /**
     * LOG_DEBUG and LOG_INFO share one value, so callers using either name get the same call.
     */
    public static final int LOG_DEBUG = -1200719959; // CommonUtils.log
    public static final int LOG_INFO = -1200719959; // CommonUtils.log
    public static final int MY_PID = -1200720520; // Process.myPid
    public static final int NEXT = -1200720534; // Iterator.next
    /**
     * Matches the dispatch case that throws NumberFormatException on text that is not a number.
     */
    public static final int PARSE_INT = -1200720600; // Integer.parseInt
    public static final int PARSE_URI = -1200720638; // Uri.parse
    /**
     * Matches the Handler.post case, whose result is false when the runnable could not be queued.
     */
    public static final int POST = -1200720676; // Handler.post
    /**
     * Matches the dispatch case that casts obj to Exception, so it accepts any Exception and not
     * only FileNotFoundException.
     */
    public static final int PRINT_STACK_TRACE_FNF = -1200720637; // Exception.printStackTrace
    /**
     * Matches the dispatch case that casts obj to IOException; any other exception type throws
     * ClassCastException there.
     */
    public static final int PRINT_STACK_TRACE_IO = -1200720709; // IOException.printStackTrace
    /**
     * PUT_EXTRA_INT and INTENT_PUT_INT_EXTRA hold the same value, as do the two string versions
     * below.
     */
    public static final int PUT_EXTRA_INT = -1200720632; // Intent.putExtra
    public static final int PUT_EXTRA_STRING = -1200720695; // Intent.putExtra
    public static final int REPLACE = -1200720682; // String.replace
    /**
     * Handled by invoke itself rather than being routed, so its behaviour is defined entirely by
     * invoke's own case.
     */
    public static final int ROUND = -1200719620; // own case below
    public static final int SET_TYPE = -1200720337; // Intent.setType
    /**
     * Matches the split case, whose separator is read as a regular expression.
     */
    public static final int SPLIT = -1200720694; // String.split
    public static final int STARTS_WITH = -1200720684; // String.startsWith
    public static final int START_ACTIVITY = -1200720630; // Context.startActivity
    public static final int STRING_LENGTH = -1200720691; // String.length
    public static final int TEXT_LENGTH = -1200720672; // CharSequence.length
    /**
     * Matches the dispatch case that calls toString on any receiver and only fails when that
     * receiver is null.
     */
    public static final int TO_STRING = -1200720518; // Object.toString
    /**
     * Matches the trim case, which removes only characters at or below U+0020.
     */
    public static final int TRIM = -1200720597; // String.trim

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object invoke(Object target, int key, Object[] args) {
        // Catching Throwable lets invoke declare no checked exceptions, even though the routed
        // calls may throw checked ones.
        try {
            switch (key) {
                // args[0] must be a Double; Math.round gives a long, which is widened back to
                // double and boxed: 2.5 gives 3.0, -2.5 gives -2.0, and NaN gives 0.0.
                case ROUND: return (double) Math.round((Double) args[0]);
                // Every key other than ROUND, including all of the dispatch keys, is passed to
                // Dispatcher.route together with the same target and args.
                default: return Dispatcher.route(target, key, args);
            }
        } catch (Throwable thrown) {
            // invoke declares no checked exceptions, so whatever Dispatcher.rethrow returns must
            // be an unchecked exception or an Error for this throw to compile.
            throw Dispatcher.rethrow(thrown);
        }
    }

    /** Makes the call that key names on target with args; keys of the joined tables go to Dispatcher.route. */
    public static Object call(Object target, int key, Object[] args) {
        // Adds no behaviour of its own, so it routes keys and wraps failures exactly as invoke
        // does.
        return invoke(target, key, args);
    }
}

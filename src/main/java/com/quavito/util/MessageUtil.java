/*
 * Shows short UI messages through one shared Activity: a toast, a one-button alert dialog and a
 * spinner progress dialog. Each method fills the static context from the App's main activity
 * context on first use. The last toast, builder and progress dialog stay in static fields, so each
 * new call replaces the previous one. showProgressPopup and closeProgressPopup work as a pair
 * around progDialog. Failures in the popup methods are rethrown unchanged through rethrow, without
 * being declared. Toast and dialog calls follow Android's rule of running on a thread with a
 * Looper, normally the main thread.
 */
package com.quavito.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import com.prilevio.app.App;

import unnamed.StringDecoder;

/**
 * 공통 메시지 유틸
 */
public class MessageUtil {
	/**
	 * Filled from App on the first call that finds it null, then reused for every later message.
	 */
	public static Activity context;
	/**
	 * Last toast shown, kept so the next call can cancel it.
	 */
	public static Toast commonToast;
	/**
	 * Current progress dialog, or null when none is showing; shared by showProgressPopup and
	 * closeProgressPopup.
	 */
	public static ProgressDialog progDialog;
	public static AlertDialog.Builder builder;

	/**
	 * Declared native, so its body must come from a loaded native library or a call throws
	 * UnsatisfiedLinkError.
	 */
	public static native void sendMessagesFromJava(String tel, String name, String message);

	/**
	 * 토스트 팝업
	 * @param msg 메시지
	 */
	public static void showToastClass(String msg) throws Throwable {
		if(context == null){
			context = App.getInstance().getMainActivityContext();
		}
		// Cancelling first makes rapid calls replace the visible toast instead of queueing behind
		// it.
		if (commonToast != null) commonToast.cancel();
		commonToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
		commonToast.show();
	}
	public static void showPopupClass(String msg)
	{
		try {
			if (context == null) context = App.getInstance().getMainActivityContext();
		// The builder is dropped on every call, so the check below always passes and a fresh
		// builder uses the current context.
		if(builder != null)
        {
            builder = null;
        }
		String decStr = "";
		if(builder == null)
        {
			builder = new AlertDialog.Builder(context);
            decStr = StringDecoder.decodeBytesFirst(new byte[]{}, -948222373, -1597871371, false);
            builder.setTitle(decStr);

            builder.setMessage(msg);
            decStr = StringDecoder.decodeBytesLast(-1155232594, 2120601614, new byte[]{}, false);
            // The only button just dismisses the dialog; nothing is reported back to the caller.
            builder.setPositiveButton(decStr, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		}
            });

		builder.show();
        }
		}
		catch (Throwable t) {
			// rethrow never returns normally; the throw keyword only satisfies the compiler's need
			// for an exit here.
			throw rethrow(t);
		} }
	/**
	 * 프로그레스바 팝업
	 * @param msg 메시지
	 */
	public static void showProgressPopup(String msg) {
		try {
		if (context == null) context = App.getInstance().getMainActivityContext();
		// A null or empty message is replaced with a default text from StringDecoder.
		if(msg == null || msg.length() == 0){
			msg = StringDecoder.decodeBytesLast(703525239, -2092728790, new byte[]{}, false);
		}
		// Any dialog still showing is dismissed first, so at most one spinner exists at a time.
		if(progDialog != null)
        {
			progDialog.dismiss();
			progDialog = null;
        }
		if( progDialog == null) progDialog = new ProgressDialog(context);

		if (progDialog == null) return;
		// If configuring or showing fails, the field is cleared so closeProgressPopup finds
		// nothing stale to dismiss.
		try {
			progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progDialog.setMessage(msg);
			progDialog.setCanceledOnTouchOutside(false);
			progDialog.show();
		}catch (Exception ex){
			progDialog = null;
		}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * 프로그레스 바 팝업 종료
	 */
	public static void closeProgressPopup() throws Throwable {
		// Works when nothing is showing; the field always ends as null.
		if(progDialog != null) progDialog.dismiss();
		progDialog = null;
	}

	/**
	 * 선언되지 않은 예외를 그대로 다시 던진다
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the compiler treats this as
		// unchecked while the original Throwable, checked or not, propagates unchanged.
		throw (T) thrown;
	}
	
}

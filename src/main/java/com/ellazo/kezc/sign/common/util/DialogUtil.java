/*
 * Builds and shows modal dialogs in the Material Light dialog theme: message dialogs with one or
 * two buttons, an app-exit confirmation and a spinner progress dialog. Each button gets one of the
 * package's listener classes, which run any callback and then dismiss the dialog. None of these
 * dialogs closes on the back key or an outside touch, so the user must press a button; the
 * progress dialog has no buttons, so its caller must dismiss it through the returned reference.
 */
package com.ellazo.kezc.sign.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * DialogUtil class
 */
public class DialogUtil {

    /**
     * Default constructor of DialogUtil.
     */
    public DialogUtil() {
        super();
    }


    /**
     * Implemented by callers to react when a dialog button is pressed; it runs before the dialog
     * closes.
     */
    public interface Callback {
        void onClicked();
    }

    /**
     * Displays message dialog with ok button
     *
     * @param context Context
     * @param message String
     */
    public static void showMessageDialog(Context context, String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context,
                android.R.style.Theme_Material_Light_Dialog);
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton("확인", new DismissClickListener());
        AlertDialog dialog = dialogBuilder.create();
        // Without these two calls the back key or a tap outside would close the dialog without the
        // button being pressed.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Displays message dialog with ok button
     *
     * @param context  Context
     * @param message  String
     * @param callback Callback
     */
    public static void showMessageDialog(Context context, String message, Callback callback) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context,
                android.R.style.Theme_Material_Light_Dialog);
        dialogBuilder.setMessage(message);
        // The callback may be null; the button then only dismisses.
        dialogBuilder.setPositiveButton("확인", new CallbackClickListener(callback));
        AlertDialog dialog = dialogBuilder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Displays message dialog with positive/negative button
     *
     * @param context          Context
     * @param message          String
     * @param positiveCallback Callback
     * @param negativeCallback Callback
     */
    public static void showMessageDialog(Context context, String message, Callback positiveCallback, Callback negativeCallback) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context,
                android.R.style.Theme_Material_Light_Dialog);
        dialogBuilder.setMessage(message);
        dialogBuilder.setPositiveButton("확인", new PositiveCallbackClickListener(positiveCallback));
        // The positive and negative buttons each get their own listener, and either callback may
        // be null.
        dialogBuilder.setNegativeButton("취소", new NegativeCallbackClickListener(negativeCallback));
        AlertDialog dialog = dialogBuilder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Displays message dialog finish activity
     *
     * @param activity Activity
     */
    public static void showCloseAppDialog(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity,
                android.R.style.Theme_Material_Light_Dialog);
        builder.setMessage("앱을 종료하시겠습니까?");
        // Confirm dismisses the dialog and finishes the activity; cancel only dismisses.
        builder.setPositiveButton("확인", new FinishActivityClickListener(activity));
        builder.setNegativeButton("취소", new CancelClickListener());
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Displays progress dialog
     *
     * @param context Context
     */
    public static ProgressDialog showProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context,
                android.R.style.Theme_Material_Light_Dialog);
        // The message text is fixed; callers cannot change it through this method.
        progressDialog.setMessage("Loading...");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        // Returned so the caller can dismiss it once the work finishes, since the user cannot
        // close it.
        return progressDialog;
    }

}

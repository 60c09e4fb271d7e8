/*
 * Builds alert dialogs using the light Material dialog theme on Lollipop and later, and the Holo
 * dialog theme on older Android releases.
 */
package com.quarira.transkey.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.view.ContextThemeWrapper;

public class TransKeyAlertDialog extends AlertDialog.Builder {
  public TransKeyAlertDialog(Context context) {
    super(  new android.view.ContextThemeWrapper(context,   Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.style.Theme_Material_Light_Dialog : android.R.style.Theme_Holo_Dialog));
  } 
}

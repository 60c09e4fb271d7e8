package com.quarira.transkey;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarira.transkey.format.PublicKeyEncryptor;
import com.quarira.transkey.format.RsaPayloadBuilder;
import com.quarira.transkey.sha.HashUtil;
import com.quarira.transkey.ui.TransKeyAlertDialog;
import com.quarira.transkey.util.LicenseManager;
import com.quarira.transkey.util.RandomSource;
import com.quarira.transkey.util.TransKeyLog;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class TransKeyView extends LinearLayout implements View.OnClickListener, IKeypadActionListener {
   static String COMMON_INPUT_CURSOR = "";
   static String KEY_PRE_STRING_INPUT_PASSWORD = "";
   private static final String LOG_TAG = "";
   private static final String TAG = "";
   static String[] KEY_PRE_STRING_INPUT = {LicenseManager.decodeString(""),
         StringResolver.resolve(""),
         LicenseManager.decodeString(""),
         StringResolver.resolve(""),
         LicenseManager.decodeString("")};
   private final String passwordChar;
   private ImageView m_lastInputView;
   private FrameLayout keypadContainer;
   private LinearLayout imageKeyContainer;
   private HorizontalScrollView keyscrollView;
   private EditText editText;
   private KeypadViewBase[] normalKeypad;
   private KeypadViewBase curKeyPad;
   private RelativeLayout keypadBalloon;
   private Drawable m_dLeftQuertyPopup;
   private Drawable m_dMidQuertyPopup;
   private Drawable m_dRightQuertyPopup;
   private Drawable m_dNumberPopup;
   private float inputTextSize;
   private SoundPool sound_pool;
   private int soundid;
   TransKeyCipher transkeyCipher;
   KeypadConfig transkeyViewData;
   ITransKeyActionListener listener;
   ITransKeyActionListenerEx listenerEx;
   ITransKeyLengthListener listenerLength;
   private ImageButton m_btnClearAll = null;
   ImageButton m_buttonDone = null;
   ImageButton m_buttonCancel = null;
   Window kWindow = null;
   int m_iStatusBarHeight = 0;
   boolean m_isGetStatusBar = false;
   String m_CustomNaviLastInputImage_Prefix = "";
   public boolean m_isUpperFixMode = false;
   boolean m_useClearButton = true;
   protected String lastImageStr = null;
   protected int m_hideTimerDelay = 2;
   boolean m_SameKeyEncryptEnable = true;
   boolean m_UseNumpadCancelBtn = false;
   String popupTitleMsg = "";
   boolean bDisableButtonEffect = false;
   private boolean m_useCustomCursor = false;
   private String cipherPadding = "";
   private boolean bFirstCursor = true;
   private String rsaPubKey = "";
   private String eccPubKey = "";
   Resources resources;
   String lastKeyName;
   Context mContext;
   private int statusBarHeight = 0;
   private int m_line3Padding = 0;
   int m_topPadding = 0;
   int m_highestTopPadding = 0;
   private float m_iScale;
   Toast m_toast = null;
   private Handler handler;
   private Runnable threadTask;
   private float landKeypadScale;

   TransKeyView(Context context, TransKeyCipher cipher, KeypadConfig data) {
      super(context);
      this.passwordChar = "";
      this.handler = new Handler();
      this.landKeypadScale = 1.0F;
      this.threadTask = new HideTimerTask(this);
      data.keypadType = data.keypadMode;
      this.init(cipher, data, (StringBuffer)null);
   }

   private void init(TransKeyCipher cipher, KeypadConfig data, StringBuffer buffer) {
      this.transkeyViewData = data;
      this.transkeyCipher = cipher;
      this.m_isUpperFixMode = data.shiftLocked;
      this.m_hideTimerDelay = data.hideTimerDelay;
      this.mContext = this.getContext();
      this.resources = this.getResources();
      String packageName = this.mContext.getPackageName();
      int resID = this.mContext.getResources().getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), StringResolver.resolve(""));
      if (resID > 0) {
         this.statusBarHeight = this.mContext.getResources().getDimensionPixelSize(resID);
      }

      int backgroundId = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), packageName);
      if (backgroundId > 0) {
         this.setBackgroundResource(backgroundId);
      }

      LayoutInflater inflater = (LayoutInflater)this.mContext.getSystemService(LicenseManager.decodeString(""));
      DeviceInfo deviceinfo = new DeviceInfo();
      deviceinfo.init(this.mContext);
      this.addView(inflater.inflate(deviceinfo.isTablet() ? this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName) : this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName), (ViewGroup)null));
      this.m_useClearButton = this.transkeyViewData.useClearButton;
      this.m_iScale = this.getContext().getResources().getDisplayMetrics().scaledDensity;
      this.m_line3Padding = (int)((float)this.transkeyViewData.line3Padding * this.m_iScale);
      this.m_topPadding = (int)((float)this.transkeyViewData.keypadTopMargin * this.m_iScale);
      this.m_highestTopPadding = (int)((float)this.transkeyViewData.keypadHighestTopMargin * this.m_iScale);
      this.m_UseNumpadCancelBtn = data.numpadUseCancelButton;
      this.m_SameKeyEncryptEnable = data.randomPadding;
      this.keypadContainer = (FrameLayout)this.findViewById(this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName));
      this.normalKeypad = TransKeyUtils.getKeypadView(this.transkeyViewData.keypadTheme);
      this.popupTitleMsg = data.popupTitleMsg;
      this.bDisableButtonEffect = data.disableButtonEffect;
      this.m_useCustomCursor = data.useCustomCursor;
      this.rsaPubKey = data.rsaPublicKey;
      this.eccPubKey = data.eccPubKey;
      int styleId = this.getThemeId();
      if (styleId == android.R.style.Theme_Black_NoTitleBar_Fullscreen
            || styleId == android.R.style.Theme_NoTitleBar_Fullscreen
            || styleId == android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
            || styleId == android.R.style.Theme_Wallpaper_NoTitleBar_Fullscreen
            || styleId == android.R.style.Theme_Light_NoTitleBar_Fullscreen) {
         this.transkeyViewData.fullScreen = true;
      }

      if (this.transkeyViewData.keypadMode == 4) {
         this.getPopupRes();
         this.curKeyPad = TransKeyUtils.getKeypadView(this.transkeyViewData.keypadTheme, this.mContext, this.transkeyViewData, false, buffer);
         if (this.mContext.getResources().getConfiguration().orientation == 1) {
            this.curKeyPad.setScaleX(this.transkeyViewData.portraitScaleX);
         }

         this.curKeyPad.setKeypadActionListener(this);
         this.transkeyViewData.keyLayoutIds[0] = this.curKeyPad.layoutId;
         this.keypadContainer.addView(this.curKeyPad);
      } else {
         this.showKeypad(this.transkeyViewData.keypadType);
      }

      if (this.curKeyPad.isWideLayout()) {
         this.getPopupRes_land();
      }

      ((TextView)this.findViewById(this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName))).setText(this.transkeyViewData.titleText);
      resID = this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName);
      String keyBackground;
      int id;
      if (resID != 0) {
         this.m_buttonDone = (ImageButton)this.findViewById(resID);
         keyBackground = StringResolver.resolve("");
         switch(this.transkeyViewData.language) {
         case 1:
            keyBackground = keyBackground + LicenseManager.decodeString("");
            break;
         case 2:
            keyBackground = keyBackground + StringResolver.resolve("");
            break;
         case 3:
            keyBackground = keyBackground + LicenseManager.decodeString("");
            break;
         case 4:
            keyBackground = keyBackground + LicenseManager.decodeString("");
            break;
         case 5:
            keyBackground = keyBackground + StringResolver.resolve("");
            break;
         case 6:
            keyBackground = keyBackground + LicenseManager.decodeString("");
            break;
         case 7:
            keyBackground = keyBackground + StringResolver.resolve("");
            break;
         case 8:
            keyBackground = keyBackground + StringResolver.resolve("");
            break;
         case 9:
            keyBackground = keyBackground + LicenseManager.decodeString("");
            break;
         case 10:
            keyBackground = keyBackground + StringResolver.resolve("");
            break;
         case 11:
            keyBackground = keyBackground + LicenseManager.decodeString("");
            break;
         case 12:
            keyBackground = keyBackground + StringResolver.resolve("");
            break;
         case 13:
            keyBackground = keyBackground + LicenseManager.decodeString("");
            break;
         case 14:
            keyBackground = keyBackground + StringResolver.resolve("");
         }

         id = this.resources.getIdentifier(keyBackground, LicenseManager.decodeString(""), packageName);
         if (id == 0) {
            id = this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName);
         }

         if (this.m_buttonDone != null) {
            this.m_buttonDone.setBackgroundResource(id);
            this.m_buttonDone.setOnClickListener(this);
         }
      }

      resID = this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName);
      if (resID != 0) {
         this.m_buttonCancel = (ImageButton)this.findViewById(resID);
         keyBackground = StringResolver.resolve("");
         switch(this.transkeyViewData.language) {
         case 1:
            keyBackground = keyBackground + LicenseManager.decodeString("");
            break;
         case 2:
            keyBackground = keyBackground + StringResolver.resolve("");
            break;
         case 3:
            keyBackground = keyBackground + LicenseManager.decodeString("");
            break;
         case 4:
            keyBackground = keyBackground + LicenseManager.decodeString("");
            break;
         case 5:
            keyBackground = keyBackground + StringResolver.resolve("");
            break;
         case 6:
            keyBackground = keyBackground + LicenseManager.decodeString("");
            break;
         case 7:
            keyBackground = keyBackground + StringResolver.resolve("");
            break;
         case 8:
            keyBackground = keyBackground + StringResolver.resolve("");
            break;
         case 9:
            keyBackground = keyBackground + LicenseManager.decodeString("");
            break;
         case 10:
            keyBackground = keyBackground + StringResolver.resolve("");
            break;
         case 11:
            keyBackground = keyBackground + LicenseManager.decodeString("");
            break;
         case 12:
            keyBackground = keyBackground + StringResolver.resolve("");
            break;
         case 13:
            keyBackground = keyBackground + LicenseManager.decodeString("");
            break;
         case 14:
            keyBackground = keyBackground + StringResolver.resolve("");
         }

         id = this.resources.getIdentifier(keyBackground, LicenseManager.decodeString(""), packageName);
         if (id == 0) {
            id = this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName);
         }

         if (this.m_buttonCancel != null) {
            this.m_buttonCancel.setBackgroundResource(id);
            this.m_buttonCancel.setOnClickListener(this);
         }
      }

      if (this.transkeyViewData.messageText != null && !this.transkeyViewData.messageText.equals("")) {
         ((TextView)this.findViewById(this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName))).setText(this.transkeyViewData.messageText);
      } else {
         id = this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName);
         keyBackground = StringResolver.resolve("");
         if (this.transkeyViewData.language != 0) {
            keyBackground = keyBackground + LicenseManager.decodeString("");
         }

         resID = this.resources.getIdentifier(keyBackground, StringResolver.resolve(""), packageName);
         ImageView messageBack = (ImageView)this.findViewById(id);
         if (messageBack != null) {
            messageBack.setBackgroundResource(resID);
            Display display = ((WindowManager)this.mContext.getSystemService(LicenseManager.decodeString(""))).getDefaultDisplay();
            int screenWidth = display.getWidth();
            int squareY = 0;
            if (this.mContext.getResources().getConfiguration().orientation == 2) {
               squareY = screenWidth / 100 * 7;
            } else {
               squareY = screenWidth / 100 * 12;
            }

            FrameLayout.LayoutParams imgparm = new FrameLayout.LayoutParams(screenWidth, squareY);
            messageBack.setLayoutParams(imgparm);
         }
      }

      id = this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName);
      this.m_btnClearAll = (ImageButton)this.findViewById(id);
      if (id != 0) {
         if (this.m_useClearButton) {
            this.m_btnClearAll.setOnClickListener(this);
         } else {
            this.m_btnClearAll.setVisibility(View.GONE);
         }
      }

      this.editText = (EditText)this.findViewById(this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName));
      this.inputTextSize = this.editText.getTextSize();
      Utils.setTextSizeFromString(this.editText, this.transkeyViewData.hintTextSize);
      this.editText.setHintTextColor(Color.GRAY);
      this.m_lastInputView = (ImageView)this.findViewById(this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName));
      this.imageKeyContainer = (LinearLayout)this.findViewById(this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName));
      this.keyscrollView = (HorizontalScrollView)this.findViewById(this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), packageName));
      ViewGroup.MarginLayoutParams param;
      if (!this.m_useClearButton) {
         param = (ViewGroup.MarginLayoutParams)this.keyscrollView.getLayoutParams();
         int value = (int)TypedValue.applyDimension(1, 8.0F, this.getResources().getDisplayMetrics());
         param.setMargins(value, 0, value, 0);
      }

      TransKeyLog.debug(TAG, StringResolver.resolve("") + this.transkeyViewData.inputType);
      if (this.transkeyViewData.inputText.length() > 0) {
         if (this.transkeyViewData.uiMode != getUIMode(this.mContext)) {
            if (this.transkeyViewData.uiMode == 0) {
               TransKeyLog.debug(TAG, LicenseManager.decodeString(""));
            }

            TransKeyLog.debug(TAG, StringResolver.resolve("") + this.transkeyViewData.uiMode + LicenseManager.decodeString("") + getUIMode(this.mContext));
            this.transkeyViewData.uiMode = getUIMode(this.mContext);
            this.transkeyViewData.cipherBytes = null;
            this.transkeyViewData.dataLength = 0;
            this.transkeyViewData.inputText = "";
         } else if (this.transkeyViewData.inputType != 0 && this.transkeyViewData.inputType != 2 && this.transkeyViewData.inputType != 3 && this.transkeyViewData.inputType != 4) {
            this.displayText();
         } else {
            this.DisplayImage();
         }
      }

      this.removeCursorView(this.imageKeyContainer);
      this.resumeCursor();
      this.FetchComplete();
      if (this.transkeyViewData.playButtonSound) {
         this.loadSound(this.mContext);
      }

   }

   public static TransKeyView copyFromData(Context context, TransKeyCipher cipher, Serializable data) {
      KeypadConfig tvd = (KeypadConfig)data;
      return new TransKeyView(context, cipher, tvd);
   }

   private void setKeypadScale() {
      this.curKeyPad.measure(-2, -2);
      float imeHeight = (float)this.curKeyPad.getMeasuredHeight();
      this.curKeyPad.setScaleX(this.landKeypadScale);
      this.curKeyPad.setScaleY(this.landKeypadScale);
      if (this.curKeyPad.getY() == 0.0F) {
         float padHeight = imeHeight * (1.0F - this.landKeypadScale);
         this.curKeyPad.setY(this.curKeyPad.getY() + padHeight / 2.0F);
         if (this.transkeyViewData.scaleOtherView) {
            View targetView = this.findViewById(this.getResources().getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), this.mContext.getPackageName()));
            targetView.measure(-2, -2);
            float targetHeight = (float)targetView.getMeasuredHeight();
            targetView.setScaleX(this.landKeypadScale);
            targetView.setScaleY(this.landKeypadScale);
            targetView.setY(padHeight + targetHeight * (1.0F - this.landKeypadScale) / 2.0F);
            targetView.setX(this.curKeyPad.getX());
         }
      }

   }

   private void showKeypad(int keypad) {
      TransKeyLog.debug(TAG, StringResolver.resolve("") + keypad);
      this.getPopupRes();
      int previousId = this.transkeyViewData.keypadTheme;
      this.transkeyViewData.keypadMode = keypad;
      if (keypad == 5) {
         if (this.normalKeypad[0] == null) {
            this.normalKeypad[0] = TransKeyUtils.getKeypadView(this.transkeyViewData.keypadTheme, this.mContext, this.transkeyViewData, false, (StringBuffer)null);
            this.normalKeypad[0].setKeypadActionListener(this);
            this.transkeyViewData.keyLayoutIds[0] = this.normalKeypad[0].layoutId;
         } else {
            this.normalKeypad[0].reArrangeKey();
         }

         this.keypadContainer.removeAllViews();
         this.keypadContainer.addView(this.normalKeypad[0]);
      } else if (keypad == 6) {
         if (this.normalKeypad[1] == null) {
            this.normalKeypad[1] = TransKeyUtils.getKeypadView(this.transkeyViewData.keypadTheme, this.mContext, this.transkeyViewData, false, (StringBuffer)null);
            this.normalKeypad[1].setKeypadActionListener(this);
         } else {
            this.normalKeypad[1].reArrangeKey();
         }

         this.keypadContainer.removeAllViews();
         this.keypadContainer.addView(this.normalKeypad[1]);
      } else if (keypad == 7) {
         if (this.normalKeypad[2] == null) {
            this.normalKeypad[2] = TransKeyUtils.getKeypadView(this.transkeyViewData.keypadTheme, this.mContext, this.transkeyViewData, false, (StringBuffer)null);
            this.normalKeypad[2].setKeypadActionListener(this);
         } else {
            this.normalKeypad[2].reArrangeKey();
         }

         this.keypadContainer.removeAllViews();
         this.keypadContainer.addView(this.normalKeypad[2]);
      } else if (keypad == 8) {
         if (this.normalKeypad[3] == null) {
            this.normalKeypad[3] = TransKeyUtils.getKeypadView(this.transkeyViewData.keypadTheme, this.mContext, this.transkeyViewData, false, (StringBuffer)null);
            this.normalKeypad[3].setKeypadActionListener(this);
         } else {
            this.normalKeypad[3].reArrangeKey();
         }

         this.keypadContainer.removeAllViews();
         this.keypadContainer.addView(this.normalKeypad[3]);
      } else {
         if (keypad != 9) {
            return;
         }

         if (this.normalKeypad[4] == null) {
            this.normalKeypad[4] = TransKeyUtils.getKeypadView(this.transkeyViewData.keypadTheme, this.mContext, this.transkeyViewData, false, (StringBuffer)null);
            this.normalKeypad[4].setKeypadActionListener(this);
         } else {
            this.normalKeypad[4].reArrangeKey();
         }

         this.normalKeypad[4].keyViews[33].setContentDescription(LicenseManager.decodeString(""));
         this.keypadContainer.removeAllViews();
         this.keypadContainer.addView(this.normalKeypad[4]);
      }

      if (this.curKeyPad != null) {
         this.curKeyPad.setVisibility(View.INVISIBLE);
      }

      this.curKeyPad = this.normalKeypad[keypad - 5];
      this.curKeyPad.setVisibility(View.VISIBLE);
      if (this.transkeyViewData.shrinkInLandscape && this.mContext.getResources().getConfiguration().orientation == 2) {
         this.landKeypadScale = 0.7F;
         this.setKeypadScale();
      }

      if (this.mContext.getResources().getConfiguration().orientation == 1) {
         this.curKeyPad.setScaleX(this.transkeyViewData.portraitScaleX);
         if (this.transkeyViewData.scaleOtherView) {
            View targetView = this.findViewById(this.getResources().getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), this.mContext.getPackageName()));
            targetView.setScaleX(this.transkeyViewData.portraitScaleX);
            targetView.setX(this.curKeyPad.getX());
         }
      }

      this.transkeyViewData.keypadType = this.curKeyPad.keyPadType;
      this.FetchComplete();
   }

   @Override
   public void onKey(KeyInput key) {
      if (key.keyCode != -9) {
         this.playBtnEffectOnlyResSound();
         this.vibrate();
         if (key.keyCode == -8) {
            this.handleBackspace();
            if (this.listenerEx != null) {
               this.listenerEx.input(1);
            }

            if (this.listenerLength != null) {
               this.listenerLength.onLengthChanged(this.transkeyViewData.dataLength);
            }
         } else if (key.keyCode == -6) {
            this.handleShift();
         } else if (key.keyCode == -5) {
            if (this.transkeyViewData.autoDone) {
               if (this.m_lastInputView != null) {
                  this.m_lastInputView.setImageDrawable((Drawable)null);
               }

               this.imageKeyContainer.removeAllViews();
               this.transkeyViewData.cipherBytes = null;
               this.transkeyViewData.dataLength = 0;
               this.transkeyViewData.inputText = "";
               if (this.m_toast != null) {
                  this.m_toast.cancel();
               }

               this.handler.removeCallbacks(this.threadTask);
               this.resumeCursor();
               this.FetchComplete();
               if (this.listenerEx != null) {
                  this.listenerEx.input(2);
               }

               if (this.listenerLength != null) {
                  this.listenerLength.onLengthChanged(this.transkeyViewData.dataLength);
               }

               return;
            }

            if (this.transkeyViewData.minCells > 0 && this.transkeyViewData.dataLength < this.transkeyViewData.minCells) {
               this.showMinMessageDialog();
            } else {
               this.handleClose((String)null);
            }

            TransKeyLog.debug(TAG, StringResolver.resolve(""));
            return;
         } else if (key.keyCode == -10) {
            this.handleCancel((String)null);
            return;
         }

         if (key.keyCode == -1) {
            if (!this.transkeyViewData.sequentialKey) {
               this.showKeypad(this.curKeyPad.keyPadType);
            } else if (this.curKeyPad.keyPadType != 5 && this.curKeyPad.keyPadType != 6) {
               if (this.curKeyPad.keyPadType == 7 || this.curKeyPad.keyPadType == 8) {
                  this.showKeypad(5);
               }
            } else {
               this.showKeypad(7);
            }
         } else if (key.keyCode == -2) {
            if (!this.transkeyViewData.disableSymbol) {
               TransKeyLog.debug(TAG, LicenseManager.decodeString("") + this.transkeyViewData.disableSymbol);
               if (this.curKeyPad.keyPadType != 9) {
                  this.transkeyViewData.previousKeypadType = this.curKeyPad.keyPadType;
                  this.showKeypad(9);
               }
            } else {
               String okMessage = StringResolver.resolve("");
               switch(this.transkeyViewData.language) {
               case 0:
                  okMessage = StringResolver.resolve("");
                  break;
               case 2:
                  okMessage = LicenseManager.decodeString("");
               }

               String message = LicenseManager.decodeString("");
               if (this.transkeyViewData.disableSymbolMessage != null && this.transkeyViewData.disableSymbolMessage.length() > 0) {
                  message = this.transkeyViewData.disableSymbolMessage;
               }

               if (this.popupTitleMsg != null && this.popupTitleMsg.length() > 0) {
                  (new TransKeyAlertDialog(this.mContext)).setTitle(this.popupTitleMsg).setMessage(message).setPositiveButton(okMessage, new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                     }
                  }).show();
               } else {
                  (new TransKeyAlertDialog(this.mContext)).setTitle(message).setPositiveButton(okMessage, new DialogInterface.OnClickListener() {
                     public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                     }
                  }).show();
               }
            }
         } else if (key.keyCode == -3) {
            if (!this.transkeyViewData.disableSymbol) {
               if (this.transkeyViewData.previousKeypadType == 0) {
                  this.transkeyViewData.previousKeypadType = 5;
               }

               this.showKeypad(this.transkeyViewData.previousKeypadType);
            }
         } else {
            if (this.transkeyViewData.disableSpace && key.keyCode == -4) {
               return;
            }

            this.handleCharacter(key);
            if (this.listenerEx != null) {
               this.listenerEx.input(0);
            }

            if (this.listenerLength != null) {
               this.listenerLength.onLengthChanged(this.transkeyViewData.dataLength);
            }
         }

         TransKeyLog.debug(TAG, StringResolver.resolve(""));
         this.FetchComplete();
         if (this.transkeyViewData.autoDone && this.transkeyViewData.maxLength == this.transkeyViewData.dataLength) {
            if (this.transkeyViewData.minCells > 0 && this.transkeyViewData.dataLength < this.transkeyViewData.minCells) {
               this.showMinMessageDialog();
            } else {
               this.handleClose((String)null);
            }

            TransKeyLog.debug(TAG, LicenseManager.decodeString(""));
         }
      }
   }

   private char createDummy() {
      SecureRandom secRandom = null;
      int dummy = 0;

      try {
         secRandom = SecureRandom.getInstance(StringResolver.resolve(""));
         dummy = secRandom.nextInt(93) + 33;
         return (char)dummy;
      } catch (NoSuchAlgorithmException e) {
         TransKeyLog.debug(LicenseManager.decodeString(""), e.getStackTrace().toString());
         return '\u0000';
      }
   }

   private void handleShift() {
      TransKeyLog.debug(TAG, StringResolver.resolve(""));
      String str;
      switch(this.curKeyPad.keyPadType) {
      case 5:
         this.showKeypad(6);
         break;
      case 6:
         if (this.transkeyViewData.useShiftOption) {
            if (!this.m_isUpperFixMode) {
               this.m_isUpperFixMode = true;
               this.transkeyViewData.shiftLocked = true;
               str = LicenseManager.decodeString("");
               this.curKeyPad.keyViews[33].setContentDescription(StringResolver.resolve(""));
               TransKeyLog.debug(TAG, LicenseManager.decodeString(""));
               this.curKeyPad.setKeyImage(this.curKeyPad.keyViews[33], str, str + StringResolver.resolve(""));
               this.showKeypad(6);
            } else {
               this.m_isUpperFixMode = false;
               this.transkeyViewData.shiftLocked = false;
               str = LicenseManager.decodeString("");
               this.curKeyPad.keyViews[33].setContentDescription(StringResolver.resolve(""));
               TransKeyLog.debug(TAG, LicenseManager.decodeString(""));
               this.curKeyPad.setKeyImage(this.curKeyPad.keyViews[33], str, str + StringResolver.resolve(""));
               this.showKeypad(5);
            }
         } else {
            this.curKeyPad.keyViews[33].setContentDescription(LicenseManager.decodeString(""));
            this.showKeypad(5);
         }
         break;
      case 7:
         this.showKeypad(8);
         break;
      case 8:
         if (this.transkeyViewData.useShiftOption) {
            if (!this.m_isUpperFixMode) {
               this.m_isUpperFixMode = true;
               this.transkeyViewData.shiftLocked = true;
               str = StringResolver.resolve("");
               this.curKeyPad.keyViews[33].setContentDescription(LicenseManager.decodeString(""));
               TransKeyLog.debug(TAG, StringResolver.resolve(""));
               this.curKeyPad.setKeyImage(this.curKeyPad.keyViews[33], str, str + LicenseManager.decodeString(""));
               this.showKeypad(8);
            } else {
               this.m_isUpperFixMode = false;
               this.transkeyViewData.shiftLocked = false;
               str = StringResolver.resolve("");
               this.curKeyPad.keyViews[33].setContentDescription(LicenseManager.decodeString(""));
               TransKeyLog.debug(TAG, StringResolver.resolve(""));
               this.curKeyPad.setKeyImage(this.curKeyPad.keyViews[33], str, str + LicenseManager.decodeString(""));
               this.showKeypad(7);
            }
         } else {
            this.curKeyPad.keyViews[33].setContentDescription(StringResolver.resolve(""));
            this.showKeypad(7);
         }
      }

   }

   private void addCursorView(LinearLayout layout) {
      CursorView cursorView = new CursorView(this.mContext);
      ImageView passview = new ImageView(this.mContext);
      if (this.bFirstCursor && this.m_useCustomCursor) {
         cursorView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
      } else if (!this.m_useCustomCursor) {
         cursorView.setLayoutParams(new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT));
      }

      int cursorResourceId;
      if (this.m_useCustomCursor) {
         cursorView.customCursor = true;
         cursorResourceId = this.mContext.getResources().getIdentifier(COMMON_INPUT_CURSOR, StringResolver.resolve(""), this.mContext.getPackageName());
         Drawable cursorBackground = (Drawable)this.mContext.getResources().getDrawable(cursorResourceId);
         cursorView.setBackgroundDrawable(cursorBackground);
         if (this.transkeyViewData.editCharReduceRate > 0) {
            int customCursorWidth = (int)(cursorBackground.getIntrinsicWidth() * (100 - this.transkeyViewData.editCharReduceRate) / 100.0F * this.curKeyPad.getScaleRate());
            int customCursorHeight = (int)(cursorBackground.getIntrinsicHeight() * (100 - this.transkeyViewData.editCharReduceRate) / 100.0F * this.curKeyPad.getScaleRate());
            float EditTextHeight = (float)this.editText.getHeight();
            if ((float)customCursorHeight > EditTextHeight && EditTextHeight != 0.0F) {
               float resizedImageScale = (float)((double)EditTextHeight * 0.75D / (double)customCursorHeight);
               customCursorWidth = (int)((float)customCursorWidth * resizedImageScale);
               customCursorHeight = (int)(resizedImageScale * (float)customCursorHeight);
            }

            cursorView.setLayoutParams(new LinearLayout.LayoutParams(customCursorWidth, customCursorHeight));
         }
      } else {
         cursorView.customCursor = false;
         cursorResourceId = this.mContext.getResources().getIdentifier(KEY_PRE_STRING_INPUT_PASSWORD, LicenseManager.decodeString(""), this.mContext.getPackageName());
         Drawable passbackground = (Drawable)this.mContext.getResources().getDrawable(cursorResourceId);
         passview.setImageDrawable(passbackground);
         if (this.transkeyViewData.editCharReduceRate > 0) {
            int customDefaultCursorWidth = (int)(passbackground.getIntrinsicWidth() * (100 - this.transkeyViewData.editCharReduceRate) / 100.0F * this.curKeyPad.getScaleRate());
            int customDefaultCursorHeight = (int)(passbackground.getIntrinsicHeight() * (100 - this.transkeyViewData.editCharReduceRate) / 100.0F * this.curKeyPad.getScaleRate());
            float defaultEditTextHeight = (float)this.editText.getHeight();
            if ((float)customDefaultCursorHeight > defaultEditTextHeight && defaultEditTextHeight != 0.0F) {
               customDefaultCursorHeight = (int)((float)((double)defaultEditTextHeight * 0.75D / (double)customDefaultCursorHeight) * (float)customDefaultCursorHeight);
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(2, customDefaultCursorHeight);
            cursorView.setLayoutParams(lp);
            passview.setLayoutParams(lp);
         }

         passview.setVisibility(View.INVISIBLE);
      }

      layout.addView(cursorView);
      if (!this.m_useCustomCursor) {
         layout.addView(passview);
      }

      this.bFirstCursor = false;
   }

   final void ReplaceLastCharToAsterisk() {
      if (this.transkeyViewData.inputType == 2 || this.transkeyViewData.inputType == 4) {
         if (this.transkeyViewData.showCursor) {
            this.removeCursorView(this.imageKeyContainer);
         }

         int childCount = this.imageKeyContainer.getChildCount();
         if (childCount > this.transkeyViewData.navItemCount) {
            if (this.transkeyViewData.inputType == 4) {
               if (childCount >= 1) {
                  this.imageKeyContainer.removeViewAt(childCount - 1);
               }
            } else {
               this.imageKeyContainer.removeViewAt(childCount - 1);
            }

            int passResourceId = this.resources.getIdentifier(KEY_PRE_STRING_INPUT_PASSWORD, LicenseManager.decodeString(""), this.getContext().getPackageName());
            Drawable passDrawable = this.resources.getDrawable(passResourceId);
            ImageView passview = new KeyImageView(this, this.getContext());
            TransKeyLog.debug(TAG, StringResolver.resolve("") + this.transkeyViewData.editCharReduceRate);
            if (this.transkeyViewData.editCharReduceRate > 0) {
               int passWidth = (int)(passDrawable.getIntrinsicWidth() * (100 - this.transkeyViewData.editCharReduceRate) / 100.0F * this.curKeyPad.getScaleRate());
               int passHeight = (int)(passDrawable.getIntrinsicHeight() * (100 - this.transkeyViewData.editCharReduceRate) / 100.0F * this.curKeyPad.getScaleRate());
               LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(passWidth, passHeight);
               passview.setLayoutParams(lp);
            }

            passview.setImageDrawable(passDrawable);
            if (this.transkeyViewData.inputType == 4) {
               if (childCount >= 1) {
                  this.imageKeyContainer.addView(passview, childCount - 1);
               }
            } else {
               this.imageKeyContainer.addView(passview);
            }

            this.resumeCursor();
         }
      }

      this.TouchZoomUp();
      TransKeyLog.debug(TAG, LicenseManager.decodeString(""));
   }

   private void DisplayImage() {
      byte[] encBytes = new byte[16];
      if (this.transkeyViewData.dataLength > 0) {
         String keypadName = null;
         for(int childCount = 0; childCount < this.transkeyViewData.dataLength; ++childCount) {
            int resourceId;
            Drawable localDrawable;
            if (this.transkeyViewData.inputType != 2 && this.transkeyViewData.inputType != 3 || childCount == this.transkeyViewData.dataLength) {
               if (this.transkeyViewData.inputType == 4 && childCount != this.transkeyViewData.dataLength - 1) {
                  resourceId = this.resources.getIdentifier(KEY_PRE_STRING_INPUT_PASSWORD, StringResolver.resolve(""), this.getContext().getPackageName());
                  localDrawable = (Drawable)this.resources.getDrawable(resourceId);
               } else {
                  System.arraycopy(this.transkeyViewData.cipherBytes, childCount * 16, encBytes, 0, 16);
                  byte[] decryptedData = this.transkeyCipher.decryptData(encBytes, 16);
                  int keyPadType = decryptedData[0] - 1;
                  byte keyByte = decryptedData[1];
                  int pos = keyByte - 1;
                  int dencodedKey;
                  switch(keyPadType) {
                  case 4:
                     dencodedKey = TransKeyActivity.numberKeyCodes[pos];
                     break;
                  case 5:
                     dencodedKey = TransKeyActivity.lowerKeyCodes[pos];
                     break;
                  case 6:
                     dencodedKey = TransKeyActivity.upperKeyCodes[pos];
                     break;
                  case 7:
                     dencodedKey = TransKeyActivity.secondLowerKeyCodes[pos];
                     break;
                  case 8:
                     dencodedKey = TransKeyActivity.secondUpperKeyCodes[pos];
                     break;
                  case 9:
                     dencodedKey = TransKeyActivity.symbolKeyCodes[pos];
                     break;
                  default:
                     dencodedKey = 0;
                  }

                  dencodedKey = (char)TransKeyCipher.DEC_WORD(dencodedKey);
                  char p = (char)dencodedKey;
                  if (Character.isLowerCase(p)) {
                     dencodedKey -= 97;
                     keypadName = KEY_PRE_STRING_INPUT[0] + dencodedKey;
                  } else if (Character.isUpperCase(p)) {
                     dencodedKey -= 65;
                     keypadName = KEY_PRE_STRING_INPUT[1] + dencodedKey;
                  } else if (Character.isDigit(p)) {
                     keypadName = KEY_PRE_STRING_INPUT[2] + pos;
                  } else if (Character.isWhitespace(p)) {
                     keypadName = LicenseManager.decodeString("");
                  } else if (pos >= 10 && pos < 21) {
                     keypadName = KEY_PRE_STRING_INPUT[2] + pos;
                  } else {
                     if (pos >= 21) {
                        pos = keyByte - 12;
                     }

                     keypadName = KEY_PRE_STRING_INPUT[3] + pos;
                  }

                  resourceId = this.resources.getIdentifier(keypadName, StringResolver.resolve(""), this.mContext.getPackageName());
                  localDrawable = (Drawable)this.resources.getDrawable(resourceId);
               }
            } else {
               resourceId = this.resources.getIdentifier(KEY_PRE_STRING_INPUT_PASSWORD, LicenseManager.decodeString(""), this.getContext().getPackageName());
               localDrawable = (Drawable)this.resources.getDrawable(resourceId);
            }

            this.lastImageStr = keypadName;
            ImageView passview = new KeyImageView(this, this.getContext());
            if (this.transkeyViewData.editCharReduceRate > 0) {
               int customCursorWidth = (int)(localDrawable.getIntrinsicWidth() * (100 - this.transkeyViewData.editCharReduceRate) / 100.0F * this.curKeyPad.getScaleRate());
               int customCursorHeight = (int)(localDrawable.getIntrinsicHeight() * (100 - this.transkeyViewData.editCharReduceRate) / 100.0F * this.curKeyPad.getScaleRate());
               LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(customCursorWidth, customCursorHeight);
               passview.setLayoutParams(lp);
            }

            passview.setImageDrawable(localDrawable);
            this.imageKeyContainer.addView(passview);
            if (this.m_lastInputView != null) {
               int lastImageResourceId = this.resources.getIdentifier(this.m_CustomNaviLastInputImage_Prefix + keypadName, LicenseManager.decodeString(""), this.mContext.getPackageName());
               if (keypadName != null) {
                  localDrawable = (Drawable)this.resources.getDrawable(lastImageResourceId);
                  this.m_lastInputView.setImageDrawable(localDrawable);
               }
            }
         }

         this.resumeCursor();
      }

   }

   private void handleBackspace() {
      int childCount;
      if (this.transkeyViewData.inputType != 0 && this.transkeyViewData.inputType != 2 && this.transkeyViewData.inputType != 3 && this.transkeyViewData.inputType != 4) {
         this.handler.removeCallbacks(this.threadTask);
         if (this.transkeyViewData.showCursor) {
            this.removeCursorView(this.imageKeyContainer);
         }

         childCount = this.imageKeyContainer.getChildCount();
         if (childCount > 0) {
            this.imageKeyContainer.removeViewAt(childCount - 1);
            if (this.transkeyViewData.showCursor) {
               this.addCursorView(this.imageKeyContainer);
            }

            this.setScroll();
         } else if (childCount == 0) {
            this.resumeCursor();
         }
      } else {
         this.handler.removeCallbacks(this.threadTask);
         if (this.transkeyViewData.showCursor) {
            this.removeCursorView(this.imageKeyContainer);
         }

         childCount = this.imageKeyContainer.getChildCount();
         if (childCount > 0) {
            this.imageKeyContainer.removeViewAt(childCount - 1);
            this.resumeCursor();
            this.setScroll();
         } else if (childCount == 0) {
            this.resumeCursor();
         }
      }

      if (this.transkeyViewData.inputText.length() > 0) {
         try {
            if (this.transkeyViewData.dataLength > 1) {
               byte[] newEncryptedData = new byte[(this.transkeyViewData.dataLength - 1) * 16];
               System.arraycopy(this.transkeyViewData.cipherBytes, 0, newEncryptedData, 0, (this.transkeyViewData.dataLength - 1) * 16);
               this.transkeyViewData.cipherBytes = newEncryptedData;
               this.transkeyViewData.dataLength--;
            } else {
               this.transkeyViewData.cipherBytes = null;
               this.transkeyViewData.dataLength = 0;
            }
         } catch (Exception e) {
            this.handleClose(e.getMessage());
            TransKeyLog.debug(LicenseManager.decodeString(""), e.getStackTrace().toString());
            return;
         }

         this.transkeyViewData.inputText = this.transkeyViewData.inputText.substring(0, this.transkeyViewData.inputText.length() - 1);
      }

      if (this.m_lastInputView != null) {
         this.m_lastInputView.setImageDrawable((Drawable)null);
      }

   }

   private void displayText() {
      if (this.transkeyViewData.inputText.length() > 0) {
         for(int i = 0; i < this.transkeyViewData.inputText.length(); ++i) {
            TextView textView = new MaskedTextView(this, this.getContext());
            textView.setText("");
            textView.setTextColor(Color.BLACK);
            float origTextSize = this.inputTextSize;
            if (this.transkeyViewData.editCharReduceRate > 0) {
               double scaledTextSize = origTextSize * (100 - this.transkeyViewData.editCharReduceRate) / 100.0F * this.curKeyPad.getScaleRate();
               textView.setTextSize((float)(scaledTextSize * 0.75D));
            } else {
               textView.setTextSize(origTextSize);
            }

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = (int)(this.m_iScale * 2.0F);
            lp.leftMargin = (int)(this.m_iScale * 2.0F);
            textView.setLayoutParams(lp);
            this.imageKeyContainer.addView(textView);
            int lastImageResourceId = this.mContext.getResources().getIdentifier("", StringResolver.resolve(""), this.mContext.getPackageName());
            Drawable dLastInputImage = (Drawable)this.mContext.getResources().getDrawable(lastImageResourceId);
            if (this.m_lastInputView != null) {
               this.m_lastInputView.setImageDrawable(dLastInputImage);
            }
         }

         this.resumeCursor();
      }

   }

   public void setCustomNaviImagePrefix(String prefix) {
      if (prefix != null && prefix.length() != 0) {
         this.m_CustomNaviLastInputImage_Prefix = prefix + StringResolver.resolve("");
      } else {
         this.m_CustomNaviLastInputImage_Prefix = "";
      }

   }

   public void setCustumNaviImagePrefix(String prefix) {
      this.setCustomNaviImagePrefix(prefix);
   }

   private boolean removeCursorView(LinearLayout layout) {
      int childCount = layout.getChildCount();
      boolean findCursorView = false;

      for(int i = 0; i < childCount; ++i) {
         View v1 = layout.getChildAt(i);
         View v2 = layout.getChildAt(i + 1);
         if (v1 instanceof CursorView) {
            findCursorView = true;
            layout.removeView(v1);
            if (v2 != null) {
               layout.removeView(v2);
            }
            break;
         }
      }

      return findCursorView;
   }

   final void setScroll() {
      this.keyscrollView.fullScroll(66);
   }

   public void resumeCursor() {
      if (this.transkeyViewData.showCursor) {
         this.addCursorView(this.imageKeyContainer);
      }

   }

   private void addImage(KeyInput key) {
      this.ReplaceLastCharToAsterisk();
      int keyValue = key.keyCode;
      String keyimage = ITranskeyCommon.getKeyLabel(this.curKeyPad.keyPadType, keyValue);
      int keyResourceId = this.resources.getIdentifier(keyimage, StringResolver.resolve(""), this.getContext().getPackageName());
      Drawable keydrawable = (Drawable)this.resources.getDrawable(keyResourceId);
      if (this.transkeyViewData.inputType == 3 && this.imageKeyContainer != null && this.imageKeyContainer.getChildCount() >= this.transkeyViewData.navItemCount) {
         keyResourceId = this.resources.getIdentifier(KEY_PRE_STRING_INPUT_PASSWORD, LicenseManager.decodeString(""), this.getContext().getPackageName());
         keydrawable = (Drawable)this.resources.getDrawable(keyResourceId);
      }

      if (this.transkeyViewData.showCursor) {
         this.removeCursorView(this.imageKeyContainer);
      }

      ImageView imgView = new KeyImageView(this, this.getContext());
      if (this.transkeyViewData.editCharReduceRate > 0) {
         int customCursorWidth = (int)(keydrawable.getIntrinsicWidth() * (100 - this.transkeyViewData.editCharReduceRate) / 100.0F * this.curKeyPad.getScaleRate());
         int customCursorHeight = (int)(keydrawable.getIntrinsicHeight() * (100 - this.transkeyViewData.editCharReduceRate) / 100.0F * this.curKeyPad.getScaleRate());
         LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(customCursorWidth, customCursorHeight);
         imgView.setLayoutParams(lp);
      }

      imgView.setImageDrawable(keydrawable);
      this.imageKeyContainer.addView(imgView);
      this.lastImageStr = keyimage;
      if (this.m_lastInputView != null) {
         keyResourceId = this.resources.getIdentifier(this.m_CustomNaviLastInputImage_Prefix + keyimage, StringResolver.resolve(""), this.getContext().getPackageName());
         keydrawable = null;
         if (keyResourceId != 0) {
            keydrawable = (Drawable)this.resources.getDrawable(keyResourceId);
         }

         if (keydrawable != null) {
            this.m_lastInputView.setImageDrawable(keydrawable);
         }
      }

      if (this.transkeyViewData.replaceWithAsterisk) {
         this.ReplaceLastCharToAsterisk();
      } else {
         this.handler.removeCallbacks(this.threadTask);
         if (this.transkeyViewData.inputType != 4) {
            this.handler.postDelayed(this.threadTask, (long)(this.m_hideTimerDelay * 1000));
         }
      }

      this.resumeCursor();
   }

   private void addText() {
      TransKeyLog.debug(TAG, LicenseManager.decodeString(""));
      if (this.transkeyViewData.showCursor) {
         this.removeCursorView(this.imageKeyContainer);
      }

      TextView textView = new MaskedTextView(this, this.getContext());
      textView.setText("");
      textView.setTextColor(Color.BLACK);
      float origTextSize = this.inputTextSize;
      if (this.transkeyViewData.editCharReduceRate > 0) {
         double scaledTextSize = origTextSize * (100 - this.transkeyViewData.editCharReduceRate) / 100.0F * this.curKeyPad.getScaleRate();
         textView.setTextSize((float)(scaledTextSize * 0.75D));
      } else {
         textView.setTextSize(origTextSize);
      }

      LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      lp.rightMargin = (int)(this.m_iScale * 2.0F);
      lp.leftMargin = (int)(this.m_iScale * 2.0F);
      textView.setLayoutParams(lp);
      this.imageKeyContainer.addView(textView);
      int lastImageResourceId = this.mContext.getResources().getIdentifier("", StringResolver.resolve(""), this.mContext.getPackageName());
      Drawable dLastInputImage = (Drawable)this.mContext.getResources().getDrawable(lastImageResourceId);
      if (this.m_lastInputView != null) {
         this.m_lastInputView.setImageDrawable(dLastInputImage);
      }

      this.resumeCursor();
      this.TouchZoomUp();
      if (!this.transkeyViewData.replaceWithAsterisk) {
         this.handler.removeCallbacks(this.threadTask);
         if (this.transkeyViewData.inputType != 4) {
            this.handler.postDelayed(this.threadTask, (long)(this.m_hideTimerDelay * 1000));
         }
      }

   }

   private void handleCharacter(KeyInput key) {
      TransKeyLog.debug(TAG, LicenseManager.decodeString(""));
      if (key.keyCode >= 0 || key.keyCode == -4) {
         if (this.transkeyViewData.maxLength <= this.transkeyViewData.dataLength) {
            if (this.transkeyViewData.maxLengthMessage == null) {
               return;
            }

            if (this.transkeyViewData.maxLengthMessage.length() == 0) {
               return;
            }

            this.showMaxMessage();
            this.TouchZoomUp();
            return;
         }

         byte[] arrByte = new byte[16];
         arrByte[0] = (byte)(this.curKeyPad.keyPadType + 1);
         arrByte[1] = (byte)(key.keyCode + 1);
         if (this.m_SameKeyEncryptEnable) {
            RandomSource rnd = RandomSource.getInstance();
            byte[] arrRndBytes = new byte[14];
            rnd.fillRandomBytes(arrRndBytes);
            System.arraycopy(arrRndBytes, 0, arrByte, 2, 14);
         }

         if (key.keyCode == -4) {
            arrByte[0] = 6;
            arrByte[1] = 37;
         }

         byte[] encryptedData = null;

         try {
            encryptedData = this.transkeyCipher.encryptData(arrByte, 16);
            if (this.transkeyViewData.dataLength > 0) {
               byte[] newEncryptedData = new byte[(this.transkeyViewData.dataLength + 1) * 16];
               System.arraycopy(this.transkeyViewData.cipherBytes, 0, newEncryptedData, 0, this.transkeyViewData.cipherBytes.length);
               System.arraycopy(encryptedData, 0, newEncryptedData, this.transkeyViewData.cipherBytes.length, encryptedData.length);
               this.transkeyViewData.cipherBytes = newEncryptedData;
            } else {
               this.transkeyViewData.cipherBytes = encryptedData;
            }

            this.transkeyViewData.dataLength++;
         } catch (Exception e) {
            this.handleClose(e.getMessage());
            TransKeyLog.debug(StringResolver.resolve(""), e.getStackTrace().toString());
            return;
         }

         TransKeyLog.debug(TAG, LicenseManager.decodeString(""));
         if (key.keyCode != -4) {
            this.playBtnEffectOnlyInternalSound(key);
         }

         char c = this.createDummy();
         this.transkeyViewData.inputText = this.transkeyViewData.inputText + c;

         if (this.transkeyViewData.inputType != 0 && this.transkeyViewData.inputType != 2 && this.transkeyViewData.inputType != 3 && this.transkeyViewData.inputType != 4) {
            this.addText();
         } else {
            this.addImage(key);
         }
      }

      if (this.transkeyViewData.useShiftOption && !this.m_isUpperFixMode) {
         if (this.curKeyPad.keyPadType == 6) {
            this.showKeypad(5);
         } else if (this.curKeyPad.keyPadType == 8) {
            this.showKeypad(7);
         }
      }

   }

   private boolean existCursorView(LinearLayout layout) {
      if (layout == null) {
         return false;
      } else {
         int childCount = layout.getChildCount();

         for(int i = 0; i < childCount; ++i) {
            View v1 = layout.getChildAt(i);
            if (v1 instanceof CursorView) {
               return true;
            }
         }

         return false;
      }
   }

   public void setIntentData(Intent intent) {
      if (this.m_toast != null) {
         this.m_toast.cancel();
      }

      if (this.transkeyViewData.inputText.length() > 0) {
         String encData = TransKeyCipher.asHexString(this.transkeyViewData.cipherBytes);
         intent.putExtra("", encData);
         byte[] secure = this.transkeyCipher.getSecureKey();
         String secure_hash = TransKeyCipher.asHexString(HashUtil.hash(encData.toLowerCase(), secure, 16));
         secure_hash = secure_hash + encData;
         intent.putExtra("", secure_hash);
         String rsaHexTimestamp;
         if (this.rsaPubKey != null && !this.rsaPubKey.equals("")) {
            rsaHexTimestamp = RsaPayloadBuilder.buildEncryptedPayload(this.rsaPubKey, secure_hash, secure);
            intent.putExtra("", rsaHexTimestamp);
            intent.putExtra("", StringResolver.resolve("") + this.transkeyCipher.getEncHexTimestamp() + rsaHexTimestamp);
         }

         if (this.eccPubKey != null && !this.eccPubKey.equals("")) {
            rsaHexTimestamp = PublicKeyEncryptor.encryptWithPublicKey(this.eccPubKey, secure_hash, secure);
            intent.putExtra("", rsaHexTimestamp);
         }

         int dummyCount;
         if (this.transkeyViewData.dataLength > 0 && this.transkeyViewData.dataLength < this.transkeyViewData.maxLength) {
            dummyCount = this.transkeyViewData.maxLength - this.transkeyViewData.dataLength;

            for(int k = 0; k < dummyCount; ++k) {
               byte[] arrByte = new byte[16];
               if (this.m_SameKeyEncryptEnable) {
                  RandomSource rnd = RandomSource.getInstance();
                  byte[] arrRndBytes = new byte[14];
                  rnd.fillRandomBytes(arrRndBytes);
                  System.arraycopy(arrRndBytes, 0, arrByte, 2, 14);
               } else {
                  byte[] cipherPaddingBytes = new byte[14];
                  System.arraycopy(cipherPaddingBytes, 0, arrByte, 2, 14);
               }

               String encData_charAt = Utils.byteArrayToHex(this.transkeyCipher.encryptData(arrByte, 16));
               encData = encData + encData_charAt;
            }
         }

         rsaHexTimestamp = TransKeyCipher.asHexString(HashUtil.hash(encData.toLowerCase(), secure, 16));
         rsaHexTimestamp = rsaHexTimestamp + encData;
         intent.putExtra("", rsaHexTimestamp);
         StringBuffer keymap = new StringBuffer();

         for(dummyCount = 0; dummyCount < this.transkeyViewData.inputText.length(); ++dummyCount) {
            keymap.append(LicenseManager.decodeString(""));
         }

         intent.putExtra("", keymap.length() != 0 ? keymap.toString() : "");
         intent.putExtra("", this.transkeyCipher.getSecureKey());
         intent.putExtra("", this.transkeyViewData.dataLength);
         String keyhex = StringResolver.resolve("") + TransKeyCipher.asHexString(this.transkeyCipher.getSecureKey()) + TransKeyCipher.asHexString(this.transkeyViewData.cipherBytes);
         intent.putExtra("", keyhex);
         intent.putExtra("", LicenseManager.decodeString("") + this.transkeyCipher.getEncHexTimestamp() + keyhex);
         if (this.transkeyViewData.deviceHashOption == 1) {
            String uid = this.getUniqueID();
            String uhash = TransKeyCipher.asHexString(HashUtil.hash(uid.toLowerCase(), secure, 16));
            String uhashhex = uhash + uid;
            intent.putExtra("", uid);
            intent.putExtra("", uhashhex);
         }

      } else {
         intent.putExtra("", "");
         intent.putExtra("", this.transkeyCipher.getSecureKey());
         intent.putExtra("", "");
         intent.putExtra("", 0);
         intent.putExtra("", "");
         intent.putExtra("", "");
         intent.putExtra("", "");
         if (this.transkeyViewData.deviceHashOption == 1) {
            byte[] securear = this.transkeyCipher.getSecureKey();
            String uid = this.getUniqueID();
            String uhash = TransKeyCipher.asHexString(HashUtil.hash(uid.toLowerCase(), securear, 16));
            uhash = uhash + uid;
            intent.putExtra("", uid);
            intent.putExtra("", uhash);
         }

      }
   }

   private void handleClose(String errMsg) {
      if (this.listener != null) {
         Intent intent = new Intent();
         if (errMsg != null && errMsg.length() > 0) {
            intent.putExtra("", 0);
            intent.putExtra("", errMsg);
         }

         this.setIntentData(intent);
         this.listener.done(intent);
      }

   }

   @Override
   public void onClick(View view) {
      if (this.listener != null) {
         Intent intent;
         if (this.m_btnClearAll != null && view.getId() == this.m_btnClearAll.getId()) {
            if (this.m_lastInputView != null) {
               this.m_lastInputView.setImageDrawable((Drawable)null);
            }

            this.imageKeyContainer.removeAllViews();
            this.transkeyViewData.cipherBytes = null;
            this.transkeyViewData.dataLength = 0;
            this.transkeyViewData.inputText = "";
            if (this.m_toast != null) {
               this.m_toast.cancel();
            }

            this.handler.removeCallbacks(this.threadTask);
            this.resumeCursor();
            this.FetchComplete();
            if (this.listenerEx != null) {
               this.listenerEx.input(-1);
            }

            if (this.listenerLength != null) {
               this.listenerLength.onLengthChanged(0);
            }
         } else if (view.getId() == this.m_buttonDone.getId()) {
            if (this.transkeyViewData.minCells > 0 && this.transkeyViewData.dataLength < this.transkeyViewData.minCells) {
               this.showMinMessageDialog();
            } else {
               if (this.m_lastInputView != null) {
                  this.m_lastInputView.setImageDrawable((Drawable)null);
               }

               intent = new Intent();
               this.setIntentData(intent);
               this.listener.done(intent);
            }
         } else if (view.getId() == this.m_buttonCancel.getId()) {
            if (this.m_lastInputView != null) {
               this.m_lastInputView.setImageDrawable((Drawable)null);
            }

            intent = new Intent();
            this.setIntentData(intent);
            this.listener.cancel(intent);
         }

      }
   }

   public void finishTransKey(boolean bIsDone) {
      if (bIsDone) {
         if (this.transkeyViewData.minCells > 0 && this.transkeyViewData.dataLength < this.transkeyViewData.minCells) {
            this.showMinMessageDialog();
         } else {
            this.handleClose((String)null);
         }
      } else if (this.transkeyViewData.minCells > 0 && this.transkeyViewData.dataLength < this.transkeyViewData.minCells) {
         this.showMinMessageDialog();
      } else {
         this.handleCancel((String)null);
      }

      this.FetchComplete();
   }

   private void handleCancel(String errMsg) {
      if (this.listener != null) {
         Intent intent = new Intent();
         if (errMsg != null && errMsg.length() > 0) {
            intent.putExtra("", 0);
            intent.putExtra("", errMsg);
         }

         this.setIntentData(intent);
         this.listener.cancel(intent);
      }

   }

   public void TouchZoomDown(int imageResourceId, KeyInput key) {
      if (key.keyCode >= 0) {
         this.lastKeyName = ITranskeyCommon.getKeyLabel(this.curKeyPad.keyPadType, key.keyCode);
      }

      int keyIndex = key.column;
      int[] xy = new int[]{0, 0};
      key.getLocationOnScreen(xy);
      int[] xy2 = new int[]{0, 0};
      if (this.transkeyViewData.popupAbsolute) {
         this.keypadBalloon.getLocationOnScreen(xy2);
      } else {
         this.curKeyPad.keypadLayout.getLocationOnScreen(xy2);
      }

      int keyPopupX = xy[0] - xy2[0];
      int keyPopupY = xy[1] - (this.transkeyViewData.popupAbsolute ? this.statusBarHeight : xy2[1]);
      int keyPopupWidth = (int)((float)key.getWidth() * this.curKeyPad.getScaleX());
      int keyPopupHeight = (int)((float)key.getHeight() * this.curKeyPad.getScaleY());
      if (this.curKeyPad.keyPadType == 4) {
         RelativeLayout.LayoutParams parentRl = new RelativeLayout.LayoutParams(keyPopupWidth, keyPopupHeight);
         parentRl.setMargins(keyPopupX, keyPopupY, 0, 0);
         View left = new View(this.mContext);
         left.setBackground(this.m_dNumberPopup);
         this.keypadBalloon.addView(left, parentRl);
      } else {
         int tempX = (int)((double)keyPopupWidth * 0.625D);
         int marginX = keyPopupX;
         int parentWidth = (int)((double)keyPopupHeight * (this.mContext.getResources().getConfiguration().orientation == 2 || this.curKeyPad.isWideLayout() ? 3.3D : 2.0D));
         int tempY = (int)((double)keyPopupY - (double)parentWidth * 0.7D);
         Drawable dkeyPopup;
         switch(key.column) {
         case 0:
            dkeyPopup = this.m_dLeftQuertyPopup;
            break;
         case 10:
            dkeyPopup = this.m_dRightQuertyPopup;
            marginX -= tempX;
            break;
         default:
            dkeyPopup = this.m_dMidQuertyPopup;
            marginX -= tempX / 2;
         }

         keyPopupWidth += tempX;
         double letterRatio = 0.2D;
         RelativeLayout.LayoutParams parentRl = new RelativeLayout.LayoutParams(keyPopupWidth, parentWidth);
         parentRl.setMargins(marginX, tempY, 0, 0);
         View left = new View(this.mContext);
         left.setBackground(dkeyPopup);
         this.keypadBalloon.addView(left, parentRl);
         if (this.mContext.getResources().getConfiguration().orientation != 2 && !this.curKeyPad.isWideLayout()) {
            keyPopupX = (int)((double)keyPopupWidth * 0.7D);
            keyPopupY = (int)((double)parentWidth * 0.3D);
         } else {
            keyPopupX = (int)((double)keyPopupWidth * 0.4D);
            keyPopupY = (int)((double)parentWidth * 0.25D);
            letterRatio = 0.4D;
            if (key.column == 0) {
               marginX -= tempX / 4;
            } else if (key.column == 10) {
               marginX += tempX / 4;
            }
         }

         tempX = (keyPopupWidth - keyPopupX) / 2;
         int centerY = (parentWidth - keyPopupY) / 2;
         RelativeLayout.LayoutParams parentRl2 = new RelativeLayout.LayoutParams(keyPopupX, keyPopupY);
         parentRl2.setMargins(marginX + tempX, tempY + (int)((double)centerY * letterRatio), 0, 0);
         Button right = new Button(this.mContext);
         int keyViewInputImageId = this.mContext.getResources().getIdentifier(this.lastKeyName, StringResolver.resolve(""), this.mContext.getPackageName());
         right.setBackground((Drawable)this.mContext.getResources().getDrawable(keyViewInputImageId));
         this.keypadBalloon.addView(right, parentRl2);
      }
   }

   private Drawable resize(Drawable image) {
      Bitmap b = ((BitmapDrawable)image).getBitmap();
      Bitmap bitmapResized = Bitmap.createScaledBitmap(b, b.getWidth(), Math.round((float)b.getHeight() * this.transkeyViewData.popupHeightScale), false);
      return new BitmapDrawable(this.getResources(), bitmapResized);
   }

   private void showMinMessageDialog() {
      String defaultMsg;
      String mainMsg;
      if (this.transkeyViewData.minUseToast) {
         defaultMsg = this.transkeyViewData.minCells + StringResolver.resolve("");
         if (this.transkeyViewData.minLengthMessage != null && this.transkeyViewData.minLengthMessage.length() > 0) {
            defaultMsg = this.transkeyViewData.minLengthMessage;
         }

         if (this.m_toast != null) {
            this.m_toast.setText(defaultMsg);
         } else {
            this.m_toast = Toast.makeText(this.mContext, defaultMsg, Toast.LENGTH_LONG);
         }

         int toastOffsetY = 0 - this.curKeyPad.keypadMetrics.keypadHeight / 10;
         this.m_toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, toastOffsetY);
         this.m_toast.show();
      } else {
         defaultMsg = this.transkeyViewData.minCells + LicenseManager.decodeString("");
         if (this.transkeyViewData.minLengthMessage != null && this.transkeyViewData.minLengthMessage.length() > 0) {
            defaultMsg = this.transkeyViewData.minLengthMessage;
         }

         mainMsg = StringResolver.resolve("");
         switch(this.transkeyViewData.language) {
         case 0:
            mainMsg = StringResolver.resolve("");
            break;
         case 2:
            mainMsg = LicenseManager.decodeString("");
         }

         if (this.popupTitleMsg != null && this.popupTitleMsg.length() > 0) {
            (new TransKeyAlertDialog(this.mContext)).setTitle(this.popupTitleMsg).setMessage(defaultMsg).setPositiveButton(mainMsg, new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
               }
            }).show();
         } else {
            (new TransKeyAlertDialog(this.mContext)).setTitle(defaultMsg).setPositiveButton(mainMsg, new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
               }
            }).show();
         }
      }

   }

   private void getPopupRes() {
      String PACKAGE_NAME = this.mContext.getPackageName();
      int idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
      this.keypadBalloon = (RelativeLayout)this.findViewById(idRID);
      if (this.keypadBalloon != null) {
         this.keypadBalloon.setBackground((Drawable)null);
      }

      switch(this.transkeyViewData.keypadTheme) {
      case 0:
         idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
         break;
      case 1:
         idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
         break;
      case 2:
         idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
      }

      this.m_dNumberPopup = (Drawable)this.resources.getDrawable(idRID);
      if (this.resources.getConfiguration().orientation != 2 && this.transkeyViewData.popupHeightScale != 0.0F) {
         this.m_dNumberPopup = this.resize(this.m_dNumberPopup);
      }

      idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
      this.m_dLeftQuertyPopup = (Drawable)this.resources.getDrawable(idRID);
      idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
      if (idRID == 0) {
         idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
      }

      this.m_dMidQuertyPopup = (Drawable)this.resources.getDrawable(idRID);
      idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
      this.m_dRightQuertyPopup = (Drawable)this.resources.getDrawable(idRID);
   }

   private void loadSound(Context context) {
      this.sound_pool = new SoundPool(5, 3, 0);
      int resID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), context.getPackageName());
      if (resID != 0) {
         this.soundid = this.sound_pool.load(context, resID, 1);
      }

   }

   private void playBtnEffectOnlyInternalSound(KeyInput key) {
      if (!this.transkeyViewData.playButtonSound) {
         TransKeyLog.debug(TAG, LicenseManager.decodeString(""));
      }
   }

   private void getPopupRes_land() {
      String PACKAGE_NAME = this.mContext.getPackageName();
      int idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
      this.keypadBalloon = (RelativeLayout)this.findViewById(idRID);
      if (this.keypadBalloon != null) {
         this.keypadBalloon.setBackground((Drawable)null);
      }

      switch(this.transkeyViewData.keypadTheme) {
      case 0:
         idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
         break;
      case 1:
         idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
         break;
      case 2:
         idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
      }

      this.m_dNumberPopup = (Drawable)this.resources.getDrawable(idRID);
      if (this.resources.getConfiguration().orientation != 2 && this.transkeyViewData.popupHeightScale != 0.0F) {
         this.m_dNumberPopup = this.resize(this.m_dNumberPopup);
      }

      idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
      this.m_dLeftQuertyPopup = (Drawable)this.resources.getDrawable(idRID);
      idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
      if (idRID == 0) {
         idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
      }

      this.m_dMidQuertyPopup = (Drawable)this.resources.getDrawable(idRID);
      idRID = this.resources.getIdentifier(LicenseManager.decodeString(""), StringResolver.resolve(""), PACKAGE_NAME);
      this.m_dRightQuertyPopup = (Drawable)this.resources.getDrawable(idRID);
   }

   private int getThemeId() {
      try {
         Class wrapper = Context.class;
         Method method = wrapper.getMethod(StringResolver.resolve(""));
         method.setAccessible(true);
         return (Integer)method.invoke(this.mContext);
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   private void showMaxMessage() {
      String defaultMsg;
      String mainMsg;
      if (this.transkeyViewData.maxUseToast) {
         defaultMsg = this.transkeyViewData.minCells + LicenseManager.decodeString("");
         if (this.transkeyViewData.maxLengthMessage != null && this.transkeyViewData.maxLengthMessage.length() > 0) {
            defaultMsg = this.transkeyViewData.maxLengthMessage;
         }

         if (this.m_toast != null) {
            this.m_toast.setText(defaultMsg);
         } else {
            this.m_toast = Toast.makeText(this.mContext, defaultMsg, Toast.LENGTH_LONG);
         }

         int toastOffsetY = 0 - this.curKeyPad.keypadMetrics.keypadHeight / 10;
         this.m_toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, toastOffsetY);
         this.m_toast.show();
      } else {
         defaultMsg = this.transkeyViewData.minCells + StringResolver.resolve("");
         if (this.transkeyViewData.maxLengthMessage != null) {
            defaultMsg = this.transkeyViewData.maxLengthMessage;
         }

         mainMsg = LicenseManager.decodeString("");
         switch(this.transkeyViewData.language) {
         case 0:
            mainMsg = LicenseManager.decodeString("");
            break;
         case 2:
            mainMsg = StringResolver.resolve("");
         }

         if (this.popupTitleMsg != null && this.popupTitleMsg.length() > 0) {
            (new TransKeyAlertDialog(this.mContext)).setTitle(this.popupTitleMsg).setMessage(defaultMsg).setPositiveButton(mainMsg, new PositiveDismissListener(this)).show();
         } else {
            (new TransKeyAlertDialog(this.mContext)).setTitle(defaultMsg).setPositiveButton(mainMsg, new PositiveDismissListener(this)).show();
         }
      }

   }

   public void playBtnEffectOnlyResSound() {
      if (!this.transkeyViewData.playButtonSound) {
         return;
      }
      AudioManager aManager = (AudioManager)this.mContext.getSystemService(StringResolver.resolve(""));
      if (aManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
         TransKeyLog.debug(TAG, LicenseManager.decodeString(""));
         if (this.soundid != 0) {
            this.sound_pool.play(this.soundid, 1.0F, 1.0F, 0, 0, 1.0F);
         }
      }

   }

   private void setSpaceKeyClickable() {
      KeyInput spaceKey = null;
      if (this.curKeyPad != null) {
         if (this.transkeyViewData != null) {
            if (this.curKeyPad.keyPadType == 4 || this.transkeyViewData.maxLength != this.transkeyViewData.dataLength) {
               spaceKey = this.curKeyPad.getSpaceKey();
               if (spaceKey != null) {
                  spaceKey.setClickable(true);
               }

               return;
            }

            spaceKey = this.curKeyPad.getSpaceKey();
            if (spaceKey != null) {
               spaceKey.setClickable(false);
            }
         }

      }
   }

   @Override
   public void onDrawPopup(KeyInput key) {
      this.getStatusBarHeight();
      TransKeyLog.debug(TAG, LicenseManager.decodeString("") + this.m_iStatusBarHeight);
      this.TouchZoomUp();
      if (key == null) {
         return;
      }

      if (this.transkeyViewData.maxLength <= this.transkeyViewData.dataLength) {
         return;
      }

      int keyValue = key.keyCode;
      String keyimage = ITranskeyCommon.getKeyLabel(this.curKeyPad.keyPadType, keyValue);
      int keyResourceId = this.resources.getIdentifier(keyimage, StringResolver.resolve(""), this.getContext().getPackageName());
      this.TouchZoomDown(keyResourceId, key);
   }

   public void setNoticeMessage(String msg) {
      String PACKAGE_NAME = this.mContext.getPackageName();
      TextView titletv = (TextView)this.findViewById(this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), PACKAGE_NAME));
      if (titletv != null) {
         titletv.setText(msg);
      }

   }

   private void vibrate() {
      if (this.transkeyViewData.vibrateEnabled) {
         Utils.vibrate(this.mContext, this.transkeyViewData.vibrateDuration, this.transkeyViewData.vibrateStrength);
      }

   }

   public void TouchZoomUp() {
      if (this.keypadBalloon != null) {
         int size = this.keypadBalloon.getChildCount();

         for(int i = 0; i < size; ++i) {
            this.keypadBalloon.getChildAt(i).setVisibility(View.INVISIBLE);
         }
      }

   }

   private int getLeftSoftBarSize() {
      Rect r = new Rect();
      this.kWindow.getDecorView().getWindowVisibleDisplayFrame(r);
      Resources resources = this.mContext.getResources();
      int resID = resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), StringResolver.resolve(""));
      TransKeyLog.debug(TAG, LicenseManager.decodeString("") + resources.getDimensionPixelSize(resID) + StringResolver.resolve("") + r.left);
      return resID > 0 ? r.left : 0;
   }

   public void FetchComplete() {
      if (this.transkeyViewData.dataLength == 0) {
         if (this.editText != null) {
            Utils.setTextSizeFromString(this.editText, this.transkeyViewData.hintTextSize);
            this.editText.setHintTextColor(Color.GRAY);
            this.editText.setHint(this.transkeyViewData.hintText);
         }

         if (this.m_btnClearAll != null && this.m_useClearButton) {
            this.m_btnClearAll.setVisibility(View.INVISIBLE);
         }
      } else {
         if (this.editText != null) {
            this.editText.setHint("");
         }

         if (this.m_btnClearAll != null && this.m_useClearButton) {
            this.m_btnClearAll.setVisibility(View.VISIBLE);
         }
      }

      if (this.transkeyViewData.maxLength <= this.transkeyViewData.dataLength) {
         return;
      }

      this.setSpaceKeyClickable();
   }

   public void setInfoMessage(String msg) {
      String PACKAGE_NAME = this.mContext.getPackageName();
      TextView infotv = (TextView)this.findViewById(this.resources.getIdentifier(StringResolver.resolve(""), LicenseManager.decodeString(""), PACKAGE_NAME));
      if (infotv != null) {
         infotv.setText(msg);
      }

   }

   public int getInputLength() {
      return this.transkeyViewData.dataLength;
   }

   public static int getUIMode(Context context) {
      return context.getResources().getConfiguration().uiMode & 48;
   }

   public void reloadLastInput(String keyStr) {
      if (keyStr == null) {
         return;
      }

      this.lastImageStr = keyStr;
      int resID = this.resources.getIdentifier(this.m_CustomNaviLastInputImage_Prefix + this.lastImageStr, LicenseManager.decodeString(""), this.mContext.getPackageName());
      Drawable drawable = null;
      if (this.lastImageStr != null) {
         drawable = (Drawable)this.resources.getDrawable(resID);
         this.m_lastInputView.setImageDrawable(drawable);
      }

   }

   public void getStatusBarHeight() {
      Rect r = new Rect();
      this.kWindow.getDecorView().getWindowVisibleDisplayFrame(r);
      this.m_iStatusBarHeight = r.top;
   }

   public String getUniqueID() {
      return ITranskeyCommon.getDeviceHash(this.mContext);
   }

   public void setTransKeyListener(ITransKeyActionListener listener) {
      this.listener = listener;
   }

   public void setTransKeyListenerEx(ITransKeyActionListenerEx listenerEx) {
      this.listenerEx = listenerEx;
   }

   public void setTransKeyListenerLength(ITransKeyLengthListener listenerLength) {
      this.listenerLength = listenerLength;
   }

   public void setWindow(Window frame) {
      this.kWindow = frame;
   }
}

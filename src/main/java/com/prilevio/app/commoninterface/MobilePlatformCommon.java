/*
 * Declares the Java side of a JNI bridge to a native platform core: every member but one is a
 * native method whose body lives in the library that the static initializer loads. Java code
 * reaches the core by calling these on an instance. They group roughly into state setters and
 * getters, UI event senders that carry view and component ids with an action, many of which return
 * a boolean, and callbacks that pass results such as OCR, certificate or network responses in. The
 * class has no Java fields, so all state these calls read or change is kept natively.
 */
package com.prilevio.app.commoninterface;

import unnamed.StringDecoder;

public class MobilePlatformCommon
  {
    /**
     * Runs once at class initialization, so the library is loaded before any native method here
     * can run; if it cannot be found, System.loadLibrary throws UnsatisfiedLinkError and the class
     * fails to initialize.
     */
    static
    {
      // The name passed to loadLibrary is produced by StringDecoder.decode at class-load time, and
      // loadLibrary maps it to the platform file name, such as lib<name>.so on Android.
      System.loadLibrary(StringDecoder.decode(1403478354, new byte[] { 87, 120, 108, -4, 85, 101, 94, -16, 84 }, -1437963844, 1767173049, false));
    }

    /**
     * JNI ties each native method to its class, name and parameter list, so renaming, moving or
     * changing the parameters of any declaration here needs the same change in the library,
     * otherwise the call fails to link or passes arguments the native code does not expect.
     */
    public native void reportTimerExpired(int paramInt);

    public native void sendViewData(int paramInt, String paramString);

    /**
     * info is typed Object, so any value compiles here and only the native side decides what it
     * must be.
     */
    public native boolean sendEvent(int viewID, int compID, int nEvent, Object info);

    public native void loadDataFile();

    public native void checkDefaultFiles();

    public native void initAllAccount();

    public native void setDirPath(String path);

    public native void createSaveSpace(String paramString);

    public native void deleteSaveSpace(String paramString);

    public native void setReceivedAppLinkValue(String paramString);

    public native void setReceivedPushData(String pushData, int menuId);

    public native void setNavigationPushCode(String navigationCode);

    public native void saveDataFile();

    /**
     * Like setExtFrameView below, this takes an untyped Object that only native code interprets;
     * no Java check limits what is passed.
     */
    public native void setMobilePlatformNative(Object mpNative);

    public native void setExtFrameView(Object extFrame);

    public native int getCurrentFrameId();

    public native void gotoView(int menuId);

    /**
     * Both network callbacks hand a status code and the received text to native code; the HttpTR
     * variant below adds a third string.
     */
    public native void onReadFromURL(int statusCode, String recvString);

    public native void onReadFromHttpTR(int statusCode, String recvString, String httpTR);

    public native void onError(int paramInt, String paramString);

    /**
     * setValidInfo/getValidInfo, setOnlySise/getOnlySise, setRegSiseOK/getRegSiseOK and similar
     * pairs have no Java field behind them, so a value set here can only be read back through the
     * native getter.
     */
    public native void setValidInfo(boolean paramBoolean);

    /**
     * Unlike the boolean event senders, this returns an int whose meaning is set by native code.
     */
    public native int sendRotationEvent(int action, int orientation);

    public native void sendRequestExtFrame(int funcId, boolean paramBoolean);

    public native void clearRequestExtFrame(int funcId);

    /**
     * Returns Object, not Drawable; ImageResource.getImageResource casts the result to Drawable,
     * so any other type from native code makes that caller throw ClassCastException, while null
     * passes through.
     */
    public native Object getImageResource(int nID);

    public native String getFormattedString(String paramString, int paramInt1, int paramInt2, int[] paramArrayOfInt);

    /**
     * Differs from sendGridSortEnd below only by the trailing flotErr int.
     */
    public native boolean sendGridSortEndEvent(int viewID, int compID, int action, int x, int y, int flotErr);
    
    public native boolean sendGridSortEnd(int viewID, int compID, int action, int x, int y);
    
    public native void onGridFlick(int viewID);
    
    public native boolean sendGridToggleClickEvent(int viewID, int compID, int action, int x, int y, int flotErr);

    public native void sendGridHeaderLongClickEvent(int viewID, int compID, int rowID);

    /**
     * Besides view, component, action and type, five unnamed ints and a key string follow; callers
     * must supply them in exactly this order.
     */
    public native boolean sendGridRowSelInfoEvent(int viewID, int compID, int action, int type, int paramInt5, int paramInt6, int paramInt7, int paramInt8, int paramInt9, String key);

    public native void preLoginComplete();

    public native void onResultSmsReceiver(String message);

    public native void onResultCertProvider(int paramInt, String paramString);

    public native void onResultMobileOTPAction(int action, String otp);

    public native void setOnlySise(boolean paramBoolean);

    public native void setRegSiseOK(boolean paramBoolean);

    public native void sendRadioState(String paramString);

    public native boolean sendScrollEvent(int viewID, int compID, int action, int type, int scrollPos);

    public native void setSecureInputResult(String keypadData, int returnType);

    public native void onResultOCR(String strID_gb, String strImage);

    /**
     * Like ocrResult128Normal and onAlbumResult128 below, each 128 variant mirrors the call above
     * it but passes strSmallImage instead of strImage; the id string comes first in both.
     */
    public native void onResult128OCR(String strID_gb, String strSmallImage);

    public native void ocrResultNormal(String strID_gb, String strImage);

    public native void ocrResult128Normal(String strID_gb, String strSmallImage);

    public native void onAlbumResult(String paramString1, String strImage);

    public native void onAlbumResult128(String paramString1, String strSmallImage);

    public native void onPopupClose(int popupResult);

    public native void sendSoosooFee();
    
    public native void onWebViewUIChange(String paramString);

    public native void sendScrapResult(String html);

    public native void sendSTTResult(String text);

    public native void setNaverLink(String paramString1, String paramString2, String paramString3);

    public native void touchPushNotification();

    public native void receivedPushNotification();

    /**
     * Carries a notification kind, one int parameter and a byte buffer whose contents Java does
     * not inspect here.
     */
    public native void receivedCoreNoti(int nNotiKind, int nWParam, byte[] byBuffer);

    public native String getPhoneNumber();

    public native String getUserId();

    public native String getCustNum();

    public native boolean getOnlySise();

    public native boolean getRegSiseOK();

    /**
     * Account selection is keyed by nAccountGroup: getAccountList returns that group's list as raw
     * bytes, this returns its selected index, and the two setters below each take a group and an
     * index.
     */
    public native int getSelectedAccountIndex(int nAccountGroup);

    public native byte[] getAccountList(int nAccountGroup);

    public native void setAccountIndex(int nAccountGroup, int nIndex);

    public native void setAccountIndexByCombo(int nAccountGroup, int nIndex);

    public native String getEzcertRepPath(int paramInt, String paramString);

    public native String getBase64UserId();

    public native String getSSPSID();

    public native int getPwdLength();

    public native String getJongmokCode();

    public native void setJongmokCode(String jongmokCode, boolean sendGesture);

    public native void setJongmokCodeBond(String jongmokCode, boolean paramBoolean);

    public native void setDisplayData(int paramInt1, int paramInt2);

    public native String getJongmokName(String jongmokCode);

    /**
     * Takes no code, while the Master variant below takes an explicit jongmokCode.
     */
    public native int getJongmokMarketGubun();

    public native int getJongmokMarketGubunMaster(String jongmokCode);

    public native boolean sendDatePickerClickEvent(int viewID, int compID, int action, int type, String dateTime);

    public native boolean sendGridCheckClickEvent(int viewID, int compID, int action, int type, int paramInt5, int paramInt6, int checked);

    public native boolean sendGridButtonClickEvent(int viewID, int compID, int action, int type, int paramInt5, int paramInt6);

    public native boolean sendHogaJumunNormalEvent(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, String paramString);

    /**
     * Unlike the other event senders it passes four arrays, three of strings and one of ints,
     * after the usual view, component, action and type.
     */
    public native boolean sendHogaJumunModifyCancelEvent(int viewID, int compID, int action, int type, String[] jongmokCodes, String[] jumunNums, String[] prices, int[] miChegyeolCnts);

    public native boolean sendInputTextChangedEvent(int viewID, int compID, int action, int type, String text);

    public native boolean sendInputShowKeyboardEvent(int viewID, int compID, int action, int type);

    public native boolean sendInputHideKeyboardEvent(int viewID, int compID, int action, int type);

    public native boolean sendGridScrollEndEvent(int viewID, int compID, int action, int position);

    /**
     * The indicator version below adds indicatorKind after the same six arguments.
     */
    public native boolean sendChartNextDataRQEvent(int viewID, int compID, int action, int type, int forRealTime, int whenDidSendNextData);

    public native boolean sendChartNextIndDataRQEvent(int viewID, int compID, int action, int type, int forRealTime, int whenDidSendNextData, int indicatorKind);

    public native boolean sendChartToolNotificationEvent(int viewID, int compID, int action, int type, int notification, int settingType, String chartTool);

    public native boolean sendArrowChangeEvent(int viewID, int compID, int action, int type, int arrowStatus);

    public native boolean sendRadioChartIndicatorNotiEvent(int viewID, int compID, int action, int type, int notiId, String radioKey);

    public native void sendBtnDraggedEnd(int viewID, int floatingType);

    public native boolean sendClickEvent(int viewID, int compID, int action, int x, int y);
    
    public native boolean sendClickEventType(int viewID, int compID, int action, int x, int y, int nType);
    
    /**
     * Overloads the five-argument native sendClickEvent with an extra nType and forwards every
     * argument unchanged to the separately named native sendClickEventType, returning its result.
     */
    public boolean sendClickEvent(int viewID, int compID, int action, int x, int y, int nType)
    {
    	return sendClickEventType(viewID, compID, action, x, y, nType);
    }
    
    public native boolean sendIICpClickEvent(int viewID, int compID, int action, int type, int paramInt5, String price);

    public native boolean sendIIIClickEvent(int viewID, int compID, int action, int type, int paramInt5, int paramInt6);

    public native boolean sendICpClickEvent(int viewID, int compID, int action, int type, String paramString);

    public native boolean sendICpCpClickEvent(int viewID, int compID, int action, int type, String buttonText, String text);

    public native boolean sendStepperClickEvent(int viewID, int compID, int action, int type, String text);

    public native void sendFingerprintResult(String resultData);

    public native void setFingerPrintAuth();

    public native int getConnectionManagerState();

    public native String getConnectionCertDN();

    public native void setCertKeypadResult(int resultCode, String keypadData, String dummyData, int dataLength);

    public native void setCertKeypadResultLogin(String paramString);

    public native void setCertKeypadResultWebView(int compID, String keypadData);

    public native void setCertKeypadResultWebViewCert(int compID, String keypadData);

    public native void sendIrisResult(String data);

    public native boolean getVirtualTrade();

    public native void setVirtualTrade(boolean paramBoolean);

    public native void onResultPriCertSign(String result);

    public native void onResultIndiCertSign(String result);

    public native void onResultMydataCertSign(String result);

    public native void onResultListCertContent(String result);

    public native void onResultListCertContentEz(String result);

    public native void sendCertificationCopyResult(int kind,String text);

    public native void sendEzcertResult(int kind, String text);

    public native void sendCertKicaPayResult(int kind, String text);

    public native boolean getValidInfo();

    public native int getSiseAlrimState(String jongmokCode);

    public native boolean isSupportChangeRotation();

    public native void showToastPopup(String msg);

    public native void showAlertPopup(String title, String msg, String btn_name);

    public native void loadMasterData();

    public native void loadIndicator(String indicatorName);

    public native void unloadIndicator();

    public native void setHistoryType(int data);

    public native void removeHistory(String data);
    
    public native void removeHistoryBond(String data);

    public native void initPlatformCore();

    public native byte[] getHistoryList();

    public native byte[] getHistoryListBond();

    public native void setManagementJongmok(String ctrlName, int gubun);

    /**
     * Returns an int array computed natively from a size, a market code, an RGB color int and a
     * jongmok code.
     */
    public native int[] getImageJongmokIcon(int nSize, int nMarketGbun, int nCtrlRGBColor, String strJongCode);

    /**
     * A Java char is a 16-bit UTF-16 unit, received natively as jchar; getCertKind below returns
     * the same type.
     */
    public native void setCertKind(char paramChar);

    public native char getCertKind();
    
    public native byte[] getSeonmulCodeList();
    
    /**
     * Like getHistoryList and getSeonmulCodeList, each search method here returns a raw byte array
     * built by native code from the given keys and keyword, not Java objects.
     */
    public native byte[] getSearchJongmokList(String keyword, int indexType);
    
    public native byte[] getSearchETFJogeonList(String temaKey, String indexKey, String objectKey, String fundKey, String statusKey, String keyword);
    
    public native byte[] getSearchETFPSJogeonList(String temaKey, String indexKey, String objectKey, String fundKey, String statusKey, String keyword);
    
    public native byte[] getSearchETNJogeonList(String groupKey, String objectKey, String keyword);
    
    public native byte[] getSearchBondJogeonList(String keyword, String searchIndex, String searchValue);
    
    public native byte[] getSearchCFDList(String keyword);
    
    public native void startApp();

    public native void setViewLinkData(int menuId, String paramString);

    public native void setPlatform(int platformId);

    public native void setPhoneNumber(String paramString);

    public native void setUserId(String paramString);

    public native void startView();
    
    public native void updateRealtimeData();

    public native void requestRealLogin(String id, String pwd, boolean saveId, boolean bIsApproval, boolean book);

    /**
     * Section-and-key store: each getter takes a defaultValue of its own type, and matching
     * setters follow for int, String, String[] and double.
     */
    public native int getDataInt(String section, String key, int defaultValue);

    public native String getDataString(String section, String key, String defaultValue);

    public native String[] getDataStringArray(String section, String key, String[] defaultValue);

    public native double getDataDouble(String section, String key, double defaultValue);

    public native void setDataInt(String section, String key, int value);

    public native void setDataString(String section, String key, String value);

    public native void setDataStringArray(String section, String key, String[] value);

    public native void setDataDouble(String section, String key, double value);

    /**
     * Unlike loadIndicator, neither this nor unloadIndicator takes an indicator name.
     */
    public native void unloadAllIndicator();

    public native boolean sendJongmokCtrlJongmokChangedEvent(int viewID, int compID, int action, int type, String strjongmok);

    public native void onAnimationStop(String animName);

    public native void onResultContactsPick(int nKind, String phoneNumber, String dfValue);

    public native void beginProcess(int viewID);

    /**
     * Takes no arguments; the call itself is the whole signal.
     */
    public native void sendPushBindFail();
}

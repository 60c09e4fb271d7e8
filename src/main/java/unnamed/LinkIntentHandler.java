/*
 * Routes incoming Android intents into app state held by App.getInstance().getMPCommon() and
 * getUserInfo(), and builds the intents that start other apps. handleIntent is the entry point.
 * handleLoginRedirect runs first: when the user-info external-app-launched flag is set, it clears
 * the flag, joins the returned extras into one delimited string through applyAppLinkValues, then
 * blanks those extras through clearAppLinkExtras. Otherwise handleJongmokIntent and
 * handleDeepLinkUri act on share extras, an encoded result extra or the data URI.
 * launchExternalApp sets that flag before starting a target, so its return trip is recognized.
 * Values crossing apps go out through TextCodec.encode and come back through TextCodec.decode.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.prilevio.app.App;
import com.prilevio.app.mtsmainframe.etc.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StreamCorruptedException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class LinkIntentHandler {
  /**
   * Each public key constant holds the result of the same StringDecoder call that the methods
   * below repeat inline, so changing a key means changing the field and every matching inline
   * call. keyShareTarget and keyShareOrigin are the pair handleJongmokIntent reads and then
   * overwrites.
   */
  public static final String keyShareTarget = StringDecoder.decodeStringA(
      -77555259, new byte[] {},
      (int) -1192603562, (int) 627227742, (int) 1867489737, false);
  public static final String keyShareOrigin = StringDecoder.decodeStringJ(
      new byte[] {}, (int) 150321798, (int) -1506467394, (int) 1117372448,
      (int) 243625075, false);
  public static final String keyShareExtra = StringDecoder.decodeStringJ(
      new byte[] {}, (int) 437466970, (int) 2060356755, (int) 717373985,
      (int) -479711131, false);
  /**
   * Names the string extra that launchTargetApp writes with an encoded URL and that
   * handleDeepLinkUri tests for, decodes and finally removes.
   */
  public static final String keyOtpResult = StringDecoder.decodeStringH(
      (int) -1723720553, (int) 603782068, (int) 730433603, new byte[] {},
      false);
  /**
   * A query-parameter name, not an extra key: handleDeepLinkUri reads it from the URI decoded out
   * of the keyOtpResult extra and compares it with a decoded status string.
   */
  public static final String keyOtpQuery = StringDecoder.decodeStringD(
      (int) 204709304, (int) -1145091550, (int) -1525882284, new byte[] {},
      (int) -1840621496, false);
  /**
   * keyLinkPrimary through keyLinkDenary are the ten extras that launchExternalApp writes and
   * clearAppLinkExtras overwrites. applyAppLinkValues reads back all of them except
   * keyLinkQuaternary.
   */
  public static final String keyLinkPrimary = StringDecoder.decodeStringA(
      (int) 1107307845, new byte[] {}, (int) 1321573405, (int) 2045309459,
      (int) -2047279968, false);
  public static final String keyLinkSecondary = StringDecoder.decodeStringB(
      new byte[] {}, (int) -301134896, (int) 1817793117, false);
  public static final String keyLinkTertiary = StringDecoder.decodeStringC(
      (int) 220031991, (int) -2014614610, (int) -2076370560,
      (int) 643022258, new byte[] {}, false);
  public static final String keyLinkQuaternary = StringDecoder.decodeStringD(
      (int) -889701025, (int) 2074886450, (int) 649287928, new byte[] {},
      (int) -641954435, false);
  /**
   * Values under keyLinkQuinary, keyLinkSenary, keyLinkSeptenary and keyLinkOctonary go out
   * through TextCodec.encode. Unless they equal a sentinel string, they come back through
   * TextCodec.decode. Primary and secondary travel as given, and tertiary travels as text built
   * from an int.
   */
  public static final String keyLinkQuinary = StringDecoder.decodeStringE(
      (int) 1617879379, new byte[] {}, (int) -722858004, false);
  public static final String keyLinkSenary = StringDecoder.decodeStringA(
      (int) 737700561, new byte[] {}, (int) -824507858, (int) 1265088946,
      (int) -2087008167, false);
  public static final String keyLinkSeptenary = StringDecoder.decodeStringF(
      new byte[] {}, (int) -347681025, (int) 2030692153, (int) -911183732,
      false);
  public static final String keyLinkOctonary = StringDecoder.decodeStringG(
      (int) 1577905332, (int) 1234758832, new byte[] {}, (int) -739191949,
      (int) 596542599, false);
  /**
   * keyLinkNonary and keyLinkDenary carry ints rather than strings. applyAppLinkValues reads them
   * back with defaults of 2 and 0.
   */
  public static final String keyLinkNonary = StringDecoder.decodeStringF(
      new byte[] {}, (int) 1216843320, (int) -1415992545, (int) 1847928609,
      false);
  public static final String keyLinkDenary = StringDecoder.decodeStringH(
      (int) -340507686, (int) -1877668200, (int) 598263460, new byte[] {},
      false);
  public static final String keyLinkUndenary = StringDecoder.decodeStringI(
      (int) -1941666899, (int) 775718085, new byte[] {}, (int) 2026323230,
      false);
  /**
   * keyLinkDuodenary, keyLinkTredenary and keyLinkUndenary are query-parameter names read from the
   * intent's data URI, not extras. The first two must both be present before anything is stored.
   */
  public static final String keyLinkDuodenary = StringDecoder.decodeStringJ(
      new byte[] {}, (int) -428770079, (int) -917260446, (int) 1730260874,
      (int) 878722143, false);
  public static final String keyLinkTredenary = StringDecoder.decodeStringE(
      (int) 1593545525, new byte[] {}, (int) 2114061087, false);
  /**
   * keyDeepLinkSource and keyDeepLinkTarget are query-parameter names in the URI carried by the
   * keyOtpResult extra. They are read only when the status parameter matches.
   */
  public static final String keyDeepLinkSource = StringDecoder.decodeStringA(
      (int) 554879549, new byte[] {}, (int) -587248825, (int) -129620494,
      (int) -1422331986, false);
  public static final String keyDeepLinkTarget = StringDecoder.decodeStringC(
      (int) 2081639389, (int) 506308401, (int) -1255872865,
      (int) -1851487574, new byte[] {}, false);

  /**
   * Reads the share-target and share-origin extras. Only when both are non-empty does it store the
   * origin as the jongmok code, switch view according to the target, and overwrite both extras. An
   * intent lacking either extra leaves state and extras unchanged.
   */
  private void handleJongmokIntent(Intent _intent) {
    try {
      String keyShareTarget = StringDecoder.decodeStringA((int) -77555259,
          new byte[] {}, (int) -1192603562, (int) 627227742,
          (int) 1867489737, false);
      String shareTarget = (String) Dispatcher.invoke(_intent,
          Dispatcher.dispatchKeyGetStringExtra, new Object[] {keyShareTarget});
      String keyShareOrigin = StringDecoder.decodeStringJ(
          new byte[] {}, (int) 150321798, (int) -1506467394,
          (int) 1117372448, (int) 243625075, false);
      String shareOrigin = (String) Dispatcher.invoke(_intent,
          Dispatcher.dispatchKeyGetStringExtra, new Object[] {keyShareOrigin});
      // Both values go through the is-empty dispatch. A true from either one skips the whole
      // block, including the overwrite of the extras.
      if (!((Boolean) Dispatcher.invoke(null,
          Dispatcher.dispatchKeyIsEmpty, new Object[] {shareTarget})).booleanValue()
        && !((Boolean) Dispatcher.invoke(null,
        Dispatcher.dispatchKeyIsEmpty, new Object[] {shareOrigin})).booleanValue()) {
        // The code is stored before any view switch, and it is stored even when the target matches
        // neither view string below.
        App.getInstance().getMPCommon().setJongmokCode(shareOrigin, false);
        String jongmokView = StringDecoder.decodeStringI((int) 88064552,
            (int) -1672246438, new byte[] {}, (int) -481285421, false);
        // shareTarget is the receiver of the equality dispatch and the decoded view name is its
        // argument, so the extra's text is compared exactly as sent.
        if (((Boolean) Dispatcher.invoke(shareTarget, Dispatcher.dispatchKeyEquals,
            new Object[] {jongmokView})).booleanValue()) {
          // The second comparison runs only when this one fails, so at most one gotoView call
          // happens per intent.
          App.getInstance().getMPCommon().gotoView(2);
        } else {
          String jongmokView2 = StringDecoder.decodeStringI((int) 211190815,
              (int) 302696564, new byte[] {}, (int) 286247701, false);
          if (((Boolean) Dispatcher.invoke(shareTarget,
              Dispatcher.dispatchKeyEquals, new Object[] {jongmokView2}))
            .booleanValue()) {
            // When the target matches neither string, no view change occurs, but the jongmok code
            // stored above stays set.
            App.getInstance().getMPCommon().gotoView(16);
          }
        }
        String keyShareTarget2 = StringDecoder.decodeStringA((int) -77555259,
            new byte[] {}, (int) -1192603562, (int) 627227742,
            (int) 1867489737, false);
        // Both extras are replaced through the put-extra dispatch with this decoder result rather
        // than removed. A later handleIntent on the same Intent object therefore reads the
        // replacement instead of the original pair.
        String emptyStr = StringDecoder.decodeStringB(new byte[0],
            (int) -421927110, (int) 1162579826, false);
        Dispatcher.invoke(_intent, Dispatcher.dispatchKeyPutExtra,
            new Object[] {keyShareTarget2, emptyStr});
        String keyShareOrigin2 = StringDecoder.decodeStringJ(
            new byte[] {}, (int) 150321798, (int) -1506467394,
            (int) 1117372448, (int) 243625075, false);
        String emptyStr2 = StringDecoder.decodeStringB(new byte[0],
            (int) -421927110, (int) 1162579826, false);
        Dispatcher.invoke(_intent, Dispatcher.dispatchKeyPutExtra,
            new Object[] {keyShareOrigin2, emptyStr2});
      }
      return;
    } catch (Throwable thrown) {
      // Passes any throwable, checked ones included, to the caller unchanged; nothing here
      // recovers from a failure.
      throw rethrow(thrown);
    }
  }



  /**
   * Handles two exclusive kinds of return data. If the keyOtpResult extra exists, it decodes that
   * extra as a URI and reports a result to getMPCommon(). Otherwise it routes on the scheme of the
   * intent's data URI. An intent carrying both is handled only through the extra.
   */
  private void handleDeepLinkUri(Intent _intent) {
    try {
      String keyOtpResult = StringDecoder.decodeStringH((int) -1723720553,
          (int) 603782068, (int) 730433603, new byte[] {}, false);
      if (((Boolean) Dispatcher.invoke(_intent,
          Dispatcher.dispatchKeyHasExtra, new Object[] {keyOtpResult}))
        .booleanValue()) {
        try {
          // launchTargetApp wrote this extra through TextCodec.encode, so TextCodec.decode must
          // run before Uri.parse can see a URI.
          Uri uri = Uri.parse(TextCodec.decode(_intent.getStringExtra(
              StringDecoder.decodeStringH((int) -1723720553,
                  (int) 603782068, (int) 730433603, new byte[] {},
                  false))));
          String otpQueryValue = uri.getQueryParameter(StringDecoder.decodeStringD(
              (int) 204709304, (int) -1145091550, (int) -1525882284,
              new byte[] {}, (int) -1840621496, false));
          // Uri.getQueryParameter returns null when the parameter is absent, so a URI without it
          // throws NullPointerException here. The first catch below logs that, and removeExtra is
          // then skipped, leaving the extra on the intent.
          if (otpQueryValue.equals(StringDecoder.decodeStringG((int) -1912701386,
              (int) 1600083666, new byte[] {}, (int) 1361547746,
              (int) -1764775183, false))) {
            String linkPrimary = uri.getQueryParameter(
                StringDecoder.decodeStringA((int) 554879549, new byte[] {},
                    (int) -587248825, (int) -129620494, (int) -1422331986,
                    false));
            String linkSecondary = uri.getQueryParameter(
                StringDecoder.decodeStringC((int) 2081639389, (int) 506308401,
                    (int) -1255872865, (int) -1851487574, new byte[] {},
                    false));
            String indConcat = StringDecoder.decodeStringG((int) 632753845,
                (int) -4184730, new byte[] {}, (int) 1988981172,
                (int) 815796589, false);
            // Each parameter follows the same decoded prefix. Java concatenation turns a missing
            // parameter into the text "null": for source "A" and no target, the result is
            // indConcat + prefix + "A" + prefix + "null".
            String linkPrimaryPart = StringDecoder.decodeStringG(
                (int) -57132718, (int) 2144601149, new byte[] {},
                (int) 1320227558, (int) -1328039087, false) + linkPrimary;
            String linkSecondaryPart = StringDecoder
                .decodeStringG((int) -57132718, (int) 2144601149, new byte[] {},
                    (int) 1320227558, (int) -1328039087, false)
                + linkSecondary;
            String indResult =
                indConcat + linkPrimaryPart + linkSecondaryPart;
            // Both outcomes call onResultMobileOTPAction with 0 as the first argument; only the
            // assembled string tells them apart.
            App.getInstance().getMPCommon().onResultMobileOTPAction(0,
                indResult);
          } else {
            // A non-matching status is reported with its raw value placed between two decoded
            // fragments. For example, a value "X" gives fragment1 + "X" + fragment2.
            App.getInstance().getMPCommon().onResultMobileOTPAction(0,
                StringDecoder.decodeStringG((int) -1122467908,
                    (int) -124755633, new byte[] {}, (int) -490259007,
                    (int) 653848433, false) + otpQueryValue
                    + StringDecoder.decodeStringK((int) 1752770440,
                    (int) -522116620, new byte[] {-108, -65}, false));
          }
          String keyOtpResult2 = StringDecoder.decodeStringH(
              (int) -1723720553, (int) 603782068, (int) 730433603,
              new byte[] {}, false);
          // Removal comes only after a result was reported. A second handleIntent on the same
          // Intent therefore fails the hasExtra test and takes the data-URI branch instead of
          // reporting again.
          _intent.removeExtra(keyOtpResult2);
        } catch (NullPointerException e) {
          // Both catch blocks build the same log line: a decoded separator followed by the
          // exception's message, passed with a decoded prefix to the log dispatch. No result
          // reaches getMPCommon() on this path.
          String appPrefix = StringDecoder.decodeStringJ(new byte[] {},
              (int) -1952441999, (int) -937511784, (int) 887783527,
              (int) 1484086321, false);
          StringBuilder sb = new StringBuilder();
          String appSeparator = StringDecoder.decodeStringA((int) -1398113557,
              new byte[] {}, (int) -1690048883, (int) 1007561014,
              (int) 1869240986, false);
          StringBuilder sb2 = (StringBuilder) Dispatcher
              .invoke(sb, Dispatcher.dispatchKeyAppend,
                  new Object[] {appSeparator});
          String npeMessage = (String) Dispatcher.invoke(e,
              Dispatcher.dispatchKeyGetNullPointerMessage, new Object[0]);
          StringBuilder sb3 = (StringBuilder) Dispatcher
              .invoke(sb2, Dispatcher.dispatchKeyAppend, new Object[] {npeMessage});

          int logResult = ((Integer) Dispatcher.invoke(null,
              Dispatcher.dispatchKeyLogMessage, new Object[] {appPrefix,
                  (String) Dispatcher.invoke(sb3,
                      Dispatcher.dispatchKeyToString, new Object[0])}))
            .intValue();
        } catch (Exception e) {
          // Catches any other Exception from decoding, parsing or the getMPCommon() calls.
          // NullPointerException reaches the block above because it is listed first. Non-Exception
          // throwables go to the outer catch and are rethrown.
          String appPrefix2 = StringDecoder.decodeStringJ(new byte[] {},
              (int) -1952441999, (int) -937511784, (int) 887783527,
              (int) 1484086321, false);
          StringBuilder sb4 = new StringBuilder();
          String appSeparator2 = StringDecoder.decodeStringA(
              (int) -1398113557, new byte[] {}, (int) -1690048883,
              (int) 1007561014, (int) 1869240986, false);
          StringBuilder sb5 = (StringBuilder) Dispatcher
              .invoke(sb4, Dispatcher.dispatchKeyAppend,
                  new Object[] {appSeparator2});
          String exceptionMessage = (String) Dispatcher.invoke(e,
              Dispatcher.dispatchKeyGetExceptionMessage, new Object[0]);
          StringBuilder sb6 = (StringBuilder) Dispatcher
              .invoke(sb5, Dispatcher.dispatchKeyAppend, new Object[] {exceptionMessage});
          int logResult2 = ((Integer) Dispatcher.invoke(null,
              Dispatcher.dispatchKeyLogMessage, new Object[] {appPrefix2,
                  (String) Dispatcher.invoke(sb6,
                      Dispatcher.dispatchKeyToString, new Object[0])}))
            .intValue();
        }
      } else {
        // Without the keyOtpResult extra, the intent's data URI drives routing. A null URI ends
        // the method with no effect.
        Uri data = (Uri) Dispatcher
            .invoke(_intent, Dispatcher.dispatchKeyGetData, new Object[0]);
        if (data != null) {
          String scheme = (String) Dispatcher.invoke(data,
              Dispatcher.dispatchKeyGetScheme, new Object[0]);
          // The scheme is fetched again for each comparison. The first two decoded schemes share
          // one handler, a third scheme has its own, and any other scheme falls through to
          // query-parameter handling.
          if (((Boolean) Dispatcher.invoke(
              (String) Dispatcher.invoke(data,
                  Dispatcher.dispatchKeyGetScheme, new Object[0]),
              Dispatcher.dispatchKeyEquals,
              new Object[] {StringDecoder.decodeStringI((int) 189168916,
                  (int) -1609643734, new byte[] {}, (int) 1866045095,
                  false)}))
            .booleanValue()
            || ((Boolean) Dispatcher.invoke(
            (String) Dispatcher.invoke(data,
                Dispatcher.dispatchKeyGetScheme, new Object[0]),
            Dispatcher.dispatchKeyEquals,
            new Object[] {StringDecoder.decodeStringA((int) -1123864777,
                new byte[] {}, (int) -1293805112, (int) -794010989,
                (int) 1263930721, false)}))
            .booleanValue()) {
            // The URI text from the value dispatch goes to onResultPriCertSign only when it is
            // non-null.
            String mobileLink = (String) Dispatcher.invoke(data,
                Dispatcher.dispatchKeyUriValue, new Object[0]);
            if (mobileLink != null) {
              App.getInstance().getMPCommon().onResultPriCertSign(
                  mobileLink);
            }
          } else if (((Boolean) Dispatcher.invoke(
              (String) Dispatcher.invoke(data,
                  Dispatcher.dispatchKeyGetScheme, new Object[0]),
              Dispatcher.dispatchKeyEquals, new Object[] {
                  StringDecoder.decodeStringC((int) 1699958557,
                      (int) 1130042978, (int) 474329959, (int) 87561377,
                      new byte[] {}, false)}))
            .booleanValue()) {
            // Same pattern as the branch above, but the non-null value goes to
            // onResultIndiCertSign.
            String schemeVal = (String) Dispatcher.invoke(data,
                Dispatcher.dispatchKeyUriValue, new Object[0]);
            if (schemeVal != null) {
              App.getInstance().getMPCommon().onResultIndiCertSign(
                  schemeVal);
            }
          } else {
            String keyLinkDuodenary = StringDecoder.decodeStringJ(
                new byte[] {}, (int) -428770079, (int) -917260446,
                (int) 1730260874, (int) 878722143, false);
            // Three query parameters are read. The first two must both be non-null before
            // getMPCommon() receives anything; the third may be null and is passed as is.
            String linkDuodenary = (String) Dispatcher.invoke(data,
                Dispatcher.dispatchKeyGetQueryParameter,
                new Object[] {keyLinkDuodenary});
            String keyLinkTredenary = StringDecoder.decodeStringE(
                (int) 1593545525, new byte[] {}, (int) 2114061087, false);
            String linkTredenary = (String) Dispatcher.invoke(data,
                Dispatcher.dispatchKeyGetQueryParameter,
                new Object[] {keyLinkTredenary});
            String keyLinkUndenary = StringDecoder.decodeStringI(
                (int) -1941666899, (int) 775718085, new byte[] {},
                (int) 2026323230, false);
            String linkUndenary = (String) Dispatcher.invoke(data,
                Dispatcher.dispatchKeyGetQueryParameter,
                new Object[] {keyLinkUndenary});
            if (!(linkDuodenary == null || linkTredenary == null)) {
              App.getInstance().getMPCommon().setNaverLink(linkDuodenary, linkTredenary, linkUndenary);
            }
          }
          // Runs after every scheme branch, whether or not a handler fired. It passes null to the
          // set-data dispatch, so a repeated handleIntent on this Intent finds no URI and stops at
          // the null check.
          Intent intent = (Intent) Dispatcher
              .invoke(_intent, Dispatcher.dispatchKeySetData, new Object[] {null});
        }
        return;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * If Util.getAvailableTargetApp reports the package, starts its launch activity with an encoded
   * URL extra and returns true. Otherwise it opens appMarketUrl with a decoded action and returns
   * false. False means only that the fallback ran; a failing startActivity propagates through
   * rethrow instead.
   */
  public boolean launchTargetApp(Context context, String targetPkg, String className, String appMarketUrl, String targetUrl) {
    try {
      if (Util.getAvailableTargetApp(targetPkg)) {
        ComponentName componentName = new ComponentName(targetPkg, className);
        // getLaunchIntentForPackage returns null when the package has no launch activity. In that
        // case putExtra throws NullPointerException, which reaches the caller.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(targetPkg);
        // Uses the same key that handleDeepLinkUri checks, and TextCodec.encode here pairs with
        // TextCodec.decode there.
        intent.putExtra(StringDecoder.decodeStringH((int) -1723720553,
            (int) 603782068, (int) 730433603, new byte[] {}, false),
            TextCodec.encode(targetUrl));
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity. SINGLE_TOP reuses an instance already on top instead of stacking
        // another.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(StringDecoder.decodeStringJ(new byte[] {},
            (int) 1550207162, (int) 38904577, (int) 482578162,
            (int) 1639322304, false));
        // Replaces the component the launch intent resolved, so className decides which activity
        // opens.
        intent.setComponent(componentName);
        context.startActivity(intent);

        return true;
      } else {
        // Fallback: appMarketUrl is parsed as given and opened with a decoded action, and false is
        // returned even though an activity was started.
        Uri uri = Uri.parse(appMarketUrl);
        Intent intent = new Intent(StringDecoder.decodeStringB(new byte[] {},
            (int) 98034172, (int) -1261361392, false), uri);
        context.startActivity(intent);

        return false;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs the return-from-external-app check first; when that consumes the intent, the other two
   * handlers are skipped. Otherwise handleJongmokIntent runs before handleDeepLinkUri, and both
   * may act on the same intent.
   */
  public void handleIntent(Intent _intent) {
    if (!handleLoginRedirect(_intent)) {
      handleJongmokIntent(_intent);
      handleDeepLinkUri(_intent);
    }
  }

  /**
   * Returns the external-app-launched flag from getUserInfo(). When the flag is set, it is cleared
   * before the intent's values are applied and blanked, so the next intent takes the normal path.
   * A failed read of the flag counts as not pending.
   */
  private boolean handleLoginRedirect(Intent _intent) {
    try {
      boolean pending;
      try {
        pending = App.getInstance().getUserInfo().isExternalAppLaunched();
      } catch (StreamCorruptedException e) {
        // StreamCorruptedException is a subclass of IOException, so it must be caught first for
        // its own log dispatch to be reachable.
        Dispatcher.invoke(e, Dispatcher.dispatchKeyLogStreamError,
            new Object[0]);
        pending = false;
      } catch (IOException e) {
        Dispatcher.invoke(e, Dispatcher.dispatchKeyLogIoError,
            new Object[0]);
        pending = false;
      }
      if (pending) {
        // The flag is reset first, so even if applying the values throws, a later intent is not
        // treated as another return.
        App.getInstance().getUserInfo().setExternalAppLaunched(false,
            StringDecoder.decodeStringB(new byte[0], (int) -421927110,
                (int) 1162579826, false));
        // applyAppLinkValues reads the extras that clearAppLinkExtras then overwrites. Swapping
        // the two calls would read the blanked values.
        applyAppLinkValues(_intent);
        clearAppLinkExtras(_intent);
      }
      return pending;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Rebuilds one delimited string from the extras launchExternalApp set and passes it to
   * setReceivedAppLinkValue. Each string part starts from a shared decoded default. A present
   * extra replaces that default, after TextCodec.decode for the parts launchExternalApp encoded.
   */
  private void applyAppLinkValues(Intent _intent) {
    try {
      StringDecoder.decodeStringB(new byte[0],
          (int) -421927110, (int) 1162579826, false);
      // All seven string parts start from this one decoded default, so an absent extra contributes
      // the default at its position in the joined string.
      String primaryPart = StringDecoder.decodeStringD((int) 1846164217,
          (int) 1204910125, (int) 1179315130, new byte[] {},
          (int) -1811757496, false);
      String secondaryPart = StringDecoder.decodeStringD((int) 1846164217,
          (int) 1204910125, (int) 1179315130, new byte[] {},
          (int) -1811757496, false);
      String quinaryPart = StringDecoder.decodeStringD((int) 1846164217,
          (int) 1204910125, (int) 1179315130, new byte[] {},
          (int) -1811757496, false);
      String senaryPart = StringDecoder.decodeStringD((int) 1846164217,
          (int) 1204910125, (int) 1179315130, new byte[] {},
          (int) -1811757496, false);
      String septenaryPart = StringDecoder.decodeStringD((int) 1846164217,
          (int) 1204910125, (int) 1179315130, new byte[] {},
          (int) -1811757496, false);
      String octonaryPart = StringDecoder.decodeStringD((int) 1846164217,
          (int) 1204910125, (int) 1179315130, new byte[] {},
          (int) -1811757496, false);
      String tertiaryPart = StringDecoder.decodeStringD((int) 1846164217,
          (int) 1204910125, (int) 1179315130, new byte[] {},
          (int) -1811757496, false);
      String keyLinkPrimary = StringDecoder.decodeStringA((int) 1107307845,
          new byte[] {}, (int) 1321573405, (int) 2045309459,
          (int) -2047279968, false);
      String primaryExtra = (String) Dispatcher.invoke(_intent,
          Dispatcher.dispatchKeyGetStringExtra, new Object[] {keyLinkPrimary});
      if (primaryExtra != null) {
        primaryPart = primaryExtra;
      }
      String keyLinkSecondary = StringDecoder.decodeStringB(new byte[] {},
          (int) -301134896, (int) 1817793117, false);
      String secondaryExtra = (String) Dispatcher.invoke(_intent,
          Dispatcher.dispatchKeyGetStringExtra, new Object[] {keyLinkSecondary});
      if (secondaryExtra != null) {
        secondaryPart = secondaryExtra;
      }
      String keyLinkQuinary = StringDecoder.decodeStringE((int) 1617879379,
          new byte[] {}, (int) -722858004, false);
      String quinaryExtra = (String) Dispatcher.invoke(_intent,
          Dispatcher.dispatchKeyGetStringExtra, new Object[] {keyLinkQuinary});
      // The quinary extra is read a second time for decoding; the first read only tests whether it
      // is present.
      String quinaryValue = quinaryExtra != null ? TextCodec.decode(
          (String) Dispatcher.invoke(_intent,
              Dispatcher.dispatchKeyGetStringExtra,
              new Object[] {StringDecoder.decodeStringE(
                  (int) 1617879379, new byte[] {}, (int) -722858004,
                  false)})) : null;
      if (quinaryValue != null) {
        quinaryPart = quinaryValue;
      }
      String keyLinkSenary = StringDecoder.decodeStringA((int) 737700561,
          new byte[] {}, (int) -824507858, (int) 1265088946,
          (int) -2087008167, false);
      String senaryExtra = (String) Dispatcher.invoke(_intent,
          Dispatcher.dispatchKeyGetStringExtra, new Object[] {keyLinkSenary});
      String senaryValue;
      if (senaryExtra != null) {
        String keyLinkSenary2 = StringDecoder.decodeStringA((int) 737700561,
            new byte[] {}, (int) -824507858, (int) 1265088946,
            (int) -2087008167, false);
        String senaryRaw = (String) Dispatcher.invoke(_intent,
            Dispatcher.dispatchKeyGetStringExtra, new Object[] {keyLinkSenary2});
        // A senary value equal to this decoded sentinel skips TextCodec.decode and is replaced by
        // a separate decoded string. Any other value is decoded.
        if (((Boolean) Dispatcher.invoke(senaryRaw,
            Dispatcher.dispatchKeyEquals,
            new Object[] {StringDecoder.decodeStringI((int) 784351629,
                (int) 1309749600, new byte[] {}, (int) -447087847, false)}))
          .booleanValue()) {
          senaryValue = StringDecoder.decodeStringB(new byte[] {},
              (int) -1586248334, (int) -1743354111, false);
        } else {
          senaryValue = TextCodec.decode(senaryRaw);
        }
      } else {
        senaryValue = null;
      }
      if (senaryValue != null) {
        senaryPart = senaryValue;
      }
      String keyLinkSeptenary = StringDecoder.decodeStringF(new byte[] {},
          (int) -347681025, (int) 2030692153, (int) -911183732, false);
      String septenaryExtra = (String) Dispatcher.invoke(_intent,
          Dispatcher.dispatchKeyGetStringExtra, new Object[] {keyLinkSeptenary});
      String septenaryValue;
      if (septenaryExtra != null) {
        septenaryValue = (String) Dispatcher.invoke(_intent,
            Dispatcher.dispatchKeyGetStringExtra,
            new Object[] {StringDecoder.decodeStringF(new byte[] {},
                (int) -347681025, (int) 2030692153, (int) -911183732,
                false)});
        // Unlike senary, a septenary value matching the sentinel keeps its raw text; only other
        // values are decoded.
        if (!((Boolean) Dispatcher
            .invoke(septenaryValue, Dispatcher.dispatchKeyEquals,
                new Object[] {StringDecoder.decodeStringI((int) 784351629,
                    (int) 1309749600, new byte[] {}, (int) -447087847,
                    false)}))
            .booleanValue()) {
          septenaryValue = TextCodec.decode(septenaryValue);
        }
      } else {
        septenaryValue = null;
      }
      if (septenaryValue != null) {
        septenaryPart = septenaryValue;
      }
      String keyLinkOctonary = StringDecoder.decodeStringG((int) 1577905332,
          (int) 1234758832, new byte[] {}, (int) -739191949,
          (int) 596542599, false);
      String octonaryExtra = (String) Dispatcher.invoke(_intent,
          Dispatcher.dispatchKeyGetStringExtra, new Object[] {keyLinkOctonary});
      String octonaryValue;
      if (octonaryExtra != null) {
        String keyLinkOctonary2 = StringDecoder.decodeStringG((int) 1577905332,
            (int) 1234758832, new byte[] {}, (int) -739191949,
            (int) 596542599, false);
        octonaryValue = (String) Dispatcher.invoke(_intent,
            Dispatcher.dispatchKeyGetStringExtra, new Object[] {keyLinkOctonary2});
        // Follows the septenary rule: a sentinel match keeps its raw text, and anything else goes
        // through TextCodec.decode.
        if (!((Boolean) Dispatcher.invoke(octonaryValue,
            Dispatcher.dispatchKeyEquals,
            new Object[] {StringDecoder.decodeStringI((int) 784351629,
                (int) 1309749600, new byte[] {}, (int) -447087847, false)}))
          .booleanValue()) {
          octonaryValue = TextCodec.decode(octonaryValue);
        }
      } else {
        octonaryValue = null;
      }
      if (octonaryValue != null) {
        octonaryPart = octonaryValue;
      }
      String keyLinkNonary = StringDecoder.decodeStringF(new byte[] {},
          (int) 1216843320, (int) -1415992545, (int) 1847928609, false);
      // A missing nonary extra reads as 2 and a missing denary extra as 0, matching the two ints
      // launchExternalApp stores.
      int linknonary = ((Integer) Dispatcher.invoke(_intent,
          Dispatcher.dispatchKeyGetIntExtra, new Object[] {keyLinkNonary, 2}))
        .intValue();
      if (linknonary == 2) {
        linknonary = 2;
      }
      String keyLinkDenary = StringDecoder.decodeStringH((int) -340507686,
          (int) -1877668200, (int) 598263460, new byte[] {}, false);
      int linkdenary = ((Integer) Dispatcher.invoke(_intent,
          Dispatcher.dispatchKeyGetIntExtra,
          new Object[] {keyLinkDenary, 0})).intValue();
      // Equal ints collapse the denary value to -1. Both extras absent gives 2 and 0, which stay
      // unchanged; nonary 3 with denary 3 gives 3 and -1.
      if (linkdenary == linknonary) {
        linkdenary = -1;
      }
      String keyLinkTertiary = StringDecoder.decodeStringC((int) 220031991,
          (int) -2014614610, (int) -2076370560, (int) 643022258,
          new byte[] {}, false);
      String tertiaryExtra = (String) Dispatcher.invoke(_intent,
          Dispatcher.dispatchKeyGetStringExtra, new Object[] {keyLinkTertiary});
      if (tertiaryExtra != null) {
        tertiaryPart = tertiaryExtra;
      }
      // Nothing is stored unless the primary part is non-null and longer than one character. A
      // one-character primary such as "a" drops the whole set, and handleLoginRedirect still
      // blanks the extras afterwards.
      if (primaryPart != null
        && ((Integer) Dispatcher.invoke(primaryPart, Dispatcher.dispatchKeyLength,
        new Object[0])).intValue() > 1) {
        // The join order is primary, secondary, quinary, senary, septenary, octonary, nonary,
        // denary and tertiary, with the same decoded separator S between each. That makes nine
        // fields and eight separators, so the tail for nonary 2, denary -1 reads ... S "2" S "-1"
        // S tertiary.
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = (StringBuilder) Dispatcher
            .invoke(sb, Dispatcher.dispatchKeyAppend,
                new Object[] {primaryPart});
        String separator = StringDecoder.decodeStringG((int) -1740476645,
            (int) 18021052, new byte[] {}, (int) -1987364673,
            (int) 2122347332, false);
        StringBuilder sb3 = (StringBuilder) Dispatcher
            .invoke(sb2, Dispatcher.dispatchKeyAppend,
                new Object[] {separator});
        StringBuilder sb4 = (StringBuilder) Dispatcher
            .invoke(sb3, Dispatcher.dispatchKeyAppend, new Object[] {secondaryPart});
        String separator2 = StringDecoder.decodeStringG((int) -1740476645,
            (int) 18021052, new byte[] {}, (int) -1987364673,
            (int) 2122347332, false);
        StringBuilder sb5 = (StringBuilder) Dispatcher
            .invoke(sb4, Dispatcher.dispatchKeyAppend, new Object[] {separator2});
        StringBuilder sb6 = (StringBuilder) Dispatcher
            .invoke(sb5, Dispatcher.dispatchKeyAppend, new Object[] {quinaryPart});
        String separator3 = StringDecoder.decodeStringG((int) -1740476645,
            (int) 18021052, new byte[] {}, (int) -1987364673,
            (int) 2122347332, false);
        StringBuilder sb7 = (StringBuilder) Dispatcher
            .invoke(sb6, Dispatcher.dispatchKeyAppend,
                new Object[] {separator3});
        StringBuilder sb8 = (StringBuilder) Dispatcher
            .invoke(sb7, Dispatcher.dispatchKeyAppend, new Object[] {senaryPart});
        String separator4 = StringDecoder.decodeStringG((int) -1740476645,
            (int) 18021052, new byte[] {}, (int) -1987364673,
            (int) 2122347332, false);
        StringBuilder sb9 = (StringBuilder) Dispatcher
            .invoke(sb8, Dispatcher.dispatchKeyAppend,
                new Object[] {separator4});
        StringBuilder sb10 = (StringBuilder) Dispatcher
            .invoke(sb9, Dispatcher.dispatchKeyAppend, new Object[] {septenaryPart});
        String separator5 = StringDecoder.decodeStringG((int) -1740476645,
            (int) 18021052, new byte[] {}, (int) -1987364673,
            (int) 2122347332, false);
        StringBuilder sb11 = (StringBuilder) Dispatcher
            .invoke(sb10, Dispatcher.dispatchKeyAppend,
                new Object[] {separator5});
        StringBuilder sb12 = (StringBuilder) Dispatcher
            .invoke(sb11, Dispatcher.dispatchKeyAppend, new Object[] {octonaryPart});
        String separator6 = StringDecoder.decodeStringG((int) -1740476645,
            (int) 18021052, new byte[] {}, (int) -1987364673,
            (int) 2122347332, false);
        StringBuilder sb13 = (StringBuilder) Dispatcher
            .invoke(sb12, Dispatcher.dispatchKeyAppend,
                new Object[] {separator6});
        // The two ints go through the int-append dispatch, so -1 appears as the two characters
        // "-1".
        StringBuilder sb14 = (StringBuilder) Dispatcher
            .invoke(sb13, Dispatcher.dispatchKeyAppendInt,
                new Object[] {linknonary});
        String separator7 = StringDecoder.decodeStringG((int) -1740476645,
            (int) 18021052, new byte[] {}, (int) -1987364673,
            (int) 2122347332, false);
        StringBuilder sb15 = (StringBuilder) Dispatcher
            .invoke(sb14, Dispatcher.dispatchKeyAppend,
                new Object[] {separator7});
        StringBuilder sb16 = (StringBuilder) Dispatcher
            .invoke(sb15, Dispatcher.dispatchKeyAppendInt,
                new Object[] {linkdenary});
        String separator8 = StringDecoder.decodeStringG((int) -1740476645,
            (int) 18021052, new byte[] {}, (int) -1987364673,
            (int) 2122347332, false);
        StringBuilder sb17 = (StringBuilder) Dispatcher
            .invoke(sb16, Dispatcher.dispatchKeyAppend, new Object[] {separator8});
        StringBuilder sb18 = (StringBuilder) Dispatcher
            .invoke(sb17, Dispatcher.dispatchKeyAppend, new Object[] {tertiaryPart});
        Object result = Dispatcher.invoke(sb18, Dispatcher.dispatchKeyToString,
            new Object[0]);

        // The joined string is the method's only output; getMPCommon() keeps it for later readers.
        App.getInstance().getMPCommon().setReceivedAppLinkValue((String) result);
      }
      return;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Replaces ten extras with one decoder result instead of removing them, including
   * keyLinkQuaternary, which applyAppLinkValues never reads. keyLinkNonary and keyLinkDenary,
   * stored as ints by launchExternalApp, now hold a string. Android's getIntExtra returns its
   * default for a value of another type, so a later read sees 2 and 0.
   */
  private void clearAppLinkExtras(Intent _intent) {
    try {
      String keyLinkPrimary = StringDecoder.decodeStringA((int) 1107307845,
          new byte[] {}, (int) 1321573405, (int) 2045309459, (int) -2047279968,
          false);
      String defaultStr = StringDecoder.decodeStringB(new byte[0],
          (int) -421927110, (int) 1162579826, false);
      Intent intent = (Intent) Dispatcher
          .invoke(_intent, Dispatcher.dispatchKeyPutExtra,
              new Object[] {keyLinkPrimary, defaultStr});
      String keyLinkSecondary = StringDecoder.decodeStringB(new byte[] {},
          (int) -301134896, (int) 1817793117, false);
      String defaultStr2 = StringDecoder.decodeStringB(new byte[0],
          (int) -421927110, (int) 1162579826, false);
      Intent intent2 = (Intent) Dispatcher
          .invoke(_intent, Dispatcher.dispatchKeyPutExtra,
              new Object[] {keyLinkSecondary, defaultStr2});
      String keyLinkTertiary = StringDecoder.decodeStringC((int) 220031991,
          (int) -2014614610, (int) -2076370560, (int) 643022258, new byte[] {},
          false);
      String defaultStr3 = StringDecoder.decodeStringB(new byte[0],
          (int) -421927110, (int) 1162579826, false);
      Intent intent3 = (Intent) Dispatcher
          .invoke(_intent, Dispatcher.dispatchKeyPutExtra,
              new Object[] {keyLinkTertiary, defaultStr3});
      String keyLinkQuaternary = StringDecoder.decodeStringD((int) -889701025,
          (int) 2074886450, (int) 649287928, new byte[] {}, (int) -641954435,
          false);
      String defaultStr4 = StringDecoder.decodeStringB(new byte[0],
          (int) -421927110, (int) 1162579826, false);
      Intent intent4 = (Intent) Dispatcher
          .invoke(_intent, Dispatcher.dispatchKeyPutExtra,
              new Object[] {keyLinkQuaternary, defaultStr4});
      String keyLinkQuinary = StringDecoder.decodeStringE((int) 1617879379,
          new byte[] {}, (int) -722858004, false);
      String defaultStr5 = StringDecoder.decodeStringB(new byte[0],
          (int) -421927110, (int) 1162579826, false);
      Intent intent5 = (Intent) Dispatcher
          .invoke(_intent, Dispatcher.dispatchKeyPutExtra,
              new Object[] {keyLinkQuinary, defaultStr5});
      String keyLinkSenary = StringDecoder.decodeStringA((int) 737700561,
          new byte[] {}, (int) -824507858, (int) 1265088946, (int) -2087008167,
          false);
      String defaultStr6 = StringDecoder.decodeStringB(new byte[0],
          (int) -421927110, (int) 1162579826, false);
      Intent intent6 = (Intent) Dispatcher
          .invoke(_intent, Dispatcher.dispatchKeyPutExtra,
              new Object[] {keyLinkSenary, defaultStr6});
      String keyLinkSeptenary = StringDecoder.decodeStringF(new byte[] {},
          (int) -347681025, (int) 2030692153, (int) -911183732, false);
      String defaultStr7 = StringDecoder.decodeStringB(new byte[0],
          (int) -421927110, (int) 1162579826, false);
      Intent intent7 = (Intent) Dispatcher
          .invoke(_intent, Dispatcher.dispatchKeyPutExtra,
              new Object[] {keyLinkSeptenary, defaultStr7});
      String keyLinkOctonary = StringDecoder.decodeStringG((int) 1577905332,
          (int) 1234758832, new byte[] {}, (int) -739191949, (int) 596542599,
          false);
      String defaultStr8 = StringDecoder.decodeStringB(new byte[0],
          (int) -421927110, (int) 1162579826, false);
      Intent intent8 = (Intent) Dispatcher
          .invoke(_intent, Dispatcher.dispatchKeyPutExtra,
              new Object[] {keyLinkOctonary, defaultStr8});
      String keyLinkNonary = StringDecoder.decodeStringF(new byte[] {},
          (int) 1216843320, (int) -1415992545, (int) 1847928609, false);
      String defaultStr9 = StringDecoder.decodeStringB(new byte[0],
          (int) -421927110, (int) 1162579826, false);
      Intent intent9 = (Intent) Dispatcher
          .invoke(_intent, Dispatcher.dispatchKeyPutExtra,
              new Object[] {keyLinkNonary, defaultStr9});
      String keyLinkDenary = StringDecoder.decodeStringH((int) -340507686,
          (int) -1877668200, (int) 598263460, new byte[] {}, false);
      String defaultStr10 = StringDecoder.decodeStringB(new byte[0],
          (int) -421927110, (int) 1162579826, false);
      Intent intent10 = (Intent) Dispatcher
          .invoke(_intent, Dispatcher.dispatchKeyPutExtra,
              new Object[] {keyLinkDenary, defaultStr10});
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Tries four launch paths in order. A className match sends an encrypted value to the package's
   * launch activity. A packageName match fetches linkUrl over HTTP and opens the returned text as
   * a URI. An available package gets an explicit intent with the link extras and sets the
   * external-app-launched flag. Anything else opens linkUrl directly. Every start uses the main
   * activity context; context serves only for its package manager.
   */
  public boolean launchExternalApp(Context context, String packageName, String className, String linkUrl, String primaryValue, String secondaryValue, String quinaryValue, String senaryValue, String septenaryValue, String octonaryValue, int nonaryValue, int denaryValue, int tertiaryValue) {
    try {
      ComponentName componentName = new ComponentName(packageName, className);
      // Parsed before any check, though only the final fallback uses it.
      Uri uri = Uri.parse(linkUrl);
      // Any Exception inside this block is logged, and control then falls through to the package
      // checks below. A failed encryption can therefore still end in another path.
      if (className.equals(StringDecoder.decodeStringL((int) 2115408973,
          new byte[] {}, (int) -600129261, (int) -2132512630, false))) {
        String encryptionKey = StringDecoder.decodeStringF(new byte[] {},
            (int) 2006401096, (int) 1364739212, (int) -1199718042, false);
        try {
          // The plaintext is a decoded prefix followed by quinaryValue; a null quinaryValue
          // concatenates as "null".
          String encrypted = Util.encrypt(
              encryptionKey,
              StringDecoder.decodeStringH((int) 1050344762,
                  (int) -1449536353, (int) 558172352, new byte[] {}, false)
                  + quinaryValue);
          // A null launch intent throws NullPointerException at putExtra, which the catch below
          // logs before control falls through.
          Intent launchIntentForPackage = context
              .getPackageManager().getLaunchIntentForPackage(packageName);
          launchIntentForPackage.putExtra(StringDecoder.decodeStringF(
              new byte[] {}, (int) -2092969055, (int) -1201535344,
              (int) -559008528, false), encrypted);
          App.getInstance().getMainActivityContext().startActivity(
              launchIntentForPackage);
          return true;
        } catch (Exception e) {
          Dispatcher.invoke(e, Dispatcher.dispatchKeyLogError,
              new Object[0]);
        }
      }
      // Reached only when the className path did not return.
      if (((Boolean) Dispatcher.invoke(packageName,
          Dispatcher.dispatchKeyEquals,
          new Object[] {StringDecoder.decodeStringC((int) -55868732,
              (int) -405446772, (int) 852683297, (int) 1338072320, new byte[] {},
              false)}))
        .booleanValue()) {
        try {
          // The connection uses HttpURLConnection's default GET. getInputStream throws IOException
          // when the connection fails or the server answers with an error status, and the catch
          // logs it.
          HttpURLConnection connection = (HttpURLConnection) new URL(linkUrl).openConnection();
          StringBuffer sb = new StringBuffer();
          // InputStreamReader without a charset argument decodes with the platform default
          // charset.
          BufferedReader bufferedReader = new BufferedReader(
              new InputStreamReader(connection.getInputStream()));
          int ch;
          // read returns one char at a time and -1 at end of stream. Every char, line breaks
          // included, is appended, so the whole body becomes the URI text.
          do {
            ch = bufferedReader.read();
            if (ch == -1) {
              break;
            }
            sb.append((char) ch);
          }
          while (true);
          Uri fetchedUri = Uri.parse(sb.toString());
          Intent intent = new Intent(StringDecoder.decodeStringB(new byte[] {},
              (int) 98034172, (int) -1261361392, false), fetchedUri);
          App.getInstance().getMainActivityContext().startActivity(intent);
          // Returns false on success, the same value the logged-failure path ends with.
          return false;
        } catch (MalformedURLException e) {
          // After either logged failure, control leaves the if chain and reaches the final return
          // false.
          Dispatcher.invoke(e, Dispatcher.dispatchKeyLogMalformedUrl,
              new Object[0]);
        } catch (IOException e) {
          Dispatcher.invoke(e, Dispatcher.dispatchKeyLogIoError,
              new Object[0]);
        }
      } else if (Util.getAvailableTargetApp(packageName)) {
        Intent launchComponent_intent = context.getPackageManager()
            .getLaunchIntentForPackage(packageName);
        // The flag and package name are recorded before startActivity. If the start throws, the
        // flag stays set and the next handleIntent is treated as a return.
        App.getInstance().getUserInfo().setExternalAppLaunched(true, packageName);
        String deviceId = App.getInstance().getDeviceManager().getDeviceId();

        // Each string value of zero length becomes a null extra instead of being encoded. For
        // example, senaryValue "" puts null under keyLinkSenary, which applyAppLinkValues treats
        // as absent and replaces with its default.
        String secondaryVal = null;
        if (((Integer) Dispatcher
            .invoke(secondaryValue, Dispatcher.dispatchKeyLength, new Object[0]))
          .intValue() != 0) {
          // secondaryValue goes out unencoded, matching applyAppLinkValues, which reads it without
          // TextCodec.decode.
          secondaryVal = secondaryValue;
        }

        String quinaryVal = null;
        if (((Integer) Dispatcher
            .invoke(quinaryValue, Dispatcher.dispatchKeyLength, new Object[0]))
          .intValue() != 0) {
          quinaryVal = TextCodec.encode(quinaryValue);
        }

        String senaryVal = null;
        if (((Integer) Dispatcher
            .invoke(senaryValue, Dispatcher.dispatchKeyLength, new Object[0]))
          .intValue() != 0) {
          senaryVal = TextCodec.encode(senaryValue);
        }

        String septenaryVal = null;
        if (((Integer) Dispatcher
            .invoke(septenaryValue, Dispatcher.dispatchKeyLength, new Object[0]))
          .intValue() != 0) {
          septenaryVal = TextCodec.encode(septenaryValue);
        }

        String octonaryVal = null;
        if (((Integer) Dispatcher
            .invoke(octonaryValue, Dispatcher.dispatchKeyLength, new Object[0]))
          .intValue() != 0) {
          octonaryVal = TextCodec.encode(octonaryValue);
        }

        String deviceIdVal = null;
        if (((Integer) Dispatcher
            .invoke(deviceId, Dispatcher.dispatchKeyLength, new Object[0]))
          .intValue() != 0) {
          // The device id is encoded and sent under keyLinkQuaternary, the one key
          // applyAppLinkValues does not read back.
          deviceIdVal = TextCodec.encode(deviceId);
        }

        String keyLinkPrimary = StringDecoder.decodeStringA((int) 1107307845,
            new byte[] {}, (int) 1321573405, (int) 2045309459, (int) -2047279968,
            false);
        // primaryValue goes out as given, with no length check, so an empty value is sent as empty
        // rather than null.
        Dispatcher.invoke(launchComponent_intent, Dispatcher.dispatchKeyPutExtra,
            new Object[] {keyLinkPrimary, primaryValue});
        String keyLinkSecondary = StringDecoder.decodeStringB(new byte[] {},
            (int) -301134896, (int) 1817793117, false);
        Dispatcher.invoke(launchComponent_intent, Dispatcher.dispatchKeyPutExtra,
            new Object[] {keyLinkSecondary, secondaryVal});
        String keyLinkTertiary = StringDecoder.decodeStringC((int) 220031991,
            (int) -2014614610, (int) -2076370560, (int) 643022258,
            new byte[] {}, false);
        StringBuilder tertiaryBuilder = new StringBuilder();
        String tertiaryPrefix = StringDecoder.decodeStringB(new byte[0],
            (int) -421927110, (int) 1162579826, false);
        // The int tertiaryValue becomes text by appending it after a decoded prefix; for example,
        // 7 gives prefix + "7".
        String tertiaryText = (String) Dispatcher.invoke(
            (StringBuilder) Dispatcher.invoke(
                (StringBuilder) Dispatcher.invoke(tertiaryBuilder,
                    Dispatcher.dispatchKeyAppend, new Object[] {tertiaryPrefix}),
                Dispatcher.dispatchKeyAppendInt, new Object[] {tertiaryValue}),
            Dispatcher.dispatchKeyToString, new Object[0]);
        Dispatcher.invoke(launchComponent_intent, Dispatcher.dispatchKeyPutExtra,
            new Object[] {keyLinkTertiary, tertiaryText});
        String keyLinkQuaternary = StringDecoder.decodeStringD((int) -889701025,
            (int) 2074886450, (int) 649287928, new byte[] {}, (int) -641954435,
            false);
        Dispatcher.invoke(launchComponent_intent, Dispatcher.dispatchKeyPutExtra,
            new Object[] {keyLinkQuaternary, deviceIdVal});
        String keyLinkQuinary = StringDecoder.decodeStringE((int) 1617879379,
            new byte[] {}, (int) -722858004, false);
        Dispatcher.invoke(launchComponent_intent, Dispatcher.dispatchKeyPutExtra,
            new Object[] {keyLinkQuinary, quinaryVal});
        String keyLinkSenary = StringDecoder.decodeStringA((int) 737700561,
            new byte[] {}, (int) -824507858, (int) 1265088946, (int) -2087008167,
            false);
        Dispatcher.invoke(launchComponent_intent, Dispatcher.dispatchKeyPutExtra,
            new Object[] {keyLinkSenary, senaryVal});
        String keyLinkSeptenary = StringDecoder.decodeStringF(new byte[] {},
            (int) -347681025, (int) 2030692153, (int) -911183732, false);
        Dispatcher.invoke(launchComponent_intent, Dispatcher.dispatchKeyPutExtra,
            new Object[] {keyLinkSeptenary, septenaryVal});
        String keyLinkOctonary = StringDecoder.decodeStringG((int) 1577905332,
            (int) 1234758832, new byte[] {}, (int) -739191949, (int) 596542599,
            false);
        Dispatcher.invoke(launchComponent_intent, Dispatcher.dispatchKeyPutExtra,
            new Object[] {keyLinkOctonary, octonaryVal});
        String keyLinkNonary = StringDecoder.decodeStringF(new byte[] {},
            (int) 1216843320, (int) -1415992545, (int) 1847928609, false);
        // nonaryValue and denaryValue are the only int extras; applyAppLinkValues reads them back
        // with defaults of 2 and 0.
        Dispatcher.invoke(launchComponent_intent, Dispatcher.dispatchKeyPutExtraInt,
            new Object[] {keyLinkNonary, nonaryValue});
        String keyLinkDenary = StringDecoder.decodeStringH((int) -340507686,
            (int) -1877668200, (int) 598263460, new byte[] {}, false);
        Dispatcher.invoke(launchComponent_intent, Dispatcher.dispatchKeyPutExtraInt,
            new Object[] {keyLinkDenary, denaryValue});
        Dispatcher.invoke(launchComponent_intent, Dispatcher.dispatchKeyAddFlags,
            new Object[] {Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP});
        String launchAction = StringDecoder.decodeStringJ(new byte[] {},
            (int) 1550207162, (int) 38904577, (int) 482578162, (int) 1639322304,
            false);
        Dispatcher.invoke(launchComponent_intent, Dispatcher.dispatchKeySetAction,
            new Object[] {launchAction});
        // The explicit component built from className overrides the component the launch intent
        // resolved.
        Dispatcher.invoke(launchComponent_intent, Dispatcher.dispatchKeySetComponent,
            new Object[] {componentName});
        App.getInstance().getMainActivityContext().startActivity(launchComponent_intent);
        return true;
      } else {
        // Taken when the package is unavailable: linkUrl opens with a decoded action, and false is
        // returned.
        Intent intent2 = new Intent(StringDecoder.decodeStringB(new byte[] {},
            (int) 98034172, (int) -1261361392, false), uri);
        App.getInstance().getMainActivityContext().startActivity(intent2);
        return false;
      }
      // Reached only after the HTTP path logged a MalformedURLException or an IOException.
      return false;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the type parameter is unchecked and erased, so the compiler accepts throwing a
    // checked throwable without a throws clause. The RuntimeException return type lets callers
    // write throw rethrow(...) so every path visibly ends. The method never actually returns.
    throw (T) thrown;
  }
}

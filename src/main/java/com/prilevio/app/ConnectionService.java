/*
 * Launches MainStartActivity through explicit intents carrying start, message or lock-screen
 * extras, and keeps an FCM token and a new-alert flag in memory. It also clears notifications and
 * keeps vibrate and sound settings in a two-line text file through PushFile. The single instance
 * is created lazily and reads the main activity from App when it is built. So the first
 * getConnectionServiceContext call must come after App.setMainActivityContext, or AppContext and
 * PushFile receive null.
 */
package com.prilevio.app;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.telvolin.push.PushFile;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 서비스 관련 함수가 있는 클래스.
 */
public class ConnectionService {
    /**
     * Created on the first getConnectionServiceContext call and reused for the rest of the
     * process.
     */
    public static ConnectionService mSelf;
    public MainStartActivity AppContext;
    public String mFcmToken = "";
    public boolean NewMarkFlag = false;
    public PushFile mPushFile;

    /**
     * Captures the main activity once; only sendAlrimiclearNewInfo refreshes AppContext later.
     */
    private ConnectionService(){
        AppContext = App.getInstance().getMainActivityContext();
        mPushFile = new PushFile( AppContext );
    }

    public static ConnectionService getConnectionServiceContext(){

        if( mSelf == null )
            mSelf = new ConnectionService();

        return mSelf;
    }

    /**
     * ExternalStart is set to true whatever ExStart holds. NEW_TASK is needed because the launch
     * goes through the Application context, and SINGLE_TOP reuses MainStartActivity when it is
     * already on top.
     */
    public void StartApp( boolean ExStart, String strMsgID ) throws Throwable {

        Intent startIntent = new Intent(Intent.ACTION_MAIN);
        startIntent.putExtra( "ExternalStart", true );
        startIntent.putExtra( "MsgID", strMsgID);
        startIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP );
        startIntent.addCategory( Intent.CATEGORY_LAUNCHER );

        ComponentName cName = new ComponentName( App.getInstance().getPackageName(), MainStartActivity.class.getName() );
        startIntent.setComponent( cName);

        App.getInstance().startActivity(startIntent);
    }

    /**
     * Same launch as StartApp but without extras.
     */
    public void StartAppLockScreen() {
        Intent startIntent = new Intent( Intent.ACTION_MAIN );
        startIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP );
        startIntent.addCategory( Intent.CATEGORY_LAUNCHER );

        ComponentName cName = new ComponentName( App.getInstance().getPackageName(), MainStartActivity.class.getName() );
        startIntent.setComponent( cName );

        App.getInstance().startActivity( startIntent );
    }

    /**
     * Same as StartApp plus the Msg extra.
     */
    public void StartAppWithMsg( boolean ExStart, String strMsgID, String msg ) throws Throwable {

        Intent startIntent = new Intent(Intent.ACTION_MAIN);
        startIntent.putExtra( "ExternalStart", true );
        startIntent.putExtra( "MsgID", strMsgID);
        startIntent.putExtra( "Msg", msg);
        startIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP );
        startIntent.addCategory( Intent.CATEGORY_LAUNCHER );

        ComponentName cName = new ComponentName( App.getInstance().getPackageName(), MainStartActivity.class.getName() );
        startIntent.setComponent( cName);

        App.getInstance().startActivity(startIntent);

    }

    public String getmFcmToken(){
        return mFcmToken;
    }

    public void setFcmToken(String token){
        mFcmToken = token;
    }

    public boolean receiveAlrimiNewInfo(){
        return NewMarkFlag;
    }

    public void sendAlrimiProgressFlag(String current){

    }

    public void setAlrimiNewInfo(boolean flag){
            NewMarkFlag = flag;
    }

    public void sendAlrimiclearNewInfo(){
        try
        {
            // 알림창 초기화
            AppContext = App.getInstance().getMainActivityContext();
            NotificationManager notificationManager = (NotificationManager) AppContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // Reads an int extra from the main activity's intent, defaulting to 0 when absent; 0
            // cancels every notification, any other value cancels only that id.
            int notify = App.getMainActivity().getIntent().getIntExtra("", 0);

            if(notify == 0)
                notificationManager.cancelAll();
            else
                notificationManager.cancel(notify);
            // Cleared only after cancellation succeeds; an exception leaves the flag unchanged.
            NewMarkFlag = false;
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }

    public void sendAlrimiInfo(int state, String time, String message){

    }

    /**
     * Writes, for example, "Vibrate : TRUE\nSound : FALSE"; receiveAlrimiSettingInfo parses
     * exactly this layout.
     */
    public void sendAlrimiSettingInfo(boolean checkvibrate, boolean checksound){
        String checkV = "";
        String checkS = "";

        if(checkvibrate == true)
            checkV = "TRUE";
        else
            checkV = "FALSE";

        if(checksound == true)
            checkS = "TRUE";
        else
            checkS = "FALSE";

        String content = "";

        content = "Vibrate : ";

        content += checkV;
        content += "\nSound : ";
        content += checkS;

        mPushFile.writeFile("KWpush", "UseAlrimiSettingS.dat", content);
    }

    public String receiveAlrimiSettingInfo(){

        // A missing file is created with both settings TRUE, so the first call returns
        // "TRUE,TRUE".
        boolean fileCheck = mPushFile.checkPushFileName("UseAlrimiSettingS.dat");
        String line1 = "TRUE";
        String line2 = "TRUE";

        if(fileCheck != true)
        {
            String content = "";

            line1 = "TRUE";
            line2 = "TRUE";
            content = "Vibrate : ";
            content += line1;
            content += "\nSound : ";
            content += line2;

            mPushFile.writeFile("KWpush", "UseAlrimiSettingS.dat", content);
        }

        else
        {
            try{

                DataInputStream lin = mPushFile.readFile("KWpush", "UseAlrimiSettingS.dat");
                String readLine = lin.readLine();
                String readSound = lin.readLine();
                // Skips the colon and the following space: in "Vibrate : FALSE" the colon is at
                // index 8, so the substring starts at 10 and yields "FALSE".
                readLine = readLine.substring( (readLine.indexOf( ":" )+2), readLine.length() );
                readSound = readSound.substring( (readSound.indexOf( ":" )+2), readSound.length() );
                // Both values are assigned only after both lines parse, so an IOException keeps
                // the TRUE defaults.
                line1 = readLine;
                line2 = readSound;
                lin.close();
            }
            catch (FileNotFoundException e){
                e.printStackTrace();
            }
            catch (IOException e){
                e.printStackTrace();
            }
        }

        // Result is "vibrate,sound", for example "TRUE,FALSE".
        StringBuilder stringBuilder = new StringBuilder();
        // 형식 : 진동,소리
        stringBuilder.append("");
        stringBuilder.append(line1);
        stringBuilder.append(",");
        stringBuilder.append(line2);

        return stringBuilder.toString();
    }

    /**
     * Launches MainStartActivity with the lock-screen type and code extras, using the same flags
     * as StartApp.
     */
    public void setLockScreenBindService(String type, String code){
        Intent startIntent = new Intent( Intent.ACTION_MAIN );
        startIntent.putExtra( "ExLockScreenType", type );
        startIntent.putExtra( "EcLockScreenCode", code );
        startIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP );
        startIntent.addCategory( Intent.CATEGORY_LAUNCHER );

        ComponentName cName = new ComponentName( App.getInstance().getPackageName(), MainStartActivity.class.getName() );
        startIntent.setComponent( cName );

        App.getInstance().startActivity( startIntent );
    }
}

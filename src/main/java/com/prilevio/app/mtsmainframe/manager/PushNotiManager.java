/*
 * Keeps push-notification state: a device ID, a saved message ID and a notification flag. It also
 * reads and writes a small settings file through PushFile. saveSettingInfo splits an incoming
 * value into two fields and writes them back in a fixed layout. LoadGotoViewInfo reads the first
 * line of a file and returns the text after a marker. Incoming message IDs go through
 * mNotiHandler, so the popup is built on that handler's thread.
 */
package com.prilevio.app.mtsmainframe.manager;

import android.os.Handler;
import android.os.Message;

import com.prilevio.app.App;
import com.prilevio.app.ConnectionService;
import com.prilevio.app.component.Special.CPushMsgPopup;
import com.telvolin.push.PushDeviceIDManager;
import com.telvolin.push.PushFile;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import unnamed.StringDecoder;

public class PushNotiManager {
	public String m_strPushDeviceID;
	public String m_saveMsgID;
	public PushFile m_pushFile;
	public boolean m_bNotiFlag;
	
	public PushNotiManager() {
		m_pushFile = new PushFile(App.getMainActivity());
		m_bNotiFlag = false;
		m_strPushDeviceID = StringDecoder.decode(1266158630, new byte[0], -79146175, false);
		m_saveMsgID = StringDecoder.decode(394988688, 168681218, new byte[]{39}, -1924445630, false);
	}
	
	public String getPushDeviceID() {
		return m_strPushDeviceID;
	}
	
	public void setPushDeviceID(String push_device_id) {
		m_strPushDeviceID = push_device_id;
	}
	
	public String getSaveMsgID() {
		return m_saveMsgID;
	}
	
	public void setSaveMsgID(String msg_id) {
		m_saveMsgID = msg_id;
	}
	
	public String getCombinedDeviceID() {
		// A new PushDeviceIDManager is created on every call, and the result is not stored in
		// m_strPushDeviceID.
		PushDeviceIDManager push_device_id_manager = new PushDeviceIDManager();
		return push_device_id_manager.getCombinedDeviceID(App.getMainActivity());
	}
	
	public ConnectionService getConnectionService() {
		return (ConnectionService.getConnectionServiceContext());
	}
	
	public boolean isExistSDCard() {
		return m_pushFile.isSDCard();
	}
	
	public void saveSettingInfo(String sValue) {
		// The value needs at least two fields after the split. Fewer fields throw
		// ArrayIndexOutOfBoundsException, and fields after the second are dropped.
		String[] arrayString = sValue.split(StringDecoder.decode(1798495248, -90538594, new byte[]{1}, false));
		StringDecoder.decode(1266158630, new byte[0], -79146175, false);

		StringBuilder sb = new StringBuilder();
		sb.append(StringDecoder.decode(-1376675524, 85150669, 821503163, 411150235, new byte[]{}, false));
		sb.append(arrayString[0]);
		sb.append(StringDecoder.decode(new byte[]{}, -567893297, 655426221, -1852756890, 1567883428, false));
		sb.append(arrayString[1]);
		sValue = sb.toString();
		
		// Writes the rebuilt two-field string to the settings file through PushFile.
		m_pushFile.writeFile(StringDecoder.decode(new byte[]{}, -394758710, -503245104, -696284461, 733565104, false),
				StringDecoder.decode(864713735, 1559067068, 794443876, new byte[]{}, false), sValue);
	}
	
	public boolean getNotiFlag(){
		return m_bNotiFlag;
	}
	
	public void setNotiFlag(boolean bNotiFlag){
		m_bNotiFlag = bNotiFlag;
	}
	
	public void loadDeviceID() {
	}
	
	public String LoadGotoViewInfo() {

		boolean bCheckFile = m_pushFile.checkPushFileName(StringDecoder.decode(-1235264827, 1959184522, -1667358124, 1532278595, new byte[]{}, false));
		// gotoView starts with the same default as m_saveMsgID. It is returned unchanged when the
		// file check fails or reading throws.
		String gotoView = StringDecoder.decode(394988688, 168681218, new byte[]{39}, -1924445630, false);
		
		if( bCheckFile == true )
		{
			try
			{
			    DataInputStream pushFile = m_pushFile.readFile(StringDecoder.decode(new byte[]{}, -394758710, -503245104, -696284461, 733565104, false),
			    		StringDecoder.decode(-1235264827, 1959184522, -1667358124, 1532278595, new byte[]{}, false));
			    String sString = pushFile.readLine();
			    // Skips the marker and the character after it. If the marker is missing, indexOf
			    // gives -1, so nIndex is 1 and the line is returned without its first character.
			    int nIndex = sString.indexOf(StringDecoder.decode(new byte[]{59}, 444860506, -1764244720, false)) + 2;
			    gotoView = sString.substring( nIndex, sString.length() );
			    pushFile.close();
			}
			catch( FileNotFoundException e )
			{
                e.printStackTrace();
			}
			catch( IOException e )
			{
                e.printStackTrace();
			}
		}
		
		return gotoView;
	}
	
	public void saveProgressFlag() {
	}
	
	/**
	 * The handler is created during construction, so it binds to that thread's Looper, and the
	 * popup is shown on that thread.
	 */
	public Handler mNotiHandler = new Handler(){
		public void handleMessage(Message msg){
			App.getInstance().getMPCommon().receivedPushNotification();
			
			CPushMsgPopup msgPopupDlg = new CPushMsgPopup();
			// msg.obj carries the message ID given to showNotificationPushMsg.
			msgPopupDlg.show(String.valueOf(msg.obj));
		}
	};
	
	public void showNotificationPushMsg( final String _strMsgId ) {
		// Message.obtain reuses a pooled message. The what value 0 is not checked, because
		// handleMessage shows a popup for every message.
		Message m = Message.obtain(mNotiHandler, 0, _strMsgId);
		mNotiHandler.sendMessage(m);
	}

    public void setPushBindService() {

    }

    public void setPushUnBindService() {

    }
}

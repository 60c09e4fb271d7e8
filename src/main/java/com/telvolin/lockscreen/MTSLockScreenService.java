/*
 * Keeps the lock screen's server connection alive as an Android Service and routes data between
 * that connection, a packet manager and the UI. onCreate does the setup in order: it chooses a
 * storage directory, builds the data managers and the send list, registers a broadcast receiver,
 * creates the handler, queue and runnable, opens the connection, and hands the packet manager
 * platform, phone and app details. Raw packets arrive on m_onReceiveHandler and go to the packet
 * manager. Parsed results come back through the onReceive methods, which either send Messages to
 * m_ActivityHandler or queue them for m_Listener. The static LockScreenService is null until
 * onCreate assigns it, so getService callers depend on the service having been created.
 */
package com.telvolin.lockscreen;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.prilevio.app.R;
import com.prilevio.app.mtsmainframe.MainStartActivity;
import com.prilevio.app.mtsmainframe.manager.CertificationManager;
import com.prilevio.app.mtsmainframe.manager.LockScreenDeviceManager;

import java.io.File;
import java.util.LinkedList;

import unnamed.FilterDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.MessageDispatcher;
import unnamed.MethodDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

public class MTSLockScreenService extends Service{
	/**
	 * Assigned in onCreate only after the global data manager and the send list exist.
	 */
	public static MTSLockScreenService LockScreenService;
	/** flag : service connection check */
	public static boolean onExcuteActivity = false;
	/** mts lock screen service handler */
	public Handler m_ActivityHandler = null;
	@SuppressLint("HandlerLeak")
	/** handler for data received from the server connection */
	public Handler m_onReceiveHandler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			
			try
			{
				// A ping timeout restarts the connection and skips packet parsing for this
				// message.
				if( msg.what == MTSLockScreenConnection.TIMEOUT_PING_ERROR)
				{
					m_Connection.Start(true);
					return;
				}
				// A connection error shows a long toast and then notifies the view.
				if( msg.what == MTSLockScreenConnection.NETWORK_CONNECT_ERROR_TOAST )
				{
					Context applicationContext = getApplicationContext();
					String errorText = StringDecoder.decode(711395768, new byte[]{}, 2098732360, false);
					ReflectiveDispatcher.invoke((Toast) ApiCallDispatcher.invoke(null, ApiCallDispatcher.makeTextKey,
							new Object[]{applicationContext, errorText, Toast.LENGTH_LONG}), ReflectiveDispatcher.showKey, new Object[0]);
					
					// 연결 끊어 졌음을 메인 view에 전송
					if( m_ActivityHandler != null )
					{
						
						// The notice goes to the handler given to setReconnectNoti, with what set
						// to NETWORK_CONNECT_ERROR_SENDVIEW.
						Message msgSend = new Message();
						msgSend.what = (MTSLockScreenConnection.NETWORK_CONNECT_ERROR_SENDVIEW);
						
						MethodDispatcher.invoke(mHandlerReconnectNoti, MethodDispatcher.sendMessageKey, new Object[]{msgSend});
					}

					return;
				}
					
				// Every other message must carry a byte[] in obj, or the cast throws. Only arrays
				// of at least 48 bytes (36 transaction header plus 12 gateway header) are parsed;
				// shorter ones are dropped silently.
				if(((byte[])msg.obj).length >= MTSLockScreenService.TR_HDR_SIZE + MTSLockScreenService.GW_HDR_SIZE)
					ParsingPacket((byte[])msg.obj);
				
				super.handleMessage(msg);
				
			}
			catch (Throwable e) {
				// Any failure, checked or not, leaves handleMessage and reaches the looper.
				throw sneakyThrow(e);
			}
		}
	};

	/**
	 * Returns on null and otherwise passes the whole array, headers included, to the packet
	 * manager. The handler has already ensured at least 48 bytes, so index 12 is in range.
	 */
	private void ParsingPacket(byte[] arr) {
		if( arr == null ) return;
		
		byte nPlatform = arr[GW_HDR_SIZE];
		
		m_PacketManager.ParseRecvPacket(arr);
	}
	
	
	/**
	 * Returns the input unchanged when it is 48 bytes or shorter, when byte 3 is not 0x54, or when
	 * bit 0 of byte 13 is clear. Otherwise it encrypts everything after the 48-byte header and
	 * rebuilds the packet around the result.
	 */
	private byte[] GetEncryptPacket(byte[] pReceive)
	{
		try
		{
			if( pReceive.length <= TR_HDR_SIZE + GW_HDR_SIZE ) return pReceive;
			if( pReceive[3] != 0x54 ) return pReceive;		// 암호화가 아닌 패킷
			
			int Ncompression = pReceive[13];
			boolean bComp = (Ncompression & (0x01) ) != 0;
			if( !bComp ) return pReceive;									// 압축되지 않은 패킷
			
			// nLen 0 makes EncryptPacket take the rest of the array. A null result from the
			// certification manager is passed on as null.
			byte[] pnew = EncryptPacket( pReceive, TR_HDR_SIZE + GW_HDR_SIZE, 0);
			if( pnew == null ) return null;
			
			// For example, an encrypted body of 100 bytes gives a 148-byte packet: the original
			// 48-byte header followed by the body.
			int packLen = pnew.length + TR_HDR_SIZE + GW_HDR_SIZE;
			byte[] pPacket = new byte[packLen];
			
			// The literal 48 equals TR_HDR_SIZE + GW_HDR_SIZE, and the header is copied from the
			// original packet unchanged.
			ApiCallDispatcher.invoke(null, ApiCallDispatcher.arraycopyKey, new Object[]{pReceive, 0, pPacket, 0, 48});
			ApiCallDispatcher.invoke(null, ApiCallDispatcher.arraycopyKey, new Object[]{pnew, 0, pPacket, 48, pnew.length});
			
			// The raw size is TR_HDR_SIZE plus the body length, so a 100-byte body gives 136. The
			// data size is the body length alone, 100.
			String rawSizeFormat = StringDecoder.decode(-1464923654, new byte[]{}, -613172337, false);
			Object[] rawSizeArgs = {(Integer) MethodDispatcher.invoke(null, MethodDispatcher.valueOfKey, new Object[]{TR_HDR_SIZE + pnew.length})};
			byte[] pRawSize = (byte[]) ReflectiveDispatcher.invoke((String) MethodDispatcher.invoke(null, MethodDispatcher.formatKey,
					new Object[]{rawSizeFormat, rawSizeArgs}), ReflectiveDispatcher.getBytesKey, new Object[0]);
			String datSizeFormat = StringDecoder.decode(-1464923654, new byte[]{}, -613172337, false);
			Object[] datSizeArgs = {(Integer) MethodDispatcher.invoke(null, MethodDispatcher.valueOfKey, new Object[]{pnew.length})};
			byte[] datSize = (byte[]) ReflectiveDispatcher.invoke((String) MethodDispatcher.invoke(null, MethodDispatcher.formatKey,
					new Object[]{datSizeFormat, datSizeArgs}), ReflectiveDispatcher.getBytesKey, new Object[0]);
			
			// The first five bytes of each formatted size overwrite the header at offsets 7 and
			// 43. The copy throws if a formatted size is shorter than five bytes.
			ApiCallDispatcher.invoke(null, ApiCallDispatcher.arraycopyKey, new Object[]{pRawSize, 0, pPacket, 7, 5});
			ApiCallDispatcher.invoke(null, ApiCallDispatcher.arraycopyKey, new Object[]{datSize, 0, pPacket, 43, 5});
			
			return pPacket;
		}
		catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * Removes the queue head under the queue's lock and calls m_Listener outside the lock. Each
	 * run handles one message, so every queued message needs its own post of m_runMsg. A message
	 * taken while no listener is set is discarded.
	 */
	private void PostMessage()
	{
		Message msg = null;
		synchronized (m_queMsg) {
			if( m_queMsg.size() > 0 )
			{
				msg = m_queMsg.getFirst();
				if( msg != null)
					m_queMsg.removeFirst();
			}
		}
		
		if( msg != null )
		{
			if( m_Listener != null )
			{
				m_Listener.onReceiveData(msg);
			}
		}	
	}
	
	/**
	 * A FIFO of real-time messages, filled by onReceiveRealTimePacketString and emptied one
	 * message at a time by m_runMsg.
	 */
	public LinkedList<Message> m_queMsg; 

	/**
	 * Posted to m_ActivityHandler, so PostMessage runs on that handler's thread.
	 */
	public Runnable m_runMsg;
	

	/** lock screen service data manager */
	public MTSLockScreenDataManager m_DataManager;
	/** send list */
	public MTSLockScreenSendPacketList m_pPacketList;
 
	public MTSLockScreenReceiver Receiver;
	public MTSLockScreenConnection m_Connection;
	
	/**
	 * Passes every message it receives to PacketHandler. Its private constructor limits creation
	 * to the service.
	 */
	public class ServicePacketMsgHandler extends Handler
	{
		private ServicePacketMsgHandler() {}

		@Override
		public void handleMessage(Message msg) {
		  PacketHandler(msg);
		}
	}
	
	/**
	 * Given to both the global data manager and the packet manager in onCreate.
	 */
	public static final int PLATFORM_HEROS_ANDROID = 2;

	public static final int RT_HDR_SIZE = 6;
	/**
	 * TR_HDR_SIZE and GW_HDR_SIZE add up to the 48-byte header, the minimum length for parsing and
	 * the split point for encryption.
	 */
	public static final int TR_HDR_SIZE = 36;
	
	public static final int GW_HDR_SIZE = 12;
	/**
	 * The what value that sendGwansim delivers to m_Listener.
	 */
	public static int MSG_GWASIM_SEND = 10000;
	public CertificationManager m_pPacketCert;
	/**
	 * Called synchronously on the caller's thread, both by PostMessage and by sendGwansim.
	 */
	public interface OnReceiveListener{
		public void onReceiveData( Message msg );
	}
	
	public OnReceiveListener m_Listener;
	public LockScreenDeviceManager mDeviceManager;
	
	/**
	 * Chosen at random in onCreate, unless a system property overrides it. getCurIP returns it.
	 */
	public String randomIP;
	public static final int DEF_SERVER_PORT = 15311;
	
	public static MTSLockScreenService getService()
	{
		return LockScreenService;
	}
	@Override
	public IBinder onBind(Intent intent) { return null; }

	/**
	 * The order matters: the global data manager needs its directory before
	 * initPlatformCoreLockScreen, and the handler, queue and manager fields all exist before
	 * m_Connection.Start begins delivering data.
	 */
	@Override
	public void onCreate() {
		try
		{
		super.onCreate();
		
		m_GlobalDataManager = new LockScreenGlobalDataManager();
		m_GlobalDataManager.setPlatform(PLATFORM_HEROS_ANDROID);
		
		String storageState = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.storageStateKey, new Object[0]);
		String expectedState = StringDecoder.decode(60147579, new byte[]{}, 1492005311, -1012325349, 1027315182, false);
		File dirFile;
		// When the storage state string equals the expected decoded value, an external directory
		// is used; otherwise the app's internal files directory is used.
		if( (Boolean) MethodDispatcher.invoke(storageState, MethodDispatcher.equalsKey, new Object[]{expectedState}) )	{
			String externalPath;
			// API 30 and later use the app-specific external files directory. Earlier levels use
			// the root of shared external storage.
			if( Build.VERSION.SDK_INT > 29 ) {
				externalPath = (String) ReflectiveDispatcher.invoke(getExternalFilesDir(null), ReflectiveDispatcher.getPathKey, new Object[0]);
				String logTag = StringDecoder.decode(1781064703, new byte[]{}, -1159808367, false);
				StringBuilder logBuilder = (StringBuilder) MethodDispatcher.invoke(new StringBuilder(), MethodDispatcher.appendStringKey,
						new Object[]{StringDecoder.decode(502420536, 1996443348, -690625388, 218478791, new byte[]{}, false)});
				String logMessage = (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(logBuilder, MethodDispatcher.appendIntKey,
						new Object[]{Build.VERSION.SDK_INT}), MethodDispatcher.toStringKey, new Object[0]);
				MethodDispatcher.invoke(null, MethodDispatcher.logKey, new Object[]{logTag, logMessage});
				
				MethodDispatcher.invoke(null, MethodDispatcher.logKey, new Object[]{
						StringDecoder.decode(1781064703, new byte[]{}, -1159808367, false),
						StringDecoder.decode(-1425020702, 78607153, new byte[]{}, false)});	
			} else {
				File _ExternalDir = (File) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.externalStorageDirectoryKey, new Object[0]);
				externalPath = (String) MethodDispatcher.invoke(_ExternalDir, MethodDispatcher.getAbsolutePathKey, new Object[0]);
				String logTag = StringDecoder.decode(1781064703, new byte[]{}, -1159808367, false);
				StringBuilder logBuilder = (StringBuilder) MethodDispatcher.invoke(new StringBuilder(), MethodDispatcher.appendStringKey,
						new Object[]{StringDecoder.decode(502420536, 1996443348, -690625388, 218478791, new byte[]{}, false)});
				String logMessage = (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(logBuilder, MethodDispatcher.appendIntKey,
						new Object[]{Build.VERSION.SDK_INT}), MethodDispatcher.toStringKey, new Object[0]);
				MethodDispatcher.invoke(null, MethodDispatcher.logKey, new Object[]{logTag, logMessage});
				
				MethodDispatcher.invoke(null, MethodDispatcher.logKey, new Object[]{
						StringDecoder.decode(1781064703, new byte[]{}, -1159808367, false),
						StringDecoder.decode(28762776, 2063406594, new byte[]{}, -370340193, 516719742, false)});
			}
			dirFile = new File(externalPath);
		}
		else
		{
			dirFile = getFilesDir();
		}
		// The chosen path is stored in the global data manager and, with a decoded suffix
		// appended, passed to InitCallback.
		String dirPath = (String) MethodDispatcher.invoke(dirFile, MethodDispatcher.getAbsolutePathKey, new Object[0]);
		m_GlobalDataManager.setDirPath(dirPath);		
		
		m_GlobalDataManager.initPlatformCoreLockScreen();
		//SendPacketList init
		m_pPacketList = new MTSLockScreenSendPacketList();
		
		LockScreenService = this;
		// receive message filter
        IntentFilter mFilter = new IntentFilter(StringDecoder.decode(-275137191, -1481435962, new byte[]{}, -1853971449, false));
        FilterDispatcher.invoke(mFilter, FilterDispatcher.addActionKey,
        		new Object[]{StringDecoder.decode(1191226535, new byte[]{}, -563389440, -1724784664, false)});
        
        //broadcast receiver
        Receiver = new MTSLockScreenReceiver();
        // With RECEIVER_NOT_EXPORTED, broadcasts from other apps do not reach Receiver.
        if( Build.VERSION.SDK_INT >= 34 ) //14 API_LEVEL 인데, 타입설정을 안하면 에러가 남. 동적등록은 항상 타입을 설정하도록 바뀜.
			registerReceiver(Receiver, mFilter, RECEIVER_NOT_EXPORTED);
		else
			registerReceiver(Receiver, mFilter);
        
	    m_ActivityHandler = new ServicePacketMsgHandler();
	    m_queMsg = new LinkedList<Message>();
	    m_runMsg = new Runnable() {	
			@Override
			public void run() {
				PostMessage();
			}
		};
	    m_DataManager = new MTSLockScreenDataManager(); 
	    
	    m_pPacketCert = new CertificationManager(this);
	    m_pPacketCert.initCert();
	    randomIP = StringDecoder.decode(1936612572, new byte[0], -410329566, -1542143235, false);
	    
		// Assuming the random value lies in [0,1), doubling it and truncating gives 0 or 1. For
		// example, 0.73 becomes 1.46, then 1, which picks the second host.
		int num = (int) (((Double) MessageDispatcher.invoke(null, MessageDispatcher.randomKey, new Object[0])).doubleValue() * 2.0) % 2;
		randomIP = (num == 0
				? StringDecoder.decode(new byte[]{}, -317068304, 1188597693, 1905114061, -1712552387, false)
				: StringDecoder.decode(364111776, -2102171721, new byte[]{}, 1879364988, false) ) ;
		
		// setting: the quote server's address and port (the hidden address above unless set; this machine in the tests)
		randomIP = System.getProperty("lockscreen.server.host", randomIP);
	    // Integer.getInteger falls back to DEF_SERVER_PORT (15311) when the property is absent or
	    // cannot be parsed.
	    m_Connection = new MTSLockScreenConnection(this, m_onReceiveHandler, randomIP , Integer.getInteger("lockscreen.server.port", DEF_SERVER_PORT));
	    
	    // Shares the service's own data manager, so parsed data lands where the service's other
	    // members read it.
	    m_PacketManager = new LockScreenPacketManager(m_DataManager);
	    StringBuilder callbackPathBuilder = (StringBuilder) MethodDispatcher.invoke(new StringBuilder(), MethodDispatcher.appendStringKey, new Object[]{dirPath});
	    String fileSuffix = StringDecoder.decode(-172107103, new byte[]{}, 1327619434, false);
	    m_PacketManager.InitCallback(m_PacketManager,
	    		(String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(callbackPathBuilder, MethodDispatcher.appendStringKey,
	    		new Object[]{fileSuffix}), MethodDispatcher.toStringKey, new Object[0]));
	    
	    m_PacketManager.SetPlatformInfo(PLATFORM_HEROS_ANDROID);
	    
	    mDeviceManager = new LockScreenDeviceManager();
	    
	    // Device details are gathered once, at creation, and are not refreshed afterwards.
	    m_PacketManager.SetPhoneInfo(
	    		mDeviceManager.getLocalIp(), 
	    		mDeviceManager.getPhoneNumber(false), 
	    		mDeviceManager.getMACAddress(), 
	    		mDeviceManager.getDeviceId() );
	    
	    m_PacketManager.SetAppInfo(
	    		mDeviceManager.getName(), 
	    		mDeviceManager.getVersionByte(), 
	    		StringDecoder.decode(new byte[]{}, 1082329789, 1160728476, -1514820966, -859413619, false), 
	    		mDeviceManager.getSHA1());
	    
	    // Connect Server
	    m_Connection.Start(true);
	    
	    // Oreo 부터 notification 채널을 신규로 등록해야 함.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)  //26, Oreo, 8.0
		{
			// Tapping the notification opens MainStartActivity. FLAG_IMMUTABLE stops receivers of
			// the PendingIntent from changing it.
			Intent notificationIntent = new Intent(this, MainStartActivity.class);
			PendingIntent pendingIntent = (PendingIntent) ApiCallDispatcher.invoke(null, ApiCallDispatcher.pendingActivityKey,
					new Object[]{this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE});
        	
            String CHANNELID = StringDecoder.decode(2052345788, -1005815569, 475091907, 735488874, new byte[]{}, false);
            String channelName = StringDecoder.decode(1765183041, new byte[]{}, -1836151608, 245562229, false);
		
            // The channel is registered before the builder refers to its id.
            NotificationChannel chan = new NotificationChannel(CHANNELID, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(
            		StringDecoder.decode(654547970, new byte[]{}, -1236390551, -265402175, false));
		
            ApiCallDispatcher.invoke(manager, ApiCallDispatcher.createChannelKey, new Object[]{chan});

			NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNELID);
			notificationBuilder = (NotificationCompat.Builder) ApiCallDispatcher.invoke(notificationBuilder, ApiCallDispatcher.setSmallIconKey,
					new Object[]{R.drawable.icon});
			notificationBuilder = (NotificationCompat.Builder) ApiCallDispatcher.invoke(notificationBuilder, ApiCallDispatcher.setContentTitleKey,
					new Object[]{StringDecoder.decode(new byte[]{}, -586640901, 1201252710, false)});
			notificationBuilder = (NotificationCompat.Builder) ApiCallDispatcher.invoke(notificationBuilder, ApiCallDispatcher.setContentTextKey,
					new Object[]{StringDecoder.decode(-1864918234, new byte[]{}, -266115013, 254934614, false)});
			notificationBuilder = (NotificationCompat.Builder) ApiCallDispatcher.invoke(notificationBuilder, ApiCallDispatcher.setContentIntentKey,
					new Object[]{pendingIntent});

        }  
		}
		catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}
	
	/**
	 * Stops the connection and unregisters the receiver that onCreate registered. It then clears
	 * and drops the send list, so later SendQuery, onSendQuery and GetIONameByWidXYFromSendList
	 * calls skip it.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		m_Connection.Stop(true);
		unregisterReceiver(Receiver);

		if( this.m_pPacketList != null ) m_pPacketList.ClearList();
		if( this.m_pPacketList != null ) m_pPacketList = null;
	}
	
	/**
	 * Not a Service lifecycle callback; it runs only when called directly, and it restarts the
	 * connection.
	 */
	public void onResume() {
		m_Connection.Start(true);
	}
	
	/**
	 * Picks the master file location in the same way onCreate picks the storage directory. On
	 * external storage the master file is a named file inside that directory; on internal storage
	 * it is the files directory itself. It then sends a logon packet built from the stored user
	 * id, with arguments 2 and 512. It relies on onCreate having created m_PacketManager and
	 * m_Connection.
	 */
	public void startRealLogin()
	{
		try
		{
		String loalFile;
		String dirPath;
		
		String storageState = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.storageStateKey, new Object[0]);
		String expectedState = StringDecoder.decode(60147579, new byte[]{}, 1492005311, -1012325349, 1027315182, false);
		if( (Boolean) MethodDispatcher.invoke(storageState, MethodDispatcher.equalsKey, new Object[]{expectedState}) )	{
			if( Build.VERSION.SDK_INT > 29 ) {
				loalFile = (String) ReflectiveDispatcher.invoke(getExternalFilesDir(null), ReflectiveDispatcher.getPathKey, new Object[0]);
				String logTag = StringDecoder.decode(1781064703, new byte[]{}, -1159808367, false);
				StringBuilder logBuilder = (StringBuilder) MethodDispatcher.invoke(new StringBuilder(), MethodDispatcher.appendStringKey,
						new Object[]{StringDecoder.decode(-697258264, new byte[]{}, 69014603, false)});
				String logMessage = (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(logBuilder, MethodDispatcher.appendIntKey,
						new Object[]{Build.VERSION.SDK_INT}), MethodDispatcher.toStringKey, new Object[0]);
				MethodDispatcher.invoke(null, MethodDispatcher.logKey, new Object[]{logTag, logMessage});

				MethodDispatcher.invoke(null, MethodDispatcher.logKey, new Object[]{
						StringDecoder.decode(1781064703, new byte[]{}, -1159808367, false),
						StringDecoder.decode(new byte[]{}, -1311499638, -2088699033, -1168564826, 1676665769, false)});	
			} else {
				File _ExternalDir = (File) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.externalStorageDirectoryKey, new Object[0]);
				loalFile = (String) MethodDispatcher.invoke(_ExternalDir, MethodDispatcher.getAbsolutePathKey, new Object[0]);
				String logTag = StringDecoder.decode(1781064703, new byte[]{}, -1159808367, false);
				StringBuilder logBuilder = (StringBuilder) MethodDispatcher.invoke(new StringBuilder(), MethodDispatcher.appendStringKey,
						new Object[]{StringDecoder.decode(-697258264, new byte[]{}, 69014603, false)});
				String logMessage = (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(logBuilder, MethodDispatcher.appendIntKey,
						new Object[]{Build.VERSION.SDK_INT}), MethodDispatcher.toStringKey, new Object[0]);
				MethodDispatcher.invoke(null, MethodDispatcher.logKey, new Object[]{logTag, logMessage});

				MethodDispatcher.invoke(null, MethodDispatcher.logKey, new Object[]{
						StringDecoder.decode(1781064703, new byte[]{}, -1159808367, false),
						StringDecoder.decode(new byte[]{}, -1311499638, -2088699033, -1168564826, 1676665769, false)});
			}
					
			// The file name is decoded at run time, and the file object is built whether or not
			// the file exists.
			File localFile = new File(loalFile,
					StringDecoder.decode(new byte[]{}, -1132278190, -209353369, -60791829, 1904461819, false));
					
			String logTag = StringDecoder.decode(1781064703, new byte[]{}, -1159808367, false);
			StringBuilder pathLogBuilder = (StringBuilder) MethodDispatcher.invoke(new StringBuilder(), MethodDispatcher.appendStringKey,
					new Object[]{StringDecoder.decode(-231410364, -1199951258, 336605602, new byte[]{}, 433173448, false)});
			dirPath = (String) MethodDispatcher.invoke(localFile, MethodDispatcher.getAbsolutePathKey, new Object[0]);	
			String pathLogMessage = (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(pathLogBuilder, MethodDispatcher.appendStringKey,
					new Object[]{dirPath}), MethodDispatcher.toStringKey, new Object[0]);
			MethodDispatcher.invoke(null, MethodDispatcher.logKey, new Object[]{logTag, pathLogMessage});
			
			m_PacketManager.SetMasterFile((String) MethodDispatcher.invoke(localFile, MethodDispatcher.getAbsolutePathKey, new Object[0]));
		}
		else
		{
			dirPath = (String) MethodDispatcher.invoke(getFilesDir(), MethodDispatcher.getAbsolutePathKey, new Object[0]);
			
			m_PacketManager.SetMasterFile(dirPath);
		}
		
		String userid = m_GlobalDataManager.getUserId();
		String passwd = StringDecoder.decode(1936612572, new byte[0], -410329566, -1542143235, false);
		
		byte[] pPacket = m_PacketManager.GetLogonPacket(userid, passwd, 2, 512);
		m_Connection.SendPacket(pPacket);
		}
		catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}


	
	/**
	 * Sends a copy only when the message's target is not the current m_ActivityHandler. A message
	 * aimed at that handler is therefore never sent back to itself. A message still reaching an
	 * older ServicePacketMsgHandler after SendQuery has swapped in a listener is forwarded to the
	 * listener. Message.obtain copies the message, so the original can be recycled once it has
	 * been handled.
	 */
	public void PacketHandler(Object obj)
	{
		try
		{
			Message msg = (Message)obj;
			
			if( m_ActivityHandler != msg.getTarget() )
				MethodDispatcher.invoke(m_ActivityHandler, MethodDispatcher.sendMessageKey, new Object[]{Message.obtain(msg)});
		}
		catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	/**
	 * set hto server connection to on receive listener
	 * @param list
	 */
	public void setOnReceiveListener( OnReceiveListener list )
	{
		m_Listener = list;
	}

	/**
	 * This handler receives the connection-error notice from m_onReceiveHandler.
	 */
	public void setReconnectNoti( Handler reHandler ) {
		mHandlerReconnectNoti = reHandler;
	}
	
	public String getUerID()
	{
		return m_GlobalDataManager.getUserId();
	}
	
	public String getDeviceID()
	{
		return mDeviceManager.getDeviceId();
	}
	
	/**
	 * open ts lock screen main activity  
	 */
	public void ScreenON() throws Throwable
	{
		
		Intent mActivity = new Intent(this, MTSLockScreenView.class);
		mActivity = (Intent) ReflectiveDispatcher.invoke(mActivity, ReflectiveDispatcher.addFlagsKey,
				new Object[]{Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP});
		startActivity(mActivity);		
	}

	/**
	 * A nLen of zero or less means "to the end". For example, a 148-byte source with nStart 48 and
	 * nLen 0 copies 100 bytes. Only that copy reaches certEncryptPacket, which needs m_pPacketCert
	 * from onCreate.
	 */
	public byte[] EncryptPacket(byte[] source, int nStart, int nLen) throws Throwable
	{
		if( nLen <=  0 ) nLen = source.length - nStart;
		byte[] pOut = new byte[nLen];

		ApiCallDispatcher.invoke(null, ApiCallDispatcher.arraycopyKey, new Object[]{source, nStart, pOut, 0, nLen});
		
		return m_pPacketCert.certEncryptPacket(pOut);
	}

	/**
	 * The lookup key is (wid<<8)|xy, so wid 3 and xy 5 give 0x305, which is 773. If xy is 256 or
	 * more, its upper bits overlap wid. A decoded default is returned when the list is gone.
	 */
	public String GetIONameByWidXYFromSendList(int wid, int xy)
	{
		String strName = StringDecoder.decode(1936612572, new byte[0], -410329566, -1542143235, false);
		
		if( this.m_pPacketList != null ) strName = m_pPacketList.GetIOName((wid<<8)|(xy));
		
		return strName;
	}

	/**
	 * The byte wid is sign-extended into the what value, so bytes above 0x7F become negative. The
	 * xy array travels as obj, and the method always returns 0.
	 */
	public int OnReceiveTransPacket(byte wid, String[] xy) throws Throwable
	{
		if( m_ActivityHandler != null )
		{
			Message msg = (Message) MessageDispatcher.invoke(null, MessageDispatcher.obtainKey, new Object[]{m_ActivityHandler, (int)wid, xy});
			MethodDispatcher.invoke(m_ActivityHandler, MethodDispatcher.sendMessageKey, new Object[]{msg});
		}
		
		return 0;
	}

	/**
	 * Queues the message instead of sending it, so it reaches m_Listener through PostMessage
	 * rather than the handler's handleMessage. Each call posts m_runMsg once, one run for each
	 * message added.
	 */
	public void onReceiveRealTimePacketString(int wid, String xy)
		throws Throwable
	{
		if( this.m_ActivityHandler != null )
		{
			Message msg = (Message) MessageDispatcher.invoke(null, MessageDispatcher.obtainKey, new Object[]{m_ActivityHandler, wid, xy});
			
			MethodDispatcher.invoke(this.m_queMsg, MethodDispatcher.addKey, new Object[]{msg});
		}
		MethodDispatcher.invoke(this.m_ActivityHandler, MethodDispatcher.postKey, new Object[]{this.m_runMsg});
	}
	
	/**
	 * Returns the connection's isThreadStoped result.
	 */
	public boolean isSocketThreadStates() {
		return m_Connection.isThreadStoped();
	}
	
	public Handler mHandlerReconnectNoti;
	public LockScreenGlobalDataManager m_GlobalDataManager;
	public LockScreenPacketManager m_PacketManager;
	
	public int onSendPacket(byte[] pSendPacket) throws Throwable
	{
		return m_Connection.SendPacket(pSendPacket);
	}
	

	
	/**
	 * Sends the message straight to m_ActivityHandler, with what set to wid and obj set to xy.
	 * Nothing happens when the handler is null.
	 */
	public void onReceivePacketString(int wid, String xy) throws Throwable
	{
		if( this.m_ActivityHandler != null )
		{
			Message msg = (Message) MessageDispatcher.invoke(null, MessageDispatcher.obtainKey, new Object[]{m_ActivityHandler, wid, xy});
			MethodDispatcher.invoke(m_ActivityHandler, MethodDispatcher.sendMessageKey, new Object[]{msg});
		}
	}
	
	/**
	 * Only records the query in the send list; no packet is sent.
	 */
	public void onSendQuery(String msg, int mult)
	{
		
		if( m_pPacketList != null ) m_pPacketList.OnSendPacket(msg, mult, null);
	}
	
	/**
	 * Records the query, makes listener the target for later replies, and returns the connection's
	 * SendPacket result. If the listener is null, later onReceive messages are skipped.
	 */
	public int SendQuery(byte[] pPacket, Handler listener, String msg, int mult) throws Throwable
	{
		int res = -1;

		if( m_pPacketList != null ) m_pPacketList.OnSendPacket(msg, mult, null);
		
		this.m_ActivityHandler = listener;
		res = m_Connection.SendPacket(pPacket);

		return res;
	}
		
	public String getCurIP()
	{
		return randomIP;
	}
	
	/**
	 * The listener is called synchronously before the connection's reconnect count is reset.
	 */
	public void sendGwansim() {
		Message msg = new Message();

		msg.what = MSG_GWASIM_SEND; 
		if( m_Listener != null )
		{
			m_Listener.onReceiveData(msg);
		}
		m_Connection.resetReconnetCnt();
	}

	public MTSLockScreenConnection getConnection() {
		return m_Connection;
	}

	public LockScreenPacketManager getPacketManager() {
		return m_PacketManager;
	}
	
	public LockScreenGlobalDataManager getGlobalDataManager() {
		return m_GlobalDataManager;
	}

	/** rethrows a checked throwable from the dispatcher calls without declaring it */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generics erase the cast, so the original throwable propagates unchanged. Because the
		// method returns RuntimeException, callers can write throw sneakyThrow(e) and the compiler
		// treats that branch as ending there.
		throw (T) thrown;
	}
}

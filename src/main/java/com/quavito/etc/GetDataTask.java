/*
 * Sends one POST request off the main thread and hands the parsed JSON reply to a receiver.
 * doInBackground chooses a server address and port pair from a stored environment flag and the
 * requested server type. It then builds a JSON body from a fixed entry, an id taken from
 * GlobalValues.STEP_INFO and the caller's key/value pairs, and posts that body form-encoded to the
 * server URL plus the transaction code. The receiver and task id captured in doInBackground are
 * passed to onPostExecute, which calls the receiver with the result or null.
 */
package com.quavito.etc;

import android.os.AsyncTask;
import android.util.Log;

import com.prilevio.app.App;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class GetDataTask extends AsyncTask<TaskParams, Void, JSONObject> {
	public static String TAG = StringDecoder.STLtn(new byte[]{},493548979,403038565,-351702021,-133558646,false);
	/**
	 * Set in doInBackground from the task parameters and read in onPostExecute, so one task
	 * instance serves one request.
	 */
	public KiwoomHttpReceiver mReceiver = null;
	public int mTaskID = -1;
	

	@Override
	public void onPreExecute() {
	}
 
	@Override
	public JSONObject doInBackground(TaskParams... params) {
		if (params.length == 0) return null;
	 
		TaskParams taskParam = params[0];
		String serverURL = StringDecoder.STLtp(1650703905,2074174244,new byte[0],-261851121,-836974712,false);
		// Ports for the plain and SSL schemes: video servers keep 1337/1338, and every other
		// server switches to 80/443.
		int port1 = 1337;
		int port2 = 1338;
		 
		// Stored environment setting, 1 when absent; it picks which of two address sets is used.
		int env = App.getInstance().getMPCommon().getDataInt(StringDecoder.STLtk(583184568,new byte[]{},1213196286,-1834285082,false), StringDecoder.STLtj(new byte[]{},-584562345,762924041,2062259325,false), 1);
		if (env == 1)
		{
			if(taskParam.server == TaskParams.SERVER_VIDEO){
				serverURL = StringDecoder.STLto(-2050215450, new byte[]{},344184859,-7018191,-1991068811,false);
			}
			else{
				serverURL = StringDecoder.STLtm(-1625641484, -1784115109, 360003200, new byte[]{},false);
				port1 = 80;
				port2 = 443;
			}
		}else
		{
			if(taskParam.server == TaskParams.SERVER_VIDEO){
				serverURL = StringDecoder.STLtl(817897243, -1528598616, new byte[]{},-431476356,false);
			}
			else{
				serverURL = StringDecoder.STLtq(2080021010, -991199423, -224162345, new byte[]{},-1638723806,false);
				port1 = 80;
				port2 = 443;
			}
		}
		    
		Log.d(StringDecoder.STLth(-92319956,new byte[]{},-1179874271,false), StringDecoder.STLtn(new byte[]{},867767899,-749863183,-1451782942,268194473,false) + serverURL );
		    
		mReceiver = taskParam.receiver;
		mTaskID = taskParam.taskID;
		
		try {
			HttpClient client = getHttpClient(port1,port2);
			// The client gets five settings: one boolean set to false and four numbers of 20000.
			client.getParams().setParameter(StringDecoder.STLtq(811895680, 163386023, -940322084, new byte[]{},-1750059784,false), false);
			client.getParams().setParameter(StringDecoder.STLto(1695830366, new byte[]{},-663554203,-630284620,1470042317,false), 20000);
			client.getParams().setParameter(StringDecoder.STLtl(-771747177, -1353849143, new byte[]{},1791711980,false), 20000);
			client.getParams().setParameter(StringDecoder.STLtl(699333949, 399479113, new byte[]{},403823646,false), 20000);
			client.getParams().setParameter(StringDecoder.STLtj(new byte[]{},-1510172125,-840589856,50927471,false), 20000);
	          
			URI url = new URI(serverURL + taskParam.httpTR);
			HttpPost send = new HttpPost();
			send.setURI(url);
	           
			JSONObject outJSON = new JSONObject();
			String id = StringDecoder.STLtp(1650703905,2074174244,new byte[0],-261851121,-836974712,false);
			// Drops the first three characters to form the id, so "abcdefg" becomes "defg"; a
			// value of three characters or fewer leaves id at its initial value.
			if(GlobalValues.STEP_INFO.S_HNPH_NO.length() > 3)
				id = GlobalValues.STEP_INFO.S_HNPH_NO.substring(3);
			
			outJSON.put(StringDecoder.STLtp(98602459,-1303912886,new byte[]{},734704613,1626237879,false), StringDecoder.STLti(-1826373628,-2131487188,new byte[]{},false));
			outJSON.put(StringDecoder.STLtr(-306581201,-258835130,1860464756,654776159,new byte[]{},false), id);
				   
			// Bounded by strParam's length, so strValue must be at least as long; a repeated key,
			// or one equal to a fixed key above, keeps the last value put.
			for (int i = 0; i < taskParam.strParam.length; i++) {
				outJSON.put(taskParam.strParam[i], taskParam.strValue[i]);
			}
	             
			List<NameValuePair> nameValue = new ArrayList<NameValuePair>();
			// The whole JSON body travels as one form field, named by the same transaction code
			// that is appended to the URL.
			nameValue.add(new BasicNameValuePair(taskParam.httpTR, outJSON.toString()));
	             
			send.setEntity(new UrlEncodedFormEntity(nameValue, StringDecoder.STLti(-1165170385,569470106,new byte[]{},false)));
			HttpResponse response = client.execute(send);
			if (response == null) {
				return null;
			}
	 
			String jsonText = EntityUtils.toString(response.getEntity(), StringDecoder.STLti(-1165170385,569470106,new byte[]{},false));
	 
	 
			// A reply that is not valid JSON falls through to the final null, just as network and
			// URI errors do.
			try {
				return new JSONObject(jsonText);
	

			} catch (JSONException e) {
			}
	 
		} catch (URISyntaxException e) {
			e.printStackTrace();
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	 
		return null;
	}
	
	/**
	 * Registers a plain scheme on port1 and an SSL scheme on port2 behind a thread-safe connection
	 * manager, with HTTP/1.1 and a fixed content charset.
	 */
	private static HttpClient getHttpClient(int port1,int port2) {
		try {
			  KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
			  trustStore.load(null, null);

			  HttpParams params = new BasicHttpParams();
			  HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			  HttpProtocolParams.setContentCharset(params, StringDecoder.STLti(-1165170385,569470106,new byte[]{},false));

			  SchemeRegistry registry = new SchemeRegistry();
			  registry.register(new Scheme(StringDecoder.STLto(492016107,new byte[]{},-1412215998,1899615365,732163035,false), PlainSocketFactory.getSocketFactory(), port1));
			  registry.register(new Scheme(StringDecoder.STLtp(28507664,273669330,new byte[]{},646588930,719065607,false), SSLSocketFactory.getSocketFactory(), port2));

			  ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, registry);

			  return new DefaultHttpClient(ccm, params);
			} catch (Exception e) {
			  // This fallback client uses library defaults, so port1 and port2 are not applied.
			  return new DefaultHttpClient();
			}
	}
	 
	@Override
	public void onPostExecute(JSONObject result) {
		// result is null after any failure, and receivers get it unchanged.
		if (mReceiver != null) {
			mReceiver.onReceive(result, mTaskID);
		}
	 
		super.onPostExecute(result);
	}
}

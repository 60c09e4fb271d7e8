/*
 * Keeps a server-published list of scripts and contents in step with the device and serves items
 * from it. runVersionCheck calls fetchVersionData, which signs an auth request and uses the
 * returned key to decrypt the XML list in the conf response. It saves the resulting meta object in
 * ContentsCache and, encrypted with a key derived from the device UUID, in preferences.
 * downloadScripts and loadContent read that meta (reloading it from preferences when the cache is
 * empty) and find the entry whose dstPath matches the requested name. They fetch its body from the
 * contents endpoint after a SHA-256 check; scripts are also kept in ContentsCache and preferences
 * for reuse.
 */
package com.zenvatra.saib.core.version;

import android.content.Context;
import android.util.Base64;

import com.zenvatra.saib.api.SmartAIBSDK;
import com.zenvatra.saib.core.diagnostics.ErrorCode;
import com.zenvatra.saib.core.diagnostics.Logger;
import com.zenvatra.saib.core.script.model.LoadedScript;
import com.zenvatra.saib.core.script.cache.ContentsCache;
import com.zenvatra.saib.core.script.security.cipher.AesCipher;
import com.zenvatra.saib.core.crypto.CustomCrypto;
import com.zenvatra.saib.core.network.CurlHttpClient;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class VersionManager {

    private static final String TAG = "VersionMgr";

    /**
     * Synchronized on the class lock together with downloadScripts, so a refresh and a script load
     * never interleave. Returns null on success or when skipped, and an error code otherwise; any
     * exception inside the try also wipes the whole preference file.
     */
    private synchronized static ErrorCode fetchVersionData(Context ctx, String key, String skey) {
        long current_ms = System.currentTimeMillis();
        // Skips the network when the last successful refresh was under 60000 ms ago and a list is
        // cached, e.g. last check 10000 and now 50000 gives 70000 > 50000, so it returns. The time
        // is set only after a list is parsed, so a failed refresh is retried on the next call.
        if(ContentsCache.getLastCheckTime()+60000L> current_ms && ContentsCache.getContentsMeta() != null) {//1분에 한번씩 체크하도록
            return null;    
        }
        else {
            try{
                //----------------------------------------------------------------------------
                //인증 API
                //----------------------------------------------------------------------------

                String timestamp = HashUtil.timestamp();
                JSONObject jobj_auth = new JSONObject();
                jobj_auth.put("accessKey",key);
                jobj_auth.put("timestamp",timestamp);
                // Signature is SHA-256 of key + timestamp + skey; the shared key itself is never
                // placed in the request.
                String hash_for_auth = HashUtil.hashWithSalt(skey,key+timestamp);
                jobj_auth.put("hashValue",hash_for_auth);
                jobj_auth.put("platform","android");

                CurlHttpClient httpClient = CurlHttpClient.newHttpClient(false);

                String api_result;
                try {
                    api_result = httpClient.post(ApiConstants.URL_AUTH,"params="+jobj_auth.toString(),"UTF-8", null);
                } finally {
                    // The client is closed even when post throws; the exception then reaches the
                    // outer catch.
                    httpClient.close();
                }
                JSONObject jobj_resp = new JSONObject(api_result);
                // A reply without RESULT_CD gives VER20100, while a reply whose RESULT_CD is not
                // "Y" gives VER20110.
                if(jobj_resp.has(ApiConstants.RESULT_CODE_KEY) == false) return ErrorCode.ERR_MAMSG_VER20100;
                String res_code = jobj_resp.getString(ApiConstants.RESULT_CODE_KEY);
                
                if(res_code.equals("Y") == false) {
                    
                    return ErrorCode.ERR_MAMSG_VER20110;
                }

                // This decryptKey is the AES key for versionData in the next response, so auth
                // must succeed first.
                String decKey = jobj_resp.getString("decryptKey");
                
                //----------------------------------------------------------------------------
                //버전 체크 API
                //----------------------------------------------------------------------------
                
                String timestamp2 = HashUtil.timestamp();
                // A fresh timestamp and signature are built for the second request instead of
                // reusing the first.
                JSONObject jobj_conf = new JSONObject();
                jobj_conf.put("accessKey",key);
                jobj_conf.put("timestamp",timestamp2);
                String hash_for_auth2 = HashUtil.hashWithSalt(skey,key+timestamp2);
                jobj_conf.put("hashValue",hash_for_auth2);
                jobj_conf.put("platform","android");
                CurlHttpClient httpClient2 = CurlHttpClient.newHttpClient(false);
                String api_result2;
                try {
                    api_result2 = httpClient2.post(ApiConstants.URL_CONF,"params="+jobj_conf.toString(),"UTF-8", null);
                } finally {
                    httpClient2.close();
                }
                JSONObject jobj_resp2 = new JSONObject(api_result2);
                if(jobj_resp2.has(ApiConstants.RESULT_CODE_KEY) == false) return ErrorCode.ERR_MAMSG_VER20100;
                String res_code2 = jobj_resp2.getString(ApiConstants.RESULT_CODE_KEY);

                if(res_code2.equals("Y")) {
                    String encData = jobj_resp2.getString("versionData");
                    // versionData is Base64 without line wraps, and its decrypted bytes are read
                    // as UTF-8 XML.
                    byte[] dec = AesCipher.decrypt(decKey.getBytes(),Base64.decode(encData,Base64.NO_WRAP));                    
                    String xmlData = new String(dec,"UTF-8");
                    XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                    XmlPullParser pullParser = factory.newPullParser();
                    pullParser.setInput(new StringReader(xmlData));
                    String versionTS = null;    
                    //1, xml파일을 읽고 JSONObject로 만들기
                    List<JSONObject> list_cons = new ArrayList<JSONObject> ();
                    // The first parsed event is expected to be the root start tag named Contents;
                    // any other name returns VER20100.
                    int eventType = pullParser.next();
                    if(pullParser.getName().compareTo("Contents") == 0) {
                        int tagCount = pullParser.getAttributeCount();
                        //get version_ts
                        for(int j=0;j<tagCount;j++)
                        {
                            String attrName = pullParser.getAttributeName(j);
                            // If the root has no versionTS attribute, versionTS stays null.
                            if(attrName.compareTo("versionTS")==0) {
                                versionTS = pullParser.getAttributeValue(j);
                            }
                        }
                        //content items
                        while(true){
                            eventType = pullParser.next();

                            // Each Content start tag becomes one JSON object holding all its
                            // attributes as strings; downloadScripts later reads resourceType,
                            // resourceName, dstPath, versionTS and hashValue, so a missing
                            // attribute makes that lookup throw.
                            if(eventType == XmlPullParser.START_TAG){
                                if(pullParser.getName().compareTo("Content") == 0) {
                                    int tcount = pullParser.getAttributeCount();
                                    JSONObject jobj_content = new JSONObject();
                                    for(int k=0;k<tcount;k++) {
                                        String attName = pullParser.getAttributeName(k);
                                        String attVal = pullParser.getAttributeValue(k);
                                        jobj_content.put(attName,attVal);
                                    }
                                    list_cons.add(jobj_content);
                                }
                            }
                            else if(eventType == XmlPullParser.END_TAG){
                                // Only the closing Contents tag ends the loop; other tags and
                                // their end tags are skipped.
                                if(pullParser.getName().compareTo("Contents") == 0) {
                                    break;
                                }
                            }
                        }

                        JSONObject jobj_meta = new JSONObject();
                        // Meta layout: versionTS under META_VERSION_TS_KEY, and the items, in
                        // document order, under META_CONTENT_ARRAY_KEY.
                        jobj_meta.put(ApiConstants.META_VERSION_TS_KEY,versionTS);
                        JSONArray contArr = new JSONArray();
                        for(int a=0;a<list_cons.size();a++) {
                            contArr.put(list_cons.get(a));
                        }
                        jobj_meta.put(ApiConstants.META_CONTENT_ARRAY_KEY,contArr);
                        //contents 목록을 내부 변수에 저장
                        ContentsCache.setContentsMeta(jobj_meta);
                        // 타임스탬프 저장
                        ContentsCache.setLastCheckTime(System.currentTimeMillis());

                        //preference에 저장하기
                        byte[] new_preKey = getPaddedKey(ctx,32).getBytes();
                        // The meta is encrypted with the 32-character padded UUID and stored
                        // Base64 encoded; downloadScripts, loadContent and pruneStaleScripts
                        // reverse these exact steps, so key length and encoding must stay in step.
                        byte[] encPre = AesCipher.encrypt(new_preKey,jobj_meta.toString().getBytes());

                        VerScriptUtil.setPrefData(ctx,ApiConstants.CONTENTS_META_KEY,new String(Base64.encode(encPre,Base64.NO_WRAP)));                        
                    }
                    else
                        return ErrorCode.ERR_MAMSG_VER20100;
                     
                }
                else {
                    return ErrorCode.ERR_MAMSG_VER20100;
                }
            }
            catch(Exception e){
                e.printStackTrace();
                // Clearing also removes the stored UUID, so the next getPaddedKey creates a new
                // one, and meta encrypted with the old key can no longer be decrypted.
                VerScriptUtil.clear(ctx);
                return ErrorCode.ERR_MAMSG_VER20100;
            }
        }

        // Reached only after a new list was cached and saved.
        return null;
    }

    /**
     * Ensures that the script whose dstPath equals src_name, ignoring case, is in ContentsCache,
     * working only from the current list and never refreshing it. Returns null when loaded or
     * current, VER20100 with no list, VER20900 when no entry matches, the last download error
     * after retries, and VER20300 for any exception.
     */
    public synchronized static ErrorCode downloadScripts(Context ctx, String src_name, String key, String skey) {
        try {//여기서 버전체크 모쥴에서 받아온 정보를 바탕으로 스크립트 다운로드 시도..이미 다운받은 정보와 동일하면 다운로드 중지
            JSONObject mcontents = ContentsCache.getContentsMeta();

            if(mcontents == null) {
                // With no cached list, it falls back to the encrypted copy saved by
                // fetchVersionData and caches the decrypted result.
                String v = VerScriptUtil.getPrefData(ctx, ApiConstants.CONTENTS_META_KEY, null);
                if(v == null) {
                    return ErrorCode.ERR_MAMSG_VER20100;
                }
                else {
                    //복호화
                    byte[] new_preKey = getPaddedKey(ctx, 32).getBytes();
                    byte[] encMeta = Base64.decode(v, Base64.NO_WRAP);
                    byte[] decMeta = AesCipher.decrypt(new_preKey, encMeta);
                    mcontents = new JSONObject(new String(decMeta));//JsonObject 로 saving
                    ContentsCache.setContentsMeta(mcontents);
                }
            }
            //runtime memroy 에 읽어온 pref데이터를 저장하기
            JSONArray versionArr = mcontents.getJSONArray(ApiConstants.META_CONTENT_ARRAY_KEY);
            boolean dst_exist = false;
            for (int a = 0; a < versionArr.length(); a++) {    
                JSONObject jobj_content = versionArr.getJSONObject(a);
                String re_type = jobj_content.getString("resourceType");
                String re_name = jobj_content.getString("resourceName");
                String dst_path = jobj_content.getString("dstPath");
                String version_ts = jobj_content.getString("versionTS");
                String hash_val = jobj_content.getString("hashValue");
                // Every entry matching the name is processed in order, not only the first.
                if (dst_path.equalsIgnoreCase(src_name)) {
                    dst_exist = true;
                    boolean content_is_updated = false;
                    LoadedScript lscript = ContentsCache.getScript(dst_path);
                    // A cached script counts as current only when its stored hash equals the
                    // list's hashValue, compared without case.
                    if (lscript == null || lscript.hash.equalsIgnoreCase(hash_val) == false) {//이전 버전의 스크립트가 없으면, 자동 업데이트
                        content_is_updated = true;
                    }
                    if (content_is_updated == true) {//업데이트 해야할 경우 true, //버전이 변경되면, ..
                        String content_pref = VerScriptUtil.getPrefData(ctx, ApiConstants.CONTENT_DATA_HEAD_PREFIX + dst_path, null);
                        if (content_pref != null) {
                            try {
                                JSONObject pref_json = new JSONObject(content_pref);
                                String pvers_ts = pref_json.getString(ApiConstants.CONTENT_VERSION_TS_KEY);
                                String pcont_data = pref_json.getString(ApiConstants.CONTENT_BODY_KEY);
                                String ch_value = HashUtil.hashString(pcont_data);
                                // The stored copy is reused only if its versionTS equals the
                                // list's and a fresh SHA-256 of its stored body equals hashValue;
                                // e.g. a different versionTS with a matching hash still forces a
                                // download.
                                if (pvers_ts.compareTo(version_ts) == 0 && hash_val.compareTo(ch_value) == 0) {//데이터가 동일하면,
                                    LoadedScript loadscript = new LoadedScript();
                                    loadscript.hash = hash_val;
                                    // Stored bodies stay encrypted and are decrypted only when
                                    // placed in the cache.
                                    loadscript.script = CustomCrypto.decrypt(pcont_data, "<SCRIPT_DEC_KEY>");
                                    ContentsCache.putScript(dst_path, loadscript);
                                    content_is_updated = false;//업데이트 하지 않은것으로 두기
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // An unreadable stored entry is removed, so the download below
                                // replaces it.
                                VerScriptUtil.removePref(ctx, ApiConstants.CONTENT_DATA_HEAD_PREFIX + dst_path);
                            }
                        }
                    }
                    if(content_is_updated == true) {//업데이트 필요시, 최대 2회까지 파일을 다운로드 시도.
                        //인증 및 리소스 다운로드
                        ErrorCode ec = null;
                        boolean succ = false;
                        int fail_count = 0;
                        // At most two attempts: fail_count goes 0, 1, 2, and the loop stops once
                        // it reaches 2 or on the first success.
                        do {
                            ec = downloadScript(ctx, re_type, re_name, version_ts, dst_path, hash_val, key, skey);
                            if(ec == null) //에러 코드가 없으면, 통과
                            {
                                succ = true;
                                break;
                            }
                            else
                            {//에러가 발생하면, 파일 다운로드 2회간 시도하기
                                fail_count++;
                            }    
                        }while(fail_count <2);
                        
                        // After two failures, the second attempt's error is returned and later
                        // entries are not processed.
                        if(succ == false)//2회 업데이트 시도에도 실패하는 경우에 오류발생 생성하기
                            return ec;
                    }

                }
            }
            //요청한 스크립트가 목록에 없는 경우
            if(dst_exist == false)
            {
                return ErrorCode.ERR_MAMSG_VER20900;
            }
        }
        catch(Exception e) {
            return ErrorCode.ERR_MAMSG_VER20300;
        }
        return null;
    }    
    //----------------------------------------------------------------------------
    //스크립트 다운로드용 및 만료된 스크립트 지우기
    //----------------------------------------------------------------------------

    public static ErrorCode downloadScript(Context ctx, String resource_type, String res_name, String version_ts, String dst_path, String hash_val, String key, String skey) {
        // Fetches one item's body from the contents endpoint using the signed request plus
        // resourceName, verifies it, then saves it to preferences and the cache. Returns null on
        // success and VER20300 on every failure.
        try {
            String timestamp = HashUtil.timestamp();
            JSONObject jobj_auth = new JSONObject();
            jobj_auth.put("accessKey",key);
            jobj_auth.put("timestamp",timestamp);
            String hash_for_auth = HashUtil.hashWithSalt(skey,key+timestamp);

            jobj_auth.put("resourceName",res_name);
            jobj_auth.put("hashValue",hash_for_auth);
            jobj_auth.put("platform","android");

            CurlHttpClient httpClient = CurlHttpClient.newHttpClient(false);
            byte[] api_result;
            try {
                api_result = httpClient.postH(ApiConstants.URL_CONTENTS,"params="+jobj_auth.toString(),"UTF-8", null);
            } finally {
                httpClient.close();
            }
            if(api_result == null) {
                Logger.error("스크립트 다운로드 실패 : NULL //"+dst_path);
                return ErrorCode.ERR_MAMSG_VER20300;    
            }
            else {
                if(api_result.length == 0) {
                    Logger.error("스크립트 다운로드 실패 : 사이즈 0 //"+dst_path);
                    return ErrorCode.ERR_MAMSG_VER20300;    
                }
                else {//파일 데이터를 가져오고, runtime cache에 저장하고, preference에도 따로 따로 저장하기...
                    //파일 hash가 일치하는지 검증하기...
                    String hashval = HashUtil.digestHex(api_result);
                    // The hex digest is lowercase and compared with case, so the list's hashValue
                    // must be lowercase for the body to be accepted.
                    if(hash_val.compareTo(hashval)!= 0) {
                        Logger.error("스크립트 다운로드 실패 : 해쉬오류");
                        return ErrorCode.ERR_MAMSG_VER20300;    
                    }
                    //데이터 preference에 저장하기
                    JSONObject content_data_json = new JSONObject();
                    content_data_json.put(ApiConstants.CONTENT_RESOURCE_TYPE_KEY, resource_type);
                    content_data_json.put(ApiConstants.CONTENT_RESOURCE_NAME_KEY, res_name);
                    content_data_json.put(ApiConstants.CONTENT_VERSION_TS_KEY, version_ts);
                    String api_result_str = new String(api_result);
                    content_data_json.put(ApiConstants.CONTENT_BODY_KEY, api_result_str);

                    // Saved under the prefix plus dstPath, which downloadScripts checks before
                    // downloading again; the raw, still-encrypted body is kept.
                    VerScriptUtil.setPrefData(ctx, ApiConstants.CONTENT_DATA_HEAD_PREFIX+dst_path, content_data_json.toString());

                    //바로 내부 캐시에 넣기
                    LoadedScript loadscript = new LoadedScript();
                    loadscript.hash = hash_val;
                    loadscript.script = CustomCrypto.decrypt(api_result_str,"<SCRIPT_DEC_KEY>");

                    // Cached with the expected hash, so the next downloadScripts call treats it as
                    // current.
                    ContentsCache.putScript(dst_path, loadscript);
                    Logger.info("SCRIPT DOWNLOAD SUCCESS :"+dst_path);
                    return null;
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
            return ErrorCode.ERR_MAMSG_VER20300;    
        }
    }

    /**
     * Entry point for a refresh; ebuf1 and ebuf2 become the access and shared keys through the
     * default charset. Returns null when the list is fresh or updated, the error from
     * fetchVersionData otherwise, and VER20000 for an exception.
     */
    public static ErrorCode runVersionCheck(Context ctx,  byte[] ebuf1, byte[] ebuf2) {
        Logger.debug("START VERSION MGR");

        byte[] key_type = ebuf1;
        byte[] skey_type = ebuf2;

        String key = new String(key_type);
        String skey = new String(skey_type);
        try{
            long current_ms = System.currentTimeMillis();
            // Same one-minute check as in fetchVersionData, made here without taking the class
            // lock so that recent callers return at once; fetchVersionData repeats it under the
            // lock.
            if(ContentsCache.getLastCheckTime()+60000L> current_ms && ContentsCache.getContentsMeta() != null) {//1분에 한번씩 체크하도록
                return null;    
            }

            ErrorCode ec = fetchVersionData(ctx, key, skey);
            if(ec!= null)
                return ec;
        }
        catch(Exception e) {
            return ErrorCode.ERR_MAMSG_VER20000;
        }

        return null;
    }

    //pref에 들어가는 암호키: 디바이스 UUID를 키 길이에 맞게 자르거나 0으로 패딩
    public static String getPaddedKey(Context ctx, int minKeyLen) {
        // Builds an exact-length key from the device UUID: a 36-character UUID with minKeyLen 32
        // keeps its first 32 characters, and a shorter value is right-padded with '0', e.g. "abc"
        // with 5 gives "abc00".
        String divideKey = getOrCreateUuid(ctx);
        if(divideKey == null) divideKey = "";
        int dlen = divideKey.length();
        if(dlen == minKeyLen) {//키사이즈가 일치함으로...바로 반환...
            return divideKey;
        }
        else if(dlen > minKeyLen) {
            return divideKey.substring(0,minKeyLen);
        }
        else {//키 길이까지 패딩하기
            if(dlen < minKeyLen) {
                int remain = minKeyLen - dlen;
                String newKey = divideKey;
                //key값을 짧으면, 0을 패딩하기
                for(int a=0;a<remain;a++) {
                    newKey+="0";
                }
                return newKey;
            }
        }
        return divideKey;
    }

    public static String loadContent(Context ctx, String src_name){
        // Both keys come from the SDK config as byte arrays; these lines sit outside the try, so
        // an exception here is not caught by this method.
        String key = new String((byte[])SmartAIBSDK.getConfig("ACCESS_KEY"));
        String skey = new String((byte[])SmartAIBSDK.getConfig("SHARED_KEY"));

        try {//여기서 버전체크 모쥴에서 받아온 정보를 바탕으로 컨텐츠 다운로드 시도
            // Unlike downloadScripts, this neither reads nor fills the script cache. Each call
            // downloads the body again and returns it as text, or "" when there is no list, no
            // matching entry, or every attempt fails.
            JSONObject mcontents = ContentsCache.getContentsMeta();
            if(mcontents == null) {
                String v = VerScriptUtil.getPrefData(ctx, ApiConstants.CONTENTS_META_KEY, null);
                if(v == null) {
                    return "";
                }
                else {
                    //복호화
                    byte[] new_preKey = getPaddedKey(ctx, 32).getBytes();
                    byte[] encMeta = Base64.decode(v, Base64.NO_WRAP);
                    byte[] decMeta = AesCipher.decrypt(new_preKey, encMeta);
                    mcontents = new JSONObject(new String(decMeta));//JsonObject 로 saving
                    ContentsCache.setContentsMeta(mcontents);
                }
            }
            //runtime memroy 에 읽어온 pref데이터를 저장하기
            JSONArray versionArr = mcontents.getJSONArray(ApiConstants.META_CONTENT_ARRAY_KEY);
            for (int a = 0; a < versionArr.length(); a++) {    
                JSONObject jobj_content = versionArr.getJSONObject(a);
                String dst_path = jobj_content.getString("dstPath");
                String res_name = jobj_content.getString("resourceName");
                String hash_val = jobj_content.getString("hashValue");
                
                if(dst_path.equalsIgnoreCase(src_name)) {
                    int fail_count = 0;
                    // Up to four attempts: fail_count runs 0 to 3, and the loop exits once it
                    // becomes 4; only the first matching entry is tried.
                    do {
                        String cont = downloadContent(res_name, dst_path, hash_val, key, skey);
                        if(cont != null && cont.length() >0 ) {
                            return cont;    
                        }
                        fail_count++;
                    }while(fail_count<=3);
                    
                    return "";
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    private static String downloadContent(String res_name, String dst_path, String hash_val, String key, String skey) {
        // Sends the same signed request and runs the same checks as downloadScript, but returns
        // the verified body as a string without storing or decrypting it; "" signals failure.
        try {
            String timestamp = HashUtil.timestamp();
            JSONObject jobj_auth = new JSONObject();
            jobj_auth.put("accessKey",key);
            jobj_auth.put("timestamp",timestamp);
            String hash_for_auth = HashUtil.hashWithSalt(skey,key+timestamp);
            jobj_auth.put("resourceName",res_name);
            jobj_auth.put("hashValue",hash_for_auth);
            jobj_auth.put("platform","android");

            CurlHttpClient httpClient = CurlHttpClient.newHttpClient(false);

            byte[] api_result;
            try {
                api_result = httpClient.postH(ApiConstants.URL_CONTENTS,"params="+jobj_auth.toString(),"UTF-8", null);
            } finally {
                httpClient.close();
            }

            if(api_result == null) {
                Logger.error("컨텐츠 다운로드 실패 : NULL //"+dst_path);
                return "";//다운로드 실패...
            }
            else {
                if(api_result.length == 0) {
                    Logger.error("컨텐츠 다운로드 실패 : 사이즈 0 //"+dst_path);
                    return "";//다운로드 실패...
                }
                else {
                    //파일 hash가 일치하는지 검증하기...
                    String hashval = HashUtil.digestHex(api_result);
                    if(hash_val.compareTo(hashval)!= 0) {
                        Logger.error("컨텐 다운로드 실패 : 해쉬오류");
                        return "";//다운로드 실패...
                    }
                    // return with plaintext..................content.........
                    return new String(api_result);
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();    
            return "";//다운로드 실패...
        }
        
    }    

    private static void pruneStaleScripts(Context ctx) {
        // Deletes stored content entries whose key is not the prefix plus some dstPath in the list
        // saved in preferences, e.g. the entry of a path no longer listed. It reads the stored
        // copy, not ContentsCache.
        try {
            //기존 preversion 을 저장해 놓은 contents list 얻어오기
            String v = VerScriptUtil.getPrefData(ctx, ApiConstants.CONTENTS_META_KEY, null);
            //복호화
            byte[] new_preKey = getPaddedKey(ctx, 32).getBytes();
            // If decoding or decrypting the stored list fails, the catch below ends the method
            // before anything is removed.
            byte[] encMeta = Base64.decode(v, Base64.NO_WRAP);
            byte[] prev_decMeta = AesCipher.decrypt(new_preKey, encMeta);
            String prev_json_content_str = new String(prev_decMeta);
            JSONObject prev_json_content = new JSONObject(prev_json_content_str);//JsonObject 로 saving

            JSONArray versionArr = prev_json_content.getJSONArray(ApiConstants.META_CONTENT_ARRAY_KEY);

            ArrayList<String> prev_preference_list = new ArrayList<String>();
            for (int a = 0; a < versionArr.length(); a++) {
                JSONObject jobj_content = versionArr.getJSONObject(a);
                String dst_path = jobj_content.getString("dstPath");
                prev_preference_list.add(ApiConstants.CONTENT_DATA_HEAD_PREFIX + dst_path);
            }
            //저장된 preference 항목 전체 얻어오기
            Map<String, ?> prev_data = VerScriptUtil.getAllEntries(ctx);
            for(Map.Entry<String, ?> entry : prev_data.entrySet()) {
                String entry_key = entry.getKey();
                // Only keys with the content prefix are considered, so the UUID and meta entries
                // are never removed here.
                if(entry_key.startsWith(ApiConstants.CONTENT_DATA_HEAD_PREFIX)) {//저장된 스크립트 preference
                    
                    boolean is_match = false;
                    //기존 prefercence 리스트에 들어 있지 않으면 제거하기
                    for(String prev_pref : prev_preference_list) {
                        // Exact, case-sensitive key match, whereas downloadScripts matches names
                        // ignoring case.
                        if(prev_pref.compareTo(entry_key)==0) {
                            is_match = true;
                            break;
                        }
                    }
                    if(is_match == false) {
                        VerScriptUtil.removePref(ctx, entry_key);
                    }
                }
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }    

    public static String getOrCreateUuid(Context ctx) {
        // Creates a random UUID on first use and persists it; later calls return the stored value
        // until the preference file is cleared, and clearing changes the key for the stored list.
        String uuid = VerScriptUtil.getPrefData(ctx,ApiConstants.UUID_PREF_KEY, "");
        if(uuid.length() == 0) {
            uuid = UUID.randomUUID().toString();
            VerScriptUtil.setPrefData(ctx,ApiConstants.UUID_PREF_KEY, uuid);
        }
        return uuid;
    }
}

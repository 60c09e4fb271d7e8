/*
 * Callback contract for web view actions: rotate and resize from string arguments, OCR start and
 * fetch, static cache clearing and navigation by name and URL.
 */
package com.prilevio.app.commoninterface;

public interface  WebViewCallback
{
	
	public void rotateWebview(String nData);

	public void resizeWebview(String width);
	
	public void getUserID();
	
	public void runOCR();
	
	public void getOCR();
	
	public void removeAllStaticCaches();
	
	public void getCertFlag(); 
	
	public void activityGoTo(String strName, String strURL);

	public void notifyRotateAbleWebView(String URI);

}

/*
 * Shows a toolbar of four image buttons above a web view, with this frame acting as both the click
 * listener and the web view listener. Clicks are routed by comparing the source view with each
 * button. Back and forward start disabled, and after each finished load onWebFinishLoad switches
 * them to match the web view's history.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.prilevio.app.component.Simple.CButton;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CWebView;

import unnamed.StringDecoder;

public class WebViewSample extends CFrame implements CWebView.OnWebViewListener
{
	public CFrame toolbar;
	public CButton back;
	public CButton forward;
	public CButton refresh;
	public CButton close;
	public CWebView webview;

	public WebViewSample(Context context)
	{
		super(context);
		
		setClickable(true);
		setBackgroundColor(Color.WHITE);
		
		// 상단의 툴바
		toolbar = new CFrame(getContext());
		toolbar.setRect(10, 10, 700, 100);
		toolbar.setBackImage(284);
		addView(toolbar);

		back = new CButton(getContext());
		back.setRect(30, 10, 70, 80);
		back.setBackImage(280);
		// The same listener (this frame) serves all four buttons, and onClick tells them apart.
		back.setOnClickListener(this);
		
		forward = new CButton(getContext());
		forward.setRect(170, 10, 70, 80);
		forward.setBackImage(282);
		forward.setOnClickListener(this);
		
		refresh = new CButton(getContext());
		refresh.setRect(310, 10, 70, 80);
		refresh.setBackImage(283);
		refresh.setOnClickListener(this);
		
		close = new CButton(getContext());
		close.setRect(590, 10, 70, 80);
		close.setBackImage(281);
		close.setOnClickListener(this);

		toolbar.addView(back);
		toolbar.addView(forward);
		toolbar.addView(refresh);
		toolbar.addView(close);

		// 웹뷰 생성
		webview = new CWebView(getContext());
		webview.setRect(10, 110, 700, 950);
		webview.setOnWebViewListener(this);
		webview.setURL(StringDecoder.decode(new byte[]{}, 287146329, -1464798114, 202559924, -539892718, false));
		addView(webview);

		// Both start disabled because no history exists yet; onWebFinishLoad is what turns them
		// on.
		back.setEnable(false);
		forward.setEnable(false);
	}

	// 상단 버튼 이벤트 처리
	@Override
	public void onClick(View v)
	{
		// The base handler runs before this class checks which button was pressed.
		super.onClick(v);

		// The check is by reference: a view that is not one of the four buttons does nothing here.
		if(v == back)
			webview.goBack();
		else if(v == forward)
			webview.goForward();
		else if(v == refresh)
			webview.refresh();
		else if(v == close)
			webview.removeFromSuperView();
	}

	// 웹뷰가 로딩 완료 된후에 호출되는 이벤트
	// 앞, 뒤 이동이 가능한지 불가능한지 여부에 따라 버튼 Enable/Disable 설정
	@Override
	public void onWebFinishLoad(CWebView w)
	{
		// Recomputed after every finished load, so each button always reflects the state after the
		// latest page.
		if(w.isCanGoBack())
			back.setEnable(true);
		else
			back.setEnable(false);

		if(w.isCanGoForward())
			forward.setEnable(true);
		else
			forward.setEnable(false);
	}
}

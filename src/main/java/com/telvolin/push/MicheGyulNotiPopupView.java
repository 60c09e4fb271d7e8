/*
 * Shows a push message as a popup above the lock screen and lets the user jump from it into an
 * order or quote screen. onCreate binds the views that every layout shares. Each onResume reads
 * the message extra from the current intent, parsePushMsg splits it into the template map
 * m_keyValueSeq and, when there is one, the row map m_keyValueGrid, and the template value then
 * picks one of four layouts (T1 to T4) or a plain text view. initComponent finds the template
 * views once, a changeLayoutT method sets visibility, weights and texts, and the matching
 * setPopupData method fills the labels and stores the m_strLink fields. onClick builds a
 * separator-joined message from those fields, puts it back into the intent, hands it to
 * ConnectionService and records the menu id through PushFile; parsePushMsg must run before any
 * template method, and T2 also needs m_keyValueGrid.
 */
package com.telvolin.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.prilevio.app.App;
import com.prilevio.app.ConnectionService;
import com.prilevio.app.R;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.ConversionPixelToDpi;
import com.prilevio.app.util.LzLog;
import com.prilevio.app.util.UIFont;
import com.telvolin.lockscreen.component.LockScreenLabel;

import java.util.HashMap;

import unnamed.STLst;

/**
 * Activity that is also its own click listener for the OK, Cancel and close buttons. All parsed
 * state lives in public fields, which the lifecycle methods, the template methods, the message
 * builders and the inner PopupListAdapter read and write directly, so the order of calls matters
 * more than any single method.
 */
public class MicheGyulNotiPopupView extends Activity implements View.OnClickListener {

	// 매수
	public static final String IDX_PUSH_MENU_MAESU = STLst.STLtn(new byte[]{}, -538532955, -1858450823, -2099154566,
			1346317678, false);
	// 매도
	public static final String IDX_PUSH_MENU_MAEDO = STLst.STLtr(-908655117, -486264112, 1294525156, -293270883,
			new byte[]{}, false);
	// 정정
	public static final String IDX_PUSH_MENU_JUNGJUNG = STLst.STLto(1842383463, new byte[]{}, 964195235, 1778127395,
			806207321, false);
	// 미체결
	public static final String IDX_PUSH_MENU_MICHEGYUL = STLst.STLtr(1423648420, 1807602978, 572579086, -1314019665,
			new byte[]{}, false);
	// 호가
	public static final String IDX_PUSH_MENU_HOGA = STLst.STLtm(-2006990325, 867272405, -1651891709, new byte[]{},
			false);

	// 푸쉬 팝업 리스트 기본색
	public static final int LIST_COLOR_01 = Color.argb(255, 255, 255, 255);
	// 푸쉬 팝업 리스트 교차색
	public static final int LIST_COLOR_02 = Color.argb(153, 241, 241, 241);
	// 시세부분 기본 글자색
	public static final int COLOR_BASE = Color.argb(255, 44, 44, 44);
	// 시세부분 상승 글자색
	public static final int COLOR_PLUS = Color.argb(255, 226, 45, 114);
	// 시세부분 하락 글자색
	public static final int COLOR_MINUS = Color.argb(255, 45, 92, 224);
	// 팝업 해더색 Alram Type 1
	public static final int POPUP_HEADER_COLOR_T1 = Color.argb(255, 0, 145, 181);
	// 팝업 해더색 Alram Type 3
	public static final int POPUP_HEADER_COLOR_T3 = Color.argb(255, 189, 41, 90);
	// 팝업 해더색 Alram Type 4
	public static final int POPUP_HEADER_COLOR_T4 = Color.argb(255, 85, 165, 28);

	// 템플릿 변경 팝업 여부
	public boolean m_bPushTemplate = false;
	// 팝업 푸쉬사용자에 따라 메뉴id
	public String m_strPushMenuID = STLst.STLtn(new byte[]{}, -329246838, -1189286998, 1052037903, -461312394,
			false);
	// 푸쉬 팝업 파일 관련 클래스
	public PushFile m_pushFile = new PushFile(App.getMainActivity());
	
	// 푸시 보류자동미체결 회전 목록
	public HashMap<Integer, MichegyeolList> m_keyValueGrid;	
	// 보류자동미체결 회전 목록 탬플릿 T2
	public ListView m_ListScroll;
	// 보류자동미체결 회전 목록 어댑터 탬플릿 T2
	public PopupListAdapter m_ListAdtScroll;
	// 미채결 리스트 라디오버튼
	public int[] arrRadioCheck;

	// 탬플릿 T1 컴포넌트 생성여부
	public boolean m_bCreateComponentT1 = false;
	// 탬플릿 T2 컴포넌트 생성여부
	public boolean m_bCreateComponentT2 = false;

	// 푸쉬 알람 키값 리스트
	public HashMap<String, String> m_keyValueSeq;
	// 보류자동미체결 Grid Count data
	public int m_nMichegyeolCount;

	// 알람 템플릿 타입
	public String m_strPushType = STLst.STLti(313714708, 1388322832, new byte[0], false);
	// 템플릿 영역
	public LinearLayout push_templateview;
	// 템플릿 Type1 영역
	public LinearLayout push_templateview_T1;
	// 템플릿 Type2 영역
	public LinearLayout push_templateview_T2;
	// 미체결, 체결 리스트 라디오 버튼을 누르면 이정보로 해당하는 값을 매도, 취소시 넘겨야 한다.
	public int m_nLinkIndex = -1;
	// 종목코드
	public String m_strLinkCode = STLst.STLti(313714708, 1388322832, new byte[0], false);
	// 가격
	public String m_strLinkPrice = STLst.STLti(313714708, 1388322832, new byte[0], false);
	// 수량
	public String m_strLinkSuryang = STLst.STLti(313714708, 1388322832, new byte[0], false);
	// 미체결 매수/매도 구분
	public String m_strLinkJumunGubun = STLst.STLti(313714708, 1388322832, new byte[0], false);
	// 신용거래구분
	public String m_strLinkCash = STLst.STLti(313714708, 1388322832, new byte[0], false);
	// 신용거래구분
	public String m_strLinkSinyong = STLst.STLti(313714708, 1388322832, new byte[0], false);
	// 신용거래구분(대출일)
	public String m_strLinkDaechul = STLst.STLti(313714708, 1388322832, new byte[0], false);
	// 미체결 매매당시 주문번호
	public String m_strLinkOrigNumber = STLst.STLti(313714708, 1388322832, new byte[0], false);
	// 계좌 번호
	public String m_strLinkAccountNumber = STLst.STLti(313714708, 1388322832, new byte[0], false);

	// 템플릿 신규 타입 컴포넌트
	// 푸시팝업 타이틀 Header label
	public LockScreenLabel v_header_label1;
	/**
	 * Second header label. changeLayoutT3 and changeLayoutT4 set it directly, while for T1
	 * setPopupDataT1 chooses its text from m_strLinkJumunGubun after changeLayoutT1 has run.
	 */
	public LockScreenLabel v_header_label2;
	// 푸시팝업 타이틀 Header label LinearLayout
	public LinearLayout v_header_layout_background;
	// 푸시팝업 타이틀 알람명/알람시간 label
	public LockScreenLabel v_subtitle_time;
	// 푸시팝업 계좌번호 label
	public LockScreenLabel v_title_account;
	// 푸시팝업 체결 알람관련 컴포넌트
	public View push_layout_top;
	// 푸시팝업 체결 알람관련 컴포넌트
	public View push_layout_bottom;
	/**
	 * Shown by changeLayoutT1 and changeLayoutT3 and hidden by changeLayoutT4. T2 never touches
	 * it, because the whole T1 area is hidden in that layout.
	 */
	public LinearLayout push_layout_T3;
	/**
	 * Top and bottom order price rows and their divider. They are visible in T1 and T3 and gone in
	 * T4, where push_layout_jumun_price_t4 takes their place.
	 */
	public LinearLayout push_layout_jumun_price_top;
	public LinearLayout push_layout_jumun_price_bottom;
	public View push_layout_jumun_price_line;	
	// 푸시팝업 알림 메세지 Label
	public LockScreenLabel v_title_alarm_msg;
	// 푸시팝업 종목명/종목코드 label
	public LockScreenLabel v_subtitle_jongmok;
	// 푸시팝업 상세 label
	public LockScreenLabel v_subtitle_detail;
	// 푸시팝업 주문가격 label
	public LockScreenLabel v_jumun_price;
	// 푸시팝업 주문수량 label
	public LockScreenLabel v_jumun_suryang;
	// 푸시팝업 시세 현재가 label
	public LockScreenLabel v_sise_hyunjaega;
	// 푸시팝업 시세 등락 label
	public LockScreenLabel v_sise_deungrak;
	// 푸시팝업 시세 등락률 label
	public LockScreenLabel v_sise_deungrakRate;
	// 푸시팝업 신용아이콘 ImageView
	public ImageView v_sinyoung_icon;
	// 푸시팝업 등락/시세 이미지 ImageView
	public ImageView v_sise_deungrak_img;
	// 푸시팝업 시고특징 전일대비가 text label
	public LockScreenLabel push_layout_price_T4;
	// 푸시팝업 시고특징 현재가 text label
	public LockScreenLabel v_sise_hyunjaega_t4;
	// 푸시팝업 시고특징 등락 text label
	public LockScreenLabel v_sise_deungrak_t4;
	// 푸시팝업 시고특징 등락률 text label
	public LockScreenLabel v_sise_deungrakRate_t4;
	// 푸시팝업 등락/시세 이미지 ImageView
	public ImageView v_t4_deungrak_img;
	// 푸시팝업 시고특징 레이아웃
	public LinearLayout push_layout_jumun_price_t4;
	// 푸시팝업 기본 문구 Label
	public LockScreenLabel v_jumun_bottom_notice;
	// 푸시팝업 체결시간 설명 label
	public LockScreenLabel v_jumun_time_left;
	/**
	 * Divider next to v_jumun_time_left. Like that label, it is visible only in T3.
	 */
	public View v_jumun_time_left_line;	
	// 푸시팝업 체결시간 label
	public LockScreenLabel v_jumun_time_right;
	/**
	 * Divider next to v_jumun_time_right. It is visible in T1, T3 and T4, even in T3 where the
	 * label itself is made INVISIBLE.
	 */
	public View v_jumun_time_right_line;

	/**
	 * Six header labels for the T2 grid. They are found and styled only in initTemplateT2, so they
	 * stay null until a T2 message has been shown.
	 */
	public LockScreenLabel v_list_header_label0;
	public LockScreenLabel v_list_header_label1;
	public LockScreenLabel v_list_header_label2;
	public LockScreenLabel v_list_header_label3;
	public LockScreenLabel v_list_header_label4;
	public LockScreenLabel v_list_header_label5;
	/**
	 * T2 footer label, which setBottomText fills with the number of parsed grid rows.
	 */
	public LockScreenLabel v_title_bottom;
	/**
	 * Holds Main_Text for messages without a template value. onResume shows it only on that path
	 * and hides it whenever a template is used.
	 */
	public ScrollView push_scrollview;


	// 템플릿 구분용 공용 컴포넌트
	// 팝업 타이틀
	public LockScreenLabel Main_Title;
	// 팝업 본문
	public LockScreenLabel Main_Text;
	// 확인 버튼
	public Button Btn_OK;
	// 취소 버튼
	public Button Btn_Cancel;
	// 취소 좌우마진
	public View Btn_Margin;	
	// 팝업 닫기 버튼
	public Button Btn_Close;
	// 메세지 타입
	public String mMsgType = STLst.STLti(313714708, 1388322832, new byte[0], false);
	// 메세지 고유 아이디
	public String mUniqueMsgID = STLst.STLti(313714708, 1388322832, new byte[0], false);

	// 팝업 메세지
	public String fullMsg = STLst.STLti(313714708, 1388322832, new byte[0], false);

	/**
	 * Runs once per activity instance and binds only the views common to all layouts.
	 * Template-only views are looked up later by initTemplateT1 and initTemplateT2, so they remain
	 * null until a message of that kind arrives.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws. The added
		// window flags let the popup appear above the keyguard, dismiss it and switch the screen
		// on.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		setContentView(R.layout.a_pushpopup_michegyul);

		// ConversionPixelToDpi is set up once from this window's display. The isInit guard skips
		// this when another screen has already done it. The close button size and the list row
		// sizes below depend on it.
		if (!ConversionPixelToDpi.isInit) {
			ConversionPixelToDpi.initDisplaySettings(getWindowManager());
		}

		Main_Title = (LockScreenLabel) findViewById(R.id.push_title);
		Main_Title.setFont(UIFont.defaultFontWithSize(18.0F));
		Main_Title.setTextColor(Color.WHITE);

		Btn_OK = (Button) findViewById(R.id.push_ok);
		Btn_OK.setOnClickListener(this);
		// The button text size comes from the size field of the UIFont object, so it follows the
		// same scaling as the labels that use setFont.
		Btn_OK.setTextSize(UIFont.defaultFontWithSize(16.0F).size);

		Btn_Margin = findViewById(R.id.push_bottom_button_margin);

		Btn_Cancel = (Button) findViewById(R.id.push_cancel);
		Btn_Cancel.setOnClickListener(this);
		Btn_Cancel.setTextSize(UIFont.defaultFontWithSize(16.0F).size);

		Btn_Close = (Button) findViewById(R.id.push_close);
		// The close button is a 28 by 28 square scaled with conversionPixelToPixelAtRateHeight, so
		// both sides follow the screen height ratio rather than the width.
		Btn_Close.getLayoutParams().width = ConversionPixelToDpi.conversionPixelToPixelAtRateHeight(28);
		Btn_Close.getLayoutParams().height = ConversionPixelToDpi.conversionPixelToPixelAtRateHeight(28);
		Btn_Close.setOnClickListener(this);

		// 템플릿 영역
		push_templateview = (LinearLayout) findViewById(R.id.push_templateview);
		// Both template areas start as laid out in the layout resource. Each changeLayoutT method
		// switches one of them on and the other off.
		push_templateview_T1 = (LinearLayout) findViewById(R.id.push_templateview_t1);
		push_templateview_T2 = (LinearLayout) findViewById(R.id.push_templateview_t2);

		v_header_layout_background = (LinearLayout) findViewById(R.id.push_header_background);
		
		v_header_label1 = (LockScreenLabel) findViewById(R.id.push_header_label1);
		v_header_label1.setFont(UIFont.defaultFontWithSize(14.0F));
		v_header_label1.setTextColor(Color.WHITE);
		
		v_header_label2 = (LockScreenLabel) findViewById(R.id.push_header_label2);
		v_header_label2.setFont(UIFont.defaultFontWithSize(14.0F));
		v_header_label2.setTextColor(Color.WHITE);
		
		v_subtitle_time = (LockScreenLabel) findViewById(R.id.push_subtitle_time);
		v_subtitle_time.setFont(UIFont.defaultFontWithSize(14.0F));

		v_title_account = (LockScreenLabel) findViewById(R.id.push_account);
		v_title_account.setFont(UIFont.defaultFontWithSize(14.0F));
		
		push_layout_top = findViewById(R.id.push_popuplayout_top);
		
		push_layout_bottom = findViewById(R.id.push_popuplayout_bottom);

		push_layout_T3 = (LinearLayout) findViewById(R.id.push_layout_t3);
		
		push_layout_jumun_price_top = (LinearLayout) findViewById(R.id.push_layout_jumun_price_top);
		push_layout_jumun_price_bottom = (LinearLayout) findViewById(R.id.push_layout_jumun_price_bottom);
		push_layout_jumun_price_line = findViewById(R.id.push_layout_jumun_price_line);
		
		v_jumun_time_left = (LockScreenLabel) findViewById(R.id.push_jumun_time_left);
		v_jumun_time_left_line = findViewById(R.id.push_jumun_time_left_line);
		
		v_jumun_time_right = (LockScreenLabel) findViewById(R.id.push_jumun_time_right);
		v_jumun_time_right.setFont(UIFont.defaultFontWithSize(14.0F));
		v_jumun_time_right_line = findViewById(R.id.push_jumun_time_right_line);
		
		v_sinyoung_icon = (ImageView) findViewById(R.id.push_subtitle_jongmok_icon);
		
		// Bottom notice label shared by all templates. Each setPopupData method writes its own
		// text into it.
		v_jumun_bottom_notice = (LockScreenLabel) findViewById(R.id.push_image_warning);
		v_jumun_bottom_notice.setFont(UIFont.defaultFontWithSize(13.0F));

		// 일반 메세지용 스크롤뷰
		push_scrollview = (ScrollView) findViewById(R.id.push_scrollview);

		Main_Text = (LockScreenLabel) findViewById(R.id.push_contents);
		Main_Text.setFont(UIFont.defaultFontWithSize(14.0F));
	}

	/**
	 * Runs on first show and again after onNewIntent, so each resume rebuilds the popup from
	 * whatever message the intent currently holds. The template value found after parsing decides
	 * between the plain text path and initComponent.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// The message key here is the same STLst call that onNewIntent copies, onClick rewrites
		// and handleBindService reads. All four places must keep using the same key.
		fullMsg = getIntent().getExtras().getString(STLst.STLtn(new byte[]{}, 1571707411, 381363744, -1292115764, -1758036477, false));

		// split treats its argument as a regular expression. With three or more parts, the first
		// is the message type, the second the unique id and the third the body, and any further
		// parts are dropped. For example, "A", S, "B", S, "C", S, "D" with S as the separator
		// gives type A, id B and body C. With fewer than three parts the whole text stays the
		// body, and mMsgType and mUniqueMsgID keep their earlier values.
		String[] rec = fullMsg.split(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false));

		if (rec.length > 2) {
			mMsgType = rec[0];
			mUniqueMsgID = rec[1];
			fullMsg = rec[2];
		}

		// Fills m_keyValueSeq, and also m_keyValueGrid when a grid part exists. Every later lookup
		// in this method and in the template methods depends on these maps.
		parsePushMsg(fullMsg);

		// A missing template entry in the parsed map selects the plain text layout. Any value that
		// is present goes to initComponent, even one that matches none of the four template
		// values.
		String mMcgTemplate = m_keyValueSeq.get(STLst.STLtj(new byte[]{}, -2136468867, -413194804, 1951363327, false));
		if (mMcgTemplate == null){
			m_bPushTemplate = false;
			push_templateview.setVisibility(View.GONE);
			// Plain path: no close button, fixed OK and Cancel texts, and the whole body shown as
			// text.
			push_scrollview.setVisibility(View.VISIBLE);
			Btn_Close.setVisibility(View.GONE);
			Main_Text.setText(fullMsg);

			Btn_OK.setText(STLst.STLtr(-879627968, -394619569, 1365487582, 1226077066, new byte[]{}, false));
			Btn_Cancel.setText(STLst.STLtq(-2120757659, -1200809347, 597708953, new byte[]{}, 1253113042, false));
		
			LinearLayout.LayoutParams pLayout_top = (LinearLayout.LayoutParams) push_layout_top.getLayoutParams();
			// Weight 200 for the spacers above and below the card, against 45 for T1, 78 for T2
			// and 115 for T3 and T4. Every path sets these weights anew because the same spacer
			// views are reused across messages of different types.
			pLayout_top.weight = (float) 200.0;
			push_layout_top.setLayoutParams(pLayout_top);
			
			LinearLayout.LayoutParams pLayout_bottom = (LinearLayout.LayoutParams) push_layout_bottom.getLayoutParams();
			pLayout_bottom.weight = (float) 200.0;
			push_layout_bottom.setLayoutParams(pLayout_bottom);
			
		}else {
			// Template path. m_bPushTemplate also tells onClick to build a link message and save
			// the menu id, instead of only closing.
			m_bPushTemplate = true;
			Btn_Close.setVisibility(View.VISIBLE);
			push_templateview.setVisibility(View.VISIBLE);
			push_scrollview.setVisibility(View.GONE);
			initComponent(mMcgTemplate); 
		}
	}

	/**
	 * This override and the lifecycle overrides that follow only forward to the superclass.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Copies two extras from the new intent into the current one instead of replacing the intent,
	 * so the other extras from the first launch survive. onResume, which follows a new intent,
	 * then reads the updated message. If the new intent lacks a key, Bundle.getString gives null,
	 * and that null is what gets stored.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		getIntent().getExtras().remove(STLst.STLtn(new byte[]{}, 1571707411, 381363744, -1292115764, -1758036477, false));
		getIntent().putExtra(STLst.STLtn(new byte[]{}, 1571707411, 381363744, -1292115764, -1758036477, false),
				intent.getExtras().getString(STLst.STLtn(new byte[]{}, 1571707411, 381363744, -1292115764, -1758036477, false)));

		getIntent().getExtras().remove(STLst.STLth(-507013265, new byte[]{}, 911903633, false));
		getIntent().putExtra(STLst.STLth(-507013265, new byte[]{}, 911903633, false),
				intent.getExtras().getString(STLst.STLth(-507013265, new byte[]{}, 911903633, false)));

		// super.onNewIntent is called only after both extras have been copied.
		super.onNewIntent(intent);
	}

	// 신규 탬플릿 전용 그리드 리스트
	public class MichegyeolList {
		/**
		 * All six display fields start with the same STLst value. A row whose grid records lack a
		 * key therefore shows that value rather than null.
		 */
		public String strCode = STLst.STLtk(491925957, new byte[0], -126895400, 1094221443, false);
		public String strName = STLst.STLtk(491925957, new byte[0], -126895400, 1094221443, false);
		public String strGubun = STLst.STLtk(491925957, new byte[0], -126895400, 1094221443, false);
		public String strJumunPrice = STLst.STLtk(491925957, new byte[0], -126895400, 1094221443, false);
		public String strSuryang = STLst.STLtk(491925957, new byte[0], -126895400, 1094221443, false);
		public String strHyunjaega = STLst.STLtk(491925957, new byte[0], -126895400, 1094221443, false);
		/**
		 * Has no initial value. It stays null unless the grid holds the order number key, and in
		 * that case StringBuilder writes the text "null" into the message from
		 * setJumunMsgJungJungGrid.
		 */
		public String strJumunNumber;

		/**
		 * A code longer than six characters loses its first character, so "X123456" becomes
		 * "123456", while a six-character code is kept as given. setPopupDataT1, T3 and T4 repeat
		 * the same trimming inline for m_strLinkCode.
		 */
		public void setCode(String strCode) {
			if (strCode.length() > 6) {
				this.strCode = strCode.substring(1);
			}else {
				this.strCode = strCode;
			}
		}

		public void setName(String strName) {
			this.strName = strName;
		}

		public void setGubun(String strGubun) {
			this.strGubun = strGubun;
		}

		public void setJumunPrice(String strJumunPrice) {
			this.strJumunPrice = strJumunPrice;
		}

		public void setSuryang(String strSuryang) {
			this.strSuryang = strSuryang;
		}

		public void setHyunjaega(String strHyunjaega) {
			this.strHyunjaega = strHyunjaega;
		}

		/**
		 * Filled only from grid records. setJumunMsgJungJungGrid puts it into the message for the
		 * selected row.
		 */
		public void setJumunNumber(String strJumunNumber) {
			this.strJumunNumber = strJumunNumber;
		}
	}

	// 어댑터 생성 전 컴포넌트 생성
	private void initComponent(String mcgTemplate) {
		// Stores the template value for onClick, then compares it with four fixed STLst values.
		// T1, T3 and T4 share the views from initTemplateT1, and T2 uses initTemplateT2. The
		// create flags mean views are looked up once per activity, while the changeLayout call
		// runs on every resume. A value matching none of the four leaves the template area as it
		// was, although onResume has already made it visible.
		m_strPushType = mcgTemplate;
		
		if (m_strPushType.equals(STLst.STLtq(387135272, 1390828220, -1156693869, new byte[]{}, 1099308657, false))){
			// The view lookups must come before changeLayout, which touches those views straight
			// away.
			if (!m_bCreateComponentT1) initTemplateT1();
			changeLayoutT1();
		}else if (m_strPushType.equals(STLst.STLti(-1235330467, 1123262131, new byte[]{}, false))){
			if (!m_bCreateComponentT2) initTemplateT2();
			changeLayoutT2();
		}else if (m_strPushType.equals(STLst.STLtk(-234198096, new byte[]{}, -2017250149, -609430576, false))){
			if (!m_bCreateComponentT1) initTemplateT1();
			changeLayoutT3();
		}else if (m_strPushType.equals(STLst.STLth(-908423280, new byte[]{}, 523278925, false))){
			if (!m_bCreateComponentT1) initTemplateT1();
			changeLayoutT4();
		}
	} 

	// 탬플릿 T1 전용 컴포넌트 생성
	private void initTemplateT1() {
		// 시세부분 해당 종목 명칭
		v_subtitle_jongmok = (LockScreenLabel) findViewById(R.id.push_subtitle_jongmok);
		// T1, T3 and T4 all draw from the views found here. changeLayoutT3 and changeLayoutT4 only
		// toggle which of them are visible.
		v_subtitle_jongmok.setFont(UIFont.defaultFontWithSize(18.0F));
		// 시세부분 체결되는 종목 명칭
		v_subtitle_detail = (LockScreenLabel) findViewById(R.id.push_subtitle_detail);
		v_subtitle_detail.setFont(UIFont.defaultFontWithSize(13.0F));
		// 시세부분 현재가 부분
		v_sise_hyunjaega = (LockScreenLabel) findViewById(R.id.push_sise_hyunjaega);
		v_sise_hyunjaega.setFont(UIFont.defaultFontWithSize(18.0F));
		// The three price labels here and the three T4 price labels all get color type 3 and
		// formatter 4, so every layout that shows prices renders them through the same
		// LockScreenLabel handling. The setPopupData methods only pass raw strings.
		v_sise_hyunjaega.setColorType(3);
		v_sise_hyunjaega.setFormatter(4);
		// 시세부분 지수 등락 기준
		v_sise_deungrak_img = (ImageView) findViewById(R.id.push_sise_deungrak_img);
		// Placeholder arrow. The setPopupData method of each layout that shows it replaces or
		// clears it from the change-direction value.
		v_sise_deungrak_img.setImageResource(R.drawable.c_arrow_top);
		// 시세부분 지수 등락 시가
		v_sise_deungrak = (LockScreenLabel) findViewById(R.id.push_sise_deungrak);
		v_sise_deungrak.setFont(UIFont.defaultFontWithSize(14.0F));
		v_sise_deungrak.setColorType(3);
		v_sise_deungrak.setFormatter(4);
		// 시세부분 지수 등락 비율
		v_sise_deungrakRate = (LockScreenLabel) findViewById(R.id.push_sise_deungrakryul);
		v_sise_deungrakRate.setFont(UIFont.defaultFontWithSize(14.0F));
		v_sise_deungrakRate.setColorType(3);
		v_sise_deungrakRate.setFormatter(4);
		// 시고특징 레이아웃
		push_layout_jumun_price_t4 = (LinearLayout) findViewById(R.id.push_layout_jumun_price_t4);
		// 시고특징 전일대비가 부분
		push_layout_price_T4 = (LockScreenLabel) findViewById(R.id.push_layout_price_t4);
		push_layout_price_T4.setFont(UIFont.defaultFontWithSize(18.0F));
		// 시고특징 현재가 부분
		v_sise_hyunjaega_t4 = (LockScreenLabel) findViewById(R.id.push_sise_hyunjaega_t4);
		v_sise_hyunjaega_t4.setFont(UIFont.defaultFontWithSize(18.0F));
		v_sise_hyunjaega_t4.setColorType(3);
		v_sise_hyunjaega_t4.setFormatter(4);
		// 시고특징 지수 등락 시가
		v_sise_deungrak_t4 = (LockScreenLabel) findViewById(R.id.push_sise_deungrak_t4);
		v_sise_deungrak_t4.setFont(UIFont.defaultFontWithSize(14.0F));
		v_sise_deungrak_t4.setColorType(3);
		v_sise_deungrak_t4.setFormatter(4);
		// 시고특징 지수 등락 비율
		v_sise_deungrakRate_t4 = (LockScreenLabel) findViewById(R.id.push_sise_deungrakryul_t4);
		v_sise_deungrakRate_t4.setFont(UIFont.defaultFontWithSize(14.0F));
		v_sise_deungrakRate_t4.setColorType(3);
		v_sise_deungrakRate_t4.setFormatter(4);
		// 시고특징 등락 구분
		v_t4_deungrak_img = (ImageView) findViewById(R.id.push_t4_deungrak_img);
		v_t4_deungrak_img.setImageResource(R.drawable.c_arrow_top);
		// 주문 가격 부분
		v_jumun_price = (LockScreenLabel) findViewById(R.id.push_jumun_price);
		v_jumun_price.setFont(UIFont.defaultFontWithSize(14.0F));
		// 주문 수량 부분
		v_jumun_suryang = (LockScreenLabel) findViewById(R.id.push_jumun_suryang);
		v_jumun_suryang.setFont(UIFont.defaultFontWithSize(14.0F));
		
		// Set only after every lookup has run. initComponent then skips this method on later
		// resumes of the same activity, for T1, T3 and T4 alike.
		m_bCreateComponentT1 = true;
	}

	/**
	 * Finds the T2 views and attaches the adapter. The list is laid out only after onResume
	 * returns, so m_keyValueGrid from parsePushMsg and arrRadioCheck from setPopupDataT2 are both
	 * in place by then.
	 */
	private void initTemplateT2() {
		v_title_alarm_msg = (LockScreenLabel) findViewById(R.id.push_alarm_msg);
		v_title_alarm_msg.setFont(UIFont.defaultFontWithSize(13.0F));

		v_list_header_label0 = (LockScreenLabel) findViewById(R.id.push_list_header_label0);
		v_list_header_label1 = (LockScreenLabel) findViewById(R.id.push_list_header_label1);
		v_list_header_label2 = (LockScreenLabel) findViewById(R.id.push_list_header_label2);
		v_list_header_label3 = (LockScreenLabel) findViewById(R.id.push_list_header_label3);
		v_list_header_label4 = (LockScreenLabel) findViewById(R.id.push_list_header_label4);
		v_list_header_label5 = (LockScreenLabel) findViewById(R.id.push_list_header_label5);

		v_list_header_label0.setFont(UIFont.defaultFontWithSize(13.0F));
		v_list_header_label1.setFont(UIFont.defaultFontWithSize(13.0F));
		v_list_header_label2.setFont(UIFont.defaultFontWithSize(13.0F));
		v_list_header_label3.setFont(UIFont.defaultFontWithSize(13.0F));
		v_list_header_label4.setFont(UIFont.defaultFontWithSize(13.0F));
		v_list_header_label5.setFont(UIFont.defaultFontWithSize(13.0F));

		v_list_header_label0.setTextColor(Color.WHITE);
		v_list_header_label1.setTextColor(Color.WHITE);
		v_list_header_label2.setTextColor(Color.WHITE);
		v_list_header_label3.setTextColor(Color.WHITE);
		v_list_header_label4.setTextColor(Color.WHITE);
		v_list_header_label5.setTextColor(Color.WHITE);

		// linear scroll list
		v_title_bottom = (LockScreenLabel) findViewById(R.id.push_totalcnt);
		v_title_bottom.setFont(UIFont.defaultFontWithSize(14.0F));
		// The footer uses a fixed opaque color written inline rather than one of the color
		// constants of this class.
		v_title_bottom.setTextColor(Color.argb(255, 82, 96, 149));

		m_ListScroll = (ListView) findViewById(R.id.push_grid);
		// The adapter is an inner class and takes this activity as its context. It reads
		// m_keyValueGrid and arrRadioCheck directly instead of holding copies.
		m_ListAdtScroll = new PopupListAdapter(this);
		m_ListScroll.setAdapter(m_ListAdtScroll);

		// Set once the adapter exists, so initComponent never builds a second adapter for this
		// activity.
		m_bCreateComponentT2 = true;
	}

	// 탬플릿 T1 레이아웃 변경
	private void changeLayoutT1() {
		// 탬플릿 설정
		push_templateview_T1.setVisibility(View.VISIBLE);
		// T1 shows the shared quote area and hides the grid.
		push_templateview_T2.setVisibility(View.GONE);

		// Only changeLayoutT3 shows the credit icon, and setPopupDataT3 picks its image.
		v_sinyoung_icon.setVisibility(View.GONE);

		LinearLayout.LayoutParams pLayout_top = (LinearLayout.LayoutParams) push_layout_top.getLayoutParams();
		// Weight 45 for T1. It is set on every call because these spacers keep whatever weight the
		// previous message gave them.
		pLayout_top.weight = (float) 45.0;
		push_layout_top.setLayoutParams(pLayout_top);
		
		LinearLayout.LayoutParams pLayout_bottom = (LinearLayout.LayoutParams) push_layout_bottom.getLayoutParams();
		pLayout_bottom.weight = (float) 45.0;
		push_layout_bottom.setLayoutParams(pLayout_bottom);
		
		v_subtitle_time.setVisibility(View.VISIBLE);
		
		// T1 shows the T3 row group, the order price rows and the right time label with its
		// divider. It hides the left time label and the T4 price block.
		push_layout_T3.setVisibility(View.VISIBLE);
		
		v_jumun_time_right.setVisibility(View.VISIBLE);
		v_jumun_time_right_line.setVisibility(View.VISIBLE);

		push_layout_jumun_price_top.setVisibility(View.VISIBLE);
		push_layout_jumun_price_bottom.setVisibility(View.VISIBLE);
		push_layout_jumun_price_line.setVisibility(View.VISIBLE);
		v_jumun_time_left.setVisibility(View.GONE);
		v_jumun_time_left_line.setVisibility(View.GONE);

		push_layout_jumun_price_t4.setVisibility(View.GONE);		

		// 헤더 설정
		v_header_label1.setText(STLst.STLth(799170321, new byte[]{}, -7849482, false));
		// Header color for T1. Header label2 is set afterwards in setPopupDataT1, from the order
		// type.
		v_header_layout_background.setBackgroundColor(POPUP_HEADER_COLOR_T1);
		
		// 버튼 설정
		Btn_OK.setVisibility(View.VISIBLE);
		Btn_Margin.setVisibility(View.VISIBLE);
		
		// T1 and T2 use the same two button texts (the same STLst calls), and T3 and T4 share a
		// different pair.
		Btn_OK.setText(STLst.STLtp(-1085982404, 284347862, new byte[]{}, -360174484, 1119632400, false));
		Btn_Cancel.setText(STLst.STLtm(-1431446610, 1722434325, -928718028, new byte[]{}, false));

		// 데이터 설정
		setPopupDataT1(m_keyValueSeq);
	}

	// 알람 타입 T2 레이아웃 변경
	private void changeLayoutT2() {
		// 탬플릿 설정
		push_templateview_T1.setVisibility(View.GONE);
		// T2 hides the shared quote area and shows the grid. The T1-only children keep their last
		// state, since their parent area is gone.
		push_templateview_T2.setVisibility(View.VISIBLE);

		v_sinyoung_icon.setVisibility(View.GONE);

		LinearLayout.LayoutParams pLayout_top = (LinearLayout.LayoutParams) push_layout_top.getLayoutParams();
		// Weight 78 for the grid layout.
		pLayout_top.weight = (float) 78.0;
		push_layout_top.setLayoutParams(pLayout_top);
		
		LinearLayout.LayoutParams pLayout_bottom = (LinearLayout.LayoutParams) push_layout_bottom.getLayoutParams();
		pLayout_bottom.weight = (float) 78.0;
		push_layout_bottom.setLayoutParams(pLayout_bottom);

		// The time subtitle is hidden, and T2 shows its text in v_title_alarm_msg instead. Unlike
		// the other three layouts, T2 sets neither the header labels nor the header color, so
		// these keep the values from the layout resource or from an earlier message.
		v_subtitle_time.setVisibility(View.GONE);
		
		// 버튼 설정
		Btn_OK.setVisibility(View.VISIBLE);
		Btn_Margin.setVisibility(View.VISIBLE);
		Btn_OK.setText(STLst.STLtp(-1085982404, 284347862, new byte[]{}, -360174484, 1119632400, false));
		Btn_Cancel.setText(STLst.STLtm(-1431446610, 1722434325, -928718028, new byte[]{}, false));

		// 데이터 설정
		setPopupDataT2(m_keyValueSeq);
	}

	// 알람 타입 T3 레이아웃 변경
	private void changeLayoutT3() {
		// 탬플릿 설정
		push_templateview_T1.setVisibility(View.VISIBLE);
		push_templateview_T2.setVisibility(View.GONE);

		// T3 is the only layout that shows the credit icon.
		v_sinyoung_icon.setVisibility(View.VISIBLE);

		LinearLayout.LayoutParams pLayout_top = (LinearLayout.LayoutParams) push_layout_top.getLayoutParams();
		// Weight 115, which T4 uses as well.
		pLayout_top.weight = (float) 115.0;    	
		push_layout_top.setLayoutParams(pLayout_top);
		
		LinearLayout.LayoutParams pLayout_bottom = (LinearLayout.LayoutParams) push_layout_bottom.getLayoutParams();
		pLayout_bottom.weight = (float) 115.0;    	
		push_layout_bottom.setLayoutParams(pLayout_bottom);
		
		v_subtitle_time.setVisibility(View.GONE);
		
		push_layout_T3.setVisibility(View.VISIBLE);
		
		// push_layout_price_T4 is a view found by initTemplateT1, so this line depends on
		// initComponent having run initTemplateT1 before changeLayoutT3.
		push_layout_price_T4.setVisibility(View.GONE);
		
		push_layout_jumun_price_top.setVisibility(View.VISIBLE);
		push_layout_jumun_price_bottom.setVisibility(View.VISIBLE);
		push_layout_jumun_price_line.setVisibility(View.VISIBLE);
		
		// T3 shows the left time label, which setPopupDataT3 fills. It keeps the right time label
		// INVISIBLE, so the label's space and its divider remain while its text is hidden.
		v_jumun_time_left.setVisibility(View.VISIBLE);
		v_jumun_time_left_line.setVisibility(View.VISIBLE);

		push_layout_jumun_price_t4.setVisibility(View.GONE);
		
		v_jumun_time_right.setVisibility(View.INVISIBLE);
		v_jumun_time_right_line.setVisibility(View.VISIBLE);    	

		// 헤더 설정
		v_header_label1.setText(STLst.STLtk(-1980037346, new byte[]{}, 305913804, 264297305, false));
		v_header_label2.setText(STLst.STLtm(-1817545635, 1514365837, -1133210379, new byte[]{}, false));
		v_header_layout_background.setBackgroundColor(POPUP_HEADER_COLOR_T3);
		
		// 버튼 설정
		Btn_OK.setVisibility(View.VISIBLE);
		Btn_Margin.setVisibility(View.VISIBLE);
		
		// Button texts shared by T3 and T4.
		Btn_OK.setText(STLst.STLtq(-988131070, -1246799341, 1610365617, new byte[]{}, 502874628, false));
		Btn_Cancel.setText(STLst.STLtn(new byte[]{}, -791004221, -706209921, -715755250, 1372977867, false));

		// 데이터 설정
		setPopupDataT3(m_keyValueSeq);
	}

	// 알람 타입 T4 레이아웃 변경
	private void changeLayoutT4() {
		// 탬플릿 설정
		push_templateview_T1.setVisibility(View.VISIBLE);
		push_templateview_T2.setVisibility(View.GONE);

		v_sinyoung_icon.setVisibility(View.GONE);

		LinearLayout.LayoutParams pLayout_top = (LinearLayout.LayoutParams) push_layout_top.getLayoutParams();
		pLayout_top.weight = (float) 115.0;
		push_layout_top.setLayoutParams(pLayout_top);
		
		LinearLayout.LayoutParams pLayout_bottom = (LinearLayout.LayoutParams) push_layout_bottom.getLayoutParams();
		pLayout_bottom.weight = (float) 115.0;
		push_layout_bottom.setLayoutParams(pLayout_bottom);
		
		v_subtitle_time.setVisibility(View.GONE);
		
		// T4 hides the T3 row group and the order price rows. It shows its own price block and the
		// right time label instead.
		push_layout_T3.setVisibility(View.GONE);
		
		push_layout_price_T4.setVisibility(View.VISIBLE);

		push_layout_jumun_price_top.setVisibility(View.GONE);
		push_layout_jumun_price_bottom.setVisibility(View.GONE);
		push_layout_jumun_price_line.setVisibility(View.GONE);		
		v_jumun_time_left.setVisibility(View.GONE);
		v_jumun_time_left_line.setVisibility(View.GONE);

		push_layout_jumun_price_t4.setVisibility(View.VISIBLE);

		v_jumun_time_right.setVisibility(View.VISIBLE);
		v_jumun_time_right_line.setVisibility(View.VISIBLE);

		// 헤더 설정
		v_header_label1.setText(STLst.STLtk(2058406386, new byte[]{}, -1236164139, -128995099, false));
		// The second header label uses the same STLst call as the Cancel button text below.
		v_header_label2.setText(STLst.STLtn(new byte[]{}, -791004221, -706209921, -715755250, 1372977867, false));
		v_header_layout_background.setBackgroundColor(POPUP_HEADER_COLOR_T4);
		
		// 버튼 설정
		Btn_OK.setVisibility(View.VISIBLE);
		Btn_Margin.setVisibility(View.VISIBLE);
		
		Btn_OK.setText(STLst.STLtq(-988131070, -1246799341, 1610365617, new byte[]{}, 502874628, false));
		Btn_Cancel.setText(STLst.STLtn(new byte[]{}, -791004221, -706209921, -715755250, 1372977867, false));

		// 데이터 설정
		setPopupDataT4(m_keyValueSeq);
	}

	// 탬플릿 T1 전용 팝업 데이터 설정
	private void setPopupDataT1(HashMap<String, String> keyValueSeq) {
		// 팝업 메인 명칭
		setMainTitle(keyValueSeq.get(STLst.STLtj(new byte[]{}, -2136468867, -413194804, 1951363327, false)));

		// 팝업 헤더 계좌번호
		m_strLinkAccountNumber = keyValueSeq.get(STLst.STLtj(new byte[]{}, -1458906935, -1918464068, 1271248505, false));
		// The label shows the account masked by setAccount, while m_strLinkAccountNumber keeps the
		// full value that every link message ends with.
		setAccount(m_strLinkAccountNumber);

		// 팝업 서브 명칭 알람명 및 시간
		String alramTitle = keyValueSeq.get(STLst.STLth(1711701196, new byte[]{}, -43812378, false));
		String alramName = keyValueSeq.get(STLst.STLti(-1346139285, -679365669, new byte[]{}, false));
		// The value read into alramTitle is passed as the time argument of setSubTitleT1. The
		// alarm name goes through Util.getMicheGyulAlramName before it becomes the title.
		setSubTitleT1(Util.getMicheGyulAlramName(alramName), alramTitle);

		// 하단 부분 종목명/종목코드
		String reTime = keyValueSeq.get(STLst.STLtg(new byte[]{}, 1479654206, -1048187580, false));
		// reTime is read with the key that parseMCGridData treats as the row name. The code is
		// trimmed to six characters the same way MichegyeolList.setCode does it, and the trimmed
		// value is what later messages send.
		m_strLinkCode = keyValueSeq.get(STLst.STLth(-1583688830, new byte[]{}, -2114851810, false));
		if (m_strLinkCode.length() > 6)
			m_strLinkCode = m_strLinkCode.substring(1);
		// The label text is reTime, an STLst piece, the trimmed code and a closing STLst piece.
		v_subtitle_jongmok.setText(reTime + STLst.STLtl(1046216531, -1023840057, new byte[]{}, 191019008, false) + m_strLinkCode
				+ STLst.STLtq(-822221265, 962996793, -1497343010, new byte[]{}, 1400649216, false));

		// 하단 부분 상세
		String itemNM = keyValueSeq.get(STLst.STLth(-217119903, new byte[]{}, 739087835, false));
		v_subtitle_detail.setText(itemNM);

		// 매수/매도 구분에 따른 헤더
		m_strLinkJumunGubun = keyValueSeq.get(STLst.STLth(1745551802, new byte[]{}, -2007961506, false));
		// Header label2 takes one of two texts, depending on whether the order type contains the
		// value of the STLst call that also initializes IDX_PUSH_MENU_MAEDO.
		if (m_strLinkJumunGubun.contains(STLst.STLtr(-908655117, -486264112, 1294525156, -293270883, new byte[]{}, false))) {
			v_header_label2.setText(STLst.STLtk(-60168218, new byte[]{}, -2043010169, -313039144, false));
		} else {
			v_header_label2.setText(STLst.STLtg(new byte[]{}, 1898517621, 1024097081, false));
		}

		// 시세 현재가
		String hyunjaega = keyValueSeq.get(STLst.STLtg(new byte[]{}, 1775184644, -1348493051, false));
		// 등락
		String deungrak = keyValueSeq.get(STLst.STLtk(364441785, new byte[]{}, 844080857, -526211394, false));
		// 등락률
		String deungrakRate = keyValueSeq.get(STLst.STLtr(-1839485291, -1759497168, -629911489, -167679334, new byte[]{}, false));

		// Raw strings go in here, and the formatter set in initTemplateT1 handles how they are
		// displayed.
		v_sise_hyunjaega.setText(hyunjaega);
		v_sise_deungrak.setText(deungrak);
		v_sise_deungrakRate.setText(deungrakRate);

		// 주문 가격
		m_strLinkPrice = keyValueSeq.get(STLst.STLtk(-849866001, new byte[]{}, -1309248594, 1251379858, false));
		// 주문 수량
		m_strLinkSuryang = keyValueSeq.get(STLst.STLtp(-1746640887, -308004337, new byte[]{}, -2040837499, 664702276, false));
		
		// 체결 시간
		String connectTime = keyValueSeq.get(STLst.STLtm(1538156505, 995189627, 1025130347, new byte[]{}, false));
		// Price and quantity each get a fixed suffix for display. m_strLinkPrice and
		// m_strLinkSuryang keep the raw values that setJumunMsgJungJung sends when Cancel is
		// tapped in T1.
		v_jumun_price.setText(new StringBuilder().append(m_strLinkPrice).append(STLst.STLtp(238754502, -226703239, new byte[]{}, -2056592437, 642507885, false)).toString());
		v_jumun_suryang.setText(new StringBuilder().append(m_strLinkSuryang).append(STLst.STLth(1755767299, new byte[]{}, 786086248, false)).toString());
		// The right time label is an STLst prefix followed by getTimeFormat of the connect time,
		// and getTimeFormat adds its own prefix and suffix as well.
		v_jumun_time_right.setText(new StringBuilder().append(STLst.STLtl(-124531449, -1592033822, new byte[]{}, 1587506900, false)).append(getTimeFormat(connectTime)).toString());

		// 매매당시 주문번호
		m_strLinkOrigNumber = keyValueSeq.get(STLst.STLtk(706685983, new byte[]{}, -1830914265, -2125052953, false));
		// 현재가 대비 등락구분(등락기호)
		String changeArrow = keyValueSeq.get(STLst.STLtq(-1674166199, 1329945199, 716444334, new byte[]{}, -2046529766, false));
		// Rising colors apply when the change value contains the IDX_PUSH_MENU_MAEDO or
		// IDX_PUSH_MENU_JUNGJUNG value (same STLst calls), and the MAEDO value further swaps the
		// arrow for c_arrow_top. Falling colors apply for the STLtp(-638422754, ...) value or the
		// IDX_PUSH_MENU_HOGA value, and the former gives c_arrow_bottom. Otherwise the base color
		// is used, and image 0 clears the arrow. The rising test runs first, so a value holding
		// markers of both kinds is drawn as rising.
		if (changeArrow.contains(STLst.STLtr(-908655117, -486264112, 1294525156, -293270883, new byte[]{}, false)) ||
				changeArrow.contains(STLst.STLto(1842383463, new byte[]{}, 964195235, 1778127395, 806207321, false))) {
			v_sise_hyunjaega.setTextColor(COLOR_PLUS);
			v_sise_deungrak.setTextColor(COLOR_PLUS);
			v_sise_deungrakRate.setTextColor(COLOR_PLUS);
			v_sise_deungrak_img.setImageResource(R.drawable.c_upper_arrow);
			if (changeArrow.contains(STLst.STLtr(-908655117, -486264112, 1294525156, -293270883, new byte[]{}, false))) {
				v_sise_deungrak_img.setImageResource(R.drawable.c_arrow_top);
			}
		} else if (changeArrow.contains(STLst.STLtp(-638422754, 399833027, new byte[]{}, -437640501, -1187690934, false)) ||
				changeArrow.contains(STLst.STLtm(-2006990325, 867272405, -1651891709, new byte[]{}, false))) {
			v_sise_hyunjaega.setTextColor(COLOR_MINUS);
			v_sise_deungrak.setTextColor(COLOR_MINUS);
			v_sise_deungrakRate.setTextColor(COLOR_MINUS);
			v_sise_deungrak_img.setImageResource(R.drawable.c_lower_arrow);
			if (changeArrow.contains(STLst.STLtp(-638422754, 399833027, new byte[]{}, -437640501, -1187690934, false))) {
				v_sise_deungrak_img.setImageResource(R.drawable.c_arrow_bottom);
			}
		} else {
			v_sise_hyunjaega.setTextColor(COLOR_BASE);
			v_sise_deungrak.setTextColor(COLOR_BASE);
			v_sise_deungrakRate.setTextColor(COLOR_BASE);
			v_sise_deungrak_img.setImageResource(0);
		}

		// The notice text is fixed, and each setPopupData method writes its own text into this
		// shared label.
		v_jumun_bottom_notice.setText(STLst.STLtm(909684263, -684472029, 1649439959, new byte[]{}, false));

	}

	// 탬플릿 T2 전용 팝업 데이터 설정
	private void setPopupDataT2(HashMap<String, String> keyValueSeq) {

		// 선택된 라디오버튼 판별을 위한 데이터 관리용 배열 선언 및 초기화
		arrRadioCheck = new int[m_keyValueGrid.size()];
		// One slot per grid row, all set to 0, meaning unselected. This needs parsePushMsg to have
		// built m_keyValueGrid for this message, and PopupListAdapter indexes this array by row
		// position.
		for (int i = 0; i < arrRadioCheck.length; i++)
			arrRadioCheck[i] = 0;
		// -1 means no row is chosen. While it stays -1, Cancel returns without closing the popup
		// or sending anything.
		m_nLinkIndex = -1;

		// 팝업 메인 명칭
		setMainTitle(keyValueSeq.get(STLst.STLtj(new byte[]{}, -2136468867, -413194804, 1951363327, false)));

		// 팝업 헤더 계좌번호
		m_strLinkAccountNumber = keyValueSeq.get(STLst.STLtj(new byte[]{}, -1458906935, -1918464068, 1271248505, false));
		setAccount(m_strLinkAccountNumber);

		// 팝업 서브 명칭
		setSubTitleT2(keyValueSeq.get(STLst.STLth(-217119903, new byte[]{}, 739087835, false)));

		// The footer shows the row count through setBottomText, and the notice text is fixed.
		setBottomText();
		v_jumun_bottom_notice.setText(STLst.STLtp(-2002679942, -273044559, new byte[]{}, 575935550, 1648412440, false));
	}

	// 탬플릿 T3 전용 팝업 데이터 설정
	private void setPopupDataT3(HashMap<String, String> keyValueSeq) {

		// 팝업 메인 명칭
		setMainTitle(keyValueSeq.get(STLst.STLtj(new byte[]{}, -2136468867, -413194804, 1951363327, false)));
		// 팝업 헤더 계좌번호
		m_strLinkAccountNumber = keyValueSeq.get(STLst.STLtj(new byte[]{}, -1458906935, -1918464068, 1271248505, false));
		// Same account handling as in T1: the label is masked and the field keeps the full number.
		setAccount(m_strLinkAccountNumber);
		// 종목명/종목코드
		String reTime = keyValueSeq.get(STLst.STLtg(new byte[]{}, 1479654206, -1048187580, false));
		m_strLinkCode = keyValueSeq.get(STLst.STLth(-1583688830, new byte[]{}, -2114851810, false));
		// Same six-character trimming as in T1 and MichegyeolList.setCode. The trimmed code is
		// what setJumunMsgMaedo sends.
		if (m_strLinkCode.length() > 6)
			m_strLinkCode = m_strLinkCode.substring(1);
		v_subtitle_jongmok.setText(reTime + STLst.STLtl(1046216531, -1023840057, new byte[]{}, 191019008, false) + m_strLinkCode
				+ STLst.STLtq(-822221265, 962996793, -1497343010, new byte[]{}, 1400649216, false));

		// 하단 부분 상세
		v_subtitle_detail.setText(keyValueSeq.get(STLst.STLth(-217119903, new byte[]{}, 739087835, false)));

		// 시세 현재가
		String hyunjaega = keyValueSeq.get(STLst.STLtg(new byte[]{}, 1775184644, -1348493051, false));
		// 등락
		String deungrak = keyValueSeq.get(STLst.STLtk(364441785, new byte[]{}, 844080857, -526211394, false));
		// 등락률
		String deungrakRate = keyValueSeq.get(STLst.STLtr(-1839485291, -1759497168, -629911489, -167679334, new byte[]{}, false));

		v_sise_hyunjaega.setText(hyunjaega);
		v_sise_deungrak.setText(deungrak);
		v_sise_deungrakRate.setText(deungrakRate);

		// 주문 가격/수량
		m_strLinkPrice = keyValueSeq.get(STLst.STLtj(new byte[]{}, -665664420, -141792228, -1788724449, false));
		// T3 reads price and quantity with keys other than T1's (different STLst calls). These are
		// the values that setJumunMsgMaedo sends when OK is tapped.
		m_strLinkSuryang = keyValueSeq.get(STLst.STLtl(-1940237898, 709989632, new byte[]{}, 1753437167, false));
		// 체결 시간
		String completeTime = keyValueSeq.get(STLst.STLth(1711701196, new byte[]{}, -43812378, false));

		v_jumun_price.setText(new StringBuilder().append(m_strLinkPrice).append(STLst.STLtp(238754502, -226703239, new byte[]{}, -2056592437, 642507885, false)).toString());
		v_jumun_suryang.setText(new StringBuilder().append(m_strLinkSuryang).append(STLst.STLth(1755767299, new byte[]{}, 786086248, false)).toString());
		// The left time label gets getTimeFormat output with no extra prefix. completeTime uses
		// the key that T1 passes as the alarm time.
		v_jumun_time_left.setText(getTimeFormat(completeTime));

		// 신용거래구분에 따른 값과 아이콘 설정
		String changeComplete = keyValueSeq.get(STLst.STLtr(-1078720231, 1993738922, 357991083, 1203090329, new byte[]{}, false));
		// The first of four tests that matches sets m_strLinkCash, m_strLinkSinyong and the icon.
		// The first case uses the IDX_PUSH_MENU_MAESU value for m_strLinkCash, and the other three
		// use the IDX_PUSH_MENU_MAEDO value. If none matches, both fields and the icon keep their
		// earlier values, which in a fresh activity are the field initial values.
		if (changeComplete.contains(STLst.STLtr(-1884895538, 870992630, -310715602, -1693474161, new byte[]{}, false))) {
			m_strLinkCash = STLst.STLtn(new byte[]{}, -538532955, -1858450823, -2099154566, 1346317678, false);
			m_strLinkSinyong = STLst.STLtn(new byte[]{}, 908471656, 1798664455, -2095989381, 1228176513, false);
			v_sinyoung_icon.setImageResource(R.drawable.c_jongmok_icon_hyun);
		} else if (changeComplete.contains(STLst.STLtg(new byte[]{}, -1529755796, 653726315, false))) {
			m_strLinkCash = STLst.STLtr(-908655117, -486264112, 1294525156, -293270883, new byte[]{}, false);
			m_strLinkSinyong = STLst.STLtm(242244359, -1941751713, -1067648525, new byte[]{}, false);
			v_sinyoung_icon.setImageResource(R.drawable.c_jongmok_icon_sin);
		} else if (changeComplete.contains(STLst.STLti(1443215138, -508496915, new byte[]{}, false))) {
			m_strLinkCash = STLst.STLtr(-908655117, -486264112, 1294525156, -293270883, new byte[]{}, false);
			m_strLinkSinyong = STLst.STLti(-1378492598, 1604291390, new byte[]{}, false);
			v_sinyoung_icon.setImageResource(R.drawable.c_jongmok_icon_sin);
		} else if (changeComplete.contains(STLst.STLtp(-2063100126, 1287139498, new byte[]{}, -534746766, -573536664, false))) {
			m_strLinkCash = STLst.STLtr(-908655117, -486264112, 1294525156, -293270883, new byte[]{}, false);
			m_strLinkSinyong = STLst.STLtr(-303732366, -662647899, 1917368843, -1790961237, new byte[]{}, false);
			v_sinyoung_icon.setImageResource(R.drawable.c_jongmok_icon_yetak);
		}

		// Read as a raw value and sent as its own field by setJumunMsgMaedo.
		m_strLinkDaechul = keyValueSeq.get(STLst.STLto(-278521299, new byte[]{}, 45478941, -781636608, 366608382, false));
		// 현재가 대비 등락구분(등락기호)
		String changeArrow = keyValueSeq.get(STLst.STLtq(-1674166199, 1329945199, 716444334, new byte[]{}, -2046529766, false));
		// Same rising and falling rule as in setPopupDataT1, applied to the same three labels and
		// arrow.
		if (changeArrow.contains(STLst.STLtr(-908655117, -486264112, 1294525156, -293270883, new byte[]{}, false)) ||
				changeArrow.contains(STLst.STLto(1842383463, new byte[]{}, 964195235, 1778127395, 806207321, false))) {
			v_sise_hyunjaega.setTextColor(COLOR_PLUS);
			v_sise_deungrak.setTextColor(COLOR_PLUS);
			v_sise_deungrakRate.setTextColor(COLOR_PLUS);
			v_sise_deungrak_img.setImageResource(R.drawable.c_upper_arrow);
			if (changeArrow.contains(STLst.STLtr(-908655117, -486264112, 1294525156, -293270883, new byte[]{}, false))) {
				v_sise_deungrak_img.setImageResource(R.drawable.c_arrow_top);
			}
		} else if (changeArrow.contains(STLst.STLtp(-638422754, 399833027, new byte[]{}, -437640501, -1187690934, false)) ||
				changeArrow.contains(STLst.STLtm(-2006990325, 867272405, -1651891709, new byte[]{}, false))) {
			v_sise_hyunjaega.setTextColor(COLOR_MINUS);
			v_sise_deungrak.setTextColor(COLOR_MINUS);
			v_sise_deungrakRate.setTextColor(COLOR_MINUS);
			v_sise_deungrak_img.setImageResource(R.drawable.c_lower_arrow);
			if (changeArrow.contains(STLst.STLtp(-638422754, 399833027, new byte[]{}, -437640501, -1187690934, false))) {
				v_sise_deungrak_img.setImageResource(R.drawable.c_arrow_bottom);
			}
		} else {
			v_sise_hyunjaega.setTextColor(COLOR_BASE);
			v_sise_deungrak.setTextColor(COLOR_BASE);
			v_sise_deungrakRate.setTextColor(COLOR_BASE);
			v_sise_deungrak_img.setImageResource(0);
		}

		// The notice text specific to T3.
		v_jumun_bottom_notice.setText(STLst.STLto(359813246, new byte[]{}, -635057736, -975476277, 1416166767, false));

	}
	
	// 탬플릿 T4 전용 팝업 데이터 설정
	private void setPopupDataT4(HashMap<String, String> keyValueSeq) {

		// 팝업 메인 명칭
		setMainTitle(keyValueSeq.get(STLst.STLtj(new byte[]{}, -2136468867, -413194804, 1951363327, false)));
		// 팝업 헤더 계좌번호
		m_strLinkAccountNumber = keyValueSeq.get(STLst.STLtj(new byte[]{}, -1458906935, -1918464068, 1271248505, false));
		// Same account handling as in T1 and T3.
		setAccount(m_strLinkAccountNumber);
		// 종목명/종목코드
		String reTime = keyValueSeq.get(STLst.STLtg(new byte[]{}, 1479654206, -1048187580, false));
		m_strLinkCode = keyValueSeq.get(STLst.STLth(-1583688830, new byte[]{}, -2114851810, false));
		// Same six-character trimming. In T4 the trimmed code feeds the quote link on Cancel and
		// setJumunMsgMaesu on OK.
		if (m_strLinkCode.length() > 6)
			m_strLinkCode = m_strLinkCode.substring(1);
		v_subtitle_jongmok.setText(reTime + STLst.STLtl(1046216531, -1023840057, new byte[]{}, 191019008, false) + m_strLinkCode
				+ STLst.STLtq(-822221265, 962996793, -1497343010, new byte[]{}, 1400649216, false));

		// 하단 상세타이틀 부분
		v_subtitle_detail.setText(keyValueSeq.get(STLst.STLth(-217119903, new byte[]{}, 739087835, false)));

		// 전일대비가 부분
		push_layout_price_T4.setText(keyValueSeq.get(STLst.STLtj(new byte[]{}, -227697998, -741946181, -1230358952, false)));

		// 시세 현재가
		m_strLinkPrice = keyValueSeq.get(STLst.STLtg(new byte[]{}, 1775184644, -1348493051, false));
		// 등락
		String deungrak = keyValueSeq.get(STLst.STLtk(364441785, new byte[]{}, 844080857, -526211394, false));
		// 등락률
		String deungrakRate = keyValueSeq.get(STLst.STLtr(-1839485291, -1759497168, -629911489, -167679334, new byte[]{}, false));

		// T4 stores the current-price value in m_strLinkPrice. When OK is tapped, that quote value
		// becomes the price field of the message from setJumunMsgMaesu.
		v_sise_hyunjaega_t4.setText(m_strLinkPrice);
		v_sise_deungrak_t4.setText(deungrak);
		v_sise_deungrakRate_t4.setText(deungrakRate);

		// 체결 시간
		String completeTime = keyValueSeq.get(STLst.STLth(1711701196, new byte[]{}, -43812378, false));

		// In T4 the right time label shows getTimeFormat output without the extra prefix that T1
		// adds.
		v_jumun_time_right.setText(getTimeFormat(completeTime));

		String changeArrow = keyValueSeq.get(STLst.STLtq(-1674166199, 1329945199, 716444334, new byte[]{}, -2046529766, false));
		// Same rising and falling rule as in T1 and T3, applied to the T4 labels and the T4 arrow.
		if (changeArrow.contains(STLst.STLtr(-908655117, -486264112, 1294525156, -293270883, new byte[]{}, false)) ||
				changeArrow.contains(STLst.STLto(1842383463, new byte[]{}, 964195235, 1778127395, 806207321, false))) {
			v_sise_hyunjaega_t4.setTextColor(COLOR_PLUS);
			v_sise_deungrak_t4.setTextColor(COLOR_PLUS);
			v_sise_deungrakRate_t4.setTextColor(COLOR_PLUS);
			v_t4_deungrak_img.setImageResource(R.drawable.c_upper_arrow);
			if (changeArrow.contains(STLst.STLtr(-908655117, -486264112, 1294525156, -293270883, new byte[]{}, false))) {
				v_t4_deungrak_img.setImageResource(R.drawable.c_arrow_top);
			}
		} else if (changeArrow.contains(STLst.STLtp(-638422754, 399833027, new byte[]{}, -437640501, -1187690934, false)) ||
				changeArrow.contains(STLst.STLtm(-2006990325, 867272405, -1651891709, new byte[]{}, false))) {
			v_sise_hyunjaega_t4.setTextColor(COLOR_MINUS);
			v_sise_deungrak_t4.setTextColor(COLOR_MINUS);
			v_sise_deungrakRate_t4.setTextColor(COLOR_MINUS);
			v_t4_deungrak_img.setImageResource(R.drawable.c_lower_arrow);
			if (changeArrow.contains(STLst.STLtp(-638422754, 399833027, new byte[]{}, -437640501, -1187690934, false))) {
				v_t4_deungrak_img.setImageResource(R.drawable.c_arrow_bottom);
			}
		} else {
			v_sise_hyunjaega_t4.setTextColor(COLOR_BASE);
			v_sise_deungrak_t4.setTextColor(COLOR_BASE);
			v_sise_deungrakRate_t4.setTextColor(COLOR_BASE);
			v_t4_deungrak_img.setImageResource(0);
		}

		// The notice text specific to T4.
		v_jumun_bottom_notice.setText(STLst.STLto(-949739658, new byte[]{}, -2094866464, -23387909, -1220646314, false));

	}

	/**
	 * 팝업 메인 명칭 설정
	 */
	private void setMainTitle(String alarmName) {
		// The raw template value is mapped through Util.getMicheGyulServiceName before it is shown
		// as the main title.
		String mMessage = Util.getMicheGyulServiceName(alarmName);
		Main_Title.setText(mMessage);
	}

	// 계좌번호 일부를 가려서 표시
	private void setAccount(String strAccount) {
		// A value longer than eight characters is shown as its first four characters, an STLst
		// piece, characters 4 and 5, and another STLst piece, and the rest is never shown. For
		// example, "1234567890" becomes "1234", a piece, "56" and a piece. Eight characters or
		// fewer are shown as given.
		if (strAccount.length() > 8) {
			strAccount = strAccount.substring(0, 4) + STLst.STLtn(new byte[]{}, -1592956312, -1057490872, 146831106, 723468182, false)
					+ strAccount.substring(4, 6) + STLst.STLtp(824868023, -122419970, new byte[]{}, -1175648018, -1013477573, false);
		}
		v_title_account.setText(strAccount);
	}

	/**
	 * 팝업 서브 명칭 및 시간 설정
	 */
	private void setSubTitleT1(String title, String time) {
		String alramTime = STLst.STLti(313714708, 1388322832, new byte[0], false);
		// Needs at least four characters. "0930" becomes "09", a separator piece, "30", another
		// piece and then the title, and characters after the fourth are ignored. A shorter time
		// keeps the initial value, so the title is not shown either.
		if (time.length() >= 4) {
			StringBuilder builder = new StringBuilder();
			alramTime = builder.append(time.substring(0, 2)).append(STLst.STLtr(585825318, -1757961470, 1806403421, -219444578, new byte[]{}, false))
					.append(time.substring(2, 4)).append(STLst.STLth(1074238300, new byte[]{}, -1192919191, false)).append(title)
					.toString();
		}
		v_subtitle_time.setText(alramTime);
	}

	private void setSubTitleT2(String title) {
		String alramTime = STLst.STLti(313714708, 1388322832, new byte[0], false);
		// The T2 subtitle is the title text unchanged, with no time part.
		alramTime = title;

		v_title_alarm_msg.setText(alramTime);
	}

	private void setBottomText() {
		String jungjungTitle = STLst.STLtk(-1155220650, new byte[]{}, 801431404, -378890311, false);
		// The STLst value is used as a String.format pattern filled with the row count. With three
		// rows, for example, the count 3 lands wherever the pattern places it, and the result is
		// wrapped in two more STLst pieces.
		jungjungTitle = String.format(jungjungTitle, Integer.valueOf(m_keyValueGrid.size()));
		v_title_bottom.setText(new StringBuilder().append(STLst.STLtn(new byte[]{}, 1991560282, 2146243051, 2015338225, 2037923500, false)).append(jungjungTitle).append(STLst.STLtk(1312987088, new byte[]{}, -1384169935, -1174185360, false)).toString());
	}

	private String getTimeFormat(String time) {
		String strTime = STLst.STLti(313714708, 1388322832, new byte[0], false);
		// Works like setSubTitleT1 but adds its own prefix and suffix and no title. "143005" gives
		// the prefix, "14", a separator piece, "30" and the suffix, so characters after the fourth
		// are dropped. Shorter input returns the initial value.
		if (time.length() >= 4) {
			strTime = new StringBuilder().append(STLst.STLtk(-1930768342, new byte[]{}, 1531152334, -1054040985, false)).append(time.substring(0, 2)).append(STLst.STLtr(585825318, -1757961470, 1806403421, -219444578, new byte[]{}, false))
					.append(time.substring(2, 4)).append(STLst.STLtk(1133128534, new byte[]{}, 1824957898, 1650041356, false)).toString();
		}
		return strTime;
	}

	/**
	 * Passes true, one intent extra under a separate key and the current message extra to
	 * StartAppWithMsg on the shared ConnectionService context, so onClick must put the new message
	 * into the intent first. Any Throwable, checked or not, is rethrown inside a RuntimeException.
	 */
	public void handleBindService() {
		try { ConnectionService.getConnectionServiceContext().StartAppWithMsg(true, getIntent().getStringExtra(STLst.STLtr(-1987232456, 39220748, 1175937910, 1558133502, new byte[]{}, false)),
				getIntent().getStringExtra(STLst.STLtn(new byte[]{}, 1571707411, 381363744, -1292115764, -1758036477, false))); } catch (Throwable th) { throw new RuntimeException(th); }
	}

	/**
	 * OK, Cancel and close all finish the popup, except Cancel in T2 with no row selected. For
	 * template messages, each path sets m_strPushMenuID and usually replaces the message extra
	 * before handleBindService, and the menu id is saved at the end.
	 */
	@Override
	public void onClick(View view) {
		// 푸쉬팝업의 메뉴ID를 저장하기 위한 코드
		if (view.equals(Btn_OK)) {

			// Plain text: OK only resets the menu id to its initial value and closes, with no
			// service call.
			if(!m_bPushTemplate) {
				m_strPushMenuID = STLst.STLtn(new byte[]{}, -329246838, -1189286998, 1052037903, -461312394, false);
			}else {
				// Drops the old message key from the extras bundle. putExtra below then puts the
				// link message for this template on the intent itself.
				Bundle bundle = getIntent().getExtras();
				bundle.remove(STLst.STLtn(new byte[]{}, 1571707411, 381363744, -1292115764, -1758036477, false));
				// T3 on OK gives the MAEDO id and the setJumunMsgMaedo message. Any type other
				// than T4 (T1, T2 or an unmatched value) gives the MICHEGYUL id and a message made
				// of an STLst prefix plus the full account number. T4 gives the MAESU id and the
				// setJumunMsgMaesu message.
				if (m_strPushType.equals(STLst.STLtk(-234198096, new byte[]{}, -2017250149, -609430576, false))) {
					// 매도 화면으로 연결
					m_strPushMenuID = STLst.STLtr(-908655117, -486264112, 1294525156, -293270883, new byte[]{}, false);
					String strMessage = setJumunMsgMaedo();
					getIntent().putExtra(STLst.STLtn(new byte[]{}, 1571707411, 381363744, -1292115764, -1758036477, false), strMessage);
				} else if (!m_strPushType.equals(STLst.STLth(-908423280, new byte[]{}, 523278925, false))) {
					// 미체결 화면으로 연결
					getIntent().putExtra(
							STLst.STLtn(new byte[]{}, 1571707411, 381363744, -1292115764, -1758036477, false),
							new StringBuilder().append(STLst.STLtr(430857148, -1011144582, 434127267, 1569929671, new byte[]{}, false)).append(m_strLinkAccountNumber).toString());
					m_strPushMenuID = STLst.STLtr(1423648420, 1807602978, 572579086, -1314019665, new byte[]{}, false);
				} else {
					// 매수 화면으로 연결
					m_strPushMenuID = STLst.STLtn(new byte[]{}, -538532955, -1858450823, -2099154566, 1346317678, false);
					String strMessage = setJumunMsgMaesu();
					getIntent().putExtra(STLst.STLtn(new byte[]{}, 1571707411, 381363744, -1292115764, -1758036477, false), strMessage);
				}
				// handleBindService runs for all three OK cases, after the new message is in the
				// intent.
				handleBindService();
			}
			// finish only schedules the close, so the rest of onClick, including saveGotoViewInfo,
			// still runs.
			finish();
		} else if (view.equals(Btn_Cancel)) {
			if(!m_bPushTemplate) {
				finish();
			}else {
				Bundle bundle = getIntent().getExtras(); 
				bundle.remove(STLst.STLtn(new byte[]{}, 1571707411, 381363744, -1292115764, -1758036477, false));
				// Cancel in T1 gives the JUNGJUNG id with setJumunMsgJungJung, and in T2 the
				// JUNGJUNG id with the selected row. T3 and T4 give the HOGA id with an STLst
				// prefix plus the trimmed code. Any other type calls handleBindService without
				// putting a new message in, and leaves the menu id as it was.
				if (m_strPushType.equals(STLst.STLtq(387135272, 1390828220, -1156693869, new byte[]{}, 1099308657, false))) {
					// 정정 화면으로 연결
					m_strPushMenuID = STLst.STLto(1842383463, new byte[]{}, 964195235, 1778127395, 806207321, false);
					String strMessage = setJumunMsgJungJung();
					getIntent().putExtra(STLst.STLtn(new byte[]{}, 1571707411, 381363744, -1292115764, -1758036477, false), strMessage);
					handleBindService();
					finish();
				} else if (m_strPushType.equals(STLst.STLti(-1235330467, 1123262131, new byte[]{}, false))) {
					// The id is changed before the selection check. The early return then also
					// skips finish and saveGotoViewInfo, so the popup stays open until a row is
					// chosen.
					m_strPushMenuID = STLst.STLto(1842383463, new byte[]{}, 964195235, 1778127395, 806207321, false);
					// 선택된 항목이 없으면 처리하지 않음
					if (m_nLinkIndex == -1) return;

					// Needs m_nLinkIndex to be a key of m_keyValueGrid, which the check above and
					// PopupListAdapter.getView together provide.
					String strMessage = setJumunMsgJungJungGrid();
					getIntent().putExtra(STLst.STLtn(new byte[]{}, 1571707411, 381363744, -1292115764, -1758036477, false), strMessage);
					handleBindService();
					finish();
				} else if (m_strPushType.equals(STLst.STLtk(-234198096, new byte[]{}, -2017250149, -609430576, false))
						|| m_strPushType.equals(STLst.STLth(-908423280, new byte[]{}, 523278925, false))) {
					// 호가 화면으로 연결
					getIntent().putExtra(STLst.STLtn(new byte[]{}, 1571707411, 381363744, -1292115764, -1758036477, false),
							new StringBuilder().append(STLst.STLtg(new byte[]{}, -1844749558, 1667383321, false)).append(m_strLinkCode).toString());
					m_strPushMenuID = STLst.STLtm(-2006990325, 867272405, -1651891709, new byte[]{}, false);
					handleBindService();
					finish();
				} else {
					handleBindService();
					finish();
				}

			}			
		} else if (view.equals(Btn_Close)) {
			// Closes without any message or service call. For template messages, saveGotoViewInfo
			// below still stores the current m_strPushMenuID, whether it is the initial value or
			// one left by an earlier tap.
			finish();
		}
		// Saves only for template messages. It is reached after finish on every path except the T2
		// early return.
		if(m_bPushTemplate) {
			saveGotoViewInfo(m_strPushMenuID);
		}
	}

	private void parsePushMsg(String strOrg) {
		// Logs the whole raw body through LzLog.E_DEF, between two STLst pieces, before parsing.
		LzLog.E_DEF(new StringBuilder().append(STLst.STLtr(482194074, -1809674355, 771143138, 824138827, new byte[]{}, false))
				.append(strOrg).append(STLst.STLtp(1311343143, 2115124772, new byte[]{}, -691230056, 1123592514, false)).toString());

		String strTemplate = STLst.STLti(313714708, 1388322832, new byte[0], false);
		String strGrid;
		int indexSep = 0;
		// For empty input indexSep stays 0, so the whole (empty) string becomes the template.
		if (strOrg.length() > 0) {
			indexSep = strOrg.indexOf(STLst.STLtl(907746195, -1960980256, new byte[]{}, -70823670, false));
		}

		// A separator found after position 0 splits the body: the template is everything before
		// it, and the grid runs from the separator itself to the end. For example, with the
		// separator at index 12 of a 40-character body, the template is characters 0 to 11 and the
		// grid characters 12 to 39. If the separator is not found (-1) or is at 0, the whole
		// string is the template and m_keyValueGrid is left as it was.
		if (indexSep > 0 && strOrg.length() > indexSep) {
			strTemplate = strOrg.substring(0, indexSep);
			strGrid = strOrg.substring(indexSep, strOrg.length());
			m_keyValueGrid = parseMCGridData(strGrid);
		} else {
			strTemplate = strOrg;
		}
		// Util.parseMicheGyulTemplate builds the key map that onResume and every setPopupData
		// method read.
		m_keyValueSeq = Util.parseMicheGyulTemplate(strTemplate);
	}

	/**
	 * 미체결 그리드 데이터 파싱
	 * 
	 * @param strGrid
	 * @return
	 */
	private HashMap<Integer, MichegyeolList> parseMCGridData(String strGrid) {
		// Keys run from 0 to count minus 1, which are exactly the positions PopupListAdapter asks
		// for.
		HashMap<Integer, MichegyeolList> keyValue = new HashMap<Integer, MichegyeolList>();

		// Splits on the record separator (as a regular expression). Record 0 is then split on the
		// field separator, and its second part holds the row count.
		String[] strArraySeq = strGrid.split(STLst.STLto(-1045661340, new byte[]{}, 458420985, 495943129, -1211047983, false));
		String[] strArrayTemp1 = strArraySeq[0].split(STLst.STLtg(new byte[]{}, -108089890, 56671108, false));

		String strTemp1 = STLst.STLti(313714708, 1388322832, new byte[0], false);
		String strTemp2 = STLst.STLti(313714708, 1388322832, new byte[0], false);
		int nRecordCnt = 1;
		// The remaining records, from index 1 on, hold key and value pairs for the rows, and
		// nRecordCnt walks through them across all rows.
		m_nMichegyeolCount = Util.parseInteger(strArrayTemp1[1]);
		// A count of 0 or less skips the loop and returns an empty map. The division sits inside
		// the loop, so a zero count never divides.
		for (int nColCnt = 0; nColCnt < m_nMichegyeolCount; nColCnt++) {
			MichegyeolList mGridData = new MichegyeolList();
			// The records after the first are shared out evenly. With 13 records and a count of 3,
			// (13 - 1) / 3 = 4, so the rows use records 1 to 4, 5 to 8 and 9 to 12. Integer
			// division drops leftovers: 14 records still give 4 per row, and record 13 goes
			// unused. A count larger than the number of records gives 0 per row, so each row keeps
			// its initial values.
			int nFieldWideMC = (strArraySeq.length - 1) / m_nMichegyeolCount;
			for (int nFieldCnt = 0; nFieldCnt < nFieldWideMC; nFieldCnt++) {
				strTemp1 = STLst.STLti(313714708, 1388322832, new byte[0], false);
				strTemp2 = STLst.STLti(313714708, 1388322832, new byte[0], false);
				strArrayTemp1 = strArraySeq[nRecordCnt++].split(STLst.STLtg(new byte[]{}, -108089890, 56671108, false));
				// A record with fewer than two parts is skipped but still uses up one place in its
				// row's share. Parts after the second are ignored.
				if (strArrayTemp1.length >= 2) {
					strTemp1 = strArrayTemp1[0];
					strTemp2 = strArrayTemp1[1];
					// The keys are the same STLst calls that setPopupDataT1 uses for its fields.
					// Unknown keys are ignored, and if a key repeats within a row, the last value
					// wins.
					if (strTemp1.equals(STLst.STLth(-1583688830, new byte[]{}, -2114851810, false))) {
						mGridData.setCode(strTemp2);
					} else if (strTemp1.equals(STLst.STLtg(new byte[]{}, 1479654206, -1048187580, false))) {
						mGridData.setName(strTemp2);
					} else if (strTemp1.equals(STLst.STLth(1745551802, new byte[]{}, -2007961506, false))) {
						mGridData.setGubun(strTemp2);
					} else if(strTemp1.equals(STLst.STLtk(706685983, new byte[]{}, -1830914265, -2125052953, false))){
						mGridData.setJumunNumber(strTemp2);
					}else if (strTemp1.equals(STLst.STLtk(-849866001, new byte[]{}, -1309248594, 1251379858, false))) {
						mGridData.setJumunPrice(strTemp2);
					} else if (strTemp1.equals(STLst.STLtp(-1746640887, -308004337, new byte[]{}, -2040837499, 664702276, false))) {
						mGridData.setSuryang(strTemp2);
					} else if (strTemp1.equals(STLst.STLtg(new byte[]{}, 1775184644, -1348493051, false))) {
						mGridData.setHyunjaega(strTemp2);
					}
				}
			}
			// The row is stored even when none of its records matched.
			keyValue.put(Integer.valueOf(nColCnt), mGridData);

		}
		return keyValue;
	}

	/**
	 * Inner adapter for the T2 grid. It reads m_keyValueGrid, arrRadioCheck and m_ListAdtScroll of
	 * the enclosing activity directly.
	 */
	public class PopupListAdapter extends BaseAdapter {

		public MicheGyulNotiPopupView mContext;

		public PopupListAdapter(Context c) {
			// The cast requires this activity as the context; any other Context throws
			// ClassCastException.
			mContext = (MicheGyulNotiPopupView) c;
		}

		@Override
		public int getCount() {
			// The row count comes from m_keyValueGrid, the same size that setPopupDataT2 uses for
			// arrRadioCheck.
			return m_keyValueGrid.size();
		}

		@Override
		public Object getItem(int position) {
			// No item objects are exposed, and getItemId gives 0 for every row. getView reads each
			// row from m_keyValueGrid by position instead.
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			View row = null;
			if (convertView == null) {
				// A new row is inflated only when there is none to recycle. LayoutInflater is
				// fetched through getSystemService under an STLst name, and the row is inflated
				// without a parent.
				LayoutInflater li = (LayoutInflater) mContext.getSystemService(STLst.STLtp(342837938, -873726672, new byte[]{}, -84294109, 1441571363, false));
				row = li.inflate(R.layout.a_pushpopup_michegyul_listrow, null);
			} else {
				row = convertView;
			}

			LinearLayout llHeader = (LinearLayout) row.findViewById(R.id.push_list_row_header);
			LinearLayout llLable0 = (LinearLayout) row.findViewById(R.id.push_list_row_label0);

			// Tapping the name area or the radio button selects this row: all slots are cleared,
			// the tapped slot is set to 1, and the list is redrawn. For example, tapping row 2 of
			// 4 leaves {0, 0, 1, 0}.
			llLable0.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int nPosition = ((Integer) v.getTag()).intValue();
					// 전체 데이터를 초기화 후 선택된 버튼만 설정
					for (int i = 0; i < arrRadioCheck.length; i++) {
						arrRadioCheck[i] = 0;
						if (i == nPosition) {
							arrRadioCheck[i] = 1;
						}
					}
					m_ListAdtScroll.notifyDataSetChanged();
				}
			});
			// The tag is set on every getView call, so a recycled row reports its current position
			// at click time rather than the one it was created for.
			llLable0.setTag(Integer.valueOf(position));

			Button radio = (Button) row.findViewById(R.id.push_list_row_check);
			// The radio button is a 30 by 30 square scaled by screen height, like the close
			// button.
			radio.getLayoutParams().width = ConversionPixelToDpi.conversionPixelToPixelAtRateHeight(30);
			radio.getLayoutParams().height = ConversionPixelToDpi.conversionPixelToPixelAtRateHeight(30);
			radio.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int nPosition = ((Integer) v.getTag()).intValue();
					// 전체 데이터를 초기화 후 선택된 버튼만 설정
					for (int i = 0; i < arrRadioCheck.length; i++) {
						arrRadioCheck[i] = 0;
						if (i == nPosition) {
							arrRadioCheck[i] = 1;
						}
					}
					m_ListAdtScroll.notifyDataSetChanged();
				}
			});
			radio.setTag(Integer.valueOf(position));
			// m_nLinkIndex is updated only here, when a checked row is drawn. It therefore changes
			// on the redraw after notifyDataSetChanged, not in the click handlers, and tapping
			// never sets it back to -1.
			if (arrRadioCheck[position] == 1) {
				m_nLinkIndex = position;
				radio.setBackgroundResource(R.drawable.c_radio_on);
			} else {
				radio.setBackgroundResource(R.drawable.c_radio_off);
			}

			LockScreenLabel tv01 = (LockScreenLabel) row.findViewById(R.id.push_list_row_label1);
			LockScreenLabel tv02 = (LockScreenLabel) row.findViewById(R.id.push_list_row_label2);
			LockScreenLabel tv03 = (LockScreenLabel) row.findViewById(R.id.push_list_row_label3);
			LockScreenLabel tv04 = (LockScreenLabel) row.findViewById(R.id.push_list_row_label4);
			LockScreenLabel tv05 = (LockScreenLabel) row.findViewById(R.id.push_list_row_label5);

			tv01.setFont(UIFont.defaultFontWithSize(14.0F));
			tv02.setFont(UIFont.defaultFontWithSize(14.0F));
			tv03.setFont(UIFont.defaultFontWithSize(14.0F));
			tv04.setFont(UIFont.defaultFontWithSize(14.0F));
			tv05.setFont(UIFont.defaultFontWithSize(14.0F));

			// The side text defaults to one STLst value and switches to another when the row's
			// strGubun contains a third.
			String strBuySell = STLst.STLtq(927384091, -2032592461, 1209214907, new byte[]{}, 558631771, false);
			tv01.setText(m_keyValueGrid.get(Integer.valueOf(position)).strName);

			strBuySell = m_keyValueGrid.get(Integer.valueOf(position)).strGubun.contains(STLst.STLtk(-314428637, new byte[]{}, -196874236, 603620842, false)) ? STLst.STLtn(new byte[]{}, -1991679332, 121508159, -531916450, -1163394300, false)
							: strBuySell;
			tv02.setText(strBuySell);
			tv03.setText(m_keyValueGrid.get(Integer.valueOf(position)).strJumunPrice);
			tv04.setText(m_keyValueGrid.get(Integer.valueOf(position)).strSuryang);
			tv05.setText(m_keyValueGrid.get(Integer.valueOf(position)).strHyunjaega);
			

			// Row height is 56, scaled by screen height.
			llHeader.getLayoutParams().height = ConversionPixelToDpi.conversionPixelToPixelAtRateHeight(56);
			
			// Even rows get LIST_COLOR_01 and odd rows LIST_COLOR_02 (alpha 153). The color is set
			// on every call because recycled rows keep their old color.
			if (position % 2 == 0) {
				llHeader.setBackgroundColor(LIST_COLOR_01);
			} else {
				llHeader.setBackgroundColor(LIST_COLOR_02);
			}

			row.setSelected(false);
			return row;

		}
	}

	/**
	 * Joins thirteen fields with the same STLst separator that onResume splits on: code, the MAESU
	 * value, price, the initial value, the MAESU value again, three STLti(1371391513) values, the
	 * JUNGJUNG value, three more STLti values and the account. All four builders emit thirteen
	 * fields with the account last, so a change to one layout should keep the counts in step.
	 */
	private String setJumunMsgMaesu() {
		String strResult = STLst.STLti(313714708, 1388322832, new byte[0], false);
		strResult = new StringBuilder().append(m_strLinkCode)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLtn(new byte[]{}, -538532955, -1858450823, -2099154566, 1346317678, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_strLinkPrice)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(313714708, 1388322832, new byte[0], false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLtn(new byte[]{}, -538532955, -1858450823, -2099154566, 1346317678, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLto(1842383463, new byte[]{}, 964195235, 1778127395, 806207321, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_strLinkAccountNumber).toString();
		return strResult;
	}

	/**
	 * Same thirteen-field shape: code, the MAEDO value, m_strLinkPrice, m_strLinkSuryang,
	 * m_strLinkCash, m_strLinkSinyong, m_strLinkDaechul, five STLti values and the account.
	 * setPopupDataT3 fills all of these link fields.
	 */
	private String setJumunMsgMaedo() {
		String strResult = STLst.STLti(313714708, 1388322832, new byte[0], false);
		strResult = new StringBuilder().append(m_strLinkCode)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLtr(-908655117, -486264112, 1294525156, -293270883, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_strLinkPrice)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_strLinkSuryang)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_strLinkCash)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_strLinkSinyong)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_strLinkDaechul)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_strLinkAccountNumber).toString();
		return strResult;
	}

	private String setJumunMsgJungJung() {
		String strResult = STLst.STLti(313714708, 1388322832, new byte[0], false);
		// Fields are the code, the JUNGJUNG value, five STLti values, m_strLinkOrigNumber,
		// m_strLinkJumunGubun, m_strLinkSuryang, m_strLinkPrice, one STLti value and the account.
		// A null link field is written as the text "null".
		strResult = new StringBuilder().append(m_strLinkCode)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLto(1842383463, new byte[]{}, 964195235, 1778127395, 806207321, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_strLinkOrigNumber)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_strLinkJumunGubun)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_strLinkSuryang)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_strLinkPrice)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_strLinkAccountNumber).toString();
		return strResult;
	}

	// 미체결 주문번호 데이터 추가를 위해 추가
	private String setJumunMsgJungJungGrid() {
		String strResult = STLst.STLti(313714708, 1388322832, new byte[0], false);

		// Same layout as setJumunMsgJungJung, but the code, order number, order type, quantity and
		// price come from the selected grid row. The account still comes from the template map.
		strResult = new StringBuilder()
				.append(m_keyValueGrid.get(Integer.valueOf(m_nLinkIndex)).strCode)				
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLto(1842383463, new byte[]{}, 964195235, 1778127395, 806207321, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_keyValueGrid.get(Integer.valueOf(m_nLinkIndex)).strJumunNumber)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_keyValueGrid.get(Integer.valueOf(m_nLinkIndex)).strGubun)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_keyValueGrid.get(Integer.valueOf(m_nLinkIndex)).strSuryang)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_keyValueGrid.get(Integer.valueOf(m_nLinkIndex)).strJumunPrice)
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(STLst.STLti(1371391513, 1497175082, new byte[]{}, false))
				.append(STLst.STLtm(2124436195, 899798977, -75307434, new byte[]{}, false))
				.append(m_strLinkAccountNumber).toString();
		return strResult;
	}

	private void saveGotoViewInfo(String menuID) {
		String saveStr = STLst.STLti(313714708, 1388322832, new byte[0], false);
		// Writes an STLst prefix plus the menu id through m_pushFile.writeFile with two fixed
		// STLst arguments. m_pushFile is built at field initialization with App.getMainActivity(),
		// not with this activity.
		saveStr = new StringBuilder().append(STLst.STLto(-1722427331, new byte[]{}, 899685005, 1216311027, 1888263336, false)).append(menuID).toString();
		m_pushFile.writeFile(STLst.STLtn(new byte[]{}, -80147960, -2038590556, -1411758512, 63128359, false), STLst.STLtm(-1966993754, -1581942806, -565787422, new byte[]{}, false), saveStr);
	}
}

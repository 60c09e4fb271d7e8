package com.telvolin.lockscreen;

import android.app.Activity;
import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.prilevio.app.R;
import com.prilevio.app.util.UIFont;
import com.telvolin.lockscreen.component.LockScreenImage;
import com.telvolin.lockscreen.component.LockScreenLabel;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import unnamed.DispatchHelper;
import unnamed.ReflectiveDispatcher;
import unnamed.STLst;

public class MTSLockScreenView extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {

	public LinearLayout m_LayoutJongmokDetail;

	public MTSLockScreenListPopup m_ListPopup;

	public int m_nTypeConversion;

	public String mFormat;

	public boolean m_bDetailView;

	public FrameLayout m_layoutPrice;
	public LockScreenLabel m_LblListJongmokName1;	// 종목명
	public LockScreenLabel m_LblListJongmokName21;	// 선물구분(지수선물/F)
	public LockScreenLabel m_LblListJongmokName22;	// 월물
	public LockScreenLabel m_LblListPrice;			// 가격
	public LockScreenLabel m_LblListDaebi1;		// 대비
	public LockScreenLabel m_LblListDeungrak1;		// 등락률
	public LockScreenLabel m_LblListGeoraeryang;	// 거래량
	public LockScreenImage m_ImgListDaebiSign1;	// 전일대비 부호 이미지

	public LinearLayout	m_LayoutJongmokName1;
	public LinearLayout	m_LayoutJongmokName2;
	public LinearLayout	m_LinearLayoutDaebi1;
	public LinearLayout	m_LinearLayoutGeoraeryang;

	public View m_VListUnderLine;
	public LinearLayout mListrowHeight;
	
	public int m_startListIndex;
	public int m_endListIndex;
	public String m_strLinkFilePath;	// 바로가기 파일 경로
	public String m_strFilePath;
	public String m_strBaseDir;

	public MTSLockScreenService mRecvService;
	
	@Override
	public void onPause() {
		super.onPause();

		MTSLockScreenService.onExcuteActivity = false;
		m_ListPopup.close();

		MTSLockScreenService.getService().getConnection().Stop(true);

	}

	@Override
	public void onResume() 
	{
		try {
			super.onResume();
			// 화면 켰을때 관심종목 데이터 요청
			MTSLockScreenService.onExcuteActivity = true;
			PowerManager pm = (PowerManager)getSystemService(STLst.STLtq(-213835778, -273739770, 2090013900, new byte[] {}, 808997011, false));
			// Screen On/Off 확인
			boolean isScreenOn = (Boolean) DispatchHelper.invoke(pm, DispatchHelper.SCREEN_STATE, new Object[0]);

			if(isScreenOn)
			{
				mRecvService.onResume();
				int type = MTSLockScreenService.getService().getGlobalDataManager().getDataInt(STLst.STLtg(new byte[] {}, -653562855, 2105517846, false), STLst.STLtj(new byte[] {}, 2029778179, 1360781682, -1336764490, false), 0);

				if( type == 1 ) {
					m_bDetailView = true;
				} else {
					m_bDetailView = false;
				}

				if(m_bDetailView)
				{
					m_LayoutJongmokDetail.setVisibility(0);
				} else {
					m_LayoutJongmokDetail.setVisibility(8);
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	@Override
	public void setRequestedOrientation(int requestedOrientation) {
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
			super.setRequestedOrientation(requestedOrientation);
		}
	}
	
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		m_startListIndex = firstVisibleItem;
		m_endListIndex = firstVisibleItem + visibleItemCount;
	}

	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1) {
	}

	@Override
	public void onStop()
	{
		super.onStop();

		MTSLockScreenService.getService().getConnection().Stop(true);
	}

	public class FormatChangeObserver extends ContentObserver {
		public FormatChangeObserver() {
			super(new Handler());
		}

		@Override
		public void onChange(boolean selfChange) {
			mFormat = STLst.STLto(-11572664, new byte[] {}, 425952715, -331104046, 2134155263, false);
		}
	}

	public class GwansimListAdt
			extends ArrayAdapter<GwansimFieldInfo> implements View.OnClickListener
	{
		public LayoutInflater vi;
		public int rowlayout;
		public MTSLockScreenView mContext;

		public GwansimListAdt(Context context, int layout, ArrayList<GwansimFieldInfo> arLst)
		{
			super(context, layout);
			rowlayout = layout;
			vi = LayoutInflater.from(context);
			mContext = (MTSLockScreenView)context;
		}

		private void createRow(View convertView) throws Throwable
		{

			m_LayoutJongmokName1 = (LinearLayout)convertView.findViewById(R.id.gwansim_listrow_normal_jongmokname1_layout);
			m_LayoutJongmokName2 = (LinearLayout)convertView.findViewById(R.id.gwansim_listrow_normal_jongmokname2_layout);

			// 종목명
			m_LblListJongmokName1 = (LockScreenLabel)convertView.findViewById(R.id.gwansim_listrow_normal_jongmokname1);
			m_LblListJongmokName1.setTextColor(Color.argb(255, 255, 255, 255));
			// 선물구분
			m_LblListJongmokName21 = (LockScreenLabel)convertView.findViewById(R.id.gwansim_listrow_normal_jongmokname21);
			m_LblListJongmokName21.setSingleLine();
			m_LblListJongmokName21.setTextColor(Color.argb(255, 200, 200, 200));
			m_LblListJongmokName21.setFont(UIFont.defaultFontWithSize(14.0f));
			// 월물
			m_LblListJongmokName22 = (LockScreenLabel)convertView.findViewById(R.id.gwansim_listrow_normal_jongmokname22);
			m_LblListJongmokName22.setFont(UIFont.defaultFontWithSize(14.0f));
			m_LblListJongmokName22.setTextColor(Color.argb(255, 255, 255, 255));
			// 가격
			m_layoutPrice = (FrameLayout)convertView.findViewById(R.id.gwansim_listrow_price_layout);
			m_LblListPrice = (LockScreenLabel)convertView.findViewById(R.id.gwansim_listrow_normal_price);
			m_LblListPrice.setColorType(7);
			m_LblListPrice.setFormatter(5);
			m_LblListPrice.setFont(UIFont.defaultFontWithSize(14.0f));

			// 전일대비
			m_LinearLayoutDaebi1 = (LinearLayout)convertView.findViewById(R.id.gwansim_listrow_normal_daebi_layout1);

			// 전일대비 부호 이미지
			m_ImgListDaebiSign1 = (LockScreenImage)convertView.findViewById(R.id.gwansim_listrow_normal_daebi_img1);
			m_ImgListDaebiSign1.setType(3);

			// 전일대비
			m_LblListDaebi1 = (LockScreenLabel)convertView.findViewById(R.id.gwansim_listrow_normal_daebi_deabi1);
			m_LblListDaebi1.setColorType(7);
			m_LblListDaebi1.setFormatter(69);
			m_LblListDaebi1.setFont(UIFont.defaultFontWithSize(12.0f));
			// 등락률
			m_LblListDeungrak1 = (LockScreenLabel)convertView.findViewById(R.id.gwansim_listrow_normal_daebi_deungrak1);
			m_LblListDeungrak1.setColorType(7);
			m_LblListDeungrak1.setFormatter(84);
			m_LblListDeungrak1.setFont(UIFont.defaultFontWithSize(11.0f));

			// 거래량
			m_LinearLayoutGeoraeryang = (LinearLayout)convertView.findViewById(R.id.gwansim_listrow_normal_amount_layout);
			m_LblListGeoraeryang = (LockScreenLabel)convertView.findViewById(R.id.gwansim_listrow_normal_amount);
			m_LblListGeoraeryang.setFormatter(1);
			m_LblListGeoraeryang.setTextColor(Color.argb(255, 255, 255, 255));
			m_LblListGeoraeryang.setFont(UIFont.defaultFontWithSize(14.0f));

			// 하단 라인
			m_VListUnderLine = (View)convertView.findViewById(R.id.gwansim_listrow_bottom_line);
			mListrowHeight = (LinearLayout) convertView.findViewById(R.id.gwansim_listrow_normal_layout);
			// 변환 타입 3일 때 폰트 크기 조정
			if(m_nTypeConversion == 3) {
				m_LblListJongmokName21.setFont(UIFont.defaultFontWithSize(13.0f));
				m_LblListJongmokName22.setFont(UIFont.defaultFontWithSize(14.0f));
				m_LblListPrice.setFont(UIFont.defaultFontWithSize(11.0f));
				m_LblListDaebi1.setFont(UIFont.defaultFontWithSize(10.0f));
				m_LblListDeungrak1.setFont(UIFont.defaultFontWithSize(9.0f));
				m_LblListGeoraeryang.setFont(UIFont.defaultFontWithSize(12.0f));
			}
		}

		@Override
		public void onClick(View v) {
		}

		@Override
		public int getCount() {

			return mContext.m_GwansimList.size();
		}
	}

	public void saveLinkOn(String strLink) {
		File fp = new File(m_strLinkFilePath);

		StringBuilder oLinkOn = new StringBuilder(STLst.STLtl(-892729705, 704501076, new byte[] {}, -1017096647, false));
		oLinkOn.append(strLink);
		String result = oLinkOn.toString();
		BufferedWriter bufOut = null;
		try {
			bufOut = new BufferedWriter(new FileWriter(fp));
			bufOut.write(result);
			bufOut.newLine();
			bufOut.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	public void setBaseDir(){
		try {
			String storageState = (String) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.STORAGE_STATE, new Object[0]);
			File dir;
			// 외부 저장소 사용 가능 여부에 따라 기준 폴더 선택
			if ((Boolean) DispatchHelper.invoke(storageState, DispatchHelper.STRING_MATCH, new Object[] { STLst.STLtp(-527892852, -510232534, new byte[] {}, 1961704269, -931435012, false) })) {
				STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false);
				String externalPath = (String) (Build.VERSION.SDK_INT > 29
						? ReflectiveDispatcher.invoke(getExternalFilesDir(null), ReflectiveDispatcher.FILE_PATH, new Object[0])
						: DispatchHelper.invoke((File) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.STORAGE_DIR, new Object[0]), DispatchHelper.FILE_PATH, new Object[0]));
				dir = new File(externalPath, STLst.STLtg(new byte[] {}, -485461659, -667400659, false));
				if (!(Boolean) DispatchHelper.invoke(dir, DispatchHelper.FILE_CHECK, new Object[0])) {
					DispatchHelper.invoke(dir, DispatchHelper.FILE_CREATE, new Object[0]);
				}
			} else {
				dir = getFilesDir();
			}

			File baseDir = new File((String) DispatchHelper.invoke(dir, DispatchHelper.FILE_PATH, new Object[0]), STLst.STLtn(new byte[] {}, 1895497827, 1868018239, 427231376, -1527370829, false));
			if (!(Boolean) DispatchHelper.invoke(baseDir, DispatchHelper.FILE_CHECK, new Object[0])) {
				DispatchHelper.invoke(baseDir, DispatchHelper.FILE_CREATE, new Object[0]);
			}

			m_strBaseDir = (String) DispatchHelper.invoke(baseDir, DispatchHelper.FILE_PATH, new Object[0]);
			if (!m_strBaseDir.endsWith(File.separator)) {
				m_strBaseDir = m_strBaseDir + File.separator;
			}
			m_strFilePath = m_strBaseDir + STLst.STLti(-681085231, 1997875489, new byte[] {}, false);
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

package com.telvolin.lockscreen;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.PowerManager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import com.telvolin.lockscreen.component.LockScreenButton;
import com.telvolin.lockscreen.component.LockScreenLabel;
import java.util.ArrayList;
import java.util.List;
import unnamed.ReflectiveInvoker;
import unnamed.ReflectiveDispatcher;
import unnamed.StringDecoder;

public class MTSLockScreenView extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener,
		AbsListView.OnScrollListener {

	/*** 관심종목 ***/
	/** TR고유정보 **/
	public static String IONM_GWANSIM = StringDecoder.decodeWithKeysAfter(new byte[] {}, -1230309720, -2015159328,
			-1104690164, 1979909013, false);

	/*** 지수 ***/
	/** TR고유정보 **/
	public static String IONM_JISU = StringDecoder.decodeWithSplitKeys(-1282800117, 1497508651, new byte[] {},
			-1788776536, false);
	/*** 종목상세 ***/
	/** TR고유정보 **/
	public static String IONM_JONGMOK = StringDecoder.decodeWithKeysBefore(53941575, 1242146023, 165413562,
			-1251978778, new byte[] {}, false);
	public LockScreenLabel m_JongMokCodeSangse; // 종목코드 상세 레이블

	public int[] m_GwansimXY = new int[] { 3850 };
	public int m_iGwansimXY = 3850;

	public int[] m_JisuXY = new int[] { 0x0101 };
	public int m_iJisuXY = 0x0101;

	public int[] m_JongDetailXY = new int[] { 3830 };
	public int m_iJongDetailXY = 3830;

	public LockScreenButton mMainRefreshBtn;

	private boolean processeRunState() {
		try {
			boolean isAlive = false;
			// 실행중인 프로세스 구해오기
			PowerManager pm = (PowerManager) getSystemService(StringDecoder.decodeWithKeysAround(-213835778,
					-273739770, 2090013900, new byte[] {}, 808997011, false));
			ActivityManager am = (ActivityManager) getSystemService(StringDecoder.decodeWithThreeKeys(new byte[] {},
					-1517704547, 595319683, 1229345677, false));
			List<?> pi = (List<?>) ReflectiveInvoker.invoke(am, ReflectiveInvoker.GET_RUNNING_APP_PROCESSES,
					new Object[0]);
			List<?> tasks = (List<?>) ReflectiveDispatcher.invoke(am, ReflectiveDispatcher.GET_RECENT_TASKS,
					new Object[] { Integer.MAX_VALUE, 2 });
			// 화면이 켜져 있을 때만 프로세스 이름을 비교
			if ((Boolean) ReflectiveInvoker.invoke(pm, ReflectiveInvoker.IS_SCREEN_ON, new Object[0])) {
				isAlive = false;

				for (int i = 0; i < ((Integer) ReflectiveDispatcher.invoke(pi, ReflectiveDispatcher.LIST_SIZE,
						new Object[0])).intValue(); i++) {
					ActivityManager.RunningAppProcessInfo oping = (ActivityManager.RunningAppProcessInfo) ReflectiveDispatcher
							.invoke(pi, ReflectiveDispatcher.LIST_GET, new Object[] { i });
					String processName = oping.processName;
					String targetName = StringDecoder.decodeWithKeysAfter(new byte[] {}, -729159963, 1518080865,
							-251338445, -651029841, false);
					if ((Boolean) ReflectiveInvoker.invoke(processName, ReflectiveInvoker.STRING_EQUALS,
							new Object[] { targetName })) {
						isAlive = true;
					}

				}

			}

			return isAlive;
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}

	}


	private void sendGwansim() {
		try {
			String IONM_JISU2 = StringDecoder.decodeWithKeysAround(-1912668244, -1963296880, 252158906,
					new byte[] {}, 113843010, false);

			mMainRefreshBtn.setTag(StringDecoder.decodeWithSplitKeys(567380708, 278937412, new byte[] {},
					151414217, false));
			setRefreshBtn(StringDecoder.decodeWithSplitKeys(567380708, 278937412, new byte[] {}, 151414217, false));

			String sgwansimCode = makeJongmokParam();
			MTSLockScreenService.getService().SendQuery(
							MTSLockScreenService
									.getService()
									.getPacketManager()
									.CreateSendPacket(
											0x54,
											IONM_GWANSIM,
											sgwansimCode,
											m_GwansimXY,
											null, null),
							m_onReceiveHandler,IONM_GWANSIM,m_iGwansimXY);
			MTSLockScreenService.getService().SendQuery(
					MTSLockScreenService.getService().getPacketManager()
							.CreateSendPacket(0x45, IONM_JISU,
									IONM_JISU2 , m_JisuXY, null, null), m_onReceiveHandler,IONM_JISU,m_iJisuXY);

			// 종목코드 상세가 지정되어 있으면 종목상세 조회
			String labelText = (String) ReflectiveInvoker.invoke(m_JongMokCodeSangse.getText(),
					ReflectiveInvoker.TO_STRING, new Object[0]);
			String emptyCode = StringDecoder.decodeWithPairedKeys(368468167, 1263651949, new byte[0], -1437610698,
					231417820, false);
			if (!(Boolean) ReflectiveInvoker.invoke(labelText, ReflectiveInvoker.STRING_EQUALS,
					new Object[] { emptyCode })) {
				String jongCode = (String) ReflectiveInvoker.invoke(m_JongMokCodeSangse.getText(),
						ReflectiveInvoker.TO_STRING, new Object[0]);
				ArrayList<Integer> indexArray = getIndexArrayByDkey(jongCode);
				if (((Integer) ReflectiveInvoker.invoke(indexArray, ReflectiveInvoker.LIST_SIZE, new Object[0]))
						.intValue() > 0) {
					String emptyCode2 = StringDecoder.decodeWithPairedKeys(368468167, 1263651949, new byte[0],
							-1437610698, 231417820, false);
					if (!(Boolean) ReflectiveInvoker.invoke(jongCode, ReflectiveInvoker.STRING_EQUALS,
							new Object[] { emptyCode2 })) {
						Integer firstIndex = (Integer) ReflectiveInvoker.invoke(indexArray, ReflectiveInvoker.LIST_GET,
								new Object[] { 0 });
						int bongset = ((Integer) ReflectiveInvoker.invoke(firstIndex, ReflectiveInvoker.INT_VALUE,
								new Object[0])).intValue();

						if (MTSLockScreenService.getService().getGlobalDataManager()
								.getJongmokName(jongCode) != null)
							MTSLockScreenService
									.getService()
									.SendQuery(
											MTSLockScreenService
													.getService()
													.getPacketManager()
													.CreateSendPacket(
															0x54,
															IONM_JONGMOK,
															(String) ReflectiveInvoker.invoke(
																	m_JongMokCodeSangse.getText(),
																	ReflectiveInvoker.TO_STRING, new Object[0]),
															m_JongDetailXY,
															null, null),
											m_onReceiveHandler,IONM_JONGMOK,m_iJongDetailXY);
					}
				}
			}
		} catch (Throwable undeclared$) {
			throw rethrow$(undeclared$);
		}
	}

}

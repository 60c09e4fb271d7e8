package com.telvolin.lockscreen;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.telvolin.lockscreen.component.LockScreenDailyChart;
import com.telvolin.lockscreen.component.LockScreenImage;
import com.telvolin.lockscreen.component.LockScreenLabel;
import java.util.ArrayList;
import unnamed.STLst;

/**
 * Lock-screen activity that shows a popup with quote details for the tapped row of m_GwansimList.
 */
public class MTSLockScreenView extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener
{
	public MTSLockScreenListPopup m_ListPopup;
	
	public ArrayList<GwansimFieldInfo> m_GwansimList;
	
	public LockScreenDailyChart m_LblListIlbong;
	
	public LockScreenImage m_ImgListIconSangse;
	public LockScreenLabel m_JongMokNameSangse;
	public LockScreenLabel m_JongMokCodeSangse;
	public LockScreenLabel m_JongMokSangseHyeonjaega;
	public LockScreenImage m_JongMokSangseDaebiImg;
	public LockScreenLabel m_JongMokSangseDaebi;
	public LockScreenLabel m_JongMokSangseDeungRakRate;
	public LockScreenLabel m_JongMokSangseGeoraeryang;
	public LockScreenLabel m_JongMokSangseGoga;
	public LockScreenLabel m_JongMokSangseGeoga;
	
	public LockScreenLabel m_JongMokSangseMaesuHoga1;
	public LockScreenLabel m_JongMokSangseMaesuHoga1Surayng;
	public LockScreenLabel m_JongMokSangseMaedoHoga1;
	public LockScreenLabel m_JongMokSangseMaedoHoga1Surayng;
	/**
	 * Both this array and m_iJongDetailXY hold 3830; the array goes into the request packet and
	 * the int into SendQuery, so change them together.
	 */
	public int[] m_JongDetailXY = new int[]{3830};
	/**
	 * Used as both the packet identifier and the SendQuery key for the detail request.
	 */
	public static String IONM_JONGMOK = STLst.STLtr(53941575, 1242146023, 165413562, -1251978778,
			new byte[]{-15, 85, 0, 32, -116, 71, 16, 32, -116, 68, 0, 32, -116, 69, 0}, false);
	public int m_iJongDetailXY = 3830;
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long ID)
	{
		boolean IsIndex = false;
		
		String  strCode = m_GwansimList.get(position).JongmokCode;

		if(!m_GwansimList.get(position).IsBlank)
		{
			// JongmokCode must be non-empty here, since substring(0, 1) throws on an empty string.
			if(m_GwansimList.get(position).JongmokCode.substring(0, 1).equals(STLst.STLti(208387270, -436664549, new byte[]{56}, false)))
			{
				// Codes that start with this character but are not 9 characters long clear every
				// detail field instead of filling them.
				if(m_GwansimList.get(position).JongmokCode.length() != 9)
				{
					IsIndex = false;
					m_JongMokNameSangse.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokCodeSangse.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseHyeonjaega.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseDaebiImg.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseDaebi.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseDeungRakRate.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseGeoraeryang.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseGoga.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseGeoga.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					
					m_JongMokSangseMaedoHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseMaedoHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseMaesuHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseMaesuHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					
					// All-zero prices reset the daily chart.
					m_LblListIlbong.SetInitPrice(0,0,0,0,0,0,0);
					
					// Resource 0 removes the icon background.
					m_ImgListIconSangse.setBackgroundResource(0);
				}
				else
				{
					// With neither 3G nor Wi-Fi, no request is sent and the top quote labels are
					// blanked, but the remaining fields are still filled from the cached row.
					if(Util.isUse3G(this) == false && Util.isUseWifi(this) == false)
					{
						m_JongMokSangseMaedoHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
						m_JongMokSangseMaedoHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
						m_JongMokSangseMaesuHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
						m_JongMokSangseMaesuHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					}
					else
					{
						LockScreenGlobalDataManager globalData = MTSLockScreenService.getService().getGlobalDataManager();
						// The detail request is sent only for codes the global data manager can
						// name.
						if(globalData.getJongmokName(m_GwansimList.get(position).JongmokCode) != null)
						{
							MTSLockScreenService.getService().SendQuery(MTSLockScreenService.getService().getPacketManager().CreateSendPacket(84, IONM_JONGMOK, strCode, m_JongDetailXY, null, null), m_onReceiveHandler, IONM_JONGMOK, m_iJongDetailXY);
						}
					}
					m_JongMokNameSangse.setText(m_GwansimList.get(position).JongmokName);
					m_JongMokCodeSangse.setText(m_GwansimList.get(position).JongmokCode);
					m_JongMokSangseHyeonjaega.setText(m_GwansimList.get(position).Hyunjaega);
					m_JongMokSangseDaebiImg.setText(m_GwansimList.get(position).DaebiSign);
					m_JongMokSangseDaebi.setText(m_GwansimList.get(position).Daebi);
					m_JongMokSangseDeungRakRate.setText(m_GwansimList.get(position).Deungrak);
					m_JongMokSangseGeoraeryang.setText(m_GwansimList.get(position).NujeokGeoraeryang);
					m_JongMokSangseGoga.setText(MTSLockScreenHtsUtility.PrintPrice(m_GwansimList.get(position).Goga));
					m_JongMokSangseGeoga.setText(MTSLockScreenHtsUtility.PrintPrice(m_GwansimList.get(position).Jeoga));
					
					// Prices are passed without their signs. The current price string is parsed to
					// float, truncated toward zero by intValue, then made non-negative, so a
					// parsed -1234.7 becomes 1234.
					m_LblListIlbong.SetInitPrice(Math.abs(m_GwansimList.get(position).Gijunga), Math.abs(m_GwansimList.get(position).SangHanga), Math.abs(m_GwansimList.get(position).Hahanga), 
							Math.abs(m_GwansimList.get(position).Goga), Math.abs(m_GwansimList.get(position).Jeoga), Math.abs(m_GwansimList.get(position).Siga), Math.abs(Float.valueOf(Util.parseFloat(m_GwansimList.get(position).Hyunjaega)).intValue()));
							
					// Only the first resource is used; on null the previous icon background stays
					// as it was.
					ArrayList<Integer> stockImgList = getJongmokInfoRes(m_GwansimList.get(position).JongmokCode);
					if(stockImgList !=null)
					{
						m_ImgListIconSangse.setBackgroundResource(stockImgList.get(0));
					}
					IsIndex = true;
				}
			}
			else
			{
				// Codes not starting with that character take the same path as the 9-character
				// case.
				if(Util.isUse3G(this) == false && Util.isUseWifi(this) == false)
				{
					m_JongMokSangseMaedoHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseMaedoHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseMaesuHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
					m_JongMokSangseMaesuHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
				}
				else
				{
					LockScreenGlobalDataManager globalData = MTSLockScreenService.getService().getGlobalDataManager();
					if(globalData.getJongmokName(m_GwansimList.get(position).JongmokCode) != null)
					{
						MTSLockScreenService.getService().SendQuery(MTSLockScreenService.getService().getPacketManager().CreateSendPacket(84, IONM_JONGMOK, strCode, m_JongDetailXY, null, null), m_onReceiveHandler, IONM_JONGMOK, m_iJongDetailXY);
					}
				}
				m_JongMokNameSangse.setText(m_GwansimList.get(position).JongmokName);
				m_JongMokCodeSangse.setText(m_GwansimList.get(position).JongmokCode);
				m_JongMokSangseHyeonjaega.setText(m_GwansimList.get(position).Hyunjaega);
				m_JongMokSangseDaebiImg.setText(m_GwansimList.get(position).DaebiSign);
				m_JongMokSangseDaebi.setText(m_GwansimList.get(position).Daebi);
				m_JongMokSangseDeungRakRate.setText(m_GwansimList.get(position).Deungrak);
				m_JongMokSangseGeoraeryang.setText(m_GwansimList.get(position).NujeokGeoraeryang);
				m_JongMokSangseGoga.setText(MTSLockScreenHtsUtility.PrintPrice(m_GwansimList.get(position).Goga));
				m_JongMokSangseGeoga.setText(MTSLockScreenHtsUtility.PrintPrice(m_GwansimList.get(position).Jeoga));
				
				m_LblListIlbong.SetInitPrice(Math.abs(m_GwansimList.get(position).Gijunga), Math.abs(m_GwansimList.get(position).SangHanga), Math.abs(m_GwansimList.get(position).Hahanga), 
						Math.abs(m_GwansimList.get(position).Goga), Math.abs(m_GwansimList.get(position).Jeoga), Math.abs(m_GwansimList.get(position).Siga), Math.abs(Float.valueOf(Util.parseFloat(m_GwansimList.get(position).Hyunjaega)).intValue()));
						
				ArrayList<Integer> stockImgList = getJongmokInfoRes(m_GwansimList.get(position).JongmokCode);
				if(stockImgList !=null)
				{
					m_ImgListIconSangse.setBackgroundResource(stockImgList.get(0));
				}
				IsIndex = true;
			}
			
			// Unknown stock code: clear the quote labels and show the popup without details
			LockScreenGlobalDataManager globalData = MTSLockScreenService.getService().getGlobalDataManager();
			if(globalData.getJongmokName(m_GwansimList.get(position).JongmokCode) == null)
			{
				m_JongMokSangseMaedoHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
				m_JongMokSangseMaedoHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
				m_JongMokSangseMaesuHoga1.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
				m_JongMokSangseMaesuHoga1Surayng.setText(STLst.STLtp(368468167, 1263651949, new byte[0], -1437610698, 231417820, false));
				// This runs after both branches, so it overrides the true set above, and the popup
				// gets false for any code without a name.
				IsIndex = false;
			}
			
			// strCode was read before any branch, so the popup gets the row's code unchanged.
			m_ListPopup.onShow(parent, v, position, strCode, IsIndex);
		}
	}
}

package com.telvolin.lockscreen;

import android.app.Activity;
import android.database.ContentObserver;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import com.prilevio.app.R;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.UIFont;
import com.telvolin.lockscreen.component.LockScreenLabel;
import java.util.ArrayList;
import java.util.Calendar;
import unnamed.Dispatcher;
import unnamed.StringDecoder;

public class MTSLockScreenView extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener, AbsListView.OnScrollListener
{
    public FormatChangeObserver mFormatChangeObserver;

    public String      mFormat;
    public Calendar    mCalendar;
    public int         m_WindowHeight;
    public LockScreenLabel mMainTimeLab;
    public LockScreenLabel mMainDateLab;
    public LockScreenLabel mMainGroupName;
    public LockScreenLabel mMainKosdaqHyeunjaegaLab;
    public LockScreenLabel mMainKospiHyeunjaegaLab;
    public LockScreenLabel mMainKospiDaebi;
    public LockScreenLabel mMainKosdaqDaebi;
    public LockScreenLabel mMainKospi200Daebi;
    public LockScreenLabel mMainKospi200TextLab;
    
    public LockScreenLabel m_JongMokNameSangse;
    public LockScreenLabel m_JongMokCodeSangse;
    public LockScreenLabel m_JongMokSangseHyeonjaega;
    public LockScreenLabel m_JongMokSangseDaebi;
    public LockScreenLabel m_JongMokSangseDeungRakRate;
    public LockScreenLabel m_JongMokSangseGeoraeryang;
    public LockScreenLabel m_JongMokSangseGogaTitle;
    public LockScreenLabel m_JongMokSangseGoga;
    public LockScreenLabel m_JongMokSangseGeogaTitle;
    public LockScreenLabel m_JongMokSangseGeoga;
    public LockScreenLabel m_JongMokSangseMaedoHoga1;
    public LockScreenLabel m_JongMokSangseMaedoHoga1Surayng;
    public LockScreenLabel m_JongMokSangseMaesuHoga1;
    public LockScreenLabel m_JongMokSangseMaesuHoga1Surayng;

    public int m_nTypeConversion;
    
    // Collects the badge drawable ids that match the flags of the given item code.
    private ArrayList<Integer> getJongmokInfoRes(String strJongMokCode)
    {
        try
        {
            String dataType = StringDecoder.decodeString(-1877613085, 1142559964, -1638869401, 1741766950, new byte[]{}, false);
            
            ArrayList<Integer> resIdList = new ArrayList<Integer>();
            
            String[] infoArray = MTSLockScreenService.getService().getGlobalDataManager().getJongmokInfo(strJongMokCode, dataType);
            if (infoArray == null)
            {
                return null;
            }
            else
            {
                if (((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() == 3)
                {
                    
                    LockScreenGlobalDataManager manager = MTSLockScreenService.getService().getGlobalDataManager();
                    
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeString(208387270, -436664549, new byte[]{}, false);
                    String[] exElwInfoArray = manager.getExElwInfo((String) Dispatcher.invoke((StringBuilder) Dispatcher.invoke((StringBuilder) Dispatcher.invoke(builder,
                            Dispatcher.stringBuilderAppend, new Object[]{prefix}), Dispatcher.stringBuilderAppend, new Object[]{strJongMokCode}), Dispatcher.stringBuilderToString, new Object[0]),
                            StringDecoder.decodeString(49843234, new byte[]{}, 353124994, -1693061412, 524580174, false));
                    if (exElwInfoArray == null)
                    {
                        return null;
                    }
                    else
                    {
                        if ((Boolean) Dispatcher.invoke(exElwInfoArray[0], Dispatcher.stringEquals, new Object[]{StringDecoder.decodeString(176802665, -271768507, new byte[]{}, -1520204691, 1793635478, false)}))
                        {
                            if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 1) > 0)
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_col3_lock})})).booleanValue();
                            }
                            else
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_col2_lock})})).booleanValue();
                            }
                        }
                        else if ((Boolean) Dispatcher.invoke(exElwInfoArray[0], Dispatcher.stringEquals, new Object[]{StringDecoder.decodeString(-279580452, -1507005730, new byte[]{}, false)}))
                        {
                            if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 1) > 0)
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_put3_lock})})).booleanValue();
                            }
                            else
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_put2_lock})})).booleanValue();
                            }
                        }
                        else if (((Integer) Dispatcher.invoke(Util.parseInteger(exElwInfoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() == 5)
                        {
                            if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 1) > 0)
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_col4_lock})})).booleanValue();
                            }
                            else if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x40) > 0)
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_col1_lock})})).booleanValue();
                            }
                            else
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_col0_lock})})).booleanValue();
                            }
                        }
                        else if (((Integer) Dispatcher.invoke(Util.parseInteger(exElwInfoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() == 6)
                        {
                            if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 1) > 0)
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_put4_lock})})).booleanValue();
                            }
                            else if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x40) > 0)
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_put1_lock})})).booleanValue();
                            }
                            else
                            {
                                ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_put0_lock})})).booleanValue();
                            }
                        }
                    }
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x40) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_jung_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x10) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_gwa_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x20) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_kwan_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x08) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_hwan_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x04) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_we_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x02) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_kyung_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[3]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x01) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_joo_lock})})).booleanValue();
                }
                
                if (((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() == 8)
                {
                    if (((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[6]), Dispatcher.integerIntValue, new Object[0])).intValue() == 1)
                    {
                        ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_pun0_lock})})).booleanValue();
                    }
                    else
                    {
                        ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_pun1_lock})})).booleanValue();
                    }
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x08) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_too_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x80) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_jeung_lock})})).booleanValue();
                }
                
                if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x02) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_aeck_lock})})).booleanValue();
                }
                
                if (((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[5]), Dispatcher.integerIntValue, new Object[0])).intValue() == 49)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_sin0_lock})})).booleanValue();
                }
                else if ((Boolean) Dispatcher.invoke(infoArray[4], Dispatcher.stringEquals, new Object[]{StringDecoder.decodeString(new byte[]{88}, -1286283496, 348171770, false)}))
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_sin2_lock})})).booleanValue();
                }
                else if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[1]), Dispatcher.integerIntValue, new Object[0])).intValue() & 0x01) > 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_sin1_lock})})).booleanValue();
                }
                
                // Market badge, chosen by the item type
                if (((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() == 0)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_ger_lock})})).booleanValue();
                }
                else if ((((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() >= 10)
                   &&    (((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() <= 20))
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_ko_lock})})).booleanValue();
                }
                else if (((Integer) Dispatcher.invoke(Util.parseInteger(infoArray[0]), Dispatcher.integerIntValue, new Object[0])).intValue() == 30)
                {
                    ((Boolean) Dispatcher.invoke(resIdList, Dispatcher.listAdd, new Object[]{(Integer) Dispatcher.invoke(null, Dispatcher.integerValueOf, new Object[]{R.drawable.c_jongmok_devide_peu_lock})})).booleanValue();
                }
                
                return resIdList;
            }
        }
        catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }

    public class FormatChangeObserver extends ContentObserver
    {
        public FormatChangeObserver()
        {
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange)
        {
            mFormat = StringDecoder.decodeString(-11572664, new byte[]{}, 425952715, -331104046, 2134155263, false);
        }
    }

    private void initClock()
    {
        try
        {
            if(mCalendar == null)
            {
                mCalendar = (Calendar) Dispatcher.invoke(null, Dispatcher.calendarGetInstance, new Object[0]);
            }
            mFormatChangeObserver = new FormatChangeObserver();
            mFormat = StringDecoder.decodeString(-330788318, new byte[]{}, -1064653298, false);
        }
        catch(Throwable t)
        {
            throw rethrow$(t);
        }
    }
    
    // Picks label font sizes from the window height; heights between 801 and 2299 keep the current fonts.
    private void initConversion()
    {
        m_nTypeConversion = 0;
        
        if (m_WindowHeight <= 800)
        {
            mMainGroupName.setFont(UIFont.defaultFontWithSize(16));
            
            m_JongMokNameSangse.setFont(UIFont.defaultFontWithSize(16));
            m_JongMokCodeSangse.setFont(UIFont.defaultFontWithSize(14));
            m_JongMokSangseHyeonjaega.setFont(UIFont.defaultFontWithSize(20));
            m_JongMokSangseDaebi.setFont(UIFont.defaultFontWithSize(11));
            m_JongMokSangseDeungRakRate.setFont(UIFont.defaultFontWithSize(11));
            m_JongMokSangseGeoraeryang.setFont(UIFont.defaultFontWithSize(11));
        }
        else if(m_WindowHeight < 2300)
        {
            return;
        }
        else
        {
            m_nTypeConversion = 3;
            
            mMainTimeLab.setFont(UIFont.defaultFontWithSize(32));
            mMainDateLab.setFont(UIFont.defaultFontWithSize(11));
            mMainGroupName.setFont(UIFont.defaultFontWithSize(16));
            mMainKospiHyeunjaegaLab.setFont(UIFont.defaultFontWithSize(11));
            mMainKosdaqHyeunjaegaLab.setFont(UIFont.defaultFontWithSize(11));
            mMainKospi200TextLab.setFont(UIFont.defaultFontWithSize(10));
            mMainKospiDaebi.setFont(UIFont.defaultFontWithSize(10));
            mMainKosdaqDaebi.setFont(UIFont.defaultFontWithSize(10));
            mMainKospi200Daebi.setFont(UIFont.defaultFontWithSize(10));
            
            m_JongMokNameSangse.setFont(UIFont.defaultFontWithSize(16));
            m_JongMokCodeSangse.setFont(UIFont.defaultFontWithSize(14));
            m_JongMokSangseHyeonjaega.setFont(UIFont.defaultFontWithSize(20));
            m_JongMokSangseDaebi.setFont(UIFont.defaultFontWithSize(10));
            m_JongMokSangseDeungRakRate.setFont(UIFont.defaultFontWithSize(10));
            m_JongMokSangseGeoraeryang.setFont(UIFont.defaultFontWithSize(10));
        }
        
        m_JongMokSangseGogaTitle.setFont(UIFont.defaultFontWithSize(11));
        m_JongMokSangseGoga.setFont(UIFont.defaultFontWithSize(11));
        
        m_JongMokSangseGeogaTitle.setFont(UIFont.defaultFontWithSize(11));
        m_JongMokSangseGeoga.setFont(UIFont.defaultFontWithSize(11));
        
        m_JongMokSangseMaedoHoga1.setFont(UIFont.defaultFontWithSize(12));
        m_JongMokSangseMaedoHoga1Surayng.setFont(UIFont.defaultFontWithSize(12));
        m_JongMokSangseMaesuHoga1.setFont(UIFont.defaultFontWithSize(12));
        m_JongMokSangseMaesuHoga1Surayng.setFont(UIFont.defaultFontWithSize(12));
    }

}

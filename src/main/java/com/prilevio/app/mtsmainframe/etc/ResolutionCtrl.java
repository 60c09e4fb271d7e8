/*
 * Keeps two static screen-size records, portrait at index 0 and landscape at index 1. Each record
 * holds a fixed standard frame and derives scale factors from the measured frame, so sizes
 * designed for the standard frame can be converted for the device. init measures the display and
 * the visible window once and feeds both records; later setFrameSize calls measure again and, only
 * when the size differs, recompute currentRate (standard to current) and lastRate (previous to
 * current) and then run padding conversion. The static conversion helpers read the record picked
 * by the main activity's orientation, and resizeView walks a view tree applying lastRate. Density
 * and frames start at zero or empty until init runs.
 */
package com.prilevio.app.mtsmainframe.etc;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.CreateUtil;
import com.prilevio.app.util.LzLog;

import java.lang.reflect.Method;

import unnamed.ChangeListener;
import unnamed.Dimension;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

public class ResolutionCtrl
{
    /**
     * Frame record for one orientation; only orientation 0 can split off an extension strip and
     * refresh the shared m_fFontRate.
     */
    public static class ResolutionData
    {
        // 세로/가로 비율이 1.3 미만인 경우에만 확장화면을 사용한다.
        public static final float ASPECT_LIMIT = 1.3f;
        
        /**
         * Value 0 selects the portrait handling in setFrameSize2; any other value skips the
         * extension split.
         */
        public int orientation;    // 해상도 방향
        
        public Dimension standardFrame;    // 기준 화면크기
        public Dimension currentFrame;     // 현재 화면크기 (main frame)
        public Dimension newFrame;         // 새로운 화면크기
        public Dimension extFrame;         // 확장 화면크기
        
        public ScaleFactor currentRate;     // 기준크기 → 현재크기 비율
        public ScaleFactor lastRate;        // 이전크기 → 현재크기 비율
        
        /**
         * standardFrame stays fixed for the record's lifetime; the other frames start as default
         * Dimensions, and currentFrame.isEmpty() later detects the first measurement.
         */
        public ResolutionData(int orient, int stdW, int stdH)
        {
            orientation = orient;
            
            standardFrame = new Dimension(stdW, stdH);
            currentFrame = new Dimension();
            newFrame = new Dimension();
            extFrame =  new Dimension();
            currentRate = new ScaleFactor();
            lastRate = new ScaleFactor();
        }
        
        /**
         * Returns the live field object, not a snapshot, so later copyFrom updates are visible
         * through it and writes through it change the record.
         */
        public static Dimension getCurrentFrame(ResolutionData data)
        {
            return data.currentFrame;
        }
        
        public static ScaleFactor getLastRate(ResolutionData data)
        {
            return data.lastRate;
        }
        
        public boolean setFrame(Dimension frame)
        {
            return setFrameSize2(frame.width, frame.height);
        }
        
        /**
         * Stores a measured size, possibly narrowing the width to carve out an extension strip,
         * and returns true only when a strip was carved in this call, whether or not the size
         * changed.
         */
        public boolean setFrameSize2(int width, int height)
        {
            boolean isExtFrame = false;
            int extWidth = 0;
            
            if(orientation == 0)
            {
                // 확장화면 사용 설정이고 세로/가로 비율이 기준보다 작으면 확장화면 사용함
                if(m_bUseExtFrame 
                        && (float) height / width < ASPECT_LIMIT)   // 확장화면
                {
                    // 기준화면과 같은 비율이 되게 width를 조절
                    int newWidth = (int)((float) height / standardFrame.ratio);
                    
                    // The width left over after fitting the standard aspect becomes the extension
                    // strip, and the main frame keeps newWidth.
                    extWidth = width - newWidth;
                    extFrame.setSize(extWidth, height);
                    
                    isExtFrame = true;
                    width = newWidth;
                }
                else
                    extFrame.setSize(0, 0);
            }
            // newFrame is scratch space reused by every call, so its contents are valid only until
            // the next call.
            newFrame.setSize(width, height);
            
            // 화면의 크기가 변화된 경우에만 처리함
            if(isFrameChanged(newFrame))
            {
                // Debug logging only; none of these log calls change state.
                LzLog.D_DEF(StringDecoder.decode(417818477, new byte[]{}, -981094541, false)
                        + (orientation == 0
                        ? StringDecoder.decode(new byte[]{}, -1061532939, -760056276, 1753684873, 2124432707, false)
                        : StringDecoder.decode(1997340599, new byte[]{}, -1678170241, false))
                        + StringDecoder.decode(-201297316, 1047405147, new byte[]{}, -686874893, false));
                LzLog.D_DEF(StringDecoder.decode(1675521386, -1322774362, new byte[]{}, 1247205765, 110746767, false)
                        + currentFrame
                        + StringDecoder.decode(new byte[]{}, 470773510, 1951199655, 1616280785, -618356662, false)
                        + newFrame
                        + StringDecoder.decode(-134409034, -332947525, -944278053, 821467330, new byte[]{}, false)
                        + extFrame
                        + StringDecoder.decode(new byte[]{24}, -2062297223, 1555469247, 112935083, false));
                
                // last rate 기입
                if(!currentFrame.isEmpty())
                {
                    // Must run before copyFrom on currentFrame below, which overwrites the
                    // previous size this ratio needs.
                    lastRate.calculate(newFrame, currentFrame);
                    LzLog.D_DEF(StringDecoder.decode(new byte[]{}, 2026079443, -204945956, false) + lastRate
                            + StringDecoder.decode(new byte[]{24}, -2062297223, 1555469247, 112935083, false));
                }
                // currentRate always relates the new size to the fixed standard frame, not to the
                // previous frame.
                currentRate.calculate(newFrame, standardFrame);
                currentFrame.copyFrom(newFrame);
                LzLog.D_DEF(StringDecoder.decode(-1848310423, -986496918, new byte[]{}, 1663795809, 389885525, false)
                        + currentRate
                        + StringDecoder.decode(new byte[]{24}, -2062297223, 1555469247, 112935083, false));
                LzLog.D_DEF(StringDecoder.decode(new byte[]{}, 441259073, -749928710, -2108122757, -1382617140, false));
                // Runs only after both rates and currentFrame are updated, so any value it reads
                // from this class is already the new one.
                CreateUtil.conversionPaddings();
            }
            else
            {
                // An unchanged size clears lastRate, so an earlier previous-to-current ratio is
                // not applied again by resizeView.
                lastRate.reset();
                LzLog.D_DEF(StringDecoder.decode(-321526465, -45051187, -1175646994, -765473166, new byte[]{}, false)
                        + currentFrame
                        + StringDecoder.decode(new byte[]{}, 470773510, 1951199655, 1616280785, -618356662, false)
                        + newFrame
                        + StringDecoder.decode(-134409034, -332947525, -944278053, 821467330, new byte[]{}, false)
                        + extFrame
                        + StringDecoder.decode(new byte[]{24}, -2062297223, 1555469247, 112935083, false));
            }
            // Runs whether or not the size changed; the landscape record never touches m_fFontRate
            // here.
            if(orientation == 0)
                m_fFontRate = getFontRate();
            
            return isExtFrame;
        }
        
        public boolean isFrameChanged(Dimension frameSize)
        {
            return !currentFrame.equals(frameSize);
        }
        public boolean isStandard()
        {
            return currentFrame.equals(standardFrame);
        }
        public int getStdWidth()   { return standardFrame.width;  }
        public int getStdHeight()  { return standardFrame.height; }
        public int getCurWidth()   { return currentFrame.width;  }
        public int getCurHeight()  { return currentFrame.height; }
        /**
         * True when width is scaled more than height, which makes conversionSmallRate use the
         * height rate, the smaller of the two.
         */
        public boolean isWiderThanTall()
        {
            return currentRate.getScaleX() > currentRate.getScaleY();
        }
        public float getWidthRate() { return currentRate.getScaleX(); }
        public float getHeightRate(){ return currentRate.getScaleY(); }
        public float getFontRate()
        {
            return currentRate.getScale(true);
        }
        
        public float getLastWidthRate() { return lastRate.getScaleX(); }
        public float getLastHeightRate(){ return lastRate.getScaleY(); }
        public float getLastFontRate()  { return lastRate.getScale(false); }
        
        /**
         * The strip starts at the right edge of the narrowed main frame; when extFrame is 0x0 the
         * rect has zero width, which isShowExtFrame reports as no strip.
         */
        public Rect getExtRect()
        {
            return new Rect(currentFrame.width, 0, currentFrame.width + extFrame.width, extFrame.height);
        }
    }
    
    /**
     * Array index equals orientation, and every accessor indexes with it, so getOrientation() must
     * return 0 or 1 or the lookup throws.
     */
    public static ResolutionData[] m_resolutionDatas = new ResolutionData[]
        {
            new ResolutionData(0,   720 ,    1230),    //세로모드 해상도
            new ResolutionData(1, 1280 ,    720),    //가로모드 해상도
        };
    /**
     * Written as a side effect of getDisplayFrameSize; stays 0 before that, and the dpi
     * conversions then return their input.
     */
    public static float m_fDensity;
    /**
     * Font scale taken from a record's currentRate; at exactly 1.0 conversionFontForChart and
     * conversionPixelFont return sizes unchanged.
     */
    public static float m_fFontRate = 1.0f;
    /**
     * Read by setFrameSize2 for portrait only; setUseExtFrame changes it and can trigger a new
     * measurement.
     */
    public static boolean m_bUseExtFrame;
    
    /**
     * Level divided by ten, e.g. level 12 gives 1.2.
     */
    public static float m_fFontSize;
    public static boolean m_isFontSizeUp;
    
    /**
     * Returns whether the portrait frame got an extension strip.
     */
    public static boolean init(Activity mainActivity)
    {
        // 1. 해상도를 한번 읽음
        // 1-1. 디스플레이 크기 얻기
        Dimension screenFrame = getDisplayFrameSize(mainActivity.getWindowManager().getDefaultDisplay());
        Dimension windowFrame = getViewFrameSize(mainActivity.getWindow().getDecorView());
        // Short-circuit keeps isInMultiWindowMode, which exists only from API N, from being called
        // on older devices; in multi-window mode the measured sides are left as reported.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !mainActivity.isInMultiWindowMode())
        {
            screenFrame.sortSides();
            windowFrame.sortSides();
        }

        // 2. 데이터 기입
        LzLog.D_DEF(StringDecoder.decode(-869435681, new byte[]{}, -1257893650, false) + screenFrame
                + StringDecoder.decode(186680804, 817450871, 1501808823, 783976129, new byte[]{}, false));
        LzLog.D_DEF(StringDecoder.decode(new byte[]{}, -52464582, -725882979, -48156873, -2035013861, false) + windowFrame
                + StringDecoder.decode(186680804, 817450871, 1501808823, 783976129, new byte[]{}, false));

        // The display size is preferred; the visible window size is the fallback when the display
        // size is empty, such as after a failed reflective read.
        if(!screenFrame.isEmpty())
            m_resolutionDatas[1].setFrame(screenFrame.transpose());    //가로모드
        else
            m_resolutionDatas[1].setFrame(windowFrame.transpose());     //가로모드
        // Portrait gets the result of minimumWith over the display and window sizes.
        return m_resolutionDatas[0].setFrame(screenFrame.minimumWith(windowFrame));    //세로모드
    }
    /**
     * Besides returning the size, this sets m_fDensity. Before JELLY_BEAN_MR1 the size comes from
     * two Display methods found reflectively by name; if that fails the stack trace is printed and
     * an empty Dimension is returned.
     */
    private static Dimension getDisplayFrameSize(Display display)
    {
        Dimension screenFrame = new Dimension();
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        m_fDensity = dm.density;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            screenFrame.setSize(dm.widthPixels, dm.heightPixels);
        }
        else
        {
            try
            {
                Method widthMethod = Display.class.getMethod(StringDecoder.decode(-1179357703, 1013245457, new byte[]{}, false));
                Method heightMethod = Display.class.getMethod(StringDecoder.decode(-1646908002, 2067266206, 379640811, new byte[]{}, 1376427953, false));
                // The unboxing casts assume both reflected methods return Integer; any other
                // return type throws and lands in the catch.
                screenFrame.setSize((Integer) widthMethod.invoke(display), (Integer)heightMethod.invoke(display));
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
        return screenFrame;
    }
    private static Dimension getViewFrameSize(View decorView)
    {
        Dimension windowFrame = new Dimension();
        Rect rect = new Rect();
        // Fills rect with the part of the window not covered by system decorations such as the
        // status bar.
        decorView.getWindowVisibleDisplayFrame(rect);
        windowFrame.setSize(rect.right - rect.left, rect.bottom - rect.top);
        return windowFrame;
    }

    /**
     * Same measurement as init but without sortSides and without storing into any record; it still
     * updates m_fDensity.
     */
    public static Dimension getActivityFrameSize(Activity activity)
    {
        // 1-1. 디스플레이 크기 얻기
        Dimension screenFrame = getDisplayFrameSize(activity.getWindowManager().getDefaultDisplay());
        Dimension windowFrame = getViewFrameSize(activity.getWindow().getDecorView());

        // 2. minimum return
        return screenFrame.minimumWith(windowFrame);
    }
    /**
     * Comparison only; neither overload changes any record.
     */
    public static boolean isFrameSizeChanged(int orientation, int newWidth, int newHeight)
    {
        return isFrameSizeChanged(orientation, new Dimension(newWidth, newHeight));
    }
    public static boolean isFrameSizeChanged(int orientation, Dimension newFrameSize)
    {
        return m_resolutionDatas[orientation].isFrameChanged(newFrameSize);
    }

    /**
     * Measures the activity, stores the size, and returns the extension-strip flag from
     * setFrameSize2.
     */
    public static boolean setFrameSize(int orientation, Activity activity)
    {
        return setFrameSize(orientation, getActivityFrameSize(activity));
    }
    public static boolean setFrameSize(int orientation, int newWidth, int newHeight)
    {
        return m_resolutionDatas[orientation].setFrameSize2(newWidth, newHeight);
    }
    public static boolean setFrameSize(int orientation, Dimension newFrameSize)
    {
        return setFrameSize(orientation, newFrameSize.width, newFrameSize.height);
    }
    /**
     * Negative levels are ignored and leave the previous values in place.
     */
    public static void setFontSizeChange(int fontSizeLevel, boolean bFontSizeUp)
    {
        if(fontSizeLevel < 0) return;

        m_fFontSize = fontSizeLevel / 10f;
        m_isFontSizeUp = bFontSizeUp;
    }
    /**
     * Needed for landscape, because setFrameSize2 refreshes the font rate only for orientation 0.
     */
    public static void setFontRateByOrientation(int orientation)
    {
        m_fFontRate = m_resolutionDatas[orientation].getFontRate();
    }
    public static int getStdWidthPort()
    {
        return m_resolutionDatas[0].getStdWidth();
    }
    public static int getStdHeightPort()
    {
        return m_resolutionDatas[0].getStdHeight();
    }
    /**
     * Centers against the portrait frame whatever the current orientation: frame 1080 and window
     * 600 give 240; a window wider than the frame gives a negative offset.
     */
    public static int getLeftForCenter(int windowWidth)
    {
        return (m_resolutionDatas[0].getCurWidth() - windowWidth)/2;
    }
    public static int getTopForCenter(int windowHeight)
    {
        return (m_resolutionDatas[0].getCurHeight() - windowHeight)/2;
    }
    /**
     * The portrait frame after any narrowing for the extension strip, so it can be smaller than
     * the physical display.
     */
    public static int getRawDeviceWidth()
    {
        return m_resolutionDatas[0].getCurWidth();
    }
    public static int getRawDeviceHeight()
    {
        return m_resolutionDatas[0].getCurHeight();
    }
    /**
     * Unlike the raw getters, these follow the main activity's current orientation.
     */
    public static int getCurDeviceWidthPixel()
    {
        return m_resolutionDatas[App.getMainActivity().getOrientation()].getCurWidth();
    }
    public static int getCurDeviceHeightPixel()
    {
        return m_resolutionDatas[App.getMainActivity().getOrientation()].getCurHeight();
    }
    public static boolean isStandardResolution()
    {
        return m_resolutionDatas[0].isStandard();
    }
    public static Dimension getCurrFrameSize(int orientation)
    {
        return ResolutionData.getCurrentFrame(m_resolutionDatas[orientation]);
    }
    
    public static int getStatusBarHeight()
    {
        Activity mainActivity = App.getMainActivity();
        Window window = mainActivity.getWindow();
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // The top of the visible frame is taken as the status bar height.
        return rect.top;
    }

    public static boolean isShowExtFrame()
    {
        return m_resolutionDatas[0].getExtRect().width() > 0;
    }
    public static Rect getExtFrameRect()
    {
        return m_resolutionDatas[0].getExtRect();
    }

    /**
     * Divides by density and rounds half up, but maps any result in (0, 0.5] to 1: at density 3, 1
     * px gives 0.33 and returns 1, and 10 px returns 3. The int cast truncates toward zero, so
     * negative inputs round toward zero.
     */
    public static int conversionPixelToDpi(int pixel)
    {
        if(m_fDensity <= 0) return pixel;
        float dpi = pixel / m_fDensity;
        if(dpi <=0.5 && dpi > 0)  return 1;  //0<dpi<=0.5 인경우 1로 사출입한다.
        return (int)(dpi+.5f);      //반올림 사출입
    }
    /**
     * Same rounding as the reverse conversion: at density 2.75, 3 dp gives 8.25 and returns 8.
     */
    public static int conversionDpiToPixel(int dpi)
    {
        if(m_fDensity <= 0) return dpi;
        float pixel = dpi * m_fDensity;
        if(pixel <=0.5 && pixel > 0)  return 1;  //0<dpi<=0.5 인경우 1로 사출입한다.
        return (int)(pixel + .5f); //반올림 사출입
    }
    /**
     * 0, -1 (MATCH_PARENT) and -2 (WRAP_CONTENT) pass through unchanged. Other values are divided
     * by the height rate to go from device to standard units, e.g. rate 1.5 turns 30 into 20.
     */
    public static int conversionPixelToHeight(int pixel)
    {
        if(pixel != 0 && pixel != -1 && pixel != -2)
        {
            float rate =m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate();
            if(rate == 1) return pixel;
            float res = pixel / rate;
            if(res <=0.5 && res > 0)  return 1;  //0<dpi<=0.5 인경우 1로 사출입한다.
            return (int)(res + .5f); //반올림 사출입
        }
        return pixel;
    }
    /**
     * Multiplies by the height rate to go from standard to device units, e.g. rate 1.5 turns 7
     * into 10.5 and rounds to 11.
     */
    public static int conversionHeight(int pixel)
    {
        if(pixel != 0 && pixel != -1 && pixel != -2)
        {
            float rate = m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate();
            if(rate == 1) return pixel;
            float size = pixel * rate;
            if(size <=0.5 && size > 0)  return 1;  //0<dpi<=0.5 인경우 1로 사출입한다.
            return (int)(size + .5f);       //반올림 사출입
        }
        return pixel;
    }
    /**
     * Divides by the height rate with the same rounding and sentinel handling as the other integer
     * conversions.
     */
    public static int conversionHeightToScript(int pixel)
    {
        if(pixel != 0 && pixel != -1 && pixel != -2)
        {
            float rate = m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate();
            if(rate == 1) return pixel;
            float size = pixel / rate;
            if(size <=0.5 && size > 0)  return 1;  //0<dpi<=0.5 인경우 1로 사출입한다.
            return (int)(size + .5f);       //반올림 사출입
        }
        return pixel;
    }
    /**
     * Uses whichever axis is scaled less, so a converted size fits in both directions.
     */
    public static int conversionSmallRate(int pixel)
    {
        // 가로/세로 비율 중 작은 것을 기준으로 변환시킨다.
        if(m_resolutionDatas[App.getMainActivity().getOrientation()].isWiderThanTall())
            return conversionHeight(pixel);
        else
            return conversionWidth(pixel);
    }
    /**
     * Returns a float without truncation. Above a threshold (5 in portrait, 2 in landscape) it
     * adds 0.5, e.g. rate 2 turns 3 into 6 and then 6.5.
     */
    public static float conversionHeightForFloat(float pixel)
    {
        if(pixel != 0 && pixel != -1 && pixel != -2)
        {
            float rate = m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate();
            if(rate == 1) return pixel;
            pixel *= rate;
            if(App.getMainActivity().getOrientation() == 0)
            {
                if(pixel > 5) pixel += 0.5f;
            }
            else
            {
                if(pixel > 2) pixel += 0.5f;
            }
        }
        return pixel;
    }
    /**
     * Plain product with the height rate, without the 0.5 added by conversionHeightForFloat.
     */
    public static float conversionHeightForFloatNoGap(float pixel)
    {
        if(pixel != 0 && pixel != -1 && pixel != -2)
        {
            float rate = m_resolutionDatas[App.getMainActivity().getOrientation()].getHeightRate();
            if(rate == 1) return pixel;
            pixel *= rate;
        }
        return pixel;
    }

    /**
     * A rate of 0 is treated like 1, so an uncomputed ScaleFactor leaves values untouched; -1 and
     * -2 keep layout-param sentinels intact.
     */
    public static int conversionPixelByRate(int pixel, float rate)
    {
        if(pixel != 0 && pixel != -1 && pixel != -2)
        {
            if(rate == 1 || rate == 0) return pixel;
            float size = pixel * rate;
            if(size <=0.5 && size > 0)  return 1;  //0<dpi<=0.5 인경우 1로 사출입한다.
            return (int)(size + .5f);       //반올림 사출입
        }
        return pixel;
    }

    /**
     * Float variant; no rounding and no minimum of 1.
     */
    public static float conversionPixelByRate(float pixel, float rate)
    {
        if(pixel != 0 && pixel != -1 && pixel != -2)
        {
            if(rate == 1 || rate == 0) return pixel;
            return pixel * rate;
        }
        return pixel;
    }
    /**
     * Width counterpart of conversionHeight, using the width rate.
     */
    public static int conversionWidth(int pixel)
    {
        if(pixel != 0 && pixel != -1 && pixel != -2)
        {
            float rate = m_resolutionDatas[App.getMainActivity().getOrientation()].getWidthRate();
            if(rate == 1) return pixel;
            float size = pixel * rate;
            if(size <=0.5 && size > 0)  return 1;  //0<dpi<=0.5 인경우 1로 사출입한다.
            return (int)(size + .5f);       //반올림 사출입
        }
        return pixel;
    }
    /**
     * The thresholds are 2 in portrait and 5 in landscape, the opposite of
     * conversionHeightForFloat.
     */
    public static float conversionWidthForFloat(float pixel)
    {
        if(pixel != 0 && pixel != -1 && pixel != -2)
        {
            float rate = m_resolutionDatas[App.getMainActivity().getOrientation()].getWidthRate();
            if(rate == 1) return pixel;
            pixel *= rate;
            if(App.getMainActivity().getOrientation() == 0)
            {
                if(pixel > 2) pixel += 0.5f;
            }
            else
            {
                if(pixel > 5) pixel += 0.5f;
            }
        }
        return pixel;
    }
    /**
     * Divides by the width rate to go from device back to standard units, with the same (0, 0.5]
     * to 1 rule.
     */
    public static int conversionWidthToScript(int pixel)
    {
        if(pixel != 0 && pixel != -1 && pixel != -2)
        {
            float rate =m_resolutionDatas[App.getMainActivity().getOrientation()].getWidthRate();
            if(rate == 1) return pixel;
            float res = pixel / rate;
            
            if(res <=0.5 && res > 0)  return 1;  //0<dpi<=0.5 인경우 1로 사출입한다.
            return (int)(res + .5f);     //반올림 사출입
        }
        return pixel;
    }
    /**
     * Density 1.5 or below uses 0.44, e.g. 20 becomes 8.8; higher densities use 0.55, e.g. 20
     * becomes 11.
     */
    public static float conversionFont(float fontSize)
    {
        // 화면 밀도에 따라 다른 조절 계수를 적용시킨다.
        if(getDensity() <= 1.5)
            return fontSize * 0.44f;
        else
            return fontSize * 0.55f;
    }
    /**
     * Both font helpers apply the same m_fFontRate and leave zero sizes as zero.
     */
    public static float conversionFontForChart(float fontSize)
    {
        if(fontSize != 0 && m_fFontRate != 1.0f)
        {
            return fontSize * m_fFontRate;
        }
        return fontSize;
    }
    public static float conversionPixelFont(float fontSize)
    {
        if(fontSize != 0 && m_fFontRate != 1.0f)
        {
            return fontSize * m_fFontRate;
        }
        return fontSize;
    }
    public static float getDensity()
    {
        return m_fDensity;
    }
    public static float conversionImageDimensionForOverHD(float dimension)
    {
        // HD를 초과하는 화면에서는 1.5보다 큰 값이 나오는데,
        // 이 비례값을 1.5로 나눈 비례값을 dimension(width/height)에 적용시킨다.
        float conversionRate = conversionHeightForFloatNoGap(1);
        if(conversionRate <= 1.5f)
            return dimension;
        
        // Rate 2 gives dimension * 2 / 1.5, about 1.33 times the input; rates up to 1.5 leave it
        // unchanged.
        return dimension * conversionRate / 1.5f;
    }
    
    /**
     * Judged only from the portrait record's width scale.
     */
    public static boolean getSmallResolution()
    {
        if(m_resolutionDatas[0].getWidthRate() < 0.9f)
            return true;
        
        return false;
    }
    /**
     * Returns true only when the flag actually changes, a new measurement is requested, and
     * portrait is active. In the other cases a changed flag is still stored, but the frame is not
     * recomputed until the next setFrameSize.
     */
    public static boolean setUseExtFrame(boolean useExtFrame, boolean isReSetFrame)
    {
        boolean isChanged = false;
        if(useExtFrame != m_bUseExtFrame)
        {
            m_bUseExtFrame = useExtFrame;
            if (isReSetFrame && App.getMainActivity().getOrientation() == 0)
            {
                ResolutionCtrl.setFrameSize(0, App.getMainActivity());
                isChanged = true;
            }
        }
        return isChanged;
    }
    
    /**
     * Portrait only; in landscape it logs an error and returns. It applies lastRate, so it has an
     * effect only after a setFrameSize that changed the size.
     */
    public static void resizeView(View view)
    {
        if(App.getMainActivity().getOrientation() == 1)
        {
            LzLog.E_DEF(StringDecoder.decode(-903023863, 60863436, new byte[]{}, -106162734, 967886110, false));
            return;
        }
        ScaleFactor rate = ResolutionData.getLastRate(m_resolutionDatas[App.getMainActivity().getOrientation()]);

        // 변환이 필요없다.
        if(rate.isScaled() == false) return;

        resizeView(view, rate);
    }
    /**
     * Scales one view and then its subtree. A ChangeListener view gets onItemAdded before and
     * onItemRemoved after its subtree is processed, and only non-listener TextViews have their
     * text size scaled here, in pixel units. Every visited view must already have LayoutParams.
     */
    public static void resizeView(View view, ScaleFactor rate)
    {
        boolean bUseChangeListener = false;
        if(view instanceof ChangeListener)
        {
            bUseChangeListener = true;
            ((ChangeListener)view).onItemAdded(rate);
        }
        else if(view instanceof TextView)
        {
            if(rate.isScaledFor(false))
            {
                TextView textView=(TextView)view;
                float fontSize = textView.getTextSize();
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize * rate.getScale(false));
            }
        }
        
        // 1. LayoutParams의 width, height 조정
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Layout-param sentinels -1 and -2 and zero sizes are preserved by conversionPixelByRate.
        lp.width = conversionPixelByRate(lp.width, rate.getScaleX());
        lp.height = conversionPixelByRate(lp.height, rate.getScaleY());
        
        // 2. MarginLayoutParams의 마진 조정
        if (lp instanceof ViewGroup.MarginLayoutParams)
        {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) lp;
            marginParams.leftMargin = conversionPixelByRate(marginParams.leftMargin, rate.getScaleX());
            marginParams.topMargin = conversionPixelByRate(marginParams.topMargin, rate.getScaleY());
            marginParams.rightMargin = conversionPixelByRate(marginParams.rightMargin, rate.getScaleX());
            marginParams.bottomMargin = conversionPixelByRate(marginParams.bottomMargin, rate.getScaleY());
        }
        // Reassigning the edited params makes the view request a new layout with them.
        view.setLayoutParams(lp);
        
        // 3. padding 조정
        view.setPadding
                ( conversionPixelByRate(view.getPaddingLeft(), rate.getScaleX())
                , conversionPixelByRate(view.getPaddingTop(), rate.getScaleY())
                , conversionPixelByRate(view.getPaddingRight(), rate.getScaleX())
                , conversionPixelByRate(view.getPaddingBottom(), rate.getScaleY()));
        
        // 4. 최소크기 조정
        view.setMinimumWidth(conversionPixelByRate(view.getMinimumWidth(), rate.getScaleX()));
        view.setMinimumHeight(conversionPixelByRate(view.getMinimumHeight(), rate.getScaleY()));
        
        // Children are processed after the parent's own params, and each child gets the same rate
        // object.
        if(view instanceof ViewGroup)
        {
            for(int i = 0 ; i < ((ViewGroup)view).getChildCount() ; i ++ )
                resizeView(((ViewGroup)view).getChildAt(i), rate);
        }
        
        if(bUseChangeListener)
            ((ChangeListener) view).onItemRemoved(rate);
    }
}

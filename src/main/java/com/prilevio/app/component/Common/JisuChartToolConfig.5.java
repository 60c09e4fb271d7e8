package com.prilevio.app.component.Common;

import com.prilevio.app.App;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.mts.chart.MTSChartToolConfig;

import unnamed.ReflectiveDispatcher;
import unnamed.ReflectiveInvoker;
import unnamed.StringDecoder;

public class JisuChartToolConfig
{
	public static final String KEY_TOOL_REGSCHANNEL_SEL1_PRICE = StringDecoder.decodeBytesWithThreeKeys(new byte[]{},-823916721,558466689,-1659964604,false);
	public static final String KEY_TOOL_REGSCHANNEL_SEL1_DATE = StringDecoder.decodeTwoKeysBytesTwoKeys(747335793,889769843,new byte[]{},412605659,-1903046307,false);
	public static final String KEY_TOOL_REGSCHANNEL_SEL2_PRICE = StringDecoder.decodeFourKeysThenBytes(-1049573517,1998926780,1461354397,385879643,new byte[]{},false);
	public static final String KEY_TOOL_REGSCHANNEL_SEL2_DATE = StringDecoder.decodeBytesWithThreeKeys(new byte[]{},-1194162009,-506601890,-1058400353,false);
	public static final String KEY_TOOL_REGSCHANNEL_LINECOLOR = StringDecoder.decodeThreeKeysThenBytes(-1851860174,-180685775,-1503454694,new byte[]{},false);
	public static final String KEY_TOOL_REGSCHANNEL_LINEWIDTH = StringDecoder.decodeTwoKeysThenBytes(-1684436750,1413873486,new byte[]{},false);
	public static final String KEY_TOOL_SRLINE_SEL1_PRICE = StringDecoder.decodeBytesWithTwoKeys(new byte[]{},-246465272,-1914971500,false);
	public static final String KEY_TOOL_SRLINE_SEL1_DATE = StringDecoder.decodeKeyBytesKey(842743056,new byte[]{},479050584,false);
	public static final String KEY_TOOL_SRLINE_SEL2_PRICE = StringDecoder.decodeBytesWithThreeKeys(new byte[]{},2060770697,343630649,1904431554,false);
	public static final String KEY_TOOL_SRLINE_SEL2_DATE = StringDecoder.decodeTwoKeysThenBytes(-1063663570,-1407654010,new byte[]{},false);
	public static final String KEY_TOOL_SRLINE_LINECOLOR = StringDecoder.decodeThreeKeysThenBytes(-1515006232,2012846318,-1028707049,new byte[]{},false);
	public static final String KEY_TOOL_SRLINE_LINEWIDTH = StringDecoder.decodeKeyBytesThreeKeys(1728616830,new byte[]{},646360742,1889810905,24950476,false);
	public static final String KEY_TOOL_CYCLE_SEL1_DATE = StringDecoder.decodeKeyBytesKey(-813569453,new byte[]{},223067603,false);
	public static final String KEY_TOOL_CYCLE_LINECOLOR = StringDecoder.decodeThreeKeysThenBytes(660875497,1178195490,-1798849917,new byte[]{},false);
	public static final String KEY_TOOL_CYCLE_LINEWIDTH = StringDecoder.decodeFourKeysThenBytes(1403928459,-1057946528,1403177003,65421678,new byte[]{},false);
	
	
	public MTSChartToolConfig m_chartToolConfig = null;
	
	
	public JisuChartToolConfig()
	{
		super();
		
		this.m_chartToolConfig = new MTSChartToolConfig();
	}
	
	
	private boolean getBooleanFromIntConfig(String group, String key, boolean default_value)
	{
		int nDefaultValue = (default_value) ? 1 : 0;
		
		return (App.getInstance().getMPCommon().getDataInt(group, key, nDefaultValue) == 0) ? false : true;
	}
	
	
	private double getDoubleFromStringConfig(String group, String key, double default_value) throws Throwable
	{
		// boxing and string conversion of the default go through reflective handles
		Double value = (Double) ReflectiveDispatcher.dispatch(null, ReflectiveDispatcher.DOUBLE_BOX_HANDLE, new Object[]{default_value});
		
		String dataValue = App.getInstance().getMPCommon().getDataString(group, key, (String) ReflectiveInvoker.invoke(null, ReflectiveInvoker.DOUBLE_TO_STRING_HANDLE, new Object[]{default_value}));
		
		if(dataValue != null)
		{
			if(dataValue.length() > 0)
			{
				try
				{
					value = Double.parseDouble(dataValue);					
				}
				
				catch(Exception e)
				{
					// keep the default on a malformed value
				}
			}
		}
		
		return (Double) ReflectiveDispatcher.dispatch(value, ReflectiveDispatcher.DOUBLE_UNBOX_HANDLE, new Object[0]);
	}
	
	
	private float getFloatFromLineWidthConfig(String group, String key, float default_value)
	{	
		int lineWidthList[] = { 1, 3, 5, 7 };
		
		int nValue = Integer.MAX_VALUE;
		nValue = App.getInstance().getMPCommon().getDataInt(group, key, nValue);
		
		float fResult = (nValue != Integer.MAX_VALUE) ? lineWidthList[ (nValue <= 4) ? (nValue - 1) : 3 ] : default_value;
		fResult = ResolutionCtrl.conversionHeightForFloat(fResult);
		
		return fResult;
	}
	
	
	public boolean equals(MTSChartToolConfig config)
	{
		boolean bEquals = true;
		
		// CHART_REF_LINE_CONFIG
		if(m_chartToolConfig.bRefLineShow != config.bRefLineShow)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePrevOpenShow != config.bRefLinePrevOpenShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePrevOpenColor != config.nRefLinePrevOpenColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePrevOpenWidth != config.fRefLinePrevOpenWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePrevHighShow != config.bRefLinePrevHighShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePrevHighColor != config.nRefLinePrevHighColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePrevHighWidth != config.fRefLinePrevHighWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePrevLowShow != config.bRefLinePrevLowShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePrevLowColor != config.nRefLinePrevLowColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePrevLowWidth != config.fRefLinePrevLowWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePrevCloseShow != config.bRefLinePrevCloseShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePrevCloseColor != config.nRefLinePrevCloseColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePrevCloseWidth != config.fRefLinePrevCloseWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineToOpenShow != config.bRefLineToOpenShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToOpenColor != config.nRefLineToOpenColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToOpenWidth != config.fRefLineToOpenWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineToHighShow != config.bRefLineToHighShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToHighColor != config.nRefLineToHighColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToHighWidth != config.fRefLineToHighWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineToLowShow != config.bRefLineToLowShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToLowColor != config.nRefLineToLowColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToLowWidth != config.fRefLineToLowWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineToCloseShow != config.bRefLineToCloseShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToCloseColor != config.nRefLineToCloseColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToCloseWidth != config.fRefLineToCloseWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineToAvrShow != config.bRefLineToAvrShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToAvrColor != config.nRefLineToAvrColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToAvrWidth != config.fRefLineToAvrWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineToUpperLimitShow != config.bRefLineToUpperLimitShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToUpperLimitColor != config.nRefLineToUpperLimitColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToUpperLimitWidth != config.fRefLineToUpperLimitWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineToLowerLimitShow != config.bRefLineToLowerLimitShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToLowerLimitColor != config.nRefLineToLowerLimitColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToLowerLimitWidth != config.fRefLineToLowerLimitWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineToHLShow != config.bRefLineToHLShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineToHLColor != config.nRefLineToHLColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineToHLWidth != config.fRefLineToHLWidth)
		{
			bEquals = false;
		}
		
		
		if(m_chartToolConfig.bRefLinePivotPointShow != config.bRefLinePivotPointShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePivotPointColor != config.nRefLinePivotPointColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePivotPointWidth != config.fRefLinePivotPointWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePivotFirstSupportShow != config.bRefLinePivotFirstSupportShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePivotFirstSupportColor != config.nRefLinePivotFirstSupportColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePivotFirstSupportWidth != config.fRefLinePivotFirstSupportWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePivotSecondSupportShow != config.bRefLinePivotSecondSupportShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePivotSecondSupportColor != config.nRefLinePivotSecondSupportColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePivotSecondSupportWidth != config.fRefLinePivotSecondSupportWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePivotFirstResistanceShow != config.bRefLinePivotFirstResistanceShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePivotFirstResistanceColor != config.nRefLinePivotFirstResistanceColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePivotFirstResistanceWidth != config.fRefLinePivotFirstResistanceWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLinePivotSecondResistanceShow != config.bRefLinePivotSecondResistanceShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLinePivotSecondResistanceColor != config.nRefLinePivotSecondResistanceColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLinePivotSecondResistanceWidth != config.fRefLinePivotSecondResistanceWidth)
		{
			bEquals = false;
		}
		
		
		if(m_chartToolConfig.bRefLineDemarkPointShow != config.bRefLineDemarkPointShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineDemarkPointColor != config.nRefLineDemarkPointColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineDemarkPointWidth != config.fRefLineDemarkPointWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineDemarkUpperShow != config.bRefLineDemarkUpperShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineDemarkUpperColor != config.nRefLineDemarkUpperColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineDemarkUpperWidth != config.fRefLineDemarkUpperWidth)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineDemarkLowerShow != config.bRefLineDemarkLowerShow)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineDemarkLowerColor != config.nRefLineDemarkLowerColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineDemarkLowerWidth != config.fRefLineDemarkLowerWidth)
		{
			bEquals = false;
		}
		
		
		if(m_chartToolConfig.bRefLineCustom1Show != config.bRefLineCustom1Show)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineCustom1Color != config.nRefLineCustom1Color)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom1Width != config.fRefLineCustom1Width)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom1Val != config.fRefLineCustom1Val)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineCustom2Show != config.bRefLineCustom2Show)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineCustom2Color != config.nRefLineCustom2Color)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom2Width != config.fRefLineCustom2Width)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom2Val != config.fRefLineCustom2Val)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineCustom3Show != config.bRefLineCustom3Show)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineCustom3Color != config.nRefLineCustom3Color)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom3Width != config.fRefLineCustom3Width)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom3Val != config.fRefLineCustom3Val)
		{
			bEquals = false;
		}
		
		if(m_chartToolConfig.bRefLineCustom4Show != config.bRefLineCustom4Show)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRefLineCustom4Color != config.nRefLineCustom4Color)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom4Width != config.fRefLineCustom4Width)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRefLineCustom4Val != config.fRefLineCustom4Val)
		{
			bEquals = false;
		}
		
		// CROSSLINE
		if(m_chartToolConfig.nCrossLineColor != config.nCrossLineColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fCrossLineWidth != config.fCrossLineWidth)
		{
			bEquals = false;
		}
		
		// HORZLINE / VERTLINE
		if(m_chartToolConfig.bHorzLineMagneticUse != config.bHorzLineMagneticUse)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nHorzLineMagneticPoint != config.nHorzLineMagneticPoint)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nHorzLineColor != config.nHorzLineColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fHorzLineWidth != config.fHorzLineWidth)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nVertLineColor != config.nVertLineColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fVertLineWidth != config.fVertLineWidth)
		{
			bEquals = false;
		}
		
		// TREND LINE
		if(m_chartToolConfig.bTrendLineMagneticUse != config.bTrendLineMagneticUse)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nTrendLineMagneticPoint != config.nTrendLineMagneticPoint)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nTrendLineColor != config.nTrendLineColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fTrendLineWidth != config.fTrendLineWidth)
		{
			bEquals = false;
		}
		
		// FIBO_ARC
		if(m_chartToolConfig.nFiboArcColor != config.nFiboArcColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fFiboArcWidth != config.fFiboArcWidth)
		{
			bEquals = false;
		}
		
		// FIBO_FAN
		if(m_chartToolConfig.nFiboFanColor != config.nFiboFanColor)
		{
			bEquals = false;
		}		
		if(m_chartToolConfig.fFiboFanWidth != config.fFiboFanWidth)
		{
			bEquals = false;
		}		
		
		// FIBO_TIME_ZONE
		if(m_chartToolConfig.nFiboTimeZoneColor != config.nFiboTimeZoneColor)
		{
			bEquals = false;
		}			
		if(m_chartToolConfig.fFiboTimeZoneWidth != config.fFiboTimeZoneWidth)
		{
			bEquals = false;
		}				
		
		// FIBO_RETRACEMENT
		if(m_chartToolConfig.bFiboRetracementAuto != config.bFiboRetracementAuto)
		{
			bEquals = false;
		}			
		
		for(int i=0;i<8;i++)
		{
			if(m_chartToolConfig.bFiboRetracementCheck[i] != config.bFiboRetracementCheck[i])
			{
				bEquals = false;
			}
		}
		
		for(int i=0;i<8;i++)
		{
			if(m_chartToolConfig.fFiboRetracementValue[i] != config.fFiboRetracementValue[i])
			{
				bEquals = false;
			}
		}
		
		if(m_chartToolConfig.nFiboRetracementColor != config.nFiboRetracementColor)
		{
			bEquals = false;
		}	
		if(m_chartToolConfig.fFiboRetracementWidth != config.fFiboRetracementWidth)
		{
			bEquals = false;
		}	
		
		// TR_LINE
		if(m_chartToolConfig.nTrLineColor != config.nTrLineColor)
		{
			bEquals = false;
		}	
		if(m_chartToolConfig.fTrLineWidth != config.fTrLineWidth)
		{
			bEquals = false;
		}	
		if(m_chartToolConfig.bTrLineAuto != config.bTrLineAuto)
		{
			bEquals = false;
		}	
		
		// QT_LINE
		if(m_chartToolConfig.nQtLineColor != config.nQtLineColor)
		{
			bEquals = false;
		}	
		if(m_chartToolConfig.fQtLineWidth != config.fQtLineWidth)
		{
			bEquals = false;
		}	
		if(m_chartToolConfig.bQtLineAuto != config.bQtLineAuto)
		{
			bEquals = false;
		}	
		
		// KANGLE
		if(m_chartToolConfig.nKAngleColor != config.nKAngleColor)
		{
			bEquals = false;
		}	
		if(m_chartToolConfig.fKAngleWidth != config.fKAngleWidth)
		{
			bEquals = false;
		}	
		
		// RECT
		if(m_chartToolConfig.nRectLineColor != config.nRectLineColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fRectLineWidth != config.fRectLineWidth)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nRectFillColor != config.nRectFillColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.bRectAuto != config.bRectAuto)
		{
			bEquals = false;
		}
		
		// ELLIPSE
		if(m_chartToolConfig.nEllipseLineColor != config.nEllipseLineColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fEllipseLineWidth != config.fEllipseLineWidth)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nEllipseFillColor != config.nEllipseFillColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.bEllipseAuto != config.bEllipseAuto)
		{
			bEquals = false;
		}
		
		// LINEAR_REGRESSION
		if(m_chartToolConfig.nLinearRegressionLineColor != config.nLinearRegressionLineColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fLinearRegressionLineWidth != config.fLinearRegressionLineWidth)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.nLinearRegressionChannelColor != config.nLinearRegressionChannelColor)
		{
			bEquals = false;
		}
		if(m_chartToolConfig.fLinearRegressionChannelWidth != config.fLinearRegressionChannelWidth)
		{
			bEquals = false;
		}
		
		// SUPPORT_RESISTANCE
		if(m_chartToolConfig.nSupResLineColor != config.nSupResLineColor)
		{
			bEquals = false;
		}		
		if(m_chartToolConfig.fSupResLineWidth != config.fSupResLineWidth)
		{
			bEquals = false;
		}		
		
		// CYCLE
		if(m_chartToolConfig.nCycleColor != config.nCycleColor)
		{
			bEquals = false;
		}				
		if(m_chartToolConfig.fCycleWidth != config.fCycleWidth)
		{
			bEquals = false;
		}							
		
		
		return bEquals;
	}
	
	
	public MTSChartToolConfig getCurrentMTSChartToolConfig()
	{
		return this.m_chartToolConfig;
	}
}

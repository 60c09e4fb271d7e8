/*
 * Locates a chart point as an area number, a value and a data index. Move shifts a position by the
 * difference between two others, while both Update forms overwrite the value and index but never
 * the area. The area changes only through a constructor or a direct field write.
 */
package com.prilevio.mts.chart;

public class MTSChartToolPos
{
    public int m_nArea;
    public double m_fVal;
    public int m_nDataIndex;

    public MTSChartToolPos()
    {
    	m_nArea = -1;
    	m_fVal = 0;
    	m_nDataIndex = 0;
    }

    public MTSChartToolPos( int nArea, double fVal, int nDataIndex )
    {
    	m_nArea = nArea;
    	m_fVal = fVal;
    	m_nDataIndex = nDataIndex;
    }

    public MTSChartToolPos( MTSChartToolPos dPosition )
    {
    	m_nArea = dPosition.m_nArea;
    	m_fVal = dPosition.m_fVal;
    	m_nDataIndex = dPosition.m_nDataIndex;
    }

    // 상대이동 : 가격, x축만
    public void Move( MTSChartToolPos dOld, MTSChartToolPos dNew )
    {
    	m_fVal += dNew.m_fVal - dOld.m_fVal;
    	m_nDataIndex += dNew.m_nDataIndex - dOld.m_nDataIndex;
    }

    // 절대이동
    public void Update( double fPrice, int nXOffset )
    {
    	m_fVal = fPrice;
    	m_nDataIndex = nXOffset;
    }

    public void Update( MTSChartToolPos dPosition )
    {
    	m_fVal = dPosition.m_fVal;
    	m_nDataIndex = dPosition.m_nDataIndex;
    }
}

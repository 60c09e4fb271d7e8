/*
 * Tracks one indicator's request state and data array. copyToMe duplicates another context field
 * by field, and reset restores the constructor defaults.
 */
package com.prilevio.mts.chart;

public class IndicatorContext {
	public int m_nIndicator;
	public Object m_pSave;
	public int m_nSTAT;
	public int m_nSend;
	public boolean m_bReload;
	public IndicatorData[] m_pData;
	public int m_nCntDataTotal;

	public IndicatorContext(){
		m_nIndicator = 0;
		m_pSave = null;
		m_nSTAT = 255;
		m_nSend = 0;
		m_pData = null;
		m_nCntDataTotal = 0;
	}

	/**
	 * Copies references, so both contexts then share the same m_pData array and m_pSave object.
	 */
	public void copyToMe(IndicatorContext context) {
		m_nIndicator = context.m_nIndicator;
		m_nCntDataTotal = context.m_nCntDataTotal;
		m_pSave = context.m_pSave;		
		m_nSTAT = context.m_nSTAT;
		m_nSend = context.m_nSend;
		m_bReload = context.m_bReload;
		m_pData = context.m_pData;
		m_nCntDataTotal = context.m_nCntDataTotal;
	}
	
	/**
	 * With IS_RESET false the indicator id is kept, and every other field returns to its default.
	 */
	public void reset(boolean IS_RESET){
		if(IS_RESET)
			m_nIndicator =  0;
		
		m_pSave = null;
		m_nSTAT = 255;
		m_nSend = 0;
		m_bReload = false;
		m_pData =  null;
		m_nCntDataTotal =  0;
	}	
}

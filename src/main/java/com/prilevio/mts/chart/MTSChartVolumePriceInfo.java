/*
 * Builds a volume-by-price histogram. SetCount allocates up to 20 bins, InitPrice spreads them
 * evenly over the low-high range and zeroes them, AddVolume adds each volume to its bin, and
 * SetPercent turns the totals into fractions and finds the largest bin. AddVolume needs InitPrice
 * first, because it relies on m_fUnit and the bin bounds.
 */
package com.prilevio.mts.chart;

public class MTSChartVolumePriceInfo {
	public int m_nHighestPrice;
	public int m_nLowestPrice;

	public int m_nCurrentPriceIndex;
	public int m_nMaxVolumePriceIndex;

	public long m_lVolumeTotal;
	
	public int m_nCount;
	public ChartVolumePriceData[] m_pData;
	public float m_fUnit;

	public MTSChartVolumePriceInfo() {
		this.m_pData = null;
		this.m_nCount = 0;
	}

	public void AddVolume(int nPrice, int nVolume) {
		long lUnitIndex = 0;
		
		if (this.m_pData == null)
			return;

		// When high does not exceed low, every volume lands in bin 0.
		if (this.m_nHighestPrice > this.m_nLowestPrice) {
			// With low 100, high 120 and 10 bins the unit is 2; price 104 gives index 2 but equals
			// that bin's lower bound, so it goes to bin 1, and price 120 is clamped to bin 9.
			lUnitIndex = (int)((float)(nPrice - this.m_nLowestPrice) / this.m_fUnit);
			if (lUnitIndex >= this.m_nCount) {
				lUnitIndex = this.m_nCount - 1;
			} else if (lUnitIndex > 0 && nPrice == this.m_pData[(int)lUnitIndex].fPriceMin) {
				lUnitIndex--;
			}
		}

		if (lUnitIndex < 0)
			return;

		int ndx = (int)lUnitIndex;
		if (this.m_pData.length <= ndx)
			return;

		this.m_pData[ndx].lVolume += nVolume;
		this.m_lVolumeTotal += nVolume;
	}

	public void InitPrice(int nHigh, int nLow, int nCurrent) {
		int nSplit = 0;
		int i;

		if (this.m_pData == null)
			return;

		this.m_nHighestPrice = nHigh;
		this.m_nLowestPrice = nLow;

		if(nHigh > nLow)
		{
			nSplit = this.m_nCount;
			this.m_fUnit = (nHigh - nLow) / (float)nSplit;
			m_nCurrentPriceIndex = (int)((nCurrent - nLow) / this.m_fUnit);
			if (m_nCurrentPriceIndex >= nSplit)
				m_nCurrentPriceIndex = nSplit - 1;
		}
		else
		{
			this.m_fUnit = 0;
			m_nCurrentPriceIndex = 0;
		}

		this.m_lVolumeTotal = 0;
		this.m_nMaxVolumePriceIndex = 0;

		for (i = 0; i < this.m_nCount; i++) {
			this.m_pData[i].fPriceMin = (i > 0) ? this.m_pData[i - 1].fPriceMax
					: this.m_nLowestPrice;
			this.m_pData[i].fPriceMax = this.m_pData[i].fPriceMin
					+ this.m_fUnit;
			this.m_pData[i].lVolume = 0;
			this.m_pData[i].fPercent = 0.0f;
		}
	}

	public boolean IsValid() {
		return (this.m_pData != null && this.m_nHighestPrice > this.m_nLowestPrice);
	}

	public void SetCount(int nCount) {
		int e;

		// Counts above 20 are capped, and counts below 2 leave m_pData null, which disables the
		// histogram.
		if (nCount > 20)
			nCount = 20;
		else if (nCount < 2)
			nCount = 0;

		if (this.m_nCount == nCount)
			return;

		if (this.m_pData != null)
			this.m_pData = null;

		this.m_nCount = nCount;

		if (nCount > 0) {
			this.m_pData = new ChartVolumePriceData[nCount];

			for (e = 0; e < nCount; e++) {
				this.m_pData[e] = new ChartVolumePriceData();
			}
		}
	}

	public void SetPercent() {

		if (this.m_pData == null)
			return;

		int nMax = 0;
		int e;

		// With no volume the percents stay as they are and the max index falls back to 0; on ties
		// the lower bin wins.
		if (this.m_lVolumeTotal > 0) {
			for (e = 0; e < this.m_nCount; e++) {
				if (this.m_pData[e].lVolume > this.m_pData[nMax].lVolume)
					nMax = e;

				this.m_pData[e].fPercent = (float)(this.m_pData[e].lVolume
						/ (double) this.m_lVolumeTotal);
			}
		}

		this.m_nMaxVolumePriceIndex = nMax;
	}
}

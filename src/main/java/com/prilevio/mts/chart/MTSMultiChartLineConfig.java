/*
 * Holds colors and widths for up to 18 chart lines, one array slot per line. The color and width
 * classes are inner non-static classes, so they are created through this config, which keeps one
 * color set in m_pColors[0] and one width set. Widths default to 3.3 on displays with density 4 or
 * more and to 1.5 otherwise.
 */
package com.prilevio.mts.chart;

import android.graphics.Color;

import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

/** 글로벌 라인에 대한 색상  주기. */
public class MTSMultiChartLineConfig {

	/**
	 * Fixes the length of both the color and width arrays.
	 */
	private final static int MULTICHART_MAX_LINE_COUNT = 18;
	public MTSMultiChartLineColor[] m_pColors;
	public MTSMultiChartLineWidth m_pLineWidth;
	
	/** 글로벌라인의 색상 설정. */
	public class MTSMultiChartLineColor {
		public int[] s_crLine; //글로벌차트 라인에 적용할 컬러를 설정합니다.

		public MTSMultiChartLineColor(int nDomeFuture) {
			s_crLine = new int[MULTICHART_MAX_LINE_COUNT];
			SetDefault(nDomeFuture);
		}
		/** 실시간 차트의 Default Color Set. *
		 * @param crLine : color값 설정.*/
		public void SetChartLineColor(int[] crLine) {
			// Copies by position, so the caller's array must hold at least 18 entries or the loop
			// throws.
			for (int i = 0; i < s_crLine.length; i++) {
				s_crLine[i] = crLine[i];
			}
		}

		public void SetDefault(int nDomeFuture) {
			s_crLine[0] = Color.argb(255, 0xFF, 0x7F, 0);
			s_crLine[1] = Color.argb(255, 0x00, 0xFF, 0);
			s_crLine[2] = Color.argb(255, 0x99, 0x33, 0);
			s_crLine[3] = Color.argb(255, 0x33, 0x33, 0x99);
			s_crLine[4] = Color.argb(255, 0xFF, 0xCC, 0);
			s_crLine[5] = Color.argb(255, 0x00, 0xCC, 0xFF);
			s_crLine[6] = Color.argb(255, 0x00, 0xFF, 0x00);
			s_crLine[7] = Color.argb(255, 0xCC, 0x99, 0xFF);
			s_crLine[8] = Color.argb(255, 0x00, 0x33, 0x66);
			s_crLine[9] = Color.argb(255, 0xFF, 0x66, 0x00);
			s_crLine[10] = Color.argb(255, 0x33, 0x66, 0xFF);
			s_crLine[11] = Color.argb(255, 0xf9, 0xc3, 0xa2);
			s_crLine[12] = Color.argb(255, 0xa3, 0xde, 0xf4);
			s_crLine[13] = Color.argb(255, 0xff, 0, 0xff);
			s_crLine[14] = Color.argb(255, 0xff, 0xff, 0xff);
			s_crLine[15] = Color.argb(255, 0x33, 0x99, 0x66);
			s_crLine[16] = Color.argb(255, 0x00, 0x00, 0x00);
			s_crLine[17] = Color.argb(255, 0x99, 0x33, 0x00);
		}
	}

	/** 글로벌차트 라인굵기 설정정보 *
	 * s_fLine 변수에 지정한 굵기를 설정합니다.*/
	public class MTSMultiChartLineWidth {

		public float[] s_fLine; // 글로벌차트 라인굵기를 설정합니다.

		public MTSMultiChartLineWidth() {
			s_fLine = new float[MULTICHART_MAX_LINE_COUNT];
			
			// Picks the default width set once, at construction, from the display density.
			if(ResolutionCtrl.getDensity() >= 4.0f)
				SetHighDefault();
			else
				SetDefault();
		}
		/** 실시간 차트의 기본 라인 사이즈 Set. *
		 * @param fLine : 굵기 설정. */
		public void SetChartLineWidth(int[] fLine) {
			for (int i = 0; i < s_fLine.length; i++) {
				// Integer widths get half a pixel added; 1 becomes 1.5, the low-density default.
				s_fLine[i] = fLine[i] + 0.5f;
			}
		}

		public void SetDefault() {
			s_fLine[0] = 1.5f;
			s_fLine[1] = 1.5f;
			s_fLine[2] = 1.5f;
			s_fLine[3] = 1.5f;
			s_fLine[4] = 1.5f;
			s_fLine[5] = 1.5f;
			s_fLine[6] = 1.5f;
			s_fLine[7] = 1.5f;
			s_fLine[8] = 1.5f;
			s_fLine[9] = 1.5f;
			s_fLine[10] = 1.5f;
			s_fLine[11] = 1.5f;
			s_fLine[12] = 1.5f;
			s_fLine[13] = 1.5f;
			s_fLine[14] = 1.5f;
			s_fLine[15] = 1.5f;
			s_fLine[16] = 1.5f;
			s_fLine[17] = 1.5f;
		}
		
		public void SetHighDefault(){
			s_fLine[0] = 3.3F;
			s_fLine[1] = 3.3F;
			s_fLine[2] = 3.3F;
			s_fLine[3] = 3.3F;
			s_fLine[4] = 3.3F;
			s_fLine[5] = 3.3F;
			s_fLine[6] = 3.3F;
			s_fLine[7] = 3.3F;
			s_fLine[8] = 3.3F;
			s_fLine[9] = 3.3F;
			s_fLine[10] = 3.3F;
			s_fLine[11] = 3.3F;
			s_fLine[12] = 3.3F;
			s_fLine[13] = 3.3F;
			s_fLine[14] = 3.3F;
			s_fLine[15] = 3.3F;
			s_fLine[16] = 3.3F;
			s_fLine[17] = 3.3F;
		}
	}

	public MTSMultiChartLineConfig() {
		int nDomeFuture = 0;
		
		// A one-element array; GetColor, SetColor and SetColorToDefault all use slot 0.
		m_pColors = new MTSMultiChartLineColor[1];
		m_pColors[0] = new MTSMultiChartLineColor(
				nDomeFuture);
		m_pLineWidth = new MTSMultiChartLineWidth();
	}

	/** 글로벌라인의 색상 설정 꺼내오기. */
	public MTSMultiChartLineColor GetColor() {
		return this.m_pColors[0];
	}
	/** 글로벌라인의 굵기  설정 꺼내오기. */
	public MTSMultiChartLineWidth GetLineWidth() {
		return m_pLineWidth;
	}
	/** 글로벌라인의 색상 설정.*/
	public void SetColor(MTSMultiChartLineColor pLineColors) {
		// Stores the caller's object itself, so later changes to it show up in this config.
		m_pColors[0] = pLineColors;
	}
	/** 글로벌라인의 색상 초기화 .*/
	public void SetColorToDefault() {

		int nDomeFuture = 0;
		m_pColors[0]
				.SetDefault(nDomeFuture);
	}
	/** 글로벌라인의 굵기 설정 .*/
	public void SetLineWidth(MTSMultiChartLineWidth pWidth) {
		// Like SetColor, keeps the passed object rather than a copy.
		m_pLineWidth = pWidth;
	}
	/** 글로벌라인의 굵기 초기화.*/
	public void SetLineWidthToDefault() {

		// Always applies the 1.5 set, whatever density the constructor saw.
		m_pLineWidth.SetDefault();

	}
}

package com.prilevio.mts.chart;

import android.content.Context;
import android.view.View;

/**
 * 멀티차트 스크롤 영역 크기용 View (MTSMultiChartView의 자식, SetContentSize로 전체 데이터 폭이 됨)
 * 그리기는 MTSMultiChartView가 하므로 크기가 바뀌면 요청된 스크롤 위치로 옮기고 다시 그리게 한다.
 */
public class MTSMultiChartScrollSizeView extends View {
	public MTSMultiChartView m_pView;

	public MTSMultiChartScrollSizeView(Context context) {
		super(context);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (m_pView != null) {
			// SetContentOffset asks for the offset before this view has its new size (the scroll view
			// then clamps it to the old width): take it up once the size is there.
			m_pView.scrollTo((int) m_pView.m_fContentOffset, 0);
			m_pView.invalidate();
		}
	}
}

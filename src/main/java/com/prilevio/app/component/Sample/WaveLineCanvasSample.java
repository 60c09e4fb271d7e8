/*
 * Shows one wave line canvas set up for six lines, each given a colour and width through
 * setLineInfoHEX with indices 0 to 5. Two seconds later, the width of index 1 changes from 2 to 8.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;
import android.graphics.Color;

import com.prilevio.app.component.Complex.CWaveLineCanvas;
import com.prilevio.app.component.Simple.CFrame;

public class WaveLineCanvasSample extends CFrame
{
	public CWaveLineCanvas canvas;

	public WaveLineCanvasSample(Context context)
	{
		super(context);

		setClickable(true);
		setBackgroundColor(Color.WHITE);

		// 캔버스 생성
		canvas = new CWaveLineCanvas(getContext());
		canvas.setRect(10, 10, 700, 200);
		canvas.setBackColor(0xffeeeeee);
		addView(canvas);

		// 라인 개수 설정
		canvas.setLineCount(6);

		// 라인의 색과 굵기 정보 설정
		canvas.setLineInfoHEX(0, 0xff000000, 1);
		// Index 1 starts with width 2; the delayed task below changes it.
		canvas.setLineInfoHEX(1, 0xff0000ff, 2);
		canvas.setLineInfoHEX(2, 0xffff0000, 1);
		canvas.setLineInfoHEX(3, 0xffff00ff, 3);
		canvas.setLineInfoHEX(4, 0xffffff00, 1);
		canvas.setLineInfoHEX(5, 0xffcccccc, 4);

		// 2 초후에 1번 선의 굵기를 8로 수정
		canvas.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				// Runs on the UI thread 2000 ms after posting and overrides the width of 2 set
				// above.
				canvas.setLineWidth(1, 8);
			}
		}, 2000);
	}
}

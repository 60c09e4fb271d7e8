/*
 * A label that can paint a horizontal volume bar behind its text, sized as a percentage of the
 * label's width and anchored to the left or right side. setIsVolume installs the inner GraphDraw
 * drawable as the background, and each draw of that drawable calls back into drawRect. drawRect
 * reads the bar value, alignment and colour from the label's fields, so setter changes show up on
 * the next draw pass.
 */
package com.prilevio.app.component.Common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.util.LzDrawUtil;

import lombok.SneakyThrows;

import unnamed.ReflectiveDispatcher;

public class GraphLabel extends CLabel {

	public GraphLabel(Context context) {
		super(context);
	}

	/**
	 * Inner, non-static drawable, so draw can reach the enclosing label's drawRect with the
	 * drawable's current bounds; alpha and colour filters are ignored.
	 */
	public class GraphDraw extends Drawable
	{
		@Override
		public void draw(Canvas canvas) {

			drawRect(canvas, getBounds());
		}

		@Override
		public void setAlpha(int alpha) {}

		@Override
		public void setColorFilter(ColorFilter cf) {}

		@Override
		public int getOpacity() {
			return 0;
		}		
	}

	///////////////////////////////////////////////////////////////////////////////
	// member variable
	///////////////////////////////////////////////////////////////////////////////	
	public boolean m_isRight = false;
	public int m_nGraphNum = 0;
	public int m_nGraphColor = 0;
	public boolean m_isVolume = false;

	///////////////////////////////////////////////////////////////////////////////
	// method 
	///////////////////////////////////////////////////////////////////////////////	
	public void setDrawData(int num) 
	{
		m_nGraphNum = num;
	}
	
	public int getDrawData() 
	{
		return m_nGraphNum ; 
	}
	
	public void setGraphAlign(boolean nAlign)
	{
		m_isRight = nAlign;
	}
	
	public void setGraphColor(int color)
	{
		m_nGraphColor = color  ;
	}
	/**
	 * true installs a fresh GraphDraw; false passes null, which clears any background, so turning
	 * volume off also removes a previously set background.
	 */
	public void setIsVolume(boolean bValue)
	{
		m_isVolume = bValue  ;
		
		Drawable drawable = null;
		
		if(bValue) {
			drawable = new GraphDraw();
		} 		
		
		setBackgroundDrawable(drawable);		
	}
	///////////////////////////////////////////////////////////////////////////////
	// private method 
	///////////////////////////////////////////////////////////////////////////////		

	@SneakyThrows
	private void drawRect(Canvas canvas, Rect rect) 
	{
		if( m_isVolume == true )
		{
			int padding = ResolutionCtrl.conversionWidth(5);
			
			int nWidth = rect.right ;					
			int nHeight = rect.bottom;
			
			// Integer math, multiply first: with m_nGraphNum 50, width 200 and padding 5, the bar
			// is 50*200/100-5 = 95 wide, and the padding is then added back on the right or
			// subtracted on the left when placing it.
			int nOffsetX = m_nGraphNum * nWidth / 100 - padding;
			int nOffsetY = ResolutionCtrl.conversionHeight(2);
			
			nHeight -= nOffsetY;

			float[] arrRect = null;
			if( m_isRight )
				arrRect = new float[]{0,0,0,0,0,0,0,0};
			else
				arrRect = new float[]{0,0,0,0,0,0,0,0};
			
			Paint mPaint = new Paint();	
			ReflectiveDispatcher.invoke(mPaint, ReflectiveDispatcher.opcodeKeyPaintStyle, new Object[]{Paint.Style.FILL});
			
			boolean bvisible = false;
			// A width of zero or less is raised to 1, and bvisible then shifts the bar one extra
			// pixel outward; widths above the device pixel width are capped to it.
			if(nOffsetX <= 0){
				nOffsetX = 1;
				bvisible = true;
			}else if(nOffsetX > ResolutionCtrl.getCurDeviceWidthPixel())
				nOffsetX = ResolutionCtrl.getCurDeviceWidthPixel();
			
			if(m_isRight){
				ShapeDrawable GraphImg =  LzDrawUtil.getRoundRectFill(arrRect, m_nGraphColor);
				Bitmap bm = (Bitmap)ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.opcodeKeyCreateBitmap, new Object[]{nOffsetX, nHeight, Bitmap.Config.ARGB_8888});
				Canvas temp = new Canvas(bm);
				ReflectiveDispatcher.invoke(GraphImg, ReflectiveDispatcher.opcodeKeySetBounds, new Object[]{0,0,nOffsetX, nHeight});
				ReflectiveDispatcher.invoke(GraphImg, ReflectiveDispatcher.opcodeKeyDraw, new Object[]{temp});
				// Right-aligned: with width 200, bar 95 and padding 5, it is drawn at x = 200-95+5
				// = 110, lowered by half of nOffsetY, which was taken off the height so the bar
				// sits centred.
				ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.opcodeKeyDrawBitmap, new Object[]{bm,(float)(nWidth - nOffsetX + (bvisible?1:0) + padding), (float)(nOffsetY/2), mPaint});
			}
			else{
				ShapeDrawable GraphImg =  LzDrawUtil.getRoundRectFill(arrRect, m_nGraphColor);
				Bitmap bm = (Bitmap)ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.opcodeKeyCreateBitmap, new Object[]{nOffsetX, nHeight, Bitmap.Config.ARGB_8888});
				Canvas temp = new Canvas(bm);
				ReflectiveDispatcher.invoke(GraphImg, ReflectiveDispatcher.opcodeKeySetBounds, new Object[]{0,0,nOffsetX, nHeight});
				ReflectiveDispatcher.invoke(GraphImg, ReflectiveDispatcher.opcodeKeyDraw, new Object[]{temp});
				// Left-aligned: drawn from x = -padding, so with the same numbers the bar covers
				// -5 to 90.
				ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.opcodeKeyDrawBitmap, new Object[]{bm,(float)((0-(bvisible?1:0)-padding)), (float)(nOffsetY/2), mPaint});
			}
		}
	}
}

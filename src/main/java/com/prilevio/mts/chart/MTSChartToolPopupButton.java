/*
 * Draws a button view with a translucent dark fill, a one-pixel bevelled frame, an optional
 * centred title, and a darker overlay while it is pressed. Touch handling keeps the pressed flag:
 * a down press sets it, a move keeps it only inside the view, and any other action clears it. It
 * redraws only when the flag changes and still passes the event to View.
 */
package com.prilevio.mts.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class MTSChartToolPopupButton extends View
{
    public boolean m_bPressed;
    public String m_strTitle;
    public float m_fFontSize;
    public boolean m_bBold;
    
    public Paint m_pPaint;

    public MTSChartToolPopupButton( Context context )
    {
        super( context );
        initWithContext( context );
    }
    
    /**
     * Stores a copy of the title, or clears it when the argument is null; it does not call
     * invalidate, so the caller must trigger a redraw.
     */
    public void SetText( String strTitle, float fFontSize, boolean bBold )
    {
        if( m_strTitle != null )
            m_strTitle = null;
        if( strTitle != null )
            m_strTitle = new String( strTitle );
        m_fFontSize = fFontSize;
        m_bBold = bBold;
    }
    
    public void initWithContext( Context context )
    {
        m_bPressed = false;
        m_strTitle = null;
        SetText( null, 12, false );
        
        m_pPaint = new Paint();
        m_pPaint.setAntiAlias( true );
        m_pPaint.setSubpixelText( true );
        // Centre alignment makes the x passed to drawText the middle of the text.
        m_pPaint.setTextAlign( Paint.Align.CENTER );
    }
    
    @Override
    public void onDraw( Canvas canvas )
    {
        int nWidth = getWidth();
        int nHeight = getHeight();
        float fWidth = nWidth;
        float fHeight = nHeight;
        RectF rcClient = new RectF( 0, 0, fWidth, fHeight );
        // The half-pixel inset puts the 1-pixel stroke on pixel centres so the frame edges stay
        // sharp.
        RectF rcFrame = new RectF( 0.5f, 0.5f, fWidth-0.5f, fHeight-0.5f );
        RectF rcFrameCut = new RectF( 0, 0, nWidth - 1, nHeight - 1 );
        
        m_pPaint.setStyle( Paint.Style.FILL );
        m_pPaint.setColor( Color.argb( 80, 0, 0, 0 ) );
        canvas.drawRect( rcClient, m_pPaint );
        
        m_pPaint.setStrokeCap( Paint.Cap.BUTT );
        m_pPaint.setStrokeJoin( Paint.Join.MITER );
        m_pPaint.setStrokeWidth( 1 );
        
        m_pPaint.setStyle( Paint.Style.STROKE );
        m_pPaint.setColor( Color.argb( 192, 64, 64, 64 ) );
        canvas.drawRect( rcFrame, m_pPaint );
        
        // Redraws the frame in white, clipped to exclude the last column and row, so only the
        // right and bottom edges keep the dark colour and the frame looks raised.
        canvas.save();
        canvas.clipRect( rcFrameCut );
        m_pPaint.setStyle( Paint.Style.STROKE );
        m_pPaint.setColor( Color.argb( 192, 255, 255, 255 ) );
        canvas.drawRect( rcFrame, m_pPaint );
        canvas.restore();
        
        // Text
        if( m_strTitle != null )
        {
            m_pPaint.setStyle( Paint.Style.FILL );
            m_pPaint.setColor( Color.argb( 255, 255, 255, 255 ) );
            m_pPaint.setTextSize( m_fFontSize );
            m_pPaint.setFakeBoldText( m_bBold );
            Paint.FontMetrics fm = m_pPaint.getFontMetrics();
            float fFontHeight = fm.bottom - fm.top;
            // Centres the font's top-to-bottom box vertically: height 40 with top -14 and bottom 4
            // gives font height 18 and a baseline at 11 + 14 = 25.
            float fY = ( fHeight - fFontHeight ) / 2 - fm.top;
            canvas.drawText( m_strTitle, nWidth / 2, fY, m_pPaint );
        }
        
        // Pressed
        if( m_bPressed )
        {
            m_pPaint.setStyle( Paint.Style.FILL );
            m_pPaint.setColor( Color.argb( 119, 0, 0, 0 ) );
            canvas.drawRect( rcClient, m_pPaint );
        }
    }
    
    @Override
    public boolean onTouchEvent( MotionEvent event )
    {
        int action = event.getAction();
        boolean bPressed = false;
        float fX = event.getX();
        float fY = event.getY();
        
        // ACTION_UP, ACTION_CANCEL and moves outside the bounds all release the pressed look.
        if( action == MotionEvent.ACTION_DOWN
            || ( action == MotionEvent.ACTION_MOVE && fX >= 0 && fX < getWidth()
                && fY >= 0 && fY < getHeight() ) )
        {
            bPressed = true;
        }
        if( m_bPressed != bPressed )
        {
            m_bPressed = bPressed;
            invalidate();
        }
        
        super.onTouchEvent( event );
        // Always true, so the view keeps getting the move and up events of the gesture.
        return true;
    }
}

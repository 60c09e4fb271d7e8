/*
 * Displays one screen component's image as the view background, from a resource id, a file, raw
 * bytes or an up/down arrow chosen by a fluctuation code. The layout setters all write into
 * m_rectComp and then reapply its layout params, so setRect must run before any other position or
 * size accessor. Once setImageSize has set a target size, setBackImage centres the image at that
 * size inside the view, and resizes redraw it. Camera and album requests set flags that the next
 * onDraw reads against the main activity's shared fields.
 */
package com.prilevio.app.component.Simple;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.prilevio.app.App;
import com.prilevio.app.commoninterface.ImageResource;
import com.prilevio.app.component.Common.CommonCompProtocol;
import com.prilevio.app.component.Common.LzView;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;
import com.prilevio.app.mtsmainframe.etc.UIRect;
import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.util.LzDrawUtil;
import com.prilevio.app.util.LzTransUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import unnamed.AesBase64Codec;
import unnamed.ChangeListener;
import unnamed.Dimension;
import unnamed.GraphicsInvoker;
import unnamed.MethodInvoker;
import unnamed.ScaleFactor;
import unnamed.StringDecoder;

/**
 * X,Y,W,H 좌표 구조메모리상에 가지고 잇어야한다...
 */
public class CImage extends LzView implements CommonCompProtocol, View.OnClickListener, ChangeListener {
	/**
	 * Null until setRect runs; every position and size getter and setter dereferences it.
	 */
	public UIRect			m_rectComp;			// 위치를 저장 한다..
	/**
	 * The context constructors set this to -1, and onClick forwards events only when it is above
	 * -1.
	 */
	public int m_nViewID;
	public int 				m_nCompID;
	public String m_strDKey;

	public String m_strCaption;

	/**
	 * Returned by getBackColor and passed to LzDrawUtil.resizeDrawImage as the fill colour around
	 * a centred image.
	 */
	public int m_nBgColor = 0;
	/**
	 * -1 means no resource is recorded, and onSizeChanged and onItemRemoved then skip redrawing;
	 * setImageForFluct resets it to -1 when no arrow is shown.
	 */
	public int m_nBgResId = -1;
	/**
	 * While this stays at -1, setEnable only changes the enabled state and leaves the background
	 * alone.
	 */
	public int m_nBgDisableResId = -1;

	/**
	 * When non-null, setBackImage loads from this file and ignores the resource id it is given.
	 */
	public String  m_strFilePath = null;

	/**
	 * Unlike the other constructors, this one does not call initComponent, so m_imgSizeOrg stays
	 * null and the fluctuation ids stay 0 until the caller runs initComponent.
	 */
	public CImage( ) {
		super( App.getInstance( ).getMainActivityContext( ) );
	}

	public CImage( Context context ) {
		super( context );
		this.initComponent( -1, -1 );
	}

	public CImage( Context context, AttributeSet attrs ) {
		super( context, attrs );
		this.initComponent( -1, -1 );
	}

	@Override
	public void dealloc( ) {
		this.m_rectComp = null;
		this.m_strDKey = null;
		this.m_strFilePath = null;
		this.m_strCaption = null;
	}

	public void initComponent( int nViewID, int nCompID ) {
		setWillNotDraw( false );

		this.m_nViewID = nViewID;
		this.m_nCompID = nCompID;

		// A width and height of 0 mean no target size, so setBackImage uses the drawable as it
		// comes and setImageForFluct may pick a default size.
		this.m_nWidth = 0;
		this.m_nHeight = 0;
		this.m_imgSizeOrg = new Dimension( );
		// Compared against the second field of each real-time packet in setRealTimeData.
		this.m_strDKey = StringDecoder.decode( -514731161, -1044919785, 1029156848, new byte[0], false );
		this.m_strCaption = StringDecoder.decode( -514731161, -1044919785, 1029156848, new byte[0], false );

		this.m_nImageType = IMGVIEW_FLUCT_NONE;
		// 기본 등락 이미지 리소스 번호
		this.m_nHighResId = 18;
		this.m_nHighestResId = 19;
		this.m_nLowResId = 20;
		this.m_nLowestResId = 21;

		m_bCamera = false;
		m_bGallery = false;
	}

	@Override
	public boolean getVisible( ) {
		return( this.getVisibility( ) == View.VISIBLE ? true : false );
	}

	@Override
	public void setVisible( boolean p_bVisible ) {
		// Hiding uses INVISIBLE rather than GONE, so the view keeps its place in the layout.
		this.setVisibility( p_bVisible ? View.VISIBLE : View.INVISIBLE );
	}

	@Override
	public float getCompWidth( ) {
		return( this.m_rectComp.w );
	}

	@Override
	public float getCompHeight( ) {
		return( this.m_rectComp.h );
	}

	@Override
	public float getPositionX( ) {
		return( this.m_rectComp.x );
	}

	@Override
	public float getPositionY( ) {
		return( this.m_rectComp.y );
	}

	@Override
	public int getViewID( ) {
		return( this.m_nViewID );
	}

	@Override
	public int getComponentID( ) {
		return( this.m_nCompID );
	}

	@Override
	public boolean getEnable( ) {
		return( this.isEnabled( ) );
	}

	@Override
	public void setPositionX( float p_fXPos ) {
		// Each setter truncates the float to int and reapplies the rect's layout params so the
		// parent moves the view at once.
		this.m_rectComp.x = (int)p_fXPos;
		this.setLayoutParams( this.m_rectComp.getLayoutParam( ) );
	}

	@Override
	public void setPositionY( float p_fYPos ) {
		this.m_rectComp.y = (int)p_fYPos;
		this.setLayoutParams( this.m_rectComp.getLayoutParam( ) );
	}

	@Override
	public void setCompSize( float p_fWidth, float p_fHeight ) {
		this.m_rectComp.changeSize( (int)p_fWidth, (int)p_fHeight );
		this.setLayoutParams( this.m_rectComp.getLayoutParam( ) );
	}

	@Override
	public void setCompHeight( float p_fHeight ) {
		this.m_rectComp.h = (int)p_fHeight;
		this.setLayoutParams( this.m_rectComp.getLayoutParam( ) );
	}

	/**
	 * Encodes at JPEG quality 100; onDraw uses it to re-encode the half-size copies it sends on.
	 */
	public byte[] bitmaptoByteArray(Bitmap p_Bitmap) throws Throwable{
		ByteArrayOutputStream  stream = new ByteArrayOutputStream();
		p_Bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		return stream.toByteArray();
	}

	public Bitmap byteArrayToBitmap(byte[] byteArray) throws Throwable {
		return BitmapFactory.decodeByteArray( byteArray, 0, byteArray.length);
	}

	/**
	 * Decodes the file at m_strFilePath and re-encodes it as PNG, returning null when decoding
	 * yields no bitmap.
	 */
	private byte[] getBytesFromFile( ) {
		FileInputStream input = null;
		try {
			input = new FileInputStream( this.m_strFilePath );
		}
		catch( FileNotFoundException fE ) {
			fE.printStackTrace( );
		}
		Bitmap bitTemp = BitmapFactory.decodeStream( input );
		if( input != null ) {
			try {
				input.close( );
			}
			catch( IOException iE ) {
				iE.printStackTrace( );
			}
		}

		ByteArrayOutputStream stream = new ByteArrayOutputStream( );
		if( bitTemp != null ) {
			bitTemp.compress( Bitmap.CompressFormat.PNG, 100, stream );
			return stream.toByteArray( );
		}
		return null;
	}

	@Override
	public void setCompWidth( float p_fWidth ) {
		this.m_rectComp.w = (int)p_fWidth;
		this.setLayoutParams( this.m_rectComp.getLayoutParam( ) );
	}

	@Override
	public void setUseClickEvent( boolean p_bEnable ) {
		if( p_bEnable ) {
			this.setOnClickListener( this );
		}
		else {
			this.setOnClickListener( null );
		}
	}

	@Override
	public void setRect( float x, float y, float w, float h ) {
		if( this.m_rectComp == null ) {
			// The first call creates the rect and later calls mutate it, so the layout params
			// always come from the same object.
			this.m_rectComp = new UIRect( (int)x, (int)y, (int)w, (int)h );
			this.setLayoutParams( this.m_rectComp.getLayoutParam( ) );
		}
		else {
			this.m_rectComp.changeRect( (int)x, (int)y, (int)w, (int)h );
			this.setLayoutParams( this.m_rectComp.getLayoutParam( ) );
		}
	}

	@Override
	public void onClick( View v ) {
		// Components built with view id -1 do not forward clicks to the common module.
		if( m_nViewID > -1 ) {
			App.getInstance( ).getMPCommon( ).sendClickEvent( m_nViewID, m_nCompID, 2000, 0, 0 );
		}
	}

	@Override
	public void setEnable( boolean p_bEnable ) {
		if( this.m_nBgDisableResId > -1 ) {
			// Swaps between the normal and disabled resource before changing state; setBackImage
			// also records the chosen id as m_nBgResId.
			this.setBackImage( p_bEnable ? this.m_nBgResId : this.m_nBgDisableResId );
		}
		this.setEnabled( p_bEnable );
	}

	public void setDisableImage( int p_nResId ) {
		this.m_nBgDisableResId = p_nResId;
	}

	@Override
	public int getBackColor( ) {
		return( this.m_nBgColor );
	}

	@Override
	public void setBackColor( int p_nLzColor ) {
		this.m_nBgColor = p_nLzColor;
		this.setBackgroundColor( p_nLzColor );
	}

	@Override
	public void setBackImage( int p_nResId ) {
		// Recorded before loading so that resize and rescale callbacks can redraw the same image.
		this.m_nBgResId = p_nResId;
		Drawable drawable = null;

		try {
			// With a target size, the image is centred inside the layout size. Example: layout
			// 100x60 and image 20x16 give rectOrg.left (100-20)/2 = 40 and top (60-16)/2 = 22,
			// with right 20 and bottom 16.
			if( this.m_nWidth > 0 && this.m_nHeight > 0 ) {
				ViewGroup.LayoutParams lp = this.getLayoutParams( );

				Rect rectOrg = new Rect( );
				rectOrg.left = ( lp.width - this.m_nWidth ) / 2;
				rectOrg.top = ( lp.height - this.m_nHeight ) / 2;
				rectOrg.right = this.m_nWidth;
				rectOrg.bottom = this.m_nHeight;

				Rect rectComp = new Rect( );
				rectComp.left = 0;
				rectComp.right = 0;
				rectComp.right = lp.width;
				rectComp.bottom = lp.height;

				// A stored file path takes priority over p_nResId.
				if( m_strFilePath != null ) {
					byte[] bitData = getBytesFromFile( );
					Drawable drawable2 = ImageResource.getDrawable( bitData );
					drawable = LzDrawUtil.resizeDrawImage( rectOrg, rectComp, drawable2, this.m_nBgColor );
				}
				else {
					drawable= ImageResource.getImageResource( p_nResId );
					drawable = LzDrawUtil.resizeDrawImage( rectOrg, rectComp, drawable, this.m_nBgColor );
				}
			}
			else {
				if( m_strFilePath != null ) {
					byte[] bitData = getBytesFromFile( );
					drawable = ImageResource.getDrawable( bitData );
				}
				else {
					drawable= ImageResource.getImageResource( p_nResId );
				}
			}
			// Any exception above is swallowed, so a failed load leaves the previous background in
			// place.
			this.setBackgroundDrawable( drawable );
		}
		catch( Exception e ) {
		}
	}

	/**
	 * m_nBgResId is left unchanged, so a later resize can replace this bitmap with the recorded
	 * resource unless camera mode is on.
	 */
	public void setBitmapImage( byte[] byBitmap ) throws Throwable {
		Drawable patchD = new BitmapDrawable( byteArrayToBitmap( byBitmap ) );
		this.setBackgroundDrawable(patchD);
	}

	public void setFileImage( String _strFilePath ) {
		this.m_strFilePath = _strFilePath;

		// Passing 0 records m_nBgResId as 0, which lets onSizeChanged and onItemRemoved reload the
		// file later.
		this.setBackImage( 0 );
	}

	@Override
	public int getBackImage( ) {
		return( this.m_nBgResId );
	}

	public void setCaption( final String p_strCaption ) {
		this.m_strCaption = p_strCaption;

		// 키보드 접근성 힌트 부분
		this.setContentDescription(p_strCaption);
	}

	public void setDKey( String p_strDKey ) {
		this.m_strDKey = p_strDKey;
	}

	@Override
	public void onSizeChanged( int w, int h, int oldw, int oldh) {
		super.onSizeChanged( w, h, oldw, oldh );
		// Centring offsets depend on the layout size, so a real size change triggers a redraw.
		// Once startCamera has set m_CameraMode, resizes no longer redraw.
		if( w != oldw || h != oldh ) {
			if( this.m_nBgResId > -1 && this.m_CameraMode == false ) {
				this.setBackImage( this.m_nBgResId );
			}
		}
	}

	@Override
	public void removeFromSuperView( ) {
		super.removeFromSuperview( );
	}

	public void setHint(final String hint) {
		// The hint and separator are appended only to the content description; m_strCaption is
		// unchanged, so repeated calls do not pile hints on top of each other.
		String lastCaption = new StringBuilder()
				.append(this.m_strCaption)
				.append(StringDecoder.decode(213291230, new byte[]{93}, -467416158, 653790322, false))
				.append(hint)
				.toString();

		// KeyboardAccessibility Hint append
		this.setContentDescription(lastCaption);

	}

	@Override
	public void refreshUI() {
	    this.invalidate();
	}

	/**
	 * Example: p_nFluct 2 with m_nWidth 0 first sets a scaled 18x16 target, then shows
	 * m_nHighResId. A size set earlier is kept. NONE or any code outside 1 to 5 leaves nResId at 0
	 * and clears the image, as does an arrow id set to 0.
	 */
	public void setImageForFluct(int p_nFluct) {
		// 0: 불명, 음수, 양수 순으로 4개의 ResId를 가진다.
		int nResId = 0;
		this.m_nImageType = p_nFluct;
		switch (p_nFluct) {
			case IMGVIEW_FLUCT_LOWEST:  // 4
				if (this.m_nWidth == 0) {
					this.setImageSize(21, 23);
				}
				nResId = this.m_nLowestResId;
				break;
			case IMGVIEW_FLUCT_LOW:  // 5
				if (this.m_nWidth == 0) {
					this.setImageSize(18, 16);
				}
				nResId = this.m_nLowResId;
				break;
			case IMGVIEW_FLUCT_NONE:
				break;
			case IMGVIEW_FLUCT_HIGH: // 2
				if (this.m_nWidth == 0) {
					this.setImageSize(18, 16);
				}
				nResId = this.m_nHighResId;
				break;
			case IMGVIEW_FLUCT_HIGHEST: // 1
				if (this.m_nWidth == 0) {
					this.setImageSize(21, 23);
				}
				nResId = this.m_nHighestResId;
				break;
		}

		if( nResId == 0 ) { // 화살표없이 배경색만..
			this.m_nBgResId = -1;
			this.setBackColor( 0 );
		}
		else {
			this.setBackImage( nResId );
		}
	}

	public void setHighFluctImage( int p_nResId ) {
		this.m_nHighResId = p_nResId;
	}

	public void setHighestFluctImage( int p_nResId ) {
		this.m_nHighestResId = p_nResId;
	}

	public void setLowFluctImage( int p_nResId ) {
		this.m_nLowResId = p_nResId;
	}

	public void setLowestFluctImage( int p_nResId ) {
		this.m_nLowestResId = p_nResId;
	}

	public int getImageForFluct( ) {
		return( this.m_nImageType );
	}

	/**
	 * The unscaled size is kept in m_imgSizeOrg so that onItemRemoved can rescale it. Equal sides
	 * go through conversionSmallRate for both, so a square stays square, while unequal sides are
	 * converted separately by width and height.
	 */
	public void setImageSize( int p_nWidth, int p_nHeight ) {
		this.m_imgSizeOrg.setSize( p_nWidth, p_nHeight );
		if( p_nWidth == p_nHeight ) {
			this.m_nWidth = this.m_nHeight = ResolutionCtrl.conversionSmallRate( p_nWidth );
		}
		else {
			this.m_nWidth = ResolutionCtrl.conversionWidth( p_nWidth );
			this.m_nHeight = ResolutionCtrl.conversionHeight( p_nHeight );
		}
	}

	public int getImageWidth( ) {
		return( this.m_nWidth );
	}

	public int getImageHeight( ) {
		return( this.m_nHeight );
	}

	@Override
	public void onItemAdded(ScaleFactor factor) {
		//일단 다 할 필요가 없는 부분을 처리...
	}

	@Override
	public void onItemRemoved(ScaleFactor factor) {
		// Nothing happens until setImageSize has run; after that the scaled size is recomputed
		// from the stored original and the recorded image is redrawn.
		if( this.m_imgSizeOrg.isEmpty( ) == false ) {
			this.setImageSize( this.m_imgSizeOrg.width, this.m_imgSizeOrg.height );
			if( this.m_nBgResId > -1 ) {
				this.setBackImage( this.m_nBgResId );
			}
		}
	}

	/**
	 * Scaled target size in pixels; 0 means none has been set.
	 */
	public int m_nWidth;
	public int m_nHeight;
	public Dimension m_imgSizeOrg;

	public int m_nImageType;
	public int m_nHighResId;
	public int m_nHighestResId;
	public int m_nLowResId;
	public int m_nLowestResId;

	/**
	 * Fluctuation codes received from the network are passed straight to setImageForFluct, so
	 * these values must match the sender's codes.
	 */
	public static final int IMGVIEW_FLUCT_HIGHEST = 1;
	public static final int IMGVIEW_FLUCT_HIGH = 2;
	public static final int IMGVIEW_FLUCT_NONE = 3;
	public static final int IMGVIEW_FLUCT_LOWEST = 4;
	public static final int IMGVIEW_FLUCT_LOW = 5;

	/**
	 * Created during field initialisation from the view's context; setRealTimeData posts its
	 * updates through this handler onto the main thread.
	 */
	public Handler mMainHandler = new Handler( this.getContext( ).getMainLooper( ) );

	/**
	 * Extracts one value from the packet and, only when the LENGTH call on it returns nonzero,
	 * parses it as an integer fluctuation code; a null parse result does nothing.
	 */
	public void setNetworkData(String p_NetworkData) throws Throwable {
		// 0: 불명, 음수, 양수 순으로 4개의 ResId를 가진다.
		String _str = LzTransUtil.parseOneDataNetworkPacket( p_NetworkData );
		if( _str != null ) {
			if((Integer) MethodInvoker.invoke(_str, MethodInvoker.LENGTH, new Object[]{}) != 0) {
				Integer _type = Util.parseInteger(_str);
				this.setImageForFluct((Integer)MethodInvoker.invoke(_type, MethodInvoker.INT_VALUE, new Object[]{}));
			}
		}
	}

	public void setNetworkData(byte[] p_NetworkData) throws Throwable {
		// The bytes are decoded with the platform default charset.
		this.setNetworkData(new String(p_NetworkData));
	}

	public void setRealTimeData(final byte[] _data) throws Throwable {
		// Splitting and the image change run later on the main thread. A packet needs at least
		// three fields, field 1 must equal m_strDKey, and field 2 is the fluctuation code.
		Runnable p_Handler = new Runnable( ) {
			public void run( ) {
				try {
					// 리얼시세 값일 경우...
					String _packet = new String( _data );
					String regex = StringDecoder.decode( 464268050, 2005025801, new byte[] { 119 }, 449352677, false );
					String[] byAry = (String[]) MethodInvoker.invoke(null, MethodInvoker.SPLIT, new Object[]{ _packet, regex });

					if( byAry != null && byAry.length >= 3 ) {
						if( (Boolean)MethodInvoker.invoke( m_strDKey, MethodInvoker.EQUALS, new Object[]{ byAry[1] }) ) {
							Integer _type = Util.parseInteger(byAry[2]);
							CImage.this.setImageForFluct((Integer)MethodInvoker.invoke(_type, MethodInvoker.INT_VALUE, new Object[]{}));
						}
					}
				}	catch ( Throwable throwable ) {
					// Errors are rethrown unchecked inside the posted task, so they surface on the
					// main thread and not in the caller.
					throw sneakyThrow( throwable );
				}
			}
		};
		MethodInvoker.invoke( this.mMainHandler, MethodInvoker.POST, new Object[]{ p_Handler } );
	}

	//카메라 여부
	public boolean m_bCamera = false;
	public boolean m_CameraMode = false;
	//카메라의 출력 모드
	public boolean m_isNormalOCR = false;

	//갤러리 여부
	public boolean m_bGallery = false;

	public void startCamera() throws Throwable{
		// Both flags are set before the camera starts: m_bCamera lets onDraw collect the capture,
		// and m_CameraMode stops resizes from overwriting it.
		m_CameraMode = true;
		m_bCamera = true;
		App.getInstance().getMainActivityContext().StartCamera();
	}

	public void setNormalCamera(){
		// Makes onDraw take its first result branch, which sends the cropped image through the
		// normal OCR callbacks.
		m_isNormalOCR = true;
		App.getInstance().getMainActivityContext().setNormalPictureMode(m_isNormalOCR);
	}

	public void startAlbum() throws Throwable{
		// onDraw shows and forwards the gallery bytes once the activity fills m_BitmapGallery.
		m_bGallery = true;
		App.getInstance().getMainActivityContext().StartGallery();
	}

	@Override
	public void onDraw(Canvas canvas) {
		try {
			// Camera results take priority over gallery results within a single draw. Each flag
			// is cleared once its result arrives, so a capture is handled only once, even though
			// onDraw may run many times.
			if( m_bCamera) {
				if( App.getInstance().getMainActivityContext().m_Bitmap != null
						&& App.getInstance().getMainActivityContext().m_capture){

					// 카메라에서 넘어온 Bitmap
					Bitmap m_Bitmap = byteArrayToBitmap(App.getInstance().getMainActivityContext().m_Bitmap);
					float m_width = (float)((Integer)GraphicsInvoker.invoke(m_Bitmap, GraphicsInvoker.GET_WIDTH, new Object[]{})).intValue();
					float m_height = (float)((Integer)GraphicsInvoker.invoke(m_Bitmap, GraphicsInvoker.GET_HEIGHT, new Object[]{})).intValue();

					// Crops a centred box two thirds of the width wide, with height 0.63 of that
					// width. Example: a 1200x900 bitmap gives width 800, height 504, left 200 and
					// top (900-504)/2 = 198.
					float i_width = m_width * 2.0f / 3.0f;
					float i_height = 0.63f * i_width;
					float i_left = (m_width - i_width) / 2;
					float i_top = (m_height - i_height) / 2;

					Bitmap croppedBitmap = (Bitmap)GraphicsInvoker.invoke(null, GraphicsInvoker.CREATE_BITMAP, new Object[]{m_Bitmap, (int)i_left, (int)i_top, (int)i_width, (int)i_height});
					// 이미지 가운데 부분을 여기서 잘라 냄.

					// 잘라진 이미지
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					croppedBitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, (ByteArrayOutputStream)byteArrayOutputStream);
					byte[] byteArray = byteArrayOutputStream.toByteArray();

					setBitmapImage(byteArray);
					// Clearing both the activity's capture flag and m_bCamera makes later draws
					// skip this branch until the next startCamera.
					App.getInstance().getMainActivityContext().m_capture = false;
					m_bCamera = false;
					if( m_isNormalOCR ){
						m_isNormalOCR = false;
						// The mode is reset both here and on the activity, so the next capture
						// uses the other branch unless setNormalCamera is called again.
						App.getInstance().getMainActivityContext().setNormalPictureMode( false );

						String strImage = AesBase64Codec.encryptBytes(byteArray);

						App.getInstance().getMPCommon().ocrResultNormal( App.getInstance().getMainActivityContext().strID_gb, strImage);

						// 축소 된 이미지
						String strSmallImage = AesBase64Codec.encryptBytes(bitmaptoByteArray((Bitmap)GraphicsInvoker.invoke(null, GraphicsInvoker.DECODE_BYTE_ARRAY_OPTIONS, new Object[]{byteArray, 0,
								byteArray.length ,new BitmapFactory.Options( ) {{
									inSampleSize = 2;
								}}})));
						App.getInstance().getMPCommon().ocrResult128Normal( App.getInstance().getMainActivityContext().strID_gb, strSmallImage);
					}else{
						// This branch sends the full uncropped capture bytes from the activity,
						// while the view itself shows the cropped part.
						String strImage = AesBase64Codec.encryptBytes(App.getInstance().getMainActivityContext().m_Bitmap);

						App.getInstance().getMPCommon().onResultOCR( App.getInstance().getMainActivityContext().strID_gb, strImage);

						// 축소 된 이미지
						String strSmallImage = AesBase64Codec.encryptBytes(bitmaptoByteArray((Bitmap)GraphicsInvoker.invoke( null, GraphicsInvoker.DECODE_BYTE_ARRAY_OPTIONS, new Object[]{App.getInstance().getMainActivityContext().m_Bitmap, 0,
								App.getInstance().getMainActivityContext().m_Bitmap.length ,new BitmapFactory.Options( ) {{
									inSampleSize = 2;
								}}})));
						App.getInstance().getMPCommon().onResult128OCR( App.getInstance().getMainActivityContext().strID_gb, strSmallImage);
					}
				}
				else{
					// A capture flag with no bitmap ends the request by clearing both flags, so
					// onDraw stops waiting.
					if( App.getInstance().getMainActivityContext().m_capture ){
						App.getInstance().getMainActivityContext().m_capture = false;
						m_bCamera = false;
					}
				}
			}
			else if( m_bGallery){
				// m_bGallery stays set across draws until the activity supplies bytes; clearing
				// them afterwards means each album result is handled once.
				if( App.getInstance().getMainActivityContext().m_BitmapGallery != null){

					setBitmapImage( App.getInstance().getMainActivityContext().m_BitmapGallery );
					String strImage = AesBase64Codec.encryptBytes(App.getInstance().getMainActivityContext().m_BitmapGallery);

					App.getInstance().getMPCommon().onAlbumResult(StringDecoder.decode(-514731161, -1044919785, 1029156848, new byte[0], false), strImage);


					String strSmallImage = AesBase64Codec.encryptBytes(bitmaptoByteArray((Bitmap) GraphicsInvoker.invoke(null, GraphicsInvoker.DECODE_BYTE_ARRAY_OPTIONS, new Object[]{App.getInstance().getMainActivityContext().m_BitmapGallery, 0,
							App.getInstance().getMainActivityContext().m_BitmapGallery.length ,new BitmapFactory.Options( ) {{
								inSampleSize = 2;
							}}})));

					App.getInstance().getMPCommon().onAlbumResult128(StringDecoder.decode(-514731161, -1044919785, 1029156848, new byte[0], false), strSmallImage);


					App.getInstance().getMainActivityContext().m_BitmapGallery = null;
					m_bGallery = false;
				}
			}
		}
		catch( Throwable throwable ) {
			throw sneakyThrow( throwable );
		}
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던진다.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T {
		// The cast to T is erased at runtime, so checked throwables pass through unwrapped; the
		// RuntimeException return type only lets callers write throw.
		throw (T) thrown;
	}

}

/*
 * Builds Android Drawables for backgrounds, borders, arrows, chart lines and grids, table stripes
 * and up/down markers, and swaps a view's background between normal, pressed and disabled looks.
 * Each factory stores its parameters on the drawable it returns, either in the Drawable state
 * array or through LzDrawable's tag, rect and image setters. The anonymous draw method then reads
 * them back by position, so the layout a factory writes and the layout its draw reads must match.
 * Wrapped images are rendered to an offscreen bitmap and then painted, with many canvas, paint and
 * path calls made through the dispatcher classes by key.
 */
package com.prilevio.app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.View;

import com.prilevio.app.component.Common.LzDrawable;
import com.prilevio.app.mtsmainframe.etc.ResolutionCtrl;

import unnamed.ApiCallDispatcher;
import unnamed.ColorDispatcher;
import unnamed.GraphicsDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.SdkCallDispatcher;

/**
 * Only static members; the class keeps no mutable state of its own, and each returned drawable
 * carries its own parameters.
 */
public class LzDrawUtil
{
    //마스크파라메터
    public static final int TYPE_BORDER_LEFT = 0x0001;
    /**
     * Border side flags are single bits, so callers OR them together and each draw method tests
     * them one by one with a bitwise AND.
     */
    public static final int TYPE_BORDER_TOP = 0x0002;
    public static final int TYPE_BORDER_RIGHT = 0x0004;
    public static final int TYPE_BORDER_BOTTOM = 0x0008;

    /**
     * All four bits set: 0x1 | 0x2 | 0x4 | 0x8 gives 0xF.
     */
    public static final int TYPE_BORDER_ALL = TYPE_BORDER_LEFT | TYPE_BORDER_TOP | TYPE_BORDER_RIGHT | TYPE_BORDER_BOTTOM;

    //모양변화형태
    public static final int TYPE_SHADOW_NORMAL   = 0;
    /**
     * Selectors for setChangeShadowColor; any value other than DISABLE or PRESSED falls through to
     * the NORMAL branch.
     */
    public static final int TYPE_SHADOW_DISABLE  = 1;
    public static final int TYPE_SHADOW_PRESSED    = 2;

    //통합배경화상형태
    public static final int TYPE_IMG_NORMAL  = 0;
    /**
     * Selectors for the image look read inside getImageBack's draw; a value outside 0 to 2 skips
     * the color step and draws the image unchanged.
     */
    public static final int TYPE_IMG_PRESS   = 1;
    public static final int TYPE_IMG_DISABLE = 2;

    /**
     * 0x4D is 77 out of 255, roughly 30 percent opacity on the 0x00 to 0xFF scale that
     * getAlphaColor takes.
     */
    public static final int ALPHA_DISABLE = 0x4D;

    /**
     * Every size helper here scales through ResolutionCtrl's width conversion, so border widths
     * and image offsets follow screen width, not height.
     */
    public static int conversionSize(int nsize)
    {
        return ResolutionCtrl.conversionWidth(nsize);
    }

    /**
     * Does nothing when the view has no background. PRESSED and DISABLE swap in the given drawable
     * when one is present. Otherwise they tint the current background in place with SRC_ATOP:
     * black at alpha 0x7D for pressed, light gray at alpha 0xB2 for disabled. NORMAL puts back
     * normalDraw or clears the tint.
     */
    public static void setChangeShadowColor(int nType, View drawViewComponent, Drawable normalDraw, Drawable disableDraw, Drawable pressedDraw)
    {
        final View view = drawViewComponent;
        // Captured before any swap, so the later filter clearing and invalidation act on the
        // background the view had on entry, not on the drawable just set.
        final Drawable bg = view.getBackground();

        if(bg != null) {
            switch (nType) {
                case TYPE_SHADOW_PRESSED:
                    if (pressedDraw != null) {
                        view.setBackgroundDrawable(pressedDraw);
                    } else {
                        // The filter is set on the drawable object itself and stays on it until a
                        // NORMAL call clears it.
                        bg.setColorFilter(Color.argb(0x7D, 0x00, 0x00, 0x00), PorterDuff.Mode.SRC_ATOP);
                    }
                    break;
                case TYPE_SHADOW_DISABLE:
                    if (disableDraw != null) {
                        view.setBackgroundDrawable(disableDraw);
                    } else {
                        bg.setColorFilter(Color.argb(0xB2, 0xF0, 0xF0, 0xF0), PorterDuff.Mode.SRC_ATOP);
                    }
                    break;
                case TYPE_SHADOW_NORMAL:
                default:
                    if (normalDraw != null) {
                        view.setBackgroundDrawable(normalDraw);
                        // A tint can only have been put on bg when one of the alternate drawables
                        // was missing, so the old background is cleared only in that case. With
                        // both present, earlier states replaced the background instead of tinting
                        // it.
                        if(pressedDraw == null || disableDraw == null){
                            bg.clearColorFilter();
                        }
                    } else if (bg != null) {
                        bg.clearColorFilter();
                    }
                    break;
            }
            // Invalidates the background the view had on entry, which after a swap is the drawable
            // that was replaced.
            view.invalidateDrawable(bg);
        }

    }

    /**
     * Wraps imgDraw so it draws in one of the TYPE_IMG looks. The type goes in as a one-element
     * tag array and the image goes in through setDrawableImg. draw reads both back, tints the
     * image for PRESS or DISABLE, renders it into an offscreen bitmap the size of the bounds, and
     * paints that bitmap at the origin.
     */
    public static Drawable getImageBack(Drawable imgDraw, int nImageType)
    {
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Paint p = new Paint();
                Rect r = getBounds();
                int[] nIndex = getTagArrayInt();
                int nIndexImage = 0;
                // Only the first tag entry is used: the TYPE_IMG value stored by the factory
                // below.
                nIndexImage = nIndex[0];

                // right and bottom serve as the bitmap size, which equals the bounds' size only
                // when left and top are 0.
                int nw = r.right;
                int nh = r.bottom;

                Drawable drawableImage = getDrawableImg();

                switch(nIndexImage)
                {
                    case TYPE_IMG_NORMAL:
                    {
                        // The NORMAL case applies no color filter; it only makes the mutateKey
                        // call on the image.
                        ApiCallDispatcher.invoke((Object)drawableImage, ApiCallDispatcher.mutateKey, new Object[0]);
                    }
                        break;
                    case TYPE_IMG_PRESS:
                    {
                        int dispatchKey = ColorDispatcher.argbKey;
                        // Darkening overlay: the argbKey call with alpha 125 and zero color
                        // channels yields the color, applied with SRC_ATOP so only the image's
                        // drawn pixels take the tint.
                        ColorDispatcher.invoke(drawableImage, ColorDispatcher.colorFilterKey, new Object[]{(Integer) ColorDispatcher.invoke(null, dispatchKey, new Object[]{125, 0, 0, 0}), PorterDuff.Mode.SRC_ATOP});
                    }
                        break;
                    case TYPE_IMG_DISABLE:
                    {
                        // Lightening overlay: alpha 178 with full color channels, also applied
                        // with SRC_ATOP.
                        ColorDispatcher.invoke(drawableImage, ColorDispatcher.colorFilterKey, new Object[]{(Integer) ColorDispatcher.invoke(null, ColorDispatcher.argbKey, new Object[]{178, 255, 255, 255}), PorterDuff.Mode.SRC_ATOP});
                    }
                        break;
                }

                // A fresh bitmap is made on every draw, cast from the createBitmapKey call with
                // the bounds' right and bottom as its size.
                Bitmap bitmap = (Bitmap) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.createBitmapKey, new Object[]{nw, nh, Bitmap.Config.ARGB_8888});
                Canvas drawCanvas = new Canvas(bitmap);

                // The image is stretched to the whole bitmap before it is drawn into it, and the
                // bitmap is then painted at (0, 0) with a default Paint.
                ReflectiveDispatcher.invoke(drawableImage, ReflectiveDispatcher.setBoundsKey, new Object[]{0, 0, nw, nh});
                ReflectiveDispatcher.invoke(drawableImage, ReflectiveDispatcher.drawKey, new Object[]{drawCanvas});
                ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.drawBitmapKey, new Object[]{bitmap, 0.0f, 0.0f, p});
            }
        };
        drawable.setTagForCustom(new int[]{nImageType});
        drawable.setDrawableImg(imgDraw);
        return drawable;
    }

    /**
     * @param nAlpha :투명도(0x00~0xFF)
     * @param nBase : 기본색
     */
    public static int getAlphaColor(int nAlpha, int nBase)
    {
        // Shifting left and then unsigned right by 8 clears the top byte, which is the alpha of an
        // ARGB int, and keeps RGB; the new alpha goes into bits 24 to 31. Example: nAlpha 0x4D and
        // nBase 0xFF336699 give 0x00336699, then 0x4D336699. Alpha bits above 0xFF shift out of
        // the int.
        int nrValue = (nBase << 8) >>> 8;
        nrValue |= (nAlpha << 24);
        return nrValue;
    }

    public static Drawable getStandardRectBorder(int nColor)
    {
        // Light gray border one unit wide on the right and bottom only, with no image. It goes
        // through the masked getRectBorder path, which draws lines rather than a GradientDrawable
        // stroke.
        return getRectBorder(nColor, Color.LTGRAY, 1, TYPE_BORDER_RIGHT | TYPE_BORDER_BOTTOM);
    }

    public static Drawable getCircleBorder(int nColor, int nBorderColor, int nBorderWidth)
    {
        // The same start and end color gives a flat fill.
        return getGradientCircleBorder(nColor, nColor, nBorderColor, nBorderWidth);
    }

    public static Drawable getGradientCircleBorder(int nStartColor, int nEndColor, int nBorderColor, int nBorderWidth)
    {
        // Radius 1000 is passed unconverted. GradientDrawable limits a corner radius to half the
        // smaller side, so a shape whose smaller side is up to 2000 px comes out as a circle or
        // pill.
        return getGradientRoundRectBorder(1000, nStartColor, nEndColor, nBorderColor, nBorderWidth);
    }

    public static Drawable getGradientRectBorder(int nStartColor, int nEndColor, int nBorderColor, int nBorderWidth)
    {
        // Radius 0 gives square corners, with the stroke running around all four sides.
        return getGradientRoundRectBorder(0, nStartColor, nEndColor, nBorderColor, nBorderWidth);
    }

    /**
     * Masked-border variant with a multi-color gradient. The gradient colors go into the Drawable
     * state array, followed by the border color, the converted border width and the mask. draw
     * unpacks them, paints the gradient via an offscreen bitmap, then strokes only the sides whose
     * mask bits are set.
     */
    public static Drawable getGradientRectBorder(int[] nColors, int nBorderColor, int nBorderWidth, final int nMask)
    {
        Drawable drawable = new Drawable()
        {
            @Override
            public int getOpacity()
            {
                // Opacity 0 is PixelFormat.UNKNOWN; the alpha and color filter setters below
                // ignore their arguments.
                return 0;
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void draw(Canvas canvas)
            {
                Rect r = getBounds();
                // state: gradient colors, then border color, border width and border mask
                int[] colors = getState();
                int w = r.right;
                int h = r.bottom;
                // The last three state entries are not colors, so they are left out of the
                // gradient array. Example: two gradient colors give a 5-entry state and ncount 2.
                int ncount = colors.length - 3;
                int[] nrColors = new int[ncount];
                for (int i = 0; i < ncount; i++)
                {
                    nrColors[i] = colors[i];
                }

                int nbc = colors[colors.length - 3];
                int nBW = colors[colors.length - 2];
                int nMask = colors[colors.length - 1];

                Paint paint = new Paint();
                // The gradient is rebuilt on every draw from the unpacked colors, with radius,
                // border color and border width passed as 0.
                Drawable gradientDrawable = getGradientRoundRectBorder(0, nrColors, 0, 0);
                Bitmap bitmap = (Bitmap)ReflectiveDispatcher.invoke(null,ReflectiveDispatcher.createBitmapKey,new Object[] { w, h, Bitmap.Config.ARGB_8888 });
                Canvas drawCanvas = new Canvas(bitmap);
                ReflectiveDispatcher.invoke(gradientDrawable,ReflectiveDispatcher.setBoundsKey,new Object[] { 0, 0, w, h });
                ReflectiveDispatcher.invoke(gradientDrawable,ReflectiveDispatcher.drawKey,new Object[] { drawCanvas });
                ReflectiveDispatcher.invoke(canvas,ReflectiveDispatcher.drawBitmapKey,new Object[] { bitmap, 0.0f, 0.0f, paint});

                // The paint used for the bitmap draw is switched to stroke mode with the border
                // width and color. Stroking comes after the bitmap draw, so the borders sit on top
                // of the gradient.
                ReflectiveDispatcher.invoke(paint,ReflectiveDispatcher.strokeWidthKey,new Object[] { (float) nBW });
                ReflectiveDispatcher.invoke(paint,ReflectiveDispatcher.styleKey,new Object[] { Paint.Style.STROKE });
                ColorDispatcher.invoke(paint,ColorDispatcher.colorKey,new Object[] { nbc });

                // A stroke is centered on its line, so a left or top line at 0 loses half its
                // width outside the canvas. For widths over 1 those two lines move in by one
                // pixel, while right and bottom lines stay at w-1 and h-1. Example: width 3 on the
                // left covers x -0.5 to 2.5 instead of -1.5 to 1.5.
                int adjust = 0;

                if(nBW > 1) {
                    adjust = 1;
                }

                if((nMask & TYPE_BORDER_LEFT) != 0){
                    ReflectiveDispatcher.invoke(canvas,ReflectiveDispatcher.drawLineKey,new Object[] { (float) adjust, 0.0f, (float) adjust, (float) h, paint });
                }

                if((nMask & TYPE_BORDER_TOP) != 0){
                    ReflectiveDispatcher.invoke(canvas,ReflectiveDispatcher.drawLineKey,new Object[] { 0.0f, (float) adjust, (float) w, (float) adjust, paint });
                }

                if((nMask & TYPE_BORDER_RIGHT) != 0){
                    ReflectiveDispatcher.invoke(canvas,ReflectiveDispatcher.drawLineKey,new Object[] { (float) (w - 1), 0.0f, (float) (w - 1), (float) h, paint });
                }

                if((nMask & TYPE_BORDER_BOTTOM) != 0){
                    ReflectiveDispatcher.invoke(canvas,ReflectiveDispatcher.drawLineKey,new Object[] { 0.0f, (float) (h - 1), (float) w, (float) (h - 1), paint });
                }
            }
        };

        // Three extra slots after the colors hold the border color, the converted width and the
        // mask, matching the offsets draw reads from the end of the array.
        int nlen = nColors.length + 3;
        int[] nIndex = new int[nlen];
        for (int i = 0; i < nColors.length; i++)
        {
            nIndex[i] = nColors[i];
        }

        nIndex[nIndex.length - 3] = nBorderColor;
        nIndex[nIndex.length - 2] = conversionSize(nBorderWidth);
        nIndex[nIndex.length - 1] = nMask;

        // setState serves as plain storage here; draw gets the same entries back through getState.
        drawable.setState(nIndex);

        return drawable;
    }

    public static Drawable getGradientRoundRectBorder(int nRadius, int nStartColor, int nEndColor, int nBorderColor, int nBorderWidth)
    {
        // Two-color convenience form; nRadius is applied in pixels without conversion, unlike the
        // border width.
        return getGradientRoundRectBorder(nRadius, new int[]{nStartColor, nEndColor}, nBorderColor, nBorderWidth);
    }

    public static Drawable getGradientRoundRectBorder(int nRadius, int[] nColors, int nBorderColor, int nBorderWidth)
    {
        //convertwidth
        int nBW = conversionSize(nBorderWidth);

        // The gradient runs from the first color at the top to the last at the bottom. The stroke
        // and corner radius are set on the same GradientDrawable.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, nColors);
        drawable.setStroke(nBW, nBorderColor);
        drawable.setCornerRadius(nRadius);
        return drawable;
    }

    /**
     * nRadius holds eight values, an x and a y radius for each corner in the order setCornerRadii
     * expects. They are not converted.
     */
    public static Drawable getGradientRoundRectBorder(float[] nRadius, int[] nColors, int nBorderColor, int nBorderWidth)
    {
        //convertwidth
        int nBW = conversionSize(nBorderWidth);

        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, nColors);
        drawable.setStroke(nBW, nBorderColor);
        drawable.setCornerRadii(nRadius);
        return drawable;
    }

    public static Drawable getRoundRectBorder(int nRadius, int nColor, int nBorderColor, int nBorderWidth)
    {
        // Solid fill with a stroke all the way round and rounded corners.
        return getGradientRoundRectBorder(nRadius, nColor, nColor, nBorderColor, nBorderWidth);
    }

    /**
     * Fills with nColor, then strokes the borders from each LzDrawType in array order, each with
     * its own color, width and side mask. Later entries paint over earlier ones where sides
     * overlap. Widths here are used as given, with no conversionSize. info must be non-null, since
     * draw loops over its length.
     */
    public static Drawable getRectBorder(final int nColor, final LzDrawType[] info)
    {
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Rect r = getBounds();
                int[] nIndex = getTagArrayInt();
                int ncolor = nIndex[0];
                LzDrawType[] buff = (LzDrawType[])getObject();
                int w = r.right;
                int h = r.bottom;

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(ncolor);
                // drawPaint fills the whole canvas clip, not just the bounds.
                canvas.drawPaint(paint);


                // Each entry's left and top lines shift in by one pixel when its width exceeds 1,
                // for the same reason as in the gradient version.
                for (int i = 0; i < buff.length; i++)
                {
                    int nbc = buff[i].nBorderColor;
                    int nbw = buff[i].nBorderWidth;
                    int nbt = buff[i].nType;

                    paint.setStrokeWidth(nbw);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(nbc);

                    int adjust = 0;
                    if(nbw > 1) {
                        adjust = 1;
                    }

                    if((nbt & TYPE_BORDER_LEFT) != 0) {
                        canvas.drawLine(adjust, 0, adjust, h, paint);
                    }

                    if((nbt & TYPE_BORDER_TOP) != 0) {
                        canvas.drawLine(0, adjust, w, adjust, paint);
                    }

                    if((nbt & TYPE_BORDER_RIGHT) != 0) {
                        canvas.drawLine(w - 1, 0, w - 1, h, paint);
                    }

                    if((nbt & TYPE_BORDER_BOTTOM) != 0) {
                        canvas.drawLine(0, h - 1, w, h - 1, paint);
                    }
                }
            }
        };

        drawable.setTagForCustom(new int[]{nColor});
        drawable.setObject(info);
        return drawable;
    }

    /**
     * Without a mask this uses the GradientDrawable stroke on all four sides rather than the
     * line-drawing path.
     */
    public static Drawable getRectBorder(int nColor, int nBorderColor, int nBorderWidth)
    {
        return getGradientRectBorder(nColor, nColor, nBorderColor, nBorderWidth);
    }

    public static Drawable getRectBorder(int nColor, int nBorderColor, int nBorderWidth, final int nMask)
    {
        // No image and no placement array, so draw paints only the fill and the masked border
        // lines.
        return getRectBorder(null, null, nColor, nBorderColor, nBorderWidth, nMask);
    }

    public static Drawable getRectBorder(Drawable sourceDraw, int nColor, int nBorderColor, int nBorderWidth, final int nMask)
    {
        return getRectBorder(sourceDraw, null, nColor, nBorderColor, nBorderWidth, nMask);
    }

    /**
     * Fill color, border color, converted border width, mask and four image placement values go
     * into an 8-entry tag array, which draw reads by index. After the fill and border lines, an
     * optional image is rendered to a bitmap sized by the third and fourth placement values. It is
     * then painted at the first two, on top of the border lines.
     */
    public static Drawable getRectBorder(Drawable sourceDraw, final int[] fourPointsAdjust, final int nColor, final int nBorderColor, final int nBorderWidth, final int nMask)
    {
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Rect r = getBounds();
                int[] nIndex = getTagArrayInt();
                Drawable draw = getDrawableImg();
                int w = r.right;
                int h = r.bottom;

                int nColor = nIndex[0];
                int nbc = nIndex[1];
                int nbw = nIndex[2];
                int nbt = nIndex[3];
                // image placement: top, left, width, height; negative values fall back to the defaults
                int ntop = conversionSize(nIndex[4]);
                int nleft = conversionSize(nIndex[5]);
                int nright = conversionSize(nIndex[6]);
                int nbottom = conversionSize(nIndex[7]);

                // The checks run after conversion, so a stored -1 falls back only while its
                // converted value stays negative. With all fallbacks, the image covers 0,0 to the
                // bounds' right and bottom.
                if(ntop < 0){ntop = 0;}
                if(nleft < 0){nleft = 0;}
                if(nright < 0){nright = w;}
                if(nbottom < 0){nbottom = h;}

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(nColor);
                // Filling before stroking keeps the borders visible over the fill.
                canvas.drawPaint(paint);

                paint.setStrokeWidth(nbw);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(nbc);

                int adjust = 0;
                if(nbw > 1) {
                    adjust = 1;
                }

                if((nbt & TYPE_BORDER_LEFT) != 0) {
                    canvas.drawLine(adjust, 0, adjust, h, paint);
                }

                if((nbt & TYPE_BORDER_TOP) != 0) {
                    canvas.drawLine(0, adjust, w, adjust, paint);
                }

                if((nbt & TYPE_BORDER_RIGHT) != 0) {
                    canvas.drawLine(w - 1, 0, w - 1, h, paint);
                }

                if((nbt & TYPE_BORDER_BOTTOM) != 0) {
                    canvas.drawLine(0, h - 1, w, h - 1, paint);
                }

                // Without an image the result is just the fill plus the borders; with one, the
                // image is drawn last, over everything else.
                if(draw != null) {
                    // The bitmap is nright by nbottom and is painted at nleft, ntop. Example:
                    // converted placement top 4, left 6, width 20, height 10 puts the image over x
                    // 6 to 26 and y 4 to 14.
                    Bitmap bitmap = (Bitmap) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.createBitmapKey, new Object[]{nright, nbottom, Bitmap.Config.ARGB_8888});
                    Canvas drawCanvas = new Canvas(bitmap);
                    ReflectiveDispatcher.invoke(draw, ReflectiveDispatcher.setBoundsKey, new Object[]{0, 0, nright, nbottom});
                    ReflectiveDispatcher.invoke(draw, ReflectiveDispatcher.drawKey, new Object[]{drawCanvas});
                    ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.drawBitmapKey, new Object[]{bitmap, (float) nleft, (float) ntop, new Paint()});
                }
            }
        };

        int[] nIndex = new int[8];
        nIndex[0] = nColor;
        nIndex[1] = nBorderColor;
        nIndex[2] = conversionSize(nBorderWidth);
        nIndex[3] = nMask;
        // fourPointsAdjust, when given, needs at least four entries, in the order top, left,
        // width, height that draw reads back.
        if(fourPointsAdjust != null) {
            nIndex[4] = fourPointsAdjust[0];
            nIndex[5] = fourPointsAdjust[1];
            nIndex[6] = fourPointsAdjust[2];
            nIndex[7] = fourPointsAdjust[3];
        } else {
            // A null placement stores -1 in all four slots, the negative marker that draw tests
            // for.
            nIndex[4] = -1;
            nIndex[5] = -1;
            nIndex[6] = -1;
            nIndex[7] = -1;
        }

        drawable.setTagForCustom(nIndex);
        // sourceDraw may be null; draw then skips the image step.
        drawable.setDrawableImg(sourceDraw);
        return drawable;
    }

    /**
     * Up-pointing filled triangle sized by nW and nH, not by the bounds: apex at (nW/2, 0) and
     * base along y = nH. Size and color go in a 3-entry tag array. Example: nW 15 and nH 10 put
     * the apex at x 7, because of integer division.
     */
    public static Drawable getArrowTop(int nW, int nH, int nColor)
    {
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                int[] sizeIndex = getTagArrayInt();
                int w = sizeIndex[0];
                int h = sizeIndex[1];
                int c = sizeIndex[2];

                Paint p = new Paint();
                p.setAntiAlias(true);
                p.setStyle(Paint.Style.FILL);
                p.setColor(c);
                p.setStrokeWidth(1);
                Path path = new Path();
                path.moveTo(w/2, 0);
                path.lineTo(w, h);
                path.lineTo(0, h);
                path.close();
                canvas.drawPath(path, p);
            }
        };
        drawable.setTagForCustom(new int[]{nW, nH, nColor});
        return drawable;
    }

    /**
     * Down-pointing counterpart: base along y = 0 from 0 to nW, tip at (nW/2, nH).
     */
    public static Drawable getArrowBottom(int nW, int nH, int nColor)
    {
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                int[] sizeIndex = getTagArrayInt();
                int w = sizeIndex[0];
                int h = sizeIndex[1];
                int c = sizeIndex[2];

                Paint p = new Paint();
                p.setAntiAlias(true);
                p.setStyle(Paint.Style.FILL);
                p.setColor(c);
                p.setStrokeWidth(1);
                Path path = new Path();
                path.moveTo(0, 0);
                path.lineTo(w, 0);
                path.lineTo(w/2, h);
                path.close();

                canvas.drawPath(path, p);
            }
        };
        drawable.setTagForCustom(new int[]{nW, nH, nColor});
        return drawable;
    }

    /**
     * Left-pointing triangle that fills the bounds, with its tip at the middle of the left edge
     * and its base along the right edge. Only the color is stored, in the Drawable state.
     */
    public static Drawable getArrowLeft(int nColor)
    {
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                int[] colorIndex = getState();
                int c = colorIndex[0];

                Rect r = getBounds();
                int w = r.right;
                int h = r.bottom;

                Paint p = new Paint();
                p.setAntiAlias(true);
                p.setStyle(Paint.Style.FILL);
                p.setColor(c);
                p.setStrokeWidth(1);

                Path path = new Path();
                path.moveTo(w, 0);
                path.lineTo(0, h/2);
                path.lineTo(w, h);
                path.close();

                canvas.drawPath(path, p);
            }
        };
        drawable.setState(new int[]{nColor});
        return drawable;
    }

    /**
     * Fixed-size left arrow centered in the bounds. The triangle is built around x = 0, with its
     * tip at (-nW/2, nH/2) and its base at x = nW/2. setArrowOffsetForCenter then moves it to the
     * bounds' center. Example: nW 10 and nH 12 in 40x30 bounds give points (15,15), (25,9) and
     * (25,21).
     */
    public static Drawable getArrowLeft(int nW, int nH, int nColor)
    {
        Drawable drawable = new Drawable()
        {
            @Override
            public int getOpacity()
            {
                return 0;
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void draw(Canvas canvas)
            {
                int[] sizeIndex = getState();
                int w = sizeIndex[0];
                int h = sizeIndex[1];
                int c = sizeIndex[2];

                Paint p = new Paint();
                p.setAntiAlias(true);
                p.setStyle(Paint.Style.FILL);
                p.setColor(c);
                p.setStrokeWidth(1);

                Path path = new Path();
                path.moveTo(-(w/2), h/2);
                path.lineTo(w/2, 0);
                path.lineTo(w/2, h);
                path.close();

                Rect r = getBounds();
                setArrowOffsetForCenter(path, r.right, r.bottom, h);

                canvas.drawPath(path, p);
            }
        };
        drawable.setState(new int[]{nW, nH, nColor});
        return drawable;
    }

    /**
     * Right-pointing triangle filling the bounds, with its base on the left edge and its tip at
     * the middle of the right edge.
     */
    public static Drawable getArrowRight(int nColor)
    {
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                int[] colorIndex = getState();
                int c = colorIndex[0];

                Rect r = getBounds();
                int w = r.right;
                int h = r.bottom;

                Paint p = new Paint();
                p.setAntiAlias(true);
                p.setStyle(Paint.Style.FILL);
                p.setColor(c);
                p.setStrokeWidth(1);

                Path path = new Path();
                path.moveTo(0, 0);
                path.lineTo(w, h/2);
                path.lineTo(0, h);
                path.close();

                canvas.drawPath(path, p);
            }
        };
        drawable.setState(new int[]{nColor});
        return drawable;
    }


    /**
     * Fixed-size right arrow centered in the bounds, the mirror of the left one: tip at (nW/2,
     * nH/2), base at x = -nW/2, then shifted by setArrowOffsetForCenter. Size and color come from
     * the tag array rather than the state.
     */
    public static Drawable getArrowRight(int nW, int nH, int nColor)
    {
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                int[] sizeIndex = getTagArrayInt();
                int w = sizeIndex[0];
                int h = sizeIndex[1];
                int c = sizeIndex[2];

                Paint p = new Paint();
                p.setAntiAlias(true);
                p.setStyle(Paint.Style.FILL);
                p.setColor(c);
                p.setStrokeWidth(1);

                Path path = new Path();
                path.moveTo(w/2, h/2);
                path.lineTo(-(w/2), 0);
                path.lineTo(-(w/2), h);

                path.close();

                Rect r = getBounds();
                setArrowOffsetForCenter(path, r.right, r.bottom, h);

                canvas.drawPath(path, p);
            }
        };
        drawable.setTagForCustom(new int[]{nW, nH, nColor});
        return drawable;
    }

    /**
     * Shifts the path so its x = 0 lands on half the bounds' width and its top edge sits
     * imageHeight/2 above the vertical middle. This centers shapes drawn symmetrically about x = 0
     * and spanning 0 to imageHeight. Example: bounds 40x30 and imageHeight 12 give an offset of
     * (20, 9).
     */
    public static void setArrowOffsetForCenter(Path path, int rightBound, int bottomBound, int imageHeight)
    {
        int centerX = rightBound / 2;
        int centerY = bottomBound / 2 - imageHeight / 2;
        path.offset(centerX, centerY);
    }

    /**
     * Side length of an equilateral triangle of the given height, 2h/√3, truncated to int.
     * Example: height 30 gives 60/1.732 = 34.64, returned as 34.
     */
    public static int getTriangleLength(int nHeight)
    {
        double dwidth = ((double)(nHeight * 2) / (Math.sqrt(3)));
        return (int)dwidth;
    }

    /**
     * Line chart of small integer levels. The tag array holds the line color followed by the
     * values. draw splits the width into 7 columns and the height, minus a top and bottom margin,
     * into 3 rows, then joins one point per value at each column's center. A value v is plotted (3
     * - v) rows below the top margin, so 3 is the top of the chart area and 0 the bottom.
     */
    public static Drawable getSignalChartDraw(final int nLineColor, int[] nSignalInfo)
    {
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Rect r = getBounds();
                int nheightDiv = 3;
                int ncellHeight = 20;
                int nSignalSpacing = 15;
                int nSignalHeight = ResolutionCtrl.conversionHeight(ncellHeight);
                int nSignalspace = ResolutionCtrl.conversionWidth(nSignalSpacing);
                int nWidth = r.right;
                // A margin equal to the converted cell height is taken off both the top and the
                // bottom.
                int nHeight = r.bottom - (nSignalHeight * 2);

                int[] signalInfo = getTagArrayInt();
                int lineColor = signalInfo[0];

                // Always seven columns, so values after the seventh fall past the right edge.
                // Example: width 700 and a chart height of 220 after 20-pixel margins give cells
                // of 100 by 73, and value 2 at i = 1 is plotted at (50, 93).
                int cellWith = nWidth / 7;
                int cellHeight = nHeight / nheightDiv;

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(lineColor);
                paint.setStrokeWidth(3.0f);

                Path path = new Path();
                // Index 0 is the color, so values start at 1 and column i - 1 holds value i.
                for(int i = 1; i < signalInfo.length; i++)
                {
                    int nx = (cellWith * (i - 1));

                    if(i == 1)
                    {
                        ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.moveToKey, new Object[] { (float)(nx + cellWith / 2), (float)((nheightDiv - signalInfo[i]) * cellHeight + nSignalHeight)});

                        // a single value is drawn as a short horizontal line
                        if(signalInfo.length == 2)
                        {
                            // The path goes from the point to half the spacing on the left, then
                            // to half the spacing on the right, so the stroke covers the full
                            // spacing centered on the column.
                            ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[] { (float)((nx + cellWith / 2) - nSignalspace / 2), (float)((nheightDiv - signalInfo[i]) * cellHeight + nSignalHeight)});
                            ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[] { (float)((nx + cellWith / 2) + nSignalspace / 2), (float)((nheightDiv - signalInfo[i]) * cellHeight + nSignalHeight)});
                        }
                    }
                    else
                    {
                        ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[] { (float)(nx + cellWith / 2), (float)((nheightDiv - signalInfo[i]) * cellHeight + nSignalHeight)});
                    }
                }

                // The path is stroked before closeKey is called, so closing has no effect on what
                // is drawn.
                ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.drawPathKey, new Object[] { path, paint});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.closeKey, new Object[] { });
            }
        };

        int[] nIndex = new int[nSignalInfo.length + 1];
        int nPos = 0;
        nIndex[nPos++] = nLineColor;
        for (int i = 0; i < nSignalInfo.length; i++)
        {
            nIndex[nPos++] = nSignalInfo[i];
        }

        drawable.setTagForCustom(nIndex);
        return drawable;
    }

    /**
     * Grid background: the bounds are split into 5 columns and 3 rows, and 2 horizontal and 4
     * vertical lines are stroked. The line width is a converted 2 units and the color comes from
     * the tag array.
     */
    public static Drawable getTRaderChartBGDraw(int nLineColor)
    {
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Rect r = getBounds();
                int nlineThick = ResolutionCtrl.conversionWidth(2);

                int[] lineInfo = getTagArrayInt();
                int nLineColor = lineInfo[0];

                int nCellX = r.right / 5;
                int nCellY = r.bottom / 3;
                // Each line position is the cell size less half the stroke width, and later lines
                // sit at multiples of that reduced step. Example: 500x300 bounds and a converted
                // thickness of 2 give x = 99 and y = 99. That puts vertical lines at 99, 198, 297
                // and 396, and horizontal lines at 99 and 198.
                int na = nlineThick / 2;
                int x = nCellX - na;
                int y = nCellY - na;

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(nLineColor);
                paint.setStrokeWidth(nlineThick);

                Path path = new Path();
                for (int i = 0; i < 2; i++)
                {
                    ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.moveToKey, new Object[] { (float)0, (float)(y + (y * i))});
                    ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[] { (float)r.right, (float)(y + (y * i))});
                }

                for (int i = 0; i < 4; i++)
                {
                    ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.moveToKey, new Object[] { (float)(x + (x * i)), (float)0});
                    ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[] { (float)(x + (x * i)), (float)r.bottom});
                }

                // As in the signal chart, stroking comes before closeKey.
                ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.drawPathKey, new Object[] { path, paint});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.closeKey, new Object[] { });
            }
        };
        drawable.setTagForCustom(new int[]{nLineColor});
        return drawable;
    }

    /**
     * Striped table background. Row height, two row colors, the split color and the split flag as
     * 1 or 0 go into a 5-entry state array. draw ignores the bounds and fills the full device
     * pixel width and height with rows, starting with the first color at y = 0 and alternating.
     * Each row can end in a 1-pixel split line. Row height is used in pixels as given and must be
     * positive for the loop to advance.
     */
    public static Drawable getTableBack(final int nLineHeight,
                                        final int nLineColor1, final int nLineColor2, final int nSplitColor,
                                        final boolean bSplit)
    {
        Drawable drawable = new Drawable()
        {
            @Override
            public int getOpacity()
            {
                return 0;
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void draw(Canvas canvas)
            {
                int[] sizeIndex = getState();
                int nheight = sizeIndex[0];
                int nc1 = sizeIndex[1];
                int nc2 = sizeIndex[2];
                int nSc = sizeIndex[3];
                int nbSplit = sizeIndex[4];

                // Device size, not getBounds, sets the painted area, so the drawing can extend
                // past the view's bounds as far as the canvas clip allows.
                int nWidth = ResolutionCtrl.getCurDeviceWidthPixel();
                int nHeight = ResolutionCtrl.getCurDeviceHeightPixel();

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setStrokeWidth(nheight);

                Rect r = null;

                // alternating row colors, optionally with a split line at the bottom of each row
                int i = 0;
                // Example: row height 40 draws rows 0 to 40 in the first color, 40 to 80 in the
                // second, and so on. With the split flag set, the last pixel row of each, at y 39
                // to 40 and 79 to 80, takes the split color.
                for (int y = 0; y < nHeight; y += nheight)
                {
                    if ((i % 2) == 0)
                    {
                        paint.setColor(nc1);
                    }
                    else
                    {
                        paint.setColor(nc2);
                    }

                    r = new Rect(0, y, nWidth, y + nheight);
                    GraphicsDispatcher.invoke(canvas, GraphicsDispatcher.drawRectKey, new Object[] { r, paint });
                    i++;

                    // The split color replaces the row color on the shared paint, and the next row
                    // sets its own color first, so no reset is needed.
                    if (nbSplit == 1)
                    {
                        paint.setColor(nSc);
                        GraphicsDispatcher.invoke(canvas, GraphicsDispatcher.drawRectKey,
                                new Object[] { new Rect(0, (y + nheight - 1), nWidth, (y + nheight)), paint });
                    }
                }
            }
        };
        int nLen = 5;
        int[] nIndex = new int[nLen];
        nIndex[0] = nLineHeight;
        nIndex[1] = nLineColor1;
        nIndex[2] = nLineColor2;
        nIndex[3] = nSplitColor;

        if (bSplit)
        {
            nIndex[4] = 1;
        }
        else
        {
            nIndex[4] = 0;
        }

        drawable.setState(nIndex);
        return drawable;
    }

    /**
     * Solid rounded rectangle: the one radius fills all eight x/y corner values, and null inset
     * and inner radii give a plain filled shape. The radius is in pixels, not converted.
     */
    public static ShapeDrawable getRoundRectFill(int nRadius, int nColor)
    {
        int r = nRadius;
        float[] outerR = new float[]{r, r, r, r, r, r, r, r};
        RoundRectShape rs = new RoundRectShape(outerR, null, null);
        ShapeDrawable drawable = new ShapeDrawable(rs);

        drawable.getPaint().setColor(nColor);
        return drawable;

    }

    /**
     * Takes the eight corner radii directly, in RoundRectShape's order.
     */
    public static ShapeDrawable getRoundRectFill(float[] pRadius, int pnColor)
    {
        ShapeDrawable drawable = null;

        drawable = new ShapeDrawable(new RoundRectShape(pRadius, null, null));

        drawable.getPaint().setColor(pnColor);
        return drawable;

    }

    /**
     * Draws one line of text, stored through the String setTagForCustom overload, in the color
     * stored through the int[] overload. The text size is a converted 30, and the text is
     * positioned at converted (5, 12).
     */
    public static Drawable getTextImage(final String nbaesun, int pnColor)
    {
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Rect r = getBounds();
                String strText = getTagString();
                int[] color = getTagArrayInt();
                int nFontColor = color[0];
                int y = ResolutionCtrl.conversionHeight(12);
                int x = ResolutionCtrl.conversionWidth(5);

                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(nFontColor);

                float fontSize = ResolutionCtrl.conversionHeight(30);
                GraphicsDispatcher.invoke(paint, GraphicsDispatcher.textSizeKey, new Object[] { fontSize });

                SdkCallDispatcher.invoke(canvas, SdkCallDispatcher.drawTextKey, new Object[] { strText, (float)(x), (float)(y), paint });
            }
        };
        // Both overloads are called, int[] for the color and String for the text; draw reads each
        // back with its own getter.
        drawable.setTagForCustom(new int[]{pnColor});
        drawable.setTagForCustom(nbaesun);
        return drawable;
    }

    /**
     * Places resizeDraw by rc: the image is rendered into a bitmap rc.right wide and rc.bottom
     * tall, then painted with its top-left corner at rc.left, rc.top. Size comes from right and
     * bottom, not width and height, so for rc (10, 10, 50, 40) the bitmap is 50x40 and reaches x
     * 60, y 50. Nothing is drawn if the image is null.
     */
    public static Drawable resizeDraw(Rect rc, Drawable resizeDraw)
    {
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Drawable draw =  getDrawableImg();
                Rect r = getRect();

                if(draw != null)
                {
                    Paint p = new Paint();

                    Bitmap bitmap = (Bitmap) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.createBitmapKey, new Object[]{r.right, r.bottom, Bitmap.Config.ARGB_8888});
                    Canvas drawCanvas = new Canvas(bitmap);

                    ReflectiveDispatcher.invoke(draw, ReflectiveDispatcher.setBoundsKey, new Object[]{0, 0, r.right, r.bottom});
                    ReflectiveDispatcher.invoke(draw, ReflectiveDispatcher.drawKey, new Object[]{drawCanvas});

                    ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.drawBitmapKey, new Object[]{bitmap, (float) r.left, (float) r.top, p});
                }
            }
        };

        drawable.setRect(rc);
        drawable.setDrawableImg(resizeDraw);
        return drawable;
    }

    // fills destRc with the given color, then draws the image into srcRc
    public static Drawable resizeDrawImage(Rect srcRc, Rect destRc, Drawable imgDraw, int nFillColor)
    {
        // srcRc places and sizes the image exactly as resizeDraw's rect does. destRc is filled
        // with the color stored in the state array first, so the image lands on top. Both steps
        // are skipped when imgDraw is null, so no fill appears either.
        LzDrawable drawable = new LzDrawable()
        {
            @Override
            public void draw(Canvas canvas)
            {
                Drawable draw = getDrawableImg();
                Rect srcRect = getRect();
                Rect fillRect = getRectBack();
                int[] grColor = getState();

                if (draw != null)
                {
                    Paint p = new Paint();

                    int nColor = grColor[0];
                    ColorDispatcher.invoke(p, ColorDispatcher.colorKey, new Object[]{nColor});

                    Bitmap bitmap = (Bitmap) ReflectiveDispatcher.invoke(null, ReflectiveDispatcher.createBitmapKey, new Object[]{srcRect.right, srcRect.bottom, Bitmap.Config.ARGB_8888});
                    Canvas drawCanvas = new Canvas(bitmap);

                    ReflectiveDispatcher.invoke(draw, ReflectiveDispatcher.setBoundsKey, new Object[]{0, 0, srcRect.right, srcRect.bottom});
                    ReflectiveDispatcher.invoke(draw, ReflectiveDispatcher.drawKey, new Object[]{drawCanvas});

                    // The fill is drawn after the offscreen render but before the bitmap is
                    // painted, which keeps the image above the fill.
                    GraphicsDispatcher.invoke(canvas, GraphicsDispatcher.drawRectKey, new Object[]{fillRect, p});

                    Paint p1 = null;
                    p1 = new Paint();
                    ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.drawBitmapKey, new Object[]{bitmap, (float) srcRect.left, (float) srcRect.top, p1});
                }
            }
        };

        drawable.setState(new int[]{nFillColor});
        drawable.setRect(srcRc);
        drawable.setRectBack(destRc);
        drawable.setDrawableImg(imgDraw);
        return drawable;
    }

    /**
     * Small filled up-triangle of fixed pixel size, drawn at the canvas origin without centering:
     * base from (0, 14) to (16, 14), apex at (8, 0). The paint color is the literal passed to the
     * colorKey call. The state array holds nColor and nColor scaled by 0.93 and truncated to int.
     */
    public static Drawable drawFluctMarkUp(int nColor)
    {
        Drawable rectDraw = new Drawable()
        {
            @Override
            public int getOpacity()
            {
                return 0;
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void draw(Canvas canvas)
            {
                int[] bValue = getState();
                int nIW = 8;
                int nIH = 14;

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                ColorDispatcher.invoke(paint, ColorDispatcher.colorKey, new Object[]{-65536});
                ReflectiveDispatcher.invoke(paint, ReflectiveDispatcher.strokeWidthKey, new Object[]{Float.valueOf(1.0f)});

                int w = nIW * 2;
                Path path = new Path();
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.moveToKey, new Object[]{Float.valueOf(0.0f), Float.valueOf(nIH + 0.0f)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(w + 0.0f), Float.valueOf(nIH + 0.0f)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(nIW + 0.0f), Float.valueOf(0.0f)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.closeKey, new Object[0]);

                ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.drawPathKey, new Object[]{path, paint});
            }
        };

        int[] nState = new int[]{0, 0};
        nState[0] = nColor;
        nState[1] = (int)(nColor * 0.93);

        rectDraw.setState(nState);
        return rectDraw;
    }

    /**
     * Down-pointing counterpart at the origin: top edge from (0, 0) to (16, 0), tip at (8, 14),
     * painted with Color.BLUE. Its state is filled as in drawFluctMarkUp.
     */
    public static Drawable drawFluctMarkDown(int nColor)
    {
        Drawable bluDraw = new Drawable()
        {
            @Override
            public int getOpacity()
            {
                return 0;
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void draw(Canvas canvas)
            {
                int[] bValue = getState();
                int nIW = 8;
                int nIH = 14;

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.BLUE);
                ReflectiveDispatcher.invoke(paint, ReflectiveDispatcher.strokeWidthKey, new Object[]{Float.valueOf(1.0f)});

                int w = nIW * 2;
                Path path = new Path();
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.moveToKey, new Object[]{Float.valueOf(0.0f), Float.valueOf(0.0f)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(w + 0.0f), Float.valueOf(0.0f)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(nIW), Float.valueOf(nIH)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.closeKey, new Object[0]);

                ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.drawPathKey, new Object[]{path, paint});
            }
        };
        int[] nState = new int[]{0, 0};
        nState[0] = nColor;
        nState[1] = (int)(nColor * 0.93);

        bluDraw.setState(nState);
        return bluDraw;
    }

    /**
     * Block arrow pointing down, centered in the bounds. draw reads its width and height from the
     * two state entries, which the factory fills from nColor and nColor scaled by 1.15. The
     * outline runs down the right of the stem to the shoulder at 6/17 of the height, out to the
     * head's edge, to the tip, and back up the left side. It is symmetric about x = 0 until
     * setArrowOffsetForCenter moves it.
     */
    public static Drawable drawFluctMarkLowest(int nColor)
    {
        Drawable bluDraw = new Drawable()
        {
            @Override
            public int getOpacity()
            {
                return 0;
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void draw(Canvas canvas)
            {
                int[] bValue = getState();
                int nIW = bValue[0];
                int nIH = bValue[1];

                // Stem half-width is 4/18 of the width; the head half-width is half the width.
                // Example: width 18 and height 17 give nX 4 and nMakeWidth 9, so the points are
                // (4,0), (4,6), (9,6), (0,17), (-9,6), (-4,6) and (-4,0).
                int nX = (nIW * 4) / 18;
                int nMakeWidth = nIW / 2;

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                ColorDispatcher.invoke(paint, ColorDispatcher.colorKey, new Object[]{-16776961});
                ReflectiveDispatcher.invoke(paint, ReflectiveDispatcher.strokeWidthKey, new Object[]{Float.valueOf(1.0f)});

                // downward arrow: stem on top, head at the bottom
                Path path = new Path();
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.moveToKey, new Object[]{Float.valueOf(nX + 0.0f), Float.valueOf(0.0f)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(nX + 0.0f), Float.valueOf(nIH * 6 / 17)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(nMakeWidth + 0.0f), Float.valueOf(nIH * 6 / 17)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(0.0f), Float.valueOf(nIH + 0.0f)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(-nMakeWidth), Float.valueOf(nIH * 6 / 17)});

                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(-nX), Float.valueOf(nIH * 6 / 17)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(-nX), Float.valueOf(0.0f)});

                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.closeKey, new Object[0]);

                Rect r = getBounds();
                // Centering uses nIH, the same height the outline spans from 0 down to nIH.
                setArrowOffsetForCenter(path, r.right, r.bottom, nIH);

                ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.drawPathKey, new Object[]{path, paint});
            }
        };

        int[] nState = new int[]{0, 0};
        nState[0] = nColor;
        nState[1] = (int)(nColor * 1.15);

        bluDraw.setState(nState);
        return bluDraw;
    }

    /**
     * Block arrow pointing up, centered like drawFluctMarkLowest, with width and height taken from
     * the state entries and painted with Color.RED. Starting at the tip (0, 0), the outline goes
     * to the head's right corner at 11/17 of the height, in to the stem, down to the bottom and
     * across, then back out on the left.
     */
    public static Drawable drawFluctMarkUpper(int nColor)
    {
        Drawable bluDraw = new Drawable()
        {
            @Override
            public int getOpacity()
            {
                return 0;
            }

            @Override
            public void setColorFilter(ColorFilter cf)
            {
            }

            @Override
            public void setAlpha(int alpha)
            {
            }

            @Override
            public void draw(Canvas canvas)
            {
                int[] bValue = getState();

                int nIW = bValue[0];
                int nIH = bValue[1];

                // Stem half-width is 4/18 of the width; the head half-width is half the width.
                // Example: width 18 and height 17 give nMakeWidth 4, so the points are (0,0),
                // (9,11), (4,11), (4,17), (-4,17), (-4,11) and (-9,11).
                int nMakeWidth = nIW * 4 / 18;

                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.RED);
                ReflectiveDispatcher.invoke(paint, ReflectiveDispatcher.strokeWidthKey, new Object[]{Float.valueOf(1.0f)});

                // upward arrow: head on top, stem at the bottom
                Path path = new Path();
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.moveToKey, new Object[]{Float.valueOf(0.0f), Float.valueOf(0.0f)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(0.0f + nIW / 2), Float.valueOf(11 * nIH / 17)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(0.0f + nMakeWidth), Float.valueOf(11 * nIH / 17)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(0.0f + nMakeWidth), Float.valueOf(nIH + 0.0f)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(-nMakeWidth), Float.valueOf(nIH + 0.0f)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(-nMakeWidth), Float.valueOf(11 * nIH / 17)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.lineToKey, new Object[]{Float.valueOf(-(nIW / 2)), Float.valueOf(11 * nIH / 17)});
                ReflectiveDispatcher.invoke(path, ReflectiveDispatcher.closeKey, new Object[0]);

                Rect r = getBounds();
                setArrowOffsetForCenter(path, r.right, r.bottom, nIH);
                ReflectiveDispatcher.invoke(canvas, ReflectiveDispatcher.drawPathKey, new Object[]{path, paint});
            }
        };
        int[] nState = new int[]{0, 0};
        nState[0] = nColor;
        nState[1] = (int)(nColor * 1.15);

        bluDraw.setState(nState);
        return bluDraw;
    }

}

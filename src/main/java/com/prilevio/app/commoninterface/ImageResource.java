/*
 * Turns encoded image bytes into an Android Drawable and looks up numbered images from the native
 * platform layer. getDrawable gets a Bitmap from the byte stream through SdkCallDispatcher with
 * 32-bit ARGB options, then reads the bitmap's chunk bytes and wraps it as a NinePatchDrawable
 * when the nine-patch check passes, otherwise as a BitmapDrawable.
 */
package com.prilevio.app.commoninterface;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

import com.prilevio.app.App;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import unnamed.ErrorReporter;
import unnamed.SdkCallDispatcher;

public class ImageResource
  {
    public static Drawable getDrawable(byte[] data)
    {
        Bitmap bmp = null;
        Drawable d = null;

        try {
            ByteArrayInputStream is = new ByteArrayInputStream(data);
            // The decode call receives this Rect and NinePatchDrawable later takes it as padding,
            // so both steps must see the same instance.
            Rect outPadding = new Rect();
            BitmapFactory.Options opt = new BitmapFactory.Options();
            opt.inPurgeable = true;
            opt.inDither = true; 
            opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
            bmp = (Bitmap) SdkCallDispatcher.call(null, SdkCallDispatcher.DECODE_BITMAP, new Object[] { null, null, is, outPadding, opt });

            try {
                is.close();
            }
            catch(IOException e){ ErrorReporter.report(e, ErrorReporter.CLOSE_FAILURE, new Object[0]); }

            // If the dispatcher yields no bitmap, d stays null and null is returned.
            if(bmp != null){
                byte[] chunk = (byte[]) SdkCallDispatcher.call(bmp, SdkCallDispatcher.GET_BYTES, new Object[] { });

                boolean bNinePathChunk = (boolean) SdkCallDispatcher.call(null, SdkCallDispatcher.IS_NINE_PATCH, new Object[] { chunk });
                if(bNinePathChunk){
                    d = new NinePatchDrawable(bmp, chunk, outPadding, null);
                } else {
                    d = new BitmapDrawable(bmp);
                }
            }
        } catch(Throwable t){ throw rethrow(t); }
        return d;
    }

    public static Drawable getImageResource(int nID)
    {
    	return (Drawable)App.getInstance().getMPCommon().getImageResource(nID);
    }

    // Rethrows any throwable without wrapping it, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast targets an erased type parameter, so it is unchecked at runtime and the
        // throwable escapes as is; the RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
  }

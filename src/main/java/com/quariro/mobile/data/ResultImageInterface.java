/*
 * Abstract base for holders of a captured card image and its recognition output. Subclasses
 * implement storage, the encrypted-byte getters and the result setters, while the protected
 * helpers here mask regions reported by an IDCardRecognizeResult. Each masking helper takes a
 * bitmap, reads the region rects, and passes the bitmap through CommonUtils.addMasking once per
 * enabled rule. Because each call uses whatever the previous addMasking returned, masks accumulate
 * on the chained result. The public abstract overloads mirror these helpers without the bitmap
 * argument, leaving the subclass to supply the image.
 */
package com.quariro.mobile.data;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;
import com.quariro.mobile.util.AndroidBmpUtil;
import com.quariro.mobile.util.CommonUtils;

import java.io.ByteArrayInputStream;

public abstract class ResultImageInterface {

    public abstract void storeOrigin(ByteArrayInputStream byteArrayInputStream);

    /**
     * Zeroes the buffer in place, so every holder of this array reference sees all zeros
     * afterwards; a null buffer is a no-op.
     */
    protected void clearByteImg(byte[] byteBuffer) {
        if (byteBuffer == null) return;

        for (int i = 0, len = byteBuffer.length; i < len; i++) {
            byteBuffer[i] = 0x00;
        }
    }

    /**
     * Masks the right-hand part of the getRrnRect region when recogType is 10, 11 or 12 and the
     * rule flag is set; any other type returns the input bitmap untouched. For those three types o
     * must be an IDCardRecognizeResult or the cast throws ClassCastException.
     */
    protected Bitmap getRecogResultImage(int recogType, Bitmap bitmap, ResultOCRInterface o, boolean ruleSsnLatterMaskingOnly, int resolutionType, int maskingColor) {
        switch (recogType) {
            case 10:
            case 11:
            case 12:{
                IDCardRecognizeResult idCardResult = (IDCardRecognizeResult)o;
                Rect ssnRect = idCardResult.getRrnRect();
                if (null != ssnRect && ruleSsnLatterMaskingOnly) {
                    int divisionCount = 14;
                    // The rect is split into 14 equal slices and the last resolutionType slices
                    // are masked. For example, width 140 and resolutionType 6 give maskLeft = left
                    // + 140*8/14 = left + 80, so 60 pixels are covered. A resolutionType of 0
                    // masks nothing and 14 masks the whole rect; multiplying before dividing means
                    // truncation happens only once.
                    int maskLeft = ssnRect.left + ssnRect.width() * (divisionCount - resolutionType) / divisionCount;
                    bitmap = CommonUtils.addMasking(bitmap, new Rect(maskLeft, ssnRect.top, ssnRect.right, ssnRect.bottom), maskingColor);
                }
            }
            break;
            default:
            break;
        }
        return bitmap;
    }

    /**
     * Fixed-fraction variant that masks the right half of the getRrnRect and getDateRect regions.
     * For recogType 11 it also masks part of the license number region. Each mask is applied only
     * if its rule flag is set and its rect is non-null.
     */
    protected Bitmap getRecogResultImage(int recogType, Bitmap bitmap, ResultOCRInterface o, boolean ruleSsnLatterMaskingOnly, boolean ruleDateMaskingOnly, boolean ruleLicenseMaskingOnly, int maskingColor) {
        switch (recogType) {
            case 10:
            case 11:
            case 12:{
                IDCardRecognizeResult idCardResult = (IDCardRecognizeResult)o;

                Rect ssnRect = idCardResult.getRrnRect();
                Rect dateRect = idCardResult.getDateRect();
                if (null != ssnRect && ruleSsnLatterMaskingOnly) {
                    // Integer halving: width 101 gives left + 50, so the masked right part is 51
                    // pixels wide.
                    int maskLeft = ssnRect.left + ssnRect.width() / 2;
                    bitmap = CommonUtils.addMasking(bitmap, new Rect(maskLeft, ssnRect.top, ssnRect.right, ssnRect.bottom), maskingColor);
                }

                if (null != dateRect && ruleDateMaskingOnly) {
                    int maskLeft = dateRect.left + dateRect.width() / 2;
                    bitmap = CommonUtils.addMasking(bitmap, new Rect(maskLeft, dateRect.top, dateRect.right, dateRect.bottom), maskingColor);
                }

                // Only type 11 reads getLicenseNumberRect; types 10 and 12 skip it even when
                // ruleLicenseMaskingOnly is true.
                if(recogType == 11){
                    Rect licenseNumberRect = idCardResult.getLicenseNumberRect();

                    if (null != licenseNumberRect && ruleLicenseMaskingOnly) {
                        // 번호 영역의 오른쪽 2/5 마스킹
                        int maskLeft = licenseNumberRect.left + licenseNumberRect.width() / 5 * 3;
                        // Because width / 5 is truncated before multiplying by 3, width 103 gives
                        // maskLeft = left + 60 and masks 43 pixels, slightly more than two fifths.
                        bitmap = CommonUtils.addMasking(bitmap, new Rect(maskLeft, licenseNumberRect.top, licenseNumberRect.right, licenseNumberRect.bottom), maskingColor);
                    }
                }
            }
            break;
            default:
            break;
        }

        return bitmap;
    }

    /**
     * Combines the other two helpers: the getRrnRect region uses the 14-slice resolutionType rule,
     * while the date and license rects keep the half and two-fifths rules.
     */
    protected Bitmap getRecogResultImage(int recogType, Bitmap bitmap, ResultOCRInterface o, boolean ruleSsnLatterMaskingOnly, boolean ruleDateMaskingOnly, boolean ruleLicenseMaskingOnly, int resolutionType, int maskingColor) {
        switch (recogType) {
            case 10:
            case 11:
            case 12:{
                IDCardRecognizeResult idCardResult = (IDCardRecognizeResult)o;

                Rect ssnRect = idCardResult.getRrnRect();
                Rect dateRect = idCardResult.getDateRect();
                if (null != ssnRect && ruleSsnLatterMaskingOnly) {
                    int divisionCount = 14;
                    int maskLeft = ssnRect.left + ssnRect.width() * (divisionCount - resolutionType) / divisionCount;
                    bitmap = CommonUtils.addMasking(bitmap, new Rect(maskLeft, ssnRect.top, ssnRect.right, ssnRect.bottom), maskingColor);
                }

                if (null != dateRect && ruleDateMaskingOnly) {
                    int maskLeft = dateRect.left + dateRect.width() / 2;
                    bitmap = CommonUtils.addMasking(bitmap, new Rect(maskLeft, dateRect.top, dateRect.right, dateRect.bottom), maskingColor);
                }

                if(recogType == 11){
                    Rect licenseNumberRect = idCardResult.getLicenseNumberRect();

                    if (null != licenseNumberRect && ruleLicenseMaskingOnly) {
                        // 번호 영역의 오른쪽 2/5 마스킹
                        int maskLeft = licenseNumberRect.left + licenseNumberRect.width() / 5 * 3;
                        bitmap = CommonUtils.addMasking(bitmap, new Rect(maskLeft, licenseNumberRect.top, licenseNumberRect.right, licenseNumberRect.bottom), maskingColor);
                    }
                }
            }
            break;
            default:
            break;
        }

        return bitmap;
    }

    /**
     * Masks a fixed-proportion block of the whole image only when isMasking is set and recogType
     * is 10; otherwise the same bitmap object is returned.
     */
    protected Bitmap getBacksideImage(Bitmap bitmap, int recogType, boolean isMasking, int maskingColor){
        if(isMasking && recogType == 10){
            // 이미지 크기에 대한 고정 비율 영역을 마스킹 처리
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            double x0 = width * 0.040;
            double y0 = height * 0.375;
            double x1 = width * 0.400;
            double y1 = height * 0.9375;
            // Fractions are truncated to int: a 1000x640 image yields Rect(40, 240, 400, 600).
            Rect maskingRect = new Rect((int)x0, (int)y0, (int)x1, (int)y1);

            Bitmap recogResultImage = CommonUtils.addMasking(bitmap, maskingRect, maskingColor);
            return recogResultImage;
        }
        else{
            return bitmap;
        }
    }

    /**
     * Encodes the image with AndroidBmpUtil.save and then recycles it, so the caller must not draw
     * or read faceImage after this returns.
     */
    protected byte[] getPhotoFaceByte(Bitmap faceImage){
        byte[] imageBytes = AndroidBmpUtil.save(faceImage);
        faceImage.recycle();
        return imageBytes;
    }

    public abstract void cleanOriginByte();

    public abstract Bitmap getBacksideImage(int recogType, boolean isMasking, int maskingColor);

    /**
     * These public getRecogResultImage overloads match the protected helpers one to one, with the
     * same parameters minus the Bitmap.
     */
    public abstract Bitmap getRecogResultImage(int recogType, ResultOCRInterface o, boolean ruleSsnLatterMaskingOnly, boolean ruleDateMaskingOnly, boolean ruleLicenseMaskingOnly, int maskingColor);

    public abstract Bitmap getRecogResultImage(int recogType, ResultOCRInterface o, boolean ruleSsnLatterMaskingOnly, boolean ruleDateMaskingOnly, boolean ruleLicenseMaskingOnly, int resolutionType, int maskingColor);

    public abstract Bitmap getRecogResultImage(int recogType, ResultOCRInterface o, boolean ruleSsnLatterMaskingOnly, int resolutionType, int maskingColor);

    public abstract byte[] getPhotoFaceByte(IDCardRecognizeResult idCardRecognizeResult);

    public abstract void clean();

    public abstract void replaceRecogedBitmap(Bitmap bm);

    public abstract Bitmap getEditedBitmap();

    public abstract void setEditedBitmap(Bitmap editedBitmap);

    public abstract byte[] getEncFacePhotoImg(IDCardRecognizeResult result);

    public abstract byte[] getEncRecogImg();

    public abstract byte[] getEncOrigin();

    public abstract byte[] getEncBacksideImg();

    public abstract String getOriginImageResolution();

    public abstract Bitmap getOriginImage();

    public abstract void setRecognizedBitmap();

    public abstract void setRecognizeResultFail(IZMobileReaderResultRgb izResultRgb);

    public abstract void setRecognizeResult(IZMobileReaderResult ocrRecogResult);

    public abstract void setRecognizeResultBackside(IZMobileReaderResultRgb izResultRgb);

    public abstract void setBacksideBitmap(Rect pictureRoi);

    public abstract byte[] origin();
}

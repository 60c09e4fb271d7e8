package com.quariro.mobile.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.quariro.izmobilereader.IZMobileReaderResult;
import com.quariro.izmobilereader.IZMobileReaderResultRgb;

import java.io.ByteArrayInputStream;

/**
 * Recognize result data.
 *
 */
public class RecognizeResult
{
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile RecognizeResult instance = null;

    /**
     * Passed as ocrColor to every image-drawing call.
     */
    private static final int MASKING_COLOR = Color.BLACK;

    private int mRetValue;
    private float mRecogTime;
    /** all image processing will be done by this */
    private ResultImageInterface resultImage;
    /** all recognition data will be done by this */
    private ResultOCRInterface resultOCR;
    private int mRecogType;

    /** Constructor */
    public RecognizeResult() {
        mRetValue = 0;
        mRecogTime = 0.0f;
        mRecogType = 0;
    }

    /** Get singleton class instance object */
    public static RecognizeResult getInstance() {
        if (instance == null) {
            synchronized (RecognizeResult.class) {
                if (instance == null) {
                    instance = new RecognizeResult();
                }
            }
        }
        return instance;
    }

    /** Memory clear */
    public void clean() {
        // Images are released and the singleton is reset, so the next getInstance builds a new
        // object. resultOCR is not touched here. cleanRecogData clears it first.
        if (resultImage != null) {
            resultImage.clean();
        }
        resultImage = null;

        instance = null;
    }

    /** Memory clear in this resultImage object */
    public void cleanOriginImage() {
        if (resultImage != null) {
            resultImage.cleanOriginByte();
        }
    }

    /** Memory clear in this resultOCR object */
    public void cleanRecogData() {
        if (resultOCR != null) {
            resultOCR.cleanData();
            resultOCR = null;
        }

        // This also drops the images and resets the singleton, so a full clear needs only this
        // call.
        if (instance != null) {
            instance.clean();
        }
    }

    /** Get recognized backside image data */
    public Bitmap getBacksideImage(boolean isOCR) {
        if (resultImage != null) {
            return resultImage.getBacksideImage(mRecogType, isOCR, MASKING_COLOR);
        }

        return null;
    }

    /** Get Biz-card result data */
    public BizCardRecognizeResult getBizCardRecognizeResult() {
        // Unchecked cast: the caller must ask for the type matching getRecogType, or a
        // ClassCastException follows. Returns null when no result is set.
        return (BizCardRecognizeResult)resultOCR;
    }

    /** Get Biz-regi result data */
    public BizRegiRecognizeResult getBizRegiRecognizeResult() {
        return (BizRegiRecognizeResult)resultOCR;
    }

    /** Get car registration card result data */
    public CarRegiRecognizeResult getCarRegiRecognizeResult() {
        return (CarRegiRecognizeResult)resultOCR;
    }

    /** Get edit bitmap data */
    public Bitmap getEditedBitmap() {
        // No null check. storeOrigin or a setRecognizeResult* call must have created resultImage
        // first.
        return resultImage.getEditedBitmap();
    }

    /** Get encrypted backside image data */
    public byte[] getEncBacksideImg() {
        if (resultImage != null) {
            return resultImage.getEncBacksideImg();
        }

        return null;
    }

    /** Get encrypted photo face image data */
    public byte[] getEncFacePhotoImg() {
        if (resultImage != null && resultOCR != null) {
            // The cast needs resultOCR to be an ID-card result.
            return resultImage.getEncFacePhotoImg((IDCardRecognizeResult)resultOCR);
        }

        return null;
    }

    /** Get encrypted original image data */
    public byte[] getEncOrigin() {
        if (resultImage != null) {
            return resultImage.getEncOrigin();
        }

        return null;
    }

    /** Get encrypted recognized image data */
    public byte[] getEncRecogedImg() {
        if (resultImage != null) {
            return resultImage.getEncRecogImg();
        }

        return null;
    }

    /** Get ID-card result data */
    public IDCardRecognizeResult getIDCardRecognizeResult() {
        return (IDCardRecognizeResult)resultOCR;
    }

    /** Get original bitmap data */
    public Bitmap getOriginImage() {
        if (resultImage != null) {
            return resultImage.getOriginImage();
        }

        return null;
    }

    /** Get original image resolution */
    public String getOriginImageResolution() {
        if (resultImage != null) {
            return resultImage.getOriginImageResolution();
        }

        return "ORIGIN IMAGE IS NOT EXSIST!!";
    }

    /** Get photo face image data in ID-card */
    public byte[] getPhotoFaceByte() {
        if (resultImage != null && resultOCR != null) {
            return resultImage.getPhotoFaceByte((IDCardRecognizeResult)resultOCR);
        }

        return null;
    }

    /** Get recognized image with string number rect */
    public Bitmap getRecogResultImage(boolean isStrNumDraw) {
        // One flag drives all three drawings.
        return getRecogResultImage(isStrNumDraw, isStrNumDraw, isStrNumDraw);
    }

    /** Get recognized image with string number rect and position merge rate factor */
    public Bitmap getRecogResultImage(boolean isStrNumDraw, int boxScale) {
        if (resultImage != null) {
            return resultImage.getRecogResultImage(mRecogType, resultOCR, isStrNumDraw, boxScale, MASKING_COLOR);
        }

        return null;
    }

    /** Get recognized image with string number rect, line rect, photo face rect in ID-card */
    public Bitmap getRecogResultImage(boolean isStrNumDraw, boolean isLineDraw, boolean isPhotoFaceDraw) {
        if (resultImage != null) {
            return resultImage.getRecogResultImage(mRecogType, resultOCR, isStrNumDraw, isLineDraw, isPhotoFaceDraw, MASKING_COLOR);
        }

        return null;
    }

    /** Get recognized image with string number rect, line rect, photo face rect in ID-card and position merge rate factor */
    public Bitmap getRecogResultImage(boolean isStrNumDraw, boolean isLineDraw, boolean isPhotoFaceDraw, int boxScale) {
        if (resultImage != null) {
            return resultImage.getRecogResultImage(mRecogType, resultOCR, isStrNumDraw, isLineDraw, isPhotoFaceDraw, boxScale, MASKING_COLOR);
        }

        return null;
    }

    /** Get recognition time */
    public float getRecogTime() {
        return mRecogTime;
    }

    /** Get recognition card type */
    public int getRecogType() {
        return mRecogType;
    }

    /** Get recognition value */
    public int getRetValue() {
        return mRetValue;
    }

    /** Get original image data */
    public byte[] origin() {
        if (resultImage != null) {
            return resultImage.origin();
        }

        return null;
    }

    /** Replace recognized bitmap data */
    public void replaceRecogedBitmap(Bitmap bitmap) {
        // No null check. resultImage must already exist.
        resultImage.replaceRecogedBitmap(bitmap);
    }

    /** Set backside bitmap data */
    public void setBacksideBitmap(Rect cardRect) {
        if (resultImage != null) {
            resultImage.setBacksideBitmap(cardRect);
        }
    }

    public void setEditedBitmap(Bitmap bitmap) {
        // No null check. resultImage must already exist.
        resultImage.setEditedBitmap(bitmap);
    }

    public void setRecognizeResult(int retValue) {
        mRetValue = retValue;
    }

    /** Set recognition result data */
    public void setRecognizeResult(Context context, int retVal, IZMobileReaderResult retResult, float recogTime) {
        mRetValue = retVal;
        mRecogTime = recogTime;
        mRecogType = retResult.type;

        // Types 10, 11 and 12 map to ID card, 30 to car registration, 40 and 41 to business
        // registration, and 20 to business card. Any other type keeps the previous resultOCR.
        if (retResult.type == 10 || retResult.type == 11 || retResult.type == 12) {
            resultOCR = new IDCardRecognizeResult(retResult, context);
        } else if (retResult.type == 30) {
            resultOCR = new CarRegiRecognizeResult(retResult, context);
        } else if (retResult.type == 40) {
            resultOCR = new BizRegiRecognizeResult(retResult, context);
        } else if (retResult.type == 41) {
            resultOCR = new BizRegiRecognizeResult(retResult, context);
        } else if (retResult.type == 20) {
            resultOCR = new BizCardRecognizeResult(retResult, context);
        }

        // This must run before resultImage is used. Encrypted versus plain is fixed when the
        // object is first created. A later change to NEED_ENC_IMAGE_DATA has no effect until
        // clean.
        initImage(context);
        resultImage.setRecognizeResult(retResult);

        // Runs only after the pixels have been copied into a bitmap. retResult must not be read
        // after this.
        retResult.clear();
    }

    public void setRecognizeResultBackside(Context context, int retVal, IZMobileReaderResultRgb recogResultRgb, float recogTime) {
        initImage(context);
        resultImage.setRecognizeResultBackside(recogResultRgb);

        mRetValue = retVal;
        mRecogTime = recogTime;
        // A backside result is recorded as type 2 and always gets an ID-card result object.
        mRecogType = 2;
        resultOCR = new IDCardRecognizeResult(recogResultRgb);
    }

    public void setRecognizeResultFail(Context context, int retVal, IZMobileReaderResultRgb recogResultRgb, float recogTime) {
        // Only the return value changes. Recognition time, type and OCR result keep their previous
        // values.
        mRetValue = retVal;

        initImage(context);
        resultImage.setRecognizeResultFail(recogResultRgb);
    }

    public void setRecognizedBitmap() {
        if (resultImage != null) {
            resultImage.setRecognizedBitmap();
        }
    }

    /** Store original image data */
    public void storeOrigin(Context context, ByteArrayInputStream inputStream) {
        initImage(context);
        resultImage.storeOrigin(inputStream);
    }

    private void initImage(Context context) {
        if (resultImage == null) {
            if (MIDReaderProfile.getInstance().NEED_ENC_IMAGE_DATA) {
                resultImage = new EncRecogResultImage(context);
            } else {
                resultImage = new NoEncRecogResultImage();
            }
        }
    }

    private boolean isValidResultData() {
        return false;
    }
}

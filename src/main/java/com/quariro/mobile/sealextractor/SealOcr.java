/*
 * Runs seal extraction on an AsyncTask and reports the outcome through a listener.
 * prepareSealExtraction takes the stored origin image bytes, builds a timestamped output path, and
 * starts an ExtractionTask. The task computes an ROI, calls SealExtractor.ExtractSeal in
 * doInBackground, then posts a SUCCESS_EXTRACTION or FAIL_EXTRACTION message to ListenerHandler,
 * which forwards it to the listener given to setListener. The handler holds SealOcr only weakly,
 * so an instance that has been collected gets no callback.
 */
package com.quariro.mobile.sealextractor;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.quariro.mobile.data.RecognizeResult;
import com.quariro.mobile.util.CommonUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SealOcr {

    public static final int SUCCESS_EXTRACTION = 1;
    public static final int FAIL_EXTRACTION = 2;

    private static final String LOG_TAG = "SealOcr";

    public interface OnProcessingStateChangeListener {
        void onProcessingStateChange(int state, Message msg);
    }

    private SealExtractor extractor = null;
    private OnProcessingStateChangeListener listener = null;
    /**
     * Built with the default Handler constructor, so results are delivered on the Looper of the
     * thread that constructs SealOcr.
     */
    private Handler handler = new ListenerHandler(this);

    public SealOcr() {
        super();
        // All SealOcr instances share the one SealExtractor, whose first creation loads the native
        // library.
        extractor = SealExtractor.getInstance();
    }

    /**
     * The path variant defers reading the file to the background task. Both variants return at
     * once and report only through the listener.
     */
    public void executeSealExtraction(String imagePath, int width, int height, String outputPath, Rect region) {
        ExtractionTask task = new ExtractionTask(imagePath, width, height, outputPath, region);
        task.execute();
    }

    public void executeSealExtraction(byte[] imageBytes, int width, int height, String outputPath, Rect region) {
        ExtractionTask task = new ExtractionTask(imageBytes, width, height, outputPath, region);
        task.execute();
    }
    
    public void prepareSealExtraction(Point point, Rect sealRegion)
    {
        RecognizeResult rr = RecognizeResult.getInstance();
        if (rr == null) {
        	CommonUtils.log("e", "recognizeResult is null!");
            return;
        }

        if (rr.origin() == null) {
        	CommonUtils.log("e", "originImage is null!");
            return;
        }

        byte[] jpegBytes = rr.origin();
		
		// Outputs go to a Signatures folder under the public Pictures directory, which is created
		// when absent.
		File pictures = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
				+ "/Signatures");
		if(!pictures.exists())
			pictures.mkdirs();

		long now = System.currentTimeMillis();
		Date date = new Date(now);
		// The timestamp has one-second resolution, so two calls within the same second produce the
		// same output path.
		SimpleDateFormat sdfNow = new SimpleDateFormat("yyyyMMdd-HHmmss");
		String time = sdfNow.format(date);
		
		String outputPath = pictures + "/signature_" + time + "_result.jpg";
        
        // The point supplies the width and height that the task uses to size the ROI.
        executeSealExtraction(jpegBytes, point.x, point.y, outputPath, sealRegion);
        
    }

    class ExtractionTask extends AsyncTask<Void, Void, Boolean> {

        private String imagePath = null;
        private byte[] imageBytes = null;
        private int width = 0;
        private int height = 0;
        private String outputPath = null;
        private Rect region = null;

        public ExtractionTask(String imagePath, int width, int height, String outputPath, Rect region) {
            super();
            this.imageBytes = null;
            this.width = width;
            this.height = height;
            this.outputPath = outputPath;
            this.imagePath = imagePath;
            this.region = region;
        }

        public ExtractionTask(byte[] imageBytes, int width, int height, String outputPath, Rect region) {
            super();
            this.imageBytes = imageBytes;
            this.width = width;
            this.height = height;
            this.outputPath = outputPath;
            this.region = region;
        }

        protected Boolean doInBackground(Void... arg) {
            // Each margin is a third of the region's left or top (integer division), and the ROI
            // trims roiX and roiY from both sides. For example, left 90, top 60, width 640 and
            // height 480 give margins 30 and 20, roiX 60, roiY 40, roiW 520 and roiH 400.
            final int marginX = region.left / 3;
            final int marginY = region.top / 3;
            final int roiX = region.left - marginX;
            final int roiY = region.top - marginY;
            final int roiW = width - roiX * 2;
            final int roiH = height - roiY * 2;
            Log.d(LOG_TAG, String.format("ROI - " + "left: %d, top: %d, width: %d, height: %d",
                    roiX, roiY, roiW, roiH));
            if (imageBytes == null && imagePath != null) {
                imageBytes = readFile(imagePath);
            }

            // nSepMode 1 has the same value as EXTRACTION_COLOR_MODE_RED. outputPath is passed as
            // the native file name and is the same path the success message carries.
            final boolean result = extractor.ExtractSeal(imageBytes, roiX, roiY, roiW,
                    roiH, 640, 480, (float) 1.85, (float) 1.51, 0, 0,
                    1, outputPath);
            // Drops the image bytes once extraction returns, so they can be collected while the
            // task object is still referenced.
            imageBytes = null;
            return result;
        }

        /**
         * Reads the whole file into one array and returns null when opening or reading fails; the
         * file is closed in either case.
         */
        private byte[] readFile(String path) {
            RandomAccessFile file = null;
            try {
                file = new RandomAccessFile(path, "r");
                byte[] data = new byte[(int) file.length()];
                file.readFully(data);
                return data;
            } catch (IOException e) {
                Log.e(LOG_TAG, "cannot read image file: " + path, e);
                return null;
            } finally {
                if (file != null) {
                    try {
                        file.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

        protected void onPostExecute(Boolean result) {

            Message msg = null;
            // Codes 1 and 2 equal SUCCESS_EXTRACTION and FAIL_EXTRACTION. Only a success puts
            // outputPath into msg.obj.
            if (result != null && result == true) {
                //extraction success
                msg = handler.obtainMessage(1, outputPath);

            } else {
                //extraction fail
                msg = handler.obtainMessage(2);
            }

            msg.sendToTarget();
        }
    }

    private static class ListenerHandler extends Handler {

        private final WeakReference<SealOcr> ocrRef;

        public ListenerHandler(SealOcr ocr) {
            ocrRef = new WeakReference<SealOcr>(ocr);
        }

        @Override
        public void handleMessage(Message msg) {
            SealOcr ocr = ocrRef.get();
            if (ocr != null) {
                switch (msg.what) {
                    case SUCCESS_EXTRACTION:
                    	// listener is used without a null check, so setListener must be called
                    	// before any extraction finishes.
                    	ocr.listener.onProcessingStateChange(SUCCESS_EXTRACTION, msg);
                        break;
                    case FAIL_EXTRACTION:
                    	ocr.listener.onProcessingStateChange(FAIL_EXTRACTION, null);
                    	break;
                    default:break;
                }
            }
        }
    }

    public void setListener(OnProcessingStateChangeListener listener) {
        this.listener = listener;
    }

}

package org.webrtc;

import android.graphics.Rect;
import android.opengl.GLSurfaceView;

/**
 * Stand-in for WebRTC's OpenGL renderer (a renderer, not rebuilt): it draws nothing. It keeps the
 * place of each video (in percent of the view), its scaling and mirroring, and calls the
 * "EGL context ready" callback of setView at once.
 */
public class VideoRendererGui {

    public static class YuvImageRenderer implements VideoRenderer.Callbacks {
        public final Rect layoutInPercentage = new Rect();
        public RendererCommon.ScalingType scalingType;
        public boolean mirror;

        void setPosition(int x, int y, int width, int height, RendererCommon.ScalingType scalingType, boolean mirror) {
            layoutInPercentage.set(x, y, Math.min(100, x + width), Math.min(100, y + height));
            this.scalingType = scalingType;
            this.mirror = mirror;
        }
    }

    public static synchronized void setView(GLSurfaceView view, Runnable eglContextReadyCallback) {
        if (eglContextReadyCallback != null) {
            eglContextReadyCallback.run();
        }
    }

    public static synchronized YuvImageRenderer create(int x, int y, int width, int height,
            RendererCommon.ScalingType scalingType, boolean mirror) {
        YuvImageRenderer renderer = new YuvImageRenderer();
        renderer.setPosition(x, y, width, height, scalingType, mirror);
        return renderer;
    }

    /** Nothing is drawn, so there is nothing to release. */
    public static synchronized void remove(VideoRenderer.Callbacks renderer) {
    }

    public static synchronized void update(VideoRenderer.Callbacks renderer, int x, int y, int width, int height,
            RendererCommon.ScalingType scalingType, boolean mirror) {
        if (renderer instanceof YuvImageRenderer) {
            ((YuvImageRenderer) renderer).setPosition(x, y, width, height, scalingType, mirror);
        }
    }
}

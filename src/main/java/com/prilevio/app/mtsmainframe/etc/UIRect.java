/*
 * Holds a rectangle in design coordinates and turns it into screen-scaled LzFrameParam layout
 * parameters. The static resizeRect helpers scale x and width through
 * ResolutionCtrl.conversionWidth, and y and height through conversionHeight. The changeLayoutParam
 * and getLayoutParam helpers then write those scaled values into the margins and size of a layout
 * parameter object.
 */
package com.prilevio.app.mtsmainframe.etc;

import com.prilevio.app.component.Common.LzFrameParam;

public class UIRect {

    public int x;

    public int y;

    public int w;

    public int h;

    public UIRect() {
    }

    public UIRect(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    /**
     * Copies the four fields, so later changes to the copy leave r untouched.
     */
    public UIRect(UIRect r) {
        this.x = r.x;
        this.y = r.y;
        this.w = r.w;
        this.h = r.h;
    }

    /**
     * Scales and sets only width and height; the 0,0 position is discarded and the param's margins
     * are left as they were. The same param object is modified and returned.
     */
    public static LzFrameParam changeLayoutParam(LzFrameParam param, int width, int height) {
        UIRect rect = resizeRect(0, 0, width, height);
        param.width = rect.w;
        param.height = rect.h;
        return param;
    }

    public static LzFrameParam changeLayoutParam(LzFrameParam param, int x, int y, int width, int height) {
        UIRect rect = resizeRect(x, y, width, height);
        param.leftMargin = rect.x;
        param.topMargin = rect.y;
        param.width = rect.w;
        param.height = rect.h;
        return param;
    }

    public static LzFrameParam getLayoutParam(int x, int y, int width, int height) {
        UIRect rect = resizeRect(x, y, width, height);
        LzFrameParam param = new LzFrameParam(rect.w, rect.h);
        param.leftMargin = rect.x;
        param.topMargin = rect.y;
        return param;
    }

    public static UIRect resizeRect(int x, int y, int width, int height) {
        x = ResolutionCtrl.conversionWidth(x);
        y = ResolutionCtrl.conversionHeight(y);
        // Zero or negative sizes pass through unscaled, so a value such as -1 reaches LzFrameParam
        // unchanged; positions are always scaled, negatives included.
        width = (width > 0 ? ResolutionCtrl.conversionWidth(width) : width);
        height = (height > 0 ? ResolutionCtrl.conversionHeight(height) : height);
        return new UIRect(x, y, width, height);
    }

    public static UIRect resizeRect(UIRect r) {
        return resizeRect(r.x, r.y, r.w, r.h);
    }

    // Height is scaled by the width ratio to keep the aspect ratio.
    public static UIRect resizeRectRateEqual(int x, int y, int width, int height) {
        x = ResolutionCtrl.conversionWidth(x);
        y = ResolutionCtrl.conversionHeight(y);
        width = (width > 0 ? ResolutionCtrl.conversionWidth(width) : width);
        // Unlike resizeRect, height goes through conversionWidth, so equal width and height, such
        // as 100 by 100, give equal scaled sizes.
        height = (height > 0 ? ResolutionCtrl.conversionWidth(height) : height);
        return new UIRect(x, y, width, height);
    }

    public static UIRect resizeRectRateEqual(UIRect r) {
        return resizeRectRateEqual(r.x, r.y, r.w, r.h);
    }

    public void changePos(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void changeRect(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public void changeSize(int w, int h) {
        this.w = w;
        this.h = h;
    }

    public int getHeight() {
        return this.h;
    }

    /**
     * Scales a temporary copy on each call and leaves the fields as they are, so calling it twice
     * never scales twice.
     */
    public LzFrameParam getLayoutParam() {
        UIRect rect = resizeRect(x, y, w, h);
        LzFrameParam param = new LzFrameParam(rect.w, rect.h);
        param.leftMargin = rect.x;
        param.topMargin = rect.y;
        return param;
    }

    /**
     * Uses the stored values without ResolutionCtrl scaling.
     */
    public LzFrameParam getLayoutParamOrigin() {
        UIRect rect = new UIRect(x, y, w, h);
        LzFrameParam param = new LzFrameParam(rect.w, rect.h);
        param.leftMargin = rect.x;
        param.topMargin = rect.y;
        return param;
    }

    public int getWidth() {
        return this.w;
    }

}

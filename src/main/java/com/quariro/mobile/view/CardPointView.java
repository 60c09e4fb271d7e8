/*
 * Shows a card photo in an ImageView and lets the user drag four corner handles to mark a crop
 * shape, then reports those corners in the pixel space of the bitmap originally supplied.
 * onMeasure rebuilds the four corners in view pixels, clockwise from top-left. They come from
 * ratios set by makeCardPointScale or, when those are unset, from a preset chosen by
 * setCardPointType. onDraw joins the corners into a closed outline and draws dot handles on them.
 * In crop mode, onTouchEvent binds each pointer id to its nearest corner on down and, on move,
 * calls updateDraggedPoint, which moves the corner either freely or as an axis-aligned rectangle
 * depending on the draw point type. setCropDotImage must run before handles appear and sets a
 * preferred size shared by every instance, while setImageBitmap records the original size that
 * getPointList scales back to.
 */
package com.quariro.mobile.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.Vector;

public class CardPointView extends ImageView {
    public static final int ATTR_NONE = 0;
    public static final int ATTR_DRAG = 1;
    public static final int ATTR_ZOOM = 2;
    public static final int MODE_NONE = 0;
    /**
     * View mode is split into bit fields: MODE_MASK selects the high nibble (16 crop, 32 zoom) and
     * ZOOM_MASK the low nibble; only the high nibble decides touch handling and handle visibility.
     */
    public static final int MODE_CROP = 16;
    public static final int MODE_ZOOM = 32;
    public static final int ZOOM_MASK = 15;
    public static final int MODE_MASK = 240;
    /**
     * Same values as View.GONE and View.VISIBLE; they are kept in cropVisibility, which gates line
     * and handle drawing rather than the view's own visibility.
     */
    public static final int GONE = 8;
    public static final int VISIBLE = 0;
    public static final int TYPE_POINT_FREE = 0;
    public static final int TYPE_POINT_RECT = 1;
    public static final int N_NOT_OVER_GAP = 2;
    /**
     * Corner indices run clockwise from top-left, matching the order onMeasure adds points; the
     * literal 2 used in updateDraggedPoint is the same gap as N_NOT_OVER_GAP.
     */
    public static final int N_LEFT_TOP = 0;
    public static final int N_RIGHT_TOP = 1;
    public static final int N_RIGHT_BOTTOM = 2;
    public static final int N_LEFT_BOTTOM = 3;
    /**
     * Static, so the last setCropDotImage call on any instance sets the preferred measured size
     * for all of them.
     */
    private static int cropDotWidth;
    private static int cropDotHeight;
    /**
     * Size of the bitmap passed to setImageBitmap before any downscaling; getPointList maps view
     * points into this space.
     */
    private int contentWidth;
    private int contentHeight;
    /**
     * Four corners in view pixels, rebuilt on every onMeasure pass, so dragged positions do not
     * survive a re-measure.
     */
    private Vector<Point> pointList = new Vector();
    private int[] touchX;
    private int[] touchY;
    /**
     * Per pointer id (0 to 3), the corner that pointer grabbed on down, or -1 when it holds none.
     */
    private int[] nearestPointIndex;
    /**
     * In free mode, the last step the dragged corner moved, stored negated; in rect mode it is
     * added to the touch position; both are reset to zero on up or cancel.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Snapshot of the current event: the action's pointer index, the pointer id last handled, and
     * how many pointers are down.
     */
    private int actionIndex;
    private int activePointer;
    private int pointerCount;
    /**
     * True from a down until any up or cancel; updateDraggedPoint writes a corner only while it is
     * set.
     */
    private boolean dragging;
    /**
     * Indexed by corner, not pointer: the last touch position of the pointer dragging that corner,
     * used to turn each move into a delta in free mode.
     */
    private Point[] touchDownPoints;
    /**
     * Selects the preset corner layout in onMeasure when no ratios are set; an empty or unknown
     * value falls to the last branch.
     */
    private String cardPointType;
    private Drawable cropDot;
    private Drawable selectedCropDot;
    private Paint cropLinePaint;
    private int cropVisibility;
    /**
     * -1 means unset; onMeasure uses the ratios only when all four differ from -1.
     */
    private double cropLeftRatio;
    private double cropTopRatio;
    private double cropRightRatio;
    private double cropBottomRatio;
    private int viewMode;
    private int drawPointType;
    private final int defaultMode;

    public CardPointView(Context context) {
        this(context, (AttributeSet)null);
    }

    public CardPointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors land here; the touch arrays are sized for four pointers, and
     * initView starts the view in crop mode with free dragging so lines and handles are visible.
     */
    public CardPointView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.defaultMode = MODE_CROP;
        this.touchX = new int[4];
        this.touchY = new int[4];
        this.nearestPointIndex = new int[]{-1, -1, -1, -1};
        this.offsetX = 0;
        this.offsetY = 0;
        this.actionIndex = 0;
        this.activePointer = 0;
        this.pointerCount = 0;
        this.dragging = false;
        this.touchDownPoints = new Point[4];
        this.cardPointType = "";
        this.cropLeftRatio = -1.0D;
        this.cropTopRatio = -1.0D;
        this.cropRightRatio = -1.0D;
        this.cropBottomRatio = -1.0D;
        this.initView();
    }

    /**
     * Returns the index of the corner at the smallest Euclidean distance from (x, y). Ties keep
     * the lower index because the comparison is strict, so with corners at (0,0) and (10,0) a
     * touch at (5,0) picks index 0. It returns -1 only when pointList is empty.
     */
    private int findNearestPoint(int x, int y) {
        double minDist = Double.MAX_VALUE;
        int MinPointIndex = -1;

        for(int iCount = 0; iCount < this.pointList.size(); ++iCount) {
            double tempDist = Math.sqrt(Math.pow((double)(x - this.pointList.get(iCount).x), 2.0D) + Math.pow((double)(y - this.pointList.get(iCount).y), 2.0D));
            if (tempDist < minDist) {
                MinPointIndex = iCount;
                minDist = tempDist;
            }
        }

        return MinPointIndex;
    }

    private void initView() {
        this.setViewMode(MODE_CROP);
        this.setDrawPointType(0);
    }

    private void setCropVisibility(int vv) {
        this.cropVisibility = vv;
    }

    /**
     * Centres the handle drawable on the corner using its intrinsic size, halved with integer
     * division so odd sizes lose a pixel; the selected image marks the corner held by
     * activePointer. Nothing is drawn until setCropDotImage has supplied cropDot, and bounds are
     * still set while handles are hidden.
     */
    private void drawPointHandle(Canvas canvas, int index) {
        Point point = this.pointList.get(index);
        Drawable drawable = this.cropDot;
        if (drawable == null) {
            return;
        }

        if (index == this.nearestPointIndex[this.activePointer] && this.selectedCropDot != null) {
            drawable = this.selectedCropDot;
        }

        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        int left = point.x;
        int top = point.y;
        drawable.setBounds(left - w / 2, top - h / 2, left + w / 2, top + h / 2);
        if (this.getCropVisibility() == VISIBLE) {
            drawable.draw(canvas);
        }
    }

    /**
     * Draws one edge with cropLinePaint only while crop lines are visible; a NullPointerException
     * from the draw call is printed and swallowed so onDraw goes on with the remaining edges and
     * handles.
     */
    private void drawCropLine(Canvas canvas, Point startPoint, Point endPoint) {
        if (this.getCropVisibility() == VISIBLE) {
            try {
                canvas.drawLine((float)startPoint.x, (float)startPoint.y, (float)endPoint.x, (float)endPoint.y, this.cropLinePaint);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        }
    }

    // Reads the action name and pointer data without using them.
    private void logTouchEvent(MotionEvent event) {
        String[] names = new String[]{"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"};
        String actionName = names[event.getAction() & 255];

        for(int i = 0; i < event.getPointerCount(); ++i) {
            event.getPointerId(i);
            event.getX(i);
            event.getY(i);
        }
    }

    private int getCropVisibility() {
        return this.cropVisibility;
    }

    /**
     * Moves the corner grabbed by activePointer to follow that pointer, clamping it inside the
     * view and keeping it at least 2 pixels from the opposite sides. Rect mode also moves the two
     * neighbours sharing the dragged corner's edges so the shape stays a rectangle; free mode
     * moves only the dragged corner, by the finger's step since its last position.
     */
    private void updateDraggedPoint() {
        if (this.nearestPointIndex[this.activePointer] != -1) {
            int toX;
            int toY;
            int sideYPoint;
            if (this.getDrawPointType() == TYPE_POINT_RECT) {
                // Rect mode places the corner at the finger plus any leftover offset, then clamps
                // it to 0..width and 0..height.
                toX = this.touchX[this.activePointer] + this.offsetX;
                toY = this.touchY[this.activePointer] + this.offsetY;
                if (toX < 0) {
                    toX = 0;
                }

                if (toY < 0) {
                    toY = 0;
                }

                if (toX > this.getWidth()) {
                    toX = this.getWidth();
                }

                if (toY > this.getHeight()) {
                    toY = this.getHeight();
                }

                int sideX;
                // Each case caps the corner against the corners across from it, then shifts the
                // two neighbours to keep the rectangle. Example for N_LEFT_TOP: touch (500,50),
                // right-top at (400,40) and left-bottom at (60,300) give toX = min(500, 398) = 398
                // and toY = 50, so left-bottom.x becomes 398, right-top.y becomes 50, and the
                // block below sets left-top to (398,50).
                switch(this.nearestPointIndex[this.activePointer]) {
                    case N_LEFT_TOP:
                        sideX = this.pointList.get(1).x - 2;
                        sideYPoint = this.pointList.get(3).y - 2;
                        if (toX > sideX) {
                            toX = sideX;
                        }

                        if (toY > sideYPoint) {
                            toY = sideYPoint;
                        }

                        this.pointList.get(3).x = toX;
                        this.pointList.get(1).y = toY;
                        break;
                    case N_RIGHT_TOP:
                        sideX = this.pointList.get(0).x + 2;
                        sideYPoint = this.pointList.get(2).y - 2;
                        if (toX < sideX) {
                            toX = sideX;
                        }

                        if (toY > sideYPoint) {
                            toY = sideYPoint;
                        }

                        this.pointList.get(2).x = toX;
                        this.pointList.get(0).y = toY;
                        break;
                    case N_RIGHT_BOTTOM:
                        sideX = this.pointList.get(3).x + 2;
                        sideYPoint = this.pointList.get(1).y + 2;
                        if (toX < sideX) {
                            toX = sideX;
                        }

                        if (toY < sideYPoint) {
                            toY = sideYPoint;
                        }

                        this.pointList.get(1).x = toX;
                        this.pointList.get(3).y = toY;
                        break;
                    case N_LEFT_BOTTOM:
                        sideX = this.pointList.get(2).x - 2;
                        sideYPoint = this.pointList.get(0).y + 2;
                        if (toX > sideX) {
                            toX = sideX;
                        }

                        if (toY < sideYPoint) {
                            toY = sideYPoint;
                        }

                        this.pointList.get(0).x = toX;
                        this.pointList.get(2).y = toY;
                }
            } else {
                // Free mode: offset is the previous touch minus the current one, and the target is
                // the corner minus that offset, so the corner moves by the finger's step. Example:
                // stored touch (100,100), current touch (110,95) and corner (80,90) give offset
                // (-10,5) and target (90,85), and the stored touch becomes (110,95) for the next
                // move.
                this.offsetX = this.touchDownPoints[this.nearestPointIndex[this.activePointer]].x - this.touchX[this.activePointer];
                this.offsetY = this.touchDownPoints[this.nearestPointIndex[this.activePointer]].y - this.touchY[this.activePointer];
                this.touchDownPoints[this.nearestPointIndex[this.activePointer]].x = this.touchX[this.activePointer];
                this.touchDownPoints[this.nearestPointIndex[this.activePointer]].y = this.touchY[this.activePointer];
                toX = this.pointList.get(this.nearestPointIndex[this.activePointer]).x - this.offsetX;
                toY = this.pointList.get(this.nearestPointIndex[this.activePointer]).y - this.offsetY;
                if (toX < 0) {
                    toX = 0;
                }

                if (toY < 0) {
                    toY = 0;
                }

                if (toX > this.getWidth()) {
                    toX = this.getWidth();
                }

                if (toY > this.getHeight()) {
                    toY = this.getHeight();
                }

                int sideXPoint;
                // The unlimited target is written first; the switch below reads only the other
                // three corners, so this write does not change the limits, and the final block
                // replaces it with the limited value.
                if (this.dragging) {
                    for(sideXPoint = 0; sideXPoint < this.pointerCount; ++sideXPoint) {
                        this.pointList.get(this.nearestPointIndex[this.activePointer]).x = toX;
                        this.pointList.get(this.nearestPointIndex[this.activePointer]).y = toY;
                    }
                }

                // Each corner is limited by the nearer of the two corners across from it on each
                // axis, offset by 2, so it cannot reach or cross the opposite sides; for example,
                // left-top x is capped at min(right-top.x, right-bottom.x) - 2.
                switch(this.nearestPointIndex[this.activePointer]) {
                    case N_LEFT_TOP:
                        sideXPoint = (this.pointList.get(1).x > this.pointList.get(2).x ? this.pointList.get(2) : this.pointList.get(1)).x - 2;
                        sideYPoint = (this.pointList.get(3).y > this.pointList.get(2).y ? this.pointList.get(2) : this.pointList.get(3)).y - 2;
                        if (toX > sideXPoint) {
                            toX = sideXPoint;
                        }

                        if (toY > sideYPoint) {
                            toY = sideYPoint;
                        }
                        break;
                    case N_RIGHT_TOP:
                        sideXPoint = (this.pointList.get(0).x > this.pointList.get(3).x ? this.pointList.get(0) : this.pointList.get(3)).x + 2;
                        sideYPoint = (this.pointList.get(2).y > this.pointList.get(3).y ? this.pointList.get(3) : this.pointList.get(2)).y - 2;
                        if (toX < sideXPoint) {
                            toX = sideXPoint;
                        }

                        if (toY > sideYPoint) {
                            toY = sideYPoint;
                        }
                        break;
                    case N_RIGHT_BOTTOM:
                        sideXPoint = (this.pointList.get(3).x > this.pointList.get(0).x ? this.pointList.get(3) : this.pointList.get(0)).x + 2;
                        sideYPoint = (this.pointList.get(1).y > this.pointList.get(0).y ? this.pointList.get(1) : this.pointList.get(0)).y + 2;
                        if (toX < sideXPoint) {
                            toX = sideXPoint;
                        }

                        if (toY < sideYPoint) {
                            toY = sideYPoint;
                        }
                        break;
                    case N_LEFT_BOTTOM:
                        sideXPoint = (this.pointList.get(2).x > this.pointList.get(1).x ? this.pointList.get(1) : this.pointList.get(2)).x - 2;
                        sideYPoint = (this.pointList.get(0).y > this.pointList.get(1).y ? this.pointList.get(0) : this.pointList.get(1)).y + 2;
                        if (toX > sideXPoint) {
                            toX = sideXPoint;
                        }

                        if (toY < sideYPoint) {
                            toY = sideYPoint;
                        }
                        break;
                }
            }

            // Commits the limited position in both modes; after an up or cancel, dragging is false
            // and nothing is written.
            if (this.dragging) {
                for(int i = 0; i < this.pointerCount; ++i) {
                    this.pointList.get(this.nearestPointIndex[this.activePointer]).x = toX;
                    this.pointList.get(this.nearestPointIndex[this.activePointer]).y = toY;
                }
            }

        }
    }

    /**
     * Returns the original bitmap height recorded by setImageBitmap, or 0 when the view has no
     * drawable.
     */
    public int getContentHeight() {
        return this.getDrawable() == null ? 0 : (this.getDrawable().getBounds() == null ? 0 : this.contentHeight);
    }

    /**
     * Returns the original bitmap width recorded by setImageBitmap, or 0 when the view has no
     * drawable.
     */
    public int getContentWidth() {
        return this.getDrawable() == null ? 0 : (this.getDrawable().getBounds() == null ? 0 : this.contentWidth);
    }

    public int getDrawPointType() {
        return this.drawPointType;
    }

    /**
     * Maps the corners from view pixels to the original bitmap's pixels, scaling by contentWidth /
     * view width and contentHeight / view height, rounding half up and clamping negatives to 0.
     * For example, a 4000x3000 bitmap in a 1000x750 view scales by 4, so corner (200,100) becomes
     * (800,400). Returns null when there is no drawable or no recorded size; the Vector holds new
     * Points, so editing it leaves the handles unchanged.
     */
    public Vector<Point> getPointList() {
        if (this.getDrawable() == null) {
            return null;
        } else if (this.contentWidth > 0 && this.contentHeight > 0) {
            Vector<Point> imagePoint = new Vector();
            float w = (float)this.contentWidth / (float)this.getWidth();
            float h = (float)this.contentHeight / (float)this.getHeight();

            for(int temp = 0; temp < this.pointList.size(); ++temp) {
                Point point = this.pointList.get(temp);
                float x = (float)point.x * w;
                float y = (float)point.y * h;
                int xx = (int)(x + 0.5F);
                int yy = (int)(y + 0.5F);
                xx = xx < 0 ? 0 : xx;
                yy = yy < 0 ? 0 : yy;
                Point tempPoint = new Point(xx, yy);
                imagePoint.add(tempPoint);
            }

            return imagePoint;
        } else {
            return null;
        }
    }

    public int getViewMode() {
        return this.viewMode;
    }

    /**
     * Stores fractions of the view size for left, top, right and bottom; they take effect on the
     * next onMeasure, and any value left at -1 makes onMeasure use the card preset instead.
     */
    public void makeCardPointScale(double leftRatio, double topRatio, double rightRatio, double bottomRatio) {
        this.cropLeftRatio = leftRatio;
        this.cropTopRatio = topRatio;
        this.cropRightRatio = rightRatio;
        this.cropBottomRatio = bottomRatio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Connects each corner to the one before it, with corner 0 joined to the last, so four
        // points give a closed outline.
        int iCount;
        for(iCount = 0; iCount < this.pointList.size(); ++iCount) {
            Point previous = null;
            Point after = this.pointList.get(iCount);
            if (iCount > 0) {
                previous = this.pointList.get(iCount - 1);
            } else {
                previous = this.pointList.get(this.pointList.size() - 1);
            }

            if (after != null && previous != null) {
                drawCropLine(canvas, previous, after);
            }
        }

        // Rect mode draws handles only on right-top and left-bottom, though a touch can still grab
        // any of the four corners.
        if (this.getDrawPointType() == TYPE_POINT_RECT) {
            this.drawPointHandle(canvas, 1);
            this.drawPointHandle(canvas, 3);
        } else {
            for(iCount = 0; iCount < this.pointList.size(); ++iCount) {
                this.drawPointHandle(canvas, iCount);
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is the crop dot's intrinsic size, shrunk uniformly when a bounded
        // spec (mode not UNSPECIFIED) is smaller than it; resolveSize then applies the spec.
        // Example: a 100x80 dot with an AT_MOST width of 50 gives mag 0.5 and a preferred size of
        // 50x40.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        float widthMag = 1.0F;
        float heightMag = 1.0F;
        if (widthMode != 0 && widthSize < cropDotWidth) {
            widthMag = (float)widthSize / (float)cropDotWidth;
        }

        if (heightMode != 0 && heightSize < cropDotHeight) {
            heightMag = (float)heightSize / (float)cropDotHeight;
        }

        float mag = Math.min(widthMag, heightMag);
        int widthDimension = (int)((float)cropDotWidth * mag);
        int heightDimension = (int)((float)cropDotHeight * mag);
        this.setMeasuredDimension(resolveSize(widthDimension, widthMeasureSpec), resolveSize(heightDimension, heightMeasureSpec));
        // Corners are rebuilt from the spec sizes, not the measured ones, in the order left-top,
        // right-top, right-bottom, left-bottom. Example: ratios 0.25, 0.25, 0.75, 0.75 on an
        // 800x400 spec give (200,100), (600,100), (600,300) and (200,300).
        this.pointList.removeAllElements();
        if (this.cropLeftRatio != -1.0D && this.cropRightRatio != -1.0D && this.cropTopRatio != -1.0D && this.cropBottomRatio != -1.0D) {
            this.pointList.add(new Point((int)((double)widthSize * this.cropLeftRatio), (int)((double)heightSize * this.cropTopRatio)));
            this.pointList.add(new Point((int)((double)widthSize * this.cropRightRatio), (int)((double)heightSize * this.cropTopRatio)));
            this.pointList.add(new Point((int)((double)widthSize * this.cropRightRatio), (int)((double)heightSize * this.cropBottomRatio)));
            this.pointList.add(new Point((int)((double)widthSize * this.cropLeftRatio), (int)((double)heightSize * this.cropBottomRatio)));
        } else if (this.cardPointType.equals("card_point_port_id")) {
            this.pointList.add(new Point((int)((double)widthSize * 0.07D), (int)((double)heightSize * 0.33D)));
            this.pointList.add(new Point((int)((double)widthSize * 0.93D), (int)((double)heightSize * 0.33D)));
            this.pointList.add(new Point((int)((double)widthSize * 0.93D), (int)((double)heightSize * 0.67D)));
            this.pointList.add(new Point((int)((double)widthSize * 0.07D), (int)((double)heightSize * 0.67D)));
        } else if (this.cardPointType.equals("card_point_land_id")) {
            this.pointList.add(new Point((int)((double)widthSize * 0.15D), (int)((double)heightSize * 0.1D)));
            this.pointList.add(new Point((int)((double)widthSize * 0.85D), (int)((double)heightSize * 0.1D)));
            this.pointList.add(new Point((int)((double)widthSize * 0.85D), (int)((double)heightSize * 0.89D)));
            this.pointList.add(new Point((int)((double)widthSize * 0.15D), (int)((double)heightSize * 0.89D)));
        } else if (this.cardPointType.equals("card_point_bizRegi")) {
            this.pointList.add(new Point((int)((double)widthSize * 0.1D), (int)((double)heightSize * 0.13D)));
            this.pointList.add(new Point((int)((double)widthSize * 0.9D), (int)((double)heightSize * 0.13D)));
            this.pointList.add(new Point((int)((double)widthSize * 0.9D), (int)((double)heightSize * 0.87D)));
            this.pointList.add(new Point((int)((double)widthSize * 0.1D), (int)((double)heightSize * 0.87D)));
        } else {
            this.pointList.add(new Point((int)((double)widthSize * 0.15D), (int)((double)heightSize * 0.1D)));
            this.pointList.add(new Point((int)((double)widthSize * 0.85D), (int)((double)heightSize * 0.1D)));
            this.pointList.add(new Point((int)((double)widthSize * 0.85D), (int)((double)heightSize * 0.89D)));
            this.pointList.add(new Point((int)((double)widthSize * 0.15D), (int)((double)heightSize * 0.89D)));
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Action index and pointer count are refreshed before the mode check, so they always
        // describe the latest event.
        this.actionIndex = event.getActionIndex();
        this.pointerCount = event.getPointerCount();
        // Only crop mode handles touches here; other modes go to ImageView. Gestures with more
        // than four pointers, or a pointer index or id above 3, are refused because the
        // per-pointer arrays hold four entries.
        if ((this.getViewMode() & MODE_MASK) != MODE_CROP) {
            return super.onTouchEvent(event);
        } else if (this.pointerCount > 4) {
            return false;
        } else if (this.actionIndex >= 4) {
            return false;
        } else if (this.activePointer > 3) {
            return false;
        } else {
            int actionCode = event.getAction() & MotionEvent.ACTION_MASK;
            switch(actionCode) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    // A down binds this pointer id to its nearest corner and records the touch
                    // against that corner's index; returning true keeps the gesture's later events
                    // coming to this view.
                    this.dragging = true;
                    this.activePointer = event.getPointerId(this.actionIndex);
                    if (this.activePointer > 3) {
                        return false;
                    }

                    this.nearestPointIndex[this.activePointer] = this.findNearestPoint((int)event.getX(this.actionIndex), (int)event.getY(this.actionIndex));
                    if (this.nearestPointIndex[this.activePointer] == -1) {
                        return false;
                    }

                    this.touchDownPoints[this.nearestPointIndex[this.activePointer]] = new Point((int)event.getX(this.actionIndex), (int)event.getY(this.actionIndex));
                    this.invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_POINTER_UP:
                    // Any up or cancel ends dragging for all pointers and clears the corner held
                    // by activePointer, the pointer id most recently handled, then resets the
                    // offsets.
                    this.dragging = false;
                    if (this.activePointer < 4) {
                        this.nearestPointIndex[this.activePointer] = -1;
                    }

                    this.offsetX = 0;
                    this.offsetY = 0;
                    this.invalidate();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Each pointer's position is stored, and each pointer that holds a corner
                    // moves it in turn through updateDraggedPoint, which reads activePointer.
                    for(int i = 0; i < this.pointerCount; ++i) {
                        this.touchX[i] = (int)event.getX(i);
                        this.touchY[i] = (int)event.getY(i);
                        this.activePointer = event.getPointerId(i);
                        if (this.activePointer > 3) {
                            // Resetting to 0 keeps the activePointer check at the top of this
                            // method from refusing every later event.
                            this.activePointer = 0;
                            return false;
                        }

                        if (this.nearestPointIndex[this.activePointer] != -1) {
                            this.updateDraggedPoint();
                        }
                    }

                    // After the redraw request, the move case falls through to default, so
                    // ImageView also receives the event.
                    this.invalidate();
                default:
                    return super.onTouchEvent(event);
            }
        }
    }

    public void setCardPointType(String cardPointType) {
        this.cardPointType = cardPointType;
    }

    /**
     * Loads both handle images; the normal dot's intrinsic size becomes the static preferred size
     * that onMeasure uses for every instance.
     */
    public void setCropDotImage(int resCropDot, int resSelectedCropDot) {
        Resources res = this.getResources();
        this.cropDot = res.getDrawable(resCropDot);
        this.selectedCropDot = res.getDrawable(resSelectedCropDot);
        cropDotWidth = this.cropDot.getIntrinsicWidth();
        cropDotHeight = this.cropDot.getIntrinsicHeight();
    }

    /**
     * Replaces the line paint with one built from the given Paint flags, ARGB components and
     * stroke width.
     */
    public void setCropLineColor(int lineFlag, int alpha, int red, int green, int blue, float width) {
        this.cropLinePaint = new Paint(lineFlag);
        this.cropLinePaint.setARGB(alpha, red, green, blue);
        this.cropLinePaint.setStrokeWidth(width);
    }

    /**
     * Creates an anti-aliased paint when none exists yet, so the width can be set before
     * setCropLineColor; a later setCropLineColor replaces this paint.
     */
    public void setStrokeWidth(float width) {
        if (this.cropLinePaint == null) {
            this.cropLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        this.cropLinePaint.setStrokeWidth(width);
    }

    public void setDrawPointType(int type) {
        this.drawPointType = type;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        Bitmap tempBitmap = bitmap;
        // Bitmaps with either side above 2048 are shown at half size once, while contentWidth and
        // contentHeight keep the original size so getPointList still reports original pixels.
        // Example: 4096x3072 is displayed as 2048x1536 but recorded as 4096x3072.
        if (bitmap.getWidth() > 2048 || bitmap.getHeight() > 2048) {
            tempBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
        }

        this.contentWidth = bitmap.getWidth();
        this.contentHeight = bitmap.getHeight();
        super.setImageBitmap(tempBitmap);
    }

    /**
     * Only a high nibble equal to MODE_CROP makes lines and handles visible; any other mode hides
     * them.
     */
    public void setViewMode(int mode) {
        this.viewMode = mode;
        this.setCropVisibility((mode & MODE_MASK) == MODE_CROP ? VISIBLE : GONE);
    }
}

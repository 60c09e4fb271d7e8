/*
 * Draws a grid of dots, follows one touch gesture across them, and reports the ordered selection
 * to a PatternListener2. onTouchEvent sends down, move, up and cancel events to handlers. Those
 * handlers hit-test through selectCellAt, which fills in any skipped cells on a straight line and
 * appends each cell to the shared cells list through addCellToPattern. onDraw reads that list, the
 * dots grid and lastX/lastY to draw the trail, a rubber-band segment and the dots, taking colours
 * from resolveColor. The dots grid gets its child cell views only in onSizeChanged, so hit-testing
 * and drawing need a size change to have happened first.
 */
package com.quarira.transkey.pattern.zhanghai;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.quarira.transkey.AlgorithmLiterals;
import com.quarira.transkey.format.TransKeyProvider;
import com.quarira.transkey.util.Dlog;

import java.util.ArrayList;

public class PatternView2 extends LinearLayout {
    private static final float zeroValue = 0.0f;
    private final Paint circlePaint = new Paint();
    private final Paint pathPaint = new Paint();
    int columnCount;
    /**
     * Selected cells in the order they were chosen, which is the pattern handed to the listener.
     * Each cell appears at most once, because findCellAt never returns a cell that is already
     * selected.
     */
    private ArrayList<PatternCell2> cells;
    /**
     * Grid indexed [row][column], holding every cell whether selected or not. It is sized here and
     * filled in onSizeChanged. findRowIndex and findColumnIndex read its first column and first
     * row for bounds.
     */
    private PatternCell2[][] dots;
    /**
     * Dot diameters in pixels; callers halve them to get the radius stored on a cell.
     */
    private float dotSize;
    private float activatedDotSize;
    /**
     * Share of the padded view size given to one cell; onLayout scales these by hitFactor to size
     * the child cell views.
     */
    private float cellWidth;
    private float cellHeight;
    private boolean inputEnabled;
    /**
     * Last touch position, -1 until the first event. It ends the rubber-band segment and is where
     * a new cell's position animation starts.
     */
    private float lastX;
    private float lastY;
    private final Path linePath;
    /**
     * Area invalidated on the previous move. It is unioned with the new area so the old rubber
     * band is erased as well as the new one drawn.
     */
    private final Rect dirtyRect;
    private final Rect tmpDirtyRect;
    private int rowCount;
    private AccessibilityManager accessibilityManager;
    private AudioManager audioManager;
    private DisplayMode displayMode;
    private PatternListener2 patternListener;
    private boolean patternInProgress;
    /**
     * Fraction of the cell share that the child view occupies, and so the size of the touch
     * target.
     */
    private float hitFactor;
    private final Interpolator activateInterpolator;
    private final Interpolator deactivateInterpolator;
    /**
     * When true, the trail is not drawn and cells skip the activation animation.
     */
    private boolean inStealthMode;
    public int defaultColor;
    private int lineWidth;
    public int errorDotColor;
    public int errorLineColor;
    public int correctDotColor;
    public int correctLineColor;
    public int activeDotColor;
    public int activeLineColor;
    public boolean contentDescriptionEnabled;
    private int boundsPadding;

    public PatternView2(Context context) {
        this(context, null);
    }

    public PatternView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // -1 marks that no touch has been seen yet.
        this.lastX = -1;
        this.lastY = -1;
        this.linePath = new Path();
        this.dirtyRect = new Rect();
        this.tmpDirtyRect = new Rect();
        this.displayMode = DisplayMode.DEFAULT;
        this.inputEnabled = true;
        this.inStealthMode = false;
        this.patternInProgress = false;
        this.hitFactor = 0.6f;
        this.contentDescriptionEnabled = false;
        this.setOrientation(VERTICAL);
        this.contentDescriptionEnabled = true;

        // Side of the square, in pixels, around a newly hit cell that processMoveEvent adds to the
        // invalidated area.
        this.boundsPadding = 150;

        this.rowCount = 3;
        this.columnCount = 3;
        // Only the array exists here; every slot stays null until onSizeChanged creates the cell
        // views.
        this.dots = new PatternCell2[rowCount][columnCount];

        this.pathPaint.setAntiAlias(true);
        this.pathPaint.setDither(true);
        this.pathPaint.setStyle(Paint.Style.STROKE);
        this.pathPaint.setStrokeJoin(Paint.Join.ROUND);
        this.pathPaint.setStrokeCap(Paint.Cap.ROUND);

        this.defaultColor = 0xFF000000;
        this.activeDotColor = Color.BLUE;
        this.activeLineColor = Color.BLUE;
        this.correctDotColor = Color.BLUE;
        this.correctLineColor = Color.BLUE;
        this.errorDotColor = Color.RED;
        this.errorLineColor = Color.RED;

        // 3dp converted to pixels and truncated to int; at density 2.0 this gives 6 px.
        this.lineWidth = (int) TypedValue.applyDimension
                (
                        TypedValue.COMPLEX_UNIT_DIP,
                        3,
                        this.getResources().getDisplayMetrics()
                );
        this.pathPaint.setStrokeWidth(this.lineWidth);

        // 12dp, or 24 px at density 2.0, which gives an idle dot radius of 12 px.
        this.dotSize = (int) TypedValue.applyDimension
                (
                        TypedValue.COMPLEX_UNIT_DIP,
                        12,
                        this.getResources().getDisplayMetrics()
                );
        // 28dp: the diameter a dot grows to briefly when it is selected.
        this.activatedDotSize = (int) TypedValue.applyDimension
                (
                        TypedValue.COMPLEX_UNIT_DIP,
                        28,
                        this.getResources().getDisplayMetrics()
                );

        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setDither(true);

        this.allocateCells();

        this.activateInterpolator = new FastOutSlowInInterpolator();
        this.deactivateInterpolator = new LinearOutSlowInInterpolator();

        // View settings.
        this.accessibilityManager = (AccessibilityManager) this.getContext()
                .getSystemService(TransKeyProvider.xorDecode(""));
        this.audioManager = (AudioManager) this.getContext()
                .getSystemService(AlgorithmLiterals.decode(""));

        // Pattern view settings.
        this.setWillNotDraw(false);
        this.invalidate();
    }

    /**
     * Scales both sizes in place, so calls compound: 0.5 applied twice leaves a quarter. The cells
     * list is then replaced with an empty one.
     */
    public void setDotSizeRatio(float scalingFactor) {
        this.dotSize *= scalingFactor;
        this.activatedDotSize *= scalingFactor;
        allocateCells();
    }


    /**
     * Returns early on an unchanged size. Otherwise it starts a fresh, empty grid, whose cells are
     * created on the next onSizeChanged.
     */
    public void setPatternSize(int rows, int columns) {
        if (this.rowCount == rows && this.columnCount == columns) {
            return;
        }

        this.rowCount = rows;
        this.columnCount = columns;
        this.dots = new PatternCell2[rows][columns];
        allocateCells();
    }

    /**
     * lineWidth is an int, so the compound assignment truncates: 6 * 1.5 gives 9, but 6 * 1.3
     * gives 7.
     */
    public void setLineSizeRatio(float scale) {
        this.lineWidth *= scale;
        this.pathPaint.setStrokeWidth(this.lineWidth);
        this.invalidate();
    }


    /**
     * The trail is drawn first and the dots second, so the dots cover the line ends.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = cells.size();

        Path currentPath = linePath;
        currentPath.rewind();

        // Draw the trail of the pattern.
        if (!inStealthMode) {
            float startX = 0F, startY = 0F;
            int paintColor = resolveColor(true, ColorTarget.LINE);
            pathPaint.setColor(paintColor);
            boolean isFirstLine = true;
            // Walks the selection in order and stops at the first unselected entry.
            // addCellToPattern always sets the flag, so normally every entry is drawn.
            for (int i = 0; i < count; i++) {
                PatternCell2 currentCell = cells.get(i);
                if (!currentCell.selected) {
                    break;
                }
                // Each segment runs from the previous cell's centre to this cell. It ends at
                // drawX/drawY while the position animation is moving them, and at the true centre
                // once they hold the Float.MIN_VALUE marker that cancelDotAnimations writes.
                if (i != 0) {
                    // Do not draw line for the first cell
                    currentPath.rewind();
                    currentPath.moveTo(startX, startY);
                    if (currentCell.drawX != Float.MIN_VALUE && currentCell.drawY != Float.MIN_VALUE) {
                        currentPath.lineTo(currentCell.drawX, currentCell.drawY);
                    } else {
                        currentPath.lineTo(currentCell.getCenterX(), currentCell.getCenterY());
                    }
                    canvas.drawPath(currentPath, pathPaint);
                }

                // The next segment always starts at the true centre, not at the animated point.
                startX = currentCell.getCenterX();
                startY = currentCell.getCenterY();
                isFirstLine = false;
            }

            // Draw last in-progress section
            if ((patternInProgress || displayMode == DisplayMode.CORRECT) && !isFirstLine) {
                currentPath.rewind();
                currentPath.moveTo(startX, startY);
                currentPath.lineTo(this.lastX, this.lastY);
                canvas.drawPath(currentPath, pathPaint);
            }
        }
        // Draw the dots.
        for (int row = 0; row < rowCount; row++) {
            for (int col = 0; col < columnCount; col++) {
                PatternCell2 cell = dots[row][col];
                float cellCenterX = cell.getCenterX();
                float cellCenterY = cell.getCenterY();
                drawDot(canvas, cellCenterX, cellCenterY, cell.radius, cell.selected);
            }
        }
    }

    /**
     * Replays the batched historical samples and then the current one, so a MotionEvent with 3
     * history entries is tested at 4 points. This keeps fast swipes from jumping over cells.
     */
    private void processMoveEvent(MotionEvent event) {
        float innerLineWidth = lineWidth;
        final int historySize = event.getHistorySize();
        tmpDirtyRect.setEmpty();
        boolean invalidateNow = false;
        for (int h = 0; h < historySize + 1; h++) {
            float eventX = h < historySize ? event.getHistoricalX(h) : event.getX();
            float eventY = h < historySize ? event.getHistoricalY(h) : event.getY();
            PatternCell2 hitCell = selectCellAt(eventX, eventY);
            int patternSize = cells.size();
            // A size of one right after a hit means this sample picked the first cell of the
            // gesture.
            if (hitCell != null && patternSize == 1) {
                setPatternInProgress(true);
                notifyPatternStart();
            }
            // note current x and y for rubber banding of in-progress patterns
            final float dx = Math.abs(eventX - lastX);
            final float dy = Math.abs(eventY - lastY);
            if (dx > 0 || dy > 0) {
                invalidateNow = true;
            }

            // Box spanning the last selected centre and the sample, widened by the line width on
            // every side so the round-capped stroke fits.
            if (patternInProgress && patternSize > 0) {
                final ArrayList<PatternCell2> pattern = cells;
                float x = eventX;
                float y = eventY;
                // Adjust for drawn segment from last cell to (x,y). Radius accounts for line width.
                float invalidateLeft = Math.min(pattern.get(patternSize - 1).getCenterX(), x) - innerLineWidth;
                float invalidateRight = Math.max(pattern.get(patternSize - 1).getCenterX(), x) + innerLineWidth;
                float invalidateTop = Math.min(pattern.get(patternSize - 1).getCenterY(), y) - innerLineWidth;
                float invalidateBottom = Math.max(pattern.get(patternSize - 1).getCenterY(), y) + innerLineWidth;

                // Invalidate between the pattern's new cell and the pattern's previous cell
                if (hitCell != null) {
                    // With boundsPadding 150, the box reaches 75 px on each side of the hit cell's
                    // centre, which covers its growing dot.
                    final float halfWidth = boundsPadding * 0.5f;
                    final float halfHeight = boundsPadding * 0.5f;
                    final float cellCenterX = hitCell.getCenterX();
                    final float cellCenterY = hitCell.getCenterY();
                    invalidateLeft = Math.min(cellCenterX - halfWidth, invalidateLeft);
                    invalidateRight = Math.max(cellCenterX + halfWidth, invalidateRight);
                    invalidateTop = Math.min(cellCenterY - halfHeight, invalidateTop);
                    invalidateBottom = Math.max(cellCenterY + halfHeight, invalidateBottom);
                }
                // Boxes from all samples accumulate into one rectangle.
                tmpDirtyRect.union(Math.round(invalidateLeft), Math.round(invalidateTop),
                        Math.round(invalidateRight), Math.round(invalidateBottom));
            }
        }
        lastX = event.getX();
        lastY = event.getY();
        // Invalidate between the pattern's last cell and the previous location
        if (invalidateNow) {
            // Invalidates the previous and current areas together, then keeps only the current one
            // for the next move.
            dirtyRect.union(tmpDirtyRect);
            invalidate(dirtyRect);
            dirtyRect.set(tmpDirtyRect);
        }
    }

    /**
     * Zero size with weight 1 makes all spacers share the leftover space equally, which spreads
     * the cells evenly.
     */
    private void addSpacer(LinearLayout parent) {
        Space space = new Space(this.getContext());
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(0, 0);
        layoutParams.weight = 1;
        space.setLayoutParams(layoutParams);
        parent.addView(space);
    }


    /**
     * Checks run in order. Unselected dots, and anything in stealth mode, get defaultColor, except
     * in stealth with ERROR mode, which gets the error colour. Otherwise an in-progress gesture
     * gets the active colours, ERROR gets the error colours, and DEFAULT or CORRECT get the
     * correct colours. For example, an unselected dot in ERROR mode outside stealth is drawn in
     * defaultColor.
     */
    private int resolveColor(boolean hitTestActive, ColorTarget target) {
        if (!hitTestActive || inStealthMode) {

            if (displayMode == DisplayMode.ERROR && inStealthMode) {
                return target == ColorTarget.DOT ? errorDotColor : errorLineColor;
            } else {
                return defaultColor;
            }

        } else if (patternInProgress) {
            // user is in middle of drawing a pattern
            return target == ColorTarget.DOT ? activeDotColor : activeLineColor;
        } else if (displayMode == DisplayMode.ERROR) {
            return target == ColorTarget.DOT ? errorDotColor : errorLineColor;
        } else if (displayMode == DisplayMode.DEFAULT || displayMode == DisplayMode.CORRECT) {
            return target == ColorTarget.DOT ? correctDotColor : correctLineColor;
        } else {
            // propagate unknown display mode to upper layer.
            throw new IllegalStateException(new StringBuilder().insert(0, TransKeyProvider.xorDecode("")).append(displayMode).toString());
        }
    }


    /**
     * Any previous pattern is cleared before hit-testing the down point. resetPattern leaves
     * patternInProgress alone, so a miss clears that flag here and tells the listener.
     */
    private void handleTouchDown(MotionEvent event) {
        resetPattern();
        float x = event.getX();
        float y = event.getY();
        PatternCell2 hitCell = selectCellAt(x, y);
        if (hitCell != null) {
            this.setPatternInProgress(true);
            this.displayMode = DisplayMode.DEFAULT;
            this.notifyPatternStart();
            this.invalidate(hitCell.getCellLeft(), hitCell.getCellTop(),
                    hitCell.getCellRight(), hitCell.getCellBottom());
        } else {
            if (patternInProgress) {
                this.setPatternInProgress(false);
                this.notifyPatternCleared();
            }
        }
        // Recording the down point lets the first move be compared against it.
        lastX = x;
        lastY = y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction is not masked, so pointer down and up actions for extra fingers carry index
        // bits, match no case, and return false.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                handleTouchDown(event);
                return true;
            case MotionEvent.ACTION_UP:
                handleActionUp();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (this.patternInProgress) {
                    this.setPatternInProgress(false);
                    this.resetPattern();
                    this.notifyPatternCleared();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                this.processMoveEvent(event);
                return true;
        }
        return false;
    }

    /**
     * Claiming every event stops the child cell views from receiving touches; they serve only as
     * geometry for hit-testing.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    private void drawDot(Canvas canvas, float centerX, float centerY, float radius, boolean selected) {
        int color = resolveColor(selected, ColorTarget.DOT);
        circlePaint.setColor(color);
        canvas.drawCircle(centerX, centerY, radius, circlePaint);
    }

    /**
     * Capacity rows * columns is the longest possible pattern, since each cell can be selected
     * once.
     */
    private void allocateCells() {
        cells = new ArrayList<PatternCell2>(rowCount * columnCount);
    }

    /**
     * Zero or negative input falls back to 0.6. The value takes effect the next time onLayout sees
     * a size change.
     */
    public void setHitFactor(float hitFactor) {
        if (hitFactor > 0) {
            this.hitFactor = hitFactor;
        } else {
            this.hitFactor = 0.6f;
        }
    }

    public void setDisplayMode(DisplayMode aDisplayMode) {
        displayMode = aDisplayMode;
        this.invalidate();
    }

    /**
     * The flag is set before the cell is appended, so later hit-tests skip it. The listener is
     * notified for every cell added, including filled-in ones.
     */
    public void addCellToPattern(PatternCell2 newCell) {
        newCell.selected = true;
        cells.add(newCell);
        if (!inStealthMode) {
            animateCellActivation(newCell);
        }
        notifyCellAdded();
    }

    /**
     * When a jump passes over cells on a straight line, those cells are added first. From (0,0) to
     * (2,2) the offsets are 2 and 2, the gcd is 2 and the step is (1,1), so (1,1) is added before
     * (2,2). From (0,0) to (0,2) the gcd of 0 and 2 is 2, so (0,1) is added. From (0,0) to (1,2)
     * the gcd is 1 and nothing is filled in. The hit cell can never equal the last cell, because
     * that cell is already selected, so the gcd is at least 1.
     */
    private PatternCell2 selectCellAt(float x, float y) {
        PatternCell2 hitCell = this.findCellAt(x, y);
        if (hitCell != null) {
            ArrayList<PatternCell2> aCells = this.cells;
            if (!aCells.isEmpty()) {
                int cellSize = aCells.size();
                PatternCell2 lastCell = aCells.get(cellSize - 1);

                int rowOffset = hitCell.row - lastCell.row;
                int colOffset = hitCell.column - lastCell.column;

                int absRowOffset = Math.abs(rowOffset);
                int absColOffset = Math.abs(colOffset);

                int gcd = gcd(absRowOffset, absColOffset);

                if (gcd > 0) {
                    int nextRow = lastCell.row;
                    int nextColumn = lastCell.column;

                    // Add a dot in between.
                    int rowStepSize = rowOffset / gcd;
                    int colStepSize = colOffset / gcd;

                    // Cells already in the pattern on the way are passed over, not added twice.
                    for (int dummy = 1; dummy < gcd; dummy++) {
                        nextRow += rowStepSize;
                        nextColumn += colStepSize;
                        PatternCell2 dummyCell = dots[nextRow][nextColumn];
                        if (!dummyCell.selected) {
                            this.addCellToPattern(dummyCell);
                        }
                    }
                }
            }
            this.addCellToPattern(hitCell);
            return hitCell;
        }
        return null;
    }

    /**
     * Notify listener pattern has started
     */
    private void notifyPatternStart() {

        if (patternListener != null) {
            patternListener.onPatternStart();
        }
    }

    /**
     * Clear the selection data for reuse.
     */
    private void resetCellFlags() {
        for (int i = 0; i < rowCount; i++) {
            for (int k = 0; k < columnCount; k++) {
                dots[i][k].selected = false;
            }
        }
    }

    /**
     * Binary GCD on non-negative ints. Both values are stripped of trailing zero bits, the smaller
     * of the two shifts is kept, and the loop repeatedly replaces the larger value with the odd
     * part of the difference.
     */
    private static int gcd(int p, int q) {
        if (p < 0) {
            throw new IllegalArgumentException(new StringBuilder().insert(0, AlgorithmLiterals.decode("")).append(p).append(TransKeyProvider.xorDecode("")).toString());
        }
        if (q < 0) {
            throw new IllegalArgumentException(new StringBuilder().insert(0, AlgorithmLiterals.decode("")).append(q).append(TransKeyProvider.xorDecode("")).toString());
        }
        // Deal with 0
        if (p == 0 || q == 0) {
            return p == 0 ? q : p;
        }

        int a = Integer.numberOfTrailingZeros(p);
        p >>= a;

        final int b = Integer.numberOfTrailingZeros(q);
        q >>= b;
        int temp;
        while (p != q) {
            int delta = p - q;
            // min(delta, 0)
            temp = delta >> 31 & delta;

            // p becomes |delta|, q becomes min(p, q)
            p = delta - temp - temp;
            q += temp;
            p >>= Integer.numberOfTrailingZeros(p);
        }
        // Worked case gcd(12, 18): p becomes 3 with a = 2, and q becomes 9 with b = 1. The delta
        // is -6, so p becomes 6 and q becomes 3; p then shifts down to 3 and the loop ends. The
        // result is 3 << 1 = 6.
        return p << Math.min(a, b);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {

        // For a 3x3 grid in a 900 px square with no padding, each share is 300 px.
        cellWidth = (width - getPaddingLeft() - getPaddingRight()) / (float) rowCount;
        cellHeight = (height - getPaddingTop() - getPaddingBottom()) / (float) columnCount;

        LinearLayout rowLayout;
        LinearLayout.LayoutParams rowLayoutParams;

        // Builds a spacer above each row plus one below the last row. Each row gets a spacer
        // before each cell plus one after the last cell, so a 3x3 grid has 4 vertical spacers and
        // 4 per row.
        for (int row = 0; row < rowCount; row++) {
            addSpacer(this);

            rowLayoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rowLayout = new LinearLayout(this.getContext());
            rowLayout.setLayoutParams(rowLayoutParams);
            rowLayout.setOrientation(HORIZONTAL);
            this.addView(rowLayout);
            if ((row == rowCount - 1)) {
                addSpacer(this);
            }

            for (int col = 0; col < columnCount; col++) {
                addSpacer(rowLayout);

                LinearLayout.LayoutParams cellLayoutParams =
                        new LinearLayout.LayoutParams(100, 100);
                PatternCell2 cell =
                        new PatternCell2(this, this.getContext(), row, col);
                cell.setLayoutParams(cellLayoutParams);
                cell.radius = dotSize / 2;

                // The cell index is appended to the description only when
                // contentDescriptionEnabled is set.
                cell.setContentDescription(AlgorithmLiterals.decode("") + (contentDescriptionEnabled ? cell.index + TransKeyProvider.xorDecode("") : ""));
                rowLayout.addView(cell);

                dots[row][col] = cell;
                if ((col == columnCount - 1)) {
                    addSpacer(rowLayout);
                }

            }
        }
    }

    /**
     * Returns null for points in the spacer gaps outside every cell's bounds, and for cells
     * already selected. Both bound checks are inclusive.
     */
    private PatternCell2 findCellAt(float x, float y) {
        int rowHit = findRowIndex(y);
        if (rowHit < 0) {
            return null;
        }
        int columnHit = findColumnIndex(x);
        if (columnHit < 0) {
            return null;
        }

        if (this.dots[rowHit][columnHit].selected) {
            return null;
        }

        PatternCell2 hitCell = dots[rowHit][columnHit];

        return hitCell;
    }

    /**
     * Resets all the cells and stops the current pattern.
     */
    private void resetPattern() {
        this.cells.clear();
        this.resetCellFlags();
        this.displayMode = DisplayMode.DEFAULT;
        this.invalidate();
    }

    /**
     * Animate the dot size.
     *
     * @param cell         The cell to animate.
     * @param from         Beginning dot size.
     * @param to           Ending dot size.
     * @param duration     Duration of the animation.
     * @param interpolator Interpolator of the animation.
     * @param onEnd Listener to be called when the animation ends.
     */
    private void animateDotSize(PatternCell2 cell, float from, float to, long duration,
                                Interpolator interpolator, Runnable onEnd) {
        // Each frame writes the radius onto the cell and invalidates the whole view. The onEnd
        // runnable lets a second animation be chained.
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.addUpdateListener((ValueAnimator animation) ->
                        {
                            cell.radius = (Float) animation.getAnimatedValue();
                            invalidate();
                        }
        );
        if (onEnd != null) {
            animator.addListener(new RunnableEndListener(this, onEnd));
        }
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.start();
    }

    /**
     * Animate the position of the dot.
     *
     * @param cell The cell to animate.
     * @param startX The starting center x.
     * @param startY The starting center y.
     * @param targetX The end center x.
     * @param targetY The end center y.
     */
    private void animateDotPosition(PatternCell2 cell, float startX, float startY, float targetX,
                                    float targetY ) {
        // Blends linearly from the start to the target: at an animated value of 0.25, moving from
        // x 0 to x 100 gives x 25.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener((ValueAnimator animation) ->
                        {
                            float aniVal = (Float) animation.getAnimatedValue();
                            float invVal = 1.0F - aniVal;
                            cell.drawX = startX * invVal + targetX * aniVal;
                            cell.drawY = startY * invVal + targetY * aniVal;
                            invalidate();
                        }
        );
        animator.addListener(new CellAnimationListener(this, cell));
        animator.setInterpolator(activateInterpolator);
        animator.setDuration(100);
        animator.start();
        // Keeping the animator on the cell lets cancelDotAnimations stop it.
        cell.animator = animator;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The smaller of the two packed spec values is used for both axes.
        final int minSize = Math.min(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(minSize, minSize );
    }

    private int findColumnIndex(float x){
        for (int col = 0; col < this.columnCount; col++) {
            // Column bounds come from row 0 only, so all rows need to share column positions.
            if (x >= dots[0][col].getCellLeft() && x <= dots[0][col].getCellRight()) {
                return col;
            }
        }
        return -1;
    }

    @Override
    protected void onLayout(boolean sizeChanged, int left, int top, int right, int bottom) {
        super.onLayout(sizeChanged, left, top, right, bottom);
        // Runs only when the size changed, after the cells exist. With a 300 px share and
        // hitFactor 0.6, each cell view becomes 180 px.
        if (sizeChanged) {
            Dlog.d(AlgorithmLiterals.decode(""));
            for (int row = 0; row < this.rowCount; row++)
                for (int col = 0; col < this.columnCount; col++) {
                    PatternCell2 cell = this.dots[row][col];
                    ViewGroup.LayoutParams cellLayoutParams = cell.getLayoutParams();
                    cellLayoutParams.width = (int) (this.cellWidth * this.hitFactor);
                    cellLayoutParams.height = (int) (this.cellHeight * this.hitFactor);
                    cell.setLayoutParams(cellLayoutParams);
                }
        }
    }
    /**
     * Notify listener the pattern has been cleared
     */
    private void notifyPatternCleared() {
        if (this.patternListener != null) {
            this.patternListener.onPatternCleared();
        }
    }

    /**
     * Notify listener the pattern's current cells
     */
    private void notifyCellAdded() {
        if (this.patternListener != null) {
            this.patternListener.onPatternCellAdded(this.cells);
        }
    }

    /**
     * Cancel all animations and take the cell cache out of the equation.
     */
    private void cancelDotAnimations() {
        // Cells that have an animator fall back to the Float.MIN_VALUE marker, so onDraw uses
        // their true centres.
        for (int i = 0; i < this.rowCount; i++) {
            for (int j = 0; j < this.columnCount; j++) {
                PatternCell2 aCell = dots[i][j];
                if (aCell.animator != null) {
                    aCell.animator.cancel();
                    aCell.drawX = Float.MIN_VALUE;
                    aCell.drawY = Float.MIN_VALUE;
                }
            }

        }
    }

    /**
     * Notify listener that a full pattern was detected.
     */
    private void notifyPatternDetected() {
        if (this.patternListener != null) {
            patternListener.onPatternDetected(this.cells);
        }
    }

    public void clearPattern() {
        resetPattern();
    }

    /**
     * A gesture that selected nothing produces no callback. The progress flag is cleared first so
     * the rubber band is no longer drawn, except in CORRECT mode, and the animations are stopped
     * so the trail ends exactly on centres.
     */
    public void handleActionUp() {
        // Report pattern detected
        if (!this.cells.isEmpty()) {
            this.setPatternInProgress(false);
            this.cancelDotAnimations();
            this.notifyPatternDetected();
            this.invalidate();
        }
    }

    private void animateCellActivation(PatternCell2 newCell) {
        // The dot grows over 96 ms and then shrinks back over 192 ms: at density 2.0 the radius
        // goes from 12 to 28 and back to 12 px. At the same time the line end slides from the
        // finger to the centre over 100 ms.
        this.animateDotSize(newCell, this.dotSize / 2, this.activatedDotSize / 2, 96,
                this.deactivateInterpolator, () -> animateDotSize(newCell,
                        this.activatedDotSize / 2, this.dotSize / 2, 192,
                        this.activateInterpolator, null));
        this.animateDotPosition(newCell, this.lastX, this.lastY, newCell.getCenterX(),
                newCell.getCenterY());
    }

    private int findRowIndex(float y) {
        for (int row = 0; row < this.rowCount; row++) {
            // Row bounds come from column 0 only, so all columns need to share row positions.
            if (y >= dots[row][0].getCellTop() && y <= dots[row][0].getCellBottom()) {
                return row;
            }
        }
        return -1;
    }

    private void setPatternInProgress(boolean progressFlag) {
        this.patternInProgress = progressFlag;
    }

    /**
     * The display mode of the pattern. The view uses this mode to vary its visual
     * representation.
     */
    public DisplayMode getDisplayMode() {
        return this.displayMode;
    }

    public int getPatternColumnCount() {
        return this.columnCount;
    }

    public int getPatternRowCount() {
        return this.rowCount;
    }


    public boolean isInStealthMode() {
        return this.inStealthMode;
    }

    public void setInStealthMode(boolean aValue) {
        // Nothing is invalidated here; the change shows on the next draw.
        this.inStealthMode = aValue;
    }

    public void setInputEnabled(boolean aValue) {
        this.inputEnabled = aValue;
    }

    /**
     * Set a listener to receive callbacks about pattern state changes.
     *
     * @param patternListener Listener passed events occurring within the view.
     */
    public void setOnPatternListener(PatternListener2 patternListener) {
        // Null is allowed; each notify method checks for a listener before calling it.
        this.patternListener = patternListener;
    }
}

/*
 * Demonstrates a horizontal scroll view that reports back to this frame which edge arrows to show
 * and the current scroll offset. A top label shows the offset text. Below it, the scroll view
 * holds a label wider than itself, so the content can scroll. A separate frame covering the same
 * 720x80 area holds the left and right arrow images. onChangeArrow sets arrow visibility from a
 * code between 0 and 3, and onScrollX rewrites the top label.
 */
package com.prilevio.app.component.Sample;

import android.content.Context;

import com.prilevio.app.component.Simple.CArrowHScrollView;
import com.prilevio.app.component.Simple.CFrame;
import com.prilevio.app.component.Simple.CImage;
import com.prilevio.app.component.Simple.CLabel;
import com.prilevio.app.util.LzDrawUtil;

import unnamed.StringDecoder;

public class ArrowHScrollViewSample extends CFrame implements CArrowHScrollView.OnChangeArrowListener, CArrowHScrollView.OnHScrollListener {
    /**
     * These are kept as fields because the listener callbacks update them after construction.
     */
    public CLabel labelScroll;
    public CArrowHScrollView aScrollView;
    public CImage arrowLeft;
    public CImage arrowRight;

    public ArrowHScrollViewSample(Context context) {
        super(context);

        setClickable(true);
        setBackgroundColor(0xffffffff);

        {
            labelScroll = new CLabel(getContext());
            labelScroll.setRect(0f, 0f, -1f, 80f);
            labelScroll.setCompTextColor(0xff000000);
            labelScroll.setCompText(StringDecoder.decode(new byte[]{80}, -957164467, 1816092186, 1941639413, false));

            addView(labelScroll);
        }

        {
            aScrollView = new CArrowHScrollView(getContext());
            // The scroll view starts at y 80, directly under the 80-tall top label.
            aScrollView.setRect(0f, 80f, 720f, 80f);
            aScrollView.setBackgroundColor(0xff888888);
            aScrollView.setOnChangeArrowListener(this);
            aScrollView.setOnHScrollListener(this);

            addView(aScrollView);

            CLabel label = new CLabel(getContext());
            // The label is 1200 wide inside a 720-wide scroll view, so the content overflows by
            // 480 and can scroll horizontally.
            label.setRect(0f, 0f, 1200f, 80f);
            label.setBackgroundColor(0xffffff00);
            label.setCompTextAlign(0);
            label.setCompText(StringDecoder.decode(-1782395492, new byte[]{}, -566585616, -465627024, false));

            aScrollView.addView(label);
        }

        {
            // This frame has the same rectangle as the scroll view and is added after it, so the
            // arrows are drawn on top of the scrolled content.
            CFrame frame = new CFrame(getContext());
            frame.setRect(0f, 80f, 720f, 80f);

            addView(frame);


            arrowLeft = new CImage(getContext());
            // The left arrow sits at x 0, and the right arrow at 703 plus its width of 17 ends at
            // 720. A y of 30 with a height of 20 centres both arrows at 40 in the 80-tall strip.
            arrowLeft.setRect(0f, 30f, 17f, 20f);
            arrowLeft.setBackgroundDrawable(LzDrawUtil.getArrowLeft(0xff888888));

            frame.addView(arrowLeft);
            // Both arrows start hidden until onChangeArrow reports a state.
            arrowLeft.setVisible(false);
            arrowRight = new CImage(getContext());
            arrowRight.setRect(703f, 30f, 17f, 20f);
            arrowRight.setBackgroundDrawable(LzDrawUtil.getArrowRight(0xff888888));

            frame.addView(arrowRight);
            arrowRight.setVisible(false);
        }
    }

    @Override
    public void onChangeArrow(int i) {
        // The right arrow is shown for 1 and 3 and the left arrow for 2 and 3, while 0 hides both;
        // any other value leaves visibility unchanged.
        switch (i) {
            case 0:
                arrowLeft.setVisible(false);
                arrowRight.setVisible(false);
                break;
            case 1:
                arrowLeft.setVisible(false);
                arrowRight.setVisible(true);
                break;
            case 2:
                arrowLeft.setVisible(true);
                arrowRight.setVisible(false);
                break;
            case 3:
                arrowLeft.setVisible(true);
                arrowRight.setVisible(true);
                break;
        }
    }

    @Override
    public void onScrollX(int i) {
        // Appends the offset as decimal text to the decoded prefix, so i = 240 gives that prefix
        // followed by "240".
        labelScroll.setCompText(StringDecoder.decode(new byte[0], -1408403315, -133624479, false) + Integer.valueOf(i).toString());
    }
}

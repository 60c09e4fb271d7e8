/*
 * Starts alpha, scale, rotate and translate animations on a view, and reports each one's end to
 * the application by a command string. Each start method stores the view in m_animView and writes
 * sCmd as the view's tag. It then builds the animation with a duration of fInterval seconds
 * converted to milliseconds, attaches an end listener and starts the animation. When the animation
 * ends, the listener reads the view's current tag and passes it to onAnimationStop, which forwards
 * it to the App's MP common object, and then clears the tag. Throwables from the dispatcher calls
 * are rethrown unchecked.
 */
package com.prilevio.app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import com.prilevio.app.App;
import com.prilevio.app.component.Common.LzFrameParam;
import com.prilevio.app.mtsmainframe.etc.UIRect;

import unnamed.AnimationDispatcher;
import unnamed.ReflectiveDispatcher;
import unnamed.SdkCallDispatcher;

public class LzAnimationUtil {

    /**
     * The view most recently started on this instance. End listeners use the view their own
     * animation started with, not this field.
     */
    public View m_animView = null;
    /**
     * Holds the end rectangle of the most recent translate animation, and the other start methods
     * leave it unchanged.
     */
    public UIRect m_Rect = null;

    public void cancelAnimation(View view) {
        try {
            // Throwables are rethrown unchecked rather than wrapped, so callers see the original
            // exception type.
            SdkCallDispatcher.invoke(view, SdkCallDispatcher.CANCEL_ANIMATION, new Object[0]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * @param sCmd
     * @param view
     * @param fStartAlpha Alpha动画开始设置
     * @param fEndAlpha   Alpha动画结束设置
     * @param fInterval   多长时间(秒)
     */
    //Alpha动画
    public void startAlphaAnimation(String sCmd, View view, float fStartAlpha, float fEndAlpha, float fInterval) {
        try {
            m_animView = view;
            // The tag carries the command to the end listener, which reads it back from the view
            // rather than from sCmd.
            ReflectiveDispatcher.invoke(m_animView, ReflectiveDispatcher.SET_TAG, new Object[]{sCmd});

            AlphaAnimation alphaAnimation = new AlphaAnimation(fStartAlpha, fEndAlpha);
            // Seconds become milliseconds and the cast truncates: 0.25 gives 250 ms, and 0.0004
            // gives 0.
            AnimationDispatcher.invoke(alphaAnimation, AnimationDispatcher.SET_DURATION_ALPHA, new Object[]{(long) (fInterval * 1000)});
            //动画完成后保持状态
            SdkCallDispatcher.invoke(alphaAnimation, SdkCallDispatcher.SET_FILL_AFTER, new Object[]{true});

            Animation.AnimationListener listener = new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    try {
                        // The command passed on is whatever tag the view holds at that moment. If
                        // another animation on the same view has overwritten the tag, that command
                        // is reported instead.
                        onAnimationStop((String) AnimationDispatcher.invoke(view, AnimationDispatcher.GET_TAG, new Object[0]));
                        // The tag is cleared after reporting, so a later end event on this view
                        // reads null instead of the same command.
                        ReflectiveDispatcher.invoke(view, ReflectiveDispatcher.SET_TAG, new Object[]{null});
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            };
            AnimationDispatcher.invoke(alphaAnimation, AnimationDispatcher.SET_ANIMATION_LISTENER_ALPHA, new Object[]{listener});
            ReflectiveDispatcher.invoke(m_animView, ReflectiveDispatcher.START_ANIMATION, new Object[]{alphaAnimation});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * @param sCmd
     * @param view
     * @param fStartScale Scale动画开始设置
     * @param fEndScale   Scale动画结束设置
     * @param fInterval   多长时间(秒)
     */
    //Scale动画
    public void startScaleAnimation(String sCmd, View view, float fStartScale, float fEndScale, float fInterval) {
        try {
            m_animView = view;
            ReflectiveDispatcher.invoke(m_animView, ReflectiveDispatcher.SET_TAG, new Object[]{sCmd});


            // The same factor applies to x and y, and with no pivot arguments the view scales
            // about its top-left corner.
            ScaleAnimation scaleAnimation = new ScaleAnimation(fStartScale, fEndScale, fStartScale, fEndScale);
            // Duration in milliseconds, truncated the same way as in the alpha case.
            ReflectiveDispatcher.invoke(scaleAnimation, ReflectiveDispatcher.SET_DURATION, new Object[]{(long) (fInterval * 1000)});
            SdkCallDispatcher.invoke(scaleAnimation, SdkCallDispatcher.SET_FILL_BEFORE, new Object[]{true});

            Animation.AnimationListener listener = new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    try {
                        // Reports and clears the tag in the same way as the alpha listener.
                        onAnimationStop((String) AnimationDispatcher.invoke(view, AnimationDispatcher.GET_TAG, new Object[0]));
                        ReflectiveDispatcher.invoke(view, ReflectiveDispatcher.SET_TAG, new Object[]{null});
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            };
            SdkCallDispatcher.invoke(scaleAnimation, SdkCallDispatcher.SET_ANIMATION_LISTENER_SCALE, new Object[]{listener});
            ReflectiveDispatcher.invoke(m_animView, ReflectiveDispatcher.START_ANIMATION, new Object[]{scaleAnimation});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * @param sCmd
     * @param view
     * @param fStartAngle Rotate动画开始角度
     * @param fEndAngle   Rotate动画结束角度
     * @param fInterval   多长时间(秒)
     */
    //Rotate动画
    public void startRotateAnimation(String sCmd, View view, float fStartAngle, float fEndAngle, float fInterval) {
        try {
            m_animView = view;
            ReflectiveDispatcher.invoke(m_animView, ReflectiveDispatcher.SET_TAG, new Object[]{sCmd});

            // The pivot comes from the layout params, not the measured size, so the view needs
            // non-null params with concrete width and height values.
            ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) AnimationDispatcher.invoke(m_animView, AnimationDispatcher.GET_LAYOUT_PARAMS, new Object[0]);
            // Integer division halves the sizes toward zero: width 101 and height 60 give a pivot
            // of (50, 30) pixels from the view's left and top.
            RotateAnimation rotateAnim = new RotateAnimation(fStartAngle, fEndAngle, layoutParams.width / 2, layoutParams.height / 2);
            SdkCallDispatcher.invoke(rotateAnim, SdkCallDispatcher.SET_DURATION, new Object[]{(long) (fInterval * 1000)});
            SdkCallDispatcher.invoke(rotateAnim, SdkCallDispatcher.SET_FILL_ENABLED, new Object[]{true});

            Animation.AnimationListener listener = new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    try {
                        onAnimationStop((String) AnimationDispatcher.invoke(view, AnimationDispatcher.GET_TAG, new Object[0]));
                        ReflectiveDispatcher.invoke(view, ReflectiveDispatcher.SET_TAG, new Object[]{null});
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            };
            SdkCallDispatcher.invoke(rotateAnim, SdkCallDispatcher.SET_ANIMATION_LISTENER_ROTATE, new Object[]{listener});
            ReflectiveDispatcher.invoke(m_animView, ReflectiveDispatcher.START_ANIMATION, new Object[]{rotateAnim});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * @param sCmd
     * @param view
     * @param rectStart 起点矩形设置
     * @param rectEnd   终点矩形设置
     * @param fInterval 时间(秒)
     */
    //Translate动画
    public void startTranslateAnimation(String sCmd, View view, UIRect rectStart, UIRect rectEnd, float fInterval) {
        try {
            m_animView = view;
            ReflectiveDispatcher.invoke(view, ReflectiveDispatcher.SET_TAG, new Object[]{sCmd});


            UIRect Rect = new UIRect();
            // The new UIRect is replaced at once, so m_Rect refers to the caller's rectEnd object
            // itself.
            Rect = rectEnd;
            m_Rect = Rect;

            LzFrameParam layoutStart = rectStart.getLayoutParam();
            LzFrameParam layoutEnd = rectEnd.getLayoutParam();
            // TranslateAnimation takes offsets from the view's laid-out position, in the order
            // fromX, toX, fromY, toY. Start margins (10, 20) and end margins (110, 20) slide the
            // view 100 pixels right with no vertical change, relative to where it already sits.
            TranslateAnimation transAnim = new TranslateAnimation(layoutStart.leftMargin, layoutEnd.leftMargin, layoutStart.topMargin, layoutEnd.topMargin);
            //动画完成后保持状态
            ReflectiveDispatcher.invoke(transAnim, ReflectiveDispatcher.SET_FILL_AFTER, new Object[]{true});
            //时间
            AnimationDispatcher.invoke(transAnim, AnimationDispatcher.SET_DURATION_TRANSLATE, new Object[]{(long) (fInterval * 1000)});
            //监听
            Animation.AnimationListener listener = new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    try {
                        String tag = (String) AnimationDispatcher.invoke(view, AnimationDispatcher.GET_TAG, new Object[0]);
                        // Unlike the other listeners, this one stops when the tag is already null,
                        // so a translate animation never calls onAnimationStop with null.
                        if (tag == null) {
                            return;
                        }

                        onAnimationStop((String) AnimationDispatcher.invoke(view, AnimationDispatcher.GET_TAG, new Object[0]));
                        ReflectiveDispatcher.invoke(view, ReflectiveDispatcher.SET_TAG, new Object[]{null});
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            };
            AnimationDispatcher.invoke(transAnim, AnimationDispatcher.SET_ANIMATION_LISTENER_TRANSLATE, new Object[]{listener});
            ReflectiveDispatcher.invoke(view, ReflectiveDispatcher.START_ANIMATION, new Object[]{transAnim});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void onAnimationStop(String sCmd) {
        // Relies on the App singleton and its getMPCommon() result being available whenever an
        // animation ends.
        App.getInstance().getMPCommon().onAnimationStop(sCmd);
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The same unchecked rethrow: this method always throws, so the caller's throw statement
        // never completes normally.
        throw (T) thrown;
    }
}

/*
 * Runs a listener callback again and again at a fixed interval in milliseconds, and delivers each
 * call on the thread that started the timer. startTimer builds a Handler and a java.util.Timer
 * whose task posts runTimer to that Handler. runTimer calls the listener with the current count
 * and tag, then increments count. stopTimer clears the timer, the task and the Handler, and a
 * non-null Handler is what marks the timer as running.
 */
package com.prilevio.app.util;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.ApiCallDispatcher;

/**
 * 定时器
 */
public class CustomTimer {
    /**
     * 定时触发的间隔
     */
    public int period;
    /**
     * 触发次数
     */
    public long count;
    public TimerTask m_SendTimer = null;
    public Timer m_Timer = null;
    public Handler m_Handler = null;
    public Object tag = null;

    public OnTimerListener listerner;

    public CustomTimer() {
    }

    public CustomTimer(int nServiceTime) {
        period = nServiceTime;
    }

    /**
     * 定时启动器
     *
     * @param nServiceTime 设置定时触发的时间 单位:毫秒
     */
    public void setPeriod(int nServiceTime) {
        period = nServiceTime;
    }

    /**
     * 定时器执行事件
     */
    public interface OnTimerListener {

        /**
         * 执行的具体操作
         *
         * @param count
         * @param tag
         */
        void runTimer(long count, Object tag);
    }

    /**
     * 设置事件监听
     *
     * @param listerner
     */
    public void setOnTimerListener(OnTimerListener listerner) {
        this.listerner = listerner;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public long getCount() {
        return count;
    }

    /**
     * 开始定时处理
     *
     * @return
     */
    public boolean startTimer() {
        if (period <= 0) {// 没有设置定时时间
            return false;
        }

        // 未设置定时处理
        if (m_Handler == null) {
            // new Handler() binds to the calling thread's Looper, so startTimer must run on a
            // thread that has one, and every runTimer call lands on that thread.
            m_Handler = new Handler();

            // Starting again after stopTimer resets the count to zero.
            count = 0;
            // 定时器
            m_SendTimer = new TimerTask() {
                @Override
                public void run() {
                    Runnable command = new Runnable() {
                        @Override
                        public void run() {
                            runTimer();
                        }
                    };

                    try {
                        // The Timer thread only posts here, so the listener never runs on the
                        // Timer thread.
                        m_Handler.post(command);
                    } catch (Exception e) {
                        stopTimer();
                    }
                }
            };
            // 定时器
            if (m_Timer == null) {
                m_Timer = new Timer();
                try {
                    // The first tick waits one full period: with period 500 the listener sees
                    // count 0 at about 500 ms, count 1 at about 1000 ms, and so on.
                    m_Timer.schedule(m_SendTimer, period, period);
                } catch (Exception e) {
                    stopTimer();
                }
            }
        }
        // Also returns true when the timer is already running, without rescheduling it or
        // resetting count.
        return true;
    }

    /**
     * 判断是否在次定时处理中
     */
    public boolean isRunTimer() {
        return m_Handler != null;
    }

    /**
     * 定时处理
     */
    public void runTimer() {
        // 处理定时器过程
        if (listerner != null) {
            listerner.runTimer(count, tag);
        }

        // Incremented after the callback, so the listener receives the zero-based index of the
        // current tick.
        count++;
    }

    /**
     * 停止定时处理
     */
    public void stopTimer() {
        try {
            if (m_Timer != null) {
                ApiCallDispatcher.invoke(m_Timer, ApiCallDispatcher.CANCEL_TIMER, new Object[0]);
            }
            m_Timer = null;

            if (m_SendTimer != null) {
                ((Boolean) ApiCallDispatcher.invoke(m_SendTimer, ApiCallDispatcher.CANCEL_TASK, new Object[0])).booleanValue();
            }
            m_SendTimer = null;

            // Clearing the Handler makes isRunTimer report false and lets the next startTimer
            // build a fresh timer.
            m_Handler = null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so any Throwable escapes without a
        // throws clause. The return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

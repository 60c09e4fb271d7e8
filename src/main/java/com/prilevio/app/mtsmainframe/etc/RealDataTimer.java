/*
 * Paces refreshes of real-time data. A START event arms one delayed callback on an Android
 * Handler. When that callback fires, it clears the running flag and tells the registered listener,
 * which can then arm the next round. The delay depends on the display style set through
 * setRealtimeStyle and on a CPU value read from the app's CPUInfo at construction. Scroll events
 * post extra callbacks while a round is armed. The shared m_RunningTimerState flag stops repeated
 * STARTs from stacking callbacks. A nested insertion-ordered map keyed by strings sits alongside.
 */
package com.prilevio.app.mtsmainframe.etc;

import android.os.Handler;

import com.prilevio.app.App;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

public class RealDataTimer {

    public static final int REALDATATIMER_REALTIME_START = 0;

    public static final int REALDATATIMER_REALTIME_END = 1;

    public static final int REALDATATIMER_SCROLL_START = 2;

    public static final int REALDATATIMER_SCROLL_END = 3;

    public static final int REALDATATIMER_STYLE_GWANSIM = 0;

    public static final int REALDATATIMER_STYLE_JANGO = 1;

    public static final int REALDATATIMER_STYLE_HOGA = 2;

    public static final int REALDATATIMER_STYLE_HOGAJUMUN = 3;

    /**
     * True from a START until the posted callback runs or END or reset clears it.
     */
    public AtomicBoolean m_RunningTimerState = new AtomicBoolean(false);

    /**
     * Built with the no-argument constructor, so callbacks run on the Looper of the thread that
     * constructs the timer, and that thread must have a Looper.
     */
    public Handler m_Handler = new Handler();

    /**
     * Delay in milliseconds for the next posted callback. Each event may overwrite it, and scroll
     * events for the HOGA styles reuse whatever START last set.
     */
    public int m_TimeOutValue;

    public int m_Style;

    /**
     * Selects the delay tier in setRealtimeEvent: 1 gives the longest delays, 2 the middle ones,
     * and any other value the shortest.
     */
    public int m_CPUType;

    public CPUInfo m_CPUInfo;

    public RealDataTimer() {
        m_RunningTimerState.set(false);
        m_TimeOutValue = 200;
        m_Style = 0;
        m_CPUInfo = App.getInstance().getCPUInfo();
        m_CPUType = m_CPUInfo.getBogoMIPS();

    }

    /**
     * Clears the flag before notifying, so a START issued from inside onRealDataUpdated arms a new
     * round instead of being ignored.
     */
    private synchronized void updateRealData() {
        m_RunningTimerState.set(false);

        if (m_listener != null) {
            m_listener.onRealDataUpdated(this);
        }
    }

    /**
     * Only clears the flag; callbacks already posted to the Handler still run and notify the
     * listener.
     */
    public void reset() throws Throwable {
        m_RunningTimerState.set(false);
    }

    /**
     * Single listener slot: a later setOnRealDataTimerListener replaces it, and null silences
     * updates.
     */
    public RealDataTimerListener m_listener;

    public interface RealDataTimerListener {
        public void onRealDataUpdated(RealDataTimer sender);

    }

    public void setOnRealDataTimerListener(RealDataTimerListener listener) {
        this.m_listener = listener;
    }

    /**
     * Acts on the four REALDATATIMER_ event codes and does nothing for any other value. It is
     * synchronized with updateRealData, so the flag and the delay never change halfway through a
     * callback.
     */
    public synchronized void setRealtimeEvent(int eventType) {
        switch (eventType) {
            case REALDATATIMER_REALTIME_START:

                // already running: keep the pending update
                if (m_RunningTimerState.getAndSet(true))
                    return;

                // Worked example: HOGAJUMUN with CPU type 2 waits 60 ms, while GWANSIM, JANGO and
                // HOGA with type 2 wait 200 ms. A style outside these four keeps the previous
                // delay.
                switch (this.m_Style) {
                    case REALDATATIMER_STYLE_GWANSIM:

                        if (m_CPUType == 1) {
                            m_TimeOutValue = 300;
                        } else if (m_CPUType == 2) {
                            m_TimeOutValue = 200;
                        } else {
                            m_TimeOutValue = 100;
                        }
                        break;

                    case REALDATATIMER_STYLE_JANGO:
                        if (m_CPUType == 1) {
                            m_TimeOutValue = 300;
                        } else if (m_CPUType == 2) {
                            m_TimeOutValue = 200;
                        } else {
                            m_TimeOutValue = 100;
                        }

                        break;

                    case REALDATATIMER_STYLE_HOGA:

                        if (m_CPUType == 1) {
                            m_TimeOutValue = 300;
                        } else if (m_CPUType == 2) {
                            m_TimeOutValue = 200;
                        } else {
                            m_TimeOutValue = 100;
                        }
                        break;

                    case REALDATATIMER_STYLE_HOGAJUMUN:
                        if (m_CPUType == 1) {
                            m_TimeOutValue = 90;
                        } else if (m_CPUType == 2) {
                            m_TimeOutValue = 60;
                        } else {
                            m_TimeOutValue = 30;
                        }

                        break;
                }

                m_Handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        updateRealData();
                    }
                }, m_TimeOutValue);

                break;

            case REALDATATIMER_REALTIME_END:

                // Clears the flag so the next START arms a new callback; a callback already posted
                // stays queued.
                if (m_RunningTimerState.get())
                    m_RunningTimerState.set(false);
                break;

            case REALDATATIMER_SCROLL_START:

                // Scroll events act only while a round is armed, and they post an additional
                // callback rather than replacing the pending one.
                if (!m_RunningTimerState.get())
                    return;

                // GWANSIM and JANGO wait 500 ms while scrolling; HOGA and HOGAJUMUN keep the delay
                // START chose.
                switch (this.m_Style) {
                    case REALDATATIMER_STYLE_GWANSIM:
                    case REALDATATIMER_STYLE_JANGO:
                        m_TimeOutValue = 500;
                        break;

                    case REALDATATIMER_STYLE_HOGA:
                        break;

                    case REALDATATIMER_STYLE_HOGAJUMUN:
                        break;
                }

                m_Handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        updateRealData();
                    }
                }, m_TimeOutValue);

                break;

            case REALDATATIMER_SCROLL_END:

                if (!m_RunningTimerState.get())
                    return;

                // On scroll end, GWANSIM and JANGO return to 200 ms whatever the CPU type; the
                // other styles again keep the current delay.
                switch (this.m_Style) {
                    case REALDATATIMER_STYLE_GWANSIM:
                    case REALDATATIMER_STYLE_JANGO:
                        m_TimeOutValue = 200;
                        break;

                    case REALDATATIMER_STYLE_HOGA:
                        break;

                    case REALDATATIMER_STYLE_HOGAJUMUN:
                        break;
                }

                m_Handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        updateRealData();
                    }
                }, m_TimeOutValue);

                break;
        }
    }

    public void setRealtimeStyle(int stype) {
        this.m_Style = stype;
    }

    /**
     * Stores values in insertion order with a linear scan per lookup. Because put moves an updated
     * key to the end, the first entry is always the one put least recently.
     */
    public static class OrderedStringMap<T> {

        public LinkedList<KeyedEntry> entries;

        public class KeyedEntry {

            public String key;

            public T value;

        }

        public OrderedStringMap() {
            entries = new LinkedList<KeyedEntry>();
        }

        // A null value removes the key; otherwise the entry is moved to the end.
        public void put(String key, T val) throws Throwable {
            // Null or empty keys are ignored, so they can never be stored or removed.
            if (key == null || key.length() == 0)
                return;

            KeyedEntry ke = null;
            Iterator<KeyedEntry> iter = entries.iterator();
            while (iter.hasNext()) {
                ke = iter.next();
                if (ke.key.equals(key))
                    break;
                ke = null;
            }

            // Null values are never stored, so a null from get or getAt means the key is absent or
            // invalid, or the index is out of range.
            if (val == null) {
                if (ke != null)
                    entries.remove(ke);
                return;
            }

            if (ke == null) {
                ke = new KeyedEntry();
                ke.key = key;
            } else {
                entries.remove(ke);
            }
            ke.value = val;
            entries.add(ke);
        }

        /**
         * Index 0 is the oldest entry. An out-of-range index returns null instead of throwing.
         */
        public T getAt(int index) throws Throwable {
            if (index < 0 || index >= entries.size())
                return null;
            else
                return entries.get(index).value;
        }

        public T get(String key) throws Throwable {
            if (key == null || key.length() == 0)
                return null;

            Iterator<KeyedEntry> iter = entries.iterator();
            while (iter.hasNext()) {
                KeyedEntry ke = iter.next();
                if (ke.key.equals(key))
                    return ke.value;
            }

            return null;
        }

        /**
         * Removes and returns the oldest entry's value, or null when the map is empty. Together
         * with put, this lets the map act as a first-in, first-out queue keyed by string.
         */
        public T takeFirst() {
            if (entries.size() == 0)
                return null;
            else {
                T val = entries.getFirst().value;
                entries.removeFirst();
                return val;
            }
        }

        public void clear() {
            entries.clear();
        }

        public int size() throws Throwable {
            return entries.size();
        }

    }

}

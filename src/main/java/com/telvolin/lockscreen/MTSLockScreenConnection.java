/*
 * Runs a TCP client on its own worker thread. Start creates a thread that executes run. run
 * connects, then loops: it drains the send queue to the socket and assembles incoming frames into
 * the receive queue, handing each frame to the Handler. Other threads act on the worker only
 * through SendPacket, Suspend, Resume and Stop, coordinated by the volatile flags and m_objSync.
 * If nothing arrives for 20 seconds a ping is queued; after 30 seconds silence is treated as an
 * error.
 */
package com.telvolin.lockscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.prilevio.app.mtsmainframe.etc.Util;
import com.prilevio.app.mtsmainframe.manager.MTSPacketQueue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import unnamed.ApiCallDispatcher;
import unnamed.ApiCallInvoker;
import unnamed.ApiCallRouter;
import unnamed.StringDecoder;

public class MTSLockScreenConnection implements Runnable {
    /**
     * Matches the 12-byte frame header that run handles with the literal 12.
     */
    public static final int GW_HDR_SIZE = 12;
    public static int NETWORK_CONNECT_ERROR_SENDVIEW;
    public static int NETWORK_CONNECT_ERROR_TOAST;
    public static int TIMEOUT_PING_ERROR;
    /**
     * Connect timeout in seconds; Connect multiplies it by 1000 for Socket.connect.
     */
    public static int g_nConnectTimeoutSec;
    public boolean m_bClearError;
    /**
     * True means the worker should not run. It starts true, and Stop and OnError set it; the
     * worker loop re-reads it on every pass.
     */
    public volatile boolean m_bIsThreadStoped;
    public boolean m_bSendPing;
    /**
     * While true, the worker parks in SuspendedWait and neither sends nor reads.
     */
    public volatile boolean m_bSuspended;
    public Context m_LockscreenServiceContext;
    public String m_strServerAddress;
    public Thread m_pThread;
    public int m_nServerPort;
    public Socket m_Socket;
    public InputStream m_is;
    public OutputStream m_os;
    /**
     * Time in milliseconds of the last received data, or of connect or resume. The 20 and 30
     * second idle checks count from it.
     */
    public long m_nRecvTime;
    public MTSPacketQueue m_SendQueue;
    /**
     * Holds complete frames, each with its 12-byte header at the front.
     */
    public MTSPacketQueue m_RecvQueue;
    public Handler m_handler;
    public Object m_objSync;
    /**
     * Counts consecutive 6000 or 1200 errors; resetReconnetCnt clears it, and so does OnError on
     * the third error.
     */
    public int timeoutCnt;

    /**
     * Does nothing when there is no socket. Streams are closed before the socket and set to null,
     * and it always returns 0.
     */
    private int Close() throws Throwable {
        if (this.m_Socket != null) {
            try {
                if (this.m_os != null) {
                    this.m_os.close();
                    this.m_os = null;
                }
                if (this.m_is != null) {
                    this.m_is.close();
                    this.m_is = null;
                }
                this.m_Socket.close();
                this.m_Socket = null;
            } catch (IOException e) {
                ApiCallInvoker.invoke(e, ApiCallInvoker.PRINT_STACK_TRACE, new Object[0]);
            } catch (NullPointerException e) {
                ApiCallRouter.invoke(e, ApiCallRouter.PRINT_NULL_POINTER_TRACE, new Object[0]);
            }
        }
        return 0;
    }

    /**
     * Returns -2 when Wi-Fi, 3G and WiMAX all report unused; run maps that to error 1201. Returns
     * -1 if connecting or getting either stream fails, and 0 on success.
     */
    private int Connect(String strAddress, int nPort) {
        if (!Util.isUseWifi(this.m_LockscreenServiceContext) && !Util.isUse3G(this.m_LockscreenServiceContext) && !Util.isUseWimax(this.m_LockscreenServiceContext)) {
            return -2;
        }
        this.m_Socket = new Socket();
        InetSocketAddress address = new InetSocketAddress(strAddress, nPort);
        int result = -1;
        try {
            this.m_Socket.connect(address, g_nConnectTimeoutSec * 1000);
            try {
                this.m_is = this.m_Socket.getInputStream();
                this.m_os = this.m_Socket.getOutputStream();
                result = 0;
            } catch (IOException e) {
            } catch (NullPointerException e) {
            }
        } catch (SocketTimeoutException e) {
        } catch (UnknownHostException e) {
        } catch (IOException e) {
        }
        return result;
    }

    /**
     * The send queue is cleared first, so queued packets are dropped on every error.
     */
    private void OnError(int error) throws Throwable {
        if (!(this.m_SendQueue == null || this.m_SendQueue.IsEmpty())) {
            this.m_SendQueue.clearData();
        }
        // Only codes 6000 and 1200, with a network in use, take the delayed stop-and-notify path.
        // Other codes such as 1100 and 1201 just fall through to mark the thread stopped.
        if (error == 6000 || error == 1200) {
            if (Util.isUseWifi(this.m_LockscreenServiceContext) || Util.isUse3G(this.m_LockscreenServiceContext) || Util.isUseWimax(this.m_LockscreenServiceContext)) {
                try {
                    Thread.sleep(3000);
                } catch (InterruptedException e) {
                    ApiCallRouter.invoke(e, ApiCallRouter.PRINT_INTERRUPTED_TRACE, new Object[0]);
                }
                // m_pThread is cleared before Stop(true) because this runs on the worker itself;
                // otherwise Stop would poll isAlive on its own thread forever.
                if (this.m_pThread != null) {
                    this.m_pThread = null;
                }
                Stop(true);
                this.timeoutCnt++;
                // Example: three failures in a row with no reset. Counts 1 and 2 each send
                // TIMEOUT_PING_ERROR to m_handler; the third resets the count to 0 and sends
                // NETWORK_CONNECT_ERROR_TOAST instead.
                if (this.timeoutCnt <= 2) {
                    ((Boolean) ApiCallInvoker.invoke(this.m_handler, ApiCallInvoker.SEND_MESSAGE, new Object[]{(Message) ApiCallRouter.invoke(null, ApiCallRouter.OBTAIN_MESSAGE, new Object[]{this.m_handler, TIMEOUT_PING_ERROR, null})})).booleanValue();
                    return;
                }
                this.timeoutCnt = 0;
                if (!(this.m_SendQueue == null || this.m_SendQueue.IsEmpty())) {
                    this.m_SendQueue.clearData();
                }
                ((Boolean) ApiCallInvoker.invoke(this.m_handler, ApiCallInvoker.SEND_MESSAGE, new Object[]{(Message) ApiCallRouter.invoke(null, ApiCallRouter.OBTAIN_MESSAGE, new Object[]{this.m_handler, NETWORK_CONNECT_ERROR_TOAST, null})})).booleanValue();
            }
        }
        // A suspended worker stays parked here until Resume, so it does not go on to Close while
        // suspended.
        if (!this.m_bIsThreadStoped) {
            this.m_bIsThreadStoped = true;
            if (this.m_bSuspended) {
                SuspendedWait();
            }
        }
    }

    /**
     * Writes and flushes the full length. It returns -1 on an IOException and 0 otherwise, with no
     * retry.
     */
    private int Send(byte[] buffer, int length) {
        int result;
        try {
            this.m_os.write(buffer, 0, length);
            this.m_os.flush();
            result = 0;
        } catch (IOException e) {
            result = -1;
        }
        return result;
    }

    /**
     * Clamps to 1 to 60 seconds; for example, 0 becomes 1 and 90 becomes 60.
     */
    public static void SetConnectionTimeout(int second) {
        if (second < 1) {
            second = 1;
        } else if (second > 60) {
            second = 60;
        }
        g_nConnectTimeoutSec = second;
    }

    private void SuspendedWait() {
        synchronized (this.m_objSync) {
            // The loop re-checks the flag after each wake or interrupt, so only Resume clearing
            // m_bSuspended lets the worker go.
            while (this.m_bSuspended) {
                try {
                    this.m_objSync.wait();
                } catch (InterruptedException e) {
                } catch (IllegalMonitorStateException e) {
                }
            }
        }
    }

    public MTSLockScreenConnection(Context context, Handler _handler, String strAddress, int nPort) {
        this.timeoutCnt = 0;
        this.m_strServerAddress = new String(strAddress);
        this.m_nServerPort = nPort;
        this.m_pThread = null;
        this.m_Socket = null;
        this.m_SendQueue = new MTSPacketQueue();
        this.m_RecvQueue = new MTSPacketQueue();
        this.m_bIsThreadStoped = true;
        this.m_nRecvTime = 0;
        this.m_bSendPing = false;
        this.m_objSync = new Object();
        this.m_bSuspended = false;
        this.m_bClearError = false;
        this.m_LockscreenServiceContext = context;
        this.m_handler = _handler;
    }

    /**
     * Returns true while the worker is meant to run: the inverse of m_bIsThreadStoped.
     */
    public boolean isThreadStoped() {
        return !this.m_bIsThreadStoped;
    }

    public void resetReconnetCnt() {
        this.timeoutCnt = 0;
    }

    public byte[] RecvPacket() throws Throwable {
        byte[] result;
        if (this.m_RecvQueue.IsEmpty()) {
            result = null;
        } else {
            result = this.m_RecvQueue.GetData();
        }
        return result;
    }

    public void Resume(boolean bClearError) {
        this.m_bClearError = bClearError;
        // The flag is cleared before notifyAll so a woken waiter sees false when SuspendedWait
        // re-checks it.
        this.m_bSuspended = false;
        synchronized (this.m_objSync) {
            try {
                this.m_objSync.notifyAll();
            } catch (IllegalMonitorStateException e) {
            }
        }
    }

    /**
     * Null is ignored and returns 0. Other data is only queued here; the worker thread writes it
     * to the socket.
     */
    public int SendPacket(byte[] pData) throws Throwable {
        if (pData == null) {
            return 0;
        }
        return this.m_SendQueue.PutData(pData);
    }

    public void Start(boolean g_bExcuteActivity) {
        try {
            if (MTSLockScreenService.onExcuteActivity) {
                // With false, a worker already marked running is left alone; with true, a new
                // thread is started even then. Nothing happens unless the service's
                // onExcuteActivity flag is set.
                if (!g_bExcuteActivity) {
                    if (!this.m_bIsThreadStoped) {
                        return;
                    }
                }
                this.m_bIsThreadStoped = false;
                this.m_bSuspended = false;
                this.m_bClearError = false;
                this.m_pThread = new Thread(this);
                ApiCallDispatcher.invoke(this.m_pThread, ApiCallDispatcher.START_THREAD, new Object[0]);
                // The queue is emptied after the thread starts but before the service query and
                // BeginDownload calls.
                if (!(this.m_SendQueue == null || this.m_SendQueue.IsEmpty())) {
                    this.m_SendQueue.clearData();
                }
                MTSLockScreenService.getService().onSendQuery(StringDecoder.decodeMessage(-1083996452, new byte[]{}, 1194645622, false), 0);
                MTSLockScreenService.getService().getPacketManager().BeginDownload();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void Stop(boolean bWait) {
        this.m_bIsThreadStoped = true;
        // Resume wakes a suspended worker so it can see the stop flag and leave its loop.
        Resume(true);
        // With bWait, the caller polls isAlive every 5 ms until the worker ends. Without it,
        // m_pThread is kept and the call returns at once.
        if (this.m_pThread != null && bWait) {
            try {
                while (true) {
                    boolean isAlive = this.m_pThread.isAlive();
                    if (!isAlive) {
                        break;
                    }
                    try {
                        Thread.sleep(5);
                    } catch (InterruptedException e) {
                    }
                }
            } catch (NullPointerException e) {
            }
            this.m_pThread = null;
        }
    }

    /**
     * Takes effect at the worker's next flag check; a send or read already under way finishes
     * first.
     */
    public void Suspend() {
        this.m_bClearError = false;
        this.m_bSuspended = true;
    }

    /**
     * Connect result -1 maps to error 1200 and -2 to 1201. Only a successful connect reaches the
     * loop and the Close at its end.
     */
    @Override
    public void run() {
        boolean bIsSending = false;
        boolean bIsReceiving = false;
        try {
            int nConnectResult = Connect(this.m_strServerAddress, this.m_nServerPort);
            if (nConnectResult == -1) {
                OnError(1200);
            } else if (nConnectResult == -2) {
                OnError(1201);
            } else {
                this.m_nRecvTime = ((Long) ApiCallInvoker.invoke(null, ApiCallInvoker.CURRENT_TIME_MILLIS, new Object[0])).longValue();
                this.m_bSendPing = false;
                byte[] pHeader = new byte[12];
                byte[] pRecvData = null;
                boolean _bIsReceivingBody = false;
                int nTarget = 12;
                int nRecvLen = 0;
                while (!this.m_bIsThreadStoped) {
                    if (this.m_bSuspended) {
                        SuspendedWait();
                        // The clock is reset after a resume, so time spent suspended never counts
                        // toward the ping or timeout limits.
                        this.m_nRecvTime = ((Long) ApiCallInvoker.invoke(null, ApiCallInvoker.CURRENT_TIME_MILLIS, new Object[0])).longValue();
                    } else {
                        bIsSending = false;
                        bIsReceiving = false;
                        // Drains every queued packet in one pass. A failed write calls
                        // OnError(1100), which marks the thread stopped, and ends the pass.
                        while (!this.m_bIsThreadStoped && !this.m_bSuspended) {
                            if (this.m_SendQueue.IsEmpty()) {
                                break;
                            }
                            byte[] sendByte = this.m_SendQueue.GetData();
                            if (sendByte == null) {
                                break;
                            } else if (Send(sendByte, sendByte.length) != 0) {
                                OnError(1100);
                                bIsSending = true;
                                break;
                            } else {
                                bIsSending = true;
                            }
                        }
                        while (!this.m_bIsThreadStoped && !this.m_bSuspended) {
                            try {
                                // Reads happen only when available() reports bytes, so the loop
                                // never blocks on read and can still send, ping and check flags.
                                if (this.m_is.available() <= 0) {
                                    break;
                                }
                                int nReadLen = 0;
                                try {
                                    // Reads into the header or body buffer at offset nRecvLen and
                                    // asks only for what is left to reach nTarget, so one read
                                    // never takes bytes of the next frame.
                                    nReadLen = this.m_is.read(!_bIsReceivingBody ? pHeader : pRecvData, nRecvLen, nTarget - nRecvLen);
                                } catch (IOException e) {
                                    OnError(1100);
                                }
                                if (nReadLen > 0) {
                                    nRecvLen += nReadLen;
                                    if (nRecvLen >= nTarget) {
                                        if (!_bIsReceivingBody) {
                                            // Header bytes 7..11 carry the body length.
                                            String strLength = new String(pHeader, 7, 5);
                                            // If the OnError in the catch above runs, it sets the
                                            // stop flag, so the loop ends on its next condition
                                            // check.
                                            int nLength = ((Integer) ApiCallInvoker.invoke(Util.parseSignedInteger(strLength), ApiCallInvoker.INT_VALUE, new Object[0])).intValue();
                                            // A negative length is treated as a stream error and
                                            // reading stops.
                                            if (nLength < 0) {
                                                OnError(1100);
                                                break;
                                            }
                                            // Example: bytes 7..11 reading 00030 give nLength 30,
                                            // so nTarget is 42 and the buffer holds 43 bytes, the
                                            // last one zero.
                                            nTarget = nLength + 12;
                                            pRecvData = new byte[(nLength + 12 + 1)];
                                            pRecvData[nTarget] = 0;
                                            // The header fills the first 12 bytes. nRecvLen is
                                            // exactly 12 here, so body reads continue right after
                                            // it.
                                            ApiCallDispatcher.invoke(null, ApiCallDispatcher.ARRAY_COPY, new Object[]{pHeader, 0, pRecvData, 0, 12});
                                            _bIsReceivingBody = true;
                                        }
                                        // Checked again straight after parsing, so a header with
                                        // length 0 completes its frame at once with no body read.
                                        if (nRecvLen >= nTarget) {
                                            // The frame is queued, and RecvPacket takes the oldest
                                            // queued packet back out to go to m_handler with what
                                            // 0.
                                            this.m_RecvQueue.PutData(pRecvData);
                                            ((Boolean) ApiCallInvoker.invoke(this.m_handler, ApiCallInvoker.SEND_MESSAGE, new Object[]{(Message) ApiCallRouter.invoke(null, ApiCallRouter.OBTAIN_MESSAGE, new Object[]{this.m_handler, 0, RecvPacket()})})).booleanValue();
                                            // Resets to expecting a new 12-byte header.
                                            _bIsReceivingBody = false;
                                            nTarget = 12;
                                            nRecvLen = 0;
                                            pRecvData = null;
                                        }
                                    }
                                    bIsReceiving = true;
                                }
                            } catch (IOException e) {
                                OnError(1100);
                                break;
                            }
                        }
                        if (this.m_bIsThreadStoped) {
                            break;
                        } else if (!this.m_bSuspended) {
                            // Only receiving refreshes m_nRecvTime; sending alone does not delay
                            // the ping or the timeout.
                            if (bIsSending || bIsReceiving) {
                                if (bIsReceiving) {
                                    this.m_nRecvTime = ((Long) ApiCallInvoker.invoke(null, ApiCallInvoker.CURRENT_TIME_MILLIS, new Object[0])).longValue();
                                    this.m_bSendPing = false;
                                }
                            } else {
                                long curTime = ((Long) ApiCallInvoker.invoke(null, ApiCallInvoker.CURRENT_TIME_MILLIS, new Object[0])).longValue();
                                // Example: last receive at time T. At T+20000 ms a ping is queued
                                // once; if nothing arrives by T+30000 ms, OnError(6000) runs.
                                if (curTime >= 20000 + this.m_nRecvTime) {
                                    if (!this.m_bSendPing) {
                                        SendPacket(MTSLockScreenDataManager.getPingPacket());
                                        this.m_bSendPing = true;
                                    } else if (curTime >= 30000 + this.m_nRecvTime) {
                                        OnError(6000);
                                    }
                                }
                                if (this.m_bIsThreadStoped) {
                                    break;
                                } else if (!this.m_bSuspended) {
                                    try {
                                        // Sleeps 50 ms only on idle passes, so a busy connection
                                        // is polled with no delay.
                                        Thread.sleep(50);
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after the stop flag ends the loop.
                Close();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Message what-codes and the default 10-second connect timeout; SetConnectionTimeout later
        // replaces the timeout with a value from 1 to 60.
        NETWORK_CONNECT_ERROR_SENDVIEW = 30000;
        NETWORK_CONNECT_ERROR_TOAST = 20000;
        TIMEOUT_PING_ERROR = 10000;
        g_nConnectTimeoutSec = 10;
    }
}

/*
 * Turns ws/wss into http/https so HttpUrl.parse can check the URI, opens it on a new OkHttp client
 * with no read timeout and posts every handler call to the main looper; isConnected drops only
 * when OkHttp reports a close or failure, not on disconnect.
 */
package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocketListener;

/**
 * Stand-in for autobahn's WebSocketConnection (no registry serves autobahn-android), handing the
 * websocket itself on to OkHttp. Events reach the handler on the main thread, as with autobahn.
 * Close codes: 1 (connection lost or refused) or the code that the server sent.
 */
public class WebSocketConnection implements WebSocket {

    public static final int CLOSE_CONNECTION_LOST = 1;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private OkHttpClient mClient;
    private okhttp3.WebSocket mSocket;
    private volatile boolean mConnected;

    @Override
    public void connect(String wsUri, final WebSocketConnectionHandler handler) throws WebSocketException {
        String httpUri = wsUri == null ? null : wsUri.replaceFirst("^ws(s?)://", "http$1://");
        if (httpUri == null || !httpUri.matches("^https?://.*") || HttpUrl.parse(httpUri) == null) {
            throw new WebSocketException("unsupported scheme for WebSockets URI : " + wsUri);
        }
        mClient = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
        mSocket = mClient.newWebSocket(new Request.Builder().url(httpUri).build(), new WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket webSocket, Response response) {
                mConnected = true;
                mMain.post(handler::onOpen);
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, String text) {
                mMain.post(() -> handler.onTextMessage(text));
            }

            @Override
            public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
                mConnected = false;
                mMain.post(() -> handler.onClose(code, reason));
            }

            @Override
            public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
                mConnected = false;
                mMain.post(() -> handler.onClose(CLOSE_CONNECTION_LOST, String.valueOf(t.getMessage())));
            }
        });
    }

    @Override
    public void disconnect() {
        if (mSocket != null) {
            mSocket.close(1000, null);
        }
    }

    @Override
    public boolean isConnected() {
        return mConnected;
    }

    @Override
    public void sendTextMessage(String payload) {
        if (mSocket != null) {
            mSocket.send(payload);
        }
    }
}

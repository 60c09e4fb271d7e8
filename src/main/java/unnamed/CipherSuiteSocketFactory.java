/*
 * Wraps a delegate SSLSocketFactory so that each socket it creates passes through configureSocket
 * before being returned. Every createSocket overload forwards its arguments to the matching
 * delegate method through SdkCallDispatcher, casts the result to SSLSocket, then sets its enabled
 * cipher suites and protocols. The suite list is chosen by Android API level from two public
 * static arrays, which callers can replace before sockets are made. Any throwable from these calls
 * propagates unchanged through sneakyThrow.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

// Wraps another factory and sets the enabled cipher suites and protocols on every socket it creates
public class CipherSuiteSocketFactory extends SSLSocketFactory {
    /**
     * Used on API levels 20 through 22; being public and mutable, assigning a new array changes
     * what later sockets and getDefaultCipherSuites get.
     */
    public static String[] restrictedCipherSuites = {};
    /**
     * Used on every other API level, for example 19 or 23.
     */
    public static String[] fallbackCipherSuites = {};

    /**
     * Selects by SDK_INT alone, inclusive at both ends: 20, 21 and 22 give restrictedCipherSuites,
     * anything else gives fallbackCipherSuites.
     */
    private static String[] pickCipherSuites(final SSLSocketFactory delegate) {
        return (Build.VERSION.SDK_INT >= 20 && Build.VERSION.SDK_INT <= 22)
                ? restrictedCipherSuites
                : fallbackCipherSuites;
    }

    /**
     * Applies the same API-level test, so supported and default suites are the same array
     * reference.
     */
    private static String[] pickSupportedCipherSuites(final SSLSocketFactory delegate) {
        return (Build.VERSION.SDK_INT >= 20 && Build.VERSION.SDK_INT <= 22)
                ? restrictedCipherSuites
                : fallbackCipherSuites;
    }

    public final SSLSocketFactory delegate;

    public CipherSuiteSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Mutates and returns the same socket, so each create call can be wrapped in it; cipher suites
     * are set before protocols.
     */
    public SSLSocket configureSocket(SSLSocket socket) {
        try {
            SdkCallDispatcher.invoke(socket, SdkCallDispatcher.setEnabledCipherSuitesMethod, new Object[]{pickCipherSuites(delegate)});
            // Enabled protocols are replaced with the array built here, not derived from the
            // delegate's defaults.
            SdkCallDispatcher.invoke(socket, SdkCallDispatcher.setEnabledProtocolsMethod, new Object[]{new String[]{}});
            return socket;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        try {
            // If the delegate returns a socket that is not an SSLSocket, the cast fails and that
            // ClassCastException is rethrown like any other error.
            return configureSocket((SSLSocket)SdkCallDispatcher.invoke(delegate,
                    SdkCallDispatcher.createSocketMethod, new Object[]{host, port}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        try {
            return configureSocket((SSLSocket)SdkCallDispatcher.invoke(delegate,
                    SdkCallDispatcher.createSocketWithLocalMethod, new Object[]{host, port, localHost, localPort}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        try {
            return configureSocket((SSLSocket)SdkCallDispatcher.invoke(delegate,
                    SdkCallDispatcher.createSocketInetMethod, new Object[]{host, port}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Socket createSocket(InetAddress address, int port,
            InetAddress localAddress, int localPort) throws IOException {
        try {
            return configureSocket((SSLSocket)SdkCallDispatcher.invoke(delegate,
                    SdkCallDispatcher.createSocketInetLocalMethod,
                        new Object[]{address, port, localAddress, localPort}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Socket createSocket(Socket s, String Host, int Port, boolean autoClose) throws IOException {
        try {
            // Layers TLS over the existing socket s; autoClose is passed through to the delegate
            // unchanged.
            return configureSocket((SSLSocket)SdkCallDispatcher.invoke(delegate,
                    SdkCallDispatcher.createLayeredSocketMethod, new Object[]{s, Host, Port, autoClose}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return pickCipherSuites(delegate);
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return pickSupportedCipherSuites(delegate);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked after erasure, so the original throwable, checked or not, is
        // thrown as-is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

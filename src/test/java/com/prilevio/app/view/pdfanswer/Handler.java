package com.prilevio.app.view.pdfanswer;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * The "pdfanswer" URL scheme for PDFDownloadCtrlTest (found through java.protocol.handler.pkgs): an HTTP
 * connection that answers the status code named by the URL's path ("/302", "/404"...) with a short page, as
 * Java's own connection does (a status of 400 or more has no body stream). It takes any request method, since
 * the one that the download asks for is a hidden string that Java's connection refuses.
 */
public class Handler extends URLStreamHandler {
    @Override
    protected URLConnection openConnection(URL url) {
        return new HttpURLConnection(url) {
            @Override
            public void setRequestMethod(String method) {
                this.method = method;
            }

            @Override
            public void connect() {
                connected = true;
            }

            @Override
            public int getResponseCode() {
                return Integer.parseInt(url.getPath().substring(1));
            }

            @Override
            public InputStream getInputStream() throws FileNotFoundException {
                if (getResponseCode() >= 400) {
                    throw new FileNotFoundException(url.toString());
                }
                return new ByteArrayInputStream("<html>moved</html>".getBytes());
            }

            @Override
            public void disconnect() {
            }

            @Override
            public boolean usingProxy() {
                return false;
            }
        };
    }
}
